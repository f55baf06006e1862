package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLibCore$9 implements aa.a {
    private Map attributionData;
    private WeakReference contextRef;
    AppsFlyerLibCore$9(final Map attributionData, final WeakReference contextRef) {
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }

    @Override
    public final void ɩ(final Map<String, String> map) {
        // Incoming entries overwrite any existing keys, and the shared attributionData map is
        // changed in place, so later calls see the merged result.
        for (final String next : map.keySet()) {
            this.attributionData.put(next, map.get(next));
        }
        this.sendDeepLinkAttribution(this.attributionData);
        AppsFlyerLibCore.access$5300(this.attributionData);
    }

    @Override
    public final void ı(final String s) {
        // When г is null the failure is dropped entirely: the data gathered so far is neither
        // stored nor reported.
        if (AppsFlyerLibCore.г != null) {
            this.sendDeepLinkAttribution(this.attributionData);
            AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + String.valueOf(s));
            AppsFlyerLibCore.г.onAttributionFailure(s);
        }
    }

    // Stores the attribution data as JSON under "deeplinkAttribution" while the context is still alive.
    private void sendDeepLinkAttribution(final Map<String, String> map) {
        if (this.contextRef.get() != null) {
            final String string = new JSONObject((Map) map).toString();
            AppsFlyerLibCore.access$5800((Context) this.contextRef.get(), "deeplinkAttribution", string);
        }
    }
}
