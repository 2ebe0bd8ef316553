// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

import android.content.Context;

/**
 * An interstitial with no screen: show() reports it displayed and, since no person can close it,
 * dismissed at once.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.load(this, placementId, () -> listener);
    }

    /**
     * Fires at once with no screen, even before any load; the SDK shows only a loaded ad.
     */
    public void show() {
        MainThread.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
