/*
 * Looks up the shared database helper and the DbInstance wrapping it; both are singletons, so all
 * AdStores use the same database objects.
 */
package com.sysarix.ad.base.store;

import android.content.Context;

import com.sysarix.ad.base.db.AdDatabaseHelper;
import com.sysarix.ad.base.db.impl.DbInstance;

public class AdStore {

    private Context context;
    private AdDatabaseHelper dbHelper;
    private DbInstance dbInstance;



    public AdStore(Context context) {
        this.context = context;
        dbHelper = AdDatabaseHelper.getInstance(this.context);
        dbInstance = DbInstance.getInstance(dbHelper);

    }
}
