/*
 * Robolectric tests that reach the database only through DbmGetterQueries and DbmSetterQueries.
 * Each test closes every helper it makes, so the shared database is released between steps.
 */
package com.norritia.whywhenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norritia.whywhenapp.database.DbmGetterQueries;
import com.norritia.whywhenapp.database.DbmSetterQueries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The saved games' database: DbmLoader's scripts from the assets, the key on the game, and the
 * one database shared by the query helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void upgradeFromAnOlderVersionRecreatesTheTablesFromTheAssets() {
        // A helper with the same file name at version 3 plays an older install. It writes a table
        // holding one old row, so the app's helper meets a file from an earlier version.
        SQLiteOpenHelper older = new SQLiteOpenHelper(context, "whyWhen.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE whyWhenTwo (game TEXT, stories TEXT)");
                db.execSQL("INSERT INTO whyWhenTwo VALUES ('old game', 'old story')");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening forces onCreate to write the file; closing lets the next helper open it anew.
        older.getWritableDatabase();
        older.close();

        DbmGetterQueries getter = new DbmGetterQueries(context);
        // The list is empty, not the old row, because the upgrade dropped the old table's content.
        assertEquals(Collections.emptyList(), getter.getStories());
        getter.closeDatabase();
        DbmSetterQueries setter = new DbmSetterQueries(context);
        setter.insertNewStoryTwo("new game", "new story");
        setter.closeDatabase();
        getter = new DbmGetterQueries(context);
        assertEquals(Collections.singletonList("new story"), getter.getStories());
        getter.closeDatabase();
    }

    @Test
    public void aSecondSaveOfOneGameIsRejected() {
        DbmSetterQueries setter = new DbmSetterQueries(context);
        setter.insertNewStoryTwo("blue fish", "first");
        // This uses the same game key as the line before, so this save is dropped. The different
        // key after it is kept, giving first and third in saved order.
        setter.insertNewStoryTwo("blue fish", "second");
        setter.insertNewStoryTwo("red cake", "third");
        setter.closeDatabase();
        DbmGetterQueries getter = new DbmGetterQueries(context);
        assertEquals(Arrays.asList("first", "third"), getter.getStories());
        getter.closeDatabase();
    }

    @Test
    public void theSharedDatabaseStaysOpenUntilItsLastClose() {
        DbmGetterQueries getter = new DbmGetterQueries(context);
        DbmSetterQueries setter = new DbmSetterQueries(context);
        // The setter still holds the database, so the getter's close must leave it open for the
        // insert below.
        getter.closeDatabase();
        setter.insertNewStoryTwo("blue fish", "story");
        setter.closeDatabase();

        // With both helpers closed, a new one opens the database afresh and must see the row
        // written above.
        DbmGetterQueries reopened = new DbmGetterQueries(context);
        assertTrue(reopened.isStoriesExist());
        assertEquals(Collections.singletonList("story"), reopened.getStories());
        reopened.closeDatabase();
    }
}
