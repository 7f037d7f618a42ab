/*
 * Names the password table and its column. The private constructor blocks instances, and
 * BaseColumns supplies _ID.
 */
package com.evlezo.fragmentlearn;

import android.provider.BaseColumns;

public class passcontract {

    private passcontract(){

    }


    public static final class password implements BaseColumns{

        public static final String TABLE_NAME="passwordtable";
        public static final String PASSWORD="password";
    }
}
