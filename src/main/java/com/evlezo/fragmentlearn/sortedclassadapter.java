/*
 * Binds a list of dated tasks to RecyclerView rows, picking one of two row layouts from the where
 * string and colouring each row for the light, dark or book theme. getItemViewType writes the
 * shared typeview field, which onCreateViewHolder, the views constructor and onBindViewHolder read
 * to pick the layout, the child views to look up and how much of the row to fill. In the first
 * layout, date and time headers appear only where a row starts a new date or time compared with
 * the previous row. Tapping a checkbox flips the task's flag, strikes or clears its text, rebinds
 * the row and reports the task to the refresh callback.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Header hiding compares each row only with the row before it, so rows sharing a date or time get
 * a single heading only when they are adjacent in the list, which is held by reference as given.
 */
public class sortedclassadapter extends RecyclerView.Adapter<sortedclassadapter.views> {
    Context mcontext;
    Activity mact;
    ArrayList<dateandtasks> list;
    String theme;
    refresh refresh;
    /**
     * "only" selects the compact second layout; "not list" keeps the first layout but switches it
     * to the upcoming-tasks style with a row cap in getItemCount; any other value gives the plain
     * dated list.
     */
    String where;
    /**
     * 1 means layout tasktypesorted, 2 means tasktypesorted2. It is rewritten on every
     * getItemViewType call, so its value at create or bind time is the last one computed; with
     * where unchanged it is the same for every row.
     */
    int typeview=1;

    Calendar nowcal=Calendar.getInstance();
    boolean goneshow=false;
    /**
     * Read by getItemCount in "not list" mode; while false the visible row count is capped.
     */
    boolean expand=false;



    /**
     * Called after the user toggles a checkbox, with the adapter position and the task whose
     * checked flag was just changed.
     */
    public interface refresh{
        void ref(int position, taskclass taskclass);
    }

    /**
     * All arguments are stored as given; theme and where must be non-null because bind and
     * getItemViewType call equals on them, while refresh may be null since setchecked and
     * setunchecked test it before use.
     */
    public sortedclassadapter(Context mcontext, Activity mact, ArrayList<dateandtasks> list, String theme,refresh refresh,String where) {
        this.mcontext = mcontext;
        this.mact = mact;
        this.list = list;
        this.theme=theme;
        this.refresh=refresh;
        this.where=where;
    }

    @NonNull
    @Override
    public views onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.tasktypesorted, parent, false);

        // The layout comes from typeview, which getItemViewType set just before RecyclerView calls
        // this method; viewType carries the same value. A value other than 1 or 2 keeps the
        // tasktypesorted view inflated above.
        if(typeview==1){
            view=inflater.inflate(R.layout.tasktypesorted, parent, false);
        }else if(typeview==2){
            view=inflater.inflate(R.layout.tasktypesorted2, parent, false);
        }


        // The views constructor also reads typeview to decide which child ids to look up, so it
        // must run while typeview still matches the inflated layout.
        return new sortedclassadapter.views(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, decided only by where: "only" gives 2, anything else 1.
        // The result is also stored in typeview for the other methods to read.
        if(where.equals("only")){
            typeview=2;
        }else{
            typeview=1;
        }
        return typeview;
    }


    @Override
    public void onBindViewHolder(@NonNull sortedclassadapter.views holder, int position) {
        // dnt pairs a date, a time string and a task; tt is the task whose flag, text and badge
        // fill the row.
        dateandtasks dnt=list.get(position);
        dateclass tts=dnt.getDateclass();
        String time=dnt.getTime();
        taskclass tt = dnt.getTaskclass();

        // Captured before the click listener is set; the bottom of this method uses it to sync the
        // checkbox and strike-through with the model.
        boolean checked=tt.isChecked();



        // 5 dp in pixels from the system display density, truncated; e.g. density 2.75 gives
        // 13.75, cast to 13 px. Applied on every bind so recycled rows get the same bottom gap.
        int extra_padding = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
        holder.reltask.setPadding(0,0,0,extra_padding);





        // First layout: the first row always shows the date block; later rows show it only when
        // the date changes from the previous row, and within one date the time label is hidden for
        // consecutive rows with equal time strings.
        if(typeview==1){
            if (position==0){
                String tim=tts.getWeekday()+" "+tts.getDayint()+" "+tts.getMonthstring();
                holder.de.setText(tim);
                holder.tme.setVisibility(View.VISIBLE);
                holder.demain.setVisibility(View.VISIBLE);
                holder.de.setVisibility(View.VISIBLE);

            }else {
                // Compares the dateclass objects by reference: the header appears when this row's
                // object is not the same instance as the previous row's.
                if(dnt.getDateclass()!=list.get(position-1).getDateclass()){
                    String tim=tts.getWeekday()+" "+tts.getDayint()+" "+tts.getMonthstring();
                    holder.de.setText(tim);
                    holder.demain.setVisibility(View.VISIBLE);
                    holder.tme.setVisibility(View.VISIBLE);
                    holder.de.setVisibility(View.VISIBLE);
                }else {
                    // Same date: time strings are compared by content, and the date block demain
                    // is hidden either way.
                    if(dnt.getTime().equals(list.get(position-1).getTime())){
                        holder.tme.setVisibility(View.GONE);
                    }else{
                        holder.tme.setVisibility(View.VISIBLE);
                    }
                    holder.demain.setVisibility(View.GONE);
                }

            }

            // Upcoming-tasks style: de becomes a fixed "Upcoming tasks" label, tme shows the date
            // followed by "   -" and tmeupcome shows the time, overriding the text set by the
            // header logic above; visibility is then recomputed from time alone.
            if(where.equals("not list")){
                // 15 dp in pixels, e.g. 45 px at density 3.0, used as end, top and bottom padding
                // of the labels.
                int px=(int) (15*Resources.getSystem().getDisplayMetrics().density);
                holder.tmeupcome.setPadding(0,px,px,px);
                holder.tme.setPadding(0,px,px,px);
                holder.de.setPadding(0,0,px,0);
                holder.line.setVisibility(View.GONE);
                holder.de.setText("Upcoming tasks");
                String tim=tts.getWeekday()+" "+tts.getDayint()+" "+tts.getMonthstring()+"   -";
                holder.tme.setText(tim);
                holder.tmeupcome.setText(time);


                // The first row keeps tme and de visible from the branch above and shows its time;
                // later rows hide date, time and header labels when their time string equals the
                // previous row's, so a run of equal times shows one heading.
                if(position==0){
                    holder.tmeupcome.setVisibility(View.VISIBLE);
                }else{
                    if(dnt.getTime().equals(list.get(position-1).getTime())){
                        holder.tme.setVisibility(View.GONE);
                        holder.tmeupcome.setVisibility(View.GONE);
                        holder.de.setVisibility(View.GONE);
                    }else{
                        holder.tme.setVisibility(View.VISIBLE);
                        holder.tmeupcome.setVisibility(View.VISIBLE);
                        holder.de.setVisibility(View.VISIBLE);
                    }
                }


            }else{
                // Plain list: tme carries only the time, while the date stays in de.
                holder.tme.setText(time);
            }

            // Colours the labels, checkbox drawable and divider; a theme other than "light",
            // "dark" or "book" leaves whatever colours the layout or a recycled row already had.
            if(theme.equals("light")){
                holder.tmeupcome.setTextColor(Color.BLACK);
                holder.de.setTextColor(Color.BLACK);
                holder.tme.setTextColor(Color.BLACK);
                holder.ctext.setTextColor(Color.BLACK);
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
                holder.line.setBackgroundColor(mcontext.getColor(R.color.gray1));
            }
            else if(theme.equals("dark")){
                holder.tmeupcome.setTextColor(Color.WHITE);
                holder.de.setTextColor(Color.WHITE);
                holder.tme.setTextColor(Color.WHITE);
                holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarktheme));
                holder.line.setBackgroundColor(mcontext.getColor(R.color.gray));
            }
            else if(theme.equals("book")){
                holder.tmeupcome.setTextColor(mcontext.getColor(R.color.pagetitle));
                holder.de.setTextColor(mcontext.getColor(R.color.pagetitle));
                holder.tme.setTextColor(mcontext.getColor(R.color.pagetitle));
                holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
                holder.line.setBackgroundColor(mcontext.getColor(R.color.pagetext));
            }

            // Runs after the theme block, so in upcoming style the task text is white regardless
            // of theme.
            if(where.equals("not list")){
                holder.ctext.setTextColor(Color.WHITE);
            }
        }
        else{
            // Compact layout: only ctext and checkBox are themed, because the holder looked up no
            // header views for type 2 and those fields are null.
            if(theme.equals("light")){
                holder.ctext.setTextColor(Color.BLACK);
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
            }
            else if(theme.equals("dark")){
                holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarktheme));
            }
            else if(theme.equals("book")){
                holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemain));
            }
        }





        // A new listener replaces the previous one on each bind. It reads the checked state from
        // the list, flips it on tt and passes notify true so the row is rebound and the refresh
        // callback runs.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(list.get(position).getTaskclass().isChecked()){
                    tt.setChecked(false);
                    setunchecked(holder,true,position);
                }else {
                    tt.setChecked(true);
                    setchecked(holder,true,position);
                }


                // Pivot at the left edge so the pulse shrinks toward the start of the row: down to
                // 90% scale and 60% alpha in 200 ms, then back to full in 400 ms.
                holder.recttime.setPivotX(0f);
                holder.recttime.animate().scaleX(0.90f).scaleY(0.90f).alpha(0.6f).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // setListener(null) clears the listener kept on the view's animator;
                        // without it, the end of this return animation would call onAnimationEnd
                        // again and restart the return in a loop.
                        holder.recttime.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(400).setListener(null);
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

        // Syncs the checkbox and strike-through with the model on every bind, with notify false so
        // binding never calls notifyItemChanged or the callback, which would otherwise rebind
        // endlessly.
        if(checked){
            holder.checkBox.setChecked(true);
            setchecked(holder,false,position);
        }
        else{
            holder.checkBox.setChecked(false);
            setunchecked(holder,false,position);

        }
        holder.ctext.setText(tt.getText());



        // Own badge: the task type string is parsed as an image URI shown in the cdown card and
        // the stock badge is hidden; otherwise the type is a label mapped to a built-in drawable.
        // INVISIBLE keeps the hidden view's space in the layout.
        if (tt.isOwnbadge()){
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

    /**
     * Clears only the strike-through bit with AND NOT, leaving other paint flags. With notify
     * true, notifyItemChanged rebinds this row, and that rebind calls back here with notify false,
     * so the chain stops after one round.
     */
    private void setunchecked(@NonNull sortedclassadapter.views holder,boolean notify,int position) {
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        if(notify){
            notifyItemChanged(position);
            if(refresh!=null){
                refresh.ref(position,list.get(position).getTaskclass());
            }
        }

    }

    /**
     * Sets the strike-through bit with OR; same notify contract as setunchecked, true only from
     * the click path.
     */
    private void setchecked(@NonNull sortedclassadapter.views holder,boolean notify,int position) {
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        if(notify){
            notifyItemChanged(position);
            if(refresh!=null){
                refresh.ref(position,list.get(position).getTaskclass());
            }
        }

    }


    /**
     * Each label is tested independently and case-sensitively with no else, so every matching
     * branch runs in order and the last match sets the background; a label with no match leaves
     * bdnew with its previous background, which on a recycled row belongs to another task.
     */
    private void settype(String type, views holder) {
        if (type.equals("Work")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if (type.equals("Home")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }
        if (type.equals("Shopping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if (type.equals("Thoughts")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if (type.equals("Gym")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if (type.equals("Health")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if (type.equals("Study")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if (type.equals("Travel")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if (type.equals("Birthday")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }
        if (type.equals("Call")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if (type.equals("Cycling")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if (type.equals("Drive")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if (type.equals("Review")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if (type.equals("Movies")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if (type.equals("Music")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if (type.equals("Commute")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        if (type.equals("Enviornment")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if (type.equals("Favourite")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }
        if (type.equals("Pets")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }
        if (type.equals("Store")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if (type.equals("Games")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        if (type.equals("Mail")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }
        if (type.equals("Text")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }
        if (type.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }
        if (type.equals("Limit Screen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if (type.equals("List")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }
        if (type.equals("Farm")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if (type.equals("Cleaning")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if (type.equals("Fast food")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if (type.equals("Handyman")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if (type.equals("Sleep")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if (type.equals("Mall")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }if (type.equals("Two wheeler")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        if (type.equals("Wealth")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if (type.equals("Child care")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        if (type.equals("Breakfast")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if (type.equals("Nature")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        if (type.equals("Architechture")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }if (type.equals("Relax")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if (type.equals("Engineering")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if (type.equals("History")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if (type.equals("Self Improvement")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if (type.equals("Science")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }if (type.equals("Cricket")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if (type.equals("Soccer")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if (type.equals("Hockey")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if (type.equals("Golf")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }
        if (type.equals("Focus")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }
        if (type.equals("Location")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }
        if (type.equals("Snow")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }
        if (type.equals("Album")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }
        if (type.equals("email")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if (type.equals("Backpack")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if (type.equals("Analytics")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if (type.equals("Beach")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }
        if (type.equals("Campaign")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }if (type.equals("Carpenter")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if (type.equals("Casino")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if (type.equals("Clean Hands")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }if (type.equals("Kitchen")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if (type.equals("Flowers")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if (type.equals("Laundry")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if (type.equals("Library")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }if (type.equals("Shipping")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }
        if (type.equals("Plumbing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }
        if (type.equals("Rowing")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if (type.equals("School")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }if (type.equals("Sick")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if (type.equals("Sports")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if (type.equals("Kabaddi")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if (type.equals("Hand ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }if (type.equals("Motors")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if (type.equals("Rugby")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if (type.equals("Tennis")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        if (type.equals("mma")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }if (type.equals("Volley ball")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        if (type.equals("Sunny")){
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }
    }

    @Override
    public int getItemCount() {
        list.size();
        // the upcoming view shows at most two items until expanded
        if(where.equals("not list")){
            if(expand){
                return  list.size();
            }else {
                // Example: with 5 items the count is 2, with 1 item it is 1, with none it is 0.
                if(list.size()>=2){
                    return 2;
                }else return  list.size();
        }
        }

        // Outside "not list" mode every list item is a row.
        return list.size();
    }

    /**
     * Holds a row's child views; which ids are looked up depends on typeview at construction time.
     */
    public class views extends RecyclerView.ViewHolder {

        CardView cdown;
        ImageView imown;
        ImageView exp;
        RelativeLayout recttime;
        TextView tmeupcome;
        View line;
        RelativeLayout demain;
        TextView tme;
        TextView de;
        ImageView swap;
        RelativeLayout reltask;
        CheckBox checkBox;
        EditText ctext;
        ImageView remove;
        RelativeLayout showelapsed;
        View bdnew;



        public views(@NonNull View itemView) {
            super(itemView);

            // Type 1 looks up every field; type 2 looks up only the seven views binding uses for
            // that layout, leaving exp, tmeupcome, line, demain, tme, de, swap, remove and
            // showelapsed null.
            if(typeview==1){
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
            }else{
                recttime=itemView.findViewById(R.id.recttime);
                cdown=itemView.findViewById(R.id.cdown);
                ctext=itemView.findViewById(R.id.checkedit);
                checkBox=itemView.findViewById(R.id.check);
                bdnew=itemView.findViewById(R.id.bdnew);
                imown=itemView.findViewById(R.id.imown);
                reltask=itemView.findViewById(R.id.reltask);

            }



        }
    }
}
