/*
 * Shows a list of taskclass items as rows of a RecyclerView, each inflated from the tasktypeweek
 * layout. onCreateViewHolder inflates a row, and viewh finds the row's child views once.
 * onBindViewHolder then fills the row from the item at that position: its text, either a user
 * image or a built-in category badge picked by settype, a focus marker, a strike-through when
 * checked, and a text colour from the theme. The list, context, activity and theme string are
 * passed to the constructor and are read again on every bind.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class weekrecadapter extends RecyclerView.Adapter<weekrecadapter.viewh> {
    /**
     * Rows in display order. getItemCount returns its size and each bind reads the entry at the
     * bound position, so the list must not be null.
     */
    ArrayList<taskclass> list;
    /**
     * Context that supplies the badge drawables in settype.
     */
    Context mcontext;
    /**
     * Activity used by settheme to resolve text colours.
     */
    Activity activity;
    /**
     * Chooses the text colour. It is compared with equals, so it must not be null. A value other
     * than "light", "dark" or "book" sets no colour, and the text keeps whatever colour the layout
     * or an earlier bind gave it.
     */
    String theme;

    public weekrecadapter(ArrayList<taskclass> list, Context mcontext,Activity activity, String theme) {
        this.list = list;
        this.mcontext = mcontext;
        this.activity=activity;
        this.theme=theme;
    }

    @NonNull
    @Override
    public viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the layout's own layout params be applied.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.tasktypeweek,parent,false);
        return new viewh(v);
    }

    /**
     * Every visible property is set in both branches of each choice, because a holder is reused
     * for other positions and would otherwise keep the previous item's badge, marker or
     * strike-through.
     */
    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        taskclass m;
        m= list.get(position);
        holder.text.setText(m.getText());

        // With an own badge, the type string holds a URI to an image, which is shown in the card
        // while the built-in badge view is hidden. Otherwise the type is a category name that
        // settype maps to a drawable. INVISIBLE keeps the hidden view's space, so the row layout
        // is the same either way.
        if(m.isOwnbadge()){
            holder.bdnew.setVisibility(View.INVISIBLE);
            holder.cdown.setVisibility(View.VISIBLE);
            holder.imown.setImageURI(Uri.parse(m.getType()));

        }else {
            holder.bdnew.setVisibility(View.VISIBLE);
            holder.cdown.setVisibility(View.INVISIBLE);

            settype(m.getType(), holder);
        }

        // Uses GONE rather than INVISIBLE, so the focus marker takes no space on unfocused rows.
        if(m.isFocus){
            holder.focusType.setVisibility(View.VISIBLE);
        }else{
            holder.focusType.setVisibility(View.GONE);
        }

        // The two calls touch separate properties of the text, one its paint flags and the other
        // its colour, so their order does not change the result.
        setcheckstate(m.isChecked(),holder,position);
        settheme(holder);
    }



    /**
     * Picks one colour resource per known theme name and resolves it through the activity.
     */
    private void settheme(@NonNull viewh holder) {
        if(theme.equals("light")){
            holder.text.setTextColor(activity.getColor(R.color.b1));
        }else if(theme.equals("dark")){
            holder.text.setTextColor(activity.getColor(R.color.googlewhite));
        }else if(theme.equals("book")){
            holder.text.setTextColor(activity.getColor(R.color.pagetext));
        }
    }


    /**
     * Sets or clears only the strike-through bit and keeps the other paint flags. With
     * STRIKE_THRU_TEXT_FLAG = 0x10 and current flags 0x101, checked gives 0x101 | 0x10 = 0x111,
     * and unchecked gives 0x111 & ~0x10 = 0x101. Clearing the bit matters because a recycled row
     * may still carry the strike from an earlier checked item.
     */
    private void setcheckstate(boolean checked, viewh holder, int position) {
        if(checked){
            holder.text.setPaintFlags(holder.text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            holder.text.setPaintFlags(holder.text.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Asks for a redraw so the changed flags are painted.
        holder.text.invalidate();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Holds the row's child views, looked up once when the row is created, so a bind does not
     * search the view tree again. As a non-static inner class, each holder keeps a reference to
     * its adapter.
     */
    public class viewh extends RecyclerView.ViewHolder {
        TextView text;
        ImageView imown;
        CardView cdown; ImageView focusType;
        View bdnew;

        public viewh(@NonNull View itemView) {
            super(itemView);
            bdnew=itemView.findViewById(R.id.bdnew);
            text=itemView.findViewById(R.id.tweek);
            imown=itemView.findViewById(R.id.imown);
            cdown=itemView.findViewById(R.id.cdown);
            focusType=itemView.findViewById(R.id.focusType);
        }
    }

    /**
     * Maps a category name to a small badge drawable and sets it as the background of bdnew. The
     * comparisons are exact and case-sensitive. Each test is a separate if, not an else-if, so
     * every test runs on every call, and when two tests match the same string the later one
     * decides the final background. A name that matches no test sets nothing, and the view keeps
     * the background it already had. s must not be null.
     */
    private void settype(String s,viewh holder){

        // Example: "Work" matches here. Every test after this one still runs, but none matches
        // "Work", so badge_work_small stays.
        if(s.equals("Work")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }

        if(s.equals("Home")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }

        if(s.equals("Shopping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }

        if(s.equals("Thoughts")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }

        if(s.equals("Gym")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if(s.equals("Health")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if(s.equals("Study")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }

        if(s.equals("Travel")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }

        if(s.equals("Birthday")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }

        if(s.equals("Call")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }

        if(s.equals("Cycling")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }

        if(s.equals("Drive")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }

        if(s.equals("Review")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }

        if(s.equals("Movies")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }

        if(s.equals("Music")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }

        if(s.equals("Commute")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }

        // Matching is by exact text, so the stored type must carry this same spelling for the eco
        // badge to show.
        if(s.equals("Enviornment")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }

        if(s.equals("Favourite")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }

        if(s.equals("Pets")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }

        if(s.equals("Store")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }

        if(s.equals("Games")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }

        // "Mail" and the lowercase "email" further down are separate keys, and each gives a
        // different drawable.
        if(s.equals("Mail")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }

        if(s.equals("Text")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }

        if(s.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }

        // Names that contain spaces, like this one, must match including the space and the letter
        // case.
        if(s.equals("Limit Screen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }

        if(s.equals("List")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if(s.equals("Farm")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if(s.equals("Cleaning")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if(s.equals("Fast food")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if(s.equals("Handyman")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if(s.equals("Sleep")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }


        if(s.equals("Mall")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }


        if(s.equals("Two wheeler")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }

        // This uses the same key as the earlier "Wealth" test. Because it runs later, a "Wealth"
        // type ends with badge_attachmoney_small as its background.
        if(s.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }

        if(s.equals("Child care")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }

        if(s.equals("Breakfast")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }

        if(s.equals("Nature")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }

        if(s.equals("Architechture")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        if(s.equals("Relax")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if(s.equals("Engineering")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if(s.equals("History")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if(s.equals("Self Improvement")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if(s.equals("Science")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if(s.equals("Cricket")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if(s.equals("Soccer")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }

        if(s.equals("Hockey")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if(s.equals("Golf")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        if(s.equals("Focus")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if(s.equals("Location")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }

        if(s.equals("Snow")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }

        if(s.equals("Album")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }

        if(s.equals("email")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }

        if(s.equals("Backpack")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }

        if(s.equals("Analytics")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }

        if(s.equals("Beach")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }

        if(s.equals("Campaign")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }

        if(s.equals("Carpenter")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }

        if(s.equals("Casino")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }

        if(s.equals("Clean Hands")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }

        if(s.equals("Kitchen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }

        if(s.equals("Flowers")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }

        if(s.equals("Laundry")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }

        if(s.equals("Library")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }

        if(s.equals("Shipping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }

        if(s.equals("Plumbing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }

        if(s.equals("Rowing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }

        if(s.equals("School")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }

        if(s.equals("Sick")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }

        if(s.equals("Sports")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }

        if(s.equals("Kabaddi")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }

        if(s.equals("Hand ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }

        if(s.equals("Motors")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }

        if(s.equals("Rugby")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }

        if(s.equals("Tennis")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        // This key is all lowercase, so only a type stored exactly as "mma" gets this badge.
        if(s.equals("mma")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }

        if(s.equals("Volley ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        // This is the last test, so a name it matches keeps this drawable.
        if(s.equals("Sunny")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }


    }
}
