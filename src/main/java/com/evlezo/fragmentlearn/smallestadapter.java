/*
 * Binds taskclass entries to small task rows that show the task text and a badge. onBindViewHolder
 * checks isOwnbadge on each entry. When it is true, getType is parsed as an image URI and shown in
 * the card's ImageView. Otherwise getType holds a badge name, which settype matches against a
 * fixed set of names to put a small drawable on badgeView. The two badge views swap visibility on
 * every bind, so a recycled row never shows the other kind's badge.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class smallestadapter extends RecyclerView.Adapter<smallestadapter.viewh> {
    /**
     * The list is the caller's own object, so getItemCount and binding reflect any later changes
     * the caller makes to it.
     */
    ArrayList<taskclass> list;
    Context mcontext;
    Activity activity;
    /**
     * Callback type given to the constructor and kept here; the interface declares no methods.
     */
    smallestadapter.action ac;

    public smallestadapter(ArrayList<taskclass> list, Context mcontext, Activity activity, action ac) {
        this.list = list;
        this.mcontext = mcontext;
        this.activity = activity;
        this.ac = ac;
    }

    @NonNull
    @Override
    public smallestadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smallesttasktype, parent, false);
        viewh viewholder = new viewh(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        taskclass taskclass = list.get(position);
        // The text is set on every bind, so a recycled EditText never keeps an earlier row's text.
        holder.text.setText(taskclass.getText());

        //checking between own badge and others
        if (taskclass.isOwnbadge()){
            //then show imageview
            holder.img.setImageURI(Uri.parse(taskclass.getType()));
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so rows of both
            // kinds line up the same way.
            holder.badgeView.setVisibility(View.INVISIBLE);
            holder.card.setVisibility(View.VISIBLE);
        }else {
            //show badge view
            settype(taskclass.getType(), holder);
            // getType must not be null here, because settype calls equals on it.
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.card.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs every if in turn and does not stop at the first match, so when a name passes more than
     * one test the last one wins. Matching is exact and case-sensitive, so "work" or "Work " sets
     * nothing. An unmatched name leaves whatever background the view already had, which on a
     * recycled holder can be the previous row's badge.
     */
    private void settype(String type, viewh holder) {
        if (type.equals("Work")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if (type.equals("Home")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }
        if (type.equals("Shopping")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if (type.equals("Thoughts")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if (type.equals("Gym")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if (type.equals("Health")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if (type.equals("Study")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if (type.equals("Travel")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if (type.equals("Birthday")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }
        if (type.equals("Call")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if (type.equals("Cycling")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if (type.equals("Drive")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if (type.equals("Review")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if (type.equals("Movies")){
            // The key is "Movies" in the plural, while the drawable is badge_movie_small.
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if (type.equals("Music")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if (type.equals("Commute")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        // The key is spelled "Enviornment", and stored badge names must use that exact spelling to
        // get the eco drawable.
        if (type.equals("Enviornment")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if (type.equals("Favourite")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }
        if (type.equals("Pets")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }
        if (type.equals("Store")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if (type.equals("Games")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        // "Mail" maps to badge_email_small, while the lowercase "email" key further down maps to
        // badge_mail_small. Case-sensitive equals keeps the two keys apart.
        if (type.equals("Mail")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }
        if (type.equals("Text")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }
        // "Wealth" is tested again further down, and that later test sets badge_attachmoney_small
        // over this one. badge_payments_small is therefore replaced before the method returns.
        if (type.equals("Wealth")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }

        // The key contains a space and must match "Limit Screen" exactly; "LimitScreen" or "Limit
        // screen" sets nothing.
        if (type.equals("Limit Screen")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if (type.equals("List")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if (type.equals("Farm")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if (type.equals("Cleaning")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if (type.equals("Fast food")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if (type.equals("Handyman")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        // "Sleep" uses the localhotel drawable, so the key and the drawable name differ.
        if (type.equals("Sleep")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if (type.equals("Mall")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }
        // This drawable ends in _sm rather than _small; the resource name must stay as written.
        if (type.equals("Two wheeler")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        // As the later of the two "Wealth" tests, this one decides the final background for that
        // name.
        if (type.equals("Wealth")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if (type.equals("Child care")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        // Like "Two wheeler", this drawable uses the _sm suffix.
        if (type.equals("Breakfast")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if (type.equals("Nature")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        // The key is spelled "Architechture", and only that exact spelling matches.
        if (type.equals("Architechture")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        // "Relax" shows the deck drawable.
        if (type.equals("Relax")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if (type.equals("Engineering")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if (type.equals("History")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if (type.equals("Self Improvement")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if (type.equals("Science")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if (type.equals("Cricket")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if (type.equals("Soccer")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if (type.equals("Hockey")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if (type.equals("Golf")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        // "Focus" shows the adjust drawable.
        if (type.equals("Focus")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if (type.equals("Location")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }
        if (type.equals("Snow")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }
        if (type.equals("Album")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }
        // This is the only lowercase key besides "mma"; a stored "Email" would match neither this
        // nor "Mail".
        if (type.equals("email")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if (type.equals("Backpack")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if (type.equals("Analytics")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if (type.equals("Beach")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }
        if (type.equals("Campaign")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }
        if (type.equals("Carpenter")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if (type.equals("Casino")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if (type.equals("Clean Hands")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if (type.equals("Kitchen")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if (type.equals("Flowers")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if (type.equals("Laundry")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if (type.equals("Library")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }
        if (type.equals("Shipping")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }
        if (type.equals("Plumbing")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }
        if (type.equals("Rowing")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if (type.equals("School")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }
        if (type.equals("Sick")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if (type.equals("Sports")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if (type.equals("Kabaddi")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if (type.equals("Hand ball")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }
        if (type.equals("Motors")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if (type.equals("Rugby")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if (type.equals("Tennis")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        // Only the lowercase "mma" matches; "MMA" leaves the background unchanged.
        if (type.equals("mma")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }
        if (type.equals("Volley ball")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        // This is the final test, so after it the background is whichever matching branch ran
        // last, or unchanged if none matched.
        if (type.equals("Sunny")){
            holder.badgeView.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return list.size();
    }

    /**
     * text is an EditText, so the row's task text is shown in an editable field; this adapter only
     * sets it.
     */
    public class viewh extends RecyclerView.ViewHolder {
        EditText text;
        View badgeView;
        CardView card;
        ImageView img;

        public viewh(@NonNull View itemView) {
            super(itemView);
            text = (EditText) itemView.findViewById(R.id.checkedit);
            // badgeView shows the built-in badge drawable, and card with img shows a user-supplied
            // badge picture. Exactly one of the two is visible after each bind.
            badgeView = (View) itemView.findViewById(R.id.bdnew);
            card = (CardView) itemView.findViewById(R.id.cdown);
            img = (ImageView) itemView.findViewById(R.id.imown);
        }
    }
    public interface action{
    }
}
