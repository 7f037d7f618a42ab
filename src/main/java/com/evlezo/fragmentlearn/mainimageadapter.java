/*
 * Shows up to four images of one post as grid cells, sizing and spacing each cell from how many
 * images the post holds, and puts a "+N" overlay on the fourth cell when there are more. Each cell
 * loads the image's small URI when it has one, otherwise the full URI. A tap goes to the host
 * through the open callback in staggered mode, or else starts Imageexpanded with a shared-element
 * transition. A long press always calls the host's createbottom. mainpos travels with the tapped
 * image's position as Intent extras.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class mainimageadapter extends RecyclerView.Adapter<mainimageadapter.mainview>{

    Context mcontext;
    Activity mact;
    ArrayList<imgdetails> list;
    int width;
    /**
     * Raw pixels, not scaled by density. Two neighbouring cells each add it on their shared edge,
     * so the gap between them is 10 px.
     */
    int margin=5;
    /**
     * Host callback: it receives taps in staggered mode and on the "+N" overlay, and long presses
     * on any image.
     */
    open mopen;
    int mainpos;
    boolean isstagg;

    /**
     * The list is kept as the caller's reference. Cell layout reads its full size, not the capped
     * item count.
     */
    public mainimageadapter(Context mcontext, Activity mact, ArrayList<imgdetails> list, int width,open mopen,int mainpos,boolean isstagg) {
        this.mcontext = mcontext;
        this.mact = mact;
        this.list = list;
        this.width = width;
        this.mopen=mopen;
        this.mainpos=mainpos;
        this.isstagg=isstagg;
    }

    @NonNull
    @Override
    public mainview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myview= LayoutInflater.from(parent.getContext()).inflate(R.layout.mainimagetype,parent,false);
        return new mainview(myview);
    }

    @Override
    public void onBindViewHolder(@NonNull final mainview holder, final int position) {
        final imgdetails imageDetails=list.get(position);

        // The cast only works when imagemain's parent is a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) holder.imagemain.getLayoutParams();
        // -1 is MATCH_PARENT, so the image fills the width its cell gets.
        params.width=-1;
        // The height is given in dp and turned into pixels with the system density: 100 dp when
        // there are more than two images, 150 dp for one or two. At density 2.0 that is 200 px or
        // 300 px.
        int height;
        if (list.size()>2)
            height=(int) (100*Resources.getSystem().getDisplayMetrics().density);
        else
            height=(int) (150*Resources.getSystem().getDisplayMetrics().density);
        // With two images the margins go only on the edges the cells share: right for the first,
        // left for the second. With a single image no margins are set here.
        if (list.size()==2){
            if (position==0)
                params.setMargins(0,0,margin,0);
            if (position==1)
                params.setMargins(margin,0,0,0);
        }
        else if(list.size()==3){
            // Three images get inward margins like the top row and lower-left cell of a 2x2 grid.
            if (position==0)
                params.setMargins(0,0,margin,margin);
            if (position==1)
                params.setMargins(margin,0,0,margin);
            if (position==2)
                params.setMargins(0,margin,margin,0);
        }
        else if (list.size()>=4) {
            // Four or more images get inward margins on all four cells. Positions above 3 are
            // never bound because getItemCount stops at 4.
            if (position == 0)
                params.setMargins(0, 0, margin, margin);
            if (position == 1)
                params.setMargins(margin, 0, 0, margin);
            if (position == 2)
                params.setMargins(0, margin, margin, 0);
            if (position == 3)
                params.setMargins(margin,margin,0,0);
        }
        params.height=height;
        holder.imagemain.setLayoutParams(params);

        // The overlay copies the fourth image's size and margins so it covers that image exactly.
        // With 7 images it reads "+3", the three images that have no cell.
        if (list.size()>4){
            if (position==3){
                RelativeLayout.LayoutParams newparams= (RelativeLayout.LayoutParams) holder.plustext.getLayoutParams();
                newparams.width=-1;
                newparams.height=height;
                newparams.setMargins(margin,margin,0,0);
                holder.plustext.setLayoutParams(newparams);
                holder.plustext.setVisibility(View.VISIBLE);
                holder.plustext.setText("+"+String.valueOf(list.size()-4));
                holder.plustext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mopen.open();
                    }
                });
            }
        }
        else
            holder.plustext.setVisibility(View.GONE);
        // The small URI is preferred, and the full URI is used only when smalluri is null.
        Uri uri;
        if (imageDetails.getSmalluri()==null)
            uri=Uri.parse(imageDetails.getUri());
        else
            uri = Uri.parse(imageDetails.getSmalluri());

        int imgheight=imageDetails.getHeight();
        int imgwidth=imageDetails.getWidth();



        holder.imagemain.invalidate();
        holder.imagemain.setImageURI(uri);
        holder.imagemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In staggered mode a tap is passed to the host instead of opening the single
                // image.
                if (isstagg)
                    mopen.open();
                else {
                    Intent intent = new Intent(mcontext, Imageexpanded.class);
                    intent.putExtra("class", imageDetails);
                    intent.putExtra("post pos", mainpos);
                    intent.putExtra("img pos", position);

                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mact, holder.imagemain, ViewCompat.getTransitionName(holder.imagemain));
                    // The result comes back to mact's onActivityResult with request code 133. The
                    // shared-element transition uses imagemain's transition name, so the target
                    // screen's view must carry the same name.
                    mact.startActivityForResult(intent, 133, activityOptionsCompat.toBundle());
                }
            }
        });
        holder.imagemain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no click fires after it.
                mopen.createbottom();
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most four cells are shown; any images past the fourth are counted on the overlay
        // instead.
        if (list.size()>4)
            return 4;
        else
        return list.size();
    }

    public class mainview extends RecyclerView.ViewHolder{

        ImageView imagemain;
        TextView plustext;

        public mainview(@NonNull View itemView) {
            super(itemView);

            imagemain = itemView.findViewById(R.id.imagemain);

            plustext = itemView.findViewById(R.id.plustext);

        }
    }



    /**
     * Implemented by the host. open handles taps in staggered mode and on the overlay;
     * createbottom handles long presses.
     */
    public interface open{
        void open();

        void createbottom();
    }
}
