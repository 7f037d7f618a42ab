/*
 * Shows and edits a list of recurring time slots, each with tasks and seven weekday entries,
 * stored as one JSON string in the "recurrings" column of the SQLite "datatable". About 500 ms
 * after the view is built, the list is loaded, given to a recurringadapter with an action
 * callback, and shown in a RecyclerView. A bottom sheet with hour, minute and am/pm pickers adds
 * new slots. When the chosen time already exists, the sheet instead shows that slot alone in a
 * second adapter. Changes are saved by sorting and serializing the whole list, mostly when the
 * sheet hides, a badge is chosen or the fragment is hidden. Reminders go to uploadhereservice as
 * foreground-service intents, and the theme string from SharedPreferences sets every colour.
 */
package com.evlezo.fragmentlearn;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class RecurringPage extends Fragment {

    /**
     * Records of reminders set through setalaram with hola "add". Each holds the alarm's
     * millisecond time, the slot's time label and the label passed in as deem. Entries are only
     * ever appended.
     */
    ArrayList<longclass> alaramlist=new ArrayList<>();

    /**
     * recurringadapter drives the main list in recrecc. recurringadapter1 is set only by showcopy,
     * to show one existing slot inside the bottom sheet. It goes back to null once that slot's
     * task list empties and the slot is removed from the main list.
     */
    recurringadapter recurringadapter,recurringadapter1;
    /**
     * The recurring slots that both adapters show and savetodayinSQL writes. It stays null until
     * gettodaydatafromSQL or initialize assigns it, and every save sorts it in place.
     */
    ArrayList<todayclass> list;
    taskadapter taskadaptermain;
    /**
     * Set by openchooser before opencc. mainpos is a task index inside a slot and parentpos a slot
     * index; both are read later when the badge dialog reports a choice.
     */
    int mainpos,parentpos;
    RelativeLayout bottomsheet,loadingrecc,norecclay;
    BottomSheetBehavior mBottomsheetbeh;
    ImageView addrecctask,back_f;
    LinearLayout eddr;
    RecyclerView recrecc;
    datahelper mdatahelper;
    SQLiteDatabase mdatabase;
    /**
     * Expected to be "light", "dark" or "book". Every theming branch compares against these three,
     * so any other value leaves most colours unchanged.
     */
    String theme="light";
    SharedPreferences sharedPreferences;
    boolean purchased;
    View root;
    recurringadapter.action action;
    /**
     * Kept so initializebottomsheet can remove the previous callback before adding a new one.
     * settheme rebuilds the sheet on every theme change and every time help is closed.
     */
    BottomSheetBehavior.BottomSheetCallback sheetcallback;
    /**
     * The last service binding made by settime. It is unbound before the next bind and again in
     * onDestroy.
     */
    ServiceConnection reccconnection;


    @Override
    public void onResume() {
        // Read again on each resume so a purchase made elsewhere shows without rebuilding the
        // view. The adapter exists only after the delayed initialize has run, hence the null
        // check.
        boolean purch = sharedPreferences.getBoolean("purchased", false);
        purchased = purch;
        if(recurringadapter!= null){
            recurringadapter.purchased = purch;
            recurringadapter.notifyDataSetChanged();
        }

        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every view lookup in this class goes through root, so it must be assigned before any
        // other method here runs.
        root= inflater.inflate(R.layout.fragment_recurring_page,container,false);

        // The "data" preferences hold the theme and purchased flag read here, on resume and on
        // unhide.
        sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        purchased = sharedPreferences.getBoolean("purchased", false);

        View tool=root.findViewById(R.id.tool);
        tool.setTranslationZ(0f);

        ImageView grd=root.findViewById(R.id.grdrec);
        grd.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_help_outline_24));
        // Toggles between the help panel and the slot list. Leaving help restores the list and add
        // button, and settheme resets the icon to the tinted help outline. Entering help hides the
        // empty-state layout as well and swaps the icon for a close mark chosen by theme.
        grd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View helpplease=root.findViewById(R.id.helpplease);
                // recrecc is normally assigned in initialize after 500 ms, so a tap before then
                // looks it up here.
                if(recrecc==null) recrecc=root.findViewById(R.id.recrecc);
                if(helpplease.getVisibility()==View.VISIBLE){
                    recrecc.setVisibility(View.VISIBLE);
                    helpplease.setVisibility(View.GONE);
                    addrecctask.setVisibility(View.VISIBLE);
                    settheme();
                    emptymethod();

                }else{
                    norecclay = root.findViewById(R.id.norecclay);
                    norecclay.setVisibility(View.GONE);
                    recrecc.setVisibility(View.GONE);
                    helpplease.setVisibility(View.VISIBLE);
                    addrecctask.setVisibility(View.GONE);
                    if(theme.equals("light") || theme.equals("book")){
                        grd.setImageDrawable(getActivity().getDrawable(R.drawable.ic_close_black_24dp));
                    }else if(theme.equals("dark")){
                        grd.setImageDrawable(getActivity().getDrawable(R.drawable.ic_close_white_24dp));
                    }
                    // Tab listeners are set again each time help opens; setting a listener
                    // replaces the previous one.
                    setclicks();
                }
            }
        });
        loadingrecc = root.findViewById(R.id.loadingrecc);
        // The overlay covers the page while the delayed load below runs; initialize hides it again
        // with a fade.
        showload();

        // The handler is created on the main thread, so initialize runs on the UI thread about 500
        // ms later. Until then list and recurringadapter stay null, which is why onResume and
        // other callers check them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                initialize();
                emptymethod();

            }
        },500);

        // These lookups must come before settheme at the end, which uses addrecctask and, through
        // initializebottomsheet, mBottomsheetbeh.
        bottomsheet = root.findViewById(R.id.scrrll);
        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);

        addrecctask = root.findViewById(R.id.addrecctask);
        eddr = root.findViewById(R.id.eddr);
        back_f = root.findViewById(R.id.back_f);

        // Setting the collapsed state shows only the time picker at its peek height. The collapsed
        // callback then fades in the tview backdrop.
        addrecctask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomsheet.setVisibility(View.VISIBLE);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        back_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        settheme();


        return root;

    }

    /**
     * Makes the three help labels work as a tab bar. The tapped tab gets the underline background
     * and full opacity and its panel is shown. The other two tabs drop to 0.6 alpha with no
     * background, and their panels are hidden.
     */
    private void setclicks() {
        LinearLayout sybols = root.findViewById(R.id.symboles);
        LinearLayout selecting = root.findViewById(R.id.weekssel);
        LinearLayout examples = root.findViewById(R.id.exmpls);

        TextView sym = root.findViewById(R.id.symbols);
        TextView sel = root.findViewById(R.id.selecting);
        TextView exm = root.findViewById(R.id.exm);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener tells tabs apart by comparing the clicked view with the captured
                // labels, so it only applies to these three views.
                if(view == sym){
                    sybols.setVisibility(View.VISIBLE);
                    sym.setBackground(getActivity().getDrawable(R.drawable.linebackgrundblue));
                    sym.setAlpha((float) 1.00);
                    selecting.setVisibility(View.GONE);
                    examples.setVisibility(View.GONE);

                    sel.setBackgroundColor(0);
                    sel.setAlpha((float) .6);
                    exm.setBackgroundColor(0);
                    exm.setAlpha((float) .6);

                }else if(view == sel){
                    sel.setBackground(getActivity().getDrawable(R.drawable.linebackgrundblue));
                    sel.setAlpha((float) 1.00);
                    sybols.setVisibility(View.GONE);
                    selecting.setVisibility(View.VISIBLE);
                    examples.setVisibility(View.GONE);

                    sym.setBackgroundColor(0);
                    sym.setAlpha((float) .6);
                    exm.setBackgroundColor(0);
                    exm.setAlpha((float) .6);

                }else if(view == exm){
                    exm.setBackground(getActivity().getDrawable(R.drawable.linebackgrundblue));
                    exm.setAlpha((float) 1.00);
                    sybols.setVisibility(View.GONE);
                    selecting.setVisibility(View.GONE);
                    examples.setVisibility(View.VISIBLE);

                    sym.setBackgroundColor(0);
                    sym.setAlpha((float) .6);
                    sel.setBackgroundColor(0);
                    sel.setAlpha((float) .6);
                }
            }
        };

        sym.setOnClickListener(onClickListener);
        sel.setOnClickListener(onClickListener);
        exm.setOnClickListener(onClickListener);

    }

    /**
     * Colours the empty-state texts for the theme, then shows norecclay when the list is null or
     * empty and hides it otherwise. Callers run it after any change that can add or remove slots.
     */
    private void emptymethod() {
        norecclay = root.findViewById(R.id.norecclay);
        TextView op = root.findViewById(R.id.op),o1 = root.findViewById(R.id.o1);
        if(theme.equals("light")){
            op.setTextColor(Color.BLACK);
            o1.setTextColor(getActivity().getColor(R.color.gray1));
        }else if(theme.equals("dark")){
            op.setTextColor(Color.WHITE);
            o1.setTextColor(getActivity().getColor(R.color.googlewhite));
        }else if(theme.equals("book")){
            op.setTextColor(getActivity().getColor(R.color.pagetitle));
            o1.setTextColor(getActivity().getColor(R.color.pagetext));
        }

        if(list == null){
            norecclay.setVisibility(View.VISIBLE);
        }else if (list != null){
            if(list.size() == 0){
                norecclay.setVisibility(View.VISIBLE);
            }else{
                norecclay.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Picks a translucent background matching the theme before the loading overlay is shown.
     */
    private void showload() {

        if(theme.equals("light")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.whitwtrans));
        }else if(theme.equals("dark")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.blacktrans));

        }else if(theme.equals("book")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.pagetrans));

        }
        loadingrecc.setVisibility(View.VISIBLE);
    }

    /**
     * Applies theme colours to the header, the add button and the help icon. It then rebuilds the
     * bottom sheet, which replaces its earlier state callback each time it runs.
     */
    private void settheme() {

        TextView recctitle=root.findViewById(R.id.recctitle);
        ImageView recchelp=root.findViewById(R.id.grdrec);
        TextView youhave = root.findViewById(R.id.youhave);
        CoordinatorLayout relrecc = root.findViewById(R.id.relrecc);

        View tool=root.findViewById(R.id.tool);
        if(theme.equals("light")){
            recctitle.setTextColor(Color.BLACK);
            youhave.setTextColor(Color.BLACK);
            relrecc.setBackgroundColor(Color.WHITE);
            tool.setBackgroundColor(getActivity().getColor(R.color.gray));

            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_addwhite_24));
            addrecctask.setBackground(getActivity().getDrawable(R.drawable.cirrclewhite));

            Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(),R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(drawable,getActivity().getColor(R.color.gray1));
            recchelp.setImageDrawable(drawable);
        }else if(theme.equals("dark")){
            recctitle.setTextColor(Color.WHITE);
            youhave.setTextColor(Color.WHITE);
            relrecc.setBackgroundColor(Color.BLACK);
            tool.setBackgroundColor(getActivity().getColor(R.color.blackmy));

            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_add1_24));
            addrecctask.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));

            Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(),R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(drawable,getActivity().getColor(R.color.colorAccent));
            recchelp.setImageDrawable(drawable);

        }else if(theme.equals("book")){
            recctitle.setTextColor(getActivity().getColor(R.color.pagetitle));
            youhave.setTextColor(getActivity().getColor(R.color.pagetext));
            relrecc.setBackgroundColor(getActivity().getColor(R.color.page));
            tool.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));

            addrecctask.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_addwhite_24));
            addrecctask.setBackground(getActivity().getDrawable(R.drawable.cirrcleprim));

            Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(),R.drawable.ic_baseline_help_outline_24));
            DrawableCompat.setTint(drawable,getActivity().getColor(R.color.gray1));
            recchelp.setImageDrawable(drawable);
        }

        initializebottomsheet();

    }

    /**
     * Sets every bottom-sheet listener and colour again. It runs from settheme, so its listeners
     * use the theme current at that call and replace the ones set before.
     */
    private void initializebottomsheet() {
        View tview = root.findViewById(R.id.tview);
        View choosetime = root.findViewById(R.id.choosetime);


        // tview is the backdrop shown while the sheet is open. Tapping it hides the sheet, which
        // triggers the save in the callback below.
        tview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);

            }
        });

        // The picker has no measured height until layout, so the peek height is read 500 ms later.
        // The sheet is then hidden so it starts closed.
        choosetime.postDelayed(new Runnable() {
            @Override
            public void run() {
                int peekHeight = choosetime.getMeasuredHeight();
                mBottomsheetbeh.setPeekHeight(peekHeight);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, 500);

        // Without removing the old callback, each settheme call would add another, and the
        // hidden-state save would run once per registered callback.
        if(sheetcallback!=null) mBottomsheetbeh.removeBottomSheetCallback(sheetcallback);
        sheetcallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState==BottomSheetBehavior.STATE_HIDDEN){

                    // Guards against repeated HIDDEN reports, so the backdrop fades out only once
                    // per close.
                    if(tview.getVisibility()==View.GONE) return;
                    tview.setVisibility(View.GONE);
                    tview.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.fadeanim2));

                    // If the copy adapter's single slot has lost all its tasks, that slot is
                    // removed from the main list at recurringadapter1.where. The main list is then
                    // saved whether or not anything was removed, which also stores slots just
                    // added by submit.
                    if(recurringadapter!=null){
                        if(recurringadapter1!=null){
                            if(recurringadapter1.list.isEmpty()){
                                recurringadapter.list.remove(recurringadapter1.where);
                                recurringadapter1=null;
                            }
                        }
                        recurringadapter.notifyDataSetChanged();
                        savetodayinSQL();

                    }

                    RelativeLayout screen1 = root.findViewById(R.id.screen1);
                    RelativeLayout screen2 = root.findViewById(R.id.screen2);
                    // Going back to the picker screen changes the sheet's content height, so the
                    // peek height is measured again after layout through post.
                    if(screen2.getVisibility()==View.VISIBLE){
                        screen1.setVisibility(View.VISIBLE);
                        screen2.setVisibility(View.GONE);
                        screen1.post(new Runnable() {
                            @Override
                            public void run() {
                                int peekHeight = choosetime.getMeasuredHeight();
                                mBottomsheetbeh.setPeekHeight(peekHeight);
                            }
                        });
                    }


                }else if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                    // Fades the backdrop in once when the sheet settles collapsed.
                    if(tview.getVisibility() == View.VISIBLE) return;
                    tview.setVisibility(View.VISIBLE);
                    tview.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.fadeanim3));

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        mBottomsheetbeh.addBottomSheetCallback(sheetcallback);


        RelativeLayout screen1 = root.findViewById(R.id.screen1);
        RelativeLayout screen2 = root.findViewById(R.id.screen2);
        TextView submit=root.findViewById(R.id.submitrecc);
        TextView titleb=choosetime.findViewById(R.id.titleb);
        ImageView bup,bupmin,bdown,bdownmin;
        TextView hourtext,mintext;
        TextView am,pm;

        bup=choosetime.findViewById(R.id.bup);
        bupmin=choosetime.findViewById(R.id.bupmin);
        bdown=choosetime.findViewById(R.id.bdown);
        bdownmin=choosetime.findViewById(R.id.bdownmin);
        hourtext=choosetime.findViewById(R.id.hourtext);
        mintext=choosetime.findViewById(R.id.mintext);
        am=choosetime.findViewById(R.id.am);
        pm=choosetime.findViewById(R.id.pm);

        if(theme.equals("light")){
            choosetime.setBackgroundColor(Color.WHITE);
            titleb.setTextColor(Color.BLACK);

            submit.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
            submit.setTextColor(Color.WHITE);

            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);

        }else if(theme.equals("dark")){
            choosetime.setBackgroundColor(getActivity().getColor(R.color.b1));
            titleb.setTextColor(Color.WHITE);

            submit.setTextColor(Color.BLACK);
            submit.setBackground(getActivity().getDrawable(R.drawable.addcheck));

            am.setTextColor(Color.WHITE);
            pm.setTextColor(Color.WHITE);

        }else if(theme.equals("book")){
            choosetime.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));
            titleb.setTextColor(getActivity().getColor(R.color.pagetitle));

            submit.setBackground(getActivity().getDrawable(R.drawable.addcheckprim));
            submit.setTextColor(Color.WHITE);

            am.setTextColor(Color.BLACK);
            pm.setTextColor(Color.BLACK);
        }





        // Steps the hour and minute labels with wraparound. Hour 12 goes up to 1, and 1 goes down
        // to 12. Minute 59 goes up to "00", and 0 goes down to "59". Other minutes are padded with
        // DecimalFormat("00"), so 8 stepped up shows "09". Taps on hourtext or mintext match none
        // of the four branches.
        View.OnClickListener stepListener  = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v==bup){


                    // Integer.valueOf throws on non-numeric text, so these labels must only ever
                    // hold digits.
                    int hour=Integer.valueOf(hourtext.getText().toString());

                    if(hour!=12){
                        hourtext.setText(String.valueOf(hour+1));
                    }else if(hour==12){
                        hourtext.setText("1");
                    }




                }else if(v==bdown){

                    int hour=Integer.valueOf(hourtext.getText().toString());

                    if(hour!=1){
                        hourtext.setText(String.valueOf(hour-1));
                    }else if(hour==1){
                        hourtext.setText("12");
                    }


                }else if (v == bupmin){
                    int min=Integer.valueOf(mintext.getText().toString());
                    if(min!=59){
                        DecimalFormat decimalFormat=new DecimalFormat("00");
                        mintext.setText(String.valueOf(decimalFormat.format(min+1)));
                    }else if(min==59){
                        mintext.setText("00");
                    }


                }else if(v == bdownmin){
                    int min=Integer.valueOf(mintext.getText().toString());

                    if(min!=0){
                        DecimalFormat decimalFormat=new DecimalFormat("00");
                        mintext.setText(String.valueOf(decimalFormat.format(min-1)));
                    }else if(min==0){
                        mintext.setText("59");
                    }




                }

            }


        };

        // Loaded once per initializebottomsheet call and shared by both the am and pm branches.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.open_sans_extrabold);

        // A one-element array lets the anonymous listeners change the flag, since captured locals
        // must be effectively final. It starts true, so submit reads am until pm is tapped.
        boolean[] isam = {true};

        // Makes the chosen half of the day bold and full colour and dims the other. "dark" and any
        // unknown theme take the else branch with white text.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(view == am){
                    isam[0] = true;
                    am.setTypeface(typeface, Typeface.BOLD);
                    pm.setTypeface(null);
                    if(theme.equals("light") || theme.equals("book")){
                        am.setTextColor(Color.BLACK);
                        pm.setTextColor(getActivity().getColor(R.color.gray1));
                    }else{
                        am.setTextColor(Color.WHITE);
                        pm.setTextColor(getActivity().getColor(R.color.googlewhite));
                    }


                }else  if(view == pm){
                    isam[0] = false;
                    pm.setTypeface(typeface, Typeface.BOLD);
                    am.setTypeface(null);
                    if(theme.equals("light") || theme.equals("book")){
                        pm.setTextColor(Color.BLACK);
                        am.setTextColor(getActivity().getColor(R.color.gray1));
                    }else{
                        pm.setTextColor(Color.WHITE);
                        am.setTextColor(getActivity().getColor(R.color.googlewhite));
                    }

                }


            }
        };

        am.setOnClickListener(listener);
        pm.setOnClickListener(listener);

        bup.setOnClickListener(stepListener);
        bupmin.setOnClickListener(stepListener);
        bdown.setOnClickListener(stepListener);
        bdownmin.setOnClickListener(stepListener);
        hourtext.setOnClickListener(stepListener);
        mintext.setOnClickListener(stepListener);
        // Builds a label such as "7 pm" from the hour text and am/pm flag. timelist turns it into
        // the slot position through getStart, and the minutes are read as an int, so "07" becomes
        // 7. If checavail finds a slot with the same position and minute, that slot is shown.
        // Otherwise a new slot is added and the sheet hidden, and the hide callback saves the
        // list.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String ampm = null;

                if(isam[0]){
                    ampm = hourtext.getText().toString() + " am";
                }else{
                    ampm = hourtext.getText().toString() +" pm";
                }
                timelist timeclass=new timelist();
                ArrayList<todayclass> mylist=timeclass.getList();
                timeclass.begtime = ampm;
                int pos=timeclass.getStart();
                int din=Integer.valueOf(mintext.getText().toString());

                Pair<Boolean,Integer> phat= checavail(pos,din);
                if(phat.first){
                    showcopy(phat.second);
                }else{
                    addtaskmethod(pos,din);
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                }


            }

            // Switches the sheet to screen2 and shows the matching slot on its own. one holds the
            // same todayclass object as list at pos, so edits made through recurringadapter1 also
            // change the entry in the main list.
            private void showcopy(Integer pos) {
                TextView alx = root.findViewById(R.id.alx);
                alx.setText("Input time already exists!");
                LinearLayout rtn = root.findViewById(R.id.rtn);
                TextView addnewtime = root.findViewById(R.id.addnewtime);
                ImageView bac = root.findViewById(R.id.bac);
                if(theme.equals("light")){
                    rtn.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
                    addnewtime.setTextColor(Color.WHITE);
                    alx.setTextColor(Color.BLACK);
                    bac.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_black_24dp));
                }else if(theme.equals("dark")){
                    rtn.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                    alx.setTextColor(Color.WHITE);
                    addnewtime.setTextColor(Color.BLACK);
                    bac.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));
                }else if(theme.equals("book")){
                    rtn.setBackground(getActivity().getDrawable(R.drawable.addcheckprim));
                    alx.setTextColor(getActivity().getColor(R.color.pagetitle));
                    addnewtime.setTextColor(Color.WHITE);
                    bac.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_black_24dp));
                }

                // The back row returns to the picker, rebinds the main list and saves whatever the
                // copy view changed.
                rtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rtnmethod();
                    }
                });


                screen1.setVisibility(View.GONE);
                screen1.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitlogin));
                screen2.setVisibility(View.VISIBLE);
                screen2.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterleft));


                ArrayList<todayclass> one  = new ArrayList<>();
                one.add(list.get(pos));

                RecyclerView coprec = root.findViewById(R.id.coprec);
                coprec.setVisibility(View.VISIBLE);

                // Callbacks for the copy adapter. Positions passed to addtask and setalaram index
                // one, so they are 0 for its single slot.
                recurringadapter.action action2 = new recurringadapter.action() {
                    @Override
                    public void addtask(int pos) {
                        taskclass temp1=new taskclass();
                        temp1.setText("");
                        temp1.setChecked(false);
                        temp1.setType("Work");

                        // A slot read from JSON may have no task list, so a new list is created
                        // before the blank "Work" task is added.
                        ArrayList<taskclass> tempo= one.get(pos).getTasklist();
                        if (tempo==null) tempo=new ArrayList<>();
                        tempo.add(temp1);

                        one.get(pos).setEditing(true);
                        one.get(pos).setTasklist(tempo);
                        recurringadapter1.notifyItemChanged(pos);
                    }

                    @Override
                    public void deletetask(int pos1, int i) {
                        if(recurringadapter!=null){
                            if(recurringadapter1!=null){
                                if(recurringadapter1.list.isEmpty()){
                                    recurringadapter.list.remove(recurringadapter1.where);
                                    recurringadapter1=null;
                                }
                            }
                            recurringadapter.notifyDataSetChanged();
                            savetodayinSQL();
                            emptymethod();

                        }
                    }

                    @Override
                    public void openchooser(int pos2, int y, taskadapter taskadaptermain, String and) {
                        mainpos=pos2;
                        parentpos=y;
                        RecurringPage.this.taskadaptermain=taskadaptermain;
                        opencc();

                    }

                    @Override
                    public void setalaram(int posall, String mathawa, String hola, String deem, String proxy) {

                        // proxy carries the minute and deem the time label; timelist turns deem
                        // into the hour used below.
                        int depo = Integer.valueOf(proxy);
                        ArrayList<String> halal = new ArrayList<>();
                        ArrayList<Integer> haram = new ArrayList<>();
                        timelist timeclass=new timelist();
                        ArrayList<todayclass> mylist=timeclass.getList();
                        timeclass.setBegtime(deem);
                        int poss = timeclass.getStart();

                        ArrayList<taskclass> taskneed = one.get(posall).getTasklist();
                        ArrayList<dayclass> dayneeded = one.get(posall).getDaylist();


                        // The calendar keeps today's date and sets only hour, minute and zero
                        // seconds and milliseconds. For an hour of 19 and a minute of 30, whenlong
                        // is today at 19:30:00.000 in the device's default time zone.
                        Calendar calendar=Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY,poss);
                        calendar.set(Calendar.MINUTE,depo);
                        calendar.set(Calendar.SECOND,0);
                        calendar.set(Calendar.MILLISECOND,0);

                        Reminderclass reminderclass=new Reminderclass();

                        long whenlong = calendar.getTimeInMillis();

                        reminderclass.setTimeinmills(whenlong);
                        // Day, month and year are left at zero and the recurring flag is set to 1.
                        // The slot's weekday entries travel with the reminder in its day list.
                        reminderclass.setDay(0);
                        reminderclass.setMonth(0);
                        reminderclass.setYear(0);

                        reminderclass.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                        reminderclass.setMinute(calendar.get(Calendar.MINUTE));
                        reminderclass.setSecond(calendar.get(Calendar.SECOND));

                        reminderclass.setTasklist(taskneed);
                        reminderclass.setDaylist(dayneeded);

                        reminderclass.setReccurring(1);


                        longclass qwe = new longclass();
                        qwe.setTimeinmill(whenlong);
                        qwe.setName(one.get(posall).getTime());
                        qwe.setTime(deem);
                        // Only "add" records the alarm here; settime sends START or REMOVE
                        // according to the same string.
                        if(hola.equals("add")){
                            alaramlist.add(qwe);
                        }

                        settime(reminderclass,hola);

                        recurringadapter.notifyDataSetChanged();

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
                                    int peekHeight = choosetime.getMeasuredHeight();
                                    mBottomsheetbeh.setPeekHeight(peekHeight,true);


                                }
                            });


                        }

                    }

                    @Override
                    public void scrollpos(int pos2) {

                    }

                    @Override
                    public long getmoveduration() {
                        return coprec.getItemAnimator().getMoveDuration();
                    }

                    @Override
                    public dateclass getdateclass() {
                        return null;
                    }
                };


                // The sixth argument is the slot's index in the main list here, and -99 for the
                // main adapter in initialize. recurringadapter1.where is later used to remove that
                // slot from list.
                recurringadapter1 = new recurringadapter( getContext(),getActivity(),one,action2,theme,pos,purchased,gettodaydate());
                coprec.setHasFixedSize(true);
                coprec.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                coprec.setAdapter(recurringadapter1);

                // The peek height is changed, with animation, after coprec lays out, so the
                // collapsed sheet fits the slot being shown.
                coprec.post(new Runnable() {
                    @Override
                    public void run() {
                        int peekHeight = choosetime.getMeasuredHeight();
                        mBottomsheetbeh.setPeekHeight(peekHeight,true);


                    }
                });


            }

            private void rtnmethod() {
                screen2.setVisibility(View.GONE);
                screen2.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitloginopp));
                screen1.setVisibility(View.VISIBLE);
                screen1.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterloginopp));


                screen1.post(new Runnable() {
                    @Override
                    public void run() {
                        int peekHeight = choosetime.getMeasuredHeight();
                        mBottomsheetbeh.setPeekHeight(peekHeight,true);
                    }
                });


                recurringadapter.notifyDataSetChanged();
                savetodayinSQL();

            }

        });


    }

    /**
     * Searches linearly for a slot whose hour position and parsed minute both equal the inputs.
     * With no list or no match it reports false. parseInt accepts both "5" and "05", so stored
     * minutes match however they were padded.
     */
    private Pair<Boolean,Integer>  checavail(int pos, int din) {
        boolean in=false;
        int i = 0;
        if(list!=null){
            for(i=0;i<list.size();i++){
                int timeint=list.get(i).getTimeint();
                int minint=Integer.parseInt(list.get(i).getMinute());
                if(pos==timeint && din==minint){
                    in=true;
                    break;
                }
            }
        }

        // index of the matching slot, 0 when there is none
        return new Pair<>(in, in ? i : 0);

    }

    private void inputtimemethod() {
        eddr.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the overlay, loads the list, replaces it with an empty list if nothing was stored, and
     * only then builds the adapter. The adapter gets the same list object that savetodayinSQL
     * sorts and writes.
     */
    private void initialize() {
        loadingrecc.setVisibility(View.GONE);
        loadingrecc.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fadeexit));
        gettodaydatafromSQL();

        if(list==null) list=new ArrayList<>();
        // Callbacks for the main list; every position here indexes list directly.
        action = new recurringadapter.action() {
            @Override
            public void openchooser(int pos2, int y,taskadapter taskadaptermain,String and) {
                mainpos=pos2;
                parentpos=y;
                RecurringPage.this.taskadaptermain=taskadaptermain;
                opencc();

            }

            @Override
            public void addtask(int pos) {
                taskclass temp1=new taskclass();
                temp1.setText("");
                temp1.setChecked(false);
                temp1.setType("Work");

                ArrayList<taskclass> tempo= list.get(pos).getTasklist();
                if (tempo==null) tempo=new ArrayList<>();
                tempo.add(temp1);

                // The blank task is appended and the slot marked as editing, then only that row is
                // rebound.
                list.get(pos).setEditing(true);
                list.get(pos).setTasklist(tempo);
                recurringadapter.notifyItemChanged(pos);

                emptymethod();


            }

            @Override
            public void scrollpos(int pos) {
                recrecc.scrollToPosition(pos);

            }

            // Saves on each task change the adapter reports, without rebinding any rows.
            @Override
            public void refreshtaskmonitor() {
                savetodayinSQL();
                emptymethod();
            }

            @Override
            public long getmoveduration() {
                return recrecc.getItemAnimator().getMoveDuration();
            }

            @Override
            public void deletetask(int pos1, int i) {

            }

            // Builds the reminder the same way as the copy adapter's setalaram, but indexes list
            // and does not rebind the adapter afterwards.
            @Override
            public void setalaram(int posall, String mathawa, String hola, String deem, String proxy) {

                int depo = Integer.valueOf(proxy);
                ArrayList<String> halal = new ArrayList<>();
                ArrayList<Integer> haram = new ArrayList<>();
                timelist timeclass=new timelist();
                ArrayList<todayclass> mylist=timeclass.getList();
                timeclass.setBegtime(deem);
                int pos = timeclass.getStart();

                ArrayList<taskclass> taskneed = list.get(posall).getTasklist();
                ArrayList<dayclass> dayneeded = list.get(posall).getDaylist();


                Calendar calendar=Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY,pos);
                calendar.set(Calendar.MINUTE,depo);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);

                Reminderclass reminderclass=new Reminderclass();

                long whenlong = calendar.getTimeInMillis();

                reminderclass.setTimeinmills(whenlong);
                reminderclass.setDay(0);
                reminderclass.setMonth(0);
                reminderclass.setYear(0);

                reminderclass.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                reminderclass.setMinute(calendar.get(Calendar.MINUTE));
                reminderclass.setSecond(calendar.get(Calendar.SECOND));

                reminderclass.setTasklist(taskneed);
                reminderclass.setDaylist(dayneeded);

                reminderclass.setReccurring(1);


                longclass qwe = new longclass();
                qwe.setTimeinmill(whenlong);
                qwe.setName(list.get(posall).getTime());
                qwe.setTime(deem);
                if(hola.equals("add")){
                    alaramlist.add(qwe);
                }

                settime(reminderclass,hola);

            }

            @Override
            public dateclass getdateclass() {
                return null;
            }
        };

       recurringadapter =new recurringadapter( getContext(),getActivity(),list,action,theme,-99,purchased,gettodaydate());
       recrecc=root.findViewById(R.id.recrecc);
       recrecc.setHasFixedSize(true);
       recrecc.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
       recrecc.setAdapter(recurringadapter);
       // The adapter is given the RecyclerView it is shown in.
       recurringadapter.rec=recrecc;



    }



    /**
     * Sends the reminder to uploadhereservice as a foreground-service start, with "what" set to
     * "START" for "add" or "REMOVE" for "remove". Any other s sends nothing and shows no toast.
     * startForegroundService needs API 26 or later, and the Reminderclass travels in the "class"
     * extra.
     */
    private void settime(@NonNull Reminderclass temp,String s) {


        // Both callbacks are empty; the binding only keeps a connection to the service until it is
        // unbound.
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };

        Intent reccservice = new Intent(getContext(),uploadhereservice.class);

        if(s.equals("add")){
            getContext().startForegroundService(reccservice.putExtra("class",temp).putExtra("what","START"));


            Toast.makeText(getContext(),"Reminder set.",Toast.LENGTH_SHORT).show();
        }else if(s.equals("remove")){
            getContext().startForegroundService(reccservice.putExtra("class",temp).putExtra("what","REMOVE"));


            Toast.makeText(getContext(),"Reminder removed.",Toast.LENGTH_SHORT).show();
        }

        // The bind runs for every s. The previous connection is unbound first, and the last one
        // is unbound at destroy.
        if(reccconnection!=null) getContext().unbindService(reccconnection);
        reccconnection = serviceConnection;
        getContext().bindService(reccservice,serviceConnection, Context.BIND_AUTO_CREATE);


    }


    /**
     * Opens the badge dialog. Its callbacks write the chosen type to the task at mainpos in slot
     * parentpos, with ownbadge true for a custom badge and false for a standard one. They then
     * rebind the rows and save through closebadge.
     */
    private void opencc() {
        dialogbadge.sendvalue sendvalue = new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int pos, String what) {

                // While the sheet is open, the copy view's single slot is updated as well and
                // rebound.
                if(mBottomsheetbeh.getState() == BottomSheetBehavior.STATE_COLLAPSED || mBottomsheetbeh.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    if(recurringadapter1!=null){
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setOwnbadge(true);
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setType(what);
                        recurringadapter1.notifyItemChanged(parentpos);
                    }

                }
                // The main list is always updated, using the indexes set by openchooser.
                list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                list.get(parentpos).getTasklist().get(mainpos).setType(what);
                taskadaptermain.notifyItemChanged(mainpos);
                recurringadapter.notifyItemChanged(parentpos);
                closebadge();
                emptymethod();


            }

            @Override
            public void selselctedstandard(int pos, String what) {
                if(mBottomsheetbeh.getState() == BottomSheetBehavior.STATE_COLLAPSED || mBottomsheetbeh.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    if(recurringadapter1!=null){
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setOwnbadge(false);
                        recurringadapter1.list.get(0).getTasklist().get(mainpos).setType(what);
                        recurringadapter1.notifyItemChanged(parentpos);
                    }

                }
                list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                list.get(parentpos).getTasklist().get(mainpos).setType(what);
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

        new dialogbadge(getContext(),getActivity(),theme,purchased,sendvalue);

    }

    /**
     * Reads the first row's "mybadges" JSON into imgdetails objects. When the table has no rows,
     * the empty list created above is returned.
     */
    private ArrayList<imgdetails> getmybadges() {
        ArrayList<imgdetails> mybadges = new ArrayList<>();
        Cursor query = new datahelper(getContext()).getWritableDatabase().query("datatable",null,null,null,null,null,null);
        if(query.getCount()!=0){
            query.moveToPosition(0);
            String badges = query.getString(query.getColumnIndex("mybadges"));

            Type type = new TypeToken<ArrayList<imgdetails>>(){}.getType();
            mybadges = new Gson().fromJson(badges,type);
        }

        if(!query.isClosed()) query.close();
        return mybadges;
    }

    /**
     * Saves the list whenever the badge dialog closes or a badge is chosen.
     */
    public void closebadge() {

        savetodayinSQL();

    }

    /**
     * Opens or reuses the helper and keeps the writable database in mdatabase, where
     * savetodayinSQL needs it. Only the first row's "recurrings" column is read. If the table is
     * empty, list keeps its previous value, and a null column makes Gson return null.
     */
    private void gettodaydatafromSQL() {
        if(mdatahelper==null) mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();
        String s="datatable";
        Cursor query=mdatabase.query(s,null,null,null,null,null,null);
        if(query.getCount()!=0){
            query.moveToPosition(0);
            String png= query.getString(query.getColumnIndex("recurrings"));

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<todayclass>>(){}.getType();
            list = gson.fromJson(png,type);

        }

        if(!query.isClosed()) query.close();
    }

    /**
     * Needs mdatabase and a non-null list, both set once initialize has run. Sorting uses
     * todayclass's natural order. The update has no where clause, so every row's "recurrings" gets
     * the same JSON, and a new row is inserted only when none exists.
     */
    private void savetodayinSQL(){
        Collections.sort(list);
        String zer = new Gson().toJson(list);
        ContentValues cv=new ContentValues();
        cv.put("recurrings",zer);
        int i = mdatabase.update("datatable",cv,null,null);
        if(i==0){
            mdatabase.insert("datatable",null,cv);
        }

    }

    /**
     * Builds a slot with an empty task list and seven unchecked day entries, numbered 1 to 7 for
     * both day and calday. din is stored without padding, so minute 5 becomes "5", and timelist
     * turns pos back into the time label. The slot is inserted and sorted into place; it is saved
     * when the sheet hides.
     */
    private void addtaskmethod(int pos,int din) {


        ArrayList<taskclass> p = new  ArrayList<taskclass>();

            ArrayList<dayclass> p1 = new  ArrayList<>();
            for(int j=1;j<8;j++){
                dayclass d = new dayclass();
                d.setDay(j);
                d.setCalday(j);
                d.setIschecked(false);

                p1.add(d);
            }




        todayclass b=new todayclass();
        timelist timeclass=new timelist();
        ArrayList<todayclass> mylist=timeclass.getList();
        timeclass.setStart(pos);
        String po=timeclass.getBegtime();

        b.setTimeint(pos);
        b.setMinute(String.valueOf(din));
        b.setTime(po);
        b.setEditing(false);
        b.setIsalaram(false);
        b.setTasklist(p);
        b.setDaylist(p1);

        list.add(0,b);
        Collections.sort(list);
        recurringadapter.notifyDataSetChanged();
        emptymethod();
    }

    /**
     * When shown with a changed theme, help is closed, the overlay shown and everything re-themed,
     * and after 500 ms the adapter gets the new theme. When shown with the same theme, the list is
     * reloaded after 500 ms and swapped into the adapter. When hidden, the sheet closes and the
     * list is saved if it exists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if( !hidden ) {
            String newtheme = sharedPreferences.getString("theme", "light");
            if (!newtheme.equals(theme)) {
                theme = newtheme;
                View helpplease = root.findViewById(R.id.helpplease);
                if (helpplease.getVisibility() == View.VISIBLE) {
                    helpplease.setVisibility(View.GONE);
                    recrecc.setVisibility(View.VISIBLE);

                }
                showload();

                settheme();

                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        loadingrecc.setVisibility(View.GONE);
                        loadingrecc.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fadeexit));

                        if (recurringadapter != null) {
                            recurringadapter.theme = theme;
                            recurringadapter.notifyDataSetChanged();

                        }

                        emptymethod();
                    }
                }, 500);

            } else {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        gettodaydatafromSQL();
                        if (recurringadapter != null) {
                            // gettodaydatafromSQL assigns a new list object, so the adapter's
                            // reference is replaced to keep it pointing at the list that
                            // savetodayinSQL writes.
                            recurringadapter.list = list;
                            recurringadapter.theme = theme;
                            recurringadapter.notifyDataSetChanged();
                        }
                        emptymethod();


                    }
                }, 500);


            }
        }else{
            // Closing the sheet first lets its callback do any copy-slot cleanup before the save
            // below.
            if(mBottomsheetbeh!= null){
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            if(list!=null){
                savetodayinSQL();
            }
        }


    }


    @Override
    public void onAttach(@NonNull Context context) {



        super.onAttach(context);
    }

    @Override
    public void onDetach() {


        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Releases the last binding made by settime. The fragment is still attached during
        // onDestroy, so getContext is available here.
        if(reccconnection!=null){
            getContext().unbindService(reccconnection);
            reccconnection=null;
        }
        super.onDestroy();
    }

    /**
     * Drops a leading zero from a two-character field, so "05" becomes "5" and "15" stays as it
     * is. dat must have at least two characters.
     */
    private String proper(String dat) {
        char ch=dat.charAt(0);
        char ch1=dat.charAt(1);
        if(ch=='0'){
            String a=String.valueOf(ch1);
            return a;

        }else {
            return dat;}
    }

    /**
     * Formats today as day, month name and year separated by spaces. For example, day "05" and
     * month "03" give "5 March" followed by the four-digit year. The pattern always produces
     * two-digit months, so only the padded cases match, and the names mix short and long forms.
     */
    public String gettodaydate(){
        String pattern = "dd/MM/yyyy";
        String dateInString = new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
        String[] split = dateInString.split("/");
        String day = proper(split[0]);
        String month=split[1];
        String year=split[2];
        String monthstr = null;
        switch (month){

            case "1":case "01":
                monthstr = "Jan";
                break;
            case "2":case "02":
                monthstr = "Feb";
                break;
            case "3":case "03":
                monthstr = "March";
                break;
            case "4":case "04":
                monthstr = "April";
                break;
            case "5":case "05":
                monthstr = "May";
                break;
            case "6":case "06":
                monthstr = "June";
                break;
            case "7":case "07":
                monthstr = "July";
                break;
            case "8":case "08":
                monthstr = "August";
                break;
            case "9":case "09":
                monthstr = "Sep";
                break;
            case "10":
                monthstr = "Oct";
                break;
            case "11":
                monthstr = "Nov";
                break;
            case "12":
                monthstr = "Dec";
                break;

        }

        return day + " " + monthstr  + " " + year;
    }
}
