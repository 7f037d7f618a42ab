/*
 * Keeps the app's lists as Gson-made JSON strings, one column per list, in a table handled as a
 * single row named datatable. Each save serializes on a new IO coroutine and hands the values to
 * saveRow, which updates the row or inserts it if none exists. Each read queries synchronously on
 * the caller's thread and takes the first row. It decodes one column with a TypeToken and gives
 * back an empty list when there is no row or the column is null. One cached helper per Application
 * serves both paths, and its lock on Companion also serializes saves. hasPassword uses a separate
 * passdbhelper instead.
 */
package com.evlezo.fragmentlearn.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.evlezo.fragmentlearn.parentclass
import com.evlezo.fragmentlearn.parentfocus
import com.evlezo.fragmentlearn.passdbhelper
import com.evlezo.fragmentlearn.postdetails
import com.evlezo.fragmentlearn.todayclass
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DatabaseHelper {

    companion object {

        /**
         * Set together with sharedApp inside the lock, so the cached helper always belongs to the
         * app stored next to it.
         */
        private var sharedHelper: datahelper? = null
        private var sharedApp: Context? = null

        // One helper per Application, so a new Application opens its own data.db.
        private fun helper(context: Context): datahelper = synchronized(Companion) {
            val app = context.applicationContext
            sharedHelper?.takeIf { sharedApp === app }
                ?: datahelper(app).also { sharedHelper = it; sharedApp = app }
        }


        /**
         * Returns true only when passwordtable holds exactly one row, so zero rows or two or more
         * give false. Each call builds a new passdbhelper rather than using the cached helper.
         */
        fun hasPassword(context: Context):Boolean{
            var currentvar=passdbhelper(context).writableDatabase
            var pc=currentvar.query("passwordtable",null,null,null,null,null,null)
            var result=false
            if (pc.count==1){
                result=true
            }
            if (!pc.isClosed){pc.close()}
            return result
        }


        /**
         * The table is treated as a single row: update with no where clause touches every row, and
         * only when none exist is one inserted. One save at a time, so two first saves can't both
         * insert a row.
         */
        private fun saveRow(db: SQLiteDatabase, cv: ContentValues) {
            // This is the same lock as helper(), so the update-then-insert pair cannot interleave
            // with another save in this process.
            synchronized(Companion) {
                val updates = db.update("datatable", cv, null, null)
                // update returns the number of rows changed, so 0 means the table is empty. For
                // example, the first saveTodayinSQL inserts a row with only todaylist set. A later
                // saveNotesinSQL then updates just the posts column of that row and leaves
                // todaylist as it was.
                if (updates == 0) {
                    db.insert("datatable", null, cv)
                }
            }
        }

        fun saveTodayinSQL(allist: ArrayList<parentclass>, context: Context): Job {
            // Saves run on a fresh IO scope and return at once; a read made right after a save may
            // still see the old value unless the caller joins the returned job.
            return CoroutineScope(Dispatchers.IO).launch {
                val db = helper(context).writableDatabase
                // Sorts the caller's own list in place on the IO thread, by parentclass's natural
                // order, so the JSON is stored sorted.
                allist.sort()

                val gson = Gson()
                val sd = gson.toJson(allist)

                val cv = ContentValues().apply {
                    put("todaylist", sd)
                }

                saveRow(db, cv)
            }
        }


        fun saveNotesinSQL(notes: ArrayList<postdetails>, context: Context) {
            // No Job is returned here, so callers cannot wait for the write to finish, unlike with
            // saveTodayinSQL.
            CoroutineScope(Dispatchers.IO).launch {
                val db = helper(context).writableDatabase

                val gson = Gson()
                val sd = gson.toJson(notes)

                val cv = ContentValues().apply {
                    put("posts", sd)
                }

                saveRow(db, cv)
            }
        }

        fun saveFocusListinSQL(allfocus: ArrayList<parentfocus>, context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                val db = helper(context).writableDatabase

                val gson = Gson()
                val sd = gson.toJson(allfocus)

                val cv = ContentValues().apply {
                    put("focuslist", sd)
                }

                saveRow(db, cv)
            }
        }


        fun getFocusListfromSQL(context: Context): ArrayList<parentfocus> {
            val db = helper(context).writableDatabase
            val dVal = db.query("datatable", null, null, null, null, null, null)
            var tlfin = ArrayList<parentfocus>()
            // With no row yet, nothing is decoded and the empty list from above is returned.
            if (dVal.count != 0) {
                dVal.moveToPosition(0)
                val sdf = dVal.getString(dVal.getColumnIndex("focuslist"))
                val gson = Gson()
                val type = object : TypeToken<ArrayList<parentfocus>>() {}.type
                tlfin = if (sdf != null) {
                    gson.fromJson(sdf, type)
                } else {
                    ArrayList()
                }
            }
            if (!dVal.isClosed) {
                dVal.close()
            }
            return tlfin
        }


        fun getRecurringFromSQL(context: Context): ArrayList<todayclass> {
            val db = helper(context).writableDatabase
            val dVal = db.query("datatable", null, null, null, null, null, null)
            var tlfin = ArrayList<todayclass>()
            if (dVal.count != 0) {
                dVal.moveToPosition(0)
                // No save method in this class writes recurrings, so this column is only decoded
                // when something else has filled it.
                val sdf = dVal.getString(dVal.getColumnIndex("recurrings"))
                val gson = Gson()
                val type = object : TypeToken<ArrayList<todayclass>>() {}.type
                tlfin = if (sdf != null) {
                    gson.fromJson(sdf, type)
                } else {
                    ArrayList()
                }
            }
            if (!dVal.isClosed) {
                dVal.close()
            }
            return tlfin
        }


        fun getUpComingFromSQL(context: Context): ArrayList<parentclass> {
            val db = helper(context).writableDatabase
            val dVal = db.query("datatable", null, null, null, null, null, null)
            var tlfin = ArrayList<parentclass>()
            if (dVal.count != 0) {
                dVal.moveToPosition(0)
                // Reads the same todaylist column as getTodayAllListFromSQL. The difference is
                // that getColumnIndexOrThrow throws IllegalArgumentException when the column is
                // missing, where getColumnIndex returns -1.
                val sdf = dVal.getString(dVal.getColumnIndexOrThrow("todaylist"))
                val gson = Gson()
                val type = object : TypeToken<ArrayList<parentclass>>() {}.type
                tlfin = if (sdf != null) {
                    gson.fromJson(sdf, type)
                } else {
                    ArrayList()
                }
            }
            if (!dVal.isClosed) {
                dVal.close()
            }
            return tlfin
        }

        fun getPostsFromSQL(context: Context): ArrayList<postdetails> {
            var tlfin = ArrayList<postdetails>()
            // Any exception while opening, querying or decoding is swallowed, and the caller gets
            // an empty list.
            try {
                val db = helper(context).writableDatabase
                val dVal = db.query("datatable", null, null, null, null, null, null)
                if (dVal.count != 0) {
                    dVal.moveToPosition(0)
                    val sdf = dVal.getString(dVal.getColumnIndexOrThrow("posts"))
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<postdetails>>() {}.type
                    // tlfin is only reassigned after a successful decode, so bad JSON leaves it as
                    // the empty list.
                    tlfin = if (sdf != null) {
                        gson.fromJson(sdf, type)
                    } else {
                        ArrayList()
                    }
                }
                if (!dVal.isClosed) {
                    dVal.close()
                }
            } catch (ex: Exception) {
            }
            return tlfin
        }


        fun getTodayAllListFromSQL(context: Context): ArrayList<parentclass> {
            val db = helper(context).writableDatabase
            val dVal = db.query("datatable", null, null, null, null, null, null)
            var tlfin = ArrayList<parentclass>()
            if (dVal.count != 0) {
                dVal.moveToPosition(0)
                val sdf = dVal.getString(dVal.getColumnIndex("todaylist"))
                val gson = Gson()
                val type = object : TypeToken<ArrayList<parentclass>>() {}.type
                tlfin = if (sdf != null) {
                    gson.fromJson(sdf, type)
                } else {
                    ArrayList()
                }
            }
            if (!dVal.isClosed) {
                dVal.close()
            }
            return tlfin
        }
    }

}
