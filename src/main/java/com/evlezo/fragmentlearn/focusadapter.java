/*
 * Binds a list of taskclass entries to editable rows in a RecyclerView in one of two modes, chosen
 * by the what string. With "focus", rows get a checkbox with strike-through, template
 * autocompletion read from the database and, while editing, a horizontal time strip; other rows
 * show only text and badge. Edits go straight into the shared list: typing, checking, picking a
 * time and drag reordering all write to it. Saving, deleting, opening a dialog and enabling or
 * disabling the pager are handed to the host through the check callback. The editing and reqFocus
 * flags are read on each bind, so the host sets them and then has the adapter rebind. Dragging
 * starts from a touch on a row's right-hand layout, which needs the ItemTouchHelper from
 * settouchhelper to be set first.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemTouchHelperAdapter so a drag callback can report moves through OnItemMoved; rows
 * are held by the inner viewh type.
 */
public class focusadapter extends RecyclerView.Adapter<focusadapter.viewh> implements ItemTouchHelperAdapter {
    /**
     * Held by reference, not copied, so every removal, reorder, text change and time change made
     * here is seen by whoever passed the list in.
     */
    ArrayList<taskclass> list;
    Context mcontext;
    Activity mact;
    String theme;
    RecyclerView rec;
    /**
     * When set, the text field is enabled and the right-hand layout shown. It is package-visible
     * and only takes effect on the next bind.
     */
    boolean editing;
    /**
     * One-shot request that row 0 take focus on its next bind while editing; the bind clears it
     * once used.
     */
    boolean reqFocus=false;
    check check;
    /**
     * Set through settouchhelper; onDown in viewh calls it, so it must be set before any row
     * handle can be touched.
     */
    private ItemTouchHelper mTouchhelper;
    /**
     * what equal to "focus" turns on checkboxes, autocompletion and the time strip; interval equal
     * to "HALF HOURLY" adds half-hour entries to that strip.
     */
    String what,interval;

    public focusadapter(Activity mact, Context context, ArrayList<taskclass> itemlist, String theme, RecyclerView rec, check check, String what, String interval) {

        this.mact = mact;
        this.mcontext = context;
        this.list = itemlist;
        this.theme = theme;
        this.rec=rec;
        this.check=check;
        this.what=what;
        this.interval=interval;
    }

    @Override
    public viewh onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses one layout; attachToRoot is false because the RecyclerView attaches the
        // view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.focuslisttype,parent,false);

        return new viewh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewh holder, final int position) {

        // Reads the item by the holder's current adapter position rather than the position
        // argument; tt is captured by the listeners below, so they keep acting on this item
        // object.
        final taskclass tt= list.get(holder.getAdapterPosition());

        if(editing){
            if(reqFocus){
                if(position==0){
                        holder.text.requestFocus();
                    reqFocus=false;
                }
            }
            // In focus mode the time strip is rebuilt on every bind while editing.
            if(what.equals("focus")){
                showTime(holder,tt);
            }

        }else{
            // Outside editing the time strip is hidden and any focus in the activity is dropped,
            // so no keyboard stays attached to a now-disabled field; the delayed ChangeBounds
            // animates the row shrinking.
            holder.recTime.setVisibility(View.GONE);
            holder.text.clearFocus();
            if(mact.getCurrentFocus()!=null){
                mact.getCurrentFocus().clearFocus();
            }
            TransitionManager.beginDelayedTransition(holder.parent, new ChangeBounds());
        }

        // The badge is set before the mode branch, so both modes show it.
        setbadge(holder,tt);
        // Both the custom image card and the built-in badge open the same dialog for the row's
        // current position, whichever of the two is visible.
        View.OnClickListener openClick=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.opendail(holder.getAdapterPosition());
            }
        };
        holder.card.setOnClickListener(openClick);
        holder.bdnew.setOnClickListener(openClick);

        holder.text.setText(tt.getText());

        // In focus mode the checkbox state comes from the item; setchecked and setunchecked also
        // apply the editing state to the text field and the right-hand layout.
        if(what.equals("focus")) {
            holder.check.setVisibility(View.VISIBLE);

            if (tt.isChecked()) {
                setchecked(holder);
            } else {
                setunchecked(holder);
            }

            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mact.getCurrentFocus() != null) {
                        mact.getCurrentFocus().clearFocus();
                    }
                    holder.text.requestFocus();

                    // Reads the checked state from the item at the current position, then flips
                    // tt; notifyItemChanged rebinds the row and saveData lets the host persist it.
                    if (list.get(holder.getAdapterPosition()).isChecked()) {
                        tt.setChecked(false);
                        setunchecked(holder);
                    } else {
                        tt.setChecked(true);
                        setchecked(holder);
                    }

                    notifyItemChanged(holder.getAdapterPosition());
                    check.saveData(holder.getAdapterPosition());
                }
            });
        }else{

            // Non-focus rows never go through setchecked or setunchecked, so the editing state is
            // applied here directly.
            if(editing){
                holder.text.setEnabled(true);
                holder.rightlay.setVisibility(View.VISIBLE);
            }else{
                holder.text.setEnabled(false);
                holder.rightlay.setVisibility(View.GONE);
            }

            holder.check.setVisibility(View.GONE);
            setbadge(holder,tt);
            View.OnClickListener openClickSecond=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.opendail(holder.getAdapterPosition());
                }
            };
            holder.card.setOnClickListener(openClickSecond);
            holder.bdnew.setOnClickListener(openClickSecond);
        }

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's time is set to -1 before it is handed to delete, and the range change
                // after pos makes the rows below rebind with their shifted positions. If the
                // holder has no position, getAdapterPosition gives -1, list.get throws and the
                // catch leaves the list untouched.
                try{
                    int pos=holder.getAdapterPosition();
                    taskclass tt=list.get(pos);
                    tt.setTimeint(-1);
                    holder.text.clearFocus();
                    list.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos,list.size());
                    check.delete(tt);
                }catch (Exception e){}
            }
        });

        // Holders are recycled, so the watcher from a previous bind is removed first; otherwise
        // each bind would add one more listener to the same field.
        if(holder.watcher!=null){
            holder.text.removeTextChangedListener(holder.watcher);
        }
        holder.watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke writes the full text into the item at the holder's current
                // position, so the list holds what is on screen.
                String m=s.toString();
                list.get(holder.getAdapterPosition()).setText(m);
            }
        };
        holder.text.addTextChangedListener(holder.watcher);

        if(what.equals("focus")){
            // The suggestion list is reloaded from the database on every bind of a focus row.
            Autocompleteadapter autocompleteadapter = new Autocompleteadapter(mcontext, getlist());
            holder.text.setAdapter(autocompleteadapter);

            holder.text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a suggestion copies its text, badge flag and type into this row's
                    // item, puts the cursor at the end and redraws the badge.
                    taskclass t = (taskclass) parent.getItemAtPosition(position);
                    tt.setText(t.getText());
                    tt.setOwnbadge(t.isOwnbadge());
                    tt.setType(t.getType());
                    holder.text.setText(t.getText());
                    holder.text.setSelection(t.getText().length());
                    setbadge(holder,tt);
                }
            });

            // Posted so it runs after layout, when getMeasuredWidth returns the field's real
            // width. px is 10dp by the system density; at density 2.0 px is 20, so the dropdown
            // drops 20 pixels below the field and is 80 pixels wider than it. It is also shifted
            // 80 pixels left, so its right edge lines up with the field's right edge.
            holder.text.post(new Runnable() {
                @Override
                public void run() {
                    int p=10;
                    float d= Resources.getSystem().getDisplayMetrics().density;
                    int px= (int) ( p*d);
                    holder.text.setDropDownVerticalOffset(px);
                    holder.text.setDropDownWidth((int) (holder.text.getMeasuredWidth() +4*px));
                    holder.text.setDropDownHorizontalOffset(-4*px);
                    holder.text.setDropDownBackgroundDrawable(mact.getDrawable(R.drawable.addcheck1));
                }
            });
        }

        // The theme is applied last, after badge and check state.
        settheme(holder);
    }

    /**
     * Reads the templates column of the first row in datatable as a JSON array of taskclass. When
     * the table has no rows or the JSON parses to null, an empty list is returned, so callers
     * never get null.
     */
    private ArrayList<taskclass> getlist(){

        ArrayList<taskclass> list=new ArrayList<>();
        datahelper dataHelper=new datahelper(mcontext);
        SQLiteDatabase database=dataHelper.getWritableDatabase();
        Cursor cursor=database.query("datatable",null,null,null,null,null,null);

        if(cursor.getCount()!=0){

            cursor.moveToPosition(0);
            String templates=cursor.getString(cursor.getColumnIndex("templates"));
            Gson gson=new Gson();
            Type type=new TypeToken<ArrayList<taskclass>>(){}.getType();
            list=gson.fromJson(templates,type);
        }

        // The cursor and helper are closed before returning, whether or not a row was found.
        if(!cursor.isClosed()){
            cursor.close();
        }
        dataHelper.close();

        if(list==null){
            return new ArrayList<>();
        }else{
            return list;
        }
    }

    /**
     * With ownbadge set, type holds an image URI shown in the card; otherwise type is a badge name
     * that settype maps to a drawable. INVISIBLE rather than GONE keeps the hidden view's space,
     * so the row does not shift when the mode changes.
     */
    private void setbadge(viewh holder, taskclass tt) {

        if(tt.isOwnbadge()){
            holder.img.setImageURI(Uri.parse(tt.getType()));
            holder.card.setVisibility(View.VISIBLE);
            holder.bdnew.setVisibility(View.INVISIBLE);
        }else{
            settype(tt.getType(),holder);
            holder.card.setVisibility(View.INVISIBLE);
            holder.bdnew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only "light", "dark" and "book" are handled; any other theme leaves the icons, checkbox
     * drawable and text color as they were, including values left over from a recycled row.
     */
    private void settheme(@NonNull focusadapter.viewh holder) {
        if(theme.equals("light")){
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
            holder.check.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircleregular));
            holder.text.setTextColor(Color.BLACK);
        }else if(theme.equals("dark")){
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_white_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white24dp));
            holder.check.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarktheme));
            holder.text.setTextColor(mcontext.getColor(R.color.googlewhite));
        }else if(theme.equals("book")){
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
            holder.check.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircleregular));
            holder.text.setTextColor(mcontext.getColor(R.color.pagetext));
        }
    }

    /**
     * ORs the strike-through bit into the existing paint flags, leaving the other flags intact;
     * invalidate redraws the field with them.
     */
    private void setchecked(focusadapter.viewh holder) {
        holder.check.setChecked(true);
        holder.text.setPaintFlags(holder.text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if(editing){
            holder.text.setEnabled(true);
            holder.rightlay.setVisibility(View.VISIBLE);
        }else{
            holder.text.setEnabled(false);
            holder.rightlay.setVisibility(View.GONE);
        }
        holder.text.invalidate();
    }

    private void setunchecked(focusadapter.viewh holder) {
        holder.check.setChecked(false);
        // Clears only the strike-through bit by ANDing with its complement.
        holder.text.setPaintFlags(holder.text.getPaintFlags() &(~Paint.STRIKE_THRU_TEXT_FLAG));

        if(editing){
            holder.text.setEnabled(true);
            holder.rightlay.setVisibility(View.VISIBLE);
        }else{
            holder.text.setEnabled(false);
            holder.rightlay.setVisibility(View.GONE);
        }
        holder.text.invalidate();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Removes the item by equals, which drops the first equal element, then inserts it at
     * toposition. Moving index 1 to 3 in [A,B,C,D] gives [A,C,D,B], and notifyItemMoved animates
     * the same change.
     */
    @Override
    public void OnItemMoved(int fromposition, int toposition) {
        taskclass day=list.get(fromposition);
        list.remove(day);
        list.add(toposition,day);
        notifyItemMoved(fromposition,toposition);
    }

    public void settouchhelper(ItemTouchHelper mTouchhelper) {
        this.mTouchhelper=mTouchhelper;
    }

    /**
     * Host callbacks: opendail and saveData receive a row position, delete receives the removed
     * item, and viewPagerScroll receives an on or off flag.
     */
    public interface check{
        public void opendail(int position);
        public void saveData(int postion);
        public void delete(taskclass ta);
        public void viewPagerScroll(boolean enable);
    }

    /**
     * Builds the time slots for a focus row, marks the one matching the item's time and shows them
     * in the horizontal strip; choosing a slot writes the hour and minute into the item and asks
     * the host to save.
     */
    private void showTime(focusadapter.viewh holder, taskclass ta){
        ArrayList<todayclass> listtime=new timelist().getList();

        if(interval.equals("HALF HOURLY")){
            // insert a ":30" entry after each full hour, skipping over the inserted one
            for(int i=0;i<listtime.size();i++){
                // Each time string must split on a space into at least two parts; an entry such as
                // "9 AM" yields "9:30 AM" with the same timeint, so an hour and its half share one
                // timeint value.
                String date= listtime.get(i).getTime();
                String newtime=date.split(" ")[0]+":30 "+date.split(" ")[1];
                todayclass cl=new todayclass();
                cl.setTime(newtime);
                cl.setTimeint(listtime.get(i).getTimeint());
                // Incrementing here and again in the loop header steps past the inserted entry;
                // since the list grows by one each time, the loop still reaches every original
                // entry.
                i++;
                listtime.add(i,cl);
            }
        }

        // The "No Time" slot at index 0 carries timeint -1, the same value the remove path stores,
        // so an item without a time matches it.
        todayclass tm=new todayclass();
        tm.setTime("No Time");
        tm.setTimeint(-1);
        listtime.add(0,tm);


        int pos=0;
        List<todayclass> newli;
        newli=new ArrayList<>();
        newli.addAll(listtime);

        // The first slot whose timeint equals the item's wins, and a minute of 30 takes the next
        // slot, which after half-hourly expansion is the ":30" entry. In [No Time, 9 AM, 9:30 AM,
        // ...] an item with the 9 AM timeint and minute 30 gets pos 2. With no match pos stays 0,
        // marking "No Time".
        for(int i=0;i<newli.size();i++){
            int t1=ta.getTimeint();
            int t2=newli.get(i).getTimeint();
            if(t1==t2){
                    if(ta.getMin()==30){
                        pos=i+1;
                    }else{
                        pos=i;
                    }
                    break;
            }
        }
        // The mark is set on the freshly built list, so nothing from an earlier bind carries over.
        newli.get(pos).setIsalaram(true);

        // The callback captures tt and this holder, so a chosen time goes to this item and is
        // saved at the holder's current position; viewPagerScroll calls are passed straight to the
        // host.
        timeadapter timeadapter1 = new timeadapter(mcontext,mact,  newli, new timeadapter.settime() {
            @Override
            public void time(int time, int min, String ss) {
                ta.setTimeint(time);
                ta.setMin(min);
                check.saveData(holder.getAdapterPosition());
            }

            @Override
            public void viewPagerScroll(boolean enable) {
                check.viewPagerScroll(enable);
            }
        },theme,"focus");
        // Tells the strip that its size does not depend on its contents, so item changes do not
        // relayout it.
        holder.recTime.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);
        holder.recTime.setLayoutManager(manager);
        holder.recTime.setAdapter(timeadapter1);
        holder.recTime.setVisibility(View.VISIBLE);
        final int finalPos = pos;
        // A zero delay still queues the scroll until the new adapter and layout manager have been
        // laid out.
        holder.recTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finalPos != -1) {
                    holder.recTime.smoothScrollToPosition(finalPos);
                }
            }
        },0);

        // Lifting the last or any extra finger re-enables pager scrolling; returning false leaves
        // the touch to the RecyclerView, so the strip still scrolls.
        holder.recTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                       check.viewPagerScroll(true);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                       check.viewPagerScroll(true);
                        break;
                }
                return false;
            }
        });

        // Animates the row growing to make room for the strip.
        TransitionManager.beginDelayedTransition(holder.parent,new ChangeBounds());
    }

    /**
     * Looks up the row's views once and turns touches on the right-hand layout into an immediate
     * drag.
     */
    public class viewh extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener  {
        AutoCompleteTextView text;
        CheckBox check;
        RelativeLayout rightlay;
        ImageView swap,remove,img;
        GestureDetector mgesturee;
        View bdnew;
        RecyclerView recTime;
        RelativeLayout parent;
        CardView card;
        TextWatcher watcher;

        public viewh(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.checkedit);
            check=itemView.findViewById(R.id.check);
            rightlay=itemView.findViewById(R.id.rightlay);
            swap=itemView.findViewById(R.id.swap);
            remove=itemView.findViewById(R.id.remove);
            mgesturee=new GestureDetector(itemView.getContext(),this);
            bdnew=itemView.findViewById(R.id.bdnew);
            card=itemView.findViewById(R.id.cdown);
            img=itemView.findViewById(R.id.imown);
            recTime=itemView.findViewById(R.id.recTime);
            parent=itemView.findViewById(R.id.parent);

            // Only the right-hand layout forwards touches to the gesture detector, so drags start
            // from it and not from the text.
            rightlay.setOnTouchListener(this);

        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Starting the drag on the down event lets the handle drag without a long press.
            mTouchhelper.startDrag(this);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        /**
         * Feeds each touch that reaches the handle to the detector and consumes it.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            mgesturee.onTouchEvent(event);
            return true;
        }
    }

    /**
     * Maps a badge name to its small drawable on bdnew; type must not be null, and an unmatched
     * name leaves the background as it was. Because these are separate ifs, every comparison runs,
     * and for a name matched twice, such as "Wealth", the later branch sets the final background.
     */
    private void settype(String type,@NonNull focusadapter.viewh holder){

        if(type.equals("Work")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if(type.equals("Home")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }
        if(type.equals("Shopping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if(type.equals("Thoughts")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if(type.equals("Gym")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if(type.equals("Health")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if(type.equals("Study")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if(type.equals("Travel")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if(type.equals("Birthday")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }

        if(type.equals("Call")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if(type.equals("Cycling")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if(type.equals("Drive")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if(type.equals("Review")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if(type.equals("Movies")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if(type.equals("Music")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if(type.equals("Commute")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        if(type.equals("Enviornment")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if(type.equals("Favourite")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }
        if(type.equals("Pets")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }
        if(type.equals("Store")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if(type.equals("Games")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        if(type.equals("Mail")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }

        if(type.equals("Text")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }

        if(type.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }
        if(type.equals("Limit Screen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if(type.equals("List")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if(type.equals("Farm")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if(type.equals("Cleaning")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if(type.equals("Fast food")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if(type.equals("Handyman")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if(type.equals("Sleep")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if(type.equals("Mall")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }

        if(type.equals("Two wheeler")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        if(type.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }

        if(type.equals("Child care")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        if(type.equals("Breakfast")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if(type.equals("Nature")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        if(type.equals("Architechture")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        if(type.equals("Relax")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if(type.equals("Engineering")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if(type.equals("History")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if(type.equals("Self Improvement")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if(type.equals("Science")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if(type.equals("Cricket")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if(type.equals("Soccer")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if(type.equals("Hockey")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if(type.equals("Golf")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        if(type.equals("Focus")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if(type.equals("Location")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }

        if(type.equals("Snow")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }

        if(type.equals("Album")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }

        // Matching is exact and case-sensitive, so "email" here and "Mail" above select different
        // drawables.
        if(type.equals("email")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if(type.equals("Backpack")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if(type.equals("Analytics")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if(type.equals("Beach")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }

        if(type.equals("Campaign")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }
        if(type.equals("Carpenter")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if(type.equals("Casino")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if(type.equals("Clean Hands")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if(type.equals("Kitchen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if(type.equals("Flowers")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if(type.equals("Laundry")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if(type.equals("Library")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }

        if(type.equals("Shipping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }

        if(type.equals("Plumbing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }

        if(type.equals("Rowing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if(type.equals("School")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }
        if(type.equals("Sick")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if(type.equals("Sports")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if(type.equals("Kabaddi")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if(type.equals("Hand ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }
        if(type.equals("Motors")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if(type.equals("Rugby")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if(type.equals("Tennis")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        if(type.equals("mma")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }
        if(type.equals("Volley ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        if(type.equals("Sunny")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }
    }
}
