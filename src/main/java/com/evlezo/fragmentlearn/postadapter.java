/*
 * Binds a list of postdetails into RecyclerView cards that show each post's badge, caption,
 * attached images and task list, and turns posts whose archived flag does not suit the current
 * screen (the where key) into blank placeholders. getItemViewType picks a full card (type 1) or a
 * placeholder (type 0) for each item and stores that choice in the shared typeview field.
 * onCreateViewHolder and the viewholder constructor then read that field, so they rely on the type
 * lookup for the same item coming just before holder creation. onBindViewHolder fills only type 1
 * holders, builds a nested image adapter and task adapter for each card, and sends taps, long
 * presses and nested callbacks to the inter listener. settheme and settype then restyle the card
 * for the colour theme and the badge type.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * Item positions given by RecyclerView index straight into list, so any change to that list must
 * be followed by the matching notify call before the next bind.
 */
public class postadapter extends RecyclerView.Adapter<postadapter.viewholder> {
    /**
     * Most recent view type computed by getItemViewType: 1 for a full card, 0 for a placeholder.
     * It starts at 0, so a holder created before any lookup would be a placeholder.
     */
    int typeview;
    /**
     * Posts shown by this adapter, held by reference; getItemCount reports its size, placeholders
     * included.
     */
    ArrayList<postdetails> list;
    /**
     * Used to load drawables and colours and as the source context of the image-viewer Intent.
     */
    Context mcontext;
    /**
     * Hosts the shared-element transition and receives the image viewer's result through
     * startActivityForResult.
     */
    Activity mact;
    /**
     * Not used for layout here; it is only passed on to each mainimageadapter built for a
     * multi-image card.
     */
    int width;
    /**
     * Receives every open, long-press and refresh request raised by a card or by its nested image
     * and task adapters.
     */
    inter monter;
    /**
     * Compared against "light", "dark" and "book" in settheme and for the pin icon; any other
     * value leaves the layout's own colours.
     */
    String theme;
    /**
     * Screen key read by getItemViewType: "main" turns non-archived posts into cards and "arc"
     * turns archived ones into cards.
     */
    String where;

    /**
     * Host callback: open receives a post to show, createbottom receives a post with its bind-time
     * position after a long press or a nested selection, and refresh is raised when a task adapter
     * reports a change.
     */
    public interface inter {
        void createbottom(postdetails postdetails, int i);

        void open(postdetails postdetails);

        void refresh();
    }

    /**
     * Holds the card's views. They are looked up only when typeview is 1 at construction, so a
     * placeholder holder keeps every field null and must never be bound as a card.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        CardView dbcd;
        ImageView pinrec;
        View divider;
        ImageView singleimage;
        ImageView moreopsmain;
        CardView errimg;
        TextView caption;
        RecyclerView rectaskincard;
        RelativeLayout ryy;
        RecyclerView recimagesinmain;
        RelativeLayout mainrel;
        ImageView image;
        RelativeLayout po1;
        View bdnew;

        public viewholder(View view) {
            super(view);
            // Reads the outer adapter's typeview, which the getItemViewType call made just before
            // this holder was created has set.
            if (postadapter.this.typeview == 1) {
                this.dbcd = (CardView) view.findViewById(R.id.dbcd);
                this.pinrec = (ImageView) view.findViewById(R.id.pinrec);
                this.divider = view.findViewById(R.id.divider);
                this.singleimage = (ImageView) view.findViewById(R.id.singleimage);
                this.moreopsmain = (ImageView) view.findViewById(R.id.moreopsmain);
                this.errimg = (CardView) view.findViewById(R.id.errimg);
                this.caption = (TextView) view.findViewById(R.id.doubttext);
                this.rectaskincard = (RecyclerView) view.findViewById(R.id.rectaskincard);
                this.ryy = (RelativeLayout) view.findViewById(R.id.ryy);
                this.recimagesinmain = (RecyclerView) view.findViewById(R.id.recmainimages);
                this.mainrel = (RelativeLayout) view.findViewById(R.id.mainrel);
                this.image = (ImageView) view.findViewById(R.id.dbimg);
                this.po1 = (RelativeLayout) view.findViewById(R.id.po1);
                this.bdnew = view.findViewById(R.id.bdnew);
            }
        }
    }

    /**
     * Uses the post's reference number as the item id, so two posts with the same refno would
     * report the same id.
     */
    public long getItemId(int i) {
        return this.list.get(i).getRefno();
    }

    /**
     * Example: with where "main", an archived post yields 0 (placeholder) and an active post
     * yields 1; with "arc" the mapping is reversed. The result is also kept in typeview for
     * onCreateViewHolder.
     */
    public int getItemViewType(int i) {
        if (this.where.equals("main")) {
            if (this.list.get(i).archived) {
                this.typeview = 0;
            } else {
                this.typeview = 1;
            }
        } else if (this.where.equals("arc")) {
            if (this.list.get(i).archived) {
                this.typeview = 1;
            } else {
                this.typeview = 0;
            }
        }
        // If where matches neither key, neither branch runs and the previous typeview is returned
        // as it is, which is 0 until some item has set it.
        return this.typeview;
    }

    /**
     * Stores references only. The list is not copied, so the caller's later edits to it appear
     * once a notify call triggers a rebind.
     */
    public postadapter(ArrayList<postdetails> list, Context mcontext, Activity mact, int width, inter monter, String theme, String where) {
        this.list = list;
        this.mcontext = mcontext;
        this.mact = mact;
        this.width = width;
        this.monter = monter;
        this.theme = theme;
        this.where = where;
    }

    /**
     * Chooses the layout from the typeview field rather than from the viewType argument. The two
     * agree only while no other getItemViewType call runs between RecyclerView's type lookup for
     * this item and this creation.
     */
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (this.typeview == 1) {
            return new viewholder(inflater.inflate(R.layout.rectype2, parent, false));
        }
        return new viewholder(inflater.inflate(R.layout.gonetype, parent, false));
    }

    /**
     * Resets every part of a type 1 card, because a recycled holder still carries the previous
     * post's images, listeners, visibility and caption layout rules. Placeholder holders are left
     * exactly as inflated.
     */
    public void onBindViewHolder(viewholder holder, int position) {
        postdetails postdetails = this.list.get(position);
        // Uses the holder's own type rather than typeview, because by the time a bind runs,
        // typeview may hold the result of a lookup for another position.
        if (holder.getItemViewType() == 1) {
            String text = postdetails.getText();
            String type = postdetails.getType();
            // With ownbadge set, the type string is treated as an image URI and shown in dbcd.
            // bdnew is hidden with INVISIBLE, so it still takes its space in the layout.
            if (postdetails.ownbadge) {
                holder.image.setImageURI(Uri.parse(postdetails.getType()));
                holder.dbcd.setVisibility(View.VISIBLE);
                holder.bdnew.setVisibility(View.INVISIBLE);
            } else {
                // The type must be non-null on this path, since settype calls equals on it.
                settype(type, holder);
                holder.dbcd.setVisibility(View.INVISIBLE);
                holder.bdnew.setVisibility(View.VISIBLE);
            }
            // A null caption stays visible; an empty string is set to GONE so it takes no space.
            // Any other text is shown.
            holder.caption.setText(postdetails.getText());
            if (text != null) {
                if (text.equals("")) {
                    holder.caption.setVisibility(View.GONE);
                } else {
                    holder.caption.setVisibility(View.VISIBLE);
                }
            } else {
                holder.caption.setVisibility(View.VISIBLE);
            }
            // Three layouts follow: a null or empty list hides the whole image area ryy, one image
            // uses singleimage, and two or more use a nested grid.
            ArrayList fileurilist = postdetails.getFileurilist();
            int hasimages;
            if (fileurilist != null) {
                if (!fileurilist.isEmpty()) {
                    if (fileurilist.size() == 1) {
                        holder.recimagesinmain.setVisibility(View.GONE);
                        holder.singleimage.setVisibility(View.VISIBLE);
                        // 150 dp converted with the system display density; for example, density
                        // 2.0 gives 300 px. The width of -1 is MATCH_PARENT.
                        int height = (int) (Resources.getSystem().getDisplayMetrics().density * 150.0F);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.errimg.getLayoutParams();
                        layoutParams.width = -1;
                        layoutParams.height = height;
                        holder.errimg.setLayoutParams(layoutParams);
                        holder.ryy.setVisibility(View.VISIBLE);
                        // prefer the thumbnail when one exists
                        Uri uri = ((imgdetails) fileurilist.get(0)).getSmalluri() == null
                                ? Uri.parse(((imgdetails) fileurilist.get(0)).getUri())
                                : Uri.parse(((imgdetails) fileurilist.get(0)).getSmalluri());
                        // Clearing first forces a reload. ImageView ignores setImageURI when the
                        // URI equals the one it already shows, which a recycled holder may still
                        // hold.
                        holder.singleimage.setImageURI(null);
                        holder.singleimage.setImageURI(uri);
                        // Opens Imageexpanded with the image, the holder's position and image
                        // index 0, animating singleimage as a shared element. The cast to
                        // Parcelable requires imgdetails to implement it; the result comes back to
                        // mact under request code 133.
                        holder.singleimage.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Intent intent = new Intent(postadapter.this.mcontext, Imageexpanded.class);
                                intent.putExtra("class", (Parcelable) fileurilist.get(0));
                                // Read at click time, so it reflects moves made since binding; it
                                // is RecyclerView.NO_POSITION (-1) if the item has been removed.
                                intent.putExtra("post pos", holder.getAdapterPosition());
                                intent.putExtra("img pos", 0);
                                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(postadapter.this.mact,
                                        holder.singleimage, ViewCompat.getTransitionName(holder.singleimage));
                                postadapter.this.mact.startActivityForResult(intent, 133, compat.toBundle());
                            }
                        });
                    } else {
                        holder.recimagesinmain.setVisibility(View.VISIBLE);
                        holder.singleimage.setVisibility(View.GONE);
                        // Height depends on the count: exactly two images get 150 dp and three or
                        // more get 200 dp. At density 3.0 that is 450 px or 600 px.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.errimg.getLayoutParams();
                        layoutParams.width = -1;
                        layoutParams.height = fileurilist.size() > 2
                                ? (int) (Resources.getSystem().getDisplayMetrics().density * 200.0F)
                                : (int) (Resources.getSystem().getDisplayMetrics().density * 150.0F);
                        holder.errimg.setLayoutParams(layoutParams);
                        holder.ryy.setVisibility(View.VISIBLE);
                        // A new adapter is built on every bind. Its open and createbottom forward
                        // to monter with this post, and createbottom passes the position captured
                        // at bind time, not the current adapter position.
                        mainimageadapter imageadapter = new mainimageadapter(this.mcontext, this.mact, fileurilist, this.width,
                                new mainimageadapter.open() {
                            public void open() {
                                postadapter.this.monter.open(postdetails);
                            }

                            public void createbottom() {
                                postadapter.this.monter.createbottom(postdetails, position);
                            }
                        }, holder.getAdapterPosition(), false);
                        holder.recimagesinmain.setHasFixedSize(true);
                        // Lays the images out in two vertical staggered columns.
                        holder.recimagesinmain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        // Change animations are then turned off on the attached grid. The cast to
                        // SimpleItemAnimator holds for RecyclerView's default animator but would
                        // throw for an animator of another kind.
                        holder.recimagesinmain.setAdapter(imageadapter);
                        ((SimpleItemAnimator) holder.recimagesinmain.getItemAnimator())
                                .setSupportsChangeAnimations(false);
                    }
                    // Records whether the card shows any image, so the caption layout below can
                    // tell a caption-only card from one with images.
                    hasimages = 1;
                } else {
                    holder.ryy.setVisibility(View.GONE);
                    hasimages = 0;
                }
            } else {
                holder.ryy.setVisibility(View.GONE);
                hasimages = 0;
            }
            // The task list must be non-null, because isEmpty is called on it when choosing the
            // caption layout.
            ArrayList<taskclass> tasklist = postdetails.getTasklist();
            // A new task adapter is built in "main" mode with the current theme on every bind.
            taskadapter taskadapter = new taskadapter(tasklist, this.mcontext, this.mact, "main", null, this.theme, false);
            // Only three callbacks do work: seltype calls createbottom, scroll calls open, and
            // refreshtasksmonitor calls refresh. del, focus and taskTimeChanged ignore their
            // input, and editingstatus always reports false.
            taskadapter.delete = new taskadapter.delete() {
                public void seltype(int i, taskadapter adapter) {
                    postadapter.this.monter.createbottom(postdetails, position);
                }

                public void scroll() {
                    postadapter.this.monter.open(postdetails);
                }

                public void refreshtasksmonitor(int i) {
                    postadapter.this.monter.refresh();
                }

                public void del(int i, taskadapter adapter) {
                }

                public boolean editingstatus() {
                    return false;
                }

                public void focus(boolean hasfocus) {
                }

                public void taskTimeChanged(taskclass task) {
                }
            };
            taskadapter.notifyDataSetChanged();
            holder.rectaskincard.setHasFixedSize(true);
            holder.rectaskincard.setLayoutManager(new LinearLayoutManager(this.mact, LinearLayoutManager.VERTICAL, false));
            holder.rectaskincard.setAdapter(taskadapter);
            // Tapping the task list or the card body opens the post.
            holder.rectaskincard.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    postadapter.this.monter.open(postdetails);
                }
            });
            holder.mainrel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    postadapter.this.monter.open(postdetails);
                }
            });
            // A long press asks monter for createbottom with the bind-time position and returns
            // true, so the press is consumed and no click follows it.
            holder.mainrel.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    postadapter.this.monter.createbottom(postdetails, position);
                    return true;
                }
            });
            holder.moreopsmain.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                }
            });
            // Caption-only card, with no image and no task: the caption's line count decides
            // whether it is centred vertically.
            if (hasimages == 0 && tasklist.isEmpty()) {
                // caption-only card: a single-line caption is centered vertically once laid out
                holder.caption.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs on the first layout pass after binding and unregisters itself at once,
                    // so the margin and rule are set once per bind rather than on every later
                    // pass.
                    public void onGlobalLayout() {
                        holder.caption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 8 dp top margin, for example 16 px at density 2.0. Only the top margin
                        // changes; the current bottom margin is kept.
                        int margin = (int) (Resources.getSystem().getDisplayMetrics().density * 8.0F);
                        RelativeLayout.LayoutParams captionparams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();
                        // getLineCount only reflects the wrapped text once the caption has been
                        // laid out, which is why the adjustment waits for layout instead of
                        // running during bind.
                        if (holder.caption.getLineCount() == 1) {
                            captionparams.addRule(RelativeLayout.CENTER_VERTICAL);
                            captionparams.setMargins(0, margin, 0, captionparams.bottomMargin);
                        } else {
                            captionparams.setMargins(0, 0, 0, captionparams.bottomMargin);
                            captionparams.removeRule(RelativeLayout.CENTER_VERTICAL);
                        }
                        holder.caption.setLayoutParams(captionparams);
                    }
                });
                // Repeats the same adjustment from a Runnable queued on the caption, a second path
                // that does not wait for a global layout pass. Both blocks need to stay identical,
                // or the result will depend on which one runs last.
                holder.caption.post(new Runnable() {
                    public void run() {
                        int margin = (int) (Resources.getSystem().getDisplayMetrics().density * 8.0F);
                        RelativeLayout.LayoutParams captionparams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();
                        if (holder.caption.getLineCount() == 1) {
                            captionparams.addRule(RelativeLayout.CENTER_VERTICAL);
                            captionparams.setMargins(0, margin, 0, captionparams.bottomMargin);
                        } else {
                            captionparams.setMargins(0, 0, 0, captionparams.bottomMargin);
                            captionparams.removeRule(RelativeLayout.CENTER_VERTICAL);
                        }
                        holder.caption.setLayoutParams(captionparams);
                    }
                });
            } else {
                // Cards with images or tasks drop CENTER_VERTICAL, which a recycled holder may
                // still carry from an earlier caption-only post.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.caption.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                holder.caption.setLayoutParams(layoutParams);
            }
            // Runs after the content is bound, so the theme colours replace any colours set by the
            // layout.
            settheme(holder);
            // Under the light theme a pinned card switches to the filled black pin; other themes
            // keep the layout's pin drawable.
            if (postdetails.pinned) {
                if (this.theme.equals("light")) {
                    holder.pinrec.setImageDrawable(this.mcontext.getDrawable(R.drawable.ic_push_pin_blackfilled_24dp));
                }
                holder.pinrec.setVisibility(View.VISIBLE);
            } else {
                holder.pinrec.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Light uses a white background (-1 is 0xFFFFFFFF) and black text (MEASURED_STATE_MASK is
     * 0xFF000000, used here as opaque black). Dark reverses those two colours, and book uses page
     * colours while leaving the divider alone. Any other theme changes nothing.
     */
    public void settheme(viewholder holder) {
        if (this.theme.equals("light")) {
            holder.moreopsmain.setImageDrawable(this.mcontext.getDrawable(R.drawable.ic_expand_more_main_24dp));
            holder.po1.setBackgroundColor(-1);
            holder.caption.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            holder.divider.setBackgroundColor(this.mcontext.getColor(R.color.gray));
        } else if (this.theme.equals("dark")) {
            holder.moreopsmain.setImageDrawable(this.mcontext.getDrawable(R.drawable.ic_expand_more_blacktr_24dp));
            holder.po1.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
            holder.caption.setTextColor(this.mcontext.getColor(R.color.googlewhite));
            holder.divider.setBackgroundColor(this.mcontext.getColor(R.color.b1));
        } else if (this.theme.equals("book")) {
            holder.moreopsmain.setImageDrawable(this.mcontext.getDrawable(R.drawable.ic_expand_more_blacktr_24dp));
            holder.po1.setBackgroundColor(this.mcontext.getColor(R.color.page));
            holder.caption.setTextColor(this.mcontext.getColor(R.color.pagetext));
        }
    }

    /**
     * Compares type with each name in turn using exact, case-sensitive equals, so "Mail" and
     * "email" pick different drawables. Every check runs, so a later matching check overwrites an
     * earlier one. If no name matches, bdnew keeps whatever background it had, possibly one set
     * for a previously bound post.
     */
    private void settype(String type, viewholder holder) {
        if (type.equals("Work")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_work));
        }
        if (type.equals("Home")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_home));
        }
        if (type.equals("Shopping")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_shopping));
        }
        if (type.equals("Thoughts")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_thoughts));
        }
        if (type.equals("Gym")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_gym));
        }
        if (type.equals("Health")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_health));
        }
        if (type.equals("Study")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_study));
        }
        if (type.equals("Travel")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_travel));
        }
        if (type.equals("Birthday")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_birthday));
        }
        if (type.equals("Call")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_call));
        }
        if (type.equals("Cycling")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_cycling));
        }
        if (type.equals("Drive")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_drive));
        }
        if (type.equals("Review")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_review));
        }
        if (type.equals("Movies")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_movies));
        }
        if (type.equals("Music")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_music));
        }
        if (type.equals("Commute")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_commute));
        }
        if (type.equals("Enviornment")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_eco));
        }
        if (type.equals("Favourite")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_favourite));
        }
        if (type.equals("Pets")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_pets));
        }
        if (type.equals("Store")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_store));
        }
        if (type.equals("Games")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_games));
        }
        if (type.equals("Mail")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_email));
        }
        if (type.equals("Text")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_text));
        }
        if (type.equals("Wealth")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_payments));
        }
        if (type.equals("Limit Screen")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_phonelinkoff));
        }
        if (type.equals("List")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_receipt));
        }
        if (type.equals("Farm")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_agriculture));
        }
        if (type.equals("Cleaning")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_cleaning));
        }
        if (type.equals("Fast food")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_fastfood));
        }
        if (type.equals("Handyman")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_handyman));
        }
        if (type.equals("Sleep")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_localhotel));
        }
        if (type.equals("Mall")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_localmall));
        }
        if (type.equals("Two wheeler")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_twowheller));
        }
        if (type.equals("Wealth")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_attachmoney));
        }
        if (type.equals("Child care")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_childcare));
        }
        if (type.equals("Breakfast")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_breakfast));
        }
        if (type.equals("Nature")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_grass));
        }
        if (type.equals("Architechture")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_architechture));
        }
        if (type.equals("Relax")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_deck));
        }
        if (type.equals("Engineering")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_engineering));
        }
        if (type.equals("History")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_history));
        }
        if (type.equals("Self Improvement")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_selfimprovement));
        }
        if (type.equals("Science")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_science));
        }
        if (type.equals("Cricket")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_cricket));
        }
        if (type.equals("Soccer")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_soccer));
        }
        if (type.equals("Hockey")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_hockey));
        }
        if (type.equals("Golf")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_golf));
        }
        if (type.equals("Focus")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_adjust));
        }
        if (type.equals("Location")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_location));
        }
        if (type.equals("Snow")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_snow));
        }
        if (type.equals("Album")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_album));
        }
        if (type.equals("email")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_mail));
        }
        if (type.equals("Backpack")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_backpack));
        }
        if (type.equals("Analytics")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_analytics));
        }
        if (type.equals("Beach")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_beach));
        }
        if (type.equals("Campaign")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_campaign));
        }
        if (type.equals("Carpenter")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_carpenter));
        }
        if (type.equals("Casino")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_casino));
        }
        if (type.equals("Clean Hands")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_cleanhands));
        }
        if (type.equals("Kitchen")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_kitchen));
        }
        if (type.equals("Flowers")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_flowers));
        }
        if (type.equals("Laundry")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_laundry));
        }
        if (type.equals("Library")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_library));
        }
        if (type.equals("Shipping")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_shipping));
        }
        if (type.equals("Plumbing")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_plumbing));
        }
        if (type.equals("Rowing")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_rowing));
        }
        if (type.equals("School")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_school));
        }
        if (type.equals("Sick")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_sick));
        }
        if (type.equals("Sports")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_sports));
        }
        if (type.equals("Kabaddi")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_kabaddi));
        }
        if (type.equals("Hand ball")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_handball));
        }
        if (type.equals("Motors")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_motors));
        }
        if (type.equals("Rugby")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_rugby));
        }
        if (type.equals("Tennis")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_tennis));
        }
        if (type.equals("mma")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_mma));
        }
        if (type.equals("Volley ball")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_volleyball));
        }
        if (type.equals("Sunny")) {
            holder.bdnew.setBackground(this.mcontext.getDrawable(R.drawable.badge_sunny));
        }
    }

    /**
     * Counts every post in the list, including those shown only as placeholders on this screen.
     */
    public int getItemCount() {
        return this.list.size();
    }
}
