/*
 * Lists the events an ad source reports to the app. FBAdsTest records each call by name to check
 * their order, such as loaded, impression, closed.
 */
package com.sysarix.ad.callback;

/**
 * 广告回调：the app implements it and hands it to an ad source with setListener.
 */
public interface AdCallback {

    void onAdLoaded();

    /**
     * The source failed to load, or reached its slot's show cap; it shows nothing more.
     */
    void onAdUnavailable();

    void onAdClosed();

    void onAdClicked();

    void onAdImpression();

    void onRewarded();

    /**
     * True when a banner is shown and false when it is hidden, as FBAdsTest's banner test expects.
     */
    void onAdVisibilityChanged(boolean visible);
}
