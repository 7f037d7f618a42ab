/*
 * Shows a list of recurring time slots, each holding tasks and a set of weekdays, and lets the
 * user add slots, edit tasks, set badges and turn reminders on or off. The list is stored as Gson
 * JSON in the "recurrings" column of "datatable" and written back after edits. onCreate shows a
 * loading overlay and themes the screen; 500 ms later initialize loads the list and binds the main
 * RecyclerView adapter. A bottom sheet picks hour, minute and am/pm: a new time is inserted into
 * the sorted list, while a time that already exists opens a second sheet screen showing that one
 * slot in its own adapter. Reminders go to a foreground service as START or REMOVE requests once
 * notification permission is confirmed.
 */
package com.evlezo.fragmentlearn;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The main list and its adapter exist only after the delayed initialize call, so callbacks that
 * can fire earlier check the adapter for null.
 */
public class Recurringactivity extends AppCompatActivity {
    RecyclerView recrecc;
    LinearLayout addrecctask,eddr;
    ImageView back_f;
    RelativeLayout bottomsheet;
    BottomSheetBehavior mBottomsheetbeh;
    SharedPreferences sharedPreferences;
    String theme="light";
    boolean purchased;
    /**
     * Callback object the main adapter uses to reach back into the activity for alarms, new tasks,
     * scrolling, badge picking and saving.
     */
    recurringadapter.action action;
    RelativeLayout norecclay,loadingrecc;
    /**
     * The recurring slots shown in the main list; null until initialize loads it, and replaced by
     * an empty list there if nothing was stored.
     */
    ArrayList<todayclass> list;
    datahelper mdatahelper;
    /**
     * Opened in gettodaydatafromSQL and kept for savetodayinSQL, so a save before initialize has
     * run would have no database to write to.
     */
    SQLiteDatabase mdatabase;
    /**
     * The first adapter drives the main list; the second exists only while the sheet shows an
     * existing slot, and is set back to null once that slot's copy list becomes empty.
     */
    recurringadapter recurringadapter,recurringadapter1;
    /**
     * Task adapter passed in by the last openchooser call; the badge dialog callbacks refresh it
     * at mainpos after a badge is picked.
     */
    taskadapter taskadaptermain;
    /**
     * Set by openchooser before the badge dialog opens: mainpos is the task index inside the slot,
     * parentpos is the slot's index in the main list.
     */
    int mainpos,parentpos;
    /**
     * Gets one record per reminder added through setalaram; removal requests are not taken out of
     * it.
     */
    ArrayList<longclass>alaramlist=new ArrayList<>();
    TextView subtitle;
    @Override
    public void onResume() {
        // Re-read on every resume so a purchase made on another screen reaches the adapter;
        // skipped while the adapter is still null before initialize.
        purchased=sharedPreferences.getBoolean("purchased",false);
        if(recurringadapter!=null){
            recurringadapter.purchased=purchased;
            recurringadapter.notifyDataSetChanged();
        }
        super.onResume();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String []permission, int[] grantResult){
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // 290 is the request code used when asking for notification permission from the main
        // list or the copy screen.
        if(requestCode==290)
        {
            // On grant only the channels and the widget are refreshed; the alarm that asked for
            // permission is not set here.
            if(Utils.isNotificationPermission(Recurringactivity.this)){
                Utils.createChannels(Recurringactivity.this);
                Utils.updateWidget(Recurringactivity.this);
            }
            else
            {
                Toast.makeText(this, "Please allow notification permission to show reminders.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views used by settheme and initializebottomsheet must be found below before settheme
        // runs at the end of this method.
        setContentView(R.layout.activity_recurringactivity);
        Utils.updateRate(this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Status bar starts white with dark icons; settheme later replaces these colours to match
        // the saved theme.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
        sharedPreferences=getSharedPreferences("data", Context.MODE_PRIVATE);
        purchased=sharedPreferences.getBoolean("purchased",false);
        // Theme is one of "light", "dark" or "book"; each themed method has a branch per value and
        // does nothing for any other string.
        theme=sharedPreferences.getString("theme","light");
        findViewById(R.id.tool).setTranslationZ(0);
        ImageView grd=findViewById(R.id.grdrec);
        Drawable drawable=getDrawable(R.drawable.ic_baseline_help_outline_24);
        grd.setImageDrawable(drawable);
        // Toggles between the help panel and the slot list. Closing help calls settheme, which
        // also puts back the tinted help icon in place of the close icon set when help opened.
        grd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View helppls=findViewById(R.id.helpplease);
                if(helppls.getVisibility()==View.VISIBLE){
                    recrecc.setVisibility(View.VISIBLE);
                    helppls.setVisibility(View.GONE);
                    addrecctask.setVisibility(View.VISIBLE);
                    settheme();
                    emptymethod();
                }
                else{
                    // The empty-list message is hidden while help is open, and emptymethod decides
                    // it again when help closes.
                    norecclay=findViewById(R.id.norecclay);
                    norecclay.setVisibility(View.GONE);
                    recrecc.setVisibility(View.GONE);
                    helppls.setVisibility(View.VISIBLE);
                    addrecctask.setVisibility(View.GONE);
                    if(theme.equals("light") || theme.equals("book")){
                        grd.setImageDrawable(getDrawable(R.drawable.ic_close_black_24dp));
                    }
                    else if(theme.equals("dark")){
                        grd.setImageDrawable(getDrawable(R.drawable.ic_close_white_24dp));
                    }
                    // Tabs are wired each time help opens; the default tab state comes from the
                    // layout.
                    setclicks();
                }
            }});
        loadingrecc=findViewById(R.id.loadingrecc);
        // Found here too, so the help button works before initialize has run.
        recrecc=findViewById(R.id.recrecc);
        // The overlay stays visible until initialize hides it 500 ms later, after the list has
        // loaded.
        showload();
        // Uses the main thread's looper since onCreate runs there, so initialize and emptymethod
        // can touch views.
        Handler handler=new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialize();
                emptymethod();
            }
        },500);
        bottomsheet =findViewById(R.id.scrrll);
        // Must be set before settheme at the end of onCreate, because initializebottomsheet
        // registers its callback and peek height on this behavior.
        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);
        addrecctask=findViewById(R.id.addrecctask);
        eddr=findViewById(R.id.eddr);
        subtitle=findViewById(R.id.subtitle);
        back_f=findViewById(R.id.back_f);
        addrecctask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsed shows the sheet at its peek height, which initializebottomsheet sets
                // to the measured height of the time chooser.
                bottomsheet.setVisibility(View.VISIBLE);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        back_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so an open sheet is hidden first instead of leaving
                // the screen.
                onBackPressed();
            }
        });
        // Runs last because it reads subtitle and back_f found just above, and it also calls
        // initializebottomsheet.
        settheme();
    }
    /**
     * Three help tabs share one listener: the tapped tab gets the underline background and full
     * opacity, its panel is shown, and the other two tabs turn transparent at 0.6 alpha with their
     * panels gone.
     */
    private void setclicks() {
        final LinearLayout sybols=findViewById(R.id.symboles),
                selecting=findViewById(R.id.weekssel),examples=findViewById(R.id.exmpls);
        final TextView sym=findViewById(R.id.symbols),
                sel=findViewById(R.id.selecting),exm=findViewById(R.id.exm);
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view==sym){
                    sybols.setVisibility(View.VISIBLE);
                    sym.setBackground(getDrawable(R.drawable.linebackgrundblue));
                    sym.setAlpha(1);
                    selecting.setVisibility(View.GONE);
                    examples.setVisibility(View.GONE);
                    sel.setBackgroundColor(Color.TRANSPARENT);
                    sel.setAlpha((float) 0.6);
                    exm.setBackgroundColor(Color.TRANSPARENT);
                    exm.setAlpha((float) 0.6);
                }
                else if(view==sel){
                    sel.setBackground(getDrawable(R.drawable.linebackgrundblue));
                    sel.setAlpha(1);
                    sybols.setVisibility(View.GONE);
                    selecting.setVisibility(View.VISIBLE);
                    examples.setVisibility(View.GONE);
                    sym.setBackgroundColor(Color.TRANSPARENT);
                    sym.setAlpha((float) 0.6);
                    exm.setBackgroundColor(Color.TRANSPARENT);
                    exm.setAlpha((float) 0.6);
                }
                else if(view==exm){
                    exm.setBackground(getDrawable(R.drawable.linebackgrundblue));
                    exm.setAlpha(1);
                    sybols.setVisibility(View.GONE);
                    selecting.setVisibility(View.GONE);
                    examples.setVisibility(View.VISIBLE);
                    sym.setBackgroundColor(Color.TRANSPARENT);
                    sym.setAlpha((float) 0.6);
                    sel.setBackgroundColor(Color.TRANSPARENT);
                    sel.setAlpha((float) 0.6);
                }
            }
        };
        sym.setOnClickListener(listener);
        sel.setOnClickListener(listener);
        exm.setOnClickListener(listener);
    }
    /**
     * Colours the empty-state texts for the theme, then shows the empty message when the list is
     * null or has no slots and hides it otherwise.
     */
    private void emptymethod() {
        norecclay=findViewById(R.id.norecclay);
        final TextView opt=findViewById(R.id.op), o1=findViewById(R.id.o1);
        if(theme.equals("light")){
            opt.setTextColor(Color.BLACK);
            o1.setTextColor(getColor(R.color.gray1));
        }
        else if(theme.equals("dark")){
            opt.setTextColor(Color.WHITE);
            o1.setTextColor(getColor(R.color.googlewhite));
        }
        else if(theme.equals("book")){
            opt.setTextColor(getColor(R.color.pagetitle));
            o1.setTextColor(getColor(R.color.pagetext));
        }
        if(list==null){
            norecclay.setVisibility(View.VISIBLE);
        }
        else if(list!=null) {
            if(list.size()==0){
                norecclay.setVisibility(View.VISIBLE);
            }
            else{
                norecclay.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Picks a see-through background for the loading overlay that matches the theme before making
     * it visible.
     */
    private void showload() {
        if(theme.equals("light")){
            loadingrecc.setBackgroundColor(getColor(R.color.whitwtrans));
        }
        else if(theme.equals("dark")){
            loadingrecc.setBackgroundColor(getColor(R.color.blacktrans));
        }
        else if(theme.equals("book")){
            loadingrecc.setBackgroundColor(getColor(R.color.pagetrans));
        }
        loadingrecc.setVisibility(View.VISIBLE);
    }
    /**
     * Colours title, subtitle, toolbar, background and system bars for the saved theme, and tints
     * a fresh copy of the help icon. The drawable is wrapped so the tint applies to it alone and
     * not to other uses of the resource.
     */
    private void settheme() {
        final TextView titlechec=findViewById(R.id.recctitle),hv=findViewById(R.id.youhave);
        final ImageView helprec=findViewById(R.id.grdrec);
        final CoordinatorLayout relrecc=findViewById(R.id.relrecc);
        final View tool=findViewById(R.id.tool);
        if(theme.equals("light")){
            titlechec.setTextColor(Color.BLACK);
            hv.setTextColor(Color.BLACK);
            subtitle.setTextColor(Color.BLACK);
            relrecc.setBackgroundColor(Color.WHITE);
            tool.setBackgroundColor(getColor(R.color.gray));
            Drawable newdrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(newdrawable,getColor(R.color.gray1));
            helprec.setImageDrawable(newdrawable);
            back_f.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));

            // Light and book themes ask for dark status and navigation bar icons, since their bar
            // colours are light; the dark theme clears those flags.
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.gray));
            getWindow().setNavigationBarColor(getColor(R.color.gray));
        }
        else if(theme.equals("dark")){
            titlechec.setTextColor(Color.WHITE);
            hv.setTextColor(Color.WHITE);
            subtitle.setTextColor(Color.WHITE);
            relrecc.setBackgroundColor(Color.BLACK);
            tool.setBackgroundColor(getColor(R.color.cardBlack));
            Drawable newdrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(newdrawable,getColor(R.color.colorAccent));
            helprec.setImageDrawable(newdrawable);
            back_f.setImageDrawable(getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.cardBlack));
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        else if(theme.equals("book")){
            titlechec.setTextColor(getColor(R.color.pagetitle));
            hv.setTextColor(getColor(R.color.pagetext));
            subtitle.setTextColor(getColor(R.color.pagetext));
            relrecc.setBackgroundColor(getColor(R.color.page));
            tool.setBackgroundColor(getColor(R.color.pageslightdarkless));
            Drawable newdrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(newdrawable,getColor(R.color.gray1));
            helprec.setImageDrawable(newdrawable);
            back_f.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));

            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.pageslightdarkless));
            getWindow().setNavigationBarColor(getColor(R.color.page));
        }
        // Runs on every settheme call, so the sheet is re-themed and its listeners set again
        // whenever help closes as well.
        initializebottomsheet();
    }
    /**
     * The sheet has two screens: screen1 is the time chooser with the submit button, screen2 shows
     * an existing slot when the picked time is already taken. Hour, minute and am/pm are read from
     * the text views at submit time.
     */
    private void initializebottomsheet() {
        final View choosetime=findViewById(R.id.choosetime);
        final View tview= findViewById(R.id.tview);
        // Tapping this view hides the sheet; its visibility is also the flag the state callback
        // uses to know whether a hide has already been handled.
        tview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        // Height is read after a delay so the chooser has been laid out; a peek height taken
        // before layout would be zero. The sheet is then hidden until the add button collapses it.
        choosetime.postDelayed(new Runnable() {
            @Override
            public void run() {
                int h = choosetime.getMeasuredHeight();
                mBottomsheetbeh.setPeekHeight(h);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        },500);
        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // On hide: fade out the tap-to-close view, drop the slot if its copy list became
                // empty, refresh and save the main list, and return to screen1 if screen2 was
                // showing.
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    // Already gone means this hide was handled, so the save and screen reset are
                    // not repeated.
                    if(tview.getVisibility()==View.GONE){
                        return;
                    }
                    else {
                        tview.setVisibility(View.GONE);
                        tview.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.fadeanim2));
                    }
                    if(recurringadapter!=null){
                        if(recurringadapter1!=null){
                            // Copy list empty means the slot was deleted on screen2; it is removed
                            // from the main list at the index the copy adapter holds.
                            if(recurringadapter1.list.isEmpty()){
                                recurringadapter.list.remove(recurringadapter1.where);
                                recurringadapter1=null;
                            }
                        }
                        recurringadapter.notifyDataSetChanged();
                        // This save also stores slots added by addtaskmethod, since submit hides
                        // the sheet right after adding.
                        savetodayinSQL();}
                    RelativeLayout screen1=findViewById(R.id.screen1),screen2=findViewById(R.id.screen2);
                    if(screen2.getVisibility()==View.VISIBLE){
                        screen1.setVisibility(View.VISIBLE);
                        screen2.setVisibility(View.GONE);
                        // Peek height is measured after screen1 is laid out again, because the
                        // sheet height follows the visible screen.
                        screen1.post(new Runnable() {
                            @Override
                            public void run() {
                                int h = choosetime.getMeasuredHeight();
                                mBottomsheetbeh.setPeekHeight(h);
                            }
                        });
                    }

                } else if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Fades the tap-to-close view in only if it isn't already shown, so repeated
                    // collapses don't replay the animation.
                    if(tview.getVisibility()!=View.VISIBLE){
                        tview.setVisibility(View.VISIBLE);
                        tview.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.fadeanim3));
                    }
                }
            }
            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
        final RelativeLayout screen1=findViewById(R.id.screen1),screen2=findViewById(R.id.screen2);
        final TextView submit=findViewById(R.id.submitrecc),titleb=choosetime.findViewById(R.id.titleb);
        ImageView bup=choosetime.findViewById(R.id.bup),bupmin=choosetime.findViewById(R.id.bupmin),
                bdown=choosetime.findViewById(R.id.bdown),bdownmin=choosetime.findViewById(R.id.bdownmin);
        final TextView hourtext=choosetime.findViewById(R.id.hourtext),mintext=choosetime.findViewById(R.id.mintext),
                a=choosetime.findViewById(R.id.am),p=choosetime.findViewById(R.id.pm);
        if(theme.equals("light")){
            choosetime.setBackgroundColor(Color.WHITE);
            titleb.setTextColor(Color.BLACK);
            submit.setBackground(getDrawable(R.drawable.addcheckwhite));
            submit.setTextColor(Color.WHITE);
            a.setTextColor(Color.BLACK);
            p.setTextColor(Color.BLACK);
        }
        else if(theme.equals("dark")){
            choosetime.setBackgroundColor(getColor(R.color.cardBlack));
            titleb.setTextColor(Color.WHITE);
            submit.setTextColor(Color.BLACK);
            submit.setBackground(getDrawable(R.drawable.addcheck));
            a.setTextColor(Color.WHITE);
            p.setTextColor(Color.WHITE);
        }
        else if(theme.equals("book")){
            choosetime.setBackgroundColor(getColor(R.color.pageslightdarkless));
            titleb.setTextColor(getColor(R.color.pagetitle));
            submit.setBackground(getDrawable(R.drawable.addcheckprim));
            submit.setTextColor(Color.WHITE);
            a.setTextColor(Color.BLACK);
            p.setTextColor(Color.BLACK);
        }
        // Steppers wrap around: hour up from 12 gives 1 and down from 1 gives 12; minute up from
        // 59 gives "00" and down from 0 gives "59". The "00" pattern keeps two digits, so minute 4
        // stepped up shows "05". Taps on the hour or minute text itself match no branch and change
        // nothing.
        View.OnClickListener increase_decrease=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view==bup){
                    // Parses whatever the text view shows, so the layout's initial text must be a
                    // number.
                    int ht=Integer.valueOf(hourtext.getText().toString());
                    if(ht!=12){
                        hourtext.setText(String.valueOf(ht+1));
                    }
                    else if(ht==12){
                        hourtext.setText("1");
                    }
                }
                else if(view==bdown){
                    int ht=Integer.valueOf(hourtext.getText().toString());
                    if(ht!=1){
                        hourtext.setText(String.valueOf(ht-1));
                    }
                    else if(ht==1){
                        hourtext.setText("12");
                    }
                }
                else if(view==bupmin){
                    int ht=Integer.valueOf(mintext.getText().toString());
                    if(ht!=59){
                        DecimalFormat format=new DecimalFormat("00");
                        int d=ht+1;
                        mintext.setText(String.valueOf(format.format(d)));
                    }
                    else if(ht==59){
                        mintext.setText("00");
                    }
                }
                else if(view==bdownmin){
                    int ht=Integer.valueOf(mintext.getText().toString());
                    if(ht!=0){
                        DecimalFormat format=new DecimalFormat("00");
                        mintext.setText(String.valueOf(format.format(ht-1)));
                    }
                    else if(ht==0){
                        mintext.setText("59");
                    }
                }
            }
        };
        // Font applied in bold to whichever of am or pm is selected; the other gets a null
        // typeface and a muted colour.
        final Typeface type= ResourcesCompat.getFont(this,R.font.open_sans_extrabold);
        // A one-element array because anonymous listeners can only capture effectively final
        // locals; this lets the am/pm listener change the value that submit reads.
        final boolean isamint[]=new boolean[1];
        // am is selected at start, so submit builds an "am" time unless pm was tapped.
        isamint[0]=true;
        View.OnClickListener selamorpm=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view==a){
                    isamint[0]=true;
                    a.setTypeface(type,Typeface.BOLD);
                    p.setTypeface(null);
                    if(theme.equals("light") || theme.equals("book")){
                        a.setTextColor(Color.BLACK);
                        p.setTextColor(getColor(R.color.gray1));
                    }
                    else{
                        a.setTextColor(Color.WHITE);
                        p.setTextColor(getColor(R.color.googlewhite));
                    }
                }
                else if(view==p){
                    isamint[0]=false;
                    p.setTypeface(type,Typeface.BOLD);
                    a.setTypeface(null);
                    if(theme.equals("light") || theme.equals("book")){
                        p.setTextColor(Color.BLACK);
                        a.setTextColor(getColor(R.color.gray1));
                    }
                    else{
                        p.setTextColor(Color.WHITE);
                        a.setTextColor(getColor(R.color.googlewhite));
                    }
                }
            }
        };
        a.setOnClickListener(selamorpm);
        p.setOnClickListener(selamorpm);
        bup.setOnClickListener(increase_decrease);
        bupmin.setOnClickListener(increase_decrease);
        bdown.setOnClickListener(increase_decrease);
        bdownmin.setOnClickListener(increase_decrease);
        hourtext.setOnClickListener(increase_decrease);
        mintext.setOnClickListener(increase_decrease);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a label such as "7 pm" from the hour text; timelist turns that label into
                // the start value used as the slot's hour.
                String time="";
                if(isamint[0]==true){
                    time=hourtext.getText().toString()+" am";
                }
                else if(isamint[0]==false){
                    time=hourtext.getText().toString()+" pm";
                }
                timelist instance=new timelist();
                instance.getList();
                instance.begtime=time;
                int starttime=instance.getStart();
                int stm=Integer.valueOf(mintext.getText().toString());
                // Matches on both start value and minute, so "7 pm" with minute 15 and "7 pm" with
                // minute 30 are different slots.
                Pair<Boolean,Integer> datapair=checavail(starttime,stm);
                boolean itsthere=datapair.first;
                int wheree=datapair.second;
                if(itsthere){
                    showcopy(wheree);
                }
                else{
                    // Adds the slot to memory only; hiding the sheet next runs the state callback,
                    // which saves it.
                    addtaskmethod(starttime,stm);
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            // Shows the existing slot on screen2 in its own adapter. The copy list holds the same
            // todayclass object as the main list, so edits made there change the main list entry
            // as well.
            private void showcopy(final Integer integer) {
                final TextView alx=findViewById(R.id.alx);
                alx.setText("Input time already exists!");
                LinearLayout rtn=findViewById(R.id.rtn);
                final TextView addnewtime=findViewById(R.id.addnewtime);
                ImageView bac=findViewById(R.id.bac);
                // Colours the return button, message and back icon for the theme before screen2
                // slides in.
                if(theme.equals("light")){
                    rtn.setBackground(getDrawable(R.drawable.addcheckwhite));
                    addnewtime.setTextColor(Color.WHITE);
                    alx.setTextColor(Color.BLACK);
                    bac.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_black_24dp));
                }
                else if(theme.equals("dark")){
                    rtn.setBackground(getDrawable(R.drawable.addcheck));
                    alx.setTextColor(Color.WHITE);
                    addnewtime.setTextColor(Color.BLACK);
                    bac.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));
                }
                else if(theme.equals("book")){
                    rtn.setBackground(getDrawable(R.drawable.addcheckprim));
                    alx.setTextColor(getColor(R.color.pagetitle));
                    addnewtime.setTextColor(Color.WHITE);
                    bac.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_black_24dp));
                }
                rtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes back to screen1 with the same sheet still open, saving any edits
                        // made to the slot.
                        rtnmethod();
                    }
                });
                screen1.setVisibility(View.GONE);
                screen1.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.exitlogin));
                screen2.setVisibility(View.VISIBLE);
                screen2.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.enterleft));
                final ArrayList<todayclass> list1=new ArrayList<>();
                // The index comes from checavail, so it points at the slot that has the same hour
                // and minute.
                todayclass c=list.get(integer);
                list1.add(c);
                final RecyclerView coprec=findViewById(R.id.coprec);
                coprec.setVisibility(View.VISIBLE);
                recurringadapter.action action=new recurringadapter.action() {
                    @Override
                    public void setalaram(int pos, String time, String rorc, String time1, String min) {
                        if(Utils.isNotificationPermission(Recurringactivity.this)) {
                            // min is the minute string and time1 the slot label that timelist
                            // turns back into the hour of day.
                            int ab=Integer.valueOf(min);
                            ArrayList<detailsclass> arrayli2 = new ArrayList<>();
                            ArrayList<taskclass> arrayli3 = new ArrayList<>();
                            timelist instance=new timelist();
                            instance.getList();
                            instance.setBegtime(time1);
                            int s1 = instance.getStart();
                            ArrayList<taskclass> arrayli1 = list1.get(pos).getTasklist();
                            ArrayList<dayclass> cla=list1.get(pos).getDaylist();
                            // Today's date at the slot's hour and minute with seconds and
                            // milliseconds zeroed; day, month and year are stored as 0 with the
                            // recurring flag set to 1, and the weekday list carries the repeat
                            // days.
                            Calendar time11 = Calendar.getInstance();
                            time11.set(Calendar.HOUR_OF_DAY, s1);
                            time11.set(Calendar.MINUTE, ab);
                            time11.set(Calendar.SECOND, 0);
                            time11.set(Calendar.MILLISECOND, 0);
                            Reminderclass c = new Reminderclass();
                            long l = time11.getTimeInMillis();
                            c.setTimeinmills(l);
                            c.setDay(0);
                            c.setMonth(0);
                            c.setYear(0);
                            c.setHour(time11.get(Calendar.HOUR_OF_DAY));
                            c.setMinute(time11.get(Calendar.MINUTE));
                            c.setSecond(time11.get(Calendar.SECOND));
                            c.setTasklist(arrayli1);
                            c.setDaylist(cla);
                            c.setReccurring(1);
                            longclass class1=new longclass();
                            class1.setTimeinmill(l);
                            class1.setName(list1.get(pos).getTime());
                            class1.setTime(time1);
                            if(rorc.equals("add")){
                                alaramlist.add(class1);
                            }
                            settime(c, rorc);
                            recurringadapter.notifyDataSetChanged();
                        }
                        else
                        {
                            // When the system says a rationale is due, the app opens its settings
                            // with a hint; otherwise it asks directly with code 290, whose result
                            // onRequestPermissionsResult handles.
                            if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                            {
                                Utils.openAppSettings(Recurringactivity.this);
                                Toast.makeText(Recurringactivity.this, "Please allow notification permission from settings to show reminders.",Toast.LENGTH_SHORT ).show();
                            }
                            else{
                                ActivityCompat.requestPermissions(Recurringactivity.this,
                                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 290);
                            }
                        }
                    }
                    @Override
                    public void scrollpos(int pos) {
                    }
                    @Override
                    public void refreshtaskmonitor() {
                        recurringadapter.notifyDataSetChanged();
                        savetodayinSQL();
                        emptymethod();
                        if(recurringadapter1.list.isEmpty()){
                            alx.setText("Time slot removed.");
                            coprec.setVisibility(View.GONE);
                            coprec.post(new Runnable() {
                                @Override
                                public void run() {
                                    int h = choosetime.getMeasuredHeight();
                                    // The true argument animates the peek change instead of
                                    // jumping.
                                    mBottomsheetbeh.setPeekHeight(h,true);
                                }
                            });
                        }
                    }
                    @Override
                    public void addtask(int pos) {
                        taskclass c=new taskclass();
                        c.setText("");
                        c.setChecked(false);
                        c.setType("Work");
                        ArrayList<taskclass> arrayList=list1.get(pos).getTasklist();
                        if(arrayList==null){
                            arrayList=new ArrayList<>();
                        }
                        arrayList.add(c);
                        list1.get(pos).setEditing(true);
                        list1.get(pos).setTasklist(arrayList);

                        recurringadapter1.notifyItemChanged(pos);
                    }
                    public dateclass getdateclass(){
                        // No date object is given for recurring slots.
                        return null;
                    }
                    @Override
                    public void openchooser(int sd, int position, taskadapter adapter,String weekorday) {
                        mainpos=sd;
                        // position is the copy list's own (always 0); the main list holds the slot
                        // at where.
                        parentpos=recurringadapter1.where;
                        taskadaptermain=adapter;
                        opencc();
                    }
                    @Override
                    public void deletetask(int pos,int type) {
                        if(recurringadapter!=null){
                            if(recurringadapter1!=null && recurringadapter1.list.isEmpty()){
                                recurringadapter.list.remove(recurringadapter1.where);
                                recurringadapter1=null;
                            }
                            recurringadapter.notifyDataSetChanged();
                            savetodayinSQL();
                            emptymethod();
                        }
                    }
                    @Override
                    public long getmoveduration() {
                        // Lets the adapter time its own work to this list's move animation.
                        return coprec.getItemAnimator().getMoveDuration();
                    }
                };
                // The slot's main-list index is passed where the main adapter gets -99, and is
                // later read back as where for removals and badge updates.
                recurringadapter1 =new recurringadapter(Recurringactivity.this, Recurringactivity.this,list1,action,theme,integer,purchased,gettodaydate());
                coprec.setHasFixedSize(true);
                coprec.setLayoutManager(new LinearLayoutManager(Recurringactivity.this, LinearLayoutManager.VERTICAL,false));
                coprec.setAdapter(recurringadapter1);
                coprec.post(new Runnable() {
                    @Override
                    public void run() {
                        int h = choosetime.getMeasuredHeight();
                        // Measured after the copy list is laid out, so the sheet peeks at
                        // screen2's full height.
                        mBottomsheetbeh.setPeekHeight(h,true);
                    }
                });
            }

            private void rtnmethod() {
                screen2.setVisibility(View.GONE);
                screen2.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.exitloginopp));
                screen1.setVisibility(View.VISIBLE);
                screen1.setAnimation(AnimationUtils.loadAnimation(Recurringactivity.this,R.anim.enterloginopp));
                screen1.post(new Runnable() {
                    @Override
                    public void run() {
                        int h = choosetime.getMeasuredHeight();
                        mBottomsheetbeh.setPeekHeight(h,true);
                    }
                });
                // Edits made on screen2 change the shared slot object, so the main list is
                // refreshed and saved on return.
                recurringadapter.notifyDataSetChanged();
                savetodayinSQL();
            }
        });
    }
    // Returns whether a slot with this hour and minute exists, and its index (0 if not found).
    private Pair<Boolean, Integer> checavail(int starttime, int stm) {
        // Defaults stand when list is null or nothing matches; callers must check the flag before
        // using the index.
        boolean is=false;
        int who=0;
        if(list!=null){
            for(int i=0;i<list.size();i++){
                int t=list.get(i).getTimeint();
                // Minutes are stored as text; addtaskmethod writes them without padding, such as
                // "5", and parseInt reads either form.
                int m=Integer.parseInt(list.get(i).getMinute());
                if(starttime==t && stm==m){
                    is=true;
                    who=i;
                    break;
                }
            }
        }

        return new Pair<>(is,who);
    }
    private void inputtimemethod() {
        eddr.setVisibility(View.VISIBLE);
    }
    /**
     * Runs 500 ms after onCreate: hides the overlay, loads the list, creates the main action
     * callbacks and binds the main adapter. Everything that touches list or recurringadapter
     * depends on this having run.
     */
    private void initialize() {
        loadingrecc.setVisibility(View.GONE);
        loadingrecc.setAnimation(AnimationUtils.loadAnimation(this,R.anim.fadeexit));
        gettodaydatafromSQL();
        if(list==null){
            list=new ArrayList<>();
        }
         action=new recurringadapter.action() {
             @Override
             public void setalaram(int pos, String time, String rorc, String time1, String min) {
                 if(Utils.isNotificationPermission(Recurringactivity.this)) {
                     int ab=Integer.valueOf(min);
                     ArrayList<detailsclass> arrayli2 = new ArrayList<>();
                     ArrayList<taskclass> arrayli3 = new ArrayList<>();
                     timelist instance=new timelist();
                     instance.getList();
                     instance.setBegtime(time1);
                     int s1 = instance.getStart();
                     ArrayList<taskclass> arrayli1 = list.get(pos).getTasklist();
                     ArrayList<dayclass> cla=list.get(pos).getDaylist();
                     // Calendar starts at now, so only the date part comes from the current day;
                     // hour comes from the slot label and minute from min.
                     Calendar time11 = Calendar.getInstance();
                     time11.set(Calendar.HOUR_OF_DAY, s1);
                     time11.set(Calendar.MINUTE, ab);
                     time11.set(Calendar.SECOND, 0);
                     time11.set(Calendar.MILLISECOND, 0);
                     Reminderclass c = new Reminderclass();
                     long l = time11.getTimeInMillis();
                     c.setTimeinmills(l);
                     c.setDay(0);
                     c.setMonth(0);
                     c.setYear(0);
                     c.setHour(time11.get(Calendar.HOUR_OF_DAY));
                     c.setMinute(time11.get(Calendar.MINUTE));
                     c.setSecond(time11.get(Calendar.SECOND));
                     c.setTasklist(arrayli1);
                     c.setDaylist(cla);
                     c.setReccurring(1);
                     longclass class1=new longclass();
                     class1.setTimeinmill(l);
                     class1.setName(list.get(pos).getTime());
                     class1.setTime(time1);

                     // Only adds are recorded in alaramlist; removes go straight to settime.
                     if(rorc.equals("add")){
                         alaramlist.add(class1);
                     }
                     settime(c, rorc);
                 }
                 else
                 {
                     if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                     {
                         Utils.openAppSettings(Recurringactivity.this);
                         Toast.makeText(Recurringactivity.this, "Please allow notification permission from settings to show reminders.",Toast.LENGTH_SHORT ).show();
                     }
                     else{
                         ActivityCompat.requestPermissions(Recurringactivity.this,
                                 new String[]{Manifest.permission.POST_NOTIFICATIONS}, 290);
                     }
                 }
             }
            @Override
            public void addtask(int pos) {
                taskclass c=new taskclass();
                c.setText("");
                c.setChecked(false);
                c.setType("Work");
                ArrayList<taskclass> arrayList=list.get(pos).getTasklist();
                if(arrayList==null){
                    arrayList=new ArrayList<>();
                }
                arrayList.add(c);
                list.get(pos).setEditing(true);
                list.get(pos).setTasklist(arrayList);

                // Only this row is rebound; emptymethod then refreshes the empty-state message.
                recurringadapter.notifyItemChanged(pos);
                emptymethod();
            }
            public dateclass getdateclass(){
                return null;
            }
            @Override
            public void scrollpos(int pos) {
                recrecc.scrollToPosition(pos);
            }
            @Override
            public void openchooser(int sd, int position, taskadapter adapter,String weekorday) {
                mainpos=sd;
                // Here position is already the slot's main-list index, unlike the copy list's
                // openchooser.
                parentpos=position;
                taskadaptermain=adapter;
                opencc();
            }

             @Override
             public long getmoveduration() {
                 return recrecc.getItemAnimator().getMoveDuration();
             }

             @Override
             public void refreshtaskmonitor() {
                 savetodayinSQL();
                 emptymethod();
             }


             @Override
            public void deletetask(int pos,int type) {
            }
        };
        // -99 is passed where the copy adapter gets the slot's index.
        recurringadapter =new recurringadapter(this, this,list,action,theme,-99,purchased,gettodaydate());
        recrecc=findViewById(R.id.recrecc);
        recrecc.setHasFixedSize(true);
        recrecc.setLayoutManager(new LinearLayoutManager(Recurringactivity.this, LinearLayoutManager.VERTICAL,false));
        recrecc.setAdapter(recurringadapter);
        // Gives the adapter its RecyclerView; scrollpos and getmoveduration above also work on
        // this view.
        recurringadapter.rec=recrecc;
    }
    /**
     * Sends the reminder to uploadhereservice as a foreground start with "class" and a "what" of
     * START or REMOVE, shows a toast, then binds to the service and unbinds as soon as it
     * connects. Any rorc other than "add" or "remove" still binds but sends nothing.
     */
    private void settime(Reminderclass reminderclass, String rorc) {
        ServiceConnection serviceConnection=new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binding is dropped as soon as it is made, so the activity holds no lasting
                // connection to the service.
                unbindService(this);
            }
            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        Intent inn=new Intent(this, uploadhereservice.class);
        if(rorc.equals("add")){
            startForegroundService(inn.putExtra("class", reminderclass).putExtra("what", "START"));
            Toast.makeText(this, "Reminder set.", Toast.LENGTH_SHORT).show();
        }
        else if(rorc.equals("remove")){
            startForegroundService(inn.putExtra("class", reminderclass).putExtra("what", "REMOVE"));
            Toast.makeText(this, "Reminder removed.", Toast.LENGTH_SHORT).show();
        }
        bindService(inn,serviceConnection,Context.BIND_AUTO_CREATE);
    }
    /**
     * Opens the badge dialog for the task at mainpos in slot parentpos. Picking a custom or
     * standard badge sets the own-badge flag and type, rebinds both adapters and saves through
     * closebadge.
     */
    private void opencc() {
        dialogbadge.sendvalue v=new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int what,String imgname) {
                // With the sheet open the task may be shown on screen2 too, so the copy list's
                // single slot at index 0 is updated and rebound as well.
                if(mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED || mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    if(recurringadapter1!=null){
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setOwnbadge(true);
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setType(imgname);
                        recurringadapter1.notifyItemChanged(0);
                    }
                }
                // parentpos is a main-list index in both cases, because the copy list's
                // openchooser stores its where value here.
                list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                list.get(parentpos).getTasklist().get(mainpos).setType(imgname);
                taskadaptermain.notifyItemChanged(mainpos);
                recurringadapter.notifyItemChanged(parentpos);
                closebadge();
                emptymethod();
            }
            @Override
            public void selselctedstandard(int what,String imgname) {
                // Same as above with the own-badge flag cleared for a standard badge.
                if(mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED || mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    if(recurringadapter1!=null){
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setOwnbadge(false);
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setType(imgname);
                        recurringadapter1.notifyItemChanged(0);
                    }
                }
                list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                list.get(parentpos).getTasklist().get(mainpos).setType(imgname);
                taskadaptermain.notifyItemChanged(mainpos);
                recurringadapter.notifyItemChanged(parentpos);
                closebadge();
                emptymethod();
            }

            @Override
            public void closebadge2() {
                closebadge();
            }

        };
        new dialogbadge(Recurringactivity.this,Recurringactivity.this,theme,purchased,v);
    }
    /**
     * Reads the "mybadges" JSON from the first row of datatable; returns an empty list when the
     * table has no rows.
     */
    private ArrayList<imgdetails> getmybadges() {
        ArrayList<imgdetails>arrayList=new ArrayList<>();
        datahelper mdatahelper=new datahelper(this);
        SQLiteDatabase mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0){
            cursor.moveToPosition(0);
            String jsonarr=cursor.getString(cursor.getColumnIndex("mybadges"));
            Type type = new TypeToken<ArrayList<imgdetails>>(){}.getType();
            arrayList = new Gson().fromJson(jsonarr, type);
        }
        if(!cursor.isClosed()){
            cursor.close();
        }
        return arrayList;
    }
    /**
     * Called after any badge choice and when the dialog closes, so badge edits are saved right
     * away.
     */
    public void closebadge() {
        savetodayinSQL();
    }
    /**
     * Fills list from the "recurrings" JSON in the first row, and keeps the open database in
     * mdatabase for later saves. When the table is empty list keeps its value, which initialize
     * then turns into an empty list if it is null.
     */
    private void gettodaydatafromSQL() {
        mdatahelper=new datahelper(this);
        mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0){
            cursor.moveToPosition(0);
            String jsonarr=cursor.getString(cursor.getColumnIndex("recurrings"));
            Type type = new TypeToken<ArrayList<todayclass>>(){}.getType();
            list = new Gson().fromJson(jsonarr, type);
        }
        if(!cursor.isClosed()){
            cursor.close();
        }
    }
    /**
     * Sorts the list in place before saving, so the stored order and the adapter's order match;
     * Collections.sort needs todayclass to be Comparable. The update has no where clause, so it
     * writes every row; only when no row exists yet is a new one inserted.
     */
    private void savetodayinSQL() {
        Collections.sort(list);
        String jjj=new Gson().toJson(list);
        ContentValues cv=new ContentValues();
        cv.put("recurrings",jjj);
        if(mdatabase.update("datatable",cv,null,null)==0){
            mdatabase.insert("datatable",null,cv);
        }
    }
    /**
     * Builds a slot with no tasks and seven unchecked days numbered 1 to 7, and a display label
     * that timelist derives from the start value. Inserting at 0 and sorting places it by time
     * rather than at the top.
     */
    private void addtaskmethod(int starttime,int stm) {
        ArrayList<taskclass> arrayLis=new ArrayList<>();
        ArrayList<dayclass> list1=new ArrayList<>();
        // Loop runs from 1 to 7, one entry per weekday, with day and calday both set to that
        // number.
        for(int i=1;i<8;i++){
            dayclass c=new dayclass();
            c.setDay(i);
            c.setCalday(i);
            c.setIschecked(false);
            list1.add(c);
        }
        todayclass c=new todayclass();
        timelist instance=new timelist();
        instance.getList();
        instance.setStart(starttime);
        String addthis=instance.getBegtime();
        c.setTimeint(starttime);
        // Stored without padding, so minute 5 is saved as "5"; checavail parses it back to an int.
        c.setMinute(String.valueOf(stm));
        c.setTime(addthis);
        c.setEditing(false);
        c.setIsalaram(false);
        c.setTasklist(arrayLis);
        c.setDaylist(list1);
        list.add(0,c);
        Collections.sort(list);
        recurringadapter.notifyDataSetChanged();
        emptymethod();
    }
    /**
     * Drops a leading zero from a two-character day: "07" gives "7", "12" stays "12". The
     * formatter below always gives two digits, so charAt(1) is present.
     */
    private String proper(String s) {
        char i=s.charAt(0),j=s.charAt(1);
        if(i=='0'){
            return String.valueOf(j);
        }
        else{
            return s;
        }
    }
    /**
     * Formats today as day, month name and year separated by spaces: a day of "07" in the third
     * month becomes "7 March" followed by the four-digit year. The result goes to both adapters.
     */
    public String gettodaydate(){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date currentDate = Calendar.getInstance().getTime();
        String ff=formatter.format(currentDate);
        String[] ii=ff.split("/");
        ii[0]=proper(ii[0]);
        ii[1]=properm(ii[1]);
        return ii[0]+" "+ii[1]+" "+ii[2];
    }
    /**
     * Maps a month number, padded or not, to the name shown in the date string; any other input
     * returns null.
     */
    private String properm(String s) {
        switch (s){
            case "1":
            case "01":
                return "Jan";
            case "2":
            case "02":
                return "Feb";
            case "3":
            case "03":
                return "March";
            case "4":
            case "04":
                return "April";
            case "5":
            case "05":
                return "May";
            case "6":
            case "06":
                return "June";
            case "7":
            case "07":
                return "July";
            case "8":
            case "08":
                return "August";
            case "9":
            case "09":
                return "Sep";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Dec";
        }
        return null;
    }
    @Override
    public void onBackPressed() {
        // An open sheet, collapsed or expanded, is closed first; hiding it also saves through the
        // sheet callback. Only a second back press leaves the screen.
        if(mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED || mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED){
            mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        else{
            super.onBackPressed();
        }
    }
}
