/*
 * Names one SQLite table and its text columns as string constants, with the nested class adding
 * the standard _ID key through BaseColumns; the helper builds its CREATE and ALTER statements from
 * these names.
 */
package com.evlezo.fragmentlearn.database;

import android.provider.BaseColumns;

public class datacontract {
    /**
     * The private constructor keeps the outer class from being instantiated, so it only serves as
     * a namespace.
     */
    private datacontract(){
    }

    public static final class datas implements BaseColumns {
        public final static String TABLE_NAME = "datatable";
        public final static String POSTS = "posts";
        public final static String TODAYLIST = "todaylist";
        public static final String RECURRINGS = "recurrings";
        public static final String MYBADGES = "mybadges";
        public static final String PROGRESSLIST = "progressList";
        public static final String FOCUSLIST = "focuslist";
        public static final String TEMPLATES = "templates";
        public static final String WALLPAPERS = "wallpapers";
        public static final String ALARAMS = "alarams";
    }

}
