/*
 * Shows each day section (todayclass) as a row holding its own nested task list, driven by a fresh
 * taskadapter on every bind. Add, edit and save buttons switch the section's editing flag, then
 * call notifyItemChanged so the rebind rebuilds the nested list in the matching mode. A
 * taskadapter.delete callback sends deletions through deleteAction, or through a confirmation
 * dialog first for focus tasks. Adds, deletes, alarms and refreshes go to the host through the
 * action interface. Unless purchased is true, adding a task first needs a totalcalculator check
 * fed from the database, and a premium dialog opens when that check fails.
 */
package com.evlezo.fragmentlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;

public class dayinsideadapter extends RecyclerView.Adapter<dayinsideadapter.viewh> {

    /**
     * One row per section. setback gives positions 0, 1 and 2 fixed backgrounds, and positions 0
     * and 2 give their nested tasks a dark theme.
     */
    ArrayList<todayclass> list;
    Context mcontext;
    Activity mact;
    String theme, interval;
    /**
     * Outer list, animated together with the nested list in setheight30; may be null, which only
     * skips that outer animation.
     */
    RecyclerView rec;
    action maction;
    int where;
    /**
     * When true, the add button skips the calc() check and its database read.
     */
    boolean purchased;

    public dayinsideadapter(ArrayList<todayclass> list, Context mcontext, Activity mact, String theme, RecyclerView rec, int where, boolean purchased, action maction) {
        this.list = list;
        this.mcontext = mcontext;
        this.mact = mact;
        this.theme = theme;
        this.rec = rec;
        this.where = where;
        this.purchased = purchased;
        this.maction = maction;
    }

    @NonNull
    @Override
    public dayinsideadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View lay = LayoutInflater.from(parent.getContext()).inflate(R.layout.dayinsidetype, parent, false);
        return new dayinsideadapter.viewh(lay);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull dayinsideadapter.viewh holder, int pos) {
        todayclass t = list.get(pos);
        // May be null; that case detaches the nested adapter further down.
        ArrayList<taskclass> tasklist = t.getTasklist();
        holder.textdur.setText(t.getTime());

        // Only the save button is settled here; the edit button's visibility is decided below from
        // the task count.
        if(t.editing){
            holder.save.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
        }else {
            holder.save.setVisibility(View.GONE);
        }

        taskadapter taskad = null;
        String mtheme;
        // Example: position 0 or 2 gives "dark" and position 1 gives "light" for the nested task
        // rows.
        if(pos == 0 || pos == 2){
            mtheme = "dark";
        }else {
            mtheme = "light";
        }

        if (tasklist != null) {
            // The adapter wraps the section's own ArrayList, so removals made here and inside
            // taskadapter act on the same list.
            taskad = new taskadapter(tasklist, mcontext, mact, "today-2 " + t.getTime(), null, mtheme, false);

            taskadapter.delete delete = new taskadapter.delete() {
                @Override
                public void refreshtasksmonitor(int currentPosition) {
                    maction.refreshtaskmonitor();
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void del(int selpos, taskadapter adapter) {
                    // An already empty list ends editing, shrinks the button row and only animates
                    // the removal; nothing is reported to the host.
                    if (tasklist.size() == 0) {
                        t.setEditing(false);
                        setMargin(holder, 0, t);
                        adapter.changing = false;
                        adapter.notifyItemRemoved(selpos);
                        adapter.notifyItemRangeChanged(selpos, tasklist.size());
                        setheight30(holder,true);
                    } else {
                        // -1 means no valid selection, so nothing is removed.
                        if (selpos == -1) {
                            return;
                        } else {
                            String fragment;
                            // A task whose getMin() is 30 is reported as "down", any other as
                            // "up"; deleteAction passes this with the refno to maction.deletetask.
                            if(tasklist.get(selpos).getMin() == 30){
                                fragment = "down";
                            }else {
                                fragment = "up";
                            }

                          // Read before deleteAction runs, because deleteAction removes the task
                          // at selpos first.
                          long refno = tasklist.get(selpos).getRefno();
                          taskclass tmp = tasklist.get(selpos);
                            // focus tasks ask for confirmation before deletion
                            if(tasklist.get(selpos).isFocus){
                                showPrompt(tmp,tasklist,selpos,t,pos,holder,adapter,refno,fragment);

                            }else {
                                deleteAction(tasklist,selpos,t,pos,holder,adapter,refno,fragment);
                            }
                        }
                    }




                }

                @Override
                public void seltype(int selpos, @NonNull taskadapter adapter) {
                    // The chooser is always opened with "down", whatever the task's minutes.
                    maction.openchooser(selpos, pos, adapter, "down");
                }

                @Override
                public void scroll() {
                    maction.scrollpos(pos);
                }

                @Override
                public boolean editingstatus() {
                    // Returns the live flag, so taskadapter sees edit-mode changes made after this
                    // bind.
                    return t.editing;
                }

                @Override
                public void focus(boolean focus) {
                }

                @Override
                public void taskTimeChanged(taskclass tMp) {
                    maction.taskTimeChanged(tMp);
                }

            };

            // These fields are filled after construction and before setAdapter, so the first
            // layout already sees the callback and the nested list.
            taskad.taskadaptersent = taskad;
            taskad.delete = delete;
            taskad.interval = interval;
            taskad.rec = holder.rectasks;
            taskad.notifyDataSetChanged();
            holder.rectasks.setHasFixedSize(false);
            holder.rectasks.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
            // Attached before setAdapter; sethelper also detaches any helper left on a recycled
            // row.
            sethelper(holder.rectasks, taskad);
            holder.rectasks.setAdapter(taskad);

            // Copies the section's edit mode into the nested adapter on every bind.
            if (t.editing) {
                taskad.editing = true;
                taskad.notifyDataSetChanged();
            } else {
                taskad.editing = false;
                taskad.notifyDataSetChanged();
            }

            // An empty list hides edit and uses the compact margin. A non-empty list shows edit
            // only outside edit mode.
            if (tasklist.size() == 0) {
                holder.edit.setVisibility(View.GONE);
                setMargin(holder, 0, t);
            } else {
                if (t.editing) {
                    holder.edit.setVisibility(View.GONE);
                } else {
                    holder.edit.setVisibility(View.VISIBLE);
                }

                setMargin(holder, 1, t);
            }

        } else {
            // Clears the adapter so a recycled row does not keep showing tasks from another
            // section.
            holder.edit.setVisibility(View.GONE);
            holder.rectasks.setLayoutManager(null);
            holder.rectasks.setAdapter(null);
            setMargin(holder, 0, t);
        }






        holder.addtask.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {

                // Short-circuit: calc() and its database query run only when purchased is false.
                if(purchased || calc()) {
                    if (tasklist != null) {
                        if (tasklist.size() != 0) {
                            // A last task with empty text blocks another add, so blank tasks do
                            // not stack; the section still enters edit mode below.
                            if (tasklist.get(tasklist.size() - 1).getText().equals("")) {
                            } else {
                                maction.addtask(pos);
                                setMargin(holder, 1, t);
                            }
                        } else {
                            maction.addtask(pos);
                            setMargin(holder, 1, t);
                        }
                    } else {
                        maction.addtask(pos);
                        setMargin(holder, 1, t);
                    }

                    // Clears focus from whatever view holds it, such as a task field being typed
                    // in, before moving focus to the button.
                    if (mact.getCurrentFocus() != null) {
                        mact.getCurrentFocus().clearFocus();
                    }
                    holder.addtask.requestFocus();
                    // Rebinding the row rebuilds the task adapter with editing true.
                    t.setEditing(true);
                    notifyItemChanged(pos);
                    holder.edit.setVisibility(View.GONE);
                }else {
                    returnmethod();
                }
            }
        });

        // Final copy for the listener; it is null when the section has no task list.
        taskadapter finalTaskad2 = taskad;
        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mact.getCurrentFocus() != null) {
                    mact.getCurrentFocus().clearFocus();
                }
                holder.save.requestFocus();

                savemethod(holder, pos, finalTaskad2);
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {

                if (mact.getCurrentFocus() != null) {
                    mact.getCurrentFocus().clearFocus();
                }
                holder.edit.requestFocus();
                // Same object as t; the rebind switches the row and nested list into edit mode.
                list.get(pos).setEditing(true);
                notifyItemChanged(pos);

                holder.edit.setVisibility(View.GONE);
            }
        });

        // Runs last, so its text colour for positions 0 to 2 overrides anything set earlier in
        // this bind.
        setback(holder, pos);
    }

    /**
     * Both buttons delete the task. They differ only in the code given to actionForFocus: 1 for
     * the no button, 3 for the yes button.
     */
    private void showPrompt(taskclass tmp, ArrayList<taskclass> tasklist, int selpos, todayclass t, int pos, dayinsideadapter.viewh holder, taskadapter adapter, long refno, String fragment) {
        String delete = mcontext.getString(R.string.delete_from_focus);
        Dialog dailog = new Dialog(mcontext);
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailog.setCanceledOnTouchOutside(true);
        dailog.setContentView(R.layout.exitdialog);

        DisplayMetrics metrics = new DisplayMetrics();
        mact.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // Full screen width first. Just before show(), the window attributes narrow it to 90%.
        dailog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dailog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = dailog.findViewById(R.id.savetext);
        TextView yes = dailog.findViewById(R.id.yesdail);
        TextView n2 = dailog.findViewById(R.id.nodail);

        title.setText(delete);

        n2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
                deleteAction(tasklist,selpos,t,pos,holder,adapter,refno,fragment);
                maction.actionForFocus(1,tmp);
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
                deleteAction(tasklist,selpos,t,pos,holder,adapter,refno,fragment);
                maction.actionForFocus(3,tmp);
            }
        });

        // Example: a 1080 px wide screen gives a 972 px dialog.
        int w2 = width * 90/100;
        dailog.getWindow().getAttributes().width = w2;
        dailog.show();
    }

    /**
     * Removes the task, then reports its refno and fragment to the host. If the section becomes
     * empty, it leaves edit mode and any alarm is removed. Otherwise it stays in edit mode.
     * Finally it animates the nested removal.
     */
    private void deleteAction(ArrayList<taskclass> tasklist, int selpos, todayclass t, int pos, dayinsideadapter.viewh holder, taskadapter adapter, long refno, String fragment) {
        tasklist.remove(selpos);
        maction.deletetask(refno, fragment);

        // Example: deleting the only task leaves size 0. The alarm flag is cleared and setalaram
        // is called with "remove" for this section's time and minute.
        if (tasklist.size() == 0) {
            t.setEditing(false);
            if(t.isIsalaram()){
                t.setIsalaram(false);
                maction.setalaram(pos,"down","remove",t.getTime(),t.getMinute());
            }
            setMargin(holder, 0, t);
            maction.refreshtaskmonitor();
        } else {
            t.setEditing(true);
            setMargin(holder, 1, t);
        }

        adapter.changing = false;
        adapter.notifyItemRemoved(selpos);
        // Rebinds the rows after selpos so their positions match the shrunken list.
        adapter.notifyItemRangeChanged(selpos, tasklist.size());
        setheight30(holder,true);
    }

    /**
     * Positions beyond 2 keep whatever background and colour the recycled row already had.
     */
    private void setback(@NonNull dayinsideadapter.viewh holder, int pos) {
        if (pos == 0) {
            holder.textdur.setTextColor(Color.WHITE);
            holder.fullwhat.setBackground(mcontext.getDrawable(R.drawable.fullmoring));
        } else if (pos == 1) {
            holder.textdur.setTextColor(Color.BLACK);
            holder.fullwhat.setBackground(mcontext.getDrawable(R.drawable.fullafternoon));
        } else if (pos == 2) {
            holder.textdur.setTextColor(Color.WHITE);
            holder.fullwhat.setBackground(mcontext.getDrawable(R.drawable.fullnight));
        }
    }

    /**
     * Passes the current sections and the stored recurring sections to totalcalculator; its result
     * decides whether an add is allowed.
     */
    private boolean calc() {
        return  new totalcalculator(mcontext,mact,list,getrecclist()).calculatepurchase();
    }

    /**
     * Parses the "recurrings" JSON column of the first datatable row into sections. An empty table
     * gives an empty list.
     */
    private ArrayList<todayclass> getrecclist() {
        ArrayList<todayclass> returnlist = new ArrayList<>();

        datahelper helper = new datahelper(mcontext);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query("datatable", null, null, null,
                null, null, null);

        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);
            String t = cursor.getString(cursor.getColumnIndex("recurrings"));
            Gson gson = new Gson();
            returnlist = gson.fromJson(t, new TypeToken<ArrayList<todayclass>>() {
            }.getType());
        }

        if(!(cursor.isClosed())){
            cursor.close();
        }

        return returnlist;
    }

    /**
     * Opens the premium dialog at screen width. Its button refreshes the task monitor, starts
     * Purchasepage and dismisses the dialog. mact must be a FragmentActivity for the cast to
     * succeed.
     */
    private void returnmethod() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mact.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        CustomPremiumDialog customPremiumDialog = CustomPremiumDialog.Companion.newInstance(mcontext,width);
        customPremiumDialog.setListener(new CustomPremiumDialog.PremiumDialogClickListener() {
            @Override
            public void openPremium() {
                maction.refreshtaskmonitor();
                Intent i = new Intent(mact,Purchasepage.class);
                mact.startActivity(i);
                customPremiumDialog.dismiss();
            }
        });

        customPremiumDialog.show(((FragmentActivity) mact).getSupportFragmentManager(), "prem_dialog");
    }

    /**
     * Drops a trailing blank task, ends edit mode, rebinds the row, hides the keyboard and
     * notifies the host. A null or empty list skips only the trimming and Utils.updateRate.
     * saveTaskinFocus then receives that list, which may be null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void savemethod(@NonNull dayinsideadapter.viewh holder, int pos, taskadapter adapter) {
        ArrayList<taskclass> st = list.get(pos).getTasklist();

        if (st == null || st.size() == 0) {
        } else {
            // drop a trailing empty task before saving
            if (st.get(st.size() - 1).getText().equals("")) {
                st.remove(st.size() - 1);
            } else {
                int x = st.size();
                x++;
            }
            list.get(pos).setTasklist(st);
            list.get(pos).setEditing(false);
            Utils.updateRate(mcontext);

        }
            list.get(pos).setEditing(false);
            notifyItemChanged(pos);
            holder.save.setVisibility(View.GONE);
            hideSoftkeyyboard(mact, holder.save);

            maction.refreshtaskmonitor();
            maction.saveTaskinFocus(st);



    }

    /**
     * Here pos is a mode, not an adapter position: 1 means the section has tasks, and any other
     * value means it is empty.
     */
    private void setMargin(@NonNull dayinsideadapter.viewh holder, int pos, todayclass td) {

        // Margins are dp times density. Example: density 2.75 gives a top of 27 px in mode 1 and
        // 16 px otherwise, and a bottom of 275 px in both modes.
        float devicedensity = Resources.getSystem().getDisplayMetrics().density;

        int mleft = 0, mright = 0, mtop = 0, mbm = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
        if (pos == 1) {
            mleft = 0;
            mright = 0;
            mtop = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
            mbm = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
            holder.save.setVisibility(View.VISIBLE);
        } else {
            mleft = 0;
            mright = 0;
            mtop = (int) (6 * Resources.getSystem().getDisplayMetrics().density);
            mbm = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
            holder.save.setVisibility(View.GONE);
        }

        // Final say on the save button: the section's editing flag overrides the visibility set by
        // the mode above.
        if(td.editing){
            holder.save.setVisibility(View.VISIBLE);
        }else {
            holder.save.setVisibility(View.GONE);
        }

        // The cast requires buttonRow to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.buttonRow.getLayoutParams();
        lp.setMargins(mleft,mtop,mright,mbm);
        holder.buttonRow.setLayoutParams(lp);


    }

    /**
     * Starts a bounds transition on the nested list once its remove animation has ended plus 30
     * ms. The outer list gets the same transition when value is true and rec is set. Example: a
     * 120 ms remove delays the start by 150 ms, and the transition runs for the move duration.
     */
    private void setheight30(@NonNull dayinsideadapter.viewh holder, boolean value) {
        long durrep = holder.rectasks.getItemAnimator().getRemoveDuration();
        long durrep2 = holder.rectasks.getItemAnimator().getMoveDuration();

        ChangeBounds bounds = new ChangeBounds();
        bounds.setDuration(durrep2);
        bounds.setStartDelay(durrep+30);

        // animate bounds after the remove animation has finished
        TransitionManager.beginDelayedTransition(holder.rectasks, new ChangeBounds().setDuration(durrep2).setStartDelay(durrep + 30));

        if (value) {
            if (rec != null) {
                TransitionManager.beginDelayedTransition(rec, bounds);
            }
        }
    }

    /**
     * Recognises "light", "dark" and "book"; any other theme leaves the views unchanged.
     */
    private void settheme(@NonNull dayinsideadapter.viewh holder) {
        if (theme.equals("light")) {
            holder.textdur.setTextColor(Color.BLACK);
            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheck));

        } else if (theme.equals("dark")) {
            holder.textdur.setTextColor(mcontext.getColor(R.color.googlewhite));
            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheck));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheck));

        } else if (theme.equals("book")) {
            holder.textdur.setTextColor(mcontext.getColor(R.color.pagetitle));
            holder.addtask.setBackground(mcontext.getDrawable(R.drawable.addcheckgreen));
            holder.edit.setBackground(mcontext.getDrawable(R.drawable.addcheckgreen));

        }
    }

    /**
     * The row remembers its attached ItemTouchHelper under the recdurationtasks tag. A rebind
     * detaches the old helper first, so a recycled row never has two handling the same gestures.
     */
    private void sethelper(RecyclerView rec, taskadapter taskad) {
        MyItemTouchHelper callback = new MyItemTouchHelper(taskad, mcontext, theme);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        taskad.settouchhelper(helper);
        Object old = rec.getTag(R.id.recdurationtasks);
        if (old instanceof ItemTouchHelper) {
            ((ItemTouchHelper) old).attachToRecyclerView(null);
        }
        helper.attachToRecyclerView(rec);
        rec.setTag(R.id.recdurationtasks, helper);
    }


    /**
     * Hides the keyboard using the view's window token; nothing happens when the service is
     * unavailable.
     */
    private void hideSoftkeyyboard(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once so each bind reuses them.
     */
    public class viewh extends RecyclerView.ViewHolder {

        RelativeLayout fullwhat, edit, addtask, save;

        TextView textdur;
        RecyclerView rectasks;
        HorizontalScrollView buttonRow;

        public viewh(@NonNull View v) {
            super(v);
            fullwhat = v.findViewById(R.id.fullwhat);
            textdur = v.findViewById(R.id.titmorning);
            rectasks = v.findViewById(R.id.recdurationtasks);
            edit = v.findViewById(R.id.editdur);
            addtask = v.findViewById(R.id.addtasksdur);
            save = v.findViewById(R.id.savetasksdur);
            buttonRow = v.findViewById(R.id.btnrl);
        }
    }

    /**
     * Host callbacks used by the adapter for adding, deleting, alarms, scrolling, the type
     * chooser, focus handling and refreshing.
     */
    public interface action {
        void actionForFocus(int i, taskclass tmp);

        void taskTimeChanged(taskclass tMp);
        void saveTaskinFocus(ArrayList<taskclass> st);

        void setalaram(int pos, String fragment, String refresh, String t, String m);

        dateclass getdateclass();

        long getmoveduration();

        void scrollpos(int pos);

        void openchooser(int selpos, int pos, taskadapter adapter, String down);

        void deletetask(long selpos, String fragment);

        void addtask(int pos);

        void refreshtaskmonitor();
    }
}
