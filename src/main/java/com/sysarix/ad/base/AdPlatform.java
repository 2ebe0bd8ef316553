/*
 * Base of each ad format: load takes an AdSlot, show counts displays in showCount, and subclasses
 * report results through the listener, which must be set before load.
 */
package com.sysarix.ad.base;

import com.sysarix.ad.callback.AdCallback;
import com.sysarix.ad.base.model.AdSlot;

/**
 * 广告源基类：加载，显示
 */
public abstract class AdPlatform {

    public int status;
    private AdCallback listener;
    public int showCount = 0;
    public int loadLimit = 1;

    public int getStatus() {
        return status;
    }

    public AdCallback getListener() {
        return listener;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public abstract void load(AdSlot adSlot);

    public void show() {
        showCount++;
    }

    public abstract void hide();

}
