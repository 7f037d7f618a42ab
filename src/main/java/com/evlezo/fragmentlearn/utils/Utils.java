/*
 * Gathers static helpers used across the app: Gson-serialised focus lists and wallpapers kept as
 * JSON in the first row of datatable, today's date broken into dateclass objects and display
 * strings, window, keyboard and theme tweaks, rate-prompt and greeting bookkeeping in the "data"
 * shared preferences, and adding a task to a day's time slot. Each save writes a whole list into
 * one column, and the matching read parses that same column back, returning an empty list when
 * nothing is stored. The rate helpers share the rateCount preference: updateRate counts up until
 * shouldShowRate fires and parks it at -1. The class holds no fields; every call reads the clock,
 * preferences or database afresh.
 */
package com.evlezo.fragmentlearn.utils;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evlezo.fragmentlearn.App;
import com.evlezo.fragmentlearn.CustomPremiumDialog;
import com.evlezo.fragmentlearn.CustomRateDialog;
import com.evlezo.fragmentlearn.MainActivity;
import com.evlezo.fragmentlearn.Purchasepage;
import com.evlezo.fragmentlearn.R;
import com.evlezo.fragmentlearn.WallpaperClass;
import com.evlezo.fragmentlearn.WidgetProvider;
import com.evlezo.fragmentlearn.alaramsetter;
import com.evlezo.fragmentlearn.database.DatabaseHelper;
import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.dateclass;
import com.evlezo.fragmentlearn.imgdetails;
import com.evlezo.fragmentlearn.longclass;
import com.evlezo.fragmentlearn.parentclass;
import com.evlezo.fragmentlearn.parentfocus;
import com.evlezo.fragmentlearn.taskclass;
import com.evlezo.fragmentlearn.timelist;
import com.evlezo.fragmentlearn.todayclass;
import com.evlezo.fragmentlearn.totalcalculator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Utils {

    /**
     * Sends ACTION_APPWIDGET_UPDATE directly to WidgetProvider, carrying the ids of every placed
     * instance of that widget so each one is redrawn; with no widgets placed the id array is
     * empty.
     */
    public static void updateWidget(Context context) {
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int ids[] = appWidgetManager.getAppWidgetIds(new ComponentName(context,WidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,ids);
        context.sendBroadcast(intent);
    }



    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect and the bytes
     * decode back through getBitmap unchanged.
     */
    public  static byte[] getByteArray(Bitmap bitmap, Context context) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }




    /**
     * Decodes the whole array; BitmapFactory returns null when the bytes are not a decodable
     * image, and a null array throws NullPointerException at bytes.length.
     */
    public  static Bitmap getBitmap(byte[] bytes, Context context) {

        Bitmap bi = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        return bi;
    }


    /**
     * Reads the focuslist JSON from the first row of datatable and parses it into parentfocus
     * objects. An empty table, or a null column value that Gson turns into null, both yield an
     * empty list rather than null, so callers can iterate the result directly.
     */
    public static ArrayList<parentfocus> getallFocusfromdatabase(Context context) {
        ArrayList<parentfocus> data = new ArrayList<>();
        datahelper d = new datahelper(context);
        SQLiteDatabase db = d.getWritableDatabase();

        Cursor cursor = db.query("datatable", null, null, null, null, null, null);
        if (cursor.getCount() != 0) {
            // Only row 0 is read; saveFocusindatabase updates every row, so once a row exists the
            // saved focuslist is what this finds.
            cursor.moveToPosition(0);
            int index = cursor.getColumnIndex("focuslist");
            String st = cursor.getString(index);

            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build parentfocus objects instead of generic maps.
            Type collectionType = new TypeToken<ArrayList<parentfocus>>() {
            }.getType();
            data = gson.fromJson(st, collectionType);

        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        if (data == null) {
            return new ArrayList<>();
        }
        return data;

    }

    /**
     * Same read pattern as getallFocusfromdatabase, but over the wallpapers column and
     * WallpaperClass elements; both columns sit side by side in the same row.
     */
    public static ArrayList<WallpaperClass> getWallpapersFromSQL(Context context) {
        ArrayList<WallpaperClass> data = new ArrayList<>();
        datahelper d = new datahelper(context);
        SQLiteDatabase db = d.getWritableDatabase();

        Cursor cursor = db.query("datatable", null, null, null, null, null, null);
        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);
            int index = cursor.getColumnIndex("wallpapers");
            String st = cursor.getString(index);

            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            Type collectionType = new TypeToken<ArrayList<WallpaperClass>>() {
            }.getType();
            data = gson.fromJson(st, collectionType);

        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        if (data == null) {
            return new ArrayList<>();
        }
        return data;

    }


    /**
     * Serialises the whole list to JSON and writes it to the focuslist column. The update has no
     * where clause, so it rewrites that column in every row and leaves the other columns alone;
     * only when the table has no row yet does the insert create one, with the other columns left
     * at their table defaults.
     */
    public static void saveFocusindatabase(ArrayList<parentfocus> data ,Context context){
        datahelper d = new datahelper(context);
        SQLiteDatabase db = d.getWritableDatabase();

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String st = gson.toJson(data);

        ContentValues cv = new ContentValues();
        cv.put("focuslist", st);
        int j = db.update("datatable", cv, null, null);
        if(j==0) {
            db.insert("datatable", null, cv);
        }
    }



    /**
     * Mirror of saveFocusindatabase for the wallpapers column: update every row, insert only when
     * the table is empty. The arguments come in the opposite order, context first.
     */
    public static void saveWallpapersinSQL(Context context,ArrayList<WallpaperClass> data){
        datahelper d = new datahelper(context);
        SQLiteDatabase db = d.getWritableDatabase();

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String st = gson.toJson(data);

        ContentValues cv = new ContentValues();
        cv.put("wallpapers", st);
        int j = db.update("datatable", cv, null, null);
        if(j==0) {
            db.insert("datatable", null, cv);
        }
    }


    /**
     * Builds a dateclass for the current moment in the default time zone. The weekday comes from
     * Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday 7, mapped to short names; the month
     * name comes from the formatted dd/MM/yyyy string. The stored monthint is Calendar.MONTH as
     * is, zero-based, so January is 0, unlike gettodaydateclass, which stores the month one-based.
     */
    public static dateclass generatedateclass() {
        Calendar cal = Calendar.getInstance();
        int weekdayint = cal.get(Calendar.DAY_OF_WEEK);
        String weekday = "";
        switch (weekdayint) {
            case 1:
                weekday = "Sun";
                break;
            case 2:
                weekday = "Mon";
                break;
            case 3:
                weekday = "Tue";
                break;
            case 4:
                weekday = "Wed";
                break;
            case 5:
                weekday = "Thur";
                break;
            case 6:
                weekday = "Fri";
                break;
            case 7:
                weekday = "Sat";
                break;

        }
        // The pattern always pads the month to two digits, so split[1] runs from "01" to "12" and
        // the zero-padded cases choose the name.
        Format formatter = new SimpleDateFormat("dd/MM/yyyy");
        String s = formatter.format(cal.getTimeInMillis());
        String[] split = s.split("/");
        String monthstring = null;
        switch (split[1]) {
            case "1":
            case "01":
                monthstring = "Jan";
                break;
            case "2":
            case "02":
                monthstring = "Feb";
                break;

            case "3":
            case "03":
                monthstring = "March";
                break;
            case "4":
            case "04":
                monthstring = "April";
                break;
            case "5":
            case "05":
                monthstring = "May";
                break;
            case "6":
            case "06":
                monthstring = "June";
                break;
            case "7":
            case "07":
                monthstring = "July";
                break;

            case "8":
            case "08":
                monthstring = "August";
                break;

            case "9":
            case "09":
                monthstring = "Sep";
                break;
            case "10":
                monthstring = "Oct";
                break;
            case "11":
                monthstring = "Nov";
                break;
            case "12":
                monthstring = "Dec";
                break;
        }


        dateclass dateclass = new dateclass();
        dateclass.setDayint(cal.get(Calendar.DAY_OF_MONTH));
        dateclass.setWeekday(weekday);
        dateclass.setWeekdayint(weekdayint);
        dateclass.setMonthstring(monthstring);
        dateclass.setMonthint(cal.get(Calendar.MONTH));
        dateclass.setYearint(cal.get(Calendar.YEAR));
        return dateclass;

    }

    /**
     * With b true the window resizes to make room for the soft keyboard; with false the layout
     * stays put and the keyboard overlays it. A null activity makes the call do nothing.
     */
    public static void setKeboardPlacable(boolean b, Context context, Activity activity) {
        if(activity != null){
            if (b) {


                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            } else {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


            }
        }

    }

    /**
     * Hides the keyboard for the window that holds view; the flags value 0 adds no extra
     * conditions to the hide.
     */
    public static void hideSoftkeyyboard(Activity activity , View view) {
        InputMethodManager inputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
    }

    /**
     * Toggles the soft input with SHOW_FORCED, so a keyboard shown this way stays up until it is
     * hidden explicitly, for example through hideSoftkeyyboard.
     */
    public static void showSoftkeyyboard(Activity activity , View view) {
        InputMethodManager imm =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(),InputMethodManager.SHOW_FORCED,0);
    }


    /**
     * Shows or removes the bottom navigation held in the static MainActivity.navView; GONE also
     * frees its layout space. navView must already be assigned, or this throws
     * NullPointerException.
     */
    public static void setNaviView(boolean b){
        if(b){
            MainActivity.navView.setVisibility(View.VISIBLE);
        }else {
            MainActivity.navView.setVisibility(View.GONE);
        }
    }


    /**
     * Applies one of three looks to the status and navigation bars. "dark" clears the light-bar
     * flags so bar icons draw light on black, while "light" and "book" set both light-bar flags so
     * icons draw dark on the pale colours. Each branch clears FLAG_TRANSLUCENT_STATUS because the
     * status bar colour is not applied while that flag is set. Any other string changes nothing,
     * and a null st throws at equals.
     */
    public static void settheme(Activity activity ,String st){
        if(st.equals("dark")) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.BLACK);
            activity.getWindow().setNavigationBarColor(Color.BLACK);
        }else if(st.equals("light")){
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.WHITE);
            activity.getWindow().setNavigationBarColor(activity.getColor(R.color.gray));
        }
        else if(st.equals("book")) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(activity.getColor(R.color.page));
            activity.getWindow().setNavigationBarColor(activity.getColor(R.color.page));

        }



    }


    /**
     * Same date parts as generatedateclass, but monthint is Calendar.MONTH + 1, so it runs from 1
     * to 12; a value from here passed to Calendar.set lands a month later unless reduced by one.
     */
    public static dateclass gettodaydateclass() {
        Calendar cal = Calendar.getInstance();
        Format formatter = new SimpleDateFormat("dd/MM/yyyy");
        String s = formatter.format(cal.getTimeInMillis());
        String[] split = s.split("/");
        String monthstring = null;
        switch (split[1]) {
            case "1":
            case "01":
                monthstring = "Jan";
                break;
            case "2":
            case "02":
                monthstring = "Feb";
                break;

            case "3":
            case "03":
                monthstring = "March";
                break;
            case "4":
            case "04":
                monthstring = "April";
                break;
            case "5":
            case "05":
                monthstring = "May";
                break;
            case "6":
            case "06":
                monthstring = "June";
                break;
            case "7":
            case "07":
                monthstring = "July";
                break;

            case "8":
            case "08":
                monthstring = "August";
                break;

            case "9":
            case "09":
                monthstring = "Sep";
                break;
            case "10":
                monthstring = "Oct";
                break;
            case "11":
                monthstring = "Nov";
                break;
            case "12":
                monthstring = "Dec";
                break;
        }
        int weekdayint = cal.get(Calendar.DAY_OF_WEEK);
        String weekday = "";
        switch (weekdayint) {
            case 1:
                weekday = "Sun";
                break;
            case 2:
                weekday = "Mon";
                break;
            case 3:
                weekday = "Tue";
                break;
            case 4:
                weekday = "Wed";
                break;
            case 5:
                weekday = "Thur";
                break;
            case 6:
                weekday = "Fri";
                break;
            case 7:
                weekday = "Sat";
                break;

        }
        dateclass dateclass = new dateclass();
        dateclass.setWeekday(weekday);
        dateclass.setDayint(cal.get(Calendar.DAY_OF_MONTH));
        dateclass.setMonthint(cal.get(Calendar.MONTH) + 1);
        dateclass.setYearint(cal.get(Calendar.YEAR));
        dateclass.setMonthstring(monthstring);
        dateclass.setWeekdayint(weekdayint);
        return dateclass;


    }

    /**
     * For each imgdetails entry, deletes both its full-size file and its small file from the
     * "Personal wall" folder in the app's external files directory. Files or a folder that are
     * already gone are skipped, so repeating the call with the same entries is harmless, and an
     * empty list does nothing.
     */
    public static void deletefiles(ArrayList<imgdetails> values, Context context) {
        for (int i=0;i<values.size();i++){
            String filename = values.get(i).getFilename();
            String smallfilename = values.get(i).getSmallfilename();
            // getExternalFilesDir(null) can return null when shared storage is unavailable; the
            // concatenation then gives a path beginning with "null", which does not exist, so
            // nothing is deleted.
            File filew = new File(context.getExternalFilesDir(null) + File.separator + "Personal wall");
            if (filew.exists()) {
                File file = new File(filew.getAbsolutePath() + File.separator + filename);
                if (file.exists()) {
                    file.delete();
                }
            }
            if (filew.exists()) {

                File file = new File(filew.getAbsolutePath() + File.separator + smallfilename);
                if (file.exists()) {
                    file.delete();
                }
            }
        }


    }


    /**
     * Treats the argument as dp and converts it to pixels using the system display density,
     * truncating toward zero: 16 at density 2.75 gives 44, and 10 at 2.75 gives 27.5, truncated to
     * 27.
     */
    public static int dpTopPx(int px) {
        return (int) (px * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Float overload of the same conversion; 2.5 at density 3 gives 7.5, truncated to 7.
     */
    public static int dpTopPx(float px) {
        return (int) (px * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Full English weekday name for the current day; the switch covers all seven DAY_OF_WEEK
     * values, so the empty initial value is always replaced.
     */
    public static String getTodayDay() {
        String today = "";
        Calendar cal = Calendar.getInstance();
        int w = cal.get(Calendar.DAY_OF_WEEK);
        switch (w) {
            case Calendar.SUNDAY:
                today = "Sunday";
                break;
            case Calendar.MONDAY:
                today = "Monday";
                break;
            case Calendar.TUESDAY:
                today = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                today = "Wednesday";
                break;
            case Calendar.THURSDAY:
                today = "Thursday";
                break;
            case Calendar.FRIDAY:
                today = "Friday";
                break;
            case Calendar.SATURDAY:
                today = "Saturday";
                break;

        }
        return today;
    }

    /**
     * Drops a leading zero from a two-character day or month: "07" becomes "7" and "12" stays
     * "12". st must hold at least two characters, because charAt(1) is read even when the first
     * character is not zero.
     */
    public static String proper(String st) {
        char ch = st.charAt(0);
        char ch1 = st.charAt(1);
        if (ch == '0')
            return String.valueOf(ch1);
        else return st;
    }


    /**
     * Current date as the day without a leading zero, a month name and the four-digit year,
     * separated by spaces: dd 07 and MM 09 give "7 Sep" followed by the year. The names mix short
     * forms with full ones such as "March" and "June".
     */
    public static String getTodayDateOnlyTasks() { Format formatter = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal=Calendar.getInstance();
        String s =formatter.format(cal.getTime());
        String[] strings =s.split("/");
        String d = proper(strings[0]);
        String monthstring=null;
        String year=strings[2];
        switch (strings[1]) {
            case "1":
            case "01":
                monthstring="Jan";
                break;
            case "2":
            case "02":
                monthstring="Feb";
                break;

            case "3":
            case "03":
                monthstring="March";
                break;
            case "4":
            case "04":
                monthstring="April";
                break;
            case "5":
            case "05":
                monthstring="May";
                break;
            case "6":
            case "06":
                monthstring="June";
                break;
            case "7":
            case "07":
                monthstring="July";
                break;

            case "8":
            case "08":
                monthstring="August";
                break;

            case "9":
            case "09":
                monthstring="Sep";
                break;
            case "10":
                monthstring="Oct";
                break;
            case "11":
                monthstring="Nov";
                break;
            case "12":
                monthstring="Dec";
                break;
        }

        return d+" "+monthstring +" "+year;

    }


    /**
     * Like getTodayDateOnlyTasks, but with full month names and no year: dd 07 and MM 09 give "7
     * September".
     */
    public static String getTodayDate(){
        Format formatter = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal=Calendar.getInstance();
        String s =formatter.format(cal.getTime());
        String[] strings =s.split("/");
        String d = proper(strings[0]);
        String monthstring=null;
        String year=strings[2];
        switch (strings[1]) {
            case "1":
            case "01":
                monthstring="January";
                break;
            case "2":
            case "02":
                monthstring="February";
                break;

            case "3":
            case "03":
                monthstring="March";
                break;
            case "4":
            case "04":
                monthstring="April";
                break;
            case "5":
            case "05":
                monthstring="May";
                break;
            case "6":
            case "06":
                monthstring="June";
                break;
            case "7":
            case "07":
                monthstring="July";
                break;

            case "8":
            case "08":
                monthstring="August";
                break;

            case "9":
            case "09":
                monthstring="September";
                break;
            case "10":
                monthstring="October";
                break;
            case "11":
                monthstring="November";
                break;
            case "12":
                monthstring="December";
                break;
        }

        return d+" "+monthstring ;

    }



    /**
     * Measures the current window width in pixels and hands it to the rate dialog, which is shown
     * on the activity's support fragment manager with the dialog's class name as its tag.
     */
    public static void showRateDialog(AppCompatActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        CustomRateDialog customRateDialog = CustomRateDialog.Companion.newInstance(activity, width);
        customRateDialog.show(activity.getSupportFragmentManager(), customRateDialog.getClass().getName());
    }


    /**
     * Fires once the counter kept by updateRate reaches 4, and then writes -1 so later calls
     * return false and updateRate stops counting. Example: counts 0 to 3 return false; at 4 it
     * returns true and parks the counter at -1. A missing key reads as 0.
     */
    public static boolean shouldShowRate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int i = sharedPreferences.getInt("rateCount", 0);
        if (i >= 4) {
            editor.putInt("rateCount", -1);
            editor.apply();

            return true;
        } else {
            return false;
        }
    }


    /**
     * Adds one to rateCount unless it is -1, the value shouldShowRate leaves after the prompt; any
     * exception, such as a ClassCastException when the key holds a non-int, is swallowed.
     */
    public static void updateRate(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int i = sharedPreferences.getInt("rateCount", 0);
            if(i !=-1) {
                i++;
                editor.putInt("rateCount", i);
                editor.apply();
            }
        }catch (Exception e ){

        }
    }


    /**
     * Returns the greeting for the current part of the day, or null when that part's flag in the
     * "data" preferences is already true. The first call on a new date, compared as dd/MM/yyyy
     * text against greetdate (which reads "new" before any call), clears all three flags;
     * greetdate is rewritten on every call.
     */
    public static String getGreettext(Context context){
        SharedPreferences sharedpref = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        Calendar c = Calendar.getInstance();
        Format format = new SimpleDateFormat("dd/MM/yyyy");
        String current = format.format(c.getTime());
        String dayst = sharedpref.getString("greetdate","new");
        SharedPreferences.Editor editor = sharedpref.edit();
        editor.putString("greetdate",current);
        if(!dayst.equals(current)){
            editor.putBoolean("mor",false);
            editor.putBoolean("aft",false);
            editor.putBoolean("eve",false);
        }
        editor.apply();

        // 1 -> before 12:00
        // 2 -> 12:00 to 16:59
        // 3 -> 17:00 onwards

        int part = -1;
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        if(hourOfDay < 12){
            part = 1;
        }
        else if(hourOfDay>=12 && hourOfDay<=16){
            part = 2;
        }

        else{
            part = 3;
        }

        String set = null;
        boolean b;
        if(part == 1){
            b = sharedpref.getBoolean("mor",false);
            set = "Good Morning!";
        }
        else if(part ==2){
            b = sharedpref.getBoolean("aft",false);
            set = "Good Afternoon!";
        }
        else if(part == 3){
            b = sharedpref.getBoolean("eve",false);
            set =   "Good Evening!";
        }
        else{
            b = false;
            set = null;

        }
        if(!b){
            return set;
        }



        return null;
    }


    /**
     * Logs a Firebase Analytics event with no parameters; a null context does nothing and any
     * exception from Firebase is swallowed, so an analytics failure never reaches the caller as an
     * exception.
     */
    public static void LogEvent(String EventName, Context context){
        try {
            if (context != null) {

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                mFirebaseAnalytics.logEvent(EventName, null);
            }
        }catch (Exception e){

        }
    }


    /**
     * On API 33 (TIRAMISU) and later, returns true only when POST_NOTIFICATIONS is granted, 0
     * being PackageManager.PERMISSION_GRANTED. Earlier versions have no runtime notification
     * permission, so it returns true there.
     */
    public static boolean isNotificationPermission(Context context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)==0){
                return true;
            }
            else{
                return false;
            }
        }
        else{
            return true;
        }
    }


    /**
     * Opens this app's details page in system settings; the "package" scheme plus the package name
     * forms the package: URI that screen reads.
     */
    public static void openAppSettings(Context context){
        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(appSettings);
    }


    /**
     * Delegates to the application object, so getApplicationContext must return the App class or
     * the cast throws ClassCastException.
     */
    public static void createChannels(Context context){
        ((App)context.getApplicationContext()).createnotificationchannels();

    }


    /**
     * Adds a task with text to the day todayparentclass at time, as the time sheet gives it
     * ("7:30 PM"): into the :00 or :30 list of the slot at pos in the day's todaylist (-1 finds the
     * slot for time), making that list if the slot has none. The slots keep their order, so the
     * shown ones stay sorted. If the list already holds tasks, nothing is added, "Time slot already
     * exists." is shown and the slot's index in todaylist is returned, so the caller can show that
     * slot; otherwise -1. A free user past the task cap gets the premium dialog and nothing is
     * added. A reminder that is on for that half and still ahead is set again, so it carries the
     * new task. The caller saves the day. todayname, list, alaramlist and task are not read here.
     */
    public static int addTask(int pos, String todayname, dateclass changeddateclass, String time,
                               ArrayList<todayclass> list, ArrayList<longclass> alaramlist, boolean checked,
                               Context context, FragmentActivity activity, String text, parentclass todayparentclass,
                               String type, taskclass task, alaramsetter.result r, boolean focus) {
        ArrayList<todayclass> todaylist = todayparentclass.getTodaylist();
        boolean purchased = context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("purchased", false);
        // calculatepurchase is consulted only for users without "purchased"; when it returns false
        // the premium dialog opens and the method returns -1 before todaylist is touched.
        if (!purchased && !new totalcalculator(context, activity, todaylist, DatabaseHelper.Companion.getRecurringFromSQL(context)).calculatepurchase()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            CustomPremiumDialog dialog = CustomPremiumDialog.Companion.newInstance(context, displayMetrics.widthPixels);
            // Tapping the premium action opens Purchasepage and then dismisses the dialog.
            dialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
                @Override
                public void openPremium() {
                    activity.startActivity(new Intent(activity, Purchasepage.class));
                    dialog.dismiss();
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "prem_dialog");
            return -1;
        }

        // "7:30 PM" splits into 7, 30 and PM; timelist labels are "7 pm".
        String[] parts = time.split("[: ]");
        // parts[1] is the minute; only 0 selects the :00 list and its reminder flag, and any other
        // minute selects the :30 ones. A time without the colon, space and meridiem leaves parts
        // too short and throws ArrayIndexOutOfBoundsException.
        int min = Integer.parseInt(parts[1]);
        timelist timelist = new timelist();
        timelist.getList();
        timelist.setBegtime(parts[0] + " " + parts[2].toLowerCase());
        // beg is matched against each slot's getTimeint and is later set as the reminder's hour of
        // day.
        int beg = timelist.getStart();
        // The scan runs only for -1, so a caller that already knows the slot skips it; if no slot
        // matches, pos ends at todaylist.size() and the get below throws
        // IndexOutOfBoundsException.
        if (pos == -1) {
            for (pos = 0; pos < todaylist.size(); pos++) {
                if (todaylist.get(pos).getTimeint() == beg) break;
            }
        }
        todayclass slot = todaylist.get(pos);

        // Example: "7:30 PM" gives min 30, so the task goes into tasklist30 and isIsalaram30
        // decides the reminder below.
        ArrayList<taskclass> tasks = min == 0 ? slot.getTasklist() : slot.getTasklist30();
        // A null list is created and attached to the slot before the add, so the new task lands in
        // the slot's own list; an existing but empty list is used as it is.
        if (tasks == null) {
            tasks = new ArrayList<>();
            if (min == 0) slot.setTasklist(tasks);
            else slot.setTasklist30(tasks);
        } else if (!tasks.isEmpty()) {
            Toast.makeText(context, "Time slot already exists.", Toast.LENGTH_SHORT).show();
            return pos;
        }
        // A null type defaults to "Work"; the task is stamped with the current epoch millis.
        tasks.add(new taskclass(checked, text, type == null ? "Work" : type, false, 0, 0, System.currentTimeMillis(), false, focus));

        if (min == 0 ? slot.isIsalaram() : slot.isIsalaram30()) {
            dateclass dateClass = todayparentclass.getDateclass();
            Calendar calendar = Calendar.getInstance();
            // monthint goes straight into Calendar.set, which counts months from zero; seconds and
            // milliseconds are zeroed so the reminder falls exactly on beg:min.
            calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), beg, min, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // A reminder time equal to now still counts as ahead, so it is set again.
            if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
                // "up" marks the :00 half and "down" the :30 half, matching the list the task went
                // into; the slot's time, the whole todaylist and an empty list are passed along.
                new alaramsetter(context, activity, pos, min == 0 ? "up" : "down", "add", slot.getTime(),
                        todaylist, dateClass, changeddateclass, todayparentclass, new ArrayList<>(), r);
            }
        }
        // -1 tells the caller there is no existing slot to show; only the filled-slot path above
        // returns an index.
        return -1;
    }



}
