/*
 * Sends debug messages to Android's log under the tag "AFLogger".
 */
package com.appsflyer;

import android.util.Log;

public final class AFLogger {
    public static void afDebugLog(final String message) {
        Log.d("AFLogger", message);
    }
}
