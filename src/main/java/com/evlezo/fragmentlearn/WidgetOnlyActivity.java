/*
 * Shows one day's schedule on its own screen: a month calendar at the top, a list of only the time
 * slots that hold tasks, and a bottom sheet for adding a new hour or half-hour slot. onCreate
 * applies the stored theme, then after a 500 ms delay loads every stored day from the SQLite table
 * datatable into the static TodayFragment.allist, finds or creates the entry for today, and builds
 * the calendar and the task list. The list rows are the same todayclass objects held by the day's
 * parentclass. Edits made through the adapter therefore change allist in place, and savetodayinSQL
 * only has to write allist back as JSON and refresh the home-screen widget. Tapping a calendar day
 * clears the per-day state, switches to that day and rebuilds the list.
 */
package com.evlezo.fragmentlearn;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class WidgetOnlyActivity extends AppCompatActivity {
    /**
     * Opened on the "data" preferences file; supplies the theme, the purchased flag, and the beg,
     * end and interval defaults that makeToday copies into a newly created day.
     */
    SharedPreferences sharedPreferences;
    RelativeLayout main;
    ImageView addrecctask;
    RecyclerView calonly;
    /**
     * Expected to be "light", "dark" or "book"; every styling branch tests exactly these strings,
     * so any other value leaves the themed views as the layout defines them.
     */
    String theme="light";
    /**
     * When set, savetodayinSQL sends it a Bundle whose "type" is "refresh today" after every save.
     */
    Callbackinterface callbackinterface;
    RelativeLayout bottomsheet;
    BottomSheetBehavior mBottomsheetbeh;
    /**
     * Target of the badge dialog, filled by the openchooser callback and read by opencc: "up"
     * selects a row's getTasklist and any other value selects getTasklist30; parentpos is the row
     * in todaysorted and mainpos the task inside that row's list.
     */
    String insideint;
    int mainpos,parentpos;
    taskadapter taskadaptermain;
    /**
     * Passed to the row and calendar adapters and the badge dialog; onResume re-reads it so a
     * change made elsewhere reaches the list.
     */
    boolean purchased=false;
    RecyclerView rectasks;
    RelativeLayout notasks;
    /**
     * Full slot list of the shown day, the same object as todayparentclass.getTodaylist() once
     * createrecycler or makeToday has run; changedate sets it to null while it switches days.
     */
    ArrayList<todayclass> list;
    /**
     * Adapter data: the objects from list that have at least one non-null task list, kept in
     * todayclass's natural order by Collections.sort.
     */
    ArrayList<todayclass> todaysorted=new ArrayList<>();
    onlysortedadapter onlysortedadapter;
    dateclass dateclass;
    String todayname;
    parentclass todayparentclass;
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;
    TextView taskDate;
    LocalDate selecteddate;
    calenderadapter2 calenderadapter;
    /**
     * Index of the shown day's cell in the calendar adapter's list; set to -1 on month navigation
     * and set again by daysinmontharray when a cell carries the shown day's number.
     */
    int calenderpos;
    CardView calendercard;
    int position;
    /**
     * Index of the shown day inside TodayFragment.allist, or -1 when not known; savetodayinSQL
     * copies list back into allist only when it is not -1.
     */
    int posinSQL=-1;

    /**
     * Re-reads the purchased flag each time the activity returns to the front, and rebinds the
     * rows only when the flag changed and MainActivity.current equals onlytasks. On the first
     * launch the adapter is still null here, because createrecycler runs 500 ms after onCreate, so
     * nothing is rebound.
     */
    @Override
    public void onResume() {
        if(sharedPreferences!=null)
        {
            purchased=sharedPreferences.getBoolean("purchased",false);
            if(MainActivity.current==MainActivity.onlytasks)
            {
                if(onlysortedadapter!=null)
                {
                    if(onlysortedadapter.purchased!=purchased)
                    {
                        onlysortedadapter.purchased=purchased;
                        onlysortedadapter.notifyDataSetChanged();
                    }
                }
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if(mdatahelper!=null)
        {
            mdatahelper.close();
        }
        super.onDestroy();
    }

    /**
     * The order of steps matters: the views used by the listeners are found first, loadingvis
     * covers the screen before any data exists, settheme styles the screen and sets up the bottom
     * sheet, and resumee defers all loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_only);
        //set status bar to theme
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);


        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        purchased=sharedPreferences.getBoolean("purchased",false);
        calendercard=findViewById(R.id.calonly);
        taskDate=findViewById(R.id.ftt);
        bottomsheet = findViewById(R.id.scrrll);
        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);
        addrecctask=findViewById(R.id.addrecctask);
        notasks=findViewById(R.id.notasks);
        // The add button only reveals the sheet in its collapsed state; the collapsed height comes
        // from the peek height that initializebottomsheet measures.
        addrecctask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomsheet.setVisibility(View.VISIBLE);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        main=findViewById(R.id.mainonly);
        loadingvis();
        settheme();
        resumee();
    }

    /**
     * Slides the calendar card half out of view (true) or back in (false) and changes the list's
     * bottom padding at the same time, both over 150 ms. Example at density 2: hiding moves the
     * top margin from 0 to -h and the padding from 200 px to 1000 px; showing moves the margin
     * from -h to 20 px and the padding from 1000 px back to 200 px.
     */
    private void checkheightmain(boolean checkheightmain) {
        RelativeLayout.LayoutParams lr= (RelativeLayout.LayoutParams)
                calendercard.getLayoutParams();


        // Half the card's measured height, so hiding leaves the lower half of the calendar
        // visible. A card 600 px tall gives h = 300 and a top margin of -300.
        int h=calendercard.getMeasuredHeight()/2;
        // Converts 10 dp and 100 dp to pixels with the system density; at density 2.75 these are
        // 27 px and 275 px after the int cast.
        int defaultopenheight=(int)(10*(Resources.getSystem().getDisplayMetrics().density));
        int defaultclosedheight=(int)(100*(Resources.getSystem().getDisplayMetrics().density));
        // Returns early when the card already sits at the target position, so repeated calls from
        // the adapter don't restart the animation from its start value and make the card jump.
        if(checkheightmain) {
            if (calendercard.getTop() == -h) {
                return;
            }
        }
        else
        {
            if (calendercard.getTop() == defaultopenheight) {
                return;
            }
        }
        int tosetm,fromm,tosetpad,frompad;
        if(checkheightmain) {
            tosetm = -h;
            tosetpad = defaultclosedheight*5;
            fromm = 0;
            frompad=defaultclosedheight;
        }else {
            tosetm = defaultopenheight;
            tosetpad=defaultclosedheight;
            fromm = -h;
            frompad = defaultclosedheight*5;

        }
        // Each frame writes the animated value into the same layout params object and sets it
        // again, which makes the card lay out at the new top margin.
        ValueAnimator animator = ValueAnimator.ofInt(fromm, tosetm);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int v=(Integer)animation.getAnimatedValue();
                lr.topMargin=v;
                calendercard.setLayoutParams(lr);
            }
        });

        // The padding animator runs alongside the margin animator with the same duration, so extra
        // scroll room appears at the bottom while the calendar shrinks.
        ValueAnimator animatorpad = ValueAnimator.ofInt(frompad, tosetpad);
        animatorpad.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int vm = (Integer)animation.getAnimatedValue();
                rectasks.setPadding(0,0,0,vm);
            }
        });


        animator.setDuration(150);
        animatorpad.setDuration(150);
        animator.start();
        animatorpad.start();



    }

    /**
     * Shows the "no tasks" placeholder only when todaysorted exists and is empty, and styles it
     * for the theme each time it appears; a null list hides it like a non-empty one.
     */
    private void checktasks() {
        if (todaysorted != null) {
            if (todaysorted.isEmpty()) {

                TextView pllne = findViewById(R.id.pllne);
                RelativeLayout addfrom = findViewById(R.id.addfrom);
                // 10 dp in pixels; the button gets 20 dp side padding and 10 dp top and bottom
                // padding.
                int widthpx=(int) (10*(Resources.getSystem().getDisplayMetrics().density));

                if(theme.equals("light")||theme.equals("book"))
                {
                    pllne.setTextColor(getColor(R.color.gray1));
                    if(theme.equals("light")) {
                        addfrom.setBackground(getDrawable(R.drawable.addcheck));
                    }else if(theme.equals("book")) {
                        addfrom.setBackground(getDrawable(R.drawable.addcheckgreen));
                    }
                }
                else if(theme.equals("dark"))
                {
                    pllne.setTextColor(getColor(R.color.googlewhite));
                    addfrom.setBackground(getDrawable(R.drawable.addcheck));
                }
                addfrom.setPadding(2*widthpx,widthpx,2*widthpx,widthpx);
                // The placeholder's button opens the same collapsed time sheet as the add button
                // at the top of the screen.
                addfrom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomsheet.setVisibility(View.VISIBLE);
                        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                });
                notasks.setVisibility(View.VISIBLE);
            } else {
                notasks.setVisibility(View.GONE);

            }
        } else {
            notasks.setVisibility(View.GONE);

        }
    }


    /**
     * Covers the screen with a theme-coloured overlay while data loads; createrecycler hides it
     * again as its last step.
     */
    private void loadingvis() {
        RelativeLayout loading=findViewById(R.id.loading);
        if(theme.equals("light"))
        {
            loading.setBackgroundColor(Color.WHITE);
        }else if(theme.equals("dark"))
        {
            loading.setBackgroundColor(Color.BLACK);
        }
        else if(theme.equals("book"))
        {
            loading.setBackgroundColor(getColor(R.color.page));
        }
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the loading chain 500 ms later on the main looper. The order is required: allist must
     * be loaded before initGenerateclass looks for today, setcalender needs dateclass,
     * createrecycler needs todayname and allist, and checktasks needs the todaysorted that
     * createrecycler builds.
     */
    private void resumee() {
        new Handler(Looper.myLooper()).postDelayed(() -> {
            gettodaydatafromSQL();
            initGenerateclass();
            setcalender();
            createrecycler();
            checktasks();
        },500);

    }

    /**
     * Replaces TodayFragment.allist with the days stored as JSON in the todaylist column of the
     * first row of datatable. The list is reset first, so an empty table or a null column leaves
     * an empty list rather than days from an earlier load.
     */
    private void gettodaydatafromSQL() {
        TodayFragment.allist=new ArrayList<>();
        ArrayList<grouptimestamp> grouptime=new ArrayList<>();
        mdatahelper=new datahelper(this);
        mdatabase=mdatahelper.getWritableDatabase();
        String todayList=null;
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            todayList=cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson=new Gson();
            // A TypeToken keeps the generic element type, so Gson builds parentclass objects
            // instead of generic maps.
            Type type=new TypeToken<ArrayList<parentclass>>(){}.getType();
            if(todayList!=null)
            {
                TodayFragment.allist=gson.fromJson(todayList,type);
            }
        }
        if(!cursor.isClosed())
        {
            cursor.close();
        }

    }

    /**
     * Sets up the time-picker bottom sheet: it hides the sheet once its height is known, keeps the
     * dimming view tview in step with the sheet's state, styles the picker for the theme, and
     * wires the hour, minute, am/pm and submit controls.
     */
    private void initializebottomsheet() {
        View choosetime=findViewById(R.id.choosetime);
        View tview=findViewById(R.id.tview);

        tview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        // The peek height can only be read after layout, so it is measured 500 ms later; the sheet
        // is then hidden until the add button collapses it to that height.
        choosetime.postDelayed(new Runnable() {
            @Override
            public void run() {
                //height of bottom sheet
                int peekheight = choosetime.getMeasuredHeight();
                mBottomsheetbeh.setPeekHeight(peekheight);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, 500);


        // tview fades in when the sheet collapses and fades out when it hides; the visibility
        // checks stop the same fade from running again on repeated state reports.
        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if(tview.getVisibility()==View.GONE)
                    {
                        return;
                    }
                    tview.setVisibility(View.GONE);
                    tview.setAnimation(AnimationUtils.loadAnimation(WidgetOnlyActivity.this,R.anim.fadeanim2));
                    RelativeLayout ii=findViewById(R.id.screen1);
                    RelativeLayout ij=findViewById(R.id.screen2);
                    // When the sheet is closed while its second screen is showing, the first
                    // screen is restored for the next opening, and the peek height is measured
                    // again after that layout pass.
                    if(ij.getVisibility()==View.VISIBLE)
                    {
                        ii.setVisibility(View.VISIBLE);
                        ij.setVisibility(View.GONE);
                        ii.post(new Runnable() {
                            @Override
                            public void run() {
                                int peekheight = choosetime.getMeasuredHeight();
                                mBottomsheetbeh.setPeekHeight(peekheight);
                            }
                        });

                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if(tview.getVisibility()==View.VISIBLE)
                    {
                        return;
                    }
                    tview.setVisibility(View.VISIBLE);
                    tview.setAnimation(AnimationUtils.loadAnimation(WidgetOnlyActivity.this,R.anim.fadeanim3));
                }





            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        RelativeLayout ii=findViewById(R.id.screen1);
        RelativeLayout ij=findViewById(R.id.screen2);
        TextView submitrecc=findViewById(R.id.submitrecc);
        TextView timeshow=choosetime.findViewById(R.id.titleb);
        ImageView bup=choosetime.findViewById(R.id.bup);
        ImageView bupmin=choosetime.findViewById(R.id.bupmin);

        ImageView bdown=choosetime.findViewById(R.id.bdown);
        ImageView bdownmin=choosetime.findViewById(R.id.bdownmin);
        TextView hour=choosetime.findViewById(R.id.hourtext);
        TextView min=choosetime.findViewById(R.id.mintext);
        TextView am=choosetime.findViewById(R.id.am);
        TextView pm=choosetime.findViewById(R.id.pm);


        if(theme.equals("light"))
        {
            choosetime.setBackgroundColor(Color.WHITE);
            timeshow.setTextColor(Color.BLACK);
            submitrecc.setBackground(getDrawable(R.drawable.addcheckwhite));
            submitrecc.setTextColor(Color.WHITE);
            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);
        }
        else if(theme.equals("dark"))
        {
            choosetime.setBackgroundColor(getColor(R.color.b1));
            timeshow.setTextColor(Color.WHITE);
            submitrecc.setTextColor(Color.BLACK);
            submitrecc.setBackground(getDrawable(R.drawable.addcheck));
            am.setTextColor(Color.WHITE);
            pm.setTextColor(Color.WHITE);
        }
        else if(theme.equals("book"))
        {

            choosetime.setBackgroundColor(getColor(R.color.pageslightdarkless));
            timeshow.setTextColor(getColor(R.color.pagetitle));
            submitrecc.setBackground(getDrawable(R.drawable.addcheckprim));
            submitrecc.setTextColor(Color.WHITE);
            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);
        }




        // Shared click handler for the picker arrows. The hour wraps within 1 to 12: 12 up gives
        // 1, 1 down gives 12, and 5 up gives 6. The minute has only two values, and both arrows
        // toggle it: "00" becomes "30", and any non-zero value becomes "00".
        View.OnClickListener th=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view==bup)
                {
                    int val=Integer.valueOf(hour.getText().toString());
                    if(val!=12)
                    {
                        hour.setText(String.valueOf(val+1));
                    }
                    else if(val==12)
                    {
                        hour.setText("1");
                    }

                }
                else if(view==bdown)
                {
                    int val=Integer.valueOf(hour.getText().toString());
                    if(val!=1)
                    {
                        hour.setText(String.valueOf(val-1));
                    }
                    else if(val==1)
                    {
                        hour.setText("12");
                    }

                }
                else if(view==bupmin)
                {
                    int val=Integer.valueOf(min.getText().toString());
                    // The "00" pattern pads the minute to two digits, so 0 is shown as "00".
                    DecimalFormat decimalFormat=new DecimalFormat("00");
                    if(val==0)
                    {
                        min.setText(String.valueOf(decimalFormat.format(30)));
                    }
                    else
                    {
                        min.setText(String.valueOf(decimalFormat.format(0)));
                    }
                }
                else if(view==bdownmin)
                {
                    int val=Integer.valueOf(min.getText().toString());
                    DecimalFormat decimalFormat=new DecimalFormat("00");

                    if(val==0)
                    {
                        min.setText(String.valueOf(decimalFormat.format(30)));
                    }
                    else
                    {
                        min.setText(String.valueOf(decimalFormat.format(0)));

                    }

                }

            }
        };

        Typeface typeface= ResourcesCompat.getFont(WidgetOnlyActivity.this,R.font.open_sans_extrabold);
        // true while "am" is selected
        boolean[] chosen = {true};
        // Selects am or pm: the chosen label gets the extra-bold font and strong colour, the other
        // goes back to the default typeface and a muted colour. The result is kept in chosen[0],
        // which the submit handler reads.
        View.OnClickListener am_pm_listener = new View.OnClickListener() {

            //start
            @Override
            public void onClick(View v) {
                if (v == am) {
                    chosen[0] = true;
                    am.setTypeface(typeface,Typeface.BOLD);
                    pm.setTypeface(null);

                    if(theme.equals("light")||theme.equals("book"))
                    {
                        am.setTextColor(Color.BLACK);
                        pm.setTextColor(getColor(R.color.gray1));

                    }
                    else {
                        am.setTextColor(Color.WHITE);
                        pm.setTextColor(getColor(R.color.googlewhite));

                    }
                } else if (v == pm) {
                    chosen[0] = false;
                    pm.setTypeface(typeface,Typeface.BOLD);
                    am.setTypeface(null);

                    if(theme.equals("light")||theme.equals("book"))
                    {
                        pm.setTextColor(Color.BLACK);
                        am.setTextColor(getColor(R.color.gray1));

                    }
                    else {
                        pm.setTextColor(Color.WHITE);
                        am.setTextColor(getColor(R.color.googlewhite));

                    }
                }
            }
        };

        am.setOnClickListener(am_pm_listener);
        pm.setOnClickListener(am_pm_listener);
        bup.setOnClickListener(th);
        bupmin.setOnClickListener(th);
        bdown.setOnClickListener(th);
        bdownmin.setOnClickListener(th);
        hour.setOnClickListener(th);
        min.setOnClickListener(th);
        // Turns the picker into a slot and adds it. Example: hour 7 with pm chosen gives "7 pm",
        // timelist turns that into a start value, and minute 30 aims at the half-hour list of the
        // matching slot.
        submitrecc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String timer=null;

                if(chosen[0])
                {
                    timer = hour.getText().toString() + " " + "am";


                }
                else {
                    timer = hour.getText().toString() + " " + "pm";

                }
                // A fresh timelist is given the "H am/pm" text, and its getStart result is later
                // compared with todayclass.getTimeint, so both values must use the same timelist
                // scale.
                timelist timelist=new timelist();
                timelist.getList();
                timelist.begtime=timer;
                int beg=timelist.getStart();
                int minnow=Integer.valueOf(min.getText().toString());
               // The duplicate check runs first; if the requested half of the slot already exists,
               // nothing is added and the existing row is highlighted instead.
               Pair<Boolean,Integer> base= checavail(beg,minnow);
               if(base.first)
               {
                   int poss=base.second;
                   mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                   showcopy(poss,minnow);
                   return;
               }
                addtaskmethod(beg,minnow);
                checktasks();
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);

            }

            // Scrolls to the existing row and stores the row and minute on the adapter before
            // rebinding that row, so the adapter can mark which half of the slot already exists.
            private void showcopy(Integer base, int minpos) {
                rectasks.smoothScrollToPosition(base);
                onlysortedadapter.animpos=base;
                onlysortedadapter.animmin=minpos;
                onlysortedadapter.notifyItemChanged(base);
                Toast.makeText(WidgetOnlyActivity.this,"Time slot already exists.",Toast.LENGTH_SHORT).show();
                return;

            }

            // Makes a slot half appear by giving it an empty task list (getTasklist for :00,
            // getTasklist30 for :30). It first looks in todaysorted; if the hour isn't shown yet,
            // it takes the slot object from the full list and adds it to todaysorted.
            private void addtaskmethod(int beg,int minnow) {
                todayclass sortedclass = null;
                boolean found = false;
                for (int i = 0; i < todaysorted.size(); i++) {
                    todayclass h = todaysorted.get(i);
                    if (beg == h.getTimeint()) {
                        if (minnow == 0) {
                            if (h.getTasklist() == null) {
                                h.setTasklist(new ArrayList<>());
                            }
                        } else if (minnow == 30) {
                            if (h.getTasklist30() == null) {
                                h.setTasklist30(new ArrayList<>());
                            }

                        }
                        found = true;
                        sortedclass = h;
                        break;
                    }
                }



                // After the change the list is sorted again and fully rebound, because positions
                // can shift; the change is then saved and the list scrolls to the slot's new
                // index.
                if (found) {
                    Collections.sort(todaysorted);
                    onlysortedadapter.notifyDataSetChanged();
                    savetodayinSQL();
                    int pos=todaysorted.indexOf(sortedclass);
                    rectasks.smoothScrollToPosition(pos);

                } else {

                    // Takes the same object from the day's full list, so adding it to todaysorted
                    // also marks it inside allist and savetodayinSQL stores it.
                    for (int i = 0; i < list.size(); i++) {
                        todayclass todayclass = list.get(i);
                        sortedclass = todayclass;
                        if (beg == todayclass.getTimeint()) {
                            if (minnow == 0) {
                                if (todayclass.getTasklist() == null) {
                                    todayclass.setTasklist(new ArrayList<>());
                                }
                            } else if (minnow == 30) {
                                if (todayclass.getTasklist30() == null) {
                                    todayclass.setTasklist30(new ArrayList<>());
                                }

                            }
                            todaysorted.add(todayclass);
                            break;
                        }
                    }
                    Collections.sort(todaysorted);
                    onlysortedadapter.notifyDataSetChanged();
                    savetodayinSQL();
                    int pos=todaysorted.indexOf(sortedclass);
                    rectasks.smoothScrollToPosition(pos);
                }
            }


        });
    }

    /**
     * Returns (true, index) when todaysorted already has a row for start value beg whose list for
     * that minute is non-null, otherwise (false, 0). Example: the 9 am row holding only a :00
     * list, asked for minute 30, gives false, so addtaskmethod adds a :30 list to that same row. A
     * minute other than 0 or 30 never matches.
     */
    private Pair<Boolean,Integer> checavail(int beg, int minnow) {
        boolean seen=false;
        int poss=0;
        if(todaysorted!=null) {

            for (int i = 0; i < todaysorted.size(); i++) {

                todayclass h=todaysorted.get(i);
                if(minnow==0)
                {
                    if (beg == h.getTimeint() && todaysorted.get(i).getTasklist() != null) {
                        seen = true;
                        poss = i;
                        break;
                    }
                }
                else if (minnow == 30) {
                    if (beg == h.getTimeint() && todaysorted.get(i).getTasklist30() != null) {

                        seen = true;
                        poss = i;
                        break;
                    }
                }
            }
        }
        return new Pair<>(seen, poss);

    }

    private void savetodayinSQL() {
        // Copies the shown day's slot list back into allist at posinSQL; changedate sets posinSQL
        // to -1 first, so a save while switching days writes allist as it already is.
        if(posinSQL!=-1)
        {
            if(list!=null)
            {
                TodayFragment.allist.get(posinSQL).setTodaylist(list);

            }
        }

        if(callbackinterface!=null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("type","refresh today");

            callbackinterface.callbackinterface(bundle);
        }
        // Opens the helper and writable database only when none is open, then sorts allist by
        // parentclass's natural order before writing it. Sorting can move days, so createrecycler
        // finds the day again by name instead of trusting a stored index.
        if(mdatabase==null||!mdatabase.isOpen())
        {
            mdatahelper=new datahelper(this);
            mdatabase=mdatahelper.getWritableDatabase();
        }
        Collections.sort(TodayFragment.allist);


        Gson gson=new Gson();
        String s=gson.toJson(TodayFragment.allist);

        ContentValues contentValues=new ContentValues();
        contentValues.put("todaylist",s);
        // The update has no where clause, so it rewrites every row of datatable; only when no row
        // exists is one inserted, which keeps the table at the single row that gettodaydatafromSQL
        // reads.
        if(mdatabase.update("datatable",contentValues,null,null)==0) {
            mdatabase.insert("datatable", null, contentValues);
        }
        // updating the widget

        Utils.updateWidget(this);
    }

    /**
     * Finds the shown day in allist by its name, takes its slot list and dateclass, builds
     * todaysorted from the slots that hold a list, and attaches a new row adapter whose callbacks
     * save and refresh this screen. If no day matches, list and dateclass keep their earlier
     * values, which makeToday has set for a newly created day.
     */
    private void createrecycler() {
        for(int i=0;i<TodayFragment.allist.size();i++)
        {
            if( TodayFragment.allist.get(i).getName().equals(todayname))
            {
                todayparentclass= TodayFragment.allist.get(i);
                list=todayparentclass.getTodaylist();
                dateclass=todayparentclass.getDateclass();
                position=i;
                posinSQL=i;
                break;
            }
        }
        //creating today sorted array
        todaysorted=new ArrayList<>();
        // Empty lists are set to null so that slots with no tasks left drop out. Example: a slot
        // with an empty :00 list and a null :30 list becomes fully null and is skipped. Each list
        // is checked for emptiness on its own, so a slot with only an empty :30 list is skipped
        // too.
        for(int ii=0;ii<list.size();ii++)
        {
            todayclass h=list.get(ii);
            if(h.getTasklist()==null&&h.getTasklist30()==null)
            {
                continue;
            }
            else
            {
                //one of the lists is not null
                if(h.getTasklist()!=null)
                {
                    if(h.getTasklist().isEmpty())
                    {
                        h.setTasklist(null);
                    }
                }
                if(h.getTasklist30()!=null)
                {
                    if(h.getTasklist30().isEmpty())
                    {
                        h.setTasklist30(null);
                    }
                }
                // double confirm again
                if(h.getTasklist()!=null||h.getTasklist30()!=null)
                {
                    todaysorted.add(h);
                }

            }
        }
        //passing true if the date is today or later

        Calendar calendar=Calendar.getInstance();
        // Both calendars are set to midnight, so only the date is compared; dateclass holds a
        // zero-based month, which is what Calendar.set expects.
        calendar.set(dateclass.getYearint(),dateclass.getMonthint(),dateclass.getDayint());    calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        Calendar calendar2=Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY,0);
        calendar2.set(Calendar.MINUTE,0);
        calendar2.set(Calendar.SECOND,0);
        calendar2.set(Calendar.MILLISECOND,0);
        // True when the shown day is today or later; before() is false for the same instant, so
        // today counts as "older" being true.
        boolean older=calendar.before(calendar2)?false:true;
        rectasks=findViewById(R.id.reconly);
        // The adapter gets todaysorted by reference, so changes made here through notify calls and
        // changes made inside the adapter act on the same list.
        onlysortedadapter=new onlysortedadapter(todaysorted, this,
                WidgetOnlyActivity.this,theme,todayparentclass,
                purchased,older,
                new onlysortedadapter.action() {

                    // Appends a blank "Work" task to row rec, to the :00 list when currentval is
                    // "up" and to the :30 list otherwise, creating the list if it is missing. The
                    // row is marked as editing and rebound; this step only refreshes the
                    // placeholder and the widget and does not save.
                    @Override
                    public void addtask(int rec,String place,String currentval) {
                        if(currentval.equals("up"))
                        {
                            taskclass taskclass=new taskclass();
                            taskclass.setText("");
                            taskclass.setChecked(false);
                            taskclass.setType("Work");
                            taskclass.setRefno(System.currentTimeMillis());
                            taskclass.setMin(0);

                            ArrayList<com.evlezo.fragmentlearn.taskclass> tasklist;
                            tasklist=WidgetOnlyActivity.this.todaysorted.get(rec).getTasklist();
                            if(tasklist==null)
                            {
                                tasklist=new ArrayList<>();
                            }
                            tasklist.add(taskclass);
                            WidgetOnlyActivity.this.todaysorted.get(rec).setEditing(true);
                            WidgetOnlyActivity.this.todaysorted.get(rec).setTasklist(tasklist);
                            WidgetOnlyActivity.this.onlysortedadapter.notifyItemChanged(rec);

                        }
                        else {
                            taskclass taskclass=new taskclass();
                            taskclass.setText("");
                            taskclass.setChecked(false);
                            taskclass.setType("Work");
                            taskclass.setRefno(System.currentTimeMillis());
                            taskclass.setMin(0);

                            ArrayList<com.evlezo.fragmentlearn.taskclass> tasklist;
                            tasklist=WidgetOnlyActivity.this.todaysorted.get(rec).getTasklist30();
                            if(tasklist==null)
                            {
                                tasklist=new ArrayList<>();
                            }
                            tasklist.add(taskclass);
                            WidgetOnlyActivity.this.todaysorted.get(rec).setEditin30(true);
                            WidgetOnlyActivity.this.todaysorted.get(rec).setTasklist30(tasklist);
                            WidgetOnlyActivity.this.onlysortedadapter.notifyItemChanged(rec);




                        }
                        checktasks();
                        Utils.updateWidget(WidgetOnlyActivity.this);
                    }


                        // Only refreshes the empty placeholder and the widget.
                        @Override
                        public void deletetask(long currentrefno,String currentval) {
                        checktasks();
                        Utils.updateWidget(WidgetOnlyActivity.this);

                    }

                        // Remembers which task the badge dialog will change, then opens it.
                        @Override
                        public void openchooser(int pos,int sortedtaskpos ,taskadapter taskadapter,String inside) {
                            insideint = inside;
                            mainpos = pos;
                            parentpos = sortedtaskpos;
                            taskadaptermain = taskadapter;
                            opencc(false);
                        }

                        @Override
                        public void setalaram(int pos, String type, String time, String name) {
                            setalaramnes(pos,type,time,name);
                            Utils.updateWidget(WidgetOnlyActivity.this);

                        }

                        @Override
                        public void scrollpos(int pos) {
                            rectasks.scrollToPosition(pos);
                        }

                        // Runs after a task change that should be kept: updates the placeholder,
                        // writes the new task count into the selected calendar cell, saves allist
                        // and refreshes the widget.
                        @Override
                        public void refreshtaskmonitor() {
                        checktasks();
                        refreshcalenderpos();
                        savetodayinSQL();
                        Utils.updateWidget(WidgetOnlyActivity.this);
                    }

                        @Override
                        public dateclass getdateclass() {
                            return getdclass();
                        }

                        // Lets the adapter slide the calendar out of view or back in, for example
                        // while a row is being edited.
                        @Override
                        public void checkheight(boolean checkheight) {
                        checkheightmain(checkheight);
                        }

                        @Override
                        public void actionForFocus(int type, taskclass task) {
                            syncWithFocus(type, task);
                        }

                        // Sends every task in the given list whose focus flag is set through
                        // syncWithFocus with action 2.
                        @Override
                            public void saveForFocus(int pos, ArrayList<taskclass> taskclasses) {
                                for (int i = 0; i < taskclasses.size(); i++) {
                                    taskclass task = taskclasses.get(i);

                                    if (task.isFocus()) {
                                        syncWithFocus(2, taskclasses.get(i));
                                    }
                                }
                            }
                    });
        rectasks.setHasFixedSize(true);
        // Both overrides return false, so the list does not scroll by itself to bring a focused
        // child, such as a text field being edited, into view.
        rectasks.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });
        // The adapter gets a reference to the list view, and the loading overlay is removed only
        // once the adapter is attached.
        onlysortedadapter.rec=rectasks;
        rectasks.setAdapter(onlysortedadapter);
        RelativeLayout loading=findViewById(R.id.loading);
        loading.setVisibility(View.GONE);

    }
    /**
     * Passes the action code, the day as a d/m/yyyy string and the task to TaskUtils, together
     * with the shown day's parent object.
     */
    private void syncWithFocus(int pos, taskclass taskclass) {
        // here remove/edit/add the task for today schedule focus
        TaskUtils.Companion.setNoTimeinFocusList(pos, getDateForFocus(), taskclass, todayparentclass, WidgetOnlyActivity.this);
    }

    /**
     * Uses the zero-based month stored in dateclass, so 9 March 2022 gives "9/2/2022".
     */
    private String getDateForFocus() {
        return (todayparentclass.getDateclass().getDayint()) + "/"
                + (todayparentclass.getDateclass().getMonthint()) + "/"
                + (todayparentclass.getDateclass().getYearint());
    }

    /**
     * Recounts the tasks of the shown day and writes the total into the calendar cell at
     * calenderpos; calenderpos must point at a cell of the current calendar adapter.
     */
    private void refreshcalenderpos() {
        if(calenderpos<0||selecteddate.getYear()!=dateclass.getYearint()||selecteddate.getMonthValue()!=dateclass.getMonthint()+1)
        {
            return;
        }
        int l=getcounts(list);
            calenderadapter.dayofmonths.get(calenderpos).setCounts(l);
            calenderadapter.notifyItemChanged(calenderpos);
    }

    /**
     * Sets todayname to today in "9 March 2022" form, fills dateclass with its numbers, zero-based
     * month and weekday, and creates a stored day through generatedateclass only when no day with
     * that name is in allist yet. Example: 18/02/2022 becomes "18 Feb 2022", day 18, month 1, year
     * 2022.
     */
    private void initGenerateclass() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        todayname=fordate(dateFormat.format(calendar.getTime()));
        //9 March 2022
        String[] p=todayname.split(" ");

        int yearrr=Integer.parseInt(p[2]);
        int dayyy=Integer.parseInt(p[0]);
        int monthint=getmonth(p[1]);

        calendar.set(yearrr,monthint,dayyy);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);


        dateclass=new dateclass();
        dateclass.setYearint(yearrr);
        dateclass.setMonthint(monthint);
        dateclass.setMonthstring(p[1]);
        dateclass.setDayint(dayyy);
        String dateord=dayyy+" "+p[1];
        //gonna use this to add today data
        int integerDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK counts 1 for Sunday up to 7 for Saturday; the number itself is also
        // stored as weekdayint.
        String dayname = "";
        switch (integerDay) {
            case 1:
                dayname = "Sun";
                break;

            case 2:
                dayname = "Mon";
                break;

            case 3:
                dayname = "Tue";
                break;

            case 4:
                dayname = "Wed";
                break;

            case 5:
                dayname = "Thur";
                break;

            case 6:
                dayname = "Fri";
                break;

            case 7:
                dayname = "Sat";
                break;
        }
        dateclass.setWeekday(dayname);
        dateclass.setWeekdayint(integerDay);

        // The name string is the key that connects a day on this screen with its entry in allist.
        boolean exist=false;
        for(int i=0;i<TodayFragment.allist.size();i++)
        {
            if( TodayFragment.allist.get(i).getName().equals(todayname))
            {
                exist=true;
                break;
            }
        }
        if(!exist)
        {

            generatedateclass();
        }
        taskDate.setText(todayname);
    }
    /**
     * Points the screen at the stored day named todayname, or creates and saves a new one through
     * makeToday when none exists or allist is null, then shows the name in the header.
     */
    private void generatedateclass() {
        //now we have to initialize todaylist from sql
        boolean seeon=false;
        if(TodayFragment.allist!=null) {
            for (int i = 0; i < TodayFragment.allist.size(); i++) {
                if (TodayFragment.allist.get(i).getName().equals(todayname)) {
                    todayparentclass = TodayFragment.allist.get(i);
                    list=todayparentclass.getTodaylist();
                    dateclass=todayparentclass.getDateclass();
                    seeon=true;
                    position=i;
                    posinSQL=i;

                    break;
                }
            }

            if (!seeon){
                makeToday();
            }

        }
        else
        {
            makeToday();
        }
        taskDate.setText(todayname);

    }
    /**
     * Builds a new stored day for todayname, which can be today or a day tapped in the calendar,
     * fills it with timelist's full slot list and the user's defaults, appends it to allist and
     * saves. posinSQL is not set here; createrecycler finds the new day by name.
     */
    private void makeToday() {

        todayparentclass=new parentclass();
        Calendar calendar = Calendar.getInstance();
        //9 March 2022
        String[] p=todayname.split(" ");

        int yearrr=Integer.parseInt(p[2]);
        int dayyy=Integer.parseInt(p[0]);
        int monthint=getmonth(p[1]);
        calendar.set(yearrr,monthint,dayyy);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        dateclass=new dateclass();
        dateclass.setYearint(yearrr);
        dateclass.setMonthint(monthint);
        dateclass.setMonthstring(p[1]);
        dateclass.setDayint(dayyy);
        String dateord=dayyy+" "+p[1];
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");



        //gonna use this to add today data
        int integerDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Same weekday mapping as initGenerateclass, here based on the date taken from todayname.
        String dayname = "";
        switch (integerDay) {
            case 1:
                dayname = "Sun";
                break;

            case 2:
                dayname = "Mon";
                break;

            case 3:
                dayname = "Tue";
                break;

            case 4:
                dayname = "Wed";
                break;

            case 5:
                dayname = "Thur";
                break;

            case 6:
                dayname = "Fri";
                break;

            case 7:
                dayname = "Sat";
                break;
        }
        dateclass.setWeekday(dayname);
        dateclass.setWeekdayint(integerDay);

        todayparentclass.setWeekday(dayname);

        // Defaults used when the preferences hold nothing: beginning 0, end 23 and interval
        // "HOURLY".
        todayparentclass.setBeginning(sharedPreferences.getInt("beg",0));
        todayparentclass.setEnd(sharedPreferences.getInt("end",23));

        timelist timelist=new timelist();
        ArrayList<todayclass> mainlist=timelist.getList();
        list=mainlist;

        todayparentclass.setTodaylist(mainlist);
        todayparentclass.setDate(dateord);
        todayparentclass.setDay(p[0]);
        todayparentclass.setName(todayname);
        todayparentclass.setInterval(sharedPreferences.getString("interval","HOURLY"));
        todayparentclass.setDateclass(dateclass);
        // The refno is local midnight of the day in milliseconds; checkequlaity turns it back into
        // a date to find the day's calendar cell.
        long timemill=calendar.getTimeInMillis();
        todayparentclass.setRefno(timemill);
        TodayFragment.allist.add(todayparentclass);
        savetodayinSQL();


    }

    /**
     * Turns the month names made by fordate back into zero-based indexes, for example "Sep" into
     * 8. Any name that isn't listed shares the default branch with "Jan" and gives 0, so both
     * functions must use the same spellings.
     */
    private int getmonth(String p) {
        switch (p)
        {
            case "Jan":
            default:
                return 0;

            case "Feb":
                return 1;

            case "March":
                return 2;

            case "April":
                return 3;


            case "May":
                return 4;


            case "June":
                return 5;


            case "July":
                return 6;


            case "August":
                return 7;
            case "Sep":
                return 8;

            case "Oct":
                return 9;

            case "Nov":
                return 10;

            case "Dec":
                return 11;

        }
    }
    /**
     * Builds the callback for the badge dialog, then creates the dialog with it. The callback
     * changes the task chosen earlier by openchooser through insideint, parentpos and mainpos.
     */
    private void opencc(boolean triggeru) {

        dialogbadge.sendvalue sendvalue = new dialogbadge.sendvalue() {
            // A custom badge sets ownbadge to true and the badge text as the task type. The task
            // is synced with focus as an edit, and both the inner task row and the outer slot row
            // are rebound.
            @Override
            public void selselctedown(int val,String currentval) {
                // currentval contains the text of the custom badge
                if (insideint.equals("up")) {
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setType(currentval);
                    syncWithFocus(2, todaysorted.get(parentpos).getTasklist().get(mainpos));
                } else {
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(true);
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setType(currentval);
                    syncWithFocus(2, todaysorted.get(parentpos).getTasklist30().get(mainpos));
                }
                taskadaptermain.notifyItemChanged(mainpos);
                onlysortedadapter.notifyItemChanged(parentpos);

            }

            // A standard badge does the same with ownbadge set to false.
            @Override
            public void selselctedstandard(int val,String currentval) {
                // currentval contains the text of the standard badge
                if (insideint.equals("up")) {
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setType(currentval);
                    syncWithFocus(2, todaysorted.get(parentpos).getTasklist().get(mainpos));

                } else {
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(false);
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setType(currentval);
                    syncWithFocus(2, todaysorted.get(parentpos).getTasklist30().get(mainpos));

                }
                taskadaptermain.notifyItemChanged(mainpos);
                onlysortedadapter.notifyItemChanged(parentpos);


            }
            // Changing a badge does not save by itself; saving happens when the dialog closes.
            @Override
            public void closebadge2() {
                savetodayinSQL();





            }
        };

        dialogbadge dialogbadge = new dialogbadge(WidgetOnlyActivity.this,WidgetOnlyActivity.this, theme,purchased, sendvalue);

    }
    /**
     * Hands the row position, alarm details, the current rows, the day and its parent object to
     * alaramsetter, with an empty longclass list.
     */
    private void setalaramnes(int pos, String type, String time, String name) {
        ArrayList<longclass> classes=new ArrayList<longclass>();
        alaramsetter alaramsetter=new alaramsetter(this,WidgetOnlyActivity.this,pos, type, time, name,todaysorted, dateclass, null,todayparentclass,classes,null);
    }
    private dateclass getdclass() {
        return dateclass;
    }

    /**
     * Colours the page, header, buttons, status bar and navigation bar for the stored theme and
     * makes the back arrow act like the system back button. It then sets up the bottom sheet,
     * which reads the same theme.
     */
    private void settheme() {
        //main theme
        ImageView returne=findViewById(R.id.returne);
        RelativeLayout rr=findViewById(R.id.mainonly);
        TextView tv=findViewById(R.id.ftt);

        if(theme.equals("light"))
        {
            rr.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.BLACK);
            addrecctask.setImageDrawable(getDrawable(R.drawable.ic_add_black12_24dp));
            returne.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
            //set status bar color to light

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(getColor(R.color.gray));


        }
        else if(theme.equals("dark"))
        {
            rr.setBackgroundColor(Color.BLACK);
            tv.setTextColor(Color.WHITE);
            addrecctask.setImageDrawable(getDrawable(R.drawable.whiteaddonlyy));
            returne.setImageDrawable(getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
            //set status bar color to black

            getWindow().getDecorView().setSystemUiVisibility(0);
            // Passing 0 removes the light status bar and light navigation bar flags, so the system
            // icons are drawn light on the black bars.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);

        }
        else if(theme.equals("book"))
        {
            rr.setBackgroundColor(getColor(R.color.page));
            tv.setTextColor(getColor(R.color.pagetitle));
            addrecctask.setImageDrawable(getDrawable(R.drawable.ic_add_black12_24dp));
            returne.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));

            //set status bar color to light

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);            getWindow().setStatusBarColor(getColor(R.color.page));
            getWindow().setNavigationBarColor(getColor(R.color.page));

        }
        returne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initializebottomsheet();

    }
    /**
     * Starts the calendar at the current month. If the day name or dateclass is still missing, it
     * fills them from Utils or generatedateclass, because setmonthview reads dateclass.
     */
    private void setcalender() {
        selecteddate = LocalDate.now();
        if(todayname==null||todayname.isEmpty())
        {
            todayname= Utils.getTodayDateOnlyTasks();
        }
        if(dateclass==null)
        {
            generatedateclass();
        }
        if(selecteddate==null)
        {
            selecteddate=LocalDate.now();
        }
        setmonthview();
    }
    /**
     * Builds the month grid for selecteddate with a new adapter each time. The arrows move
     * selecteddate by one month, reset calenderpos and call this method again, so listeners and
     * the adapter are created again for every month shown.
     */
    private void setmonthview() {
        RecyclerView cal=findViewById(R.id.recval);
        TextView monthYYYY = findViewById(R.id.monthyeartv);

        ImageView prev = findViewById(R.id.prev);
        ImageView next = findViewById(R.id.next);
        TextView a1 = findViewById(R.id.a1);
        TextView a2 = findViewById(R.id.a2);
        TextView a3 = findViewById(R.id.a3);
        TextView a4 = findViewById(R.id.a4);
        TextView a5 = findViewById(R.id.a5);
        TextView a6 = findViewById(R.id.a6);
        TextView a7 = findViewById(R.id.a7);

        CardView calendar=findViewById(R.id.calonly);
        RelativeLayout.LayoutParams lr =(RelativeLayout.LayoutParams) calendar.getLayoutParams();
        int widthpx=(int) (10*(Resources.getSystem().getDisplayMetrics().density));
        int widthpxtop=(int) (10*(Resources.getSystem().getDisplayMetrics().density));
        lr.setMargins(widthpx,widthpxtop,widthpx,0);
        lr.setMarginEnd(widthpx);
        lr.setMarginStart(widthpx);
        calendar.setLayoutParams(lr);
        if(theme.equals("light")||theme.equals("book"))
        {
            if(theme.equals("light")) {
                calendar.setCardBackgroundColor(getColor(R.color.gray));
            }
            else if(theme.equals("book"))
            {
                calendar.setCardBackgroundColor(getColor(R.color.pageslightdark));
            }
            a1.setTextColor(getColor(R.color.gray1));
            a2.setTextColor(getColor(R.color.gray1));
            a3.setTextColor(getColor(R.color.gray1));
            a4.setTextColor(getColor(R.color.gray1));
            a5.setTextColor(getColor(R.color.gray1));
            a6.setTextColor(getColor(R.color.gray1));
            a7.setTextColor(getColor(R.color.gray1));
            monthYYYY.setTextColor(getColor(R.color.gray1));
            prev.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
            next.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        }
        else if(theme.equals("dark"))
        {

            a1.setTextColor(getColor(R.color.googlewhite));
            a2.setTextColor(getColor(R.color.googlewhite));
            a3.setTextColor(getColor(R.color.googlewhite));
            a4.setTextColor(getColor(R.color.googlewhite));
            a5.setTextColor(getColor(R.color.googlewhite));
            a6.setTextColor(getColor(R.color.googlewhite));
            a7.setTextColor(getColor(R.color.googlewhite));
            monthYYYY.setTextColor(getColor(R.color.googlewhite));
            prev.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_white));
            next.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_white));
            calendar.setCardBackgroundColor(getColor(R.color.blackmy));

        }
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prevmonth();
            }

            private void prevmonth() {
                selecteddate = selecteddate.minusMonths(1);
                calenderpos = -1;
                setmonthview();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextmonth();
            }

            private void nextmonth() {
                selecteddate = selecteddate.plusMonths(1);
                calenderpos = -1;

                setmonthview();
            }
        });
        // The header shows the full month name and year of selecteddate.
        monthYYYY.setText(monthyearformatdate(selecteddate));
        ArrayList<calenderclass> list = daysinmontharray(selecteddate);
        calenderclass todaydate = getTodayClass();
        calenderadapter = new calenderadapter2(todaydate, list, this, WidgetOnlyActivity.this,theme,"only", new calenderadapter2.setdate() {
            // Switches the screen to the tapped day. All per-day state is cleared and allist is
            // saved without copying list back, because posinSQL is -1. The new name is then taken,
            // the highlighted cells are moved, the day is created if it isn't stored yet, and the
            // list is rebuilt.
            @Override
            public void changedate(String todayname, int prevpos, int pos) {
                calenderpos = pos;
                WidgetOnlyActivity.this.list = null;
                todayparentclass=null;
                position=0;
                posinSQL=-1;
                WidgetOnlyActivity.this.todayname=null;
                dateclass=null;
                savetodayinSQL();


                WidgetOnlyActivity.this.todayname=todayname;

                refreshcalender(prevpos, pos);
                boolean siipin=false;
                for(int i=0;i<TodayFragment.allist.size();i++)
                {
                    if( TodayFragment.allist.get(i).getName().equals(WidgetOnlyActivity.this.todayname))
                    {
                        siipin=true;
                        break;
                    }
                }
                taskDate.setText(WidgetOnlyActivity.this.todayname);
                if(!siipin)
                {
                    generatedateclass();
                }
                createrecycler();
                checktasks();
            }

            // Here list is the local list of calendar cells, not the field; the highlight moves
            // from the cell at prevpos to the cell at pos.
            private void refreshcalender(int prevpos, int pos) {
                list.get(prevpos).setSameday(false);
                list.get(pos).setSameday(true);
                calenderadapter.notifyDataSetChanged();
                checktasks();

            }
        });
        // Seven columns, so each row of cells is one week.
        cal.setLayoutManager(new GridLayoutManager(this, 7));

        cal.setAdapter(calenderadapter);
    }
    /**
     * Returns a cell that only carries today's name in "18 Feb 2022" form; the calendar adapter
     * uses it to recognise today.
     */
    private calenderclass getTodayClass() {
        calenderclass calenderclass = new calenderclass();
        LocalDate today = LocalDate.now();

        /*
         *** SeTTING THE CALENDER VALUES ***
         */
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        // getting calendar instance
        Calendar cal = Calendar.getInstance();
        //setting date
        cal.set(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());

        // getting the date
        calenderclass.setName(fordate(dateFormat.format(cal.getTime())));

        return calenderclass;
    }
    /**
     * Lays out up to 42 cells, six weeks of seven, and leaves a number of blank cells before day 1
     * equal to the ISO weekday of the 1st. Example: a 31-day month starting on Tuesday has 2
     * leading blanks, days in cells 3 to 33 and blanks from 34 to 42; the last row is all blank
     * and removed, leaving 35 cells.
     */
    private ArrayList<calenderclass> daysinmontharray(LocalDate selectedDate) {
        ArrayList<calenderclass> p = new ArrayList<>();

        // The length comes from the parameter and the weekday from the field; resumee and the
        // arrows pass the field itself, so both describe the same month.
        int len = YearMonth.from(selectedDate).lengthOfMonth();
        int dayofweek = selecteddate.withDayOfMonth(1).getDayOfWeek().getValue();
        for (int i = 1; i <= 42; i++) {
            calenderclass calenderclass = new calenderclass();
            calenderclass.setCounts(0);
            if (i <= dayofweek || i > len + dayofweek) {
                calenderclass.setDate("");
            } else {
                int trueday = i - dayofweek;
                calenderclass.setDate(String.valueOf(trueday));

                // trueday gives the day in mth..
                // len is the number of days in the month

                calenderclass = checkequlaity(LocalDate.of(selecteddate.getYear(), selecteddate.getMonth(), trueday), calenderclass);
            }


            p.add(calenderclass);
        }
        // A month starting on Sunday (ISO 7) has 7 leading blanks, so the first row is empty and
        // dropped.
        List<calenderclass> subset = p.subList(0, 7);
        int count = 0;
        for (int i = 0; i < subset.size(); i++) {
            if (subset.get(i).getDate().equals("")) {
                count++;
            }
        }
        if (count == 7) {
            for (int i = 6; i >= 0; i--) {
                p.remove(i);
            }
        }
        // The last row is checked after any first-row removal, and dropped when it has no day in
        // it.
        List<calenderclass> subset2 = p.subList(p.size() - 7, p.size());
        int count2 = 0;
        for (int i = 0; i < subset2.size(); i++) {
            if (subset2.get(i).getDate().equals("")) {
                count2++;
            }
        }
        if (count2 == 7) {
            // it will remove last 7
            for (int i = 1; i <= 7; i++) {
                p.remove(p.size() - 1);
            }
        }

        // Sets calenderpos to the cell whose number equals the shown day's day of month. Only the
        // number is compared, so in another month the cell with the same number is picked.
        LocalDate general = LocalDate.of(dateclass.getYearint(), dateclass.getMonthint() +1, dateclass.getDayint());

        for (int i = 0; i < p.size(); i++) {


            if (p.get(i).getDate().equals(String.valueOf(general.getDayOfMonth()))) {
                calenderpos = i;

            }

        }

        return p;
    }
    /**
     * Fills one calendar cell: if a stored day's refno falls on this date, the cell gets that
     * day's task count and name; otherwise its count is 0 and its name is built from the date. The
     * cell is highlighted when it is the shown day from dateclass.
     */
    private calenderclass checkequlaity(LocalDate localDate, calenderclass calenderclass) {
        boolean see;
        see = false;
        LocalDate generalDate = LocalDate.of(dateclass.getYearint(), dateclass.getMonthint() +1, dateclass.getDayint());

        for (int i = 0; i < TodayFragment.allist.size(); i++) {
            parentclass parentclass = TodayFragment.allist.get(i);


            //getting refno from sql
            long taskLong = parentclass.getRefno();
            // gettint name
            String name = parentclass.getName();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(taskLong);
            int la = getcounts(parentclass.getTodaylist());
            // The refno is read back as a date in the device's time zone; makeToday set it to
            // local midnight, so the date comes back the same on the same device.
            LocalDate general = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            if (localDate.equals(generalDate)) {
                calenderclass.setSameday(true);
            }

            if (localDate.equals(general)) {
                calenderclass.setCounts(la);
                calenderclass.setName(name);
                see = true;
            }

        }
        // Days with no stored entry still get a name in the same "18 Feb 2022" form, so tapping
        // them creates the day under the name that the stored entry will later use.
        if (!see) {
            calenderclass.setCounts(0);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // getting calendar instance
            Calendar cal = Calendar.getInstance();
            //setting date
            cal.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

            // getting the date
            calenderclass.setName(fordate(dateFormat.format(cal.getTime())));
            if (localDate.equals(generalDate)) {
                calenderclass.setSameday(true);
            }
        }
        return calenderclass;
    }
    // drops a leading zero from a two-digit day
    private String proper(String day) {
        // Requires at least two characters: "09" gives "9" and "18" stays "18".
        char first = day.charAt(0);
        char second = day.charAt(1);
        return first == '0' ? String.valueOf(second) : day;
    }
    /**
     * Changes "dd/MM/yyyy" text into the day-name format used as the key in allist. Example:
     * "09/03/2022" becomes "9 March 2022". Both one-digit and two-digit month forms are accepted.
     */
    private String fordate(String tod) {
        //format input 18/2/2022
        //format output 18 Feb 2022


        String[] chin = tod.split("/");
        String theday = proper(chin[0]);
        String out = null;
        out = theday;

        String ds = out + " ";
        String month_ = chin[1];
        switch (month_) {
            case "1":
            case "01":
                out = "Jan";
                break;
            case "2":
            case "02":
                out = "Feb";
                break;
            case "3":
            case "03":
                out = "March";
                break;
            case "4":
            case "04":
                out = "April";
                break;
            case "5":
            case "05":
                out = "May";
                break;
            case "6":
            case "06":
                out = "June";
                break;
            case "7":
            case "07":
                out = "July";
                break;
            case "8":
            case "08":
                out = "August";
                break;
            case "9":
            case "09":
                out = "Sep";
                break;
            case "10":
                out = "Oct";
                break;
            case "11":
                out = "Nov";
                break;
            case "12":
                out = "Dec";
                break;
            // A month number outside 1 to 12 leaves out as null, and string concatenation then
            // writes the text "null" into the name.
            default:
                out = null;
                break;
        }
        //appending month
        ds = ds + out;

        // appending year
        String year = chin[2];
        ds = ds + " " + year;
        out = ds;
        return out;
    }
    /**
     * Adds up the sizes of both half-hour lists over all slots. Example: slots holding 2 and 1
     * tasks at :00 and 3 at :30 give 6. A null or empty slot list gives 0.
     */
    private int getcounts(ArrayList<todayclass> array) {
        int sum = 0;
        if (array != null && array.size() != 0) {
            for (int i = 0; i < array.size(); i++) {
                sum = sum + (array.get(i).getTasklist() != null ? array.get(i).getTasklist().size() : 0) + (array.get(i).getTasklist30() != null ? array.get(i).getTasklist30().size() : 0);
            }
        } else {
            sum = 0;
        }
        return sum;

    }

    private String monthyearformatdate(LocalDate selecteddate) {
        // The pattern "MMMM yyyy" prints the full month name in the default locale, for example
        // "May 2022".
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        //eg May 2022
        return selecteddate.format(formatter);
    }
}
