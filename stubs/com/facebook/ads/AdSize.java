// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

public class AdSize {

    /**
     * The only size in this stub; the SDK defines others, such as BANNER_HEIGHT_90.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** In dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
