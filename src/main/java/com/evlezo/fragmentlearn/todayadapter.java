/*
 * Shows a day's rows, each split into an on-the-hour half and a half-past half, and lets the user
 * add, edit, delete and save tasks and switch alarms per half. onBindViewHolder chooses which
 * halves show, then bindhalf rebuilds each shown half: the save button, the alarm icon, a new
 * inner taskadapter with its swipe helper, and the click listeners. Editing flags, alarm flags and
 * task lists live on the todayclass objects in list, which the adapter changes in place and then
 * redraws with notifyItemChanged. Storage, alarm scheduling and focus handling go through the
 * action host. For users who have not purchased, adding a task first passes through
 * totalcalculator, which may show the premium dialog instead.
 */
package com.evlezo.fragmentlearn;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter for the Today page. Position p is row p of the day's list (one todayclass per hour, as
 * timelist builds it), so adapter positions are the list indexes TodayFragment uses. Rows outside
 * the day's beginning..end are hidden. Each row has an on-the-hour half ("up", getTasklist()) and a
 * half-past half ("down", getTasklist30()); the second shows only on a "HALF HOURLY" day.
 */
public class todayadapter extends RecyclerView.Adapter<todayadapter.viewh> {
    Context context;
    Activity activity;
    /**
     * The host's list object is kept, not copied, so the changes bindhalf and savemethod make to
     * its todayclass rows are the same objects the host holds.
     */
    ArrayList<todayclass> list;
    /**
     * Read by settheme and passed to every taskadapter and MyItemTouchHelper built here.
     */
    String theme;
    action maction;
    parentclass parentclass;
    /**
     * Compared only with "HALF HOURLY"; any other value hides every half-past half.
     */
    String interval;
    /**
     * When false, taps on the alarm button do nothing.
     */
    boolean ispresentday;
    /**
     * When true, adding a task skips the calc limit check.
     */
    boolean purchased;
    /**
     * Count the on-the-hour (i) and half-past (j) halves that have played the opening fade-in. The
     * fragment sets both to 10 before it rebinds the list, so a refresh does not replay it.
     */
    int i = 0, j = 0;
    /**
     * Copied from TodayFragment, which never sets it to true, so the rows do not read it.
     */
    boolean collapsed = false;

    public todayadapter(Context context, Activity activity, ArrayList<todayclass> list, String theme, action maction, parentclass parentclass, String interval, boolean ispresentday, boolean purchased) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.theme = theme;
        this.maction = maction;
        this.parentclass = parentclass;
        this.interval = interval;
        this.ispresentday = ispresentday;
        this.purchased = purchased;
    }

    @NonNull
    @Override
    public todayadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.todaytype, parent, false);
        return new viewh(view);
    }

    /**
     * The views of one half. where is "up" for the on-the-hour half and "down" for the half past,
     * the same values the host callbacks take.
     */
    public class half {
        String where;
        RelativeLayout lay;
        TextView time;
        RecyclerView rec;
        RelativeLayout addtask;
        RelativeLayout edit;
        RelativeLayout alaram;
        RelativeLayout savetasks;
        ImageView alrimage;

        half(String where, RelativeLayout lay, TextView time, RecyclerView rec, RelativeLayout addtask, RelativeLayout edit, RelativeLayout alaram, RelativeLayout savetasks, ImageView alrimage) {
            this.where = where;
            this.lay = lay;
            this.time = time;
            this.rec = rec;
            this.addtask = addtask;
            this.edit = edit;
            this.alaram = alaram;
            this.savetasks = savetasks;
            this.alrimage = alrimage;
        }
    }

    public class viewh extends RecyclerView.ViewHolder {
        half up;
        half down;

        public viewh(@NonNull View itemView) {
            super(itemView);
            up = new half("up", itemView.findViewById(R.id.zerolay), itemView.findViewById(R.id.time),
                    itemView.findViewById(R.id.rectodaylists), itemView.findViewById(R.id.addtaskstoday),
                    itemView.findViewById(R.id.edit), itemView.findViewById(R.id.alaram),
                    itemView.findViewById(R.id.savetasks), itemView.findViewById(R.id.alrimage));
            // The half-past views use the same ids as the hour half with a 30 suffix; the alarm
            // image's id is alrimag30 as it stands.
            down = new half("down", itemView.findViewById(R.id.thirtylay), itemView.findViewById(R.id.time30),
                    itemView.findViewById(R.id.rectodaylists30), itemView.findViewById(R.id.addtaskstoday30),
                    itemView.findViewById(R.id.edit30), itemView.findViewById(R.id.alaram30),
                    itemView.findViewById(R.id.savetasks30), itemView.findViewById(R.id.alrimag30));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        todayclass tt = list.get(position);
        boolean inday = inday(position);
        boolean show30 = inday && interval.equals("HALF HOURLY");

        // Both visibilities are set before the early return, so a recycled holder that last showed
        // an in-day row hides its halves when reused at a position outside the day.
        holder.up.lay.setVisibility(inday ? View.VISIBLE : View.GONE);
        holder.down.lay.setVisibility(show30 ? View.VISIBLE : View.GONE);
        if (!inday) {
            return;
        }

        holder.up.time.setText(tt.getTime());
        bindhalf(holder.up, tt, position);
        // Only the first ten hour halves bound get the fade; with i at 3 the fade starts 150 ms
        // late. Later binds, such as rows scrolled in, appear at once.
        if (i < 10) {
            fadein(holder.up.lay, i);
            i++;
        }

        if (show30) {
            // "9 am" becomes "9:30 am", as in onlysortedadapter.
            String t30 = tt.getTime().split(" ")[0] + ":30 " + tt.getTime().split(" ")[1];
            holder.down.time.setText(t30);
            bindhalf(holder.down, tt, position);
            if (j < 10) {
                fadein(holder.down.lay, j);
                j++;
            }
        }
        // Both halves are themed, even when the half-past one is hidden.
        settheme(holder);
    }

    /**
     * beginning and end are indexes into list (TodayFragment reads list.get(getBeginning())). A day
     * whose end is before its beginning runs past midnight: it shows beginning..11 pm and
     * 12 am..end. The last row, the closing "12 am", is never shown.
     */
    private boolean inday(int position) {
        int b = parentclass.getBeginning();
        int e = parentclass.getEnd();
        if (b <= e) {
            return position >= b && position <= e;
        }
        // Example with beginning 20 and end 3: positions 20 up to the next-to-last index are
        // shown, and 0 to 3. With beginning 8 and end 17 the first branch shows 8 to 17 inclusive.
        return (position >= b && position < list.size() - 1) || position <= e;
    }

    private void fadein(View lay, int order) {
        lay.setAlpha(0f);
        // Alpha is set to 0 first so the half stays invisible until its delayed 300 ms fade; order
        // 4 starts at 200 ms and ends at 500 ms.
        lay.animate().alpha(1f).setStartDelay(order * 50L).setDuration(300L);
    }

    private void bindhalf(half h, todayclass tt, int position) {
        ArrayList<taskclass> tasks = tasks(tt, h.where);
        boolean editing = editing(tt, h.where);

        // The save button shows only in edit mode; further down the edit and alarm buttons hide in
        // edit mode, so the two never show together.
        h.savetasks.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (alarm(tt, h.where)) {
            h.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
        } else {
            h.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
        }

        if (tasks != null) {
            // A new layout manager is set on every bind, replacing the one a recycled holder had.
            h.rec.setHasFixedSize(false);
            // keeps the inner list from scrolling to focused children
            h.rec.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                    return false;
                }

                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            // The inner adapter gets this half's own list object, so the removal in deleteMethod
            // is the change it later reports with notifyItemRemoved.
            taskadapter taskadapter = new taskadapter(tasks, context, activity, "today", new taskadapter.delete() {
                @Override
                public void del(int position1, taskadapter taskad) {
                    // A delete request on an already empty half only leaves edit mode and redraws
                    // the row; position1 of -1 deletes nothing.
                    if (tasks.size() == 0) {
                        setediting(tt, h.where, false);
                        taskad.changing = false;
                        notifyItemChanged(position);
                        return;
                    }
                    if (position1 == -1) {
                        return;
                    }
                    taskclass tmp = tasks.get(position1);
                    // A task marked as focus asks for confirmation before it is deleted.
                    if (tmp.isFocus()) {
                        showPromptDialog(tmp, h, position1, position, taskad);
                    } else {
                        deleteMethod(h, position1, position, taskad);
                    }
                }

                @Override
                public void seltype(int pos, taskadapter taskadapter1) {
                    // The host gets the inner task index, this row's position and the half, so it
                    // can find the task again.
                    maction.openchooser(pos, position, taskadapter1, h.where);
                }

                @Override
                public void scroll() {
                    maction.scrollpos(position);
                }

                @Override
                public boolean editingstatus() {
                    return editing(tt, h.where);
                }

                @Override
                public void refreshtasksmonitor(int pos) {
                    maction.refreshtaskmonitor();
                    // pos must be an index into this half's task list, as tasks.get(pos) reads it.
                    maction.actionForFocus(2, tasks.get(pos));
                }

                @Override
                public void focus(boolean focus) {

                }

                @Override
                public void taskTimeChanged(taskclass tt7) {

                }
            }, theme, false);
            // rec and editing are set before setAdapter so the inner adapter's first binds already
            // see them.
            taskadapter.taskadaptersent = taskadapter;
            sethelper(h.rec, taskadapter);
            taskadapter.rec = h.rec;
            taskadapter.editing = editing;
            h.rec.setAdapter(taskadapter);
        } else {
            // With no task list, the inner list is cleared so a recycled holder does not keep
            // another row's tasks.
            h.rec.setLayoutManager(null);
            h.rec.setAdapter(null);
        }

        // An empty half shows neither edit nor alarm. A non-empty half shows them outside edit
        // mode.
        boolean empty = tasks == null || tasks.isEmpty();
        h.edit.setVisibility(empty || editing ? View.GONE : View.VISIBLE);
        h.alaram.setVisibility(empty || editing ? View.GONE : View.VISIBLE);

        h.addtask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When calc returns false the premium dialog shows and nothing is added or put
                // into edit mode.
                if (!purchased && !calc()) {
                    returnmethod();
                    return;
                }
                ArrayList<taskclass> tl = tasks(tt, h.where);
                // A new blank task is added only if the last task already has text, and
                // savemethod drops a trailing blank task.
                if (tl == null || tl.size() == 0 || !tl.get(tl.size() - 1).getText().equals("")) {
                    maction.addtask(position, h.where, "");
                }
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
                h.addtask.requestFocus();
                // Edit mode is set before notifyItemChanged, so the rebind swaps the edit and
                // alarm buttons for save and builds the inner adapter with editing true.
                setediting(tt, h.where, true);
                notifyItemChanged(position);
            }
        });
        h.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
                h.edit.requestFocus();
                setediting(tt, h.where, true);
                notifyItemChanged(position);
            }
        });
        // Focus moves off the editors before savemethod reads the task texts.
        h.savetasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
                h.savetasks.requestFocus();
                savemethod(h, position);
                // The list is read again after savemethod, so the host gets it without the
                // trailing blank task.
                maction.saveForFocus(2, tasks(list.get(position), h.where));
            }
        });
        h.alaram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alarms can only be toggled for today or a later day, and not for a slot that has
                // already started.
                if (!ispresentday || started(tt, h.where)) {
                    return;
                }
                // The host is told first, then the flag and icon change directly without rebinding
                // the row.
                if (alarm(tt, h.where)) {
                    maction.setalaram(position, h.where, "remove", tt.getTime());
                    setalarm(tt, h.where, false);
                    h.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_off_black_24dp));
                } else {
                    maction.setalaram(position, h.where, "add", tt.getTime());
                    setalarm(tt, h.where, true);
                    h.alrimage.setImageDrawable(context.getDrawable(R.drawable.ic_alarm_on_black_24dp));
                }
                maction.refreshtaskmonitor();
            }
        });
    }

    /**
     * Here and in the four helpers below, any where other than "up" selects the half-past fields.
     */
    private ArrayList<taskclass> tasks(todayclass tt, String where) {
        return where.equals("up") ? tt.getTasklist() : tt.getTasklist30();
    }

    private boolean editing(todayclass tt, String where) {
        return where.equals("up") ? tt.isEditing() : tt.isEditin30();
    }

    private void setediting(todayclass tt, String where, boolean editing) {
        if (where.equals("up")) {
            tt.setEditing(editing);
        } else {
            tt.setEditin30(editing);
        }
    }

    private boolean alarm(todayclass tt, String where) {
        return where.equals("up") ? tt.isIsalaram() : tt.isIsalaram30();
    }

    private void setalarm(todayclass tt, String where, boolean alarm) {
        if (where.equals("up")) {
            tt.setIsalaram(alarm);
        } else {
            tt.setIsalaram30(alarm);
        }
    }

    /**
     * True once the slot's start (minute 0 for "up", 30 for "down") on the shown date has passed.
     */
    private boolean started(todayclass tt, String where) {
        // The slot's hour comes from timelist: getList, then setBegtime with the row's time, then
        // getStart gives the hour of day. Calendar.set takes a zero-based month, and getMonthint
        // is passed to it directly. Example: a "9 am" row with where "down" starts at 9:30:00.000
        // of the shown date; at 9:31 this returns true.
        dateclass dateClass = maction.getdateclass();
        timelist timelist = new timelist();
        timelist.getList();
        timelist.setBegtime(tt.getTime());
        int st = timelist.getStart();
        Calendar calendar = Calendar.getInstance();
        calendar.set(dateClass.getYearint(), dateClass.getMonthint(), dateClass.getDayint(), st, where.equals("up") ? 0 : 30, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return System.currentTimeMillis() > calendar.getTimeInMillis();
    }

    /**
     * Drops a trailing blank task and ends edit mode. A half left empty loses its alarm; a half
     * with tasks and an alarm re-registers it while the slot is still ahead.
     */
    private void savemethod(half h, int position) {
        todayclass tt = list.get(position);
        ArrayList<taskclass> templist = tasks(tt, h.where);
        // Only the last task is checked: ["a", "", ""] becomes ["a", ""]. updateRate runs only
        // when the half had tasks.
        if (templist != null && templist.size() != 0) {
            if (templist.get(templist.size() - 1).getText().equals("")) {
                templist.remove(templist.size() - 1);
            }
            Utils.updateRate(context);
        }
        if (alarm(tt, h.where)) {
            if (templist == null || templist.size() == 0) {
                maction.setalaram(position, h.where, "remove", tt.getTime());
                setalarm(tt, h.where, false);
            } else if (!started(tt, h.where)) {
                maction.setalaram(position, h.where, "add", tt.getTime());
            }
        }
        // Edit mode ends before notifyItemChanged, so the rebind shows edit and alarm instead of
        // save.
        setediting(tt, h.where, false);
        notifyItemChanged(position);
        h.savetasks.setVisibility(View.GONE);
        hideSoftkeyyboard(activity, h.savetasks);
        maction.refreshtaskmonitor();
    }

    /**
     * Removes the task at pos from the half. When the half becomes empty, edit mode ends and its
     * alarm is cancelled. Otherwise the half stays in edit mode.
     */
    private void deleteMethod(half h, int pos, int position, taskadapter taskad) {
        todayclass tt = list.get(position);
        ArrayList<taskclass> tl = tasks(tt, h.where);
        // The stored task's refno is read before removal so the host can delete it.
        long refno = tl.get(pos).getRefno();
        tl.remove(pos);
        maction.deletetask(refno, h.where);
        if (tl.size() == 0) {
            setediting(tt, h.where, false);
            if (alarm(tt, h.where)) {
                setalarm(tt, h.where, false);
                maction.setalaram(position, h.where, "remove", tt.getTime());
            }
            maction.refreshtaskmonitor();
        } else {
            setediting(tt, h.where, true);
        }
        // The inner adapter is told of the removal and the shifted indexes; the outer rebind then
        // builds a new inner adapter from the same list.
        taskad.changing = false;
        taskad.notifyItemRemoved(pos);
        taskad.notifyItemRangeChanged(pos, tl.size());
        notifyItemChanged(position);
    }

    /**
     * Both buttons delete the task the same way; only the status given to actionForFocus differs,
     * 1 for "no" and 3 for "yes".
     */
    private void showPromptDialog(taskclass tmp, half h, int pos, int position, taskadapter taskad) {
        String msg = context.getString(R.string.delete_from_focus);

        final Dialog dil = new Dialog(context);
        dil.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dil.setCanceledOnTouchOutside(true);
        dil.setContentView(R.layout.exitdialog);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // The window first takes the full screen width; params.width below then asks for 90
        // percent of it, so a 1080 px wide screen gives 972.
        dil.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dil.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView savetext = dil.findViewById(R.id.savetext);
        TextView yes = dil.findViewById(R.id.yesdail);
        TextView no = dil.findViewById(R.id.nodail);
        savetext.setText(msg);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dil.dismiss();
                deleteMethod(h, pos, position, taskad);
                maction.actionForFocus(1, tmp);
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dil.dismiss();
                deleteMethod(h, pos, position, taskad);
                maction.actionForFocus(3, tmp);
            }
        });
        WindowManager.LayoutParams params = dil.getWindow().getAttributes();
        params.width = width * 90 / 100;

        dil.show();
    }

    /**
     * Host callbacks. where is "up" for the on-the-hour half and "down" for the half-past half
     * (addtask takes it second). setalaram type is "add" or "remove". actionForFocus status is 1 or
     * 3 from the delete prompt and 2 from a tick; saveForFocus status is 2 on save.
     */
    public interface action {
        void saveForFocus(int status, ArrayList<taskclass> tasklist);

        void actionForFocus(int status, taskclass tt);

        void refreshtaskmonitor();

        void deletetask(long tnn, String where);

        void addtask(int currentpos, String where, String text);

        void openchooser(int opts, int currentpos, taskadapter taskadapter, String up);

        dateclass getdateclass();

        void scrollpos(int currentpos);

        void setalaram(int currentpos, String where, String type, String time);
    }

    /**
     * Premium upsell shown when a free user reaches the add limit.
     */
    private void returnmethod() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // The screen width in pixels is passed to the dialog's factory.
        CustomPremiumDialog customPremiumDialog = CustomPremiumDialog.Companion.newInstance(context, width);
        customPremiumDialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {
                // The host refreshes its task monitor before the purchase page opens, and the
                // dialog closes after the page starts.
                maction.refreshtaskmonitor();
                Intent purchaseintent = new Intent(activity, Purchasepage.class);
                activity.startActivity(purchaseintent);
                customPremiumDialog.dismiss();
            }
        });
        // The cast needs activity to be a FragmentActivity.
        customPremiumDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "prem_dialog");
    }

    private boolean calc() {
        // totalcalculator gets this day's list and the stored recurring list; a true result lets
        // the add go on.
        return new totalcalculator(context, activity, list, getrecclist()).calculatepurchase();
    }

    /**
     * Reads the JSON list in the "recurrings" column of the first row of "datatable".
     */
    private ArrayList<todayclass> getrecclist() {
        // Stays empty when the table has no rows.
        ArrayList<todayclass> rec = new ArrayList<>();

        datahelper datahelper = new datahelper(context);
        Cursor cursor = null;
        try {
            SQLiteDatabase sqLiteDatabase = datahelper.getWritableDatabase();
            cursor = sqLiteDatabase.query("datatable", null, null, null, null, null, null);
            if (cursor.getCount() != 0) {
                cursor.moveToPosition(0);
                String tmp = cursor.getString(cursor.getColumnIndex("recurrings"));
                rec = new Gson().fromJson(tmp, new TypeToken<ArrayList<todayclass>>() {
                }.getType());
            }
        } finally {
            // The cursor and helper are closed in finally, so they are also closed when the query
            // or parse throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            datahelper.close();
        }
        return rec;
    }

    /**
     * Themes other than "light", "dark" and "book" leave the views as they are.
     */
    private void settheme(viewh holder) {
        half[] halves = {holder.up, holder.down};
        for (half h : halves) {
            if (theme.equals("light")) {
                h.time.setTextColor(Color.BLACK);
                h.addtask.setBackground(context.getDrawable(R.drawable.addcheck));
                h.edit.setBackground(context.getDrawable(R.drawable.addcheck));
                h.alaram.setBackground(context.getDrawable(R.drawable.addcheck));
            } else if (theme.equals("dark")) {
                h.time.setTextColor(context.getColor(R.color.googlewhite));
                h.addtask.setBackground(context.getDrawable(R.drawable.addcheck));
                h.edit.setBackground(context.getDrawable(R.drawable.addcheck));
                h.alaram.setBackground(context.getDrawable(R.drawable.addcheck));
            } else if (theme.equals("book")) {
                h.time.setTextColor(context.getColor(R.color.pagetitle));
                h.addtask.setBackground(context.getDrawable(R.drawable.addcheckgreen));
                h.edit.setBackground(context.getDrawable(R.drawable.addcheckgreen));
                h.alaram.setBackground(context.getDrawable(R.drawable.addcheckgreen));
            }
        }
    }

    private void sethelper(RecyclerView rec, taskadapter taskadapter) {
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(taskadapter, context, theme);
        ItemTouchHelper ith = new ItemTouchHelper(myItemTouchHelper);
        // The inner adapter is given its own helper.
        taskadapter.settouchhelper(ith);
        // The last helper attached to this recycler is kept as a tag under the rectodaylists id;
        // it is detached first so a rebound recycler does not have two helpers handling its
        // swipes.
        Object old = rec.getTag(R.id.rectodaylists);
        if (old instanceof ItemTouchHelper) {
            ((ItemTouchHelper) old).attachToRecyclerView(null);
        }
        ith.attachToRecyclerView(rec);
        rec.setTag(R.id.rectodaylists, ith);
    }

    @Override
    public int getItemCount() {
        // Rows outside the day are counted too; onBindViewHolder hides them.
        return list.size();
    }

    private void hideSoftkeyyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden with the save button's window token, right after save takes
            // focus from the task editors.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
