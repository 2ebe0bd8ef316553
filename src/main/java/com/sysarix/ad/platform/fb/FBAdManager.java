/*
 * Initializes the Audience Network SDK once: getInstance builds the manager on first call, whose
 * constructor runs initialization, and each FB ad format calls getInstance before it loads.
 */
package com.sysarix.ad.platform.fb;

import android.content.Context;

import com.sysarix.ad.log.Logger;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Facebook广告管理器，使用单例
 */

public class FBAdManager {

    private static FBAdManager instance = null;

    public static FBAdManager getInstance(Context context) {
        if (instance == null) {
            Logger.log("FBAdManage getInstance");
            instance = new FBAdManager(context);
        }
        return instance;
    }

    public FBAdManager(Context context) {
        Logger.log("Initialize the Audience Network SDK");
        AudienceNetworkAds.initialize(context);
        AudienceNetworkAds.isInAdsProcess(context);
    }
}
