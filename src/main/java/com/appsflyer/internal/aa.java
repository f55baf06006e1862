/*
 * Callback interface: ɩ receives attribution data, ı an error message.
 */
package com.appsflyer.internal;

import java.util.Map;

public final class aa {
    public interface a {
        void ɩ(Map<String, String> map);
        void ı(String error);
    }
}
