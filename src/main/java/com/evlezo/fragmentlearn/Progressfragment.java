/*
 * Lists the user's progress trackers, lets the user create one through a three-page wizard in a
 * bottom sheet, and opens a second full-screen sheet with statistics, a graph and a month calendar
 * for a chosen tracker. All trackers live in plist, which is loaded from a single JSON column in
 * SQLite after a short loading delay. The wizard, the list adapter's callbacks, the color popup
 * and delete all change plist, and savetodayinSQL writes it back after each change and whenever
 * the fragment is hidden. The detail view first fills each tracker's daily history with
 * genearategoodd, then turns it into graph points with getPairs and into calendar cells with
 * daysinmontharray and checkequlaity.
 */
package com.evlezo.fragmentlearn;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds all state for the list screen and its two bottom sheets. plist is the one in-memory copy
 * of every tracker, and it is the list pradapter displays.
 */
public class Progressfragment extends Fragment {
    /**
     * The inflated view. Almost every lookup goes through it, so every other method must run after
     * onCreateView has set it.
     */
    View root;
    /**
     * One of "light", "dark" or "book". Every themed branch tests these three values, and any
     * other value leaves the layout's own colors in place.
     */
    String theme="light";
    RecyclerView recprogresses;
    pradapter pradapter;
    BottomSheetBehavior mBottomsheetbeh,expandedbeh;
    RelativeLayout bottomsheet,loadingrecc,expandedbottomsheet;
    LinearLayout addpr,nex,ret,setname,setsteps,finalin;
    Button crtpr;
    /**
     * The wizard page: 1 is the title, 2 is the step count and label, and 3 is the preview with
     * the create button. It is changed only by the shared next/back listener, back() and
     * checkout().
     */
    int state=1;
    /**
     * Trackers, newest first, because createnow inserts at index 0. Positions in this list are the
     * adapter positions that delete, recolor and the detail view use.
     */
    ArrayList<progressclass> plist=new ArrayList<>();
    SharedPreferences sharedPreferences;
    /**
     * Opened by whichever of load or save runs first, then reused for every later query.
     */
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;
     EditText titlename, bstepsnamelabel, counts,bduedate;
    TextView nextxt,rettext;
    /**
     * The month the detail calendar shows. setcalender resets it to today and the prev/next arrows
     * move it one month at a time.
     */
    LocalDate selecteddate;
    RecyclerView rechelp;
    /**
     * The two page-indicator dots for the onboarding pager. They are looked up once and reused.
     */
    View one,two;
    /**
     * Holds one and two in pager order, so the scroll listener can dim every dot except the active
     * one.
     */
    ArrayList<View> viewlist;
    TextWatcher titlewatcher,countswatcher,duewatcher;
    boolean loaded=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root=inflater.inflate(R.layout.fragment_progressfragment,container,false);
        // The theme is read once here; onHiddenChanged reads it again when the fragment becomes
        // visible.
        sharedPreferences=getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        bottomsheet=(RelativeLayout)root.findViewById(R.id.scrrllpr);
        expandedbottomsheet=(RelativeLayout)root.findViewById(R.id.scrrllprexapnded);
        mBottomsheetbeh=BottomSheetBehavior.from(bottomsheet);
        expandedbeh=BottomSheetBehavior.from(expandedbottomsheet);
        // Both sheets start hidden. The add button opens the create sheet and opencardmethod opens
        // the detail sheet.
        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        expandedbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        nex=(LinearLayout)root.findViewById(R.id.nexin);
        ret=(LinearLayout)root.findViewById(R.id.retin);
        crtpr=(Button)root.findViewById(R.id.crtpr);
        setname=(LinearLayout)root.findViewById(R.id.setname);
        setsteps=(LinearLayout)root.findViewById(R.id.setsteps);
        finalin=(LinearLayout)root.findViewById(R.id.finalin);
        addpr=(LinearLayout)root.findViewById(R.id.addpreogresswatch);
        // Sets the peek height to the full physical screen height before expanding, so the sheet
        // covers the display. setlay then rebuilds the wizard around a fresh progressclass each
        // time.
        addpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayMetrics displayMetrics=new DisplayMetrics();
                // getRealMetrics measures the whole display including system bars, for example
                // 2400 px tall on a 1080x2400 screen.
                getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
                mBottomsheetbeh.setPeekHeight(displayMetrics.heightPixels,true);
                mBottomsheetbeh.setState(BottomSheetBehavior.STATE_EXPANDED);
                setlay();
            }
        });
        loadingrecc=(RelativeLayout)root.findViewById(R.id.loadingrecc);
        // The translucent overlay stays up for 500 ms. After that, initialize hides it, reads
        // SQLite and builds the list, all on the main thread's looper.
        showload();
        Handler handler=new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialize();
            }
        },500);

        settheme(theme);
        // Any hide of the create sheet, whether by swipe, by createnow or by back(1), resets the
        // wizard through checkout, so the next open starts on the title page with default values.
        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if(newState==BottomSheetBehavior.STATE_HIDDEN){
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
                if(newState==BottomSheetBehavior.STATE_HIDDEN){
                    // Scrolls the detail content back to the top so the next card opens at its
                    // header. checkout also runs here, which resets the wizard even though this
                    // sheet is not the wizard.
                    NestedScrollView nestedScrollView = (NestedScrollView)root.findViewById(R.id.asssa);
                    nestedScrollView.scrollTo(0, 0);
                    checkout();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return root;
    }

    /**
     * Tints the loading overlay with the translucent color for the current theme. An unrecognised
     * theme keeps the layout's background but still shows the overlay.
     */
    private void showload() {
        if(theme.equals("light")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.whitwtrans));
        }
        else if(theme.equals("dark")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.blacktrans));
        }
        else if(theme.equals("book")){
            loadingrecc.setBackgroundColor(getActivity().getColor(R.color.pagetrans));
        }
        loadingrecc.setVisibility(View.VISIBLE);
    }

    /**
     * Colors only the list screen's root and title. The two sheets are themed separately, by
     * setlaytheme and by opencardmethod.
     */
    private void settheme(String theme) {
        RelativeLayout main=(RelativeLayout)root.findViewById(R.id.progmain);
        TextView title=(TextView)root.findViewById(R.id.maintodaytitle);
        if(theme.equals("light")){
            main.setBackgroundColor(Color.WHITE);
            title.setTextColor(Color.BLACK);
        }
        else if(theme.equals("dark")){
            main.setBackgroundColor(Color.BLACK);
            title.setTextColor(Color.WHITE);
        }
        else if(theme.equals("book")){
            main.setBackgroundColor(getActivity().getColor(R.color.page));
            title.setTextColor(getActivity().getColor(R.color.pagetitle));
        }
    }

    /**
     * The order matters. Data must be loaded before generatehelper chooses between the onboarding
     * pager and the list, and before generaterec hands plist to the adapter.
     */
    private void initialize() {
        loadingrecc.setVisibility(View.GONE);
        Animation animation= AnimationUtils.loadAnimation(getContext(),R.anim.fadeexit);
        loadingrecc.setAnimation(animation);
        gettodaydatafromSQL();
        loaded=true;
        // Gson yields null when the stored JSON is null, so this keeps plist a usable empty list
        // for the isEmpty check and the adapter.
        if(plist==null)
        {
            plist=new ArrayList<>();
        }
        generatehelper();
        generaterec();
    }

    /**
     * Shows the onboarding pager when plist is empty and hides it otherwise. It runs again after
     * every create, delete and adapter save, so the screen switches as the list empties or fills.
     */
    private void generatehelper() {
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        if(one==null){
            one=root.findViewById(R.id.oneob);
        }

        if(two==null){
            two=root.findViewById(R.id.twoob);
        }

        // Dots use the white circle for light and book themes and the gray circle for dark.
        if(theme.equals("light")||theme.equals("book"))
        {     one.setBackground(getActivity().getDrawable(R.drawable.cirrclewhite));
            two.setBackground(getActivity().getDrawable(R.drawable.cirrclewhite));
        }
        else if(theme.equals("dark")){
          one.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            two.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
        }
        // Built once; later calls reuse the same two dot views.
        if(viewlist==null){
            viewlist=new ArrayList<>();
            viewlist.add(one);
            viewlist.add(two);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        // Indicator logic: the fully visible page's dot is scaled to 1.4x and made opaque, and the
        // other dot returns to normal size at half alpha, both animated over 200 ms.
        RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 while neither page is fully visible during a swipe. activeview then
                // stays null and both dots are dimmed.
                int pos=linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                View activeview=null;
                switch(pos){
                    case 0:
                        activeview=one;
                        break;
                    case 1:
                        activeview=two;
                        break;
                }
                for(int i=0;i<viewlist.size();i++){
                    View view=viewlist.get(i);
                    if(view==activeview)
                    {
                        view.animate().scaleY(1.4f).scaleX(1.4f).alpha(1f).setDuration(200);
                    }
                    else {
                        view.animate().scaleY(1f).scaleX(1f).alpha(0.5f).setDuration(200);
                    }
                }
            }
        };
        if(plist.isEmpty())
        {
            RelativeLayout holp=(RelativeLayout)root.findViewById(R.id.holp);
            holp.setVisibility(View.VISIBLE);
            // The pager, its adapter, the snap helper and the scroll listener are wired only on
            // the first call with an empty list. Later calls only change holp's visibility.
            if(rechelp==null){
                rechelp=(RecyclerView)root.findViewById(R.id.rechelpprogress);
                obboardadapter obboardadapter=new obboardadapter(getContext(),"progress",theme);
                rechelp.setHasFixedSize(true);
                rechelp.setLayoutManager(linearLayoutManager);
                rechelp.setAdapter(obboardadapter);
                // PagerSnapHelper makes each fling stop on a whole page, which is what lets one
                // page become fully visible for the dot logic.
                pagerSnapHelper.attachToRecyclerView(rechelp);
                rechelp.addOnScrollListener(onScrollListener);

            }
        }
        else {
            RelativeLayout holp=(RelativeLayout)root.findViewById(R.id.holp);
            holp.setVisibility(View.GONE);
        }
    }

    /**
     * Reads only the first row of datatable. Its progressList column holds the whole tracker list
     * as Gson JSON. When the table has no rows, plist is left as it was.
     */
    private void gettodaydatafromSQL() {
        mdatahelper=new datahelper(getContext());
        mdatabase=mdatahelper.getWritableDatabase();

        // A null projection, selection and ordering fetch every column of every row.
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0) {
           cursor.moveToPosition(0);
            // This relies on a progressList column existing in the table that datahelper creates.
            String mstr=cursor.getString(cursor.getColumnIndex("progressList"));
            Gson gson=new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // progressclass objects rather than generic maps.
            Type type=new TypeToken<ArrayList<progressclass>>(){}.getType();
            ArrayList<progressclass>mplist=gson.fromJson(mstr,type);
            plist=mplist;
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
    }
    /**
     * Writes the whole list back as one JSON string. It is called after every structural change
     * and whenever the fragment is hidden.
     */
    private void savetodayinSQL() {
        // A save can happen before any load has opened the database, so the database is opened
        // here when needed.
        if(mdatabase==null){
            mdatahelper=new datahelper(getContext());
            mdatabase=mdatahelper.getWritableDatabase();
        }
        Gson gson=new Gson();
        String mstr=gson.toJson(plist);
        ContentValues contentValues=new ContentValues();
            contentValues.put("progressList",mstr);

        // A null where clause updates every row, so the table works as a single-row store. update
        // returns 0 only when the table is empty, for example on the first save after install, and
        // then one row is inserted.
        int no=mdatabase.update("datatable",contentValues,null,null);
        if(no==0){
            mdatabase.insert("datatable",null,contentValues);
        }
    }
    /**
     * Prepares the create sheet each time it opens. A new progressclass is captured by every
     * listener below, and registering them again replaces the listeners from the previous open.
     */
    private void setlay() {
  progressclass newprogress=new progressclass();
    TextView header=(TextView)root.findViewById(R.id.oip);
        header.setVisibility(View.VISIBLE);
        setname.setVisibility(View.VISIBLE);
        nex.setVisibility(View.VISIBLE);
        ret.setVisibility(View.GONE);
        crtpr.setVisibility(View.GONE);

        // createnow receives the object that the earlier pages filled in. The create button stays
        // hidden until page 3.
        crtpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createnow(newprogress);
            }
        });
       // One listener serves both next and back. It tells them apart by view identity and acts
       // according to state.
       View.OnClickListener listener=new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(v==nex){
                   // Page 1: a blank or whitespace-only title shows the error row and stays on
                   // page 1. Otherwise the trimmed title is stored, the steps page slides in and
                   // back is enabled.
                   if(state==1){
                       if(checktitleinput()) {
                           newprogress.setTitle(titlename.getText().toString().trim());
                           setname.setVisibility(View.GONE);
                           setname.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitlogin));
                           setsteps.setVisibility(View.VISIBLE);
                           setsteps.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterleft));
                           ret.setVisibility(View.VISIBLE);
                           state = 2;
                       }
                       else{
                           RelativeLayout error=(RelativeLayout)root.findViewById(R.id.error);
                           error.setVisibility(View.VISIBLE);
                           TransitionManager.beginDelayedTransition(setname,new ChangeBounds().setDuration(300));
                       }
                   }
                   else if(state==2){
                       // Page 2: an empty count defaults to a goal of 10. Zero shows errorzero and
                       // returns with state still 2, so the user must change it before moving on.
                       // Any other number becomes the goal.
                       if(!checkcounts()){
                           newprogress.setTotalsteps(10);
                       }
                       else {
                           int i=Integer.parseInt(counts.getText().toString().trim());
                           if(i==0){
                               RelativeLayout errorzero=(RelativeLayout)root.findViewById(R.id.errorzero);
                               errorzero.setVisibility(View.VISIBLE);
                               TransitionManager.beginDelayedTransition(setsteps,new ChangeBounds().setDuration(300));
                               return;
                           }
                           newprogress.setTotalsteps(Integer.parseInt(counts.getText().toString().trim()));
                       }
                       // Every new tracker starts at step 0, and setthree relies on this when it
                       // renders the preview.
                       newprogress.setCurrentstep(0);
                       newprogress.setStepname(bstepsnamelabel.getText().toString().trim());
                       setsteps.setVisibility(View.GONE);
                       setsteps.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitlogin));
                       finalin.setVisibility(View.VISIBLE);
                       finalin.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterleft));
                       // Back and next are hidden on the preview page, so create and closing the
                       // sheet are the only ways out.
                       ret.setVisibility(View.GONE);
                       nex.setVisibility(View.GONE);
                       crtpr.setVisibility(View.VISIBLE);
                       // The preview is built before state becomes 3, and it reads the title, goal
                       // and label just stored.
                       setthree();
                       state=3;
                   }
                   else if(state==3){

                   }
               }
               else if(v==ret){
                   // back(2) returns to the title page and back(3) returns to the steps page.
                   if(state==2){
                       back(2);
                   }
                   else if(state==3){
                       back(3);
                   }
               }
           }
           // Fills page 3 with the due-date controls, a preview card drawn like a list item, and
           // the color chooser. It runs again each time page 2 is completed, which replaces its
           // listeners and adapter.
           private void setthree() {
                View view=(View)root.findViewById(R.id.demo);
                ProgressBar progressBar;
                       progressBar=(ProgressBar)view.findViewById(R.id.prnotf);
                       Drawable drawable=getActivity().getDrawable(R.drawable.progressforprogress);
                       progressBar.setProgressDrawable(drawable);
                       TextView pname=(TextView) view.findViewById(R.id.prtitle);
                       TextView percentpra=(TextView) view.findViewById(R.id.slash);
                       TextView perdispl=(TextView) view.findViewById(R.id.perprog);
               ImageView removedue=(ImageView)root.findViewById(R.id.removedue);
               // Clearing the due date resets all three due fields. A dueunix of 0 is the marker
               // the rest of this file reads as "no due date".
               removedue.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    bduedate.setText(null);
                                                    newprogress.setDuedate(null);
                                                    newprogress.setDisplayduedate(null);
                                                    newprogress.setDueunix(0);
                                                    removedue.setVisibility(View.GONE);
                                                }
                                            }

               );
               // Gaining focus opens the date dialog, and focus is cleared at once. The field
               // therefore never keeps the keyboard, and each later tap opens the dialog again.
               bduedate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                   @Override
                   public void onFocusChange(View v, boolean hasFocus) {
                      if(hasFocus){
                          showdailcalender(newprogress);
                          v.clearFocus();
                      }
                   }
               });
               // The clear icon is shown only while the field holds text, including text set by
               // the dialog's OK button.
               bduedate.removeTextChangedListener(duewatcher);
               duewatcher=new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {

                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                       if(s.toString().isEmpty()){
                           removedue.setVisibility(View.GONE);
                       }
                       else {
                           removedue.setVisibility(View.VISIBLE);
                       }
                   }
               };
               bduedate.addTextChangedListener(duewatcher);
               pname.setText(newprogress.getTitle());
               int currentsteps=newprogress.getCurrentstep();
               int totasteps=newprogress.getTotalsteps();
               // For example, a goal of 10 with the label Pages shows "0/10 Pages".
               String slashtxt=currentsteps+"/"+totasteps+" "+newprogress.getStepname();
               percentpra.setText(slashtxt);
               // This is always 0 here because currentstep was just set to 0. The percentage is
               // also stored on the object.
               int perpr=calcprogress(currentsteps,totasteps);
               newprogress.setProgress(perpr);
               String percent=perpr+"%";
               perdispl.setText(percent);
               Progressbaranimation progressbaranimation=new Progressbaranimation(progressBar);

               // Animates to 1 rather than 0 so an empty bar still shows a sliver.
               progressbaranimation.setprogress(0,1);
               progressbaranimation.setDuration(500);
               progressBar.startAnimation(progressbaranimation);
                CardView cdpr=(CardView)view.findViewById(R.id.cdp);
                CardView cdchooser=(CardView)root.findViewById(R.id.cdchooser);
                TextView titcolor=(TextView) root.findViewById(R.id.titback);
               // colorslist turns the stored color index into a color. When the index is 0, each
               // theme uses its own fallback card color instead.
               colorslist colorslist=new colorslist(theme,getActivity(),"pr");
               colorslist.setPos(newprogress.getColor());
               int color=colorslist.getColor();
               if(theme.equals("light")||theme.equals("book"))
               {
                   percentpra.setTextColor(getActivity().getColor(R.color.gray1));
                   perdispl.setTextColor(Color.BLACK);
                   pname.setTextColor(Color.BLACK);
                   titcolor.setTextColor(Color.BLACK);
                   if(theme.equals("book")){
                       // Book and light differ only in the fallback card color and the chooser
                       // background.
                       if(newprogress.getColor()!=0){
                           cdpr.setCardBackgroundColor(color);
                       }
                       else {
                           cdpr.setCardBackgroundColor(getActivity().getColor(R.color.pageslightdark));
                       }
                       cdchooser.setCardBackgroundColor( getActivity().getColor(R.color.pageslightdark));
                   } else {
                       if(newprogress.getColor()!=0){
                           cdpr.setCardBackgroundColor(color);
                       }
                       else {
                           cdpr.setCardBackgroundColor(getActivity().getColor(R.color.gray));
                       }
                       cdchooser.setCardBackgroundColor( getActivity().getColor(R.color.gray));
                   }
                   removedue.setImageDrawable(getActivity().getDrawable(R.drawable.ic_close_black_24dp));
               }
               else if(theme.equals("dark")){
                   percentpra.setTextColor(getActivity().getColor(R.color.googlegray));
                   perdispl.setTextColor(Color.WHITE);
                   pname.setTextColor(Color.WHITE);
                   titcolor.setTextColor(Color.WHITE);
                   if(newprogress.getColor()!=0){
                       cdpr.setCardBackgroundColor(color);
                   }
                   else {
                       cdpr.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
                   }
                   cdchooser.setCardBackgroundColor( getActivity().getColor(R.color.blackmy));
                   removedue.setImageDrawable(getActivity().getDrawable(R.drawable.ic_close_white_24dp));
                }
               RecyclerView reccp=(RecyclerView) root.findViewById(R.id.reccolpr);
               ArrayList<Integer> mlist=new ArrayList<>();
               colorslist.theme=theme;
               mlist=colorslist.getColorlist();
               // The chooser reports both the swatch color and its index, and only the index is
               // stored on the tracker. Index 0 is drawn with the theme's default card color
               // instead of the swatch color.
               colorchooseradapter.sendcolor sendcolor=new colorchooseradapter.sendcolor() {
                   @Override
                   public void selcolor(Integer color, int p) {
                       if(p==0)
                       {
                           if(theme.equals("light")) {
                               color=getActivity().getColor(R.color.gray);
                           }
                           else if(theme.equals("dark")) {
                               color=getActivity().getColor(R.color.blackmy);
                           }
                           else if(theme.equals("book")){
                               color=getActivity().getColor(R.color.pageslightdark);
                           }
                           cdpr.setCardBackgroundColor(color);
                           newprogress.setColor(p);
                       }
                       else {

                           cdpr.setCardBackgroundColor(color);
                           newprogress.setColor(p);
                       }

                   }
               };

               colorchooseradapter colorchooseradapter=new colorchooseradapter(getContext(),getActivity(),mlist,sendcolor);
               reccp.setHasFixedSize(true);
               // Two horizontal rows of swatches that scroll sideways.
               StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
               reccp.setLayoutManager(staggeredGridLayoutManager);
               reccp.setAdapter(colorchooseradapter);
           }
           // Empty after trimming means the default goal of 10 is used.
           private boolean checkcounts() {
               if(counts.getText().toString().trim().isEmpty())
               {
                return false;
               }
               else {
                   return true;
               }
           }

           // A title is required, and whitespace alone counts as empty.
           private boolean checktitleinput() {
               if(titlename.getText().toString().trim().isEmpty())
               {
                return false;
               }
               else {
                   return true;
               }

           }
       };
        nex.setOnClickListener(listener);
        ret.setOnClickListener(listener);

        // Step-label suggestions. Counts is preselected, which matches the default that checkout
        // writes into the label field.
        ArrayList<labelclass> list=new ArrayList<>();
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
        RecyclerView reclables=(RecyclerView)root.findViewById(R.id.reclables);
        // Picking a label copies its name into the label field, where the user can still edit it.
        labeladapter labeladapter=new labeladapter(theme, list, getContext(), getActivity(), 0, new labeladapter.change() {
            @Override
            public void selected(int pos) {
                bstepsnamelabel.setText(list.get(pos).getName());
            }
        });
        reclables.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        reclables.setLayoutManager(linearLayoutManager);
        reclables.setAdapter(labeladapter);

         // These fields are found through the activity rather than root. That works because the
         // fragment's view is attached by the time the add button can be tapped.
         bstepsnamelabel = (EditText) getActivity().findViewById(R.id.bstepsnamelabel);
      titlename = (EditText) getActivity().findViewById(R.id.btitle);
       counts = (EditText) getActivity().findViewById(R.id.bstepsname);
        bduedate=(EditText)getActivity().findViewById(R.id.bduedate);
         nextxt=(TextView)getActivity().findViewById(R.id.nextext);
        rettext=(TextView)getActivity().findViewById(R.id.rettext);

         // Editing the title hides the required-title error as soon as it is showing.
         titlename.removeTextChangedListener(titlewatcher);
         titlewatcher=new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

              }

              @Override
              public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

              }

              @Override
              public void afterTextChanged(Editable editable) {
                  RelativeLayout error=(RelativeLayout) getActivity().findViewById(R.id.error);
                  if(error.getVisibility()==View.VISIBLE){
                      error.setVisibility(View.GONE);
                      TransitionManager.beginDelayedTransition(setname,new ChangeBounds().setDuration(300));
                  }
              }
          };
          titlename.addTextChangedListener(titlewatcher);

          // Editing the count hides the zero-count error, so the message clears before next is
          // pressed again.
          counts.removeTextChangedListener(countswatcher);
          countswatcher=new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

              }

              @Override
              public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

              }

              @Override
              public void afterTextChanged(Editable editable) {
                   RelativeLayout errorzero=(RelativeLayout)root.findViewById(R.id.errorzero);
                   if(errorzero.getVisibility()==View.VISIBLE){
                       errorzero.setVisibility(View.GONE);
                       TransitionManager.beginDelayedTransition(setsteps,new ChangeBounds().setDuration(300));
                   }
              }
          };
          counts.addTextChangedListener(countswatcher);


        // Theming runs last because it needs the EditTexts looked up above.
        setlaytheme();

    }

    /**
     * Due-date dialog. Cancel only dismisses it; OK copies myCal into the tracker and the field.
     */
    private void showdailcalender(progressclass newprogress) {
        Dialog dialog=new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dailcalender);
        DatePicker datePicker=(DatePicker)dialog.findViewById(R.id.datepicker);
        // myCal starts one day after the current moment, the date the picker first shows, and the
        // picker changes only its date, so the stored dueunix keeps the time of day at which the
        // dialog opened. Confirming without touching the picker keeps that moment.
        Calendar myCal=Calendar.getInstance();
        myCal.add(Calendar.DATE,1);
        TextView cdate=(TextView)dialog.findViewById(R.id.cdate);
        TextView okdate=(TextView)dialog.findViewById(R.id.okdate);
        cdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first is the dd/MM/yyyy form kept as duedate. second is the readable form shown
                // in the field and kept as displayduedate, for example "DD/03/YYYY" and "DD March
                // YYYY".
                Pair<String,String>pair=todaydaymethod(myCal.getTimeInMillis(),true);
                bduedate.setText(pair.second);
                newprogress.setDuedate(pair.first);
                newprogress.setDisplayduedate(pair.second);
                newprogress.setDueunix(myCal.getTimeInMillis());
                dialog.dismiss();
            }
        });
        // The earliest selectable day is tomorrow, at the current time of day.
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.DATE,1);
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
               myCal.set(year,monthOfYear,dayOfMonth);
            }
        });
        dialog.show();
    }
    /**
     * Formats millis in the device's default time zone and pairs the numeric form with the
     * readable one that fordate produces.
     */
    private Pair<String,String> todaydaymethod(long startMillis, boolean year) {
        String todaydate="";
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date d1 = new Date(startMillis);
        todaydate = formatter.format(d1);

        String todaydate2= fordate(todaydate,true);
        Pair<String,String> pair=new Pair<>(todaydate,todaydate2);
        return pair;
    }
    /**
     * Themes the wizard's text and hint colors, field backgrounds and chevrons. Light and book
     * share text colors and differ only in backgrounds.
     */
    private void setlaytheme() {
    RelativeLayout tomainroot=(RelativeLayout)root.findViewById(R.id.enterplay);
    RelativeLayout due=(RelativeLayout)root.findViewById(R.id.rldate);
    TextView title=(TextView)root.findViewById(R.id.titone);
    TextView des=(TextView)root.findViewById(R.id.titdescp);
    TextView count=(TextView)root.findViewById(R.id.tittwo);
    TextView label=(TextView)root.findViewById(R.id.tit3);
    TextView oip=(TextView)root.findViewById(R.id.oip);
    TextView titledue=(TextView)root.findViewById(R.id.titdue);
    ImageView nxt=(ImageView)root.findViewById(R.id.nxtimg);
    ImageView ret=(ImageView)root.findViewById(R.id.retimg);

    if(theme.equals("light")||theme.equals("book")){
              oip.setTextColor(Color.BLACK);
              titlename.setTextColor(Color.BLACK);
              titlename.setHintTextColor(getActivity().getColor(R.color.gray1));
              title.setTextColor(Color.BLACK);
              des.setTextColor(getActivity().getColor(R.color.gray1));
              titledue.setTextColor(Color.BLACK);
              bduedate.setTextColor(Color.BLACK);
              bduedate.setHintTextColor(Color.BLACK);
              count.setTextColor(Color.BLACK);
              counts.setTextColor(Color.BLACK);
              bstepsnamelabel.setTextColor(Color.BLACK);
              if(theme.equals("book")){
                  tomainroot.setBackgroundColor(getActivity().getColor(R.color.page));
                  des.setBackgroundColor(getActivity().getColor(R.color.page));
                  titlename.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
                  due.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
                  bduedate.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
                  counts.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
                  bstepsnamelabel.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
              }
              else {
                  tomainroot.setBackgroundColor(Color.WHITE);
                  titlename.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                  due.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                  bduedate.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                  counts.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                  bstepsnamelabel.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                  des.setBackgroundColor(Color.WHITE);
              }
              label.setTextColor(Color.BLACK);
              nextxt.setTextColor(getActivity().getColor(R.color.gray1));
              rettext.setTextColor(getActivity().getColor(R.color.gray1));
              nxt.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
              ret.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
    }
    else if(theme.equals("dark")){
                       oip.setTextColor(Color.WHITE);
                       tomainroot.setBackgroundColor(Color.BLACK);
                       titlename.setTextColor(getActivity().getColor(R.color.googlewhite));
                       titlename.setHintTextColor(getActivity().getColor(R.color.googlegray));
                       title.setTextColor(Color.WHITE);
                       des.setTextColor(getActivity().getColor(R.color.googlegray));
                       titledue.setTextColor(Color.WHITE);
                      bduedate.setTextColor(getActivity().getColor(R.color.googlewhite));
                      bduedate.setHintTextColor(getActivity().getColor(R.color.googlegray));
                       count.setTextColor(Color.WHITE);
                       counts.setTextColor(getActivity().getColor(R.color.googlewhite));
                       counts.setHintTextColor(getActivity().getColor(R.color.googlegray));
                       bstepsnamelabel.setTextColor(getActivity().getColor(R.color.googlewhite));
                       bstepsnamelabel.setHintTextColor(getActivity().getColor(R.color.googlegray));
                      counts.setBackground(getActivity().getDrawable(R.drawable.addchecklightgra));
                      bstepsnamelabel.setBackground(getActivity().getDrawable(R.drawable.addchecklightgra));
                      des.setBackgroundColor(Color.BLACK);
                      titlename.setBackground(getActivity().getDrawable(R.drawable.addchecklightgra));
                      due.setBackground(getActivity().getDrawable(R.drawable.addchecklightgra));
                       bduedate.setBackground(getActivity().getDrawable(R.drawable.addchecklightgra));
                       label.setTextColor(Color.WHITE);
                       nextxt.setTextColor(getActivity().getColor(R.color.googlewhite));
                       rettext.setTextColor(getActivity().getColor(R.color.googlewhite));
                       nxt.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
                       ret.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
     }
        // Converts dp to pixels with the system density. For example, density 2.75 gives 41 px for
        // 15 dp and 27 px for 10 dp after truncation.
        int dp15=(int)(15*Resources.getSystem().getDisplayMetrics().density);
         int dp10=(int)(10*Resources.getSystem().getDisplayMetrics().density);
         // Padding is set after the backgrounds because setBackground applies the drawable's own
         // padding, which would otherwise replace these values.
         titlename.setPadding(dp15,dp10,dp15,dp10);
        counts.setPadding(dp15,dp10,dp15,dp10);
        bstepsnamelabel.setPadding(dp15,dp10,dp15,dp10);
    }
    /**
     * Steps the wizard back one page with reverse slide animations; s is the page being left. An s
     * of 1 hides the sheet instead, which triggers checkout through the sheet callback.
     */
    public void back(int s){
        if(s==2){
            setsteps.setVisibility(View.GONE);
            setsteps.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitloginopp));
            setname.setVisibility(View.VISIBLE);
            setname.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterloginopp));
            // The title page has no back button.
            ret.setVisibility(View.GONE);
            state=1;
        }
        else if(s==3){
            // Next reappears and create disappears, because the steps page moves forward with
            // next.
            crtpr.setVisibility(View.GONE);
            finalin.setVisibility(View.GONE);
            finalin.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.exitloginopp));
            setsteps.setVisibility(View.VISIBLE);
            setsteps.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enterloginopp));
            ret.setVisibility(View.VISIBLE);
            nex.setVisibility(View.VISIBLE);
            state=2;
        }
        else if(s==1){
            mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Returns the wizard to page 1 with default values and hides the error rows and the clear-due
     * icon. The null checks cover hides that happen before setlay has looked up the fields, such
     * as closing the detail sheet before ever opening the wizard.
     */
    private void checkout() {
        state=1;
        setname.setVisibility(View.VISIBLE);
        setsteps.setVisibility(View.GONE);
        finalin.setVisibility(View.GONE);
        if (titlename != null) {
            titlename.setText(null);
        }
        if (bstepsnamelabel != null) {
            // These defaults match the preselected label and the goal used when the count is left
            // empty.
            bstepsnamelabel.setText("Counts");
        }
        if (counts != null) {
            counts.setText("10");
        }
        if (bduedate != null) {
            bduedate.setText(null);
        }
        RelativeLayout error=(RelativeLayout)root.findViewById(R.id.error);
        if(error.getVisibility()==View.VISIBLE){
            error.setVisibility(View.GONE);
        }
        RelativeLayout errorzero=(RelativeLayout)root.findViewById(R.id.errorzero);
        if(errorzero.getVisibility()==View.VISIBLE){
            errorzero.setVisibility(View.GONE);
        }
        ImageView removedue=(ImageView)root.findViewById(R.id.removedue);
        if(removedue.getVisibility()==View.VISIBLE){
            removedue.setVisibility(View.GONE);
        }

    }

    /**
     * Hiding the sheet triggers checkout, which resets only the wizard's views. The captured
     * object keeps the values the user entered.
     */
    private void createnow(progressclass newprogress) {
    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
    // refno is the creation time in millis. The detail view uses it as the start of the growth
    // graph and as the lower bound for weekly periods.
    newprogress.setRefno(System.currentTimeMillis());
    newprogress.setVisiblebuttons(false);
    newprogress.setViewcreated(false);
    newprogress.setIsonhomescreen(false);
    // Every tracker starts with one entry for today with a count of 0. Code below reads entry 0 as
    // the tracking start and needs at least one entry.
    newprogress.setDateandcountsArrayList(getArrayList());
    // The newest tracker goes first, so every existing position moves up by one.
    plist.add(0,newprogress);
    // If the list was never built, for example when a tracker is created before initialize ran,
    // building it now picks up plist including the new item.
    if(recprogresses==null){
        generaterec();
    }
    else {
        // currentvis holds an adapter position, with -1 meaning none. It is moved along with its
        // item so it still points at the same tracker after the insert.
        if(pradapter.currentvis!=-1){
            pradapter.currentvis=pradapter.currentvis+1;
        }
        pradapter.notifyDataSetChanged();
    }
     // Persists the list, then hides the onboarding pager now that the list has at least one item.
     savetodayinSQL();
    generatehelper();
    }
    /**
     * Builds the seed history: one entry stamped now, formatted dd/MM/yyyy, with Calendar's
     * weekday, where 1 is Sunday and 7 is Saturday.
     */
    private ArrayList<dateandcounts> getArrayList() {
        ArrayList<dateandcounts>mlist=new ArrayList<>();
        dateandcounts d=new dateandcounts();
        Calendar calendar=Calendar.getInstance();

        long startMillis=calendar.getTimeInMillis();
        String todaydate="";
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date d1 = new Date(startMillis);
        todaydate = formatter.format(d1);
        int weekday=calendar.get(Calendar.DAY_OF_WEEK);
        d.setCounts(0);
        d.setTimestamp(startMillis);
        d.setDate(todaydate);
        d.setWeekday(weekday);
        mlist.add(d);
        return mlist;
    }
    /**
     * Builds the main list. It runs once from initialize, or from createnow if the first tracker
     * is made before that.
     */
    private void generaterec() {
        // Every card starts with its buttons hidden.
        for(int i=0;i<plist.size();i++){
            plist.get(i).setVisiblebuttons(false);
        }
        recprogresses=(RecyclerView)root.findViewById(R.id.recprogresses);
        recprogresses.setHasFixedSize(true);
        recprogresses.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // The adapter calls save after its own edits to plist, which refreshes onboarding and
        // persists the list. It calls open to show the detail sheet for a position.
        pradapter=new pradapter(theme, getContext(), getActivity(), plist, recprogresses, -1, new pradapter.saveinterface() {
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
        // After attaching the adapter, change animations are turned off so that notifyItemChanged
        // rebinds a card in place instead of crossfading it.
        recprogresses.setAdapter(pradapter);
        ((SimpleItemAnimator) recprogresses.getItemAnimator()).setSupportsChangeAnimations(false);
        sethelper();
    }
    /**
     * Attaches the drag-and-swipe handler to the list and also hands the same ItemTouchHelper to
     * the adapter.
     */
    private void sethelper() {

        MyItemTouchHelperProgress items=new MyItemTouchHelperProgress(pradapter,getContext(),theme);
        ItemTouchHelper itemTouchHelper=new ItemTouchHelper(items);
        pradapter.settouchhelper(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recprogresses);

    }
    /**
     * Popup for recoloring an existing tracker from the detail sheet. mpos is the tracker's plist
     * position and vcolor is the swatch to update.
     */
    private void preparecolors(View v, CardView vcolor, int mpos){
        LayoutInflater layoutInflater= (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview=layoutInflater.inflate(R.layout.dailcolors,null);
        // The last argument makes the popup focusable, so touching outside it dismisses it.
        final PopupWindow popupWindow=new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        RelativeLayout popback=(RelativeLayout)popview.findViewById(R.id.popback);
        popback.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        popback.setTranslationZ(20);

        ArrayList<Integer> mlist=new ArrayList<>();
        colorslist colorslist=new colorslist(theme,getActivity(),"pr");
        colorslist.theme=theme;
        mlist=colorslist.getColorlist();
        // Swatch 0 is shown in the theme's default card color, the same color a tracker with index
        // 0 is drawn in.
        if(theme.equals("light")) {
            mlist.set(0,getActivity().getColor(R.color.gray));
        }
        else if(theme.equals("dark")){
            mlist.set(0,getActivity().getColor(R.color.blackmy));
        }
        else if(theme.equals("book")){
            mlist.set(0,getActivity().getColor( R.color.pageslightdark));
        }
        // Stores the chosen index on the tracker, refreshes the swatch and the list card, and
        // closes the popup. It does not save. The change reaches SQLite with the next
        // savetodayinSQL, for example when the fragment is hidden.
        colorchooseradapter. sendcolor sendcolor=new colorchooseradapter.sendcolor() {
            @Override
            public void selcolor(Integer color, int pos) {
                if(pos==0)
                {
                   if(theme.equals("light")) {
                       vcolor.setCardBackgroundColor(getActivity().getColor(R.color.gray));
                   }
                   else if(theme.equals("dark")) {
                       vcolor.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
                   }
                    else if(theme.equals("book")){
                        vcolor.setCardBackgroundColor( getActivity().getColor(R.color.pageslightdark));
                    }
                    plist.get(mpos).setColor(pos);
                }
                else {

                    vcolor.setCardBackgroundColor(color);
                    plist.get(mpos).setColor(pos);
                }
                pradapter.notifyItemChanged(mpos);
                popupWindow.dismiss();
            }
        };

        colorchooseradapter colorchooseradapter=new colorchooseradapter(getContext(),getActivity(),mlist,sendcolor);
        RecyclerView cpr=(RecyclerView)popview.findViewById(R.id.reccolors);
        // Lets the swatch grid size to its content instead of the layout's width.
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)cpr.getLayoutParams();
        layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        cpr.setLayoutParams(layoutParams);
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL);
        cpr.setLayoutManager(staggeredGridLayoutManager);
        cpr.setAdapter(colorchooseradapter);
        int dp30=(int)(30*Resources.getSystem().getDisplayMetrics().density);
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
        // Shifts the popup left by a third of the screen width and down by 30 dp. On a 1080 px
        // wide screen that is -360 px.
        popupWindow.showAsDropDown(v, (-displayMetrics.widthPixels/3),dp30);
    }
    /**
     * Fills and opens the detail sheet for plist position pos. The sheet holds a header with
     * progress, a color swatch, average and maximum statistics, a spinner of periods that drives
     * the graph and calendar, graph-type toggles, and delete.
     */
    private void opencardmethod(int pos){
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);

        drawview drawview=(com.evlezo.fragmentlearn.drawview)root.findViewById(R.id.drawgraph);
       ProgressBar topprogress=(ProgressBar)root.findViewById(R.id.topprogress);
        Drawable drawable=getActivity().getDrawable(R.drawable.progressforprogress);
        topprogress.setProgressDrawable(drawable);
        TextView ptitle=(TextView)root.findViewById(R.id.toptitle);
        TextView perpr=(TextView)root.findViewById(R.id.toppercentage);
        TextView slash=(TextView)root.findViewById(R.id.topslash);
        CardView cardView=(CardView) root.findViewById(R.id.graphlay);
        ImageView dlt=(ImageView)root.findViewById(R.id.delpr);
        LinearLayout avglay=(LinearLayout)root.findViewById(R.id.avglay);
        LinearLayout mchange=(LinearLayout)root.findViewById(R.id.maxchangelay);
        TextView titm=(TextView)root.findViewById(R.id.maxchangetitle);
        TextView mch=(TextView)root.findViewById(R.id.maxchangeans);
        TextView tita=(TextView)root.findViewById(R.id.avgtitle);
        TextView a=(TextView)root.findViewById(R.id.avgans);
         LinearLayout rlay=(LinearLayout)root.findViewById(R.id.enterplayex);
         ImageView backbtn=(ImageView)root.findViewById(R.id.bn);
        CardView viewcolor=(CardView) root.findViewById(R.id.viewcolorpr);
        RelativeLayout color=(RelativeLayout) root.findViewById(R.id.colofcard);
         // Leaves the detail view through the activity's back handling.
         backbtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 getActivity().onBackPressed();
             }
         });
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preparecolors(v,viewcolor,pos);
            }
        });

        // Header text and swatch. Color index 0 uses the theme's default card color; other indexes
        // are resolved by colorslist.
        progressclass p=plist.get(pos);
        ptitle.setText(p.getTitle());
        if(p.getColor()==0){
                if(theme.equals("light")) {
                    viewcolor.setCardBackgroundColor(getActivity().getColor(R.color.gray));
                }
                else if(theme.equals("dark")) {
                    viewcolor.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
                }
                 else if(theme.equals("book")){
                     viewcolor.setCardBackgroundColor( getActivity().getColor(R.color.pageslightdark));
                 }
          }
          else {
            colorslist colorslist=new colorslist(theme,getActivity(),"pr");
            colorslist.setPos(p.getColor());
            int mcolor=colorslist.getColor();
            viewcolor.setCardBackgroundColor(mcolor);

          }
        Spinner city=(Spinner)root.findViewById(R.id.city);
        RelativeLayout nametypegp=(RelativeLayout) root.findViewById(R.id.nametypegp);
        // Tapping anywhere on the period row opens the spinner's dropdown.
        nametypegp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city.performClick();
            }
        });
        RelativeLayout line=(RelativeLayout) root.findViewById(R.id.line);
        RelativeLayout bar=(RelativeLayout) root.findViewById(R.id.bar);
        // An avg of -1 means the history has no positive total. change is the largest single
        // count.
        Pair<Float,Integer>pairr=calculateavgandchange(pos);
        float avg=pairr.first;
        int change=pairr.second;

        if(avg!=-1) {
            // Shows one decimal, rounded up: 2.33 shows "2.4" and 3.0 shows "3".
            DecimalFormat decimalFormat=new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            a.setText(String.valueOf(decimalFormat.format(avg)));
        }
        else {
            a.setText("-");
        }

        if(change!=-1) {
         mch.setText(String.valueOf(change));
        }
        else {
            mch.setText("-");
        }
        int mp=p.getCurrentstep();
        int tp=p.getTotalsteps();
        String slstr=mp+"/"+tp+" "+p.getStepname();
         // A due date appends its readable form, for example "3/10 Pages - due DD March YYYY".
         if(p.getDuedate()!=null){
             String s=slstr+" - due "+p.getDisplayduedate();
             slash.setText(s);
          }else {
             slash.setText(slstr);
         }
        // The percentage is an integer and truncated: 3 of 7 gives 42.
        int progres=calcprogress(mp,tp);
        String meee=progres+"%";
        perpr.setText(meee);
        Progressbaranimation progressbaranimation=new Progressbaranimation(topprogress);
        // Only the bar animation is raised to 1 so a tracker at zero still shows a sliver; the
        // text still reads 0%.
        if(progres==0){
            progres=1;
        }
        progressbaranimation.setprogress(0,progres);
        progressbaranimation.setDuration(500);
        topprogress.startAnimation(progressbaranimation);
        // Delete closes the sheet first. After 500 ms it removes the item, clears the expanded
        // position if it pointed here or moves it down by one if it came after, saves and
        // refreshes onboarding. pos is captured when the
        // sheet opens, so plist must not change in between.
        dlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
               Handler handler=new Handler(Looper.myLooper());
               handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       if(pradapter.currentvis==pos){
                           pradapter.currentvis=-1;
                       }
                       else if(pradapter.currentvis>pos){
                           pradapter.currentvis=pradapter.currentvis-1;
                       }
                       plist.remove(pos);
                       pradapter.notifyItemRemoved(pos);
                       // Rebinds the items that moved up so their bound positions match plist
                       // again.
                       pradapter.notifyItemRangeChanged(pos,plist.size());
                       Toast.makeText(getContext(), "Item deleted.", Toast.LENGTH_SHORT).show();
                       savetodayinSQL();
                       generatehelper();
                   }
               },500);
            }
        });

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // Weekly periods come from createdayslist. A growth period is put first; it runs from
        // creation to the due date, or from creation onward when there is no due date.
        ArrayList<periodclass> mperiodclasses=createdayslist(pos);
        periodclass peras=new periodclass();
        peras.setStart(p.getRefno());
        if(p.getDueunix()==0){
            peras.setPeriodtext("Growth graph");
        }else {
            peras.setEnd(p.getDueunix());
            // For example, "Growth graph - DD March to DD April".
            String s=fordate(formatter.format(p.getRefno()),false)+" to "+fordate(formatter.format(p.getDueunix()),false);
            peras.setPeriodtext("Growth graph - "+s);
        }
        mperiodclasses.add(0,peras);
        // Spinner labels add weekdays, for example "Sun, DD March to Sun, DD March". The first
        // label also gets the "Growth graph " prefix.
        String st[] =new String[mperiodclasses.size()] ;
        for(int i=0;i<mperiodclasses.size();i++){
            Calendar c=Calendar.getInstance();
            c.setTimeInMillis(mperiodclasses.get(i).getStart());
            String put="";
            int weekday=0;
            weekday=c.get(Calendar.DAY_OF_WEEK);
            String str=getweekday(weekday);
            put=str+", "+fordate(formatter.format(mperiodclasses.get(i).getStart()),false);
            long endmillis=mperiodclasses.get(i).getEnd();
            if(i==0 && endmillis==0){
                // an open-ended growth graph runs until today
                endmillis=System.currentTimeMillis();
            }
            c.setTimeInMillis(endmillis);
            String weekdayend=getweekday(c.get(Calendar.DAY_OF_WEEK));
            String store=put+" to "+weekdayend+", "+fordate(formatter.format(endmillis),false);
            if(i==0) {
                String mstor = "Growth graph " + store;
                st[i]=mstor;
            }
            else
            {
                st[i]=store;
            }
        }
        // The spinner reports its first selection by itself once it is laid out, so the growth
        // graph is drawn when the sheet opens, without a tap.
        cityspinneradapter cityspinneradapter=new cityspinneradapter(getActivity(),st,theme);
        city.setAdapter(cityspinneradapter);

        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getdates(mperiodclasses.get(position).getPeriodtext());

            }

            // Finds the period by its text; the first match wins.
            private void getdates(String periodtext) {
            int index=-1;
                for(int i=0;i<mperiodclasses.size();i++)
                {
                    if(mperiodclasses.get(i).getPeriodtext().equals(periodtext))
                    {
                        index=i;
                        break;
                    }
                }
                if(index!=-1){
                    long start=mperiodclasses.get(index).getStart();

                 ArrayList<dateandcounts> mpcounts=  plist.get(pos).getDateandcountsArrayList();
                    boolean dis=true;
                    // The growth period is recognised by its text. dis false means cumulative
                    // growth data; dis true means a seven-day week.
                    if(mperiodclasses.get(index).getPeriodtext().contains("Growth graph")){
                        dis=false;
                    }
                    // For growth, genearategoodd spreads counts over each day up to the due date
                    // or today. For a week, it pads days without entries with 0. A week result
                    // is stored back on the tracker.
                    mpcounts=genearategoodd(mpcounts,formatter,pos,!dis);
                    if(dis) {
                        plist.get(pos).setDateandcountsArrayList(mpcounts);
                    }
                  // start is the period's start. getPairs aligns seven daily points (week) or one
                  // point per entry (growth) to it.
                  ArrayList<coordinates>coordinates=  getPairs(mpcounts,dis,start);
                    if(!dis)
                    {
                        // The growth graph has no bar form, so a saved bar preference is switched
                        // to line and the toggles are updated to match.
                        String graph=sharedPreferences.getString("graph","bar");
                        if(graph.equals("bar"))
                        {
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            editor.putString("graph","line");
                            editor.apply();
                            bar.setAlpha(0.6f);
                            line.setAlpha(1f);
                        }

                    }
                    // The selection arrives after layout, so the card is already measured.
                    // drawview also gets the goal and the due date to scale against.
                    int width=cardView.getMeasuredWidth();
                    int height=cardView.getMeasuredHeight();
                    drawview.points=coordinates;
                    drawview.actualvalues=mpcounts.size();
                    drawview.isgrowth=!dis;
                    drawview.goal=plist.get(pos).getTotalsteps();
                    drawview.duedate=plist.get(pos).getDueunix();
                    drawview.setmeasures(width,height,coordinates);
                    // The calendar is rebuilt for the current month on every selection.
                    setcalender(plist.get(pos));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
            ImageView reew=(ImageView)root.findViewById(R.id.reew);
        // Light and book share text colors. Book swaps in its page colors and green-outlined
        // backgrounds.
        if(theme.equals("light")||theme.equals("book")){
            Drawable drawable1=getActivity().getDrawable(R.drawable.addcheck);
            int lightgra=getActivity().getColor(R.color.gray);

            perpr.setTextColor(Color.BLACK);
            ptitle.setTextColor(Color.BLACK);
            slash.setTextColor(getActivity().getColor(R.color.gray1));
            dlt.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
            topprogress.setBackground(getActivity().getDrawable(R.drawable.bigprogressbackin));
            titm.setTextColor(getActivity().getColor(R.color.gray1));
            tita.setTextColor(getActivity().getColor(R.color.gray1));
            a.setTextColor(getActivity().getColor(R.color.b1));
            mch.setTextColor(getActivity().getColor(R.color.b1));
            reew.setImageDrawable(getActivity().getDrawable(R.drawable.expandblack));
            backbtn.setImageDrawable(getActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
            backbtn.setAlpha(1f);

            if(theme.equals("book")){

                drawable1=getActivity().getDrawable(R.drawable.addcheckgreen);
                lightgra=getActivity().getColor(R.color.pageslightdark);
                rlay.setBackgroundColor(getActivity().getColor(R.color.page));
                nametypegp.setBackground( getActivity().getDrawable(R.drawable.addcheckgreen));
                line.setBackground( getActivity().getDrawable(R.drawable.addcheckgreen));
                bar.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
            }
            else if(theme.equals("light"))
            {
                rlay.setBackgroundColor(Color.WHITE);
                nametypegp.setBackground( getActivity().getDrawable(R.drawable.addcheck));
                line.setBackground( getActivity().getDrawable(R.drawable.addcheck));
                bar.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            }
                cardView.setCardBackgroundColor(lightgra);
                avglay.setBackground(drawable1);
                mchange.setBackground(drawable1);

        }
        else if(theme.equals("dark")){
            rlay.setBackgroundColor(Color.BLACK);
            perpr.setTextColor(Color.WHITE);
            ptitle.setTextColor(Color.WHITE);
            slash.setTextColor(getActivity().getColor(R.color.googlewhite));
            cardView.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
            dlt.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));
            topprogress.setBackground(getActivity().getDrawable(R.drawable.bigprogressbackindark));
            avglay.setBackground(getActivity().getDrawable(R.drawable.addcheckdarkprogress));
            mchange.setBackground(getActivity().getDrawable(R.drawable.addcheckdarkprogress));
            titm.setTextColor(getActivity().getColor(R.color.googlewhite));
            tita.setTextColor(getActivity().getColor(R.color.googlewhite));
            a.setTextColor(getActivity().getColor(R.color.googlewhite));
            mch.setTextColor(getActivity().getColor(R.color.googlewhite));
            nametypegp.setBackground( getActivity().getDrawable(R.drawable.addcheckdarkprogress));
            reew.setImageDrawable(getActivity().getDrawable(  R.drawable.ic_expand_more_black_24dp));
            backbtn.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
            line.setBackground( getActivity().getDrawable(R.drawable.addcheck));
            bar.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            backbtn.setAlpha(0.7f);
        }
        int dp10=(int)(10*Resources.getSystem().getDisplayMetrics().density);
        line.setPadding(dp10,dp10,dp10,dp10);
        bar.setPadding(dp10,dp10,dp10,dp10);
        // Fills gaps in the stored history with zero-count days and stores the result on the
        // tracker. Later views and saves therefore see the padded list.
        ArrayList<dateandcounts>mpcounts=plist.get(pos).getDateandcountsArrayList();
          mpcounts=genearategoodd(mpcounts,formatter,pos,false);
        plist.get(pos).setDateandcountsArrayList(mpcounts);
        getPairs(mpcounts,true,0);

        cardView.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // The toggle alphas show the saved graph type, which defaults to bar.
        String graph=sharedPreferences.getString("graph","bar");
        if(graph.equals("bar"))
        {
            bar.setAlpha(1f);
            line.setAlpha(0.6f);

        }
        else {
            bar.setAlpha(0.6f);
            line.setAlpha(1f);

        }
         // Line can always be chosen. Bar is ignored while a growth graph is shown. Each choice is
         // saved in preferences and the graph is redrawn.
         View.OnClickListener listener=new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 if(v==line){
                     line.setAlpha(1f);
                     bar.setAlpha(0.6f);
                     SharedPreferences.Editor editor=sharedPreferences.edit();
                     editor.putString("graph","line");
                     editor.apply();
                 }
                 else if(v==bar)
                 {
                     if(drawview.isgrowth){
                         return;
                     }
                     bar.setAlpha(1f);
                     line.setAlpha(0.6f);
                     SharedPreferences.Editor editor=sharedPreferences.edit();
                     editor.putString("graph","bar");
                     editor.apply();
                 }
                 drawview.invalidate();
             }
         };
             line.setOnClickListener(listener);
         bar.setOnClickListener(listener);
           // Opens the detail sheet at full screen height, as the add button does for the wizard.
           expandedbeh.setPeekHeight(displayMetrics.heightPixels,true);
           expandedbeh.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The calendar always opens on the current month.
     */
    private void setcalender(progressclass progressclass) {
            selecteddate= LocalDate.now();
        setmonthview(progressclass);
    }
    /**
     * Draws the month in selecteddate as a seven-column grid. The arrows move selecteddate by one
     * month and call this method again, which registers their listeners again.
     */
    private void setmonthview(progressclass pp) {
        RecyclerView calender=(RecyclerView)root.findViewById(R.id.recval);
        TextView monthtp=(TextView)root.findViewById(R.id.monthyeartv);
        ImageView prev=(ImageView)root.findViewById(R.id.prev);
        ImageView next=(ImageView)root.findViewById(R.id.next);
        TextView a1=(TextView)root.findViewById(R.id.a1);
        TextView a2=(TextView)root.findViewById(R.id.a2);
        TextView a3=(TextView)root.findViewById(R.id.a3);
        TextView a4=(TextView)root.findViewById(R.id.a4);
        TextView a5=(TextView)root.findViewById(R.id.a5);
        TextView a6=(TextView)root.findViewById(R.id.a6);
        TextView a7=(TextView)root.findViewById(R.id.a7);
        CardView calendercard=(CardView)root.findViewById(R.id.calendercard);

     if(theme.equals("light")||theme.equals("book")){
         if(theme.equals("light")) {
             calendercard.setCardBackgroundColor(getActivity().getColor(R.color.gray));
         }
         else if(theme.equals("book")){
             calendercard.setCardBackgroundColor(getActivity().getColor(R.color.pageslightdark));
         }
         a1.setTextColor(getActivity().getColor(R.color.gray1));
         a2.setTextColor(getActivity().getColor(R.color.gray1));
         a3.setTextColor(getActivity().getColor(R.color.gray1));
         a4.setTextColor(getActivity().getColor(R.color.gray1));
         a5.setTextColor(getActivity().getColor(R.color.gray1));
         a6.setTextColor(getActivity().getColor(R.color.gray1));
         a7.setTextColor(getActivity().getColor(R.color.gray1));
         monthtp.setTextColor(getActivity().getColor(R.color.gray1));
         prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
         next. setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
     }
     else if(theme.equals("dark")){
         calendercard.setCardBackgroundColor(getActivity().getColor(R.color.blackmy));
         a1.setTextColor(getActivity().getColor(R.color.googlewhite));
         a2.setTextColor(getActivity().getColor(R.color.googlewhite));
         a3.setTextColor(getActivity().getColor(R.color.googlewhite));
         a4.setTextColor(getActivity().getColor(R.color.googlewhite));
         a5.setTextColor(getActivity().getColor(R.color.googlewhite));
         a6.setTextColor(getActivity().getColor(R.color.googlewhite));
         a7.setTextColor(getActivity().getColor(R.color.googlewhite));
         monthtp.setTextColor(getActivity().getColor(R.color.googlewhite));
         prev.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
         next. setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
     }
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              prevmonth(pp);
            }

            private void prevmonth(progressclass progressclass) {
                selecteddate=selecteddate.minusMonths(1);
                setmonthview(progressclass);
            }
        });
      next.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              nextmonth(pp);
          }

          private void nextmonth(progressclass progressclass) {
                selecteddate=selecteddate.plusMonths(1);
                setmonthview(progressclass);
          }
      });
        // Month name and year, using the device locale's month name.
        monthtp.setText(monthyearformatdate(selecteddate));
        ArrayList<calenderclass >calenderlist=daysinmontharray(selecteddate,pp);
        calenderadapter adapter=new calenderadapter(calenderlist,getContext(),getActivity(),theme,"prog");
        // Seven columns, one per weekday, starting on Sunday to match the layout from
        // daysinmontharray.
        RecyclerView.LayoutManager lay=new GridLayoutManager(getContext(),7);
        calender.setLayoutManager(lay);
        calender.setAdapter(adapter);



    }
    /**
     * Lays out the month on a six-week grid of 42 Sunday-first cells, where blank cells have an
     * empty date, then removes an all-blank first or last row. Each day cell gets its flags and
     * count from checkequlaity.
     */
    private ArrayList<calenderclass> daysinmontharray(LocalDate selectedate,progressclass progressclass) {
        ArrayList<calenderclass> dayslist = new ArrayList<>();
        // selecteddate and the selectedate parameter hold the same value, because setmonthview
        // passes the field.
        YearMonth yearMonth=YearMonth.from(selectedate);
        int daysinmonth=yearMonth.lengthOfMonth();
        LocalDate firstday=selecteddate.withDayOfMonth(1);
        // The ISO day of week, Monday 1 to Sunday 7, equals the number of blank cells before day 1
        // in a Sunday-first grid. A month starting on Wednesday has 3 blanks, and day 1 lands in
        // cell 4.
        int daystomodify=firstday.getDayOfWeek().getValue();
        int totalsteps=progressclass.getTotalsteps();
        int p=0;
        for (int i = 1; i <= 42; i++) {
            calenderclass calenderclass=new calenderclass();
            // -2 marks a cell with no data; checkequlaity overwrites it with a recorded count.
            calenderclass.setCounts(-2);
            if (i<= daystomodify || i > daysinmonth + daystomodify) {
                calenderclass.setDate("");
            } else {
                int step = i - daystomodify;
                calenderclass.setDate(String.valueOf(step));

                calenderclass = checkequlaity(progressclass, LocalDate.of(selecteddate.getYear(), selecteddate.getMonth(), step), calenderclass);
                 // Without a due date, a day is marked last when the running total equals the goal
                 // after adding its count. Cells with -1 or -2 add nothing. For example, a goal of
                 // 10 with counts 4, 3, 3 marks the third day.
                 if(progressclass.getDueunix()==0) {
                     if (calenderclass.getCounts() != -1 && calenderclass.getCounts() != -2) {
                         p = p + calenderclass.getCounts();
                         if (p == totalsteps) {
                             calenderclass.setLast(true);
                         }
                     }
                 }

            }
            dayslist.add(calenderclass);
        }
        int p5=0;
        // A month starting on Sunday has 7 leading blanks, so the first row is dropped.
        List<calenderclass>miteem=dayslist.subList(0,7);
        for(int i=0;i<miteem.size();i++){
            if(miteem.get(i).getDate().equals("")){
                p5++;
            }
        }
        if(p5==7){
           for(int i=6;i>=0;i--)
           {
               dayslist.remove(i);
           }
        }  p5=0;
        // For example, a 30-day month starting on Wednesday fills cells 4 to 33, which leaves
        // cells 36 to 42 blank. That row is dropped and 35 cells remain.
        miteem=dayslist.subList(dayslist.size()-7,dayslist.size());
        for(int i=0;i<miteem.size();i++){
            if(miteem.get(i).getDate().equals("")){
                p5++;
            }
        }
        if(p5==7){
            for(int i=1;i<=7;i++)
            {
                dayslist.remove(dayslist.size()-1);
            }
        }
        return dayslist;
    }
    /**
     * Sets the display flags and count for one calendar day against the tracker's history. first
     * marks the day of the first entry, sameday marks today, last marks the due day, and the count
     * comes from an entry that falls on that day.
     */
    private calenderclass checkequlaity(progressclass progressclass, LocalDate stitmestamp, calenderclass calenderclass) {
     // Entry 0 is the tracking start, so the history must not be empty.
     ArrayList<dateandcounts>  mdate=progressclass.getDateandcountsArrayList();
     Calendar calefirst=Calendar.getInstance();
     calefirst.setTimeInMillis(mdate.get(0).getTimestamp());
        // Calendar months are zero-based, hence the +1 for LocalDate.
        LocalDate firstcomp=LocalDate.of(calefirst.get(Calendar.YEAR),calefirst.get(Calendar.MONTH)+1,calefirst.get(Calendar.DAY_OF_MONTH));

        Calendar calendartoday=Calendar.getInstance();
        LocalDate currenttime=LocalDate.of(calendartoday.get(Calendar.YEAR),calendartoday.get(Calendar.MONTH)+1,calendartoday.get(Calendar.DAY_OF_MONTH));

        for(int i=0;i<mdate.size();i++) {
            long unix=mdate.get(i).getTimestamp();
           Calendar calendar=Calendar.getInstance();
           calendar.setTimeInMillis(unix);
            int c=mdate.get(i).getCounts();
            LocalDate comparison=LocalDate.of(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH));
            if(stitmestamp.equals(currenttime)){
                calenderclass.setSameday(true);
            }
            if(stitmestamp.equals(firstcomp)){
                calenderclass.setFirst(true);
                calenderclass.setLast(false);
            }
            // With a due date, days after it get -2 and are skipped. Days up to and including the
            // due date take the count of the entry recorded on them.
            if(progressclass.getDueunix()!=0){
             Calendar due=Calendar.getInstance();
                due.setTimeInMillis(progressclass.getDueunix());
                LocalDate lastcomp=LocalDate.of(due.get(Calendar.YEAR),due.get(Calendar.MONTH)+1,due.get(Calendar.DAY_OF_MONTH));
                if(stitmestamp.equals(lastcomp)) {
                    calenderclass.setFirst(false);
                    calenderclass.setLast(true);
                }else if(!stitmestamp.isBefore(lastcomp)){
                    calenderclass.setCounts(-2);
                    continue;
                } else if(stitmestamp.equals(lastcomp)){
                   calenderclass.setCounts(c);
                }
              if((stitmestamp.equals(lastcomp)||stitmestamp.isBefore(lastcomp))&&(comparison.equals(stitmestamp)))
              {
                  calenderclass.setCounts(c);
              }
            }else {
                // Without a due date, only a matching entry sets the count.
                if(stitmestamp.equals(comparison)){
                    calenderclass.setCounts(c);
                    continue;
                }
            }

        }
        return calenderclass;
    }

    private String monthyearformatdate(LocalDate localDate) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        return localDate.format(formatter);
    }
    /**
     * Returns the average count per recorded day and the highest single count. Entries with -1 are
     * left out of the average: counts 2, -1, 4, 0 give 6 / 3 = 2.0 and a maximum of 4.
     */
    private Pair<Float, Integer> calculateavgandchange(int pos) {
       float avg=0;
        int max_change=0;
       ArrayList<dateandcounts>mlist=plist.get(pos).getDateandcountsArrayList();
       if(!mlist.isEmpty()) {
           for (int i = 0; i < mlist.size(); i++) {
               if(mlist.get(i).getCounts()!=-1){  avg = avg+mlist.get(i).getCounts();}
             // The maximum starts from the first entry and includes -1 markers, so it is -1 only
             // when no entry is higher than -1. An empty history leaves it at 0.
             if(i==0){
                 max_change=mlist.get(i).getCounts();
             }
             else {
                 if(mlist.get(i).getCounts()>max_change){
                     max_change=mlist.get(i).getCounts();
                 }
             }
           }
       }
       // A zero sum, including an empty history, gives -1, so the header shows "-" rather than 0.
       if(avg!=0) {
           int help=0;
           for(int i=0;i<mlist.size();i++){
               if(mlist.get(i).getCounts()!=-1)
               {
                   help++;
               }
           }
           if(help!=0){
               avg = avg/(help);
           }
           else {
               avg=-1;
           }
       }
       else {
           avg=-1;
       }
        Pair<Float,Integer>p=new Pair<>(avg,max_change);
        return p;
    }

    /**
     * Rebuilds a tracker's history as one entry per calendar day, starting from the day of its
     * first entry. With res false, missing days are inserted into mlist itself with count 0 and
     * the result is cut to that span. With res true, a new list is returned whose counts are
     * copied from mlist by position, with -1 marking days outside the range or past the goal.
     */
    private ArrayList<dateandcounts> genearategoodd(ArrayList<dateandcounts> mlist,DateFormat formatter,int pos, boolean res) {
        int totalsteps=plist.get(pos).getTotalsteps();
     // The first entry's day, at midnight, is the first day of the span.
     long startt=mlist.get(0).getTimestamp();
     ArrayList<dateandcounts> f=new ArrayList<>();
        Calendar oldestinc=Calendar.getInstance();
        oldestinc.setTimeInMillis(startt);
        oldestinc.set(Calendar.HOUR_OF_DAY, 0);
        oldestinc.set(Calendar.MINUTE, 0);
        oldestinc.set(Calendar.SECOND, 0);
        oldestinc.set(Calendar.MILLISECOND, 0);
        Date startdate=oldestinc.getTime();
        Date enddate;
       Calendar endcal=Calendar.getInstance();

       // The span ends now, or at the due date when res is set and the tracker has one.
       if(!res || plist.get(pos).getDueunix()==0) {

         }else {
          endcal.setTimeInMillis(plist.get(pos).getDueunix());
     }
        endcal.add(Calendar.DATE,0);
          enddate=endcal.getTime();

        ArrayList<dateandcounts> assignlist = new ArrayList<>();

    // Without a due date, one day is laid out per existing entry, stopping after the day on which
    // the running count reaches the goal. Counts 3, 4, 3 with a goal of 10 give three days.
    if(plist.get(pos).getDueunix()==0){

        int p=0;
        for (int i=0;i<mlist.size();i++) {
            dateandcounts mdera=new dateandcounts();
            mdera.setCounts(-1);
            mdera.setDate(formatter.format(startdate));
            mdera.setTimestamp(startdate.getTime());
            Calendar temp=Calendar.getInstance();
            temp.setTimeInMillis(startdate.getTime());
            int weekday=temp.get(Calendar.DAY_OF_WEEK);
            mdera.setWeekday(weekday);
            assignlist.add(mdera);
            oldestinc.add(Calendar.DATE, 1);
            startdate=oldestinc.getTime();
            int dece=mlist.get(i).getCounts();
            p=p+dece;
            if(p==totalsteps){
                break;
            }
        }
    }else {
        // With a due date, days are laid out from the first midnight while they are still before
        // the end. A tracker started three days ago, ending now, gets four days including today.
        while (startdate.before(enddate)) {
            dateandcounts mdera=new dateandcounts();
            mdera.setCounts(-1);
            mdera.setDate(formatter.format(startdate));
            mdera.setTimestamp(startdate.getTime());
            Calendar temp=Calendar.getInstance();
            temp.setTimeInMillis(startdate.getTime());
            int weekday=temp.get(Calendar.DAY_OF_WEEK);
            mdera.setWeekday(weekday);
            assignlist.add(mdera);
            oldestinc.add(Calendar.DATE, 1);
            startdate=oldestinc.getTime();

        }
    }
        // Merge: a matching date turns -1 into 0, and a missing date gets a zero entry inserted at
        // i, shifting later entries; it stops once the summed counts reach the goal. For example,
        // days D0 to D3 with entries D0=1 and D2=2 give D0=1, D1=0, D2=2, D3=0.
        if(res==false)
        {
      int e=0;
  for(int i=0;i<assignlist.size();i++){
   if(i<mlist.size()){
       if(e==totalsteps){
           break;
       }
       if(assignlist.get(i).getDate().equals(mlist.get(i).getDate())){
              if(mlist.get(i).getCounts()==-1){
                  mlist.get(i).setCounts(0);
              }

       } else {
           assignlist.get(i).setCounts(0);
          mlist.add(i,assignlist.get(i));
       }
              e=e+mlist.get(i).getCounts();

      }
   else {
       if(e==totalsteps){
           break;
       }
        assignlist.get(i).setCounts(0);
       mlist.add(i,assignlist.get(i));
       e=e+mlist.get(i).getCounts();
   }
  }
  // f keeps at most as many entries as days were laid out, dropping mlist entries beyond the span.
  for(int  i=0;i<assignlist.size();i++) {
      if(i<mlist.size()) {
          f.add( mlist.get(i));
      }
  }
     return f;
        }
  else if(res){

     // Growth without a due date: days up to now copy their entry's count, with -1 becoming 0.
     // Days after now get -1. Days whose date does not match keep -1, and the loop stops once the
     // goal is reached.
     if(plist.get(pos).getDueunix()==0) {
         int p=0;
         for(int i=0;i<assignlist.size();i++) {
             if(i<assignlist.size()){
                 if(p==totalsteps){
                     break;
                 }
                 if (assignlist.get(i).getDate().equals(mlist.get(i).getDate())) {
                     oldestinc.setTimeInMillis(assignlist.get(i).getTimestamp());
                     Date enddates = oldestinc.getTime();
                     if (enddates.before(enddate) || enddates.equals(enddate)) {
                         if (mlist.get(i).getCounts() == -1) {
                             assignlist.get(i).setCounts(0);
                         } else {
                             assignlist.get(i).setCounts(mlist.get(i).getCounts());
                         }
                     } else {
                         assignlist.get(i).setCounts(-1);
                     }
                 }
                   p=p+ mlist.get(i).getCounts();
             }
         }
     }
     else {
         // Growth with a due date: days up to the due date and not in the future copy the entry at
         // the same index, as long as the copied total is still below the goal. Later days stay
         // -1, and days past the due date are set to -1.
         for (int i = 0; i < assignlist.size(); i++) {
             if(i<mlist.size()){

                 if (assignlist.get(i).getDate().equals(mlist.get(i).getDate())) {
                     oldestinc.setTimeInMillis(assignlist.get(i).getTimestamp());
                     Date current = oldestinc.getTime();
                     Calendar tn = Calendar.getInstance();
                     tn.setTimeInMillis(System.currentTimeMillis());
                     Date timenow = tn.getTime();
                     if(current.before(enddate) || current.equals(enddate)){
                         if(current.before(timenow) || current.equals(timenow))
                         {
                             if(gettotaltillnow(assignlist)< plist.get(pos).getTotalsteps()) {
                                 if (mlist.get(i).getCounts() == -1) {
                                     assignlist.get(i).setCounts(0);
                                 } else {
                                     assignlist.get(i).setCounts(mlist.get(i).getCounts());
                                 }
                             }
                         }
                     } else {
                         assignlist.get(i).setCounts(-1);
                     }

                 } else {
                     // Dates that do not line up still copy the count at the same index.
                     oldestinc.setTimeInMillis(assignlist.get(i).getTimestamp());
                     Date current = oldestinc.getTime();
                     Calendar tn = Calendar.getInstance();
                     tn.setTimeInMillis(System.currentTimeMillis());
                     Date timenow = tn.getTime();
                     if (current.before(enddate) || current.equals(enddate)) {
                         if (current.before(timenow) || current.equals(timenow)) {
                           if(gettotaltillnow(assignlist)< plist.get(pos).getTotalsteps()) {
                               if (mlist.get(i).getCounts() == -1) {
                                   assignlist.get(i).setCounts(0);
                               } else {
                                   assignlist.get(i).setCounts(mlist.get(i).getCounts());
                               }
                           }
                         }

                     } else {
                         assignlist.get(i).setCounts(-1);
                     }
                 }
             }
         }
     }
  }
      return assignlist;
    }

    /**
     * Sums the counts already placed, skipping -1: 2, -1, 3 gives 5.
     */
    private int gettotaltillnow(ArrayList<dateandcounts> assignlist) {
        int counts=0;
        for(int i=0;i<assignlist.size();i++){
            if(assignlist.get(i).getCounts()!=-1){  counts=counts+assignlist.get(i).getCounts(); }

        }
        return counts;
    }

    /**
     * Turns a history into graph points. With x set, it makes seven points for the week starting
     * at mstartweek, labelled S M T W T F S, each holding that day's count. Otherwise it makes one
     * point per entry, labelled with the entry's date, holding the running total.
     */
    private ArrayList<coordinates> getPairs(ArrayList<dateandcounts> mpcounts,boolean x,long mstartweek) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");    ArrayList<coordinates> coordinates=new ArrayList<>();
        String   todaydate = formatter.format(Calendar.getInstance().getTime());
        int i=0;
        int length=0;
        if(x){
            length=7;
        }else {
            length=mpcounts.size();
        }
        // fds holds the dd/MM/yyyy date of each point's day, counted from mstartweek. Points are
        // matched to entries by this string.
        String fds[]=new String[length];
        while (i <length){
             Calendar ma=Calendar.getInstance();
             ma.setTimeInMillis(mstartweek);
            ma.add(Calendar.DAY_OF_MONTH,i);
             fds[i]=formatter.format(ma.getTimeInMillis());
                   String date;
                   if(x){
                       switch(i+1) {
                           case 1:
                               date="S";
                               break;
                           case 2:
                               date="M";
                               break;
                           case 3:
                               date="T";
                               break;
                           case 4:
                               date="W";
                               break;
                           case 5:
                               date="T";
                               break;
                           case 6:
                               date="F";
                               break;
                           case 7:
                               date="S";
                               break;
                               default:
                               date="s";
                               break;
                       }
                   }
                   else {
                       date=mpcounts.get(i).getDate();
                   }
                 // Points are numbered from 1. The loop below fills in their values; a point whose
                 // day has no entry keeps the value given here.
                 coordinates.add(new coordinates(++i,-1,0,0,date));
        }
        for(int i2=0;i2<length;i2++){
            String date=fds[i2];
            for(int j=0;j<mpcounts.size();j++){
                if(date.equals(mpcounts.get(j).getDate()))
                {
                   if(x){
                       coordinates.get(i2).setY(mpcounts.get(j).getCounts());
                   }else {
                       // Cumulative: counts 2, 0, 3 give points 2, 2, 5. An entry of -1 leaves its
                       // point unchanged rather than adding to it.
                       if(i2==0){
                           coordinates.get(i2).setY(mpcounts.get(j).getCounts());
                       }
                       else {
                           if(mpcounts.get(i2).getCounts()!=-1)
                           {
                               coordinates.get(i2).setY(mpcounts.get(j).getCounts()+coordinates.get(i2-1).getY());
                           }
                       }
                   }
                    break;
                }
            }

        }
        return coordinates;
    }
    /**
     * Weekly periods from the tracker's creation week up to the current week, with refno as the
     * lower bound.
     */
    private ArrayList<periodclass> createdayslist(int pos) {
        long recent=plist.get(pos).getRefno();
        Calendar calendaritem=Calendar.getInstance();
        long todaymillis=calendaritem.getTimeInMillis();

        Calendar sundaystart=Calendar.getInstance();
        sundaystart.add(Calendar.DAY_OF_MONTH,6);
        long satrday=sundaystart.getTimeInMillis();

            // Periods are generated backwards, starting from now.
            ArrayList<periodclass> mlist=getPeriodlistmethod(todaymillis,satrday,pos);

            return mlist;
        }

    /**
     * Walks back one week at a time from the Sunday after the current week, adding a period for
     * each week that ends after the tracker's creation. Each period's text is "dd/MM/yyyy to
     * dd/MM/yyyy", and the spinner uses it as a lookup key.
     */
    private ArrayList<periodclass> getPeriodlistmethod(long startmillis, long endmillis,int pos) {
        ArrayList<periodclass>mlist=new ArrayList<>();


        Calendar calendar2=Calendar.getInstance();
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(startmillis);
        long minimum=plist.get(pos).getRefno();
        calendar2.setTimeInMillis(plist.get(pos).getRefno());
        Date left=calendar2.getTime();
        Date right=calendar.getTime();
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        int p=0;
        // A refno of 0 gives no periods.
        if(minimum!=0) {
            while (right.after(left) ) {
                periodclass periodclass=new periodclass();
                Calendar cal=Calendar.getInstance();
                if(p==0){
                    // the first period ends on the Sunday after the current week
                    cal.setFirstDayOfWeek(Calendar.SUNDAY);
                    cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                     cal.add(Calendar.DAY_OF_MONTH,7);
                }
                else {
                    // Each later period ends where the previous one started.
                    cal.setTime(right);
                    cal.add(Calendar.DAY_OF_MONTH,-7);
                }
                right = cal.getTime();
                long e = right.getTime();
                // For example, a tracker created ten days ago, with today a Saturday: the current
                // week's Sunday was six days ago, so the current week and the week before it are
                // added. The next end, 13 days ago, falls before creation, so the loop stops
                // there.
                if (left.before(right)) {

                    String shortdate = formatter.format(e);
                    fordate(shortdate,true);

                    cal.add(Calendar.DAY_OF_MONTH,-7);
                    // Period boundaries keep the current time of day, because only the date fields
                    // of a calendar set to now were moved.
                    long eleft = cal.getTime().getTime();
                    String shortdateleft = formatter.format(eleft);
                    fordate(shortdateleft,true);

                    periodclass.setStart(eleft);
                    periodclass.setEnd(e);
                    periodclass.setPeriodtext(shortdateleft+" to "+shortdate);
                    mlist.add(periodclass);
                }
                p++;
            }
        }
        return mlist;
    }

    /**
     * Turns "dd/MM/yyyy" into "dd Mon yyyy" when b is set, or "dd Mon" otherwise. Month names mix
     * short and full forms. The input needs three slash-separated parts; for example, "DD/09/YYYY"
     * with b false gives "DD Sep".
     */
    private String fordate(String format, boolean b) {
        String months[] = format.split("/");
        String dd = months[0];
        String month = months[1];
        String year = months[2];
        switch (month){
            case "01":
                month="Jan";
                break;

            case "02":
                month="Feb";
                break;

            case "03":
                month="March";
                break;

            case "04":
                month="April";
                break;

            case "05":
                month="May";
                break;

            case "06":
                month="June";
                break;

            case "07":
                month="July";
                break;

            case "08":
                month="August";
                break;

            case "09":
                month="Sep";
                break;

            case "10":
                month="Oct";
                break;
            case "11":
                month="Nov";
                break;
            case "12":
                month="Dec";
                break;
            // An unknown month code becomes null and appears in the text as "null".
            default:
                month=null;
                break;
        }
        String text1=dd+" "+month+" "+year;
        String text2=dd+" "+month;
        if(b){
            return text1;
        }
        else {
            return  text2;
        }
    }

    /**
     * An integer percentage, truncated: 3 of 7 gives 42. tp must not be 0, and the wizard never
     * stores a goal of 0.
     */
    private int calcprogress(int mp, int tp) {
        int result=0;
        result=(mp*100)/tp;
        return result;
    }

    /**
     * Saves when the fragment is hidden after the list has loaded. When it is shown, a theme changed elsewhere is applied to
     * the list adapter and the list screen; the sheets pick it up the next time they are built.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            if(loaded) {
                savetodayinSQL();
            }
        }
        else {
            String mtheme=sharedPreferences.getString("theme","light");
            if(!theme.equals(mtheme)){
                theme=mtheme;
                pradapter.theme=theme;
                pradapter.notifyDataSetChanged();
                settheme(theme);
            }
        }
    }
    /**
     * Maps Calendar's DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, to a short name. Any other
     * value returns the initial value of day.
     */
    private String getweekday(int weekday) {
    String day="";
        switch (weekday){
            case 1:
                day="Sun";
                break;

            case 2:
                day="Mon";
                break;

            case 3:
                day="Tue";
                break;

            case 4:
                day="Wed";
                break;

            case 5:
                day="Thur";
                break;

            case 6:
                day="Fri";
                break;

            case 7:
                day="Sat";
                break;
        }
        return day;

    }

}
