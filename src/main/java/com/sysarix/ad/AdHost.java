/*
 * Keeps one lazily made AdHost per process: getInstance builds it on its first call and returns
 * that same object afterwards. Both fields stay null until someone assigns them, as FBAdsTest's
 * setUp does.
 */
package com.sysarix.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the app's context and activity for the ad sources, which read them when they load. The
 * app fills both before the first load.
 */
public class AdHost {

    private static AdHost instance = null;

    public Context context;
    public Activity activity;

    public static AdHost getInstance() {
        if (instance == null) {
            instance = new AdHost();
        }
        return instance;
    }
}
