package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AdHost;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.model.AdSlot;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class FBRewardedVideo extends AdPlatform implements RewardedVideoAdListener {


    private AdSlot adSlot;

    private RewardedVideoAd rewardedVideoAd;
    /**
     * Filled from AdSlot.getPosId in load. loadAd reads it to build each new ad.
     */
    private String placementId = "";


    @Override
    public void load(AdSlot adSlot) {
        Logger.log("FBRewardedVideoAd loadAd appid:" + adSlot.getAppId() + " posid:" + adSlot.getPosId());
        this.adSlot = adSlot;
        status = 2;
        FBAdManager.getInstance(AdHost.getInstance().context);
        placementId = adSlot.getPosId();
        loadAd();
    }

    public void loadAd() {
        // Every load creates a fresh RewardedVideoAd and listener, unlike the interstitial, which
        // reuses one object. The previous one is destroyed first.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new RewardedVideoAd(AdHost.getInstance().context, placementId);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd();
    }

    @Override
    public void show() {
        Logger.log("FBRewardedVideoAd showAd");
        // The counter advances before the SDK show call, so the close handler sees this display
        // counted.
        super.show();
        rewardedVideoAd.show();
    }

    @Override
    public void hide() {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBRewardedVideoAd video ad failed to load: " + adError.getErrorMessage());
        getListener().onAdUnavailable();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Rewarded video ad is loaded and ready to be displayed
        Logger.log("FBRewardedVideoAd video ad is loaded and ready to be displayed!");
        getListener().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Rewarded video ad clicked callback
        Logger.log("FBRewardedVideoAd video ad clicked!");
        getListener().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Rewarded video impression logged
        Logger.log("FBRewardedVideoAd video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Rewarded Video complete - reward the user.
        Logger.log("FBRewardedVideoAd video completed!");
        // The reward is signaled on completion, separately from the later close callback.
        getListener().onRewarded();
    }

    @Override
    public void onRewardedVideoClosed() {
        // The Rewarded Video ad was closed
        Logger.log("FBRewardedVideoAd video ad closed!");


        // Closed is reported before the cap check, followed by either unavailable or a fresh load.
        getListener().onAdClosed();
        // As in the other formats, with a cap of 5 the fifth close reports unavailable.
        if(showCount >= adSlot.getMaxShowCount()){
            getListener().onAdUnavailable();
        }else{
            loadAd();
        }
    }
}
