/*
 * Opens the data.db database and manages its single table through SQLiteOpenHelper. onCreate
 * builds the table with every column from the contract at once, while onUpgrade adds columns to
 * databases created by older versions. Some upgrade branches are keyed to one exact old version. A
 * final pass for any version below 9 adds whatever column is still absent, using isColumnExists to
 * read the live schema, so neither part adds a column twice.
 */
package com.evlezo.fragmentlearn.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class datahelper extends SQLiteOpenHelper {

    public final static String DATABASE_NAME = "data.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs with their
     * stored version as the old version; new installs only get onCreate.
     */
    public final static int DATABASE_VERSION = 9;
    Context mcon;

    public datahelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mcon = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All data columns are TEXT with no constraints, and _ID comes from BaseColumns as an
        // autoincrement key.
        final String SQL_CREATE_DATA_TABLE = "CREATE TABLE " + datacontract.datas.TABLE_NAME + " ("
                + datacontract.datas._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + datacontract.datas.POSTS + " TEXT , "
                + datacontract.datas.TODAYLIST + " TEXT , "
                + datacontract.datas.RECURRINGS + " TEXT , "
                + datacontract.datas.MYBADGES + " TEXT , "
                + datacontract.datas.PROGRESSLIST + " TEXT , "
                + datacontract.datas.FOCUSLIST + " TEXT , "
                + datacontract.datas.TEMPLATES + " TEXT , "
                + datacontract.datas.WALLPAPERS + " TEXT , "
                + datacontract.datas.ALARAMS + " TEXT " + ");";

        db.execSQL(SQL_CREATE_DATA_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        // The parameter i is the stored old version. Only versions 2, 3 and 4 get these fixed
        // steps, and they run without checking what already exists.
        if(i == 2){
            final String SQL_ALTER_DATA_ROW = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                    + " ADD COLUMN " + datacontract.datas.RECURRINGS + " TEXT ";
            db.execSQL(SQL_ALTER_DATA_ROW);
            final String SQL_ALTER_DATA_ROW2 = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                    + " ADD COLUMN " + datacontract.datas.MYBADGES + " TEXT ";
            db.execSQL(SQL_ALTER_DATA_ROW2);

        }

        // Any later branch that matches must run after these, because the existence checks below
        // only see columns that are already in place.
        if(i == 3){
            final String SQL_ALTER_DATA_ROW = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                    + " ADD COLUMN " + datacontract.datas.MYBADGES + " TEXT ";
            db.execSQL(SQL_ALTER_DATA_ROW);
        }
        if(i == 4){
            final String SQL_ALTER_DATA_ROW = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                    + " ADD COLUMN " + datacontract.datas.PROGRESSLIST + " TEXT ";
            db.execSQL(SQL_ALTER_DATA_ROW);
        }

        if (i < 9) {
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.WALLPAPERS)) {
                String SQL_WALLPAPERS = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.WALLPAPERS + " TEXT ";
                db.execSQL(SQL_WALLPAPERS);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.TEMPLATES)) {
                String SQL_TEMPLATES = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.TEMPLATES + " TEXT ";
                db.execSQL(SQL_TEMPLATES);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.FOCUSLIST)) {
                String SQL_FOCUSLIST = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.FOCUSLIST + " TEXT ";
                db.execSQL(SQL_FOCUSLIST);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.RECURRINGS)) {
                String SQL_RECURRINGS = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.RECURRINGS + " TEXT ";
                db.execSQL(SQL_RECURRINGS);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.PROGRESSLIST)) {
                String SQL_PROGRESSLIST = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.PROGRESSLIST + " TEXT ";
                db.execSQL(SQL_PROGRESSLIST);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.MYBADGES)) {
                String SQL_MYBADGES = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.MYBADGES + " TEXT ";
                db.execSQL(SQL_MYBADGES);
            }
            if (!isColumnExists(db, datacontract.datas.TABLE_NAME, datacontract.datas.ALARAMS)) {
                String SQL_ALARAMS = "ALTER TABLE " + datacontract.datas.TABLE_NAME
                        + " ADD COLUMN " + datacontract.datas.ALARAMS + " TEXT ";
                db.execSQL(SQL_ALARAMS);
            }
        }

    }
// Method to check if a column exists in the table
    public static boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex).equals(columnName)) {
                    return true;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
}
