/*
 * Shows an editable checklist of task items in a RecyclerView, one row per taskclass in a list
 * shared with the caller. Each row has a text field with template suggestions, a check box that
 * strikes the text through, a type badge, a remove button and a drag handle. onBindViewHolder
 * copies each item's text, checked state and badge into the row and installs listeners that write
 * edits back into the same taskclass object. Deleting, picking a badge and reporting a check
 * change go out through the delete callback the owner supplies. Reordering runs from the handle's
 * touch, through the ItemTouchHelper passed to settouchhelper, into OnItemMoved, which reorders
 * the shared list.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Implements ItemTouchHelperAdapter so that the touch helper's move callback reaches OnItemMoved.
 */
public class taskadapterweekex extends RecyclerView.Adapter<taskadapterweekex.viewh> implements ItemTouchHelperAdapter {

    String interval;
    boolean bold;
    ArrayList<taskclass> list;
    Context mcontext;
    Activity mact;
    delete delete;
    String theme;
    boolean isstagg;
    boolean ispresent;
    RecyclerView rec;
    /**
     * Set to true when a row's remove button is pressed; nothing in this class resets it.
     */
    boolean changing=false;
    /**
     * Read on every bind to decide whether the bound row takes keyboard focus or drops it. Its
     * value is refreshed from delete.editingstatus() only when a check box is clicked.
     */
    boolean editing=false;
    Typeface typefaceglo;
    boolean cfont=false;



    /**
     * The list is kept by reference, so the caller and this adapter see the same items. Reorders
     * made in OnItemMoved, and text, checked or badge edits made in the row listeners, are visible
     * to the caller without a copy.
     */
    public taskadapterweekex(ArrayList<taskclass> list, Context mcontext, Activity mact, taskadapterweekex.delete delete, String theme, boolean isstagg, boolean ispresent, RecyclerView rec) {
        this.list = list;
        this.mcontext = mcontext;
        this.mact = mact;
        this.delete = delete;
        this.theme=theme;
        this.isstagg=isstagg;
        this.ispresent=ispresent;
        this.rec=rec;
    }

    /**
     * Moves the item at src to des in the shared list and tells the RecyclerView about the move.
     * For example, with [A,B,C,D], src 1 and des 3, B is removed to give [A,C,D] and then inserted
     * at index 3 to give [A,C,D,B]. The removal goes by object (the first equal element), not by
     * index.
     */
    @Override
    public void OnItemMoved(int src, int des) {
        taskclass pos=list.get(src);
        list.remove(pos);
        list.add(des,pos);
        notifyItemMoved(src, des);
    }

    private ItemTouchHelper mTouchhelper;

    /**
     * Must be called before the user touches any row's drag handle, because viewh.onDown calls
     * startDrag on this helper directly.
     */
    public void settouchhelper(ItemTouchHelper helper){
        this.mTouchhelper=helper;
    }


    int typeview=1;

    /**
     * Holds the views of one row and acts as its own touch and gesture listener, so the drag
     * handle can start a drag from a plain touch without a long press.
     */
    public class viewh extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {

        CheckBox checkBox;
        AutoCompleteTextView ctext;
        RelativeLayout reltask;
        ImageView swap;
        ImageView remove;
        RelativeLayout recttime;
        RelativeLayout demain;
        TextView tmeupcome;
        RelativeLayout showelapsed;
        View line;
        TextView tme;
        TextView de;
        RelativeLayout rightlay;
        ImageView exp;
        GestureDetector mgesturee;
        View bdnew;
        ImageView focusType;
        ImageView imown;
        CardView cdown;
        /**
         * The TextWatcher currently attached to ctext for this holder, kept so the next bind can
         * detach it before it changes the text.
         */
        TextWatcher watcher;



        public viewh(@NonNull View itemView) {
            super(itemView);
          rightlay=itemView.findViewById(R.id.rightlay);
            cdown=itemView.findViewById(R.id.cdown);
            imown=itemView.findViewById(R.id.imown);
          exp=itemView.findViewById(R.id.exp);
            recttime=itemView.findViewById(R.id.recttime);
            tmeupcome=itemView.findViewById(R.id.tmeupcmome);
            line=itemView.findViewById(R.id.line);
            demain=itemView.findViewById(R.id.demain);
            tme=itemView.findViewById(R.id.tme);
            de=itemView.findViewById(R.id.de);
            swap=itemView.findViewById(R.id.swap);
            reltask=itemView.findViewById(R.id.reltask);
            checkBox=itemView.findViewById(R.id.check);
            ctext=itemView.findViewById(R.id.checkedit);
            remove=itemView.findViewById(R.id.remove);
            showelapsed=itemView.findViewById(R.id.showupcome);
            bdnew=itemView.findViewById(R.id.bdnew);
            focusType=itemView.findViewById(R.id.focusType);
            // The detector reports gestures back to this holder; only onDown does real work, and
            // every other callback is left as a no-op.
            mgesturee=new GestureDetector(itemView.getContext(), viewh.this);
            // only the drag handle area starts a drag
            rightlay.setOnTouchListener(this);
        }

        /**
         * Starts the drag at the moment the finger touches down on the handle. The ItemTouchHelper
         * then follows the finger and calls OnItemMoved as the row passes over others.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {

            mTouchhelper.startDrag(viewh.this);

            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        /**
         * Passes every event on the handle to the gesture detector and always returns true, so the
         * handle consumes the whole touch sequence.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            mgesturee.onTouchEvent(event);
            return true;
        }
    }
        taskadapterweekex taskadaptersent;
    @NonNull
    @Override
    public viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row; viewType is not consulted.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.taskweekex, parent, false);
        return new viewh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        taskclass tt = list.get(position);
        boolean checked = tt.isChecked();
        // While editing, the row asks for focus only after its next layout pass, because
        // requestFocus on a view that is not yet laid out may not take.
        if (editing) {

            holder.ctext.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Detaches itself at once, so focus is moved only once per bind and not on
                    // every later layout.
                    holder.ctext.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Clears whatever view currently holds focus in the activity before this field
                    // takes it, so focus is not left on another row's field.
                    if (mact.getCurrentFocus() != null) {
                        mact.getCurrentFocus().clearFocus();
                        holder.ctext.requestFocus();
                    } else {
                        holder.ctext.requestFocus();
                    }


                }
            });
        } else {

            // When not editing, focus is dropped both from this field and from whatever view the
            // activity holds focus on.
            holder.ctext.clearFocus();

            if(mact.getCurrentFocus()!=null) {
                mact.getCurrentFocus().clearFocus();
            }
            }


        // The old watcher is detached before setText; otherwise the setText below would run the
        // previous bind's afterTextChanged, which captured a different taskclass.
        if (holder.watcher != null) {
            holder.ctext.removeTextChangedListener(holder.watcher);
        }
        // Runs while no watcher is attached, so loading the text never writes back into tt.
        holder.ctext.setText(tt.getText());

        // The check box state and the strike-through are both set from the item on each bind,
        // because a recycled holder may still show the previous row's state.
        if (checked) {
            holder.checkBox.setChecked(true);
            setchecked(holder);
        } else {
            holder.checkBox.setChecked(false);
            setunchecked(holder);
        }



            // The watcher from this holder's previous bind was removed before setText, so each
            // holder keeps a single watcher, guarded by the focus checks below.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks up the holder that now sits at this holder's layout position, to find
                    // the text field at that position.
                    RecyclerView.ViewHolder viewHolder = rec.findViewHolderForLayoutPosition(holder.getLayoutPosition());

                    if (viewHolder != null) {
                        EditText ed = viewHolder.itemView.findViewById(R.id.checkedit);
                        // Copies the edited text into tt only when that field is the activity's
                        // focused view and this holder's own field has focus. Text set by code
                        // while the field is unfocused is therefore not saved.
                        if (mact.getCurrentFocus() == ed) {
                            if (holder.ctext.hasFocus()) {
                                final String str = s.toString();
                                tt.setText(str);
                            }
                        }
                    }
                }
            };
            holder.ctext.addTextChangedListener(holder.watcher);


        // The suggestion source is rebuilt from the database on every bind by getlist(); an empty
        // or missing template list gives a field with no suggestions.
        Autocompleteadapter adapter1 = new Autocompleteadapter(mcontext, getlist());
            holder.ctext.setAdapter(adapter1);

            holder.ctext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                    // The picked template's text, ownbadge flag and type are copied into the row's
                    // taskclass. The field's text is then set, and the cursor is placed at its
                    // end.
                    taskclass taskclass1 = (taskclass) adapterView.getItemAtPosition(i);
                    tt.setText(taskclass1.getText());
                    tt.setOwnbadge(taskclass1.isOwnbadge());
                    tt.setType(taskclass1.getType());
                    holder.ctext.setText(taskclass1.getText());
                    holder.ctext.setSelection(taskclass1.getText().length());
                    // When ownbadge is true, the type string holds an image URI shown in imown
                    // inside cdown. Otherwise the type is a badge name that settype maps to a
                    // drawable behind bdnew.
                    if(tt.isOwnbadge()){
                        holder.bdnew.setVisibility(View.INVISIBLE);
                        holder.cdown.setVisibility(View.VISIBLE);
                        holder.imown.setImageURI(Uri.parse(tt.getType()));
                    }
                    else {
                        holder.bdnew.setVisibility(View.VISIBLE);
                        holder.cdown.setVisibility(View.INVISIBLE);
                        settype(tt.getType(), holder);
                    }

                }
            });


            // Posted, so it runs after the field has been measured and getMeasuredWidth() gives a
            // real width. For example, at density 2.0, finalPopWidth is 20 px, so the popup drops
            // 20 px below the field and is 80 px wider than it.
            holder.ctext.post(new Runnable() {
                @Override
                public void run() {
                    int pop = 10;                                                       //popup offset in dp
                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    int finalPopWidth = (int) (pop * metrics.density);                  // converted to pixels with the system screen density

                    holder.ctext.setDropDownVerticalOffset(finalPopWidth);
                    holder.ctext.setDropDownWidth(holder.ctext.getMeasuredWidth() + finalPopWidth * 4);        // popup width relative to the text field width
                    // Shifting the popup 80 px (in that example) to the left while making it 80 px
                    // wider keeps its right edge lined up with the field's right edge.
                    holder.ctext.setDropDownHorizontalOffset(-(finalPopWidth * 4));
                    holder.ctext.setDropDownBackgroundDrawable(mact.getDrawable(R.drawable.addcheck1));
                }
            });


            // Focus is cleared before the delete callback runs, so the field being removed does
            // not keep focus.
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ctext.clearFocus();
                    changing=true;
                    // Sends the holder's adapter position to the owner, which performs the
                    // removal. RecyclerView returns NO_POSITION (-1) from getAdapterPosition while
                    // the row is pending an update.
                    delete.del(holder.getAdapterPosition(), taskadaptersent);

                }
            });
            // Toggles the item's checked state, updates the strike-through and notifies the owner,
            // then plays a short shrink-and-restore animation on the row.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The editing flag is refreshed here from the owner, so later binds follow the
                    // owner's current state.
                    editing=delete.editingstatus();
                    if(mact.getCurrentFocus()!=null) {
                        mact.getCurrentFocus().clearFocus();
                    }
                    // Focus moves to this row's field before the toggle, so the row the user just
                    // touched becomes the focused one.
                    holder.ctext.requestFocus();
                    if (tt.isChecked() == true) {
                        tt.setChecked(false);
                        setunchecked(holder);
                    } else {
                        tt.setChecked(true);
                        setchecked(holder);
                    }
                    // refreshtasksmonitor receives the taskclass object itself, after its checked
                    // flag has been changed.
                    if (delete != null) {
                        delete.refreshtasksmonitor(tt);
                    }
                    // With the pivot at x = 0, the row shrinks toward its left edge rather than
                    // its centre.
                    holder.reltask.setPivotX(0);
                    holder.reltask.animate()
                            .scaleX(0.9f)
                            .scaleY(0.9f)
                            .alpha(0.6f)
                            .setDuration(200)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Restores scale and alpha over 400 ms after the 200 ms
                                    // shrink. setListener(null) is needed because a
                                    // ViewPropertyAnimator keeps its listener for later
                                    // animations; without it, the end of this animation would call
                                    // onAnimationEnd again and start it once more.
                                    holder.reltask.animate()
                                            .scaleX(1)
                                            .scaleY(1)
                                            .alpha(1)
                                            .setDuration(400)
                                            .setListener(null);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                }
            });
            // Colours and icons come from the adapter-wide theme string.
            setthemeanssize(holder);

        // Same badge choice as in the suggestion click above, applied to the item as stored.
        if(tt.isOwnbadge()){
            holder.bdnew.setVisibility(View.INVISIBLE);
            holder.cdown.setVisibility(View.VISIBLE);
            holder.imown.setImageURI(Uri.parse(tt.getType()));
        }
        else {
            holder.bdnew.setVisibility(View.VISIBLE);
            holder.cdown.setVisibility(View.INVISIBLE);
            settype(tt.getType(), holder);
        }
            // Both badge views ask the owner to pick a type for the row at the holder's current
            // adapter position.
            holder.cdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete.seltype( holder.getAdapterPosition(), taskadaptersent);
                }
            });
        holder.bdnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete.seltype( holder.getAdapterPosition(), taskadaptersent);
            }
        });
        // isFocus is read directly as a field; GONE rather than INVISIBLE removes the icon's space
        // from the row.
        if(tt.isFocus){
            holder.focusType.setVisibility(View.VISIBLE);
        }
        else {
            holder.focusType.setVisibility(View.GONE);
        }

        }




/**
 * Loads the template list used for suggestions, stored as one JSON string in the templates column
 * of the first row of datatable.
 */
private ArrayList<taskclass> getlist() {
    ArrayList<taskclass> copyarray=new ArrayList<>();
    SQLiteOpenHelper helper=new datahelper(mcontext);
    SQLiteDatabase db=helper.getWritableDatabase();
    // The query reads the whole table; only the first row is used.
    Cursor c=db.query("datatable",null,null,null,null,null,null);

    // With an empty table, the list stays empty and Gson is not called.
    if(c.getCount()!=0){
        int pos=0;
        c.moveToPosition(pos);
        String temp=c.getString(c.getColumnIndex("templates"));
        Gson gson=new Gson();
        // A TypeToken is needed so Gson knows the element type is taskclass; with a plain
        // ArrayList.class, the elements would not be built as taskclass objects.
        Type typeoff=new TypeToken<ArrayList<taskclass>>(){}.getType();
        copyarray=gson.fromJson(temp,typeoff);

    }

    if(!c.isClosed()){
        c.close();
    }
    helper.close();
    // Gson returns null for null or empty JSON text, so a null result becomes an empty list, and
    // callers always receive a list.
    if(copyarray==null){
        copyarray=new ArrayList<>();
    }
    return copyarray;
}






    /**
     * Clears only the strike-through bit of the paint flags and keeps the others; for example,
     * underline or anti-alias bits survive.
     */
    private void setunchecked(final taskadapterweekex.viewh holder) {
       holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        holder.ctext. invalidate();
    }




    /**
     * Sets the strike-through bit while keeping the other paint flags; setting it twice has no
     * further effect.
     */
    private void setchecked(final taskadapterweekex.viewh holder) {
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.ctext.invalidate();
    }


    /**
     * Picks text colour, hint colour, swap and close icons, and the check box drawable for the
     * themes light, dark and book. Any other theme value leaves these views as they were,
     * including values set by an earlier bind.
     */
    private void setthemeanssize(taskadapterweekex.viewh holder) {
        if (theme.equals("light")) {
            holder.ctext.setTextColor(Color.BLACK);
            holder.ctext.setHintTextColor(Color.BLACK);
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
            holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
        } else if (theme.equals("dark")) {
            holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
            holder.ctext.setHintTextColor(mcontext.getColor(R.color.googlewhite));
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_white_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white24dp));
            holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarktheme));
        } else if (theme.equals("book")) {
            holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));
            holder.ctext.setHintTextColor(mcontext.getColor(R.color.pagetext));
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
            holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
        }
    }

    /**
     * Maps a badge name to a small drawable set as bdnew's background. Each test is a separate if,
     * so every test runs. A name that matches none leaves the background unchanged, so a recycled
     * holder keeps its earlier badge.
     */
    private void settype(String  typeq, taskadapterweekex.viewh mholder) {
        if(typeq.equals("Work")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if(typeq.equals("Home")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }
        if(typeq.equals("Shopping")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if(typeq.equals("Thoughts")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if(typeq.equals("Gym")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if(typeq.equals("Health")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if(typeq.equals("Study")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if(typeq.equals("Travel")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if(typeq.equals("Birthday")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }
        if(typeq.equals("Call")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if(typeq.equals("Cycling")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if(typeq.equals("Drive")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if(typeq.equals("Review")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if(typeq.equals("Movies")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if(typeq.equals("Music")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if(typeq.equals("Commute")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        if(typeq.equals("Enviornment")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if(typeq.equals("Favourite")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }
        if(typeq.equals("Pets")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }
        if(typeq.equals("Store")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if(typeq.equals("Games")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        if(typeq.equals("Mail")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }
        if(typeq.equals("Text")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }
        if(typeq.equals("Wealth")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }
        if(typeq.equals("Limit Screen")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if(typeq.equals("List")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if(typeq.equals("Farm")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if(typeq.equals("Cleaning")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if(typeq.equals("Fast food")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if(typeq.equals("Handyman")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if(typeq.equals("Sleep")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if(typeq.equals("Mall")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }
        if(typeq.equals("Two wheeler")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        // "Wealth" is also tested above, so for that name this assignment runs last and its
        // drawable is the one left on bdnew.
        if(typeq.equals("Wealth")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if(typeq.equals("Child care")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        if(typeq.equals("Breakfast")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if(typeq.equals("Nature")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        if(typeq.equals("Architechture")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        if(typeq.equals("Relax")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if(typeq.equals("Engineering")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if(typeq.equals("History")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if(typeq.equals("Self Improvement")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if(typeq.equals("Science")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if(typeq.equals("Cricket")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if(typeq.equals("Soccer")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if(typeq.equals("Hockey")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if(typeq.equals("Golf")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        if(typeq.equals("Focus")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if(typeq.equals("Location")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }
        if(typeq.equals("Snow")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }
        if(typeq.equals("Album")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }
        if(typeq.equals("email")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if(typeq.equals("Backpack")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if(typeq.equals("Analytics")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if(typeq.equals("Beach")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }
        if(typeq.equals("Campaign")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }
        if(typeq.equals("Carpenter")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if(typeq.equals("Casino")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if(typeq.equals("Clean Hands")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if(typeq.equals("Kitchen")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if(typeq.equals("Flowers")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if(typeq.equals("Laundry")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if(typeq.equals("Library")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }
        if(typeq.equals("Shipping")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }
        if(typeq.equals("Plumbing")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }
        if(typeq.equals("Rowing")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if(typeq.equals("School")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }
        if(typeq.equals("Sick")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if(typeq.equals("Sports")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if(typeq.equals("Kabaddi")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if(typeq.equals("Hand ball")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }
        if(typeq.equals("Motors")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if(typeq.equals("Rugby")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if(typeq.equals("Tennis")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        if(typeq.equals("mma")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }
        if(typeq.equals("Volley ball")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        if(typeq.equals("Sunny")){
            mholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }
    }


    /**
     * Reads the size of the shared list, so items added or removed by the owner count once the
     * adapter is notified.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Callbacks the owner implements: del removes a row, seltype opens a type choice for a row,
     * refreshtasksmonitor reports a check toggle, and editingstatus supplies the editing flag.
     * scroll is declared with the others.
     */
    public interface delete {
        void del(int position,taskadapterweekex ref);

       void scroll();

       void seltype(int p,taskadapterweekex task);

        void refreshtasksmonitor(taskclass tt);

        /**
         * The value returned becomes the adapter's editing flag after a check box click, and so
         * controls focus on later binds.
         */
        boolean editingstatus();
    }


}
