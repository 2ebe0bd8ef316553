/*
 * Loads a Facebook full-screen interstitial for one slot, shows it when asked and reloads after
 * each dismissal until the slot's show cap is met, reporting each step to the listener.
 */
package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AdHost;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.model.AdSlot;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FBInterstitial extends AdPlatform implements InterstitialAdListener {

    private InterstitialAd interstitialAd;

    private AdSlot adSlot;

    @Override
    public void load(AdSlot adSlot) {
        Logger.log("FBInterstitial loadAd appid:" + adSlot.getAppId() + " posid:" + adSlot.getPosId());
        this.adSlot = adSlot;
        status = 2;
        FBAdManager.getInstance(AdHost.getInstance().context);
        interstitialAd = new InterstitialAd(AdHost.getInstance().context, adSlot.getPosId());
        interstitialAd.setAdListener(this);
        // Load creates the ad and sets the listener once; loadAd reuses that object for each later
        // reload.
        loadAd();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        Logger.log("FBInterstitial showAd");
        super.show();
        interstitialAd.show();
    }

    /**
     * Nothing to hide here; the ad's closing arrives through onInterstitialDismissed.
     */
    @Override
    public void hide() {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Logger.log("FBInterstitial onInterstitialDisplayed");
        // Impressions are reported here, on display, not from onLoggingImpression.
        getListener().onAdImpression();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Logger.log("FBInterstitial onInterstitialDismissed");

        // onAdClosed is sent first, then either unavailable or a reload; with cap 5 the fifth
        // dismissal reports unavailable and earlier ones reload.
        getListener().onAdClosed();
        if(showCount >= adSlot.getMaxShowCount()){
            getListener().onAdUnavailable();
        }else{
            loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBInterstitial onError:" + adError.getErrorMessage());
        // Errors end this slot: no retry follows.
        getListener().onAdUnavailable();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FBInterstitial onAdLoaded");
        getListener().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FBInterstitial onAdClicked");
        getListener().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FBInterstitial onAdClicked");
        // Ad impression logged callback
    }
}
