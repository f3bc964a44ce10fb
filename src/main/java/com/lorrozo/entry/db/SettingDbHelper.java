/*
 * Keeps mode records in a SQLite table. Each row holds a mode's name, title and icon index plus
 * stored values for mobile data, Bluetooth, brightness, rotation, backup and sound. Every SQL
 * statement and where clause comes from a decode helper. Inserts and updates build ContentValues
 * from ModeRecord fields using the column constants, and reads map cursor columns by position back
 * into ModeRecord objects. An upgrade runs the decoded deleteSql statement and then onCreate.
 */
package com.lorrozo.entry.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorrozo.entry.ads.AdsUtils;
import com.lorrozo.entry.apps.FormatUtils;
import com.lorrozo.entry.apps.ModeRecord;

import java.util.ArrayList;

public class SettingDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "Setting_mode";
    private static final int DB_VERSION = 1;
    private static final String COLUMN_BACKUP = "Back_up";
    private static final String COLUMN_BLUETOOTH = "Bluetooth";
    private static final String COLUMN_BRIGHTNESS = "Brighy";
    private static final String COLUMN_NAME_MODE = "Name_mode";
    private static final String COLUMN_TITLE = "Title";
    /**
     * These names must match the columns that the decoded create statement in onCreate builds,
     * because ContentValues keys are column names.
     */
    private static final String COLUMN_POSITION = "Postion";
    private static final String COLUMN_MOBILE_DATA = "Mobidata";
    private static final String COLUMN_ROTATION = "Rotation";
    private static final String COLUMN_SOUND = "Sound";
    private static final String TABLE_NAME = "Setting_mode";
    private static final String EMPTY_VALUE = "";

    public boolean updateSetting(ModeRecord data) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME_MODE, data.name);
        cv.put(COLUMN_TITLE, data.title);
        cv.put(COLUMN_POSITION, data.iconIndex);
        cv.put(COLUMN_MOBILE_DATA, data.mobileData);
        cv.put(COLUMN_BLUETOOTH, data.bluetooth);
        cv.put(COLUMN_BRIGHTNESS, data.brightness);
        cv.put(COLUMN_ROTATION, data.rotation);
        cv.put(COLUMN_BACKUP, data.backup);
        cv.put(COLUMN_SOUND, data.sound);


        // Matches rows by modeId passed as a string argument. The result is true when at least one
        // row changed and false when no row matched.
        int updates = db.update(TABLE_NAME, cv, FormatUtils.xorDecode(""), new String[]{String.valueOf(data.modeId)});
        return updates != 0;

    }

    public ArrayList<ModeRecord> getAllSettings() {
        ArrayList<ModeRecord> records = new ArrayList<>();
        String sql = AdsUtils.decode("");
        Cursor cursor = getWritableDatabase().rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                ModeRecord data = new ModeRecord();
                // Column 0 is the id, and columns 1 to 9 follow the order name, title, position,
                // mobile data, Bluetooth, brightness, rotation, backup, sound.
                data.modeId = cursor.getInt(0);
                data.name = cursor.getString(1);
                data.title = cursor.getString(2);
                // Position is stored as text and parsed here, so a null or non-numeric value
                // throws NumberFormatException.
                data.iconIndex = Integer.parseInt(cursor.getString(3));
                data.mobileData = cursor.getString(4);
                data.bluetooth = cursor.getString(5);
                data.brightness = cursor.getString(6);
                data.rotation = cursor.getString(7);
                data.backup = cursor.getString(8);
                data.sound = cursor.getString(9);
                records.add(data);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database stays open.
        cursor.close();
        return records;
    }

    public boolean insertSetting(ModeRecord data) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME_MODE, data.name);
        cv.put(COLUMN_TITLE, data.title);
        cv.put(COLUMN_POSITION, data.iconIndex);
        cv.put(COLUMN_MOBILE_DATA, data.mobileData);
        cv.put(COLUMN_BLUETOOTH, data.bluetooth);
        cv.put(COLUMN_BRIGHTNESS, data.brightness);
        cv.put(COLUMN_ROTATION, data.rotation);
        cv.put(COLUMN_BACKUP, data.backup);
        cv.put(COLUMN_SOUND, data.sound);

        // SQLiteDatabase.insert returns the new row id, or -1 on error, and -1 maps to false.
        long id = db.insert(TABLE_NAME, null, cv);
        if (id == -1) {
            return false;
        }
        return true;

    }

    public void deleteSetting(String modeName) {
        SQLiteDatabase db = getWritableDatabase();

        String whereClause = AdsUtils.decode("");
        String[] whereArgs = new String[]{modeName};
        // modeName is bound as the clause argument, and every matching row is removed.
        db.delete(TABLE_NAME, whereClause, whereArgs);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String deleteSql = FormatUtils.xorDecode("");
        db.execSQL(deleteSql);
        // Recreating through onCreate keeps the schema defined in one place.
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createSql = FormatUtils.xorDecode("");
        db.execSQL(createSql);
    }

    public SettingDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public int getSettingCount() {
        String sql = AdsUtils.decode("");
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // The count is the number of rows the decoded query returns.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public SQLiteDatabase getDatabase() {
        // Returns the helper's writable database, opening it if needed.
        return getWritableDatabase();
    }
}
