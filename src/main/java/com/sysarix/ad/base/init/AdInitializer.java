/*
 * Builds the ad database helper, the shared DbInstance and an AdStore from one context; the helper
 * and DbInstance are singletons, so the AdStore receives the same objects.
 */
package com.sysarix.ad.base.init;

import android.content.Context;

import com.sysarix.ad.base.db.AdDatabaseHelper;
import com.sysarix.ad.base.db.impl.DbInstance;
import com.sysarix.ad.base.store.AdStore;

public class AdInitializer {

    private Context context;
    private AdDatabaseHelper dbHelper;
    private DbInstance dbInstance;
    private AdStore store;

    public AdInitializer(Context context) {
        this.context = context;
        dbHelper = AdDatabaseHelper.getInstance(this.context);
        dbInstance = DbInstance.getInstance(dbHelper);
        store = new AdStore(this.context);
    }
}
