package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLibCore {
    public interface Listener {
        void onAttribution(Map<String, String> attributionData);
        void onAttributionFailure(String error);
    }

    static Listener г;

    static void access$5300(final Map<String, String> map) {
        if (г != null) {
            г.onAttribution(map);
        }
    }

    static void access$5800(final Context context, final String key, final String value) {
        context.getSharedPreferences("attribution", 0).edit().putString(key, value).apply();
    }

    // The parameters of a deep link's query are its attribution data.
    public static void attributeDeepLink(final Context context, final Uri uri, final Listener listener) {
        г = listener;
        final aa.a callback = new AppsFlyerLibCore$9(new HashMap(), new WeakReference(context));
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
}
