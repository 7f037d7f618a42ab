/*
 * Shows either a per-day focus list or a list of task templates, depending on the intent's "type"
 * extra. In focus mode it builds a horizontal strip of the current month's days. It loads every
 * saved day list as JSON from the first row of "datatable" and finds or creates the entry for the
 * selected day, keyed by "day month year". Picking another day saves the current list and swaps in
 * the other one. In template mode a single task list is read from the "templates" column. The add,
 * edit and done buttons toggle the adapter's editing flag, and finishing an edit, closing the
 * badge dialog, changing day or pausing all write the list back as JSON; the load methods open
 * mdatabase, so they must run before any save.
 */
package com.evlezo.fragmentlearn;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FocusListPage extends AppCompatActivity {
    ImageView back_f;
    String theme="light";
    RecyclerView recfocus;
    focusadapter focusadapter;
    datesfocusadapter datesfocusadapter;
    /**
     * The list the recycler is showing right now: the selected day's tasks in focus mode, or the
     * templates in template mode. Adapters are built with this list, and several handlers edit it
     * directly and then notify the adapter.
     */
    ArrayList<taskclass> tasks=new ArrayList<>();
    /**
     * Every stored day list in focus mode, each identified by its name string; it is serialised as
     * a whole into the "focuslist" column.
     */
    ArrayList<parentfocus> allfocus=new ArrayList<>();
    RelativeLayout tool,editfocus,addtaskfocus,emptyv;
    TextView subtitle;
    datahelper mdatahelper;
    SQLiteDatabase mdatabase;
    /**
     * The day currently shown in focus mode; it is also handed to the date strip adapter as the
     * highlighted day.
     */
    dateclass glodateclass;
    /**
     * Lookup key built as "day month year" from the dateclass, with the zero-based Calendar month;
     * for example, day 7 with Calendar.MONTH 2 in year Y gives "7 2 Y". It is compared with
     * parentfocus names.
     */
    String todayname;
    /**
     * Index in allfocus of the entry whose tasks are on screen; snapshots of tasks are written
     * back to this slot.
     */
    int currentpos;
    SharedPreferences sharedPreferences;
    boolean purchased;
    /**
     * Mode taken from the intent extra; only "focus" and "temp" load data and build an adapter,
     * and every later branch tests it with equals.
     */
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_list_page);
        // Sets the status bar to white with dark icons first; settheme at the end of onCreate
        // replaces these colours according to the saved theme.
        Utils.updateRate(this);
        Window window=getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        purchased = sharedPreferences.getBoolean("purchased", false);
        theme = sharedPreferences.getString("theme", "light");
        addtaskfocus = findViewById(R.id.addtaskfocus);
        editfocus = findViewById(R.id.editfocus);
        emptyv=findViewById(R.id.emptyv);
        tool=findViewById(R.id.tool);
        back_f=findViewById(R.id.back_f);
        subtitle=findViewById(R.id.subtitle);

        recfocus=findViewById(R.id.recfocus);
        recfocus.setHasFixedSize(false);
        recfocus.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
      type =getIntent().getStringExtra("type");
        TextView etr=findViewById(R.id.etr);

        // Loading must happen before checktasks below, because checktasks reads tasks and the
        // empty view state depends on it.
        if (type.equals("focus")){
            generatethismonth();
            etr.setText("Make a list of what you want to focus.");
            subtitle.setText("Make a list of what you want to focus.");
        }else if (type.equals("temp")){
            gettemplatedata();
            etr.setText("Tasks that can easily added when required.");
            subtitle.setText("Tasks that can easily added when required.");
        }
        checktasks(); // check for empty tasks so that empty view can be showed

        addtaskfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing is switched on before the insert so the new row is bound in edit mode.
                focusadapter.editing = true;
                if (tasks.size() != 0) { // check if tasks already assigned
                    // A new row is added only when the top row already has text, so repeated taps
                    // leave at most one blank row at the top.
                    if (!tasks.get(0).getText().trim().equals("")) {
                        taskclass taskclass = new taskclass();
                        taskclass.setChecked(false);
                        taskclass.setText("");
                        // New tasks start unchecked, with the "Work" type and as a normal row
                        // rather than a separator.
                        taskclass.setType("Work");
                        taskclass.setSeperator(false);
                        tasks.add(0, taskclass);
                        // reqFocus asks the adapter to focus the inserted row when it binds it.
                        focusadapter.reqFocus = true;
                        focusadapter.notifyItemInserted(0);
                    }
                }else {
                    taskclass taskclass = new taskclass();
                    taskclass.setChecked(false);
                    taskclass.setText("");
                    taskclass.setType("Work");
                    taskclass.setSeperator(false);
                    tasks.add(0, taskclass);
                    focusadapter.reqFocus = true;
                    focusadapter.notifyItemInserted(0);
                } // if tasks not exist add a new one

                // Rebinds every row so the existing ones also switch to their editing look, then
                // showvis swaps the edit button for the done button.
                loopall();
                showvis();
                // Focus mode hides its empty view and template mode hides the help panel, because
                // a row now exists.
                if (type.equals("focus")) {
                    if (emptyv.getVisibility() == View.VISIBLE) {
                        emptyv.setVisibility(View.GONE);
                    }
                }else {
                    RelativeLayout holp=findViewById(R.id.holp);
                    holp.setVisibility(View.GONE);
                }
            }
        });
        editfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles edit mode and rebinds the whole list. showvis then shows the done button
                // when it was hidden, or hides it when it was shown and editing is now off.
                focusadapter.editing = !focusadapter.editing;
                focusadapter.notifyDataSetChanged();
                showvis();
            }
        });

        back_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        settheme(); // set theme accordingly whenever activity opens
    }

    /**
     * Loads the templates into tasks, falls back to an empty list when nothing was parsed, then
     * builds the template adapter on that list.
     */
    private void gettemplatedata() {
        getalltemplatesfromdatabase();
        if (tasks == null)
            tasks=new ArrayList<>();
        settemplateadapter();
    }
    /**
     * The adapter gets the mode string "temp" and the saved "interval" preference, which defaults
     * to "HOURLY". The ItemTouchHelper is attached afterwards so rows can be dragged and swiped.
     */
    private void settemplateadapter() {
        focusadapter = new focusadapter(this, this, tasks, theme,recfocus, new focusadapter.check() {
            @Override
            public void delete(taskclass task) {
                // Called by the adapter after a row is removed; once the list is empty, editing is
                // turned off and the help panel is shown again.
                if(focusadapter.list.size()==0) {
                    focusadapter.editing = !focusadapter.editing;
                    focusadapter.notifyDataSetChanged();
                    showvis();
                    checktasks();
                }

            }

            @Override
            public void saveData(int pos) {

            }

            @Override
            public void viewPagerScroll(boolean scrolling) {

            }

            @Override
            public void opendail(int pos1) {
                // A row's badge tap opens the badge dialog for that row's position.
                opencooser(pos1);
            }

        },"temp",sharedPreferences.getString("interval","HOURLY"));

        recfocus.setAdapter(focusadapter);

        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(focusadapter, this,theme);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        focusadapter.settouchhelper(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recfocus);// move on swipe items
    }
    private void opencooser(int pos){
        // Applied to both tasks and the adapter's list at the same position. The list is then
        // saved through closebadge.
        dialogbadge.sendvalue sendvalue=new dialogbadge.sendvalue() {
            @Override
            public void selselctedown(int position, String type) {
                // The pos captured from opencooser selects the row; the position argument of the
                // callback is not used.
                tasks.get(pos).setOwnbadge(true);
                tasks.get(pos).setType(type);
                if (focusadapter!=null){
                    // The adapter's list is updated as well as tasks, and only that row is
                    // rebound.
                    focusadapter.list.get(pos).setOwnbadge(true);
                    focusadapter.list.get(pos).setType(type);
                    focusadapter.notifyItemChanged(pos);
                }

                closebadge();
            }

            @Override
            public void selselctedstandard(int position, String type) {
                tasks.get(pos).setOwnbadge(false);
                tasks.get(pos).setType(type);
                if (focusadapter!=null){
                    focusadapter.list.get(pos).setOwnbadge(false);
                    focusadapter.list.get(pos).setType(type);
                    focusadapter.notifyItemChanged(pos);
                }
                closebadge();
            }

            @Override
            public void closebadge2() {
                closebadge();
            }
        };
        // Building the dialog is enough to run it; the instance is not kept, and results come back
        // only through sendvalue.
        dialogbadge dialogbadge1=new dialogbadge(FocusListPage.this,FocusListPage.this,theme,purchased,sendvalue);
    }
    /**
     * Closing the badge dialog persists the page's list (focus list or templates) whether or not
     * anything changed.
     */
    private void closebadge() {
        // Focus mode serialises every day list, while template mode serialises only tasks.
        if (type.equals("focus")) {
            saveindatabase();
        }else {
            savetempindatabase();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds the focus adapter on the current tasks list, and is called again every time the
     * selected day changes, so each day gets a fresh adapter and a fresh touch helper.
     */
    private void setadapter() {
        focusadapter=new focusadapter(this,this,tasks,theme, recfocus,new focusadapter.check() {
            @Override
            public void delete(taskclass taskclass) {
                // Leaves edit mode, stores a copy of the now empty list in the current day's entry
                // so it is saved empty, and shows the empty view.
                if (focusadapter.list.size() == 0) {  // no tasks left, so leave editing and show the empty view
                    focusadapter.editing = !focusadapter.editing;
                    focusadapter.notifyDataSetChanged();
                    ArrayList<taskclass> taskclasses=new ArrayList<>(tasks);
                    allfocus.get(currentpos).setTasks(taskclasses);
                    showvis();
                    checktasks(); // check for empty tasks so that empty view can be showed

                }
            }

            @Override
            public void saveData(int pos) {

            }

            @Override
            public void viewPagerScroll(boolean scrolling) {

            }

            @Override
            public void opendail(int pos1) {
                opencooser(pos1);
            }

        },"focus",sharedPreferences.getString("interval","HOURLY"));
        recfocus.setAdapter(focusadapter);
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(focusadapter, this,theme);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        focusadapter.settouchhelper(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recfocus);// move on swipe items
    }

    /**
     * Builds one dateclass for each day of the current month for the date strip, then selects
     * today's stored list.
     */
    private void generatethismonth() {
        ArrayList<dateclass> dateclasses=new ArrayList<>();
        Calendar startcal = Calendar.getInstance();
        Calendar endcal = Calendar.getInstance();
        // Starts at day 1 and advances one day at a time until Calendar.MONTH changes, so the loop
        // covers exactly the days of this month: 28 to 31 entries.
        endcal.set(Calendar.DATE, 1);
        int m1 = endcal.get(Calendar.MONTH);
        int todayspos=0;
        while (endcal.get(Calendar.MONTH) == m1) {

            if (endcal.get(Calendar.DAY_OF_MONTH)==startcal.get(Calendar.DAY_OF_MONTH)){
                // Records today's zero-based index in the strip; on the 15th this gives 14, which
                // is later used to scroll the strip.
                todayspos=endcal.get(Calendar.DAY_OF_MONTH)-1;
            }
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy");
            int n_dayofweek =endcal.get(Calendar.DAY_OF_WEEK);
            String weekday="";
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            switch (n_dayofweek){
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
            dateclass dateclass=new dateclass();
            dateclass.setDayint(endcal.get(Calendar.DAY_OF_MONTH));
            dateclass.setWeekday(weekday);
            dateclass.setWeekdayint(n_dayofweek);
            // The month is stored zero-based as Calendar returns it, and the same form is used in
            // the todayname key.
            dateclass.setMonthint(endcal.get(Calendar.MONTH));
            dateclass.setYearint(endcal.get(Calendar.YEAR));
            dateclasses.add(dateclass);
            endcal.add(Calendar.DATE, 1);
        }
         // generatedateclass gives today's date, from which the lookup key is formed.
         glodateclass=generatedateclass();
         todayname=glodateclass.getDayint()+" "+glodateclass.getMonthint()+" "+glodateclass.getYearint();
         getallfromdatabase(); // load saved focus lists
        // A table with no row leaves allfocus as loaded, and a parse result of null is replaced
        // here with an empty list.
        if (allfocus==null)
            allfocus=new ArrayList<>();
        boolean is=false; // whether an entry for today already exists
        if (!allfocus.isEmpty()) { // check if list is not empty
            for (int i = 0; i < allfocus.size(); i++) {
                parentfocus parentfocus1 = allfocus.get(i);
                // Matching is by name string only. The first match wins, and its stored tasks and
                // dateclass replace the freshly generated ones.
                if(parentfocus1.getName().equals(todayname)){
                    is=true;
                    tasks=parentfocus1.getTasks();
                    glodateclass=parentfocus1.getDateclass();
                    todayname=parentfocus1.getName();
                    currentpos=i;

                    break;
                }else {
                    continue;
                }
            }
            if (!is){// if todays id not found
                // When there is no entry for today, one is appended using the current tasks list
                // (empty at this point) and is selected as currentpos.
                parentfocus parentfocus1=new parentfocus();
                parentfocus1.setTasks(tasks);
                parentfocus1.setDateclass(glodateclass);
                parentfocus1.setName(todayname);
                allfocus.add(parentfocus1);
                currentpos=allfocus.size()-1;
            }
        }else {// if list is empty then just open todays one and add in the list
            parentfocus parentfocus1=new parentfocus();
            parentfocus1.setTasks(tasks);
            parentfocus1.setDateclass(glodateclass);
            parentfocus1.setName(todayname);
            allfocus.add(parentfocus1);
            currentpos=0;
        }

            setadapter();

        RecyclerView recdays=findViewById(R.id.recdays);
        recdays.setVisibility(View.VISIBLE);

        datesfocusadapter=new datesfocusadapter(this, this, theme, dateclasses, new datesfocusadapter.inter() {
            @Override
            public void saveData() {

            }

            @Override
            public void viewpagerScroll(boolean scrolling) {

            }

            @Override
            public void changedate(int oldpos, int newdatepos,dateclass dateclass) {
                // A blank top row left by the add button is discarded before the old day is saved,
                // so empty tasks are not stored.
                if (tasks.size() != 0) {
                    if (tasks.get(0).getText().trim().equals("")) {
                        tasks.remove(0);
                        focusadapter.notifyItemRemoved(0);
                    }
                }
                focusadapter.notifyDataSetChanged(); // if there are already open tasks and not saved then we will remove it
                // The outgoing day gets a copy of its list and everything is saved before the
                // fields are pointed at the new day.
                allfocus.get(currentpos).setTasks(new ArrayList<>(tasks));
                saveindatabase();
                glodateclass=dateclass;
                todayname=glodateclass.getDayint()+" "+glodateclass.getMonthint()+" "+glodateclass.getYearint();
                // tasks is reset so that the lookup below either fills it from the matching entry
                // or creates a new empty list.
                tasks=null;
                // Switching day always drops out of edit mode; the done button is hidden further
                // down to match.
                focusadapter.editing=false;
                if (!allfocus.isEmpty()) { // check if list is not empty
                    boolean is=false;
                    for (int i = 0; i < allfocus.size(); i++) {
                        parentfocus parentfocus1 = allfocus.get(i);
                        // Same name lookup as in generatethismonth, now keyed by the date tapped
                        // in the strip.
                        if(parentfocus1.getName().equals(todayname)){
                            is=true;
                            currentpos=i;
                            tasks=parentfocus1.getTasks();
                            glodateclass=parentfocus1.getDateclass();
                            todayname=parentfocus1.getName();
                            break;
                        }else {
                            continue;
                        }
                    }
                    if (!is){// if todays id not found
                        // An unseen date gets a new empty entry appended to allfocus, and it is
                        // selected.
                        tasks=new ArrayList<>();
                        parentfocus parentfocus1=new parentfocus();
                        parentfocus1.setTasks(tasks);
                        parentfocus1.setDateclass(glodateclass);
                        parentfocus1.setName(todayname);
                        allfocus.add(parentfocus1);
                        currentpos=allfocus.size()-1;
                        glodateclass=dateclass;
                    }
                }else {// if list is empty then just open todays one and add in the list
                    tasks=new ArrayList<>();
                    parentfocus parentfocus1=new parentfocus();
                    parentfocus1.setTasks(tasks);
                    parentfocus1.setDateclass(glodateclass);
                    parentfocus1.setName(todayname);
                    allfocus.add(parentfocus1);
                    currentpos=allfocus.size()-1;
                    glodateclass=dateclass;
                }
                setadapter();
                findViewById(R.id.donefocus).setVisibility(View.GONE); // hide the done button
                checktasks(); // check for empty tasks so that empty view can be showed
                // The strip adapter is given the new selected day, and only the previous and new
                // cells are rebound so the highlight moves.
                datesfocusadapter.dateclassglo=glodateclass;
                datesfocusadapter.notifyItemChanged(oldpos);
                datesfocusadapter.notifyItemChanged(newdatepos);

            }
        },glodateclass);
        // The empty view is refreshed before the strip is shown, then the strip scrolls to today's
        // cell using the index worked out in the loop.
        checktasks(); // check for empty tasks so that empty view can be showed
        datesfocusadapter.dateclassglo=glodateclass;
        recdays.setHasFixedSize(true);
        recdays.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        recdays.setAdapter(datesfocusadapter);
        recdays.smoothScrollToPosition(todayspos);// scroll to the current day
    }
    @Override
    protected void onPause() {
        super.onPause();
        // An edit still open when the activity pauses is committed through the done button's own
        // handler, which drops a blank top row, then the data is saved.
        if (findViewById(R.id.donefocus).getVisibility() == View.VISIBLE)
            findViewById(R.id.donefocus).performClick(); // save task in sqlite
        if (type.equals("focus")) {
            saveindatabase();

        }else {
            savetempindatabase();
        }

    }
    /**
     * Reads the first row of "datatable" only and parses its "templates" JSON column into a list
     * of taskclass. When the table is empty, tasks keeps its current value.
     */
    private void getalltemplatesfromdatabase() {
        mdatahelper=new datahelper(this);
        // This is where mdatabase is opened; the save methods depend on that.
        mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if (cursor.getCount()!=0) {
            cursor.moveToPosition(0);
            String taskslist=cursor.getString(cursor.getColumnIndex("templates"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<taskclass>>(){}.getType();
            // May return null when the column holds no JSON, which is why gettemplatedata checks
            // tasks afterwards.
            tasks=gson.fromJson(taskslist,type);

        }
        if (!cursor.isClosed())
            cursor.close();
    }


    /**
     * Reads the first row's "focuslist" JSON column into the list of all day entries; it also
     * opens mdatabase for the saves that follow.
     */
    private void getallfromdatabase() {
        mdatahelper=new datahelper(this);
        mdatabase=mdatahelper.getWritableDatabase();
        Cursor cursor=mdatabase.query("datatable",null,null,null,null,null,null);
        if (cursor.getCount()!=0) {
            cursor.moveToPosition(0);
            String taskslist=cursor.getString(cursor.getColumnIndex("focuslist"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<parentfocus>>(){}.getType();
            // The result can be null, which generatethismonth checks for.
            allfocus=gson.fromJson(taskslist,type);


        }

        if (!cursor.isClosed())
            cursor.close();
    }
    /**
     * Writes every day list as one JSON string into the "focuslist" column. Because the update has
     * no where clause, it changes every row; when no row exists yet it inserts one.
     */
    private void saveindatabase() {
        Gson gson=new Gson();
        String jsons=gson.toJson(allfocus);
        ContentValues contentValues=new ContentValues();
        // Only this column is put, so an update leaves the "templates" column of the same row
        // unchanged.
        contentValues.put("focuslist",jsons);
        int is=mdatabase.update("datatable",contentValues,null,null);
        if (is==0){
            mdatabase.insert("datatable",null,contentValues);
        }
    }
    /**
     * Same update-then-insert step as saveindatabase, but it writes only the current tasks list
     * into the "templates" column.
     */
    private void savetempindatabase() {
        Gson gson=new Gson();
        String jsons=gson.toJson(tasks);
        ContentValues contentValues=new ContentValues();
        contentValues.put("templates",jsons);
        int is=mdatabase.update("datatable",contentValues,null,null);
        if (is==0){
            mdatabase.insert("datatable",null,contentValues);
        }
    }
    /**
     * Builds a dateclass for the current moment, with the same weekday labels and zero-based month
     * as the days in the strip.
     */
    private dateclass generatedateclass() {
        Calendar calendar=Calendar.getInstance();
        int n_dayofweek =calendar.get(Calendar.DAY_OF_WEEK);
        String weekday="";
        switch (n_dayofweek){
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
        dateclass dateclass=new dateclass();
        dateclass.setDayint(calendar.get(Calendar.DAY_OF_MONTH));
        dateclass.setWeekday(weekday);
        dateclass.setWeekdayint(n_dayofweek);
        dateclass.setMonthint(calendar.get(Calendar.MONTH));
        dateclass.setYearint(calendar.get(Calendar.YEAR));

        return dateclass;
    }
    /**
     * Rebinds each row one by one so the rows already on screen pick up a change to the editing
     * flag.
     */
    private void loopall() { // notify all items
        for (int j=0;j< focusadapter.list.size();j++){
            focusadapter.notifyItemChanged(j);
        }
    }
    private void checktasks() { // check for empty tasks so that empty view can be showed
        if (type.equals("focus")) {
            // In focus mode an empty list shows the empty view and hides the edit button, since
            // there is nothing to edit.
            if (tasks.isEmpty()) {
                emptyv.setVisibility(View.VISIBLE);
                editfocus.setVisibility(View.GONE);
            } else {
                emptyv.setVisibility(View.GONE);
                editfocus.setVisibility(View.VISIBLE);
            }
        }else {
            // In template mode the empty state is the help panel, which is recoloured here for
            // each theme; an unknown theme leaves its layout colours.
            if (tasks.isEmpty()) {
                RelativeLayout holp =findViewById(R.id.holp);
                holp.setVisibility(View.VISIBLE);
                ImageView imhl=holp.findViewById(R.id.imhl);
                TextView tithelp=holp.findViewById(R.id.tithelp);
                TextView deshelp=holp.findViewById(R.id.deshelp);
                if (theme.equals("light")) {
                    holp.setBackgroundColor(Color.WHITE);
                    tithelp.setTextColor(Color.BLACK);
                    deshelp.setTextColor(getColor(R.color.gray1));
                    imhl.setImageDrawable(getDrawable(R.drawable.templatelight));

                } else  if (theme.equals("dark")) {
                    CardView spot=holp.findViewById(R.id.spot);
                    // Outline shadow colours can only be set on API 28 and up, so older devices
                    // keep the default shadow.
                    if (Build.VERSION.SDK_INT>=28){
                        spot.setOutlineAmbientShadowColor(Color.WHITE);
                        spot.setOutlineSpotShadowColor(Color.WHITE);
                    }
                    holp.setBackgroundColor(Color.BLACK);
                    tithelp.setTextColor(getColor(R.color.googlewhite));
                    deshelp.setTextColor(getColor(R.color.googlewhite));
                    imhl.setImageDrawable(getDrawable(R.drawable.templatedark));

                } else if  (theme.equals("book")){
                    holp.setBackgroundColor(getColor(R.color.page));
                    tithelp.setTextColor(getColor(R.color.pagetitle));
                    deshelp.setTextColor(getColor(R.color.pagetext));
                    imhl.setImageDrawable(getDrawable(R.drawable.templatebook));
                }

                editfocus.setVisibility(View.GONE);
            } else {
                RelativeLayout holp =findViewById(R.id.holp);
                holp.setVisibility(View.GONE);
                editfocus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles between the done and add/edit buttons. When done is visible and editing has ended,
     * done is hidden and add is shown; when done is hidden, it is shown and edit is hidden. When
     * done is visible and editing is still on, nothing changes. The click handler is set again on
     * every call.
     */
    private void showvis() { // check if done button is visible or editing so that view can be managed
        RelativeLayout donefocus = findViewById(R.id.donefocus);
        if (donefocus.getVisibility() == View.VISIBLE) {
            if (!focusadapter.editing) {
                donefocus.setVisibility(View.GONE);
                addtaskfocus.setVisibility(View.VISIBLE);
            }
        } else {
            editfocus.setVisibility(View.GONE);
            donefocus.setVisibility(View.VISIBLE);
        }
        donefocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("focus")) {
                    if (tasks.size() != 0) {
                        // A blank top row, which is the unfinished result of the add button, is
                        // removed before editing ends.
                        if (tasks.get(0).getText().trim().equals("")) {
                            tasks.remove(0);
                            focusadapter.notifyItemRemoved(0);
                        }
                    }
                    // The flag is flipped before showvis is called again, so showvis sees done
                    // visible with editing off and brings back the add button.
                    focusadapter.editing = !focusadapter.editing;
                    focusadapter.notifyDataSetChanged();
                    // The current day's entry gets a copy of the list, then the whole focus list
                    // is saved and the keyboard is closed.
                    ArrayList<taskclass> taskclasses=new ArrayList<>(tasks);
                    allfocus.get(currentpos).setTasks(taskclasses);
                    showvis();
                    checktasks(); // check for empty tasks so that empty view can be showed
                    saveindatabase(); // save focuslist in sqlite
                    Utils.hideSoftkeyyboard(FocusListPage.this, donefocus);
                }else {
                    if (tasks.size() != 0) {
                        if (tasks.get(0).getText().trim().equals("")) {
                            tasks.remove(0);
                            focusadapter.notifyItemRemoved(0);
                        }
                    }
                    focusadapter.editing = !focusadapter.editing;
                    focusadapter.notifyDataSetChanged();
                    showvis();
                    checktasks(); // check for empty tasks so that empty view can be showed
                    savetempindatabase(); // save templates in sqlite
                    Utils.hideSoftkeyyboard(FocusListPage.this, donefocus);
                }
            }
        });
    }

    /**
     * Sets the header title for the mode, then applies the colours for the saved theme; a theme
     * other than light, dark or book leaves the layout colours unchanged.
     */
    private void settheme() { // change thems accordingly
        RelativeLayout mainfo=(RelativeLayout)findViewById(R.id.mainfo);
        TextView recctitle=findViewById(R.id.recctitle);
        if (type.equals("focus")) {
            recctitle.setText("Focus List");
        }else {
            recctitle.setText("Task Templates");
        }
        TextView etr=findViewById(R.id.etr);
        if (theme.equals("light")) {
            etr.setTextColor(Color.BLACK);
            subtitle.setTextColor(Color.BLACK);
            recctitle.setTextColor(Color.BLACK);
            addtaskfocus.setBackground(getDrawable(R.drawable.addcheck));
            editfocus.setBackground(getDrawable(R.drawable.addcheck));
            back_f.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));
            tool.setBackgroundColor(getColor(R.color.gray));
            mainfo.setBackgroundColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.gray));
            getWindow().setNavigationBarColor(getColor(R.color.gray));

        } else  if (theme.equals("dark")) {
            etr.setTextColor(Color.WHITE);
            subtitle.setTextColor(Color.WHITE);
            recctitle.setTextColor(Color.WHITE);//set white color

            addtaskfocus.setBackground(getDrawable(R.drawable.addcheck));
            editfocus.setBackground(getDrawable(R.drawable.addcheck));
            back_f.setImageDrawable(getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421));
            tool.setBackgroundColor(getColor(R.color.cardBlack));
            mainfo.setBackgroundColor(Color.BLACK);
            // Clearing the system UI flags removes the light status and navigation bar look, so
            // the icons are drawn light on the dark bars.
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.cardBlack));
            getWindow().setNavigationBarColor(Color.BLACK);


        } else if  (theme.equals("book")){
            etr.setTextColor(getColor(R.color.pagetext));
            subtitle.setTextColor(getColor(R.color.pagetext));
            recctitle.setTextColor(getColor(R.color.pagetitle));

            addtaskfocus.setBackground(getDrawable(R.drawable.addcheckgreen));
            editfocus.setBackground(getDrawable(R.drawable.addcheckgreen));
            back_f.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_green_24dp));
            tool.setBackgroundColor(getColor(R.color.pageslightdarkless));
            mainfo.setBackgroundColor(getColor(R.color.page));
            // The book theme uses dark icons on its light page-coloured bars, the same way the
            // light theme does.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.pageslightdarkless));
            getWindow().setNavigationBarColor(getColor(R.color.page));

        }
    }
}
