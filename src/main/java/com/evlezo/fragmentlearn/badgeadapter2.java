/*
 * Shows a list of imgdetails items as badge cards in a RecyclerView, each with its caption and a
 * small image loaded from a stored URI string. Taps on the outer layout go back to the host
 * through the sendata callback, as either a selection (position and URI) or an openintent request.
 * When where is "1", each card also gets vertical padding, a press-scale animation and a click
 * that opens CreateBadgePage with the tapped item. The theme string chooses black or white caption
 * text.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class badgeadapter2 extends RecyclerView.Adapter<badgeadapter2.view> {
    /**
     * Backing data held by reference from the caller, not copied; getItemCount and every bind
     * index straight into it.
     */
    ArrayList<imgdetails> list;
    Context mcontext;
    Activity mact;
    sendata sendata;
    /**
     * theme is compared against "light" and "dark", and where against "1"; both are dereferenced
     * on every bind, so neither may be null.
     */
    String theme, where;
    boolean purchased;

    public badgeadapter2(ArrayList<imgdetails> list, Context mcontext, Activity mact, sendata sendata, String theme, String where,
                         boolean purchased) {
        this.list = list;
        this.mcontext = mcontext;
        this.mact = mact;
        this.sendata = sendata;
        this.theme = theme;
        this.where = where;
        this.purchased = purchased;
    }

    @NonNull
    @Override
    public view onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params resolve.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.badgetype, parent, false);
        return new view(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull view holder, final int position) {
        final String badge = list.get(position).getCaption();

        holder.text.setText(badge);
        // Holders are reused, so the new and premium markers are reset to hidden on every bind and
        // no earlier item's state carries over.
        holder.bdnew.setVisibility(View.GONE);
        holder.prem.setVisibility(View.GONE);
        holder.relbadge.setVisibility(View.VISIBLE);
        // The image is loaded directly from the item's small URI string.
        Uri uri = Uri.parse(list.get(position).getSmalluri());
        holder.image.setImageURI(uri);

        holder.mainbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Premium marker visibility chooses the callback: if it is visible, openintent is
                // sent; otherwise selected gets this position and the small image URI.
                if (holder.prem.getVisibility() == View.VISIBLE) {
                    sendata.openintent();
                } else {
                    sendata.selected(position, list.get(position).getSmalluri());
                }
            }
        });

        // Any other theme value leaves the caption color as the layout or an earlier bind set it.
        if (theme.equals("light")) {
            holder.text.setTextColor(Color.BLACK);
        } else if (theme.equals("dark")) {
            holder.text.setTextColor(Color.WHITE);
        }

        if (where.equals("1")) {
            // 5 dp is converted to pixels with the system density, e.g. density 2.0 gives 10 px of
            // padding above and below.
            int marginDps = 5;
            float density = Resources.getSystem().getDisplayMetrics().density;
            int marginPixels = (int) (marginDps * density);

            holder.mainbadge.setPadding(0, marginPixels, 0, marginPixels);

            View.OnTouchListener mTouch = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Runs after the press-down shrink: when the 0.8 scale ends, the view eases to
                    // 0.9 over 150 ms, and the listener is then cleared so later animations do not
                    // trigger it again.
                    final Animator.AnimatorListener reAnim = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150);
                            view.animate().setListener(null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    };

                    // Runs after the 1.1 overshoot: when it ends, the view settles back to scale
                    // 1.0 over 150 ms and the listener is cleared in the same way.
                    final Animator.AnimatorListener endAnim = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150);
                            view.animate().setListener(null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    };

                    // Down shrinks the view to 0.8 in 100 ms. Move, up and pointer-up grow it to
                    // 1.1, and endAnim then returns it to normal size.
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            view.animate().scaleY(0.8f).scaleX(0.8f).setDuration(100).setListener(reAnim);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            view.animate().scaleY(1.1f).scaleX(1.1f).setDuration(100).setListener(endAnim);
                            break;
                        case MotionEvent.ACTION_UP:
                            view.animate().scaleY(1.1f).scaleX(1.1f).setDuration(100).setListener(endAnim);
                        case MotionEvent.ACTION_POINTER_UP:
                            view.animate().scaleY(1.1f).scaleX(1.1f).setDuration(100).setListener(endAnim);
                            break;
                    }
                    // Returning false leaves the touch unconsumed, so the card's click listener
                    // still receives the tap.
                    return false;
                }
            };

            holder.relbadge.setOnTouchListener(mTouch);

            // Second click path, used only when where is "1": it shows the caption in a toast and
            // opens CreateBadgePage with the item under the "badge" key.
            holder.relbadge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.prem.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(mcontext, Purchasepage.class);
                        mcontext.startActivity(intent);
                    }
                    Toast.makeText(mcontext, badge, Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(mcontext, CreateBadgePage.class);
                    // This putExtra overload only compiles if imgdetails is Parcelable or
                    // Serializable.
                    intent.putExtra("badge", list.get(position));
                    mcontext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Host callback: selected receives the adapter position and the small image URI string, and
     * openintent signals the premium case.
     */
    public interface sendata {
        void selected(int position, String uri);

        void openintent();
    }

    /**
     * Finds each child view of the badgetype layout once and keeps it, so binds avoid repeated
     * lookups.
     */
    public class view extends RecyclerView.ViewHolder {
        CardView relbadge;
        View prem, bdnew;
        TextView text;
        ImageView image;
        RelativeLayout mainbadge, relbadel;

        public view(@NonNull View itemView) {
            super(itemView);

            relbadge = itemView.findViewById(R.id.rlbadge);
            prem = itemView.findViewById(R.id.prbadge);
            text = itemView.findViewById(R.id.textbadge);
            image = itemView.findViewById(R.id.imgbadge);
            mainbadge = itemView.findViewById(R.id.mainbadge);
            relbadel = itemView.findViewById(R.id.relbadge);
            bdnew = itemView.findViewById(R.id.bdnew);
        }
    }
}
