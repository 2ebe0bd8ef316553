// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
