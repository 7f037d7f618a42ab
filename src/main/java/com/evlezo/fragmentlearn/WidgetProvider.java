/*
 * Builds a home-screen list widget of upcoming tasks and renders each widget instance. onUpdate
 * styles every widget from the saved theme, sends its button and list rows to WidgetOnlyActivity,
 * points the list at ListWidgetSevice, and shows the empty-state text when getSortedList returns
 * nothing. getSortedList reads two Gson-encoded lists from the first row of the SQLite table
 * datatable. It keeps one-time task days from today on and merges in recurring tasks by weekday
 * through callcheckrec. The loaded lists stay in fields so that refreshdatabase can toggle a task
 * and write both lists back.
 */
package com.evlezo.fragmentlearn;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * onReceive opens WidgetOnlyActivity for any intent that carries this action.
     */
    public static final String ACTION_REFRESH = "actionToast";

    /**
     * Both are reloaded for every widget id in onUpdate, so they hold only the last values read.
     */
    private SharedPreferences sharedPreferences;
    private String theme;

    /**
     * Set by getSortedList on each call; refreshdatabase saves them back after a toggle, so it
     * depends on getSortedList having filled them first.
     */
    private ArrayList<todayclass> reclistrecc;
    private ArrayList<parentclass> allist;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every widget id gets its own RemoteViews, pending intents and adapter intent; request
        // code widgetId keeps the pending intents of different widgets apart.
        for (int widgetId : appWidgetIds) {
            sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            // The theme defaults to light when none was saved; a value other than light, dark or
            // book skips all three styling branches and leaves the layout's own colours.
            theme = sharedPreferences.getString("theme", "light");

            // Opens WidgetOnlyActivity from the widget button; it is immutable because nothing
            // fills it in.
            PendingIntent broadcastPIntent = PendingIntent.getActivity(context, widgetId, new Intent(context, WidgetOnlyActivity.class), PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
            Intent in = new Intent(context, ListWidgetSevice.class);
            in.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            // Turning the intent into its own URI data makes each widget's adapter intent differ
            // in data, because extras alone do not make intents distinct, so each widget gets its
            // own list factory.
            in.setData(Uri.parse(in.toUri(Intent.URI_INTENT_SCHEME)));
            // Same activity and request code as the button intent above; it is mutable so list
            // rows can fill it in through the template.
            PendingIntent Template = PendingIntent.getActivity(context, widgetId, new Intent(context, WidgetOnlyActivity.class), PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_upcoming);
            remoteViews.setOnClickPendingIntent(R.id.widbutton, broadcastPIntent);
            remoteViews.setRemoteAdapter(R.id.rec, in);
            remoteViews.setPendingIntentTemplate(R.id.rec, Template);
            if (theme.equals("light")) {
                remoteViews.setImageViewResource(R.id.edsr, R.drawable.ic_edit_black_24dp);
                remoteViews.setTextColor(R.id.txt, context.getColor(R.color.gray1));
                remoteViews.setTextColor(R.id.noup_wid, Color.BLACK);

                remoteViews.setInt(R.id.widbutton, "setBackgroundResource", R.drawable.addchecknodp);
                remoteViews.setInt(R.id.top_wid, "setBackgroundResource", R.drawable.addcheck_top);

            }
            else if (theme.equals("dark")) {
                remoteViews.setImageViewResource(R.id.edsr, R.drawable.ic_edit_black12_24dp);
                remoteViews.setTextColor(R.id.txt, context.getColor(R.color.white));
                remoteViews.setTextColor(R.id.noup_wid, Color.WHITE);

                remoteViews.setInt(R.id.widbutton, "setBackgroundResource", R.drawable.addchecknodp_dark);
                remoteViews.setInt(R.id.top_wid, "setBackgroundResource", R.drawable.addcheck_top_dark);

            }
            else if (theme.equals("book")) {
                remoteViews.setImageViewResource(R.id.edsr, R.drawable.ic_edit_black_24dp);
                remoteViews.setTextColor(R.id.txt, context.getColor(R.color.gray1));
                remoteViews.setTextColor(R.id.noup_wid, context.getColor(R.color.pagetitle));

                remoteViews.setInt(R.id.widbutton, "setBackgroundResource", R.drawable.addchecknodp_book);
                remoteViews.setInt(R.id.top_wid, "setBackgroundResource", R.drawable.addcheck_top_book);

            }


            // getSortedList reloads both lists from the database here; an empty merged result
            // shows the no-upcoming text and any other result hides it.
            if (getSortedList(context).isEmpty()) {
                remoteViews.setViewVisibility(R.id.noup_wid, View.VISIBLE);
            }
            else {
                remoteViews.setViewVisibility(R.id.noup_wid, View.GONE);
            }
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
            // Tells the list to reload from ListWidgetSevice after the new views are pushed, so
            // the rows follow the current database.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.rec);

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Opens the activity from a broadcast context, which carries no task of its own; the
        // intent therefore carries FLAG_ACTIVITY_NEW_TASK.
        if (ACTION_REFRESH.equals(intent.getAction())) {
            Intent i = new Intent(context, WidgetOnlyActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        // The base class still dispatches the standard widget broadcasts, such as updates to
        // onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

    }




    /**
     * Flips the checked state of the entry at extra pos (default 0) in a freshly merged list. The
     * task objects in that list are the same ones held in allist and reclistrecc, so the flip
     * lands in those lists, which are then written back in full. A pos past the end of the list
     * throws.
     */
    private void refreshdatabase(Intent intent, Context context) {
        int pos = intent.getIntExtra("pos", 0);
        boolean value = intent.getBooleanExtra("value", false);


        ArrayList<dateandtasks> datefinallist = getSortedList(context);
        datefinallist.get(pos).getTaskclass().setChecked(!datefinallist.get(pos).getTaskclass().isChecked());


        savetodayfile(allist, context);
        savereccfile(reclistrecc, context);

    }

    /**
     * Sorts the list in place by its natural order, stores it as JSON in column todaylist of every
     * datatable row (the null where clause matches all rows), and inserts a row holding only that
     * column when the table is empty.
     */
    private void savetodayfile(ArrayList<parentclass> finallist, Context context) {
        datahelper daha = new datahelper(context);
        SQLiteDatabase db = daha.getWritableDatabase();


        Collections.sort(finallist);
        Gson gson = new Gson();
        String todaylistforsave = gson.toJson(finallist);

        ContentValues cv = new ContentValues();
        cv.put("todaylist", todaylistforsave);
        int rows = db.update("datatable", cv, null, null);
        if (rows == 0) {
            db.insert("datatable", null, cv);
        }
        daha.close();

    }

    /**
     * Works like savetodayfile, for the recurring list and column recurrings.
     */
    private void savereccfile(ArrayList<todayclass> finallistrecc, Context context) {
        datahelper daha = new datahelper(context);
        SQLiteDatabase db = daha.getWritableDatabase();


        Collections.sort(finallistrecc);
        Gson gson = new Gson();
        String todaylistforsave = gson.toJson(finallistrecc);

        ContentValues cv = new ContentValues();
        cv.put("recurrings", todaylistforsave);
        int rows = db.update("datatable", cv, null, null);
        if (rows == 0) {
            db.insert("datatable", null, cv);
        }
        daha.close();

    }

    /**
     * Returns one dateandtasks entry per task, in display order, and refreshes allist and
     * reclistrecc as a side effect.
     */
    private ArrayList<dateandtasks> getSortedList(Context context) {
        ArrayList<dateandtasks> datefinallist = new ArrayList<>();

        allist = getUpcomingfromSQL(context);
        reclistrecc = getreccfromSQL(context);

        Calendar currentime = Calendar.getInstance();
        int currminu = currentime.get(Calendar.MINUTE);
        int currhour = currentime.get(Calendar.HOUR_OF_DAY);
        int currday = currentime.get(Calendar.DAY_OF_MONTH);
        int currMonth = currentime.get(Calendar.MONTH);
        int currYear = currentime.get(Calendar.YEAR);

        // Carries a one-based month, unlike currMonth. This same object is passed on, so
        // callcheckrec can match the entries dated with it by reference.
        dateclass todaysdateclass = gettodaydateclass();

        ArrayList<dateandtasks> tempadateandtask = new ArrayList<>();


        // One-time tasks of the upcoming days are collected first, then the matching
        // recurring tasks are inserted by time. When there are no upcoming days,
        // today's recurring tasks are still loaded.
        boolean shouldload = true;
        // Set when a kept day is today; this decides whether today's recurring tasks are added
        // ahead of the loop.
        boolean hastoday = false;
        ArrayList<parentclass> filteredlist = new ArrayList<>();

        if (!allist.isEmpty()) {
            for (int f = 0; f < allist.size(); f++) {
                parentclass recp = allist.get(f);
                dateclass day = recp.getDateclass();

                int daytodcom = day.getDayint();
                int monthtodcom = day.getMonthint();
                int yeartodcom = day.getYearint();

                // Compares against the zero-based Calendar month; every day of a later year is
                // upcoming.
                if (yeartodcom > currYear) {
                    filteredlist.add(recp);
                } else if (yeartodcom == currYear && monthtodcom >= currMonth) {
                    // Example: with currday 15, day 15 of the same month is kept and sets
                    // hastoday, day 16 is kept and day 14 is dropped. Earlier years, and earlier
                    // months of this year, are dropped.
                    if (monthtodcom == currMonth) {
                        if (daytodcom >= currday) filteredlist.add(recp);
                        if (daytodcom == currday) hastoday = true;
                    } else {
                        if (monthtodcom > currMonth) filteredlist.add(recp);
                    }
                }


            }


            if (!filteredlist.isEmpty()) {
                // With no one-time day for today, today's recurring tasks go first.
                if (!hastoday) {
                    datefinallist = callcheckrec(datefinallist, reclistrecc, todaysdateclass, currhour, currminu, shouldload, todaysdateclass, true);
                }
                // Each kept day adds, slot by slot in stored order, its full-hour tasks and then
                // its half-hour tasks, before callcheckrec merges recurring tasks in by time.
                for (int x = 0; x < filteredlist.size(); x++) {
                    parentclass number = filteredlist.get(x);
                    dateclass onetimeclass = number.getDateclass();
                    ArrayList<todayclass> tclasslist = number.getTodaylist();


                    for (int c = 0; c < tclasslist.size(); c++) {
                        todayclass tclass = tclasslist.get(c);
                        if (tclass.getTasklist() != null) {
                            if (tclass.getTasklist().size() != 0) {
                                for (int q = 0; q < tclass.getTasklist().size(); q++) {
                                    dateandtasks t = new dateandtasks();
                                    t.setDateclass(onetimeclass);
                                    t.setTime(tclass.getTime());
                                    t.setTimeint(tclass.getTimeint());
                                    t.setMinint(0);
                                    int hour = tclass.getTimeint();
                                    taskclass taskModel = tclass.getTasklist().get(q);
                                    t.setTaskclass(taskModel);
                                    t.setIs30(false);

                                    datefinallist.add(t);
                                }
                            }
                        }


                        if (tclass.getTasklist30() != null) {
                            if (tclass.getTasklist30().size() != 0) {
                                for (int q = 0; q < tclass.getTasklist30().size(); q++) {
                                    dateandtasks t = new dateandtasks();
                                    // Builds the half-hour label by inserting :30 after the first
                                    // space-separated part, so a time such as 9 AM becomes 9:30
                                    // AM; a time with no space throws here.
                                    String timer = tclass.getTime().split(" ")[0] + ":30 " + tclass.getTime().split(" ")[1];
                                    t.setTime(timer);
                                    t.setTimeint(tclass.getTimeint());
                                    t.setMinint(30);
                                    t.setDateclass(onetimeclass);
                                    taskclass taskModel = tclass.getTasklist30().get(q);
                                    t.setTaskclass(taskModel);
                                    t.setIs30(true);

                                    datefinallist.add(t);
                                }
                            }
                        }

                    }

                    // Here the kept day is the target date and today is flast, with lastone false,
                    // so recurring tasks are added for this day only when callcheckrec's date test
                    // between the two passes.
                    datefinallist = callcheckrec(datefinallist, reclistrecc, onetimeclass, currhour, currminu, shouldload, todaysdateclass, false);
                }

            } else {
                // Every stored day is in the past, so only today's recurring tasks are listed.
                datefinallist = callcheckrec(datefinallist, reclistrecc, todaysdateclass, currhour, currminu, shouldload, todaysdateclass, true);
            }


        } else {
            // Nothing is stored at all, so the same fallback applies.
            datefinallist = callcheckrec(datefinallist, reclistrecc, todaysdateclass, currhour, currminu, shouldload, todaysdateclass, true);
        }
        return datefinallist;
    }

    /**
     * Inserts into link one entry per task of each recurring item that falls on flast's weekday,
     * dates each entry with the todaysdateclass argument, and returns the same list. lastone skips
     * the date test; otherwise flast's day and year must equal the target's and flast's month
     * minus one must equal the target's month, or nothing is added.
     */
    private ArrayList<dateandtasks> callcheckrec(ArrayList<dateandtasks> link, ArrayList<todayclass> reclistrecc, dateclass todaysdateclass, int currhour, int currminu, boolean shouldload, dateclass flast, boolean lastone) {

        if (lastone || flast.getDayint() == todaysdateclass.getDayint() && flast.getMonthint() - 1 == todaysdateclass.getMonthint() && flast.getYearint() == todaysdateclass.getYearint()) {

            for (int x = 0; x < reclistrecc.size(); x++) {
                boolean toAdd = false;
                // Counts unchecked days; each checked day subtracts one.
                int totalfalse = 7;

                for (int f = 0; f < reclistrecc.get(x).getDaylist().size(); f++) {
                    int daynumber = reclistrecc.get(x).getDaylist().get(f).getCalday();
                    // flast's weekday number comes from Calendar.DAY_OF_WEEK in gettodaydateclass,
                    // since every caller passes today as flast.
                    if (daynumber == flast.getWeekdayint() && reclistrecc.get(x).getDaylist().get(f).isIschecked()) {
                        toAdd = true;
                    }
                    boolean g = reclistrecc.get(x).getDaylist().get(f).isIschecked();
                    if (g) totalfalse--;
                }

                // no day selected means the task recurs every day
                if (totalfalse == 7) toAdd = true;

                if (toAdd) {
                    if (reclistrecc.get(x).getTasklist() != null) {
                        for (int q = 0; q < reclistrecc.get(x).getTasklist().size(); q++) {
                            dateandtasks t = new dateandtasks();
                            String timer = reclistrecc.get(x).getTime();


                            Calendar calobj = Calendar.getInstance();
                            // The hour and minute are set and seconds and milliseconds cleared,
                            // so this calendar can equal the one built from link below.
                            calobj.set(Calendar.HOUR_OF_DAY, reclistrecc.get(x).getTimeint());
                            calobj.set(Calendar.MINUTE, 0);
                            calobj.set(Calendar.SECOND, 0);
                            calobj.set(Calendar.MILLISECOND, 0);

                            // A non-zero minute rewrites both the label and the calendar; for
                            // example 9 PM with minute 5 gives 9:05 PM at minute 5. is30 is set
                            // only on this path, and it is true only for minute 30.
                            if (reclistrecc.get(x).getMinute() != null) {
                                if (Integer.parseInt(reclistrecc.get(x).getMinute()) != 0) {
                                    int mine = Integer.parseInt(reclistrecc.get(x).getMinute());
                                    String actualtime = reclistrecc.get(x).getTime().split(" ")[0];
                                    String min = reclistrecc.get(x).getMinute();
                                    DecimalFormat mFormat = new DecimalFormat("00");
                                    min = mFormat.format(Integer.valueOf(min));
                                    timer = actualtime + ":" + min + " " + reclistrecc.get(x).getTime().split(" ")[1];

                                    calobj.set(Calendar.HOUR_OF_DAY, reclistrecc.get(x).getTimeint());
                                    calobj.set(Calendar.MINUTE, mine);

                                    String halfdoo;
                                    halfdoo = min;

                                    if (halfdoo.equals("30")) {
                                        t.setIs30(true);
                                    } else {
                                        t.setIs30(false);
                                    }

                                } else {
                                    calobj.set(Calendar.MINUTE, 0);

                                }
                            }

                            // A value of -1 means no place was found, so the entry is appended at
                            // the end.
                            int position = -1;

                            // find the first entry of the same date at or after this time
                            for (int amt = 0; amt < link.size(); amt++) {
                                Calendar current = Calendar.getInstance();
                                current.set(Calendar.HOUR_OF_DAY, link.get(amt).getTimeint());
                                current.set(Calendar.MINUTE, link.get(amt).getMinint());
                                // Seconds and milliseconds are cleared here.
                                current.set(Calendar.SECOND, 0);
                                current.set(Calendar.MILLISECOND, 0);

                                // Only entries whose dateclass is the very same object as the
                                // target date take part. The first one at an equal or later time
                                // gives the insertion point, so the recurring task goes before it.
                                // Example: entries at 9:00 and 11:00 and a task at 10:30 give
                                // position 1, between them.
                                if (current.equals(calobj) && link.get(amt).getDateclass() == todaysdateclass) {
                                    position = amt;
                                    break;
                                } else {
                                    if (!current.equals(calobj) && link.get(amt).getDateclass() == todaysdateclass) {
                                        if (calobj.before(current)) {
                                            position = amt;
                                            break;
                                        }
                                    }
                                }
                            }


                            t.setTime(timer);
                            t.setTimeint(reclistrecc.get(x).getTimeint());
                            // A null minute counts as 0; a non-numeric minute string throws
                            // NumberFormatException here and above.
                            t.setMinint(reclistrecc.get(x).getMinute() != null ? Integer.parseInt(reclistrecc.get(x).getMinute()) : 0);
                            t.setDateclass(todaysdateclass);

                            taskclass taskModel = reclistrecc.get(x).getTasklist().get(q);
                            t.setTaskclass(taskModel);


                            if (position != -1) {
                                link.add(position, t);
                            } else {
                                link.add(t);
                            }

                        }
                    }
                }


            }
        }

        return link;

    }

    /**
     * Describes the current moment as a dateclass: short weekday name, day of month, one-based
     * month, year, month name and the Calendar.DAY_OF_WEEK number.
     */
    private dateclass gettodaydateclass() {
        String wioll;
        String tosearch;

        SimpleDateFormat simpleft = new SimpleDateFormat("dd/MM/yyyy");
        Calendar today = Calendar.getInstance();
        int dayactu = today.get(Calendar.DAY_OF_WEEK);

        switch (dayactu) {
            case Calendar.MONDAY:
                wioll = "Mon";
                break;
            case Calendar.TUESDAY:
                wioll = "Tue";
                break;
            case Calendar.WEDNESDAY:
                wioll = "Wed";
                break;
            case Calendar.THURSDAY:
                wioll = "Thur";
                break;
            case Calendar.FRIDAY:
                wioll = "Fri";
                break;
            case Calendar.SATURDAY:
                wioll = "Sat";
                break;
            case Calendar.SUNDAY:
                wioll = "Sun";
                break;
            default:
                wioll = "";
                break;
        }

        // Takes the MM field of the formatted date, which SimpleDateFormat pads to two digits, so
        // January gives 01.
        tosearch = simpleft.format(today.getTimeInMillis()).split("/")[1];

        String explotave = null;

        switch (tosearch) {
            case "01":
            case "1":
                explotave = "Jan";
                break;
            case "02":
            case "2":
                explotave = "Feb";
                break;
            case "03":
            case "3":
                explotave = "March";
                break;
            case "04":
            case "4":
                explotave = "April";
                break;
            case "05":
            case "5":
                explotave = "May";
                break;
            case "06":
            case "6":
                explotave = "June";
                break;
            case "07":
            case "7":
                explotave = "July";
                break;
            case "08":
            case "8":
                explotave = "August";
                break;
            case "09":
            case "9":
                explotave = "Sep";
                break;
            case "10":
                explotave = "Oct";
                break;
            case "11":
                explotave = "Nov";
                break;
            case "12":
                explotave = "Dec";
                break;
            default:
                break;
        }

        int actualDate = today.get(Calendar.DATE);
        // Calendar months start at 0, so one is added here; getSortedList compares against the
        // zero-based value instead.
        int month = today.get(Calendar.MONTH) + 1;
        int year = today.get(Calendar.YEAR);


        dateclass s = new dateclass();
        s.setWeekday(wioll);
        s.setDayint(actualDate);
        s.setMonthint(month);

        s.setYearint(year);
        s.setMonthstring(explotave);
        s.setWeekdayint(dayactu);

        return s;
    }

    /**
     * Reads only the first row of datatable and decodes its recurrings JSON; an empty table or a
     * null column yields an empty list. The list is sorted by its natural order before it is
     * returned.
     */
    private ArrayList<todayclass> getreccfromSQL(Context context) {

        ArrayList<todayclass> list = new ArrayList<>();
        datahelper datahelper = new datahelper(context);
        SQLiteDatabase db = datahelper.getWritableDatabase();

        Cursor cursor = db.query("datatable", null, null, null, null, null, null);
        try {
            if (cursor.getCount() != 0) {
                cursor.moveToPosition(0);
                String save = cursor.getString(cursor.getColumnIndex("recurrings"));
                Gson gson = new Gson();
                list = gson.fromJson(save, new TypeToken<ArrayList<todayclass>>() {
                }.getType());
            }
        } finally {
            // The cursor and the helper are closed even when decoding throws.
            if (!cursor.isClosed()) cursor.close();
            datahelper.close();
        }

        if (list == null) list = new ArrayList<>();
        Collections.sort(list);

        return list;

    }

    /**
     * Works like getreccfromSQL, for column todaylist, which holds the dated one-time task lists.
     */
    private ArrayList<parentclass> getUpcomingfromSQL(Context context) {

        ArrayList<parentclass> list = new ArrayList<>();
        datahelper datahelper = new datahelper(context);
        SQLiteDatabase db = datahelper.getWritableDatabase();

        Cursor cursor = db.query("datatable", null, null, null, null, null, null);
        try {
            if (cursor.getCount() != 0) {
                cursor.moveToPosition(0);
                String save = cursor.getString(cursor.getColumnIndex("todaylist"));
                Gson gson = new Gson();
                list = gson.fromJson(save, new TypeToken<ArrayList<parentclass>>() {
                }.getType());
            }
        } finally {
            if (!cursor.isClosed()) cursor.close();
            datahelper.close();
        }

        if (list == null) list = new ArrayList<>();
        Collections.sort(list);

        return list;

    }
}
