/*
 * Keeps one shared DbInstance, created on first getInstance; the helper passed then is retained
 * and helpers passed afterwards are ignored.
 */
package com.sysarix.ad.base.db.impl;

import com.sysarix.ad.base.db.helper.BaseDbHelper;
import com.sysarix.ad.base.db.helper.DbRef;

public class DbInstance extends DbRef<Object> {

    private static DbInstance instance=null;

    public DbInstance(BaseDbHelper helper) {
        super(helper);
    }

    public static DbInstance getInstance(BaseDbHelper helper) {
        if (instance == null) {
            instance = new DbInstance(helper);
        }
        return instance;
    }

}
