// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Supplier;

/**
 * Calls the listeners on the main thread after the caller returns, as the SDK does.
 */
final class MainThread {

    static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }

    /**
     * Reports onAdLoaded, or onError when there is no placement id. The listener is read when the
     * call runs, so one removed in between is not called.
     */
    static void load(Ad ad, String placementId, Supplier<? extends AdListener> listener) {
        post(() -> {
            AdListener current = listener.get();
            if (current == null) {
                return;
            }
            // Only a missing placement id fails here; the SDK also fails on network errors and
            // when no ad is available.
            if (TextUtils.isEmpty(placementId)) {
                current.onError(ad, new AdError("No placement id: no ad to load"));
            } else {
                current.onAdLoaded(ad);
            }
        });
    }
}
