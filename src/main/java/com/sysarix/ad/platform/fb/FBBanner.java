/*
 * Loads a Facebook banner, 50 dp high, into the bottom container from ViewAdPlatform and forwards
 * SDK callbacks to the listener; each hide reloads until the slot's show cap is reached.
 */
package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AdHost;
import com.sysarix.ad.base.ViewAdPlatform;
import com.sysarix.ad.base.model.AdSlot;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FBBanner extends ViewAdPlatform implements AdListener {
    private AdView adView;

    private AdSlot adSlot;

    @Override
    public void load(AdSlot adSlot) {
        Logger.log("FBBanner loadViewAd appid:" + adSlot.getAppId() + " posid:" + adSlot.getPosId());
        this.adSlot = adSlot;
        status = 2;
        // Ensures the SDK is initialized before the AdView is built.
        FBAdManager.getInstance(AdHost.getInstance().context);
        adView = new AdView(AdHost.getInstance().context, adSlot.getPosId(), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(this);
        // The view is attached hidden before loading, so it is in place when show makes it
        // visible.
        addWindow(adView);
        adView.loadAd();
    }

    @Override
    public void show() {
        super.show();
        Logger.log("FBBanner showAd");
    }

    @Override
    public void hide() {
        super.hide();
        Logger.log("FBBanner hideAd:"+showCount+" max:"+adSlot.getMaxShowCount());
        // Example with cap 5: the fifth show sets showCount to 5, so this hide destroys the view
        // and reports unavailable; after the fourth it reports closed and loads a fresh ad.
        if(showCount >= adSlot.getMaxShowCount()){
            if (adView != null) {
                adView.destroy();
            }
            removeWindow();
            getListener().onAdUnavailable();
        }else{
            getListener().onAdClosed();
            adView.loadAd();
        }



    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBBanner onError:" + adError.getErrorMessage());
        // A failed load clears the container and reports unavailable without retrying.
        removeWindow();
        getListener().onAdUnavailable();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FBBanner onAdLoaded");
        getListener().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FBBanner onAdClicked");
        getListener().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FBBanner onLoggingImpression");
        getListener().onAdImpression();
    }
}
