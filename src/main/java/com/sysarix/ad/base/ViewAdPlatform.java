/*
 * Shows view-based ads in a bottom strip added over the host activity: addWindow must run before
 * show or hide, which toggle that strip's visibility and tell the listener.
 */
package com.sysarix.ad.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sysarix.ad.AdHost;
import com.sysarix.ad.log.Logger;

public abstract class ViewAdPlatform extends AdPlatform {
    public LinearLayout container;

    @Override
    public void show() {
        super.show();
        Logger.log("BaseViewAdPlatform showAd");
        container.setVisibility(View.VISIBLE);
        getListener().onAdVisibilityChanged(true);
    }

    @Override
    public void hide() {
        Logger.log("BaseViewAdPlatform hideAd");
        container.setVisibility(View.INVISIBLE);
        getListener().onAdVisibilityChanged(false);
    }

    /**
     * Empties the container but leaves it attached; before any addWindow call this does nothing.
     */
    public void removeWindow() {
        Logger.log("BaseViewAdPlatform removeWindow");
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Wraps the ad view in a new vertical container, full width and wrapped height, pinned to the
     * bottom of the activity's content and kept invisible until show.
     */
    public void addWindow(View contentView) {
        Logger.log("BaseViewAdPlatform addWindow");
        container = new LinearLayout(AdHost.getInstance().context);
        container.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        container.addView(contentView);
        container.setVisibility(View.INVISIBLE);
        AdHost.getInstance().activity.addContentView(container, params);
    }
}
