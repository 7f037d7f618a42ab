/*
 * Shows a list of taskclass items as editable rows, each with a checkbox, a category badge or
 * custom image, a drag handle and a remove button. Binding writes check state and text edits
 * straight into the shared list, so whoever holds the same ArrayList sees them without copying.
 * Reordering runs through OnItemMoved, driven by an ItemTouchHelper passed to settouchhelper; rows
 * in "edit" or "today" mode start that drag on touch down. Removal and post-toggle refresh go to
 * the delete callback, while the editing and changing flags steer focus requests and text
 * write-back.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class bigtaskadapter extends RecyclerView.Adapter<bigtaskadapter.viewh> implements ItemTouchHelperAdapter{
    /**
     * Backing list, held by reference; moves, check toggles and text edits all mutate it in place.
     */
    ArrayList<taskclass> list;
    Context mcontext;
    Activity mact;
    /**
     * Mode string that viewh compares with "edit" and "today" to decide whether touches start a
     * drag.
     */
    String mwhere;
    /**
     * Set true when a row's remove button is tapped; while true, text changes are not written back
     * and the bind-time focus request is skipped.
     */
    boolean changing=false;
    /**
     * When true, every bind asks its text field to take focus after the next layout; in "today"
     * mode it also decides, once per holder at creation, whether touch drag is wired.
     */
    boolean editing = false;
    boolean cfont = false;
    /**
     * Must be set through settouchhelper before a drag-mode row is touched, because viewh.onDown
     * calls startDrag on it.
     */
    private ItemTouchHelper mTouchhelper;
    /**
     * Receiver of removal and refresh events; the check-toggle path checks it for null before use.
     */
    delete delete;
    /**
     * Compared with "light" and "dark" to pick icon tints; any other value leaves the icons from
     * the layout.
     */
    String theme;
    /**
     * Passed as is as the source argument of delete.del.
     */
    taskadapter taskadaptersent;

    /**
     * Stores references only; mcontext serves drawable lookups and mact serves focus handling
     * during binds.
     */
    public bigtaskadapter (ArrayList<taskclass>list , Context mcontext , Activity mact , String mwhere , delete delete , String theme){
        this.list = list;
        this.mcontext = mcontext;
        this.mact = mact;
        this.mwhere = mwhere;
        this.delete=delete;
        this.theme = theme;
    }

    /**
     * Moves one item by taking it out and reinserting it at toPosition, then tells RecyclerView
     * the row moved. Example: list A,B,C,D with from 1 and to 3 becomes A,C,D after the removal
     * and A,C,D,B after the insert.
     */
    @Override
    public void OnItemMoved(int fromPosition, int toPosition) {
        taskclass fromstring = list.get(fromPosition);
        list.remove(fromstring);
        list.add(toPosition,fromstring);
        notifyItemMoved(fromPosition,toPosition);
    }

    /**
     * Links the drag helper whose startDrag viewh.onDown calls.
     */
    public void settouchhelper(ItemTouchHelper mTouchhelper) {
        this.mTouchhelper = mTouchhelper;
    }

    @NonNull
    @Override
    public bigtaskadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tasktypenotf,parent,false);
        return new viewh(view);
    }

    /**
     * Fills a row from the item at position and installs listeners that write user changes back
     * into that same item object.
     */
    @Override
    public void onBindViewHolder(@NonNull bigtaskadapter.viewh holder, final int position) {
        final taskclass tt = list.get(position);
        boolean checked = tt.isChecked();
        // In editing mode, a one-shot layout listener moves focus into this row's text field once
        // the row has been laid out.
        if(editing) {
            ViewTreeObserver vto = holder.ctext.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first means later layout passes cannot pull focus back into
                    // this row.
                    holder.ctext.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!changing) {
                        if (mact.getCurrentFocus() != null) {
                            mact.getCurrentFocus().clearFocus();
                        }
                        holder.ctext.requestFocus();
                    }
                }
            });
        }
        holder.ctext.removeTextChangedListener(holder.watcher);
        holder.ctext.setText(tt.getText());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ctext.getLayoutParams();

        // For own-badge items the type string holds an image Uri shown in the card, and the small
        // badge is hidden; otherwise type is a category name handed to settype.
        if(tt.isOwnbadge()){
            holder.badge.setVisibility(View.INVISIBLE);
            holder.cdown.setVisibility(View.VISIBLE);
            holder.imown.setImageURI(Uri.parse(tt.getType()));
        }else{
            holder.badge.setVisibility(View.VISIBLE);
            holder.cdown.setVisibility(View.INVISIBLE);
            settype(tt.getType(),holder);
        }

        // Strike-through mirrors the stored checked flag; neither helper reads its second
        // argument.
        holder.checkBox.setOnCheckedChangeListener(null);
        if(checked){
            holder.checkBox.setChecked(true);
            setchecked(holder, false);
        }else{
            holder.checkBox.setChecked(false);
            setunchecked(holder, false);
        }
        // A toggle stores the new flag in the item and updates strike-through, then plays a press
        // effect: scale to 0.9 over 100 ms, then back to 1 over 200 ms. Only when that second step
        // ends is the row rebound and the host refreshed.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
                if(b == true){
                    tt.setChecked(true);
                    setchecked(holder, true);
                }else{
                    tt.setChecked(false);
                    setunchecked(holder, true);
                }
                holder.reltask.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        holder.reltask.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // ViewPropertyAnimator keeps its listener across animations, so
                                // clearing it stops later animate() calls on reltask from
                                // re-running this callback.
                                holder.reltask.animate().setListener(null);
                                // Uses the holder's current adapter position, which follows
                                // earlier moves.
                                int pos = holder.getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    notifyItemChanged(pos);
                                }
                                if(delete != null) {
                                    delete.refreshtasksmonitor();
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

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        });
        // Clears focus and sets changing, so the text watcher stops writing, then reports the
        // row's current adapter position to delete.del. That value follows earlier moves, and is
        // RecyclerView.NO_POSITION (-1) when the row is no longer bound.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.ctext.clearFocus();
                changing = true;
                delete.del(holder.getAdapterPosition(),taskadaptersent);
            }
        });
        // Each edit replaces the item's text with the whole field contents, unless a removal has
        // set changing.
        holder.ctext.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!changing ){
                    String s= editable.toString();
                    tt.setText(s);

                }

            }
        });
        // Only the swap and remove icons follow the theme; the badge and checkbox keep their own
        // drawables.
        if (theme.equals("light") == true) {
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
        } else if (theme.equals("dark") == true) {
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_white_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white24dp));
        }
    }



    /**
     * Clears only the strike-through bit by ANDing with its complement, keeping every other paint
     * flag. For example, flags holding strike-through and anti-alias end with anti-alias alone.
     */
    private void setunchecked(viewh holder , boolean soso) {
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));//the ~ is a unary operator.
    }

    /**
     * ORs the strike-through bit in; repeating the call leaves the flags unchanged.
     */
    private void setchecked(viewh holder , boolean soso) {
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Tests type against every category name in turn, with no early exit, so if several tests
     * match, the last one's drawable stays. Matching is exact and case-sensitive, so "Mail" and
     * "email" pick different drawables. A name that matches nothing leaves the badge background as
     * it was, which on a recycled holder is the earlier row's. type must be non-null.
     */
    private void settype(String type , viewh holder) {
        if (type.equals("Work")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if (type.equals("Home")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }
        if (type.equals("Shopping")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if (type.equals("Thoughts")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if (type.equals("Gym")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if (type.equals("Health")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if (type.equals("Study")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if (type.equals("Travel")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if (type.equals("Birthday")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }
        if (type.equals("Call")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if (type.equals("Cycling")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if (type.equals("Drive")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if (type.equals("Review")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if (type.equals("Movies")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if (type.equals("Music")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if (type.equals("Commute")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        if (type.equals("Enviornment")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if (type.equals("Favourite")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }
        if (type.equals("Pets")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }
        if (type.equals("Store")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if (type.equals("Games")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        if (type.equals("Mail")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }
        if (type.equals("Text")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }
        if (type.equals("Wealth")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }
        if (type.equals("Limit Screen")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if (type.equals("List")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if (type.equals("Farm")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if (type.equals("Cleaning")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if (type.equals("Fast food")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if (type.equals("Handyman")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if (type.equals("Sleep")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if (type.equals("Mall")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }
        if (type.equals("Two wheeler")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        if (type.equals("Wealth")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if (type.equals("Child care")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        if (type.equals("Breakfast")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if (type.equals("Nature")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        if (type.equals("Architechture")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        if (type.equals("Relax")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if (type.equals("Engineering")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if (type.equals("History")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if (type.equals("Self Improvement")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if (type.equals("Science")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if (type.equals("Cricket")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if (type.equals("Soccer")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if (type.equals("Hockey")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if (type.equals("Golf")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        if (type.equals("Focus")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if (type.equals("Location")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }
        if (type.equals("Snow")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }
        if (type.equals("Album")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }
        if (type.equals("email")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if (type.equals("Backpack")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if (type.equals("Analytics")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if (type.equals("Beach")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }
        if (type.equals("Campaign")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }
        if (type.equals("Carpenter")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if (type.equals("Casino")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if (type.equals("Clean Hands")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if (type.equals("Kitchen")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if (type.equals("Flowers")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if (type.equals("Laundry")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if (type.equals("Library")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }
        if (type.equals("Shipping")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }
        if (type.equals("Plumbing")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }
        if (type.equals("Rowing")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if (type.equals("School")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }
        if (type.equals("Sick")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if (type.equals("Sports")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if (type.equals("Kabaddi")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if (type.equals("Hand ball")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }
        if (type.equals("Motors")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if (type.equals("Rugby")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if (type.equals("Tennis")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        if (type.equals("mma")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }
        if (type.equals("Volley ball")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        if (type.equals("Sunny")) {
            holder.badge.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }

    }

    @Override
    public int getItemCount() {
        // Read straight from the shared list, so any outside change to it must be followed by a
        // matching notify call.
        return list.size();
    }
    /**
     * Host callbacks. In this adapter, del is called from a row's remove button and
     * refreshtasksmonitor after a check animation ends; scroll, seltype and editingstatus are not
     * called here.
     */
    public interface delete {
        void del(int position , taskadapter source);
        void scroll();
        void seltype(int position , taskadapter source);
        void refreshtasksmonitor();
        boolean editingstatus();
    }

    /**
     * Holds one row's views. In "edit" or "today" mode it also acts as the row's touch listener
     * and gesture listener, so a touch becomes a drag through mTouchhelper.
     */
    public class viewh extends RecyclerView.ViewHolder implements View.OnTouchListener , GestureDetector.OnGestureListener {
        View badge;
        ImageView swap,remove;
        RelativeLayout reltask;
        CheckBox checkBox;
        EditText ctext;
        CardView cdown;
        ImageView imown;
        GestureDetector mgesturee;
        TextWatcher watcher;
        public viewh(@NonNull View itemView) {
            super(itemView);
            badge = itemView.findViewById(R.id.vbadge);
            swap = itemView.findViewById(R.id.swap);
            reltask = itemView.findViewById(R.id.reltask);
            checkBox = itemView.findViewById(R.id.check);
            ctext = itemView.findViewById(R.id.checkedit);
            remove = itemView.findViewById(R.id.remove);
            cdown = itemView.findViewById(R.id.cdown);
            imown = itemView.findViewById(R.id.imown);
            // In "today" mode, touch stays wired only if editing was true when this holder was
            // built; holders made earlier keep their setting until recreated.
            if(mwhere.equals("edit") || mwhere.equals("today")) {

                mgesturee = new GestureDetector(itemView.getContext(), this);
                itemView.setOnTouchListener(this);
                if(mwhere.equals("today")){
                    if(editing==true){
                        itemView.setOnTouchListener(this);
                    }else{
                        itemView.setOnTouchListener(null);
                    }
                }
            }
        }

        /**
         * Starts the drag on the first touch, with no long press needed; returning true lets the
         * detector keep following the gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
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

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Every event goes through the detector, which calls onDown at the start of a gesture.
            mgesturee.onTouchEvent(motionEvent);
            // Returning true consumes every touch the listener sees, so itemView does no click
            // handling of its own on these events.
            return true;
        }
    }
}
