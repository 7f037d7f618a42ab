/*
 * Runs the home screen: a notes list shown as a vertical list or a two-column staggered grid, a
 * card of the nearest upcoming tasks, and a per-day focus checklist with a day strip for the
 * current month. Notes, day plans and recurring tasks are stored as Gson JSON in the posts,
 * todaylist and recurrings columns of datatable. The loaders read its first row; the savers update
 * every row and insert one when none exists. onCreateView binds the views and the theme, then
 * loads notes and upcoming tasks, and onResume and onHiddenChanged reload both through rsmemethod.
 * The host activity receives Bundles keyed by "type" through callbackinterface.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class HomeFragment extends Fragment {
    RecyclerView reclist;
    Callbackinterface callbackinterface;
    ArrayList<postdetails> posts;
    /**
     * Style most recently applied by setrecadapter, which copies the "style" preference into it.
     * getposts compares it with the preference to choose between refreshing the current adapter in
     * place and rebuilding it. The initial value equals neither "List" nor "Cards", so that
     * comparison fails until setrecadapter has run.
     */
    String CURRENT = "LIST";
    String TODAYFILENAME="today.txt";
    /**
     * Set to true at the end of getposts. rsmemethod reads it to choose between a first load,
     * which runs getposts("create") with no delay, and a refresh, which runs getposts("hide") plus
     * a save after 500 ms.
     */
    boolean loadedposts = false;
    View root;
    postadapter postadapter;
    postadapter.inter inter;
    RelativeLayout u;
    AppBarLayout ap12;
    postadapterstaggered postadapterstaggered;
    postadapterstaggered.inter inter1;
    String FILENAME="posts.txt";
    String todayname;
    /**
     * Becomes true once the closerem checkbox is tapped and is never reset in this class, so the
     * upcoming card stays hidden for the rest of this fragment instance. getUpcomingtasks,
     * setviewupcoming and both notes-page switches check it.
     */
    boolean closeremclicked=false;
    /**
     * Becomes true when the upcoming card is first revealed. Until then setviewupcoming waits 3000
     * ms before the reveal; afterwards it reveals at once, and switching to the notes page may
     * show the card again directly.
     */
    boolean createdfirst = false;
    sortedclassadapter sortedclassadapter,sortedclassadapter2;
    RecyclerView upcominglist,recuptsks;
    CoordinatorLayout relhome;
    String theme = "light";
    ArrayList<dateandtasks> sorted;
    ArrayList<parentclass> allist;
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;
    RelativeLayout topper,notesandup,relforuptasks,rel_focus;
    RecyclerView recfocus_main;
    CheckBox closerem,darktheme,uptsks,badgecheck,badgewall;
    /**
     * Pending notification card text, where "no" means none. rsmemethod plays animatecard(notf)
     * when it holds anything else, and animatecard sets it back to "no" when its last animation
     * ends.
     */
    String notf="no";
    focusadapter focusadapter;
    dateclass glodateclass;
    datesfocusadapter datesfocusadapter;
    /**
     * Every stored focus day, matched by name strings of the form "day month year". The entry at
     * currentpos belongs to the day shown in the focus list.
     */
    ArrayList<parentfocus> allfocus=new ArrayList<>();
    /**
     * Task list of the focus day on screen. It is passed to focusadapter's constructor and stored
     * in the allfocus entry at currentpos, so edits reach the saved data when allfocus is written.
     */
    ArrayList<taskclass> tasks= new ArrayList<>();
    sortedclassadapter.refresh refresh;
    LayoutInflater linflater;
    boolean purchased  = false;
    TextView maint,upcomtitle;
    View barb;
    SharedPreferences sharedPreferences;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Index into allfocus of the focus day on screen. It is set by generatethismonth and by the
     * day-strip callback, and the done and delete handlers use it to store tasks back.
     */
    int currentpos;
    public HomeFragment() {
        // Required empty public constructor
    }


    /**
     * Binding order matters here. settheme, greet, checknotes and the loaders all read views and
     * sharedPreferences bound in this method. settheme also binds closerem, which setviewupcoming
     * needs when getUpcomingtasks fills the upcoming card. Notes load before upcoming tasks, and
     * the empty-state check runs after both, using the tab state held by uptsks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.root =  inflater.inflate(R.layout.fragment_home, container,
                        false);
        linflater = inflater;
        sharedPreferences = getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        theme = sharedPreferences.getString("theme","light");
        darktheme = root.findViewById(R.id.darkmode);
        badgecheck=root.findViewById(R.id.badgecheck);
        badgewall= root.findViewById(R.id.badgewallnote);
        uptsks = root.findViewById(R.id.uptsks);
        reclist = root.findViewById(R.id.reclists);

        ((SimpleItemAnimator)reclist.getItemAnimator()).setSupportsChangeAnimations(false);
        ap12 = root.findViewById(R.id.ap12);
        u = root.findViewById(R.id.upcoming);
        relforuptasks = root.findViewById(R.id.relforuptasks);
        rel_focus = root.findViewById(R.id.rel_focus);
        recfocus_main = root.findViewById(R.id.recfocus_main);
        notesandup = root.findViewById(R.id.notesandupcom);
        maint = root.findViewById(R.id.maint);
        upcomtitle = root.findViewById(R.id.upcometitle);
        barb = root.findViewById(R.id.barb);
        // Posts a Runnable to barb, so the notes-menu icon is set up after the first layout pass
        // rather than now.
        checkmeasure();
        setclickfortabs();

        settheme();
        greet();
        // callbackinterface is null unless setCallbackinterface ran before the view was created.
        // In that case the host does not hear the starting theme here.
        if(callbackinterface!=null)
        {
            Bundle b = new Bundle();
            b.putString("type","theme");
            b.putString("theme",theme);
            callbackinterface.callbackinterface(b);

        }
        // Starts with an empty list so checks made before loading see no notes; getposts then
        // replaces it with the stored list.
        posts=new ArrayList<>();
        badgecheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(),BadgeActivity.class);
                startActivity(i);

            }
        });

        badgewall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(),NoteWallpaper.class);
                startActivity(i);
            }
        });
        darktheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendarkthememethod(v,inflater);
            }
        });


        uptsks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // The "create" mode builds the notes adapter once its listeners exist. getUpcomingtasks
        // then fills sorted and may show the upcoming card. checknotes runs after both, so the
        // empty-notes view reflects the loaded notes.
        getposts("create");
        getUpcomingtasks();
        checknotes(uptsks.isChecked());
        setViewObserver();

        // Main-thread handler that starts FreshMainActivity one second after creation. The
        // getContext check skips the launch when the fragment has been detached within that
        // second.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getContext()==null)
                {
                    return;
                }
                Intent i = new Intent(getContext(), FreshMainActivity.class);
                startActivity(i);
            }
        },1000);


        return root;

    }
    /**
     * Detects the soft keyboard by comparing the visible window frame with the full root height on
     * every layout pass. Example: a root height of 2000 px with the visible bottom at 1200 px
     * gives a gap of 800 px. That is above the 15 percent threshold of 300 px, so the keyboard
     * counts as open. isKeyboardShowing makes onKeyboardVisibilityChanged fire once per change
     * rather than on every layout.
     */
    private void setViewObserver() {
        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        root.getWindowVisibleDisplayFrame(r);
                        final int screenHeight = root.getRootView()
                                .getHeight();

                        // r.bottom is the position above soft keypad
                        // or device button.
                        // if keypad is shown, the r.bottom is smaller than
                        // that before.

                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            // keyboard is opened

                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                onKeyboardVisibilityChanged(true);
                            }
                        }
                        else {
                            // keyboard is closed

                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }
                    }
                });
    }

    /**
     * Hides the navigation view through Utils while the keyboard is open and shows it again when
     * the keyboard closes.
     */
    private void onKeyboardVisibilityChanged(boolean b) {
        if(b)
        {
            Utils.setNaviView(false);
        }
        else{
            Utils.setNaviView(true);

        }
    }

    /**
     * Last keyboard state seen by the layout listener. It starts false, matching a view created
     * without the keyboard.
     */
    boolean isKeyboardShowing = false;
    /**
     * Shows the focus toolbar and sets its listeners; each call replaces the previous listeners on
     * the same views. The edit button flips focusadapter's editing mode and rebinds the list, then
     * showvis switches the toolbar buttons.
     */
    private void showTopCd() {
        LinearLayout topcd = root.findViewById(R.id.topcd_main);
        topcd.setVisibility(View.VISIBLE);
        RelativeLayout addtaskfocus = root.findViewById(R.id.addtaskfocus_main);
        final RelativeLayout edit = root.findViewById(R.id.editfocus_main);
        RelativeLayout done = root.findViewById(R.id.donefocus_main);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusadapter.editing= !focusadapter.editing;
                focusadapter.notifyDataSetChanged();
                showvis();
            }
        });
        // Add enters editing mode and puts a blank Work task at index 0, unless the first task is
        // already blank. Example: tasks ["Buy milk"] become ["", "Buy milk"]. A second tap finds
        // the blank first entry and inserts nothing, so blank rows never stack.
        addtaskfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusadapter.editing=true;
                if(tasks.size()!=0)
                {
                    if(!tasks.get(0).getText().trim().equals(""))
                    {
                        taskclass n = new taskclass();
                        n.setChecked(false);
                        n.setText("");
                        n.setType("Work");
                        n.setSeperator(false);
                        tasks.add(0,n);
                        focusadapter.notifyItemInserted(0);
                    }
                }else {
                    taskclass n = new taskclass();
                    n.setChecked(false);
                    n.setText("");
                    n.setType("Work");
                    n.setSeperator(false);
                    tasks.add(0,n);
                    focusadapter.notifyItemInserted(0);

                }
                // Every row is rebound so all rows pick up editing mode, not only the new one.
                // Then the toolbar switches, and the empty-list placeholder is hidden because a
                // row now exists.
                loopall();
                showvis();
                RelativeLayout r  = root.findViewById(R.id.emptyv_main);
                if(r.getVisibility()==View.VISIBLE)
                {
                    r.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Calls notifyItemChanged for each index of focusadapter.list, which rebinds every row in
     * place.
     */
    private void loopall() {
        for(int i =0;i<focusadapter.list.size();i++)
        {
            focusadapter.notifyItemChanged(i);
        }
    }

    /**
     * Sets the toolbar buttons for the current state without touching listeners. Outside editing
     * mode, add is shown and edit appears only when tasks has entries. In editing mode only add is
     * shown. Done is hidden in every case.
     */
    private void showVis2() {
        RelativeLayout addtaskfocus = root.findViewById(R.id.addtaskfocus_main);
        RelativeLayout edit = root.findViewById(R.id.editfocus_main);
        RelativeLayout done = root.findViewById(R.id.donefocus_main);
        if(focusadapter.editing==false)
        {
            if(tasks!=null) {
                if (!tasks.isEmpty()) {
                    done.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                    addtaskfocus.setVisibility(View.VISIBLE);

                } else {
                    done.setVisibility(View.GONE);
                    edit.setVisibility(View.GONE);
                    addtaskfocus.setVisibility(View.VISIBLE);
                }
            }else {
                done.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
                addtaskfocus.setVisibility(View.VISIBLE);
            }
        }else{
            edit.setVisibility(View.GONE);
            done.setVisibility(View.GONE);
            addtaskfocus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Toggles between the edit and done buttons. If done is visible and editing has ended, done is
     * hidden and add is shown. If done is hidden, edit is hidden and done is shown. It is called
     * after each edit, add or done tap, so the buttons track focusadapter.editing.
     */
    private void showvis() {
        RelativeLayout addtaskfocus = root.findViewById(R.id.addtaskfocus_main);
        final RelativeLayout edit = root.findViewById(R.id.editfocus_main);
        final RelativeLayout done = root.findViewById(R.id.donefocus_main);
        if(done.getVisibility()==View.VISIBLE) {
            if(focusadapter.editing==false) {

                done.setVisibility(View.GONE);
                addtaskfocus.setVisibility(View.VISIBLE);
            }
        }else{
            edit.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
        }
        // Done finishes editing. A blank first task, as left by add, is dropped and editing flips
        // off. The live list is then stored in the current day's entry, the toolbar and empty view
        // are refreshed, allfocus is written through Utils and the keyboard is closed.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses trim, so a first task holding only spaces also counts as blank and is
                // removed.
                if(tasks.size()!=0) {
                    if (tasks.get(0).getText().trim().equals("")) {
                        tasks.remove(0);
                        focusadapter.notifyItemRemoved(0);
                    }
                }

                focusadapter.editing= !focusadapter.editing;
                focusadapter.notifyDataSetChanged();;
                // The live list is stored so that later changes to `tasks` reach the saved entry
                // on the next save.
                allfocus.get(currentpos).setTasks(tasks);
                showvis();
                checktasks();
                Utils.saveFocusindatabase(allfocus,getContext());
                Utils.hideSoftkeyyboard(getActivity(),done);

            }
        });
    }

    /**
     * Shows the empty-list placeholder and hides edit when tasks has no entries, otherwise the
     * reverse. tasks must be non-null here, since isEmpty is called on it.
     */
    private void checktasks() {
        RelativeLayout rel = root.findViewById(R.id.emptyv_main);
        RelativeLayout rel1 = root.findViewById(R.id.editfocus_main);

        if(tasks.isEmpty())
        {
            rel.setVisibility(View.VISIBLE);
            rel1.setVisibility(View.GONE);

        }else{
            rel.setVisibility(View.GONE);
            rel1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the focus toolbar together with the empty-list placeholder; used when leaving the
     * focus page.
     */
    private void hideTopCd() {
        LinearLayout topcd = root.findViewById(R.id.topcd_main);
        RelativeLayout re = root.findViewById(R.id.emptyv_main);
        re.setVisibility(View.GONE);
        topcd.setVisibility(View.GONE);

    }

    /**
     * Scrolls the nested scroll view smoothly to the top and expands the app bar, so the header is
     * fully visible again.
     */
    public void scrolltop() {
        NestedScrollView nestedScrollView = root.findViewById(R.id.nested);
        nestedScrollView.smoothScrollTo(0,0);
        AppBarLayout ap12= root.findViewById(R.id.ap12);
        ap12.setExpanded(true);

    }
    /**
     * Acts only when the clipboard holds a primary clip whose description lists plain text.
     */
    private void checkclip() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard.hasPrimaryClip())
        {
            ClipDescription description = clipboard
                    .getPrimaryClipDescription();
            if(description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
            {
                showpaste(clipboard);

            }
        }
    }

    /**
     * Reads the text of the first clip item and shows it in a toast. It then slides in the
     * notification card with "paste", which keeps the card's previous label and icon.
     */
    private void showpaste(ClipboardManager clipboard) {
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        if(copied!=null)
        {
            Toast.makeText(getContext(), copied,Toast.LENGTH_SHORT).show();
            animatecard("paste");
        }else{
            Toast.makeText(getContext(),"null",Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Opens the theme picker as a dropdown beside v, offset to the right by v's measured width.
     * One listener serves all four options. The popup is focusable, so a tap outside dismisses it.
     */
    private void opendarkthememethod(View v, LayoutInflater inflater) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.themchoose, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAsDropDown(v,v.getMeasuredWidth(),0);

        RelativeLayout l = popupView.findViewById(R.id.l);
        RelativeLayout d= popupView.findViewById(R.id.d);
        RelativeLayout r = popupView.findViewById(R.id.r);
        RelativeLayout red = popupView.findViewById(R.id.red);
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v1) {

                // Starts from the current theme, so a click from a view that matches none of the
                // four options reapplies it unchanged.
                String localtheme = theme;
                if (v1 == l) {
                    localtheme="light";
                }else if (v1 == d) {

                    localtheme="dark";
                }else if (v1 == r) {

                    localtheme= "book";
                }
                else if (v1 == red) {

                    localtheme= "red";
                }
                // Light and dark are free. Book and red need the "purchased" preference; without
                // it the purchase page opens and the theme stays as it was, with nothing saved.
                if(localtheme.equals("light")||localtheme.equals("dark"))
                {

                }else {
                    if(sharedPreferences.getBoolean("purchased",false))
                    {

                    }else{
                        Intent i = new Intent(getContext(), Purchasepage.class);
                        startActivity(i);
                        return;
                    }

                }
                // Applying a theme redraws this fragment, tells the host and stores the theme
                // under "theme" so onCreateView restores it. It then pushes the theme into each
                // existing adapter and rebinds. sortedclassadapter2 is kept on "dark" whatever the
                // choice, matching how setviewupcoming creates it.
                theme=localtheme;
                settheme();
                if(callbackinterface!=null)
                {
                    Bundle b = new Bundle();
                    b.putString("type","theme");
                    b.putString("theme",theme);
                    callbackinterface.callbackinterface(b);

                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("theme",theme);
                editor.apply();
                if(postadapter!=null)
                {
                    postadapter.theme = theme;
                    postadapter.notifyDataSetChanged();
                }

                if(postadapterstaggered!=null)
                {
                    postadapterstaggered.theme = theme;
                    postadapterstaggered.notifyDataSetChanged();

                }
                if(sortedclassadapter!=null)
                {
                    sortedclassadapter.theme = theme;
                    sortedclassadapter.notifyDataSetChanged();
                }
                if(sortedclassadapter2!=null) {
                    sortedclassadapter2.theme = "dark";
                    sortedclassadapter2.notifyDataSetChanged();
                }
                // Reruns both empty-state checks so their text colours and backgrounds pick up the
                // new theme.
                checksorted(uptsks.isChecked());
                checknotes(uptsks.isChecked());

                // The selected tab is the one at full alpha, since settabtext gives the other 0.6.
                // Restyling that tab keeps the selection while the colours change.
                if(maint.getAlpha()==1)
                {
                    settabtext(maint);

                }else{
                    settabtext(upcomtitle);

                }

                popupWindow.dismiss();

            }

        };;
        l.setOnClickListener(onclick);
        d.setOnClickListener(onclick);
        r.setOnClickListener(onclick);
        red.setOnClickListener(onclick);
    }

    /**
     * Runs after barb has been laid out. It sets the notes-menu checkbox icon to match the theme
     * and shows that checkbox in place of barb; a tap on it sends an "openr" bundle to the host.
     * The red theme matches neither branch, so the checkbox keeps the drawable it already had.
     */
    private void checkmeasure() {
        barb.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout rels = root.findViewById(R.id.choosernotes);
                DisplayMetrics displayMetrics =  new DisplayMetrics();
                getActivity().getWindow().getDecorView().getDisplay().getRealMetrics(displayMetrics);
                int width  = displayMetrics.widthPixels;
                int b = barb.getMeasuredWidth();
                int r = rels.getMeasuredWidth();
                CheckBox morecheck = root.findViewById(R.id.morecheck);
                if(theme.equals("light")||theme.equals("book"))
                {
                    morecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_black_24dp));
                }else if(theme.equals("dark"))
                {
                    morecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_white_24dp));

                }
                morecheck.setVisibility(View.VISIBLE);
                barb.setVisibility(View.GONE);
                morecheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callbackinterface!=null)
                        {
                            Bundle b =new Bundle();
                            b.putString("type","openr");
                            callbackinterface.callbackinterface(b);

                        }

                    }
                });

            }
        });
    }

    /**
     * One listener serves both tab titles, and recuptsks is looked up on the first tap. The notes
     * title opens the notes layout and the upcoming title opens the focus page. settabtext then
     * moves the highlight to the tapped title.
     */
    private void setclickfortabs() {
        View.OnClickListener onc = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setselecrtedtab(v);

            }

            public void setselecrtedtab(View view) {
                if(recuptsks==null)
                {
                    recuptsks = root.findViewById(R.id.recuptsks);
                }
                RelativeLayout relnesnup= root.findViewById(R.id.notesandupcom);
                if(view==maint)
                {
                    shownoteslayNew(relnesnup);
                }else if(view==upcomtitle)
                {
                    showFocusListPage(relnesnup);
                }
                settabtext(view);
            }

        };
        maint.setOnClickListener(onc);
        upcomtitle.setOnClickListener(onc);
    }


    /**
     * Switches to the notes page, leaving the focus list cleanly first. The keyboard is hidden,
     * keyboard placement is switched off, editing is reset with any blank first task dropped, and
     * the toolbar is hidden. uptsks is unchecked so later checks of its state treat the notes page
     * as active.
     */
    private void shownoteslayNew(RelativeLayout relnesnup) {
        Utils.hideSoftkeyyboard(getActivity(),recfocus_main);
        Utils.setKeboardPlacable(false,getContext(),getActivity());
        resetFocusEdit();
        hideTopCd();
        uptsks.setChecked(false);
        checksorted(false);
        checknotes(false);
        relnesnup.setVisibility(View.VISIBLE);
        rel_focus.setVisibility(View.GONE);
        rel_focus.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailexit));
        reclist.setVisibility(View.VISIBLE);
        reclist.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailenter));

        // The upcoming card returns only if it has been shown once and the user has not closed it.
        // setupcomingreminder then recomputes its contents for the current time.
        if(createdfirst)
        {
            if(!closeremclicked) {
                u.setVisibility(View.VISIBLE);
                u.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailenter));
            }
        }
        setupcomingreminder();

    }

    /**
     * Leaves editing mode and drops a first task whose text is exactly empty. Unlike the done
     * button this uses isEmpty without trim, so a first task made of spaces stays. It does nothing
     * before the focus adapter exists.
     */
    private void resetFocusEdit() {
        if(focusadapter!=null)
        {
            if(!focusadapter.list.isEmpty()) {
                if (focusadapter.list.get(0).getText().isEmpty())
                    focusadapter.list.remove(0);
            }
            focusadapter.editing = false;
            focusadapter.notifyDataSetChanged();
            checktasks();
        }
    }

    /**
     * Switches to the notes page from the upcoming-tasks layout relforuptasks. It handles the card
     * and the reminder as shownoteslayNew does, but without the focus-list cleanup.
     */
    private void shownoteslayOld(RelativeLayout relnesnup) {
        uptsks.setChecked(false);
        checksorted(false);
        checknotes(false);
        relnesnup.setVisibility(View.VISIBLE);
        relforuptasks.setVisibility(View.GONE);
        relforuptasks.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailexit));
        reclist.setVisibility(View.VISIBLE);
        reclist.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailenter));
        if(createdfirst)
        {
            if(closeremclicked==false) {
                u.setVisibility(View.VISIBLE);
                u.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailenter));
            }
        }
        setupcomingreminder();

    }

    /**
     * Switches to the focus page. Keyboard placement is turned on for editing tasks, any
     * unfinished edit is reset, and the notes and the upcoming card slide out. The focus data and
     * adapters are built on the first visit only, while focusadapter is still null; later visits
     * reuse them.
     */
    private void showFocusListPage(RelativeLayout relnesnup) {
        Utils.setKeboardPlacable(true,getContext(),getActivity());
        resetFocusEdit();
        uptsks.setChecked(true);
        relnesnup.setVisibility(View.GONE);
        reclist.setVisibility(View.GONE);
        reclist.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailexit));
        if(u.getVisibility()==View.VISIBLE)
        {
            u.setVisibility(View.GONE);
            u.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailexit));
        }
        if(focusadapter == null)
        {
            generatethismonth();
        }
        showTopCd();
        showVis2();

        rel_focus.setVisibility(View.VISIBLE);
        rel_focus.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailenter));


    }

    /**
     * Builds one dateclass per day of the current month for the day strip and selects today's
     * focus entry. The walk starts at day 1 and adds a day until the month changes, so a 30-day
     * month yields 30 entries. Monthint here is Calendar.MONTH, which counts from 0.
     */
    private void generatethismonth() {

        ArrayList<dateclass> days = new ArrayList<>();
        int selectedpos=0;
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH);

        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.DAY_OF_MONTH, 1);
        int month = c2.get(Calendar.MONTH);
        while (c2.get(Calendar.MONTH) == month) {

            // selectedpos is today's zero-based index in days, for example 13 when today is the
            // 14th.
            if (c2.get(Calendar.DAY_OF_MONTH) == today)
            {
                selectedpos= c2.get(Calendar.DAY_OF_MONTH)-1;
            }
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            int dayofweek = c2.get(Calendar.DAY_OF_WEEK);
            String strDate="";
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            switch (dayofweek)
            {
                case 1:
                    strDate = "Sun";
                    break;
                case 2:
                    strDate = "Mon";
                    break;
                case 3:
                    strDate = "Tue";
                    break;
                case 4:
                    strDate = "Wed";
                    break;
                case 5:
                    strDate = "Thur";
                    break;
                case 6:
                    strDate = "Fri";
                    break;
                case 7:
                    strDate = "Sat";
                    break;
            }
            dateclass ddaytemp = new dateclass();
            ddaytemp.setDayint(c2.get(Calendar.DAY_OF_MONTH));
            ddaytemp.setWeekday(strDate);
            ddaytemp.setWeekdayint(dayofweek);
            ddaytemp.setMonthint(c2.get(Calendar.MONTH));
            ddaytemp.setYearint(c2.get(Calendar.YEAR));
            days.add(ddaytemp);
            c2.add(Calendar.DATE, 1);

        }
        // Today's entry is keyed by day, month and year joined with spaces. A day of 5 and a month
        // value of 3 give "5 3 " followed by the year. The month value is whatever
        // Utils.generatedateclass stores.
        glodateclass = Utils.generatedateclass();
        todayname = glodateclass.getDayint()+" "+glodateclass.getMonthint()+" "+glodateclass.getYearint();
        // Loads every stored focus day through Utils. A null result becomes an empty list so the
        // search below can run.
        allfocus=  Utils.getallFocusfromdatabase(getContext());
        if(allfocus==null)
        {
            allfocus= new ArrayList<>();
        }
        if(allfocus!=null&&!allfocus.isEmpty())
        {
               boolean c4= false;

            // Linear search by name. A match reuses the stored tasks and dateclass and records the
            // entry's index. With no match, a new entry holding the current tasks list is appended
            // and currentpos points at the last index.
            for(int u = 0;u<allfocus.size();u++)
            {
                parentfocus parentfocus = allfocus.get(u);
                String name1 =parentfocus.getName();
                if(name1.equals(todayname))
                {
                    tasks = parentfocus.getTasks();
                    glodateclass = parentfocus.getDateclass();
                    todayname = parentfocus.getName();
                    currentpos=u;
                    c4=true;
                    break;
                }
            }
            if(c4==false)
            {
                parentfocus parentfocus = new parentfocus();
                parentfocus.setTasks(tasks);
                parentfocus.setDateclass(glodateclass);
                parentfocus.setName(todayname);
                allfocus.add(parentfocus);
                currentpos = allfocus.size()-1;
            }

        }else{
                   parentfocus parentfocus = new parentfocus();
                   parentfocus.setTasks(tasks);
                   parentfocus.setDateclass(glodateclass);
                   parentfocus.setName(todayname);
                   allfocus.add(parentfocus);
                   currentpos = 0;
        }
        // The task adapter is created before the day strip, since the strip's callback uses
        // focusadapter and checktasks uses tasks.
        setDateFocusadapter();
        setDaysSelectorAdapter(days,selectedpos);


    }


    /**
     * Builds the horizontal day strip. Its changedate callback moves the focus list to another
     * day, and glodateclass tells the adapter which day is selected.
     */
    private void setDaysSelectorAdapter(ArrayList<dateclass> days, int selectedpos) {
        RecyclerView recyclerView = root.findViewById(R.id.recdays_main);
         datesfocusadapter = new datesfocusadapter(getActivity(), getContext(), theme, days, new datesfocusadapter.inter() {
            @Override
            public void viewpagerScroll(boolean bool) {

            }

            @Override
            public void saveData() {

            }

            // On a day switch, the outgoing day's blank first task is dropped and all days are
            // saved before tasks changes, so that edit is stored under the old day's entry. The
            // new day's name is then looked up in allfocus, and a miss appends a new entry with a
            // fresh empty list.
            @Override
            public void changedate(int pos, int oldpos,dateclass dateclass) {
                if(tasks.size()!=0) {
                    if (tasks.get(0).getText().trim().equals("")) {
                        tasks.remove(0);
                        focusadapter.notifyItemRemoved(0);
                    }
                }
                focusadapter.notifyDataSetChanged();
                Utils.saveFocusindatabase(allfocus,getContext());
                 glodateclass = dateclass;;
                todayname= glodateclass.getDayint()+" "+glodateclass.getMonthint()+" "+glodateclass.getYearint();
                // tasks is cleared here, and each branch below assigns it again: either from the
                // matching stored entry or as a new empty list shared with a new entry.
                tasks= null;

                 // A day switch always ends editing mode. The new adapter therefore starts in view
                 // mode, and the done button is hidden further down.
                 focusadapter.editing =false;
                 boolean c4  = false;
                if(allfocus!=null&&!allfocus.isEmpty())
                {

                    for(int u = 0;u<allfocus.size();u++)
                    {
                        parentfocus parentfocus = allfocus.get(u);
                        String name1 =parentfocus.getName();
                        if(name1.equals(todayname))
                        {
                            currentpos=u;
                            tasks = parentfocus.getTasks();
                            glodateclass = parentfocus.getDateclass();
                            todayname = parentfocus.getName();
                            c4 =true;
                            break;
                        }
                    }
                    if(c4==false)
                    {
                        tasks= new ArrayList<>();
                        parentfocus parentfocus = new parentfocus();
                        parentfocus.setTasks(tasks);
                        parentfocus.setDateclass(dateclass);
                        parentfocus.setName(todayname);
                        allfocus.add(parentfocus);
                        currentpos = allfocus.size()-1;
                        glodateclass=dateclass;;
                    }

                }else{
                    tasks= new ArrayList<>();
                    parentfocus parentfocus = new parentfocus();
                    parentfocus.setTasks(tasks);
                    parentfocus.setDateclass(dateclass);
                    parentfocus.setName(todayname);
                    allfocus.add(parentfocus);
                    currentpos = allfocus.size()-1;
                    glodateclass=dateclass;;
                }
                // A new focusadapter is built for the new day's list, replacing the old one and
                // its touch helper. Only the old and new strip positions are rebound, so the
                // highlight moves without redrawing the whole strip.
                setDateFocusadapter();
                RelativeLayout done = root.findViewById(R.id.donefocus_main);
                done.setVisibility(View.GONE);
                checktasks();
                datesfocusadapter.dateclassglo = glodateclass;
                datesfocusadapter.notifyItemChanged(oldpos);
                datesfocusadapter.notifyItemChanged(pos);
            }
        },glodateclass);
        // Sets the empty placeholder for the day loaded by generatethismonth.
        checktasks();

        datesfocusadapter.dateclassglo = glodateclass;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(datesfocusadapter);
        // Scrolls the strip to today's position 500 ms after the adapter and layout manager set
        // just above are attached.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(selectedpos);
            }
        },500);



    }

    /**
     * Shows the full upcoming-task list in recuptsks, which must already be bound. The list
     * adapter is created once, when sorted exists; later calls only push the current theme.
     */
    private void showUpcomingTasksPage(RelativeLayout relnesnup) {
        uptsks.setChecked(true);
        relnesnup.setVisibility(View.GONE);
        reclist.setVisibility(View.GONE);
        reclist.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailexit));
        if(u.getVisibility()==View.VISIBLE)
        {
            u.setVisibility(View.GONE);
            u.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailexit));
        }
        checksorted(true);
        checknotes(true);
        relforuptasks.setVisibility(View.VISIBLE);
        relforuptasks.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dailenter));
        recuptsks.setHasFixedSize(true);
        recuptsks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        if(sortedclassadapter!=null)
        {
            sortedclassadapter.theme = theme;
            sortedclassadapter.notifyDataSetChanged();
        }else{

            // Completing a task in the full list saves both the day plans and the recurring tasks.
            // It then tells the host to refresh today and updates the home-screen widget through
            // Utils.
            refresh = new sortedclassadapter.refresh() {
                @Override
                public void ref(int pos,taskclass taskclass) {
                    savetodayfile();
                    savereccfile();
                    if(callbackinterface!=null)
                    {
                        Bundle b = new Bundle();
                        b.putString("type","refresh today");
                        callbackinterface.callbackinterface(b);
                    }
                    Utils.updateWidget(getContext());

                }
            };
            if(sorted!=null) {
                sortedclassadapter = new sortedclassadapter(getContext(), getActivity(), sorted, theme, refresh,"list");
                recuptsks.setAdapter(sortedclassadapter);
            }
        }
        ((SimpleItemAnimator)recuptsks.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Builds a focus adapter for the current tasks list, passing the "interval" preference with
     * "HOURLY" as its default. An ItemTouchHelper built from MyItemTouchHelper is attached for row
     * gestures, and the adapter keeps the helper through settouchhelper. Row saves write all days
     * through Utils.
     */
    private void setDateFocusadapter() {
        focusadapter = new focusadapter(getActivity(), getContext(), tasks, theme, recfocus_main,new focusadapter.check() {
            @Override
            public void opendail(int adapterPosition) {

            }

            @Override
            public void saveData(int pos) {
                Utils.saveFocusindatabase(allfocus,getContext());
            }

            @Override
            public void viewPagerScroll(boolean bool) {

            }

            // When a delete empties the list, editing mode ends, the keyboard closes and a copy of
            // tasks is stored in the current entry. Every delete then writes allfocus.
            @Override
            public void delete(taskclass taskclass) {
                if(focusadapter.list.size()==0)
                {

                    focusadapter.editing = !focusadapter.editing;
                    focusadapter.notifyDataSetChanged();
                    // A copy is stored here, so later changes to tasks do not reach this entry
                    // until the done button stores the live list again.
                    ArrayList<taskclass> e = new ArrayList<>(tasks);
                    allfocus.get(currentpos).setTasks(e);
                    showvis();
                    checktasks();
                    Utils.hideSoftkeyyboard(getActivity(),recfocus_main);

                }
                Utils.saveFocusindatabase(allfocus,getContext());;;
            }
        },"focus", sharedPreferences.getString("interval", "HOURLY"));
        recfocus_main.setHasFixedSize(false);
        recfocus_main.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recfocus_main.setAdapter(focusadapter);

        MyItemTouchHelper t = new MyItemTouchHelper(focusadapter,getContext(),theme);
        ItemTouchHelper ne = new ItemTouchHelper(t);

        focusadapter.settouchhelper(ne);
        ne.attachToRecyclerView(recfocus_main);

    }



    /**
     * Sorts the recurring tasks by todayclass's own ordering and writes them as JSON to the
     * recurrings column of every datatable row. A row is inserted when the update touched none.
     * mdatabase must already be open, which the loaders in getUpcomingtasks ensure.
     */
    private void savereccfile() {
        Collections.sort(reclistrecc);
        Gson gson = new Gson();
        String json = gson.toJson(reclistrecc);
        ContentValues contentValues = new ContentValues();
        contentValues.put("recurrings",json);
        int ro = mdatabase.update("datatable",contentValues,null,null);
        if(ro==0)
        {
            mdatabase.insert("datatable",null,contentValues);
        }
    }
    /**
     * Shows a greeting card at most once per part of the day. Today's date is stored as dd/MM/yyyy
     * under "greetdate". When the stored date differs, the three shown flags are cleared for the
     * new day.
     */
    private void greet() {
        final Calendar calendar = Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String df= format.format(calendar.getTime());
        String ad = sharedPreferences.getString("greetdate","new");
        SharedPreferences.Editor  editor = sharedPreferences.edit();
        editor.putString("greetdate",df);
        // With no stored date, the default "new" never equals a formatted date, so the flags are
        // also cleared on first run.
        if(ad.equals(df))
        {

        }else{
            editor.putBoolean("mor",false);
            editor.putBoolean("aft",false);
            editor.putBoolean("eve",false);
        }
        editor.apply();
        int time = calendar.get(Calendar.HOUR_OF_DAY);
        final int type;
        // Hours 0 to 11 give morning, 12 to 16 afternoon and 17 to 23 evening. Example: 16:45 has
        // HOUR_OF_DAY 16, so it is afternoon, while 17:00 is evening.
        if(time<12)
        {
            type=1;//morning
        }else if(time>=12&&time<=16)
        {
            type=2;//afternoon
        }else{
            type=3;//evening
        }
        boolean created =false;
        if(type==1)
        {
            created = sharedPreferences.getBoolean("mor",false);
        }else if(type==2)
        {
            created=sharedPreferences.getBoolean("aft",false);
        }else if(type==3)
        {
            created = sharedPreferences.getBoolean("eve",false);

        }
        if(created)
        {

        }else
        {
            // Evening uses white text on the night background with the moon image. Morning and
            // afternoon use the primary dark colour with the sun image.
            final CardView card  = root.findViewById(R.id.greeting);
            final TextView greet = root.findViewById(R.id.greettext);
            View obj = root.findViewById(R.id.greetobj);
            View back = root.findViewById(R.id.greetback);
            String s = null;
            if(type==1)
            {
                greet.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                obj.setBackground(getActivity().getDrawable(R.drawable.sun));
                back.setBackground(getActivity().getDrawable(R.drawable.morning));
                s = "Good Morning!";
            }else if(type==2)
            {
                greet.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                obj.setBackground(getActivity().getDrawable(R.drawable.sun));
                back.setBackground(getActivity().getDrawable(R.drawable.afternoon));
                s = "Good Afternoon!";

            }else if(type==3)
            {
                greet.setTextColor(Color.WHITE);
                obj.setBackground(getActivity().getDrawable(R.drawable.moon));
                back.setBackground(getActivity().getDrawable(R.drawable.night));
                s = "Good Evening!";

            }
            greet.setText(s);
            // After 500 ms the card drops from 500 px above its place to 50 px below it in 300 ms
            // and settles to 0 in 150 ms. It holds for 2 s, dips to 50 and rises back to -500 in
            // 300 ms. A translationZ of 100 lifts it above other views, and the last step returns
            // it to 0.
            card.postDelayed(new Runnable() {
                @Override
                public void run() {
                    card.setTranslationY(-500);
                    card.setTranslationZ(100);
                    card.animate().translationY(50).setDuration(300).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            card.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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
                            card.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    card.animate().translationY(50).setDuration(150).setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            card.animate().translationY(-500).translationZ(0).setDuration(300).setListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {

                                                }

                                                // The shown flag for the current part of the day is
                                                // written in the last animation's end callback, not
                                                // when the card appears.
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    SharedPreferences.Editor  editor2 = sharedPreferences.edit();

                                                    if(type==1)
                                                    {
                                                        editor2.putBoolean("mor",true);

                                                    }else if(type==2)
                                                    {
                                                        editor2.putBoolean("aft",true);

                                                    }else if(type==3)
                                                    {
                                                        editor2.putBoolean("eve",true);

                                                    }
                                                    editor2.apply();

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
                            },2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            },500);

        }

    }




    /**
     * Colours both tab titles for the theme and highlights view: full alpha and the underline
     * drawable for it, alpha 0.6 and a transparent background for the other. settheme and the
     * theme picker later read that alpha to tell which tab is selected. An unmatched theme keeps
     * the default underline and the titles' current colours.
     */
    public void settabtext(View view)
    {
        Drawable d = getActivity().getDrawable(R.drawable.linebackgrund);
        if(theme.equals("light"))
        {
             d = getActivity().getDrawable(R.drawable.linebackgrund);
            maint.setTextColor(Color.BLACK);
            upcomtitle.setTextColor(Color.BLACK);

        }else if(theme.equals("dark")||theme.equals("red"))
        {
             d = getActivity().getDrawable(R.drawable.linebackgrundwhite);
            maint.setTextColor(Color.WHITE);
            upcomtitle.setTextColor(Color.WHITE);
        }
        else if(theme.equals("book"))
        {
             d = getActivity().getDrawable(R.drawable.linebackgrundgreen);
            maint.setTextColor(getActivity().getColor(R.color.pagetitle));
            upcomtitle.setTextColor(getActivity().getColor(R.color.pagetitle));

        }
        if (view==maint) {
            maint.setAlpha(1);
            maint.setBackground(d);
            upcomtitle.setAlpha((float) 0.6);
            upcomtitle.setBackgroundColor(Color.TRANSPARENT);
        }else if(view==upcomtitle)
        {
            upcomtitle.setAlpha(1);
            upcomtitle.setBackground(d);
            maint.setAlpha((float) 0.6);
            maint.setBackgroundColor(Color.TRANSPARENT);

        }


    }

    /**
     * Chooses the uptsks icon from its checked state and the theme. It uses the day-view icon when
     * checked and the notes icon otherwise, black for light and book and white for any other
     * theme.
     */
    private void setchecked()
    {
        if(uptsks.isChecked())
        {
            if(theme.equals("light")||theme.equals("book"))
            {
                uptsks.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_view_day_black_24dp));

            }else{
                uptsks.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_view_day_white_24dp));
                }
        }else{
            if(theme.equals("light")||theme.equals("book"))
            {
                uptsks.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_black_24dp));

            }else{
                uptsks.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_white_24dp));
            }

        }
    }
    /**
     * Styles the add-note button and decides whether the empty-notes view shows. Callers pass the
     * checked state of uptsks or a fixed value; true means the other page is showing, so the view
     * is hidden. A tap on the button sends "open addnote" to the host.
     */
    public void checknotes(boolean b)
    {
        final RelativeLayout lin = root.findViewById(R.id.addfromnon);
        RelativeLayout nonotes = root.findViewById(R.id.nonotes);
        TextView plln = root.findViewById(R.id.plln);
        // Converts 20 dp to pixels with the system display density, for example 55 px at density
        // 2.75. The vertical padding is half of it.
        final int padd =(int)(20 * Resources.getSystem().getDisplayMetrics().density);

        if(theme.equals("light"))
        {
            plln.setTextColor(getActivity().getColor(R.color.b1));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        }else if(theme.equals("dark"))
        {
            plln.setTextColor(getActivity().getColor(R.color.googlewhite));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        }else if(theme.equals("book"))
        {
            plln.setTextColor(getActivity().getColor(R.color.pagetitle));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));

        }

        lin.setPadding(padd,padd/2,padd,padd/2);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callbackinterface!=null)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("type","open addnote");
                    callbackinterface.callbackinterface(bundle);
                }

            }
        });
        if(b==false)
        {
            Utils.setKeboardPlacable(true,getContext(),getActivity());
            if(posts!=null)
            {
                // The empty view also appears when every note is archived. Example: 3 notes with 3
                // archived give a count of 3, equal to the size, so the view shows; 2 archived out
                // of 3 hide it. The enter animation and bars run only when the view was not
                // already visible, so repeated checks do not replay them.
                if(posts.isEmpty())
                {
                    if(nonotes.getVisibility()!=View.VISIBLE)
                    {
                        nonotes.setVisibility(View.VISIBLE);
                        nonotes.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailenter));
                        vanims(1);
                    }
                }else{
                    int count = 0;
                    for(int i =0;i<posts.size();i++)
                    {
                        if(posts.get(i).archived)
                        {
                            count++;
                        }
                    }
                    if(count==posts.size())
                    {
                        if(nonotes.getVisibility()!=View.VISIBLE)
                        {
                            nonotes.setVisibility(View.VISIBLE);
                            nonotes.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailenter));
                            vanims(1);
                        }

                    }else{
                        nonotes.setVisibility(View.GONE);

                    }
                }

            }else{
                Utils.setKeboardPlacable(false,getContext(),getActivity());
                if(nonotes.getVisibility()!=View.VISIBLE)
                {
                    nonotes.setVisibility(View.VISIBLE);
                    nonotes.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dailenter));
                    vanims(1);
                }

            }
        }else{
            nonotes.setVisibility(View.GONE);

        }
    }


    /**
     * Sizes and plays the empty-state bars. Text size is an eleventh of the screen height in
     * pixels: 2200 px gives 200 px for plln, 185 px for pll and bars 240 px tall. Line heights use
     * setLineHeight, which needs API 28. A t of 1 picks the bars of the empty-notes view; any
     * other value picks those of the empty-upcoming view.
     */
    private void vanims(int t)
    {
        TextView plln = root.findViewById(R.id.plln);
        TextView pll = root.findViewById(R.id.pll);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int desiredsize = height/11;
        int desiredh = desiredsize+40;

        if(Build.VERSION.SDK_INT>=28)
        {
            plln.setLineHeight(desiredsize+5);
            pll.setLineHeight(desiredsize-20);
        }

        plln.setTextSize(TypedValue.COMPLEX_UNIT_PX,desiredsize);
        pll.setTextSize(TypedValue.COMPLEX_UNIT_PX,desiredsize-15);

        View f1,f2,f3,f4;
        if(t==1)
        {
            f1 = root.findViewById(R.id.f1);
            f2 = root.findViewById(R.id.f2);
            f3 = root.findViewById(R.id.f3);
            f4 = root.findViewById(R.id.f4);
        }else
            {
            f1 = root.findViewById(R.id.f11);
            f2 = root.findViewById(R.id.f22);
            f3 = root.findViewById(R.id.f33);
            f4 = root.findViewById(R.id.f44);
        }
        View ff = null;
        // Sets each bar's height. n runs from 0 to 4, and n equal to 4 matches no branch, so f4 is
        // sized a second time.
        for(int n =0;n<5;n++)
        {
            if(n==0)
            {
                ff=f1;
            }else if(n==1)
            {
                ff=f2;
            }else if(n==2)
            {
                ff=f3;
            }else if(n==3)
            {
                ff=f4;
            }
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ff.getLayoutParams();
            param.height =desiredh;
            ff.setLayoutParams(param);

        }
        // The four bars sweep one after another, starting at 500, 800, 1100 and 1400 ms. Each
        // becomes visible and stretches to 1000 times its width over 500, 400, 300 or 200 ms. It
        // then shrinks back over 500 ms and is hidden again.
        final View finalf = f1;
        f1.postDelayed(new Runnable() {
            @Override
            public void run() {

                int samewidth = finalf.getMeasuredWidth();
                finalf.setVisibility(View.VISIBLE);
                finalf.animate().scaleX(1000f).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finalf.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finalf.animate().scaleX(1).setDuration(500).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        finalf.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        },0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        },500);

        final View finalF2 = f2;
        f2.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalF2.setVisibility(View.VISIBLE);
                finalF2.animate().scaleX(1000f).setDuration(400).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finalF2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finalF2.animate().scaleX(1).setDuration(500).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        finalF2.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        },0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        },800);
        final View finalF3 = f3;
        f3.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalF3.setVisibility(View.VISIBLE);
                finalF3.animate().scaleX(1000f).setDuration(300).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finalF3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finalF3.animate().scaleX(1).setDuration(500).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        finalF3.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        },0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        },1100);
        final View finalF4 = f4;
        f4.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalF4.setVisibility(View.VISIBLE);
                finalF4.animate().scaleX(1000f).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finalF4.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finalF4.animate().scaleX(1).setDuration(500).setListener(null).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        finalF4.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        },0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        },1400);

    }
    /**
     * Same pattern as checknotes, for upcoming tasks. b true means the upcoming page is active, so
     * the empty view noup shows and the bars play when sorted is null or empty; b false hides it.
     * Keyboard placement follows b. A tap on the button sends "open add" to the host.
     */
    public void checksorted(boolean b)
    {
        final RelativeLayout lin = root.findViewById(R.id.addfromno);
        RelativeLayout noup = root.findViewById(R.id.noup);
        TextView plln = root.findViewById(R.id.pll);
        final int padd =(int)(20 * Resources.getSystem().getDisplayMetrics().density);

        if(theme.equals("light"))
        {
            plln.setTextColor(getActivity().getColor(R.color.b1));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        }else if(theme.equals("dark"))
        {
            plln.setTextColor(getActivity().getColor(R.color.googlewhite));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheck));


        }else if(theme.equals("book"))
        {
            plln.setTextColor(getActivity().getColor(R.color.pagetitle));
            lin.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
        }

        lin.setPadding(padd,padd/2,padd,padd/2);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callbackinterface!=null)
                {
                    Bundle b = new Bundle();
                    b.putString("type","open add");
                    callbackinterface.callbackinterface(b);

                }

            }
        });

        if(b)
        {
            Utils.setKeboardPlacable(true,getContext(),getActivity());
            if(sorted!=null) {
                if (sorted.isEmpty()) {
                    noup.setVisibility(View.VISIBLE);
                    vanims(2);
                } else {
                    noup.setVisibility(View.GONE);

                }
            }else{
                noup.setVisibility(View.VISIBLE);
                vanims(2);
            }
        }else {
            Utils.setKeboardPlacable(false,getContext(),getActivity());
            noup.setVisibility(View.GONE);
        }
    }

    /**
     * Picks what the upcoming card shows: the first entry of sorted that lies in the future, plus
     * the entries right after it with the same date and time. Each entry's date and time is
     * rebuilt in a Calendar with seconds and milliseconds cleared. Its month is passed straight to
     * Calendar.set, where January is 0.
     */
    private void setupcomingreminder() {
        ArrayList<dateandtasks> upcomingclass = new ArrayList<>();
        Calendar n = Calendar.getInstance();
        Calendar n1 = Calendar.getInstance();

        if(sorted!=null){
            boolean restric = false;
            for(int i =0;i<sorted.size();i++) {
                dateandtasks sortedclass = sorted.get(i);
                dateclass ddclass = sortedclass.getDateclass();
                Calendar n2 = Calendar.getInstance();
                n2.set(Calendar.MILLISECOND,0);
                int minint = sortedclass.getMinint();
                n2.set(ddclass.getYearint(), ddclass.getMonthint(), ddclass.getDayint(), sortedclass.getTimeint(), minint,0);
                // Example: at 10:15, with entries at 9:00, 11:00, 11:00 and 12:00 on today's date,
                // 9:00 is skipped and both 11:00 entries are kept; 12:00 stops the walk.
                if(n2.after(n))
                {


                    if (restric==false) {
                        upcomingclass.add(sortedclass);
                        restric=true;
                        n1= n2;
                    } else {
                        if(n2.equals(n1)) {
                            upcomingclass.add(sortedclass);
                            n1 = n2;
                        }else {
                            // Setting i to the last index makes the loop's increment end it, so no
                            // later entry is examined.
                            i= sorted.size()-1;

                        }

                    }

                }
            }


        }
        setviewupcoming(upcomingclass);

    }
    /**
     * Fills the upcoming card; the recycler setup happens once. For a non-empty list, the "+N
     * tasks more" toggle is set up after layout. The list adapter is created on first use and
     * given the new list on each call, and the card is revealed unless it was closed.
     */
    private void setviewupcoming(final ArrayList<dateandtasks> upcomingclass)
    {
        final NestedScrollView nested=root.findViewById(R.id.nested);
        if(upcominglist==null)
        {
            upcominglist = root.findViewById(R.id.uplist);
            upcominglist.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            upcominglist.setHasFixedSize(false);
            ((SimpleItemAnimator)upcominglist.getItemAnimator()).setSupportsChangeAnimations(false);

        }
        if(!upcomingclass.isEmpty())
        {


            upcominglist.post(new Runnable() {
                @Override
                public void run() {


                    final RelativeLayout lay = root.findViewById(R.id.morelay);
                    final TextView pl = root.findViewById(R.id.plusmore);
                    int toadd=0;
                    // Lists of 1 or 2 entries give 0 extra and hide the toggle. Five entries give
                    // 3 extra and the text "+3 tasks more.", while three entries give 1 extra and
                    // the singular "+1 task more.".
                    if(upcomingclass.size()>2)
                    {
                        int diff = upcomingclass.size()-2;
                        toadd = diff;
                    }else if(upcomingclass.size()==1)
                    {
                        int diff =  upcomingclass.size() -1;
                        toadd = diff;
                    }else if(upcomingclass.size()==0)
                    {
                        int diff = upcomingclass.size();
                        toadd = diff;

                    }
                    if(toadd!=0) {
                        // While the list is expanded the label reads "Collapse " and is left
                        // alone, so a refresh does not replace the expanded state's label.
                        if(!pl.getText().equals("Collapse ")) {
                            if(toadd==1)
                            {
                                pl.setText("+" + toadd + " task more.");

                            }else{
                                pl.setText("+" + toadd + " tasks more.");

                            }
                        }
                        lay.setVisibility(View.VISIBLE);
                        final int finalToadd = toadd;
                        // Toggles the expand flag of sortedclassadapter2 and rebinds the list
                        // inside a 400 ms bounds transition. The arrow turns to 180 degrees when
                        // expanding and to 0 when collapsing. The label fades out over 200 ms and
                        // takes its new text. Its width then animates from the old measured width
                        // to the current one over 200 ms, and it fades back in.
                        lay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int startw = pl.getMeasuredWidth();
                                final int w = startw;
                                final ImageView expand = root.findViewById(R.id.expand);
                                int rotation=0;
                                final String temptext;
                                if(sortedclassadapter2.expand) {
                                    rotation=0;
                                    sortedclassadapter2.expand = false;
                                    temptext = "+" + finalToadd + " tasks more.";
                                }else{
                                    rotation=180;
                                    temptext="Collapse ";
                                    sortedclassadapter2.expand = true;
                                }

                                sortedclassadapter2.notifyDataSetChanged();
                                TransitionManager.beginDelayedTransition(nested,new ChangeBounds().setDuration(400));

                                expand.animate().rotation(rotation).setDuration(400);

                                pl.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        pl.setText(temptext);
                                        ValueAnimator va = ValueAnimator.ofInt(w, pl.getMeasuredWidth());
                                        int mDuration = 200; //in millis
                                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                int vl = (int) animation.getAnimatedValue();
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pl.getLayoutParams();
                                                params.width = vl;
                                                pl.setLayoutParams(params);
                                            }
                                        });

                                        va.setDuration(mDuration);
                                        va.start();
                                        pl.animate().alpha(1).setDuration(200).setListener(null);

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
                    }else{
                        lay.setVisibility(View.GONE);
                    }
                }
            });


            // Created on first use with a fixed "dark" theme and no refresh callback; the callback
            // is set right after. Completing a task here saves the day plans but not the recurring
            // tasks, tells the host to refresh today and updates the widget.
            if (sortedclassadapter2 == null) {
                sortedclassadapter2  = new sortedclassadapter(getContext(), getActivity(), upcomingclass, "dark", null,"not list");
                sortedclassadapter2.refresh = new sortedclassadapter.refresh() {
                    @Override
                    public void ref(int pos, taskclass taskclass) {
                        savetodayfile();
                        if(callbackinterface!=null)
                        {
                            Bundle b = new Bundle();
                            b.putString("type","refresh today");
                            callbackinterface.callbackinterface(b);
                        }
                        Utils.updateWidget(getContext());

                    }
                };
                upcominglist.setAdapter(sortedclassadapter2);
                ((SimpleItemAnimator)upcominglist.getItemAnimator()).setSupportsChangeAnimations(false);

            }
            sortedclassadapter2.list = upcomingclass;
            sortedclassadapter2.notifyDataSetChanged();

            // The reveal is skipped after the user has closed the card. The first reveal waits 3 s
            // and later ones run at once. The posted task returns early when the fragment is
            // detached or the card is already visible, and sets createdfirst when it does reveal.
            if(closeremclicked==false)
            {
                int delay = 0;
                if(!createdfirst)
                {
                     delay = 3000;
                }
                u.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(getContext()==null)
                        {
                            return;
                        }
                        if(u.getVisibility()==View.VISIBLE) {

                            return;
                        }
                        u.setVisibility(View.VISIBLE);
                        u.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enter));

                        TransitionManager.beginDelayedTransition(nested,new ChangeBounds().setDuration(400));

                        createdfirst=true;
                    }
                },delay);
            }
            // Closing hides the card with a bounds transition that starts after 400 ms. It then
            // sets closeremclicked, so no later call shows the card again.
            closerem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    u.setVisibility(View.GONE);
                    u.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.exit));
                    TransitionManager.beginDelayedTransition(nested,new ChangeBounds().setDuration(400).setStartDelay(400));

                    closeremclicked=true;

                }
            });

        }



    }
    /**
     * Sorts the day plans by parentclass's own ordering and writes them as JSON to the todaylist
     * column of every datatable row. A row is inserted when none was updated. It needs mdatabase
     * from an earlier load.
     */
    private void savetodayinSQL() {
        Collections.sort(allist);
        Gson gson = new Gson();
        String json = gson.toJson(allist);
        ContentValues contentValues = new ContentValues();
        contentValues.put("todaylist",json);
        int ro = mdatabase.update("datatable",contentValues,null,null);
        if(ro==0)
        {
            mdatabase.insert("datatable",null,contentValues);
        }

    }
    /**
     * Saving the day plans goes through here, and it only delegates to the SQL save.
     */
    private void savetodayfile() {
        savetodayinSQL();
    }
    /**
     * Opens the writable database and keeps it in mdatabase for all later saves, then reads
     * todaylist from the first row. With no rows, allist keeps its earlier value. A null column
     * makes Gson return null, which getUpcomingtasks replaces with an empty list.
     */
    private void getUpcomingfromSQL() {
        if(mdatahelper==null) mdatahelper = new datahelper(getContext());
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor cursor = mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            String todaylist= cursor.getString(cursor.getColumnIndex("todaylist"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<parentclass>>(){}.getType();
            allist = gson.fromJson(todaylist,type);
        }
        if(cursor.isClosed())
        {

        }else{
            cursor.close();
        }
    }
    /**
     * Rebuilds sorted, the flat list of upcoming tasks. Day plans dated today or later are kept,
     * and each plan's hourly and half-hour tasks become one dateandtasks per task. Recurring tasks
     * are added for today, and the upcoming card is refreshed unless it was closed. sorted is a
     * new list on every call, so any adapter holding the old one needs it assigned again.
     */
    private void getUpcomingtasks() {
        getUpcomingfromSQL();
        reclistrecc =getreccfromSQL();
        if(reclistrecc==null)
        {
            reclistrecc  = new ArrayList<>();
        }
        Collections.sort(reclistrecc);
        if (allist == null) {
            allist = new ArrayList<>();
        }
        Collections.sort(allist);
        Calendar cal = Calendar.getInstance();
        int hour=cal.get(Calendar.HOUR_OF_DAY);
        int min=cal.get(Calendar.MINUTE);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        dateclass todaydate = gettodaydateclass();
        sorted = new ArrayList<>();
        if (!allist.isEmpty()) {
            // days from today onwards
            ArrayList<parentclass> keeplist = new ArrayList<>();
            // Keeps plans from a later year, from a later month this year, or from today or later
            // this month. Stored months are compared with Calendar.MONTH, which counts from 0.
            // Example, with today the 10th of month 3: day 9 of month 3 is dropped, while day 10
            // of month 3 and day 1 of month 4 are kept.
            for (int i = 0; i < allist.size(); i++) {
                parentclass parentclass = allist.get(i);
                dateclass dateclass = parentclass.getDateclass();
                int day1 = dateclass.getDayint();
                int month1 = dateclass.getMonthint();
                if (dateclass.getYearint() > year) {
                    keeplist.add(parentclass);
                } else if (dateclass.getYearint() == year) {
                    if (month1 >= month) {
                        if (month1 == month) {
                            if (day1 >= day) {
                                keeplist.add(parentclass);
                            }
                        } else//month1>month
                        {
                            keeplist.add(parentclass);
                        }
                    }
                }
            }

            for (int i = 0; i < keeplist.size(); i++) {
                parentclass parentclass = keeplist.get(i);
                dateclass dateclass = parentclass.getDateclass();
                ArrayList<todayclass> todaylist = parentclass.getTodaylist();

                for (int m = 0; m < todaylist.size(); m++) {
                    todayclass todaystodo = todaylist.get(m);
                        // Hour-slot tasks get minute 0 and is30 false.
                        if(todaystodo.getTasklist()!=null&&todaystodo.getTasklist().size()!=0) {
                            for (int u = 0; u < todaystodo.getTasklist().size(); u++) {
                                dateandtasks datevstasks = new dateandtasks();
                                datevstasks.setDateclass(dateclass);
                                datevstasks.setTime(todaystodo.getTime());
                                datevstasks.setTimeint(todaystodo.getTimeint());
                                int min2 = 0;

                                datevstasks.setMinint(min2);
                                int hour2 = todaystodo.getTimeint();

                                datevstasks.setTaskclass((taskclass) todaystodo.getTasklist().get(u));
                                datevstasks.setIs30(false);
                                sorted.add(datevstasks);

                            }

                        }
                        if(todaystodo.getTasklist30()!=null&&todaystodo.getTasklist30().size()!=0) {
                            for (int u = 0; u < todaystodo.getTasklist30().size(); u++) {
                                dateandtasks datevstasks = new dateandtasks();
                                // Half-hour tasks reuse the hour text with ":30" inserted before
                                // its second space-separated part, so "9 AM" becomes "9:30 AM".
                                // The text needs at least one space, or the [1] index throws.
                                datevstasks.setTime(todaystodo.getTime().split(" ")[0]+":30 "+todaystodo.getTime().split(" ")[1]);
                                datevstasks.setTimeint(todaystodo.getTimeint());
                                datevstasks.setMinint(30);

                                datevstasks.setDateclass(dateclass);
                                datevstasks.setTaskclass((taskclass) todaystodo.getTasklist30().get(u));
                                datevstasks.setIs30(true);
                                sorted.add(datevstasks);
                            }

                        }
                    }
                    // Recurring tasks are added inside the per-plan loop. With checktoday false,
                    // callcheckrec returns at once unless this plan is today's, so recurring tasks
                    // join today's plan only.
                    callcheckrec(reclistrecc,dateclass,day,month,true,todaydate,false);
                }
            // When no plan is kept, recurring tasks go onto a fresh today date whose month is
            // reset to Calendar.MONTH. That is the 0-based form used by the stored plans and by
            // setupcomingreminder.
            if(keeplist.isEmpty())
            {
                dateclass todayzero = gettodaydateclass();
                todayzero.setMonthint(month);
                callcheckrec(reclistrecc, todayzero, day, month, true,todaydate,true);
            }
            if (!closeremclicked) {
                setupcomingreminder();
            }
        }else{
            // With no stored plans at all, recurring tasks are added for today directly, and
            // setupcomingreminder is not called from here.
            callcheckrec(reclistrecc, todaydate, day, month, true,todaydate,true);

        }
        
    }

    /**
     * Builds today's dateclass with the weekday name and number, the month name, and a month
     * number from Calendar.MONTH plus one. That number counts from 1, unlike the months built in
     * generatethismonth. The month name comes from the MM part of a dd/MM/yyyy string, so "03"
     * gives "March".
     */
    private dateclass gettodaydateclass() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        Calendar c = Calendar.getInstance();
        int dayofweek = c.get(Calendar.DAY_OF_WEEK);
        String strDate="";
        switch (dayofweek)
        {
            case 1:
                strDate = "Sun";
                break;
            case 2:
                strDate = "Mon";
                break;
            case 3:
                strDate = "Tue";
                break;
            case 4:
                strDate = "Wed";
                break;
            case 5:
                strDate = "Thur";
                break;
            case 6:
                strDate = "Fri";
                break;
            case 7:
                strDate = "Sat";
                break;
        }
        String yourDate = format.format(c.getTimeInMillis());
        String month = yourDate.split("/")[1];
        String monthstring=null;
        switch (month)
        {
            case "1":
            case "01":
                monthstring="Jan";
                break;
            case "2":
            case "02":
                monthstring="Feb";
                break;
            case "3":
            case "03":

                monthstring="March";
                break;
            case "4":
            case "04":
                monthstring="April";

                break;
            case "5":
            case "05":
                monthstring="May";

                break;
            case "6":
            case "06":
                monthstring="June";

                break;
            case "7":
            case "07":
                monthstring="July";

                break;
            case "8":
            case "08":
                monthstring="August";

                break;
            case "9":
            case "09":
                monthstring="Sep";

                break;
            case "10":
                monthstring="Oct";

                break;
            case "11":
                monthstring="Nov";

                break;
            case "12":
                monthstring="Dec";

                break;
        }
        dateclass dateclass= new dateclass();
        dateclass.setWeekday(strDate);
        dateclass.setDayint(c.get(Calendar.DAY_OF_MONTH));
        dateclass.setMonthint(c.get(Calendar.MONTH)+1);
        dateclass.setYearint(c.get(Calendar.YEAR));
        dateclass.setMonthstring(monthstring);
        dateclass.setWeekdayint(dayofweek);
        return dateclass;
    }
    /**
     * Recurring task templates, loaded from the recurrings column by getUpcomingtasks and written
     * back, sorted, by savereccfile.
     */
    ArrayList<todayclass> reclistrecc;

    /**
     * Adds the recurring tasks due today to sorted under parentclass. Unless checktoday is true,
     * it first requires parentclass to be today. todaydate's month counts from 1 and the stored
     * plans' months from 0, hence the minus one. Every call in this class passes todayscreen as
     * true.
     */
    private void callcheckrec(ArrayList<todayclass> reclistrecc, dateclass parentclass, int day, int month, boolean todayscreen, dateclass todaydate,boolean checktoday) {

        if(checktoday==false) {
            if (todaydate.getDayint() == parentclass.getDayint()
                    && todaydate.getMonthint() - 1 == parentclass.getMonthint()
                    && todaydate.getYearint() == parentclass.getYearint()) {

            } else {
                return;
            }
        }
        // A template applies when one of its checked days has today's weekday number. checknots
        // counts down once per checked day, so it stays 7 when none are checked, which means every
        // day. Example: Monday and Wednesday checked on a Tuesday give checknots 5 and checked
        // false, so the template is skipped.
        for(int a =0;a<reclistrecc.size();a++)
        {
            boolean checked=false;
            int checknots=7;
            for(int u =0;u<reclistrecc.get(a).getDaylist().size();u++)
            {
                if(reclistrecc.get(a).getDaylist().get(u).getCalday()== todaydate.getWeekdayint())
                {

                }else{
                    continue;
                }
                if(reclistrecc.get(a).getDaylist().get(u).isIschecked())
                {
                    checked=true;

                }

            }
            for(int f =0;f<reclistrecc.get(a).getDaylist().size();f++)
            {
                if(reclistrecc.get(a).getDaylist().get(f).isIschecked())
                {

                    checknots = checknots-1;
                }

            }
            // no day selected means every day
            if(checknots==7)
            {
                checked = true;
            }
            if(checked) {

                if (reclistrecc.get(a).getTasklist()!=null) {
                    for (int i = 0; i < reclistrecc.get(a).getTasklist().size(); i++) {
                        dateandtasks sorted1 = new dateandtasks();
                        String time = reclistrecc.get(a).getTime();
                        Calendar n2 = Calendar.getInstance();

                        // The calendar keeps today's date. The hour and minute are replaced
                        // and the seconds and milliseconds cleared.
                        n2.set(Calendar.HOUR_OF_DAY,reclistrecc.get(a).getTimeint());
                        n2.set(Calendar.MINUTE,0);
                        n2.set(Calendar.SECOND,0);
                        n2.set(Calendar.MILLISECOND,0);
                        if(todayscreen)
                        {
                            if(reclistrecc.get(a).getMinute()!=null)
                            {
                                // Integer.parseInt throws on a non-numeric minute string. A null
                                // minute is skipped here and counts as 0 below.
                                if(Integer.parseInt(reclistrecc.get(a).getMinute())!=0)
                                {
                                    int min = Integer.parseInt(reclistrecc.get(a).getMinute());

                                    // The time text gets a two-digit minute, so "9 AM" with minute
                                    // "5" becomes "9:05 AM". is30 is true only for minute 30.
                                    String minut = reclistrecc.get(a).getTime().split(" ")[0];
                                    String as= reclistrecc.get(a).getMinute();
                                    String e =String.valueOf(new DecimalFormat("00").format(Integer.valueOf(as)));
                                    time= minut +":"+e +" "+reclistrecc.get(a).getTime().split(" ")[1];
                                    n2.set(Calendar.HOUR_OF_DAY,reclistrecc.get(a).getTimeint());
                                    n2.set(Calendar.MINUTE,min);
                                    if(e.equals("30"))
                                    {
                                        sorted1.setIs30(true);
                                    }else{
                                        sorted1.setIs30(false);

                                    }

                                }else {
                                    n2.set(Calendar.MINUTE, 0);
                                }
                            }
                            // Finds the insert position: the first entry built with the same
                            // dateclass object, compared by reference, whose hour and minute are
                            // at or after the template's. Example: today's plan holds 8:00 and
                            // 10:00, so a 9:00 template goes in at index 1, before 10:00. -1 means
                            // no such entry, and the task is appended. Entries built from a
                            // separate dateclass object never match.
                            int positionsnext = -1;
                            for(int m = 0;m<sorted.size();m++) {
                                Calendar n21 = Calendar.getInstance();

                                n21.set(Calendar.HOUR_OF_DAY,sorted.get(m).getTimeint());
                                n21.set(Calendar.MINUTE,sorted.get(m).getMinint());
                                // The seconds and milliseconds are cleared on n21 as on n2, so
                                // equals() holds when the hour and minute match.
                                n21.set(Calendar.SECOND, 0);
                                n21.set(Calendar.MILLISECOND, 0);
                                if((n21.equals(n2)&&sorted.get(m).getDateclass()==parentclass)||(!(n21.equals(n2))&&sorted.get(m).getDateclass()==parentclass&&n2.before(n21))) {
                                    positionsnext = m;
                                    break;
                                }
                            }

                            sorted1.setTime(time);
                            sorted1.setTimeint(reclistrecc.get(a).getTimeint());
                            // parseInt throws NumberFormatException when the minute is not
                            // numeric. A null minute counts as 0.
                            sorted1.setMinint(reclistrecc.get(a).getMinute()!=null?Integer.parseInt(reclistrecc.get(a).getMinute()):0);

                            sorted1.setDateclass(parentclass);
                            sorted1.setTaskclass((taskclass) reclistrecc.get(a).getTasklist().get(i));
                            if(positionsnext!=-1)
                            {
                                sorted.add(positionsnext,sorted1);
                            }else{
                                sorted.add(sorted1);

                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Reads the recurrings column from the first datatable row, opening the writable database into
     * mdatabase. It returns an empty list when the table has no rows and null when the column is
     * null, which getUpcomingtasks replaces.
     */
    private ArrayList<todayclass> getreccfromSQL() {
        ArrayList<todayclass> re = new ArrayList<>();
        if(mdatahelper==null) mdatahelper = new datahelper(getContext());
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor cursor = mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            String todaylist= cursor.getString(cursor.getColumnIndex("recurrings"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<todayclass>>(){}.getType();
            re = gson.fromJson(todaylist,type);
        }
        if(cursor.isClosed())
        {

        }else{
            cursor.close();
        }
        return re;
    }


    /**
     * Applies the theme to the page background, header icons, notes-menu icon and the window's
     * status and navigation bars, then restyles the selected tab and the focus adapters. It also
     * binds topper, relhome and closerem. setviewupcoming uses closerem, so this must run before
     * the upcoming card is first filled.
     */
    public void settheme()
    {
        CheckBox morecheck = root.findViewById(R.id.morecheck);
        topper= root.findViewById(R.id.topper);
        relhome= root.findViewById(R.id.relhome);
        closerem= root.findViewById(R.id.closerem);
        TextView pl = root.findViewById(R.id.plusmore);

        RelativeLayout lay = root.findViewById(R.id.upcoming);

        if(theme.equals("dark"))
        {

            darktheme.setChecked(true);
            topper.setBackgroundColor(Color.BLACK);
            darktheme.setTextColor(Color.WHITE);
            maint.setTextColor(Color.WHITE);
            relhome.setBackgroundColor(Color.BLACK);
            badgewall.setButtonDrawable(getActivity().getDrawable(R.drawable.smphonewhite));
            badgecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_label_outline_black_small));
            darktheme.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_bedtime_white_24dp));
            morecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_white_24dp));
            // Clearing the system UI flags drops the light status-bar and navigation-bar flags set
            // by the other themes, so bar icons draw light on black.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(Color.BLACK);
            getActivity().getWindow().setNavigationBarColor(Color.BLACK);


        }else if(theme.equals("light"))
        {

            darktheme.setChecked(false);
            topper.setBackgroundColor(Color.WHITE);
            darktheme.setTextColor(Color.BLACK);
            maint.setTextColor(Color.BLACK);
            relhome.setBackgroundColor(Color.WHITE);
            badgewall.setButtonDrawable(getActivity().getDrawable(R.drawable.smphone));
            badgecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_label_outline_black_24dp));
            darktheme.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_bedtime_blacknew_24dp));
            morecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_black_24dp));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
            getActivity().getWindow().setNavigationBarColor(getActivity().getColor(R.color.gray));


        }else if(theme.equals("book"))
        {
            topper.setBackgroundColor(getActivity().getColor(R.color.page));
            maint.setTextColor(getActivity().getColor(R.color.pagetitle));
            relhome.setBackgroundColor(getActivity().getColor(R.color.page));
            badgewall.setButtonDrawable(getActivity().getDrawable(R.drawable.smphone));
            badgecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_label_outline_black_24dp));
            darktheme.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_bedtime_blacknew_24dp));
            morecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_black_24dp));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(getActivity().getColor(R.color.page));
            getActivity().getWindow().setNavigationBarColor(getActivity().getColor(R.color.page));
        }
        else if(theme.equals("red"))
        {
            // The red theme sets the uptsks icon instead of the notes-menu icon. Like book, it
            // leaves the checked state of the darktheme checkbox as it was.
            topper.setBackgroundColor(getActivity().getColor(R.color.colorPrimaryDarkred));
            maint.setTextColor(getActivity().getColor(R.color.pagetitle));
            relhome.setBackgroundColor(getActivity().getColor(R.color.colorPrimaryDarkred));
            badgewall.setButtonDrawable(getActivity().getDrawable(R.drawable.smphone));
            badgecheck.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_label_outline_black_24dp));
            darktheme.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_bedtime_blacknew_24dp));

            uptsks.setButtonDrawable(getActivity().getDrawable(R.drawable.ic_notes_black_24dp));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(getActivity().getColor(R.color.colorPrimaryDarkred));
            getActivity().getWindow().setNavigationBarColor(getActivity().getColor(R.color.colorPrimaryDarkred));
        }
        // The selected tab is read from its alpha, as set by settabtext, so a theme change keeps
        // the selection.
        if(maint.getAlpha()==1)
        {
            settabtext(maint);

        }else{
            settabtext(upcomtitle);

        }
        if(focusadapter!=null)
        {
            focusadapter.theme = theme;
            focusadapter.notifyDataSetChanged();
        }
        if(datesfocusadapter!=null)
        {
            datesfocusadapter.theme = theme;
            datesfocusadapter.notifyDataSetChanged();
        }
        setthemeinfocusPars();


    }

    /**
     * Colours the focus toolbar text and buttons. The red theme matches no branch and keeps the
     * current look.
     */
    private void setthemeinfocusPars() {
        RelativeLayout addtaskfocus = root.findViewById(R.id.addtaskfocus_main);
        RelativeLayout edit = root.findViewById(R.id.editfocus_main);
        TextView etr = root.findViewById(R.id.etr_main);
        if(theme.equals("light")) {
            etr.setTextColor(Color.BLACK);
            addtaskfocus.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            edit.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        }else if (theme.equals("dark"))
        {
            etr.setTextColor(Color.WHITE);
            addtaskfocus.setBackground(getActivity().getDrawable(R.drawable.addcheck));
            edit.setBackground(getActivity().getDrawable(R.drawable.addcheck));
        }else if (theme.equals("book"))
        {
            etr.setTextColor(getActivity().getColor(R.color.pagetext));
            addtaskfocus.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
            edit.setBackground(getActivity().getDrawable(R.drawable.addcheckgreen));
        }

    }

    /**
     * Reads the posts column of the first datatable row into the field; the local string shadows
     * the field, hence this.posts. With no rows the field keeps its value. A null column yields
     * null, which getposts replaces.
     */
    private void getpostsfromSQL() {
        if(mdatahelper==null) mdatahelper = new datahelper(getContext());
        mdatabase = mdatahelper.getWritableDatabase();
        Cursor cursor = mdatabase.query("datatable",null,null,null,null,null,null);
        if(cursor.getCount()!=0)
        {
            cursor.moveToPosition(0);
            String posts= cursor.getString(cursor.getColumnIndex("posts"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<postdetails>>(){}.getType();
            this.posts = gson.fromJson(posts,type);
        }
        if(cursor.isClosed())
        {

        }else{
            cursor.close();
        }
    }
    /**
     * Loads notes and wires the adapters. Mode "create" builds the adapter after the listeners
     * exist. "hide" and other modes refresh the adapters in place when the style preference is
     * unchanged and rebuild them when it changed. Every call ends by marking notes as loaded and
     * sending the list to the host as "send list".
     */
    private void getposts(String s) {

        getpostsfromSQL();
        if(posts == null)
        {
            posts = new ArrayList<>();
        }
        if(!posts.isEmpty())
        {
            if(!s.equals("create")) {
                // The rebuild here runs before inter and inter1 are reassigned below, so the new
                // adapter receives the listener objects from the previous call.
                if (CURRENT.equals(sharedPreferences.getString("style", "Cards"))) {

                    if (postadapterstaggered != null) {
                        postadapterstaggered.list = posts;
                        postadapterstaggered.notifyDataSetChanged();
                    }
                    if (postadapter != null) {
                        postadapter.list = posts;
                        postadapter.notifyDataSetChanged();
                    }
                } else {
                    setrecadapter();
                }
            }

        }else
        {
            // With no notes, only "hide" mode pushes the empty list, and only to the list-style
            // adapter.
            if(s.equals("hide")) {
                if (postadapter != null) {
                    postadapter.list = posts;
                    postadapter.notifyDataSetChanged();
                }
            }
        }

        // Both listener sets behave the same. open sends the note to the host as "open post" from
        // "home", createbottom opens the options sheet, and refresh saves and rechecks the empty
        // view.
        inter = new postadapter.inter() {
            @Override
            public void open(postdetails post) {
                Bundle b = new Bundle();
                b.putString("type","open post");
                b.putString("from","home");
                b.putParcelable("post",post);
                callbackinterface.callbackinterface(b);
            }

            @Override
            public void createbottom(postdetails posts,int position) {
                cbootm(posts,position);

            }

            @Override
            public void refresh() {
                savefile();
                checknotes(uptsks.isChecked());
            }
        };
        inter1 = new postadapterstaggered.inter() {
            @Override
            public void open(postdetails post) {
                Bundle b = new Bundle();
                b.putString("type","open post");
                b.putString("from","home");
                b.putParcelable("post",post);
                callbackinterface.callbackinterface(b);
            }

            @Override
            public void createbottom(postdetails posts,int position) {
                cbootm(posts,position);

            }

            @Override
            public void refresh() {
                savefile();
                checknotes(uptsks.isChecked());
            }
        };
        checknotes(uptsks.isChecked());
        if(s.equals("create")) {
            setrecadapter();
        }
        loadedposts = true;
        if(callbackinterface!=null)
        {
            Bundle b = new Bundle();
            b.putString("type","send list");
            b.putParcelableArrayList("list",posts);
            callbackinterface.callbackinterface(b);

        }

    }

    /**
     * Builds the notes adapter for the "style" preference, which defaults to "Cards". Items get
     * the screen width minus 40 dp: 1080 px at density 2.75 gives 1080 - 110 = 970 px. "List" uses
     * a vertical list with no side padding. "Cards" uses a two-column staggered grid that moves
     * items between columns to close gaps, with 12 dp side padding. Any other value leaves the
     * current adapter in place.
     */
    private void setrecadapter() {

        CURRENT = sharedPreferences.getString("style","Cards");
        int dp = (int)(40 * Resources.getSystem().getDisplayMetrics().density);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int scre = metrics.widthPixels;
        scre = scre-dp;
        reclist.setHasFixedSize(true);
        if(CURRENT.equals("List")) {
            postadapter = new postadapter(posts, getContext(), getActivity(), scre, inter, theme,"main");
            reclist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            reclist.setAdapter(postadapter);
            int padding1 =0;
            reclist.setPadding(padding1,0,padding1,0);
        }
        else if(CURRENT.equals("Cards"))
        {
            StaggeredGridLayoutManager staggeredGridLayoutManagercreate = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManagercreate.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            postadapterstaggered = new postadapterstaggered(posts,getContext(),getActivity(),scre, inter1, theme,"main",staggeredGridLayoutManagercreate);
            reclist.setLayoutManager(staggeredGridLayoutManagercreate);
            reclist.setAdapter(postadapterstaggered);
            int padding =(int)(12 * Resources.getSystem().getDisplayMetrics().density);

            reclist.setPadding(padding,0,padding,0);
        }


    }

    /**
     * Opens the bottom sheet of note options. The labels reflect the note's pinned and archived
     * state, and the icons and colours follow the theme. Each row's tap goes to opmode with a
     * short code. The dialog is kept in a field so onActivityResult can dismiss it after the
     * password page.
     */
    private void cbootm(final postdetails postss, final int position) {
        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(R.layout.moreoptions);
        ImageView dimage,aimage,pinimage,shrimg;
        TextView dtext,atext,pintext,shrtext;
        LinearLayout pintop,rbat,lrd,lra,sharenote;
        dimage=bottomSheetDialog.findViewById(R.id.dimage);
        aimage=bottomSheetDialog.findViewById(R.id.aimage);
        pinimage = bottomSheetDialog.findViewById(R.id.pinimage);
        shrimg = bottomSheetDialog.findViewById(R.id.shrimg);

        dtext = bottomSheetDialog.findViewById(R.id.dtext);
        atext = bottomSheetDialog.findViewById(R.id.atext);
        pintext = bottomSheetDialog.findViewById(R.id.pintext);
        shrtext =  bottomSheetDialog.findViewById(R.id.shrtext);
        rbat = bottomSheetDialog.findViewById(R.id.rbat);
        lrd = bottomSheetDialog.findViewById(R.id.lrd);
        lra= bottomSheetDialog.findViewById(R.id.lra);
        pintop = bottomSheetDialog.findViewById(R.id.pintop);
        sharenote = bottomSheetDialog.findViewById(R.id.sharenote);
        if(postss.pinned)
        {
            pintext.setText("Unpin");
        }else{
            pintext.setText("Pin to top");
        }
        if(postss.archived)
        {
            atext.setText("Unarchive");
        }else{
            atext.setText("Archive");
        }

        if(theme.equals("light"))
        {
            pinimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_push_pin_blackfilled_24dp));
            rbat.setBackgroundColor(Color.WHITE);
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));

            if(atext.getText().equals("Archive")) {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
            }else if(atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));

            }
            dtext.setTextColor(Color.BLACK);
            atext.setTextColor(Color.BLACK);
            pintext.setTextColor(Color.BLACK);
            shrtext.setTextColor(Color.BLACK);
        }else if(theme.equals("dark"))
        {
            pinimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_push_pin_whitefilled_24dp));

            rbat.setBackgroundColor(getActivity().getColor(R.color.b1));
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshare_24));

            if(atext.getText().equals("Archive")) {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_white_24dp));
            }else if(atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_white_24dp));

            }
            dtext.setTextColor(getActivity().getColor(R.color.googlewhite));
            atext.setTextColor(getActivity().getColor(R.color.googlewhite));
            pintext.setTextColor(getActivity().getColor(R.color.googlewhite));
            shrtext.setTextColor(getActivity().getColor(R.color.googlewhite));
        }else if(theme.equals("book")) {
            pinimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_push_pin_blackfilled_24dp));

            rbat.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));

            if(atext.getText().equals("Archive")) {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
            }else if(atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));

            }
            dtext.setTextColor(getActivity().getColor(R.color.pagetext));
            atext.setTextColor(getActivity().getColor(R.color.pagetext));
            pintext.setTextColor(getActivity().getColor(R.color.pagetext));
            shrtext.setTextColor(getActivity().getColor(R.color.pagetext));

        }
        // lra archives, lrd deletes, pintop pins and sharenote shares. Each sends a code to opmode
        // along with the note and its adapter position.
        View.OnClickListener clic = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v==lra){

                    opmode("ar", bottomSheetDialog,postss,position);



                }else if(v==lrd)
                {
                    opmode("de", bottomSheetDialog,postss,position);


                }else if(v==pintop)
                {
                    opmode("pin", bottomSheetDialog,postss,position);

                }else if(v==sharenote)
                {
                    opmode("share", bottomSheetDialog,postss,position);

                }

            }
        };
        lra.setOnClickListener(clic);
        lrd.setOnClickListener(clic);
        pintop.setOnClickListener(clic);
        sharenote.setOnClickListener(clic);
        bottomSheetDialog.show();
    }

    /**
     * Carries out a sheet option and then saves the notes. The exception is archiving an
     * unarchived note, which checkmethod finishes and saves itself. Delete and the pin path work
     * on the position in posts, so position must still match the note shown.
     */
    private void opmode(String s, BottomSheetDialog bottomSheetDialog, final postdetails postss, int position) {
        if(s.equals("ar"))
        {
            // Archiving may need a password, so it is handed to checkmethod. Unarchiving just
            // clears the flag, which is saved at the end.
            if(postss.archived==false) {
                checkmethod(bottomSheetDialog,position,"archived",postss);
                return;

            }else
            {
                postss.setArchived(false);
            }
        } else if(s.equals("de"))
        {if(posts.get(position).getFileurilist()!=null)
            {
                // The note's image files are deleted from storage before the note leaves the list.
                deletefiles(posts.get(position).getFileurilist());
            }
            posts.remove(position);
            if(postadapter!=null)
            {
                postadapter.notifyItemRemoved(position);
                // The range change after the removal rebinds the rows that moved up.
                postadapter.notifyItemRangeChanged(position, posts.size());
            }
            if(postadapterstaggered!=null)
            {
                postadapterstaggered.notifyItemRemoved(position);
                postadapterstaggered.notifyItemRangeChanged(position,posts.size());

            }
            bottomSheetDialog.dismiss();
            Toast.makeText(getContext(), "Note deleted.", Toast.LENGTH_SHORT).show();
            checknotes(uptsks.isChecked());
        }else if(s.equals("pin"))
        {
            if(postss.pinned)
            {

                // Unpinning sorts the notes back into their natural order through setpostnormal.
                postss.setPinned(false);
                bottomSheetDialog.dismiss();
                if(postadapter!=null)
                {
                    postadapter.notifyItemChanged(position);

                }
                if(postadapterstaggered!=null)
                {
                    postadapterstaggered.notifyItemChanged(position);

                }
                setpostnormal();

            }else{
                // Pinning clears every other pin, sorts the list, pins this note, and has
                // setpostagain move pinned notes to the front. Example: with B pinned, pinning D
                // clears B, sorts, and leaves D first.
                for(int i =0;i<posts.size();i++) {
                    if (posts.get(i).pinned) {
                        posts.get(i).setPinned(false);
                    }
                }
                setpostnormal();
                postss.setPinned(true);
                bottomSheetDialog.dismiss();
                if(postadapter!=null)
                {
                    postadapter.notifyItemChanged(position);

                }
                if(postadapterstaggered!=null)
                {
                    postadapterstaggered.notifyItemChanged(position);

                }
                setpostagain();
            }

            checknotes(uptsks.isChecked());

        }else if(s.equals("share"))
        {
            createshare(postss);
            bottomSheetDialog.dismiss();
        }
        savefile();
    }

    /**
     * Shares a note as text plus its images. The text is the note, a newline, then each checklist
     * item on its own line: separators as they are, other items with "- " in front. Example:
     * "Trip", a separator "Pack" and an item "socks" give "Trip\nPack\n- socks\n".
     */
    private void createshare(postdetails postss) {
        String text= postss.getText()+"\n";
        String checklist = "";
        if(postss.getTasklist()!=null) {
            for (int y= 0;y<postss.getTasklist().size();y++)
            {
                if(postss.getTasklist().get(y).isSeperator())
                {
                    checklist = checklist+postss.getTasklist().get(y).getText()+"\n";
                }else{
                    checklist = checklist+"- " +postss.getTasklist().get(y).getText()+"\n";

                }
            }
        }
        ArrayList<Uri> uriimages = new ArrayList<>();
        if(postss.getFileurilist() != null)
        {
            // Each image is a file in the "Personal wall" folder of the app's external files
            // directory. It is turned into a content URI through the FileProvider whose authority
            // is the package name plus ".provider".
            for(int x= 0;x<postss.getFileurilist().size();x++)
            {
                String localfilename =postss.getFileurilist().get(x).getFilename();


                File directory = new File(getContext().getExternalFilesDir(null)
                        + File.separator + "Personal wall");
                File imagefile = new File(directory.getAbsolutePath() +File.separator+localfilename);

                Uri contentUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),getActivity().getApplicationContext().getPackageName() +".provider",imagefile);
                uriimages.add(contentUri);
            }
        }
        String shareBody = text+checklist;
        Intent sharingIntent;
        // With images, ACTION_SEND_MULTIPLE carries them as an EXTRA_STREAM list; without images,
        // plain ACTION_SEND is used. Both use type text/plain, with the text in EXTRA_TEXT.
        if(!uriimages.isEmpty())
        {
            sharingIntent= new Intent(Intent.ACTION_SEND_MULTIPLE);
            sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uriimages);

        }else
            {
            sharingIntent = new Intent(Intent.ACTION_SEND);
        }
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "share with"));

    }

    /**
     * Archives a note, asking for a password setup first when needed. When passwordtable has
     * exactly one row, the note is archived at once: the sheet closes, the flag is set, the row is
     * redrawn, the card is shown, the notes are saved and the list is sent to the host. With zero
     * or several rows, the password page opens with "make pass", the note and its position under
     * request code 78, and onActivityResult completes the archive.
     */
    private void checkmethod(final BottomSheetDialog bottomSheetDialog, final int position, final String s, final postdetails postss) {
        passdbhelper passdbhelper = new passdbhelper(getContext());
        SQLiteDatabase mdatabase = passdbhelper.getWritableDatabase();
        Cursor cursor = mdatabase.query("passwordtable",null,null,null,null,null,null);

        if(cursor.getCount()==1)
        {
            bottomSheetDialog.dismiss();
            posts.get(position).setArchived(true);
            if(postadapter!=null)
            {
                postadapter.notifyItemChanged(position);
            }
            if(postadapterstaggered!=null)
            {
                postadapterstaggered.notifyItemChanged(position);
            }
            Toast.makeText(getContext(), "Note "+s+".", Toast.LENGTH_SHORT).show();
            animatecard(s);
            savefile();
            checknotes(uptsks.isChecked());
            if(callbackinterface!=null)
            {
                Bundle b = new Bundle();
                b.putString("type","send list");
                b.putParcelableArrayList("list",posts);
                callbackinterface.callbackinterface(b);

            }
        }else {

            Intent i = new Intent(getContext(),inputpasss.class);
            i.putExtra("type","make pass");
            i.putExtra("post",postss);
            i.putExtra("pos",position);
            startActivityForResult(i,78);
            getActivity().overridePendingTransition(R.anim.passenter,R.anim.passexi);
        }
        if(cursor.isClosed())
        {

        }else{
            cursor.close();
        }
    }


    /**
     * Sorts posts by postdetails's own ordering and gives the sorted list to whichever adapters
     * exist.
     */
    private void setpostnormal() {
        Collections.sort(posts);
        if(postadapterstaggered!=null) {
            postadapterstaggered.list =posts;
            postadapterstaggered.notifyDataSetChanged();
        }
        if(postadapter!=null) {
            postadapter.list =posts;
            postadapter.notifyDataSetChanged();

        }
    }
    /**
     * Rebuilds posts with pinned notes first. Each pinned note is inserted at index 0, so several
     * pinned notes end up in reverse order: [A, B pinned, C, D pinned] becomes [D, B, A, C].
     */
    private void setpostsonly() {
       ArrayList<postdetails> templist = new ArrayList<>();
        for(int i =0;i<posts.size();i++) {
            postdetails post = posts.get(i);
            if(post.pinned)
            {
                templist.add(0,post);
            }else{
                templist.add(post);
            }
        }
        posts = templist;
    }
    /**
     * Moves pinned notes to the front in the same way as setpostsonly and gives the new list to
     * posts and to both adapters. When posts is null nothing changes.
     */
    private void setpostagain() {
        ArrayList<postdetails> pinned = new ArrayList<>();

        if(posts!=null)
        {
            for (int y = 0; y < posts.size(); y++) {
                postdetails post = posts.get(y);
                if (post.pinned) {
                    pinned.add(0, post);
                } else {
                    pinned.add(post);
                }
            }
                posts = pinned;
            if(postadapter!=null) {
                postadapter.list = pinned;
                postadapter.notifyDataSetChanged();
            }
            if(postadapterstaggered!=null) {
                postadapterstaggered.list = posts;
                postadapterstaggered.notifyDataSetChanged();
            }
        }

    }

    /**
     * Deletes each image's full and small file from the "Personal wall" folder when the folder and
     * the file exist; missing files are skipped.
     */
    private void deletefiles(ArrayList<imgdetails> fileurilist) {
        for(int i =0;i<fileurilist.size();i++)
        {
            String filei = fileurilist.get(i).getFilename();
            String small =  fileurilist.get(i).getSmallfilename();

            File directory = new File(getContext().getExternalFilesDir(null)
                    + File.separator + "Personal wall");
            if(directory.exists())
            {
                File imagefile = new File(directory.getAbsolutePath() +File.separator+filei);

                if(imagefile.exists())
                {
                    imagefile.delete();
                }

            }
            if(directory.exists())
            {
                File imagefile = new File(directory.getAbsolutePath() +File.separator+small);

                if(imagefile.exists())
                {
                    imagefile.delete();
                }

            }
        }
    }

    /**
     * Reload that runs on resume and when the fragment is shown again. It runs at once before the
     * first load and after 500 ms once notes are loaded. It tells the host "notify" and rebuilds
     * sorted. It assigns sorted to the full-list adapter, which otherwise still holds the old
     * list, and replays a pending notification card. It then loads notes in "create" or "hide"
     * mode. Since onCreateView has already loaded notes, onResume takes the delayed "hide" path.
     */
    private void rsmemethod() {
        Handler handler  = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            Bundle bundle  = new Bundle();
            bundle.putString("type","notify");
                if(callbackinterface!=null)
                {
                    callbackinterface.callbackinterface(bundle);
                }

                getUpcomingtasks();
                if (uptsks == null) {
                    uptsks = root.findViewById(R.id.uptsks);
                }
                checksorted(uptsks.isChecked());
                checknotes(uptsks.isChecked());

                if(sortedclassadapter!=null)
                {
                    sortedclassadapter.list = sorted;
                    sortedclassadapter.notifyDataSetChanged();
                }
                if(!notf.equals("no"))
                {
                    animatecard(notf);
                }
                if(!loadedposts) {
                    getposts("create");
                }
                else {
                    getposts("hide");
                    savefile();
                }
            }
        },loadedposts==true?500:0);

    }


    /**
     * Each resume reloads tasks and notes through rsmemethod.
     */
    @Override
    public void onResume() {
        super.onResume();
        rsmemethod();
    }

    /**
     * When the fragment is shown again after a hide, it reloads as on resume; hiding does nothing
     * here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
        {
            rsmemethod();
        }
    }

    /**
     * Writes posts as JSON to the posts column of every datatable row, inserting a row when none
     * was updated. mdatabase comes from the loaders, so a load must have run first.
     */
    private void saveinSQL() {
        Gson gson = new Gson();
        String json = gson.toJson(posts);
        ContentValues contentValues = new ContentValues();
        contentValues.put("posts",json);
        int ro = mdatabase.update("datatable",contentValues,null,null);
        if(ro==0)
        {
            mdatabase.insert("datatable",null,contentValues);
        }
    }
    public void savefile() {
      saveinSQL();
    }

    /**
     * Host hook for Bundles keyed by "type". Sends guarded by a null check are skipped until this
     * has been called.
     */
    public void setCallbackinterface(Callbackinterface callbackinterface)
    {
        this.callbackinterface = callbackinterface;
    }

    /**
     * Request code 78 returns from the password page. With RESULT_OK and data, the note at the
     * returned "pos" (default 0) is archived, saved and sent to the host. The options sheet stored
     * by cbootm is then closed and the card is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==78)
        {
            if(resultCode==Activity.RESULT_OK)
            {
                if(data!=null)
                {
                    int pos = data.getIntExtra("pos",0);
                    posts.get(pos).setArchived(true);
                    if(postadapter!=null)
                    {
                        postadapter.notifyItemChanged(pos);
                    }
                    if(postadapterstaggered!=null)
                    {
                        postadapterstaggered.notifyItemChanged(pos);
                    }
                    savefile();
                    if(callbackinterface!=null)
                    {
                        Bundle b = new Bundle();
                        b.putString("type","send list");
                        b.putParcelableArrayList("list",posts);
                        callbackinterface.callbackinterface(b);

                    }
                    bottomSheetDialog.dismiss();
                    animatecard("archived");
                    checknotes(uptsks.isChecked());
                }
            }
        }
        if(requestCode == 1)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                if(data!= null)
                {
                    imgdetails getimg = data.getParcelableExtra("class");
                }
            }
        }
    }
    /**
     * Slides the notification card in, holds it for 2 s and slides it out, with the same 300, 150,
     * 150 and 300 ms steps as the greeting. "archived", "unarchived" and "delete" set the label
     * and icon; "paste" and any other value keep the previous ones. The last step sets the field
     * notf back to "no", reached through HomeFragment.this because the parameter shadows it.
     */
    private void animatecard(String notf) {

        final CardView card= root.findViewById(R.id.notfcardarch);
        ImageView notfimg = root.findViewById(R.id.arimg);
        TextView arm = root.findViewById(R.id.arm);

        if(notf.equals("archived"))
        {
            arm.setText("Note "+notf);
            notfimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_white_24dp));
        }else if(notf.equals("unarchived"))
        {
            arm.setText("Note "+notf);
            notfimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_white_24dp));

        }
        else if(notf.equals("delete"))
        {
            arm.setText("Note "+"deleted");
            notfimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));

        } else if(notf.equals("paste"))
        {

        }
            card.setTranslationY(-500);
            card.animate().translationY(50).setDuration(300).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    card.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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
                    card.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            card.animate().translationY(50).setDuration(150).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    card.animate().translationY(-500).setDuration(300).setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            HomeFragment.this.notf = "no";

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
                    },2000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

    }

    public void refreshlist(ArrayList<postdetails> list)
    {

    }
}
