/*
 * Holds a BaseDbHelper that subclasses read through the protected field.
 */
package com.sysarix.ad.base.db.helper;

/**
 * 持有数据库助手的引用
 */

public class DbRef<T> {

    protected BaseDbHelper helper = null;

    public DbRef(BaseDbHelper helper) {
        this.helper = helper;
    }

}
