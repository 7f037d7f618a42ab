/*
 * Binds a list of step-counting progress items to cards in a RecyclerView. Each card has a title,
 * a step label, a percentage, an animated progress bar and a +1/-1 button row that expands on tap.
 * Card taps go through openmetod, which uses currentvis to keep at most one row expanded. A long
 * press starts a drag through the ItemTouchHelper, and OnItemMoved reorders prlist while keeping
 * currentvis on the same item. A +1/-1 tap edits the item's step, percentage and today's log entry
 * and animates the bar; when the animation ends, the row is rebound and save.save() is called.
 */
package com.evlezo.fragmentlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class pradapter extends RecyclerView.Adapter<pradapter.vieh>
        implements ItemTouchHelperAdapter{
    Context context;
    Activity activity;
    RecyclerView rec;
    saveinterface save;
    /**
     * Set through settouchhelper, which must happen before any long press, because onLongPress
     * calls it directly.
     */
    private ItemTouchHelper mTouchhelper;
    String theme;
    /**
     * Position of the item whose button row is expanded, or -1 when none is; openmetod and
     * OnItemMoved keep it in line with prlist.
     */
    int currentvis;
    /**
     * Stored as the caller's own reference, so reorders and step edits made here are visible to
     * the caller.
     */
    ArrayList<progressclass> prlist;
    /**
     * Holds one card's views and feeds the card's touches into a GestureDetector, so that a long
     * press can start a drag.
     */
    public class vieh extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener{
        RelativeLayout rel;
        CardView card;
        ProgressBar progressBar;
        TextView title,steptext,percentage,plusone,minusone;
        LinearLayout ll;
        ImageView morepr;
        GestureDetector mgesturee;
        public vieh(@NonNull View itemView) {
            super(itemView);
            rel=itemView.findViewById(R.id.relprmain);
            card=itemView.findViewById(R.id.cdp);
            progressBar=itemView.findViewById(R.id.prnotf);
            title=itemView.findViewById(R.id.prtitle);
            steptext=itemView.findViewById(R.id.slash);
            percentage=itemView.findViewById(R.id.perprog);
            ll=itemView.findViewById(R.id.opspr);
            plusone=itemView.findViewById(R.id.plusone);
            minusone=itemView.findViewById(R.id.minusone);
            morepr=itemView.findViewById(R.id.moreopspr);
            mgesturee=new GestureDetector(itemView.getContext(),vieh.this);
            card.setOnTouchListener(this);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mTouchhelper.startDrag(vieh.this);
        }
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            mgesturee.onTouchEvent(motionEvent);
            return false;
        }
        /**
         * onTouch ignores the detector's result, so these return values have no effect; only
         * onLongPress acts.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
        @Override
        public void onShowPress(MotionEvent e) { }
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
    @Override
    public void OnItemMoved(int frompos, int topos) {
        // Keeps currentvis on the same item: with currentvis 2, a move 0→3 shifts it to 1, and a
        // move 4→1 shifts it to 3. With -1, no branch matches and it stays -1.
        if (frompos==currentvis)currentvis=topos;
        else if (frompos<currentvis&&topos>=currentvis)currentvis--;
        else if (frompos>currentvis&&topos<=currentvis)currentvis++;
        // Removing and then inserting at topos shifts every item between the two positions by one,
        // which matches what notifyItemMoved reports.
        progressclass data=prlist.get(frompos);
        prlist.remove(data);
        prlist.add(topos,data);
        notifyItemMoved(frompos,topos);
        // Every row is rebound because each bind captures its position in click listeners; without
        // this, taps after a move would act on old positions.
        notifyItemRangeChanged(0, prlist.size());

    }
    /**
     * Implemented by the adapter's owner. open gets the position of the row whose more button was
     * tapped; save runs after a step change has finished animating.
     */
    public interface saveinterface{
        void open(int pos);
        void save();
    }

    public void settouchhelper(ItemTouchHelper touchhelper){
        this.mTouchhelper=touchhelper;
    }

    /**
     * currentvis should be -1 or the index of the row whose visiblebuttons is true, because
     * openmetod flips that row when another one is opened.
     */
    public pradapter(String theme,Context context, Activity activity, ArrayList<progressclass> prlist, RecyclerView rec,int currentvis,saveinterface save) {
        this.theme=theme;
        this.context = context;
        this.activity = activity;
        this.prlist = prlist;
        this.rec=rec;
        this.currentvis=currentvis;
        this.save=save;
    }

    @NonNull
    @Override
    public vieh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new pradapter.vieh(LayoutInflater.from(parent.getContext()).inflate(R.layout.prlisttype,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull vieh holder, @SuppressLint("RecyclerView") int position) {
        progressclass pp=prlist.get(position);
        String title=pp.getTitle();
        setsteps(holder,pp);
        holder.title.setText(title);

        // The show branch animates only if the row was actually hidden, so rebinding an already
        // expanded row does not replay the fade. Hiding always resets the row to GONE and plays
        // the exit fade.
        if (pp.isVisiblebuttons()){
            if (holder.ll.getVisibility()==View.GONE) {
                holder.ll.setVisibility(View.VISIBLE);
                holder.ll.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeenterplus));
                TransitionManager.beginDelayedTransition(holder.rel,new ChangeBounds().setDuration(300));

            }
        }else {
            holder.ll.setVisibility(View.GONE);
            holder.ll.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeexitplus));
            TransitionManager.beginDelayedTransition(holder.rel,new ChangeBounds().setDuration(300));

        }
        // Animates size changes across the whole list, so neighbouring cards slide while this row
        // grows or shrinks.
        TransitionManager.beginDelayedTransition(rec,new ChangeBounds().setDuration(300));
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openmetod(position,pp);
            }
        });
        // One animation per bind, shared by both buttons; its listener is replaced on each tap.
        Progressbaranimation anim = new Progressbaranimation(holder.progressBar);
        View.OnClickListener listenerplus=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int previousprogress=0;
                boolean added=false;
                // Example with 3 total steps at step 1 (33%): +1 moves to step 2, stores 66 and
                // animates the bar from 33 to 66.
                if (view==holder.plusone){
                    previousprogress=pp.getProgress();
                    // At the last step, +1 changes nothing and added stays false, so today's log
                    // is left alone.
                    if (pp.getCurrentstep()!=pp.getTotalsteps()) {
                        pp.setCurrentstep(pp.getCurrentstep() + 1);
                        added=true;
                        int progress=calcprogress(pp.getCurrentstep(),pp.getTotalsteps());
                        pp.setProgress(progress);
                        // A 0% result still shows a sliver: the bar animates to 1 instead of 0,
                        // and a start of 0 is raised to 1 for the same reason.
                        if (progress<1)anim.setprogress(1,1);
                        else {
                            if (previousprogress==0) previousprogress=1;
                            anim.setprogress(previousprogress,progress);
                        }
                        anim.setDuration(500);
                        holder.progressBar.startAnimation(anim);
                    }
                } else if (view==holder.minusone){
                    previousprogress=pp.getProgress();
                    // Step 0 is the lower limit for -1.
                    if (pp.getCurrentstep()!=0) {
                        getprevioussterps();
                        pp.setCurrentstep(pp.getCurrentstep() - 1);
                        int progress=calcprogress(pp.getCurrentstep(),pp.getTotalsteps());
                        pp.setProgress(progress);
                        if (progress<1)anim.setprogress(1,1);
                        else anim.setprogress(previousprogress,progress);
                        anim.setDuration(500);
                        holder.progressBar.startAnimation(anim);
                    }
                }
                // Today's entry in the per-day log is updated on every -1 tap and on every +1 tap
                // that added a step.
                if (view!=holder.plusone||added) addorminusinlist(view);
                // The labels update at once; the full row rebind waits for the animation to end.
                String currsteps=pp.getCurrentstep()+"/"+pp.getTotalsteps()+" "+pp.getStepname();
                holder.steptext.setText(currsteps);
                String percent=pp.getProgress()+"%";
                holder.percentage.setText(percent);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs only when an animation was started above, which means a step
                        // actually changed.
                        notifyItemChanged(position);
                        save.save();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            private int getprevioussterps(){
                boolean found=false;
                Calendar cal = Calendar.getInstance();
                long timestamp = cal.getTimeInMillis();
                String date = new SimpleDateFormat("dd/MM/yyyy").format(timestamp);
                cal.get(Calendar.DAY_OF_WEEK);
                for (int i=0;i<pp.getDateandcountsArrayList().size();i++) {
                    if (date.equals(pp.getDateandcountsArrayList().get(i).getDate())) {
                        found = true;
                        break;
                    }
                }
                if (found){
                    for (int i=0;i<pp.getDateandcountsArrayList().size();i++) {
                        if (date.equals(pp.getDateandcountsArrayList().get(i).getDate())) {
                            return pp.getDateandcountsArrayList().get(i).getCounts();
                        }
                    }
                }
                return 0;
            }
            // Adjusts today's count in the item's date log, or creates today's entry if none
            // exists yet.
            private void addorminusinlist(View view){
                boolean found=false;
                Calendar cal = Calendar.getInstance();
                long timestamp = cal.getTimeInMillis();
                // Entries are matched by the dd/MM/yyyy string of the current local date, using
                // exact string equality.
                String date = new SimpleDateFormat("dd/MM/yyyy").format(timestamp);
                int day = cal.get(Calendar.DAY_OF_WEEK);
                int i=0;
                for (i=0;i<pp.getDateandcountsArrayList().size();i++) {
                    if (date.equals(pp.getDateandcountsArrayList().get(i).getDate())) {
                        found = true;
                        break;
                    }
                }
                if (found){
                    int obj=pp.getDateandcountsArrayList().get(i).getCounts();
                    // A stored -1 is treated as 0 before adjusting.
                    if (obj==-1)obj=0;
                    int total=0;
                    if (view==holder.plusone) {
                        // On reaching the last step, today's count grows only if the counts across
                        // all days do not already equal totalsteps. Example with 5 steps: earlier
                        // days hold 3 and today holds 1, the sum is 4, so today becomes 2.
                        if (pp.getCurrentstep()==pp.getTotalsteps()){
                            for (int j=0;j<pp.getDateandcountsArrayList().size();j++)total+=pp.getDateandcountsArrayList().get(j).getCounts();
                            if (total==pp.getTotalsteps()){
                                pp.getDateandcountsArrayList().get(i).setCounts(obj);
                            }else pp.getDateandcountsArrayList().get(i).setCounts(obj + 1);
                        } else {
                            if (pp.getCurrentstep()<pp.getTotalsteps()) pp.getDateandcountsArrayList().get(i).setCounts(obj + 1);
                            else pp.getCurrentstep();
                        }
                    } else if (view==holder.minusone){
                        // Today's count never goes below 0.
                        if (obj!=0)pp.getDateandcountsArrayList().get(i).setCounts(obj - 1);
                    }
                } else {
                    // The first tap of the day creates the entry, with weekday taken from
                    // Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday).
                    dateandcounts npc=new dateandcounts();
                    npc.setTimestamp(timestamp);
                    npc.setDate(date);
                    npc.setWeekday(day);
                    if (view==holder.plusone) {
                        npc.setCounts(1);
                    } else if (view==holder.minusone){
                        npc.setCounts(0);
                    }
                    pp.getDateandcountsArrayList().add(npc);
                }
            }
        };
        // Both buttons share one listener, which tells them apart by the view it receives.
        holder.plusone.setOnClickListener(listenerplus);
        holder.minusone.setOnClickListener(listenerplus);
        settheme(holder,pp);
        holder.morepr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save.open(position);
            }

        });
    }
    /**
     * Example: with row 1 expanded, tapping row 1 collapses it and sets currentvis to -1; tapping
     * row 4 instead collapses row 1, expands row 4 and sets currentvis to 4.
     */
    private void openmetod(int position,progressclass pp){
        if (currentvis!=-1){
            if (currentvis==position) {
                prlist.get(position).setVisiblebuttons(!prlist.get(position).isVisiblebuttons());
                notifyItemChanged(position);
                currentvis=-1;
            }else {
                // Flips the row instead of clearing it, relying on the row at currentvis being the
                // expanded one, so the flip collapses it.
                prlist.get(currentvis).setVisiblebuttons(!prlist.get(currentvis).isVisiblebuttons());
                notifyItemChanged(currentvis);
                pp.setVisiblebuttons(true);
                currentvis=position;
                notifyItemChanged(position);
            }
        }else{
            pp.setVisiblebuttons(true);
            currentvis=position;
            notifyItemChanged(position);
        }
    }
    /**
     * Colours the card, the button backgrounds, the text and the more icon for the "light", "book"
     * or "dark" theme. A color index of 0 picks the theme's default card colour; any other index
     * is resolved through colorslist.
     */
    private void settheme(vieh holder,progressclass pp){
        colorslist listcol=new colorslist(theme,activity,"pr");
        listcol.setPos(pp.getColor());
        int color=listcol.getColor();
        if (theme.equals("light")||theme.equals("book")){
            if (theme.equals("book")){
                if (pp.getColor()!=0){
                    holder.card.setCardBackgroundColor(color);
                    resetbrushandcircle(R.drawable.addcheckgreen_progress,color,holder);
                }else {
                    holder.card.setCardBackgroundColor(context.getColor(R.color.pageslightdark));
                    resetbrushandcircle(R.drawable.addchecklightgra_progress,context.getColor(R.color.pageslightdark),holder);
                }
            } else {
                if (pp.getColor()!=0){
                    holder.card.setCardBackgroundColor(color);
                    resetbrushandcircle(R.drawable.addcheck_progress,color,holder);
                }else {
                    holder.card.setCardBackgroundColor(context.getColor(R.color.gray));
                    resetbrushandcircle(R.drawable.addcheck_progress,context.getColor(R.color.gray),holder);
                }
            }
            // Tinted cards get white text and icon; default cards get black text with gray step
            // text.
            if (pp.getColor()!=0){
                holder.morepr.setImageDrawable(context.getDrawable(R.drawable.morewhite_24dp));
                holder.title.setTextColor(Color.WHITE);
                holder.steptext.setTextColor(context.getColor(R.color.white));
                holder.percentage.setTextColor(Color.WHITE);
                holder.plusone.setTextColor(Color.WHITE);
                holder.minusone.setTextColor(Color.WHITE);
            } else {
                holder.morepr.setImageDrawable(context.getDrawable(R.drawable.ic_more_vert_black_24dp));
                holder.title.setTextColor(Color.BLACK);
                holder.steptext.setTextColor(context.getColor(R.color.gray1));
                holder.percentage.setTextColor(Color.BLACK);
                holder.plusone.setTextColor(Color.BLACK);
                holder.minusone.setTextColor(Color.BLACK);
            }
        }else if (theme.equals("dark")){
            if (pp.getColor()!=0){
                holder.card.setCardBackgroundColor(color);
                resetbrushandcircle(R.drawable.addchecklightgra_progress,color,holder);
                holder.steptext.setTextColor(context.getColor(R.color.googlewhite));
            } else {
                holder.card.setCardBackgroundColor(context.getColor(R.color.blackmy));
                resetbrushandcircle(R.drawable.addchecklightgra_progress,context.getColor(R.color.blackmy),holder);
                holder.steptext.setTextColor(context.getColor(R.color.googlegray));
            }
            holder.morepr.setImageDrawable(context.getDrawable(R.drawable.morewhite_24dp));
            holder.title.setTextColor(context.getColor(R.color.googlewhite));
            holder.percentage.setTextColor(Color.WHITE);
            holder.plusone.setTextColor(Color.WHITE);
            holder.minusone.setTextColor(Color.WHITE);
        }
        // Converts 12dp to pixels using the system display density; for example, density 2 gives
        // 24 px.
        int px=(int) (12*Resources.getSystem().getDisplayMetrics().density);
        holder.morepr.setPadding(px,px,px,px);
    }
    /**
     * All three views get the same tinted drawable instance, so they share one tint.
     */
    private void resetbrushandcircle(int res,int color,vieh holder){
        Drawable drawable = AppCompatResources.getDrawable(context,res) ;
        drawable= DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable,color);
        holder.plusone.setBackground(drawable);
        holder.minusone.setBackground(drawable);
        holder.morepr.setBackground(drawable);
    }
    /**
     * Integer percentage that truncates, for example 1 of 3 steps gives 33; totalsteps must be
     * above 0.
     */
    private int calcprogress(int currentstep,int totalsteps){
       return (currentstep*100)/totalsteps;
    }
    /**
     * Sets the step and percentage labels from the step counts, not from the stored progress. It
     * animates the bar from 0 on the first bind and from the stored progress on later binds.
     */
    private void setsteps(vieh holder,progressclass pp){
        int currentstep=pp.getCurrentstep();
        int totalsteps=pp.getTotalsteps();
        //setsteps
        String steps=currentstep+"/"+totalsteps+" "+pp.getStepname();
        holder.steptext.setText(steps);
        //setprgstatus
        int prgstatus=pp.getProgress();
        int setprogress=calcprogress(currentstep,totalsteps);
        String prg=setprogress+"%";
        holder.percentage.setText(prg);
        Progressbaranimation anim = new Progressbaranimation(holder.progressBar);
        // The target and a later start are kept at 1 or more, so an empty item still shows a
        // sliver of bar.
        if (setprogress<1) setprogress=1;
        if (pp.isViewcreated()) {
            if (prgstatus<1) prgstatus=1;
            anim.setprogress(prgstatus,setprogress);
        }
        else anim.setprogress(0,setprogress);
        anim.setDuration(500);
        holder.progressBar.startAnimation(anim);
        // Marks the item so the next bind animates from its stored progress instead of from 0.
        pp.setViewcreated(true);

    }
    @Override
    public int getItemCount() {
        return prlist.size();
    }
}
