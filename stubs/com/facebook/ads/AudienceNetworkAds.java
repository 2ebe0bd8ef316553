// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Nothing to set up: the stand-in's ads are made on the spot. */
    public static void initialize(Context context) {
    }

    /** The stand-in runs no process of its own. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
