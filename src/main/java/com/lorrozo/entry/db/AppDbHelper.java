/*
 * Stores one row per app in a SQLite table keyed by package name, with name, size, date and mode
 * id kept as TEXT. Reads map each cursor row to an AppInfo by column position. Writes build
 * ContentValues from AppInfo getters. getAllApps and insertApp close the database after use, while
 * updateApp and deleteApp leave it open. onCreate builds the table on first open, and onUpgrade
 * leaves it as is.
 */
package com.lorrozo.entry.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import unnamed.XorStrings;

import java.util.ArrayList;
import java.util.List;

public class AppDbHelper extends SQLiteOpenHelper {
    /**
     * This instance field builds from static constants, so field order does not affect it. Because
     * PackageName is the primary key, a second insert for the same package is rejected.
     */
    private String createTableSql = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_PACKAGE_NAME + " TEXT primary key, " +
            COLUMN_NAME + " TEXT, " +
            COLUMN_SIZE + " TEXT, " +
            COLUMN_DATE + " TEXT, " +
            COLUMN_ID_MODE + " TEXT)";
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "ListAppMainSqlite_manager";
    private static final String TABLE_NAME = "ListAppMainSqlite";
    private static final String COLUMN_NAME = "Name";
    private static final String COLUMN_PACKAGE_NAME = "PackageName";
    private static final String COLUMN_SIZE = "Size";
    private static final String COLUMN_DATE = "Date";
    private static final String COLUMN_ID_MODE = "IdMode";

    public List<AppInfo> getAllApps() {
        List<AppInfo> apps = new ArrayList<>();
        String sql = AppConstants.xorDecode("");
        SQLiteDatabase db = getWritableDatabase();
        // Columns are read by index 0 to 4, so the decoded query must return PackageName, Name,
        // Size, Date and IdMode in that order.
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                AppInfo app = new AppInfo();
                app.setPackageName(cursor.getString(0));
                app.setAppName(cursor.getString(1));
                app.setSize(cursor.getString(2));
                app.setInstallDate(cursor.getString(3));
                // IdMode is declared TEXT but read with getInt, which relies on SQLite converting
                // the stored text to an integer.
                app.setModeId(cursor.getInt(4));
                apps.add(app);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return apps;
    }

    public void insertApp(AppInfo app) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_PACKAGE_NAME, app.getPackageName());
        cv.put(COLUMN_NAME, app.getAppName());
        cv.put(COLUMN_SIZE, app.getSize());
        cv.put(COLUMN_DATE, app.getInstallDate());
        cv.put(COLUMN_ID_MODE, app.getModeId());

        // insert returns -1 on failure, for example a duplicate package name, and that result is
        // not checked here.
        db.insert(TABLE_NAME, null, cv);
        db.close();
    }

    public void updateApp(AppInfo app, String packageName) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_PACKAGE_NAME, app.getPackageName());
        cv.put(COLUMN_NAME, app.getAppName());
        cv.put(COLUMN_SIZE, app.getSize());
        cv.put(COLUMN_DATE, app.getInstallDate());
        cv.put(COLUMN_ID_MODE, app.getModeId());

        String whereClause = XorStrings.decode("");
        String[] whereArgs = new String[]{packageName};

        // packageName is bound into the decoded where clause, and cv also includes PackageName, so
        // an update can change a row's key.
        db.update(TABLE_NAME, cv, whereClause, whereArgs);
    }

    public void deleteApp(String packageName) {
        SQLiteDatabase db = getWritableDatabase();

        String whereClause = AppConstants.xorDecode("");
        String[] whereArgs = new String[]{packageName};
        // Removes the rows that match the decoded clause, with packageName bound as its argument.
        db.delete(TABLE_NAME, whereClause, whereArgs);
    }

    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
