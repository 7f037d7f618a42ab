/*
 * Shows one day's time slots that hold tasks, under a month calendar used to pick the day. All
 * saved days live in allist, which is loaded as one JSON array from the todaylist column of
 * datatable and written back whole by savetodayinSQL. The flow is resumee, then
 * gettodaydatafromSQL, setcalender and setmonthview to pick the day and build the grid, then
 * createrecycler to find that day in allist and fill todaysorted. The bottom sheet adds an empty
 * slot at a chosen hour and half-hour, and the adapter callbacks add, edit and badge tasks inside
 * those slots, saving and refreshing the widget and focus list.
 */
package com.evlezo.fragmentlearn;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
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
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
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

/**
 * Fragment for the task list of one day; the fields below are shared by the calendar, the slot
 * list and the bottom-sheet picker, so the methods that set them must run before the ones that
 * read them.
 */
public class onlytasks extends Fragment {
    ImageView addrecctask;
    View root;
    /**
     * Which half of a slot the badge chooser edits: "up" means the on-the-hour list, anything else
     * the half-hour list; set by openchooser and read by opencc's callbacks.
     */
    String insideint;

    CardView calendercard;

    SQLiteDatabase mdatabase;
    datahelper mdatahelper;

    /**
     * Index of the highlighted cell in the calendar grid; set by daysinmontharray and changedate,
     * and reset to -1 when the month is paged.
     */
    int calenderpos;

    SharedPreferences sharedPreferences;
    String theme="light";
    boolean purchased=false;

    /**
     * Task index inside a slot's list for the badge chooser, paired with parentpos, the slot index
     * in todaysorted.
     */
    int mainpos;
    int parentpos;

    RecyclerView rectasks;
    RecyclerView calonly;

    RelativeLayout bottomsheet;
    BottomSheetBehavior mBottomsheetbeh;
    calenderadapter2 calenderadapter;
    taskadapter taskadaptermain;
    TextView taskDate;
    /**
     * Name key of the shown day in the form built by fordate, such as "7 March" plus the year;
     * null means fall back to today in setcalender.
     */
    String todayname;
    parentclass todayparentclass;
    /**
     * Every time slot of the shown day, taken from its parentclass; todaysorted holds only the
     * entries of this list that have tasks.
     */
    ArrayList<todayclass>list;
    dateclass dateclass;
    /**
     * Slots shown in rectasks: entries of list with a non-null task list, kept sorted by
     * Collections.sort.
     */
    ArrayList<todayclass>todaysorted=new ArrayList<>();
    int position;
    //onlysortedadapter for rec
    onlysortedadapter onlysortedadapter;
    LocalDate selecteddate;

    ArrayList<parentclass> allist;
    /**
     * Index of the shown day in allist, or -1 when no day is bound; savetodayinSQL writes list
     * back into that entry only when it is not -1.
     */
    int posinSQL=-1;

    RelativeLayout main;
    RelativeLayout notasks;

    Callbackinterface callbackinterface;
    
    public onlytasks() {

    }

    public void setCallbackinterface(Callbackinterface callbackinterface) {
        this.callbackinterface=callbackinterface;
    }

    /**
     * Refreshes the slot list only when this tab is the current one and the stored purchase flag
     * differs from the adapter's, so a purchase made elsewhere shows without a full reload.
     */
    @Override
    public void onResume() {
        // sharedPreferences is null until onCreateView has run, so a resume before that does
        // nothing here.
        if (sharedPreferences!=null) {
            purchased=sharedPreferences.getBoolean("purchased",false);
            if (MainActivity.current==MainActivity.onlytasks) {
                if (onlysortedadapter!=null) {
                    if (onlysortedadapter.purchased!=purchased) {
                        onlysortedadapter.purchased=purchased;
                        onlysortedadapter.notifyDataSetChanged();
                    }
                }

            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mdatahelper!=null) mdatahelper.close();
        mdatahelper=null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, reads theme and purchase flag, then wires views; the data load
        // itself is deferred by resumee.
        root= inflater.inflate(R.layout.fragment_onlytasks, container, false);

        sharedPreferences=getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        purchased=sharedPreferences.getBoolean("purchased",false);

        calendercard=root.findViewById(R.id.calonly);
        taskDate=root.findViewById(R.id.ftt);
        bottomsheet=root.findViewById(R.id.scrrll);
        mBottomsheetbeh=BottomSheetBehavior.from(bottomsheet);

        addrecctask=root.findViewById(R.id.addrecctask);

        notasks=root.findViewById(R.id.notasks);

        addrecctask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomsheet.setVisibility(View.VISIBLE);
                // Moves the sheet out of its hidden state so the time picker shows; the state
                // callback in initializebottomsheet then fades in the backdrop.
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        main=root.findViewById(R.id.mainonly);

        // Double tap on the date title returns to today: every field that binds the current day is
        // cleared so that setcalender and createrecycler rebuild today from scratch.
        final GestureDetector gestureDetector=new GestureDetector(requireContext(),new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                //return to today

                todayname=null;
                dateclass=null;
                selecteddate=null;
                list=null;
                todayparentclass=null;
                position=0;
                posinSQL=-1;

                // Saving with posinSQL at -1 skips the write-back of list and only persists allist
                // and sends the refresh callback.
                savetodayinSQL();

                resumee();
                return super.onDoubleTap(e);
            }
        });
        // Returning true consumes every touch so the gesture detector sees the whole tap sequence
        // it needs to detect a double tap.
        taskDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        // The loading overlay is shown first and only hidden at the end of createrecycler, after
        // the delayed load in resumee.
        loadingvis();
        settheme();
        resumee();
        return root;
    }

    /**
     * Slides the calendar card up by half its height when b is true, or back down to a 10dp top
     * margin when false, and grows or shrinks the list's bottom padding in step so the last slots
     * stay reachable.
     */
    private void checkheightmain(boolean b) {
        RelativeLayout.LayoutParams layoutParams3 =
                (RelativeLayout.LayoutParams) calendercard.getLayoutParams();

        // Values are in dp scaled by screen density; at density 2, hei is 20px and hei2 is 200px,
        // so the padding animates between 200px and 1000px.
        int hei=(int) (10* Resources.getSystem().getDisplayMetrics().density);
        int hei2=(int) (100* Resources.getSystem().getDisplayMetrics().density);

        if (b){
            // Skips the animation when the card already sits at the target margin, so repeated
            // calls from scrolling do not restart it.
            if (calendercard.getTop()==-(calendercard.getMeasuredHeight()/2)){
                return;
            }
        }
        else {
            if (calendercard.getTop()==hei){
                return;
            }
        }

        int newval;
        int curval;
        int newpad;
        int curpad;
        if (b){
            curval = 0;
            // With a measured card height of 600px, the top margin animates from 0 to -300px,
            // hiding the top half of the calendar.
            newval = -(calendercard.getMeasuredHeight()/2);
            curpad=hei2;
            newpad=hei2*5;
        }
        else {
            curval = -(calendercard.getMeasuredHeight()/2);
            newval = hei;
            curpad=hei2*5;
            newpad=hei2;
        }

        //this is for layoutparams
        ValueAnimator animator=ValueAnimator.ofInt(curval, newval);

        //this is for padding
        ValueAnimator animator2=ValueAnimator.ofInt(curpad, newpad);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Update top margin
                int curval= (Integer) valueAnimator.getAnimatedValue();

                layoutParams3.topMargin=curval;

                calendercard.setLayoutParams(layoutParams3);
            }
        });

        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Update bottom padding
                int curval= (Integer) valueAnimator.getAnimatedValue();

                rectasks.setPadding(0,0,0,curval);
            }
        });

        // Both animators share the 150ms duration so the card and the list padding move together.
        animator.setDuration(150);
        animator2.setDuration(150);

        animator.start();
        animator2.start();

    }

    /**
     * Shows the empty-state panel when the shown day has no slots with tasks, styled for the
     * current theme, and hides it otherwise.
     */
    private void checktasks(){
        if (todaysorted!=null){
            if (todaysorted.isEmpty()){
                TextView textView=root.findViewById(R.id.pllne);

                RelativeLayout addfrom=root.findViewById(R.id.addfrom);

                // 10dp in pixels; the add button gets 20dp horizontal and 10dp vertical padding
                // from it.
                int hei2=(int) (10* Resources.getSystem().getDisplayMetrics().density);

                if (theme.equals("light")||theme.equals("book")){
                    textView.setTextColor(getActivity().getColor(R.color.gray1));
                    if (theme.equals("light"))addfrom.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                    else if (theme.equals("book"))addfrom.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
                }
                else if (theme.equals("dark")){
                    textView.setTextColor(getActivity().getColor(R.color.googlewhite));
                    addfrom.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                }
                addfrom.setPadding(2*hei2,hei2,2*hei2,hei2);


                // The empty-state add button opens the same time picker as the header add icon.
                addfrom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomsheet.setVisibility(View.VISIBLE);
                        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                });
                notasks.setVisibility(View.VISIBLE);
            }
            else notasks.setVisibility(View.GONE);
        }
        else {
            notasks.setVisibility(View.GONE);
        }

    }

    /**
     * Covers the screen with a theme-colored overlay while the deferred load runs; createrecycler
     * hides it.
     */
    private void loadingvis(){
        RelativeLayout loading=root.findViewById(R.id.loading);

        if (theme.equals("light"))loading.setBackgroundColor(Color.WHITE);
        else if (theme.equals("dark")) loading.setBackgroundColor(Color.BLACK);
        else if (theme.equals("book"))loading.setBackgroundColor(getActivity().getColor(R.color.page));

        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Loads after a 500ms delay on the current thread's looper so the overlay can draw first; the
     * order matters because setcalender needs allist from the database, setmonthview needs
     * dateclass, and createrecycler needs todayname and an entry in allist.
     */
    private void resumee(){
        final int LOAD_TIME=500;
        Handler handler=new Handler(Looper.myLooper());

        Runnable runnable=new Runnable() {
            @Override
            public void run() {

                gettodaydatafromSQL();

                setcalender();
                createrecycler();
                checktasks();

            }
        };
        handler.postDelayed(runnable,LOAD_TIME);

    }

    /**
     * Builds the time picker in the bottom sheet: theme colors, hour and minute steppers, am/pm
     * toggle and the submit action that adds or highlights a slot.
     */
    private void initializebottomsheet(){
        final View view=root.findViewById(R.id.choosetime);

        // tview is the backdrop behind the sheet; tapping it hides the sheet.
        View tview = root.findViewById(R.id.tview);

        tview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });


        final int delay=500;
        // Waits 500ms for layout so the picker's measured height is known, then uses it as the
        // peek height and starts hidden.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int v=view.getMeasuredHeight();
                mBottomsheetbeh.setPeekHeight(v);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        },delay);

        //listen for slide to get state
        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // On hide the backdrop fades out and the sheet returns to screen1, re-measuring
                // the peek height after layout; the visibility checks stop the fade from replaying
                // on repeated states.
                if (newState==BottomSheetBehavior.STATE_HIDDEN){
                    if (tview.getVisibility()==View.GONE)return;
                    tview.setVisibility(View.GONE);
                    tview.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.fadeanim2));
                    RelativeLayout screen1 = root.findViewById(R.id.screen1);
                    RelativeLayout screen2 = root.findViewById(R.id.screen2);

                    if (screen2.getVisibility()==View.VISIBLE){
                        screen1.setVisibility(View.VISIBLE);
                        screen2.setVisibility(View.GONE);
                        screen1.post(new Runnable() {
                            @Override
                            public void run() {
                                int v=view.getMeasuredHeight();
                                mBottomsheetbeh.setPeekHeight(v);
                            }
                        });
                    }
                }
                else if (newState==BottomSheetBehavior.STATE_COLLAPSED){
                    if (tview.getVisibility()==View.VISIBLE)return;
                    tview.setVisibility(View.VISIBLE);
                    tview.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.fadeanim3));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        /* Screen1 screen2 start */
        RelativeLayout screen1=root.findViewById(R.id.screen1);
        RelativeLayout screen2=root.findViewById(R.id.screen2);
        TextView submitrecc=root.findViewById(R.id.submitrecc);

        TextView tit3=view.findViewById(R.id.titleb);
        ImageView bup=view.findViewById(R.id.bup);
        ImageView bup2=view.findViewById(R.id.bupmin);

        ImageView bdown=view.findViewById(R.id.bdown);
        ImageView bdown2=view.findViewById(R.id.bdownmin);

        TextView hourtext=view.findViewById(R.id.hourtext);
        TextView mintext=view.findViewById(R.id.mintext);

        TextView am=view.findViewById(R.id.am);
        TextView pm=view.findViewById(R.id.pm);

        if (theme.equals("light")){
            view.setBackgroundColor(Color.WHITE);
            tit3.setTextColor(Color.BLACK);
            submitrecc.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
            submitrecc.setTextColor(Color.WHITE);

            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);
        }
        else if (theme.equals("dark")){
            view.setBackgroundColor(getActivity().getColor(R.color.b1));
            tit3.setTextColor(Color.WHITE);
            submitrecc.setTextColor(Color.BLACK);
            submitrecc.setBackground(getActivity().getDrawable(R.drawable.addcheck));

            am.setTextColor(Color.WHITE);
            pm.setTextColor(Color.WHITE);
        }
        else if (theme.equals("book")){
            view.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));
            tit3.setTextColor(getActivity().getColor(R.color.pagetitle));
            submitrecc.setBackground(getActivity().getDrawable(R.drawable.addcheckprim));
            submitrecc.setTextColor(Color.WHITE);
            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);
        }

        // Hour steppers wrap within 1 to 12 (12 up gives 1, 1 down gives 12); both minute buttons
        // simply toggle between "00" and "30", the only minute values the picker offers.
        final View.OnClickListener clicks=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view==bup){
                    // Parses the hour from the displayed text, so hourtext must always hold a
                    // plain number.
                    int h=Integer.valueOf(hourtext.getText().toString());
                    if (h!=12){
                        hourtext.setText(String.valueOf(h+1));
                    }
                    else if (h==12){
                        hourtext.setText("1");
                    }
                }
                else if (view==bdown){
                    int h=Integer.valueOf(hourtext.getText().toString());
                    if (h!=1){
                        hourtext.setText(String.valueOf(h-1));
                    }
                    else if (h==1){
                        hourtext.setText("12");
                    }
                }
                else if (view==bup2){
                    int h=Integer.valueOf(mintext.getText().toString());
                    DecimalFormat mFormat=new DecimalFormat("00");
                    if (h==0) {
                        mintext.setText(String.valueOf(mFormat.format(30)));
                    }
                    else {
                        mintext.setText(String.valueOf(mFormat.format(0)));
                    }
                }
                else if (view==bdown2){
                    int h=Integer.valueOf(mintext.getText().toString());
                    DecimalFormat mFormat=new DecimalFormat("00");
                    if (h==0) {
                        mintext.setText(String.valueOf(mFormat.format(30)));
                    }
                    else {
                        mintext.setText(String.valueOf(mFormat.format(0)));
                    }
                }

            }
        };


        // Bold font for the selected half of the am/pm toggle.
        Typeface typeface= ResourcesCompat.getFont(getContext(),R.font.open_sans_extrabold);

        // Single-element array so the anonymous listeners can change the am/pm choice; true means
        // am and is the default.
        boolean[] fper={true};

        final View.OnClickListener onClickListener2=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a half makes it bold and full-color and dims the other, with colors
                // depending on the theme.
                if (view==am){
                    fper[0]=true;
                    am.setTypeface(typeface,Typeface.BOLD);
                    pm.setTypeface(null);
                    if (theme.equals("light")||theme.equals("book")) {
                        am.setTextColor(Color.BLACK);
                        pm.setTextColor(getActivity().getColor(R.color.gray1));
                    }
                    else {
                        am.setTextColor(Color.WHITE);
                        pm.setTextColor(getActivity().getColor(R.color.googlewhite));
                    }
                }
                else if (view==pm){
                    fper[0]=false;
                    pm.setTypeface(typeface,Typeface.BOLD);
                    am.setTypeface(null);
                    if (theme.equals("light")||theme.equals("book")) {
                        pm.setTextColor(Color.BLACK);
                        am.setTextColor(getActivity().getColor(R.color.gray1));
                    }
                    else {
                        pm.setTextColor(Color.WHITE);
                        am.setTextColor(getActivity().getColor(R.color.googlewhite));
                    }

                }
            }
        };

        am.setOnClickListener(onClickListener2);
        pm.setOnClickListener(onClickListener2);

        bup.setOnClickListener(clicks);
        bup2.setOnClickListener(clicks);
        bdown.setOnClickListener(clicks);
        bdown2.setOnClickListener(clicks);
        hourtext.setOnClickListener(clicks);
        mintext.setOnClickListener(clicks);

        submitrecc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a label like "9 pm" from the picker and lets timelist turn it into the
                // slot's start value that todayclass.getTimeint compares against.
                String timebeg=null; int min=0;
                if (fper[0])
                    timebeg=hourtext.getText().toString()+" am";
                else if (!fper[0])
                    timebeg=hourtext.getText().toString()+" pm";

                timelist timelist=new timelist();
                timelist.getList();
                timelist.begtime=timebeg;

                int begint=timelist.getStart();

                min=Integer.valueOf(mintext.getText().toString());

                // If the slot already has a list for this half-hour, nothing is added and the
                // existing slot is scrolled to and highlighted instead.
                Pair<Boolean, Integer> pair=checavail(begint,min);
                if (pair.first) {
                    //exists, do not add; animate the existing slot
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                    showCopy(pair.second,min);
                }
                else
                {
                    addtaskmethod(begint,min);
                    checktasks();
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            // Scrolls to the existing slot and sets the adapter's animpos and animmin so that
            // row's matching half animates when rebound.
            private void showCopy(Integer integer,int min) {
                rectasks.smoothScrollToPosition(integer);
                onlysortedadapter.animpos=integer;
                onlysortedadapter.animmin=min;
                onlysortedadapter.notifyItemChanged(integer);
                Toast.makeText(getContext(), "Time slot already exists.", Toast.LENGTH_SHORT).show();
            }

            // First looks for the slot among the ones already shown; if found it only creates the
            // missing list for the chosen half. Otherwise it takes the slot from the full list of
            // the day, creates the list and adds it to todaysorted, then sorts, saves and scrolls.
            private void addtaskmethod(int begint, int min) {
                int pos=0;

                boolean brek=false;

                todayclass t = null;
                for (;pos<todaysorted.size();pos++){
                    t=todaysorted.get(pos);
                    // Slot matches on start value; min 0 selects the on-the-hour list, 30 the
                    // half-hour list.
                    if (begint==t.getTimeint()){
                        if (min==0){
                            if (t.getTasklist()==null) {
                                t.setTasklist(new ArrayList<taskclass>());
                            }
                        }
                        else if (min==30) {
                            if (t.getTasklist30()==null) {
                                t.setTasklist30(new ArrayList<taskclass>());
                            }
                        }
                        brek=true;
                        break;
                    }
                }

                // Re-sorted and saved even though no slot was added, because the slot's list
                // changed and must be persisted.
                if (brek){
                    Collections.sort(todaysorted);
                    onlysortedadapter.notifyDataSetChanged();

                    savetodayinSQL();

                    // Position is looked up after sorting, since the sort can move the slot.
                    int postion22=todaysorted.indexOf(t);
                    rectasks.smoothScrollToPosition(postion22);
                    return;
                }

                todayclass o = null;
                for (pos=0;pos<list.size();pos++) {
                    o=list.get(pos);
                    if (begint==o.getTimeint()){
                        if (min==0){
                            if (o.getTasklist()==null) {
                                o.setTasklist(new ArrayList<taskclass>());
                            }
                        }
                        else if (min==30){
                            if (o.getTasklist30()==null) {
                                o.setTasklist30(new ArrayList<taskclass>());
                            }
                        }
                        todaysorted.add(o);
                        break;
                    }
                }

                // Sorting keeps todaysorted in slot order after the new entry is appended at the
                // end.
                Collections.sort(todaysorted);
                onlysortedadapter.notifyDataSetChanged();
                savetodayinSQL();

                //scroll to the added slot
                int postion22=todaysorted.indexOf(o);
                rectasks.smoothScrollToPosition(postion22);
            }
        });
        /* ..end.. */
    }

    /**
     * Returns true and the index in todaysorted when the slot starting at beg already has a list
     * for the given half (0 or 30); otherwise false and index 0.
     */
    private Pair<Boolean,Integer> checavail(int beg,int min){
        boolean b=false;
        int pos=0;
        if (todaysorted!=null){
            for (int i=0;i<todaysorted.size();i++){
                int beg2=todaysorted.get(i).getTimeint();
                if (min==0){
                    if (beg==beg2){
                        if (todaysorted.get(i).getTasklist()!=null){
                            b=true;
                            pos=i;
                            break;
                        }
                    }
                }
                else if (min==30){
                    if (beg==beg2){
                        if (todaysorted.get(i).getTasklist30()!=null){
                            pos=i;
                            b=true;
                            break;
                        }
                    }
                }
            }
        }

        return new Pair<>(b, pos);
    }

    /**
     * Persists every saved day as one JSON array: copies list into allist at posinSQL, asks the
     * host to refresh its today view, sorts allist and writes the JSON to the todaylist column,
     * then updates the widget.
     */
    private void savetodayinSQL(){
        if (posinSQL!=-1&&list!=null) {
            // posinSQL must still point at the shown day's entry when this runs, which is why
            // callers reset it to -1 when the day is being switched.
            allist.get(posinSQL).setTodaylist(list);
        }

        if (callbackinterface!=null) {
            Bundle bundle=new Bundle();
            bundle.putString("type","refresh today");
            callbackinterface.callbackinterface(bundle);
        }

        if (mdatahelper==null) mdatahelper=new datahelper(getContext());

        mdatabase=mdatahelper.getWritableDatabase();

        // Days are sorted before every write so the stored array keeps the order parentclass
        // compares by.
        Collections.sort(allist);


        Gson gson=new Gson();
        String json=gson.toJson(allist);

        ContentValues contentValues=new ContentValues();
        contentValues.put("todaylist",json);

        // Update with no where clause writes the column on every row; a zero count means the table
        // is empty, so the first save inserts the single row that gettodaydatafromSQL later reads.
        int rows=mdatabase.update("datatable",contentValues,null,null);

        if (rows==0){
            //row didnt exist, insert new row
            mdatabase.insert("datatable",null,contentValues);
        }
        Utils.updateWidget(getContext());
    }

    /**
     * Binds the day named todayname: finds it in allist, keeps its slot list, date and index,
     * filters the slots that have tasks, and builds the adapter whose callbacks drive editing.
     */
    private void createrecycler(){
        for (int i=0;i<allist.size();i++){
            if (allist.get(i).getName().equals(todayname)){
                todayparentclass=allist.get(i);

                list=todayparentclass.getTodaylist();

                dateclass=todayparentclass.getDateclass();
                position=i;
                posinSQL=i;
                break;
            }
        }

        todaysorted=new ArrayList<>();

        // Empty lists are reset to null before filtering, so a slot whose tasks were all removed
        // drops out; each half's list is checked for emptiness on its own.
        for (int i=0;i<list.size();i++){
            todayclass t=list.get(i);
            if (t.getTasklist()!=null||t.getTasklist30()!=null){
                if (t.getTasklist()!=null){
                    if (t.getTasklist().isEmpty())t.setTasklist(null);
                }
                if (t.getTasklist30()!=null)
                    if (t.getTasklist30().isEmpty())t.setTasklist30(null);
                if (t.getTasklist()!=null||t.getTasklist30()!=null){
                    //add to tasksorted
                    todaysorted.add(t);
                }
            }
        }

        // Both calendars are cut to midnight so only the day is compared; after is true when the
        // shown day is today or later and is passed to the adapter.
        Calendar clicked = Calendar.getInstance();
        clicked.set(dateclass.getYearint(),dateclass.getMonthint(),dateclass.getDayint());
        clicked.set(Calendar.HOUR_OF_DAY,0);
        clicked.set(Calendar.MINUTE,0);
        clicked.set(Calendar.SECOND,0);
        clicked.set(Calendar.MILLISECOND,0);

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY,0);
        today.set(Calendar.MINUTE,0);
        today.set(Calendar.SECOND,0);
        today.set(Calendar.MILLISECOND,0);

        boolean after;

        after = (clicked.before(today))?!true:true;

        rectasks=root.findViewById(R.id.reconly);
        onlysortedadapter=new onlysortedadapter(todaysorted,getContext(),getActivity(),theme, todayparentclass, purchased, after, new onlysortedadapter.action() {
            @Override
            public void addtask(int parentpos, String refno, String notconf) {

                // "up" appends an empty Work task to the on-the-hour list and marks that half as
                // editing; any other value does the same for the half-hour list.
                if (notconf.equals("up")) {
                    taskclass t2 = new taskclass();
                    t2.setText("");
                    t2.setChecked(false);
                    t2.setType("Work");
                    // The current time in millis serves as the new task's reference number.
                    t2.setRefno(System.currentTimeMillis());
                    t2.setMin(0);

                    ArrayList<taskclass> tasklist = todaysorted.get(parentpos).getTasklist();

                    if (tasklist == null) tasklist = new ArrayList<>();
                    tasklist.add(t2);

                    todaysorted.get(parentpos).setEditing(true);

                    todaysorted.get(parentpos).setTasklist(tasklist);
                    onlysortedadapter.notifyItemChanged(parentpos);
                } else {
                    taskclass t2 = new taskclass();
                    t2.setText("");
                    t2.setChecked(false);
                    t2.setType("Work");
                    t2.setRefno(System.currentTimeMillis());
                    t2.setMin(0);

                    ArrayList<taskclass> tasklist = todaysorted.get(parentpos).getTasklist30();

                    if (tasklist == null) tasklist = new ArrayList<>();
                    tasklist.add(t2);

                    todaysorted.get(parentpos).setEditin30(true);

                    todaysorted.get(parentpos).setTasklist30(tasklist);
                    onlysortedadapter.notifyItemChanged(parentpos);
                }

                checktasks();
                Utils.updateWidget(getContext());
            }

            // Only the empty state and widget are refreshed here; the id and half are not used by
            // this callback.
            @Override
            public void deletetask(long id,String notconf) {
                checktasks();
                Utils.updateWidget(getContext());
            }

            @Override
            public void openchooser(int pos, int parentpos, taskadapter taskadapter, String notconf) {

                insideint=notconf;
                mainpos=pos; onlytasks.this.parentpos=parentpos;
                taskadaptermain=taskadapter;
                opencc(false);
            }

            @Override
            public void setalaram(int toaddalaramons, String t2, String tit, String notconf) {
                setalaramnes(toaddalaramons,t2,tit, notconf);
                Utils.updateWidget(getContext());
            }

            @Override
            public void scrollpos(int pos) {
                rectasks.scrollToPosition(pos);
            }

            // Called after a task edit: updates the empty state, the calendar cell count of the
            // shown day, the stored data and the widget.
            @Override
            public void refreshtaskmonitor() {
                checktasks();
                refreshcalenderpos();
                savetodayinSQL();
                Utils.updateWidget(getContext());
            }

            @Override
            public dateclass getdateclass() {
                return getdclass();
            }

            @Override
            public void checkheight(boolean b) {
                checkheightmain(b);
            }

            @Override
            public void actionForFocus(int action, taskclass t) {
                syncWithFocus(action, t);
            }

            // Re-syncs every task flagged as focus using action 2, the same action used after a
            // badge change.
            @Override
            public void saveForFocus(int action, ArrayList<taskclass> aanim) {
                for (int po=0;po<aanim.size();po++){
                    if (aanim.get(po).isFocus()){
                        //add to focus list
                        syncWithFocus(2,aanim.get(po));
                    }
                }
            }
        });

        rectasks.setHasFixedSize(true);

        // Both overrides return false so the list never scrolls by itself when a child, such as a
        // task text field, asks to be brought on screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        };

        rectasks.setLayoutManager(linearLayoutManager);

        // The adapter keeps the RecyclerView itself, so the assignment must happen before the
        // adapter binds rows.
        onlysortedadapter.rec=rectasks;

        rectasks.setAdapter(onlysortedadapter);


        // Last step of the deferred load, so the overlay from loadingvis disappears only once the
        // list is ready.
        View loading=root.findViewById(R.id.loading);
        loading.setVisibility(View.GONE);

    }

    /**
     * Updates the task count badge of the highlighted calendar cell, but only when that cell is
     * the shown day.
     */
    private void refreshcalenderpos(){
        if (calenderpos<0) return;
        String name=calenderadapter.dayofmonths.get(calenderpos).getName();
        if (name.equals(todayname)){
            int count=getcounts(list);
            calenderadapter.dayofmonths.get(calenderpos).setCounts(count);
            calenderadapter.notifyItemChanged(calenderpos);
        }
    }

    /**
     * Creates a new empty day from todayname and adds it to allist: parses the name, sets up the
     * date, weekday, hour range, interval and a full slot list, then saves at once so
     * createrecycler can find it by name.
     */
    private void generatedateclass() {
        todayparentclass=new parentclass();

        Calendar calendar=Calendar.getInstance();

        //build the parent class, its time list and the date class from todayname
        String arr[]=todayname.split(" ");

        int year=Integer.parseInt(arr[2]);
        int day=Integer.parseInt(arr[0]);
        // Zero-based month index as Calendar expects; for "March" this gives 2.
        int month=getmonth(arr[1]);


        calendar.set(year,month,day);

        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        dateclass=new dateclass();
        dateclass.setYearint(year);
        dateclass.setMonthint(month);
        dateclass.setMonthstring(arr[1]);
        dateclass.setDayint(day);

        String date=day+" "+arr[1];

        DateFormat df=new SimpleDateFormat("dd/MM/yyyy");

        // Calendar weekdays run from 1 for Sunday to 7 for Saturday, which the switch maps to
        // short names.
        int weekint=calendar.get(Calendar.DAY_OF_WEEK);

        String weekname="";

        switch (weekint){
            case 1: weekname="Sun";break;
            case 2: weekname="Mon";break;
            case 3: weekname="Tue";break;
            case 4: weekname="Wed";break;
            case 5: weekname="Thur";break;
            case 6: weekname="Fri";break;
            case 7: weekname="Sat";break;
        }

        dateclass.setWeekday(weekname);
        dateclass.setWeekdayint(weekint);

        todayparentclass.setWeekday(weekname);
        // Day range and interval come from preferences, defaulting to hours 0 to 23 and "HOURLY".
        todayparentclass.setBeginning(sharedPreferences.getInt("beg",0));
        todayparentclass.setEnd(sharedPreferences.getInt("end",23));
        timelist timelist=new timelist();
        list=timelist.getList();
        todayparentclass.setTodaylist(list);
        todayparentclass.setDate(date);
        todayparentclass.setDay(arr[0]);
        todayparentclass.setName(todayname);
        todayparentclass.setInterval(sharedPreferences.getString("interval","HOURLY"));
        todayparentclass.setDateclass(dateclass);
        // The day's midnight in millis is its reference number; checkequlaity turns it back into a
        // date to match calendar cells.
        long refno=calendar.getTimeInMillis();
        todayparentclass.setRefno(refno);

        //add the new day to the saved list
        allist.add(todayparentclass);
        savetodayinSQL();
        taskDate.setText(todayname);
    }

    /**
     * Turns the month names produced by fordate back into zero-based indexes; the spellings must
     * match fordate exactly, and any other text yields 0.
     */
    private int getmonth(String monthstr){
        int mon=0;
        switch (monthstr){
            case "Jan": mon=0;break;
            case "Feb": mon=1;break;
            case "March": mon=2;break;
            case "April": mon=3;break;
            case "May": mon=4;break;
            case "June": mon=5;break;
            case "July": mon=6;break;
            case "August": mon=7;break;
            case "Sep": mon=8;break;
            case "Oct": mon=9;break;
            case "Nov": mon=10;break;
            case "Dec": mon=11;break;
        }
        return mon;
    }

    /**
     * Opens the badge chooser for the task at parentpos and mainpos in todaysorted; the half is
     * chosen by insideint, and every pick re-syncs the focus list and rebinds the task and its
     * slot.
     */
    private void opencc(boolean b) {
        dialogbadge.sendvalue sendvalue=new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int positionb, String typb) {
                // Own badges set ownbadge to true and standard badges to false; both store the
                // chosen type on the task.
                if (insideint.equals("up")){
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setType(typb);
                    syncWithFocus(2, todaysorted.get(parentpos).getTasklist().get(mainpos));
                }
                else
                {
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(true);
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setType(typb);
                    syncWithFocus(2,todaysorted.get(parentpos).getTasklist30().get(mainpos));
                }
                taskadaptermain.notifyItemChanged(mainpos);
                onlysortedadapter.notifyItemChanged(parentpos);
            }

            @Override
            public void selselctedstandard(int positionb, String typb) {
                if (insideint.equals("up")){
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                    todaysorted.get(parentpos).getTasklist().get(mainpos).setType(typb);
                    syncWithFocus(2,todaysorted.get(parentpos).getTasklist().get(mainpos));
                }
                else
                {
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(false);
                    todaysorted.get(parentpos).getTasklist30().get(mainpos).setType(typb);
                    syncWithFocus(2,todaysorted.get(parentpos).getTasklist30().get(mainpos));
                }
                taskadaptermain.notifyItemChanged(mainpos);
                onlysortedadapter.notifyItemChanged(parentpos);
            }

            // Changes are only written to the database when the chooser closes.
            @Override
            public void closebadge2() {
                savetodayinSQL();
            }
        };


        dialogbadge dialogbadge=new dialogbadge(getContext(),getActivity(),theme,purchased,sendvalue);
    }

    /**
     * Hands the slot index, task, title and half to alaramsetter along with the sorted slots, date
     * and parent day; the long list passed in starts empty.
     */
    private void setalaramnes(int parpos, String ont2, String text, String notconf) {
        ArrayList<longclass>longclass=new ArrayList<>();
        alaramsetter alaramsetter=new alaramsetter(getContext(),getActivity(),parpos, ont2,text, notconf,todaysorted,dateclass,null,todayparentclass,longclass,null);
    }

    private dateclass getdclass() {
        return dateclass;
    }

    /**
     * When the tab is shown again, theme and purchase flag are re-read; the screen is restyled
     * only on a theme change, but data is always reloaded through resumee.
     */
    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        if (!hidden){
            String themee=sharedPreferences.getString("theme","light");
            purchased=sharedPreferences.getBoolean("purchased",false);

            if (!themee.equals(theme)){
                theme=themee;
                loadingvis();
                settheme();
            }
            resumee();
        }
    }

    /**
     * Applies theme colors and icons to the header, wires the back button, then rebuilds the
     * bottom-sheet picker so its colors follow the theme too.
     */
    private void settheme(){
        ImageView returne=root.findViewById(R.id.returne);
        RelativeLayout mainon=root.findViewById(R.id.mainonly);
        TextView ftt=root.findViewById(R.id.ftt);
        if (theme.equals("light")){
            mainon.setBackgroundColor(Color.WHITE);
            ftt.setTextColor(Color.BLACK);
            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.ic_add_black12_24dp));
            returne.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
        }
        else if (theme.equals("dark")){
            mainon.setBackgroundColor(Color.BLACK);
            ftt.setTextColor(Color.WHITE);
            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.whiteaddonlyy));
            returne.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
        }
        else if (theme.equals("book")){
            mainon.setBackgroundColor(getActivity().getColor(R.color.page));
            ftt.setTextColor(getActivity().getColor(R.color.pagetitle));

            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.ic_add_black12_24dp));
            returne.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
        }

        returne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        initializebottomsheet();
    }


    /**
     * Defaults the shown day to today when nothing is chosen and makes sure a dateclass exists,
     * creating and saving the day if needed, before the month grid is built.
     */
    private void setcalender(){
        if (todayname==null) {
            todayname= Utils.getTodayDateOnlyTasks();
        }

        if (dateclass==null){
            //get dateclass
            generatedateclass();
        }


        // selecteddate only decides which month the grid shows; paging moves it without changing
        // the shown day.
        if (selecteddate==null){
            selecteddate=LocalDate.now();
        }

        //call calender adapter
        setmonthview();
    }


    /**
     * Builds the month grid for selecteddate with theme colors and wires paging and day selection.
     */
    private void setmonthview(){
        RecyclerView recval=root.findViewById(R.id.recval);
        TextView textView=root.findViewById(R.id.monthyeartv);
        ImageView prev=root.findViewById(R.id.prev);
        ImageView next=root.findViewById(R.id.next);

        TextView day1=root.findViewById(R.id.a1);
        TextView day2=root.findViewById(R.id.a2);
        TextView day3=root.findViewById(R.id.a3);
        TextView day4=root.findViewById(R.id.a4);
        TextView day5=root.findViewById(R.id.a5);
        TextView day6=root.findViewById(R.id.a6);
        TextView day7=root.findViewById(R.id.a7);

        CardView cardView=root.findViewById(R.id.calonly);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

        // 10dp margins on the calendar card, which also resets any top margin left by
        // checkheightmain.
        int h2= (int) (10*Resources.getSystem().getDisplayMetrics().density);
        int h3= (int) (10*Resources.getSystem().getDisplayMetrics().density);

        layoutParams.setMargins(h3,h2,h3,0);
        layoutParams.setMarginEnd(h3);
        layoutParams.setMarginStart(h3);

        cardView.setLayoutParams(layoutParams);

        if (theme.equals("light")||theme.equals("book")){
            if (theme.equals("light")) cardView.setCardBackgroundColor(getActivity().getColor(R.color.gray));
            else if (theme.equals("book")) cardView.setCardBackgroundColor(getActivity().getColor(R.color.pageslightdark));

            day1.setTextColor(getActivity().getColor(R.color.gray1));
            day2.setTextColor(getActivity().getColor(R.color.gray1));
            day3.setTextColor(getActivity().getColor(R.color.gray1));
            day4.setTextColor(getActivity().getColor(R.color.gray1));
            day5.setTextColor(getActivity().getColor(R.color.gray1));
            day6.setTextColor(getActivity().getColor(R.color.gray1));
            day7.setTextColor(getActivity().getColor(R.color.gray1));

            textView.setTextColor(getActivity().getColor(R.color.gray1));

            prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
            next.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        }
        else if (theme.equals("dark")){
            cardView.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
            day1.setTextColor(getActivity().getColor(R.color.googlewhite));
            day2.setTextColor(getActivity().getColor(R.color.googlewhite));
            day3.setTextColor(getActivity().getColor(R.color.googlewhite));
            day4.setTextColor(getActivity().getColor(R.color.googlewhite));
            day5.setTextColor(getActivity().getColor(R.color.googlewhite));
            day6.setTextColor(getActivity().getColor(R.color.googlewhite));
            day7.setTextColor(getActivity().getColor(R.color.googlewhite));

            textView.setTextColor(getActivity().getColor(R.color.googlewhite));

            prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
            next.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
        }

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prevmonth();
            }
            // Paging rebuilds the whole grid; calenderpos is cleared since the highlighted cell
            // may not be in the new month.
            private void prevmonth() {
                selecteddate=selecteddate.minusMonths(1);
                calenderpos=-1;
                setmonthview();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextmonth();
            }
            private void nextmonth() {
                selecteddate=selecteddate.plusMonths(1);
                calenderpos=-1;
                setmonthview();
            }
        });


        textView.setText(monthyearformatdate(selecteddate));
        ArrayList<calenderclass>daysofmonth=daysinmontharray(selecteddate);

        calenderclass calenderclass=getTodayClass();

        // The adapter gets today's cell for comparison and the grid cells; changedate receives the
        // picked day's name, the old highlighted index pos and the new index pos1.
        calenderadapter=new calenderadapter2(calenderclass,daysofmonth,getContext(), getActivity(),theme,"only", new calenderadapter2.setdate() {
            @Override
            public void changedate(String string, int pos, int pos1) {

                // Unbinds the current day and saves before switching, so the write-back of list is
                // skipped and the next day starts from clean fields.
                calenderpos=pos1;

                list=null;
                todayparentclass=null;
                position=0;
                posinSQL=-1;

                todayname=null;
                dateclass=null;

                savetodayinSQL();

                todayname=string;

                refreshcalender(pos, pos1);
                boolean b=false;

                //check if the day already exists in allist by name; generate it only if not
                for (int i=0;i<allist.size();i++){
                    if (allist.get(i).getName().equals(todayname)){
                        b=true;break;}
                }


                taskDate.setText(todayname);
                if (!b){
                    generatedateclass();
                }

                createrecycler();
                checktasks();
            }

            // Moves the highlight from the old cell to the new one.
            private void refreshcalender(int pos, int pos1) {
                daysofmonth.get(pos).setSameday(false);
                daysofmonth.get(pos1).setSameday(true);
                calenderadapter.notifyDataSetChanged();
                checktasks();
            }
            //refresh calenderview and dayview

        });

        recval.setLayoutManager(new GridLayoutManager(getContext(),7));
        recval.setAdapter(calenderadapter);
    }

    /**
     * Builds a cell holding only today's name, formatted the same way as saved day names, such as
     * "7 March" plus the year.
     */
    private calenderclass getTodayClass(){
        calenderclass calenderclass=new calenderclass();
        LocalDate tod=LocalDate.now();

        DateFormat df=new SimpleDateFormat("dd/MM/yyyy");
        Calendar cl=Calendar.getInstance();
        cl.set(tod.getYear(),tod.getMonthValue()-1,tod.getDayOfMonth());

        String datestring=df.format(cl.getTime());
        String fdate=fordate(datestring);

        calenderclass.setName(fdate);

        return calenderclass;
    }

    /**
     * Builds a 42-cell grid, six weeks of seven days, for the month of selecteddate, fills day
     * numbers and counts, drops an all-blank first or last row, and sets calenderpos to the cell
     * of the shown day.
     */
    private ArrayList<com.evlezo.fragmentlearn.calenderclass> daysinmontharray(LocalDate date) {
        ArrayList<calenderclass>calenderclassArrayList=new ArrayList<>();
        int monthle= YearMonth.from(date).lengthOfMonth();
        // ISO weekday of the 1st, Monday 1 to Sunday 7; skipping fday blank cells puts the 1st in
        // column fday, so the first column is Sunday.
        int fday=selecteddate.withDayOfMonth(1).getDayOfWeek().getValue();
        for (int i=1;i<=42;i++){
            calenderclass calenderclass=new calenderclass();
            calenderclass.setCounts(0);
            // Example: a 31-day month starting on Wednesday has fday 3, so cells 1 to 3 are blank,
            // cells 4 to 34 hold days 1 to 31 and cells 35 to 42 are blank.
            if (i<=fday||i>monthle+fday)
                calenderclass.setDate("");
            else {
                int dayssss=i-fday;
                calenderclass.setDate(String.valueOf(dayssss));
                calenderclass=checkequlaity(LocalDate.of(selecteddate.getYear(),selecteddate.getMonth(),dayssss),calenderclass);

            }
            calenderclassArrayList.add(calenderclass);
        }

        //drop an empty first or last week
        List<calenderclass> first=calenderclassArrayList.subList(0,7);
        int count1=0;
        for (int i=0;i<first.size();i++){
            String s=first.get(i).getDate();
            if (s.equals(""))count1++;
        }
        // A month starting on Sunday has fday 7, so the whole first row is blank and removed.
        if (count1==7){
            //remove the first seven
            for (int i=6;i>=0;i--){
                calenderclassArrayList.remove(i);
            }
        }

        List<calenderclass> last=calenderclassArrayList.subList(calenderclassArrayList.size()-7,calenderclassArrayList.size());
        int count2=0;
        for (int i=0;i<last.size();i++){
            String s=last.get(i).getDate();
            if (s.equals(""))count2++;
        }
        // In the Wednesday example the last seven cells are blank, so that row is removed, leaving
        // 35 cells in five rows.
        if (count2==7){
            //remove the last seven
            for (int i=1;i<=7;i++){
                calenderclassArrayList.remove(calenderclassArrayList.size()-1);
            }
        }

        //position of the selected day
        LocalDate date1=LocalDate.of(dateclass.getYearint(),dateclass.getMonthint()+1,dateclass.getDayint());

        for (int i=0;i<calenderclassArrayList.size();i++){
            // Cells are matched by day number only, and the last match wins.
            if (calenderclassArrayList.get(i).getDate().equals(String.valueOf(date1.getDayOfMonth()))){
                calenderpos=i;
            }
        }


        return calenderclassArrayList;
    }

    /**
     * Fills a grid cell for xdate: marks it as the shown day, and copies the task count and name
     * from the saved day with the same date, or gives it a zero count and a freshly formatted name
     * when no day is saved.
     */
    private calenderclass checkequlaity(LocalDate xdate, calenderclass calenderclass) {
        // Makes sure the shown day's date is known, taking it from the bound day or creating
        // today's entry.
        if (dateclass==null){
            if (todayparentclass!=null){
                dateclass=todayparentclass.getDateclass();
            }
            else {
                //gen todayclass and parent
                generatedateclass();
            }
        }
        LocalDate date=LocalDate.of(dateclass.getYearint(), dateclass.getMonthint()+1,dateclass.getDayint());
        boolean b=false;
        for (int i=0;i<allist.size();i++){
            parentclass parentclass=allist.get(i);

            long refno=parentclass.getRefno();
            String name=parentclass.getName();

            Calendar calendar=Calendar.getInstance();
            calendar.setTimeInMillis(refno);

            int count=getcounts(parentclass.getTodaylist());

            // Saved days are matched by converting their refno, the day's midnight in millis, back
            // into a date.
            LocalDate date2=LocalDate.of(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH));

            if (xdate.equals(date))calenderclass.setSameday(true);
            if (xdate.equals(date2)){
                calenderclass.setCounts(count);
                calenderclass.setName(name);

                b=true;break;
            }
        }
        if (!b){
            //set the xdate as the calender class name
            if (xdate.equals(date))calenderclass.setSameday(true);
            calenderclass.setCounts(0);
            DateFormat df=new SimpleDateFormat("dd/MM/yyyy");
            Calendar cl=Calendar.getInstance();
            cl.set(xdate.getYear(),xdate.getMonthValue()-1,xdate.getDayOfMonth());

            String datestring=df.format(cl.getTime());
            String fdate=fordate(datestring);
            calenderclass.setName(fdate);
        }
        return calenderclass;
    }

    /**
     * Strips one leading zero from a two-digit day, so "05" becomes "5" and "12" stays; the string
     * must have at least two characters.
     */
    private String proper(String date){
        char first=date.charAt(0);
        char second=date.charAt(1);
        String ss=date;
        if (first=='0'){
            ss=String.valueOf(second);
        }
        return ss;
    }

    /**
     * Converts "dd/MM/yyyy" into the day-name key used across allist; for example "05/03" plus the
     * year becomes "5 March" plus the year.
     */
    private String fordate(String date){

        String values[]=date.split("/");
        String day=values[0];
        day=proper(day);
        String mon=null;
        String month=values[1];
        String yr=values[2];
        switch (month){
            case "01":mon="Jan";break;
            case "02":mon="Feb";break;
            case "03":mon="March";break;
            case "04":mon="April";break;
            case "05":mon="May";break;
            case "06":mon="June";break;
            case "07":mon="July";break;
            case "08":mon="August";break;
            case "09":mon="Sep";break;
            case "10":mon="Oct";break;
            case "11":mon="Nov";break;
            case "12":mon="Dec";break;
        }
        return day+" "+mon+" "+yr;
    }

    /**
     * Total number of tasks in a day, adding both halves of every slot; a null or empty list
     * counts as 0.
     */
    private int getcounts(ArrayList<todayclass>alist){
        int z=0;
        if (alist!=null&&alist.size()!=0){
            for (int i=0;i<alist.size();i++){
                int x=0,y=0;
                if (alist.get(i).getTasklist()!=null) x=alist.get(i).getTasklist().size();
                if (alist.get(i).getTasklist30()!=null) y=alist.get(i).getTasklist30().size();
                z=z+x+y;
            }
        }
        return z;
    }

    /**
     * Month header text: full month name and four-digit year in the default locale.
     */
    private String monthyearformatdate(LocalDate selecteddatee) {
        DateTimeFormatter formatter=DateTimeFormatter.ofPattern("MMMM yyyy");
        return selecteddatee.format(formatter);
    }


    /**
     * Passes the task and the action code to TaskUtils together with the shown day, then asks the
     * host to refresh its focus view.
     */
    private void syncWithFocus(final int action, final taskclass t) {
        //set focus if not time
        TaskUtils.Companion.setNoTimeinFocusList(action,getDateForFocus(),t,todayparentclass,getContext());

        refreshFocus();
    }

    /**
     * Day string in day/month/year order with the stored zero-based month, so the seventh of March
     * gives "7/2/" followed by the year.
     */
    private String getDateForFocus() {
        String date=todayparentclass.getDateclass().getDayint()+"/"+todayparentclass.getDateclass().getMonthint()+"/"+todayparentclass.getDateclass().getYearint();
        return date;
    }

    /**
     * Sends the "refresh focus" message to the host through the callback interface.
     */
    private void refreshFocus(){
        Bundle bundle=new Bundle();
        bundle.putString("type","refresh focus");
        callbackinterface.callbackinterface(bundle);
    }

    /**
     * Replaces allist with the days stored as JSON in the todaylist column of the first datatable
     * row; with no row or a null column allist stays empty.
     */
    private void gettodaydatafromSQL() {
        allist=new ArrayList<>();
        ArrayList<todayclass> todao=new ArrayList<>();

        if (mdatahelper==null) mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();

        Cursor cursor=mdatabase.query("datatable",null,null,null,null,
                null,null);
        String todostring=null;
        if (cursor.getCount()!=0){
            cursor.moveToPosition(0);
            todostring=cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson=new Gson();
            Type listType=new TypeToken<ArrayList<parentclass>>(){}.getType();
            if (todostring!=null)
                allist=(ArrayList<parentclass>) gson.fromJson(todostring,listType);

        }
        // The cursor is closed once the single row has been read.
        if (!cursor.isClosed())cursor.close();
    }
}
