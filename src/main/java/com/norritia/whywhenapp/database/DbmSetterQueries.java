/*
 * Writes finished-game stories into whyWhenTwo. The handle is opened as in DbmGetterQueries,
 * through a DbmLoader registered with DbmSynchronizer, and closeDatabase releases it afterwards.
 * insertNewStoryTwo is the only public write; it pairs game and story with the two column names
 * and inserts through insertOrThrow. The private select helpers copy cursor rows into String
 * arrays and return null on any exception.
 */
package com.norritia.whywhenapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbmSetterQueries {

    private final SQLiteDatabase db;

    public DbmSetterQueries(Context app) {
        DbmLoader dbh = new DbmLoader(app);
        DbmSynchronizer.initializeInstance(dbh);
        db = DbmSynchronizer.getInstance().openWritableDatabase();
    }

    public void closeDatabase() {
        DbmSynchronizer.getInstance().closeDatabase();
    }

    public void insertNewStoryTwo(String game, String story) {
        // The success flag is dropped, so a rejected insert, such as a constraint violation,
        // passes without notice to the caller.
        insertToTableIgnore(ConstantsOfDatabase.WHY_WHEN_TWO_TABLE, ConstantsOfDatabase.WHY_WHEN_TWO_COLUMNS, new String[]{game, story});
    }

    private String[] selectRow(String tableName, String[] tableColumnNames, String rowName) {
        try {
            // The filter always uses the first listed column, e.g. columns {"game","stories"} give
            // "game = ?" with rowName bound as the argument.
            String where = tableColumnNames[0] + " = ?";
            String[] equalsTo = {rowName};
            Cursor c = db.query(tableName, tableColumnNames, where, equalsTo, null, null, null);
            if (c != null) {
                // Only the first match is copied; with no match moveToFirst returns false,
                // getString throws, and the catch turns that into null.
                c.moveToFirst();
                int cols = c.getColumnCount();
                String[] ss = new String[cols];
                for (int i = 0; i < cols; i++) {
                    ss[i] = c.getString(i);
                }
                c.close();
                return ss;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private String[] selectLastRow(String tableName, String[] tableColumnNames) {
        try {
            // No ORDER BY is given, so the last row is whichever row the database happens to
            // return last.
            Cursor c = db.query(tableName, tableColumnNames, null, null, null, null, null);
            if (c != null) {
                c.moveToLast();
                int cols = c.getColumnCount();
                String[] ss = new String[cols];
                for (int i = 0; i < cols; i++) {
                    ss[i] = c.getString(i);
                }
                c.close();
                return ss;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private List<String[]> selectRows(String tableName, String[] tableColumnNames, String whichRow, String rowName) {
        List<String[]> data;
        try {
            // whichRow names the filter column, unlike selectRow, which always filters on the
            // first column.
            String where = whichRow + " = ?";
            String[] equalsTo = {rowName};
            Cursor c = db.query(tableName, tableColumnNames, where, equalsTo, null, null, null);
            // No matching rows give an empty list; only a null cursor or an exception gives null.
            data = new ArrayList<>();
            if (c != null) {
                while (c.moveToNext()) {
                    int cols = c.getColumnCount();
                    String[] row = new String[cols];
                    for (int i = 0; i < cols; i++) {
                        row[i] = c.getString(i);
                    }
                    data.add(row);
                }
                c.close();
            } else {
                data = null;
            }
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    private boolean insertToTable(String tableName, String[] tableColumns, String[] data) {
        boolean inserted = false;
        try {
            ContentValues cv = new ContentValues();

            // Values pair with column names by index; a data array longer than tableColumns throws
            // and is reported as false.
            for (int i = 0; i < data.length; i++) {
                cv.put(tableColumns[i], data[i]);
            }

            // insert signals failure by returning -1 instead of throwing, and that result is not
            // checked, so the flag reflects only whether an exception occurred.
            db.insert(tableName, null, cv);
            inserted = true;
        } catch (Exception e) {
            inserted = false;
        }
        return inserted;
    }

    private boolean insertToTableIgnore(String tableName, String[] tableColumns, String[] data) {
        boolean inserted = false;
        try {
            ContentValues cv = new ContentValues();

            for (int i = 0; i < data.length; i++) {
                cv.put(tableColumns[i], data[i]);
            }

            // insertOrThrow raises SQLException when the row is rejected, which the catch turns
            // into false.
            db.insertOrThrow(tableName, null, cv);
            inserted = true;
        } catch (Exception e) {
            inserted = false;
        }
        return inserted;
    }
}
