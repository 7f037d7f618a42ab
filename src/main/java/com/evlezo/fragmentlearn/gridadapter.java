package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class gridadapter extends RecyclerView.Adapter<gridadapter.viewh> {

    Context mcontext;
    Activity mact;
    ArrayList<imgdetails> list;
    /**
     * Side length in pixels of every tile. It is set as both width and height, so the tiles are
     * square.
     */
    int mw;

    public gridadapter(Context mcontext, Activity mact, ArrayList<imgdetails> list,int mw,sendint msend) {
        this.mcontext = mcontext;
        this.mact = mact;
        this.list = list;
        this.mw = mw;
        this.msend = msend;
    }

    sendint msend;

    @NonNull
    @Override
    public viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridtype, parent, false);
        return new viewh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewh holder, int position) {
        // firstlay is made VISIBLE again here because a holder recycled from an image position had
        // it set to GONE.
        if(position==0){
            RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) holder.firstlay.getLayoutParams();
            lay.height=mw;
            lay.width=mw;
            holder.firstlay.setLayoutParams(lay);
            holder.firstlay.setBackgroundColor(mcontext.getColor(R.color.colorPrimaryDark));
            holder.textig.setTextColor(Color.WHITE);
            // For the two action tiles, the item's uri field is shown as the tile's label.
            holder.textig.setText(list.get(position).getUri());
            holder.firstlay.setVisibility(View.VISIBLE);
            holder.firstlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msend.openchooser();
                }
            });
        }
        else if(position==1) {
            RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) holder.firstlay.getLayoutParams();
            lay.height=mw;
            lay.width=mw;
            holder.firstlay.setLayoutParams(lay);
            holder.firstlay.setBackgroundColor(Color.WHITE);
            holder.textig.setTextColor(mcontext.getColor(R.color.colorPrimaryDark));
            holder.textig.setText(list.get(position).getUri());
            holder.firstlay.setVisibility(View.VISIBLE);
            holder.firstlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msend.opencanvas();
                }
            });
        }
        else {
            RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) holder.imggrid.getLayoutParams();
            lay.height = mw;
            lay.width = mw;
            holder.imggrid.setLayoutParams(lay);
            // Hides the action overlay so the image beneath it shows.
            holder.firstlay.setVisibility(View.GONE);
            final imgdetails in = list.get(position);
            final Uri uri = Uri.parse(in.getUri());
            int ori = in.getOrientation();
            // width takes the stored height and height takes the stored width. The two resize
            // calls below pass them in opposite orders.
            int width = in.getHeight();
            int height = in.getWidth();
            if (height >= 0 && width >= 0) {
                // Halves both values until width drops below 400. For example, 1600 and 1200
                // become 800 and 600, then 400 and 300, then 200 and 150. A width of 0 skips the
                // loop, and zeros are then replaced by 300.
                while (width >= 400) {
                    height = (int) (height / 2);
                    width = (int) (width / 2);
                }
                // For 90 or 270 degrees the image is resized to width by height and then rotated.
                // Otherwise it is resized to height by width, which is the stored width by the
                // stored height.
                if (ori == 90 || ori == 270) {
                    height = height > 0 ? height : 300;
                    width = width > 0 ? width : 300;
                    Picasso.get().load(uri).resize(width, height).rotate(ori).into(holder.imggrid);
                }
                else {
                    height = height > 0 ? height : 300;
                    width = width > 0 ? width : 300;
                    Picasso.get().load(uri).resize(height, width).into(holder.imggrid);
                }
            }
            else {
                // With a negative dimension, any pending Picasso load into this recycled ImageView
                // is cancelled and the view is cleared, so it doesn't keep showing another
                // position's image.
                Picasso.get().cancelRequest(holder.imggrid);
                holder.imggrid.setImageDrawable(null);
            }
            holder.imggrid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // in is captured per bind, so a tap reports the item that this holder showed
                    // when it was bound.
                    msend.send(in);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class viewh extends RecyclerView.ViewHolder {

        RelativeLayout firstlay;
        ImageView imggrid;
        TextView textig;

        public viewh(View itemView) {
            super(itemView);
            firstlay = (RelativeLayout) itemView.findViewById(R.id.firstlay);
            imggrid = (ImageView) itemView.findViewById(R.id.imggrid);
            textig = (TextView) itemView.findViewById(R.id.txig);
        }
    }

    /**
     * Callbacks the host supplies: send for an image tile, openchooser for position 0 and
     * opencanvas for position 1.
     */
    public interface sendint{
        void send(imgdetails im);
        void openchooser();
        void opencanvas();
    }
}
