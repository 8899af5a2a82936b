/*
 * Reads saved story strings from the whyWhenTwo table. The constructor builds a DbmLoader,
 * registers it with DbmSynchronizer and keeps the handle that call opens, so closeDatabase should
 * be called when the caller is done. Both queries run the same SELECT and close their cursor in
 * finally on every path.
 */
package com.norritia.whywhenapp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbmGetterQueries {

    private final SQLiteDatabase db;

    public DbmGetterQueries(Context context) {
        DbmLoader dbh = new DbmLoader(context);
        DbmSynchronizer.initializeInstance(dbh);
        this.db = DbmSynchronizer.getInstance().openWritableDatabase();
    }

    public void closeDatabase() {
        DbmSynchronizer.getInstance().closeDatabase();
    }

    public List<String> getStories() {
        Cursor cursor = null;
        List<String> data = new ArrayList<>();
        try {
            // Only the first selected column is read, giving one JSON story string per stored
            // game.
            cursor = db.rawQuery(ConstantsOfDatabase.GET_STORIES_NEW, null);
            if (cursor != null)
                while (cursor.moveToNext()) {
                    String story = cursor.getString(0);
                    data.add(story);
                }
        } catch (Exception e) {
            // A failed query yields null rather than a partial list, so callers must tell null
            // (error) apart from an empty list (no rows).
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
        return data;
    }

    public boolean isStoriesExist() {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(ConstantsOfDatabase.GET_STORIES_NEW, null);
            if (cursor != null)
                if (cursor.getCount() > 0)
                    return true;
        } catch (Exception e) {
            // A failed query reports no stories, the same answer as an empty table.
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }
}
