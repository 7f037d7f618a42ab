package com.evlezo.fragmentlearn;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.TaskUtils;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class TodayFragment extends Fragment
{
    /**
     * Writable database handle opened by gettodaydatafromSQL. savetodayinSQL and savealaramsinSQL
     * write through it, so in a new instance a save can only work after the first load has run.
     */
    SQLiteDatabase mdatabase;
    /**
     * Created on the first load and reused by later loads of the same instance.
     */
    datahelper mdatahelper;
    View root;
    /**
     * daymain, todayname and datestring describe the shown day: fordate sets them for the current
     * date, and resetdata replaces them when another date is picked in the chooser.
     */
    String daymain;
    /**
     * The day without a leading zero, the month word and the year joined by spaces; gettodaydata
     * and resetdata compare it with each stored day's name to find the day to show.
     */
    String todayname ;
    String datestring;
    ImageView collapse;
    ProgressBar pr;
    TextView youhave;
    /**
     * Bar animations for pr and for the floating card's prnotf, created on first use in
     * calctaskprogress and reused for every later update.
     */
    Progressbaranimation anim;
    Progressbaranimation animbig;
    RelativeLayout rel;
    ImageView sett;

    SharedPreferences sharedPreferences;
    String theme;
    /**
     * Re-read from preferences on resume and whenever the fragment is shown again, then copied
     * into both adapters.
     */
    boolean purchased;
    dayinsideadapter dayinsideadapter;
    ArrayList<todayclass> list;
    todayadapter todayadapter;

    TextView maintoday;
    int toph;
    /**
     * mainpos is the task's index inside its row and parentpos the row's index; the openchooser
     * callbacks record both so the badge callbacks in opencc know which task to change.
     */
    int mainpos = 0;
    int parentpos = 0;
    String weekday;
    /**
     * State of the settings sheet: ambeg and amend are true when the beginning or end lies in the
     * morning, hor is true for hourly. They are set when the sheet opens and by its toggles, and
     * read by its done button.
     */
    boolean ambeg = false;
    boolean amend = false;
    boolean hor = true;
    RecyclerView rectoday;
    /**
     * False only while a date before today is shown; setboldtext sets it and hands it to
     * todayadapter.
     */
    boolean ispresentday = true;
    /**
     * Child 0 shows the hourly slot list, child 1 the morning, afternoon and evening groups.
     */
    ViewFlipper vflipper;
    RecyclerView recduration;
    /**
     * Static, so it outlives this fragment's view and is shared by every instance; it holds every
     * stored day and is what savetodayinSQL serializes and sorts.
     */
    static ArrayList<parentclass> allist;
    /**
     * The three groups of the day view, rebuilt by managedaydurationtype; null until that view is
     * first built.
     */
    ArrayList<todayclass> listforday;
    boolean collapsed = false;
    dateclass dateclass;
    /**
     * Raised by ref() while the fragment is hidden and consumed the next time it is shown, when
     * the data is reloaded.
     */
    boolean datachanged = false;
    CardView notfcard;
    ProgressBar prnotf;
    TextView lenotf;
    /**
     * processedcard is true while no floating progress card is on screen.
     * newclickedwhileprocessing is raised when a new count arrives while the card is up, which
     * postpones its slide-out by another 2 s.
     */
    boolean processedcard = true;
    boolean newclickedwhileprocessing = false;
    /**
     * The stored day now on screen; its beginning and end are indexes into list, and it goes to
     * todayadapter and to TaskUtils with each focus update.
     */
    parentclass todayparentclass;
    ImageView chevdate;
    /**
     * Null until a date is changed in the chooser; getdclass then prefers it over dateclass for
     * new days, alarms and the adapter.
     */
    dateclass changeddateclass;
    /**
     * "up" when the task picked for a badge sits in a row's hourly list; any other value sends
     * opencc to the half-hour list or the day-view groups.
     */
    String insideint;
    /**
     * The inner adapter of the row holding the task being given a badge, redrawn at mainpos once a
     * badge is chosen.
     */
    taskadapter taskadaptermain;

    /**
     * Callbacks handed to todayadapter, replaced on every reload by setremainingaftergettoday.
     */
    todayadapter.action action;
    String FILENAME = "today.txt";
      /**
       * Interval values stored in each day and in the interval preference; every comparison in
       * this class uses equals on these two strings.
       */
      String HOURLY = "HOURLY" ;
      String HALF_HOURLY ="HALF HOURLY" ;

    /**
     * The reload runs only once the delayed setup in onCreateView has created todayadapter, so a
     * resume before that setup skips it.
     */
    @Override
    public void onResume()
    {
        purchased =sharedPreferences.getBoolean("purchased",false);
        if (todayadapter!=null)
        {
            // gettodaydata builds a new todayadapter and attaches it, so settings made on the
            // previous adapter are replaced.
            gettodaydata();
        }
        if (dayinsideadapter!=null)
        {
            // The day-view adapter exists only after the grouped view was first built; it gets the
            // flag without being redrawn here.
            dayinsideadapter.purchased =purchased;
        }
        super.onResume();
    }


    /**
     * Serializes a newly created alarm list with Gson into the alarams column. update with no
     * where clause changes every row of datatable, and a row is inserted only when no row was
     * updated, as in savetodayinSQL.
     */
    private void  savealaramsinSQL()
    {
        ArrayList<longclass> alarams = new ArrayList<longclass>();
        Gson gson = new Gson();
        String json = gson.toJson(alarams);
        ContentValues cv = new ContentValues();
        cv.put("alarams", json);
        int update = mdatabase.update("datatable", cv, null, null);
        if (update == 0)
            mdatabase.insert("datatable", null, cv);
    }

    /**
     * Inflates the layout and plays the intro at once, then posts the rest of the setup 500 ms
     * later on the main looper. Anything that uses views found in settheme, such as sett, has to
     * run inside that Runnable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.today_fragment, container, false);
        Utils.updateRate(requireContext());
        // The data preferences file holds the theme, the purchased flag and the default beg, end
        // and interval used when a new day is created.
        sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        theme = sharedPreferences.getString("theme", "light");
        purchased =sharedPreferences.getBoolean("purchased",false);
        // animate needs only root and theme, so it can run before the delayed setup.
        animate();
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Order matters here: settheme finds sett, pr and youhave; gettodaydate fills
                // dateclass and todayname; gettodaydata then matches stored days by todayname and
                // calls calctaskprogress, which writes to pr and youhave.
                settheme();
                gettodaydate();
                gettodaydata();
                animatetick();
                // vflipper has to be found before checkcollapse reads its displayed child.
                vflipper =(ViewFlipper) root.findViewById(R.id.vflipper);
                collapse = (ImageView) root.findViewById(R.id.collapse);
                checkcollapse();
                // The collapse button switches between the hourly list and the grouped view, with
                // a translucent loading overlay shown while the switch is prepared.
                collapse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NestedScrollView nestoday = (NestedScrollView) root.findViewById(R.id.nestoday);
                        RelativeLayout loading =(RelativeLayout) root.findViewById(R.id.loading);
                        if (theme.equals("light"))
                            loading.setBackgroundColor(getActivity().getColor(R.color.lesstrans));
                        else
                            loading.setBackgroundColor(getActivity().getColor(R.color.blacktrans));
                        loading.setVisibility(View.VISIBLE);
                        // From the hourly view the groups are built first, then after 500 ms the
                        // overlay hides and child 1 is shown.
                        if (vflipper.getDisplayedChild() == 0) {
                            managedaydurationtype();
                            vflipper.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading.setVisibility(View.GONE);
                                    vflipper.setDisplayedChild(1);
                                    // Animations are set after the switch, so they apply to the
                                    // next switch, which goes the other way.
                                    vflipper.setOutAnimation(getContext(), R.anim.exitloginopp);
                                    vflipper.setInAnimation(getContext(), R.anim.enterloginopp);
                                    nestoday.scrollTo(0,0);
                                    checkcollapse();
                                }
                            }, 500);

                        } else {
                            // From the grouped view the edits are copied back after 200 ms
                            // (syncfromdaydur also redraws, recounts and saves), and after another
                            // 500 ms child 0 is shown again.
                            vflipper.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    syncfromdaydur(true);
                                    vflipper.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loading.setVisibility(View.GONE);
                                            vflipper.setDisplayedChild(0);
                                            vflipper.setOutAnimation(getContext(), R.anim.exitlogin);
                                            vflipper.setInAnimation(getContext(), R.anim.enterleft);
                                            nestoday.scrollTo(0,0);
                                            checkcollapse();
                                        }
                                    }, 500);
                                }
                            }, 200);



                        }
                    }
                });

                // Opens a bottom sheet that edits the shown day's interval, first slot and last
                // slot.
                sett.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        bottomSheetDialog.setContentView(R.layout.todaybottom);
                        bottomSheetDialog.show();
                        RelativeLayout rel =(RelativeLayout) bottomSheetDialog.findViewById(R.id.settback);

                        TextView db =(TextView) bottomSheetDialog.findViewById(R.id.db);
                        TextView de =(TextView) bottomSheetDialog.findViewById(R.id.de);
                        TextView in =(TextView) bottomSheetDialog.findViewById(R.id.in);
                        TextView titleb =(TextView) bottomSheetDialog.findViewById(R.id.titleb);
                        TextView hfly =(TextView) bottomSheetDialog.findViewById(R.id.hfly);
                        TextView hly =(TextView) bottomSheetDialog.findViewById(R.id.hly);
                        TextView done =(TextView) bottomSheetDialog.findViewById(R.id.donetime);

                        TextView begtime =(TextView) bottomSheetDialog.findViewById(R.id.begtime);
                        TextView endtime =(TextView) bottomSheetDialog.findViewById(R.id.endtime);
                        ImageView bup =(ImageView) bottomSheetDialog.findViewById(R.id.bup);
                        ImageView bdown =(ImageView) bottomSheetDialog.findViewById(R.id.bdown);
                        ImageView eup =(ImageView) bottomSheetDialog.findViewById(R.id.eup);
                        ImageView edown =(ImageView) bottomSheetDialog.findViewById(R.id.edown);

                        TextView aminbeg =(TextView) bottomSheetDialog.findViewById(R.id.aminbeg);
                        TextView pminbeg =(TextView) bottomSheetDialog.findViewById(R.id.pminbeg);
                        TextView aminend =(TextView) bottomSheetDialog.findViewById(R.id.aminend);
                        TextView pminend =(TextView) bottomSheetDialog.findViewById(R.id.pminend);

                        Typeface Bold = ResourcesCompat.getFont(getContext(),R.font.open_sans_extrabold);
                        Typeface Normal = ResourcesCompat.getFont(getContext(),R.font.open_sans);

                        // Colours for the three known themes; any other theme value keeps the
                        // layout's defaults.
                        if (theme.equals("light"))
                        {
                            rel.setBackgroundColor(Color.WHITE);
                            db.setTextColor(Color.BLACK);
                            de.setTextColor(Color.BLACK);
                            done.setTextColor(Color.WHITE);
                            done.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
                        }
                        else if (theme.equals("dark"))
                        {
                            titleb.setTextColor(getActivity().getColor(R.color.googlewhite));
                            in.setTextColor(getActivity().getColor(R.color.googlewhite));
                            rel.setBackgroundColor(getActivity().getColor(R.color.cardBlack));
                            db.setTextColor(Color.WHITE);
                            de.setTextColor(Color.WHITE);
                            done.setTextColor(Color.BLACK);
                            done.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                        }
                        else if (theme.equals("book"))
                        {
                            rel.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));
                            db.setTextColor(Color.BLACK);
                            de.setTextColor(Color.BLACK);
                            done.setTextColor(Color.WHITE);
                            done.setBackground(getActivity().getDrawable(R.drawable.addcheckprim));
                        }


                        // The stored interval decides the starting highlight: the chosen label
                        // gets the bold font, the addcheck background and black text, the other a
                        // theme-dependent unselected style. hor starts from the stored value so
                        // done keeps it when the user changes nothing.
                        if (todayparentclass.getInterval().equals(HOURLY))
                        {
                            hor =true;
                            hly.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                            hly.setTypeface(Bold,Typeface.BOLD);
                            hfly.setTypeface(null);
                            hly.setTextColor(Color.BLACK);
                            hfly.setTextColor(getActivity().getColor(R.color.gray1));

                            if (theme.equals("light"))
                            { hfly.setBackground(getActivity().getDrawable(R.drawable.addcheck1)); }
                            else
                            {
                                hfly.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
                                hfly.setTextColor(getActivity().getColor(R.color.googlewhite));

                                if (theme.equals("book"))
                                {
                                    hfly.setTextColor(Color.BLACK);
                                }
                            }

                        }
                        else if (todayparentclass.getInterval().equals(HALF_HOURLY))
                        {
                            hor =false;
                            hfly.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                            hfly.setTypeface(Bold,Typeface.BOLD);
                            hly.setTypeface(null);
                            hfly.setTextColor(Color.BLACK);
                            hly.setTextColor(getActivity().getColor(R.color.gray1));
                            if (theme.equals("light"))
                            { hly.setBackground(getActivity().getDrawable(R.drawable.addcheck1)); }
                            else
                            {
                                hly.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
                                hly.setTextColor(getActivity().getColor(R.color.googlewhite));

                                if (theme.equals("book"))
                                {
                                    hly.setTextColor(Color.BLACK);
                                }
                            }

                        }
                       // Tapping the half-hourly label sets hor false, the hourly one sets it
                       // true, and the two styles are swapped the same way as when the sheet
                       // opened.
                       View.OnClickListener click = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {



                                if (view == hfly)
                                {

                                     hor =false;

                                    hfly.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                                    hfly.setTypeface(Bold,Typeface.BOLD);
                                    hly.setTypeface(null);
                                    hfly.setTextColor(Color.BLACK);
                                    hly.setTextColor(getActivity().getColor(R.color.gray1));

                                    if (theme.equals("light"))
                                    { hly.setBackground(getActivity().getDrawable(R.drawable.addcheck1)); }
                                    else
                                    { hly.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
                                        hly.setTextColor(getActivity().getColor(R.color.googlewhite));

                                        if (theme.equals("book"))
                                        {
                                            hly.setTextColor(Color.BLACK);
                                        }

                                    }


                                }
                                else if (view == hly)
                                {
                                    hor =true;


                                    hly.setBackground(getActivity().getDrawable(R.drawable.addcheck));
                                    hly.setTypeface(Bold,Typeface.BOLD);
                                    hfly.setTypeface(null);
                                    hly.setTextColor(Color.BLACK);
                                    hfly.setTextColor(getActivity().getColor(R.color.gray1));

                                    if (theme.equals("light"))
                                    { hfly.setBackground(getActivity().getDrawable(R.drawable.addcheck1)); }
                                    else
                                    { hfly.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
                                        hfly.setTextColor(getActivity().getColor(R.color.googlewhite));

                                        if (theme.equals("book"))
                                        {
                                            hfly.setTextColor(Color.BLACK);
                                        }
                                    }

                                }
                            }
                        };

                        hly.setOnClickListener(click);
                        hfly.setOnClickListener(click);

                        // slot labels look like "9 am": hour first, then am/pm
                        String startend =list.get(todayparentclass.getBeginning()).getTime();
                        // The stored bounds are indexes into list, so the labels of those slots
                        // are read and split on the space: a label "9 am" gives the hour text "9"
                        // for the arrow field and "am" for the toggles.
                        String endend =list.get(todayparentclass.getEnd()).getTime();
                        String beg =startend.split(" ")[1].trim();
                        String end =endend.split(" ")[1].trim();
                        String begt =startend.split(" ")[0].trim();
                        String endt =endend.split(" ")[0].trim();


                        begtime.setText(begt);
                        endtime.setText(endt);

                        // ambeg and amend start from the stored labels, so done sends the stored
                        // half of the day when the toggles are left alone.
                        if (beg.equals("am"))
                        { aminbeg.setTypeface(Bold,Typeface.BOLD);
                            pminbeg.setTypeface(null);
                            ambeg = true;
                            if (theme.equals("light")|| theme.equals("book"))
                            {   aminbeg.setTextColor(Color.BLACK);
                                pminbeg.setTextColor(getActivity().getColor(R.color.gray1));     }
                            else
                            {   aminbeg.setTextColor(Color.WHITE);
                                pminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));    }
                        }
                        else if (beg.equals("pm"))
                        { pminbeg.setTypeface(Bold,Typeface.BOLD);
                            aminbeg.setTypeface(null);
                            ambeg = false;

                            if (theme.equals("light")|| theme.equals("book"))
                            {   pminbeg.setTextColor(Color.BLACK);
                                aminbeg.setTextColor(getActivity().getColor(R.color.gray1));   }
                            else
                            {   pminbeg.setTextColor(Color.WHITE);
                                aminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));  }
                        }

                        if (end.equals("am"))
                        { aminend.setTypeface(Bold,Typeface.BOLD);
                            pminend.setTypeface(null);
                            amend = true;

                            if (theme.equals("light")|| theme.equals("book"))
                            {   aminend.setTextColor(Color.BLACK);
                                pminend.setTextColor(getActivity().getColor(R.color.gray1));      }
                            else
                            {   aminend.setTextColor(Color.WHITE);
                                pminend.setTextColor(getActivity().getColor(R.color.googlewhite));    }
                        }
                        else if (end.equals("pm"))
                        {
                            pminend.setTypeface(Bold,Typeface.BOLD);
                            aminend.setTypeface(null);
                            amend = false;

                            if (theme.equals("light") || theme.equals("book"))
                            {   pminend.setTextColor(Color.BLACK);
                                aminend.setTextColor(getActivity().getColor(R.color.gray1));      }
                            else
                            {   pminend.setTextColor(Color.WHITE);
                                aminend.setTextColor(getActivity().getColor(R.color.googlewhite));   }
                        }

                        // Each am/pm pair works as one exclusive toggle: the tapped side turns
                        // bold and strong, the other plain and grey, and ambeg or amend follows.
                        View.OnClickListener change =new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               if (view== aminbeg)
                               {
                                   aminbeg.setTypeface(Bold,Typeface.BOLD);
                                   pminbeg.setTypeface(null);
                                   ambeg = true;


                                       if (theme.equals("light") || theme.equals("book"))
                                       {
                                           aminbeg.setTextColor(Color.BLACK);
                                           pminbeg.setTextColor(getActivity().getColor(R.color.gray1));
                                       }
                                       else
                                       {
                                           aminbeg.setTextColor(Color.WHITE);
                                           pminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
                                       }


                               }
                               else if (view==aminend)
                               {
                                   aminend.setTypeface(Bold,Typeface.BOLD);
                                   pminend.setTypeface(null);
                                   amend = true;

                                       if (theme.equals("light")|| theme.equals("book")) {
                                           aminend.setTextColor(Color.BLACK);
                                           pminend.setTextColor(getActivity().getColor(R.color.gray1));
                                       } else {
                                           aminend.setTextColor(Color.WHITE);
                                           pminend.setTextColor(getActivity().getColor(R.color.googlewhite));
                                       }
                               }
                               else if (view==pminbeg)
                               {
                                   pminbeg.setTypeface(Bold,Typeface.BOLD);
                                   aminbeg.setTypeface(null);
                                   ambeg = false;
                                   if (theme.equals("light")|| theme.equals("book"))
                                   {
                                       pminbeg.setTextColor(Color.BLACK);
                                       aminbeg.setTextColor(getActivity().getColor(R.color.gray1));
                                   }
                                   else
                                   {
                                       pminbeg.setTextColor(Color.WHITE);
                                       aminbeg.setTextColor(getActivity().getColor(R.color.googlewhite));
                                   }
                               }
                               else if (view == pminend)
                               {
                                   pminend.setTypeface(Bold,Typeface.BOLD);
                                   aminend.setTypeface(null);
                                   amend = false;

                                       if (theme.equals("light")|| theme.equals("book"))
                                       {
                                           pminend.setTextColor(Color.BLACK);
                                           aminend.setTextColor(getActivity().getColor(R.color.gray1));
                                       }
                                       else
                                       {
                                           pminend.setTextColor(Color.WHITE);
                                           aminend.setTextColor(getActivity().getColor(R.color.googlewhite));
                                       }
                               }
                            }
                        };


                        aminbeg.setOnClickListener(change);
                        pminbeg.setOnClickListener(change);
                        aminend.setOnClickListener(change);
                        pminend.setOnClickListener(change);

                        // The arrows step the hour text between 1 and 12 without wrapping: at 12
                        // the up arrow does nothing, at 1 the down arrow does nothing. The text is
                        // parsed with Integer.valueOf on each tap.
                        View.OnClickListener change2 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               if (view == bup)
                               {
                                  int bb= Integer.valueOf(begtime.getText().toString());

                                  if (bb!= 12)
                                  {
                                      begtime.setText(String.valueOf(bb +1));
                                  }

                               }
                               else if (view == bdown)
                               {
                                   int bb= Integer.valueOf(begtime.getText().toString());

                                   if (bb!= 1)
                                   {
                                       begtime.setText(String.valueOf(bb -1));
                                   }
                               }
                               else if (view == eup)
                               {
                                   int et= Integer.valueOf(endtime.getText().toString());

                                   if (et!= 12)
                                   {
                                       endtime.setText(String.valueOf(et +1));
                                   }

                               }
                               else if (view == edown)
                               {
                                   int et= Integer.valueOf(endtime.getText().toString());

                                   if (et!= 1)
                                   {
                                       endtime.setText(String.valueOf(et -1));
                                   }
                               }
                            }
                        };

                        bup.setOnClickListener(change2);
                        bdown.setOnClickListener(change2);
                        eup.setOnClickListener(change2);
                        edown.setOnClickListener(change2);

                        // Rebuilds labels such as "9 am" from the hour text and the toggles and
                        // lets timelist turn them into slot indexes s and e.
                        done.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String begsend = "";
                                String endsend = "";
                                if (ambeg)
                                { begsend=begtime.getText().toString()+" am"; }
                                else
                                { begsend=begtime.getText().toString()+" pm"; }

                                if (amend)
                                {
                                    // 12 am as the end of day is stored as the last slot, 11 pm
                                    if (endtime.getText().toString().equals("12"))
                                    { endsend =11 +" pm"; }
                                    else
                                    { endsend=endtime.getText().toString()+" am"; }
                                }
                                else
                                {endsend =endtime.getText().toString()+" pm";}

                               // getList runs before the times are set, the same order setnowal
                               // uses with its own timelist.
                               timelist mtimelist = new timelist();
                                mtimelist.getList();
                                mtimelist.begtime = begsend;
                                mtimelist.endtime = endsend;
                                int s  = mtimelist.getStart();
                                int e  = mtimelist.getEnd();

                                // Equal indexes would leave no range, so the change is refused
                                // with a toast and the sheet stays open.
                                if (s==e)
                                {
                                    Toast.makeText(getContext(), "Oops! Beginning and end of day cannot be same.", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    if (hor)
                                    { todayparentclass.setInterval(HOURLY); }
                                    else
                                    { todayparentclass.setInterval(HALF_HOURLY); }

                                    // The adapter's i and j are set to 10 before each full redraw
                                    // in this class.
                                    todayadapter.i=10;
                                    todayadapter.j=10;


                                    // The new bounds go into the day object that todayadapter
                                    // shares, then the adapter takes the interval and redraws all
                                    // rows.
                                    todayparentclass.setBeginning(s);
                                    todayparentclass.setEnd(e);
                                    todayadapter.parentclass=todayparentclass;
                                    todayadapter.interval=todayparentclass.getInterval();

                                    todayadapter.notifyDataSetChanged();
                                        // The grouped view includes half-hour tasks only for the
                                        // half-hourly interval, so it is rebuilt when it is the
                                        // one on screen.
                                        if (vflipper.getDisplayedChild() == 1)
                                        managedaydurationtype();


                                    Toast.makeText(getContext(), "Day settings updated.", Toast.LENGTH_SHORT).show();
                                    bottomSheetDialog.dismiss();
                                    // The save writes the whole allist, including the changed day.
                                    savetoday();

                                }

                            }
                        });
                    }
                });

            }
        },500);

        // Logs the page event each time the view is created.
        Utils.LogEvent("today_page",requireContext());
        return root;
    }

    /**
     * Styles the collapse button for the theme; the book theme first gets the white circle and
     * then its own. While child 1 is shown the icon is mirrored with scaleX -1.
     */
    private   void  checkcollapse()
    {
        if (theme.equals("light") || theme.equals("book")) {
            collapse.setBackground(getActivity().getDrawable(R.drawable.cirrclewhite));
            if (theme.equals("book"))
                collapse.setBackground(getActivity().getDrawable(R.drawable.cirrcleprim));

            collapse.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_white));
        }
        else if (theme.equals("dark"))
        {
            collapse.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            collapse.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24));
        }


        if (vflipper.getDisplayedChild()== 0)
            collapse.setScaleX(1);
        else
            collapse.setScaleX(-1);
    }

    /**
     * Public so the host can scroll this page back to the top; any exception, such as one thrown
     * before the view exists, is ignored.
     */
    public void scrolltop()
    {
        try {
            NestedScrollView nestoday = (NestedScrollView) root.findViewById(R.id.nestoday);
            nestoday.smoothScrollTo(0,0);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Shows the intro cover with the weekday and date, flips the two labels in after 200 ms, and
     * after 1000 ms hides the cover and slides the scroll content up from 100 px below while
     * fading it in. The weekday here is a local variable, so the weekday field is left untouched.
     */
    private void  animate()
    {

        rel = (RelativeLayout) root.findViewById(R.id.reltoday);
        // The date is formatted as dd/MM/yyyy and shortened by fordatetemp, so "07/09/" with a
        // year becomes "7 Sep", shown as "Sun 7 Sep" after the weekday.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        String weekday ="";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the switch covers every value
        // it can return.
        int inweekday = c.get(Calendar.DAY_OF_WEEK);
        switch (inweekday)
        {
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
        String s =sdf.format(c.getTime());
        s =fordatetemp(s);
        s =weekday+" "+s;

        RelativeLayout beganim =(RelativeLayout) root.findViewById(R.id.beganim);
        TextView animtoday =(TextView) root.findViewById(R.id.animtoday);
        TextView animdate =(TextView) root.findViewById(R.id.animdate);
        animdate.setText(s);
        if (theme.equals("light"))
        {
            rel.setBackgroundColor(Color.WHITE);
            beganim.setBackgroundColor(Color.WHITE);
            animdate.setTextColor(Color.BLACK);
            animtoday.setTextColor(Color.BLACK);
        }
        else if (theme.equals("dark"))
        {
            rel.setBackgroundColor(Color.BLACK);
            beganim.setBackgroundColor(Color.BLACK);
            animdate.setTextColor(Color.WHITE);
            animtoday.setTextColor(Color.WHITE);
        }
        else if (theme.equals("book"))
        {
            rel.setBackgroundColor(getActivity().getColor(R.color.page));
            beganim.setBackgroundColor(getActivity().getColor(R.color.page));
            animdate.setTextColor(getActivity().getColor(R.color.pagetitle));
            animtoday.setTextColor(getActivity().getColor(R.color.pagetitle));
        }

        beganim.setVisibility(View.VISIBLE);
        animdate.setVisibility(View.GONE);
        animtoday.setVisibility(View.GONE);

        // The Handler without a looper argument binds to the calling thread's looper, which is the
        // main thread here since view creation runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.flip);
                animtoday.setVisibility(View.VISIBLE);
                animtoday.setAnimation(animation);
                animdate.setVisibility(View.VISIBLE);
                animdate.setAnimation(animation);
            }
        },200);



        // Posted on the cover view itself, so it runs after the view's message queue reaches the
        // 1000 ms mark.
        beganim.postDelayed(new Runnable() {
            @Override
            public void run() {


                beganim.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.flipopp);
                beganim.setAnimation(animation);


                NestedScrollView nesttoday =(NestedScrollView) root.findViewById(R.id.nestoday);
                nesttoday.setTranslationY(100f);
                nesttoday.animate().translationY(0f).alpha(1f).setDuration(500L);



            }
        },1000);
    }

    /**
     * Builds dateclass for the current date: the weekday from the switch, then day, zero-based
     * month and year through fordate, which also fills todayname, datestring and daymain. It has
     * to run before gettodaydata, which looks the day up by todayname.
     */
    private  void   gettodaydate()
    {
        dateclass =new dateclass();
        TextView datet =(TextView) root.findViewById(R.id.datet);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        int inweekday = c.get(Calendar.DAY_OF_WEEK);
        weekday="";
        switch (inweekday)
        {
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
        dateclass.setWeekday(weekday);
        dateclass.setWeekdayint(inweekday);

        String s =sdf.format(c.getTime());
        s =fordate(s);
        s =weekday+" "+s;
        datet.setText(s);
        // Tapping the date text opens the same chooser as the chevron.
        datet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createdatechooser();
            }
        });

    }

    /**
     * Opens a dialog with a DatePicker that starts at the shown day and cannot go below
     * getMinimumdate. Changing the date fills chosendate and changeddateclass; OK passes
     * chosendate to resetdata, or just closes when no date was changed in this dialog.
     */
    private void  createdatechooser()
    {


        Dialog bottomSheetDialog = new Dialog(getContext());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(R.layout.dailcalender);

        DatePicker datePicker =(DatePicker) bottomSheetDialog.findViewById(R.id.datepicker);

       // The lower bound keeps the picker from reaching days earlier than the earliest stored day,
       // or earlier than today when none is.
       Calendar minimumdate = getMinimumdate();
       if (changeddateclass ==null)
       {
           // DatePicker months are zero-based, which matches the monthint stored by fordate as the
           // month minus one.
           datePicker.updateDate(dateclass.getYearint(), dateclass.getMonthint(),dateclass.getDayint());
       }
       else
       {
           datePicker.updateDate(changeddateclass.getYearint(), changeddateclass.getMonthint(),changeddateclass.getDayint());
       }
       datePicker.setMinDate(minimumdate.getTimeInMillis());

       // A one-element array lets the anonymous listeners change the picked label while the
       // reference stays effectively final; an empty string means nothing was picked yet.
       String[] chosendate = {""};
        TextView cdate =(TextView) bottomSheetDialog.findViewById(R.id.cdate);
        TextView okdate =(TextView) bottomSheetDialog.findViewById(R.id.okdate);
        TextView todayyclick =(TextView) bottomSheetDialog.findViewById(R.id.todayyclick);

        cdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The moment the dialog opens; the Today shortcut compares the picker against its year,
        // month and day.
        Calendar crr =Calendar.getInstance();

        okdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // chosendate is filled only inside the date-change listener, together with
                // changeddateclass, so resetdata is reached only after both were set.
                if (!chosendate[0].equals(""))
                {
                    resetdata(chosendate[0], bottomSheetDialog);
                }
                else
                {
                    bottomSheetDialog.dismiss();
                }
            }
        });


        // The Today shortcut is hidden when the picker already shows today.
        if (datePicker.getYear()== crr.get(Calendar.YEAR) &&  datePicker.getMonth()== crr.get(Calendar.MONTH) && datePicker.getDayOfMonth()== crr.get(Calendar.DAY_OF_MONTH))
        {
            todayyclick.setVisibility(View.GONE);
        }
        else
        {
            todayyclick.setVisibility(View.VISIBLE);
        }

        todayyclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the picker back to today's year, month and day.
                datePicker.updateDate(crr.get(Calendar.YEAR),crr.get(Calendar.MONTH),crr.get(Calendar.DAY_OF_MONTH));
            }
        });

        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {


                // i is the year, i1 the zero-based month and i2 the day of the month.
                if (i== crr.get(Calendar.YEAR) && i1 == crr.get(Calendar.MONTH) && i2== crr.get(Calendar.DAY_OF_MONTH))
                {
                    todayyclick.setVisibility(View.GONE);
                }
                else
                {
                    todayyclick.setVisibility(View.VISIBLE);
                }


                Calendar cal =Calendar.getInstance();
                // set changes only year, month and day and keeps the time fields from getInstance;
                // DAY_OF_WEEK is then recomputed for the picked date.
                cal.set(i,i1,i2);
                int inweekday = cal.get(Calendar.DAY_OF_WEEK);
                changeddateclass =new dateclass();
                changeddateclass.setDayint(i2);
                changeddateclass.setMonthint(i1);
                changeddateclass.setYearint(i);

                String weekday ="";
                switch (inweekday)
                {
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

                changeddateclass.setWeekday(weekday);
                changeddateclass.setWeekdayint(inweekday);
                // These month words must match the ones fordate uses, for example zero-based 8
                // becomes "Sep", because chosendate is compared with day names built from that
                // word list.
                String month ="";
                switch (i1)
                {
                    case 1:
                        month = "Feb";
                        break;
                    case 2:
                        month = "March";
                        break;
                    case 3:
                        month = "April";
                        break;
                    case 4:
                        month = "May";
                        break;
                    case 5:
                        month = "June";
                        break;
                    case 6:
                        month = "July";
                        break;
                    case 7:
                        month = "August";
                        break;
                    case 8:
                        month = "Sep";
                        break;
                    case 9:
                        month = "Oct";
                        break;
                    case 10:
                        month = "Nov";
                        break;
                    case 11:
                        month = "Dec";
                        break;
                    case 0:
                        month = "Jan";
                        break;

                }
                changeddateclass.setMonthstring(month);

                // Same shape as todayname, for example "7 Sep" followed by the year.
                chosendate[0] = i2+" "+month+" "+i;


            }
        });
        bottomSheetDialog.show();
    }



    // Earliest stored day that is not after today; today if none is earlier.
    private Calendar getMinimumdate()
    {
        // c starts at the current instant. Each com is made later, so for today's date its time of
        // day is slightly later and c.before(com) skips it, as it does for future days. Example:
        // stored days on the 3rd and 10th, today the 12th: whichever comes first replaces c, and c
        // ends on the 3rd.
        Calendar c = Calendar.getInstance();
        for (int i=0;i<allist.size();i++)
        {
            parentclass parentclass =allist.get(i);
          dateclass d =parentclass.getDateclass();
          Calendar com =Calendar.getInstance();
          com.set(d.getYearint(),d.getMonthint(),d.getDayint());

          if (c.before(com))
              continue;

          if (com.before(c))
          {
              c=com;
          }
          else if (c.equals(com))
          {

          }
        }
        return c;
    }


    private String proper(String s)
    {
        // Drops a leading zero from a day string: "07" becomes "7", "12" stays. It reads two
        // characters, which the dd pattern provides.
        char c = s.charAt(0);
        char c2 = s.charAt(1);

        if (c=='0')
        {
            s= String.valueOf(c2);
        }
        return s;
    }

    /**
     * Turns a dd/MM/yyyy string into the day and month word, "07/09/" with a year giving "7 Sep",
     * for the intro cover. It changes no fields.
     */
    private  String  fordatetemp(String s)
    {
        String temp = null;

        String[] splited = s.split("/");
        String day = proper(splited[0]);
        String month = splited[1];
        String year = splited[2];
        switch (month)
        {
            case "1":
            case "01":
                temp ="Jan";
                break;
            case "2":
            case "02":
                temp ="Feb";
                break;
            case "3":
            case "03":
                temp ="March";
                break;
            case "4":
            case "04":
                temp ="April";
                break;
            case "5":
            case "05":
                temp ="May";
                break;
            case "6":
            case "06":
                temp ="June";
                break;
            case "7":
            case "07":
                temp ="July";
                break;
            case "8":
            case "08":
                temp ="August";
                break;
            case "9":
            case "09":
                temp ="Sep";
                break;
            case "10":
                temp ="Oct";
                break;
            case "11":
                temp ="Nov";
                break;
            case "12":
                temp ="Dec";
                break;

        }
        String finstr = day+" "+temp;
        return  finstr;

    }

    /**
     * Same conversion as fordatetemp, but it also stores the date in dateclass and sets the name
     * fields of the current day. Example: "07/09/" with a year gives day 7 and monthint 8,
     * datestring "7 Sep", daymain "7", and todayname "7 Sep" with the year.
     */
    private  String  fordate(String s)
    {
        String temp = null;
        String[] splited = s.split("/");
        String day = proper(splited[0]);
        String month = splited[1];
        String year = splited[2];
        // Integer.valueOf accepts the padded month "09" as 9, and subtracting one gives the
        // zero-based month Calendar and DatePicker expect.
        dateclass.setDayint(Integer.valueOf(day));
        dateclass.setMonthint(Integer.valueOf(month)-1);
        dateclass.setYearint(Integer.valueOf(year));

        switch (month)
        {
            case "1":
            case "01":
                temp ="Jan";
                break;
            case "2":
            case "02":
                temp ="Feb";
                break;
            case "3":
            case "03":
                temp ="March";
                break;
            case "4":
            case "04":
                temp ="April";
                break;
            case "5":
            case "05":
                temp ="May";
                break;
            case "6":
            case "06":
                temp ="June";
                break;
            case "7":
            case "07":
                temp ="July";
                break;
            case "8":
            case "08":
                temp ="August";
                break;
            case "9":
            case "09":
                temp ="Sep";
                break;
            case "10":
                temp ="Oct";
                break;
            case "11":
                temp ="Nov";
                break;
            case "12":
                temp ="Dec";
                break;

        }
        todayname =day+" "+temp+" "+year;
        datestring =day+" "+temp;
        daymain =day;
        dateclass.setMonthstring(temp);


        return  datestring;
    }

    /**
     * Opens the badge dialog for the task chosen through openchooser. Both callbacks write the
     * chosen title as the task's type, set ownbadge true for the first kind and false for the
     * standard kind, push the task to the focus list and redraw the inner and outer rows; closing
     * the dialog saves.
     */
    private  void   opencc(boolean downinterval)
    {
        dialogbadge.sendvalue sendvalue = new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int position, String title) {

                // Where the task lives: "up" is the row's hourly list in list; otherwise
                // downinterval false means the row's half-hour list from the hourly view, and true
                // means a group of listforday from the grouped view.
                if (insideint.equals("up"))
                {
                    list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                    list.get(parentpos).getTasklist().get(mainpos).setType(title);
                    syncWithFocus(2,list.get(parentpos).getTasklist().get(mainpos));
                }
                else
                {
                    if (!downinterval)
                    {
                        list.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(true);
                        list.get(parentpos).getTasklist30().get(mainpos).setType(title);
                        syncWithFocus(2,list.get(parentpos).getTasklist30().get(mainpos));
                    }
                    else
                    {

                        listforday.get(parentpos).getTasklist().get(mainpos).setOwnbadge(true);
                        listforday.get(parentpos).getTasklist().get(mainpos).setType(title);
                        syncWithFocus(2,listforday.get(parentpos).getTasklist().get(mainpos));
                    }

                }
                // The inner adapter is redrawn at the task's index and the outer one at the row's
                // index, using the outer adapter of whichever view opened the dialog.
                taskadaptermain.notifyItemChanged(mainpos);

                if (!downinterval)
                todayadapter.notifyItemChanged(parentpos);
                else
                    dayinsideadapter.notifyItemChanged(parentpos);

            }

            @Override
            public void selselctedstandard(int position, String title) {

                // Any exception here, for instance a position no longer in the list, is ignored
                // and leaves the view unchanged.
                try {


                    if (insideint.equals("up"))
                    {
                        list.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                        list.get(parentpos).getTasklist().get(mainpos).setType(title);
                        syncWithFocus(2,list.get(parentpos).getTasklist().get(mainpos));
                    }
                    else
                        {

                            if (!downinterval)
                            {
                                list.get(parentpos).getTasklist30().get(mainpos).setOwnbadge(false);
                                list.get(parentpos).getTasklist30().get(mainpos).setType(title);
                                syncWithFocus(2,list.get(parentpos).getTasklist30().get(mainpos));
                            }
                            else
                            {

                                listforday.get(parentpos).getTasklist().get(mainpos).setOwnbadge(false);
                                listforday.get(parentpos).getTasklist().get(mainpos).setType(title);
                                syncWithFocus(2,listforday.get(parentpos).getTasklist().get(mainpos));
                            }

                    }
                    taskadaptermain.notifyItemChanged(mainpos);

                    if (!downinterval)
                        todayadapter.notifyItemChanged(parentpos);
                    else
                        dayinsideadapter.notifyItemChanged(parentpos);
                }
                catch (Exception e)
                {

                }
            }

            @Override
            public void closebadge2() {
                savetoday();
            }
        };
        // The dialog receives the theme, the purchased flag and the callbacks; this method keeps
        // no reference to it.
        dialogbadge dialogbadge = new dialogbadge(getContext(),getActivity(),theme,purchased,sendvalue);
    }

    /**
     * Sends the action code, the shown day's key from getDateForFocus, the task and the shown day
     * to TaskUtils, then asks the host to refresh its focus view. This class passes 2 for every
     * edit it makes itself; other codes come from the adapters.
     */
    private void syncWithFocus(int action,taskclass taskclass){
        TaskUtils.Companion.setNoTimeinFocusList(
                action,
                getDateForFocus(),
                taskclass,
                todayparentclass,
                getContext()
        );
        refreshFocus();
    }

    /**
     * Called when the host shows or hides this fragment. On show it re-reads purchased and theme
     * and refreshes what changed, and reloads the data if ref was called meanwhile; on hide it
     * copies grouped-view edits back and saves. Any exception, such as one before the delayed
     * setup has run, is swallowed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try{
            if (hidden == false)
            {
                String theme2 =sharedPreferences.getString("theme", "light");
                boolean prem =sharedPreferences.getBoolean("purchased",false);

                // Runs only when the purchase flag changed; the adapters get the new flag and
                // redraw.
                if (purchased != prem){
                    purchased = prem;
                    todayadapter.purchased = purchased;
                    todayadapter.notifyDataSetChanged();
                    if (dayinsideadapter!=null)
                    {

                        dayinsideadapter.purchased = purchased;
                        dayinsideadapter.notifyDataSetChanged();
                    }
                }

                // A theme change replays the intro and restyles the header and button; the bar is
                // reset to 0 so the recount animates it from empty after its 1500 ms delay, and
                // both adapters are redrawn with the new theme 500 ms later.
                if (!theme.equals(theme2))
                {
                    theme = theme2;

                    animate();

                    settheme();
                    checkcollapse();
                    pr.setProgress(0);
                    calctaskprogress(true,false);


                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (todayadapter!=null)
                            {   todayadapter.i=10;
                                todayadapter.j=10;
                                todayadapter.theme =theme;
                                todayadapter.notifyDataSetChanged();
                            }
                            if(dayinsideadapter!=null)
                            {
                                dayinsideadapter.theme =theme;
                                dayinsideadapter.notifyDataSetChanged();
                            }
                        }
                    },500);
                }
                // The reload starts 500 ms after the overlay shows. gettodaydata builds a new
                // todayadapter, so the fields set right after it go to that new adapter; the
                // overlay fades out 700 ms later and datachanged is cleared.
                if (datachanged)
                {
                    RelativeLayout loading =(RelativeLayout) root.findViewById(R.id.loading);
                    if (theme.equals("light"))
                        loading.setBackgroundColor(getActivity().getColor(R.color.lesstrans));
                    else
                        loading.setBackgroundColor(getActivity().getColor(R.color.blacktrans));
                    loading.setVisibility(View.VISIBLE);
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gettodaydata();
                            if (todayadapter!=null)
                            {
                                todayadapter.i=10;
                                todayadapter.j=10;
                                todayadapter.collapsed =collapsed;
                                todayadapter.list =list;
                                for (int i =0;i< list.size();i++)
                                {
                                    todayadapter.notifyItemChanged(i,true);
                                }
                            }
                            if (dayinsideadapter!=null)
                            {
                                managedaydurationtype();
                            }

                            loading.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading.setVisibility(View.GONE);
                                    loading.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.fadeexit));
                                }
                            },700);
                            datachanged = false;
                        }
                    },500);

                }
            }
            else
            {
                // When the grouped view is on screen its edits are copied into list before the
                // save, so the stored JSON includes them.
                if (allist !=null)
                {
                    if (vflipper!=null && vflipper.getDisplayedChild() == 1)
                    { syncfromdaydur(true); }
                    savetoday();
                }
            }

        }
        catch (Exception e)
        {

        }
    }

    /**
     * Lets other screens mark the stored data as changed; the reload waits until this fragment is
     * shown again.
     */
    public void  ref()
    {
        datachanged =true;
    }

    /**
     * Builds the focus key as day/month/year with the zero-based month: the 7th of September gives
     * "7/8/" followed by the year.
     */
    private  String getDateForFocus()
    {
       return   todayparentclass.getDateclass().getDayint() + "/"
               + todayparentclass.getDateclass().getMonthint() + "/"
               + todayparentclass.getDateclass().getYearint();
    }

    /**
     * Finds the header views, stores them in fields, styles them for the theme and records the
     * header height toph for calctaskprogress. It also runs on every theme change, and each run
     * sets the chevron click handler again.
     */
    private  void  settheme()
    {
        sett = (ImageView) root.findViewById(R.id.sett);
        chevdate =(ImageView) root.findViewById(R.id.chevdate);
        chevdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createdatechooser();
            }
        });
        rel = (RelativeLayout) root.findViewById(R.id.reltoday);
        maintoday = (TextView) root.findViewById(R.id.maintoday);
        pr = (ProgressBar) root.findViewById(R.id.pr);
        youhave = (TextView) root.findViewById(R.id.youhave);
        TextView datet = (TextView) root.findViewById(R.id.datet);

        if (theme.equals("light"))
        {
            chevdate.setImageDrawable(getActivity().getDrawable(R.drawable.expandblack));
            datet.setTextColor(Color.BLACK);
            rel.setBackgroundColor(Color.WHITE);
            maintoday.setTextColor(Color.BLACK);
            pr.setProgressDrawable(getActivity().getDrawable(R.drawable.customprogresswhite));
            pr.setBackgroundColor(getActivity().getColor(R.color.gray2));
            youhave.setTextColor(Color.BLACK);
            sett.setImageDrawable(getActivity().getDrawable(R.drawable.ic_settings_black_24dp));
            sett.setBackground(getActivity().getDrawable(R.drawable.cirrclewhite));
        }
        else  if (theme.equals("dark"))
        {
            chevdate.setImageDrawable(getActivity().getDrawable(R.drawable.ic_expand_more_black_24dp));
            datet.setTextColor(Color.WHITE);
            rel.setBackgroundColor(Color.BLACK);
            maintoday.setTextColor(Color.WHITE);
            pr.setProgressDrawable(getActivity().getDrawable(R.drawable.customprogress));
            pr.setBackgroundColor(getActivity().getColor(R.color.googlegray));
            youhave.setTextColor(getActivity().getColor(R.color.googlewhite));
            sett.setImageDrawable(getActivity().getDrawable(R.drawable.ic_settings_black_1124dp));
            sett.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
        }
        else if (theme.equals("book"))
        {
            chevdate.setImageDrawable(getActivity().getDrawable(R.drawable.expandblack));
            datet.setTextColor(getActivity().getColor(R.color.pagetitle));
            rel.setBackgroundColor(getActivity().getColor(R.color.page));
            maintoday.setTextColor(getActivity().getColor(R.color.pagetitle));
            pr.setProgressDrawable(getActivity().getDrawable(R.drawable.customprogressgreen));
            pr.setBackgroundColor(getActivity().getColor(R.color.pageline));
            youhave.setTextColor(getActivity().getColor(R.color.pagetext));
            sett.setImageDrawable(getActivity().getDrawable(R.drawable.ic_settings_black_24dp));
            sett.setBackground(getActivity().getDrawable(R.drawable.cirrcleprim));
        }

        RelativeLayout dtop =(RelativeLayout) root.findViewById(R.id.dtop);
        // getMeasuredHeight returns 0 until dtop has gone through a measure pass; in that case the
        // floating-card threshold in calctaskprogress is 0 as well.
        toph =dtop.getMeasuredHeight();
    }

    /**
     * Sorts allist in place by parentclass's natural order, serializes the whole list with Gson
     * and writes it to the todaylist column of every row, inserting a row when the table has none.
     * Other columns of existing rows keep their values.
     */
    private   void  savetodayinSQL()
    {
        Collections.sort(allist);
        Gson gson  =new Gson();
        String json = gson.toJson(allist);
        ContentValues cv =new ContentValues();
        cv.put("todaylist",json);
        int update =mdatabase.update("datatable",cv,null,null);
        if (update==0)
            mdatabase.insert("datatable",null,cv);

    }
    /**
     * Every save in this class goes through here.
     */
    private void savetoday()
    {

            savetodayinSQL();

        }

    // Switches the screen to the chosen day, creating an empty day if none is stored for it.
    private void resetdata(String chosendate, Dialog bottomSheetDialog)
    {

        // chosendate has the shape of todayname, for example "7 Sep" followed by the year, because
        // it is compared with each stored day's name.
        boolean found = false;
        for (int i =0;i<allist.size();i++)
        {
            if (allist.get(i).getName().equals(chosendate))
            {

                // Picking the day already on screen only closes the dialog.
                if (chosendate.equals(todayname))
                {
                    bottomSheetDialog.dismiss();
                    return;
                }

                // The stored day becomes the shown one: its slots, date object and interval go to
                // todayadapter, the collapsed state resets, and the name fields are taken from the
                // day, so a later gettodaydata finds it again by todayname.
                todayparentclass=allist.get(i);
                list= todayparentclass.getTodaylist();
                changeddateclass =todayparentclass.getDateclass();
                todayadapter.list =list;
                todayadapter.parentclass =todayparentclass;
                todayadapter.interval =todayparentclass.getInterval();
                collapsed = false;
                todayadapter.collapsed =false;
                todayadapter.i=10;
                todayadapter.j= 10;
                collapsestate();

                datestring = todayparentclass.getDate();
                daymain   = todayparentclass.getDay();
                todayname   = todayparentclass.getName();
                weekday =todayparentclass.getWeekday();
                // changedate true gives the bar update a 1000 ms delay, about the length of the
                // fade below.
                calctaskprogress(false,true);
                found =true;
                // Setting i to the last index ends the loop after the first match.
                i=allist.size()-1;
                bottomSheetDialog.dismiss();
                setboldtext();
                // The adapters are redrawn only when the fade-out ends, while the flipper is
                // invisible, and the fade-in starts right after.
                vflipper.setVisibility(View.INVISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.todayfadeout);
                vflipper.setAnimation(animation);
                animation.start();
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0)
                    {

                    }
                    @Override
                    public void onAnimationRepeat(Animation arg0)
                    {

                    }
                    @Override
                    public void onAnimationEnd(Animation arg0)
                    {

                        todayadapter.notifyDataSetChanged();
                        if (vflipper.getDisplayedChild()==1)
                        {
                            managedaydurationtype();
                        }
                        if(dayinsideadapter !=null)
                        {
                            dayinsideadapter.notifyDataSetChanged();
                        }

                        vflipper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vflipper.setVisibility(View.VISIBLE);
                                vflipper.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.todayfadein));
                            }
                        },0);

                    }
                });
            }
        }

        // No stored day has this name, so an empty day is built from changeddateclass, which the
        // picker listener set together with chosendate, using the beginning, end and interval from
        // preferences. It joins allist here and reaches the database on the next save.
        if (!found)
        {


            todayparentclass =new parentclass();
            todayparentclass.setBeginning(sharedPreferences.getInt("beg",0));
            int endd =sharedPreferences.getInt("end",23);
            // A stored end of 24 is rewritten as 23 in preferences, so later reads get 23
            // directly.
            if (endd ==24)
            {
                SharedPreferences.Editor et =sharedPreferences.edit();
                et.putInt("end",23);
                et.apply();
                endd=23;
            }
            todayparentclass.setEnd(endd);
            timelist mtimelist = new timelist();
            list =mtimelist.getList();
            todayparentclass.setTodaylist(list);


            String temp = changeddateclass.getDayint()+" "+changeddateclass.getMonthstring();
            datestring = changeddateclass.getDayint()+" "+changeddateclass.getMonthstring();
            todayparentclass.setDate(temp);
            String temp2 = String.valueOf(changeddateclass.getDayint());
            daymain =String.valueOf(changeddateclass.getDayint());
            todayparentclass.setDay(temp2);
            todayname =changeddateclass.getDayint()+" "+changeddateclass.getMonthstring()+" "+changeddateclass.getYearint();
            todayparentclass.setName(todayname);
            todayparentclass.setInterval(sharedPreferences.getString("interval",HOURLY));
            weekday = changeddateclass.getWeekday();
            todayparentclass.setWeekday(weekday);
            todayparentclass.setDateclass(changeddateclass);

            Calendar cal = Calendar.getInstance();
            // refno is the picked day at 00:00:00 local time in milliseconds, plus whatever
            // millisecond field getInstance left, since this set call does not touch milliseconds.
            cal.set(changeddateclass.getYearint(), changeddateclass.getMonthint(), changeddateclass.getDayint(),0,0,0);
            long st =cal.getTimeInMillis();
            todayparentclass.setRefno(st);
            allist.add(todayparentclass);
            todayadapter.list =list;

            todayadapter.i=10;
            todayadapter.j= 10;
            todayadapter.parentclass =todayparentclass;
            todayadapter.interval =todayparentclass.getInterval();
            collapsed = false;
            todayadapter.collapsed =false;
            collapsestate();
            calctaskprogress(false,true);
            bottomSheetDialog.dismiss();
            setboldtext();
            Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.todayfadeout);
            vflipper.setVisibility(View.INVISIBLE);
            vflipper.setAnimation(animation);
            animation.start();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0)
                {

                }
                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }
                @Override
                public void onAnimationEnd(Animation arg0)
                {


                    todayadapter.notifyDataSetChanged();
                    if (vflipper.getDisplayedChild()==1)
                    {
                        managedaydurationtype();
                    }
                    if(dayinsideadapter !=null)
                    {
                        dayinsideadapter.notifyDataSetChanged();
                    }

                    vflipper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vflipper.setVisibility(View.VISIBLE);
                            vflipper.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.todayfadein));
                        }
                    },0);

                }
            });
        }
    }

    /**
     * Animates the header to the newly shown day: the date line and chevron drop and fade over 300
     * ms, the text is swapped at the end and they return in 100 ms; the progress row does the
     * same, and the title becomes Review, Plan ahead or Today. It reads changeddateclass, which
     * resetdata sets or uses before calling here.
     */
    private  void setboldtext()
    {
        TextView datet = (TextView) root.findViewById(R.id.datet);
        LinearLayout laypr =(LinearLayout) root.findViewById(R.id.laypr);

        String temp =weekday+" "+datestring;
        // temp is built before the animations start, so the text shown is the weekday and
        // datestring of the moment this method ran.
        chevdate.animate().alpha(0f).translationY(10f).setDuration(300L);
        datet.animate().alpha(0f).translationY(10f).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                datet.setText(temp);
                datet.animate().alpha(1f).translationY(0f).setDuration(100L).setListener(null);
                chevdate.animate().alpha(1f).translationY(0f).setDuration(100L).setListener(null);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        laypr.animate().alpha(0f).translationY(10f).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                laypr.animate().alpha(1f).translationY(0f).setDuration(100L).setListener(null);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        TextView maintoday = (TextView) root.findViewById(R.id.maintoday);


        // Both Calendars keep the time of day of their creation, so for the same date cc, made
        // first, can test as before crr. The exact field comparison below therefore runs last and
        // overrides that with Today.
        Calendar cc = Calendar.getInstance();
        cc.set(changeddateclass.getYearint(),changeddateclass.getMonthint(),changeddateclass.getDayint());
        Calendar crr =Calendar.getInstance();
        crr.set(dateclass.getYearint(),dateclass.getMonthint(),dateclass.getDayint());

        String temp2 ="";
        if (cc.before(crr))
        {
            ispresentday =false;
            // Past days hide the settings button and mark the day as not present.
            sett.setVisibility(View.GONE);
            temp2 ="Review";
        }
       else if (cc.after(crr))
       {
           ispresentday=true;
           sett.setVisibility(View.VISIBLE);
           temp2 ="Plan ahead";
       }
        if (changeddateclass.getDayint()==dateclass.getDayint() && changeddateclass.getMonthint()==dateclass.getMonthint() &&changeddateclass.getYearint()==dateclass.getYearint())
        {
          ispresentday =true;
          sett.setVisibility(View.VISIBLE);
          temp2 ="Today";
        }


        // The adapter gets the flag now; the redraw happens at the end of the fade in resetdata.
        todayadapter.ispresentday =ispresentday;
        String finaltemp=temp2;
        maintoday.animate().alpha(0f).translationY(10f).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                maintoday.setText(finaltemp);
                maintoday.animate().alpha(1f).translationY(0f).setDuration(100L).setListener(null);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });    }

    /**
     * Replaces allist with a new empty list, then reads the todaylist JSON from the first row of
     * datatable, if there is one. Gson's fromJson returns null for the JSON literal null, which is
     * why gettodaydata checks allist for null. It also opens mdatabase, which the save methods
     * write through.
     */
    private    void gettodaydatafromSQL()
    {
    allist = new ArrayList<parentclass>();
    ArrayList<longclass> templist = new ArrayList<>();
    if (mdatahelper == null)
        mdatahelper = new datahelper(getContext());
    mdatabase = mdatahelper.getWritableDatabase();
    // Only the first name is used, to find the column holding the day list.
    String[] protection ={"todaylist","alarams"};
    Cursor cursor = mdatabase.query("datatable",null,null,null,null,null,null);
    if (cursor.getCount()!= 0)
    {
        cursor.moveToPosition(0);
        String json = cursor.getString(cursor.getColumnIndex(protection[0]));

        Gson g =new Gson();
        Type atype =new TypeToken<ArrayList<parentclass>>(){}.getType();
        if (json!=null)
            allist =g.fromJson(json,atype);
    }
    if (!cursor.isClosed())
        cursor.close();
}

    /**
     * Loads every stored day, picks the one named todayname as the shown day or builds an empty
     * one from the preference bounds and interval and adds it to allist, then rebuilds
     * todayadapter. The three creation branches cover an empty stored list, a list without a
     * matching name, and a null list.
     */
    private void gettodaydata()
    {
        gettodaydatafromSQL();

        float scale = Resources.getSystem().getDisplayMetrics().density;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        if (allist !=null)
        {
            if (allist.size()!=0)
            {
                list = null;
                for (int i = 0; i<allist.size(); i++)
                {
                    if (allist.get(i).getName().equals(todayname))
                    {
                        todayparentclass = allist.get(i);
                        list=todayparentclass.getTodaylist();
                        break;
                    }

                }

                // A new day is created only when list is still null. list is reset before the
                // search, so a value left from an earlier load does not keep this branch from running.
                if (list==null)
                {
                    parentclass parentclass= new parentclass();
                    todayparentclass=parentclass;
                    parentclass.setBeginning(sharedPreferences.getInt("beg",0));
                    int endd =sharedPreferences.getInt("end",23);
                    if (endd ==24)
                    {
                        SharedPreferences.Editor et =sharedPreferences.edit();
                        et.putInt("end",23);
                        et.apply();
                        endd=23;
                    }
                    parentclass.setEnd(endd);
                    timelist mtimelist = new timelist();
                    list =mtimelist.getList();
                    todayparentclass.setWeekday(weekday);
                    parentclass.setTodaylist(list);
                    todayparentclass.setDate(datestring);
                    todayparentclass.setDay(daymain);
                    todayparentclass.setName(todayname);
                    todayparentclass.setInterval(sharedPreferences.getString("interval",HOURLY));
                    // getdclass gives the picked date once the chooser has been used, else today,
                    // matching the day todayname names.
                    todayparentclass.setDateclass(getdclass());

                    Calendar cal = Calendar.getInstance();
                    // refno is the day's midnight in milliseconds, as in resetdata.
                    cal.set(getdclass().getYearint(), getdclass().getMonthint(), getdclass().getDayint(),0,0,0);
                    long st =cal.getTimeInMillis();
                    todayparentclass.setRefno(st);
                    allist.add(todayparentclass);
                }
            }
            else
            {
                parentclass parentclass= new parentclass();
                todayparentclass =parentclass;
                todayparentclass.setBeginning(sharedPreferences.getInt("beg",0));
                int endd =sharedPreferences.getInt("end",23);
                if (endd ==24)
                {
                    SharedPreferences.Editor et =sharedPreferences.edit();
                    et.putInt("end",23);
                    et.apply();
                    endd=23;
                }
                todayparentclass.setEnd(endd);
                timelist mtimelist = new timelist();
                list =mtimelist.getList();
                todayparentclass.setTodaylist(list);
                todayparentclass.setDate(datestring);
                todayparentclass.setDay(daymain);
                todayparentclass.setName(todayname);
                todayparentclass.setInterval(sharedPreferences.getString("interval",HOURLY));
                todayparentclass.setWeekday(weekday);
                todayparentclass.setDateclass(getdclass());

                Calendar cal = Calendar.getInstance();
                cal.set(getdclass().getYearint(), getdclass().getMonthint(), getdclass().getDayint(),0,0,0);
                long st =cal.getTimeInMillis();
                todayparentclass.setRefno(st);
                allist.add(todayparentclass);
            }
        }
        else
        {
            allist =new ArrayList<>();
            parentclass parentclass= new parentclass();
            todayparentclass=parentclass;
            parentclass.setBeginning(sharedPreferences.getInt("beg",0));
            int endd =sharedPreferences.getInt("end",23);
            if (endd ==24)
            {
                SharedPreferences.Editor et =sharedPreferences.edit();
                et.putInt("end",23);
                et.apply();
                endd=23;
            }
            parentclass.setEnd(endd);
            timelist mtimelist = new timelist();
            list =mtimelist.getList();
            todayparentclass.setWeekday(weekday);
            parentclass.setTodaylist(list);
            todayparentclass.setDate(datestring);
            todayparentclass.setDay(daymain);
            todayparentclass.setName(todayname);
            todayparentclass.setInterval(sharedPreferences.getString("interval",HOURLY));
            todayparentclass.setDateclass(dateclass);
            Calendar cal = Calendar.getInstance();
            cal.set(dateclass.getYearint(), dateclass.getMonthint(), dateclass.getDayint(),0,0,0);
            long st =cal.getTimeInMillis();
            todayparentclass.setRefno(st);
            allist.add(todayparentclass);
        }
        // The adapter and its callbacks are rebuilt on every load, so anything holding the old
        // adapter stops seeing updates.
        setremainingaftergettoday();
    }

    /**
     * Creates the todayadapter callbacks and a new adapter for list and the shown day, attaches it
     * to rectoday, scrolls to the top after 500 ms, and starts the first progress update with its
     * 1500 ms delay.
     */
    private  void   setremainingaftergettoday()
    {


        action = new todayadapter.action() {
            @Override
            public void addtask(int poss ,String up,String down) {
                // "up" adds to the row's hourly list, anything else to its half-hour list,
                // creating the list when it is null. The new task's refno is the current time in
                // milliseconds, the value deletetask and syncfromdaydur match tasks by.
                if (up.equals("up"))
                {
                    taskclass taskclass =new taskclass();
                    taskclass.setText("");
                    taskclass.setChecked(false);
                    taskclass.setType("Work");
                    taskclass.setRefno(System.currentTimeMillis());
                    taskclass.setMin(0);

                    ArrayList<com.evlezo.fragmentlearn.taskclass> tasklist = list.get(poss).getTasklist();
                    if (tasklist == null)
                        tasklist =new ArrayList<>();
                    tasklist.add(taskclass);
                    list.get(poss).setEditing(true);
                    list.get(poss).setTasklist(tasklist);
                    todayadapter.notifyItemChanged(poss);
                }
                else
                    {
                        taskclass taskclass =new taskclass();
                        taskclass.setText("");
                        taskclass.setChecked(false);
                        taskclass.setType("Work");
                        taskclass.setRefno(System.currentTimeMillis());
                        taskclass.setMin(0);

                        ArrayList<com.evlezo.fragmentlearn.taskclass> tasklist30 = list.get(poss).getTasklist30();
                        if (tasklist30 == null)
                            tasklist30 =new ArrayList<>();
                        tasklist30.add(taskclass);
                        list.get(poss).setEditin30(true);
                        list.get(poss).setTasklist30(tasklist30);
                        todayadapter.notifyItemChanged(poss);
                    }
             // The widget is refreshed after every added task.
             Utils.updateWidget(getContext());

            }

            @Override
            public void deletetask(long refernces,String up){


                // Removes the first task with this reference from each group of listforday;
                // nothing happens while the grouped view has never been built.
                if (listforday !=null)
                {

                    for (int i =0;i< listforday.size();i++)
                    {
                        todayclass tod =listforday.get(i);
                        if (tod.getTasklist() !=null)
                        {
                            for (int p =0;p<tod.getTasklist().size();p++)
                            {
                                taskclass tts=tod.getTasklist().get(p);
                                if (tts.getRefno()==refernces)
                                {
                                    tod.getTasklist().remove(p);
                                    break;
                                }
                            }
                        }
                    }
                }
                Utils.updateWidget(getContext());
            }

            // The task's index, its row and its inner adapter are recorded before opencc(false)
            // opens the dialog for the hourly view.
            @Override
            public void openchooser(int poss,int mposs,taskadapter adapter, String up) {
                insideint =up;
                mainpos =poss;
                parentpos =mposs;
                taskadaptermain =adapter;
                opencc(false);
            }

            @Override
            public void setalaram(int poss, String upinterval, String setit, String timze) {
               manageAlarm(poss, upinterval, setit, timze);
            }

            @Override
            public void scrollpos(int pos) {
                rectoday.scrollToPosition(pos);
            }

            // Recounts, saves the whole allist and refreshes the widget after a change in a row.
            @Override
            public void refreshtaskmonitor() {
                calctaskprogress(false,false);
                savetoday();
                Utils.updateWidget(getContext());

            }

            @Override
            public void actionForFocus(int action, taskclass taskclass) {
                syncWithFocus(action,taskclass);
            }

            // Only tasks flagged as focus are sent, each with the action code the adapter passed.
            @Override
            public void saveForFocus(int action, ArrayList<taskclass> taskclasses) {

                for (int i = 0; i < taskclasses.size() ; i++) {
                    if (taskclasses.get(i).isFocus()){
                        syncWithFocus(action,taskclasses.get(i));
                    }
                }

            }

            // The adapter gets the picked date once one exists, else today.
            @Override
            public dateclass getdateclass() {
                return getdclass();
            }
        };


        // The adapter receives the slots, the shown day, its interval and the present-day flag as
        // last set.
        todayadapter = new todayadapter(getContext(),getActivity(),list,theme,action,todayparentclass,todayparentclass.getInterval(),ispresentday,purchased);
        rectoday =(RecyclerView) root.findViewById(R.id.rectoday);
        rectoday.setHasFixedSize(true);
        rectoday.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rectoday.setAdapter(todayadapter);
        NestedScrollView nestnes =(NestedScrollView) root.findViewById(R.id.nestoday);

        nestnes.postDelayed(new Runnable() {
            @Override
            public void run() {
                nestnes.smoothScrollTo(0,0);
            }
        },500);
        // anima true gives the bar a 1500 ms delay and keeps the floating card away on the first
        // load.
        calctaskprogress(true,false);
    }

    /**
     * Sets or removes a slot's alarm through setalaramnes when notifications are allowed.
     * Otherwise it keeps the arguments and asks for the permission, or opens the app settings when
     * the system says a rationale should be shown.
     */
    private void manageAlarm(int poss, String upinterval, String setit, String timze) {
        if (Utils.isNotificationPermission(requireContext())) {
            setalaramnes(poss, upinterval, setit, timze);
            Utils.updateWidget(getContext());
        }
        else{
            // kept so the alarm can be set once the permission is granted
            alarmPosition = poss;
            alarmInterval = upinterval;
            alarmAction = setit;
            alarmTime = timze;

            // This returns true when the user has denied the permission before without choosing
            // not to be asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)){
                Utils.openAppSettings(requireContext());
                Toast.makeText(requireContext(), "Please allow notification permission from settings to show reminders.", Toast.LENGTH_SHORT).show();
            }
            else{
                // Request code 290 must match the code checked in onRequestPermissionsResult, or
                // the remembered alarm is never set. Asked through the fragment, so the result
                // comes back to this fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},290);
            }
        }
    }

    /**
     * Arguments of the last deferred alarm request; a later deferred request overwrites them.
     */
    int alarmPosition;
    String alarmInterval;
    String alarmAction;
    String alarmTime;

    /**
     * Channels are created before the remembered alarm is set, and any exception in either step is
     * ignored. On denial only a toast appears and the remembered alarm is not set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 290){
            if (Utils.isNotificationPermission(requireContext())){
                try{
                    Utils.createChannels(requireContext());
                    setalaramnes(alarmPosition, alarmInterval, alarmAction, alarmTime);
                    Utils.updateWidget(getContext());
                }catch (Exception exception){

                }
            }
            else{
                Toast.makeText(requireContext(), "Please allow notification permission to show reminders.", Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Date used for new days, alarms and the adapter: the picked date once the chooser has been
     * used, today before that.
     */
    private dateclass getdclass() {
        if (changeddateclass!=null)
            return changeddateclass;
        else return dateclass;
    }
    /**
     * Hands the slot index, the interval side ("up" or "down"), the action ("add" or "remove"),
     * the slot's time, the slot list, both dates, the shown day and the shared alaramlist to
     * alaramsetter.
     */
    private  void setalaramnes(int poss, String upinterval, String setit, String timze)
    {
         alaramsetter al = new alaramsetter(getContext(),getActivity(),poss,upinterval,setit,timze,list,dateclass,changeddateclass,todayparentclass,alaramlist,null);
    }
    /**
     * Done count at the previous update, -1 before the first; a larger count since then brings
     * back the "Great job!" wording.
     */
    int prevcount =-1;
    /**
     * Counts tasks in both lists of every slot, writes a message into youhave and animates pr to
     * the done percentage after a delay of 1500 ms when anima is set, 1000 ms when changedate is
     * set, otherwise none. When the header is scrolled away and anima is false, the floating card
     * shows the same values.
     */
    private  void calctaskprogress(boolean anima,boolean changedate)
    {
        if (anim==null)
        {
            anim = new Progressbaranimation(pr);
        }
        // A null slot list shows the starter text and leaves the bar as it is.
        if (list ==null)
        {
            youhave.setText("Let's begin you day by sorting tasks.");
            return;
        }

        int totaltask= 0;
        int pending =0;
        int done = 0;
        for (int i =0;i<list.size();i++)
        {
            ArrayList<taskclass> tasks = list.get(i).getTasklist();
            ArrayList<taskclass> tasks30 = list.get(i).getTasklist30();
            if (tasks!=null)
            {
                totaltask+=tasks.size();
                for (int p =0;p<tasks.size();p++)
                {
                    if (tasks.get(p).isChecked())
                    { done=done+1; }
                }
            }

            if (tasks30!=null)
            {
                totaltask+=tasks30.size();
                for (int p =0;p<tasks30.size();p++)
                {
                    if (tasks30.get(p).isChecked())
                    { done=done+1; }

                }
            }
        }

        pending = totaltask- done;
        int calc = 0;
        int checkif  =pr.getProgress();
        if (done !=0 && totaltask!= 0){
            // Integer percentage rounded down: 2 of 3 done gives 200 / 3 = 66. With no tasks or
            // none done it stays 0.
            calc  =(done*100)/totaltask;
        }
        if (checkif == 0)
            pr.setProgress(0);
        // A zero result becomes 2, so the bar shows a sliver even with nothing done; a small
        // non-zero result such as 1 is kept.
        if (calc ==0)
            calc = 2;

        // The floating card's views are found on first use, and animbig is created for its bar at
        // the same time.
        if (notfcard ==null)
        {
            notfcard =(CardView) root.findViewById(R.id.notfcard);
            prnotf = (ProgressBar) root.findViewById(R.id.prnotf);
            prnotf.setProgressDrawable(getActivity().getDrawable(R.drawable.bigcustomprogress));
            lenotf =(TextView) root.findViewById(R.id.lenotf);
            if (animbig ==null)
                animbig = new Progressbaranimation(prnotf);
        }


        int delay =0;
        if (anima)
            delay =1500;
        else if (changedate)
            delay =1000;

        String tempt= "";
       // Example: 10 tasks with 8 done gives pending 2 with done 8, so the "only 2 tasks left"
       // text appears, with "Great job!" on the first count or when done has grown since the last
       // one. With 3 tasks and 1 done, pending 2 and done 1 give "Let's get your tasks done.".
       if (pending==2 || pending== 1)
       {
           if (done ==2 || done == 1)
           {
               tempt ="Let's get your tasks done.";
           }
           else
           {
               if (prevcount ==-1)
               {
                   if (pending ==1)
                       tempt ="Great job! You have only "+pending+" task left!";
                   else
                       tempt ="Great job! You have only "+pending+" tasks left!";
               }
               else
               {
                   if (prevcount>=done)
                   {
                       if (pending ==1)
                           tempt ="You have only "+pending+" task left!";
                       else
                           tempt ="You have only "+pending+" tasks left!";
                   }
                   else
                   {
                       if (pending ==1)
                           tempt ="Great job! You have only "+pending+" task left!";
                       else
                           tempt ="Great job! You have only "+pending+" tasks left!";
                   }

               }
           }


       }
       else if (pending ==0)
       {
           // Zero pending means either no tasks at all or every task done.
           if (totaltask ==0)
           {
               tempt ="Let's begin your day by sorting tasks.";
           }
           else
           {
               tempt ="Cheers! You have no pending tasks!";
           }
       }
       else
       {
           // Any other case, for example 5 of 8 pending, shows the plain count.
           tempt ="you have "+ pending+" out of "+totaltask+" tasks pending.";
       }

       youhave.setText(tempt);
        // Stored after the message, so the next call compares against this count.
        prevcount =done;

       // when the header is scrolled away, show the progress on a floating card instead
       NestedScrollView nestoday =(NestedScrollView) root.findViewById(R.id.nestoday);
       // With toph at 300 px the card appears once the page has scrolled 200 px, two thirds of the
       // header height.
       if (nestoday.getScrollY()>= toph-(toph/3) && !anima)
       {

           String temp = tempt;
           // Slides the card 50 px down and then 500 px up out of view, and marks it as gone at
           // the end. If another update arrived while it was shown, it clears the flag and tries
           // again 2 s later, so the card stays up until 2 s pass without a new update.
           Runnable runnable = new Runnable() {
               @Override
               public void run() {
                   if (newclickedwhileprocessing)
                   {
                       newclickedwhileprocessing = false;
                       notfcard.postDelayed(this,2000);
                       return;
                   }



                   notfcard.animate().translationY(50f).setDuration(150L).setListener(new Animator.AnimatorListener() {
                       @Override
                       public void onAnimationStart(Animator animator) {

                       }

                       @Override
                       public void onAnimationEnd(Animator animator) {
                           notfcard.animate().translationY(-500f).setDuration(300L).setListener(new Animator.AnimatorListener() {
                               @Override
                               public void onAnimationStart(Animator animator) {

                               }

                               @Override
                               public void onAnimationEnd(Animator animator) {
                                   processedcard =true;
                                   newclickedwhileprocessing = false;
                               }

                               @Override
                               public void onAnimationCancel(Animator animator) {

                               }

                               @Override
                               public void onAnimationRepeat(Animator animator) {

                               }
                           });
                       }

                       @Override
                       public void onAnimationCancel(Animator animator) {

                       }

                       @Override
                       public void onAnimationRepeat(Animator animator) {

                       }
                   });




               }
           };
           // With no card up, animatecard slides one in; otherwise the shown card takes the new
           // text and percentage at once and the raised flag makes its pending slide-out wait
           // another 2 s.
           if (processedcard)
               animatecard(runnable);

           else
           {
               newclickedwhileprocessing = true;
               notfcard.removeCallbacks(runnable);
               lenotf.setText(temp);
               // The card's bar animates from its current value to the new percentage over 500 ms.
               animbig.setprogress(prnotf.getProgress(),calc);
               animbig.setDuration(500);
               prnotf.startAnimation(animbig);

           }

       }
       int finalCalc = calc;
       // After the delay the header bar animates from its current value to the new percentage over
       // 500 ms and pulses to twice its height and back, 250 ms each way.
       pr.postDelayed(new Runnable() {
            @Override
            public void run() {
                anim.setprogress(pr.getProgress(),finalCalc);
                anim.setDuration(500);
                pr.startAnimation(anim);

                pr.animate().scaleY(2f).setDuration(250L).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                       pr.animate().scaleY(1f).setDuration(250L).setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

            }
        },delay);

    }


    /**
     * Slides the card in from 500 px above to 50 px and back to 0, then copies youhave's text and
     * the header bar's current progress into it. The slide-out runnable is posted 2 s after the
     * first step ends unless an update arrived before then; processedcard stays false until that
     * slide-out finishes.
     */
    private void animatecard(Runnable runnable)
    {

        processedcard =false;
        notfcard.setTranslationY(-500f);
        notfcard.animate().translationY(50f).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notfcard.animate().translationY(0f).setDuration(150L).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        lenotf.setText(youhave.getText());
                        animbig.setprogress(prnotf.getProgress(),pr.getProgress());
                        animbig.setDuration(500);
                        prnotf.startAnimation(animbig);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                if (!newclickedwhileprocessing)
                {
                    notfcard.postDelayed(runnable,2000);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Alarm list shared with alaramsetter and sent to the service by settime.
     */
    ArrayList<longclass> alaramlist = new ArrayList<>();
    /**
     * Starts uploadhereservice in the foreground to add or remove a reminder and shows a toast for
     * each case; a type2 other than "add" or "remove" starts nothing but still binds.
     */
    private void settime(Reminderclass reminderclass, String type2)
    {
        // The connection unbinds itself as soon as the service connects, provided the fragment
        // still has a context.
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (getContext() != null) getContext().unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };


        // START carries the alarm list and the reminder, while REMOVE carries only the reminder.
        // The service is also bound after being started, until it connects.
        Intent serviceintent = new Intent(getContext(),uploadhereservice.class);
        if (type2.equals("add")){
            getContext().startForegroundService(serviceintent.putExtra("list",alaramlist).putExtra("class",reminderclass).putExtra("what","START"));
            Toast.makeText(getContext(), "Reminder set.", Toast.LENGTH_SHORT).show();
        }
        else if (type2.equals("remove")){
            getContext().startForegroundService(serviceintent.putExtra("class",reminderclass).putExtra("what","REMOVE"));
            Toast.makeText(getContext(), "Reminder removed.", Toast.LENGTH_SHORT).show();
        }
        getContext().bindService(serviceintent,connection, Service.BIND_AUTO_CREATE);
    }

    /**
     * Builds a new slot list bounded by the shown day's first and last slot and returns it without
     * storing it anywhere.
     */
    private ArrayList<todayclass> setlistaccordingly()
    {
        timelist mtimelist = new timelist();
        mtimelist.start = todayparentclass.getBeginning();
        mtimelist.end = todayparentclass.getEnd();
        ArrayList<todayclass> finallist= mtimelist.getList();
        return finallist;
    }


    private void animatetick()
    {

    }



    /**
     * Registers channel "one", the channel createnotf builds its notification on, with default
     * importance; registering the same id again does not add a second channel.
     */
    private void  createDefaultChannel()
    {
        String CHannelID ="one";
        String channel2 ="Default";
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(CHannelID,channel2, NotificationManager.IMPORTANCE_DEFAULT);
        if (notificationManager!= null)
            notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Cancels this app's notification with id 12, if one is shown.
     */
    protected void dismissProgressNotification() {
        NotificationManager notifManager= (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifManager != null) {
            notifManager.cancel(12);
        }
    }
    NotificationCompat.Builder builder;
    /**
     * Builds a notification on channel "one", passes it to uploadhereservice with id 1 and a
     * future time on today's date, then binds the service the same way settime does.
     */
    private  void createnotf(Bitmap image)
    {

        builder = new NotificationCompat.Builder(getActivity(), "one")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Image Saved")
                .setContentText("Pending tasks \n 1.Read book \n2. Work on app")
                .setAutoCancel(true);

        Notification notification = builder.build();


        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 44);
        calendar.set(Calendar.SECOND, 0);
        long time = calendar.getTimeInMillis();

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (getContext() != null) getContext().unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };


        Intent serviceintent = new Intent(getContext(),uploadhereservice.class);
        getContext().startForegroundService(serviceintent.putExtra(Reminderbroadcast.NOTIFICATION_ID,1).
                putExtra(Reminderbroadcast.NOTIFICATION,notification).
                putExtra("future",time).
                putExtra("what","START"));

        getContext().bindService(serviceintent,connection, Service.BIND_AUTO_CREATE);
    }



      // Groups the hourly tasks into morning, afternoon and evening for the day-duration view.
      private   void managedaydurationtype()
      {

          // A new listforday replaces the old one on each call, with the groups in a fixed order:
          // index 0 Morning for slot hours 0 to 11, 1 Afternoon for 12 to 16, 2 Evening for 17 to
          // 24. The addtask callback below relies on this order.
          listforday =new ArrayList<>();


          todayclass tod = new todayclass();//morning
          tod.setTime("Morning");

          ArrayList<taskclass> taskclasso =new ArrayList<>();
          for (int i =0;i<list.size();i++)
          {
            todayclass tr= list.get(i);
            if (tr.getTimeint()>=0 && tr.getTimeint()<=11)
            {
                if (tr.getTasklist()!=null)
                {
                    ArrayList<taskclass> ts= tr.getTasklist();
                    for (int p =0;p<ts.size();p++)
                    {
                        taskclass tc =ts.get(p);
                        // Each task taken from a slot gets the slot's hour as its timeint, which
                        // syncfromdaydur later compares to decide whether the task stayed in its
                        // slot or moved. Example: a task in slot 14 gets timeint 14 and lands in
                        // Afternoon.
                        tc.setTimeint(tr.getTimeint());
                        taskclasso.add(tc);
                    }
                }
                // Half-hour tasks join only under the half-hourly interval, and they get min 30,
                // which sends syncfromdaydur to the half-hour lists when it looks them up.
                if (todayadapter.interval.equals(HALF_HOURLY))
                {
                    if (tr.getTasklist30()!=null)
                    {
                        ArrayList<taskclass> ts= tr.getTasklist30();
                        for (int p =0;p<ts.size();p++)
                        {
                            taskclass tc =ts.get(p);
                            tc.setTimeint(tr.getTimeint());
                            tc.setMin(30);
                            taskclasso.add(tc);
                        }
                    }
                }
            }
          }

          tod.setTasklist(taskclasso);
          listforday.add(tod);


          tod = new todayclass();//afternoon
          tod.setTime("Afternoon");
          taskclasso =new ArrayList<>();
          for (int i =0;i<list.size();i++)
          {
              todayclass tr= list.get(i);
              if (tr.getTimeint()>=12 && tr.getTimeint()<=16)
              {

                  if (tr.getTasklist()!=null)
                  {
                      ArrayList<taskclass> ts= tr.getTasklist();
                      for (int p =0;p<ts.size();p++)
                      {
                          taskclass tc =ts.get(p);
                          tc.setTimeint(tr.getTimeint());
                          taskclasso.add(tc);
                      }
                  }
                  if (todayadapter.interval.equals(HALF_HOURLY))
                  {
                      if (tr.getTasklist30()!=null)
                      {
                          ArrayList<taskclass> ts= tr.getTasklist30();
                          for (int p =0;p<ts.size();p++)
                          {
                              taskclass tc =ts.get(p);
                              tc.setTimeint(tr.getTimeint());
                              tc.setMin(30);
                              taskclasso.add(tc);
                          }
                      }
                  }
              }
          }
          tod.setTasklist(taskclasso);
          listforday.add(tod);

          tod = new todayclass();//evening
          tod.setTime("Evening");
          taskclasso =new ArrayList<>();
          for (int i =0;i<list.size();i++)
          {
              todayclass tr= list.get(i);

              if (tr.getTimeint()>=17 && tr.getTimeint() <=24)
              {
                  if (tr.getTasklist()!=null)
                  {
                      ArrayList<taskclass> ts= tr.getTasklist();
                      for (int p =0;p<ts.size();p++)
                      {
                          taskclass tc =ts.get(p);
                          tc.setTimeint(tr.getTimeint());
                          taskclasso.add(tc);
                      }
                  }
                  if (todayadapter.interval.equals(HALF_HOURLY))
                  {
                      if (tr.getTasklist30()!=null)
                      {
                          ArrayList<taskclass> ts= tr.getTasklist30();
                          for (int p =0;p<ts.size();p++)
                          {
                              taskclass tc =ts.get(p);
                              tc.setTimeint(tr.getTimeint());
                              tc.setMin(30);
                              taskclasso.add(tc);
                          }
                      }
                  }
              }
          }
          tod.setTasklist(taskclasso);
          listforday.add(tod);

          recduration =(RecyclerView) root.findViewById(R.id.recduration);
          // Callbacks for the grouped view; each edits listforday or list and refreshes the
          // widget.
          dayinsideadapter.action action =new dayinsideadapter.action() {
              @Override
              public void addtask(int poss) {
                  taskclass taskclass =new taskclass();
                  taskclass.setText("");
                  taskclass.setChecked(false);
                  taskclass.setType("Work");
                  taskclass.setRefno(System.currentTimeMillis());
                  taskclass.setMin(0);
                  // New tasks take the first hour of their group, 0, 12 or 17, with min 0, so
                  // syncfromdaydur files them in that slot's hourly list once they have text.
                  if (poss==0)
                      taskclass.setTimeint(0);
                  else if (poss==1)
                      taskclass.setTimeint(12);
                  else if (poss ==2)
                      taskclass.setTimeint(17);

                   ArrayList<com.evlezo.fragmentlearn.taskclass> tasklist30 = listforday.get(poss).getTasklist();
                      if (tasklist30 == null)
                          tasklist30 =new ArrayList<>();
                      tasklist30.add(taskclass);
                      listforday.get(poss).setEditing(true);
                      listforday.get(poss).setTasklist(tasklist30);
                     dayinsideadapter.notifyItemChanged(poss);
                 Utils.updateWidget(getContext());
              }

              @Override
              public void deletetask(long refernces,String interval) {

                  // Removes the task with this reference from list, walking each slot backwards so
                  // a removal does not shift indexes still to be visited. "up" searches the hourly
                  // lists, anything else the half-hour lists; when a slot becomes empty and had
                  // its alarm flag, the flag clears and the alarm is removed.
                  if (list !=null)
                  {
                      for (int i =0;i< list.size();i++)
                      {
                          if (interval.equals("up"))
                          {
                              if (list.get(i).getTasklist()!= null)
                              {
                                  for (int p =list.get(i).getTasklist().size()-1;p>=0;p--)
                                  {
                                      taskclass taskclass =list.get(i).getTasklist().get(p);
                                      if (taskclass.getRefno() == refernces)
                                      {
                                          list.get(i).getTasklist().remove(p);
                                          if (list.get(i).getTasklist().size()==0)
                                          {
                                              if (list.get(i).isIsalaram())
                                              {
                                                  list.get(i).setIsalaram(false);
                                                  manageAlarm(i,"up","remove",list.get(i).getTime());
                                              }
                                          }
                                      }
                                  }
                              }

                          }else{
                              if (list.get(i).getTasklist30() !=null)
                              {
                                  for (int p =list.get(i).getTasklist30().size()-1;p>=0;p--)
                                  {
                                      taskclass taskclass =list.get(i).getTasklist30().get(p);
                                      if (taskclass.getRefno() == refernces)
                                      {
                                          list.get(i).getTasklist30().remove(p);
                                          if (list.get(i).getTasklist30().size()==0)
                                          {
                                              if (list.get(i).isIsalaram30())
                                              {
                                                  list.get(i).setIsalaram30(false);
                                                  manageAlarm(i,"down","remove",list.get(i).getTime());
                                              }
                                          }
                                      }
                                  }
                              }

                          }
                      }
                  }
                  Utils.updateWidget(getContext());

              }

              @Override
              public void openchooser(int poss,int maint,taskadapter taskadapter,String interval) {
                  mainpos =poss;
                  parentpos =maint;
                  taskadaptermain =taskadapter;
                  // Grouped-view tasks use "down" and downinterval true, so opencc edits the task
                  // inside listforday.
                  insideint ="down";
                  opencc(true);
              }

              @Override
              public void scrollpos(int pos) {

                  recduration.scrollToPosition(pos);
              }

              @Override
              public void refreshtaskmonitor() {

                // Copies the edits into list without redrawing the hourly adapter, then re-adds
                // the alarm of every flagged slot, at minute 0 for the hourly flag and minute 30
                // for the half-hour flag, skipping times already past.
                syncfromdaydur(false);
                for (int k =0;k<list.size();k++)
                {
                    if (list.get(k).isalaram)
                        setnowal(0,"up",k);
                    if (list.get(k).isalaram30)
                        setnowal(30,"down",k);
                }

                Utils.updateWidget(getContext());
              }

              // Re-adds the alarm of slot k if its time has not passed yet.
              private void setnowal(int g, String upinterval, int k) {
                  // start is used as the hour of day. Example: slot "9 am" with g 30 on the shown
                  // day gives 9:30:00.000; if the current time is later, nothing is set.
                  dateclass classforalaram = getdclass();
                  long present_time = System.currentTimeMillis();
                  timelist mtimelist = new timelist();
                  mtimelist.getList();
                  mtimelist.setBegtime(list.get(k).getTime());
                  int start = mtimelist.getStart();
                  Calendar calendar = Calendar.getInstance();
                  calendar.set(classforalaram.getYearint(), classforalaram.getMonthint(), classforalaram.getDayint(), start, g, 0);
                  calendar.set(Calendar.MILLISECOND, 0);
                  long alaram_time = calendar.getTimeInMillis();
                  if (present_time > alaram_time) { } else
                  { manageAlarm(k,upinterval,"add",list.get(k).getTime()); }
                  Utils.updateWidget(getContext());

              }

              @Override
              public long getmoveduration() {

                  // The item move duration of the group list, read from its item animator.
                  return recduration.getItemAnimator().getMoveDuration();
              }

              @Override
              public void actionForFocus(int action, taskclass taskclass) {
                  syncWithFocus(action,taskclass);
              }

              @Override
              public void taskTimeChanged(taskclass taskclass) {
                  syncWithFocus(2,taskclass);
            }

              @Override
              public void saveTaskinFocus(ArrayList<taskclass> taskclasses) {
                  for (int i = 0; i < taskclasses.size() ; i++) {
                      if (taskclasses.get(i).isFocus()){
                          syncWithFocus(2,taskclasses.get(i));
                      }
                  }
              }

              @Override
              public void setalaram(int i, String s, String add, String time, String s1) {

              }

              @Override
              public dateclass getdateclass() {
                  return null;
              }
          };

           // A new adapter is created on each call and takes the interval from todayadapter.
           dayinsideadapter = new dayinsideadapter(listforday,getContext(),getActivity(),theme,recduration,1,purchased,action);
           dayinsideadapter.interval =todayadapter.interval;
          recduration.setHasFixedSize(true);
          recduration.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
          recduration.setAdapter(dayinsideadapter);
      }

      // Writes the edits made in the day-duration view back into the hourly list.
      private void   syncfromdaydur(boolean animate)
      {
          // federal gathers tasks not found in their slot, meaning new or moved ones, and refer
          // holds their references so each task is gathered only once.
          ArrayList<taskclass> federal =new ArrayList<>();
          ArrayList<Long> refer =new ArrayList<>();
          for (int k =0;k<listforday.size();k++)
          {
              todayclass today =listforday.get(k);
              if (today.getTasklist()!=null)
              {
                  ArrayList<taskclass> taskclasses = today.getTasklist();
                  for (int i =0;i<taskclasses.size();i++)
                  {
                      taskclass taskclass =taskclasses.get(i);
                      long ger =taskclass.getRefno();
                      int jur =taskclasses.get(i).getTimeint();
                      int sur =taskclasses.get(i).getMin();
                      boolean update =false;
                      // Each task is searched by reference in every slot of list, in the half-hour
                      // list when its min is 30 and in the hourly list otherwise.
                      for (int j =0;j<list.size();j++)
                      {
                          boolean is30 =false;
                          if (taskclasses.get(i).getMin()==30)
                          {   is30 =true;   }

                          if (is30)
                          {
                              if (list.get(j).getTasklist30() ==null)
                              {    continue; }

                              for (int r =0;r<list.get(j).getTasklist30().size();r++)
                              {
                                  if (ger == list.get(j).getTasklist30().get(r).getRefno() )
                                  {
                                      // The stored task must carry the same timeint and min. If
                                      // the slot's hour then equals the task's timeint, the task
                                      // is still in place: empty text removes it, other text is
                                      // written back and pushed to focus. If the hours differ the
                                      // task has moved, so it is removed here, with r-- keeping
                                      // the loop on the next element.
                                      if (list.get(j).getTasklist30().get(r).getTimeint()==taskclasses.get(i).getTimeint()
                                              && list.get(j).getTasklist30().get(r).getMin()==taskclasses.get(i).getMin()   )
                                      {
                                          if (list.get(j).getTimeint()==taskclasses.get(i).getTimeint())
                                          {
                                              // This loop only checks that the slot holds some
                                              // task with the same min; the change itself is made
                                              // at index r.
                                              for (int lk=0;lk<list.get(j).getTasklist30().size();lk++)
                                              {
                                                  if (list.get(j).getTasklist30().get(lk).getMin() ==
                                                  taskclasses.get(i).getMin())
                                                  {
                                                      if (taskclasses.get(i).getText().isEmpty())
                                                      {
                                                          list.get(j).getTasklist30().remove(r);
                                                      }
                                                      else
                                                      {
                                                          list.get(j).getTasklist30().set(r,taskclasses.get(i));
                                                          syncWithFocus(2,taskclasses.get(i));
                                                      }
                                                      update=true;
                                                      break;
                                                  }

                                              }
                                          }
                                          else
                                          {
                                              list.get(j).getTasklist30().remove(r);
                                              r--;
                                              // A slot left without half-hour tasks loses its
                                              // half-hour alarm as well.
                                              if (list.get(j).getTasklist30().size()==0)
                                              {
                                                  if (list.get(j).isIsalaram30())
                                                  {
                                                      list.get(j).setIsalaram30(false);
                                                      manageAlarm(j,"down","remove",list.get(j).getTime());
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }

                          }
                          else
                          {
                              if (list.get(j).getTasklist() ==null)
                                  continue;

                              for (int r =0;r<list.get(j).getTasklist().size();r++) {
                                  if (ger == list.get(j).getTasklist().get(r).getRefno() )
                                  {
                                      if (list.get(j).getTasklist().get(r).getTimeint() ==taskclasses.get(i).getTimeint()
                                          && list.get(j).getTasklist().get(r).getMin()==taskclasses.get(i).getMin() )
                                      {
                                          if (list.get(j).getTimeint()==taskclasses.get(i).getTimeint())
                                          {
                                              for (int lk=0;lk<list.get(j).getTasklist().size();lk++)
                                              {
                                                  if (list.get(j).getTasklist().get(lk).getMin() ==
                                                          taskclasses.get(i).getMin())
                                                  {
                                                      if (taskclasses.get(i).getText().isEmpty())
                                                      {
                                                          list.get(j).getTasklist().remove(r);
                                                      }
                                                      else
                                                      {
                                                          list.get(j).getTasklist().set(r,taskclasses.get(i));
                                                          syncWithFocus(2,taskclasses.get(i));
                                                      }
                                                      update=true;
                                                      break;
                                                  }
                                              }
                                          }
                                          else
                                          {
                                              list.get(j).getTasklist().remove(r);
                                              r--;
                                              if (list.get(j).getTasklist().size()==0)
                                              {
                                                  if (list.get(j).isIsalaram())
                                                  {
                                                      list.get(j).setIsalaram(false);
                                                      manageAlarm(j,"up","remove",list.get(j).getTime());
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }


                      // tasks not found in their slot are new or moved; add them below
                      if (!update)
                      {
                          // A reference already in refer is skipped, so a task met twice is
                          // gathered once.
                          if (!refer.isEmpty())
                          {
                              if (!refer.contains(taskclasses.get(i).getRefno()))
                              {
                                  refer.add(taskclasses.get(i).getRefno());
                                  federal.add(taskclasses.get(i));
                              }

                          }
                          else
                          {
                              refer.add(taskclasses.get(i).getRefno());
                              federal.add(taskclasses.get(i));
                          }
                      }

                  }
              }
          }

          // For each gathered task, it is added to the slot whose hour equals its timeint, in the
          // list that matches its min, creating that list when needed; tasks with empty text are
          // not added. Example: a task moved in the grouped view from 9 to 14 was taken out of
          // slot 9 above and joins slot 14 here.
          for (int u=0;u<federal.size();u++)
          {
              taskclass tasks =federal.get(u);
              int mforgetime= tasks.getTimeint();
              long ref =tasks.getRefno();
              int min =tasks.getMin();
              for (int k=0;k<list.size();k++)
              {
                  if (list.get(k).getTimeint()==mforgetime)
                  {
                      if (tasks.getMin()==30)
                      {
                          if (list.get(k).getTasklist30()==null)
                          {
                              if (!tasks.getText().isEmpty())
                              {
                                  ArrayList<taskclass> listoN30 =new ArrayList<>();
                                  listoN30.add(tasks);
                                  list.get(k).setTasklist30(listoN30);
                              }

                          }
                          else
                          {
                              if (!tasks.getText().isEmpty())
                                  list.get(k).getTasklist30().add(tasks);
                          }

                      }
                      else
                      {
                          if (list.get(k).getTasklist()==null)
                          {
                              if (!tasks.getText().isEmpty())
                              {
                                  ArrayList<taskclass> listoN =new ArrayList<>();
                                  listoN.add(tasks);
                                  list.get(k).setTasklist(listoN);
                              }

                          }
                          else
                          {
                              if (!tasks.getText().isEmpty())
                                  list.get(k).getTasklist().add(tasks);
                          }

                      }

                  }
              }

              // drop the copy left in the task's old slot
              for (int k=0;k<list.size();k++)
              {

                  // In each slot the first task with this reference stays when it sits in the
                  // target, meaning same timeint and the list's own min of 0 or 30; any other
                  // first match is removed. Only the first match in each list is looked at.
                  if (list.get(k).getTasklist()!=null)
                  {
                      for (int p =0;p<list.get(k).getTasklist().size();p++)
                      {
                          if (list.get(k).getTasklist().get(p).getRefno() == ref)
                          {
                              if (list.get(k).getTasklist().get(p).getTimeint() == mforgetime
                                      && list.get(k).getTasklist().get(p).getMin() == 0 )
                              {
                                  break;
                              }
                              list.get(k).getTasklist().remove(p);
                              break;
                          }

                      }
                  }
                  if (list.get(k).getTasklist30()!=null)
                  {
                      for (int p =0;p<list.get(k).getTasklist30().size();p++)
                      {
                          if (list.get(k).getTasklist30().get(p).getRefno() == ref)
                          {
                              if (list.get(k).getTasklist30().get(p).getTimeint() == mforgetime
                                      && list.get(k).getTasklist30().get(p).getMin() == 30 )
                              {
                                  break;
                              }
                              list.get(k).getTasklist30().remove(p);
                              break;

                          }
                      }
                  }

              }
          }

        // The hourly adapter is redrawn only when switching back to it; the grouped view's own
        // refresh passes false.
        if (animate)
            todayadapter.notifyDataSetChanged();

        // Recounts without delay and saves the whole allist.
        calctaskprogress(false,false);
        savetoday();
      }

      /**
       * Must be set by the host before any task edit, since refreshFocus calls it without checking
       * for null.
       */
      Callbackinterface callbackinterface;
    public void setCallbackinterface(Callbackinterface callbackinterface) {
        this.callbackinterface = callbackinterface;
    }

    private void refreshFocus() {
        Bundle bundle = new Bundle();
        // The host sees a bundle whose type is "refresh focus".
        bundle.putString("type","refresh focus");
        callbackinterface.callbackinterface(bundle);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private void hideSoftkeyyboard(Activity activity, View view)
    {
        InputMethodManager mInputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
    }

    /**
     * Asks for the soft keyboard on the given view; the input method shows it only when that view
     * has input focus.
     */
    private void showSoftkeyyboard(Activity activity, View view)
    {
        InputMethodManager mInputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(view,0);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState){
        super.onActivityCreated (savedInstanceState);

    }


    private void collapsestate() {

    }

    private void collapsemethod() {

    }


}
