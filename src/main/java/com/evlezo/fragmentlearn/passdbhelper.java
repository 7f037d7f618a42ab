/*
 * Creates and upgrades pass.db, which holds the single password table described by passcontract.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class passdbhelper extends SQLiteOpenHelper {


    public static final int DATABASE_VERSION=1;
    public static final String DATABASE_NAME="pass.db";

    public passdbhelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // _ID autoincrements, and the password column is NOT NULL, so an insert without a password
        // fails.
        final String SQL_CREATE_TABLE="CREATE TABLE " +
                passcontract.password.TABLE_NAME + " (" +
                passcontract.password._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                passcontract.password.PASSWORD + " TEXT NOT NULL" +
                ");";

        sqLiteDatabase.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // The upgrade runs the same steps whatever the old and new version numbers are.
        final String SQL_RENAME_TABLE="ALTER TABLE "+
                passcontract.password.TABLE_NAME+" RENAME TO "+
                passcontract.password.TABLE_NAME+"_old";
        final String SQL_COPY_ROWS="INSERT INTO "+passcontract.password.TABLE_NAME+" ("+
                passcontract.password._ID+", "+passcontract.password.PASSWORD+") SELECT "+
                passcontract.password._ID+", "+passcontract.password.PASSWORD+" FROM "+
                passcontract.password.TABLE_NAME+"_old";
        final String SQL_DELETE_TABLE="DROP TABLE IF EXISTS "+
                passcontract.password.TABLE_NAME+"_old";

        // Order matters. The rename frees the table name for onCreate. The copy needs both tables,
        // carrying ids and passwords over. Only then is the _old table dropped.
        sqLiteDatabase.execSQL(SQL_RENAME_TABLE);
        onCreate(sqLiteDatabase);
        sqLiteDatabase.execSQL(SQL_COPY_ROWS);
        sqLiteDatabase.execSQL(SQL_DELETE_TABLE);
    }
}
