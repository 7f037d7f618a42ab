/*
 * Renders a seven-day timetable with a header row of day labels, a left column of time-slot labels
 * (hourly or half-hourly, plus extra rows for recurring entries) and a grid of cells, each listing
 * the tasks of one day and slot. Data comes from the SQLite "datatable" row, whose JSON fills the
 * shared static TodayFragment.allist; the seven days of the shown week are picked from it into
 * reqlist, and edits made through reqlist change those same objects, which savetodayinSQL then
 * writes back. Building runs in stages: setcalender, setweek, createtopheader, settime,
 * checksizes, gettodaydata, filldata, checkheights. Several stages are deferred with post or
 * postDelayed so earlier views are measured first. Tapping a cell opens a bottom-sheet editor
 * (setmethod), and hiding the sheet writes the edit back and recolours time ranges (refreshtable);
 * long-pressing copies a cell's tasks and the next tap pastes them.
 */
package com.evlezo.fragmentlearn;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.TaskUtils;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeekFragment extends Fragment {
    /**
     * Values stored under the "interval" preference; the interval field is compared with these two
     * constants throughout to choose between one row per hour and two rows per hour.
     */
    String HOURLY="HOURLY";
    String HALF_HOURLY="HALF HOURLY";
    /**
     * Suffixes for left-column row tags, which read "label:normal" or "label:recurring"; almost
     * every grid walk skips rows whose tag contains the recurring suffix, so these strings must
     * stay distinct.
     */
    String normal="normal";
    /**
     * The spelling of the field name differs from its value, but only the value "recurring" is
     * matched, both here and by refreshtable's literal contains("recurring") check.
     */
    String reccuring="recurring";
    /**
     * Cursor through the displayed week. After setweek it rests on the seventh (last) shown day,
     * and setcalender's offsets and gettodaydata's minus-seven walk both rely on that.
     */
    Calendar calendar;
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;
    /**
     * Hour values from beg to end inclusive, so a visible slot position maps to an hour: with beg
     * 8, position 0 gives hour 8. That hour is then the index into a day's todaylist, as in
     * todaylist.get(tlist.get(tpos)).
     */
    ArrayList<Integer> tlist=new ArrayList<>();
    TableRow toptablerow;
    String theme="light";
    /**
     * textcolor is the theme's label colour set in settheme; beg and end are the first and last
     * visible hours read from preferences in settime.
     */
    int textcolor,beg,end;
    HorizontalScrollView header,internal;
    TableLayout tableLayout;
    TableLayout tableleft;
    SharedPreferences sharedPreferences;
    /**
     * Passed to every alaramsetter call so reminders set from this screen share one list.
     */
    ArrayList<longclass> alaramlist=new ArrayList<>();
    View root;
    String interval;
    /**
     * columnWidth is one third of the screen width, so three day columns fit on screen. color
     * holds the last picked colour value, while poscolor holds its index.
     */
    int columnWidth,color;
    BottomSheetBehavior  mBottomsheetbeh;
    /**
     * Tag of the last tapped or long-pressed cell; refreshtable, nowcheckbackgroundcolors and the
     * colour helpers read its day and slot, so it must be set before any of them runs.
     */
    tagclass selectedTag;
    /**
     * Index into colorslist, not a colour value; 0 is the plain background and -1 from storage is
     * treated as 0.
     */
    int poscolor;
    /**
     * The seven parentclass days of the shown week, sorted Sunday first. They are the same objects
     * held in TodayFragment.allist, so writing to them also updates what savetodayinSQL persists.
     */
    ArrayList<parentclass> reqlist;
    /**
     * Position in TodayFragment.allist of each day added to reqlist, in the order the days were
     * found or created.
     */
    ArrayList<Integer> dayposinmain;
    parentclass todayparentclass;
    Callbackinterface callbackinterface;
    /**
     * Recurring entries loaded from the "recurrings" column and sorted; each one gives an extra
     * left-column row.
     */
    ArrayList<todayclass> reclist;
    /**
     * One pair per shown day: first is the full date string "d Month yyyy" used to match
     * parentclass names, second is the two-line header "Weekday\nd Month".
     */
    ArrayList<Pair<String, String>> daysdata;
    RecyclerView reccolors;
    /**
     * list is the task list open in the bottom-sheet editor. copylist holds tasks taken by a
     * long-press, and while it is non-null the next cell tap pastes instead of opening the editor.
     */
    ArrayList<taskclass> list,copylist;
    /**
     * addwhat records the last offset passed to setcalender. oldend is the left-row index of the
     * edited slot's end time before editing, with -1 meaning none.
     */
    int addwhat=9978,oldend=-1;
    NestedScrollView norecclay,bottomsheet;
    /**
     * Set when the recurring editor activity is opened; onResume reloads recurring data, and
     * hiding the sheet rebuilds the whole week instead of one cell.
     */
    boolean openedrecpage=false;
    /**
     * idtime of the edited slot as it was when the editor opened; clearbackmethod treats cells
     * carrying this id as part of the old range.
     */
    String oldid;
    /**
     * Cell last opened in the editor, reopened by onResume after returning from the recurring
     * editor.
     */
    View openedv;
    /**
     * Read from preferences on create and on resume; when false, adding tasks must pass the calc
     * check first.
     */
    boolean purchased=false;


    /**
     * Inflates the layout, applies the theme, sets up the hidden bottom sheet and starts the
     * staged grid build 500 ms later behind a loading overlay.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Runs before any views exist.
        Utils.updateRate(requireContext());

        root= inflater.inflate(R.layout.fragment_week, container, false);
        sharedPreferences=getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        purchased=sharedPreferences.getBoolean("purchased",false);
        findViews(inflater);
        settheme();
        // The editor sheet starts hidden; only setmethod expands it.
        mBottomsheetbeh=BottomSheetBehavior.from(bottomsheet);
        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Hiding the sheet is the single point where an edit is committed to the grid and storage.
        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // After the recurring editor, every recurring row may have changed, so the whole
                // week is rebuilt with offset 88 (same week). Otherwise only the edited cell is
                // written back by refreshtable.
                if(newState ==BottomSheetBehavior.STATE_HIDDEN) {
                    if(openedrecpage) {
                        openedrecpage=false;
                        loadingvis();
                        recreate(88);
                    }
                    else
                        refreshtable();
                    // list is null once nowcheckbackgroundcolors has finished, so the focus sync
                    // only runs while an edited list is still held; each task flagged as focus is
                    // synced with code 2.
                    if(list!=null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isFocus()) {
                                syncWithFocus(2,list.get(i));
                            }
                        }
                        refreshToday();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The overlay covers the grid until checkheights hides it at the end of the build.
        loadingvis();

        // The 500 ms delay lets the first layout pass finish before rows are built; offset 9978
        // makes setcalender start again from the Sunday of the current week.
        toptablerow.postDelayed(new Runnable() {
            @Override
            public void run() {

                setcalender(9978);
            }
        },500);
        // Keeps the header row and the grid scrolled together: moving either one copies its scroll
        // position onto the other.
        View.OnScrollChangeListener o=new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if(view== header){
                    internal.setScrollX(i);
                    internal.setScrollY(i1);
                }
                else if(view== internal){
                    header.setScrollX(i);
                    header.setScrollY(i1);
                }
            }
        };
        header.setOnScrollChangeListener(o);
        internal.setOnScrollChangeListener(o);




        return root;
    }

    /**
     * Looks up the tables and scroll views used by the build, sets the title and wires the menu
     * card to the interval popup.
     */
    private void findViews(LayoutInflater inflater) {
        // Read before any rows are built, because settime and getIndex branch on it.
        interval=sharedPreferences.getString("interval",HOURLY);
        tableLayout=(TableLayout) root.findViewById(R.id.tavle);
        tableleft=(TableLayout) root.findViewById(R.id.tableleft);

        header=(HorizontalScrollView)root.findViewById(R.id.header);
        internal=(HorizontalScrollView)root.findViewById(R.id.internal);
        bottomsheet=root.findViewById(R.id.scrrllweek);

        TextView topsubjname= root.findViewById(R.id.subjname);
        topsubjname.setText("This week");

        CardView menuclick= root.findViewById(R.id.done);
        menuclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openops(view,inflater);
            }
        });

        toptablerow= root.findViewById(R.id.toptable);
    }

    /**
     * Shows a popup with one setting that toggles the grid between hourly and half-hourly rows,
     * saves the choice and rebuilds the same week.
     */
    private void openops(View view, LayoutInflater inflater) {

        View v=inflater.inflate(R.layout.intervalops,null);
        // The final true makes the popup focusable, so a touch outside dismisses it.
        PopupWindow popupWindow=new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // Anchored at the menu button's right edge.
        popupWindow.showAsDropDown(view,view.getMeasuredWidth(),0);
        RelativeLayout intervalsett= v.findViewById(R.id.intervalsett);
        TextView terr= v.findViewById(R.id.inrsett);
        // Converts the stored constant into the label shown in the popup.
        interval = sharedPreferences.getString("interval", HOURLY);
        String label;
        if(interval.equals(HOURLY))
            label="Hourly";
        else
            label="Half hourly";
        terr.setText(label);

        // Each tap reads the preference again, so repeated taps keep alternating between the two
        // values.
        intervalsett.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interval = sharedPreferences.getString("interval", HOURLY);
                SharedPreferences.Editor editor= sharedPreferences.edit();
                if(interval.equals(HOURLY))
                    interval=HALF_HOURLY;
                else
                    interval =HOURLY;
                String ttt;
                if(interval.equals(HOURLY))
                    ttt="Hourly";
                else
                    ttt="Half hourly";
                // apply() writes asynchronously, but the interval field already holds the new
                // value for the rebuild.
                editor.putString("interval", interval);
                editor.apply();

                // 50 ms vibration at amplitude 1 as tap feedback.
                Vibrator vibrator = ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE));
                if(vibrator!=null) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, 1));
                }

                // Chained animation: fade and grow out over 150 ms, swap the text, fade in at 0.9
                // scale, then settle to 1.0, and only then schedule the rebuild.
                terr.animate().alpha(0.f).scaleX(1.1f).scaleY(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        terr.setText(ttt);



                        // Second step: fades in while shrinking slightly below full size.
                        terr.animate().alpha(1.f).scaleY(0.9f).scaleX(0.9f).setDuration(150).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Third step: returns to full size before the popup closes.
                                terr.animate().scaleX(1.f).scaleY(1.f).setDuration(150).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The ViewPropertyAnimator keeps its listener, so it is
                                        // cleared here to stop this callback firing again on later
                                        // animations of the same view.
                                        terr.animate().setListener(null);
                                        // After 300 ms the popup closes, all days are saved (the
                                        // rebuild reloads them from SQL) and the same week is
                                        // rebuilt with the new row layout.
                                        terr.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                popupWindow.dismiss();
                                                savetodayinSQL();
                                                recreate(88);
                                            }
                                        },300);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

    }

    /**
     * Shows the full-screen loading overlay in the theme's background colour; checkheights hides
     * it again.
     */
    private void loadingvis() {
        RelativeLayout loadingrel= root.findViewById(R.id.loading);
        if(theme.equals("light"))
            loadingrel.setBackgroundColor(Color.WHITE);
        else if (theme.equals("dark"))
            loadingrel.setBackgroundColor(Color.BLACK);
        else if (theme.equals("book"))
            loadingrel.setBackgroundColor(getActivity().getColor(R.color.page));
        loadingrel.setVisibility(View.VISIBLE);
    }

    /**
     * Applies theme colours and icons to the toolbar, corner cell and week-navigation arrows, and
     * wires back and prev/next.
     */
    private void settheme() {
        ImageView threedots= root.findViewById(R.id.grd);
        ImageView back= root.findViewById(R.id.ier);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        RelativeLayout headlay= root.findViewById(R.id.toolrel);
        TextView subjname= root.findViewById(R.id.subjname);
        TextView neutral= root.findViewById(R.id.neutral);
        TextView thisweek= root.findViewById(R.id.thisweek);
        RelativeLayout reltoday= root.findViewById(R.id.reltoday);
        ImageView prev= root.findViewById(R.id.prev);
        ImageView next= root.findViewById(R.id.next);

        // Selecting the TextView enables its marquee so a long week title can scroll.
        thisweek.setSelected(true);

        // Each branch sets textcolor, which later colours every header cell and normal time label.
        if(theme.equals("light")){
            threedots.setImageDrawable(getActivity().getDrawable(R.drawable.moreblue_24dp));
            neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2andlinebottomright));
            thisweek.setTextColor(getActivity().getColor(R.color.gray1));
            back.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            reltoday.setBackgroundColor(Color.WHITE);
            textcolor=getActivity().getColor(R.color.b1);
            headlay.setBackgroundColor(Color.WHITE);
            subjname.setTextColor(Color.BLACK);
            prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
            next.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        }
        else if(theme.equals("dark")){
            threedots.setImageDrawable(getActivity().getDrawable(R.drawable.morewhite_24dp));
            neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2andlinebottomright_dark));
            thisweek.setTextColor(getActivity().getColor(R.color.googlewhite));
            back.setImageDrawable(getActivity().getDrawable(R.drawable.whiteback));
            reltoday.setBackgroundColor(Color.BLACK);
            textcolor=getActivity().getColor(R.color.googlewhite);
            headlay.setBackgroundColor(Color.BLACK);
            subjname.setTextColor(Color.WHITE);
            prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
            next.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
        }
        else if(theme.equals("book")){
            neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2andlinebottomright));
            thisweek.setTextColor(getActivity().getColor(R.color.gray1));
            back.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            reltoday.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));
            threedots.setImageDrawable(getActivity().getDrawable(R.drawable.moreblue_24dp));
            textcolor=getActivity().getColor(R.color.pagetitle);
            headlay.setBackgroundColor(getActivity().getColor(R.color.page));
            subjname.setTextColor(getActivity().getColor(R.color.pagetitle));
            prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
            next.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        }
        // Done after the branches so every theme's label colour also reaches the corner cell.
        neutral.setTextColor(textcolor);

        // Saves before moving because the rebuild reloads all days from SQL. The calendar rests on
        // the week's Saturday, so +1 gives the next Sunday and -13 gives the previous Sunday
        // (Saturday minus 13 days equals Sunday minus 7).
        View.OnClickListener o=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this save, unsaved edits of the current week would be lost when recreate
                // reloads the data.
                savetodayinSQL();
                if(view==next)
                    recreate(1);
                else if(view==prev)
                    recreate(-13);
            }
        };
        next.setOnClickListener(o);
        prev.setOnClickListener(o);
    }

    /**
     * Builds reqlist, the seven days of the shown week. It matches stored days by name, creates
     * any missing day with an empty slot list, sorts Sunday first and then fills the grid.
     */
    private void gettodaydata(boolean isrecurring) {
        // Replaces TodayFragment.allist with the stored copy when a row exists, so reqlist picks
        // up the latest saved state.
        gettodaydatafromSQL();
        reqlist=new ArrayList<>();
        dayposinmain=new ArrayList<>();
        // allist may still be null if no stored row existed and no other screen set it; then an
        // empty list is started and every day is created below.
        if(TodayFragment.allist!=null) {
            // daysdata.first is "d Month yyyy", the same format gettodaydate puts in a parentclass
            // name, so equal strings identify the same date.
            for (int i = 0; i < daysdata.size(); i++) {
                String dd = daysdata.get(i).first;
                for(int pass=0;pass<TodayFragment.allist.size();pass++) {

                    String ddd = TodayFragment.allist.get(pass).getName();
                    // Only the first allist entry with this name is used, and its position is
                    // recorded in dayposinmain.
                    if (ddd.equals(dd)) {
                        parentclass parentclass = TodayFragment.allist.get(pass);
                        reqlist.add(parentclass);
                        dayposinmain.add(pass);
                        break;
                    }
                }
            }
        }
        else{
            // An empty list ensures the creation loops below can append new days.
            TodayFragment.allist=new ArrayList<>();
        }


        // No stored day matches this week, so all seven days are created.
        if(reqlist.isEmpty()){

            // The calendar rests on the last shown day, so stepping back seven and then forward
            // one at a time visits each shown date and leaves the calendar back on the last day.
            calendar.add(Calendar.DATE,-7);
            for(int i=0;i<7;i++){
                calendar.add(Calendar.DATE, 1);
                calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
                Pair<dateclass, String[]> tt = gettodaydate(calendar);
                String[] arr = tt.second;
                dateclass dateclass1 = tt.first;

                parentclass parentclass=new parentclass();
                // Every new day copies the current visible hour range and interval from
                // preferences.
                parentclass.setBeginning(sharedPreferences.getInt("beg",0));
                int end=sharedPreferences.getInt("end",23);
                // A stored end of 24 is clamped to 23 and written back, so later reads already get
                // 23.
                if(end==24){
                    SharedPreferences.Editor editor= sharedPreferences.edit();
                    end=23;
                    editor.putInt("end",end);
                    editor.apply();
                }
                parentclass.setEnd(end);

                timelist timelist=new timelist();
                // A fresh slot list from timelist becomes the day's todaylist, indexed by hour as
                // tlist expects.
                ArrayList<todayclass> templist=timelist.getList();
                parentclass.setWeekday(arr[0]);
                parentclass.setTodaylist(templist);
                parentclass.setDate(arr[1]);
                parentclass.setDay(arr[2]);
                parentclass.setName(arr[3]);
                parentclass.setInterval(sharedPreferences.getString("interval",HOURLY));
                parentclass.setDateclass(dateclass1);
                // refno is the epoch millisecond of local midnight on that date.
                Calendar cal= Calendar.getInstance();
                cal.set(dateclass1.getYearint(),dateclass1.getMonthint(),dateclass1.getDayint(),0,0,0);
                long millis=cal.getTimeInMillis();
                parentclass.setRefno(millis);
                reqlist.add(parentclass);
                // Added to both lists so the new day is persisted by the next savetodayinSQL.
                TodayFragment.allist.add(parentclass);
                dayposinmain.add(TodayFragment.allist.size()-1);
            }

        }
        else{
            // Only some days were found: each of the seven dates is checked against reqlist and
            // any unmatched date is created. With all seven present nothing is added.
            if(reqlist.size()!=7){
                int check=0;
                calendar.add(Calendar.DATE,-7);
                for(int i=0;i<7;i++){
                    calendar.add(Calendar.DATE, 1);
                    // check ends at 0 only when a day with the same year, month and day is found;
                    // any mismatch leaves it positive. For example, if the second entry matches,
                    // check goes 1 and is then reset to 0.
                    for(int check2=0;check2<reqlist.size();check2++){
                        dateclass dateclass = reqlist.get(check2).getDateclass();
                        int monthint = dateclass.getMonthint();
                        int dayint = dateclass.getDayint();
                        if(dateclass.getYearint()== calendar.get(Calendar.YEAR))
                            if(monthint== calendar.get(Calendar.MONTH))
                                if(dayint== calendar.get(Calendar.DATE)){
                                    check=0;
                                    break;
                                }
                        check++;
                    }
                    // Days created here are appended to reqlist, so later dates in this loop also
                    // compare against them.
                    if(check!=0) {
                        Pair<dateclass, String[]> tt = gettodaydate(calendar);
                        String[] arr = tt.second;
                        dateclass dateclass1 = tt.first;

                        parentclass parentclass = new parentclass();
                        parentclass.setBeginning(sharedPreferences.getInt("beg", 0));
                        int end = sharedPreferences.getInt("end", 23);
                        if (end == 24) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            end = 23;
                            editor.putInt("end", end);
                            editor.apply();
                        }
                        parentclass.setEnd(end);

                        timelist timelist = new timelist();
                        ArrayList<todayclass> templist = timelist.getList();
                        parentclass.setWeekday(arr[0]);
                        parentclass.setTodaylist(templist);
                        parentclass.setDate(arr[1]);
                        parentclass.setDay(arr[2]);
                        parentclass.setName(arr[3]);
                        parentclass.setInterval(sharedPreferences.getString("interval", HOURLY));
                        parentclass.setDateclass(dateclass1);
                        Calendar cal= Calendar.getInstance();
                        cal.set(dateclass1.getYearint(),dateclass1.getMonthint(),dateclass1.getDayint(),0,0,0);
                        long millis=cal.getTimeInMillis();
                        parentclass.setRefno(millis);
                        reqlist.add(parentclass);
                        TodayFragment.allist.add(parentclass);
                        dayposinmain.add(TodayFragment.allist.size() - 1);
                    }
                }
            }
        }

        // Orders by weekday number (Sunday 1 to Saturday 7) so reqlist index 0 lines up with the
        // first header column, which is always Sunday.
        reqlist.sort(new Comparator<parentclass>() {
            @Override
            public int compare(parentclass parentclass, parentclass parentclass2) {
                dateclass d1 = parentclass.getDateclass();
                int pp = d1.getWeekdayint();
                dateclass d2 = parentclass2.getDateclass();
                int pp2 = d2.getWeekdayint();
                return pp-pp2;
            }
        });

        Gson gson=new Gson();
        String json=gson.toJson(reqlist);

        // Called with false from checksizes, which builds the cells from scratch.
        filldata(isrecurring);
    }

    /**
     * Returns the recurring entries stored as JSON in the "recurrings" column of the first
     * "datatable" row, or an empty list when the table has no row.
     */
    private ArrayList<todayclass> getreccfromSQL() {
        ArrayList<todayclass> tempector=new ArrayList<>();
        if(mdatahelper==null)
            mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();

        Cursor cursor= mdatabase.query("datatable",null,null,
                null,null,null,null);
        // The table is used as a single-row store; only the first row is read.
        if(cursor.getCount()!=0){
            cursor.moveToPosition(0);
            String json = cursor.getString(cursor.getColumnIndex("recurrings"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<todayclass>>(){}.getType();
            // Gson yields null for a null column value, which is why settime checks the result for
            // null.
            tempector=gson.fromJson(json,type);
        }

        if(!cursor.isClosed())
            cursor.close();
        return tempector;
    }

    /**
     * Derives from a calendar day a dateclass (weekday, 0-based month, day and year as numbers)
     * and a label array of weekday, "d Mon", d and "d Mon yyyy"; the last entry becomes the
     * parentclass name.
     */
    private Pair<dateclass, String[]> gettodaydate(Calendar calendar) {

        dateclass dateclass=new dateclass();
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        String weekday="";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same numbers reqlist is later
        // sorted by.
        int dayweek= calendar.get(Calendar.DAY_OF_WEEK);

        switch (dayweek){
            case 1:
                weekday="Sun";
                break;
            case 2:
                weekday="Mon";
                break;
            case 3:
                weekday="Tue";
                break;
            case 4:
                weekday="Wed";
                break;
            case 5:
                weekday="Thur";
                break;
            case 6:
                weekday="Fri";
                break;
            case 7:
                weekday="Sat";
                break;

        }

        dateclass.setWeekday(weekday);
        dateclass.setWeekdayint(dayweek);
        // dd/MM/yyyy always gives two-digit day and month, which proper and the month switch rely
        // on.
        String date = formatter.format(calendar.getTime());
        String[] splits = date.split("/");
        String day=proper(splits[0]);
        String month=splits[1];
        // Stored 0-based to match Calendar.MONTH: "03" becomes index 2.
        int mm=Integer.valueOf(month)-1;
        String year=splits[2];
        dateclass.setDayint(Integer.valueOf(day));
        dateclass.setMonthint(mm);
        dateclass.setYearint(Integer.valueOf(year));
        String monthstring=null;
        // Both the padded and unpadded forms are listed, but the formatter only produces the
        // padded form.
        switch (month){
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
        dateclass.setMonthstring(monthstring);

        String formatt=day+" "+monthstring+" "+year;
        // Index 3 must equal the matching daysdata.first string, or gettodaydata will not find the
        // day again.
        String[] array={weekday,day+" "+monthstring,day,formatt};
        return new Pair<>(dateclass,array);
    }

    /**
     * Writes every stored day back as one JSON value into the "todaylist" column and refreshes the
     * widget. Because reqlist shares its objects with allist, all edits made through reqlist are
     * included.
     */
    private void savetodayinSQL() {
        if(mdatahelper==null)
            mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();

        // Relies on parentclass being Comparable, so the stored list keeps a stable order.
        Collections.sort(TodayFragment.allist);
        Gson gson=new Gson();
        String json = gson.toJson(TodayFragment.allist);
        ContentValues cv=new ContentValues();
        cv.put("todaylist",json);
        // Updates every row of the table (no where clause); if none existed yet, a row is inserted
        // instead.
        int raw=mdatabase.update("datatable",cv,null,null);
        if(raw==0){
            mdatabase.insert("datatable",null,cv);
        }
        // Lets the home-screen widget show the new data.
        Utils.updateWidget(getContext());
    }

    /**
     * Binds a task list to a fresh cell for every day and left row, indexing the day's todaylist
     * by row position rather than through tlist.
     */
    private void fillrecs() {

        for(int position=0;position<7;position++){
            for(int tablerowpos=0;tablerowpos<tableleft.getChildCount();tablerowpos++) {
                TableRow tablerow = (TableRow) tableLayout.getChildAt(tablerowpos);
                View v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);

                ArrayList<taskclass> templist=new ArrayList<>();

                // Days beyond reqlist or without slots get an empty list.
                if (position < reqlist.size() && reqlist.get(position).getTodaylist() != null) {
                    templist = reqlist.get(position).getTodaylist().get(tablerowpos).getTasklist();
                    if(templist==null)
                        templist=new ArrayList<>();
                }

                int sizel = templist.size();
                RecyclerView rec = v.findViewById(R.id.rectaksweek);

                rec.setHasFixedSize(true);
                rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(),theme);
                rec.setAdapter(adapter);
            }

        }
    }

    /**
     * When the fragment becomes visible again, settings may have changed elsewhere, so theme and
     * interval are re-read and the current week is rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Read before settheme so the toolbar uses the latest theme.
            theme=sharedPreferences.getString("theme","light");
            interval=sharedPreferences.getString("interval",HOURLY);
            settheme();
            loadingvis();
            // 9978 returns to the current week and also drops any pending copy.
            recreate(9978);
        }
    }

    /**
     * Clears all per-week state and views, then rebuilds after 500 ms with the given calendar
     * offset (see setcalender).
     */
    private void recreate(int plus) {
        tableLayout=null;
        tableleft=null;
        toptablerow=null;
        tlist.clear();
        dayposinmain.clear();
        if(list!=null)
            list=new ArrayList<>();
        reqlist.clear();
        daysdata.clear();

        tableLayout=(TableLayout) root.findViewById(R.id.tavle);
        tableleft=(TableLayout) root.findViewById(R.id.tableleft);
        toptablerow= root.findViewById(R.id.toptable);

        // Removes every header cell, time label and grid row, so the build starts from empty
        // tables.
        tableLayout.removeAllViews();
        tableleft.removeAllViews();
        toptablerow.removeAllViews();

        // Rebuilding the current week or the same week cancels a pending copy. Week navigation
        // keeps it, so tasks can be pasted into another week.
        if(plus==9978 || plus==88)
            copylist=null;
        // Hides the copy banner whenever no copy is pending.
        if(copylist==null)
            hidecopiedlay();


        // Same 500 ms delay as the first build, so the cleared tables are laid out before rows are
        // added.
        toptablerow.postDelayed(new Runnable() {
            @Override
            public void run() {

                setcalender(plus);
            }
        },500);
    }

    /**
     * Loads allist from the "todaylist" column of the first row; when the table is empty the
     * current allist is left unchanged.
     */
    private void gettodaydatafromSQL() {
        if(mdatahelper==null)
            mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();

        Cursor cursor= mdatabase.query("datatable",null,null,
                null,null,null,null);
        // Only the first row is read, matching savetodayinSQL's single-row writes.
        if(cursor.getCount()!=0){
            cursor.moveToPosition(0);
            String json = cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<parentclass>>(){}.getType();
            TodayFragment.allist =gson.fromJson(json,type);
        }

        if(!cursor.isClosed())
            cursor.close();
    }

    /**
     * Builds the seven header cells from daysdata, each one third of the screen wide, then
     * continues the build with the time column.
     */
    private void createtopheader(ArrayList<Pair<String, String>> daysdata) {

        // Today's full date string is kept, so only the header for today is drawn in the bolder
        // font.
        String colcurrent=getdate(Calendar.getInstance()).first;


        DisplayMetrics displayMetrics=new DisplayMetrics();
        // From API 30 the display is taken from the context; before that, from the window's decor
        // view.
        if(Build.VERSION.SDK_INT>=30){
            getContext().getDisplay().getRealMetrics(displayMetrics);
        }
        else {
            getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
        }

        // For example, a 1080-pixel-wide screen gives 360-pixel columns, and filldata reuses this
        // width for every cell.
        columnWidth = displayMetrics.widthPixels / 3;

        for(int i=0;i<7;i++){

            TextView neutral=new TextView(getContext());
            neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2));
            neutral.setTextColor(textcolor);
            String text=daysdata.get(i).second;
            // The header text is "Weekday\nd Month", so the second line's first word is the day
            // number: "Wed\n7 March" gives 7.
            String t2=text.split("\n")[1].split(" ")[0].toString();
            int n2=Integer.parseInt(t2);
            Typeface typeface=neutral.getTypeface();
            if(daysdata.get(i).first.equals(colcurrent))
                neutral.setTypeface(ResourcesCompat.getFont(getContext(),R.font.open_sans_extrabold),Typeface.BOLD);
            else
            neutral.setTypeface(ResourcesCompat.getFont(getContext(),R.font.open_sans), Typeface.BOLD);
            neutral.setText(text);
            // The tag holds the full date string, the same form used as parentclass names.
            neutral.setTag(daysdata.get(i).first);
            toptablerow.addView(neutral,i);

            TableRow.LayoutParams  t= (TableRow.LayoutParams) neutral.getLayoutParams();
            t.width=columnWidth;
            neutral.setLayoutParams(t);

        }

        if(theme.equals("dark"))
            toptablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgraybottomthick_dark));
        else
            toptablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgraybottomthick));
        // Continues the build chain: time column, then size checks, then data.
        settime();
    }

    /**
     * Builds the left time column. It adds one normal row per visible hour, plus a ":30" row per
     * hour in half-hourly mode, then inserts recurring rows and checks sizes after layout.
     */
    private void settime() {
        // Recurring entries must be loaded before checkforrecurring places their rows.
        reclist = getreccfromSQL();
        if (reclist == null)
            reclist = new ArrayList<>();
        Collections.sort(reclist);

        timelist timelist = new timelist();
        ArrayList<todayclass> templist = timelist.getList();

        // The visible range comes from preferences; an end of 24 is clamped to 23 and stored, as
        // in gettodaydata.
        beg = sharedPreferences.getInt("beg", 0);
        end = sharedPreferences.getInt("end", 23);
        if (end == 24) {
            end = 23;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("end", end);
            editor.apply();
        }
        // For example, beg 8 and end 11 give temp 3 and tlist [8, 9, 10, 11].
        int temp = -1;
        temp = end - beg;
        tlist = new ArrayList<>();
        for (int ds = 0; ds < temp + 1; ds++) {
            tlist.add(beg + ds);
        }

        // In half-hourly mode a label such as "9 AM" is followed by "9:30 AM", built by inserting
        // ":30" before the second word.
        for (int fd = beg; fd <= end; fd++) {
            timelist.setStart(fd);
            String dddd = timelist.getBegtime();
            addview(dddd, -11);
            // The -11 index makes addview append the row as a normal slot.
            if (interval.equals(HALF_HOURLY)) {
                String time = dddd;
                String newtime = time.split(" ")[0] + ":30 " + time.split(" ")[1];
                addview(newtime, -11);
            }
        }
        // Recurring rows are inserted only after all normal rows exist, because their positions
        // are computed from the normal labels.
        checkforrecurring();

        // Posted so the new rows are measured before checksizes compares widths and heights.
        tableleft.post(new Runnable() {
            @Override
            public void run() {
                checksizes();
            }
        });
    }

    /**
     * Inserts one left-column row per recurring entry. Each row goes right after the last normal
     * row whose time is not later than the entry's time, shifted by the recurring rows already
     * placed before it.
     */
    private void checkforrecurring() {

        ArrayList<Pair<String, Integer>> listforrecc = new ArrayList<>();
        // addpos counts recurring rows placed so far, since each one pushes later normal rows down
        // by one. addhh counts entries that get no slot position.
        int addpos = 0;
        int addhh = 0;

        // reclist is sorted, so the computed insertion positions grow in step with addpos.
        for (int h = 0; h < reclist.size(); h++) {
            dateandtasks dateandtasks = new dateandtasks();
            String time = reclist.get(h).getTime();
            // The entry's time is set on today's date; only hour and minute are compared with the
            // row times below.
            Calendar timess = Calendar.getInstance();
            timess.set(Calendar.HOUR_OF_DAY, reclist.get(h).getTimeint());
            timess.set(Calendar.MINUTE, 0);
            timess.set(Calendar.MILLISECOND, 0);

            // A non-zero minute changes the label to include two-digit minutes, so minute 5 on "9
            // AM" becomes "9:05 AM".
            if (reclist.get(h).getMinute() != null) {
                if (Integer.parseInt(reclist.get(h).getMinute()) != 0) {
                    int min = Integer.parseInt(reclist.get(h).getMinute());
                    String hh = reclist.get(h).getTime().split(" ")[0];
                    String mm = reclist.get(h).getMinute();
                    // The "00" pattern pads single digits, which getRecIndex repeats so it can
                    // find this row again.
                    DecimalFormat df = new DecimalFormat("00");
                    mm = String.valueOf(df.format(Integer.valueOf(mm)));

                    time = hh + ":" + mm + " " + reclist.get(h).getTime().split(" ")[1];
                    timess.set(Calendar.HOUR_OF_DAY, reclist.get(h).getTimeint());
                    timess.set(Calendar.MINUTE, min);
                    String pp = mm;
                    // The is30 flag is set on a local object that is not used further in this
                    // method.
                    if (pp.equals("30")) {
                        dateandtasks.setIs30(true);
                    } else {
                        dateandtasks.setIs30(false);
                    }
                } else {
                    timess.set(Calendar.MINUTE, 0);
                }
            }
            int temp1 = tableleft.getChildCount() - 1;
            // Scans the rows in order and stops at the first one whose time equals or follows the
            // entry's time.
            for (int pp = 0; pp < tableleft.getChildCount(); pp++) {
                TableRow row = (TableRow) tableleft.getChildAt(pp);
                String l = ((TextView) row.getChildAt(0)).getText().toString();
                String[] splits;
                String halftime, min;
                // A label containing "30" is read as a half-hour row: "9:30 AM" gives hour "9",
                // suffix "AM" and minute 30.
                if (l.contains("30")) {
                    splits = l.split(":");
                    halftime = splits[1].split(" ")[1];
                    min = "30";
                } else {
                    splits = l.split(" ");
                    halftime = splits[1];
                    min = "0";
                }
                String hour = splits[0];
                String time12 = hour + " " + halftime;
                // timelist turns the rebuilt "hour suffix" label back into an hour number.
                timelist timelist = new timelist();
                ArrayList<todayclass> temp = timelist.getList();
                timelist.setBegtime(time12);
                int timeint = timelist.getStart();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, timeint);
                calendar.set(Calendar.MINUTE, Integer.parseInt(min));
                calendar.set(Calendar.MILLISECOND, 0);
                // An equal time places the entry at this row. A later time places it after the
                // previous row (pp - 1), which is -1 when the entry precedes the first row.
                if (calendar.equals(timess)) {
                    temp1 = pp;
                    break;
                } else if (!calendar.equals(timess) && timess.before(calendar)) {
                    temp1 = pp - 1;
                    break;
                }
            }
            // Example with normal rows 8, 9 and 10 at indices 0 to 2: an entry at 9 gives 1 + 1,
            // so it sits after the 9 row; a second entry at 10 gives 2 + 2, after 8, 9, the first
            // entry and 10.
            if (temp1 != -1) {
                addpos = addpos + 1;
                listforrecc.add(new Pair<>(time, temp1 + addpos));
            } else {
                listforrecc.add(new Pair<>(time, addhh));
                addhh = addhh + 1;
                addpos = addpos + 1;
            }
        }

        // Rows are added only after all positions are computed, in reclist order.
        for (int pr = 0; pr < listforrecc.size(); pr++) {
            Pair<String, Integer> pp = listforrecc.get(pr);
            String strr = pp.first;
            int posin = pp.second;
            addview(strr, posin);
        }
    }

    /**
     * Adds one left-column label row. An index of -11 appends a normal slot; any other value
     * inserts a recurring row at that index with the recurring colour and background.
     */
    private void addview(String s, int finalDiff) {
        TableRow row = new TableRow(getContext());
        TextView contentview = new TextView(getContext());
        contentview.setBackground(getContext().getDrawable(R.drawable.addchecktrans2));
        contentview.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        contentview.setTypeface(contentview.getTypeface(), Typeface.BOLD);
        contentview.setText(s);
        contentview.setTag(s);

        String recOrNot = normal;
        // The text colour distinguishes the two kinds: theme colour for normal rows, b1 for
        // recurring ones.
        if(finalDiff==-11) {
            recOrNot = normal;
            contentview.setTextColor(textcolor);
        }
        else
        {
            recOrNot=reccuring;
            contentview.setTextColor(getActivity().getColor(R.color.b1));
        }
        // The tag "label:normal" or "label:recurring" is what every later method checks to tell
        // the two kinds apart.
        row.setTag(s+":"+recOrNot);
        // Recurring rows must go to their computed position; normal rows arrive in time order and
        // are simply appended.
        if(finalDiff!=-11)
            tableleft.addView(row,finalDiff);
        else
            tableleft.addView(row);

        row.addView(contentview);
        // Recurring rows use one background for all themes; normal rows follow the dark or light
        // divider.
        if(finalDiff!=-11) {
            row.setBackground(getActivity().getDrawable(R.drawable.linebackgrayrecc));
        }
        else {
            if (theme.equals("dark"))
                row.setBackground(getActivity().getDrawable(R.drawable.linebackgray_dark));
            else
                row.setBackground(getActivity().getDrawable(R.drawable.linebackgray));
        }
    }

    /**
     * Aligns the top-left corner cell with the header height and the time column width, then
     * starts loading the week's data.
     */
    private void checksizes() {
        TextView neutral= root.findViewById(R.id.neutral);

        // The corner cell takes the header row's measured height so the two rows line up.
        int top = toptablerow.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) neutral.getLayoutParams();
        layoutParams.height=top;
        neutral.setLayoutParams(layoutParams);

        int sizetext = neutral.getMeasuredWidth();
        int sizeleft = tableleft.getMeasuredWidth();
        // When the corner text is wider, every time label is widened to match; otherwise the
        // corner cell is narrowed to the column's width.
        if(sizetext>sizeleft){

            for(int i=0;i<tableleft.getChildCount();i++){
                TableRow row = (TableRow) tableleft.getChildAt(i);
                TableRow.LayoutParams params = (TableRow.LayoutParams) row.getChildAt(0).getLayoutParams();
                params.width=sizetext;
                row.getChildAt(0).setLayoutParams(params);
                row.getChildAt(0).setBackground(getActivity().getDrawable(R.drawable.addchecktrans2));
            }

        }
        else {
            // Same width as the time column, so the grid's left edge lines up with the corner.
            layoutParams = (RelativeLayout.LayoutParams) neutral.getLayoutParams();
            layoutParams.width=sizeleft;
            neutral.setLayoutParams(layoutParams);

            if(theme.equals("dark"))
                neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2andlinebottomright_dark));
            else
                neutral.setBackground(getActivity().getDrawable(R.drawable.addchecktrans2andlinebottomright));

        }
        if(theme.equals("dark"))
            tableleft.setBackground(getActivity().getDrawable(R.drawable.linebackgrayrigt_dark));
        else
        tableleft.setBackground(getActivity().getDrawable(R.drawable.linebackgrayrigt));

        // Data loading starts only after layout sizes are settled, because filldata uses
        // columnWidth and the left rows.
        gettodaydata(false);
    }

    /**
     * Commits the edited cell after the editor sheet closes. It stores the list and colour into
     * the slot, refreshes its reminder, rebinds the cell and, after layout, recolours the slot's
     * time range.
     */
    private void refreshtable() {
        // Any open copy banner is closed before the grid changes.
        hidecopiedlay();
        if(selectedTag!=null){

            // timeloc is the left-row index; the grid row at the same index holds the cell.
            int finalIndex = selectedTag.getTimeloc();

            boolean isrecurring=false;
            // Recurring rows take their tasks from reclist and skip all slot writes and range
            // colouring.
            if(tableleft.getChildAt(finalIndex).getTag()!=null)
                if(((String)tableleft.getChildAt(finalIndex).getTag()).contains("recurring"))
                    isrecurring=true;
            if(!isrecurring) {
                boolean isalaramset = false;
                // The reminder flag is read from the half that was edited: isalaram for :00,
                // isalaram30 for :30.
                if (selectedTag.getMin() == 0) {
                    isalaramset = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).isalaram;
                } else if (selectedTag.getMin() == 30) {
                    if (reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).isalaram30) {
                        isalaramset = true;
                    }
                }
                // The editor's add button leaves a blank task at the end; a blank last task is
                // dropped here so it is never stored.
                int size = list.size();
                if (size != 0) {
                    if (list.get(size - 1).getText().isEmpty())
                        list.remove(size - 1);
                }
                // In hourly mode the :00 fields are always used. In half-hourly mode selectedTag's
                // minute chooses between the :00 and :30 fields.
                if (interval.equals(HOURLY)) {
                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setTasklist(list);
                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setBackgroundcolor(poscolor);
                    dayposinmain.get(selectedTag.getDayloc());
                } else {
                    if (selectedTag.getMin() == 0) {
                        reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setTasklist(list);
                        reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setBackgroundcolor(poscolor);
                        dayposinmain.get(selectedTag.getDayloc());
                    } else {
                        reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setTasklist30(list);
                        reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).setBackgroundcolor30(poscolor);
                        dayposinmain.get(selectedTag.getDayloc());
                    }
                }
                // With a reminder already set, it is registered again with the current tasks. The
                // direction is "down" only for a :30 slot, and both branches choose it the same
                // way.
                if (isalaramset) {
                    String operation = "up";
                    if (list.size() == 0) {
                        if (selectedTag.getMin() == 0 || selectedTag.getMin() != 30) {
                            operation = "up";
                        } else {
                            operation = "down";
                        }
                    } else {
                        if (selectedTag.getMin() == 0 || selectedTag.getMin() != 30) {
                            operation = "up";
                        } else {
                            operation = "down";
                        }
                    }
                    // temp is the hour value and temp1 the visible position of the slot.
                    int temp = tlist.get(selectedTag.getTimeint());
                    int temp1 = selectedTag.getTimeint();
                    dateclass dateclass = reqlist.get(selectedTag.getDayloc()).getDateclass();
                    todayclass todayclass = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(temp1));
                    String timealaram = todayclass.getTime();

                    long current = System.currentTimeMillis();
                    timelist timelist = new timelist();
                    ArrayList<todayclass> templist = timelist.getList();
                    timelist.setBegtime(todayclass.getTime());
                    int begtimehour = timelist.getStart();
                    Calendar callend = Calendar.getInstance();
                    // The cutoff is half past the slot's hour on the slot's date; for example, a 9
                    // o'clock slot edited at 9:40 on that day gets no new reminder.
                    callend.set(dateclass.getYearint(), dateclass.getMonthint(), dateclass.getDayint(), begtimehour, 30, 0);
                    callend.set(Calendar.MILLISECOND, 0);
                    long endtime = callend.getTimeInMillis();

                    // A passed cutoff leaves the reminder untouched.
                    if (current > endtime) {
                    } else {
                        parentclass parentclass = reqlist.get(selectedTag.getDayloc());
                        // Only the constructor call is needed here; it receives the day's slot
                        // list and the shared alaramlist.
                        alaramsetter setter = new alaramsetter(getContext(), getActivity(), temp, operation, "add", timealaram, parentclass.getTodaylist(), dateclass, null, parentclass, alaramlist, null);
                    }
                }
            }

            final boolean finalIsrecurring = isrecurring;
                // The edited cell is the child at the day index in the grid row that matches the
                // left row.
                TableRow row = (TableRow) tableLayout.getChildAt(finalIndex);
                View mm = row.getChildAt(selectedTag.getDayloc());
                TableRow pp = (TableRow) tableleft.getChildAt(finalIndex);
            // Heights are reset to wrap content so the cell can shrink or grow to its new task
            // list before heights are equalised again.
            TableRow.LayoutParams l1 = (TableRow.LayoutParams) pp.getChildAt(0).getLayoutParams();
            l1.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            pp.getChildAt(0).setLayoutParams(l1);

            for(int i=0;i<row.getChildCount();i++){
                TableRow.LayoutParams l2 = (TableRow.LayoutParams) row.getChildAt(i).getLayoutParams();
                l2.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                row.getChildAt(i).setLayoutParams(l2);
            }

                // bac stays 0 for recurring cells, so they are drawn with the default colour.
                ArrayList<taskclass> tempector=new ArrayList<>();
                int bac = 0;
                if (isrecurring) {
                    // Finds the recurring entry whose label equals this row's text.
                    int recpos = getRecIndex(finalIndex);
                    ArrayList<dayclass> daylist = reclist.get(recpos).getDaylist();
                    // count is the number of unchecked weekdays before the first checked one. It
                    // reaches 7 only when no weekday is checked, and then the recurring tasks show
                    // on every day; otherwise they show only on checked weekdays.
                    int count = 0;
                    for (int pos = 0; pos < daylist.size(); pos++) {
                        if (!daylist.get(pos).isIschecked()) {
                            count = count + 1;
                        } else {
                            break;
                        }
                    }
                    //reccuring condition
                    if (daylist.get(selectedTag.getDayloc()).isIschecked() || count == 7 )  {
                            tempector = reclist.get(recpos).getTasklist();
                    }
                } else if (reqlist.get(selectedTag.getDayloc()).getTodaylist() != null) {
                    if (selectedTag.getMin() == 0) {
                        tempector = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getTasklist();
                        bac=reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getBackgroundcolor();
                    } else {
                        tempector = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getTasklist30();
                        bac=reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getBackgroundcolor30();
                    }
                }
                // -1 from storage is treated as colour index 0, the plain background.
                colorslist colorslist = new colorslist(theme,getActivity(),"week");
                if(bac==-1)
                    bac=0;
                colorslist.setPos(bac);
                int colo=colorslist.getColor();
                mm.setBackgroundColor(colo);

                if (tempector == null)
                    tempector = new ArrayList<>();

                // The existing adapter is reused and only its list is swapped, so the cell keeps
                // its layout manager.
                RecyclerView rec = mm.findViewById(R.id.rectaksweek);
                weekrecadapter adapter = (weekrecadapter) rec.getAdapter();
                adapter.list = tempector;
                adapter.notifyDataSetChanged();


            // Saved before the posted recolouring, which saves again once the ranges change.
            savetodayinSQL();
            // Posted so the rebound cell has been measured before row heights are compared.
            rec.post(new Runnable() {
                @Override
                public void run() {
                    // When the grid row is taller, the left label grows to match; otherwise every
                    // cell in the row takes the label's height.
                    TableRow leftrow = (TableRow) tableleft.getChildAt(finalIndex);
                    int sizecur = leftrow.getMeasuredHeight();
                    int size = getmaxheightfromrow(row, finalIndex);
                    // getmaxheightfromrow also sets every cell in the row to the tallest height.
                    if (size > sizecur) {
                        TableRow.LayoutParams l3 = (TableRow.LayoutParams) leftrow.getChildAt(0).getLayoutParams();
                        l3.height = size;
                        leftrow.getChildAt(0).setLayoutParams(l3);
                    } else {
                        for (int i = 0; i < row.getChildCount(); i++) {
                            TableRow.LayoutParams l3 = (TableRow.LayoutParams) row.getChildAt(i).getLayoutParams();
                            l3.height = sizecur;
                            row.getChildAt(i).setLayoutParams(l3);
                        }
                    }


                    // The rest only applies to normal slots, which can have an end time that
                    // colours a range of rows.
                    if (!finalIsrecurring) {
                        String idtime = null;
                        int backgroundcolor = -1;
                        int endtime = -1;
                        int endtimemin = -1;
                        // End information is read from the half that was edited: :00 or :30.
                        if (selectedTag.getMin() == 0) {
                            backgroundcolor=reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getBackgroundcolor();
                            endtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getEndtime();
                            endtimemin = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getEndtimemin();
                            idtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getIdtime();
                        } else if (selectedTag.getMin() == 30) {
                            backgroundcolor=reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getBackgroundcolor30();
                            endtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getEndtime30();
                            endtimemin = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getEndtimemin30();
                            idtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(selectedTag.getTimeint())).getIdtime30();
                        }
                        // With no end stored and no earlier end either, no range needs
                        // recolouring, so the method stops here.
                        if (endtime == -1 && endtimemin == -1) {
                            if (oldend == -1) {
                                return;
                            } else {
                                if (endtime == -1)
                                    selectedTag.getTimeloc();
                                if (endtimemin == -1)
                                    endtimemin = selectedTag.getMin();
                            }

                        }

                        // idtime has the form "start to end"; only the end label is kept, e.g. "9
                        // AM to 11 AM" gives "11 AM". Without an id, the slot's own name is used.
                        if (idtime != null)
                            idtime = idtime.split(" to ")[1];
                        else
                            idtime = selectedTag.getTimename();

                        // Hourly grids have no half-hour rows, so an end such as "10:30 AM" is
                        // matched against "10 AM".
                        if (idtime != null && idtime.contains(":30") && interval.equals(HOURLY)) {
                            String[] split = idtime.split(":30");
                            idtime = split[0] + split[1];
                        }

                        int temp = -1;

                        // temp ends at the last normal row labelled with the end time, or stays -1
                        // when no row matches.
                        for (int pos = 0; pos < tableleft.getChildCount(); pos++) {
                            TableRow r = (TableRow) tableleft.getChildAt(pos);
                            String text = ((TextView) r.getChildAt(0)).getText().toString();
                            if (!((String) r.getTag()).contains(reccuring))
                                if (text.equals(idtime))
                                    temp = pos;
                        }


                        // No end label and no matching row: the old range is cleared only when the
                        // slot had an id before editing, then the day screen and storage are
                        // refreshed.
                        if (idtime == null && temp == -1) {
                            if (oldid != null) {
                                nowcheckbackgroundcolors(selectedTag.getDayloc(), backgroundcolor, selectedTag.getTimeloc(), temp, endtimemin, idtime);
                            }

                            if (callbackinterface != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "refresh today");
                                callbackinterface.callbackinterface(bundle);
                            }

                            savetodayinSQL();

                            list = null;
                        } else {
                            // An end row was found, so the range from the slot to that row is
                            // recoloured.
                            nowcheckbackgroundcolors(selectedTag.getDayloc(), backgroundcolor, selectedTag.getTimeloc(), temp, endtimemin, idtime);
                        }
                    }
                }
            });




        }
    }

    /**
     * The host registers here to receive "refresh today" and "refresh focus" bundles.
     */
    public void setCallbackinterface(Callbackinterface callbackinterface) {
        this.callbackinterface = callbackinterface;
    }

    /**
     * Updates range colours for one day column. It first clears or paints the edited slot's range,
     * then recomputes every row's colour from the ranges stored on the slots, writes the colours
     * back into the day's slots, notifies the host and saves.
     */
    private void nowcheckbackgroundcolors(int dayloc, int bac, int timeloc, int temp, int endtimemin, String idtime) {

        int[] listofcolors=null,hhh;
        colorslist colorslist = new colorslist(theme,getActivity(),"week");

        // A new end row before the old end means the range shrank, so rows from the new end (or
        // the slot itself when there is no end) up to the old end are cleared. Otherwise the range
        // from the slot to the new end is painted.
        if(temp<oldend){
            // temp is -1 when no end row exists; clearing then starts at the slot itself.
            if(temp==-1)
                temp=timeloc;
            clearbackmethod(temp,oldend,0,listofcolors,endtimemin);
        }
        else
            nestedlooptocolor(timeloc,temp,bac,listofcolors,endtimemin);
        // One colour index per left row, filled in by the pass below.
        listofcolors=new int[tableleft.getChildCount()];
        for(int i=0;i<tableleft.getChildCount();i++){
            TableRow row = (TableRow) tableleft.getChildAt(i);
            // Recurring rows keep whatever value the array holds and are never written back.
            if(!((String)row.getTag()).contains(reccuring)) {
                View mm1 = ((TableRow) tableLayout.getChildAt(i)).getChildAt(dayloc);
                Pair<Integer, Integer> integerIntegerPair = getIndex(i);
                int tpos = integerIntegerPair.first;
                int min = 0;
                if (interval.equals(HALF_HOURLY))
                    min = integerIntegerPair.second;
                String time = null;
                if (min == 0)
                    time = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime();
                else
                    time = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime30();
                // A row without an id is outside any range, so its own stored colour is kept.
                if (time == null) {
                    int bac1 = 0;
                    if (min == 0)
                        bac1 = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                    else
                        bac1 = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();

                    colorslist.setPos(bac1);
                    int clorr=colorslist.getColor();
                    mm1.setBackgroundColor(clorr);
                    listofcolors[i] = bac1;
                    continue;
                } else {
                    int bac3 = 0;
                    String endstr = "";
                    if (min == 0) {
                        bac3 = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                        endstr = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtimestring();
                    } else {
                        bac3 = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                        endstr = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtimestring30();
                    }
                    // A row that starts a range repaints rows from itself to its end row with its
                    // own colour, overwriting array entries of later rows. A later range therefore
                    // overrides an earlier one where they overlap.
                    int st = getindexfromstrinftime(endstr);
                    int s1 = i;
                    int e1 = st;

                    // The same array is passed in and returned, so writes from every range
                    // accumulate.
                    hhh = nestedlooptocolor(s1, e1, bac3, listofcolors, endtimemin);
                    listofcolors = hhh;
                }
            }
        }




        // Each normal row's resulting colour goes to the :00 or :30 field of the day's slot that
        // the row shows.
        for(int i=0;i<tableleft.getChildCount();i++) {
            TableRow row = (TableRow) tableleft.getChildAt(i);
            if (!((String) row.getTag()).contains(reccuring)) {
                View mm1 = ((TableRow) tableLayout.getChildAt(i)).getChildAt(dayloc);
                Pair<Integer, Integer> integerIntegerPair = getIndex(i);
                int tpos = integerIntegerPair.first;
                int min = 0;
                if (interval.equals(HALF_HOURLY))
                    min = integerIntegerPair.second;

                if (min == 0)
                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(listofcolors[i]);
                else
                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(listofcolors[i]);
            }
        }

        // The host is told so the day screen can redraw with the new colours.
        if(callbackinterface!=null){
            Bundle bundle = new Bundle();
            bundle.putString("type", "refresh today");
            callbackinterface.callbackinterface(bundle);
        }

        savetodayinSQL();

        // Clearing list ends the edit; the sheet-hidden handler checks for null before syncing
        // focus tasks.
        list=null;
    }

    /**
     * Clears range markings from rows start to end in the selected day. Normal rows whose id is
     * empty or equals the pre-edit oldid lose their id and are set to colour 0; rows belonging to
     * another range are left alone.
     */
    private void clearbackmethod(int start, int end, int bac, int[] listofcolors, int endmin) {
        String ss=null;
        colorslist colorslist = new colorslist(theme,getActivity(),"week");
        // The end bound is inclusive; missing rows past the table end are skipped by the null
        // check.
        for(int i=start;i<=end;i++){
            TableRow r = (TableRow) tableleft.getChildAt(i);
            if (r != null) {
                if (!((String) r.getTag()).contains(reccuring)) {
                    TableRow r2 = (TableRow) tableLayout.getChildAt(i);
                    View mm2 = r2.getChildAt(selectedTag.getDayloc());

                    Pair<Integer, Integer> index = getIndex(i);
                    int min1 = 0;
                    int timeint1 = index.first;
                    if (interval.equals(HALF_HOURLY))
                        min1 = index.second;
                    if (min1 == 0)
                        ss = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).getIdtime();
                    else
                        ss = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).getIdtime30();
                    // Matching oldid ensures only cells of the range being shortened are cleared.
                    if (ss == null || ss.equals(oldid)) {

                            if (min1 == 0) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime(null);
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor(0);
                            } else {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(null);
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(0);
                            }

                            // In hourly mode one row covers both halves of the hour, so the :30
                            // half is cleared too, except on the last row unless the old end fell
                            // on minute 30.
                            if (interval.equals(HOURLY)) {
                                if (i == end && endmin == 30) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(null);
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(0);
                                } else if (i < end) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(null);
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(0);
                                }
                            }


                            // Index 0 is the plain background.
                            colorslist.setPos(0);
                            mm2.setBackgroundColor(colorslist.getColor());
                    }

                }
            }
        }
    }

    /**
     * Returns the minute (0 or 30) shown by a normal row in half-hourly mode, and 0 in hourly mode
     * or for recurring rows.
     */
    private int getendmin(int endtimeloc) {
        TableRow r = (TableRow) tableleft.getChildAt(endtimeloc);
        if(!((String)r.getTag()).contains(reccuring)) {
            TableRow r2 = (TableRow) tableLayout.getChildAt(endtimeloc);
            int min = 0;
            Pair<Integer, Integer> index = getIndex(endtimeloc);

            if (interval.equals(HALF_HOURLY))
                min = index.second;
            return min;
        }
        else
            return 0;
    }

    /**
     * Paints rows finalIndex to temp (inclusive) in the selected day with colour index bac,
     * marking each slot with the range colour. When an array is given, it records bac for each
     * painted row and returns the array; otherwise it returns null.
     */
    private int[] nestedlooptocolor(int finalIndex, int temp, int bac, int[] listofcolors, int endfld) {
        colorslist colorslist = new colorslist(theme,getActivity(),"week");
        String ss;
            for(int i=finalIndex;i<=temp;i++) {
                TableRow r=(TableRow)tableleft.getChildAt(i);
                if(!((String)r.getTag()).contains(reccuring)) {
                    TableRow r2 = (TableRow) tableLayout.getChildAt(i);
                    View mm2 = r2.getChildAt(selectedTag.getDayloc());

                    Pair<Integer, Integer> index = getIndex(i);
                    int min1 = 0;
                    int timeint1 = index.first;
                    if (interval.equals(HALF_HOURLY))
                        min1 = index.second;
                    if (min1 == 0)
                        ss = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).getIdtime();
                    else
                        ss = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).getIdtime30();
                    // A row after the start that already has an id keeps its id and its colour in
                    // the model, although its cell is still painted with bac below.
                    if (ss != null && i!=finalIndex) {
                        if (min1 == 0)
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime(ss);
                        else
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);

                        // Hourly rows also carry the :30 half on every row but the last, and on
                        // the last only when the end minute is 30.
                        if (interval.equals(HOURLY)) {
                            if (i == temp && endfld == 30) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);
                            } else if (i < temp) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);
                            }
                        }
                    } else {
                        // The start row and rows with no id take the range colour in the model.
                        if (min1 == 0) {
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime(ss);
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor(bac);
                        } else {
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(bac);
                        }
                        if (interval.equals(HOURLY)) {
                            if (i == temp && endfld == 30) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(bac);
                            } else if (i < temp) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setIdtime30(ss);
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(timeint1)).setBackgroundcolor30(bac);
                            }
                        }
                    }
                    // The cell view is always repainted, whichever branch updated the model.
                    colorslist.setPos(bac);
                    mm2.setBackgroundColor(colorslist.getColor());
                    if(listofcolors!=null)
                        listofcolors[i]=bac;
                }
            }


        // nowcheckbackgroundcolors passes null on its first call, and only the later calls collect
        // colours.
        if(listofcolors!=null)
            return listofcolors;
        return null;
    }

    /**
     * Paints rows finalIndex to temp in day column temp1 with colour index bac and marks the first
     * row with id ss. Where a row inside the range carries its own end time, the rows up to that
     * end are given that row's earlier colour instead.
     */
    private void goloop(int finalIndex, int temp, int endfld, int temp1, int bac, String ss) {
        colorslist colorslist = new colorslist(theme,getActivity(),"week");
        // lastidtime, oldendi and oldendbac describe the most recent nested range met during the
        // walk: its id, its end row and its colour before repainting.
        String lastidtime=null;
        int oldendi=-1;
        int oldendbac=0;
            for (int i = finalIndex; i <= temp; i++) {
                TableRow row = (TableRow) tableleft.getChildAt(i);
                if (!((String) row.getTag()).contains(reccuring)) {
                    TableRow r = (TableRow) tableLayout.getChildAt(i);
                    View dd = r.getChildAt(temp1);
                    Pair<Integer, Integer> index = getIndex(i);
                    int tpos = index.first;
                    int min = 0;
                    if (interval.equals(HALF_HOURLY))
                        min = index.second;

                    String idtime = null;
                    if (min == 0)
                        idtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime();
                    else
                        idtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime30();


                    // The first row starts the range: it takes id ss and colour bac, and in hourly
                    // mode also the :30 colour.
                    if (i == finalIndex) {
                        int bcolor = 0;
                        if (min == 0) {
                            bcolor = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                        } else if (min == 30) {
                            bcolor = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                        }
                        if (min == 0) {
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setIdtime(ss);
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(bac);
                            if (interval.equals(HOURLY)) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                            }
                        } else if (min == 30) {
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setIdtime30(ss);
                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                        }
                        colorslist.setPos(bac);
                        dd.setBackgroundColor(colorslist.getColor());
                    } else if (i <= oldendi && ss.equals(lastidtime)) {
                        //old condition to reset the color
                            if (min == 0) {
                                // Rows up to a nested range's end that share its id get the colour
                                // that nested range had before.
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(oldendbac);
                                if (interval.equals(HOURLY)) {
                                    if (i < oldendi)
                                        reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(oldendbac);
                                }
                            } else if (min == 30) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(oldendbac);
                            }
                            colorslist.setPos(oldendbac);
                            dd.setBackgroundColor(colorslist.getColor());
                    } else {
                        // Reads the row's own end and id to decide whether it starts a nested
                        // range.
                        int endtime = -1, endtimemin = -1, bcolor = 0;
                        if (min == 0) {
                            bcolor = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                            endtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtime();
                            endtimemin = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtimemin();
                            lastidtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime();
                        } else if (min == 30) {
                            bcolor = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                            endtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtime30();
                            endtimemin = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getEndtimemin30();
                            lastidtime = reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).getIdtime30();
                        }
                        // A row with no end of its own simply takes the range colour; both id
                        // cases paint it the same way.
                        if (endtime == -1) {
                            if (ss.equals(lastidtime)) {
                                if (min == 0) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(bac);
                                    if (interval.equals(HOURLY)) {
                                        if (i < temp) {
                                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                        } else {
                                            if (endfld == 30)
                                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                        }
                                    }
                                } else if (min == 30) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                }

                                colorslist.setPos(bac);
                                dd.setBackgroundColor(colorslist.getColor());

                            } else {
                                if (min == 0) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(bac);
                                    if (interval.equals(HOURLY)) {
                                        if (i < temp) {
                                            reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                        } else {
                                            if (endfld == 30)
                                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                        }
                                    }
                                } else if (min == 30) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(bac);
                                }

                                colorslist.setPos(bac);
                                dd.setBackgroundColor(colorslist.getColor());
                            }

                        } else {
                            //manage old
                            timelist timelist = new timelist();
                            // A nested end is turned into a row label such as "10:30 AM" and
                            // located, so later rows know where that nested range stops.
                            timelist.getList();
                            timelist.setStart(endtime);
                            String endtimestring = timelist.getBegtime();
                            // A minute of 0 or -1 leaves the plain hour label.
                            if (endtimemin != 0 && endtimemin != -1) {
                                String[] s1 = endtimestring.split(" ");
                                endtimestring = s1[0] + ":" + endtimemin + " " + s1[1];
                            }
                            oldendi = getindexfromstrinftime(endtimestring);
                            int newbac;
                            // -1 from storage counts as colour 0.
                            if (bcolor == -1)
                                newbac = 0;
                            else
                                newbac = bcolor;

                            if (min == 0) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor(newbac);
                                if (interval.equals(HOURLY)) {
                                    reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(newbac);
                                }
                            } else if (min == 30) {
                                reqlist.get(selectedTag.getDayloc()).getTodaylist().get(tlist.get(tpos)).setBackgroundcolor30(newbac);
                            }


                            colorslist.setPos(newbac);
                            dd.setBackgroundColor(colorslist.getColor());
                            // The stored colour is kept as read (-1 included) and reused for the
                            // nested range's later rows.
                            oldendbac = bcolor;

                        }
                    }
                }




            }
    }

    /**
     * Returns the index of the first normal left row whose label equals the given time, or -1. In
     * hourly mode ":30" is stripped first, so "10:30 AM" finds the "10 AM" row.
     */
    private int getindexfromstrinftime(String splits) {
        int pos=-1;
        // Half-hourly grids have ":30" rows, so the label is matched as given.
        if(interval.equals(HOURLY)) {
            if (splits.contains(":30")) {
                String[] ps = splits.split(":30");
                splits = ps[0] + ps[1];
            }
        }
        // Recurring rows are skipped even when their label matches.
        for(int i=0;i<tableleft.getChildCount();i++){
            TableRow r=(TableRow) tableleft.getChildAt(i);
            if(!((String)r.getTag()).contains(reccuring)) {
                TextView tv = (TextView) r.getChildAt(0);
                String text = tv.getText().toString();
                if (text.equals(splits)) {
                    pos = i;
                    return pos;
                }
            }
        }
        return pos;
    }

    /**
     * Fills one colour index per left row for day sel. Each slot with an end time starts a run up
     * to its end row, rows inside the run take the run's colour unless they carry their own
     * colour, and the filled array is returned.
     */
    private int[] generatebackgroundlist(int sel, int[] backgroundlist) {
        int oldendi=-1,oldendbac=-1;
        for(int i=0;i<tableleft.getChildCount();i++){

            // oldendi is the end row of the current run, with -1 meaning no run is active.
            if(oldendi!=-1){
                backgroundlist[i]=oldendbac;
                if(i<=oldendi) {
                    backgroundlist[i]=oldendbac;
                    int b1=-1;
                    int endtime=-1;
                    int endtimemin1=-1;
                    Pair<Integer, Integer> index = getIndex(i);
                    int tpos = index.first;
                    int min = 0;
                    if (interval.equals(HALF_HOURLY))
                        min = index.second;
                    if (min == 0) {
                        b1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                        endtime = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtime();
                        endtimemin1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtimemin();
                    } else if (min == 30) {
                        b1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                        endtime = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtime30();
                        endtimemin1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtimemin30();
                    }
                    // A row inside a run without an end closes the run; one with an end replaces
                    // the run's end.
                    if (endtime == -1 && endtimemin1 == -1) {
                        oldendi = -1;
                    } else {
                        timelist timelist = new timelist();
                        timelist.getList();
                        timelist.setStart(endtime);
                        String endtimestring = timelist.getBegtime();
                        // A non-zero minute builds a label such as "10:30 AM" for matching.
                        if (endtimemin1 != 0) {
                            String[] s1 = endtimestring.split(" ");
                            endtimestring = s1[0] + ":" + endtimemin1 + " " + s1[1];
                        }
                        int endindex = -1;
                        for (int pi = 0; pi < tableleft.getChildCount(); pi++) {
                            TableRow row = (TableRow) tableleft.getChildAt(pi);
                            String text = ((TextView) row.getChildAt(0)).getText().toString();
                            if (!((String) row.getTag()).contains(reccuring))
                                if (text.equals(endtimestring))
                                    endindex = pi;
                        }
                        oldendi = endindex;
                    }


                    // A row with its own colour (not -1) starts using that colour; otherwise it
                    // inherits the run's colour.
                    if (b1 != -1) {
                        if (b1 != oldendbac) {
                            backgroundlist[i] = b1;
                            oldendbac = b1;
                        }
                    } else {
                        backgroundlist[i] = oldendbac;
                    }
                }
            }
            else{
                // Outside a run, the row's own colour is used and its end, if any, opens a new
                // run.
                backgroundlist[i]=oldendbac;
                Pair<Integer, Integer> index = getIndex(i);
                int tpos = index.first;
                int min = 0;
                if (interval.equals(HALF_HOURLY))
                    min = index.second;
                int endtime=-1;
                int endtimemin1=-1;
                if(min==0) {
                    oldendbac =  reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                    endtime=reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtime();
                    endtimemin1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtimemin();
                }
                else if(min==30) {
                    oldendbac =  reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                    endtime=reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtime30();
                    endtimemin1 = reqlist.get(sel).getTodaylist().get(tlist.get(tpos)).getEndtimemin30();
                }
                else {
                    oldendbac = -1;
                }
                // Both end fields at -1 mean the slot has no end.
                if(endtime==-1 && endtimemin1==-1) {
                    oldendi=-1;
                }
                else{
                    timelist timelist=new timelist();
                    timelist.getList();
                    timelist.setStart(endtime);
                    String endtimestring=timelist.getBegtime();
                    if(endtimemin1!=0){
                        String[] s1 = endtimestring.split(" ");
                        endtimestring=s1[0]+":"+endtimemin1+" "+s1[1];
                    }
                    int endindex=-1;
                    for(int pi=0;pi<tableleft.getChildCount();pi++) {
                        TableRow row = (TableRow) tableleft.getChildAt(pi);
                        String text = ((TextView) row.getChildAt(0)).getText().toString();
                        if(!((String)row.getTag()).contains(reccuring))
                            if (text.equals(endtimestring))
                                endindex = pi;
                    }
                    oldendi=endindex;
                }


                // Always records the row's resulting colour before moving to the next row.
                backgroundlist[i]=oldendbac;
            }
        }
        return backgroundlist;
    }

    /**
     * Creates or refreshes every grid cell: seven day columns times all left rows. With
     * isrecurring false it inflates new cells and rows; with true it reuses existing cells and
     * only rebinds their task lists and colours.
     */
    private void filldata(boolean isrecurring) {
        TableRow tablerow;
        colorslist colorslist = new colorslist(theme,getActivity(),"week");

        // One listener for every cell: with no copy pending a tap opens the editor, and otherwise
        // it pastes the copied tasks into the tapped slot.
        View.OnClickListener o=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(copylist==null) {

                    // Taps are ignored while the sheet is moving, so a second editor cannot open
                    // mid-animation.
                    if(mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_DRAGGING ||
                            mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_SETTLING)
                        return;
                    openedv=view;
                    setmethod(view);
                }else{
                    pastemethod(view);
                }
            }
        };

        // The two branches match except that the half-hourly one reads the :30 fields for rows
        // whose minute is 30.
        if(interval.equals(HOURLY)){
            for(int position=0;position<7;position++){
                for(int tablerowpos=0;tablerowpos<tableleft.getChildCount();tablerowpos++) {
                    // Grid rows are created while filling the first column; later columns append
                    // into the rows already built.
                    if(position==0){
                        // In refresh mode recurring rows are rebound through addviewtotblerow; in
                        // build mode a recurring row gets its own new row, which addviewtotblerow
                        // adds to the table because last is true.
                        if(isrecurring){
                            tablerow = (TableRow) tableLayout.getChildAt(tablerowpos);
                            String tag=((String)tableleft.getChildAt(tablerowpos).getTag());
                            if(tag.contains(reccuring)) {
                                boolean bottomradius=false;
                                addviewtotblerow(tablerow,position,tablerowpos, o,bottomradius,true);
                                continue;
                            }
                        }else {
                            // A fresh row for this left row; it is added to the table at the end
                            // of this iteration.
                            tablerow = new TableRow(getContext());
                            String tag = ((String) tableleft.getChildAt(tablerowpos).getTag());
                            // Recurring cells come from reclist, so their row is built by
                            // addviewtotblerow and normal handling is skipped.
                            if(tag.contains(reccuring)) {
                                TableRow tt=new TableRow(getContext());
                                tt.setTag(tableleft.getChildAt(position).getTag());
                                addviewtotblerow(tt, position, tablerowpos, o, true,false);
                                continue;

                            }
                        }

                        View v;
                        // Refresh mode resets the cell and label heights to wrap content so
                        // checkheights can equalise them again.
                        if(isrecurring) {
                            v=tablerow.getChildAt(position);
                            TableRow.LayoutParams l2 = (TableRow.LayoutParams) v.getLayoutParams();
                            l2.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                            v.setLayoutParams(l2);
                            TableRow pp = (TableRow) tableleft.getChildAt(tablerowpos);
                            TableRow.LayoutParams l1 = (TableRow.LayoutParams) pp.getChildAt(0).getLayoutParams();
                            l1.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                            pp.getChildAt(0).setLayoutParams(l1);
                        }else{
                            v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);
                        }
                        ArrayList<taskclass> templist=new ArrayList<>();

                        int bac=-1,tpos;

                        // Days missing from reqlist or without slots keep an empty list, and the
                        // row position stands in for the slot index.
                        if (position < reqlist.size() && reqlist.get(position).getTodaylist() != null) {
                            Pair<Integer, Integer> index = getIndex(tablerowpos);
                            tpos = index.first;
                            templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist();
                            bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                            // -1 from storage means colour index 0.
                            if(bac==-1)
                                bac=0;
                            colorslist.setPos(bac);
                            int colo=colorslist.getColor();
                            if(templist==null)
                                templist=new ArrayList<>();
                            v.setBackgroundColor(colo);
                        }
                        else{
                            // With no day data, the tag uses the row position as its slot index.
                            tpos=tablerowpos;
                        }

                        RecyclerView rec = v.findViewById(R.id.rectaksweek);
                        // Refresh mode swaps the existing adapter's list; build mode attaches a
                        // new adapter and layout manager.
                        if(isrecurring){
                            weekrecadapter adapter=(weekrecadapter)rec.getAdapter();
                            adapter.list=templist;
                            adapter.notifyDataSetChanged();
                        }
                        else {

                            rec.setHasFixedSize(true);
                            rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(), theme);
                            rec.setAdapter(adapter);
                        }


                        //click view
                        tagclass t=generatetag(position,tpos,tablerowpos,0);
                        // The tag carries day, slot index, left-row index and minute, which every
                        // click, long-press and paste reads back.
                        setclick(v,o,t);
                        if(!isrecurring)
                            tablerow.addView(v,tablerow.getChildCount());

                        tablerow.setTag(tableleft.getChildAt(position).getTag());
                        TableRow.LayoutParams  te= (TableRow.LayoutParams) v.getLayoutParams();
                        te.width=columnWidth;

                        v.setLayoutParams(te);
                        if(theme.equals("dark"))
                            tablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgray_dark));
                        else
                            tablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgray));

                        // Only rows built in this pass are added, so refresh mode never duplicates
                        // rows.
                        if(!isrecurring)
                            tableLayout.addView(tablerow);
                    }else{
                        // Later columns append their cells to the row created for the first
                        // column.
                        tablerow = (TableRow) tableLayout.getChildAt(tablerowpos);
                        // Recurring rows are bound from reclist for every column.
                        if(((String)tableleft.getChildAt(tablerowpos).getTag()).contains(reccuring)) {
                            boolean bottomradius=false;
                            addviewtotblerow(tablerow,position,tablerowpos, o,bottomradius,isrecurring);
                        }
                        else {

                            View v;
                            if (isrecurring) {
                                v = tablerow.getChildAt(position);
                                TableRow.LayoutParams l2 = (TableRow.LayoutParams) v.getLayoutParams();
                                l2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                v.setLayoutParams(l2);
                                TableRow pp = (TableRow) tableleft.getChildAt(tablerowpos);
                                TableRow.LayoutParams l1 = (TableRow.LayoutParams) pp.getChildAt(0).getLayoutParams();
                                l1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                pp.getChildAt(0).setLayoutParams(l1);
                            } else {
                                v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);
                            }
                            ArrayList<taskclass> templist = new ArrayList<>();

                            int bac = -1, tpos;
                            if (position < reqlist.size() && reqlist.get(position).getTodaylist() != null) {
                                Pair<Integer, Integer> index = getIndex(tablerowpos);
                                tpos = index.first;
                                templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist();
                                bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                                if (bac == -1)
                                    bac = 0;
                                colorslist.setPos(bac);
                                int colo = colorslist.getColor();
                                if (templist == null)
                                    templist = new ArrayList<>();
                                v.setBackgroundColor(colo);
                            } else {
                                tpos = tablerowpos;
                            }

                            RecyclerView rec = v.findViewById(R.id.rectaksweek);
                            if (isrecurring) {
                                weekrecadapter adapter = (weekrecadapter) rec.getAdapter();
                                adapter.list = templist;
                                adapter.notifyDataSetChanged();
                            } else {

                                rec.setHasFixedSize(true);
                                rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(), theme);
                                rec.setAdapter(adapter);
                            }


                            //click view
                            tagclass t=generatetag(position,tpos,tablerowpos,0);
                            setclick(v,o,t);
                            if(!isrecurring)
                                tablerow.addView(v,tablerow.getChildCount());

                            tablerow.setTag(tableleft.getChildAt(position).getTag());
                            TableRow.LayoutParams te = (TableRow.LayoutParams) v.getLayoutParams();
                            te.width = columnWidth;

                            v.setLayoutParams(te);
                        }
                    }
                }
            }
        }
        else {
            // Half-hourly layout: getIndex gives both the slot index and the minute, and minute 30
            // selects tasklist30 and backgroundcolor30.
            for (int position = 0; position < 7; position++) {
                for (int tablerowpos = 0; tablerowpos < tableleft.getChildCount(); tablerowpos++) {
                    if (position == 0) {
                        if(isrecurring){
                            tablerow = (TableRow) tableLayout.getChildAt(tablerowpos);
                            String tag=((String)tableleft.getChildAt(tablerowpos).getTag());
                            if(tag.contains(reccuring)) {
                                boolean bottomradius=false;
                                addviewtotblerow(tablerow,position,tablerowpos, o,bottomradius,true);
                                continue;
                            }
                        }else {
                            tablerow = new TableRow(getContext());
                            String tag = ((String) tableleft.getChildAt(tablerowpos).getTag());
                            if(tag.contains(reccuring)) {
                                TableRow tt=new TableRow(getContext());
                                tt.setTag(tableleft.getChildAt(position).getTag());
                                addviewtotblerow(tt, position, tablerowpos, o, true,false);
                                continue;

                            }
                        }

                        View v;
                        if(isrecurring) {
                            v=tablerow.getChildAt(position);
                            TableRow.LayoutParams l2 = (TableRow.LayoutParams) v.getLayoutParams();
                            l2.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                            v.setLayoutParams(l2);
                            TableRow pp = (TableRow) tableleft.getChildAt(tablerowpos);
                            TableRow.LayoutParams l1 = (TableRow.LayoutParams) pp.getChildAt(0).getLayoutParams();
                            l1.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                            pp.getChildAt(0).setLayoutParams(l1);
                        }else{
                            v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);
                        }
                        ArrayList<taskclass> templist=new ArrayList<>();

                        int bac=-1,min=0,tpos;

                        // Same guard as in hourly mode: missing days keep an empty list.
                        if (position < reqlist.size() && reqlist.get(position).getTodaylist() != null) {
                                Pair<Integer, Integer> index = getIndex(tablerowpos);
                                tpos = index.first;
                                min=index.second;

                                // Minute 0 uses the :00 task list and colour, otherwise the :30
                                // ones.
                                if(min==0){
                                    templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist();
                                bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                            }else{
                                    templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist30();
                                bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                            }
                                if(templist==null)
                                    templist=new ArrayList<>();
                                if(bac==-1)
                                    bac=0;
                                colorslist.setPos(bac);
                                int colo=colorslist.getColor();
                                v.setBackgroundColor(colo);
                        }
                        else{
                            tpos=tablerowpos;
                        }

                        RecyclerView rec = v.findViewById(R.id.rectaksweek);
                        if(isrecurring){
                            weekrecadapter adapter=(weekrecadapter)rec.getAdapter();
                            adapter.list=templist;
                            adapter.notifyDataSetChanged();
                        }
                        else {

                            rec.setHasFixedSize(true);
                            rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(), theme);
                            rec.setAdapter(adapter);
                        }


                        //click view

                        tagclass t=generatetag(position,tpos,tablerowpos,min);
                        setclick(v,o,t);
                        if(!isrecurring)
                            tablerow.addView(v,tablerow.getChildCount());

                        tablerow.setTag(tableleft.getChildAt(position).getTag());
                        TableRow.LayoutParams  te= (TableRow.LayoutParams) v.getLayoutParams();
                        te.width=columnWidth;

                        v.setLayoutParams(te);
                        if(theme.equals("dark"))
                            tablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgray_dark));
                        else
                            tablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgray));

                        if(!isrecurring)
                            tableLayout.addView(tablerow);
                    }else{
                        tablerow = (TableRow) tableLayout.getChildAt(tablerowpos);
                        if(((String)tableleft.getChildAt(tablerowpos).getTag()).contains(reccuring)) {
                            boolean bottomradius=false;
                            addviewtotblerow(tablerow,position,tablerowpos, o,bottomradius,isrecurring);
                        }
                        else {

                            View v;
                            if (isrecurring) {
                                v = tablerow.getChildAt(position);
                                TableRow.LayoutParams l2 = (TableRow.LayoutParams) v.getLayoutParams();
                                l2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                v.setLayoutParams(l2);
                                TableRow pp = (TableRow) tableleft.getChildAt(tablerowpos);
                                TableRow.LayoutParams l1 = (TableRow.LayoutParams) pp.getChildAt(0).getLayoutParams();
                                l1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                pp.getChildAt(0).setLayoutParams(l1);
                            } else {
                                v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);
                            }
                            ArrayList<taskclass> templist = new ArrayList<>();

                            int bac = -1, min = 0, tpos;
                            if (position < reqlist.size() && reqlist.get(position).getTodaylist() != null) {
                                    Pair<Integer, Integer> index = getIndex(tablerowpos);
                                    tpos = index.first;
                                    min=index.second;

                                    if(min==0){
                                        templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist();
                                        bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor();
                                    }else{
                                        templist = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getTasklist30();
                                        bac = reqlist.get(position).getTodaylist().get(tlist.get(tpos)).getBackgroundcolor30();
                                    }
                                    if (templist == null)
                                        templist = new ArrayList<>();
                                    if (bac == -1)
                                        bac = 0;
                                    colorslist.setPos(bac);
                                    int colo = colorslist.getColor();
                                    v.setBackgroundColor(colo);
                            } else {
                                tpos = tablerowpos;
                            }

                            RecyclerView rec = v.findViewById(R.id.rectaksweek);
                            if (isrecurring) {
                                weekrecadapter adapter = (weekrecadapter) rec.getAdapter();
                                adapter.list = templist;
                                adapter.notifyDataSetChanged();
                            } else {

                                rec.setHasFixedSize(true);
                                rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(), theme);
                                rec.setAdapter(adapter);
                            }


                            //click view
                            tagclass t = generatetag(position, tpos, tablerowpos, min);
                            setclick(v, o, t);
                            if (!isrecurring)
                                tablerow.addView(v, tablerow.getChildCount());

                            tablerow.setTag(tableleft.getChildAt(position).getTag());
                            TableRow.LayoutParams te = (TableRow.LayoutParams) v.getLayoutParams();
                            te.width = columnWidth;

                            v.setLayoutParams(te);
                        }
                    }
                }
            }
        }
        // Posted so the new cells are measured before row heights are equalised and the loading
        // overlay is removed.
        tableLayout.post(new Runnable() {
            @Override
            public void run() {
                checkheights();
            }
        });
    }

    /**
     * Returns the index of the recurring entry whose label equals the given row's text, or -1.
     * Labels are rebuilt the same way checkforrecurring built them, e.g. minute 5 gives "9:05 AM".
     */
    private int getRecIndex(int tablerowpos) {
        TableRow r = (TableRow) tableleft.getChildAt(tablerowpos);
        String text = ((TextView) r.getChildAt(0)).getText().toString();
        int posrec = -1;
        for (int recpos = 0; recpos < reclist.size(); recpos++) {
            todayclass todayclass = reclist.get(recpos);
            String time = todayclass.getTime();
            // A zero or missing minute leaves the plain hour label.
            if (todayclass.getMinute() != null) {
                if (Integer.parseInt(todayclass.getMinute()) != 0) {
                    String hh = todayclass.getTime().split(" ")[0];
                    String mm = todayclass.getMinute();
                    DecimalFormat df = new DecimalFormat("00");
                    mm = String.valueOf(df.format(Integer.valueOf(mm)));

                    time = hh + ":" + mm + " " + todayclass.getTime().split(" ")[1];
                }
            }
            // The first matching entry wins when two entries share a label.
            if (text.equals(time)) {
                posrec = recpos;
                break;
            }
        }
        return posrec;
    }

    /**
     * Turns a row's label into a pair: the slot index into tlist and the minute. For "9 AM", hour
     * 9 with beg 8 gives (1, 0). In half-hourly mode, "9:30 AM" gives (1, 30).
     */
    private Pair<Integer, Integer> getIndex(int tablerowpos) {
        TableRow r = (TableRow) tableleft.getChildAt(tablerowpos);
        String text = ((TextView) r.getChildAt(0)).getText().toString();

        String time12="";
        String[] splits;
        int min=0;
        // In hourly mode the minute is always 0, whatever the label shows.
        if(interval.equals(HOURLY)){
            splits        = text.split(" ");
            time12 = splits[1];
        }
        else{
            // In half-hourly mode a colon marks a minute, which is parsed from the text between
            // the colon and the space.
            if(text.contains(":")){
                splits        = text.split(":");
                String s = splits[1].split(" ")[0];
                int mm = Integer.parseInt(s);
                min=mm;
                time12 = text.split(" ")[1];
            }
            else{
                splits        = text.split(" ");
                time12 = splits[1];
            }
        }
        // The hour part before the colon or space is joined with the suffix so timelist can parse
        // it into an hour.
        String nontimes = splits[0];
        nontimes = nontimes + " " + time12;
        timelist timelist = new timelist();
        ArrayList<todayclass> list = timelist.getList();
        timelist.setBegtime(nontimes);
        int begtimeint = timelist.getStart();
        // indexOf returns -1 when the hour lies outside beg to end.
        int tpos = tlist.indexOf(begtimeint);
        return new Pair<>(tpos,min);
    }

    /**
     * Creates one cell for a recurring row and day column. The cell shows the entry's tasks when
     * the entry applies to that weekday and an empty list otherwise; with last true it also adds
     * the row to the table.
     */
    private void addviewtotblerow(TableRow tablerow, int position, int tablerowpos, View.OnClickListener o, boolean last, boolean isrecurring) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.weektasktype, tablerow, false);

        ArrayList<taskclass> templist = new ArrayList<>();

        RecyclerView rec = v.findViewById(R.id.rectaksweek);
        // The recurring entry is found by this row's label.
        int posrec = getRecIndex(tablerowpos);
        ArrayList<dayclass> daylist = reclist.get(posrec).getDaylist();
        // count reaches 7 only when no weekday is checked; then the entry applies to every day.
        int count = 0;
        for (int pos = 0; pos < daylist.size(); pos++) {
            if (!daylist.get(pos).isIschecked()) {
                count = count + 1;
            } else {
                break;
            }
        }
        //reccuring condition
        if (daylist.get(position).isIschecked() || count == 7) {
            // Applicable days show the entry's task list, with null stored lists treated as empty.
            if (reclist != null) {
                templist = reclist.get(posrec).getTasklist();
                if (templist == null)
                    templist = new ArrayList<>();
            }
        }
        rec.setHasFixedSize(true);
        rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This adapter is always given the "light" theme, whatever the current theme.
        weekrecadapter adapter = new weekrecadapter(templist, getContext(), getActivity(), "light");
        rec.setAdapter(adapter);

        // For recurring cells the slot index in the tag is the reclist index, not a tlist
        // position.
        tagclass t=generatetag(position,posrec,tablerowpos,0);
        setclick(v,o,t);
        if(!isrecurring)
            tablerow.addView(v, tablerow.getChildCount());

        tablerow.setTag(tableleft.getChildAt(position).getTag());
        TableRow.LayoutParams te = (TableRow.LayoutParams) v.getLayoutParams();
        te.width = columnWidth;
        v.setLayoutParams(te);

        tablerow.setBackground(getActivity().getDrawable(R.drawable.linebackgrayreccnopad));
        // Only the build path passes true, so refresh mode never adds a second copy of the row.
        if(last){
            tableLayout.addView(tablerow);
        }
    }

    /**
     * Packs a cell's coordinates: dayloc is the column, timeint the slot index (a tlist position,
     * or a reclist index for recurring cells), timeloc the left-row index and min the minute.
     * dayname is the header text of that day.
     */
    private tagclass generatetag(int position, int tablerowpos, int timeloc,int min) {
        tagclass t=new tagclass();
        t.setDayloc(position);
        t.setTimeloc(timeloc);
        t.setDayname(daysdata.get(position).second);
        t.setTimeint(tablerowpos);
        t.setMin(min);
        return t;
    }

    /**
     * Listeners go on the inner clickweek view, whose tag carries the cell's tagclass, so handlers
     * read the coordinates from the view they receive.
     */
    private void setclick(View v, View.OnClickListener o,tagclass tagclass) {
        View clickweek= v.findViewById(R.id.clickweek);
        clickweek.setTag(tagclass);
        clickweek.setOnClickListener(o);


        // Returning true consumes the long-press, so no tap fires after it.
        clickweek.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                copytasksMethod(view);

                return true;
            }
        });
    }

    /**
     * Opens a horizontal picker of end times for the edited slot, from just after its start to the
     * last visible hour, with "No end time" first. A choice writes the end hour, minute, label and
     * "start to end" id into the slot's :00 or :30 fields.
     */
    private void preparedays(View view, int start, int end,int minglo,String org) {
        View vvvv=((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dailcolors, null);
        PopupWindow popupWindow=new PopupWindow(vvvv,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        RelativeLayout pop=vvvv.findViewById(R.id.popback);
        pop.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));

        timelist timelist=new timelist();
        ArrayList<todayclass> templist=timelist.getList();
        List<todayclass> templist2;
        // half is how many list entries one hour takes, so an hour value times half gives that
        // hour's first index in the list built below.
        int half=1;
        if(interval.equals(HALF_HOURLY)) {
            half = 2;
            // Inserts an "h:30" entry after each hour entry, with the same hour number, so index
            // 2h is h:00 and 2h+1 is h:30.
            for(int i=0;i<templist.size();i++){
                String dd =templist.get(i).getTime();
                String newtime = dd.split(" ")[0] + ":30 " + dd.split(" ")[1];

                todayclass todayclass = new todayclass();
                todayclass.setTime(newtime);
                todayclass.setTimeint(templist.get(i).getTimeint());

                templist.add(i + 1, todayclass);
                // Skips the entry just inserted.
                i=i+1;
            }
        }

        templist2=new ArrayList<>();

        // A :30 slot's choices begin at the next hour; for example start 9 in half-hourly mode
        // starts at index 20, which is 10:00.
        if(minglo==30){
            templist2=templist.subList(((start+1)*half),(end+1)*half);
        }
        else{
            // A :00 slot's range starts at the slot itself and the first entry is removed, so the
            // choices begin at 9:30 in half-hourly mode or 10 in hourly mode for start 9.
            templist2=templist.subList((start*half),(end+1)*half);
            // subList is a view, so removing and inserting here also change the backing list.
            templist2.remove(0);
        }



        // Coordinates come from selectedTag, which setmethod set when the editor opened.
        int index = selectedTag.getTimeint();
        int j=selectedTag.getDayloc();
        int posof30=-1;
        for(int k=0;k<templist2.size();k++){
            int tt;
            int ttt;
            if(minglo==0) {
                tt = reqlist.get(j).getTodaylist().get(tlist.get(index)).getEndtime();
                ttt = reqlist.get(j).getTodaylist().get(tlist.get(index)).getEndtimemin();
            }
            else {
                tt = reqlist.get(j).getTodaylist().get(tlist.get(index)).getEndtime30();
                ttt = reqlist.get(j).getTodaylist().get(tlist.get(index)).getEndtimemin30();
            }
            // The first entry with the stored end hour is that hour's :00 entry; the :30 entry
            // follows it.
            if(tt==templist2.get(k).getTimeint()) {
                posof30=k;
                // a half-hour end sits on the following entry
                if(ttt==30 && (minglo!=0 || k!=0))
                    posof30=k+1;
                break;
            }
        }
        // The flag on the entry matching the current end is passed to the adapter with the list.
        if(posof30!=-1)
            templist2.get(posof30).setIsalaram(true);

        // The "No end time" entry goes first and carries the flag when no stored end matched.
        todayclass todayclass2 = new todayclass();
        todayclass2.setTime("No end time");
        // With no match the scroll target becomes the first real choice.
        if(posof30==-1){
            todayclass2.setIsalaram(true);
            posof30=0;
        }
        // Inserting at 0 shifts every choice by one, which the scroll below accounts for.
        templist2.add(0,todayclass2);
        String s1;

        // A theme-dependent string is handed to the time adapter.
        if(theme.equals("dark"))
            s1="kl";
        else if(theme.equals("book"))
            s1="k2";
        else
            s1="Afternoon";
        TextView tme=root.findViewById(R.id.tme);

        // The callback writes straight into the slot; the range is recoloured only later, when the
        // sheet closes and refreshtable runs.
        timeadapter timeadapter=new timeadapter(getContext(), getActivity(), templist2, new timeadapter.settime() {
            @Override
            public void time(int endtime, int min, String timestring) {
                // A null timestring means "No end time", which restores the bare start label and
                // clears the id.
                if(timestring==null) {
                    tme.setText(org);
                }
                else
                    tme.setText(org+" to "+timestring);

                // The :00 fields are written for minute 0, the :30 fields otherwise.
                if(minglo==0) {
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtime(endtime);
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtimemin(min);
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtimestring(timestring);
                    // The id "start to end" is what refreshtable later splits on " to " to find
                    // the end row.
                    if (timestring == null) {
                        reqlist.get(j).getTodaylist().get(tlist.get(index)).setIdtime(null);
                    }else
                        reqlist.get(j).getTodaylist().get(tlist.get(index)).setIdtime(org + " to " + timestring);

                }
                else {
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtime30(endtime);
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtimemin30(min);
                    reqlist.get(j).getTodaylist().get(tlist.get(index)).setEndtimestring30(timestring);
                    if (timestring == null)
                        reqlist.get(j).getTodaylist().get(tlist.get(index)).setIdtime30(null);
                    else
                        reqlist.get(j).getTodaylist().get(tlist.get(index)).setIdtime30(org + " to " + timestring);
                }
            }

            @Override
            public void viewPagerScroll(boolean b) {

            }
        },theme,s1);

        RecyclerView reccolors=vvvv.findViewById(R.id.reccolors);
        reccolors.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        reccolors.setLayoutManager(linearLayoutManager);
        reccolors.setAdapter(timeadapter);
        // One past the marked entry, to allow for the inserted "No end time" item.
        reccolors.smoothScrollToPosition(posof30+1);

        // Shown 50 dp below the anchor row.
        popupWindow.showAsDropDown(view,0,(int)(50*Resources.getSystem().getDisplayMetrics().density));
    }

    /**
     * Opens the colour picker; a choice stores the colour and its index for the edited slot and
     * tints the swatch, with index 0 shown in the theme's background colour.
     */
    private void preparecolors(View view){


        View vvvv=((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dailcolors, null);
        PopupWindow popupWindow=new PopupWindow(vvvv,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        RelativeLayout pop=vvvv.findViewById(R.id.popback);
        pop.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));

        ArrayList<Integer> integers=new ArrayList<>();
        colorslist colorslist=new colorslist(theme,getActivity(),"week");
        colorslist.theme=theme;
        // The list depends on the theme assigned just above.
        integers=colorslist.getColorlist();
        CardView viewcolor= root.findViewById(R.id.viewcolorweek);

        // poscolor is stored now but written to the slot only when refreshtable runs after the
        // sheet closes.
        colorchooseradapter.sendcolor o=new colorchooseradapter.sendcolor() {
            @Override
            public void selcolor(Integer color2, int position) {

                color=color2;
                poscolor=position;
                // Index 0 is the plain background, so the swatch takes the page colour instead of
                // the list colour.
                if(poscolor==0){
                    if(theme.equals("light"))
                        viewcolor.setCardBackgroundColor(Color.WHITE);
                    else if(theme.equals("dark"))
                        viewcolor.setCardBackgroundColor(Color.BLACK);
                    else if(theme.equals("book"))
                        viewcolor.setCardBackgroundColor(getActivity().getColor(R.color.page));
                }
                else {

                    viewcolor.setCardBackgroundColor(color);
                }
                popupWindow.dismiss();
            }
        };

        colorchooseradapter colorchooseradapter=new colorchooseradapter(getContext(), getActivity(), integers, o);

        RecyclerView reccolors=vvvv.findViewById(R.id.reccolors);
        reccolors.setHasFixedSize(true);
        // Two rows of swatches scrolling sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
        reccolors.setLayoutManager(staggeredGridLayoutManager);
        reccolors.setAdapter(colorchooseradapter);

        // 15 dp rounded and then multiplied by 4, i.e. about 60 dp below the anchor.
        popupWindow.showAsDropDown(view,0,(int)(15*Resources.getSystem().getDisplayMetrics().density)*4);

    }

    /**
     * Starts a copy from a long-pressed normal cell. It keeps that slot's task list and colour
     * index and makes the grid pulse until the next tap pastes or the copy is cancelled.
     */
    private void copytasksMethod(View view) {

        selectedTag =(tagclass) view.getTag();
        int min=selectedTag.getMin();
        int dayloc = selectedTag.getDayloc();
        int timeloc = selectedTag.getTimeloc();
        int index = selectedTag.getTimeint();

        // Recurring rows cannot be copied.
        TableRow r=(TableRow)tableleft.getChildAt(timeloc);
        if(((String)r.getTag()).contains(reccuring)){
            return;

        }


        // A day outside reqlist leaves an empty copy, which pastes nothing.
        copylist=new ArrayList<>();
        if (dayloc < reqlist.size() && reqlist.get(dayloc).getTodaylist() != null) {


            // The half that was pressed decides which list and colour are copied.
            if( min==30){
                copylist = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist30();
                poscolor = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor30();
            }else{
                copylist = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist();
                poscolor = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor();
            }
            if(copylist==null)
                copylist=new ArrayList<>();

        }

        // Starts the pulse and shows the copy banner.
        animateBlocks();
    }

    /**
     * Shared pulse animator; animateResetBlocks and checkCopyAnimation end it.
     */
    ValueAnimator valueAnimator;
    /**
     * Stops the copy pulse: hides the banner, ends the animator and restores every normal cell to
     * full opacity and scale over 500 ms.
     */
    public void animateResetBlocks(){
        hidecopiedlay();
        for(int position=0;position<7;position++){
            for(int tablerowpos=0;tablerowpos<tableleft.getChildCount();tablerowpos++) {
                TableRow r=(TableRow)tableLayout.getChildAt(tablerowpos);
                String l = (String) tableleft.getChildAt(tablerowpos).getTag();
                boolean isrecurring=false;
                if(l.contains(reccuring))
                    isrecurring=true;
                if(!isrecurring){
                View v = r.getChildAt(position);
                // Ending the animator first stops it from changing alpha while the restore
                // animation runs.
                valueAnimator.end();
                    // Recurring cells are skipped because they never pulse.
                    v.animate().scaleY(1.f).scaleX(1.f).alpha(1.f).setDuration(500);
                }
            }
        }
    }

    /**
     * Makes every normal cell pulse in opacity with one shared animator, shows the copy banner,
     * and repeats until stopped.
     */
    private void animateBlocks(){
        showcopiedlay();
        if(valueAnimator!=null)
            valueAnimator.cancel();
        // Opacity goes from 1 down to 0.4.
        valueAnimator = ValueAnimator.ofFloat(1.f, 0.4f);
        for(int position=0;position<7;position++) {
            for (int tablerowpos = 0; tablerowpos < tableleft.getChildCount(); tablerowpos++) {
                TableRow r=(TableRow)tableLayout.getChildAt(tablerowpos);
                String l = (String) tableleft.getChildAt(tablerowpos).getTag();
                boolean isrecurring=false;
                if(l.contains(reccuring))
                    isrecurring=true;
                if(!isrecurring) {
                    final View view = r.getChildAt(position);
                    RecyclerView rec = view.findViewById(R.id.rectaksweek);
                    // Each normal cell adds its own listener, so one animator drives every cell.
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float progress = (float) animation.getAnimatedValue();

                            view.setAlpha(progress);
                        }
                    });

                }
            }
        }
        // 500 ms each way, reversing forever, so one full pulse takes one second.
        valueAnimator.setDuration(500);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    /**
     * Pastes the copied tasks into the tapped normal slot. It appends fresh copies to that slot's
     * existing tasks, applies the copied colour unless it is 0, then commits through refreshtable
     * and stops the pulse.
     */
    private void pastemethod(View view) {

        selectedTag =(tagclass) view.getTag();
        int min=selectedTag.getMin();
        int dayloc = selectedTag.getDayloc();
        int timeloc = selectedTag.getTimeloc();
        int index = selectedTag.getTimeint();

        // Pasting onto a recurring row does nothing and keeps the copy pending.
        TableRow r=(TableRow)tableleft.getChildAt(timeloc);
        if(((String)r.getTag()).contains(reccuring)){
            return;

        }


        // list becomes the target slot's list because refreshtable stores list into selectedTag's
        // slot.
        list=new ArrayList<>();
        if (dayloc < reqlist.size() && reqlist.get(dayloc).getTodaylist() != null) {


            if(min==30)
                list = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist30();
            else
                list = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist();
            if(list==null)
                list=new ArrayList<>();

        }



        // New task objects are created so the source and target do not share tasks; focus is
        // always cleared on the copies.
        ArrayList<taskclass> tt=new ArrayList<>();
        for (int i = 0; i < copylist.size(); i++) {
            taskclass taskclass = new taskclass();
            taskclass.setFocus(false);
            taskclass.setChecked(copylist.get(i).isChecked());
            taskclass.setText(copylist.get(i).getText());
            taskclass.setMin(copylist.get(i).getMin());
            taskclass.setRefno(copylist.get(i).getRefno());
            taskclass.setOwnbadge(copylist.get(i).isOwnbadge());
            taskclass.setTimeint(copylist.get(i).getTimeint());
            taskclass.setSeperator(copylist.get(i).isSeperator());
            taskclass.setType(copylist.get(i).getType());
            tt.add(taskclass);
        }
        // Appends, so tasks already in the target slot are kept ahead of the pasted ones.
        list.addAll(tt);

        // The target half decides which list and colour fields receive the paste.
        if(min==30){
            reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setTasklist30(list);
            // A copied colour of 0 leaves the target's colour alone and takes its value, so
            // refreshtable writes back the same colour.
            if(poscolor==0){
                poscolor=reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor30();
            }
            else{
                reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setBackgroundcolor30(poscolor);
            }
        }else{
            reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setTasklist(list);

            if(poscolor==0){
                poscolor=reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor();
            }
            else{
                reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setBackgroundcolor(poscolor);
            }
        }


        // Cleared before refreshtable so the grid returns to normal tap behaviour.
        copylist=null;
        // Needs selectedTag, list and poscolor exactly as set above.
        refreshtable();
        animateResetBlocks();
    }
    /**
     * Opens the editor sheet for a tapped cell. It applies the theme, loads the slot's tasks (or
     * the recurring entry's) and colour, shows start, end and day, and wires add, reminder,
     * colour, end-time and delete actions. Changes are committed when the sheet hides.
     */
    private void setmethod(View view) {


        ImageView cross1= root.findViewById(R.id.bn);
        int textcolor=getActivity().getColor(R.color.gray1);
        int precolor=Color.BLACK;
        NestedScrollView scrrll= root.findViewById(R.id.scrrllweek);
        // Colours for the sheet come from the theme; textcolor here is local and only used for the
        // day line.
        if(theme.equals("light")) {
            scrrll.setBackgroundColor(Color.WHITE);
            textcolor=getActivity().getColor(R.color.gray1);
            precolor=Color.BLACK;
            cross1.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
        }else if(theme.equals("dark")) {
            scrrll.setBackgroundColor(Color.BLACK);
            textcolor = Color.BLACK;
            precolor=Color.BLACK;
            cross1.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
        }else if(theme.equals("book")){
            scrrll.setBackgroundColor(getActivity().getColor(R.color.page));
            textcolor=getActivity().getColor(R.color.pagetext);
            precolor=getActivity().getColor(R.color.pagetitle);
            cross1.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
        }

        cross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Every handler below reads the slot's coordinates through this field, so it must be set
        // first.
        selectedTag =(tagclass) view.getTag();
        boolean isrecurring=false;
        String dayname=selectedTag.getDayname();
        timelist timelist=new timelist();
        ArrayList<todayclass> templist=timelist.getList();
        int timeint=selectedTag.getTimeint();
        // Turns the slot's index into a name label through timelist.
        timelist.setStart(timeint);
        String timename=timelist.getBegtime();
        int min=selectedTag.getMin();
        int dayloc=selectedTag.getDayloc();
        int timeloc=selectedTag.getTimeloc();
        int index=selectedTag.getTimeint();

        LinearLayout thisdonequickbtn= root.findViewById(R.id.buttonDone);
        RelativeLayout editinrecy= root.findViewById(R.id.editinrecc);
        LinearLayout topcdpanel= root.findViewById(R.id.topcd);
        LinearLayout bottomrelaly= root.findViewById(R.id.bottomcd);

        thisdonequickbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Recurring rows hide the normal panels and instead offer a button that opens the
        // recurring editor.
        TableRow r=(TableRow)tableleft.getChildAt(timeloc);
        if(((String)r.getTag()).contains(reccuring)){
            topcdpanel.setVisibility(View.GONE);
            bottomrelaly.setVisibility(View.GONE);
            editinrecy.setVisibility(View.VISIBLE);
            isrecurring=true;
            // The flag makes onResume and the sheet-hidden handler reload the recurring data on
            // return.
            editinrecy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openedrecpage=true;
                    Intent intent=new Intent(getContext(),Recurringactivity.class);
                    startActivity(intent);
                }
            });
        }
        else{
            topcdpanel.setVisibility(View.VISIBLE);
            bottomrelaly.setVisibility(View.VISIBLE);
            editinrecy.setVisibility(View.GONE);
        }

        // Peek height is the full screen height, so the sheet opens over the whole grid.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
        int height=displayMetrics.heightPixels;
        mBottomsheetbeh.setPeekHeight(height,true);


        // Expanding the sheet starts the edit; hiding it later runs refreshtable.
        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_EXPANDED);
        RelativeLayout alaramlayweek = root.findViewById(R.id.alaramweek);




        // Callbacks from the task adapter: delete, badge type, focus refresh and scroll.
        taskadapterweekex.delete o=new taskadapterweekex.delete() {
            @Override
            public void del(int pos, taskadapterweekex taskadapterweekex) {

                // Focus tasks need a confirmation first; other tasks are deleted at once.
                if (!list.isEmpty()) {
                    if(pos<list.size()) {
                        if (list.get(pos).isFocus) {
                            showPromptDialog(pos, taskadapterweekex);
                        } else {
                            deleteMethod(pos, taskadapterweekex);
                        }
                    }
                }
            }
            // Asks how to remove a task that is also in the focus list; both buttons delete it
            // here and pass a different sync code to syncWithFocus.
            private void showPromptDialog(int position, taskadapterweekex adapter) {

                String dailogmessage;

                dailogmessage = getContext().getString(R.string.delete_from_focus);

                Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.exitdialog);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                TextView tt = dialog.findViewById(R.id.savetext);
                TextView no = dialog.findViewById(R.id.yesdail);
                TextView yes = dialog.findViewById(R.id.nodail);

                tt.setText(dailogmessage);

                // The view with id nodail deletes and syncs with code 1.
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        taskclass taskclass = list.get(position);
                        deleteMethod(position, adapter);
                        syncWithFocus(1,taskclass);
                    }
                });
                // The view with id yesdail deletes and syncs with code 3.
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        taskclass taskclass = list.get(position);
                        deleteMethod(position, adapter);
                        syncWithFocus(3,taskclass);
                    }
                });
                // The dialog is sized to 90 percent of the screen width.
                int wi = 90 * width / 100;
                dialog.getWindow().getAttributes().width = wi;

                dialog.show();
            }

            // Removes the task from list and stores the shortened list back into the slot's :00 or
            // :30 field, so even an unsaved sheet keeps the deletion in memory.
            private void deleteMethod(int pos,taskadapterweekex taskadapterweekex) {
                list.remove(pos);
                checkvis(list);
                if(min==0)
                    reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setTasklist(list);
                else
                    reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).setTasklist30(list);
                // changing is cleared before the full refresh.
                taskadapterweekex.changing=false;
                taskadapterweekex.notifyDataSetChanged();
                if(list.size()==0){
                    alaramlayweek.setVisibility(View.GONE);
                }


            }

            @Override
            public void seltype(int pos, taskadapterweekex taskadapterweekex) {
                opencooser(pos,taskadapterweekex);
            }

            @Override
            public void refreshtasksmonitor(taskclass taskclass) {
                syncWithFocus(2,taskclass);
            }

            @Override
            public void scroll() {


            }

            @Override
            public boolean editingstatus() {

                return false;
            }
        };

        // Normal slots load their own list and colour index; recurring slots load the entry's
        // tasks when it applies to this weekday.
        list=new ArrayList<>();
        if(!isrecurring){
            // Outside reqlist, list stays empty.
            if(dayloc<reqlist.size() && reqlist.get(dayloc).getTodaylist()!=null) {

                if(min==30) {
                    list = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist30();
                    poscolor =  reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor30();

                }
                else {
                    list = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getTasklist();
                    poscolor =  reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getBackgroundcolor();

                }
                if(list==null)
                    list=new ArrayList<>();
            }

        }
        else{
            // If no recurring entry matches the row label, the sheet stays open without content.
            int posrec = getRecIndex(timeloc);
            if(posrec==-1)
                return;
            if(dayloc<reqlist.size() && reclist!=null){
                ArrayList<dayclass> dayclasslist = reclist.get(posrec).getDaylist();
                // count reaches 7 only when no weekday is checked, which applies the entry to
                // every day.
                int count=0;
                for(int i=0;i<dayclasslist.size();i++){
                    if(!dayclasslist.get(i).isIschecked()){
                        count=count+1;
                    }
                    else{
                        break;
                    }
                }

                //Reccuring condition
                    if((dayclasslist.get(dayloc).isIschecked() || count==7) && reclist.get(posrec)!=null) {

                        // The editor then works directly on the recurring entry's list.
                        list = reclist.get(posrec).getTasklist();
                        if(list==null)
                            list=new ArrayList<>();
                    }
            }
        }

        CardView viewcolor= root.findViewById(R.id.viewcolorweek);
        viewcolor.setCardBackgroundColor(Color.WHITE);
        colorslist colorslist=new colorslist(theme,getActivity(),"week");
        // -1 from storage means colour index 0.
        if(poscolor==-1)
            poscolor=0;
        colorslist.setPos(poscolor);
        color=colorslist.getColor();
        // Index 0 shows the theme background instead of the list colour.
        if(poscolor==0){
            if(theme.equals("light"))
                viewcolor.setCardBackgroundColor(Color.WHITE);
            else if(theme.equals("dark"))
                viewcolor.setCardBackgroundColor(Color.BLACK);
            else if(theme.equals("book"))
                viewcolor.setCardBackgroundColor(getActivity().getColor(R.color.page));
        }
        else{
            viewcolor.setCardBackgroundColor(color);
        }


        TableRow pp=(TableRow)tableleft.getChildAt(timeloc);
        TextView tv=(TextView)pp.getChildAt(0);
        // The upper-cased row label is the start text and the first half of any "start to end" id
        // written by preparedays.
        String textm=tv.getText().toString().toUpperCase();
        String finalRt = textm;


        RelativeLayout colorround= root.findViewById(R.id.backcolor);
        colorround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preparecolors(view);
            }
        });

        RelativeLayout endtimetodaynew= root.findViewById(R.id.endtime);
        endtimetodaynew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker runs from the slot's hour to the last visible hour; the picker's
                // own anchor is the clicked row's parent.
                preparedays((View)view.getParent(),tlist.get(selectedTag.getTimeint()),tlist.get(tlist.size()-1),selectedTag.getMin(),finalRt);
            }
        });

        //check past
        dateclass dateclass = reqlist.get(dayloc).getDateclass();
        // Both calendars are set to midnight so only the dates are compared.
        Calendar nccuring=Calendar.getInstance();
        nccuring.set(dateclass.getYearint(),dateclass.getMonthint(),dateclass.getDayint());
        nccuring.set(Calendar.HOUR_OF_DAY,0);
        nccuring.set(Calendar.MINUTE,0);
        nccuring.set(Calendar.SECOND,0);
        nccuring.set(Calendar.MILLISECOND,0);
        // Today's midnight.
        Calendar currenttime2=Calendar.getInstance();
        currenttime2.set(Calendar.HOUR_OF_DAY,0);
        currenttime2.set(Calendar.MINUTE,0);
        currenttime2.set(Calendar.SECOND,0);
        currenttime2.set(Calendar.MILLISECOND,0);
        // True for today and later days; earlier days cannot change reminders.
        boolean ispresentday= !nccuring.before(currenttime2);
        // Recurring slots never offer reminders from here.
        if(isrecurring)
            ispresentday=false;

        RecyclerView recyclerView=root.findViewById(R.id.recweekt);
        recyclerView.setHasFixedSize(false);
        // The layout manager is set only once, because this RecyclerView is reused each time the
        // sheet opens.
        if(recyclerView.getLayoutManager()==null) {
            RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter gets list itself, so edits in the sheet change the same list stored in the
        // slot.
        taskadapterweekex taskadapterweekex =new taskadapterweekex(list,getContext(),getActivity(),o,theme,false,false,recyclerView);
        taskadapterweekex.editing=true;
        taskadapterweekex.taskadaptersent = taskadapterweekex;
        recyclerView.setAdapter(taskadapterweekex);
        taskadapterweekex.notifyDataSetChanged();

        // Enables drag and swipe on the task rows.
        MyItemTouchHelper myItemTouchHelper1 = new MyItemTouchHelper(taskadapterweekex,getContext(),theme);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(myItemTouchHelper1);
        taskadapterweekex.settouchhelper(mItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        TextView tme= root.findViewById(R.id.tme);
        TextView dayin= root.findViewById(R.id.deex);
        TextView rr= root.findViewById(R.id.rr);
        TextView notlaytext= root.findViewById(R.id.not_lay_text);
        tme.setTextColor(precolor);
        dayin.setTextColor(textcolor);
        rr.setTextColor(precolor);
        notlaytext.setTextColor(precolor);
        if(theme.equals("dark")) {
            rr.setTextColor(Color.WHITE);
            notlaytext.setTextColor(Color.WHITE);
        }
        // The day header "Wed\n7 March" becomes "Wed, 7 March".
        String u=daysdata.get(dayloc).second.replace("\n",", ");
        if(isrecurring) {
            textm=textm+" (Recurring)";
        }
        tme.setText(textm);
        // oldid and oldend record the range before editing, which nowcheckbackgroundcolors uses to
        // decide whether to clear or extend it. A slot without an end leaves oldend at -1.
        oldend=-1;
        if(min==0) {

            String ss = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getEndtimestring();
            oldid=reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getIdtime();
            if(ss!=null) {

                tme.setText(textm+" to "+ss);
                oldend=getindexfromstrinftime(ss);

            }

        }else{
            String ss = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getEndtimestring30();
            oldid = reqlist.get(dayloc).getTodaylist().get(tlist.get(index)).getIdtime30();
            if(ss!=null) {
                tme.setText(textm+" to "+ss);
                oldend=getindexfromstrinftime(ss);
            }

        }
        dayin.setText(u);

        RelativeLayout alaramweek= root.findViewById(R.id.addtasksweek);
        ImageView alrimageview= root.findViewById(R.id.alrimage);
        TextView tv2=root.findViewById(R.id.remstatus);

        // The reminder row is hidden while the slot has no tasks.
        if(list.size()==0){
            alaramlayweek.setVisibility(View.GONE);
            tv2.setText("Reminder Off");
        }else {
            alaramlayweek.setVisibility(View.VISIBLE);
            tv2.setText("Reminder Set");
        }


        int finalIndex1 = index;
        int finalIndex = index;
        alaramweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Non-purchasers must pass calc; otherwise the premium dialog opens and no task is
                // added.
                if(!purchased){
                    boolean calc = calc();
                    if(!calc){
                        returnmethod();
                        return;
                    }
                }

                // A new blank task is added when the list is empty; refreshtable drops it again if
                // it is left blank.
                if(list.size()==0){

                    taskclass taskclass=new taskclass();
                    taskclass.setText("");
                    taskclass.setChecked(false);
                    taskclass.setType("Work");
                    taskclass.setRefno(System.currentTimeMillis());
                    taskclass.setMin(min);
                    list.add(taskclass);
                    if(min==0)
                        reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex1)).setTasklist(list);
                    else
                        reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex1)).setTasklist30(list);


                    // list always holds at least one task here, so only the second branch ever
                    // runs.
                    if(list.size()==0)
                        taskadapterweekex.notifyItemInserted(0);
                    else{
                        taskadapterweekex.notifyItemInserted(list.size()-1);
                    }


                }
                else if(!list.get(list.size()-1).getText().trim().equals("")){
                    // A blank last task already exists, so nothing is added and only one blank row
                    // can stand at a time.
                    taskclass taskclass=new taskclass();
                    taskclass.setText("");
                    taskclass.setChecked(false);
                    taskclass.setType("Work");
                    taskclass.setRefno(System.currentTimeMillis());
                    taskclass.setMin(min);
                    list.add(taskclass);

                    if(min==0)
                        reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex1)).setTasklist(list);
                    else
                        reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex1)).setTasklist30(list);

                    if(list.size()==0)
                        taskadapterweekex.notifyItemInserted(0);
                    else{
                        taskadapterweekex.notifyItemInserted(list.size()-1);
                    }
                }



                if(list.size()!=0){
                    alaramlayweek.setVisibility(View.VISIBLE);
                }
                // Hides the empty-state text once a task exists.
                checkvis(list);


            }
        });


        // The book theme uses its darker page colour for the option rows; other themes use gray.
        CardView darkcard= root.findViewById(R.id.newcard);
        if(theme.equals("book")) {
            darkcard.setCardBackgroundColor(getContext().getColor(R.color.pageslightdark));
            endtimetodaynew.setBackgroundColor(getContext().getColor(R.color.pageslightdark));
            colorround.setBackgroundColor(getContext().getColor(R.color.pageslightdark));
            alaramweek.setBackgroundColor(getContext().getColor(R.color.pageslightdark));
            alaramlayweek.setBackgroundColor(getContext().getColor(R.color.pageslightdark));
            editinrecy.setBackgroundColor(getContext().getColor(R.color.pageslightdark));
        }
        else {
            darkcard.setCardBackgroundColor(getContext().getColor(R.color.gray));
            endtimetodaynew.setBackgroundColor(getContext().getColor(R.color.gray));
            colorround.setBackgroundColor(getContext().getColor(R.color.gray));
            alaramweek.setBackgroundColor(getContext().getColor(R.color.gray));
            alaramlayweek.setBackgroundColor(getContext().getColor(R.color.gray));
            editinrecy.setBackgroundColor(getContext().getColor(R.color.gray));
        }



        // Remembered for syncWithFocus and getDateForFocus, which read the day from here.
        todayparentclass=reqlist.get(dayloc);
        todayclass todayclass = reqlist.get(dayloc).getTodaylist().get(tlist.get(index));
        setview(todayclass,alrimageview,min,tv2);

        // Captured as final for use inside the reminder listener.
        boolean finalIspresentday1 = ispresentday;
        alaramlayweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without notification permission, the app either opens its settings or asks for
                // permission with request code 290.
                if(Utils.isNotificationPermission(requireContext())) {
                    todayclass tt = reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex));

                    // Days before today do nothing.
                    if(!finalIspresentday1)
                        return;
                    else{

                        dateclass dateclass1 = dateclass;
                        long current=System.currentTimeMillis();
                        timelist timelist=new timelist();
                        ArrayList<todayclass> temp2=timelist.getList();
                        timelist.setBegtime(tt.getTime());
                        int begtimehour=timelist.getStart();
                        Calendar calldd= Calendar.getInstance();
                        // Today, the cutoff is half past the slot's hour; after that, taps do
                        // nothing.
                        calldd.set(dateclass1.getYearint(),dateclass1.getMonthint(),dateclass1.getDayint(),begtimehour,30,0);
                        calldd.set(Calendar.MILLISECOND,0);
                        long endtime=calldd.getTimeInMillis();

                        if(current>endtime){
                            return;
                        }
                    }

                    // A single blank task cannot get a reminder.
                    if(list.size()==1){
                        if(list.get(0).getText().isEmpty()){
                            Toast.makeText(getContext(),"Empty task!",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // The operation toggles the current flag: add when off and remove when on. A
                    // :30 slot uses direction "down".
                    boolean ans=false;
                    String direction = "up";
                    String operation;
                    if(min==0) {
                        ans = tt.isalaram;
                        if(!ans){
                            operation = "add";
                        }
                        else{
                            operation = "remove";
                        }

                    }
                    else if(min==30) {
                        ans = tt.isalaram30;
                        direction = "down";
                        if(!ans){
                            operation = "add";
                        }
                        else{
                            operation = "remove";

                        }

                    }else{
                        operation = "add";
                    }


                    // The slot's flag is flipped only in done, after alaramsetter reports success,
                    // and the icon is updated from the new flag.
                    alaramsetter setter = new alaramsetter(getContext(),getActivity(),tlist.get(finalIndex),direction, operation,
                            tt.getTime(),todayparentclass.getTodaylist(),dateclass, null,todayparentclass,alaramlist,
                            new alaramsetter.result() {
                                @Override
                                public void done() {
                                    // The :00 or :30 flag is flipped to match the operation just
                                    // done.
                                    if(min==0) {
                                        if(tt.isalaram) {
                                            reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex)).setIsalaram(false);
                                        }else {
                                            reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex)).setIsalaram(true);
                                        }

                                    }else if(min==30) {
                                        if(tt.isalaram30) {
                                            reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex)).setIsalaram30(false);
                                        }else {
                                            reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex)).setIsalaram30(true);
                                        }

                                    }
                                    setview(reqlist.get(dayloc).getTodaylist().get(tlist.get(finalIndex)),alrimageview,min,tv2);

                                }
                            });
                }
                else{
                    // Once the system says a rationale should be shown, the request is not
                    // repeated and the app settings open instead.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        Utils.openAppSettings(requireContext());
                        Toast.makeText(requireContext(),
                                "Please allow notification permission from settings to show reminders.", Toast.LENGTH_SHORT).show();
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.POST_NOTIFICATIONS}, 290);
                    }
                }
            }
        });



        checkvis(list);
    }

    /**
     * Passes a task change to the focus list with an operation code, the edited day's date and day
     * object, then asks the host to refresh both the focus and day screens.
     */
    private void syncWithFocus(int i, taskclass taskclass) {
        TaskUtils.Companion.setNoTimeinFocusList(i,getDateForFocus(),taskclass,todayparentclass,getContext());
        refreshFocus();
        refreshToday();
    }

    /**
     * Formats the day as "d/m/yyyy" with a 0-based month, so day 7 of month index 2 gives
     * "7/2/yyyy".
     */
    private String getDateForFocus() {
        return todayparentclass.getDateclass().getDayint()+"/"+todayparentclass.getDateclass().getMonthint()+"/"+todayparentclass.getDateclass().getYearint();
    }

    /**
     * Sends a "refresh today" bundle to the host if one is registered.
     */
    private void refreshToday() {
        if(callbackinterface!=null){
            Bundle bundle = new Bundle();
            bundle.putString("type", "refresh today");
            callbackinterface.callbackinterface(bundle);
        }
    }

    /**
     * Sends a "refresh focus" bundle to the host if one is registered.
     */
    private void refreshFocus() {
        if(callbackinterface!=null){
            Bundle bundle = new Bundle();
            bundle.putString("type", "refresh focus");
            callbackinterface.callbackinterface(bundle);
        }
    }

    /**
     * Shows the empty-state text when the list is null or empty and hides it otherwise.
     */
    private void checkvis(ArrayList<taskclass> list) {
        TextView not_lay_text=(TextView) root.findViewById(R.id.not_lay_text);
        if(list!=null) {
            if (list.isEmpty()) {
                not_lay_text.setVisibility(View.VISIBLE);
            } else {
                not_lay_text.setVisibility(View.GONE);
            }
        }else
            not_lay_text.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the premium dialog at the screen's width.
     */
    private void returnmethod() {
        DisplayMetrics displayMetrics=new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int metrics = displayMetrics.widthPixels;
        CustomPremiumDialog dialog = CustomPremiumDialog.Companion.newInstance(requireContext(), metrics);
        // Choosing premium closes the editor sheet before the purchase screen opens, so the edit
        // is committed first.
        dialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                Intent intent = new Intent(requireContext(), Purchasepage.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show(requireActivity().getSupportFragmentManager(),"prem_dialog");
    }

    /**
     * Decides whether a non-purchaser may add another task, from the selected day's slots and the
     * recurring entries.
     */
    private boolean calc() {
        boolean calc = new totalcalculator(getContext(), getActivity(), reqlist.get(selectedTag.getDayloc()).getTodaylist(), reclist).calculatepurchase();
        return calc;
    }

    /**
     * Sets the reminder icon and status text from isalaram for :00 slots or isalaram30 for :30
     * slots; other minutes leave both unchanged.
     */
    private void setview(todayclass todayclass, ImageView alrimageview, int min, TextView tv2) {
        boolean ans;
        if(min==0) {
            ans = todayclass.isalaram;
            if(ans){
                alrimageview.setImageDrawable(getContext().getDrawable(R.drawable.ic_alarm_on_black_24dp));
                tv2.setText("Reminder Set");
            }
            else {
                alrimageview.setImageDrawable(getContext().getDrawable(R.drawable.ic_alarm_off_black_24dp));
                tv2.setText("Reminder Off");
            }

        }
        else if(min==30) {
            ans = todayclass.isalaram30;
            if(ans){
                alrimageview.setImageDrawable(getContext().getDrawable(R.drawable.ic_alarm_on_black_24dp));
                tv2.setText("Reminder Set");
            }
            else {
                alrimageview.setImageDrawable(getContext().getDrawable(R.drawable.ic_alarm_off_black_24dp));
                tv2.setText("Reminder Off");
            }
        }
    }

    /**
     * Opens the badge picker for one task and, on a choice, sets its type and whether it is an own
     * badge.
     */
    private void opencooser(int mainpos, taskadapterweekex taskadapter) {
        dialogbadge.sendvalue o=new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int position, String seltype) {
                // Both the editor's list and the adapter's list are updated, then the row is
                // redrawn.
                list.get(mainpos).setOwnbadge(true);
                list.get(mainpos).setType(seltype);
                if(taskadapter!=null) {
                    taskadapter.list.get(mainpos).setOwnbadge(true);
                    taskadapter.list.get(mainpos).setType(seltype);
                    taskadapter.notifyItemChanged(mainpos);
                }
                // Focus tasks must show the new type, so the change is synced with code 2.
                syncWithFocus(2,list.get(mainpos));
                closebadge();
            }
            @Override
            public void selselctedstandard(int position, String seltype) {
                list.get(mainpos).setOwnbadge(false);
                list.get(mainpos).setType(seltype);
                if(taskadapter!=null) {
                    taskadapter.list.get(mainpos).setOwnbadge(false);
                    taskadapter.list.get(mainpos).setType(seltype);
                    taskadapter.notifyItemChanged(mainpos);
                }
                syncWithFocus(2,list.get(mainpos));
                closebadge();
            }
            @Override
            public void closebadge2() {
                closebadge();
            }
        };
        // Constructing the dialog is the only step needed; the callbacks above handle the result.
        dialogbadge dialogbadge=new dialogbadge(getContext(), getActivity(), theme, purchased, o);
    }

    private void closebadge() {



    }

    private void setrecctimedata(int timeint, int position, TableRow r) {

    }

    /**
     * Last build step: gives each grid row and its time label the same height, then removes the
     * loading overlay and restores the copy pulse state.
     */
    private void checkheights() {
        try {
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                TableRow row = (TableRow) tableLayout.getChildAt(i);
                TableRow row2 = (TableRow) tableleft.getChildAt(i);
                if (row2 != null && row != null) {
                    // The left label's measured height is compared with the tallest cell in the
                    // grid row.
                    int left = row2.getMeasuredHeight();
                    int min = getmaxheightfromrow(row, i);
                    // A taller grid row makes the label grow to match.
                    if (min > left) {
                        //row to table expand sizes
                        if (tableleft.getChildAt(i) != null) {
                            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) row2.getChildAt(0).getLayoutParams();
                            layoutParams.height = min;
                            row2.getChildAt(0).setLayoutParams(layoutParams);
                        }
                    } else {
                        // Otherwise every cell is stretched to the label's height.
                        for (int mm = 0; mm < row.getChildCount(); mm++) {
                            if (row.getChildAt(mm) != null) {
                                TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) row.getChildAt(mm).getLayoutParams();
                                layoutParams.height = left;
                                View mm2 = row.getChildAt(mm);
                                mm2.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
            // The overlay is only removed once heights are equal.
            RelativeLayout rel= root.findViewById(R.id.loading);
            rel.setVisibility(View.GONE);
            checkCopyAnimation();

        } catch (Exception e) {
            // An exception still removes the overlay and restores the pulse state, so the screen
            // is not left covered.
            RelativeLayout rel= root.findViewById(R.id.loading);
            rel.setVisibility(View.GONE);
            checkCopyAnimation();
        }

    }

    /**
     * After a rebuild, a pending copy resumes the pulse on the new cells; otherwise a pulse still
     * running is stopped.
     */
    private void checkCopyAnimation() {
        // copylist survives week navigation, so the pulse restarts in the new week.
        if(copylist!=null){
            animateBlocks();
        }
        else{
            // A running or started animator with no copy left means the pulse must be stopped.
            if(valueAnimator!=null){
                if(valueAnimator.isRunning() || valueAnimator.isStarted())
                    animateResetBlocks();
            }
        }
    }

    /**
     * Returns the tallest measured child in the row and sets every child to that height.
     */
    private int getmaxheightfromrow(TableRow row, int j) {
        int max=0;
        for (int i = 0; i < row.getChildCount(); i++) {
            int viewhe = row.getChildAt(i).getMeasuredHeight();
            for (int recpos=0;recpos<reqlist.size();recpos++){
            }
            if (viewhe > max)
                max = viewhe;
        }
        // Fixing all children to the maximum keeps the row's cells the same height.
        for (int i = 0; i < row.getChildCount(); i++) {
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) row.getChildAt(i).getLayoutParams();
            layoutParams.height = max;
            row.getChildAt(i).setLayoutParams(layoutParams);
        }
        return max;
    }

    /**
     * Fills daysdata with the seven days starting at the calendar's current day, sets the week
     * title "first to last" and builds the header. The calendar is left on the seventh day.
     */
    private void setweek() {

        daysdata=new ArrayList<>();
        String weekname="",from="",to="";
        // The first day is taken as is, and each later one steps one day forward.
        for(int i=0;i<7;i++){
            if(i!=0)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            Pair<String, String> date = getdate(calendar);
            daysdata.add(date);
        }
        // The title uses the full date strings of the first and last day.
        from = daysdata.get(0).first;
        String to1 = daysdata.get(daysdata.size() - 1).first;
        weekname=from+" to "+to1;

        TextView thisweek= root.findViewById(R.id.thisweek);
        thisweek.setText(weekname);

        // Continues the build chain with the header cells.
        createtopheader(daysdata);

    }

    /**
     * Positions the calendar on the first day of the week to show, then builds it. 9978 creates a
     * new calendar on this week's Sunday, 88 moves the existing calendar back to its own week's
     * Sunday, and any other value is added in days.
     */
    private void setcalender(int plus) {
        addwhat=plus;
        // 9978 is used on first build and when the fragment is shown again.
        if(plus==9978) {
            calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }else if (plus==88) {
            // The existing calendar rests on the shown week's Saturday, so this returns to the
            // same week's Sunday and the same week is rebuilt.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }else {
            // From Saturday, +1 reaches the next Sunday and -13 reaches the previous Sunday.
            calendar.add(Calendar.DATE, plus);
        }

        // setweek starts counting from the day set here.
        setweek();
    }

    /**
     * Returns the pair (full date "d Month yyyy", header "Weekday\nd Month") for one calendar day.
     */
    private Pair<String, String> getdate(Calendar calendar) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String format = formatter.format(calendar.getTime());
        int dayweek= calendar.get(Calendar.DAY_OF_WEEK);
        String weekday="";
        switch (dayweek){
            case 1:
                weekday="Sun";
                break;
            case 2:
                weekday="Mon";
                break;
            case 3:
                weekday="Tue";
                break;
            case 4:
                weekday="Wed";
                break;
            case 5:
                weekday="Thur";
                break;
            case 6:
                weekday="Fri";
                break;
            case 7:
                weekday="Sat";
                break;

        }
        // fordate gives "d Month yyyy", which is the same format as gettodaydate's name entry.
        String s = fordate(format);
        String[] split = s.split(" ");
        // The first two words become the header's second line.
        String name=weekday+"\n"+split[0]+" "+split[1];
        Pair<String, String> pair = new Pair<>(s, name);
        return pair;
    }

    /**
     * Drops a leading zero from a two-character day, so "07" becomes "7"; the input must have at
     * least two characters.
     */
    private String proper(String day) {
        char c1 = day.charAt(0);
        char c2= day.charAt(1);
        if(c1=='0'){
            day=String.valueOf(c2);
        }
        return day;
    }

    /**
     * Turns "dd/MM/yyyy" into "d Month yyyy", using the same month names as gettodaydate so date
     * strings and day names match.
     */
    private String fordate(String format) {


        String[] splits = format.split("/");
        String day=proper(splits[0]);
        String month=splits[1];
        String year=splits[2];
        String monthstring=null;
        switch (month){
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
        // Only the full form is returned.
        String formatt=day+" "+monthstring+" "+year;
        String tt=day+" "+monthstring;
        return formatt;
    }

    /**
     * Handles the answer to the notification request made from the reminder button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 290 is the request code passed to requestPermissions in setmethod.
        if (requestCode == 290) {
            if(Utils.isNotificationPermission(requireContext())) {
                Utils.createChannels(requireContext());
                Utils.updateWidget(getContext());
            }else{
                Toast.makeText(requireContext(),"Please allow notification permission to show reminders.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void showcopiedlay() {
        CardView copy_lay=(CardView) root.findViewById(R.id.copied_l);
        // Shows the draggable copy banner at the bottom, with a cancel action; it does nothing if
        // the banner is already visible.
        if(copy_lay.getVisibility()==View.VISIBLE)
            return;

        // Each showing starts from the bottom edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) copy_lay.getLayoutParams();
        layoutParams.bottomMargin = 0;
        copy_lay.setLayoutParams(layoutParams);

        TextView ca=(TextView)copy_lay.findViewById(R.id.cancel_copy);
        // Cancel drops the copy and stops the pulse; the next tap opens the editor again.
        ca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copylist=null;
                animateResetBlocks();
            }
        });

        RelativeLayout rel_copy=(RelativeLayout) copy_lay.findViewById(R.id.rel_copy);
        ImageView drag_copy=(ImageView) copy_lay.findViewById(R.id.drag_copy);
        TextView tcopy=(TextView) copy_lay.findViewById(R.id.tcopy);
        TextView subc=(TextView) copy_lay.findViewById(R.id.subc);
        // The drag icon is wrapped so the tint applies to this copy only.
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(),R.drawable.ic_baseline_drag_indicator_24));
        if(theme.equals("light")){
            tcopy.setTextColor(getActivity().getColor(R.color.b1));
            subc.setTextColor(getActivity().getColor(R.color.b1));
            rel_copy.setBackgroundColor(getActivity().getColor(R.color.white));

            DrawableCompat.setTint(drawable, getActivity().getColor(R.color.b1));
        }
        else if(theme.equals("dark")){
            tcopy.setTextColor(getActivity().getColor(R.color.white));
            subc.setTextColor(getActivity().getColor(R.color.white));
            rel_copy.setBackgroundColor(getActivity().getColor(R.color.blackmy));

            DrawableCompat.setTint(drawable, Color.WHITE);
        }
        else if(theme.equals("book")){
            tcopy.setTextColor(getActivity().getColor(R.color.pagetitle));
            subc.setTextColor(getActivity().getColor(R.color.pagetitle));
            rel_copy.setBackgroundColor(getActivity().getColor(R.color.page));

            DrawableCompat.setTint(drawable, getActivity().getColor(R.color.pagetitle));
        }
        drag_copy.setImageDrawable(drawable);
        // Posted so the banner is laid out before it becomes visible and animates in.
        copy_lay.post(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.navshow500);
                animation.setInterpolator(new OvershootInterpolator());
                copy_lay.setVisibility(View.VISIBLE);
                copy_lay.setAnimation(animation);
                // A second post waits until the banner's height is measured.
                copy_lay.post(new Runnable() {
                    @Override
                    public void run() {
                        int h= root.getMeasuredHeight();
                        float density = Resources.getSystem().getDisplayMetrics().density;
                            // finalHe is the largest bottom margin that keeps the banner on
                            // screen: root height minus banner height.
                            int finalHe = h - copy_lay.getMeasuredHeight();
                            copy_lay.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    final int X = (int) event.getRawX();
                                    final int Y = (int) event.getRawY();
                                    final int location = view.getTop();
                                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                        // The touch offset inside the banner is recorded so
                                        // dragging keeps the same grab point.
                                        case MotionEvent.ACTION_DOWN:
                                            xdelta = X - view.getLeft();
                                            ydelta = Y - view.getTop();
                                            mode = "DRAG";
                                            break;
                                        case MotionEvent.ACTION_POINTER_UP:
                                        case MotionEvent.ACTION_UP:
                                            mode = "NONE";
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            if (mode.equals("ZOOM")) {
                                            } else if (mode.equals("DRAG")) {
                                                // The new bottom margin is the space left below the
                                                // banner at its dragged top; for example, with
                                                // finalHe 1500 and a dragged top of 400, the margin
                                                // is 1100.
                                                int finalScaleHeight = finalHe - (Y - ydelta);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                                // At the top edge the margin may only shrink, so the
                                                // banner cannot be pushed off the top.
                                                if (view.getTop() == 0) {
                                                    if (finalScaleHeight < layoutParams.bottomMargin) {
                                                        if (finalScaleHeight < finalHe && finalScaleHeight > 2) {
                                                            layoutParams.bottomMargin = finalScaleHeight;
                                                            view.setLayoutParams(layoutParams);
                                                        }
                                                    }
                                                } else if (finalScaleHeight < finalHe && finalScaleHeight > 2) {
                                                    // The margin is kept between 2 and finalHe.
                                                    layoutParams.bottomMargin = finalScaleHeight;
                                                    view.setLayoutParams(layoutParams);
                                                }
                                            }
                                            break;
                                    }
                                    return true;
                                }
                            });

                    }
                });
            }
        });
    }

    /**
     * Touch offset inside the banner at press time.
     */
    int xdelta,ydelta;
    /**
     * Drag state of the banner's touch handler: "DRAG" while a finger is down, "NONE" after
     * release.
     */
    String mode="NONE";
    float oldDist = 10f,mainscale = 1f;

    /**
     * Hides the copy banner with its exit animation, only when it is visible.
     */
    public void hidecopiedlay(){
        CardView copy_lay=(CardView) root.findViewById(R.id.copied_l);
        if(copy_lay.getVisibility()==View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.navhide);
            animation.setInterpolator(new AnticipateInterpolator());
            copy_lay.setVisibility(View.GONE);
            copy_lay.setAnimation(animation);
        }
    }

    /**
     * Re-reads the purchase flag and, after returning from the recurring editor, reloads recurring
     * entries and reopens the editor on the same cell.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A purchase made on another screen takes effect without rebuilding.
        purchased=sharedPreferences.getBoolean("purchased",false);
        // openedrecpage stays true here so that hiding the sheet later rebuilds the whole week
        // with the new recurring data.
        if(openedrecpage && tlist!=null){
            reclist = getreccfromSQL();
            Collections.sort(reclist);
            if(openedv!=null)
                setmethod(openedv);
        }
    }
}
