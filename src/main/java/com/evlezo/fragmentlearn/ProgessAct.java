/*
 * Lets the user create, list, inspect and delete step-count progress trackers, all held in plist
 * and saved as one Gson JSON array in the "progressList" column of a one-row SQLite table.
 * onCreate wires two bottom sheets: a three-page creation wizard (name, step count and label,
 * preview with optional due date) whose state field drives the next and back buttons and
 * onBackPressed, and a detail sheet opened from the list adapter that shows average, maximum and a
 * graph of daily counts. Data loads in initialize after a 500 ms delay. Every change to plist
 * (create, adapter save, delete, onPause) rewrites the whole list through savetodayinSQL. Theme
 * strings "light", "book" and "dark" choose colours, and any other value leaves the layout
 * defaults.
 */
package com.evlezo.fragmentlearn;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Owns plist and both bottom sheets. The list adapter reports back through
 * pradapter.saveinterface, and every path that changes plist ends in savetodayinSQL followed by
 * generatehelper, so storage and the onboarding pager stay in step with the list.
 */
public class ProgessAct extends AppCompatActivity {
    /**
     * The "data" preferences file holds two keys read here: "theme" for the colour scheme and
     * "graph" ("bar" or "line") for the chart style in the detail sheet.
     */
    SharedPreferences sharedPreferences;
    String theme = "light";

    RelativeLayout bottomsheet, expandedbottomsheet;
    BottomSheetBehavior mBottomsheetbeh, expandedbeh;

    /**
     * Wizard page currently shown: 1 is the name page, 2 the steps and label page, 3 the preview
     * page. The next handler moves it forward, back() moves it backward, and checkout() resets it
     * to 1 whenever either sheet is hidden.
     */
    int state = 1;
    LinearLayout nex, ret, setname, setsteps, finalin;
    Button crtpr;
    TextView nextxt, rettext;

    LinearLayout addpr;

    RecyclerView rechelp;

    RecyclerView recprogresses;
    /**
     * Newest item sits at index 0 because createnow inserts at the front. Adapter positions,
     * currentvis and the pos argument of the detail methods all index straight into this list, so
     * removing or inserting items shifts every later position.
     */
    ArrayList<progressclass> plist = new ArrayList<>();
    com.evlezo.fragmentlearn.pradapter pradapter;

    /**
     * Stays null until the delayed initialize() opens the database, and savetodayinSQL returns
     * early while it is null.
     */
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;

    /**
     * The two pager dots of the onboarding helper. The scroll listener in generatehelper enlarges
     * the dot for the visible page and dims the other.
     */
    ArrayList<View> viewlist;
    View one, two;

    /**
     * Assigned in setlay, so they stay null until the creation sheet has been opened once.
     * checkout null-checks them because it also runs when the detail sheet hides.
     */
    EditText titlename, counts, bduedate, bstepsnamelabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progess);

        // The status bar starts white with dark icons. settheme below replaces these settings when
        // the saved theme is "dark".
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);

        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        theme = sharedPreferences.getString("theme", "light");

        bottomsheet = findViewById(R.id.scrrllpr);
        expandedbottomsheet = findViewById(R.id.scrrllprexapnded);
        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);
        expandedbeh = BottomSheetBehavior.from(expandedbottomsheet);
        // Both sheets start hidden, so only the progress list shows until the add button or a list
        // item opens one of them.
        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        expandedbeh.setState(BottomSheetBehavior.STATE_HIDDEN);

        nex = findViewById(R.id.nexin);
        ret = findViewById(R.id.retin);
        crtpr = findViewById(R.id.crtpr);
        setname = findViewById(R.id.setname);
        setsteps = findViewById(R.id.setsteps);
        finalin = findViewById(R.id.finalin);

        addpr = findViewById(R.id.addpreogresswatch);
        addpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The peek height is the full real screen height, so even the collapsed state
                // covers the screen. onBackPressed treats collapsed and expanded the same way.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
                mBottomsheetbeh.setPeekHeight(displayMetrics.heightPixels,true);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Runs on every open. It makes a fresh progressclass, re-registers the button
                // listeners and rebuilds the label list, so each creation starts from an empty
                // object.
                setlay();
            }
        });

        // Loading is deferred by 500 ms on the main thread. Until then plist is the empty initial
        // list and mdatabase is null, so an early onPause or create cannot write an empty list
        // over stored data through savetodayinSQL.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initialize();
            }
        }, 500);

        settheme(theme);

        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any way of hiding the creation sheet (swipe, back on page 1, or createnow) goes
                // through here and resets the wizard.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    checkout();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        expandedbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The detail sheet's scroll position is put back at the top so the next card opens
                // at its header. checkout also runs here, which is why it guards the wizard fields
                // against null.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    NestedScrollView nestedScrollView = findViewById(R.id.asssa);
                    nestedScrollView.scrollTo(0,0);
                    checkout();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Only "light"/"book" and "dark" are handled. The light branch requests dark status and
     * navigation icons on white and gray bars. The dark branch clears all system UI flags, so
     * icons turn light on black bars.
     */
    private void settheme(String theme) {
        RelativeLayout main = findViewById(R.id.progmain);
        TextView maintitle = findViewById(R.id.maintodaytitle);

        if (theme.equals("light") || theme.equals("book")) {
            main.setBackgroundColor(Color.WHITE);
            maintitle.setTextColor(Color.BLACK);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(getColor(R.color.gray));
        } else if (theme.equals("dark")) {
            main.setBackgroundColor(Color.BLACK);
            maintitle.setTextColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * The order matters. The list must be loaded first, because generatehelper decides between
     * showing and hiding the onboarding pager from plist.isEmpty(), and generaterec hands the same
     * list object to the adapter.
     */
    private void initialize() {
        gettodaydatafromSQL();

        // Gson returns null when the stored string is null or empty, so the list is re-created
        // before anything reads its size.
        if (plist == null) {
            plist = new ArrayList<>();
        }

        generatehelper();
        generaterec();
    }

    /**
     * Shows the two-page onboarding pager when there are no progresses and hides it otherwise. It
     * is called again after every create, adapter save and delete, so the pager reappears when the
     * last item is removed.
     */
    private void generatehelper() {
        SnapHelper snapHelper = new PagerSnapHelper();

        // Views are looked up once and kept, and the theme background is applied on every call.
        if (one == null) {
            one = findViewById(R.id.oneob);
        }

        if (two == null) {
            two = findViewById(R.id.twoob);
        }

        if (theme.equals("light") || theme.equals("book")) {
            one.setBackground(getDrawable(R.drawable.cirrclewhite));
            two.setBackground(getDrawable(R.drawable.cirrclewhite));
        } else if (theme.equals("dark")) {
            one.setBackground(getDrawable(R.drawable.cirrclegray));
            two.setBackground(getDrawable(R.drawable.cirrclegray));
        }

        // Built only once, so repeated calls do not add the same dots again and the scroll
        // listener's loop stays at two views.
        if (viewlist == null) {
            viewlist = new ArrayList<>();
            viewlist.add(one);
            viewlist.add(two);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first fully visible page is 0 or 1 when the pager rests, and -1 mid-swipe.
                // In that case pointview stays null and both dots shrink to scale 1 and alpha 0.5.
                // Example: resting on page 1 animates two to 1.4x at full alpha and one back to 1x
                // at half alpha over 200 ms.
                int viewxpost = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                View pointview = null;

                switch (viewxpost) {
                    case 0:
                        pointview = one;
                        break;
                    case 1:
                        pointview = two;
                        break;
                }

                for (int i=0;i<viewlist.size();i++) {
                    View v = viewlist.get(i);
                    if (v == pointview) {
                        v.animate().setDuration(200).scaleX(1.4f).scaleY(1.4f).alpha(1f);
                    } else {
                        v.animate().setDuration(200).scaleX(1f).scaleY(1f).alpha(0.5f);
                    }
                }
            }
        };

        if (plist.isEmpty()) {
            RelativeLayout rel = findViewById(R.id.holp);
            rel.setVisibility(View.VISIBLE);

            // The adapter, snap helper and scroll listener are attached only the first time. Later
            // calls just toggle the holder's visibility, so listeners do not stack up.
            if (rechelp == null) {
                rechelp = findViewById(R.id.rechelpprogress);
                obboardadapter adapter = new obboardadapter(ProgessAct.this, "progress", theme);
                rechelp.setHasFixedSize(true);
                rechelp.setLayoutManager(linearLayoutManager);
                rechelp.setAdapter(adapter);

                snapHelper.attachToRecyclerView(rechelp);
                rechelp.addOnScrollListener(onScrollListener);
            }
        } else {
            RelativeLayout rel = findViewById(R.id.holp);
            rel.setVisibility(View.GONE);
        }
    }

    /**
     * Reads only the first row. savetodayinSQL never lets more than one row exist through this
     * class, so that row holds the whole list. An empty table leaves plist as it was.
     */
    private void gettodaydatafromSQL() {
        mdatahelper = new datahelper(ProgessAct.this);
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor mcursor = mdatabase.query("datatable", null, null, null, null, null, null);

        if (mcursor.getCount() != 0) {
            mcursor.moveToPosition(0);    //Just for getting data, even one shot data is fine
            String shot = mcursor.getString(mcursor.getColumnIndex("progressList"));
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // progressclass objects instead of untyped maps.
            plist = new Gson().fromJson(shot, new TypeToken<ArrayList<progressclass>>() {
            }.getType());    //ArrayList Convert
        }
        if (!mcursor.isClosed()) {
            mcursor.close();  //IMP make sure to close the cursor
        }
    }

    private void savetodayinSQL() {
        // The database is opened only once the delayed initialization has run
        if (mdatabase == null) {
            return;
        }
        // A save posted before onDestroy reopens the connection that onDestroy closed.
        if (!mdatabase.isOpen()) {
            mdatabase = mdatahelper.getWritableDatabase();
        }
        // The whole list is serialised on every save, including each item's dateandcounts history,
        // so any in-place change to plist entries is persisted on the next call.
        String shot = new Gson().toJson(plist);
        ContentValues v = new ContentValues();
        v.put("progressList", shot);
        // An update with no where clause rewrites every row. It returns 0 only when the table is
        // empty, and then the first row is inserted. This keeps the table at one row.
        int y = mdatabase.update("datatable", v, null, null);    //To just add, and not duplicate
        if (y == 0) {
            mdatabase.insert("datatable", null, v);
        }
    }

    /**
     * Captured by every listener below and filled page by page: title on page 1, totals, step and
     * label on page 2, due date on page 3. createnow receives this same instance.
     */
    private void setlay() {
        progressclass thisprogress = new progressclass();
        TextView oiptitle = findViewById(R.id.oip);
        // The wizard always starts on page 1: only the name page and next are visible, while back
        // and create are hidden.
        oiptitle.setVisibility(View.VISIBLE);
        setname.setVisibility(View.VISIBLE);
        nex.setVisibility(View.VISIBLE);
        ret.setVisibility(View.GONE);
        crtpr.setVisibility(View.GONE);
        // The create listener is replaced on each open, so it always refers to the progressclass
        // made for this opening of the sheet.
        crtpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createnow(thisprogress);
            }
        });

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons and tells them apart by identity. nex advances
                // according to state and ret goes back one page.
                if (v==nex){
                    if (state==1){
                        // A blank or whitespace-only title shows the error row and keeps the
                        // wizard on page 1. The delayed ChangeBounds transition on setname
                        // animates the layout shift caused by that row appearing.
                        if (!checktitleinput()){
                            RelativeLayout relativeLayout = findViewById(R.id.error);
                            relativeLayout.setVisibility(View.VISIBLE);

                            TransitionSet set = new TransitionSet();
                            set.addTransition(new ChangeBounds()).setDuration(300);
                            TransitionManager.beginDelayedTransition(setname,set);

                            return;
                        }
                        // The stored title is trimmed, and checktitleinput has already ensured it
                        // is not empty.
                        thisprogress.setTitle(titlename.getText().toString().trim());
                        setname.setVisibility(View.GONE);
                        setname.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.exitlogin));
                        setsteps.setVisibility(View.VISIBLE);
                        setsteps.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.enterleft));
                        ret.setVisibility(View.VISIBLE);
                        state=2;
                    }
                    else if (state==2){
                        // An empty count falls back to 10 steps. A parsed value of 0 shows the
                        // errorzero row and stays on page 2, because calcprogress divides by the
                        // total. Any other number becomes the total.
                        if (!checkcounts()){
                            thisprogress.setTotalsteps(10);
                        }else{
                            if (Integer.parseInt(counts.getText().toString().trim())==0){
                                RelativeLayout relativeLayout = findViewById(R.id.errorzero);
                                relativeLayout.setVisibility(View.VISIBLE);

                                TransitionSet set = new TransitionSet();
                                set.addTransition(new ChangeBounds()).setDuration(300);
                                TransitionManager.beginDelayedTransition(setsteps,set);
                                return;
                            }else {
                                thisprogress.setTotalsteps(Integer.parseInt(counts.getText().toString().trim()));
                            }
                        }

                        // A new progress starts at step 0. The label may be empty if the user
                        // cleared the field, and then the preview shows just "0/10".
                        thisprogress.setCurrentstep(0);
                        thisprogress.setStepname(bstepsnamelabel.getText().toString().trim());
                        setsteps.setVisibility(View.GONE);
                        setsteps.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.exitlogin));
                        finalin.setVisibility(View.VISIBLE);
                        finalin.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.enterleft));
                        // Page 3 hides both next and back, so leaving it goes only through the
                        // system back key (onBackPressed calls back(3)) or through create.
                        ret.setVisibility(View.GONE);
                        nex.setVisibility(View.GONE);
                        crtpr.setVisibility(View.VISIBLE);

                        // The preview is filled before state becomes 3, reading the title, total
                        // and label just stored on thisprogress.
                        setthree();
                        state=3;
                    }
                    else if (state==3){

                    }
                }
                else if (v==ret){
                    // Back is visible only on page 2 and after returning from page 3, so only
                    // states 2 and 3 reach here.
                    if (state==2) {
                        back(2);
                    }
                    else if (state==3) {
                        back(3);
                    }
                }
            }
            // Fills the demo card with a preview of the new progress and wires the due-date field.
            // Example: total 10 with label "Pages" shows "0/10 Pages" and 0%, and that 0 is also
            // saved as the item's progress.
            private void setthree() {
                View view = findViewById(R.id.demo);
                ProgressBar progressBar = view.findViewById(R.id.prnotf);
                progressBar.setProgressDrawable(getDrawable(R.drawable.progressforprogress));
                TextView prtitle = view.findViewById(R.id.prtitle);
                TextView slash = view.findViewById(R.id.slash);
                TextView perprog = view.findViewById(R.id.perprog);
                ImageView removedue = findViewById(R.id.removedue);
                // Clearing the due date resets all four due fields. dueunix 0 is the value the
                // detail sheet and genearategoodd treat as "no due date".
                removedue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bduedate.setText(null);
                        thisprogress.setDuedate(null);
                        thisprogress.setDisplayduedate(null);
                        thisprogress.setDueunix(0);
                        removedue.setVisibility(View.GONE);
                    }
                });
                // Focus opens the date dialog, and focus is cleared at once so the field never
                // shows a keyboard and a later tap can gain focus again to reopen the dialog.
                bduedate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){
                            showdailcalender(thisprogress);
                            v.clearFocus();
                        }
                    }
                });
                bduedate.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear icon appears only while the due-date field has text. This
                        // covers both a picked date and removal through removedue.
                        if (s.toString().isEmpty()){
                            removedue.setVisibility(View.GONE);
                        }else{
                            removedue.setVisibility(View.VISIBLE);
                        }
                    }
                });

                prtitle.setText(thisprogress.getTitle());

                int i = thisprogress.getCurrentstep();
                int k = thisprogress.getTotalsteps();

                String content = i + "/" + k;
                content = content + " " + thisprogress.getStepname();
                slash.setText(content);

                int progress = calcprogress(i,k);
                thisprogress.setProgress(progress);

                perprog.setText(progress + "%");

                Progressbaranimation anim = new Progressbaranimation(progressBar);
                anim.setprogress(0f, 1f);
                anim.setDuration(500);
                progressBar.startAnimation(anim);

                CardView cardView = view.findViewById(R.id.cdp);

                if (theme.equals("light") || theme.equals("book")) {
                    slash.setTextColor(getColor(R.color.gray1));
                    perprog.setTextColor(Color.BLACK);
                    prtitle.setTextColor(Color.BLACK);
                    cardView.setCardBackgroundColor(getColor(R.color.gray));
                    removedue.setImageDrawable(getDrawable(R.drawable.ic_close_black_24dp));
                } else if (theme.equals("dark")) {
                    slash.setTextColor(getColor(R.color.googlegray));
                    perprog.setTextColor(Color.WHITE);
                    prtitle.setTextColor(Color.WHITE);
                    cardView.setCardBackgroundColor(getColor(R.color.blackmy));
                    removedue.setImageDrawable(getDrawable(R.drawable.ic_close_white_24dp));
                }
            }

            // Only checks presence. The numeric value is parsed in the page-2 branch, where zero
            // is rejected.
            private boolean checkcounts() {
                String input = counts.getText().toString().trim();
                if (input.isEmpty()){
                    return false;
                }
                return true;
            }

            private boolean checktitleinput() {
                String input = titlename.getText().toString().trim();
                if (input.isEmpty()){
                    return false;
                }
                return true;
            }
        };

        nex.setOnClickListener(o);
        ret.setOnClickListener(o);

        // Label choices for the step name. "Counts" is the only entry created with true, and it
        // matches the default label text that checkout restores.
        ArrayList<labelclass> list = new ArrayList<>();
        list.add(new labelclass("Counts",true));
        list.add(new labelclass("Classes",false));
        list.add(new labelclass("Days",false));
        list.add(new labelclass("Workouts",false));
        list.add(new labelclass("Sessions",false));
        list.add(new labelclass("Meetings",false));
        list.add(new labelclass("Rounds",false));
        list.add(new labelclass("Plans",false));
        list.add(new labelclass("Pages",false));
        list.add(new labelclass("Books",false));
        list.add(new labelclass("Colors",false));
        list.add(new labelclass("Assignments",false));
        list.add(new labelclass("Projects",false));
        list.add(new labelclass("Videos",false));
        list.add(new labelclass("Lessons",false));
        list.add(new labelclass("Trips",false));
        list.add(new labelclass("Stages",false));
        list.add(new labelclass("Notes",false));
        list.add(new labelclass("Tasks",false));

        RecyclerView recyclerView = findViewById(R.id.reclables);
        // A tapped label copies its name into the step-label field, and page 2 later stores that
        // text as the step name.
        labeladapter adapter = new labeladapter(theme, list, ProgessAct.this, this, 0, new labeladapter.change() {
            @Override
            public void selected(int position) {
                String name = list.get(position).getName();
                bstepsnamelabel.setText(name);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);

        // Looked up after the listeners are built but before any click can happen, so the handlers
        // and setlaytheme always see assigned fields. setlaytheme must stay after these lines.
        boolean firstlay = titlename == null;
        bstepsnamelabel = findViewById(R.id.bstepsnamelabel);
        titlename = findViewById(R.id.btitle);
        counts = findViewById(R.id.bstepsname);
        bduedate = findViewById(R.id.bduedate);
        nextxt = findViewById(R.id.nextext);
        rettext = findViewById(R.id.rettext);

        // Any edit to the title hides a visible empty-title error, animating the layout change the
        // same way it appeared.
        if (firstlay)
        titlename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                RelativeLayout holder = findViewById(R.id.error);
                if (holder.getVisibility()==View.VISIBLE){
                    holder.setVisibility(View.GONE);

                    TransitionSet set = new TransitionSet();
                    set.addTransition(new ChangeBounds()).setDuration(300);
                    TransitionManager.beginDelayedTransition(setname,set);
                }
            }
        });
        // Any edit to the count hides a visible zero-count error, using the same transition on
        // setsteps.
        if (firstlay)
        counts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RelativeLayout holder = findViewById(R.id.errorzero);
                if (holder.getVisibility()==View.VISIBLE){
                    holder.setVisibility(View.GONE);

                    TransitionSet set = new TransitionSet();
                    set.addTransition(new ChangeBounds()).setDuration(300);
                    TransitionManager.beginDelayedTransition(setsteps,set);
                }
            }
        });
        setlaytheme();
    }

    /**
     * Shows a plain dialog with a date picker. OK writes the chosen day to the due-date field and
     * to thisprogress, and cancel or an outside tap dismisses it with no change.
     */
    private void showdailcalender(progressclass thisprogress) {
        Dialog mBottomSheetDialog = new Dialog(ProgessAct.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setContentView(R.layout.dailcalender);

        DatePicker datePicker = mBottomSheetDialog.findViewById(R.id.datepicker);

        // Starts at the current moment, is moved to the picker's minimum day below, and then
        // follows the picker's change listener.
        Calendar calendar = Calendar.getInstance();

        TextView cancel = mBottomSheetDialog.findViewById(R.id.cdate);
        TextView ok = mBottomSheetDialog.findViewById(R.id.okdate);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first is the dd/MM/yyyy string stored as duedate, and second is the readable
                // form from fordate shown in the field and stored as displayduedate.
                Pair<String, String> pairordue = todaydaymethod(calendar.getTimeInMillis(),true);
                bduedate.setText(pairordue.second);
                thisprogress.setDuedate(pairordue.first);
                thisprogress.setDisplayduedate(pairordue.second);
                // dueunix keeps the full millisecond value, including the time of day copied from
                // when the dialog opened. genearategoodd uses it to build its daily placeholders.
                thisprogress.setDueunix(calendar.getTimeInMillis());
                mBottomSheetDialog.dismiss();
            }
        });

        // The earliest selectable day is tomorrow, one day after now.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DAY_OF_MONTH,1);
        datePicker.setMinDate(calendar2.getTimeInMillis());
        calendar.setTimeInMillis(calendar2.getTimeInMillis());
        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar.set with year, month and day leaves the hour and minute fields alone.
                // DatePicker's monthOfYear is zero-based, just like Calendar.MONTH, so no
                // adjustment is needed.
                calendar.set(year,monthOfYear,dayOfMonth);
            }
        });

        mBottomSheetDialog.show();
    }

    /**
     * Returns the dd/MM/yyyy form of the time together with fordate's long form that includes the
     * year. Both use the default locale and time zone.
     */
    private Pair<String, String> todaydaymethod(long timeInMillis,boolean zer) {
        String firstcomplete,seccomplete;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        firstcomplete = sdf.format(timeInMillis);
        seccomplete = fordate(firstcomplete,true);
        Pair<String,String> pair = new Pair<>(firstcomplete,seccomplete);
        return pair;
    }

    /**
     * Colours the wizard views for the current theme. It needs titlename, counts, bstepsnamelabel,
     * bduedate, nextxt and rettext, which setlay assigns just before calling it.
     */
    private void setlaytheme() {
        RelativeLayout main = findViewById(R.id.enterplay);
        RelativeLayout rldate = findViewById(R.id.rldate);
        TextView titone = findViewById(R.id.titone);
        TextView titdesc = findViewById(R.id.titdescp);
        TextView tittwo = findViewById(R.id.tittwo);
        TextView titthree = findViewById(R.id.tit3);
        TextView oiptitle = findViewById(R.id.oip);
        TextView titdue = findViewById(R.id.titdue);
        ImageView nxtimg = findViewById(R.id.nxtimg);
        ImageView retimg = findViewById(R.id.retimg);

        if (theme.equals("light") || theme.equals("book")) {
            oiptitle.setTextColor(Color.BLACK);
            main.setBackgroundColor(Color.WHITE);
            titlename.setTextColor(Color.BLACK);
            titlename.setHintTextColor(getColor(R.color.gray1));
            titone.setTextColor(Color.BLACK);
            titdesc.setTextColor(getColor(R.color.gray1));
            titdesc.setBackgroundColor(Color.WHITE);
            titlename.setBackground(getDrawable(R.drawable.addcheck));
            titdue.setTextColor(Color.BLACK);
            rldate.setBackground(getDrawable(R.drawable.addcheck));
            bduedate.setBackground(getDrawable(R.drawable.addcheck));
            bduedate.setTextColor(Color.BLACK);
            tittwo.setTextColor(Color.BLACK);
            counts.setTextColor(Color.BLACK);
            bstepsnamelabel.setTextColor(Color.BLACK);
            counts.setBackground(getDrawable(R.drawable.addcheck));
            bstepsnamelabel.setBackground(getDrawable(R.drawable.addcheck));
            titthree.setTextColor(Color.BLACK);
            nextxt.setTextColor(getColor(R.color.gray1));
            rettext.setTextColor(getColor(R.color.gray1));
            nxtimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
            retimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        } else if (theme.equals("dark")) {
            oiptitle.setTextColor(Color.WHITE);
            main.setBackgroundColor(Color.BLACK);
            titlename.setTextColor(getColor(R.color.googlewhite));
            titlename.setHintTextColor(getColor(R.color.googlegray));
            titone.setTextColor(Color.WHITE);
            titdesc.setTextColor(getColor(R.color.googlegray));
            titdesc.setBackgroundColor(Color.BLACK);
            titlename.setBackground(getDrawable(R.drawable.addchecklightgra));
            titdue.setTextColor(Color.WHITE);
            rldate.setBackground(getDrawable(R.drawable.addchecklightgra));
            bduedate.setBackground(getDrawable(R.drawable.addchecklightgra));
            bduedate.setTextColor(getColor(R.color.googlewhite));
            bduedate.setHintTextColor(getColor(R.color.googlegray));
            tittwo.setTextColor(Color.WHITE);
            counts.setTextColor(getColor(R.color.googlewhite));
            counts.setHintTextColor(getColor(R.color.googlegray));
            bstepsnamelabel.setTextColor(getColor(R.color.googlewhite));
            bstepsnamelabel.setHintTextColor(getColor(R.color.googlegray));
            counts.setBackground(getDrawable(R.drawable.addchecklightgra));
            bstepsnamelabel.setBackground(getDrawable(R.drawable.addchecklightgra));
            titthree.setTextColor(Color.WHITE);
            nextxt.setTextColor(getColor(R.color.googlewhite));
            rettext.setTextColor(getColor(R.color.googlewhite));
            nxtimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_white));
            retimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_chevron_white));
        }

        // Converts 15 dp and 10 dp to pixels with the system density. At density 2.0 that is 30 px
        // horizontally and 20 px vertically. The padding is set after the backgrounds because
        // setting a drawable background can replace a view's padding with the drawable's own.
        int paddingDp = (int) (15 * Resources.getSystem().getDisplayMetrics().density);
        int paddingDp1 = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
        titlename.setPadding(paddingDp, paddingDp1, paddingDp,paddingDp1);
        counts.setPadding(paddingDp, paddingDp1, paddingDp,paddingDp1);
        bstepsnamelabel.setPadding(paddingDp, paddingDp1, paddingDp,paddingDp1);
    }

    /**
     * The parameter shadows the field, and the field is updated through this.state. Reverse
     * animations play, so each page slides back the way it came.
     */
    private void back(int state) {
        if (state==2){
            setsteps.setVisibility(View.GONE);
            setsteps.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.exitloginopp));
            setname.setVisibility(View.VISIBLE);
            setname.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.enterloginopp));
            ret.setVisibility(View.GONE);

            this.state = 1;
        }
        else if(state==3){
            crtpr.setVisibility(View.GONE);
            finalin.setVisibility(View.GONE);
            finalin.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.exitloginopp));
            setsteps.setVisibility(View.VISIBLE);
            setsteps.setAnimation(AnimationUtils.loadAnimation(ProgessAct.this,R.anim.enterloginopp));
            ret.setVisibility(View.VISIBLE);
            nex.setVisibility(View.VISIBLE);

            this.state = 2;
        }
        else if (state == 1) {
            mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Puts the wizard back on page 1 with defaults: empty title, label "Counts", count "10", and
     * the error rows and due-date clear icon hidden.
     */
    private void checkout() {
        state = 1;
        setname.setVisibility(View.VISIBLE);
        setsteps.setVisibility(View.GONE);
        finalin.setVisibility(View.GONE);

        if (titlename != null) {
            titlename.setText(null);
        }

        if (bstepsnamelabel != null) {
            bstepsnamelabel.setText("Counts");
        }

        if (counts != null) {
            counts.setText("10");
        }

        if (bduedate != null) {
            bduedate.setText(null);
        }

        RelativeLayout holder = findViewById(R.id.error);
        if (holder.getVisibility()==View.VISIBLE){
            holder.setVisibility(View.GONE);
        }
        RelativeLayout holder1 = findViewById(R.id.errorzero);
        if (holder1.getVisibility()==View.VISIBLE){
            holder1.setVisibility(View.GONE);
        }
        ImageView ddd = findViewById(R.id.removedue);
        if (ddd.getVisibility()==View.VISIBLE){
            ddd.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the sheet first lets its callback reset the wizard. The new item then gets its
     * creation time as refno, which later serves as the growth graph's start and the lower bound
     * of the weekly periods.
     */
    private void createnow(progressclass thisprogress) {
        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        thisprogress.setRefno(System.currentTimeMillis());
        thisprogress.setVisiblebuttons(false);
        thisprogress.setViewcreated(false);
        thisprogress.setIsonhomescreen(false);
        // The history starts with one entry for today with count 0, and genearategoodd later fills
        // in the missing days after it.
        thisprogress.setDateandcountsArrayList(getArrayList());
        plist.add(0, thisprogress);

        // recprogresses is still null only if create happens before the delayed initialize has
        // built the list, so the adapter is made here instead.
        if (recprogresses == null) {
            generaterec();
        } else {
            // Inserting at index 0 moves every existing card down by one, so the adapter's
            // currentvis index is shifted too. -1 means no card is marked and stays as it is.
            if (pradapter.currentvis != -1) {
                pradapter.currentvis = pradapter.currentvis + 1;
            }
            pradapter.notifyDataSetChanged();
        }

        // Persisting comes before generatehelper, and the helper then hides the onboarding pager
        // now that the list is not empty.
        savetodayinSQL();
        generatehelper();
    }

    /**
     * Builds the single opening history entry: today's timestamp, its dd/MM/yyyy date, Calendar's
     * weekday number (1 is Sunday, 7 is Saturday) and a count of 0.
     */
    private ArrayList<dateandcounts> getArrayList() {
        ArrayList<dateandcounts> list = new ArrayList<>();
        dateandcounts dateandcnts = new dateandcounts();
        Calendar refere = Calendar.getInstance();
        long bbt = refere.getTimeInMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String date = sdf.format(bbt);
        int x = refere.get(Calendar.DAY_OF_WEEK);
        dateandcnts.setCounts(0);
        dateandcnts.setTimestamp(bbt);
        dateandcnts.setDate(date);
        dateandcnts.setWeekday(x);
        list.add(dateandcnts);
        return list;
    }

    /**
     * Every item's visiblebuttons flag is cleared, so all cards start collapsed. A new adapter is
     * made on each call and bound to the same plist instance.
     */
    private void generaterec() {
        for (int k = 0; k < plist.size(); k++) {
            plist.get(k).setVisiblebuttons(false);
        }

        recprogresses = findViewById(R.id.recprogresses);
        recprogresses.setHasFixedSize(true);
        recprogresses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // The adapter's save callback refreshes the onboarding pager and persists plist, and its
        // open callback shows the detail sheet for that position.
        pradapter = new com.evlezo.fragmentlearn.pradapter(theme, this, ProgessAct.this, plist, recprogresses, -1, new com.evlezo.fragmentlearn.pradapter.saveinterface() {
            @Override
            public void save() {
                generatehelper();
                savetodayinSQL();
            }

            @Override
            public void open(int pos) {
                opencardmethod(pos);
            }
        });
        recprogresses.setAdapter(pradapter);
        // Change animations are turned off so that rebinding an item updates it in place without a
        // cross-fade. The cast relies on the RecyclerView's default animator being a
        // SimpleItemAnimator.
        SimpleItemAnimator dans1 = (SimpleItemAnimator) recprogresses.getItemAnimator();
        dans1.setSupportsChangeAnimations(false);
    }

    /**
     * Fills the detail sheet for plist[pos]: title, step text, percentage bar, average and maximum
     * counts, the period spinner, the graph and the delete and back buttons. Listeners are set
     * again on each open and capture this pos.
     */
    private void opencardmethod(int pos) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);

        drawview graph = findViewById(R.id.drawgraph);
        ProgressBar progress = findViewById(R.id.topprogress);
        progress.setProgressDrawable(getDrawable(R.drawable.progressforprogress));
        TextView name = findViewById(R.id.toptitle);
        TextView percentage = findViewById(R.id.toppercentage);
        TextView desc = findViewById(R.id.topslash);
        CardView card = findViewById(R.id.graphlay);
        ImageView close = findViewById(R.id.delpr);
        LinearLayout avglay = findViewById(R.id.avglay);
        LinearLayout maxchangelay = findViewById(R.id.maxchangelay);
        TextView maxchangetitle = findViewById(R.id.maxchangetitle);
        TextView maxchangeans = findViewById(R.id.maxchangeans);
        TextView avgtitle = findViewById(R.id.avgtitle);
        TextView avgans = findViewById(R.id.avgans);
        LinearLayout main = findViewById(R.id.enterplayex);
        ImageView bn = findViewById(R.id.bn);
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creation sheet is hidden at this point, so onBackPressed falls to its second
                // branch and hides this sheet.
                onBackPressed();
            }
        });
        progressclass p = plist.get(pos);

        name.setText(p.getTitle());

        Spinner dropdownweekly = findViewById(R.id.city);
        RelativeLayout nametypegp = findViewById(R.id.nametypegp);
        nametypegp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropdownweekly.performClick();
            }
        });

        RelativeLayout line = findViewById(R.id.line);
        RelativeLayout bar = findViewById(R.id.bar);

        // first is the average count and second the maximum. -1 in either field is shown as a
        // dash.
        Pair<Float, Integer> pair = calculateavgandchange(pos);

        if (pair.first != -1) {
            // One decimal place, always rounded up. An average of 2.33 shows "2.4", and 3.0 shows
            // "3" because "#" drops a trailing zero.
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.CEILING);

            String update = decimalFormat.format(pair.first);
            avgans.setText(String.valueOf(update));
        } else {
            avgans.setText("-");
        }

        if (pair.second != -1) {
            maxchangeans.setText(String.valueOf(pair.second.intValue()));
        } else {
            maxchangeans.setText("-");
        }

        // Example: step 3 of 10 labelled "Pages" with a due date reads "3/10 Pages - due "
        // followed by the stored readable due date.
        int i = p.getCurrentstep();
        int k = p.getTotalsteps();
        String content = i + "/" + k;
        content = content + " " + p.getStepname();
        if(p.getDuedate()!=null){
            content = content + " - due " + p.getDisplayduedate();
        }
        desc.setText(content);

        // The text shows the real percentage, but the animation target is raised to at least 1
        // when the progress is 0.
        int l = calcprogress(i,k);

        percentage.setText(l + "%");
        if (l==0){
            l = 1;
        }

        Progressbaranimation anim = new Progressbaranimation(progress);
        anim.setprogress(0f, l);
        anim.setDuration(500);
        progress.startAnimation(anim);

        // Delete hides the sheet first and removes the item 500 ms later, after the sheet has had
        // time to close. notifyItemRangeChanged rebinds the items that moved up so their positions
        // match plist again.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the deleted card was the one marked by currentvis, the marker is
                        // cleared so it does not point at the item that moves into this position.
                        if (pradapter.currentvis == pos) {
                            pradapter.currentvis = -1;
                        } else if (pradapter.currentvis > pos) {
                            pradapter.currentvis = pradapter.currentvis - 1;
                        }
                        plist.remove(pos);
                        pradapter.notifyItemRemoved(pos);
                        pradapter.notifyItemRangeChanged(pos, plist.size());
                        Toast.makeText(ProgessAct.this, "Item deleted.", Toast.LENGTH_SHORT).show();
                        savetodayinSQL();
                        generatehelper();
                    }
                }, 500);
            }
        });

        // The spinner's entries are the weekly periods from createdayslist, with a growth entry
        // inserted at index 0. The growth entry starts at the creation time and ends at the due
        // date when one is set.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        ArrayList<periodclass> periodlist = createdayslist(pos);
        periodclass todayg = new periodclass();
        todayg.setStart(p.getRefno());
        if(p.getDueunix()==0){
            todayg.setEnd(System.currentTimeMillis());
            todayg.setPeriodtext("Growth graph");
        }else{
            todayg.setEnd(p.getDueunix());
            todayg.setPeriodtext("Growth graph - " + fordate(sdf.format(p.getRefno()),false) + " to " + fordate(sdf.format(p.getDueunix()),false));
        }
        periodlist.add(0,todayg);
        // Each label is built as "weekday, day month to weekday, day month" from the period's
        // start and end. The first entry also gets the "Growth graph" prefix.
        String info[] = new String[periodlist.size()];
        for (int i1 = 0; i1 < periodlist.size(); i1++) {
            Calendar rr = Calendar.getInstance();
            rr.setTimeInMillis(periodlist.get(i1).getStart());
            int weekday = rr.get(Calendar.DAY_OF_WEEK);
            String firstdate = getweekday(weekday) +", "+ fordate(sdf.format(periodlist.get(i1).getStart()),false);
            rr.setTimeInMillis(periodlist.get(i1).getEnd());
            int weekend = rr.get(Calendar.DAY_OF_WEEK);
            String seconddate = getweekday(weekend) +", "+ fordate(sdf.format(periodlist.get(i1).getEnd()),false);
            info[i1] = firstdate + " to " + seconddate;
            if (i1 == 0) {
                info[i1] = "Growth graph " + info[i1];
            }
        }

        dropdownweekly.setAdapter(new cityspinneradapter(this, info, theme));

        dropdownweekly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an entry redraws the graph for that period. The period is found again
                // by its text.
                getdates(periodlist.get(position).getPeriodtext());
            }

            // Takes the first period whose text matches, so with duplicate texts the earlier one
            // wins. A growth period is recognised because only its text contains "Growth graph",
            // while weekly texts are plain date ranges.
            private void getdates(String s) {
                int cnt = -1;
                for (int y = 0; y < periodlist.size(); y++) {
                    if (periodlist.get(y).getPeriodtext().equals(s)) {
                        cnt = y;
                        break;
                    }
                }

                if (cnt != -1) {
                    long startperiod = periodlist.get(cnt).getStart();
                    ArrayList<dateandcounts> clist = plist.get(pos).getDateandcountsArrayList();
                    boolean isweekgraph = !periodlist.get(cnt).getPeriodtext().contains("Growth graph");
                    // The fourth argument is true for the growth entry. genearategoodd then
                    // extends the days up to the due date when one is set. For a weekly period,
                    // getPairs builds seven points starting at that period's Sunday.
                    ArrayList<dateandcounts> actualgooddays = genearategoodd(clist, sdf, pos, !isweekgraph);    //For all the days
                    ArrayList<coordinates> cs = getPairs(actualgooddays, isweekgraph, startperiod);

                    // The growth graph is drawn only as a line, so a saved "bar" preference is
                    // switched to "line" here. The bar toggle below ignores taps while
                    // graph.isgrowth is true.
                    if (isweekgraph == false) {
                        if (sharedPreferences.getString("graph", "bar").equals("bar")) {
                            SharedPreferences.Editor spedit = sharedPreferences.edit();
                            spedit.putString("graph", "line");
                            spedit.apply();
                            bar.setAlpha(0.6f);
                            line.setAlpha(1f);
                        }
                    }

                    // The graph's public fields are set before setmeasures, which receives the
                    // current w and h kept on the view.
                    graph.points = cs;
                    graph.actualvalues = actualgooddays.size();
                    graph.isgrowth = !isweekgraph;
                    graph.goal = plist.get(pos).getTotalsteps();
                    graph.duedate = plist.get(pos).getDueunix();

                    graph.setmeasures((int) graph.w, (int) graph.h, cs);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ImageView reew = findViewById(R.id.reew);
        if (theme.equals("light") || theme.equals("book")) {
            main.setBackgroundColor(Color.WHITE);
            percentage.setTextColor(Color.BLACK);
            name.setTextColor(Color.BLACK);
            desc.setTextColor(getColor(R.color.gray1));
            card.setCardBackgroundColor(getColor(R.color.gray));
            close.setImageDrawable(getDrawable(R.drawable.ic_delete_black_24dp));
            progress.setBackground(getDrawable(R.drawable.bigprogressbackin));
            avglay.setBackground(getDrawable(R.drawable.addcheck));
            maxchangelay.setBackground(getDrawable(R.drawable.addcheck));
            maxchangetitle.setTextColor(getColor(R.color.gray1));
            avgtitle.setTextColor(getColor(R.color.gray1));
            avgans.setTextColor(getColor(R.color.b1));
            maxchangeans.setTextColor(getColor(R.color.b1));
            nametypegp.setBackground(getDrawable(R.drawable.addcheck));
            reew.setImageDrawable(getDrawable(R.drawable.expandblack));
            bn.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
            bn.setAlpha(1f);
        } else if (theme.equals("dark")) {
            main.setBackgroundColor(Color.BLACK);
            percentage.setTextColor(Color.WHITE);
            name.setTextColor(Color.WHITE);
            desc.setTextColor(getColor(R.color.googlewhite));
            card.setCardBackgroundColor(getColor(R.color.blackmy));
            close.setImageDrawable(getDrawable(R.drawable.ic_delete_white_24dp));
            progress.setBackground(getDrawable(R.drawable.bigprogressbackindark));
            avglay.setBackground(getDrawable(R.drawable.addcheckdarkprogress));
            maxchangelay.setBackground(getDrawable(R.drawable.addcheckdarkprogress));
            maxchangetitle.setTextColor(getColor(R.color.googlewhite));
            avgtitle.setTextColor(getColor(R.color.googlewhite));
            avgans.setTextColor(getColor(R.color.googlewhite));
            maxchangeans.setTextColor(getColor(R.color.googlewhite));
            nametypegp.setBackground(getDrawable(R.drawable.addcheckdarkprogress));
            reew.setImageDrawable(getDrawable(R.drawable.ic_expand_more_black_24dp));
            bn.setImageDrawable(getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
            bn.setAlpha(0.7f);
        }

        // The initial graph uses the full history with today's placeholders merged in, laid out as
        // a seven-point week starting from time 0.
        ArrayList<dateandcounts> ss = plist.get(pos).getDateandcountsArrayList();

        ArrayList<dateandcounts> cs = genearategoodd(ss, sdf, pos, false);
        ArrayList<coordinates> finalcs = getPairs(cs, true, 0);

        // Posting waits until the card has been laid out, so the measured width and height passed
        // to the graph are real and not zero.
        card.post(new Runnable() {
            @Override
            public void run() {
                int twidth = card.getMeasuredWidth();
                int theight = card.getMeasuredHeight();

                graph.points = finalcs;
                graph.actualvalues = cs.size();
                graph.isgrowth = false;
                graph.goal = plist.get(pos).getTotalsteps();
                graph.duedate = plist.get(pos).getDueunix();

                graph.setmeasures(twidth, theight, finalcs);
            }
        });

        // Restores the saved chart style, showing the active choice at full alpha and the other at
        // 0.6.
        if (sharedPreferences.getString("graph", "bar").equals("bar")) {
            bar.setAlpha(1f);
            line.setAlpha(0.6f);
        } else {
            bar.setAlpha(0.6f);
            line.setAlpha(1f);
        }

        // Tapping a style saves it under "graph" and invalidates the graph so it redraws. Bar is
        // refused while the growth graph is shown.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == line) {
                    line.setAlpha(1f);
                    bar.setAlpha(0.6f);
                    SharedPreferences.Editor spedit = sharedPreferences.edit();
                    spedit.putString("graph","line");
                    spedit.apply();
                } else if (v == bar) {
                    if(graph.isgrowth){return;}
                    bar.setAlpha(1f);
                    line.setAlpha(0.6f);
                    SharedPreferences.Editor spedit = sharedPreferences.edit();
                    spedit.putString("graph","bar");
                    spedit.apply();
                }
                graph.invalidate();
            }
        };

        line.setOnClickListener(o);
        bar.setOnClickListener(o);

        // Like the creation sheet, the detail sheet peeks at full screen height before it is
        // expanded.
        expandedbeh.setPeekHeight(displayMetrics.heightPixels,true);
        expandedbeh.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Sums all counts except -1 entries and divides by how many entries are not -1. change ends up
     * as the largest count of all entries. Example: counts 2, -1, 5, 0 give sum 7 over 3 entries,
     * an average of 2.33 and a maximum of 5. An empty history or a zero sum yields average -1.
     */
    private Pair<Float, Integer> calculateavgandchange(int pos) {
        ArrayList<dateandcounts> cs = plist.get(pos).getDateandcountsArrayList();
        int sum = 0;
        int change = 0;
        if (!cs.isEmpty()) {
            for (int k = 0; k < cs.size(); k++) {
                if (cs.get(k).getCounts() != -1) {
                    sum = sum + cs.get(k).getCounts();
                }
                if (k == 0) {
                    change = cs.get(k).getCounts();
                } else {
                    if (cs.get(k).getCounts() > change) {
                        change = cs.get(k).getCounts();
                    }
                }
            }
        }
        float avg = -1;
        if (sum != 0) {
            int cnt = 0;
            for (int k = 0; k < cs.size(); k++) {
                if (cs.get(k).getCounts() != -1) {
                    cnt = cnt + 1;
                }
            }
            if(cnt!=0){
                avg = (float) sum/cnt;
            }
        }

        return new Pair<>(avg,change);
    }

    /**
     * Builds one placeholder per calendar day from the first history day's midnight up to now, or
     * up to the due date when the last argument is true and a due date is set. It then merges them
     * into clist in place. clist must not be empty, because its first entry gives the start day.
     * Inserted days become part of the stored history on the next save.
     */
    private ArrayList<dateandcounts> genearategoodd(ArrayList<dateandcounts> clist, SimpleDateFormat sdf, int pos,boolean isweekgraph) {
        ArrayList<dateandcounts> finalist = new ArrayList<>();

        long startdate = clist.get(0).getTimestamp();    //Startdate will definitely be the first day of making the progress

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startdate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();

        Calendar calendar1 = Calendar.getInstance();
        if(isweekgraph && plist.get(pos).getDueunix()!=0){   //Things are due
            calendar1.setTimeInMillis(plist.get(pos).getDueunix());
        }
        calendar1.add(Calendar.DAY_OF_MONTH,0);
        Date endDate = calendar1.getTime();
        ArrayList<dateandcounts> goodlist = new ArrayList<>();
        // The end is exclusive, but today's midnight is before now, so today is included. Example:
        // created three days ago gives four placeholders, for days -3, -2, -1 and today.
        while (startDate.before(endDate)) {
            dateandcounts a = new dateandcounts();
            a.setCounts(-1);
            a.setDate(sdf.format(startDate));
            a.setTimestamp(startDate.getTime());
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startDate.getTime());
            a.setWeekday(c.get(Calendar.DAY_OF_WEEK));
            goodlist.add(a);
            calendar.add(Calendar.DATE, 1);
            startDate = calendar.getTime();
        }

        // Merging is index-aligned. When the dates match, the stored entry is kept and a -1 count
        // becomes 0. When they do not, the placeholder with count 0 is inserted at k and later
        // stored entries shift right. Example: stored days 0 and 2 against placeholders 0, 1, 2
        // insert day 1 at index 1, and then index 2 matches.
        if (isweekgraph == false) { //Doesnt come into this block for growth for all days graph
            for (int k = 0; k < goodlist.size(); k++) {
                if (k < clist.size()) {
                    if (goodlist.get(k).getDate().equals(clist.get(k).getDate())) {
                        if (clist.get(k).getCounts() == -1) {
                            clist.get(k).setCounts(0);
                        }
                    } else {
                        goodlist.get(k).setCounts(0);
                        clist.add(k, goodlist.get(k));
                    }
                } else {
                    goodlist.get(k).setCounts(0);
                    clist.add(k, goodlist.get(k));
                }

            }

            // Only the first goodlist.size() entries of the merged history are returned, one per
            // day up to today.
            for (int i = 0; i < goodlist.size(); i++) {
                finalist.add(clist.get(i));
            }
        } else {
            // Growth goals
            if(plist.get(pos).getDueunix()==0){
                for (int k = 0; k < goodlist.size(); k++) {
                    if (goodlist.get(k).getDate().equals(clist.get(k).getDate())) {
                        calendar.setTimeInMillis(goodlist.get(k).getTimestamp());
                        Date startDate1 = calendar.getTime();
                        calendar1.setTimeInMillis(System.currentTimeMillis());
                        Date endDate1 = calendar1.getTime();
                        if (startDate1.before(endDate1)) {
                            if (clist.get(k).getCounts() == -1) {
                                clist.get(k).setCounts(0);
                            }
                        } else {
                            clist.get(k).setCounts(-1);
                        }
                    } else {
                        goodlist.get(k).setCounts(0);
                        clist.add(k, goodlist.get(k));
                    }
                }
            }else{
                // With a due date the placeholders run to that day. Days before now get count 0
                // and later days get -1, so the growth line can leave the remaining days empty.
                // Both matched and inserted entries follow this rule.
                for (int k = 0; k < goodlist.size(); k++) {
                    if (k < clist.size()) {
                        if (goodlist.get(k).getDate().equals(clist.get(k).getDate())) {
                            calendar.setTimeInMillis(goodlist.get(k).getTimestamp());
                            Date startDate1 = calendar.getTime();
                            calendar1.setTimeInMillis(System.currentTimeMillis());
                            Date endDate1 = calendar1.getTime();
                            if (startDate1.before(endDate1)) {
                                if (clist.get(k).getCounts() == -1) {
                                    clist.get(k).setCounts(0);
                                }
                            } else {
                                clist.get(k).setCounts(-1);
                            }
                        } else {
                            calendar.setTimeInMillis(goodlist.get(k).getTimestamp());
                            Date startDate1 = calendar.getTime();
                            calendar1.setTimeInMillis(System.currentTimeMillis());
                            Date endDate1 = calendar1.getTime();
                            if (startDate1.before(endDate1)) {
                                if (clist.get(k).getCounts() == -1) {
                                    clist.get(k).setCounts(0);
                                }
                            } else {
                                goodlist.get(k).setCounts(-1);
                            }
                            clist.add(k, goodlist.get(k));
                        }
                    } else {
                        calendar.setTimeInMillis(goodlist.get(k).getTimestamp());
                        Date startDate1 = calendar.getTime();
                        calendar1.setTimeInMillis(System.currentTimeMillis());
                        Date endDate1 = calendar1.getTime();
                        if (startDate1.before(endDate1)) {
                            goodlist.get(k).setCounts(0);
                        } else {
                            goodlist.get(k).setCounts(-1);
                        }
                        clist.add(k, goodlist.get(k));
                    }
                }
            }

            // For growth the entire merged history is returned, including the future days up to
            // the due date.
            finalist = clist;
        }
        return finalist;
    }

    /**
     * Turns daily entries into graph points. A week graph has exactly seven points for the days
     * from startdate, labelled S M T W T F S. A growth graph has one point per entry, labelled
     * with its dd/MM/yyyy date.
     */
    private ArrayList<coordinates> getPairs(ArrayList<dateandcounts> finalist, boolean isweekgraph, long startdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        ArrayList<coordinates> cs = new ArrayList<>();
        String current = sdf.format(Calendar.getInstance().getTime());

        int fin = 0;
        if (isweekgraph) {
            fin = 7;
        } else {
            fin = finalist.size();
        }

        String times[] = new String[fin];

        // times[i] is the date string of startdate plus i days, and the matching loop below looks
        // entries up by this string.
        for (int i = 0; i < fin; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startdate);
            calendar.add(Calendar.DAY_OF_MONTH,i);
            times[i] = sdf.format(calendar.getTimeInMillis());    //This is getting times
        }

        for (int i = 0; i < fin; i++) {
            String x = "T";
            if (isweekgraph) {
                // The labels go by index, not by actual weekday, so they are right only when
                // startdate is a Sunday, as it is for the periods from getPeriodlistmethod.
                switch (i + 1) {
                    case 1:
                        x = "S";
                        break;
                    case 2:
                        x = "M";
                        break;
                    case 3:
                        x = "T";
                        break;
                    case 4:
                        x = "W";
                        break;
                    case 5:
                        x = "T";
                        break;
                    case 6:
                        x = "F";
                        break;
                    case 7:
                        x = "S";
                        break;
                }
            } else {
                x = finalist.get(i).getDate();
            }
            coordinates c = new coordinates(i+1,-1,0,0,x);
            cs.add(c);
        }

        // For a week graph each matched day's count becomes y directly. For a growth graph y
        // accumulates: each non -1 count is added to the previous point's y. Example: counts 2, 0,
        // 3 give y values 2, 2, 5. Days marked -1 keep their initial y, except today, which is set
        // to 0.
        for (int i = 0; i < times.length; i++) {
            String temptime = times[i];
            for (int k = 0; k < finalist.size(); k++) {
                String templist = finalist.get(k).getDate();
                if (temptime.equals(templist)) {
                    if (isweekgraph == true) {     //Only for separating week graph
                        cs.get(i).setY(finalist.get(k).getCounts());
                    } else {
                        if (i == 0) {
                            cs.get(i).setY(finalist.get(k).getCounts());
                        } else {
                            if(finalist.get(i).getCounts()!=-1){
                                int g = finalist.get(k).getCounts() + cs.get(i - 1).getY();
                                cs.get(i).setY(g);
                            }else{
                                String chkday = sdf.format(finalist.get(i).getTimestamp());
                                if(current.equals(chkday)){
                                    cs.get(i).setY(0);
                                }
                            }
                        }
                    }
                    // Only the first entry with a matching date is used for each day.
                    break;
                }
            }

        }

        return cs;
    }

    /**
     * Collects the weekly periods from this progress's creation up to the current week. Only
     * today's time is used as the upper bound.
     */
    private ArrayList<periodclass> createdayslist(int pos) {
        ArrayList<periodclass> periodlist = new ArrayList<>();
        long miltime = plist.get(pos).getRefno();
        Calendar today = Calendar.getInstance();
        long bt = today.getTimeInMillis();
        today.add(Calendar.DAY_OF_MONTH,6);
        long et = today.getTimeInMillis();
        periodlist = getPeriodlistmethod(bt, et, pos);
        return periodlist;
    }

    /**
     * Walks back one week at a time. The first period runs from this week's Sunday to the next
     * Sunday, and each later one ends where the previous one began. A period is kept only while
     * the creation time is before its end, so the list is newest first. Example: created this
     * Wednesday gives just the current Sunday-to-Sunday period. A refno of 0 gives an empty list.
     */
    private ArrayList<periodclass> getPeriodlistmethod(long bt, long et, int pos) {
        ArrayList<periodclass> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Calendar cc = Calendar.getInstance();
        cc.setTimeInMillis(bt);
        long firsttime = plist.get(pos).getRefno();
        calendar.setTimeInMillis(plist.get(pos).getRefno());
        Date startDate = calendar.getTime();
        Date endDate = cc.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        if (firsttime != 0) {
            int y = 0;
            // endDate starts as now and is then replaced by each period's end, so the loop stops
            // after the first period that ends at or before the creation time.
            while (endDate.after(startDate)) {
                periodclass pp = new periodclass();

                Calendar c = Calendar.getInstance();
                Calendar first = Calendar.getInstance();

                if (y == 0) {
                    // The first period is anchored on this week's Sunday plus 7 days. The time of
                    // day of now is kept, so every period boundary falls at the same clock time.
                    c.setFirstDayOfWeek(Calendar.SUNDAY);
                    c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                    c.add(Calendar.DATE, 7);
                } else {
                    c.setTime(endDate);
                    c.add(Calendar.DATE, -7);
                }
                endDate = c.getTime();

                long times = endDate.getTime();

                if (startDate.before(endDate)) {  //Bcoz for the last time,it is equal

                    String str = sdf.format(times);
                    String strextra = fordate(str,true);
                    // The start is exactly seven days before the end, and both are saved as
                    // milliseconds together with a "dd/MM/yyyy to dd/MM/yyyy" text.
                    c.add(Calendar.DATE, -7);
                    long timesfirst = c.getTime().getTime();
                    String strf = sdf.format(timesfirst);
                    String strfextra = fordate(strf,true);

                    pp.setStart(timesfirst);
                    pp.setEnd(times);

                    String per = strf + " to " + str;

                    pp.setPeriodtext(per);
                    list.add(pp);
                }
                y++;
            }
        }

        return list;
    }

    /**
     * Expects a string with at least three "/"-separated parts in day/month/year order. The month
     * part, with or without a leading zero, becomes a name: input with month "03" gives "dd March
     * yyyy" when showyear is true and "dd March" otherwise. The day part keeps its leading zero.
     */
    private String fordate(String date,boolean showyear) {
        String first = "", second = "", third = "";
        first = date.split("/")[0];
        second = date.split("/")[1];
        third = date.split("/")[2];

        String extra = first;

        switch (second) {
            case "01":
            case "1":
                second = "Jan";
                break;
            case "02":
            case "2":
                second = "Feb";
                break;
            case "03":
            case "3":
                second = "March";
                break;
            case "04":
            case "4":
                second = "April";
                break;
            case "05":
            case "5":
                second = "May";
                break;
            case "06":
            case "6":
                second = "June";
                break;
            case "07":
            case "7":
                second = "July";
                break;
            case "08":
            case "8":
                second = "August";
                break;
            case "09":
            case "9":
                second = "Sep";
                break;
            case "10":
                second = "Oct";
                break;
            case "11":
                second = "Nov";
                break;
            case "12":
                second = "Dec";
                break;
            default:
                second = null;
                break;
        }

        date = first + " " + second + " " + third;
        extra = extra + " " + second;

        if(showyear){
            return date;
        }else{
            return extra;
        }
    }

    /**
     * Integer percentage, truncated toward zero: 3 of 7 gives 300 / 7 = 42. A total of 0 would
     * throw, and the wizard rejects a zero count before this is reached.
     */
    private int calcprogress(int i, int k) {
//        k is Hundred %
//        i is variable %

        int p = i * 100 / k;

        return p;
    }

    /**
     * Back is handled in priority order. A visible creation sheet steps the wizard back one page
     * (closing it on page 1), then a visible detail sheet is hidden, and only with both hidden
     * does the activity handle back as usual.
     */
    @Override
    public void onBackPressed() {
//        Handle button clicks
        if (mBottomsheetbeh.getState() == BottomSheetBehavior.STATE_EXPANDED || mBottomsheetbeh.getState()== BottomSheetBehavior.STATE_COLLAPSED) {
            back(state);
        } else if (expandedbeh.getState() == BottomSheetBehavior.STATE_EXPANDED || expandedbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED) {
            expandedbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Saves whenever the activity leaves the foreground. savetodayinSQL skips the write if the
     * delayed load has not opened the database yet.
     */
    @Override
    protected void onPause() {
        super.onPause();
        savetodayinSQL();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdatahelper != null) {
            mdatahelper.close();
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday) to a short name. Any other value
     * gives an empty string.
     */
    private String getweekday(int i) {
        String date = "";
        switch (i) {
            case 1:
                date = "Sun";
                break;
            case 2:
                date = "Mon";
                break;
            case 3:
                date = "Tue";
                break;
            case 4:
                date = "Wed";
                break;
            case 5:
                date = "Thur";
                break;
            case 6:
                date = "Fri";
                break;
            case 7:
                date = "Sat";
                break;
        }
        return date;
    }
}
