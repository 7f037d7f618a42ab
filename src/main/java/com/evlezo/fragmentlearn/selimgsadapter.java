/*
 * Shows image entries in a RecyclerView as cards, each with a picture or a loading spinner, a
 * caption and a remove button. onBindViewHolder picks the full or small URI by the type string,
 * loads it with Picasso and sets colors by the theme string. It also wires the taps: the picture
 * or caption calls opmethod to open Imageexpanded with a shared-element transition. The remove
 * button drops the entry from the list, deletes its two files through deletemethod and asks the
 * owning DashboardFragment to check its layout. The adapter keeps the caller's list object itself,
 * so removals here change that same list.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class selimgsadapter extends RecyclerView.Adapter<selimgsadapter.viewh> {
    ArrayList<imgdetails> list;
    Context mcontext;
    /**
     * theme is compared against "light", "dark" and "book", and type against "one" and "two"; type
     * picks both the URI field and the card width.
     */
    String theme;
    String type;
    Activity mact;
    DashboardFragment dashboardFragment;

    public selimgsadapter(DashboardFragment dashboardFragment, Context mcontext, Activity mact, ArrayList<imgdetails> list, String theme, String type) {
        this.dashboardFragment =dashboardFragment;
        this.mcontext = mcontext;
        this.mact = mact;
        this.list = list;
        this.theme = theme;
        this.type = type;
    }

    @NonNull
    @Override
    public selimgsadapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imagetype, parent, false);
        viewh viewholder = new viewh(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        imgdetails imageDetails = list.get(position);
        // A null URI means the image is not ready, so the spinner shows. A recycled holder may
        // still carry a pending Picasso request, an old bitmap and old click listeners, and all of
        // them are cleared here so no stale picture or tap target remains.
        if (imageDetails.getUri() == null){
            // Both "light" and "dark" get the gray backdrop behind the spinner; any other theme,
            // such as "book", gets pageslightdark.
            if (theme.equals("light") || theme.equals("dark")){
                holder.primage.setBackgroundColor(mcontext.getColor(R.color.gray));
            }else {
                holder.primage.setBackgroundColor(mcontext.getColor(R.color.pageslightdark));
            }
            holder.primage.setVisibility(View.VISIBLE);
            Picasso.get().cancelRequest(holder.imggrid);
            holder.imggrid.setImageDrawable(null);
            holder.disimage.setOnClickListener(null);
            holder.imggrid.setOnClickListener(null);
        }else {
            holder.primage.setVisibility(View.GONE);
            holder.imggrid.setBackgroundColor(mcontext.getColor(R.color.gray));
            Uri myuri = null;
            // "one" loads the full image and "two" the small one; any other type leaves myuri
            // null.
            if (type.equals("one")){
                myuri = Uri.parse(imageDetails.getUri());
            }else if (type.equals("two")){
                myuri = Uri.parse(imageDetails.getSmalluri());
            }
            int height = imageDetails.getHeight();
            int width = imageDetails.getWidth();
            // Invalidating first drops Picasso's memory-cached copy for this URI, so a file
            // rewritten at the same path is read again.
            Picasso.get().invalidate(myuri);
            Picasso.get().load(myuri).into(holder.imggrid);
            holder.disimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opmethod(imageDetails,holder);
                }
            });
            holder.imggrid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opmethod(imageDetails,holder);
                }
            });
        }

        // A null or empty caption shows a prompt instead of a blank line.
        String caption = imageDetails.getCaption();
        if (caption == null || caption.isEmpty()){
            caption = "Add note for image.";
        }
        // Only these three themes set a text color; any other value keeps the color the view
        // already had.
        if (theme.equals("light")){
            holder.disimage.setTextColor(Color.BLACK);
        }else if(theme.equals("dark")){
            holder.disimage.setTextColor(mcontext.getColor(R.color.googlewhite));
        }else if(theme.equals("book")){
            holder.disimage.setTextColor(mcontext.getColor(R.color.pagetext));
        }
        holder.disimage.setText(caption);

        // The entry is removed by object, not by index, and the adapter is notified with the
        // position captured when this row was bound. Its files are deleted after the list update,
        // and then the fragment's checklayout runs.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(imageDetails);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
                deletemethod(imageDetails.getFilename(), imageDetails.getSmallfilename());
                dashboardFragment.checklayout();
            }
        });

        if (type.equals("two")){
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) holder.cardContainer.getLayoutParams();
            params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            holder.cardContainer.setLayoutParams(params);
        }else {
            // Converts 200 dp to pixels; on a screen with density 2.0 the card is 400 px wide,
            // while "two" stretches it to the parent width.
            int dpWidth = (int) (200 * Resources.getSystem().getDisplayMetrics().density);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) holder.cardContainer.getLayoutParams();
            params.width = dpWidth;
            holder.cardContainer.setLayoutParams(params);
        }

    }

    /**
     * Opens Imageexpanded with the whole imgdetails as the "class" extra, so imgdetails must be
     * Serializable or Parcelable. The picture view is the shared element, and request code 1
     * routes the result back to mact.
     */
    private void opmethod(imgdetails imageDetails, viewh holder) {
        Intent intent = new Intent(mcontext, Imageexpanded.class);
        intent.putExtra("class", imageDetails);

        // Create a transition animation
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(mact, holder.imggrid, ViewCompat.getTransitionName(holder.imggrid));

        mact.startActivityForResult(intent,1,options.toBundle());
    }

    /**
     * Both files live in the "Personal wall" folder under the app's external files directory. Each
     * file is deleted only if it exists, and a failed delete is ignored.
     */
    private void deletemethod(String filename, String smallfilename) {
        File galleryfolde = new File(mcontext.getExternalFilesDir(null) + File.separator + "Personal wall");

        if (galleryfolde.exists()){
            File delefile = new File(galleryfolde.getAbsolutePath()+File.separator+ filename);
            if (delefile.exists()){
                //file found with this name
                delefile.delete();
            }
        }
        if (galleryfolde.exists()){
            File delefile = new File(galleryfolde.getAbsolutePath()+File.separator+ smallfilename);
            if (delefile.exists()){
                //file found with this name
                delefile.delete();
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's views once per inflated row so binding does not search the layout again.
     */
    public class viewh extends RecyclerView.ViewHolder {
        ImageView imggrid, removeButton;
        CardView cardContainer;
        ProgressBar primage;
        TextView disimage;

        public viewh(@NonNull View itemView) {
            super(itemView);
            primage = (ProgressBar) itemView.findViewById(R.id.primage);
            imggrid= (ImageView) itemView.findViewById(R.id.cimg);
            removeButton = itemView.findViewById(R.id.rr);
            cardContainer = itemView.findViewById(R.id.qimg);
            disimage = itemView.findViewById(R.id.disimage);
        }
    }
}
