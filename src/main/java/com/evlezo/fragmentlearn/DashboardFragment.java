/*
 * Edits one note of formatted text, a checklist, attached images and a badge. The note sits in a
 * list of postdetails that is saved as one Gson JSON string in the posts column of the datatable
 * SQLite table. onCreateView wires the views and fills them through setpost when arguments carry a
 * post; setagain does the same on reuse, and hiding the fragment saves through savemethod unless
 * Done already did. The start and end fields carry the text selection into the span helpers, while
 * lo, pos and receivedpost place the note in the stored list. saveinSQL uses mdatabase, which only
 * getpostfromSQL opens, so loading must come before any save.
 */
package com.evlezo.fragmentlearn;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Keeps all editor state in fields, so one instance can be hidden, shown again and refilled
 * through setagain. onHiddenChanged reloads the list when the screen is shown and saves it when
 * the screen is hidden.
 */
public class DashboardFragment extends Fragment {

    /**
     * Controls the sheet that shows either the recimgs grid or the datechoose panel. Its state
     * (hidden or collapsed), together with which of the two panels is visible, decides what the
     * camera and date buttons do on a tap.
     */
    BottomSheetBehavior mBottomsheetbeh;
    RecyclerView rectasks, selectedrec;
    NestedScrollView nes;
    View datechoose, root;
    PaginationScrollListener paginationScrollListener;
    ProgressBar per;
    PaginationScrollListener.position mpos;
    RelativeLayout noperm, bottomsheet;
    Button retry;
    HorizontalScrollView default_options, text_format_options;
    ImageView clear_format, size_format, background_format, foreground_format, underline_format, bold_format;
    PopupWindow popupWindow;
    /**
     * Colour picked last in the palette popup. addforegroundspan, addbackgroundspan and the two
     * colour checks all read it, so it must be set before they run, as selcolor does first.
     */
    int globalcolor = Color.WHITE;
    /**
     * Badge of the note. It is a built-in badge name for settype's lookup or, when ownbadge is
     * true, a URI string that settype hands to setImageURI. savemethod copies it into the post.
     */
    String type = "Work";
    /**
     * One of light, dark or book. Every styling method branches on these three strings, and any
     * other value leaves the views as the layout inflated them.
     */
    String theme;
    SharedPreferences sharedPreferences;
    boolean purchased;
    selimgsadapter selimgsadapterall;
    /**
     * directories holds the entries shown by gridadapter, a growing prefix of the full MediaStore
     * list. selectedimages holds the images attached to the note and is the list given to
     * selimgsadapterall.
     */
    ArrayList<imgdetails> directories, selectedimages;
    ArrayList<String> diruris;
    /**
     * Byte count parsed from getname for the last image picked from the grid or the system picker.
     */
    long size;
    BottomSheetDialog bottomSheetDialog;
    ImageView moreops, addimage, draw, er, bold, bolder,createBadge;
    boolean locpermissiongranted = false;
    /**
     * Paging flags. The scroll listener built in setgridimages reads them through isLoading and
     * isLastPage, and its loadMore writes them.
     */
    boolean isloading = false, islastpage = false;
    /**
     * totitems is the size of the full image list, including the two pseudo entries once they are
     * added. scrollposition is the last grid position reported by the scroll listener; switcmethod
     * scrolls back to it when the grid is shown again.
     */
    int totitems, scrollposition;
    Callbackinterface callbackinterface;
    ArrayList<taskclass> tasks;
    RelativeLayout addtasks, modflisttyle, addsep, loadingnote;
    taskadapter.delete delete;
    taskadapter taskadapter;
    gridadapter gridadapter;
    myyedittext edit;
    datahelper mdatahelper;
    SQLiteDatabase mdatabase;
    CardView done;
    /**
     * The whole stored list of notes. getpostfromSQL replaces it as a whole and saveinSQL writes
     * it back as a whole.
     */
    ArrayList<postdetails> lo;
    /**
     * newpost stays true until the note first gets a place in lo. saveclicked stops the hide
     * handler from saving a second time after Done. deletemethod makes the next savemethod store
     * lo without touching the removed note.
     */
    boolean newpost = true, saveclicked = false, deletemethod = false;
    /**
     * The note being edited. It is a blank postdetails when the screen starts without arguments.
     */
    postdetails receivedpost;
    /**
     * Index of receivedpost in lo. indexOf gives -1 when the list holds no equal element, and
     * savemethod skips its update in that case.
     */
    int pos;
    String FILENAME = "posts.txt";
    bitmapshop.lobitmap lobitmap;
    gridadapter.sendint sendint;
    String from;
    boolean appliedformat=false;
    /**
     * Selection bounds from the edit field's selection callback. start equal to end means no
     * selection, and most format buttons treat that as nothing to do.
     */
    int start, end;
    boolean ownbadge = false;
    /**
     * Parts of all character spans over the whole body text. They are recomputed after each text
     * change and cleared together with the text in clearedits.
     */
    ArrayList<Spanparts> spanlistglobal;


    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters here. edit is looked up before seteditinterface and setformatoptions, and the
     * badge and post are applied from the arguments. getposts then loads lo and opens mdatabase.
     * settheme runs last because it needs addsep and modflisttyle, which checkseperator and
     * checklayout look up earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        Utils.updateRate(requireContext());
        // The settings of this screen live in the data preferences file: theme, purchased, bold
        // and imlist.
        sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        theme = sharedPreferences.getString("theme", "light");
        purchased = sharedPreferences.getBoolean("purchased", false);
        // Progress bar shown while the image grid loads. setgridimages hides it once the adapter
        // is attached, and a refused permission hides it too.
        per = (ProgressBar) root.findViewById(R.id.per);

        addimage = (ImageView) root.findViewById(R.id.addimg);
        draw = (ImageView) root.findViewById(R.id.draw);
        bold = (ImageView) root.findViewById(R.id.datedder);
        bolder = (ImageView) root.findViewById(R.id.bolder);
        createBadge=root.findViewById(R.id.createBadgeOption);
        bottomsheet = (RelativeLayout) root.findViewById(R.id.scrrll);
        // Behaviour attached to the scrrll layout. Every later state change of the sheet goes
        // through this object.
        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);
        moreops = (ImageView) root.findViewById(R.id.moreops);
        datechoose = root.findViewById(R.id.choosedate);
        nes = root.findViewById(R.id.ser);
        default_options = root.findViewById(R.id.default_options);
        text_format_options = root.findViewById(R.id.text_format_options);

        View tool = root.findViewById(R.id.tool);
        RelativeLayout relativeLayout = tool.findViewById(R.id.toolMain);
        AppBarLayout ap12 = root.findViewById(R.id.ap12);
        // i is the vertical offset of the app bar: 0 when fully expanded and negative as it
        // scrolls away. At 0 the bar and toolbar get 5dp of elevation, and between -50dp and -56dp
        // they drop to 0. Offsets between those bands keep whatever was set last, so at -20dp the
        // shadow stays as it was.
        ap12.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    ap12.setElevation(Utils.dpTopPx(5));
                    ap12.setTranslationZ(Utils.dpTopPx(5));
                    tool.setTranslationZ(Utils.dpTopPx(5));


                } else if (i <= -(Utils.dpTopPx(50)) && i >= -(Utils.dpTopPx(56))) {
                    ap12.setElevation(Utils.dpTopPx(0));
                    ap12.setTranslationZ(Utils.dpTopPx(0));
                    tool.setTranslationZ(Utils.dpTopPx(0));

                }


            }
        });
        moreops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is inflated on every tap, so its labels, icons and listeners are
                // rebuilt from the current post and theme each time.
                bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                bottomSheetDialog.setContentView(R.layout.moreoptions);
                ImageView di = (ImageView) bottomSheetDialog.findViewById(R.id.dimage);
                ImageView arch = (ImageView) bottomSheetDialog.findViewById(R.id.aimage);
                ImageView shra = (ImageView) bottomSheetDialog.findViewById(R.id.shrimg);
                ImageView saf = bottomSheetDialog.findViewById(R.id.saveimg);
                TextView de = (TextView) bottomSheetDialog.findViewById(R.id.dtext);
                TextView ar = (TextView) bottomSheetDialog.findViewById(R.id.atext);
                TextView shr = (TextView) bottomSheetDialog.findViewById(R.id.shrtext);
                TextView sa = bottomSheetDialog.findViewById(R.id.savetext);
                LinearLayout rbat = (LinearLayout) bottomSheetDialog.findViewById(R.id.rbat);
                LinearLayout lrd = (LinearLayout) bottomSheetDialog.findViewById(R.id.lrd);
                LinearLayout lra = (LinearLayout) bottomSheetDialog.findViewById(R.id.lra);
                LinearLayout lp = bottomSheetDialog.findViewById(R.id.pintop);
                LinearLayout lshare = bottomSheetDialog.findViewById(R.id.sharenote);
                LinearLayout saveasimage = bottomSheetDialog.findViewById(R.id.saveasimage);
                // Save as image is always offered in this menu, and the pin row is always hidden.
                saveasimage.setVisibility(View.VISIBLE);
                lp.setVisibility(View.GONE);

                // A new note keeps the archive label from the layout. For an existing note the
                // label reflects the archived flag of receivedpost.
                if (!newpost) {
                    if (receivedpost.archived) {
                        ar.setText("Unarchive");
                    } else {
                        ar.setText("Archive");
                    }
                }
                // Each theme sets the menu background, the icon set and the text colour. The
                // archive icon follows the label text chosen just above, so the label must be
                // decided before these comparisons.
                if (theme.equals("light")) {
                    rbat.setBackgroundColor(Color.WHITE);

                    di.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
                    shra.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));
                    saf.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_downloadimage_24));
                    if (ar.getText().equals("Archive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
                    } else if (ar.getText().equals("Unarchive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));
                    }

                    de.setTextColor(Color.BLACK);
                    ar.setTextColor(Color.BLACK);
                    shr.setTextColor(Color.BLACK);
                    sa.setTextColor(Color.BLACK);
                } else if (theme.equals("dark")) {
                    rbat.setBackgroundColor(getActivity().getColor(R.color.cardBlack));
                    di.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));
                    shra.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshare_24));
                    saf.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_downloadwhite_24));
                    if (ar.getText().equals("Archive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_white_24dp));
                    } else if (ar.getText().equals("Unarchive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_white_24dp));
                    }
                    de.setTextColor(getActivity().getColor(R.color.googlewhite));
                    ar.setTextColor(getActivity().getColor(R.color.googlewhite));
                    shr.setTextColor(getActivity().getColor(R.color.googlewhite));
                    sa.setTextColor(getActivity().getColor(R.color.googlewhite));
                } else if (theme.equals("book")) {
                    rbat.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));
                    di.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
                    shra.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));
                    saf.setImageDrawable(getActivity().getDrawable(R.drawable.ic_baseline_downloadimage_24));
                    if (ar.getText().equals("Archive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
                    } else if (ar.getText().equals("Unarchive")) {
                        arch.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));
                    }


                    de.setTextColor(getActivity().getColor(R.color.pagetext));
                    ar.setTextColor(getActivity().getColor(R.color.pagetext));
                    shr.setTextColor(getActivity().getColor(R.color.pagetext));
                    sa.setTextColor(getActivity().getColor(R.color.pagetext));
                }
                // One listener serves all four rows. It maps the tapped row, by identity, to the
                // short code that opmode expects.
                View.OnClickListener o = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view == lra) {
                            opmode("ar", bottomSheetDialog);
                        } else if (view == lrd) {
                            opmode("de", bottomSheetDialog);
                        } else if (view == lshare) {
                            opmode("share", bottomSheetDialog);
                        } else if (view == saveasimage) {
                            opmode("saveimage", bottomSheetDialog);
                        }
                    }
                };

                // The dialog is kept in a field because onActivityResult dismisses it when the
                // password screen returns.
                DashboardFragment.this.bottomSheetDialog.show();
                lra.setOnClickListener(o);
                lrd.setOnClickListener(o);
                lshare.setOnClickListener(o);
                saveasimage.setOnClickListener(o);


            }

        });


        er = (ImageView) root.findViewById(R.id.ier);
        // Opens the badge chooser; its constructor takes the callbacks. Each callback sets
        // ownbadge before settype, because settype reads that flag to decide whether type is a URI
        // or a built-in name.
        er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogbadge.sendvalue o = new dialogbadge.sendvalue() {
                    @Override
                    public void selselctedstandard(int pos, String type) {
                        ownbadge = false;
                        DashboardFragment.this.type = type;
                        settype(type);
                    }

                    @Override
                    public void selselctedown(int pos, String type) {
                        ownbadge = true;
                        DashboardFragment.this.type = type;
                        settype(type);
                    }

                    @Override
                    public void closebadge2() {

                    }
                };
                dialogbadge dialogbadge = new dialogbadge(getContext(), getActivity(), theme, purchased, o);
            }
        });
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawing screen under request code 88. onActivityResult adds the
                // returned imgdetails straight to the attachments.
                Intent intent = new Intent(getContext(), Paintpage.class);
                startActivityForResult(intent, 88);
            }
        });
        // Toggles the image grid in the sheet. A hidden sheet opens collapsed on the grid, and a
        // collapsed sheet showing the date panel switches to the grid. A collapsed sheet already
        // showing the grid is hidden. An expanded sheet is left as it is.
        addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int state = mBottomsheetbeh.getState();
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    switcmethod(true);


                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {

                    if (datechoose.getVisibility() == View.VISIBLE) {
                        switcmethod(true);
                        addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_expand_more_black_24dp));
                        bold.setImageDrawable(getActivity().getDrawable(R.drawable.ic_today_black_24dp));
                    } else {
                        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }

                }
            }
        });
        createBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),CreateBadgePage.class);
                startActivity(intent);

            }
        });
        bolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current body typeface tells which mode is on: extrabold means bold mode.
                // Each tap flips the mode, stores the new bold preference and pushes the typeface
                // to the checklist adapter so its rows match the body.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Typeface typeface;


                // With bold mode off the body uses regular Open Sans drawn in BOLD style at 18dp.
                // With bold mode on it uses Open Sans Extrabold in NORMAL style at 20dp. The same
                // two pairs are applied when the screen starts.
                if (edit.getTypeface() == ResourcesCompat.getFont(getContext(), R.font.open_sans_extrabold)) {
                    typeface = ResourcesCompat.getFont(getContext(), R.font.open_sans);
                    edit.setTypeface(typeface, Typeface.BOLD);
                    edit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    editor.putBoolean("bold", false);

                } else {
                    typeface = ResourcesCompat.getFont(getContext(), R.font.open_sans_extrabold);
                    edit.setTypeface(typeface, Typeface.NORMAL);
                    edit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    editor.putBoolean("bold", true);
                }
                editor.apply();

                if (taskadapter != null) {
                    taskadapter.typefaceglo = typeface;
                    // Reads back the value just written. apply updates the in-memory preferences
                    // at once, so this gives the new state.
                    taskadapter.bold = sharedPreferences.getBoolean("bold", true);
                    taskadapter.notifyDataSetChanged();
                }

            }
        });
        // Mirror of the camera button for the date panel. A hidden sheet opens collapsed on the
        // date chooser, and a collapsed sheet showing the grid switches to the date chooser. A
        // collapsed sheet already showing the date chooser is hidden.
        bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int state = mBottomsheetbeh.getState();
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    switcmethod(false);

                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (datechoose.getVisibility() == View.VISIBLE) {
                        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                    } else {
                        switcmethod(false);
                        addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_alt_black_24dp));
                        bold.setImageDrawable(getActivity().getDrawable(R.drawable.expandblack));
                    }
                }
            }
        });


        mBottomsheetbeh.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Restyles the date panel and the sheet shadow on every state change, then picks
                // the two button icons. The expand icon goes to the button of whichever panel is
                // open, and a hidden sheet shows both plain icons.
                checktheme();
                setShadow(newState);

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_alt_black_24dp));
                    bold.setImageDrawable(getActivity().getDrawable(R.drawable.ic_today_black_24dp));
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    RecyclerView r = root.findViewById(R.id.recimgs);
                    if (r.getVisibility() == View.VISIBLE) {
                        addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_expand_more_black_24dp));
                        bold.setImageDrawable(getActivity().getDrawable(R.drawable.ic_today_black_24dp));
                    } else {
                        addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_alt_black_24dp));
                        bold.setImageDrawable(getActivity().getDrawable(R.drawable.expandblack));
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // The attachment list starts empty. The adapter is given the saved imlist layout mode, one
        // by default.
        selectedimages = new ArrayList<>();
        selimgsadapterall = new selimgsadapter(this, getContext(), getActivity(), selectedimages, theme, sharedPreferences.getString("imlist", "one"));
        // bitmapshop calls this with the decoded bitmap and the placeholder imgdetails.
        // backgroundimageresize does the scaling off the main thread and then saves the files.
        lobitmap = new bitmapshop.lobitmap() {
            @Override
            public void btmap(Bitmap bf, imgdetails imgdetails1) {
                backgroundimageresize b = new backgroundimageresize(bf, null, imgdetails1);
                b.execute();
            }
        };

        // Hides the layout toggle while no images are attached.
        checklayout();
        // Runs the permission check and grid load half a second later on this thread's looper,
        // rather than inside onCreateView.
        Handler h = new Handler(Looper.myLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                initdir();
            }
        }, 500);

        delete = new taskadapter.delete() {
            @Override
            public void del(int pos, taskadapter taskadapter) {

                // islast is computed before the removal because the size is one smaller
                // afterwards. A pos of -1 leaves the list untouched.
                boolean islast = pos == tasks.size() - 1;
                if (pos != -1) {
                    tasks.remove(pos);
                    DashboardFragment.this.taskadapter.changing = false;
                    DashboardFragment.this.taskadapter.notifyItemRemoved(pos);
                    // Rebinds the rows from pos to the end so their positions match after the
                    // removal.
                    DashboardFragment.this.taskadapter.notifyItemRangeChanged(pos, tasks.size());
                    RelativeLayout reldash = root.findViewById(R.id.reldash);
                    // The layout below the list moves after the row animation. It waits the remove
                    // duration, plus 30ms when rows below must also slide up, then animates for
                    // the move duration.
                    long timed = rectasks.getItemAnimator().getRemoveDuration();
                    long timem = rectasks.getItemAnimator().getMoveDuration();
                    if (!islast) {
                        TransitionManager.beginDelayedTransition(reldash, new ChangeBounds().setDuration(timem).setStartDelay(timed + 30));
                    } else {
                        TransitionManager.beginDelayedTransition(reldash, new ChangeBounds().setDuration(timem).setStartDelay(timed));
                    }
                    // Hides the separator button once the last row is gone.
                    checksperatorvis();
                }
            }

            @Override
            public void scroll() {

            }

            @Override
            public void refreshtasksmonitor(int position) {

            }

            @Override
            public void focus(boolean b) {

            }

            @Override
            public void seltype(int pos, taskadapter taskadapter) {

            }

            @Override
            public boolean editingstatus() {
                return false;
            }

            @Override
            public void taskTimeChanged(taskclass task) {

            }
        };
        addtasks = (RelativeLayout) root.findViewById(R.id.addtasks);
        // Attaches the separator listener and stores addsep. checksperatorvis and settheme both
        // need that field set.
        checkseperator();
        checksperatorvis();

        // Adds a blank checklist row; the list and adapter are created on first use. With rows
        // present, a new row is added only when the last row has text or is a separator. A blank
        // normal last row is reused, so repeated taps leave one empty row.
        addtasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tasks == null) {
                    tasks = new ArrayList<>();
                    taskclass dash = new taskclass();
                    dash.setChecked(false);
                    dash.setText("");
                    dash.setSeperator(false);
                    tasks.add(dash);
                    // The adapter starts from the body typeface and the bold preference, so
                    // checklist rows render like the body text.
                    taskadapter = new taskadapter(tasks, getContext(), getActivity(), "edit", delete, theme, false);
                    taskadapter.typefaceglo = edit.getTypeface();
                    taskadapter.bold = sharedPreferences.getBoolean("bold", true);
                    rectasks = (RecyclerView) root.findViewById(R.id.rectasks);
                    rectasks.setHasFixedSize(false);
                    rectasks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    sethelper();
                    rectasks.setAdapter(taskadapter);

                } else {
                    if (taskadapter != null) {
                        taskadapter.changing = false;
                    } else {
                        taskadapter = new taskadapter(tasks, getContext(), getActivity(), "edit", delete, theme, false);
                        taskadapter.typefaceglo = edit.getTypeface();
                        taskadapter.bold = sharedPreferences.getBoolean("bold", true);
                        taskadapter.changing = false;
                        rectasks = (RecyclerView) root.findViewById(R.id.rectasks);
                        rectasks.setHasFixedSize(false);
                        rectasks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        sethelper();
                        rectasks.setAdapter(taskadapter);
                    }
                    // Example: last row milk adds a row, a blank separator adds a row, and a blank
                    // normal row adds nothing.
                    if (!(tasks.size() == 0)) {
                        if (!tasks.get(tasks.size() - 1).getText().trim().equals("")) {
                            taskclass dash = new taskclass();
                            dash.setChecked(false);
                            dash.setText("");
                            dash.setSeperator(false);
                            tasks.add(dash);
                            DashboardFragment.this.taskadapter.notifyItemInserted(tasks.size() - 1);
                        } else if (tasks.get(tasks.size() - 1).isSeperator()) {
                            taskclass dash = new taskclass();
                            dash.setChecked(false);
                            dash.setText("");
                            dash.setSeperator(false);
                            tasks.add(dash);
                            DashboardFragment.this.taskadapter.notifyItemInserted(tasks.size() - 1);
                        }
                    } else {
                        taskclass dash = new taskclass();
                        dash.setChecked(false);
                        dash.setText("");
                        dash.setSeperator(false);
                        tasks.add(dash);
                        DashboardFragment.this.taskadapter.notifyItemInserted(0);
                    }
                }
                // Animates the rest of the layout over the row move duration while the list grows.
                RelativeLayout reldash = root.findViewById(R.id.reldash);
                long timem = rectasks.getItemAnimator().getMoveDuration();
                TransitionManager.beginDelayedTransition(reldash, new ChangeBounds().setDuration(timem));
                checksperatorvis();
            }
        });
        // The edit field must be found before the two setup calls below. They attach the selection
        // callback and the text watcher to it.
        edit = (myyedittext) root.findViewById(R.id.dbinput);
        seteditinterface();
        setformatoptions();

        // Applies the stored bold preference. Bold mode is the default when the preference was
        // never saved.
        Typeface typeface;
        if (!sharedPreferences.getBoolean("bold", true)) {
            typeface = ResourcesCompat.getFont(getContext(), R.font.open_sans);
            edit.setTypeface(typeface, Typeface.BOLD);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else {
            typeface = ResourcesCompat.getFont(getContext(), R.font.open_sans_extrabold);
            edit.setTypeface(typeface, Typeface.NORMAL);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
        if (taskadapter != null) {
            taskadapter.typefaceglo = typeface;
            taskadapter.bold = sharedPreferences.getBoolean("bold", true);
            taskadapter.notifyDataSetChanged();
        }


        done = (CardView) root.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and sets saveclicked before saving, so a later hide of the
                // fragment does not save a second time.
                hideSoftkeyyboard(getActivity(), done);
                saveclicked = true;
                savemethod();
                Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
        });


        // Arguments carry the stored list under list, the note to edit under post and an origin
        // string under from. A present post switches the screen to edit mode. Without arguments
        // the screen starts a new note with an empty list and a blank post.
        Bundle recievedvalue = getArguments();
        if (recievedvalue != null) {
            lo = recievedvalue.getParcelableArrayList("list");
            receivedpost = recievedvalue.getParcelable("post");
            from = recievedvalue.getString("from");
            if (receivedpost != null) {
                // ownbadge is restored before settype, which branches on it.
                ownbadge = receivedpost.isOwnbadge();
                settype(receivedpost.getType());
                setpost();
                newpost = false;
                // pos is taken against the list from the arguments. getposts below replaces lo
                // with the stored copy whenever the table has a row. savemethod then reconciles
                // the two by writing receivedpost back at pos.
                pos = lo.indexOf(receivedpost);
                moreops.setVisibility(View.VISIBLE);

            } else {
                newpost = true;
                moreops.setVisibility(View.GONE);


            }
        } else {
            moreops.setVisibility(View.GONE);
            lo = new ArrayList<>();
            receivedpost = new postdetails();
        }
        // Loads lo from the database and opens mdatabase, which saveinSQL needs later.
        getposts();
        settheme();
        checklayout();
        checkseperator();
        return root;
    }

    /**
     * Raises the sheet 20dp above the content while it is visible and flattens it when it is
     * hidden.
     */
    private void setShadow(int newState) {
        RelativeLayout r = root.findViewById(R.id.scrrll);
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            r.setTranslationZ(Utils.dpTopPx(0));

        } else {
            r.setTranslationZ(Utils.dpTopPx(20));
        }
    }

    /**
     * Finds the six format buttons, tracks span parts on every edit and tints the buttons for the
     * theme. One click listener then applies or removes a format over the current selection.
     */
    private void setformatoptions() {

        clear_format = root.findViewById(R.id.clear_format);
        size_format = root.findViewById(R.id.size_format);
        background_format = root.findViewById(R.id.background_format);
        foreground_format = root.findViewById(R.id.foreground_format);
        underline_format = root.findViewById(R.id.underline_format);
        bold_format = root.findViewById(R.id.bold_format);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                spanlistglobal = getSpanparts((SpannableStringBuilder) edit.getText(), 0, edit.getText().length());

            }
        });

        // Light and dark share the gray circle; book uses the green one.
        if (theme.equals("light") || theme.equals("dark")) {
            clear_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            size_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            background_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            foreground_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            underline_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
            bold_format.setBackground(getActivity().getDrawable(R.drawable.cirrclegray));
        } else if (theme.equals("book")) {
            clear_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
            size_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
            background_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
            foreground_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
            underline_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
            bold_format.setBackground(getActivity().getDrawable(R.drawable.circlegreen));
        }


        // Bold, underline and size act as toggles. When the range already has that kind of span,
        // the spans are removed and the parts outside the range are put back; otherwise a new span
        // covers start to end. The colour buttons only open the palette, and clear removes
        // everything in the range.
        View.OnClickListener o = new View.OnClickListener() {
            public void onClick(View view) {
                SpannableStringBuilder ss = (SpannableStringBuilder) edit.getText();
                SpannableStringBuilder b;
                if (view == bold_format) {
                    // An empty selection leaves bold alone. The other buttons return the same way,
                    // except clear.
                    if (start == end) {
                        return;
                    }
                    // Any StyleSpan over the selection counts, whatever its style value.
                    if (!checkboldspan(ss).second) {
                        b = addspan(ss);
                    } else {
                        // The outer parts are captured before removal because removeOneSpan also
                        // drops spans that run past the selection. restoreSpans then re-adds the
                        // pieces outside it. Example: bold over 0..10 with selection 3..6 leaves
                        // bold on 0..3 and 6..10.
                        ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                        removeOneSpan(ss, start, end, StyleSpan.class);
                        restoreSpans(ss, spantemp);
                        b = ss;
                    }
                } else if (view == underline_format) {
                    if (start == end) {
                        return;
                    }
                    // Same toggle as bold, applied to underline spans.
                    if (!checkunderline(ss).second) {
                        b = addunderlinespan(ss);
                    } else {
                        ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                        removeOneSpan(ss, start, end, UnderlineSpan.class);
                        restoreSpans(ss, spantemp);
                        b = ss;
                    }
                } else if (view == foreground_format) {
                    // The palette popup applies the colour later through its own callback, so
                    // nothing is set on the text here.
                    if (start == end) {
                        return;
                    }
                    opencolordialog(view, ss);
                    return;

                } else if (view == background_format) {
                    if (start == end) {
                        return;
                    }
                    opencolordialog(view, ss);
                    return;

                } else if (view == size_format) {
                    if (start == end) {
                        return;
                    }
                    // checksizespan already removes every size span in the range as a side effect,
                    // so the outer parts are saved before it runs.
                    ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                    if (!checksizespan(ss).second) {
                        b = addsizespan(ss);
                    } else {
                        removeOneSpan(ss, start, end, AbsoluteSizeSpan.class);
                        restoreSpans(ss, spantemp);
                        b = ss;
                    }
                } else if (view == clear_format) {
                    // Clear with no selection widens the range to the whole text and stores it
                    // back into start and end. The selection restored below then covers
                    // everything.
                    if (start == end) {
                        start = 0;
                        end = edit.getText().length();
                    }
                    ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                    removeAllSpans(ss, start, end);
                    restoreSpans(ss, spantemp);
                    b = ss;
                } else {
                    b = ss;
                }
                // Marks that the next selection change comes from this reformat. seteditinterface
                // reads the flag and resets it.
                appliedformat=true;
                // The bounds are copied before setText. The selection restored afterwards is then
                // the one the format was applied to, even if setText moves the selection and its
                // callback rewrites start and end.
                int startt = start, endd = end;
                edit.setText(b);
                edit.requestFocus();
                edit.setSelection(startt, endd);


            }


        };

        clear_format.setOnClickListener(o);
        size_format.setOnClickListener(o);
        background_format.setOnClickListener(o);
        foreground_format.setOnClickListener(o);
        underline_format.setOnClickListener(o);
        bold_format.setOnClickListener(o);

    }

    /**
     * Shows the colour palette as a popup, after dismissing any earlier one. Choosing a colour
     * stores it in globalcolor and toggles a foreground or background span over the current
     * selection.
     */
    private void opencolordialog(View v, SpannableStringBuilder ss) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View columny = inflater.inflate(R.layout.dailcolors, null);
        // Created without focus, so the edit field keeps focus while the popup is open.
        popupWindow = new PopupWindow(columny, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        RelativeLayout re = columny.findViewById(R.id.header_dail);
        re.setVisibility(View.VISIBLE);
        TextView title = columny.findViewById(R.id.title_dail);
        if (v == foreground_format) {
            title.setText("Foreground Color");
        } else if (v == background_format) {
            title.setText("Background Color");
        }
        ImageView finish = columny.findViewById(R.id.close_dail);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Twenty-three palette colours, read from resources in this order. The adapter reports the
        // chosen colour together with its position.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(getActivity().getColor(R.color.blackmy));
        list.add(getActivity().getColor(R.color.white));
        list.add(getActivity().getColor(R.color.bright));
        list.add(getActivity().getColor(R.color.bright2));
        list.add(getActivity().getColor(R.color.bright3));
        list.add(getActivity().getColor(R.color.bright4));
        list.add(getActivity().getColor(R.color.bright5));
        list.add(getActivity().getColor(R.color.colorPrimary));
        list.add(getActivity().getColor(R.color.colorPrimaryDark));
        list.add(getActivity().getColor(R.color.completecolorblue));
        list.add(getActivity().getColor(R.color.completecolordarkblue));
        list.add(getActivity().getColor(R.color.completecolor));
        list.add(getActivity().getColor(R.color.completecolordark));
        list.add(getActivity().getColor(R.color.colorAccent));
        list.add(getActivity().getColor(R.color.completecolorred));
        list.add(getActivity().getColor(R.color.pagetitle));
        list.add(getActivity().getColor(R.color.pagetext));
        list.add(getActivity().getColor(R.color.green));
        list.add(getActivity().getColor(R.color.gray1));
        list.add(getActivity().getColor(R.color.cancelcolor));
        list.add(getActivity().getColor(R.color.suncolor));
        list.add(getActivity().getColor(R.color.brightcolor));
        list.add(getActivity().getColor(R.color.skyblue));


        colorchooseradapter.sendcolor g = new colorchooseradapter.sendcolor() {
            @Override
            public void selcolor(Integer color, int pos) {

                globalcolor = color;

                SpannableStringBuilder b = ss;
                if (v == foreground_format) {
                    // Picking the colour already on the selection removes every foreground span
                    // there, of any colour, and keeps the parts outside. Picking a different
                    // colour adds a new span over the old ones. Example: on red text, picking red
                    // again clears it; picking blue adds a blue span on top.
                    if (!checkforegroundspan(ss).second) {
                        b = addforegroundspan(ss);
                    } else {
                        ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                        removeOneSpan(ss, start, end, ForegroundColorSpan.class);
                        restoreSpans(ss, spantemp);
                        b = ss;
                    }
                } else if (v == background_format) {
                    // Same toggle as the foreground branch, for the background colour.
                    if (!checkbackgroundspan(ss).second) {
                        b = addbackgroundspan(ss);
                    } else {
                        ArrayList<Spanparts> spantemp = getSpanparts(ss, start, end);
                        removeOneSpan(ss, start, end, BackgroundColorSpan.class);
                        restoreSpans(ss, spantemp);
                        b = ss;
                    }
                }
                // Same copy-then-restore of the selection as the format buttons use.
                int startt = start, endd = end;
                edit.setText(b);
                edit.setSelection(startt, endd);


            }
        };
        colorchooseradapter colorchooseradapter = new colorchooseradapter(getContext(), getActivity(), list, g);

        RecyclerView recyclerView = columny.findViewById(R.id.reccolors);
        recyclerView.setHasFixedSize(true);
        // Two rows that scroll sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(colorchooseradapter);
        // Placed relative to the format bar, shifted 50px right and 580px up from its drop-down
        // position.
        popupWindow.showAsDropDown(text_format_options, 50, -580);
    }

    /**
     * AbsoluteSizeSpan with dip set to true, so the selected text becomes 25dp.
     * INCLUSIVE_EXCLUSIVE is used by every add helper here. Text typed at the span start takes the
     * style, while text typed at its end does not.
     */
    private SpannableStringBuilder addsizespan(SpannableStringBuilder span) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25, true);
        span.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    private SpannableStringBuilder setdefforegroundcolor(SpannableStringBuilder span) {
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.BLACK);
        span.setSpan(foregroundSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Paints globalcolor behind the selected text.
     */
    private SpannableStringBuilder addbackgroundspan(SpannableStringBuilder span) {
        BackgroundColorSpan backgroundes = new BackgroundColorSpan(globalcolor);
        span.setSpan(backgroundes, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Colours the selected text with globalcolor.
     */
    private SpannableStringBuilder addforegroundspan(SpannableStringBuilder span) {
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(globalcolor);
        span.setSpan(foregroundSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    private SpannableStringBuilder addunderlinespan(SpannableStringBuilder span) {
        span.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;

    }

    private SpannableStringBuilder additalicspan(SpannableStringBuilder span) {
        span.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }


    private SpannableStringBuilder addspan(SpannableStringBuilder b) {
        b.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return b;
    }

    /**
     * Returns true when any size span touched the selection. The builder in the pair is the same
     * object that was passed in.
     */
    private Pair<SpannableStringBuilder, Boolean> checksizespan(SpannableStringBuilder span) {
        boolean r = false;
        AbsoluteSizeSpan[] s = span.getSpans(start, end, AbsoluteSizeSpan.class);
        for (int i = 0; i < s.length; i++) {
            span.removeSpan(s[i]);
            r = true;
        }
        return new Pair<>(span, r);
    }

    /**
     * Returns true only when a span of exactly the ForegroundColorSpan class with the current
     * globalcolor lies in the selection. A span of another colour gives false, so the caller adds
     * a span rather than removing one.
     */
    private Pair<SpannableStringBuilder, Boolean> checkforegroundspan(SpannableStringBuilder span) {
        boolean iscolorsame = false;
        ForegroundColorSpan[] s = span.getSpans(start, end, ForegroundColorSpan.class);
        for (int i = 0; i < s.length; i++) {
            if (((CharacterStyle) s[i].getUnderlying()).getClass() == ForegroundColorSpan.class && s[i].getForegroundColor() == globalcolor) {
                iscolorsame = true;
            }
        }
        return new Pair<>(span, iscolorsame);
    }

    /**
     * Same check as the foreground version, for BackgroundColorSpan and its background colour.
     */
    private Pair<SpannableStringBuilder, Boolean> checkbackgroundspan(SpannableStringBuilder span) {
        boolean iscolorsame = false;
        BackgroundColorSpan[] s = span.getSpans(start, end, BackgroundColorSpan.class);
        for (int i = 0; i < s.length; i++) {
            if (((CharacterStyle) s[i].getUnderlying()).getClass() == BackgroundColorSpan.class && s[i].getBackgroundColor() == globalcolor) {
                iscolorsame = true;
            }
        }
        return new Pair<>(span, iscolorsame);
    }

    /**
     * getUnderlying returns the span itself for a plain span. This therefore compares the exact
     * class and ignores subclasses of StyleSpan.
     */
    private Pair<SpannableStringBuilder, Boolean> checkboldspan(SpannableStringBuilder span) {
        StyleSpan[] s = span.getSpans(start, end, StyleSpan.class);
        boolean finalbind = false;
        for (int i = 0; i < s.length; i++) {
            if (((CharacterStyle) s[i].getUnderlying()).getClass() == StyleSpan.class) {
                finalbind = true;
            }
        }
        return new Pair<>(span, finalbind);
    }

    /**
     * True when an exact UnderlineSpan lies over the selection.
     */
    private Pair<SpannableStringBuilder, Boolean> checkunderline(SpannableStringBuilder span) {
        UnderlineSpan[] s = span.getSpans(start, end, UnderlineSpan.class);
        boolean finalbind = false;
        for (int i = 0; i < s.length; i++) {
            if (((CharacterStyle) s[i].getUnderlying()).getClass() == UnderlineSpan.class) {
                finalbind = true;
            }
        }
        return new Pair<>(span, finalbind);
    }

    /**
     * Handles each character span over the range, except one covering exactly the range. It
     * records a piece before the range and a piece after it, each wrapped with CharacterStyle.wrap
     * and carrying the span's flags. Example: a span over 2..10 with range 4..6 gives pieces 2..4
     * and 6..10.
     */
    private ArrayList<Spanparts> getSpanparts(SpannableStringBuilder builder, int initialstart, int initialend) {
        ArrayList<Spanparts> list = new ArrayList<>();
        for (Object span : builder.getSpans(initialstart, initialend, Object.class)) {
            if (span instanceof CharacterStyle) {
                Spanparts spanTemp = new Spanparts();

                int spanStart = builder.getSpanStart(span);
                int spanEnd = builder.getSpanEnd(span);
                if (spanStart == initialstart && spanEnd == initialend) {
                    // the Span covers the entire range that is to be cleared
                    continue;
                }
                spanTemp.spanflag = builder.getSpanFlags(span);

                // keep the parts of the Span before and after the interval
                spanTemp.part1.span = CharacterStyle.wrap((CharacterStyle) span);
                spanTemp.part1.start = spanStart;
                spanTemp.part1.end = initialstart;
                spanTemp.part2.span = CharacterStyle.wrap((CharacterStyle) span);
                spanTemp.part2.start = initialend;
                spanTemp.part2.end = spanEnd;
                list.add(spanTemp);
            }
        }
        return list;
    }

    /**
     * Queries CharacterStyle rather than type, so wrapped pieces put back by restoreSpans are also
     * found. Comparing the underlying class removes both original spans of that kind and wrappers
     * around them, including spans reaching past the range.
     */
    private void removeOneSpan(SpannableStringBuilder builder, int start, int end, Class<?> type) {

        for (CharacterStyle span : builder.getSpans(start, end, CharacterStyle.class)) {
            if (((CharacterStyle) span.getUnderlying()).getClass() == type)
                builder.removeSpan(span);
        }
        if (type == BackgroundColorSpan.class) {
            ForegroundColorSpan[] spans = builder.getSpans(start, end, ForegroundColorSpan.class);
        }
    }

    /**
     * Removes every character span touching the range, including spans that extend beyond it.
     * Callers restore the outside parts with restoreSpans.
     */
    protected void removeAllSpans(SpannableStringBuilder builder, int start, int end) {
        for (Object span : builder.getSpans(start, end, Object.class)) {
            if (span instanceof CharacterStyle) {
                builder.removeSpan(span);
            }
        }
    }

    /**
     * Puts each saved piece back with the flags its source span had.
     */
    protected void restoreSpans(SpannableStringBuilder builder, ArrayList<Spanparts> list) {
        for (Spanparts tuple : list) {
            // Part.canApply decides whether a piece is non-empty. A span lying entirely
            // inside the range gives a "before" piece with end < start.
            if (tuple.part1.canApply())
                builder.setSpan(tuple.part1.span, tuple.part1.start, tuple.part1.end, tuple.spanflag);
            if (tuple.part2.canApply())
                builder.setSpan(tuple.part2.span, tuple.part2.start, tuple.part2.end, tuple.spanflag);
        }
    }

    /**
     * Installs the callback through which the edit field reports selection changes.
     */
    private void seteditinterface() {

        myyedittext.action a = new myyedittext.action() {
            @Override
            public void selection(int s, int e) {
                // These bounds become the range used by the format helpers and by the colour popup
                // callback.
                start = s;
                end = e;


                if (popupWindow!=null){
                    if (!popupWindow.isShowing()) {
                        setBoardState(edit.hasFocus());
                    } else if (appliedformat&&start==end) {
                        setBoardState(edit.hasFocus());
                    }
                }else {
                    setBoardState(edit.hasFocus());
                }
                // Reset on every selection event, so the reformat flag covers only the first event
                // after a format tap.
                appliedformat=false;
            }
        };
        edit.setinterface(a);


    }

    private void setBoardState(boolean b) {
    }

    private void setspanstoedittext() {
    }

    /**
     * Switches the attachment strip between one, a single sideways row, and two, a two-column
     * vertical grid, and saves the choice as imlist. Nested scrolling is off in two-column mode
     * and on in row mode, and the toggle icon changes with the mode.
     */
    private void changelay() {
        ImageView img = root.findViewById(R.id.imoplp);
        if (selimgsadapterall.type.equals("one")) {

            selectedrec.setNestedScrollingEnabled(false);
            selimgsadapterall.type = "two";
            selectedrec.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            img.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_view_array_24));


        } else {
            selectedrec.setNestedScrollingEnabled(true);
            selimgsadapterall.type = "one";
            selectedrec.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));
            img.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_border_all_24));
        }
        selimgsadapterall.notifyDataSetChanged();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("imlist", selimgsadapterall.type);
        editor.apply();

    }

    /**
     * Applies the saved layout mode to the strip. A value other than one or two leaves the current
     * layout manager in place.
     */
    private void setlayoutmanager() {
        if (selimgsadapterall.type.equals("one")) {

            selectedrec.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));

        } else if (selimgsadapterall.type.equals("two")) {

            selectedrec.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

        }
    }

    /**
     * Renders the note as one bitmap the size of the scroll view's content child, so text below
     * the visible part is included. The canvas is filled with the theme colour and the view
     * background before the view draws on top. Without a background it is filled white.
     */
    private void createimage() {
        NestedScrollView focused;
        Bitmap bitmap;
        focused = nes;

        focused.setDrawingCacheEnabled(false);
        focused.setDrawingCacheEnabled(true);

        int h = focused.getChildAt(0).getHeight();
        bitmap = Bitmap.createBitmap(focused.getChildAt(0).getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = focused.getBackground();
        if (backgroundDrawable != null) {
            if (theme.equals("light")) {
                canvas.drawColor(Color.WHITE);
            } else if (theme.equals("dark")) {
                canvas.drawColor(Color.BLACK);
            } else if (theme.equals("book")) {
                canvas.drawColor(getActivity().getColor(R.color.page));
            }
            backgroundDrawable.draw(canvas);
        } else
            canvas.drawColor(Color.WHITE);
        focused.draw(canvas);
        saveimage(bitmap);
    }

    /**
     * Writes the bitmap twice as JPEG at quality 100. One copy goes into the app's own folder and
     * is the copy shared later. The public copy goes through MediaStore with a relative path under
     * Pictures; when insert returns no URI, it is written to the public Pictures folder directly
     * and announced with a media scan broadcast.
     */
    private void saveimage(Bitmap b) {


        File dir = new File(getContext().getExternalFilesDir(null) + File.separator + "Personal Wall");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each export a distinct name.
        String filename = "Note_" + System.currentTimeMillis() + ".jpg";
        File myFile = new File(dir.getAbsolutePath() + File.separator + filename);
        if (!myFile.exists()) {
            try {
                myFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        OutputStream fOut;
        String save = Environment.DIRECTORY_PICTURES + File.separator + "Notes" + " and" + " " + "day Planner";
        // The toast appears before any write, so it shows even when writing fails.
        Toast.makeText(getContext(), "Note saved as Image.", Toast.LENGTH_SHORT).show();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, save);
        ContentResolver contentResolver = getContext().getContentResolver();
        // RELATIVE_PATH places the public copy in a Notes and day Planner folder under Pictures.
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try {
                fOut = contentResolver.openOutputStream(uri);
                // Both streams are closed when the block ends, even if compressing throws.
                try (OutputStream mediaOut = fOut;
                     FileOutputStream out = new FileOutputStream(myFile)) {
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, mediaOut);
                    if (uri == null) {
                        contentResolver.delete(uri, null, null);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + File.separator + "Notes and Day Planner");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            File file = new File(storageDir.getAbsolutePath() + File.separator + filename);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                Uri contentUri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(contentUri);
                getContext().sendBroadcast(intent);

            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                FileOutputStream out = new FileOutputStream(myFile);
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                Uri contentUri = Uri.fromFile(myFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The preview is shown in both cases and uses the private file for sharing.
        createshower(b, getLayoutInflater(), myFile);
    }

    /**
     * Slides the preview card up from 500px to -50px in 300ms and settles it at 0 in 150ms. Three
     * seconds after the first slide ends, it lifts the card to -50px and drops it back to 500px.
     * The share button sends the private file through FileProvider.
     */
    private void createshower(Bitmap b, LayoutInflater inflater, File myfile) {
        RelativeLayout iwill = root.findViewById(R.id.iwill);
        iwill.setTranslationY(500);
        iwill.animate().translationY(-50).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iwill.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // The delay starts when the first slide ends, alongside the 150ms settle.
                iwill.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iwill.animate().translationY(-50).setDuration(150).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                iwill.animate().translationY(500).setDuration(300).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                }, 3000);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ImageView showertry = (ImageView) root.findViewById(R.id.showimage);
        showertry.setImageBitmap(b);


        RelativeLayout rsh = root.findViewById(R.id.rsh);
        rsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority is the package name plus .provider. It must match the provider
                // declared in the manifest for getUriForFile to resolve the file.
                Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                        getContext().getApplicationContext().getPackageName() + ".provider", myfile);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                i.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(Intent.createChooser(i, "Share Image"));

            }
        });

    }

    /**
     * Reads the mybadges column of the first datatable row and decodes it as a list of imgdetails.
     * With no rows the empty list is returned.
     */
    private ArrayList<imgdetails> getmybadges() {
        ArrayList<imgdetails> bad = new ArrayList<>();
        datahelper mdatahelper = new datahelper(getContext());
        SQLiteDatabase database;
        database = mdatahelper.getWritableDatabase();
        Cursor c = database.query("datatable", null, null, null, null, null, null);
        if (c.getCount() != 0) {
            c.moveToPosition(0);
            String res = c.getString(c.getColumnIndex("mybadges"));
            Gson gson = new Gson();
            bad = gson.fromJson(res, new TypeToken<ArrayList<imgdetails>>() {
            }.getType());
        }
        if (!c.isClosed()) {
            c.close();
        }

        return bad;
    }

    /**
     * Applies the theme to the date panel: its background, its text colours, the plus, minus and
     * confirm buttons, and the two divider lines.
     */
    private void checktheme() {
        TextView tmp = datechoose.findViewById(R.id.edittdatetmp);
        TextView datec = datechoose.findViewById(R.id.edittdate);
        TextView choo = datechoose.findViewById(R.id.choson);
        TextView dop = datechoose.findViewById(R.id.dopone);
        TextView pickdate = datechoose.findViewById(R.id.picktitle);
        ImageView dp = datechoose.findViewById(R.id.plusdate);
        ImageView dm = datechoose.findViewById(R.id.subdate);
        Button buy = datechoose.findViewById(R.id.buydate);
        View v1 = datechoose.findViewById(R.id.dv1);
        View v2 = datechoose.findViewById(R.id.dv2);
        if (theme.equals("light")) {
            datechoose.setBackgroundColor(Color.WHITE);
            pickdate.setTextColor(Color.BLACK);
            dop.setTextColor(Color.BLACK);
            choo.setTextColor(Color.BLACK);
            datec.setTextColor(Color.BLACK);
            datec.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            // Only the light theme also resets the date label padding: 10dp, doubled sideways,
            // using the system density. At density 2 that gives 40px left and right and 20px top
            // and bottom.
            float density = Resources.getSystem().getDisplayMetrics().density;
            int dim = (int) (10 * density);
            datec.setPadding(dim * 2, dim, dim * 2, dim);
            tmp.setTextColor(getActivity().getColor(R.color.gray1));

            // Light uses white icons on the addcheckwhite background; dark and book use black
            // icons on their own backgrounds.
            Drawable wrappedDrawable1 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_baseline_remove_24);
            Drawable wrapp1 = DrawableCompat.wrap(wrappedDrawable1);
            DrawableCompat.setTint(wrapp1, Color.WHITE);
            dm.setImageDrawable(wrapp1);

            Drawable wrappedDrawable2 = AppCompatResources.getDrawable(getContext(), R.drawable.whiteadd);
            Drawable wrapp2 = DrawableCompat.wrap(wrappedDrawable2);
            DrawableCompat.setTint(wrapp2, Color.WHITE);
            dp.setImageDrawable(wrapp2);

            buy.setTextColor(Color.WHITE);
            dp.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
            dm.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));
            buy.setBackground(getActivity().getDrawable(R.drawable.addcheckwhite));

            v1.setBackgroundColor(getActivity().getColor(R.color.gray));
            v2.setBackgroundColor(getActivity().getColor(R.color.gray));
        } else if (theme.equals("dark")) {
            datechoose.setBackgroundColor(getActivity().getColor(R.color.cardBlack));
            pickdate.setTextColor(Color.WHITE);
            dop.setTextColor(Color.WHITE);
            choo.setTextColor(Color.WHITE);
            datec.setTextColor(Color.WHITE);
            datec.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
            tmp.setTextColor(getActivity().getColor(R.color.googlewhite));

            Drawable wrappedDrawable1 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_baseline_remove_24);
            Drawable wrapp1 = DrawableCompat.wrap(wrappedDrawable1);
            DrawableCompat.setTint(wrapp1, Color.BLACK);
            dm.setImageDrawable(wrapp1);

            Drawable wrappedDrawable2 = AppCompatResources.getDrawable(getContext(), R.drawable.whiteadd);

            Drawable wrapp2 = DrawableCompat.wrap(wrappedDrawable2);
            DrawableCompat.setTint(wrapp2, Color.BLACK);
            dp.setImageDrawable(wrapp2);

            buy.setTextColor(Color.BLACK);
            dp.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            dm.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            buy.setBackground(getActivity().getDrawable(R.drawable.addcheck));

            v1.setBackgroundColor(getActivity().getColor(R.color.gray1));
            v2.setBackgroundColor(getActivity().getColor(R.color.gray1));

        } else if (theme.equals("book")) {
            datechoose.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));
            pickdate.setTextColor(getActivity().getColor(R.color.pagetitle));
            dop.setTextColor(getActivity().getColor(R.color.pagetitle));
            choo.setTextColor(getActivity().getColor(R.color.pagetitle));
            datec.setTextColor(getActivity().getColor(R.color.pagetitle));
            datec.setBackground(getActivity().getDrawable(R.drawable.addchecktrans));
            tmp.setTextColor(getActivity().getColor(R.color.pagetext));

            Drawable wrappedDrawable1 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_baseline_remove_24);
            Drawable wrapp1 = DrawableCompat.wrap(wrappedDrawable1);
            DrawableCompat.setTint(wrapp1, Color.BLACK);
            dm.setImageDrawable(wrapp1);

            Drawable wrappedDrawable2 = AppCompatResources.getDrawable(getContext(), R.drawable.whiteadd);

            Drawable wrapp2 = DrawableCompat.wrap(wrappedDrawable2);
            DrawableCompat.setTint(wrapp2, Color.BLACK);
            dp.setImageDrawable(wrapp2);
            buy.setTextColor(Color.BLACK);
            dp.setBackground(getActivity().getDrawable(R.drawable.addchecklightgreen));
            dm.setBackground(getActivity().getDrawable(R.drawable.addchecklightgreen));
            buy.setBackground(getActivity().getDrawable(R.drawable.addchecklightgreen));

            v1.setBackgroundColor(getActivity().getColor(R.color.pageline));
            v2.setBackgroundColor(getActivity().getColor(R.color.pageline));

        }


    }

    /**
     * Shows a date picker dialog. The chosen date lives in a one-element array so the listeners
     * can change it. OK inserts the date at the cursor and Cancel only closes. If the date was
     * never changed, OK inserts today.
     */
    private void showdailcalender() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(true);

        d.setContentView(R.layout.dailcalender);

        DatePicker datepicker = d.findViewById(R.id.datepicker);
        final Calendar[] mycalendar = {Calendar.getInstance()};
        TextView c = d.findViewById(R.id.cdate);
        TextView ok = d.findViewById(R.id.okdate);
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todaydaymethod(mycalendar[0].getTimeInMillis(), true);
                d.dismiss();
            }
        });
        datepicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                final Calendar myCalendar = mycalendar[0];
                // DatePicker months are zero-based, as Calendar.set expects, so the values pass
                // through unchanged.
                myCalendar.set(i, i1, i2);
            }
        });
        d.show();
    }

    /**
     * Formats mil as dd/MM/yyyy, turns it into day, month name and year, and returns that string.
     * With f false nothing else happens. With f true the string, preceded by a space, also goes
     * into the focused checklist row, else at the body cursor, or at the end of the body when
     * nothing has focus.
     */
    private String todaydaymethod(long mil, boolean f) {

        SimpleDateFormat lc = new SimpleDateFormat("dd/MM/yyyy");
        String date = lc.format(mil);
        String datetoselect = fordate(date, true);
        String datetoselect2 = f ? datetoselect : datetoselect;
        View focusedview = getActivity().getCurrentFocus();
        if (focusedview != null) {

            boolean b = false;
            if (taskadapter != null) {
                // Walks the adapter's rows looking for the focused row field and splices the date
                // in at its cursor. Both the fragment list and the adapter list are updated before
                // a full rebind.
                if (f) {
                    for (int i = 0; i < taskadapter.list.size(); i++) {

                        EditText radd = rectasks.findViewHolderForLayoutPosition(i).itemView.findViewById(R.id.checkedit);
                        if (radd.isFocused()) {

                            int cursorPos = radd.getSelectionEnd();
                            String intialTextFormat = radd.getText().toString();
                            // Example: row text abcdef with the cursor at 3 becomes abc, a space,
                            // the date, then def.
                            String mm1 = intialTextFormat.substring(0, cursorPos);
                            String mms = mm1 + " " + datetoselect2 + intialTextFormat.substring(cursorPos, intialTextFormat.length());
                            tasks.get(i).setText(mms);
                            taskadapter.list.get(i).setText(mms);
                            taskadapter.notifyDataSetChanged();
                            b = true;
                            break;
                        }
                    }
                }

                // No row had focus, so the body gets the date at its cursor.
                if (!b) {
                    if (f) {
                        int cursorPosed = edit.getSelectionEnd();
                        edit.setSelection(cursorPosed);
                        String intialTextFormated = edit.getText().toString();
                        String mmed1 = intialTextFormated.substring(0, cursorPosed);
                        edit.getText().insert(cursorPosed, " " + datetoselect2);

                        // Places the cursor right after the inserted text: the old cursor, plus
                        // one for the space, plus the date length. With the cursor at 5 and an
                        // 11-character date, the cursor ends at 17.
                        int cursorPosinei = mmed1.length() + datetoselect2.length() + 1;
                        edit.setSelection(cursorPosinei);
                    }

                }


            } else {
                // Without a checklist the date goes to the end of the body.
                if (f)
                    edit.append(" " + datetoselect2);
            }
        } else {
            if (f)
                edit.append(" " + datetoselect2);
        }

        return datetoselect2;
    }

    /**
     * Builds the drag and swipe helper for the checklist and gives it to the adapter. It must run
     * after rectasks is found and is repeated each time a new adapter is made.
     */
    private void sethelper() {
        MyItemTouchHelper h = new MyItemTouchHelper(taskadapter, getContext(), theme);
        ItemTouchHelper it = new ItemTouchHelper(h);
        taskadapter.settouchhelper(it);
        it.attachToRecyclerView(rectasks);
    }

    /**
     * Returns true only when passwordtable holds exactly one row. opmode uses this to decide
     * whether archiving can go ahead or a password must be created first.
     */
    private boolean checkmethod() {
        passdbhelper mdatahelper;
        SQLiteDatabase mdatabase;
        mdatahelper = new passdbhelper(getContext());
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor c = mdatabase.query("passwordtable", null, null, null, null, null, null);
        boolean res;
        if (c.getCount() == 1) {
            res = true;
        } else {
            res = false;
        }
        if (!c.isClosed()) {
            c.close();
        }
        return res;
    }

    /**
     * Runs a menu action by code: ar archives or unarchives, de deletes, share sends the note, and
     * saveimage exports it as a picture. Archive and delete end by telling the host through
     * callbackinterface, with type notf and what set to the action. Share, export and the password
     * step return before that.
     */
    private void opmode(String s, BottomSheetDialog bd) {
        String callbac=null;
        if (s.equals("ar")) {
            // Unarchiving needs no password; archiving needs a password to exist.
            if (receivedpost.archived) {
                receivedpost.setArchived(false);
                callbac="unarchived";
                bd.dismiss();
                getActivity().onBackPressed();
            } else {
                if (checkmethod()) {
                    receivedpost.setArchived(true);
                    callbac="archived";
                    bd.dismiss();
                    getActivity().onBackPressed();
                } else {
                    // With no password yet, the password screen opens in make pass mode under
                    // request code 78. onActivityResult finishes the archive when that screen
                    // returns OK.
                    Intent ggg = new Intent(getContext(), inputpasss.class);
                    ggg.putExtra("type", "make pass");
                    startActivityForResult(ggg, 78);
                    getActivity().overridePendingTransition(R.anim.passenter, R.anim.passexi);
                    return;
                }
            }
        } else if (s.equals("de")) {

            // Deletes the note's image files first, then removes the note from lo. deletemethod
            // makes the next savemethod store lo as it is, without re-adding this note.
            if (lo.get(pos).getFileurilist() != null) {
                deletefiles(lo.get(pos).getFileurilist());
            }
            lo.remove(pos);
            deletemethod = true;
            callbac="delete";
            bd.dismiss();
            getActivity().onBackPressed();
        } else if (s.equals("share")) {
            // The shared text is the body, a newline, then one line per checklist row. Separators
            // appear as they are and other rows get a dash prefix. Example: body Buy with rows
            // Food (separator) and milk gives Buy, Food and - milk on three lines.
            String toshare = "";
            String sh = edit.getText().toString() + "\n";
            if (tasks != null && taskadapter != null) {

                for (int i = 0; i < tasks.size(); i++) {
                    if (taskadapter.list.get(i).isSeperator()) {
                        toshare += taskadapter.list.get(i).getText() + "\n";

                    } else {
                        toshare += "- " + taskadapter.list.get(i).getText() + "\n";
                    }

                }
            }
            ArrayList<Uri> filesidea = new ArrayList<>();
            if (selectedimages != null && selimgsadapterall != null) {

                for (int i = 0; i < selectedimages.size(); i++) {
                    File dir = new File(getContext().getExternalFilesDir(null) + File.separator + "Personal wall");
                    File filetoshare = new File(dir.getAbsolutePath() + File.separator + selectedimages.get(i).getFilename());
                    Uri uri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                            getActivity().getApplicationContext().getPackageName() + ".provider", filetoshare);

                    filesidea.add(uri);
                }
            }
            toshare = sh + toshare;
            Intent intent;
            if (filesidea.isEmpty()) {
                intent = new Intent(Intent.ACTION_SEND);
            } else {
                intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesidea);
            }
            intent.setType(filesidea.isEmpty() ? "text/plain" : "*/*");
            intent.putExtra(Intent.EXTRA_TEXT, toshare);
            startActivity(Intent.createChooser(intent, "share with"));
            bd.dismiss();
            return;
        } else if (s.equals("saveimage")) {

            createimage();
            bd.dismiss();
            return;
        }
        Bundle b = new Bundle();
        b.putString("type", "notf");
        b.putString("what", callbac);
        callbackinterface.callbackinterface(b);
    }

    /**
     * Handles three results. 78 is the password screen and completes archiving. 10 is the system
     * picker, whose image is decoded and saved like a grid pick. 88 is the drawing screen, whose
     * imgdetails is attached directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 78) {
            if (resultCode == Activity.RESULT_OK) {
                // A password was just created, so the note is archived without asking again. The
                // menu dialog from the earlier tap is closed.
                bottomSheetDialog.dismiss();
                receivedpost.setArchived(true);
                Bundle b = new Bundle();
                b.putString("type", "notf");
                b.putString("what", "archived");
                callbackinterface.callbackinterface(b);
                getActivity().onBackPressed();
                Toast.makeText(getContext(), "Note archived.", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    Uri uri1 = data.getData();
                    if (uri1 != null) {
                        // getname gives the byte size as a string, which is parsed into size.
                        String number = getname(uri1);
                        size = Long.parseLong(number);
                        // A placeholder with a null URI and a timestamp refno goes into the strip
                        // at once. After bitmapshop decodes the image, lobitmap runs
                        // backgroundimageresize, and saveimage1 replaces the placeholder whose
                        // refno matches.
                        imgdetails imgdetails = new imgdetails();
                        imgdetails.setUri(null);
                        imgdetails.setRefno(System.currentTimeMillis());
                        setrecimagesselected(imgdetails, true);
                        bitmapshop b = new bitmapshop(getContext(), uri1, null, lobitmap, imgdetails);
                        DashboardFragment.this.mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    } else {
                        Toast.makeText(getContext(), "Oops! Error loading image. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        if (requestCode == 88) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The drawing screen returns a finished imgdetails under the key class, so it
                    // is added as a new entry.
                    imgdetails imgdttt = data.getParcelableExtra("class");
                    setrecimagesselected(imgdttt, true);
                }
            }
        }
    }

    /**
     * For each image, removes both the full file and the small file from the app's Personal wall
     * folder, skipping names that do not exist.
     */
    private void deletefiles(ArrayList<imgdetails> list) {

        for (int i = 0; i < list.size(); i++) {
            String filename = list.get(i).getFilename();

            String smallfilename = list.get(i).getSmallfilename();

            File dir = new File(getContext().getExternalFilesDir(null) + File.separator + "Personal wall");
            if (dir.exists()) {
                File filetoshare = new File(dir.getAbsolutePath() + File.separator + filename);
                if (filetoshare.exists()) {
                    filetoshare.delete();
                }
            }
            if (dir.exists()) {
                File filetoshare = new File(dir.getAbsolutePath() + File.separator + smallfilename);
                if (filetoshare.exists()) {
                    filetoshare.delete();
                }
            }
        }
    }

    /**
     * Colours the screen for the current theme and hides the loading overlay that savemethod
     * shows. It needs addtasks, addsep and modflisttyle to be looked up already.
     */
    private void settheme() {
        if (taskadapter != null) {
            taskadapter.notifyDataSetChanged();
        }
        loadingnote = root.findViewById(R.id.loadingnote);
        loadingnote.setVisibility(View.GONE);
        ImageView crosss = root.findViewById(R.id.grd);
        RelativeLayout rel = root.findViewById(R.id.toolrel);
        TextView subjname = root.findViewById(R.id.subjname);
        RelativeLayout bottomsheets = root.findViewById(R.id.scrrll);
        RelativeLayout dash = root.findViewById(R.id.dashmain);
        TextView res = root.findViewById(R.id.nopermtext);
        TextView cancel = root.findViewById(R.id.notext);

        if (theme.equals("light")) {
            loadingnote.setBackgroundColor(getActivity().getColor(R.color.whitwtrans));

            dash.setBackgroundColor(Color.WHITE);
            nes.setBackgroundColor(Color.WHITE);
            edit.setBackgroundColor(Color.WHITE);
            edit.setTextColor(Color.BLACK);
            edit.setHintTextColor(Color.BLACK);
            bottomsheets.setBackgroundColor(Color.WHITE);
            subjname.setTextColor(Color.BLACK);
            rel.setBackgroundColor(Color.WHITE);
            crosss.setImageDrawable(getActivity().getDrawable(R.drawable.ic_done_black_24dp));
            res.setTextColor(Color.BLACK);
            cancel.setTextColor(getActivity().getColor(R.color.colorPrimaryDarkred1));

            addtasks.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            addsep.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            modflisttyle.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            moreops.setColorFilter(Color.BLACK);
            bold.setColorFilter(Color.BLACK);

            bolder.setColorFilter(Color.BLACK);
            createBadge.setColorFilter(Color.BLACK);

            addimage.setColorFilter(Color.BLACK);
            draw.setColorFilter(Color.BLACK);
            default_options.setBackgroundColor(getActivity().getColor(R.color.gray));


        } else if (theme.equals("dark")) {
            loadingnote.setBackgroundColor(getActivity().getColor(R.color.blacktrans));
            dash.setBackgroundColor(Color.BLACK);
            nes.setBackgroundColor(Color.BLACK);
            edit.setBackgroundColor(Color.BLACK);
            edit.setHintTextColor(getActivity().getColor(R.color.googlewhite));
            edit.setTextColor(getActivity().getColor(R.color.googlewhite));
            bottomsheets.setBackgroundColor(getActivity().getColor(R.color.cardBlack));
            subjname.setTextColor(Color.WHITE);
            rel.setBackgroundColor(Color.BLACK);
            crosss.setImageDrawable(getActivity().getDrawable(R.drawable.whitetick_24dp));
            res.setTextColor(Color.WHITE);
            cancel.setTextColor(getActivity().getColor(R.color.cancelcolor));
            addtasks.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            addsep.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            modflisttyle.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            moreops.setColorFilter(Color.WHITE);
            bold.setColorFilter(Color.WHITE);

            bolder.setColorFilter(Color.WHITE);

            createBadge.setColorFilter(Color.WHITE);
            addimage.setColorFilter(Color.WHITE);
            draw.setColorFilter(Color.WHITE);
            default_options.setBackgroundColor(getActivity().getColor(R.color.cardBlack));


        } else if (theme.equals("book")) {
            loadingnote.setBackgroundColor(getActivity().getColor(R.color.pagetrans));

            dash.setBackgroundColor(getActivity().getColor(R.color.page));
            nes.setBackgroundColor(getActivity().getColor(R.color.page));
            edit.setBackgroundColor(getActivity().getColor(R.color.page));
            edit.setHintTextColor(getActivity().getColor(R.color.pagetext));
            edit.setTextColor(getActivity().getColor(R.color.pagetitle));
            bottomsheets.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));
            subjname.setTextColor(getActivity().getColor(R.color.pagetitle));
            rel.setBackgroundColor(getActivity().getColor(R.color.page));
            crosss.setImageDrawable(getActivity().getDrawable(R.drawable.ic_done_black_24dp));
            res.setTextColor(Color.BLACK);
            cancel.setTextColor(getActivity().getColor(R.color.colorPrimaryDarkred1));
            addtasks.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
            addsep.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
            modflisttyle.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
            moreops.setColorFilter(getActivity().getColor(R.color.pagetitle));
            bold.setColorFilter(getActivity().getColor(R.color.pagetitle));

            bolder.setColorFilter(getActivity().getColor(R.color.pagetitle));
            createBadge.setColorFilter(getActivity().getColor(R.color.pagetitle));
            addimage.setColorFilter(getActivity().getColor(R.color.pagetitle));
            draw.setColorFilter(getActivity().getColor(R.color.pagetitle));
            default_options.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));

        }

    }

    /**
     * With ownbadge true, type is treated as an image URI shown on a circle background. Otherwise
     * type is looked up by name among the built-in badges. Each line replaces the drawable only on
     * a match, so an unlisted name leaves it null and clears the image.
     */
    private void settype(String type) {
        RelativeLayout rr = root.findViewById(R.id.whennobade);
        if (ownbadge) {
            rr.setBackground(getActivity().getDrawable(R.drawable.iconcircle2));
            this.type = type;
            er.setImageURI(Uri.parse(type));
        } else {
            this.type = type;
            Drawable drawable = null;
            drawable = type.equals("Work") ? getActivity().getDrawable(R.drawable.badge_work) : drawable;
            drawable = type.equals("Home") ? getActivity().getDrawable(R.drawable.badge_home) : drawable;
            drawable = type.equals("Shopping") ? getActivity().getDrawable(R.drawable.badge_shopping) : drawable;
            drawable = type.equals("Thoughts") ? getActivity().getDrawable(R.drawable.badge_thoughts) : drawable;
            drawable = type.equals("Gym") ? getActivity().getDrawable(R.drawable.badge_gym) : drawable;
            drawable = type.equals("Health") ? getActivity().getDrawable(R.drawable.badge_health) : drawable;
            drawable = type.equals("Study") ? getActivity().getDrawable(R.drawable.badge_study) : drawable;
            drawable = type.equals("Travel") ? getActivity().getDrawable(R.drawable.badge_travel) : drawable;
            drawable = type.equals("Birthday") ? getActivity().getDrawable(R.drawable.badge_birthday) : drawable;
            drawable = type.equals("Call") ? getActivity().getDrawable(R.drawable.badge_call) : drawable;
            drawable = type.equals("Cycling") ? getActivity().getDrawable(R.drawable.badge_cycling) : drawable;
            drawable = type.equals("Drive") ? getActivity().getDrawable(R.drawable.badge_drive) : drawable;
            drawable = type.equals("Movies") ? getActivity().getDrawable(R.drawable.badge_movies) : drawable;
            drawable = type.equals("Music") ? getActivity().getDrawable(R.drawable.badge_music) : drawable;
            drawable = type.equals("Review") ? getActivity().getDrawable(R.drawable.badge_review) : drawable;
            drawable = type.equals("Enviornment") ? getActivity().getDrawable(R.drawable.badge_eco) : drawable;
            drawable = type.equals("Commute") ? getActivity().getDrawable(R.drawable.badge_commute) : drawable;
            drawable = type.equals("Favourite") ? getActivity().getDrawable(R.drawable.badge_favourite) : drawable;
            drawable = type.equals("Pets") ? getActivity().getDrawable(R.drawable.badge_pets) : drawable;
            drawable = type.equals("Store") ? getActivity().getDrawable(R.drawable.badge_store) : drawable;
            drawable = type.equals("Games") ? getActivity().getDrawable(R.drawable.badge_games) : drawable;
            drawable = type.equals("Mail") ? getActivity().getDrawable(R.drawable.badge_email) : drawable;
            drawable = type.equals("Text") ? getActivity().getDrawable(R.drawable.badge_text) : drawable;
            drawable = type.equals("Wealth") ? getActivity().getDrawable(R.drawable.badge_payments) : drawable;
            drawable = type.equals("Limit Screen") ? getActivity().getDrawable(R.drawable.badge_phonelinkoff) : drawable;
            drawable = type.equals("List") ? getActivity().getDrawable(R.drawable.badge_receipt) : drawable;
            drawable = type.equals("Farm") ? getActivity().getDrawable(R.drawable.badge_agriculture) : drawable;
            drawable = type.equals("Cleaning") ? getActivity().getDrawable(R.drawable.badge_cleaning) : drawable;
            drawable = type.equals("Fast food") ? getActivity().getDrawable(R.drawable.badge_fastfood) : drawable;
            drawable = type.equals("Handyman") ? getActivity().getDrawable(R.drawable.badge_handyman) : drawable;
            drawable = type.equals("Sleep") ? getActivity().getDrawable(R.drawable.badge_localhotel) : drawable;
            drawable = type.equals("Mall") ? getActivity().getDrawable(R.drawable.badge_localmall) : drawable;
            drawable = type.equals("Two wheeler") ? getActivity().getDrawable(R.drawable.badge_twowheller) : drawable;
            drawable = type.equals("Wealth") ? getActivity().getDrawable(R.drawable.badge_attachmoney) : drawable;
            drawable = type.equals("Child care") ? getActivity().getDrawable(R.drawable.badge_childcare) : drawable;
            drawable = type.equals("Breakfast") ? getActivity().getDrawable(R.drawable.badge_breakfast) : drawable;
            drawable = type.equals("Nature") ? getActivity().getDrawable(R.drawable.badge_grass) : drawable;
            drawable = type.equals("Architechture") ? getActivity().getDrawable(R.drawable.badge_architechture) : drawable;
            drawable = type.equals("Relax") ? getActivity().getDrawable(R.drawable.badge_deck) : drawable;
            drawable = type.equals("Engineering") ? getActivity().getDrawable(R.drawable.badge_engineering) : drawable;
            drawable = type.equals("History") ? getActivity().getDrawable(R.drawable.badge_history) : drawable;
            drawable = type.equals("Self Improvement") ? getActivity().getDrawable(R.drawable.badge_selfimprovement) : drawable;
            drawable = type.equals("Science") ? getActivity().getDrawable(R.drawable.badge_science) : drawable;
            drawable = type.equals("Cricket") ? getActivity().getDrawable(R.drawable.badge_cricket) : drawable;
            drawable = type.equals("Soccer") ? getActivity().getDrawable(R.drawable.badge_soccer) : drawable;
            drawable = type.equals("Hockey") ? getActivity().getDrawable(R.drawable.badge_hockey) : drawable;
            drawable = type.equals("Golf") ? getActivity().getDrawable(R.drawable.badge_golf) : drawable;
            drawable = type.equals("Focus") ? getActivity().getDrawable(R.drawable.badge_adjust) : drawable;
            drawable = type.equals("Location") ? getActivity().getDrawable(R.drawable.badge_location) : drawable;
            drawable = type.equals("Snow") ? getActivity().getDrawable(R.drawable.badge_snow) : drawable;
            drawable = type.equals("Album") ? getActivity().getDrawable(R.drawable.badge_album) : drawable;
            drawable = type.equals("email") ? getActivity().getDrawable(R.drawable.badge_mail) : drawable;
            drawable = type.equals("Backpack") ? getActivity().getDrawable(R.drawable.badge_backpack) : drawable;
            drawable = type.equals("Analytics") ? getActivity().getDrawable(R.drawable.badge_analytics) : drawable;
            drawable = type.equals("Beach") ? getActivity().getDrawable(R.drawable.badge_beach) : drawable;
            drawable = type.equals("Campaign") ? getActivity().getDrawable(R.drawable.badge_campaign) : drawable;
            drawable = type.equals("Carpenter") ? getActivity().getDrawable(R.drawable.badge_carpenter) : drawable;
            drawable = type.equals("Casino") ? getActivity().getDrawable(R.drawable.badge_casino) : drawable;
            drawable = type.equals("Clean Hands") ? getActivity().getDrawable(R.drawable.badge_cleanhands) : drawable;
            drawable = type.equals("Kitchen") ? getActivity().getDrawable(R.drawable.badge_kitchen) : drawable;
            drawable = type.equals("Flowers") ? getActivity().getDrawable(R.drawable.badge_flowers) : drawable;
            drawable = type.equals("Laundry") ? getActivity().getDrawable(R.drawable.badge_laundry) : drawable;
            drawable = type.equals("Library") ? getActivity().getDrawable(R.drawable.badge_library) : drawable;
            drawable = type.equals("Shipping") ? getActivity().getDrawable(R.drawable.badge_shipping) : drawable;
            drawable = type.equals("Plumbing") ? getActivity().getDrawable(R.drawable.badge_plumbing) : drawable;
            drawable = type.equals("Rowing") ? getActivity().getDrawable(R.drawable.badge_rowing) : drawable;
            drawable = type.equals("School") ? getActivity().getDrawable(R.drawable.badge_school) : drawable;
            drawable = type.equals("Sick") ? getActivity().getDrawable(R.drawable.badge_sick) : drawable;
            drawable = type.equals("Sports") ? getActivity().getDrawable(R.drawable.badge_sports) : drawable;
            drawable = type.equals("Kabaddi") ? getActivity().getDrawable(R.drawable.badge_kabaddi) : drawable;
            drawable = type.equals("Hand ball") ? getActivity().getDrawable(R.drawable.badge_handball) : drawable;
            drawable = type.equals("Motors") ? getActivity().getDrawable(R.drawable.badge_motors) : drawable;
            drawable = type.equals("Rugby") ? getActivity().getDrawable(R.drawable.badge_rugby) : drawable;
            drawable = type.equals("Tennis") ? getActivity().getDrawable(R.drawable.badge_tennis) : drawable;
            drawable = type.equals("mma") ? getActivity().getDrawable(R.drawable.badge_mma) : drawable;
            drawable = type.equals("Volley ball") ? getActivity().getDrawable(R.drawable.badge_volleyball) : drawable;
            drawable = type.equals("Sunny") ? getActivity().getDrawable(R.drawable.badge_sunny) : drawable;
            er.setImageDrawable(drawable);
        }
    }

    /**
     * Stores the edited note into lo and writes lo to the database. When deletemethod is set, only
     * the write happens. The loading overlay shown first is hidden again by settheme.
     */
    private void savemethod() {
        loadingnote.setVisibility(View.VISIBLE);
        if (!deletemethod) {
            String text = edit.getText().toString();
            if (newpost) {
                postdetails d = new postdetails();
                // A new note uses the current time both as its refno and for its date label, which
                // keeps only the day and month name.
                long id = System.currentTimeMillis();
                SimpleDateFormat lc = new SimpleDateFormat("dd/MM/yyyy");
                String date = lc.format(id);
                String datetoselect = fordate(date, false);
                d.setRefno(id);
                d.setDate(datetoselect);
                d.setText(text);
                d.setArchived(false);
                if (tasks == null) {
                    tasks = new ArrayList<>();
                } else if (!(tasks.size() == 0)) {
                    // Only the last row is dropped when it is empty, which is the blank row the
                    // add button leaves. Empty rows earlier in the list are kept.
                    if (tasks.get(tasks.size() - 1).getText().isEmpty()) {
                        tasks.remove(tasks.size() - 1);
                    }
                }
                d.setTasklist(tasks);

                if (selectedimages == null) {
                    selectedimages = new ArrayList<>();
                }
                d.setFileurilist(selectedimages);
                d.setType(type);
                d.setOwnbadge(ownbadge);
                if (lo == null) {
                    lo = new ArrayList<>();
                }
                // A completely empty new note is never added, and the method returns before the
                // database write.
                if (text.equals("") && selectedimages.isEmpty() && tasks.isEmpty()) {
                    return;
                }
                // A new note goes just below a pinned first note, otherwise at the top; only the
                // first note's pin is checked. pos records the index so later saves update the
                // note in place.
                if (lo.size() != 0) {
                    if (lo.get(0).pinned) {
                        lo.add(1,d);
                        pos=1;
                    } else {
                        lo.add(0, d);
                        pos=0;
                    }
                } else {
                    lo.add(0, d);
                    pos=0;
                }
                // From here on the note counts as existing, so the next save takes the update
                // branch.
                receivedpost=d;
                newpost = false;
                moreops.setVisibility(View.VISIBLE);
            } else {

                // An existing note whose text, images and tasks are all empty is removed from lo
                // at pos.
                if (text.equals("") && selectedimages.isEmpty() && tasks.isEmpty()) {
                    lo.remove(pos);
                } else {
                    if (pos != -1) {
                        if (tasks == null) {
                            tasks = new ArrayList<>();
                        } else if (!(tasks.size() == 0)) {
                            if (tasks.get(tasks.size() - 1).getText().isEmpty()) {
                                tasks.remove(tasks.size() - 1);
                            }
                        }
                        receivedpost.setTasklist(tasks);
                        receivedpost.setText(text);
                        receivedpost.setType(type);
                        receivedpost.setOwnbadge(ownbadge);
                        // Reference comparison. When lo was reloaded from the database it holds a
                        // decoded copy, and this puts the edited object back at pos.
                        if (lo.get(pos) != receivedpost) {
                            if (lo != null && !lo.isEmpty()) {
                                lo.set(pos, receivedpost);

                            }
                        }
                    }
                }

            }
            Utils.updateRate(requireContext());

        }
        saveinSQL();

    }

    /**
     * Serializes the whole list with Gson and updates every row of datatable. A new row is
     * inserted only when no row was updated, so an empty table gets exactly one row.
     */
    private void saveinSQL() {
        Gson gson = new Gson();
        String json = gson.toJson(lo);
        ContentValues contentValues = new ContentValues();
        contentValues.put("posts", json);
        int updated = mdatabase.update("datatable", contentValues, null, null);
        if (updated == 0) {
            mdatabase.insert("datatable", null, contentValues);
        }

    }

    /**
     * Empties the body and detaches the checklist and image adapters so a reused screen shows
     * nothing from the previous note.
     */
    public void clearedits() {
        if (edit != null) {
            edit.setText(null);
            spanlistglobal=null;
        }
        if (tasks != null) {
            if (rectasks != null) {
                rectasks.setLayoutManager(null);
                rectasks.setAdapter(null);
            }
        }
        if (selectedimages != null) {
            if (selectedrec != null) {
                selectedrec.setLayoutManager(null);
                selectedrec.setAdapter(null);
            }
        }
    }

    /**
     * Refills a reused screen after rereading the theme. The tag new starts a blank note with
     * fresh checklist and image adapters and the sheet open on the grid. Any other tag loads d
     * from l, reading the list from the database when l is null, and locates d with indexOf.
     */
    public void setagain(ArrayList<postdetails> l, postdetails d, String tag) {
        theme = sharedPreferences.getString("theme", "light");
        settheme();
        if (tag.equals("new")) {

            newpost = true;
            moreops.setVisibility(View.GONE);

            clearedits();
            tasks = new ArrayList<>();
            taskadapter = new taskadapter(tasks, getContext(), getActivity(), "edit", delete, theme, false);
            taskadapter.typefaceglo = edit.getTypeface();
            taskadapter.bold = sharedPreferences.getBoolean("bold", true);
            rectasks = root.findViewById(R.id.rectasks);
            rectasks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            sethelper();
            rectasks.setAdapter(taskadapter);

            selectedimages = new ArrayList<>();
            selimgsadapterall = new selimgsadapter(this, getContext(), getActivity(), selectedimages, theme, sharedPreferences.getString("imlist", "one"));

            selectedrec = root.findViewById(R.id.recselimgs);
            setlayoutmanager();
            selectedrec.setAdapter(selimgsadapterall);

                // Opens the sheet collapsed on the image grid.
                setdefaultbottom();
            addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_expand_more_black_24dp));



        } else {
            receivedpost = d;
            lo = l;
            newpost = false;
            moreops.setVisibility(View.VISIBLE);

            if (lo == null) {
                getpostfromSQL();
            }
            // pos is -1 when the list holds no element equal to d. savemethod then skips the
            // update.
            pos = lo.indexOf(receivedpost);
            ownbadge = receivedpost.isOwnbadge();
            settype(receivedpost.getType());
            setpost();
        }
        checklayout();
        checkseperator();
        checksperatorvis();
    }

    /**
     * Reloads lo and reopens mdatabase.
     */
    private void getposts() {
        getpostfromSQL();


        float density = Resources.getSystem().getDisplayMetrics().density;
        DisplayMetrics metrics;
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenwid = metrics.widthPixels;


    }

    /**
     * Reads the first row of datatable and decodes its posts JSON into lo. With no rows, lo keeps
     * its current value. A new helper and writable database are opened on every call.
     */
    private void getpostfromSQL() {
        mdatahelper = new datahelper(getContext());
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor c = mdatabase.query("datatable", null, null, null, null, null, null);
        if (c.getCount() != 0) {
            c.moveToPosition(0);
            String res = c.getString(c.getColumnIndex("posts"));
            Gson gson = new Gson();
            lo = gson.fromJson(res, new TypeToken<ArrayList<postdetails>>() {
            }.getType());
        }
        if (!c.isClosed()) {
            c.close();
        }

    }

    /**
     * When shown again, the flags and app bar are reset, lo, theme and purchased are reloaded, and
     * the host is told with type notify. When hidden, the sheet closes and the note is saved
     * unless Done already saved it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            saveclicked = false;
            AppBarLayout ap12 = root.findViewById(R.id.ap12);
            ap12.setExpanded(true);
            getposts();
            theme = sharedPreferences.getString("theme", "light");
            purchased = sharedPreferences.getBoolean("purchased", false);
            settheme();
            Bundle b = new Bundle();
            b.putString("type", "notify");
            callbackinterface.callbackinterface(b);
            if (edit!=null){
                setBoardState(edit.hasFocus());
            }


        } else {
            setbottomseetnadtop();
            if (!saveclicked) {
                savemethod();
            }
            // Cleared after the save, so a delete affects only the one save that follows it.
            deletemethod = false;
            setBoardState(false);
        }
    }

    private void setbottomseetnadtop() {
        if (mBottomsheetbeh != null) {
            mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Collapses the sheet and makes the image grid its content.
     */
    private void setdefaultbottom() {

            mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);


        switcmethod(true);

    }


    /**
     * true shows the image grid in the sheet and false shows the date panel; each hides the other.
     */
    private void switcmethod(boolean first) {
        RecyclerView r = root.findViewById(R.id.recimgs);
        if (first) {
            if (r.getVisibility() != View.VISIBLE) {

                // The grid gets its entries back here because the date branch empties the adapter
                // list.
                if (gridadapter != null) {
                    gridadapter.list = directories;
                    gridadapter.notifyDataSetChanged();
                }
                // Peek height of 120dp in pixels, from the system density; at density 3 that is
                // 360px.
                float density = Resources.getSystem().getDisplayMetrics().density;
                int dim = (int) (120 * density);
                mBottomsheetbeh.setPeekHeight(dim, true);
                // Returns to the position last reported while scrolling.
                r.scrollToPosition(scrollposition);
                r.setVisibility(View.VISIBLE);
                datechoose.setVisibility(View.GONE);

            }

        } else {
            r.setVisibility(View.GONE);


            ArrayList<imgdetails> l = new ArrayList<>();
            if (gridadapter != null) {
                gridadapter.list = l;
                gridadapter.notifyDataSetChanged();
            }
            datechoose.setVisibility(View.VISIBLE);
            // The peek height is set after layout, once the panel has a measured height.
            datechoose.post(new Runnable() {
                @Override
                public void run() {
                    int h=datechoose.getMeasuredHeight();

                    mBottomsheetbeh.setPeekHeight(h, true);
                }
            });
            // One Calendar starting now serves the plus, minus and confirm buttons. A fresh one is
            // made each time the panel opens, so the day offset resets to today.
            Calendar c = Calendar.getInstance();
            // With false the call only formats the date for the labels.
            String datetoselect = todaydaymethod(c.getTimeInMillis(), false);
            TextView edit1text = datechoose.findViewById(R.id.edittdatetmp);
            TextView edittext = datechoose.findViewById(R.id.edittdate);
            edittext.setText(datetoselect);
            edit1text.setText(datetoselect);
            TextView choo = datechoose.findViewById(R.id.choson);
            TextView dop = datechoose.findViewById(R.id.dopone);
            TextView pickdate = datechoose.findViewById(R.id.picktitle);
            ImageView dp = datechoose.findViewById(R.id.plusdate);
            ImageView dm = datechoose.findViewById(R.id.subdate);
            RelativeLayout datethe = datechoose.findViewById(R.id.datefirst);
            RelativeLayout daten = datechoose.findViewById(R.id.daten);
            RelativeLayout datethird = datechoose.findViewById(R.id.datethird);
            Button buy = datechoose.findViewById(R.id.buydate);
            View v1 = datechoose.findViewById(R.id.dv1);
            View v2 = datechoose.findViewById(R.id.dv2);
            // datefirst inserts today's date at the cursor and datethird opens the calendar
            // dialog.
            View.OnClickListener o = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == datethe) {
                        todaydaymethod(System.currentTimeMillis(), true);
                    } else if (view == daten) {
                    } else if (view == datethird) {
                        showdailcalender();
                    }
                }
            };
            // Plus and minus shift the day by one and update only the edittdate label. The date is
            // inserted only through the confirm button.
            View.OnClickListener o1 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == dp) {
                        c.add(Calendar.DATE, 1);
                    } else if (view == dm) {
                        c.add(Calendar.DATE, -1);
                    }
                    String datetoselect = todaydaymethod(c.getTimeInMillis(), false);
                    edittext.setText(datetoselect);
                }
            };
            dp.setOnClickListener(o1);
            dm.setOnClickListener(o1);
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    todaydaymethod(c.getTimeInMillis(), true);

                }
            });
            datethe.setOnClickListener(o);
            daten.setOnClickListener(o);
            datethird.setOnClickListener(o);
        }

    }

    /**
     * Fills the screen from receivedpost: the attachment strip from its images, the body text, and
     * the checklist with a new adapter and touch helper. It then hides the sheet and refreshes the
     * separator button.
     */
    private void setpost() {
        selectedimages = receivedpost.getFileurilist();
        selimgsadapterall = new selimgsadapter(this, getContext(), getActivity(), selectedimages, theme, sharedPreferences.getString("imlist", "one"));


        selectedrec = root.findViewById(R.id.recselimgs);
        selectedrec.setHasFixedSize(true);
        setlayoutmanager();
        selectedrec.setAdapter(selimgsadapterall);
        selimgsadapterall.notifyDataSetChanged();


        checkmethod();


        String textt = receivedpost.getText();
        // The field is looked up and its selection callback installed again before the text is
        // set.
        edit = (myyedittext) root.findViewById(R.id.dbinput);
        seteditinterface();
        edit.setText(textt);
        setspanstoedittext();


        tasks = receivedpost.getTasklist();
        taskadapter = new taskadapter(tasks, getContext(), getActivity(), "edit", delete, theme, false);
        taskadapter.typefaceglo = edit.getTypeface();
        taskadapter.bold = sharedPreferences.getBoolean("bold", true);
        rectasks = root.findViewById(R.id.rectasks);
        rectasks.setHasFixedSize(false);
        rectasks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        sethelper();
        rectasks.setAdapter(taskadapter);
        taskadapter.notifyDataSetChanged();

        mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);

        addimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        checkseperator();
        checksperatorvis();


    }

    /**
     * Starts from the smaller of the two rounded ratios of actual to required size. It then raises
     * the factor until the sampled pixel count is at most twice the required area. Example:
     * 1200x600 against 400x600 gives ratios 1 and 3 and starts at 1; 720000 pixels exceed 480000,
     * so it moves to 2, where 180000 fits.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {


            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);


            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }


        final float totalPixels = (float) width * (float) height;


        final float totalReqPixelsCap = (float) reqWidth * (float) reqHeight * 2;


        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Checks image read access: READ_MEDIA_IMAGES from API 33, read and write external storage
     * before that. A grant loads the grid. When the system says a rationale applies, the
     * no-permission panel is shown instead; otherwise the permission is requested under code 91.
     */
    private void initdir() {
        String[] permArr = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] permArr1 = {Manifest.permission.READ_MEDIA_IMAGES};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext().getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) {


                locpermissiongranted = true;
                setgridimages();

            } else {

                if (shouldShowRequestPermissionRationale(permArr1[0])) {
                    locpermissiongranted = false;
                    setpermresult(false);
                } else {
                    locpermissiongranted = false;
                    ActivityCompat.requestPermissions(getActivity(), permArr1, 91);
                }
            }

        } else {

            if (ContextCompat.checkSelfPermission(getContext().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {


                locpermissiongranted = true;
                setgridimages();

            } else {

                if (shouldShowRequestPermissionRationale(permArr[0])) {
                    locpermissiongranted = false;
                    setpermresult(false);
                } else {
                    locpermissiongranted = false;
                    ActivityCompat.requestPermissions(getActivity(), permArr, 91);
                }
            }
        }
    }

    /**
     * Fits the bitmap inside a 400 by 600 box, keeping its aspect ratio; smaller bitmaps keep
     * their size. Bitmaps taller than 2:3 have their height capped at 600, and wider ones their
     * width capped at 400. Example: 1000x3000 becomes 200x600 and 3000x1000 becomes 400x133.
     */
    private Bitmap resize(Bitmap b, String type) {

        if (b == null) return null;

        int height = b.getHeight();
        int width = b.getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;


        float ratio = (float) width / (float) height;
        int finalH = height;
        int finalW = width;
        if (finalH > 600 || finalW > 400) {
            if (ratio < 2f / 3f) {
                finalW = (int) (600 / (float) finalH * width);
                finalH = 600;
            } else if (ratio > 2f / 3f) {
                finalH = (int) (400 / (float) finalW * height);
                finalW = 400;
            } else {
                finalH = 600;
                finalW = 400;
            }
        }

        // options never decodes anything here, so outWidth and outHeight keep their defaults. The
        // sample size below is computed from those values, while the scale matrix uses the
        // bitmap's real size.
        int sample = calculateInSampleSize(options, finalW, finalH);
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true; //Tell to gc that whether it needs free memory, the Bitmap can be cleared
        options.inInputShareable = true; //Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
        options.inTempStorage = new byte[16 * 1024];

        // The value returned is the bitmap drawn in the try block (or the source if that runs out
        // of memory), or its one-third copy for "small".
        Bitmap finalBitmap = b;


        try {
            // The source is drawn centred at full size, and the matrix scales it about the centre
            // by the target-to-source ratios. The source therefore exactly fills the new bitmap.
            Bitmap bitmap = Bitmap.createBitmap(finalW, finalH, Bitmap.Config.ARGB_8888);
            float ratioX = finalW / (float) finalBitmap.getWidth();
            float ratioY = finalH / (float) finalBitmap.getHeight();
            float middleX = finalW / 2.0f;
            float middleY = finalH / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(bitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(finalBitmap, middleX - (finalBitmap.getWidth() / 2.0f), middleY - (finalBitmap.getHeight() / 2.0f), new Paint(Paint.FILTER_BITMAP_FLAG));
            finalBitmap = bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // small is a third of the fitted size in each direction, made without filtering; 400x600
        // gives 133x200.
        if (type.equals("small")) {


            finalBitmap = Bitmap.createScaledBitmap(finalBitmap, finalBitmap.getWidth() / 3, finalBitmap.getHeight() / 3, false);
        }
        return finalBitmap;
    }

    /**
     * Saves the fitted image and its thumbnail as JPEG at quality 20 in the app's Personal wall
     * folder. Their names, Compr_ and Compr_small_, share one timestamp. It then fills td with
     * both file URIs, both names, the fitted width and height and orientation 0, and hands td to
     * setrecimagesselected to replace the placeholder.
     */
    private void saveimage1(Bitmap bf, Bitmap sm, imgdetails td) {
        FileOutputStream fos = null;
        try {
            int height = bf.getHeight();
            int width = bf.getWidth();


            File dir = new File(getContext().getExternalFilesDir(null) + File.separator + "Personal wall");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String currentname = String.valueOf(System.currentTimeMillis());
            String filename = "Compr_" + currentname + ".jpg";
            String filename_small = "Compr_small_" + currentname + ".jpg";
            try {
                File myFile = new File(dir.getAbsolutePath() + File.separator + filename);


                File mySmallFile = new File(dir.getAbsolutePath() + File.separator + filename_small);

                if (!myFile.exists()) {
                    try {
                        myFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (!mySmallFile.exists()) {
                    try {
                        myFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                fos = new FileOutputStream(myFile);
                // Only fos is closed in the finally block. out1 is closed right after the thumbnail
                // is written.
                FileOutputStream out1 = new FileOutputStream(mySmallFile);
                int compressamount = 20;

                bf.compress(Bitmap.CompressFormat.JPEG, compressamount, fos);
                sm.compress(Bitmap.CompressFormat.JPEG, compressamount, out1);
                out1.close();

                Uri uri = Uri.fromFile(myFile);
                Uri uri1 = Uri.fromFile(mySmallFile);

                td.setSmalluri(uri1.toString());
                td.setUri(uri.toString());
                td.setHeight(height);
                td.setWidth(width);
                td.setOrientation(0);
                td.setFilename(filename);
                td.setSmallfilename(filename_small);

                setrecimagesselected(td, false);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Adds or replaces an attachment. Before the strip has a RecyclerView, d is appended and the
     * adapter attached, whatever isnew says. Afterwards true appends d and scrolls to it, while
     * false replaces every entry whose refno equals d's; this is how a saved image takes its
     * placeholder's place.
     */
    private void setrecimagesselected(imgdetails d, boolean isnew) {
        if (selectedrec == null) {
            selectedimages.add(d);
            selectedrec = root.findViewById(R.id.recselimgs);
            selectedrec.setHasFixedSize(true);
            setlayoutmanager();
            selectedrec.setAdapter(selimgsadapterall);
        } else {
            if (isnew) {
                selectedimages.add(d);
                selimgsadapterall.notifyItemInserted(selectedimages.size() - 1);
                selectedrec.smoothScrollToPosition(selectedimages.size() - 1);
            } else {

                int i = 0;
                while (i < selectedimages.size()) {

                    if (selectedimages.get(i).getRefno() == d.getRefno()) {


                        selectedimages.set(i, d);
                        selimgsadapterall.notifyItemChanged(i);

                    }
                    i++;
                }

            }
        }
        checklayout();
    }

    /**
     * Wires the separator button. It appends a separator row only when the last row has text and
     * shows a toast when that row is blank. An empty or missing list makes the tap do nothing.
     */
    private void checkseperator() {
        addsep = root.findViewById(R.id.addsep);
        addsep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tasks != null && !tasks.isEmpty()) {
                    if (!tasks.get(tasks.size() - 1).getText().trim().equals("")) {
                        taskclass dash = new taskclass();
                        dash.setChecked(false);
                        dash.setText("");
                        dash.setSeperator(true);
                        tasks.add(dash);
                        DashboardFragment.this.taskadapter.notifyItemInserted(tasks.size() - 1);
                    } else {
                        Toast.makeText(getContext(), "Cannot add seperator below empty field.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shows the separator button only while the checklist has at least one row.
     */
    public void checksperatorvis() {
        addsep = root.findViewById(R.id.addsep);
        if (tasks != null) {
            if (!tasks.isEmpty()) {
                addsep.setVisibility(View.VISIBLE);
            } else {
                addsep.setVisibility(View.GONE);
            }
        } else {
            addsep.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the layout toggle while images are attached and sets its icon from the current mode.
     * When the toggle first appears it grows to 1.2 scale and shrinks back, over 200ms in total.
     * Any exception is swallowed.
     */
    public void checklayout() {
        try {
            modflisttyle = root.findViewById(R.id.modifliststyle);
            if (selectedimages != null) {
                if (!selectedimages.isEmpty()) {
                    if (modflisttyle.getVisibility() == View.GONE) {
                        modflisttyle.setVisibility(View.VISIBLE);

                        modflisttyle.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                modflisttyle.animate().scaleX(1f).scaleY(1f).setDuration(100).setListener(null);


                            }
                        });
                    }
                    if (selimgsadapterall != null) {
                        ImageView i = root.findViewById(R.id.imoplp);
                        if (selimgsadapterall.type.equals("one")) {

                            i.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_border_all_24));

                        } else if (selimgsadapterall.type.equals("two")) {

                            i.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_view_array_24));
                        }
                        modflisttyle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                changelay();
                            }
                        });


                    }
                } else {
                    modflisttyle.setVisibility(View.GONE);
                }
            } else {
                modflisttyle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //skip
        }
    }

    /**
     * Reports the outcome of the permission check. A grant loads the grid behind the progress bar.
     * A refusal sets the sheet peek to 250dp, shows the no-permission panel and wires retry to run
     * initdir again. Nothing happens before the view exists.
     */
    public void setpermresult(boolean b) {
        try {
            if (root != null) {
                if (b) {
                    locpermissiongranted = true;
                    if (noperm != null) {
                        noperm = root.findViewById(R.id.noperm);

                        noperm.setVisibility(View.GONE);
                    }
                    per.setVisibility(View.VISIBLE);
                    setgridimages();

                } else {
                    locpermissiongranted = false;
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    int dim = (int) (250 * density);
                    if (mBottomsheetbeh == null) {
                        bottomsheet = root.findViewById(R.id.scrrll);

                        mBottomsheetbeh = BottomSheetBehavior.from(bottomsheet);
                    }
                    mBottomsheetbeh.setPeekHeight(dim, true);
                    Toast.makeText(getContext(), "Don't have permissions", Toast.LENGTH_SHORT).show();
                    per.setVisibility(View.GONE);

                    noperm = root.findViewById(R.id.noperm);

                    noperm.setVisibility(View.VISIBLE);
                    retry = root.findViewById(R.id.retry);

                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initdir();

                        }
                    });
                }
            }
        } catch (Exception e) {
            //skip
        }

    }

    /**
     * Loads every MediaStore image id with its size and orientation. The query sorts by date
     * modified ascending and each row is inserted at index 0, so the list ends newest first. Two
     * seconds later the pseudo entries go on top, the first page is shown in a four-column grid,
     * and paging is wired to the scroll listener.
     */
    private void setgridimages() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int dim = (int) (120 * density);
        mBottomsheetbeh.setPeekHeight(dim, true);

        if (isExternalstorageReadable()) {
            directories = new ArrayList<>();
            diruris = new ArrayList<>();
            ArrayList<imgdetails> urilist = new ArrayList<>();
            String[] columns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.DATE_MODIFIED};
            Cursor cursor = getContext().getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Images.Media.DATE_MODIFIED);
            if (cursor == null) {
                return;
            }
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int columnIndex1 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
            int columnIndex2 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
            int columnIndex3 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
            int columnIndex4 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndex);
                Uri baseuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri imageuri = ContentUris.withAppendedId(baseuri, id);
                String imageuristr = imageuri.toString();
                int h = cursor.getInt(columnIndex2);
                int w = cursor.getInt(columnIndex1);
                int orient = cursor.getInt(columnIndex3);

                imgdetails imgdt = new imgdetails();
                imgdt.setHeight(h);
                imgdt.setWidth(w);
                imgdt.setUri(imageuristr);
                imgdt.setOrientation(orient);
                urilist.add(0, imgdt);


            }
            cursor.close();
            totitems = urilist.size();
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        imgdetails imgdt2 = new imgdetails();
                        imgdt2.setUri("Choose from Storage");
                        imgdetails imgdt3 = new imgdetails();
                        imgdt3.setUri("Draw Canvas");
                        urilist.add(0, imgdt2);
                        urilist.add(1, imgdt3);
                        // The first page holds at most 51 entries, counting the two pseudo-entries.
                        totitems = urilist.size();
                        int totdirs = totitems <= 51 ? totitems : 51;
                        for (int i = 0; i < totdirs; i++) {
                            directories.add(urilist.get(i));
                            diruris.add(urilist.get(i).getUri());
                        }
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int screenheight = metrics.heightPixels;
                        int screenwidth = metrics.widthPixels;
                        // Each cell is a quarter of the screen width, matching the four columns; a
                        // 1080px wide screen gives 270px.
                        int itemheight = screenwidth / 4;
                        sendint = new gridadapter.sendint() {
                            @Override
                            public void send(imgdetails imgdetails) {
                                // A picked image follows the same path as one from the system
                                // picker: a placeholder now and the saved file later. The sheet
                                // collapses while it loads.
                                if (imgdetails.getUri() != null) {
                                    Uri u = Uri.parse(imgdetails.getUri());
                                    String number = getname(u);
                                    size = Long.parseLong(number);
                                    imgdetails imgdetails1 = new imgdetails();
                                    imgdetails1.setUri(null);
                                    imgdetails1.setRefno(System.currentTimeMillis());
                                    setrecimagesselected(imgdetails1, true);
                                    bitmapshop b = new bitmapshop(getContext(), u, null, lobitmap, imgdetails1);
                                    DashboardFragment.this.mBottomsheetbeh.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                }

                            }

                            @Override
                            public void openchooser() {
                                selectimg();
                            }

                            @Override
                            public void opencanvas() {
                                Intent intent = new Intent(getContext(), Paintpage.class);
                                startActivityForResult(intent, 88);
                            }
                        };

                        per.setVisibility(View.GONE);
                        gridadapter = new gridadapter(getContext(), getActivity(), directories, itemheight, sendint);
                        RecyclerView r = root.findViewById(R.id.recimgs);
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL);
                        r.setHasFixedSize(true);
                        r.setLayoutManager(manager);
                        r.setAdapter(gridadapter);
                        gridadapter.notifyDataSetChanged();
                        mpos = new PaginationScrollListener.position() {
                            @Override
                            public void sendp(int p) {
                                // -1 is ignored, so the remembered position keeps its last real
                                // value.
                                if (p != -1) {
                                    scrollposition = p;
                                }
                            }
                        };
                        paginationScrollListener = new PaginationScrollListener(manager, getContext(), mpos) {
                            @Override
                            protected void loadMoreItems() {
                                if (!isloading) {
                                    int directoriessize = directories.size();
                                    loadMore(directoriessize, urilist);

                                }

                            }


                            @Override
                            public int getTotalPageCount() {
                                // Each page is 50 items, so 120 images give 2 pages. This count is
                                // based on totitems, which includes the pseudo-entries.
                                return (totitems / 50);
                            }

                            @Override
                            public boolean isLastPage() {
                                return islastpage;
                            }

                            @Override
                            public boolean isLoading() {
                                return isloading;
                            }
                        };
                        r.setOnScrollChangeListener(paginationScrollListener);

                    } catch (Exception e) {
                        //skip
                    }

                }

                // Appends up to 50 more entries, starting at directoriessize, the first index not
                // yet shown. isloading is cleared on the last
                // iteration or once totitems is reached.
                private void loadMore(int directoriessize, ArrayList<imgdetails> imgdetailslist) {
                    isloading = true;
                    // Example: with totitems 120 and 101 entries shown, indices 101 to 119 are
                    // added. The remaining iterations meet the size check, so get never reads past
                    // the list.
                    for (int i = directoriessize; i < directoriessize + 50; i++) {

                        // Once directories reaches totitems, the remaining iterations only set the
                        // flags.
                        if (directories.size() == totitems) {
                            islastpage = true;
                            isloading = false;
                        } else {
                            if (i == directoriessize + 49) {
                                isloading = false;
                            }

                            directories.add(imgdetailslist.get(i));
                            diruris.add(imgdetailslist.get(i).getUri());
                            // Notifies at the index of the item just added.
                            gridadapter.notifyItemInserted(directories.size() - 1);
                        }
                    }
                }
            }, 2000);

        } else {
            Toast.makeText(getContext(), "Memory not readable.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns the file's byte size as a string: the SIZE column for content URIs, the file length
     * for file URIs, and null for other schemes or when the provider returns no row. Callers pass
     * the result to Long.parseLong, which throws on null.
     */
    private String getname(Uri u) {
        Cursor cursor = null;

        String uriString = u.toString();
        File myFile = new File(uriString);
        String path = myFile.getAbsolutePath();
        String displayName = null;

        if (uriString.startsWith("content://")) {
            try {
                cursor = getContext().getContentResolver().query(u, null, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));

                }


            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uriString.startsWith("file://")) {

            displayName = String.valueOf(myFile.length());
        }
        return displayName;
    }

    /**
     * True when shared storage is mounted, including read-only mounting.
     */
    private boolean isExternalstorageReadable() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The host must set this before any menu action or any show of the screen, since those paths
     * call it directly.
     */
    public void setCallbackinterface(Callbackinterface callbackinterface) {
        this.callbackinterface = callbackinterface;
    }

    /**
     * Turns dd/MM/yyyy into the day and month name, with the year appended when shortmonth is
     * true. Example: 07/03 becomes 07 Mar, followed by the year when it is appended. July is
     * spelled out in full, and an unknown month field gives the text null.
     */
    private String fordate(String f, boolean shortmonth) {
        String[] dates = f.split("/");
        String dayy = dates[0];
        String month = dates[1];
        String year = dates[2];
        switch (month) {
            case "1":
            case "01":
                month = "Jan";
                break;
            case "2":
            case "02":
                month = "Feb";
                break;
            case "3":
            case "03":
                month = "Mar";
                break;
            case "4":
            case "04":
                month = "Apr";
                break;
            case "5":
            case "05":
                month = "May";
                break;
            case "6":
            case "06":
                month = "Jun";
                break;
            case "7":
            case "07":
                month = "July";
                break;
            case "8":
            case "08":
                month = "Aug";
                break;
            case "9":
            case "09":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
            default:
                month = null;
                break;
        }
        String res;
        res = dayy + " " + month;
        res = shortmonth ? res + " " + year : res;
        return res;
    }

    /**
     * Opens the system content picker for any image type under request code 10.
     */
    private void selectimg() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 10);
    }

    /**
     * Hides the keyboard for the window that view belongs to.
     */
    private void hideSoftkeyyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Resizes a decoded bitmap off the main thread and saves the results on it. doInBackground
     * puts the fitted and small versions into fields and returns nothing. onPostExecute saves them
     * only when both exist.
     */
    private class backgroundimageresize extends AsyncTask {
        Bitmap bitmap, returnedbitmsp, smallbitmap;
        imgdetails imgdetailsglo;

        public backgroundimageresize(Bitmap bitmap, Bitmap returnebitmsp, imgdetails imgdetails) {
            this.bitmap = bitmap;
            this.returnedbitmsp = returnebitmsp;
            this.imgdetailsglo = imgdetails;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Object[] objects) {
            // Both versions come from the same source. The small one is a third of the fitted
            // size, not of the original.
            returnedbitmsp = resize(bitmap, "big");
            smallbitmap = resize(bitmap, "small");

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            if (returnedbitmsp != null && smallbitmap != null) {
                saveimage1(returnedbitmsp, smallbitmap, imgdetailsglo);
            }
        }
    }
}
