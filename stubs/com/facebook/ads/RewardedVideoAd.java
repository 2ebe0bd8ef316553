// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

import android.content.Context;

/**
 * A rewarded video with no screen: show() reports it watched to the end, then closed.
 */
public class RewardedVideoAd implements Ad {

    private final String placementId;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.load(this, placementId, () -> listener);
    }

    /**
     * Fires at once with no video played, even before any load; the SDK shows only a loaded ad.
     */
    public void show() {
        MainThread.post(() -> {
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }

    /** The ad stops calling its listener. */
    public void destroy() {
        listener = null;
    }
}
