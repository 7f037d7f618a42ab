/*
 * Turns a list of postdetails into cards for a staggered RecyclerView, showing only unarchived
 * posts or only archived ones depending on where. getItemViewType decides for each row whether its
 * post belongs on the current screen and stores the answer in the shared typeview field.
 * onCreateViewHolder and the viewholder constructor then read that field, so they depend on
 * RecyclerView querying the type just before it creates a holder. onBindViewHolder fills matching
 * rows with a badge, caption, a single image or a nested image grid, a nested task list, caption
 * spacing, theme colors and a pin icon. Taps, long presses and events from the nested adapters are
 * passed on to the inter listener the host supplies.
 */
package com.evlezo.fragmentlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class postadapterstaggered extends RecyclerView.Adapter<postadapterstaggered.viewholder> {
    /**
     * Backing data. getItemViewType, onBindViewHolder, getItemId and getItemCount all index this
     * list, so the host must notify the adapter after changing it.
     */
    ArrayList<postdetails> list;

    Context mcontext;
    /**
     * Receives open, long-press and refresh events from each card and from the nested image and
     * task adapters.
     */
    inter monter;
    /**
     * Type from the most recent getItemViewType call: 1 for a post that belongs on this screen, 0
     * otherwise. It is one field for the whole adapter, not per row, so its value when a holder is
     * created is whatever the last type query left.
     */
    int typeview;
    String theme;
    /**
     * Screen selector compared in getItemViewType: "main" keeps unarchived posts and "arc" keeps
     * archived ones.
     */
    String where;
    Activity mact;
    /**
     * Passed unchanged to each nested mainimageadapter.
     */
    int width;
    StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * Only references are stored. list is the caller's own object, so later changes the caller
     * makes are seen here once the adapter is notified.
     */
    public postadapterstaggered(ArrayList<postdetails> list , Context mcontext, Activity mact , int width , inter monter, String theme, String where,StaggeredGridLayoutManager staggeredGridLayoutManager ){
        this.list =  list;

        this.mcontext = mcontext;
        this.mact=mact;
        this.width=width;
        this.monter= monter;
        this.theme=theme;
        this.where=where;
        this.staggeredGridLayoutManager=staggeredGridLayoutManager;



    }

    /**
     * Callbacks the host implements. open receives a post, and createbottom receives a post and
     * its position at bind time. refresh is called when the nested task adapter reports
     * refreshtasksmonitor.
     */
    public interface inter{
         void open(postdetails post);
         void createbottom(postdetails post, int pos);
        public void refresh();

    }
    /**
     * Declared as an inner, non-static class so its constructor can read the adapter's typeview
     * field.
     */
    public class viewholder extends RecyclerView.ViewHolder{
        RecyclerView rectaskincard,recimagesinmain;
        CardView maincard,errimg;
        RelativeLayout mainrel,ryy,po1;
        ImageView pinrec,singleimage,image;
        TextView caption;
        CardView dbcd;
        View bdnew;


        public viewholder(View v){
            super(v);

            // Views are looked up only for type 1, which inflates rectype3. A type 0 holder keeps
            // every field null, so onBindViewHolder must not touch type 0 holders.
            if ( typeview==1){

                dbcd= v.findViewById(R.id.dbcd);

                maincard= (CardView)v.findViewById(R.id.maincard);
                pinrec=v.findViewById(R.id.pinrec);
                singleimage=v.findViewById(R.id.singleimage);
                errimg=v.findViewById(R.id.errimg);
                caption=(TextView)v.findViewById(R.id.doubttext);
                rectaskincard=v.findViewById(R.id.rectaskincard);
                ryy=v.findViewById(R.id.ryy);
                recimagesinmain=v.findViewById(R.id.recmainimages);
                mainrel=v.findViewById(R.id.mainrel);
                image=v.findViewById(R.id.dbimg);
                po1=v.findViewById(R.id.po1);
                bdnew=v.findViewById(R.id.bdnew);}



        }
    }
    /**
     * The viewType parameter is not consulted; the layout comes from typeview. For example, after
     * getItemViewType returns 0 for an archived post on the main screen, gonetype is inflated.
     */
    @Override
    public postadapterstaggered.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View v;
        if (typeview==1){
             v=inflater.inflate(R.layout.rectype3,parent,false);
        }
        else{
            v=inflater.inflate(R.layout.gonetype,parent,false);
        }
        return new viewholder(v);
    }

    /**
     * Example: with where "main", archived false gives 1 and archived true gives 0; with "arc" it
     * is the reverse. For any other where, neither branch runs and the previous typeview is
     * returned unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (where.equals("main")){
            if (list.get(position).archived==false){
                typeview = 1;
            }
            else{
                typeview=0;
            }


    } else if (where.equals("arc")){
            if (list.get(position).archived==true){
                typeview = 1;
            }
            else{
                typeview=0;
            }
        }
        return typeview ;
    }

    /**
     * WrongConstant is suppressed for passing LinearLayout.VERTICAL where LinearLayoutManager
     * expects its own orientation constant; both constants equal 1.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(postadapterstaggered.viewholder holder, int position) {
        // Bind-time position captured by the listeners below. It is not updated if the row later
        // moves without being rebound.
        final int pos=position;
        final postdetails postdetails;


        postdetails=list.get(position);
        // This reads the holder's own view type, which matches the layout it was created with.
        // Type 0 rows are left unbound.
        if (holder.getItemViewType()==1){

            // Caption text, checked below for null and empty to set the caption's visibility and
            // the task list's padding.
            String itemText4 = postdetails.getText();


            String itemText5 = postdetails.getType();
            // For ownbadge posts the type string is treated as an image URI and shown in dbcd.
            // Otherwise it is a category name that settype maps onto the bdnew background. Both
            // branches set the visibility of both views, because a recycled holder may have shown
            // the other kind of badge.
            if (postdetails.ownbadge){
                holder.image.setImageURI(Uri.parse(postdetails.getType()));
                holder.dbcd.setVisibility(View.VISIBLE);
                holder.bdnew.setVisibility(View.INVISIBLE);

            }
            else {
                settype(itemText5, holder);


                holder.dbcd.setVisibility(View.INVISIBLE);
                holder.bdnew.setVisibility(View.VISIBLE);

            }


            // Text is set before visibility is decided, so a recycled caption never keeps an
            // earlier post's text.
            holder.caption.setText(postdetails.getText());

            // A null text leaves the caption visible; only an empty string hides it.
            if(itemText4!=null){
                if (itemText4.equals("")) {
                    holder.caption.setVisibility(View.GONE);
                } else {
                    holder.caption.setVisibility(View.VISIBLE);
                }
            }
            else{
                holder.caption.setVisibility(View.VISIBLE);

            }

            // Records whether an image view is shown. Together with the task list, it decides the
            // caption layout below.
            boolean imgexist=false;
            ArrayList<imgdetails> items=postdetails.getFileurilist();

            // A null list and an empty list both hide ryy, the image container.
            if (items != null) {


                if (!items.isEmpty()) {
                    // With exactly one image, the plain ImageView is used and the nested grid is
                    // hidden.
                    if (items.size()==1){
                        holder.recimagesinmain.setVisibility(View.GONE);
                        holder.singleimage.setVisibility(View.VISIBLE);
                        int fixedHeightInDp = 150;
                        // Converts dp to px. At density 2.0, 150 dp becomes 300 px; at 2.625 it is
                        // 393.75, which the cast truncates to 393.
                        int fixedHeightInPx = (int) (fixedHeightInDp * Resources.getSystem().getDisplayMetrics().density);
                        // The cast requires errimg's parent to be a RelativeLayout. Writing the
                        // params back gives errimg a fixed height instead of the one left by a
                        // previous bind.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.errimg.getLayoutParams();
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = fixedHeightInPx;
                        holder.errimg.setLayoutParams(layoutParams);
                        holder.ryy.setVisibility(View.VISIBLE);
                        Uri imageuri;
                        // Uses the smaller URI when present and falls back to the full URI
                        // otherwise.
                        if (items.get(0).getSmalluri()==null){
                            imageuri=Uri.parse(items.get(0).getUri());
                        }
                        else {    imageuri = Uri.parse(items.get(0).getSmalluri());}


                        // Clearing first makes the ImageView decode again, even when the recycled
                        // holder already holds an equal URI, because setImageURI does nothing for
                        // an unchanged URI.
                        holder.singleimage.setImageURI(null);
                        holder.singleimage.setImageURI(imageuri);
                        imgexist=true;
                        // A tap opens the post. The long press below calls createbottom with the
                        // post and bind-time position, and returning true consumes it so no click
                        // follows.
                        holder.singleimage.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 monter.open(postdetails);
                             }
                         });
                         holder.singleimage.setOnLongClickListener(new View.OnLongClickListener() {
                             @Override
                             public boolean onLongClick(View view) {
                                 monter.createbottom(postdetails,pos);
                                 return true;
                             }
                         });
                    }
                    else {
                        // With two or more images, the nested grid is shown and the single image
                        // is hidden.
                        holder.recimagesinmain.setVisibility(View.VISIBLE);
                        holder.singleimage.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.errimg.getLayoutParams();
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                        int fixedHeightInDp;
                        // Height grows with the count: 2 images give 150 dp, and 3 or more give
                        // 200 dp.
                        if (items.size()>2){
                            fixedHeightInDp = 200;
                        }
                        else{fixedHeightInDp = 150;}

                        int fixedHeightInPx = (int) (fixedHeightInDp * Resources.getSystem().getDisplayMetrics().density);
                        layoutParams.height=fixedHeightInPx;

                        holder.errimg.setLayoutParams(layoutParams);
                        holder.ryy.setVisibility(View.VISIBLE);
                        // A new nested adapter is built on every bind. Its open and createbottom
                        // callbacks forward to monter with this row's post, so taps inside the
                        // grid act like taps on the card.
                        mainimageadapter mainimageadapter = new mainimageadapter(mcontext, mact, items, width, new mainimageadapter.open() {
                            @Override
                            public void open() {
                                monter.open(postdetails);
                            }

                            @Override
                            public void createbottom() {
                                monter.createbottom(postdetails,pos);
                            }
                        }, holder.getAdapterPosition(), true);

                        holder.recimagesinmain.setHasFixedSize(true);
                        // The nested grid uses two vertical columns.
                        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        holder.recimagesinmain.setLayoutManager(gridLayoutManager);
                        holder.recimagesinmain.setAdapter(mainimageadapter);
                        // Turning off change animations stops nested items from cross-fading on
                        // update. The cast relies on the default item animator, which is a
                        // SimpleItemAnimator.
                        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) holder.recimagesinmain.getItemAnimator();
                        itemAnimator.setSupportsChangeAnimations(false);
                        imgexist=true;

                    }

                } else {
                    // An empty list hides the image area, the same as a null list below.
                    imgexist=false;
                    holder.ryy.setVisibility(View.GONE);}}

            else {
                imgexist=false;
                holder.ryy.setVisibility(View.GONE);

            }
            // tasks is read with isEmpty further down, so getTasklist must return a non-null list
            // for type 1 posts.
            ArrayList<taskclass> tasks=postdetails.getTasklist();
            // The task adapter is rebuilt on every bind. Its delete callback is assigned after
            // construction and before the adapter is attached to rectaskincard.
            taskadapter taskadapter=new taskadapter(tasks,mcontext,mact,"main",null,theme,true);
            // Task events are mapped as follows: refreshtasksmonitor goes to refresh, seltype to
            // createbottom and scroll to open. del, taskTimeChanged and focus do nothing, and
            // editingstatus always reports false.
            taskadapter.delete=new taskadapter.delete() {
                @Override
                public void refreshtasksmonitor(int gtoken) {
                    monter.refresh();
                }

                @Override
                public void del(int pos, taskadapter taskadap) {

                }

                // Uses the parameter position rather than pos; both hold the same bind-time value.
                @Override
                public void seltype(int gtok, taskadapter adapter) {

                    monter.createbottom(postdetails,position);

                }

                @Override
                public boolean editingstatus() {
                    return false;
                }

                @Override
                public void taskTimeChanged(taskclass c) {
                }

                @Override
                public void focus(boolean foc) {

                }

                @Override
                public void scroll() {
                    monter.open(postdetails);

                }
            };
            taskadapter.notifyDataSetChanged();

            // Tasks are laid out as a vertical linear list.
            holder.rectaskincard.setHasFixedSize(true);
            holder.rectaskincard.setLayoutManager(new LinearLayoutManager(mact,LinearLayout.VERTICAL,false));
            holder.rectaskincard.setAdapter(taskadapter);
            // Tapping the task list area or mainrel opens the post. A long press on mainrel
            // behaves like a long press on the single image.
            holder.rectaskincard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    monter.open(postdetails);
                }
            });
            holder.mainrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    monter.open(postdetails);
                }
            });
            holder.mainrel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    monter.createbottom(postdetails,pos);
                    return true;
                }
            });





            // With no images and no tasks, the caption is the card's only content. The task list
            // is removed and the caption is centered with 12 dp above and below.
            if (!imgexist && tasks.isEmpty()){
                holder.rectaskincard.setVisibility(View.GONE);
                // The listener fires after the next layout pass. It removes itself on the first
                // call, so the adjustment is applied once per bind rather than on every later
                // layout.
                holder.caption.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener so this runs only once
                        holder.caption.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // At density 3.0, 12 dp gives a 36 px margin.
                        int margin12 = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        layoutParams.setMargins(0, margin12, 0, margin12);
                        holder.caption.setLayoutParams(layoutParams);
                    }
                });

                // An effectively final copy is needed because the Runnable captures it, while
                // imgexist itself is reassigned above.
                boolean finalImageexist = imgexist;

                // post queues the Runnable on the UI thread behind pending work, so getLineCount
                // sees a laid-out caption; before layout it returns 0.
                holder.caption.post(new Runnable() {
                    @Override
                    public void run() {
                        int margin12 = (int) (12* Resources.getSystem().getDisplayMetrics().density);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();

                        // Get the line count
                        int lineCount = holder.caption.getLineCount();

                        if (lineCount != 1 && (finalImageexist || !(tasks.isEmpty()))) {
                            // Multi-line caption next to images or tasks: drop the top margin and the vertical centering
                            layoutParams.setMargins(0, 0, 0, layoutParams.bottomMargin);

                            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                        } else {
                            // Otherwise center the caption vertically
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams.setMargins(0, margin12, 0, margin12);                            }
                        holder.caption.setLayoutParams(layoutParams);
                    }
                });

            }
            else {
                // When images or tasks are present, the caption keeps a 12 dp top margin. The
                // bottom margin is 12 dp only when no task list sits below it.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();
                int margin12 = (int) (12 * Resources.getSystem().getDisplayMetrics().density);

                if (!(tasks.isEmpty())){
                    layoutParams.setMargins(0,margin12, 0,0);
                    holder.rectaskincard.setVisibility(View.VISIBLE);
                }
                else{layoutParams.setMargins(0,margin12,0,margin12);
                    holder.rectaskincard.setVisibility(View.GONE);
                }

                // Centering is removed explicitly because a recycled holder may still carry the
                // rule from the caption-only branch.
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                holder.caption.setLayoutParams(layoutParams);

            }
            // Task list padding: with an empty or null caption it gets 12 dp at top and bottom;
            // with caption text, only at the bottom.
            if (itemText4!=null){
                int margin12 = (int) (12 * Resources.getSystem().getDisplayMetrics().density);

                if (itemText4.isEmpty()){
                    holder.rectaskincard.setPadding(0,margin12,0,margin12);

                } else{
                    holder.rectaskincard.setPadding(0,0,0,margin12);
                }
            } else if (itemText4==null){
                int margin12 = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
                holder.rectaskincard.setPadding(0,margin12,0,margin12);

            }



            // Runs on every bind, so a recycled holder takes the current theme's colors.
            settheme(holder);
            // Pinned posts show pinrec. Only the light theme swaps in the filled black pin; other
            // themes keep the drawable the view already has.
            if (postdetails.pinned){
                if (theme.equals("light")) holder.pinrec.setImageDrawable(mcontext.getDrawable(R.drawable.ic_push_pin_blackfilled_24dp));
                holder.pinrec.setVisibility(View.VISIBLE);
            }
            else{ holder.pinrec.setVisibility(View.GONE);}
        }


    }

    /**
     * Returns refno as the row id. When stable ids are enabled, RecyclerView needs refno to be
     * unique within the list to tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getRefno();
    }

    /**
     * Colors errimg, po1, maincard and caption for "light", "dark" or "book". Any other theme
     * string leaves the colors from the layout or from a previous bind. The negative numbers are
     * packed ARGB color ints passed directly; the other colors come from resources.
     */
    public void settheme(postadapterstaggered.viewholder holder){
        if (theme.equals("light")){
            holder.errimg.setBackgroundColor(-1);
            holder.po1.setBackgroundColor(-1);

            holder.maincard.setCardBackgroundColor(mcontext.getColor(R.color.gray));
            holder.caption.setTextColor(-16777216);

        }
        else if(theme.equals("dark")){
            holder.errimg.setBackgroundColor(-16777216);
            holder.po1.setBackgroundColor(-16777216);
            holder.maincard.setCardBackgroundColor(mcontext.getColor(R.color.cardBlack));
            holder.caption.setTextColor(mcontext.getColor(R.color.googlewhite));
        }
        else if(theme.equals("book")){
            holder.errimg.setBackgroundColor(mcontext.getColor(R.color.page));
            holder.po1.setBackgroundColor(mcontext.getColor(R.color.page));
            holder.maincard.setCardBackgroundColor(mcontext.getColor(R.color.pageslightdark));
            holder.caption.setTextColor(mcontext.getColor(R.color.pagetext));
        }
    }
    /**
     * Maps a category name to a small badge drawable on bdnew. Matches are exact and
     * case-sensitive, so "work" matches nothing. Each check is a separate if rather than an
     * else-if, so every one is evaluated. An unknown name changes nothing and leaves the
     * background the recycled view already had. s must be non-null because equals is called on it.
     */
    private void settype(String s,postadapterstaggered.viewholder viewholder){
        if (s.equals("Work")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        }
        if (s.equals("Home")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        }if (s.equals("Shopping")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        }
        if (s.equals("Thoughts")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        }
        if (s.equals("Gym")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        }
        if (s.equals("Health")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        }
        if (s.equals("Study")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        }
        if (s.equals("Travel")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        }
        if (s.equals("Birthday")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        }
        if (s.equals("Call")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        }
        if (s.equals("Cycling")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        }
        if (s.equals("Drive")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        }
        if (s.equals("Review")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        }
        if (s.equals("Movies")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        }
        if (s.equals("Music")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        }
        if (s.equals("Commute")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        }
        if (s.equals("Enviornment")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        }
        if (s.equals("Favourite")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        }if (s.equals("Pets")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        }if (s.equals("Store")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        }
        if (s.equals("Games")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        }
        if (s.equals("Mail")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        }
        if (s.equals("Text")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        }
        if (s.equals("Wealth")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        }
        if (s.equals("Limit Screen")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        }
        if (s.equals("List")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        }if (s.equals("Farm")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        }
        if (s.equals("Cleaning")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        }
        if (s.equals("Fast food")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        }
        if (s.equals("Handyman")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        }
        if (s.equals("Sleep")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        }
        if (s.equals("Mall")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        }
        if (s.equals("Two wheeler")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        }
        if (s.equals("Wealth")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        }
        if (s.equals("Child care")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        }
        if (s.equals("Breakfast")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        }
        if (s.equals("Nature")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        }
        if (s.equals("Architechture")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        }
        if (s.equals("Relax")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        }
        if (s.equals("Engineering")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        }
        if (s.equals("History")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        }
        if (s.equals("Self Improvement")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        }
        if (s.equals("Science")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        }
        if (s.equals("Cricket")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        }
        if (s.equals("Soccer")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        }
        if (s.equals("Hockey")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        }
        if (s.equals("Golf")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        }if (s.equals("Focus")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        }if (s.equals("Location")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        }
        if (s.equals("Snow")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        }
        if (s.equals("Album")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        }
        if (s.equals("email")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        }
        if (s.equals("Backpack")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        }
        if (s.equals("Analytics")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        }
        if (s.equals("Beach")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        }
        if (s.equals("Campaign")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        }
        if (s.equals("Carpenter")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        }
        if (s.equals("Casino")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        }
        if (s.equals("Clean Hands")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        }
        if (s.equals("Kitchen")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        }
        if (s.equals("Flowers")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        }
        if (s.equals("Laundry")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        }
        if (s.equals("Library")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        }if (s.equals("Shipping")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        }
        if (s.equals("Plumbing")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        }
        if (s.equals("Rowing")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        }
        if (s.equals("School")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        }
        if (s.equals("Sick")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        }
        if (s.equals("Sports")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        }
        if (s.equals("Kabaddi")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        }
        if (s.equals("Hand ball")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        }
        if (s.equals("Motors")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        }
        if (s.equals("Rugby")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        }
        if (s.equals("Tennis")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        }
        if (s.equals("mma")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        }
        if (s.equals("Volley ball")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        }
        if (s.equals("Sunny")){
            viewholder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
        }

    }
    /**
     * Counts every post, including those getItemViewType marks 0; those rows get the unbound
     * gonetype layout.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }



}
