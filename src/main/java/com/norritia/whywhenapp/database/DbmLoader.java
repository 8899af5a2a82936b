/*
 * Builds and rebuilds the SQLite schema from SQL scripts stored as assets. Both scripts are read
 * once at construction and replayed when the helper creates the database or sees a version change.
 * On upgrade and on downgrade alike the delete script runs first and the create script follows.
 */
package com.norritia.whywhenapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DbmLoader extends SQLiteOpenHelper {

    private static final String databaseName = "whyWhen.db";
    private static final int databaseVersion = 4;

    private static final String sqlAssetFileCreate = "sql/sqlCreate.sql";
    private static final String sqlAssetFileDelete = "sql/sqlDelete.sql";

    private final List<String> createQueries;
    private final List<String> deleteQueries;

    public DbmLoader(Context context) {
        super(context, databaseName, null, databaseVersion);

        // getAsset returns one entry per text line, so each SQL statement must fit on a single
        // line; a missing asset gives an empty list, and then nothing runs.
        createQueries = FileHelper.getAsset(context, sqlAssetFileCreate);
        deleteQueries = FileHelper.getAsset(context, sqlAssetFileDelete);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (createQueries != null) {
            for (int i = 0; i < createQueries.size(); i++) {
                db.execSQL(createQueries.get(i));
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (deleteQueries != null) {
            for (int i = 0; i < deleteQueries.size(); i++) {
                db.execSQL(deleteQueries.get(i));
            }
            // Recreating only after the delete statements lets the create script build tables from
            // scratch.
            onCreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The framework's default downgrade throws; delegating makes a version decrease rebuild
        // the schema the same way an upgrade does.
        onUpgrade(db, oldVersion, newVersion);
    }
}
