/*
 * Serves the rows of a collection home screen widget: an agenda of tasks from today onward, plus
 * recurring tasks, with each row styled by a saved theme. Each request gets a factory that reads
 * the theme from the "data" preferences and calls getSortedList in onCreate and again in every
 * onDataSetChanged. getViewAt then renders one flattened entry per row. getSortedList loads two
 * JSON lists from the first database row, keeps agenda days from today on, expands each day's hour
 * slots into dateandtasks entries, and lets callcheckrec splice in the recurring tasks that fall
 * on today. The theme and the two loaded lists live in fields of the service, which all of its
 * factories share.
 */
package com.evlezo.fragmentlearn;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.res.ResourcesCompat;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class ListWidgetSevice extends RemoteViewsService {
    /**
     * Theme key read from preferences. Only "light", "dark" and "book" change drawables and colors
     * in getViewAt; any other value keeps the setchecked/setunchecked badge and the layout's own
     * text colors.
     */
    private String theme;

    /**
     * Recurring slots and saved agenda days as last loaded by getSortedList. Both are replaced on
     * every rebuild and are read only within that rebuild.
     */
    private ArrayList<todayclass> reclistrecc;
    private ArrayList<parentclass> allist;

    /**
     * Set in onCreate. onDataSetChanged reads it without a null check, so it depends on onCreate
     * having run first for the factory.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each request gets a new factory, bound to the application context and to the widget id
        // carried by the intent.
        return new WidgetItemFactory(getApplicationContext(), intent);
    }

    class WidgetItemFactory implements RemoteViewsFactory{
        /**
         * Flattened rows in display order. getCount and getViewAt index into it, so position n
         * renders list.get(n).
         */
        private ArrayList<dateandtasks>list;

        private Context context;
        private int appWidgetId;



        WidgetItemFactory(Context context, Intent intent){
            this.context = context;
            // Falls back to INVALID_APPWIDGET_ID when the extra is missing. The value is only
            // echoed back in each row's click fill-in intent.
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        @Override
        public void onCreate() {
            // The preferences file "data" holds the theme key; the default "light" applies when no
            // theme was ever saved.
            sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            theme = sharedPreferences.getString("theme","light");
            // Building the list here, and not only in onDataSetChanged, gives getCount a non-null
            // list from the start; getSortedList never returns null.
            list = getSortedList(context);
        }

        @Override
        public void onDataSetChanged() {
            // Re-reads the theme so that a theme change restyles the rows. It also rebuilds the
            // list from the database, which re-evaluates which day counts as today.
            theme = sharedPreferences.getString("theme","light");
            list = getSortedList(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {

            // Each entry carries its own date object, display time text and task. The date drives
            // the header and the time drives the time label.
            dateandtasks dateandtasks = list.get(position);
            dateclass d = dateandtasks.getDateclass();
            String time1 = dateandtasks.getTime();
            taskclass task = dateandtasks.getTaskclass();
            // Converts 5 density-independent pixels to pixels with the system density, truncating
            // the result; at density 2.75 this gives 13 px of bottom padding.
            int px = (int) (Resources.getSystem().getDisplayMetrics().density * 5);


            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.listtype_widget);
            view.setViewPadding(R.id.reltask,0,0,0, px);

            // The task's checked flag picks the badge, the strike-through and the state that the
            // row's click will request.
            boolean checker = task.isChecked();

            // The helper sets the default badge first, so a theme outside the three names below
            // still gets a badge; a listed theme then overrides it.
            if (checker) {
                //set checked badge
                setchecked(view, false, position);
                if (theme.equals("light")){
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcircleselectedprimarydark);
                }else  if (theme.equals("dark")){
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcircleselecteddarktheme);
                }else if(theme.equals("book")){
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcircleselectedprimarydark);
                }
                // setPaintFlags replaces all paint flags of the text, so strike-through is the
                // only flag left on.
                view.setInt(R.id.task_name, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                //set unchecked badge
                setunchecked(view, false, position);
                if (theme.equals("light")) {
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcirclenotselected);
                }else if (theme.equals("dark")) {
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcirclenotselecteddarktheme);
                }else if (theme.equals("book")){
                    view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcirclenotselected);
                }
                // Zero removes any strike-through, together with any other paint flag the layout
                // gave the text.
                view.setInt(R.id.task_name, "setPaintFlags", 0);
            }
            ResourcesCompat.getFont(context, R.font.open_sans_extrabold);

            // The fill-in extras are merged into the collection's pending intent template, so a
            // click hands the receiver the widget id and this row's position.
            Intent fillintent = new Intent();
            fillintent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,appWidgetId);
            fillintent.putExtra("pos",position);

            //the click sends the reversed checked state
            fillintent.putExtra("value",!checker);
            // Attached to lr_widget, so the fill-in fires when that view is tapped.
            view.setOnClickFillInIntent(R.id.lr_widget,fillintent);

            // The first row always shows both the date header and the time label.
            if (position == 0) {
                view.setTextViewText(R.id.de, d.getWeekday() + " " + d.getDayint() + " " + d.getMonthstring());
                view.setViewVisibility(R.id.demain, View.VISIBLE);
                view.setViewVisibility(R.id.tme, View.VISIBLE);
            } else {
                dateclass dateclass = dateandtasks.getDateclass();
                // Dates are compared by reference. Entries expanded from the same saved day, and
                // the recurring entries inserted for that day, share one date object, so equal
                // references mean the same day and the header is hidden.
                if (dateclass == list.get(position - 1).getDateclass()) {
                    // Within a day the time label shows only when its text differs from the row
                    // above. For rows "9 AM", "9 AM", "9:30 AM", the second row hides its time and
                    // the third shows it. Half-past text from agenda slots and from recurring
                    // slots is built the same way, so those rows group as well.
                    if (dateandtasks.getTime().equals(list.get(position - 1).getTime())) {
                        view.setViewVisibility(R.id.tme, View.GONE);
                    } else {
                        view.setViewVisibility(R.id.tme, View.VISIBLE);
                    }
                    view.setViewVisibility(R.id.demain, View.GONE);

                } else {
                    view.setTextViewText(R.id.de, d.getWeekday() + " " + d.getDayint() + " " + d.getMonthstring());
                    view.setViewVisibility(R.id.demain, View.VISIBLE);
                    view.setViewVisibility(R.id.tme, View.VISIBLE);
                }
            }
            view.setTextViewText(R.id.tme, time1);

            // A task with its own badge shows the Work icon; otherwise its type string selects the
            // icon through settype.
            if (task.isOwnbadge()) {
                settype("Work", view);
            } else {
                String type = task.getType();
                settype(type, view);
            }

            view.setTextViewText(R.id.task_name, task.getText());

            // Text colors and the divider color follow the theme; any other theme value keeps the
            // colors defined in the layout.
            if (theme.equals("light")) {
                view.setTextColor(R.id.tme,context.getColor(R.color.gray1));
                view.setTextColor(R.id.task_name,context.getColor(R.color.gray1));
                view.setTextColor(R.id.de,context.getColor(R.color.gray1));
                view.setInt(R.id.line,"setBackgroundColor", context.getColor(R.color.gray1));
            }else if (theme.equals("dark")){
                view.setTextColor(R.id.tme,context.getColor(R.color.googlewhite));
                view.setTextColor(R.id.task_name,context.getColor(R.color.googlewhite));
                view.setTextColor(R.id.de,context.getColor(R.color.googlewhite));
                view.setInt(R.id.line,"setBackgroundColor", context.getColor(R.color.gray));
            }else if (theme.equals("book")){
                view.setTextColor(R.id.tme,context.getColor(R.color.pagetitle));
                view.setTextColor(R.id.task_name,context.getColor(R.color.pagetitle));
                view.setTextColor(R.id.de,context.getColor(R.color.pagetitle));
                view.setInt(R.id.line,"setBackgroundColor", context.getColor(R.color.gray1));
            }

            return view;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view while rows are built.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // One layout, listtype_widget, serves every row.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves, which hasStableIds declares stable.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onDestroy() {

        }
    }

    /**
     * Default unchecked badge, applied before getViewAt picks a theme-specific drawable.
     */
    private void setunchecked(RemoteViews view, boolean theme, int position){
        view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcirclenotselected);
    }
    /**
     * Default checked badge, applied before getViewAt picks a theme-specific drawable.
     */
    private void setchecked(RemoteViews view, boolean theme, int position){
        view.setInt(R.id.task_badge, "setBackgroundResource", R.drawable.checkcircleselectedprimarydark);
    }

    /**
     * Maps a type name to the small badge drawable on task_check by exact, case-sensitive
     * equality. The checks are independent ifs, so an unmatched name leaves the layout's
     * background in place. type must not be null, because equals is called on it.
     */
    private void settype(String type, RemoteViews remoteViews){
        if (type.equals("Work")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_work_small);
        }
        if (type.equals("Home")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_home_small);
        }
        if (type.equals("Shopping")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_shopping_small);
        }
        if (type.equals("Thoughts")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_thoughts_small);
        }
        if (type.equals("Gym")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_gym_small);
        }
        if (type.equals("Health")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_health_small);
        }
        if (type.equals("Study")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_study_small);
        }
        if (type.equals("Travel")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_travel_small);
        }
        if (type.equals("Birthday")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_birthday_small);
        }
        if (type.equals("Call")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_call_small);
        }
        if (type.equals("Cycling")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_cycling_small);
        }
        if (type.equals("Drive")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_drive_small);
        }
        if (type.equals("Review")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_review_small);
        }
        if (type.equals("Movies")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_movie_small);
        }
        if (type.equals("Music")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_music_small);
        }
        if (type.equals("Commute")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_commute_small);
        }
        if (type.equals("Enviornment")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_eco_small);
        }
        if (type.equals("Favourite")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_favourite_small);
        }
        if (type.equals("Pets")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_pets_small);
        }
        if (type.equals("Store")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_store_small);
        }
        if (type.equals("Games")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_games_small);
        }
        if (type.equals("Mail")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_email_small);
        }
        if (type.equals("Text")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_text_small);
        }
        if (type.equals("Wealth")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_payments_small);
        }
        if (type.equals("Limit Screen")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_phonelinkoff_small);
        }
        if (type.equals("List")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_receipt_small);
        }
        if (type.equals("Farm")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_agriculture_small);
        }
        if (type.equals("Cleaning")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_cleaning_small);
        }
        if (type.equals("Fast food")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_fastfood_small);
        }
        if (type.equals("Handyman")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_handyman_small);
        }
        if (type.equals("Sleep")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_localhotel_small);
        }
        if (type.equals("Mall")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_localmall_small);
        }
        if (type.equals("Two wheeler")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_twowheller_sm);
        }
        if (type.equals("Wealth")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_attachmoney_small);
        }
        if (type.equals("Child care")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_childcare_small);
        }
        if (type.equals("Breakfast")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_breakfast_sm);
        }
        if (type.equals("Nature")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_grass_small);
        }
        if (type.equals("Architechture")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_architechture_small);
        }
        if (type.equals("Relax")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_deck_small);
        }
        if (type.equals("Engineering")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_engineering_small);
        }
        if (type.equals("History")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_history_small);
        }
        if (type.equals("Self Improvement")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_selfimprovement_small);
        }
        if (type.equals("Science")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_science_small);
        }
        if (type.equals("Cricket")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_cricket_small);
        }
        if (type.equals("Soccer")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_soccer_small);
        }
        if (type.equals("Hockey")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_hockey_small);
        }
        if (type.equals("Golf")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_golf_small);
        }
        if (type.equals("Focus")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_adjust_small);
        }
        if (type.equals("Location")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_location_small);
        }
        if (type.equals("Snow")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_snow_small);
        }
        if (type.equals("Album")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_album_small);
        }
        if (type.equals("email")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_mail_small);
        }
        if (type.equals("Backpack")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_backpack_small);
        }
        if (type.equals("Analytics")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_analytics_small);
        }
        if (type.equals("Beach")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_beach_small);
        }
        if (type.equals("Campaign")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_campaign_small);
        }
        if (type.equals("Carpenter")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_carpenter_small);
        }
        if (type.equals("Casino")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_casino_small);
        }
        if (type.equals("Clean Hands")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_cleanhands_small);
        }
        if (type.equals("Kitchen")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_kitchen_small);
        }
        if (type.equals("Flowers")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_flowers_small);
        }
        if (type.equals("Laundry")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_laundry_small);
        }
        if (type.equals("Library")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_library_small);
        }
        if (type.equals("Shipping")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_shipping_small);
        }
        if (type.equals("Plumbing")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_plumbing_small);
        }
        if (type.equals("Rowing")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_rowing_small);
        }
        if (type.equals("School")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_school_small);
        }
        if (type.equals("Sick")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_sick_small);
        }
        if (type.equals("Sports")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_sports_small);
        }
        if (type.equals("Kabaddi")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_kabaddi_small);
        }
        if (type.equals("Hand ball")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_handball_small);
        }
        if (type.equals("Motors")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_motors_small);
        }
        if (type.equals("Rugby")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_rugby_small);
        }
        if (type.equals("Tennis")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_tennis_small);
        }
        if (type.equals("mma")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_mma_small);
        }
        if (type.equals("Volley ball")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_volleyball_small);
        }
        if (type.equals("Sunny")) {
            remoteViews.setInt(R.id.task_check, "setBackgroundResource", R.drawable.badge_sunny_small);
        }
    }

    /**
     * Builds the widget's rows. It loads agenda days and recurring slots, keeps the days from
     * today on, expands each day's hour slots into one entry per task, and inserts today's
     * recurring tasks in time order. A day's entries stay contiguous because callcheckrec runs
     * right after that day is expanded.
     */
    private ArrayList<dateandtasks> getSortedList(Context context) {
        ArrayList<dateandtasks> listd = new ArrayList<>();

        // Both loads reread the database on every rebuild. Each returns an empty list when the
        // table has no row or the JSON value is null.
        allist = getUpcomingfromSQL(context);
        reclistrecc = getreccfromSQL(context);



        Calendar cal1 = Calendar.getInstance();
        int hr2 = cal1.get(Calendar.HOUR_OF_DAY);
        int min2 = cal1.get(Calendar.MINUTE);

        int todaym = cal1.get(Calendar.DAY_OF_MONTH);
        int todaymo = cal1.get(Calendar.MONTH);
        int todayy = cal1.get(Calendar.YEAR);

        // A separate date object for today. Its month is 1-based and it carries the weekday
        // number. It is used for recurring-day matches, and it becomes the date of recurring rows
        // when no saved day is today.
        dateclass todayd = gettodaydateclass();

        ArrayList<dateandtasks> listdd = new ArrayList<>();
        // With no saved days at all, the else branch lists only today's recurring tasks.
        if (!allist.isEmpty()) {
            ArrayList<parentclass> allagendalist = new ArrayList<>();

            for (int i = 0; i < allist.size(); i++) {
                parentclass savedday = allist.get(i);
                dateclass d = savedday.getDateclass();
                int m = d.getDayint();
                int mo = d.getMonthint();

                // This filter keeps days from today onward: every day of a later year, and in this
                // year the days from today. The month is compared against Calendar.MONTH, which is
                // 0-based.
                if (d.getYearint() > todayy) {
                    allagendalist.add(savedday);
                } else if (d.getYearint() == todayy) {
                    // Example with todaym 15 and todaymo 2: a saved day with month 2 and day 14 is
                    // dropped, month 2 day 15 is kept, and month 3 day 1 is kept. A month 1 day is
                    // dropped unless its year is later.
                    if (mo >= todaymo) {
                        if (mo == todaymo) {
                            if (m >= todaym) {
                                //same month, keep today and later days
                                allagendalist.add(savedday);
                            }
                        } else {
                            //a day in a later month
                            allagendalist.add(savedday);
                        }
                    }
                }
            }


            // Set when a kept day matches today's day, 0-based month and year. It decides whether
            // a separate today block must be prepended.
            boolean hastoday = false;
            for (int j = 0; j < allagendalist.size(); j++) {
                parentclass agendaday = allagendalist.get(j);
                dateclass datetasks = agendaday.getDateclass();
                if (datetasks.getDayint() == todaym && datetasks.getMonthint() == todaymo && datetasks.getYearint() == todayy) {
                    hastoday = true;
                }
                // Each todayclass is one hour slot of the day, holding on-the-hour tasks and
                // half-past tasks. Each task becomes its own entry, so a slot with two plus one
                // tasks yields three rows.
                ArrayList<todayclass> tasks = agendaday.getTodaylist();
                for (int i = 0; i < tasks.size(); i++) {
                    todayclass tasktime = tasks.get(i);
                    // On-the-hour tasks keep the slot's time text and get minute 0. Within a slot,
                    // they all come before the slot's half-past tasks.
                    if (tasktime.getTasklist() != null && tasktime.getTasklist().size() != 0) {
                        for (int k = 0; k < tasktime.getTasklist().size(); k++) {
                            // Every entry of a day shares that day's date object, which getViewAt
                            // and callcheckrec rely on when comparing dates by reference.
                            dateandtasks dateandtasks = new dateandtasks();
                            dateandtasks.setDateclass(datetasks);
                            dateandtasks.setTime(tasktime.getTime());
                            dateandtasks.setTimeint(tasktime.getTimeint());
                            dateandtasks.setMinint(0);
                            int timeint = tasktime.getTimeint();
                            dateandtasks.setTaskclass((tasktime.getTasklist().get(k)));
                            dateandtasks.setIs30(false);
                            listdd.add(dateandtasks);
                        }
                    }
                    if (tasktime.getTasklist30() != null && tasktime.getTasklist30().size() != 0) {
                        for (int k = 0; k < tasktime.getTasklist30().size(); k++) {
                            dateandtasks dateandtasks = new dateandtasks();

                            // The half-past text is built from the first two space-separated words
                            // of the slot time, so "9 AM" becomes "9:30 AM". A time without a
                            // space throws ArrayIndexOutOfBoundsException here.
                            dateandtasks.setTime(tasktime.getTime().split(" ")[0] + ":30 " + tasktime.getTime().split(" ")[1]);
                            dateandtasks.setTimeint(tasktime.getTimeint());
                            // Minute 30 lets callcheckrec order recurring tasks against half-past
                            // rows.
                            dateandtasks.setMinint(30);
                            dateandtasks.setDateclass(datetasks);
                            dateandtasks.setTaskclass((tasktime.getTasklist30().get(k)));
                            dateandtasks.setIs30(true);
                            listdd.add(dateandtasks);
                        }
                    }
                }

                // Runs once per kept day on the whole accumulated list, and returns it unchanged
                // unless this day is today. When it is today, a recurring task later than all of
                // today's rows is appended at the end, which at this point is still directly after
                // today's rows.
                listdd = callcheckrec(listdd, reclistrecc, datetasks, 0, 0, true, todayd, false);

            }
            // If no agenda day is today, recurring tasks are still shown for today, ahead of later days.
            if (!hastoday) {
                // A fresh list with ontoday true skips the date check. With nothing to compare
                // against, each matching recurring task is appended in the sorted order of the
                // recurring list, and the later days follow.
                ArrayList<dateandtasks> todaylist = callcheckrec(new ArrayList<dateandtasks>(), reclistrecc, todayd, 0, 0, true, todayd, true);
                todaylist.addAll(listdd);
                listdd = todaylist;
            }

        } else {
            //list is empty
            listdd = callcheckrec(listdd, reclistrecc, todayd, 0, 0, true, todayd, true);
        }
    // The list may be empty, when no day is kept and no recurring task falls on today.
    return listdd;
    }


    /**
     * Inserts the recurring tasks that apply to today's weekday into list09 and returns that same
     * list object. todaydatemain is the date the new rows get, and the one compared by reference
     * when placing them. todaydatereal supplies the weekday and, unless ontoday is set, must name
     * the same calendar day as todaydatemain.
     */
    private ArrayList<dateandtasks> callcheckrec(ArrayList<dateandtasks> list09, ArrayList<todayclass> reclist, dateclass todaydatemain, int h, int m, boolean defitask, dateclass todaydatereal, boolean ontoday) {

        if (!ontoday) {
            // todaydatereal holds a 1-based month, and the day is matched against that month minus
            // one, the same 0-based scale the filter in getSortedList uses. With today's month 3,
            // the day must carry month 2.
            if (todaydatereal.getDayint() != todaydatemain.getDayint() || todaydatereal.getMonthint() - 1 != todaydatemain.getMonthint() || todaydatereal.getYearint() != todaydatemain.getYearint()) {
                //If the date is not the current date then return the whole list unchanged
                return list09;
            }
        }

        // Each recurring slot is tested on its own; every slot must have a non-null day list.
        for (int i = 0; i < reclist.size(); i++) {
            int addhere = 0;
            // Counts down from 7 once per checked day entry, so staying at 7 means no day was
            // checked. With Monday and Wednesday checked it ends at 5, and the slot is added only
            // if today's weekday is one of them.
            int totalfalse = 7;
            for (int it = 0; it < reclist.get(i).getDaylist().size(); it++) {
                // getCalday is compared with Calendar.DAY_OF_WEEK numbering, 1 for Sunday through
                // 7 for Saturday, as stored by gettodaydateclass.
                if (reclist.get(i).getDaylist().get(it).getCalday() == todaydatereal.getWeekdayint()) {
                    if (reclist.get(i).getDaylist().get(it).isIschecked()) {
                        //recurs on today's weekday
                        addhere = 1;
                    }
                }
                if (reclist.get(i).getDaylist().get(it).isIschecked()) {
                    totalfalse = totalfalse - 1;
                }
            }

            if (totalfalse == 7) {
                //no day selected, recurs every day
                addhere = 1;
            }


            if (addhere != 0) {
                // A matching slot with a null task list adds nothing.
                if (reclist.get(i).getTasklist() != null) {
                    for (int k = 0; k < reclist.get(i).getTasklist().size(); k++) {
                        dateandtasks dateandtasks = new dateandtasks();
                        String time = reclist.get(i).getTime();
                        // The target time is today at the slot's hour, with minute, second and
                        // millisecond zeroed. The minute is replaced below when the slot has a
                        // non-zero one.
                        Calendar cprate = Calendar.getInstance();
                        cprate.set(Calendar.HOUR_OF_DAY, reclist.get(i).getTimeint());
                        cprate.set(Calendar.MINUTE, 0);
                        cprate.set(Calendar.SECOND, 0);
                        cprate.set(Calendar.MILLISECOND, 0);

                        // A null minute keeps the slot's time text and minute 0. A non-null minute
                        // must parse as an integer, otherwise parseInt throws
                        // NumberFormatException.
                        if (reclist.get(i).getMinute() == null) {
                            //no minutes
                        } else {
                            if (Integer.parseInt(reclist.get(i).getMinute()) != 0) {
                                //there are minutes
                                int minint = Integer.parseInt(reclist.get(i).getMinute());
                                String hourS = reclist.get(i).getTime().split(" ")[0];
                                String minS = reclist.get(i).getMinute();
                                // Pads the minute to two digits, so minute "5" with time "7 PM"
                                // yields "7:05 PM".
                                minS = String.valueOf(new DecimalFormat("00").format(Integer.valueOf(minS)));
                                time = hourS + ":" + minS + " " + reclist.get(i).getTime().split(" ")[1];

                                cprate.set(Calendar.HOUR_OF_DAY, reclist.get(i).getTimeint());
                                cprate.set(Calendar.MINUTE, minint);

                                // Only a minute of 30 marks the entry as half-past. Other non-zero
                                // minutes set the flag false, and a null or zero minute leaves it
                                // as dateandtasks starts.
                                if (minS.equals("30")) {
                                    dateandtasks.setIs30(true);
                                } else {
                                    dateandtasks.setIs30(false);
                                }
                            } else {
                                //minutes are 00
                                cprate.set(Calendar.MINUTE, 0);
                            }
                        }

                        //find the first entry of this date at the same or a later time
                        boolean canDo = false;
                        // pos stays -1 when no entry of this date is at or after the target time;
                        // the entry is then appended.
                        int pos = -1;
                        // Scans from the start for every task, so positions reflect insertions
                        // made earlier in the same call.
                        for (int l = 0; l < list09.size(); l++) {
                            canDo = false;
                            // Hour, minute, second and millisecond are set on both calendars, and
                            // both start from the current instant, so equals holds when the hour
                            // and minute match.
                            Calendar ptm = Calendar.getInstance();
                            ptm.set(Calendar.HOUR_OF_DAY, list09.get(l).getTimeint());
                            ptm.set(Calendar.MINUTE, list09.get(l).getMinint());
                            ptm.set(Calendar.SECOND, 0);
                            ptm.set(Calendar.MILLISECOND, 0);

                            // A match needs the same date object, so rows of other days are
                            // skipped. An entry at exactly the target time counts, which places
                            // the recurring task ahead of rows already at that time; a 10:00
                            // target against rows at 9:00, 9:30 and 10:00 picks index 2.
                            if (ptm.equals(cprate) && list09.get(l).getDateclass() == todaydatemain) {
                                canDo = true;
                            } else {
                                // Otherwise the first row of this date that is later than the
                                // target wins, so a 9:45 target against rows at 9:00, 9:30 and
                                // 10:00 also picks index 2.
                                if (!ptm.equals(cprate) && list09.get(l).getDateclass() == todaydatemain) {
                                    if (cprate.before(ptm)) {
                                        canDo = true;
                                    }
                                }
                            }

                            if (canDo) {
                                pos = l;
                                break;
                            }

                        }

                        dateandtasks.setTime(time);
                        dateandtasks.setTimeint(reclist.get(i).getTimeint());
                        // minint mirrors the parsed minute, or 0 when there is none, so later
                        // recurring tasks compare against this row by the same hour and minute.
                        dateandtasks.setMinint(reclist.get(i).getMinute() != null ? Integer.parseInt(reclist.get(i).getMinute()) : 0);
                        dateandtasks.setDateclass(todaydatemain);
                        dateandtasks.setTaskclass(reclist.get(i).getTasklist().get(k));
                        // Inserting at pos shifts that row and all later rows down by one.
                        if (pos != -1) {
                            list09.add(pos, dateandtasks);
                        } else {
                            list09.add(dateandtasks);
                        }

                    }
                }
            }
        }

        return list09;
    }

    /**
     * Builds a date object for the current moment: a short weekday name, the day of month, the
     * 1-based month with its name, the year, and the Calendar weekday number from 1 for Sunday to
     * 7.
     */
    private dateclass gettodaydateclass() {
        SimpleDateFormat dft = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal1 = Calendar.getInstance();
        int numberofweek = cal1.get(Calendar.DAY_OF_WEEK);
        String todayweek = "";
        //day of week as a short name
        switch (numberofweek) {
            case 1:
                todayweek = "Sun";
                break;
            case 2:
                todayweek = "Mon";
                break;
            case 3:
                todayweek = "Tue";
                break;
            case 4:
                todayweek = "Wed";
                break;
            case 5:
                todayweek = "Thur";
                break;
            case 6:
                todayweek = "Fri";
                break;
            case 7:
                todayweek = "Sat";
                break;
        }
        // Formats today as dd/MM/yyyy and takes the middle field, which is always two digits, so
        // March reads as "03".
        String date = dft.format(cal1.getTimeInMillis());
        String[] datesplit = date.split("/");
        String monthnow = datesplit[1];

        String monthbutstring = null;
        switch (monthnow) {
            case "1":
            case "01":
                monthbutstring = "Jan";
                break;
            case "2":
            case "02":
                monthbutstring = "Feb";
                break;
            case "3":
            case "03":
                monthbutstring = "March";
                break;
            case "4":
            case "04":
                monthbutstring = "April";
                break;
            case "5":
            case "05":
                monthbutstring = "May";
                break;
            case "6":
            case "06":
                monthbutstring = "June";
                break;
            case "7":
            case "07":
                monthbutstring = "July";
                break;
            case "8":
            case "08":
                monthbutstring = "August";
                break;
            case "9":
            case "09":
                monthbutstring = "Sep";
                break;
            case "10":
                monthbutstring = "Oct";
                break;
            case "11":
                monthbutstring = "Nov";
                break;
            case "12":
                monthbutstring = "Dec";
                break;
        }

        dateclass todaydate = new dateclass();
        todaydate.setWeekday(todayweek);
        todaydate.setDayint(cal1.get(Calendar.DATE));
        // Stored 1-based, unlike the 0-based months the agenda filter compares saved days with;
        // callcheckrec subtracts one before comparing it with a saved day.
        todaydate.setMonthint(cal1.get(Calendar.MONTH) + 1);
        todaydate.setYearint(cal1.get(Calendar.YEAR));
        todaydate.setMonthstring(monthbutstring);
        // Uses Calendar.DAY_OF_WEEK numbering, matched against each recurring day entry's
        // getCalday in callcheckrec.
        todaydate.setWeekdayint(numberofweek);

        return todaydate;


    }




    /**
     * Reads the recurring slots from the "recurrings" JSON column of the first row of datatable.
     * It parses them with Gson into a list of todayclass and sorts them by that type's own
     * ordering. No row, or a null JSON value, yields an empty list.
     */
    private ArrayList<todayclass> getreccfromSQL(Context context) {
        ArrayList<todayclass> listdata = new ArrayList<>();

        datahelper datahelper = new datahelper(context);
        SQLiteDatabase database = datahelper.getWritableDatabase();

        // Queries every column of every row, but only the first row is read.
        Cursor cursor = database.query("datatable", null, null, null, null, null, null);

        if (cursor.getCount() != 0) {

            cursor.moveToPosition(0);
            String json = cursor.getString(cursor.getColumnIndex("recurrings"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<todayclass>>() {
            }.getType();
            // Gson returns null for a null JSON string; that case becomes an empty list below.
            listdata = gson.fromJson(json, type);

        }
        // The cursor and the database are closed on both paths, with or without a row, before the
        // list is sorted and returned.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        database.close();
        if (listdata == null) {
            listdata = new ArrayList<>();
        }

        // Sorting uses todayclass's own compareTo, so it decides the order in which recurring
        // tasks are appended when nothing else places them.
        Collections.sort(listdata);

        return listdata;


    }

    /**
     * Reads the saved agenda days the same way from the "todaylist" column, then sorts them by
     * parentclass's own ordering. getSortedList expands days in exactly this order, which becomes
     * the order of days in the widget.
     */
    private ArrayList<parentclass> getUpcomingfromSQL(Context context) {
        ArrayList<parentclass> listdata = new ArrayList<>();

        datahelper datahelper = new datahelper(context);
        SQLiteDatabase database = datahelper.getWritableDatabase();

        Cursor cursor = database.query("datatable", null, null, null, null, null, null);

        if (cursor.getCount() != 0) {

            cursor.moveToPosition(0);
            String json = cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<parentclass>>() {
            }.getType();
            listdata = gson.fromJson(json, type);

        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        database.close();
        // A null parse result becomes an empty list, so getSortedList can call isEmpty without a
        // null check.
        if (listdata == null) {
            listdata = new ArrayList<>();
        }

        Collections.sort(listdata);

        return listdata;
    }

}
