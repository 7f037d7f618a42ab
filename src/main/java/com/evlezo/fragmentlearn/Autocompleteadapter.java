/*
 * Supplies autocomplete suggestions for task items by case-insensitive substring match on each
 * item's text, and draws each suggestion row with the matched part coloured and a badge. The
 * filter scans a full copy of the items taken at construction, replaces the adapter's visible
 * items with the matches, and stores the lowercased query in a field. getView then reads that
 * field to colour the first occurrence of the query in each row. A row's badge comes either from
 * an image URI held in the item's type or from a fixed table that maps the type string to a
 * drawable.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

public class Autocompleteadapter extends ArrayAdapter<taskclass> {
    /**
     * Full set of items copied at construction; every filter pass scans this copy, so items
     * removed from the visible list by an earlier pass can still match later, while items added to
     * the caller's list after construction are never searched.
     */
    ArrayList<taskclass> listfull;
    /**
     * Last non-empty query, lowercased, written by the filter and read by getView for
     * highlighting; an empty or null query does not reset it.
     */
    String searchstring;

    public Autocompleteadapter(@NonNull Context context,  ArrayList<taskclass> arrayList) {
        super(context,0, arrayList);
        // A separate copy is needed because ArrayAdapter works on the list it is given, so clear()
        // in publishResults empties the caller's list as well.
        listfull  = new ArrayList<>(arrayList);

    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Returning this custom filter replaces ArrayAdapter's default prefix filter, so a query
        // can match anywhere in the text rather than only at word starts.
        return tfilter;
    }
    private Filter tfilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            List<taskclass> between = new ArrayList<>();
            // A null or empty query leaves the match list empty, so nothing is suggested rather
            // than the whole list.
            if(charSequence==null||charSequence.length()==0)
            {

            }else
                {
                    // Both sides are lowercased, so the match ignores case: the query "MIL"
                    // becomes "mil" and matches "Buy Milk", because "buy milk" contains "mil".
                    String filterpattern = charSequence.toString().toLowerCase();
                    // performFiltering runs on the filter's worker thread, so this field is
                    // written there and read later by getView on the UI thread.
                    searchstring = filterpattern;
                    for (taskclass item : listfull) {
                        if (item.getText().toLowerCase().contains(filterpattern)) {
                            between.add(item);
                        }
                    }
            }
            // An ArrayList is always stored here, which is what the cast in publishResults relies
            // on.
            filterResults.values = between;
            filterResults.count = between.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // clear() followed by addAll() swaps the shown rows for the new matches in place;
            // notifyDataSetChanged then redraws the dropdown.
            clear();
            addAll((ArrayList<taskclass>) filterResults.values);
            notifyDataSetChanged();
        }


        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The text written into the input field when a suggestion is picked is the item's
            // plain text, not the highlighted version.
            return ((taskclass) resultValue).getText();
        }
    };

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View listitem = convertView;
        // A recycled row is reused as it is, so every view inside it must be set again below,
        // because it may still show the previous item's text, span or badge.
        if(listitem==null)
        {
            listitem = LayoutInflater.from(getContext()).inflate(R.layout.smallesttasktype,parent ,false);
        }
        TextView tv =listitem.findViewById(R.id.checkedit);
        View img = listitem.findViewById(R.id.bdnew);
        CardView cardView = listitem.findViewById(R.id.cdown);
        ImageView imageView= listitem.findViewById(R.id.imown);
        taskclass item = getItem(position);
        if(searchstring!=null&&searchstring.length()>0)
        {
            // Both strings are lowercased, so the match index is found without regard to case and
            // then applied to the original text; for "Buy Milk" with query "mil", start is 4 and
            // end is 7, so "Mil" is coloured.
            int start = item.getText().toLowerCase().indexOf(searchstring.toLowerCase());
            int end = start + searchstring.length();
            // When the query is set but not found, the plain text is set without a highlight.
            if(start!=-1)
            {
                Spannable spannable = new SpannableString(item.getText());
                // An empty state set matches every view state, so this single colour applies
                // whether or not the row is pressed or focused.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{}},new int[]{getContext().getColor(R.color.colorPrimary2)});
                // A null family and size -1 keep the TextView's own font and size, so the span
                // changes only the colour.
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null,Typeface.NORMAL,-1,colorStateList,null);
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing to cover text inserted at its
                // edges.
                spannable.setSpan(textAppearanceSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannable);
            }else{
                tv.setText(item.getText());
            }
        }else{
            // The plain text is set here too, so a recycled row drops any span left from an
            // earlier query.
            tv.setText(item.getText());
        }
        // For a custom badge the type field holds an image URI instead of a category name;
        // INVISIBLE rather than GONE keeps both badge views taking up space, so the row layout
        // stays the same either way.
        if(item.isOwnbadge())
        {
            imageView.setImageURI(Uri.parse(item.getType()));
            img.setVisibility(View.INVISIBLE);
            cardView.setVisibility(View.VISIBLE);
        }else {
            // The background is set before the view is made visible, so the row never shows the
            // previous badge.
            settype(item.getType(),img);
            img.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.INVISIBLE);
        }

        return listitem;
    }
    /**
     * Sets the badge background by exact, case-sensitive comparison against each category name.
     * The checks are separate ifs, not an else-if chain, so every one is tested and the last match
     * wins. A type that matches none leaves the recycled view's previous background in place, and
     * type must not be null because equals is called on it.
     */
    private void settype(String type,View v)
    {
        Context context1 = getContext();
        if(type.equals("Work"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_work_small));
        }

        if(type.equals("Home"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_home_small));
        }
        if(type.equals("Shopping"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_shopping_small));
        }

        if(type.equals("Thoughts"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_thoughts_small));
        }
        if(type.equals("Gym"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_gym_small));
        }

        if(type.equals("Health"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_health_small));
        }
        if(type.equals("Study"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_study_small));
        }

        if(type.equals("Travel"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_travel_small));
        }
        if(type.equals("Birthday"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_birthday_small));
        }
        if(type.equals("Call"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_call_small));
        }
        if(type.equals("Cycling"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_cycling_small));
        }
        if(type.equals("Drive"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_drive_small));
        }
        if(type.equals("Review"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_review_small));
        }
        if(type.equals("Movies"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_movie_small));
        }
        if(type.equals("Music"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_music_small));
        }
        if(type.equals("Commute"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_commute_small));
        }
        if(type.equals("Enviornment"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_eco_small));
        }
        if(type.equals("Favourite"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_favourite_small));
        }
        if(type.equals("Pets"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_pets_small));
        }
        if(type.equals("Store"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_store_small));
        }
        if(type.equals("Games"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_games_small));
        }
        if(type.equals("Mail"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_email_small));
        }
        if(type.equals("Text"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_text_small));
        }
        // "Wealth" is tested again further down, and that later check overrides this one, so a
        // Wealth badge ends up with badge_attachmoney_small.
        if(type.equals("Wealth"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_payments_small));
        }
        if(type.equals("Limit Screen"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if(type.equals("List"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_receipt_small));
        }
        if(type.equals("Farm"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_agriculture_small));
        }
        if(type.equals("Cleaning"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_cleaning_small));
        }
        if(type.equals("Fast food"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_fastfood_small));
        }
        if(type.equals("Handyman"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_handyman_small));
        }
        if(type.equals("Sleep"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_localhotel_small));
        }
        if(type.equals("Mall"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_localmall_small));
        }
        if(type.equals("Two wheeler"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_twowheller_sm));
        }
        if(type.equals("Wealth"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if(type.equals("Child care"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_childcare_small));
        }
        if(type.equals("Breakfast"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if(type.equals("Nature"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_grass_small));
        }
        if(type.equals("Architechture"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_architechture_small));
        }
        if(type.equals("Relax"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_deck_small));
        }
        if(type.equals("Engineering"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_engineering_small));
        }
        if(type.equals("History"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_history_small));
        }
        if(type.equals("Self Improvement"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if(type.equals("Science"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_science_small));
        }
        if(type.equals("Cricket"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_cricket_small));
        }
        if(type.equals("Soccer"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_soccer_small));
        }
        if(type.equals("Hockey"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_hockey_small));
        }
        if(type.equals("Golf"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_golf_small));
        }
        if(type.equals("Focus"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_adjust_small));
        }
        if(type.equals("Location"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_location_small));
        }
        if(type.equals("Snow"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_snow_small));
        }
        if(type.equals("Album"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_album_small));
        }
        // Distinct from "Mail" above because the comparison is case-sensitive; "Mail" gets
        // badge_email_small while "email" gets badge_mail_small.
        if(type.equals("email"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_mail_small));
        }
        if(type.equals("Backpack"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_backpack_small));
        }
        if(type.equals("Analytics"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_analytics_small));
        }
        if(type.equals("Beach"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_beach_small));
        }
        if(type.equals("Campaign"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_campaign_small));
        }
        if(type.equals("Carpenter"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_carpenter_small));
        }
        if(type.equals("Casino"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_casino_small));
        }
        if(type.equals("Clean Hands"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if(type.equals("Kitchen"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_kitchen_small));
        }
        if(type.equals("Flowers"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_flowers_small));
        }
        if(type.equals("Laundry"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_laundry_small));
        }
        if(type.equals("Library"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_library_small));
        }
        if(type.equals("Shipping"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_shipping_small));
        }
        if(type.equals("Plumbing"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_plumbing_small));
        }
        if(type.equals("Rowing"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_rowing_small));
        }
        if(type.equals("School"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_school_small));
        }
        if(type.equals("Sick"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_sick_small));
        }
        if(type.equals("Sports"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_sports_small));
        }
        if(type.equals("Kabaddi"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if(type.equals("Hand ball"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_handball_small));
        }
        if(type.equals("Motors"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_motors_small));
        }
        if(type.equals("Rugby"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_rugby_small));
        }
        if(type.equals("Tennis"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_tennis_small));
        }
        // Lowercase, so only the exact string "mma" matches.
        if(type.equals("mma"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_mma_small));
        }
        if(type.equals("Volley ball"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_volleyball_small));
        }
        if(type.equals("Sunny"))
        {
            v.setBackground(context1.getDrawable(R.drawable.badge_sunny_small));
        }
    }
}
