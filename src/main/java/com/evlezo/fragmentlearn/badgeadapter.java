/*
 * Fills a RecyclerView with one badge row per label string, giving each row a label-specific
 * background and a premium marker whose visibility depends on the label and on whether a purchase
 * has been made. onBindViewHolder writes the label, calls settype to choose the background and
 * marker state, then attaches click handling that reads the marker's visibility at tap time. A
 * visible marker routes the tap to sendata.openintent; otherwise it goes to sendata.selected with
 * the row's position and label. The theme string picks the text colour. When where is "1", the row
 * also gets extra padding, a press-scale animation and a second click handler that can open
 * Purchasepage.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter whose only row data is the label list. All other per-row state (background, marker,
 * colour, listeners) is recomputed from the label and the constructor flags on each bind, because
 * holders are reused across positions.
 */
public class badgeadapter
        extends RecyclerView.Adapter<badgeadapter.view>

{
    /**
     * Labels shown, one row each, in list order. The constructor stores the caller's list itself,
     * so its size is what getItemCount reports and its entries are what settype compares against.
     */
    ArrayList<String>list;

    /**
     * When true, every label that settype gates hides its premium marker, so taps on those rows go
     * to selected instead of openintent. It is fixed for the adapter's lifetime.
     */
    boolean purchased;
    Context mcontext;
    Activity mact;
    /**
     * theme is compared with "light" and "dark" to choose the text colour. where equal to "1"
     * turns on the padding, touch animation and second click handler in onBindViewHolder. Both are
     * dereferenced on every bind, so a null value throws there.
     */
    String theme,where;
    sendata sendata;
    /**
     * Callback to the hosting screen. openintent is called when a row whose premium marker is
     * visible is tapped. selected receives the adapter position captured at bind time and the
     * label string for an unlocked row.
     */
    public interface sendata {
        void openintent();
        void selected(int position,String title);
    }
    /**
     * Stores references only; nothing is copied or checked here. A null list, theme or where
     * therefore fails later, at count or bind time, rather than at construction.
     */
    public badgeadapter(ArrayList<String> taskmodels, Context context, Activity act, sendata sendata,String theme,String where,boolean purchased) {
        list=taskmodels;
        mcontext=context;
        mact=act;
        this.sendata=sendata;
        this.theme=theme;
        this.where=where;
        this.purchased=purchased;

    }

    @NonNull
    @Override
    public view onCreateViewHolder(@NonNull ViewGroup group, int viewType) {

        LayoutInflater inflater=LayoutInflater.from(group.getContext());
        // Inflates with attachToRoot false because RecyclerView adds the row itself; the parent is
        // still passed so the layout's own layout parameters resolve against it.
        View view= inflater.inflate(R.layout.badgetype,group,false);
        return new view(view);
    }

    @Override
    public void onBindViewHolder(@NonNull view holder, int position) {
        // The label and position read here are captured by the click listeners below, so they
        // reflect this bind rather than the tap.
        String badge=list.get(position);
        holder.text.setText(badge);
        // settype must run before any click can be handled, because both click listeners decide
        // between locked and unlocked by reading prem's visibility rather than recomputing it from
        // the label.
        settype(badge,holder);

        // The listener reads prem's visibility when tapped, not when bound, so it follows whatever
        // settype last set. position is the value at bind time; if items move without a rebind,
        // selected receives that older index.
        holder.mainbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.prem.getVisibility()==View.VISIBLE)
                {
                    sendata.openintent();
                }
                else {
                    sendata.selected(position,badge);
                }


            }
        });
        // Only "light" and "dark" set a colour. Any other theme value leaves the TextView with the
        // colour it already had, which on a reused holder is the colour from its previous bind.
        if(theme.equals("light"))
        {
            holder.text.setTextColor(Color.BLACK);
        }
        else if(theme.equals("dark"))
        {
            holder.text.setTextColor(Color.WHITE);
        }

// The padding, touch animation and bdnew click handler below are installed only in this mode. With
// any other where value, this method gives bdnew none of them.
if(where.equals("1")) {

        // Converts 5 dp to pixels with the system display density and truncates. Density 2.0 gives
        // 10 px; density 1.5 gives 7.5, cast down to 7 px. The result goes above and below the row
        // only, with left and right padding set to zero.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        int dpAsPixels = (int) (5 * scale);

        holder.mainbadge.setPadding(0, dpAsPixels, 0, dpAsPixels);

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // End listener for the grow animation started on release or move. Only its end
                // callback does anything; the other three are empty.
                Animator.AnimatorListener mainhover = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Settles back to scale 1 over 150 ms. Clearing the listener right after
                        // matters because view.animate() returns the view's single animator, so
                        // leaving mainhover attached would fire it again when this settle ends and
                        // restart the cycle.
                        view.animate().scaleX(1f).scaleY(1f).setDuration(150);
                        view.animate().setListener(null);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };
                // End listener for the press animation. Once the shrink to 0.8 finishes, it eases
                // the view up to 0.9 over 150 ms, then detaches itself the same way, so a held
                // press rests at 90 percent size.
                Animator.AnimatorListener mainhovertwo = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150);
                        view.animate().setListener(null);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };

                // Masks off the pointer-index bits so multi-touch actions compare equal to their
                // base constants. For example, a second finger lifting reports ACTION_POINTER_UP
                // whichever pointer it was.
                int type = motionEvent.getAction() & MotionEvent.ACTION_MASK;

                switch (type) {

                    // Press: shrink to 80 percent in 100 ms, after which mainhovertwo lifts it to
                    // 90 percent. The result is 0.8 then 0.9 while the finger stays down.
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleY(0.8f).scaleX(0.8f).setDuration(100).setListener(mainhovertwo);
                        break;

                    // Release: grow to 110 percent in 100 ms, after which mainhover returns it to
                    // 1. With no break, control continues into the ACTION_POINTER_UP case, which
                    // issues the same animation again before breaking.
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleY(1.10f).scaleX(1.10f).setDuration(100).setListener(mainhover);

                    case MotionEvent.ACTION_POINTER_UP:

                        view.animate().scaleY(1.10f).scaleX(1.10f).setDuration(100).setListener(mainhover);
                        break;

                    // Every move event restarts the grow to 110 percent, so dragging on the badge
                    // replaces the press shrink with the grow-and-settle sequence. ACTION_CANCEL
                    // has no case and starts no animation.
                    case MotionEvent.ACTION_MOVE:
                        view.animate().scaleY(1.10f).scaleX(1.10f).setDuration(100).setListener(mainhover);

                        break;

                }


                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and the click listener set next still receives taps.
                return false;
            }
        };
        // Attached to bdnew, the view whose background settype sets, so the scale animation moves
        // the visible badge.
        holder.bdnew.setOnTouchListener(onTouchListener);
        // Second tap handler, on bdnew rather than mainbadge. A locked row starts Purchasepage
        // directly from mcontext instead of going through sendata.
        holder.bdnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.prem.getVisibility()==View.VISIBLE)
                {
                    // The intent carries no extras, so Purchasepage receives nothing about which
                    // badge was tapped.
                    Intent j=new Intent(mcontext,Purchasepage.class);
                    mcontext.startActivity(j);

                }
                // No else or return comes before this, so the label toast also appears right after
                // Purchasepage has been started.
                Toast.makeText(mcontext, badge, Toast.LENGTH_SHORT).show();

            }
        });
    }

    }
    /**
     * Maps a label to its background drawable and premium marker state by exact, case-sensitive
     * string match. The checks are independent ifs, so every one is evaluated and the last
     * matching block wins. Free labels always hide prem; gated labels hide it only when purchased
     * is true. A label matching no block leaves the holder's previous background and marker
     * untouched, and a null label throws at the first equals.
     */
    private void settype(String type,view holder)
    {
        // Free label: the marker is hidden regardless of purchased, so taps always go to selected.
        // The blocks from here through Call follow this pattern.
        if(type.equals("Work")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Home")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Shopping")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Thoughts")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Gym")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Health")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Study")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Travel")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Birthday")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Call")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call));
            holder.prem.setVisibility(View.GONE);
        }
        // First gated label: with purchased false, prem becomes VISIBLE and a tap on the row calls
        // openintent instead of selected. For example, Cycling with purchased false shows the
        // marker; with purchased true it hides it.
        if(type.equals("Cycling")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Drive")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Review")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Movies")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movies));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Music")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Commute, Enviornment, Store, Mail, Fast food, Mall, Backpack and Sports are free like
        // the first group, even though they sit among gated labels.
        if(type.equals("Commute")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute));
            holder.prem.setVisibility(View.GONE);
        }
        // Matched exactly as spelled here; the text must be Enviornment for this block to apply,
        // and it draws badge_eco.
        if(type.equals("Enviornment")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Favourite")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Pets")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Store")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Games")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // equals is case-sensitive, so Mail here and email further down are separate labels. Mail
        // is free and draws badge_email; email is gated and draws badge_mail.
        if(type.equals("Mail")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Text")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Wealth also matches a later block that sets badge_attachmoney. Since both run, that
        // later drawable is the one shown; the marker result is the same from either.
        if(type.equals("Wealth")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments));
            if(purchased){
                holder.prem.setVisibility(View.GONE);

            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Labels with spaces must match including the space and capitals, so Limit screen would
        // match nothing.
        if(type.equals("Limit Screen")) {

            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("List")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Farm")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Cleaning")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Fast food is free, while the labels around it are gated.
        if(type.equals("Fast food")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Handyman")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Sleep")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Mall")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Two wheeler")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the earlier Wealth block for the same label, replacing badge_payments with
        // badge_attachmoney.
        if(type.equals("Wealth")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Child care")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Breakfast")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Nature")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Architechture is matched exactly as spelled here.
        if(type.equals("Architechture")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Relax")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Engineering")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("History")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Self Improvement")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Science")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Cricket")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Soccer")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Hockey")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Golf")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Focus")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Location")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Snow")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Album")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Lower-case email is a gated label distinct from Mail, and it uses badge_mail.
        if(type.equals("email")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Backpack is free; its marker is hidden whatever purchased holds.
        if(type.equals("Backpack")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Analytics")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Beach")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Campaign")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Carpenter")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Casino")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Clean hands")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Kitchen")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Flowers")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Laundry")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Library")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Shipping")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Plumbing")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Rowing")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("School")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Sick")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Sports is free, unlike the sport labels after it, which are all gated.
        if(type.equals("Sports")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports));
            holder.prem.setVisibility(View.GONE);
        }
        if(type.equals("Kabaddi")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Hand ball")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Motors")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Rugby")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Tennis")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Lower-case mma must match exactly; MMA would match nothing.
        if(type.equals("mma")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        if(type.equals("Volley ball")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }
        // Last check. After it the method returns with whatever the final matching block set.
        if(type.equals("Sunny")) {
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny));
            if(purchased){
                holder.prem.setVisibility(View.GONE);
            }
            else {
                holder.prem.setVisibility(View.VISIBLE);
            }
        }





    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the stored list, so an empty list shows no rows.
        // Changes the caller makes to that same list appear once RecyclerView is notified.
        return list.size();
    }

    /**
     * Holder that looks up its child views once per inflated row. RecyclerView reuses it across
     * positions, which is why onBindViewHolder and settype overwrite text, background, marker and
     * listeners on each bind.
     */
    public class view extends RecyclerView.ViewHolder {
        TextView text;
        View prem;
        ImageView image;
        RelativeLayout mainbadge,relbadel;
        View bdnew;
        public view(@NonNull View itemView) {
            super(itemView);
            // prem is the premium marker whose visibility both click handlers read as the locked
            // flag.
            prem=itemView.findViewById(R.id.prbadge);
            text=itemView.findViewById(R.id.textbadge);
            image=itemView.findViewById(R.id.imgbadge);
            // mainbadge receives the selection click. bdnew carries the background, the touch
            // animation and the second click handler.
            mainbadge=itemView.findViewById(R.id.mainbadge);
            relbadel=itemView.findViewById(R.id.relbadge);
            bdnew=itemView.findViewById(R.id.bdnew);
        }
    }
}
