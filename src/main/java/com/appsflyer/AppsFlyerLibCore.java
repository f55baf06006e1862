/*
 * Turns a deep link's query parameters into attribution data, saves it as JSON in the
 * "attribution" shared preferences, and passes it to a listener. attributeDeepLink stores the
 * listener in the static field г, then hands the map to a DeepLinkCallback, which merges, saves
 * and reports it through reportAttribution; a link without a query takes the failure path instead.
 * The listener is shared static state, so each call replaces the one set before.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppsFlyerLibCore {
    public interface Listener {
        void onAttribution(Map<String, String> attributionData);
        void onAttributionFailure(String error);
    }

    /**
     * While null, a success is still saved but not reported, and a failure is neither saved nor
     * reported.
     */
    static Listener г;

    static void reportAttribution(final Map<String, String> map) {
        if (г != null) {
            г.onAttribution(map);
        }
    }

    static void putPreference(final Context context, final String key, final String value) {
        // Mode 0 is Context.MODE_PRIVATE; apply() writes to disk asynchronously, but the in-memory
        // value is visible at once.
        context.getSharedPreferences("attribution", 0).edit().putString(key, value).apply();
    }

    // The parameters of a deep link's query are its attribution data.
    public static void attributeDeepLink(final Context context, final Uri uri, final Listener listener) {
        г = listener;
        // Each call starts from a new empty map, so data from earlier links is not carried over,
        // and the context is held only weakly.
        final aa.a callback = new DeepLinkCallback(new HashMap(), new WeakReference(context));
        final Map<String, String> map = new HashMap<>();
        for (final String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        if (map.isEmpty()) {
            callback.ı("No attribution data in " + uri);
        } else {
            callback.ɩ(map);
        }
    }

    static final class DeepLinkCallback implements aa.a {
        private Map attributionData;
        private WeakReference contextRef;
        DeepLinkCallback(final Map attributionData, final WeakReference contextRef) {
            this.attributionData = attributionData;
            this.contextRef = contextRef;
        }

        @Override
        public final void ɩ(final Map<String, String> map) {
            // Entries are merged into attributionData, so keys already present there are
            // overwritten.
            for (final String key : map.keySet()) {
                this.attributionData.put(key, map.get(key));
            }
            this.sendDeepLinkAttribution(this.attributionData);
            AppsFlyerLibCore.reportAttribution(this.attributionData);
        }

        @Override
        public final void ı(final String error) {
            if (AppsFlyerLibCore.г != null) {
                // Saves even on failure; coming from attributeDeepLink the map is still empty, so
                // "{}" is stored.
                this.sendDeepLinkAttribution(this.attributionData);
                AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + error);
                AppsFlyerLibCore.г.onAttributionFailure(error);
            }
        }

        // Stores the attribution data as JSON under "deeplinkAttribution" while the context is still alive.
        private void sendDeepLinkAttribution(final Map<String, String> map) {
            if (this.contextRef.get() != null) {
                AppsFlyerLibCore.putPreference((Context) this.contextRef.get(), "deeplinkAttribution", new JSONObject(map).toString());
            }
        }
    }
}
