/*
 * Checks under Robolectric that AdDatabaseHelper is one shared instance, also reached through
 * DbInstance. It checks that the ad table fills weight and showNum with 10 when an insert leaves
 * them out. It also checks that a database file whose stored version no longer matches the
 * helper's is rebuilt empty at version 1.
 */
package com.sysarix.ad.base.db.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysarix.ad.base.db.AdDatabaseHelper;
import com.sysarix.ad.base.db.impl.DbInstance;
import com.sysarix.ad.base.init.AdInitializer;
import com.sysarix.ad.base.store.AdStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDatabaseTest {

    /**
     * One test only: the helper is a process-wide singleton that keeps the first test's context.
     */
    @Test
    public void sharedHelperCreatesTheAdTableAndRecreatesItOnAVersionChange() {
        Context context = RuntimeEnvironment.getApplication();
        new AdInitializer(context);
        new AdStore(context);
        AdDatabaseHelper helper = AdDatabaseHelper.getInstance(context);
        // DbInstance is asked with a null context, so this checks that it returns the helper
        // already made from the real context above.
        assertSame(helper, DbInstance.getInstance(null).helper);

        SQLiteDatabase db = helper.getWritableDatabase();
        // Only four columns are given, so weight and showNum come from the table's defaults, which
        // the query below expects to be 10.
        db.execSQL("INSERT INTO ad (id, positionId, provider, ad_id) VALUES (?, ?, ?, ?)",
                new Object[]{1, 7, 2, "placement-1"});
        try (Cursor cursor = db.rawQuery("SELECT weight, showNum FROM ad WHERE id = ?", new String[]{"1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(10, cursor.getInt(0));
            assertEquals(10, cursor.getInt(1));
        }
        // The path is kept so that, once the helper's connection is closed, the file can be
        // reopened directly and its version changed.
        String path = db.getPath();
        db.close();

        // Writing version 2 straight into the file makes it differ from the helper's version 1.
        // The assertions below expect the helper's next open to rebuild the table at version 1, so
        // the row inserted above is gone.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        file.setVersion(2);
        file.close();
        db = helper.getWritableDatabase();
        assertEquals(1, db.getVersion());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "ad"));
    }
}
