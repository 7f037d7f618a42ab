/*
 * Shows a day's schedule as hour rows, where each row holds up to two task slots: a top slot at
 * the hour backed by tasklist and a half-hour slot backed by tasklist30 on a todayclass item.
 * onBindViewHolder hides a half whose list is null. For a present half it builds a nested
 * taskadapter with its own ItemTouchHelper and wires buttons to add, save, edit, toggle an alarm
 * and delete the whole slot. Adding tasks, deleting, alarms and focus tracking go out through the
 * action callback, tagged with "up" or "down" to name the half. Editing and alarm flags live on
 * the todayclass items, and most button handlers change a flag and then call notifyItemChanged so
 * the row rebinds from that state. animpos and animmin pick one row and half for a single
 * highlight animation.
 */
package com.evlezo.fragmentlearn;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Each item is one hour row, and its holder carries both slot views at once. All listeners capture
 * the bind-time adapter position, so anything that removes rows must notify the adapter so that
 * the shifted rows rebind with new positions.
 */
public class onlysortedadapter extends RecyclerView.Adapter<onlysortedadapter.viewh>{
    Context context;
    /**
     * The caller's list, stored by reference rather than copied. Callbacks index it by adapter
     * position, and the delete-slot handlers remove entries from it directly.
     */
    ArrayList<todayclass> list;
    Activity activity;
    /**
     * Compared against "light", "dark" and "book". Any other value leaves the delete overlay
     * colours and the button backgrounds as the layout set them.
     */
    String theme;
    /**
     * Adapter position of the row to flash once when it is next bound. -1 means no row; animate
     * sets it back to -1 after it starts.
     */
    int animpos=-1;
    /**
     * Chooses which half animate colours: 0 is the top slot, and any other value is the half-hour
     * slot.
     */
    int animmin=0;
    parentclass parentclass;
    /**
     * Outer list that gets a delayed bounds transition in setheight and setheight30. Nothing in
     * this class assigns it, and those methods skip that step while it is null.
     */
    RecyclerView rec;
    /**
     * When false, each add-task click first asks calc(), and the premium dialog opens instead if
     * that also returns false.
     */
    boolean purchased;
    action maction;
    /**
     * The alarm buttons only act while this is true.
     */
    boolean ispresentday;
    /**
     * Only stores the arguments. The list shares identity with the caller's, so resetData and the
     * delete handlers change the caller's data too.
     */
    public onlysortedadapter(ArrayList<todayclass> listtoday, Context context
            , Activity activity, String theme, parentclass mparentclass, boolean purchased, boolean ispresentday, action maction) {
        this.list=listtoday;
        this.context=context;
        this.activity=activity;
        this.theme=theme;
        this.parentclass=mparentclass;
        this.purchased=purchased;
        this.ispresentday=ispresentday;
        this.maction=maction;
    }
    /**
     * Empties the shared list and cancels any pending highlight. A full refresh is used because
     * every row is gone.
     */
    public void resetData(){
        list.clear();
        animpos = -1;
        animmin=0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public onlysortedadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater inflater= LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View view=inflater.inflate(R.layout.onlysortedtype,parent,false);
        viewh holder=new viewh(view);
        return holder;
    }

    /**
     * When a row scrolls off screen, any open delete-confirm overlay in either half is closed.
     * Otherwise a recycled holder could come back still showing it over another row's tasks.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull onlysortedadapter.viewh holder) {
        super.onViewDetachedFromWindow(holder);
        hidevisiblity(holder, true, false);
    }

    /**
     * Holds two copies of the same slot layout. Plain names belong to the top slot inside
     * normalup, and names ending in 30 belong to the half-hour slot inside normal30.
     */
    public class viewh extends RecyclerView.ViewHolder{
        LinearLayout normalup;
        TextView time;
        RecyclerView redinsorted;
        RelativeLayout savetasks;
        RelativeLayout alaram;
        HorizontalScrollView btnrl;
        RelativeLayout edit;
        RelativeLayout addtask;
        ImageView alrimage;
        CardView cardslot;
        RelativeLayout dellay;
        TextView delslottxt;
        TextView oc;
        TextView od;

        LinearLayout normal30;
        TextView time30;
        RecyclerView redinsorted30;
        RelativeLayout savetasks30;
        RelativeLayout alaram30;
        HorizontalScrollView btnrl30;
        RelativeLayout edit30;
        RelativeLayout addtask30;
        ImageView alrimage30;
        CardView cardslot30;
        RelativeLayout dellay30;
        TextView delslottxt30;
        TextView oc30;
        TextView od30;


        public viewh(@NonNull View itemView) {
            super(itemView);



            // Both halves include views with identical ids, so every child lookup below is scoped
            // to its container. Searching itemView would return the first half's view for both.
            normalup=itemView.findViewById(R.id.normalup);

            normal30=itemView.findViewById(R.id.normal30);


            time=normalup.findViewById(R.id.timesorted);
            redinsorted=normalup.findViewById(R.id.redinsorted);
            savetasks=normalup.findViewById(R.id.savetasks);
            alaram=normalup.findViewById(R.id.alaram);
            btnrl=normalup.findViewById(R.id.btnrl);
            edit=normalup.findViewById(R.id.edit);
            addtask=normalup.findViewById(R.id.addtaskstoday);
            alrimage=normalup.findViewById(R.id.alrimage);
            cardslot=normalup.findViewById(R.id.cardsort);
            dellay=normalup.findViewById(R.id.dellay);
            delslottxt=normalup.findViewById(R.id.tyu);
            oc=normalup.findViewById(R.id.oc);
            od=normalup.findViewById(R.id.od);

            time30=normal30.findViewById(R.id.timesorted);
            redinsorted30=normal30.findViewById(R.id.redinsorted);
            savetasks30=normal30.findViewById(R.id.savetasks);
            alaram30=normal30.findViewById(R.id.alaram);
            btnrl30=normal30.findViewById(R.id.btnrl);
            edit30=normal30.findViewById(R.id.edit);
            addtask30=normal30.findViewById(R.id.addtaskstoday);
            alrimage30=normal30.findViewById(R.id.alrimage);
            cardslot30=normal30.findViewById(R.id.cardsort);
            dellay30=normal30.findViewById(R.id.dellay);
            delslottxt30=normal30.findViewById(R.id.tyu);
            oc30=normal30.findViewById(R.id.oc);
            od30=normal30.findViewById(R.id.od);



        }
    }
    @SuppressLint({"Recycle", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final viewh holder, final int position) {
        // A null tasklist means the row has no top slot. An empty but non-null list still shows
        // the slot with only its add button.
        todayclass tt =list.get(position);
        if (tt.getTasklist() != null){

            // Sets the save, edit and alarm visibility and the alarm icon from the row's flags
            // before the nested list is rebuilt.
            checkediting(tt, holder);

            holder.time.setText(tt.getTime());
            holder.normalup.setVisibility(View.VISIBLE);


            // The inner list's height grows and shrinks as tasks are added or removed, so its size
            // cannot be treated as fixed.
            holder.redinsorted.setHasFixedSize(false);
            // keeps the inner list from scrolling to focused children
            holder.redinsorted.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false){
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                    return false;
                }

                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            // A fresh nested adapter is built on every bind over the row's own tasklist, in "only"
            // mode. Its callbacks capture tt, holder and this bind's position, which is why row
            // changes must rebind.
            taskadapter taskadapter=new taskadapter(tt.getTasklist(), context, activity, "only", new taskadapter.delete() {
                @Override
                public void del(int position1, taskadapter taskad) {

                    // If the list is already empty when a delete is reported, the slot leaves
                    // editing, hides save and refreshes. Otherwise an index of -1 is ignored, and
                    // a task marked focus asks for confirmation before deleteMethod runs.
                    if (tt.getTasklist().size()==0){
                        tt.setEditing(false);
                        setMargin(holder,0, tt);
                        taskad.changing=false;
                        taskad.notifyItemRemoved(position1);
                        taskad.notifyItemRangeChanged(position1,tt.getTasklist().size());
                        notifyDataSetChanged();
                        setheight(holder,true);
                    }else {
                        int size = tt.getTasklist().size();

                        if (position1 == -1) {
                            return;
                        }
                        taskclass tmp = tt.getTasklist().get(position1);
                        long refno = tt.getTasklist().get(position1).getRefno();

                        // Focused tasks are tracked through actionForFocus, so their deletion goes
                        // through the dialog, which reports the choice after deleting.
                        if (tmp.isFocus()) {

                            showPromptDialog(tmp, "up", refno, tt, position1, position, holder, taskad);
                        } else {

                            deleteMethod("up", refno, tt, position1, position, holder, taskad);
                        }

                    }

                }

                @Override
                public void seltype(int pos, taskadapter taskadapter1) {
                    // Forwards the chooser request with this row's position and "up" so the host
                    // knows which list pos indexes.
                    maction.openchooser(pos, position, taskadapter1, "up");
                }

                @Override
                public void scroll() {
                    maction.scrollpos(position);
                }

                @Override
                public boolean editingstatus() {
                    // Reads the row flag on each call, so the nested adapter sees edit-mode
                    // changes made after it was created.
                    return tt.editing;
                }

                @Override
                public void refreshtasksmonitor(int pos) {

                    // Refreshes the monitor, then reports the task at pos with status 2. The task
                    // is re-read from list rather than from tt.
                    maction.refreshtaskmonitor();

                    for (int s = 0; s <list.get(position).getTasklist().size() ; s++) {

                    }
                    maction.actionForFocus(2, list.get(position).getTasklist().get(pos));

                }

                @Override
                public void focus(boolean focus) {
                    // Forwards the nested adapter's focus change so the host can adjust its height
                    // handling.
                    maction.checkheight(focus);
                }

                @Override
                public void taskTimeChanged(taskclass tt7) {

                }
            }, theme,
                    false);
            // Gives the nested adapter a reference to itself.
            taskadapter.taskadaptersent=taskadapter;

            // Swaps in a new touch helper bound to this adapter and detaches the one left on the
            // recycled view, so only one helper handles the list's gestures.
            sethelper(holder.redinsorted,taskadapter);
            taskadapter.rec=holder.redinsorted;


            // The adapter is attached only after its helper and rec reference are set.
            holder.redinsorted.setAdapter(taskadapter);


            // Copies the row's editing flag onto the nested adapter and redraws every task so each
            // one switches between edit and display form.
            if (tt.editing){
                taskadapter.editing=true;
                taskadapter.notifyDataSetChanged();

            }else {
                taskadapter.editing=false;
                taskadapter.notifyDataSetChanged();

            }



            // Decides whether edit and alarm are offered from whether the list is empty and
            // whether the slot is being edited.
            checkeditvisiblity(tt, holder);






            // Appends one blank task through the host and puts the top slot into editing mode.
            holder.addtask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Only unpurchased users are gated. calc() reads the database on each click,
                    // and when it returns false nothing is added and the premium dialog opens.
                    if (!purchased&&!calc()){
                        returnmethod();
                    }else {

                        if (tt.getTasklist() != null) {


                            // A new task is added only when the last task has text, so the list
                            // holds at most one blank trailing task. For example, with ["Buy
                            // milk", ""] the click adds nothing but still enters editing.
                            if (tt.getTasklist().size() != 0) {
                                if (!tt.getTasklist().get(tt.getTasklist().size() - 1).getText().equals("")) {
                                    maction.addtask(position, "", "up");
                                    // The insert position assumes maction.addtask appended to this
                                    // same list object before returning. For example, after the
                                    // list grows from 2 to 3, item 2 is announced.
                                    taskadapter.notifyItemInserted(tt.getTasklist().size() - 1);
                                    setMargin(holder, 1, tt);
                                }
                            } else {
                                maction.addtask(position, "", "up");
                                taskadapter.notifyItemInserted(tt.getTasklist().size() - 1);
                                setMargin(holder, 1, tt);
                            }

                        } else {
                            maction.addtask(position, "", "up");
                            taskadapter.notifyItemInserted(tt.getTasklist().size() - 1);
                            setMargin(holder, 1, tt);
                        }
                        // Focus is taken from whatever view holds it and parked on the add button
                        // before the row rebinds.
                        if (activity.getCurrentFocus() != null) {

                            activity.getCurrentFocus().clearFocus();
                        }

                        holder.addtask.requestFocus();

                        // Editing is switched on and the row rebound. Edit and alarm are hidden at
                        // once so they do not flash before the rebind.
                        tt.setEditing(true);
                        notifyItemChanged(position);
                        holder.edit.setVisibility(View.GONE);
                        holder.alaram.setVisibility(View.GONE);
                        maction.checkheight(true);
                    }

                }
            });

            holder.savetasks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.getCurrentFocus() != null) {

                        activity.getCurrentFocus().clearFocus();
                    }
                    holder.savetasks.requestFocus();
                    // savemethod trims and stores the list and ends editing. The list is then
                    // re-read from the row so saveForFocus gets the trimmed version.
                    savemethod(holder, position, taskadapter);


                    maction.saveForFocus(2, list.get(position).getTasklist());
                }
            });
            // Enters editing mode through a rebind. It uses list.get(position) rather than tt, so
            // the flag lands on whatever row now sits at that position.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity.getCurrentFocus() != null) {

                        activity.getCurrentFocus().clearFocus();
                    }
                    holder.edit.requestFocus();
                    list.get(position).setEditing(true);
                    notifyItemChanged(position);
                    holder.edit.setVisibility(View.GONE);
                    holder.alaram.setVisibility(View.GONE);
                    maction.checkheight(true);


                }
            });
            // Toggles the alarm for the top slot. It is accepted only for the present day and only
            // before the slot's start time.
            holder.alaram.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View v) {

                    if (!ispresentday){
                        return;
                    }


                    // The slot start is the row's date from the host plus the hour that timelist
                    // derives from the row's time text, at minute 0. For example, getStart() 14
                    // gives 14:00:00.000 on that date.
                    dateclass dateClass = maction.getdateclass();

                    long current = System.currentTimeMillis();
                    timelist timelist = new timelist();
                    timelist.getList();
                    timelist.setBegtime(tt.getTime());
                    int st = timelist.getStart();


                    Calendar calendar = Calendar.getInstance();
                    calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, 0, 0);
                    // Calendar.getInstance() carries the current milliseconds, so they are cleared
                    // to make the start an exact instant.
                    calendar.set(Calendar.MILLISECOND, 0);

                    long selected = calendar.getTimeInMillis();
                    // slot has already started
                    if (current > selected) {
                        return;
                    }


                    // The host is told first, then the row flag and icon are flipped. The time
                    // passed is the row's hour text.
                    if (list.get(position).isIsalaram()) {
                        //remove alaram

                        maction.setalaram(position, "up", "remove", tt.getTime());

                        list.get(position).setIsalaram(false);
                        holder.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
                    } else {

                        //add alaram

                        maction.setalaram(position, "up", "add", tt.getTime());

                        list.get(position).setIsalaram(true);
                        holder.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
                    }

                    // Refreshes the monitor after either change.
                    maction.refreshtaskmonitor();
                }
            });


            // Tapping the card toggles the delete-slot overlay. Opening it turns the task list and
            // button bar INVISIBLE rather than GONE, so they keep their space and the card does
            // not change height.
            holder.cardslot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.dellay.getVisibility() == View.VISIBLE) {
                        holder.dellay.setVisibility(View.GONE);
                        holder.redinsorted.setVisibility(View.VISIBLE);
                        holder.btnrl.setVisibility(View.VISIBLE);

                    } else {
                        holder.redinsorted.setVisibility(View.INVISIBLE);
                        holder.btnrl.setVisibility(View.INVISIBLE);
                        // Colours the overlay to match the theme. oc is the cancel text and od the
                        // delete text.
                        if (theme.equals("light")) {

                            holder.dellay.setBackgroundColor(Color.WHITE);
                            holder.delslottxt.setTextColor(Color.BLACK);

                            holder.oc.setTextColor(activity.getColor(R.color.gray1));
                            holder.od.setTextColor(activity.getColor(R.color.completecolorred));
                        } else if (theme.equals("dark")) {

                            holder.dellay.setBackgroundColor(Color.BLACK);
                            holder.delslottxt.setTextColor(Color.WHITE);

                            holder.oc.setTextColor(Color.WHITE);
                            holder.od.setTextColor(activity.getColor(R.color.redlabeldark));
                        } else if (theme.equals("book")) {

                            holder.dellay.setBackgroundColor(activity.getColor(R.color.page));

                            holder.delslottxt.setTextColor(activity.getColor(R.color.pagetext));

                            holder.oc.setTextColor(activity.getColor(R.color.gray1));
                            holder.od.setTextColor(activity.getColor(R.color.completecolorred));

                        }

                        holder.dellay.setVisibility(View.VISIBLE);
                        // Builds the prompt from the displayed time in upper case. For example, "9
                        // am" gives "Delete 9 AM time slot?".
                        String fromdate = holder.time.getText().toString().toUpperCase();
                        String msg = "Delete " + fromdate + " time slot?";
                        holder.delslottxt.setText(msg);
                        // Cancel and delete listeners are rewired each time the overlay opens, so
                        // they carry this bind's position.
                        setclickoptions(holder, position);
                    }
                }
            });
        }else {
            // No top slot: the half is hidden, and the layout manager and adapter are dropped so a
            // recycled holder stops showing another row's tasks.
            holder.normalup.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);
            holder.alaram.setVisibility(View.GONE);

            holder.redinsorted.setLayoutManager(null);
            holder.redinsorted.setAdapter(null);
            // Hides the save button according to the row's editing flag.
            setMargin(holder,0, tt);
        }
        // Half-hour slot. It mirrors the top slot above, using tasklist30, editin30, isalaram30
        // and "down".
        if (tt.getTasklist30() != null){
            checkediting30(tt,holder);

            holder.normal30.setVisibility(View.VISIBLE);

            // Splits the row time on spaces and inserts ":30" after the first part. For example,
            // "9 AM" gives "9:30 AM". A time without a space throws ArrayIndexOutOfBoundsException
            // here.
            String t30=tt.getTime().split(" ")[0]+":30 "+tt.getTime().split(" ")[1];

            holder.time30.setText(t30);


            holder.redinsorted30.setHasFixedSize(false);
            holder.redinsorted30.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false){
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                    return false;
                }

                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            // Second nested adapter over tasklist30. Its callbacks route to the same host methods
            // tagged "down".
            taskadapter taskadapter=new taskadapter(tt.getTasklist30(), context, activity, "only", new taskadapter.delete() {
                @Override
                public void del(int position1, taskadapter taskad) {

                    // Same delete handling as the top slot, with the confirmation dialog and
                    // deleteMethod told "down".
                    if (tt.getTasklist30().size()==0){
                        tt.setEditin30(false);
                        setMargin30(holder,0, tt);
                        taskad.changing=false;
                        taskad.notifyItemRemoved(position1);
                        taskad.notifyItemRangeChanged(position1,tt.getTasklist30().size());
                        notifyDataSetChanged();
                        setheight30(holder,true);
                    }else{
                        int size=tt.getTasklist30().size();

                        if (position1==-1){
                            return;
                        }
                        taskclass tmp=tt.getTasklist30().get(position1);
                        long refno=tt.getTasklist30().get(position1).getRefno();

                        if (tmp.isFocus()){

                            showPromptDialog(tmp,"down",refno,tt,position1,position,holder,taskad);
                        }else {

                            deleteMethod("down", refno, tt, position1, position, holder, taskad);
                        }

                    }

                }

                @Override
                public void seltype(int pos, taskadapter taskadapter1) {
                    maction.openchooser(pos, position, taskadapter1, "down");
                }

                @Override
                public void scroll() {
                    maction.scrollpos(position);
                }

                @Override
                public boolean editingstatus() {
                    // Live read of the half-hour editing flag.
                    return tt.editin30;
                }

                @Override
                public void refreshtasksmonitor(int pos) {

                    maction.refreshtaskmonitor();
                    // Reports the task at pos from tasklist30 with status 2.
                    maction.actionForFocus(2, list.get(position).getTasklist30().get(pos));

                }

                @Override
                public void focus(boolean focus) {
                    maction.checkheight(focus);

                }

                @Override
                public void taskTimeChanged(taskclass tt7) {

                }
            }, theme, false);
            taskadapter.taskadaptersent=taskadapter;

            // Same helper swap as the top slot, on the half-hour list view.
            sethelper30(holder.redinsorted30,taskadapter);
            taskadapter.rec=holder.redinsorted30;


            holder.redinsorted30.setAdapter(taskadapter);


            // Mirrors editin30 onto the nested adapter and redraws all its tasks.
            if (tt.editin30){
                taskadapter.editing=true;
                taskadapter.notifyDataSetChanged();

            }else {
                taskadapter.editing=false;
                taskadapter.notifyDataSetChanged();

            }

            checkeditvisiblity30(tt,holder);

            holder.addtask30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same purchase gate as the top add button.
                    if (!purchased&&!calc()){
                        returnmethod();
                    }else {

                        if (tt.getTasklist30() != null) {


                            if (tt.getTasklist30().size() != 0) {
                                // Adds a blank task only if the last one has text, so there is at
                                // most one empty task at the end.
                                if (!tt.getTasklist30().get(tt.getTasklist30().size() - 1).getText().equals("")) {
                                    maction.addtask(position, "", "down");
                                    taskadapter.notifyItemInserted(tt.getTasklist30().size() - 1);
                                    setMargin30(holder, 1, tt);
                                }
                            } else {
                                maction.addtask(position, "", "down");
                                taskadapter.notifyItemInserted(tt.getTasklist30().size() - 1);
                                setMargin30(holder, 1, tt);
                            }

                        } else {
                            maction.addtask(position, "", "down");
                            taskadapter.notifyItemInserted(tt.getTasklist30().size() - 1);
                            setMargin30(holder, 1, tt);
                        }
                        if (activity.getCurrentFocus() != null) {

                            activity.getCurrentFocus().clearFocus();
                        }

                        holder.addtask30.requestFocus();

                        // Enters half-hour editing and rebinds the row.
                        tt.setEditin30(true);
                        notifyItemChanged(position);
                        holder.edit30.setVisibility(View.GONE);
                        holder.alaram30.setVisibility(View.GONE);

                        maction.checkheight(true);


                    }

                }
            });
            holder.savetasks30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (activity.getCurrentFocus() != null) {

                        activity.getCurrentFocus().clearFocus();
                    }
                    holder.savetasks30.requestFocus();
                    // Saves the half-hour list, then reports its trimmed state with status 2.
                    savemethod30(holder, position, taskadapter);
                    maction.saveForFocus(2, list.get(position).getTasklist30());

                }
            });
            holder.edit30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (activity.getCurrentFocus() != null) {

                        activity.getCurrentFocus().clearFocus();
                    }
                    holder.edit30.requestFocus();

                    // Switches half-hour editing on via the row at this position and rebinds.
                    list.get(position).setEditin30(true);
                    notifyItemChanged(position);
                    holder.edit30.setVisibility(View.GONE);
                    holder.alaram30.setVisibility(View.GONE);

                    maction.checkheight(true);

                }
            });
            holder.alaram30.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View v) {

                    // Same day and start-time rules as the top alarm.
                    if (!ispresentday){
                        return;
                    }

                    dateclass dateClass = maction.getdateclass();

                    long current = System.currentTimeMillis();
                    timelist timelist = new timelist();
                    timelist.getList();
                    timelist.setBegtime(tt.getTime());
                    int st = timelist.getStart();


                    Calendar calendar = Calendar.getInstance();
                    // Minute 30 gives the half-hour start. For example, getStart() 14 gives
                    // 14:30:00.000.
                    calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, 30, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    long selected = calendar.getTimeInMillis();
                    // half-hour slot has already started
                    if (current > selected) {
                        return;
                    }


                    // The host receives the row's hour text with "down", not the ":30" label
                    // shown.
                    if (list.get(position).isIsalaram30()) {
                        //remove alaram

                        maction.setalaram(position,"down","remove",tt.getTime());

                        list.get(position).setIsalaram30(false);
                        holder.alrimage30.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
                    } else {

                        //add alaram

                        maction.setalaram(position,"down","add",tt.getTime());

                        list.get(position).setIsalaram30(true);
                        holder.alrimage30.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
                    }

                    maction.refreshtaskmonitor();
                }
            });
            // Same overlay toggle as the top card, for the half-hour slot.
            holder.cardslot30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.dellay30.getVisibility() == View.VISIBLE) {
                        holder.dellay30.setVisibility(View.GONE);
                        holder.redinsorted30.setVisibility(View.VISIBLE);
                        holder.btnrl30.setVisibility(View.VISIBLE);
                    } else {
                        holder.redinsorted30.setVisibility(View.INVISIBLE);
                        holder.btnrl30.setVisibility(View.INVISIBLE);

                        if (theme.equals("light")) {
                            holder.dellay30.setBackgroundColor(Color.WHITE);
                            holder.delslottxt30.setTextColor(Color.BLACK);

                            holder.oc30.setTextColor(activity.getColor(R.color.gray1));
                            holder.od30.setTextColor(activity.getColor(R.color.completecolorred));
                        } else if (theme.equals("dark")) {
                            holder.dellay30.setBackgroundColor(Color.BLACK);
                            holder.delslottxt30.setTextColor(Color.WHITE);

                            holder.oc30.setTextColor(Color.WHITE);
                            holder.od30.setTextColor(activity.getColor(R.color.redlabeldark));
                        } else if (theme.equals("book")) {
                            holder.dellay30.setBackgroundColor(activity.getColor(R.color.page));

                            holder.delslottxt30.setTextColor(activity.getColor(R.color.pagetext));

                            holder.oc30.setTextColor(activity.getColor(R.color.gray1));
                            holder.od30.setTextColor(activity.getColor(R.color.completecolorred));

                        }
                        // The prompt uses the ":30" label, for example "Delete 9:30 AM time
                        // slot?".
                        holder.dellay30.setVisibility(View.VISIBLE);
                        String fromdate = holder.time30.getText().toString().toUpperCase();
                        String msg = "Delete " + fromdate + " time slot?";
                        holder.delslottxt30.setText(msg);
                        setclickoptions30(holder, position);
                    }
                }
            });
        }else{
            holder.normal30.setVisibility(View.GONE);
            holder.edit30.setVisibility(View.GONE);
            holder.alaram30.setVisibility(View.GONE);

            holder.redinsorted30.setLayoutManager(null);
            holder.redinsorted30.setAdapter(null);
            setMargin30(holder,0, tt);
        }

        // Only the row whose position matches animpos flashes, and animate resets animpos so later
        // binds do not repeat it.
        if (animpos!=-1&&animpos==position){

            animate(holder);
        }
        // Button backgrounds are set on every bind so recycled holders take this adapter's theme.
        settheme(holder);

    }


    /**
     * Asks before deleting a focused task. Both buttons delete it and differ only in the status
     * sent afterwards: the no button sends 1 and the yes button sends 3, each with the removed
     * task.
     */
    private void showPromptDialog(taskclass tmp, String where, long refno, todayclass tt, int pos, int position, viewh holder, taskadapter taskad) {
        String msg = context.getString(R.string.delete_from_focus);

        final Dialog dil = new Dialog(context);
        dil.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dil.setCanceledOnTouchOutside(true);
        // Uses the shared exit-dialog layout. Only its message, yes and no views are used here.
        dil.setContentView(R.layout.exitdialog);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // The window is first sized to the full screen width with a transparent background, so
        // only the layout's own shape shows.
        dil.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dil.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView savetext=dil.findViewById(R.id.savetext);
        TextView yes=dil.findViewById(R.id.yesdail);
        TextView no=dil.findViewById(R.id.nodail);
        savetext.setText(msg);
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dil.dismiss();
                // The deletion runs before the focus action, so the host sees the list already
                // without the task.
                deleteMethod(where, refno, tt, pos, position, holder, taskad);

                maction.actionForFocus(1, tmp);


            }
        });
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dil.dismiss();
                deleteMethod(where, refno, tt, pos, position, holder, taskad);

                maction.actionForFocus(3, tmp);

            }
        });
        // The dialog is set to 90 percent of the screen width through the window attributes. For
        // example, 1080 px gives 972 px.
        int dialogWidth = width * 90 / 100;


        WindowManager.LayoutParams params = dil.getWindow().getAttributes();
        params.width = dialogWidth;

        dil.show();
    }


    /**
     * Removes the task at pos from the half named by where ("down" for tasklist30, otherwise
     * tasklist). If that empties the list, the slot leaves editing, any alarm is removed, the host
     * deletes the task by refno and heights are rechecked. Otherwise the slot stays in editing.
     * Both halves then notify the nested and outer adapters and animate the height change.
     */
    private void deleteMethod(String where, long refno, todayclass tt, int pos, int position, viewh holder, taskadapter taskad) {
        if (where.equals("down")) {
            // remove(int) removes by index, and pos must be a valid index into the list.
            tt.getTasklist30().remove(pos);
            if (tt.getTasklist30().size() == 0) {
                tt.setEditin30(false);

                if (tt.isIsalaram30()){
                    tt.setIsalaram30(false);
                    // The alarm is cleared on the row and at the host only when the last task
                    // goes, since an empty slot has nothing to remind about.
                    maction.setalaram(position,"down","remove",tt.getTime());

                }


                setMargin30(holder, 0, tt);
                maction.refreshtaskmonitor();

                // refno was read before removal, so it names the removed task.
                maction.deletetask(refno, "down");
                maction.checkheight(false);

            } else {
                tt.setEditin30(true);
                setMargin30(holder, 1, tt);
            }
            // The removal is announced and the following items are rebound so their positions
            // match the shortened list.
            taskad.changing = false;
            taskad.notifyItemRemoved(pos);
            taskad.notifyItemRangeChanged(pos, tt.getTasklist30().size());
            // Full outer refresh so checkeditvisiblity and the save button reflect the new list
            // state.
            notifyDataSetChanged();
            setheight30(holder, true);
        } else {
            tt.getTasklist().remove(pos);
            if (tt.getTasklist().size() == 0) {
                tt.setEditing(false);
                if (tt.isIsalaram()){
                    tt.setIsalaram(false);
                    maction.setalaram(position,"up","remove",tt.getTime());
                }
                // Same handling for the top slot with "up".
                setMargin(holder, 0, tt);
                maction.refreshtaskmonitor();

                maction.deletetask(refno, "up");
                maction.checkheight(false);
            } else {
                tt.setEditing(true);
                setMargin(holder, 1, tt);
            }
            taskad.changing = false;
            taskad.notifyItemRemoved(pos);
            taskad.notifyItemRangeChanged(pos, tt.getTasklist().size());
            notifyDataSetChanged();
            setheight(holder, true);
        }
    }

    /**
     * Sets the top save button's visibility. Because the tt.editing check runs after the src
     * check, the save button ends up visible exactly when the slot is being edited.
     */
    private void setMargin(viewh holder, int src, todayclass tt) {
        if (src == 1) {
            holder.savetasks.setVisibility(View.VISIBLE);
        } else {
            holder.savetasks.setVisibility(View.GONE);
        }
        if (tt.editing){
            holder.savetasks.setVisibility(View.VISIBLE);
        }else {
            holder.savetasks.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setMargin for the half-hour save button and editin30.
     */
    private void setMargin30(viewh holder, int src, todayclass tt) {
        if (src == 1) {
            holder.savetasks30.setVisibility(View.VISIBLE);
        } else {
            holder.savetasks30.setVisibility(View.GONE);
        }

        if (tt.editin30){
            holder.savetasks30.setVisibility(View.VISIBLE);
        }else {
            holder.savetasks30.setVisibility(View.GONE);
        }
    }

    /**
     * Closes delete-confirm overlays and restores the list and buttons they covered. With si true
     * both halves are closed; otherwise isup picks the top half when true and the half-hour half
     * when false. A half without a visible overlay is left as it is.
     */
    private void hidevisiblity(viewh holder, boolean si, boolean isup) {

        if (si){

            if (holder.dellay30.getVisibility() == View.VISIBLE) {
                holder.dellay30.setVisibility(View.GONE);
                holder.redinsorted30.setVisibility(View.VISIBLE);
                holder.btnrl30.setVisibility(View.VISIBLE);
            }
            if (holder.dellay.getVisibility() == View.VISIBLE) {
                holder.dellay.setVisibility(View.GONE);
                holder.redinsorted.setVisibility(View.VISIBLE);
                holder.btnrl.setVisibility(View.VISIBLE);
            }

        }else {
            if (isup) {
                if (holder.dellay.getVisibility() == View.VISIBLE) {
                    holder.dellay.setVisibility(View.GONE);
                    holder.redinsorted.setVisibility(View.VISIBLE);
                    holder.btnrl.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.dellay30.getVisibility() == View.VISIBLE) {
                    holder.dellay30.setVisibility(View.GONE);
                    holder.redinsorted30.setVisibility(View.VISIBLE);
                    holder.btnrl30.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Wires the top overlay's buttons: oc only closes the overlay, and od removes the whole top
     * slot of the row at the captured position.
     */
    private void setclickoptions(viewh holder, final int position) {
        holder.oc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                hidevisiblity(holder, false, true);
            }
        });
        holder.od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list is dropped, each focused task is reported with status 1, then
                // tasklist is set to null so the top half hides on rebind.
                list.get(position).setEditing(false);
                if (list.get(position).getTasklist() != null) {
                    for (int i = 0; i < list.get(position).getTasklist().size(); i++) {
                        if (list.get(position).getTasklist().get(i).isFocus()) {

                            maction.actionForFocus(1, list.get(position).getTasklist().get(i));
                        }
                    }
                }
                list.get(position).setTasklist(null);
                // If the row has no half-hour slot either, the row is removed from the list. The
                // later rows are rebound so their captured positions shift down by one.
                if (list.get(position).getTasklist30() == null) {

                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, list.size());

                } else {

                    notifyItemChanged(position);

                }

                notifyItemChanged(position);

                // The monitor refresh and height check run after either outcome.
                maction.refreshtaskmonitor();
                maction.checkheight(false);

            }
        });
    }

    /**
     * Same as setclickoptions for the half-hour overlay and tasklist30.
     */
    private void setclickoptions30(viewh holder, final int position) {
        holder.oc30.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                hidevisiblity(holder, false, false);
            }
        });
        holder.od30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setEditin30(false);
                if (list.get(position).getTasklist30() != null) {
                    for (int i = 0; i < list.get(position).getTasklist30().size(); i++) {
                        if (list.get(position).getTasklist30().get(i).isFocus()) {

                            maction.actionForFocus(1, list.get(position).getTasklist30().get(i));
                        }
                    }
                }
                // With tasklist30 null and no top slot, the row leaves the list. Otherwise only
                // the half-hour half disappears on rebind.
                list.get(position).setTasklist30(null);
                if (list.get(position).getTasklist() == null) {

                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, list.size());

                } else {

                    notifyItemChanged(position);

                }

                maction.refreshtaskmonitor();
                maction.checkheight(false);

            }
        });
    }

    /**
     * Fades the chosen half's background from colorPrimary to colour int 0, which is fully
     * transparent, over 2.5 seconds.
     */
    private void animate(final viewh holder) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                context.getColor(R.color.colorPrimary),
                0
        );
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                // animmin is read on every frame, so changing it during the fade switches which
                // half is painted.
                if (animmin == 0) {

                    holder.normalup.setBackgroundColor((int) animator.getAnimatedValue());
                } else {
                    holder.normal30.setBackgroundColor((int) animator.getAnimatedValue());
                }

            }

        });
        colorAnimation.setDuration(2500);
        colorAnimation.start();

        // Cleared at once rather than when the fade ends, so a rebind during the fade does not
        // start it again.
        animpos = -1;

    }

    /**
     * The ItemTouchHelper attached to a list view is kept in its tag under R.id.redinsorted. The
     * old one is detached before a new one is attached, so a recycled view never has two helpers
     * reacting to the same gesture. The helper is also given to the adapter.
     */
    private void sethelper(RecyclerView redinsorted, taskadapter taskadapter) {
        Object old = redinsorted.getTag(R.id.redinsorted);
        if (old instanceof ItemTouchHelper) {
            ((ItemTouchHelper) old).attachToRecyclerView(null);
        }
        MyItemTouchHelper myItemTouchHelper=new MyItemTouchHelper(taskadapter,context,theme);
        ItemTouchHelper ith = new ItemTouchHelper(myItemTouchHelper);
        taskadapter.settouchhelper(ith);
        ith.attachToRecyclerView(redinsorted);
        redinsorted.setTag(R.id.redinsorted, ith);
    }

    /**
     * Same as sethelper. It uses the same tag key, which does not clash because the tag lives on
     * the half-hour list view.
     */
    private void sethelper30(RecyclerView redinsorted30, taskadapter taskadapter) {
        Object old = redinsorted30.getTag(R.id.redinsorted);
        if (old instanceof ItemTouchHelper) {
            ((ItemTouchHelper) old).attachToRecyclerView(null);
        }
        MyItemTouchHelper myItemTouchHelper=new MyItemTouchHelper(taskadapter,context,theme);
        ItemTouchHelper ith = new ItemTouchHelper(myItemTouchHelper);
        taskadapter.settouchhelper(ith);
        ith.attachToRecyclerView(redinsorted30);
        redinsorted30.setTag(R.id.redinsorted, ith);
    }

    /**
     * Saves the half-hour slot. A blank trailing task is dropped. If nothing is left, any alarm is
     * removed; if tasks remain and the alarm is on, add is sent again as long as the slot has not
     * begun. Editing always ends, the row rebinds, the keyboard hides and heights are rechecked.
     */
    private void savemethod30(viewh holder, int position, taskadapter taskadapter){
        ArrayList<taskclass> templist = list.get(position).getTasklist30();
        if (templist != null) {
            if (templist.size() != 0) {
                // drop a trailing empty task
                if (templist.get(templist.size() - 1).getText().equals("")) {
                    // Only the last task is checked, because the add buttons allow at most one
                    // blank task at the end.
                    templist.remove(templist.size() - 1);
                }
                if (templist.size()==0){
                    if (list.get(position).isIsalaram30()){
                        maction.setalaram(position,"down","remove",list.get(position).getTime());
                        list.get(position).setIsalaram30(false);
                    }
                }else{
                    if (list.get(position).isIsalaram30()){


                        dateclass dateClass = maction.getdateclass();

                        long current = System.currentTimeMillis();
                        timelist timelist = new timelist();
                        timelist.getList();
                        timelist.setBegtime(list.get(position).getTime());
                        int st = timelist.getStart();


                        Calendar calendar = Calendar.getInstance();
                        // Half-hour start on the row's date, for example 14:30:00.000 when
                        // getStart() is 14.
                        calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, 30, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        long selected = calendar.getTimeInMillis();
                        // Add is re-sent when the slot starts now or later, including the exact
                        // start instant, and never for a past slot.
                        if (current<=selected) {
                        maction.setalaram(position,"down","add",list.get(position).getTime());
                        }
                    }

                }
                list.get(position).setTasklist30(templist);
                list.get(position).setEditin30(false);

                if (list.get(position).isIsalaram30()){


                    dateclass dateClass = maction.getdateclass();

                    long current = System.currentTimeMillis();
                    timelist timelist = new timelist();
                    timelist.getList();
                    timelist.setBegtime(list.get(position).getTime());
                    int st = timelist.getStart();


                    Calendar calendar = Calendar.getInstance();
                    calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, 30, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    long selected = calendar.getTimeInMillis();
                    if (current<=selected) {
                    maction.setalaram(position,"down","add",list.get(position).getTime());
                    }
                }
                // Runs only when the list had tasks before trimming.
                Utils.updateRate(context);
            } else {
                // An empty list with the alarm on has the alarm removed.
                if (list.get(position).isIsalaram30()){
                    maction.setalaram(position,"down","remove",list.get(position).getTime());

                    list.get(position).setIsalaram30(false);
                }
            }
        }else {
            // A null list also removes any alarm left on the row.
            if (list.get(position).isIsalaram30()){
                maction.setalaram(position,"down","remove",list.get(position).getTime());
                list.get(position).setIsalaram30(false);
            }
        }
        // These final steps run on every path, including when the list is null.
        list.get(position).setEditin30(false);
        notifyItemChanged(position);
        holder.savetasks30.setVisibility(View.GONE);
        hideSoftkeyyboard(activity, holder.savetasks30);
        maction.refreshtaskmonitor();
        maction.checkheight(false);
    }

    /**
     * Top-slot save, the same as savemethod30 but at minute 0 and with "up". It does not re-check
     * the alarm after storing the list.
     */
    private void savemethod(viewh holder, int position, taskadapter taskadapter){
        ArrayList<taskclass> templist = list.get(position).getTasklist();
        if (templist != null) {
            if (templist.size() != 0) {
                // drop a trailing empty task
                if (templist.get(templist.size() - 1).getText().equals("")) {
                    templist.remove(templist.size() - 1);
                }

                if (templist.size()==0){
                    if (list.get(position).isIsalaram()){
                        maction.setalaram(position,"up","remove",list.get(position).getTime());
                        list.get(position).setIsalaram(false);
                    }
                }else{
                    if (list.get(position).isIsalaram()){


                        dateclass dateClass = maction.getdateclass();

                        long current = System.currentTimeMillis();
                        timelist timelist = new timelist();
                        timelist.getList();
                        timelist.setBegtime(list.get(position).getTime());
                        int st = timelist.getStart();


                        Calendar calendar = Calendar.getInstance();
                        // Minute 0 gives the hour start, for example 14:00:00.000 when getStart()
                        // is 14.
                        calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, 0, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        long selected = calendar.getTimeInMillis();
                        if (current<=selected) {
                        maction.setalaram(position,"up","add",list.get(position).getTime());
                        }
                    }
                }
                list.get(position).setTasklist(templist);
                list.get(position).setEditing(false);
                // Runs only when the list had tasks before trimming.
                Utils.updateRate(context);

            } else {
                if (list.get(position).isIsalaram()){
                    maction.setalaram(position,"up","remove",list.get(position).getTime());

                    list.get(position).setIsalaram(false);
                }
            }
        }else {
            if (list.get(position).isIsalaram()){
                maction.setalaram(position,"up","remove",list.get(position).getTime());

                list.get(position).setIsalaram(false);
            }
        }
        // These final steps run on every path, including a null or empty list.
        list.get(position).setEditing(false);
        notifyItemChanged(position);
        holder.savetasks.setVisibility(View.GONE);
        hideSoftkeyyboard(activity, holder.savetasks);
        maction.refreshtaskmonitor();
        maction.checkheight(false);
    }






    /**
     * Callbacks to the host. where and up take "up" for the top slot and "down" for the half-hour
     * slot. currentpos is a row position in list, and the int status values this adapter sends are
     * 1, 2 and 3.
     */
    public interface action {
        void saveForFocus(int status, ArrayList<taskclass> tasklist);

        void actionForFocus(int status, taskclass tt);

        void refreshtaskmonitor();

        /**
         * Receives the refno of a task removed from a slot that just became empty.
         */
        void deletetask(long tnn, String where);

        /**
         * Expected to append a task with the given text to the named list of the row at currentpos
         * before returning, because callers notify the insert right after.
         */
        void addtask(int currentpos, String text, String where);


        void checkheight(boolean check);


        void openchooser(int opts, int currentpos, taskadapter taskadapter, String up);


        /**
         * Supplies the date whose year, month and day int values are used to build slot start
         * times.
         */
        dateclass getdateclass();

        void scrollpos(int currentpos);


        /**
         * type is "add" or "remove". time is the row's hour text even for the half-hour slot, so
         * where decides which half is meant.
         */
        void setalaram(int currentpos, String where,String type, String time);
    }

    /**
     * Shows the premium dialog sized to the screen width. Choosing premium refreshes the monitor,
     * opens Purchasepage and dismisses the dialog. activity must be a FragmentActivity or the cast
     * throws.
     */
    private void returnmethod() {


        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        CustomPremiumDialog customPremiumDialog = CustomPremiumDialog.Companion.newInstance(context, width);
        customPremiumDialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {

                maction.refreshtaskmonitor();
                Intent purchaseintent=new Intent(activity, Purchasepage.class);
                activity.startActivity(purchaseintent);
                customPremiumDialog.dismiss();
            }
        });
        customPremiumDialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "prem_dialog");
    }

    /**
     * Asks totalcalculator about the current rows plus the recurring rows stored in the database.
     * True lets an unpurchased user add a task.
     */
    private boolean calc() {
        return
                new totalcalculator(context,activity,list,getrecclist()).calculatepurchase();
    }

    /**
     * Reads the "recurrings" column of the first row of datatable as Gson JSON into a list of
     * todayclass. An empty table returns an empty list.
     */
    private ArrayList<todayclass> getrecclist() {
        ArrayList<todayclass> rec=new ArrayList<>();

        String row="recurrings";

        datahelper datahelper = new datahelper(context);
        // getWritableDatabase opens the database, creating or upgrading it through datahelper if
        // needed.
        SQLiteDatabase sqLiteDatabase = datahelper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.query("datatable", null, null, null, null, null, null);
        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);
            String tmp = cursor.getString(cursor.getColumnIndex(row));
            rec = new Gson().fromJson(tmp,new TypeToken<ArrayList<todayclass>>(){}.getType());

        }

        // The cursor is closed on both paths, whether or not a row was found.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return rec;
    }

    /**
     * Shows save and hides edit and alarm while the top slot is being edited. Outside editing only
     * save is hidden, and checkeditvisiblity decides edit and alarm later. The alarm icon follows
     * the isalaram field.
     */
    private void checkediting(todayclass tt, viewh holder) {

        if (tt.editing){
            holder.savetasks.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
            holder.alaram.setVisibility(View.GONE);
        }else {
            holder.savetasks.setVisibility(View.GONE);
        }

        if (tt.isalaram){
            holder.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
        }else{
            holder.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
        }
    }
    
    /**
     * Same as checkediting for the half-hour slot, using editin30 and isalaram30.
     */
    private void checkediting30(todayclass tt, viewh holder) {
        
        if (tt.editin30){
            holder.savetasks30.setVisibility(View.VISIBLE);
            holder.edit30.setVisibility(View.GONE);
            holder.alaram30.setVisibility(View.GONE);
        }else {
            holder.savetasks30.setVisibility(View.GONE);
        }

        if (tt.isalaram30){
            holder.alrimage30.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
        }else{
            holder.alrimage30.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
        }
    }

    /**
     * The caller guarantees tasklist is non-null. An empty slot offers neither edit nor alarm. A
     * non-empty one offers both only outside editing, so they are hidden while the save button is
     * shown.
     */
    private void checkeditvisiblity(todayclass tt, viewh holder) {

        if (tt.getTasklist().isEmpty()) {
            holder.edit.setVisibility(View.GONE);
            holder.alaram.setVisibility(View.GONE);
            setMargin(holder,0,tt);
        }else {
            if (tt.editing){
                holder.edit.setVisibility(View.GONE);
                holder.alaram.setVisibility(View.GONE);
            }else{
                holder.edit.setVisibility(View.VISIBLE);
                holder.alaram.setVisibility(View.VISIBLE);
            }

            setMargin(holder,1,tt);
        }
    }

    /**
     * Same as checkeditvisiblity for tasklist30, which the caller guarantees is non-null.
     */
    private void checkeditvisiblity30(todayclass tt, viewh holder) {

        if (tt.getTasklist30().isEmpty()) {
            holder.edit30.setVisibility(View.GONE);
            holder.alaram30.setVisibility(View.GONE);
            setMargin30(holder,0,tt);
        }else {
            if (tt.editin30){
                holder.edit30.setVisibility(View.GONE);
                holder.alaram30.setVisibility(View.GONE);
            }else{
                holder.edit30.setVisibility(View.VISIBLE);
                holder.alaram30.setVisibility(View.VISIBLE);
            }

            setMargin30(holder,1,tt);
        }
    }

    // animates the height change once the item removal has finished
    private void setheight(final viewh holder, boolean removing) {

        // The bounds change on the inner list waits until the removal animation finishes, plus 30
        // ms, and lasts one move duration. With the default item animator (120 ms removal and 250
        // ms move) it starts at 150 ms and runs for 250 ms.
        long removeduration=holder.redinsorted.getItemAnimator().getRemoveDuration();
        long moveduration=holder.redinsorted.getItemAnimator().getMoveDuration();

        long mStartDelay=removeduration+30;
        TransitionManager.beginDelayedTransition(holder.redinsorted,new ChangeBounds()
                .setDuration(moveduration)
                .setStartDelay(mStartDelay));
        // A removal also animates the outer list with the same timing, if rec is set, so the rows
        // below slide rather than jump.
        if (removing){


            if (rec!=null) {
                TransitionManager.beginDelayedTransition(rec, new ChangeBounds()
                        .setDuration(moveduration)
                        .setStartDelay(mStartDelay));
            }

        }
    }

    /**
     * Same delayed height transition for the half-hour list view.
     */
    private void setheight30(final viewh holder, boolean removing) {

        long removeduration=holder.redinsorted.getItemAnimator().getRemoveDuration();
        long moveduration=holder.redinsorted30.getItemAnimator().getMoveDuration();

        long mStartDelay=removeduration+30;

        TransitionManager.beginDelayedTransition(holder.redinsorted30,new ChangeBounds()
                .setDuration(moveduration)
                .setStartDelay(mStartDelay));
        if (removing){
            if (rec!=null) {
                TransitionManager.beginDelayedTransition(rec, new ChangeBounds()
                        .setDuration(moveduration)
                        .setStartDelay(mStartDelay));
            }
        }
    }

    /**
     * Light and dark share the addcheck background, while book uses addcheckgreen. This applies to
     * all six add, edit and alarm buttons of both halves.
     */
    private void settheme(viewh holder) {

        if (theme.equals("light")){
            holder.addtask.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.alaram.setBackground(context.getDrawable(R.drawable.addcheck));

            holder.addtask30.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.edit30.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.alaram30.setBackground(context.getDrawable(R.drawable.addcheck));
        }else if (theme.equals("dark")){
            holder.addtask.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.alaram.setBackground(context.getDrawable(R.drawable.addcheck));

            holder.addtask30.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.edit30.setBackground(context.getDrawable(R.drawable.addcheck));
            holder.alaram30.setBackground(context.getDrawable(R.drawable.addcheck));
        }else if (theme.equals("book")){
            holder.addtask.setBackground(context.getDrawable(R.drawable.addcheckgreen));
            holder.edit.setBackground(context.getDrawable(R.drawable.addcheckgreen));
            holder.alaram.setBackground(context.getDrawable(R.drawable.addcheckgreen));

            holder.addtask30.setBackground(context.getDrawable(R.drawable.addcheckgreen));
            holder.edit30.setBackground(context.getDrawable(R.drawable.addcheckgreen));
            holder.alaram30.setBackground(context.getDrawable(R.drawable.addcheckgreen));
        }
    }

    /**
     * Counts hour rows, not slots, since one row can hold two slots.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Hides the soft keyboard for the window the view belongs to. It does nothing if the input
     * method service is unavailable.
     */
    private void hideSoftkeyyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }



}
