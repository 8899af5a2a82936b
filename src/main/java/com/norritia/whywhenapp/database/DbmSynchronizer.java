package com.norritia.whywhenapp.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One shared database for every query helper. Opens are counted, so only the last close closes
 * it; a helper handed in while nothing is open replaces the kept one.
 */
public class DbmSynchronizer {

    private static DbmSynchronizer instance;

    private SQLiteOpenHelper databaseHelper;
    private SQLiteDatabase database;
    private int openCounter;

    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DbmSynchronizer();
        }
        if (instance.openCounter == 0) {
            instance.databaseHelper = helper;
        }
    }

    public static synchronized DbmSynchronizer getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DbmSynchronizer.class.getSimpleName()
                    + " is not initialized, call initializeInstance first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openWritableDatabase() {
        openCounter++;
        if (openCounter == 1) {
            database = databaseHelper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        openCounter--;
        if (openCounter == 0) {
            database.close();
        }
    }
}
