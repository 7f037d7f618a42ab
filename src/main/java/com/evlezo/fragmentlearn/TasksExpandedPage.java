/*
 * Shows the tasks of one reminder slot full screen, under a greeting and a large animated progress
 * bar. onCreate takes a Reminderclass from the intent's "data" bundle and picks the list to show.
 * A recurring reminder supplies its own list. Any other reminder is looked up in the day list
 * stored as JSON in the "todaylist" column of "datatable", matched by day, month, year, hour and
 * half hour. The adapter shares that list, finallyy, and through refreshtasksmonitor makes
 * setprogress recount it; for non-recurring reminders it also rewrites the whole day list and
 * refreshes the widget.
 */
package com.evlezo.fragmentlearn;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class TasksExpandedPage extends AppCompatActivity {
     datahelper mdatahelper;
     SQLiteDatabase mdatabase;
    ImageView bn;
    TextView temptext;
    RecyclerView bigrec;
    ArrayList<taskclass> tasklist;
    ProgressBar prbig;
    Progressbaranimation anim;
    bigtaskadapter.delete delete;
    bigtaskadapter taskadapter;
    ArrayList<todayclass> listrecc;
    ArrayList<parentclass> allist;
    String FILENAME="today.txt";
    View btoday;
    /**
     * Completed count from the previous setprogress call; it is -1 until the first call, which
     * changes the wording of the remaining-tasks message.
     */
    int prevcount=-1;
    /**
     * Task list that is shown and counted; it starts empty, so a slot with no match still gives a
     * usable list.
     */
    ArrayList<taskclass> finallyy=new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume so the navigation and status bars are hidden again after the
        // user reveals them or another screen changes them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE
                |View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        // The helper exists only once the stored day list was read; for recurring reminders it
        // stays null and nothing is closed.
        if(mdatahelper!=null) mdatahelper.close();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // recreate() rebuilds the activity, so onCreate runs again and reads the new intent's
        // reminder through getIntent(), which setIntent points at the new intent first.
        setIntent(intent);
        recreate();
        taskadapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks_expanded_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE
                |View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Display cutouts exist only from API 28; short-edges mode lets the full-screen layout
        // extend into them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        bn=(ImageView)findViewById(R.id.bn);
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must run after bn is found, because it sets the back icon's drawable.
        settitletext();
        temptext=(TextView) findViewById(R.id.temptext);
        prbig=(ProgressBar)findViewById(R.id.prbig);
        prbig.setProgressDrawable(getDrawable(R.drawable.bigcustomprogress));
        anim=new Progressbaranimation(prbig);
        // The intent must carry a "data" bundle with the reminder under "class"; if either is
        // missing, this line or the getters below throw a NullPointerException.
        final Reminderclass reminderclass=(Reminderclass) getIntent().getBundleExtra("data").getParcelable("class");
        final timelist timelist=new timelist();
        timelist.getList();
        final int day=reminderclass.getDay();
        final int month=reminderclass.getMonth();
        final int year=reminderclass.getYear();
        final int hour=reminderclass.getHour();
        timelist.setStart(hour);
        String begtime=timelist.getBegtime();
        final int minute=reminderclass.getMinute();
        boolean is30min=false;
        // A minute of 30 marks the half-hour slot, whose tasks sit in a second list of the
        // matching hour; begtime must then contain a space, or the split below throws.
        if(minute==30) {
            String time30 = begtime.split(" ")[0] + ":30 " + begtime.split(" ")[1];
            is30min=true;
        }
        String temp=day+" "+month+" "+year+" "+begtime+" "+minute;
        temptext.setText(temp);
        tasklist=reminderclass.getTasklist();
        if(tasklist==null)tasklist=new ArrayList<>();
        // Only refreshtasksmonitor does work; the other callbacks are empty and editingstatus
        // always answers false.
        delete=new bigtaskadapter.delete() {
            @Override
            public void seltype(int position, taskadapter adapter) {

            }

            @Override
            public void del(int position, taskadapter adapter) {

            }
            @Override
            public void refreshtasksmonitor() {
                setprogress(0);
                // Recurring reminders never load allist or open mdatabase, so saving would fail
                // for them; only day-list slots are written back.
                if(reminderclass.getReccurring()!=1)
                {
                    savetoday();
                }
            }

            @Override
            public boolean editingstatus() {
                return false;
            }

            @Override
            public void scroll() {

            }
        };

        bigrec=(RecyclerView)findViewById(R.id.bigrec);
        bigrec.setHasFixedSize(true);
        // The item animator below has change animations turned off, so a toggled task redraws in
        // place without the default crossfade.
        bigrec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        ((SimpleItemAnimator) bigrec.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // A recurring reminder's list is taken straight from the parcel and never looked up in
        // storage.
        if(reminderclass.getReccurring()==1) {
            finallyy=reminderclass.getTasklist();
        }
        else
        {
            // non-recurring tasks are looked up in the stored day list
            gettodaydata();
            if(allist!=null)
            {
                for(int i=0;i<allist.size();i++)
                {
                    parentclass current=allist.get(i);
                    dateclass currentdate=current.getDateclass();
                    int currentday=currentdate.getDayint();
                    int currentmonth=currentdate.getMonthint();
                    int currentyear=currentdate.getYearint();
                    // Every stored day is scanned. If several days and hours match, the last match
                    // wins; with no match, finallyy keeps its initial empty list.
                    if(currentday==day&&currentmonth==month&&currentyear==year)
                    {
                        ArrayList<todayclass> finallst=current.getTodaylist();
                        for(int j=0;j<finallst.size();j++)
                        {
                            if(finallst.get(j).getTimeint()==hour)
                            {
                                if(is30min)
                                {
                                    finallyy=finallst.get(j).getTasklist30();
                                }
                                else finallyy=finallst.get(j).getTasklist();
                            }
                        }
                    }
                }
            }
        }
        // The stored getters can return null, so an empty list keeps the adapter and setprogress
        // working.
        if(finallyy==null)finallyy=new ArrayList<>();
        taskadapter =new bigtaskadapter(finallyy,this,this,"big",delete,"light");
        bigrec.setAdapter(taskadapter);
        setprogress(1000);
    }


    /**
     * Picks the greeting and banner by the current hour: 0 to 11 is morning, 12 to 16 is
     * afternoon, and 17 to 23 is evening. For example, 16:59 is still afternoon because only the
     * hour is compared.
     */
    private void settitletext()
    {
        int hours=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String heading="";
        btoday=findViewById(R.id.btoday);
        if(hours<12)
        {
            btoday.setBackground(getDrawable(R.drawable.morning));
            heading="Good morning!";
        }
        else if(hours>=12&&hours<=16)
        {
            btoday.setBackground(getDrawable(R.drawable.afternoon));
            heading="Good afternoon!";
        }
        else
        {
            btoday.setBackground(getDrawable(R.drawable.night));
            heading="Good evening!";
        }
        TextView gmtxt=(TextView) findViewById(R.id.gmtxt);
        TextView le=(TextView)findViewById(R.id.le);
        // Only the afternoon banner gets dark text and the blue back icon; morning and evening use
        // white text.
        if(heading.equals("Good afternoon!")) {
            gmtxt.setTextColor(getColor(R.color.colorPrimaryDark));
            le.setTextColor(getColor(R.color.colorPrimaryDark));
            bn.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
        } else
        {
            gmtxt.setTextColor(Color.WHITE);
            le.setTextColor(Color.WHITE);
            bn.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_black_24dp));
        }
        gmtxt.setText(heading);
    }

    private void savetodayinSQL()
    {
        // A tick that ends after onDestroy reopens the connection that onDestroy closed.
        if(!mdatabase.isOpen()) mdatabase=mdatahelper.getWritableDatabase();
        // Sorts by parentclass's own ordering before the whole list is serialised back to JSON.
        Collections.sort(allist);
        Gson gson=new Gson();
        String strjson=gson.toJson(allist);
        ContentValues cv=new ContentValues();
        cv.put("todaylist",strjson);
        // The update has no where clause, so every row's todaylist is replaced; an empty table
        // gets one new row instead.
        int affected_rows=mdatabase.update("datatable",cv,null,null);
        if(affected_rows==0){
            mdatabase.insert("datatable",null,cv);
        }
    }
    private void savetoday()
    {
        savetodayinSQL();
        Utils.updateWidget(this);
    }
    /**
     * Recounts finallyy and animates the bar to the checked percentage after l milliseconds, then
     * picks the message under the bar. Example: 3 of 7 checked gives 300 / 7 = 42 percent by
     * integer division.
     */
    private void setprogress(long l)
    {
        int tasks=finallyy.size();
        int completed=0;
        for(int i=0;i<finallyy.size();i++)
        {
            if(finallyy.get(i).isChecked())completed++;
        }
        int progress=0;
        if(completed==0 || tasks==0) progress=0;
        else
            progress=(int)(completed*100)/tasks;
        if(prbig.getProgress()==0)prbig.setProgress(0);
        // An empty result is shown as 2 percent, so the bar never looks blank.
        if(progress==0)progress=2;
        final int finalProgress = progress;
        prbig.postDelayed(new Runnable() {
            @Override
            public void run() {
                anim.setprogress(prbig.getProgress(), finalProgress);
                anim.setDuration(500);
                prbig.startAnimation(anim);
            }
        },l);
        TextView le=(TextView)findViewById(R.id.le);
        int unchecked=tasks-completed;
        String comment="Let's get your tasks done.";
        // With more than two tasks and one or two left, the first call says "Great job!"; later
        // calls say it only if completed rose since last time. For example, with 5 tasks,
        // prevcount 3 and completed 4 give "Great job! You have only 1 task left!"; unchecking
        // back to 3 gives "You have only 2 tasks left!".
        if(unchecked==2||unchecked==1)
        {
            if(tasks==2||tasks==1)
            {
                //pass
            }
            else
            {
                if(prevcount==-1)
                {
                    if(unchecked==1)
                    comment="Great job! You have only "+String.valueOf(unchecked)+" task left!";
                    else comment="Great job! You have only "+String.valueOf(unchecked)+" tasks left!";
                }
                else
                {
                   if(prevcount>=completed)
                   {
                       if(unchecked==1)
                           comment="You have only "+String.valueOf(unchecked)+" task left!";
                       else comment="You have only "+String.valueOf(unchecked)+" tasks left!";
                   }
                   else
                   {
                       if(unchecked==1)
                           comment="Great job! You have only "+String.valueOf(unchecked)+" task left!";
                       else comment="Great job! You have only "+String.valueOf(unchecked)+" tasks left!";
                   }

                }
            }
        }
        else
        {
            // Zero unchecked includes an empty list, which also gets the "no tasks left" message.
            if(unchecked==0)
            {
                comment="Cheers! You have no tasks left!";
            }
        }
        le.setText(comment);
        prevcount=completed;
    }
    /**
     * Reads the "recurrings" JSON of the first row as todayclass items; an empty table or null
     * JSON leaves an empty list.
     */
    private void getreccurdata()
    {
        mdatahelper=new datahelper(this);
        mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            String ListOfRecurrings=cursor.getString(cursor.getColumnIndex("recurrings"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<todayclass>>(){}.getType();
            listrecc=gson.fromJson(ListOfRecurrings,type);
        }
        if(!cursor.isClosed()) cursor.close();
        if(listrecc==null)listrecc=new ArrayList<>();
    }
    /**
     * Opens a new helper on each call and keeps it in mdatahelper for onDestroy to close. It reads
     * the first row's "todaylist" JSON, and leaves allist as it was when the table is empty.
     */
    private void gettodaydatafromSQL()
    {
        mdatahelper=new datahelper(this);
        mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            String str=cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<parentclass>>(){}.getType();
            allist=gson.fromJson(str,type);
        }
        if(!cursor.isClosed()) cursor.close();
    }
    /**
     * Guarantees a non-null allist, so the search in onCreate and later saves can rely on it.
     */
    private void gettodaydata()
    {
        gettodaydatafromSQL();
        if(allist==null)allist=new ArrayList<>();
    }
}
