/*
 * Binds each recurring time slot in a list of todayclass items into a row. Each row shows the
 * slot's time, seven day toggles, an alarm toggle and a nested RecyclerView of its tasks, driven
 * by a new taskadapter on every bind. Per-row state lives on the todayclass items (editing,
 * isalaram, day checks, task list); handlers change that state and then call notifyItemChanged so
 * onBindViewHolder redraws the row from it. Host work such as adding or deleting tasks, setting
 * alarms, scrolling and refreshing the task monitor goes through the action interface. Adding a
 * task is allowed only when the purchased flag is set or a count check over lists saved in SQLite
 * passes; otherwise a premium dialog opens.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class recurringadapter extends RecyclerView.Adapter<recurringadapter.viewh> {
    /**
     * The slots this adapter shows; the adapter changes this list in place (removing slots,
     * toggling flags), so the caller sees those changes.
     */
    ArrayList<todayclass> list;
    action maction;
    Context mcontext;
    Activity mact;
    RecyclerView rec;
    /**
     * Only "light", "dark" and "book" are matched by the styling code; any other value leaves the
     * layout's own colors and the default day drawables.
     */
    String theme;
    /**
     * When this equals -99, removing a slot skips maction.deletetask.
     */
    int where;
    boolean purchased;
    /**
     * Name of the parent entry whose saved todaylist is loaded from the database for the purchase
     * check.
     */
    String todayname;

    public recurringadapter(Context mcontext, Activity mact, ArrayList<todayclass> list, action maction,String theme,int where,boolean purchased,String todayname) {
        this.mcontext=mcontext;
        this.mact=mact;
        this.list=list;
        this.maction=maction;
        this.theme=theme;
        this.where=where;
        this.purchased=purchased;
        this.todayname=todayname;
    }

    @NonNull
    @Override
    public recurringadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored and every row uses the recctype
        // layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recctype, parent, false);
        return new viewh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewh holder, final int position) {


        //setting the row of real recycler in easch recycler row


        final todayclass item=list.get(position);

        // The task list may be null for a slot that never had tasks; the two branches below handle
        // the null and non-null cases.
        final ArrayList<taskclass> tasklist=item.getTasklist();

        setdays(item.getDaylist(),holder);

        // In editing mode only the save button is shown among save, edit and alarm; the
        // non-editing visibility of edit and alarm is decided further down, depending on whether
        // there are tasks.
        if(item.editing){
            holder.save.setVisibility(View.VISIBLE);

            holder.edit.setVisibility(View.GONE);
            holder.alaram.setVisibility(View.GONE);



        }
        else{holder.save.setVisibility(View.GONE);}


        if(item.isalaram){


            holder.alrimage.setImageDrawable(mcontext.getDrawable(R.drawable.ic_alarm_on_black_24dp));
        }
        else{

            holder.alrimage.setImageDrawable(mcontext.getDrawable(R.drawable.ic_alarm_off_black_24dp));
        }


        // A new inner adapter is built on every bind, so its state lasts only until the row is
        // bound again.
        final taskadapter innertaskadapter;

        final taskadapter.delete de;
        if(tasklist!=null) {
            //setting the recycler in each recycler

            innertaskadapter = new taskadapter(tasklist, mcontext, mact, "today", null,theme,false);
            // Callbacks the inner adapter fires for its task rows; position here is the outer slot
            // index captured when this row was bound.
            de =new taskadapter.delete() {
                @Override
                public void del(final int position2, final taskadapter theaintask) {
                    // An already empty list has nothing to remove, so the slot just leaves editing
                    // mode and the button row drops its top margin.
                    if(tasklist.size()==0){
                        item.setEditing(false);
                        setMargin(holder,0,item);


                    }
                    else {
                        //delete this position
                        if(position2==-1){
                            return;
                        }
                        tasklist.remove(position2);

                        // Removing the last task ends editing and cancels an active alarm with the
                        // "down" direction. A slot with no tasks therefore never keeps an alarm.
                        if(tasklist.size()==0){

                            item.setEditing(false);
                            if(item.isalaram){
                                item.setIsalaram(false);
                                maction.setalaram(position,"down","remove",item.getTime(),item.getMinute()); //up for big rec
                            }


                            setMargin(holder,0,item);
                            maction.refreshtaskmonitor();

                        }
                        else{
                            // Tasks remain, so the slot stays in editing mode with the 10dp button
                            // margin.
                            item.setEditing(true);


                            setMargin(holder,1,item);

                        }


                    }


                    // The inner adapter's changing flag is cleared before the removal is announced
                    // to it.
                    theaintask.changing=false;
                    theaintask.notifyItemRemoved(position2);
                    // Rows after the removed one are rebound so their stored positions shift down
                    // by one.
                    theaintask.notifyItemRangeChanged(position2, tasklist.size());


                    //for smooth delete animation the height change waits until the removal has happened in the recyclerview
                    setheight30(holder,true);

                }

                @Override
                public void refreshtasksmonitor(int position2) {
                    maction.refreshtaskmonitor();


                }

                @Override
                public void focus(boolean focusing) {

                }

                @Override
                public void taskTimeChanged(taskclass t) {

                }

                @Override
                public void seltype(int position2, taskadapter theadapter) {
                    // The chooser receives both the inner task position and this slot's index,
                    // with "down" as the direction.
                    maction.openchooser(position2,position,theadapter,"down");

                }

                @Override
                public void scroll() { //for smooth scroll when adding new task
                    maction.scrollpos(position);

                }

                @Override
                public boolean editingstatus() {

                    // Reads item.editing at call time, so the inner adapter always sees the
                    // current mode rather than the mode at bind time.
                    return item.editing;
                }
            };
            // The inner adapter gets a reference to itself and the delete callback before it is
            // attached to the RecyclerView.
            innertaskadapter.taskadaptersent=innertaskadapter;


            innertaskadapter.delete=de;

            //for recycler
            innertaskadapter.notifyDataSetChanged();
            // Fixed size is turned off because the task list grows and shrinks inside a row whose
            // height must follow it.
            holder.rectasks.setHasFixedSize(false);
            holder.rectasks.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false));
            // The touch helper is attached before the adapter is set, so dragging and swiping work
            // from the first layout.
            sethelper(holder.rectasks, innertaskadapter);
            holder.rectasks.setAdapter(innertaskadapter);

            //set editing mode
            if(item.editing){
                innertaskadapter.editing=true;
                innertaskadapter.notifyDataSetChanged();

            }else{
                innertaskadapter.editing=false;
                innertaskadapter.notifyDataSetChanged();

            }







            //setting margin for the buttons
            if(tasklist.size()==0){

                holder.edit.setVisibility(View.GONE);
                holder.alaram.setVisibility(View.GONE);


                setMargin(holder,0,item);
            }

            else{
               // With tasks, edit and alarm appear only outside editing mode; in editing mode the
               // save button replaces them.
               if(item.editing){
                   holder.edit.setVisibility(View.GONE);
                   holder.alaram.setVisibility(View.GONE);
               }else{
                   holder.edit.setVisibility(View.VISIBLE);
                   holder.alaram.setVisibility(View.VISIBLE);
               }


                setMargin(holder,1,item);

            }




        }//if list!=null not null close
        else{
            // With no task list, the layout manager and adapter are cleared so a recycled holder
            // does not keep showing another slot's tasks.
            innertaskadapter=null;
            holder.edit.setVisibility(View.GONE);
            holder.alaram.setVisibility(View.GONE);
            holder.rectasks.setLayoutManager(null);
            holder.rectasks.setAdapter(null);
            setMargin(holder,0,item);


        }
        // Animates only the inner list's bounds; the outer list is animated only from the delete
        // callback.
        setheight30(holder,false);


        //in edit menu open layouts and closing
        holder.addtask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                calc();
                // Adding continues only when purchased is true or calc() returns true; otherwise
                // the premium dialog opens and the click ends.
                if(purchased || calc()){
                    //do nothin purchase saccess

                }else{
                    returnmethod();
                    return;
                }



               //if the last task is empty dont add new task
                if(tasklist!=null){
                    // A new task is added when the list is missing or empty, or when the last task
                    // already has text. A blank last task blocks another add, but the slot still
                    // enters editing mode below.
                    if(tasklist.size()==0){  //if pressed add task when no tasks added

                        maction.addtask(position);
                        setMargin(holder,1,item);

                    }

                    else if(!(tasklist.get(tasklist.size()-1).getText().equals(""))){  //if the last added task has a text it means ad new task

                        maction.addtask(position);
                        setMargin(holder,1,item);

                    }

                }


                else{ //no task list yet

                    maction.addtask(position);
                    setMargin(holder,1,item);



                }

                // Clearing the current focus before focusing the button commits any text still
                // being typed in a task field.
                if(mact.getCurrentFocus()!=null){
                    mact.getCurrentFocus().clearFocus();
                }

                holder.addtask.requestFocus();









                // Editing is set after the add request so the rebind triggered by
                // notifyItemChanged draws the row in editing mode.
                item.setEditing(true);

                notifyItemChanged(position);
                holder.edit.setVisibility(View.GONE);
                holder.alaram.setVisibility(View.GONE);






            }
        });

        // Effectively final copy for the save listener; it is null when the slot had no task list
        // at bind time.
        final taskadapter finalInnertaskadapter = innertaskadapter;
        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mact.getCurrentFocus()!=null){
                    mact.getCurrentFocus().clearFocus();
                }

                holder.save.requestFocus();

                    savemethod(holder,position, finalInnertaskadapter);



            }
        });


        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mact.getCurrentFocus()!=null){
                    mact.getCurrentFocus().clearFocus();
                }

                holder.edit.requestFocus();
                // Changes the list entry and not the captured item; both refer to
                // list.get(position) as long as no slot above has been removed since the bind.
                list.get(position).setEditing(true);
                notifyItemChanged(position);
                holder.edit.setVisibility(View.GONE);
                holder.alaram.setVisibility(View.GONE);



            }
        });


        holder.alaram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The image is swapped right away, while item.isalaram is what the next bind uses
                // to choose the icon.
                if(list.get(position).isIsalaram()){
                    //cancel the larm and set the image

                    maction.setalaram(position,"up","remove",item.getTime(),item.getMinute());
                    list.get(position).setIsalaram(false);

                    holder.alrimage.setImageDrawable(mcontext.getDrawable(R.drawable.ic_alarm_off_black_24dp));

                }
                else{

                    // Turning the alarm on passes the slot's time and minute strings to the host
                    // with "up" and "add".
                    maction.setalaram(position,"up","add",item.getTime(),item.getMinute());
                    list.get(position).setIsalaram(true);
                    holder.alrimage.setImageDrawable(mcontext.getDrawable(R.drawable.ic_alarm_on_black_24dp));

                }
                // The task monitor is refreshed after either toggle so it reflects the new alarm
                // state.
                maction.refreshtaskmonitor();


            }
        });



        holder.remooveslot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any active alarm is cancelled before the slot is removed, because the slot's
                // time and minute cannot be read afterwards.
                if(list.get(position).isIsalaram()){
                    //cancel the larm and set the image

                    maction.setalaram(position,"up","remove",list.get(position).getTime(),list.get(position).getMinute());
                    list.get(position).setIsalaram(false);


                }

                list.remove(position);

                notifyItemRemoved(position);


                // The range update waits twice the host's move duration so the removal animation
                // can finish first. It then rebinds the rows that moved up, which refreshes the
                // positions their listeners captured.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeChanged(position,list.size());
                    }
                },maction.getmoveduration()*2);
                maction.refreshtaskmonitor();


                // The same index is passed as both arguments of deletetask.
                if(where !=-99){
                    maction.deletetask(position,position);
                }


            }
        });






        String time=item.getTime();

        // A null or zero minute shows the stored time text unchanged; a non-numeric minute string
        // makes parseInt throw NumberFormatException.
        if(item.getMinute()==null||Integer.parseInt(item.getMinute())==0){




        }else{
           // getTime is split on a space into hour and zone. For example, time "7 PM" with minute
           // "5" becomes "7" + ":" + "05" + " " + "PM" = "7:05 PM".
           String hour= item.getTime().split(" ")[0];
           String minute= item.getMinute();
            String minutes=new DecimalFormat("00").format(Integer.valueOf(minute));
            String zone=item.getTime().split(" ")[1];

            time=hour+":"+minutes+" "+zone;


        }


        holder.time.setText(time);
        // The divider and remove-slot positions depend on measured heights, so setline posts its
        // work until after layout.
        setline(holder);
        settheme(holder);




    }

    private void returnmethod() {

        // The screen width in pixels is passed to the premium dialog when it is created.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mact.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;


        CustomPremiumDialog customPremiumDialog = CustomPremiumDialog.Companion.newInstance(mcontext, width);
        customPremiumDialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {
                // Choosing premium refreshes the monitor, opens Purchasepage and then dismisses
                // the dialog.
                maction.refreshtaskmonitor();
                Intent intent = new Intent(mact, Purchasepage.class);
                mact.startActivity(intent);
                customPremiumDialog.dismiss();
            }
        });
        // mact must be a FragmentActivity, because the dialog is shown through its support
        // FragmentManager.
        customPremiumDialog.show(((FragmentActivity) mact).getSupportFragmentManager(), "prem_dialog");



    }

    private boolean calc() {

        // The check combines the list saved for todayname in the database with this adapter's
        // in-memory list; the result of calculatepurchase is returned unchanged.
        totalcalculator totalcalculator = new totalcalculator(mcontext, mact, gettodaylist(), list);

        return totalcalculator.calculatepurchase();


    }

    private ArrayList<todayclass> gettodaylist() {
        //get all of the folders from database
        Gson gson=new Gson();


        ArrayList<parentclass> parentitems= new ArrayList<>();
        ArrayList<todayclass> todaylist=new ArrayList<>();


        Cursor cursor=null;
        datahelper MyHelper=new datahelper(mcontext);
        SQLiteDatabase sqLiteDatabase=MyHelper.getWritableDatabase();
        // Reads every row of "datatable", but only the first row's "todaylist" column is used.
        cursor=sqLiteDatabase.query("datatable",null,null,null,null,null,null);


        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);

            String something = cursor.getString(cursor.getColumnIndex("todaylist"));


            Type t=new TypeToken<ArrayList<parentclass>>(){}.getType();
           // The column holds JSON for a list of parentclass; Gson returns null for null JSON,
           // which the null check below handles.
           parentitems =gson.fromJson(something,t);


        }




        // The cursor and helper are closed before the parsed data is searched, so no database
        // handle stays open.
        if(!(cursor.isClosed())){
            cursor.close();
        }
        MyHelper.close();




        if(parentitems != null){

            if(parentitems.size() == 0){

            }else{

                // The loop does not stop on a match, so when several parents share todayname, the
                // last one wins. An empty list is returned when none match.
                for (int i = 0; i < parentitems.size(); i++) {


                    if(parentitems.get(i).getName().equals(todayname)){


                        todaylist=parentitems.get(i).getTodaylist();


                    }



                }

            }




        }

        return todaylist;


    }

    private void setheight30(@NonNull recurringadapter.viewh holder,boolean nex) {

        // The transition starts after the remove animation plus 30 ms and lasts as long as the
        // move animation. With the DefaultItemAnimator's 120 ms remove and 250 ms move, bounds
        // start changing at 150 ms and finish at 400 ms.
        long delayofremove= holder.rectasks.getItemAnimator().getRemoveDuration();
        long delayofmove= holder.rectasks.getItemAnimator().getMoveDuration(); //for favorents height chage

            //the defined transition will be applied to viewgroup
            TransitionManager.beginDelayedTransition(holder.rectasks,new ChangeBounds().setDuration(delayofmove).setStartDelay(delayofremove+30));

        // Only a removal (nex true) also animates the outer list, and only when rec has been set.
        if(nex){
            if(rec!=null){
                TransitionManager.beginDelayedTransition(rec,new ChangeBounds().setDuration(delayofmove).setStartDelay(delayofremove+30));

            }

        }

    }

    //set the day
    private void setdays(ArrayList<dayclass> darylist, final viewh holder) {


        // Each day entry updates only the TextView for its own day number. A day that is missing
        // from the list keeps whatever background the recycled view already had.
        for (int i=0;i< darylist.size();i++){



            // Light drawables and black text are the defaults; the dark and book themes replace
            // them with their own drawables and text color.
            Drawable ischecked=mcontext.getDrawable(R.drawable.addcheck);
            Drawable isactive=mcontext.getDrawable(R.drawable.addcheckactive);
            int textcolor=Color.BLACK;

            if(ischecked.equals("light")){

                ischecked=mcontext.getDrawable(R.drawable.addcheck);
                isactive=mcontext.getDrawable(R.drawable.addcheckactive);
                textcolor=Color.BLACK;

            }
            else if(theme.equals("dark")) {

                ischecked = mcontext.getDrawable(R.drawable.addcheckdark);
                isactive = mcontext.getDrawable(R.drawable.addcheckdarkactive);
                textcolor=Color.WHITE;
            }

            else if(theme.equals("book")) {

                ischecked = mcontext.getDrawable(R.drawable.addcheckgreen);
                isactive = mcontext.getDrawable(R.drawable.addcheckactivegreen);
                textcolor=Color.BLACK;
            }


            // Day numbers follow Calendar constants, where SUNDAY is 1 and SATURDAY is 7; any
            // other value falls to the empty default and changes nothing.
            switch (darylist.get(i).getDay()){
                case 1:
                    if(darylist.get(i).ischecked){
                        holder.sunday.setBackground(isactive);
                    }else{
                        holder.sunday.setBackground(ischecked);
                    }

                    //default black
                    holder.sunday.setTextColor(textcolor);
                    break;

                case 2:
                    if(darylist.get(i).ischecked){
                        holder.monday.setBackground(isactive);
                    }else{
                        holder.monday.setBackground(ischecked);
                    }
                    holder.monday.setTextColor(textcolor);
                    break;
                case 3:
                    if(darylist.get(i).ischecked){
                        holder.tuesday.setBackground(isactive);
                    }else{
                        holder.tuesday.setBackground(ischecked);
                    }
                    holder.tuesday.setTextColor(textcolor);
                    break;
                case 4:
                    if(darylist.get(i).ischecked){
                        holder.wednesday.setBackground(isactive);
                    }else{
                        holder.wednesday.setBackground(ischecked);
                    }
                    holder.wednesday.setTextColor(textcolor);
                    break;
                case 5:
                    if(darylist.get(i).ischecked){
                        holder.thursday.setBackground(isactive);
                    }else{
                        holder.thursday.setBackground(ischecked);
                    }
                    holder.thursday.setTextColor(textcolor);
                    break;
                case 6:
                    if(darylist.get(i).ischecked){
                        holder.friday.setBackground(isactive);
                    }else{
                        holder.friday.setBackground(ischecked);
                    }

                    holder.friday.setTextColor(textcolor);
                    break;
                case 7:
                    if(darylist.get(i).ischecked){
                        holder.saturday.setBackground(isactive);
                    }else{
                        holder.saturday.setBackground(ischecked);
                    }

                    holder.saturday.setTextColor(textcolor);
                    break;

                    default:

            }




        }



        //listener

        /**
         * On click
         */

        View.OnClickListener days=new View.OnClickListener() {
            // One listener is shared by all seven day views and picks the day by comparing the
            // clicked view with each holder field.
            @Override
            public void onClick(View view) {

                if(view==holder.sunday){

                    changestatus(Calendar.SUNDAY);

                }

                else if(view==holder.monday){

                    changestatus(2);


                }

                else if(view==holder.tuesday){

                    changestatus(3);

                }

                else if(view==holder.wednesday){

                    changestatus(4);

                }

                else if(view==holder.thursday){

                    changestatus(5);

                }

                else if(view==holder.friday){
                    changestatus(6);

                }

                else if(view==holder.saturday){

                    changestatus(7);

                }





            }

            private void changestatus(int something) { //something is the chosen day
                // If no entry matches the chosen day, daypositin stays 0 and the first entry is
                // toggled instead.
                int daypositin=0;
                for (int g=0;g<darylist.size();g++){
                    if(darylist.get(g).getDay()==something){
                        daypositin=g;
                        break;
                    }
                }

                if (darylist.get(daypositin).ischecked==true){

                    darylist.get(daypositin).setIschecked(false);

                }
                else{
                    darylist.get(daypositin).setIschecked(true);

                }
                // Uses the holder's current adapter position rather than the captured bind
                // position, so the toggle reaches the right slot after earlier removals. Each
                // toggle is then saved straight away through savemethod.
                notifyItemChanged(holder.getAdapterPosition());
                savemethod(holder, holder.getAdapterPosition(),null);

            }





        };

        holder.sunday.setOnClickListener(days);
        holder.monday.setOnClickListener(days);
        holder.tuesday.setOnClickListener(days);
        holder.wednesday.setOnClickListener(days);
        holder.thursday.setOnClickListener(days);
        holder.friday.setOnClickListener(days);
        holder.saturday.setOnClickListener(days);


    }

    private void settheme(@NonNull final viewh holder) {



        // Colors the time, the three button backgrounds, the divider line and the close icon
        // together for each recognised theme.
        if(theme.equals("light")){

            holder.time.setTextColor(Color.BLACK);
            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.alaram.setBackground(mcontext.getDrawable(R.drawable.addcheck));

            holder.line.setBackgroundColor(mcontext.getColor(R.color.gray3));
            holder.imll.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));


        }
        else if(theme.equals("dark")){

            holder.time.setTextColor(mcontext.getColor(R.color.googlewhite));
            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.alaram.setBackground(mcontext.getDrawable(R.drawable.addcheck));

            holder.line.setBackgroundColor(mcontext.getColor(R.color.gray1));
            holder.imll.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white_24dp));

        }
        else if(theme.equals("book")){

            holder.time.setTextColor(mcontext.getColor(R.color.pagetitle));

            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheckgreen));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheckgreen));
            holder.alaram.setBackground(mcontext.getDrawable(R.drawable.addcheckgreen));
            holder.line.setBackgroundColor(mcontext.getColor(R.color.pageline));
            holder.imll.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));

        }




    }

    private void savemethod(@NonNull final viewh holder, final int position, taskadapter taskin){



            // Saving reads the task list from the slot itself, so the taskin argument does not
            // affect the result.
            ArrayList<taskclass> theadaptertask=list.get(position).getTasklist();
            if(theadaptertask!=null){//saving to the list
                if(theadaptertask.size()!=0){
                    // Only one trailing blank task is dropped; blank tasks earlier in the list are
                    // kept.
                    if(theadaptertask.get(theadaptertask.size()-1).getText().equals("")){
                        theadaptertask.remove(theadaptertask.size()-1);
                    }


                    //alaramhelper

                    if(theadaptertask.size()==0){ //for when there are no tasks in saved slot but the data incompleted
                        if(list.get(position).isIsalaram()){
                            maction.setalaram(position,"up","remove",list.get(position).getTime(),list.get(position).getMinute()); //for big list position is the index of the main recycler
                            list.get(position).setIsalaram(false);
                        }


                    }

                    else{
                        if(list.get(position).isIsalaram()){ //for when there are tasks in slot
                            // An active alarm is sent again with "add" so the host receives the
                            // slot's current time and minute after the edit.
                            maction.setalaram(position,"up","add",list.get(position).getTime(),list.get(position).getMinute());
                        }

                    }



                    list.get(position).setTasklist(theadaptertask);


                    list.get(position).setEditing(false);





                    // Utils.updateRate runs only when the slot had at least one task at save time.
                    Utils.updateRate(mcontext);

                }
                else{
                    if(list.get(position).isIsalaram()){
                        maction.setalaram(position,"up","remove",list.get(position).getTime(),list.get(position).getMinute()); //for big list position is the index of the main recycler
                        list.get(position).setIsalaram(false);
                    }

                }
            }
            else{
                if(list.get(position).isIsalaram()){
                    maction.setalaram(position,"up","remove",list.get(position).getTime(),list.get(position).getMinute()); //for big list position is the index of the main recycler
                    list.get(position).setIsalaram(false);
                }

            }



            // Editing is always ended and the row rebound, whatever state the task list was in.
            list.get(position).setEditing(false);
            notifyItemChanged(position);


            holder.save.setVisibility(View.GONE);


//after editing is free refresh parent

            hideSoftkeyyboard(mact,holder.save);
            maction.refreshtaskmonitor();





    }

    private void setMargin(@NonNull recurringadapter.viewh holder, int value,todayclass item) {
        int ret=0;

        // Value 1 gives a 10dp top margin converted with the system density; at density 2.0 that
        // is 20 px, and any other value gives 0.
        if(value==1){

            float px1 = 10 * (Resources.getSystem().getDisplayMetrics().density);

            ret=(int)px1;

            holder.save.setVisibility(View.VISIBLE);

        }

        else {

            holder.save.setVisibility(View.GONE);
        }

        // This check overrides the visibility set just above, so the save button ends up visible
        // exactly when the slot is in editing mode.
        if(item.editing){
            holder.save.setVisibility(View.VISIBLE);
        }
        else{
            holder.save.setVisibility(View.GONE);
        }


        // The cast requires btnrel2 (the days scroll view) to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) holder.btnrel2.getLayoutParams();
        lp.setMargins(0, ret, 0, 0);
        holder.btnrel2.setLayoutParams(lp);
    }

    private void setline(@NonNull final viewh holder){
        holder.time.post(new Runnable() {
            @Override
            public void run() {
                // Places the divider at half the time text's height; for a 48 px time view the top
                // margin is 24 px.
                int height=holder.time.getMeasuredHeight();
                RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) holder.line.getLayoutParams();
                lp.topMargin=height/2;
                holder.line.setLayoutParams(lp);

                holder.remooveslot.post(new Runnable() {
                    @Override
                    public void run() {
                        int height2=holder.time.getMeasuredHeight();
                        RelativeLayout.LayoutParams l2p= (RelativeLayout.LayoutParams) holder.remooveslot.getLayoutParams();
                        // Centres the remove button vertically against the time view: with a 48 px
                        // time and a 32 px button the margin is (48 - 32) / 2 = 8 px.
                        l2p.topMargin=(height2-holder.remooveslot.getMeasuredHeight())/2;
                        holder.remooveslot.setLayoutParams(l2p);
                    }
                });
            }
        });
    }




    private void sethelper(RecyclerView rec,taskadapter grandinnertaskadapter){
        // The inner adapter is given the ItemTouchHelper before it is attached to the
        // RecyclerView.
        ItemTouchHelper.Callback callback = new MyItemTouchHelper(grandinnertaskadapter,mcontext,theme);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        grandinnertaskadapter.settouchhelper(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(rec);
    }

    @Override
    public int getItemCount() {
        // One row per slot in list; rows are added and removed by changing that list directly.
        return list.size();
    }


    public class viewh extends RecyclerView.ViewHolder{

        RelativeLayout reltaskrecc;
        /**
         * btnrel2 is bound to the days view, and setMargin moves it.
         */
        HorizontalScrollView btnrel2,btnrl;
        TextView time;
        RecyclerView rectasks;
        View line;
        RelativeLayout edit,save,addtask,alaram,remooveslot;
        ImageView alrimage,imll;
        TextView sunday,monday,tuesday,wednesday,thursday,friday,saturday;





        public viewh(@NonNull View itemView) {
            super(itemView);

            reltaskrecc=itemView.findViewById(R.id.reltaskrecc);
            btnrel2=itemView.findViewById(R.id.days);
            remooveslot=itemView.findViewById(R.id.removeslot);
            btnrl=itemView.findViewById(R.id.btnrl);
            time=itemView.findViewById(R.id.timrecc);
            rectasks=itemView.findViewById(R.id.rectaksrecc);
            line=itemView.findViewById(R.id.linerecc);
            edit=itemView.findViewById(R.id.editrecc);
            addtask=itemView.findViewById(R.id.addtasksrecc);
            alaram=itemView.findViewById(R.id.alaramrecc);
            save=itemView.findViewById(R.id.savetasksrecc);
            alrimage=itemView.findViewById(R.id.alrimage);
            imll=itemView.findViewById(R.id.imll);
            sunday=itemView.findViewById(R.id.sunday);
            monday=itemView.findViewById(R.id.monday);
            tuesday=itemView.findViewById(R.id.tuesday);
            wednesday=itemView.findViewById(R.id.wednesday);
            thursday=itemView.findViewById(R.id.thursday);
            friday=itemView.findViewById(R.id.friday);
            saturday=itemView.findViewById(R.id.saturday);



        }
    }

    /**
     * Callbacks to the host screen. The string arguments of setalaram are the direction ("up" from
     * row buttons, "down" from task deletion), the action ("add" or "remove"), then the slot's
     * time and minute texts.
     */
    public interface action{
        void addtask(int possition);
        void deletetask(int possition,int positionin);
        dateclass getdateclass();
        void refreshtaskmonitor();
        void setalaram(int position, String down, String localtion, String timr, String Timer);

        void scrollpos(int possition);
        /**
         * Used as the base delay, doubled, before rows after a removed slot are rebound.
         */
        long getmoveduration();
        void openchooser(int bigday, int position, taskadapter theadapter,String to);

    }


    //keyboard closing after colsing
    private void hideSoftkeyyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hides the keyboard from the window that holds view; flag 0 asks for no special hide
            // behaviour.
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

    }

    //or keyboard openinng
    private void showSoftkeyyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Asks the input method to show the keyboard for view, with flag 0 for no special show
            // options.
            inputMethodManager.showSoftInput(view, 0);
        }
    }


}
