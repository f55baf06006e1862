/*
 * Runs attributeDeepLink under Robolectric with the test itself as listener, checking that a link
 * with a query is reported and saved as JSON, and that a link without one reports a failure
 * message.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerLibCoreTest implements AppsFlyerLibCore.Listener {
    /**
     * Holds whichever callback ran last: the map on success, the error string on failure.
     */
    private Object told;

    @Override
    public void onAttribution(final Map<String, String> attributionData) {
        this.told = attributionData;
    }

    @Override
    public void onAttributionFailure(final String error) {
        this.told = error;
    }

    @Test
    public void attributeDeepLink() {
        final Context context = RuntimeEnvironment.getApplication();
        AppsFlyerLibCore.attributeDeepLink(context, Uri.parse("app://x?pid=fb"), this);
        assertEquals(Map.of("pid", "fb"), this.told);
        // apply() has already updated the in-memory preferences, so this read sees the saved
        // value.
        assertEquals("{\"pid\":\"fb\"}", context.getSharedPreferences("attribution", 0).getString("deeplinkAttribution", null));
        // The second call sets this test as listener again and overwrites told with the error.
        AppsFlyerLibCore.attributeDeepLink(context, Uri.parse("app://y"), this);
        assertEquals("No attribution data in app://y", this.told);
    }
}
