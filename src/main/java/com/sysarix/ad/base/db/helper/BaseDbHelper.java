/*
 * Adapts SQLiteOpenHelper for subclasses: the inner helper forwards create, upgrade and downgrade
 * to the abstract hooks, and the database is opened only when getWritableDatabase is called.
 */
package com.sysarix.ad.base.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库助手的基类
 */

public abstract class BaseDbHelper {

    private class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name,  int version) {
            // A null cursor factory selects the default cursors; SQLiteOpenHelper requires version
            // to be at least 1.
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
          // BaseDbHelper.this reaches the enclosing helper, whose subclass supplies the hook.
          BaseDbHelper.this.onCreate2(sqLiteDatabase);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
          BaseDbHelper.this.onUpgrade2(sqLiteDatabase, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
          BaseDbHelper.this.onDowngrade2(db, oldVersion, newVersion);
        }
    }

    protected abstract void onDowngrade2(SQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract void onUpgrade2(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion);

    protected abstract void onCreate2(SQLiteDatabase sqLiteDatabase);

    //VERSION ID
    protected  static int version=1;

    private OpenHelper openHelper;

    public BaseDbHelper(Context context) {
      // getDbName and getVersion run here, inside the base constructor, before subclass fields are
      // set, so overrides must return values that need no instance state.
      openHelper = new OpenHelper(context, getDbName(), getVersion());
    }

    /**
     * Opens the database, creating, upgrading or downgrading it first as its version needs.
     */
    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    protected abstract String getDbName();
    protected abstract int getVersion();
}
