/*
 * Owns the SQLite database that stores ad slot rows in table 'ad', one helper per process.
 * Creating the database builds the table; any version change, up or down, drops and rebuilds it,
 * so stored rows do not survive a version change.
 */
package com.sysarix.ad.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sysarix.ad.base.db.helper.BaseDbHelper;
import com.sysarix.ad.base.log.DebugLog;

public class AdDatabaseHelper extends BaseDbHelper {

    private static AdDatabaseHelper instance = null;

    /**
     * The first call fixes the context; it is turned into the application context so the singleton
     * holds no activity, and later arguments are ignored.
     */
    public static AdDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabaseHelper.class) {
                if (instance == null) {
                    instance = new AdDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private AdDatabaseHelper(Context context) {
        super(context);
    }

    @Override
    protected String getDbName() {
        return "com.sysarix.ad.db1";
    }

    @Override
    protected int getVersion() {
        // Static version from BaseDbHelper, 1 unless changed before the first getInstance call.
        return version;
    }

    @Override
    protected void onCreate2(SQLiteDatabase sqLiteDatabase) {
        DebugLog.log(" AdTestDBHelper onDowngrade");
        createTable(sqLiteDatabase);
    }

    @Override
    protected void onUpgrade2(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        DebugLog.log(" AdTestDBHelper onUpdateDB");
        // Drop first, since CREATE TABLE IF NOT EXISTS would keep an old table's schema.
        dropTable(sqLiteDatabase);
        createTable(sqLiteDatabase);
    }

    @Override
    protected void onDowngrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.log(" AdTestDBHelper onDowngrade");
        dropTable(db);
        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        try {
            DebugLog.log(" AdTestDBHelper createTable");
            // weight and showNum default to 10 when not given, and id is the primary key; failures
            // are printed and not rethrown.
            db.execSQL("CREATE TABLE IF NOT EXISTS  'ad' ( " +
                    "'id'\tINTEGER NOT NULL, " +
                    "'positionId'\tINTEGER NOT NULL," +
                    "'provider'\tINTEGER NOT NULL," +
                    "'app_name'\tTEXT," +
                    "'app_version'\tTEXT," +
                    "'app_id'\tTEXT," +
                    "'ad_id' TEXT," +
                    "'weight'\tINTEGER DEFAULT 10," +
                    "'showNum' INTEGER DEFAULT 10," +
                    "PRIMARY KEY('id')" +
                    ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dropTable(SQLiteDatabase db) {
        try {
            DebugLog.log(" AdTestDBHelper dropTable");
            db.execSQL("DROP TABLE IF EXISTS 'ad'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
