// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: it lets the
// library run without a network. See README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner, shown as a plain grey block of its size's height.
 */
public class AdView extends View implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.LTGRAY);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the SDK, no request is made: any non-empty placement id is reported loaded.
        MainThread.load(this, placementId, () -> listener);
    }

    /** The view stops calling its listener. */
    public void destroy() {
        listener = null;
    }
}
