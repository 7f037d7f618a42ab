/*
 * Shows a list of WallpaperClass entries as cards in a RecyclerView and lets the user act on each
 * one. Each card shows the entry's colour, text, font, alignment and a badge. The badge is either
 * decoded from the entry's image bytes or a drawable chosen by the entry's name. Tapping a card
 * opens its options row, and only one row is open at a time; this is tracked by currentvis
 * together with each entry's isvisbttns flag. The options set or clear the system wallpaper
 * through WallpaperManager, pass the entry to the action callback for editing, or delete it; set,
 * remove and delete then call action.save(). currentselected remembers which position holds the
 * live wallpaper and is refreshed every time a card is bound.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.utils.Utils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class wallpaperadapter extends RecyclerView.Adapter<com.evlezo.fragmentlearn.wallpaperadapter.wallview> {

    /**
     * Used for animations, toasts, fonts, bitmap decoding and WallpaperManager lookups; inflation
     * uses the parent's context instead.
     */
    private Context context;
    /**
     * Held by reference, not copied, so deletions made here change the caller's list too.
     */
    private ArrayList<WallpaperClass> list;
    /**
     * Position whose options row is open, or -1 when none; openmetod and removecurrent keep it in
     * step with the entries' isvisbttns flags.
     */
    public int currentvis=-1;
    /**
     * Position whose stored wallpaper id matched the system one at its last bind or set, or -1;
     * setWallpaper uses it to choose between setting and removing.
     */
    public int currentselected=-1;
    /**
     * Card size in pixels; setParams applies width and height to every bound card.
     */
    private int width;
    private int height;
    /**
     * Callback the adapter uses to persist the list (save) and to hand an entry to an editor
     * (walldata).
     */
    action maction;
    /**
     * Used only to resolve badge drawables in settype.
     */
    private Activity activity;
    public wallpaperadapter(Context context, Activity activity,ArrayList<WallpaperClass> list, int width, int height, action mact) {

        this.context = context;
        this.activity=activity;
        this.list = list;
        this.width = width;
        this.height = height;
        this.maction=mact;
    }

    @NonNull
    @Override
    public com.evlezo.fragmentlearn.wallpaperadapter.wallview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_type, parent, false);
        return new wallview(view);
    }

    @Override
    public void onBindViewHolder(@NonNull com.evlezo.fragmentlearn.wallpaperadapter.wallview holder, final int position) {

        final WallpaperClass wallobj = list.get(position);
        setParams(holder);

        // An isvisbttns of 1 means the options row is open. The fade-in plays only when the row
        // was hidden, so rebinding an already open card does not replay it.
        if (wallobj.getIsvisbttns() == 1) {
            if (holder.more_adapterwall.getVisibility() == View.GONE) {
                holder.setMarquee.setSelected(true);
                holder.more_adapterwall.setVisibility(View.VISIBLE);
                holder.more_adapterwall.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeenterplus));

            }
        } else {
            // Any value other than 1 hides the row, which also resets a recycled holder that had
            // been open.
            holder.more_adapterwall.setVisibility(View.GONE);
            holder.more_adapterwall.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeexitplus));
        }
        holder.walleditor_small.setBackgroundColor(wallobj.getColor());
        holder.notewall_small.setText(wallobj.getText());
        setAlignandbold(holder, wallobj);

        // Only an ownbadge of exactly 1 uses the entry's own image bytes; any other value picks a
        // named drawable from the entry's name.
        boolean isLogo;
        if (wallobj.getOwnbadge() == 1) {
            isLogo = true;
        } else {
            isLogo = false;
            wallobj.getOwnbadge();
        }
        String type = wallobj.getOwnname();
        settype(holder, type, isLogo, wallobj);

        // A tap on the card toggles this entry's options row; the logic, including closing another
        // open row, is in openmetod.
        holder.card_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmetod(position, wallobj);
            }
        });


        // opw1 sets or removes the wallpaper. opw2 and opw3 below edit and delete; each receives
        // the entry and its position at bind time.
        holder.opw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWallpaper(wallobj, position);
            }
        });
        holder.opw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMethod(wallobj, position);
            }
        });
        holder.opw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMethod(wallobj, position);
            }
        });


        // If the id WallpaperManager reports for flag 1 equals the entry's stored id, the card
        // shows the remove state and becomes currentselected. Otherwise it shows the set state and
        // clears currentselected if it pointed here. For example, an entry whose id was reset to 0
        // by removeWallpaper normally falls into the else branch.
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if(wallpaperManager.getWallpaperId(1) == wallobj.getWallpaperid()){
            holder.statusimage_save.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_cancel_24));
            holder.setMarquee.setText("Remove Wallpaper");
            holder.selected_wall.setVisibility(View.VISIBLE);
            currentselected = position;
        }else{
            holder.statusimage_save.setImageDrawable(context.getDrawable(R.drawable.smphonewhite));
            holder.setMarquee.setText("Set Wallpaper");
            holder.selected_wall.setVisibility(View.GONE);
            if (currentselected == position) currentselected = -1;
        }

    }

    /**
     * Returns true only when every pixel's alpha, red, green and blue match over image1's width
     * and height, and stops at the first difference. If image1 has zero width or height the loops
     * never run and the result stays false. image2 must be at least as large as image1, or
     * getPixel throws.
     */
    public boolean equals2(Bitmap image1, Bitmap image2){
        boolean sameImage = false;
        // compare image1 and image2 pixel by pixel to check if these image are same
        Loop:
        for(int i=0; i<image1.getWidth(); i++)
        {
            for(int j=0; j<image1.getHeight(); j++)
            {
                // get pixel color of image1 and image2 at the same time
                int p = image1.getPixel(i, j);
                int r = Color.red(p);
                int b = Color.blue(p);
                int g = Color.green(p);
                int a = Color.alpha(p);
                int p2 = image2.getPixel(i, j);
                int r2 = Color.red(p2);
                int b2 = Color.blue(p2);
                int g2 = Color.green(p2);
                int a2 = Color.alpha(p2);
                if(r == r2 && b == b2 && g == g2 && a == a2)
                {
                    sameImage = true;
                }
                else{
                    sameImage = false;
                    break Loop;
                }

            }
        }
        return sameImage;
    }
    /**
     * Copies each bitmap's raw pixel bytes into a heap buffer of height times row-bytes and
     * compares the arrays. For example, a 10x10 ARGB_8888 bitmap gives 10 * 40 = 400 bytes.
     * Bitmaps with a different row size or height produce arrays of different length, so the
     * result is false.
     */
    public static boolean equals(Bitmap b1, Bitmap b2) {
        ByteBuffer buffer1 = ByteBuffer.allocate(b1.getHeight() * b1.getRowBytes());

        b1.copyPixelsToBuffer(buffer1);

        ByteBuffer buffer2 = ByteBuffer.allocate(b2.getHeight() * b2.getRowBytes());

        b2.copyPixelsToBuffer(buffer2);
        return Arrays.equals(buffer1.array(), buffer2.array());
    }
    /**
     * Closes the options row at the given position and clears currentvis, whether or not
     * currentvis pointed at this position. Set, edit and delete all call it first, so the card
     * rebinds with its row hidden.
     */
    public void removecurrent(int position) {

        currentvis = -1;
        WallpaperClass prevo =list.get(position);
        prevo.setIsvisbttns(0);
        notifyItemChanged(position);
    }

    /**
     * Clears the system wallpaper and resets the entry's stored id to 0, so it no longer matches
     * on the next bind. Save and the toast happen only if clear succeeds; on IOException only the
     * stack trace is printed, although currentselected has already been reset.
     */
    private void removeWallpaper(int position) {
        currentselected = -1;
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            wallpaperManager.clear(WallpaperManager.FLAG_SYSTEM);
            list.get(position).setWallpaperid(0);
            notifyItemChanged(position);
            maction.save();
            Toast.makeText(context, "Wallpaper removed.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping set on the entry that already holds the wallpaper removes it instead. Otherwise the
     * entry's bytes are decoded and applied. For example, with currentselected 2 and a successful
     * tap on 5: position 2 is rebound and no longer matches, currentselected becomes 5, and 5 is
     * rebound showing Remove.
     */
    private void setWallpaper(WallpaperClass wallpaper, int position) {

        removecurrent(position);
        if(position == currentselected){
            removeWallpaper(position);
        }else{
            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            Bitmap bmp = Utils.getBitmap(wallpaper.getWallpaperbytes(), context);
            if (bmp != null) {
                try {
                    wallpaperManager.setBitmap(bmp);
                    Toast.makeText(context, "Wallpaper set!", Toast.LENGTH_SHORT).show();
                    // The id is read back after setBitmap because that id is what onBindViewHolder
                    // compares against to mark the card as selected.
                    list.get(position).setWallpaperid(wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Failed to load Wallpaper.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(context, "Failed to load Wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The old selection is rebound before currentselected moves, so that card drops its
            // Remove state.
            notifyItemChanged(currentselected);
            currentselected = position;
            notifyItemChanged(currentselected);
            // Persist the list with the new selection. A failed load or set returns earlier.
            maction.save();
        }
    }

    /**
     * Only closes the row and hands the entry and its position to the callback; it does not save
     * here.
     */
    private void editMethod(WallpaperClass wallobj, int position) {

        removecurrent(position);
        maction.walldata(wallobj, position);

    }

    /**
     * Clears currentselected when the selected entry is deleted, but the system wallpaper itself
     * is left as it is. notifyItemRangeChanged rebinds the items that shifted down, so their
     * listeners capture the new positions. It also lets the wallpaper-id check reassign
     * currentselected. For example, deleting position 1 of 4 rebinds the remaining items from
     * position 1.
     */
    private void deleteMethod(WallpaperClass wallpaper, int position) {

        if(currentselected == position){
            currentselected = -1;
        }
        removecurrent(position);
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
        maction.save();
        Toast.makeText(context, "Wallpaper deleted.", Toast.LENGTH_SHORT).show();
    }


    /**
     * There are three cases. With no open row, the tapped card opens. Tapping the open card closes
     * it and sets currentvis to -1. Tapping another card closes the old one and opens the new one;
     * for example, with currentvis 3, a tap on 5 closes 3, opens 5 and sets currentvis to 5.
     */
    private void openmetod(int position, WallpaperClass wallobj) {
        if (currentvis != -1) {
            if (currentvis == position) {
                WallpaperClass obj = list.get(position);
                obj.setIsvisbttns(0);
                notifyItemChanged(position);
                currentvis = -1;
            } else {
                WallpaperClass prevo = list.get(currentvis);
                prevo.setIsvisbttns(0);
                notifyItemChanged(currentvis);
                wallobj.setIsvisbttns(1);
                currentvis = position;
                notifyItemChanged(position);
            }
        } else {
            wallobj.setIsvisbttns(1);
            currentvis = position;
            notifyItemChanged(position);
        }
    }
    /**
     * With isLogo the badge comes from the entry's image bytes; otherwise the name is compared
     * against a fixed set of labels. type must be non-null in that branch, because equals is
     * called on it.
     */
    private void settype(@NonNull com.evlezo.fragmentlearn.wallpaperadapter.wallview holder, String type, boolean isLogo, WallpaperClass obj){
        if(isLogo) {

            creatroundimage(obj, holder);
        }
        else {

            // later matches override earlier ones
            Drawable drawable = null;
            if (type.equals("init")) {
                drawable = activity.getDrawable(R.drawable.iconcircle2);
            }
            if (type.equals("Work")) {
                drawable =activity. getDrawable(R.drawable.badge_work);
            }
            if (type.equals("Home")) {
                drawable =activity. getDrawable(R.drawable.badge_home);
            }
            if (type.equals("Shopping")) {
                drawable =activity. getDrawable(R.drawable.badge_shopping);
            }
            if (type.equals("Thoughts")) {
                drawable =activity. getDrawable(R.drawable.badge_thoughts);
            }
            if (type.equals("Gym")) {
                drawable =activity. getDrawable(R.drawable.badge_gym);
            }
            if (type.equals("Health")) {
                drawable = activity.getDrawable(R.drawable.badge_health);
            }
            if (type.equals("Study")) {
                drawable =activity. getDrawable(R.drawable.badge_study);
            }
            if (type.equals("Travel")) {
                drawable =activity. getDrawable(R.drawable.badge_travel);
            }
            if (type.equals("Birthday")) {
                drawable =activity. getDrawable(R.drawable.badge_birthday);
            }
            if (type.equals("Call")) {
                drawable =activity. getDrawable(R.drawable.badge_call);
            }
            if (type.equals("Cycling")) {
                drawable =activity. getDrawable(R.drawable.badge_cycling);
            }
            if (type.equals("Drive")) {
                drawable =activity. getDrawable(R.drawable.badge_drive);
            }
            if (type.equals("Review")) {
                drawable = activity.getDrawable(R.drawable.badge_review);
            }
            if (type.equals("Movies")) {
                drawable =activity. getDrawable(R.drawable.badge_movies);
            }
            if (type.equals("Music")) {
                drawable =activity. getDrawable(R.drawable.badge_music);
            }
            if (type.equals("Commute")) {
                drawable =activity. getDrawable(R.drawable.badge_commute);
            }
            if (type.equals("Enviornment")) {
                drawable = activity.getDrawable(R.drawable.badge_eco);
            }
            if (type.equals("Favourite")) {
                drawable =activity. getDrawable(R.drawable.badge_favourite);
            }
            if (type.equals("Pets")) {
                drawable =activity. getDrawable(R.drawable.badge_pets);
            }
            if (type.equals("Store")) {
                drawable =activity. getDrawable(R.drawable.badge_store);
            }
            if (type.equals("Games")) {
                drawable =activity. getDrawable(R.drawable.badge_games);
            }
            if (type.equals("Mail")) {
                drawable =activity. getDrawable(R.drawable.badge_email);
            }
            if (type.equals("Text")) {
                drawable =activity. getDrawable(R.drawable.badge_text);
            }
            if (type.equals("Wealth")) {
                drawable = activity.getDrawable(R.drawable.badge_payments);
            }
            if (type.equals("Limit Screen")) {
                drawable =activity. getDrawable(R.drawable.badge_phonelinkoff);
            }
            if (type.equals("List")) {
                drawable =activity. getDrawable(R.drawable.badge_receipt);
            }
            if (type.equals("Farm")) {
                drawable = activity.getDrawable(R.drawable.badge_agriculture);
            }
            if (type.equals("Cleaning")) {
                drawable =activity. getDrawable(R.drawable.badge_cleaning);
            }
            if (type.equals("Fast food")) {
                drawable =activity. getDrawable(R.drawable.badge_fastfood);
            }
            if (type.equals("Handyman")) {
                drawable = activity.getDrawable(R.drawable.badge_handyman);
            }
            if (type.equals("Sleep")) {
                drawable =activity. getDrawable(R.drawable.badge_localhotel);
            }
            if (type.equals("Mall")) {
                drawable =activity. getDrawable(R.drawable.badge_localmall);
            }
            if (type.equals("Two wheeler")) {
                drawable =activity. getDrawable(R.drawable.badge_twowheller);
            }
            if (type.equals("Wealth")) {
                drawable = activity.getDrawable(R.drawable.badge_attachmoney);
            }
            if (type.equals("Child care")) {
                drawable =activity. getDrawable(R.drawable.badge_childcare);
            }
            if (type.equals("Breakfast")) {
                drawable =activity. getDrawable(R.drawable.badge_breakfast);
            }
            if (type.equals("Nature")) {
                drawable =activity. getDrawable(R.drawable.badge_grass);
            }
            if (type.equals("Architechture")) {
                drawable = activity.getDrawable(R.drawable.badge_architechture);
            }
            if (type.equals("Relax")) {
                drawable =activity. getDrawable(R.drawable.badge_deck);
            }
            if (type.equals("Engineering")) {
                drawable = activity.getDrawable(R.drawable.badge_engineering);
            }
            if (type.equals("History")) {
                drawable =activity. getDrawable(R.drawable.badge_history);
            }
            if (type.equals("Self Improvement")) {
                drawable = activity.getDrawable(R.drawable.badge_selfimprovement);
            }
            if (type.equals("Science")) {
                drawable =activity. getDrawable(R.drawable.badge_science);
            }
            if (type.equals("Cricket")) {
                drawable =activity. getDrawable(R.drawable.badge_cricket);
            }
            if (type.equals("Soccer")) {
                drawable =activity. getDrawable(R.drawable.badge_soccer);
            }
            if (type.equals("Hockey")) {
                drawable =activity. getDrawable(R.drawable.badge_hockey);
            }
            if (type.equals("Golf")) {
                drawable = activity.getDrawable(R.drawable.badge_golf);
            }
            if (type.equals("Focus")) {
                drawable =activity. getDrawable(R.drawable.badge_adjust);
            }
            if (type.equals("Location")) {
                drawable =activity. getDrawable(R.drawable.badge_location);
            }
            if (type.equals("Snow")) {
                drawable =activity. getDrawable(R.drawable.badge_snow);
            }
            if (type.equals("Album")) {
                drawable =activity. getDrawable(R.drawable.badge_album);
            }
            if (type.equals("email")) {
                drawable =activity. getDrawable(R.drawable.badge_mail);
            }
            if (type.equals("Backpack")) {
                drawable =activity. getDrawable(R.drawable.badge_backpack);
            }
            if (type.equals("Analytics")) {
                drawable =activity. getDrawable(R.drawable.badge_analytics);
            }
            if (type.equals("Beach")) {
                drawable =activity. getDrawable(R.drawable.badge_beach);
            }
            if (type.equals("Campaign")) {
                drawable =activity. getDrawable(R.drawable.badge_campaign);
            }
            if (type.equals("Carpenter")) {
                drawable =activity. getDrawable(R.drawable.badge_carpenter);
            }
            if (type.equals("Casino")) {
                drawable =activity. getDrawable(R.drawable.badge_casino);
            }
            if (type.equals("Clean Hands")) {
                drawable =activity. getDrawable(R.drawable.badge_cleanhands);
            }
            if (type.equals("Kitchen")) {
                drawable =activity. getDrawable(R.drawable.badge_kitchen);
            }
            if (type.equals("Flowers")) {
                drawable =activity. getDrawable(R.drawable.badge_flowers);
            }
            if (type.equals("Laundry")) {
                drawable =activity. getDrawable(R.drawable.badge_laundry);
            }
            if (type.equals("Library")) {
                drawable =activity. getDrawable(R.drawable.badge_library);
            }
            if (type.equals("Shipping")) {
                drawable =activity. getDrawable(R.drawable.badge_shipping);
            }
            if (type.equals("Plumbing")) {
                drawable =activity. getDrawable(R.drawable.badge_plumbing);
            }
            if (type.equals("Rowing")) {
                drawable =activity. getDrawable(R.drawable.badge_rowing);
            }
            if (type.equals("School")) {
                drawable =activity. getDrawable(R.drawable.badge_school);
            }
            if (type.equals("Sick")) {
                drawable =activity. getDrawable(R.drawable.badge_sick);
            }
            if (type.equals("Sports")) {
                drawable =activity. getDrawable(R.drawable.badge_sports);
            }
            if (type.equals("Kabaddi")) {
                drawable =activity. getDrawable(R.drawable.badge_kabaddi);
            }
            if (type.equals("Hand ball")) {
                drawable =activity. getDrawable(R.drawable.badge_handball);
            }
            if (type.equals("Motors")) {
                drawable =activity. getDrawable(R.drawable.badge_motors);
            }
            if (type.equals("Rugby")) {
                drawable =activity. getDrawable(R.drawable.badge_rugby);
            }
            if (type.equals("Tennis")) {
                drawable =activity. getDrawable(R.drawable.badge_tennis);
            }
            if (type.equals("mma")) {
                drawable =activity. getDrawable(R.drawable.badge_mma);
            }
            if (type.equals("Volley ball")) {
                drawable =activity. getDrawable(R.drawable.badge_volleyball);
            }
            if (type.equals("Sunny")) {
                drawable =activity. getDrawable(R.drawable.badge_sunny);
            }
            // drawable is still null when no label matched, which clears any icon left in a
            // recycled holder.
            holder.iconwall_small.setImageDrawable(drawable);
        }
    }

    /**
     * Decodes the entry's image bytes through Utils.getBitmap and wraps the bitmap with the app
     * resources so it is drawn at the screen density.
     */
    private void creatroundimage(WallpaperClass obj, @NonNull com.evlezo.fragmentlearn.wallpaperadapter.wallview holder){

         Bitmap orgwall = Utils.getBitmap(obj.getImagebytes(), context);
        BitmapDrawable bmpDraw = new BitmapDrawable(context.getResources(), orgwall);

        holder.iconwall_small.setImageDrawable(bmpDraw);

    }

    /**
     * A textstyle of 1 gives Open Sans normal, 2 Open Sans bold, and 3 the extra-bold font.
     * Alignment 1, 2 and 3 give start, centre and end. Other values leave the typeface or gravity
     * that the recycled view already had.
     */
    private void setAlignandbold(@NonNull com.evlezo.fragmentlearn.wallpaperadapter.wallview holder, WallpaperClass obj){
        int alignment = obj.getAlignment();
        int boldtype = obj.getTextstyle();
        Typeface face = holder.notewall_small.getTypeface();
        if (boldtype == 1) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans);
            holder.notewall_small.setTypeface(typeface, Typeface.NORMAL);
        } else if (boldtype == 2) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans);
            holder.notewall_small.setTypeface(typeface, Typeface.BOLD);
        } else if (boldtype == 3) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans_extrabold);
            holder.notewall_small.setTypeface(typeface, Typeface.NORMAL);
        }
        if (alignment == 1) holder.notewall_small.setGravity(Gravity.START);
        else if (alignment == 2) {
            holder.notewall_small.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (alignment == 3) {
            holder.notewall_small.setGravity(Gravity.END);
        }
    }
    /**
     * The cast requires card_wall's layout params to be RelativeLayout.LayoutParams; any other
     * parent type throws ClassCastException during binding.
     */
    private void setParams(@NonNull com.evlezo.fragmentlearn.wallpaperadapter.wallview holder) {
        ViewGroup.LayoutParams layoutParams = holder.card_wall.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        holder.card_wall.setLayoutParams((RelativeLayout.LayoutParams) layoutParams);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated card, so binding does not call findViewById
     * again.
     */
    public class wallview extends RecyclerView.ViewHolder {

        ImageView statusimage_save;
        TextView setMarquee;
        ImageView selected_wall;
        LinearLayout opw1;
        LinearLayout opw2;
        LinearLayout opw3;
        LinearLayout more_adapterwall;
        CardView card_wall;

        RelativeLayout walleditor_small;
        ImageView iconwall_small;
        TextView notewall_small;

        public wallview(@NonNull View itemView) {
            super(itemView);
            statusimage_save = itemView.findViewById(R.id.statusimage_save);
            setMarquee = itemView.findViewById(R.id.setMarquee);
            selected_wall = itemView.findViewById(R.id.selected_wall);
            opw1 = itemView.findViewById(R.id.opw1);
            opw2 = itemView.findViewById(R.id.opw2);
            opw3 = itemView.findViewById(R.id.opw3);
            more_adapterwall = itemView.findViewById(R.id.more_adapterwall);
            card_wall = itemView.findViewById(R.id.card_wall);
            walleditor_small = itemView.findViewById(R.id.walleditor_small);
            iconwall_small = itemView.findViewById(R.id.iconwall_small);
            notewall_small = itemView.findViewById(R.id.notewall_small);


        }
    }

    /**
     * Implemented by the host. save persists the list after a set, remove or delete, and walldata
     * receives the entry and its position for editing.
     */
    public interface action {
        void save();
        void walldata(WallpaperClass wall, int pos);
    }
}
