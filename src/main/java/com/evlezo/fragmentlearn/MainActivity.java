/*
 * Hosts one screen whose content area (containernew) holds fragments that are added once and then
 * switched by hide/show transactions, with the static field current always naming the one meant to
 * be visible. Bottom navigation picks, back presses and Bundles sent through callbackinterface all
 * lead to the same kind of transaction and then update current, fragmentslist and the nav bar's
 * visibility and selection. A side panel (vb) opens when the nav bar and container slide left by
 * its measured width, and a tap on the overlay closes it. The chosen theme is kept in the "data"
 * preferences and applied to the panel, the nav bar and the home fragment's children. A small card
 * drops in from the top to confirm note and task actions.
 */
package com.evlezo.fragmentlearn;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlezo.fragmentlearn.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments given this activity through setCallbackinterface report back with a Bundle whose
 * "type" string picks a branch in callbackinterface.
 */
public class MainActivity extends AppCompatActivity implements Callbackinterface {
    /**
     * Static, so other classes can reach it; its translationX also serves as the side panel's
     * state, where 0 means closed and anything else means open.
     */
    public static BottomNavigationView navView;
    /**
     * Every switch hides this fragment, shows another and reassigns it; onBackStackChanged resets
     * it to whatever fragment the container reports.
     */
    public static Fragment current;
    /**
     * Built and given the callback in onCreate; openweek creates one only if the field is still
     * null.
     */
    public static WeekFragment weekFragment;
    public static FreshOnlyTasks onlytasks;
    /**
     * Set to current just before a nav switch, and to homeFragment when home is reselected while
     * it is showing.
     */
    public static Fragment prevfrag;
    RecurringPage recurringPage;
    FreshHomeFragment homeFragment;
    DashboardFragment dashboardFragment;
    Progressfragment progressfragment;
    Archivedfragment archivedfragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Null until the first back stack change, when it becomes a snapshot of the manager's
     * fragments. Most switching code uses it to choose between showing an already added fragment
     * and adding a new one. When it is null, the code always adds.
     */
    List<Fragment> fragmentslist;
    /**
     * Back stack entry count, read in onCreate and refreshed on each back stack change.
     */
    int backcount=0;
    NotificationsFragment notificationsFragment;
    fragment_badges fragment_badges;
    TodayFragment todayFragment;
    /**
     * Governs dashboard refreshes. After "open post" it is false, so the next nav pick of an
     * already added dashboard skips setagain and sets the flag. Each later pick calls
     * setagain(postlist, null, "new").
     */
    boolean clickkedbutton=false;
    /**
     * True from the start of animatecard until its final exit animation ends; while set, new
     * notification requests do not start another card.
     */
    boolean isCardAnimating=false;
    /**
     * Width of the side card, measured after layout; openright slides the nav bar and container
     * left by this many pixels. It is 0 until the posted measure runs.
     */
    public static int transx;
    CardView rt;
    SharedPreferences sharedPreferences;
    String theme;
    /**
     * Controls when reselecting home scrolls to the top. A home selection always leaves it at 1,
     * because both branches turn 0 or any other value into 1. From 1, the first reselect raises it
     * to 2 and the next one scrolls. The starting value 2 lets the first reselect after launch
     * scroll at once, and onResume and backtopav reset it.
     */
    int returnedfromback=2;
    String main;
    /**
     * Kind of notification card waiting to be shown; "no" means none, and it is reset to "no" once
     * the card has left the screen.
     */
    String notf="no";
    /**
     * Overlay that moves with the panel and is only visible while the panel is open; a tap on it
     * closes the panel.
     */
    View transv;
    /**
     * Non-null only while the first-run tooltip animation runs; a back press then ends the tooltip
     * instead of navigating.
     */
    ToolTipHelper toolTipHelper;
    fragment_selectring fragment_selectring;

    /**
     * Note list supplied by fragments through the "send list" and "add new" callbacks; the
     * dashboard receives it as the "list" argument.
     */
    ArrayList<postdetails> postlist;

    /**
     * Toggles the side panel, using the nav bar's translationX as the flag. Opening shows the
     * panel first, then slides the nav bar and container left by transx over 300 ms and moves the
     * overlay at once. Closing slides both back and hides the panel and overlay only when the nav
     * bar's animation ends, so the panel stays visible during the slide.
     */
    private void openright() {
        FrameLayout contain = findViewById(R.id.containernew);

        if (navView.getTranslationX()==0) {
            rt.setVisibility(View.VISIBLE);
            // Clearing the listener matters because a ViewPropertyAnimator keeps its listener.
            // Without this, the closing listener from the last toggle would fire at the end of
            // this opening slide and hide the panel again.
            navView.animate().translationX(-transx).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null);
            contain.animate().translationX(-transx).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null);
            transv.setTranslationX(-transx);
            transv.setVisibility(View.VISIBLE);

        } else {
            navView.animate().translationX(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removes this listener so it does not run again after a later, unrelated nav
                    // bar animation.
                    navView.animate().setListener(null);
                    rt.setVisibility(View.INVISIBLE);
                    transv.setTranslationX(0);
                    transv.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            contain.animate().translationX(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(null);
        }
            // Panel row listeners are bound again on every toggle, whether opening or closing.
            setclicks();
    }

    /**
     * Puts onlytasks over the current fragment with a back stack entry named after its class. This
     * path adds without checking fragmentslist first.
     */
    private void openOptionFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(onlytasks.getClass().getName());
        fragmentTransaction.hide(current);
        fragmentTransaction.add(R.id.containernew, onlytasks);
        fragmentTransaction.show(onlytasks);
        fragmentTransaction.commit();
        current = onlytasks;
    }

    /**
     * Binds each row of the side panel. Most rows start an activity. The focus and template rows
     * open the same FocusListPage and differ only in the "type" extra, "focus" or "temp". The
     * theme row opens the theme popup instead.
     */
    private void setclicks() {
        CardView vb=findViewById(R.id.vb);
        LinearLayout upgrade=vb.findViewById(R.id.upgradel);
        LinearLayout darkmode=vb.findViewById(R.id.lfirst);
        LinearLayout wallpapernote=vb.findViewById(R.id.lsecond);
        LinearLayout badges=vb.findViewById(R.id.lthird);
        LinearLayout theme=vb.findViewById(R.id.lfourth);
        LinearLayout lrecc=vb.findViewById(R.id.lrecc);
        LinearLayout lfocus=vb.findViewById(R.id.lfocus);
        LinearLayout ltemp=vb.findViewById(R.id.ltemp);
        ImageView itemdark=vb.findViewById(R.id.darkmode);
        ImageView badgew=vb.findViewById(R.id.badgewallnote);
        ImageView badgelabel=vb.findViewById(R.id.badgecheck);

        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Purchasepage.class);
                startActivity(intent);
            }
        });
        darkmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SettingAct.class);
                startActivity(intent);
            }
        });
        theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendarkthememethod(v);
            }
        });
        wallpapernote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,NoteWallpaper.class);
                startActivity(intent);
            }
        });
        badges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,BadgeActivity.class);
                startActivity(intent);
            }
        });

        lfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,FocusListPage.class);
                intent.putExtra("type","focus");
                startActivity(intent);
            }
        });

        ltemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,FocusListPage.class);
                intent.putExtra("type","temp");
                startActivity(intent);
            }
        });

        lrecc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Recurringactivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the four-option theme popup under the tapped row, moved right by 10 dp. With a density
     * of 2.0 that is 20 pixels. Picking an option saves it and pushes it to every themed part of
     * the screen.
     */
    private void opendarkthememethod(View view) {
        LayoutInflater inflter = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = inflter.inflate(R.layout.themchoose, null, false);
        // The last argument makes the popup focusable, so a touch outside or a back press
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAsDropDown(view, (int) (10 * Resources.getSystem().getDisplayMetrics().density), 0);
        final RelativeLayout l=popupView.findViewById(R.id.l);
        final RelativeLayout d=popupView.findViewById(R.id.d);
        final RelativeLayout b=popupView.findViewById(R.id.r);
        final RelativeLayout r=popupView.findViewById(R.id.red);

        final View.OnClickListener op=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the current theme, so a click that matches none of the four views
                // saves the theme unchanged.
                String sele=theme;

                if(v==l){
                    sele="light";
                }else if(v==d){
                    sele="dark";
                }else if(v==b){
                    sele="book";
                }else if(v==r){
                    sele="red";

                }
                // Only light and dark are free. Book and red need the "purchased" flag; without it
                // the purchase page opens and nothing is saved or applied.
                if(!sele.equals("light") && !sele.equals("dark")){
                    if(!sharedPreferences.getBoolean("purchased",false)){
                        Intent intent = new Intent(MainActivity.this,Purchasepage.class);
                        startActivity(intent);
                        return;
                    }
                }
                // Order matters here: the preference is saved first, then the value goes to the
                // home fragment and to its notes and focus-list children, each given the value
                // before being told to apply it. Then comes the activity's own chrome, and the
                // home-screen widget is refreshed last.
                theme=sele;
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putString("theme",theme);
                editor.apply();
                homeFragment.setTheme(theme);
                homeFragment.setTheme();
                homeFragment.getNotesFragment().setTheme(theme);
                homeFragment.getFocusListFragment().setTheme(theme);
                homeFragment.getNotesFragment().settheme();
                homeFragment.getFocusListFragment().settheme();
                settheme();
                popupWindow.dismiss();
                Utils.updateWidget(MainActivity.this);
            }
        };

        l.setOnClickListener(op);
        d.setOnClickListener(op);
        b.setOnClickListener(op);
        r.setOnClickListener(op);



    }

    /**
     * Brings the week view forward the same way the nav listener does: show it if it is already in
     * fragmentslist, otherwise add it with a back stack entry. The null-list branch always adds.
     */
    private void openweek() {
        if(weekFragment==null){
            weekFragment=new WeekFragment();
        }
        if(fragmentslist!=null){
            if(fragmentslist.contains(weekFragment)){
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.hide(current);
                fragmentTransaction.show(weekFragment);
                fragmentTransaction.commit();
                current = weekFragment;
            }else{
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.addToBackStack(weekFragment.getClass().getName());
                fragmentTransaction.hide(current);
                fragmentTransaction.add(R.id.containernew, weekFragment);
                fragmentTransaction.show(weekFragment);
                fragmentTransaction.commit();
                current = weekFragment;
            }
        }else{
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.addToBackStack(weekFragment.getClass().getName());
            fragmentTransaction.hide(current);
            fragmentTransaction.add(R.id.containernew, weekFragment);
            fragmentTransaction.show(weekFragment);
            fragmentTransaction.commit();
            current = weekFragment;

        }

    }

    /**
     * Coming back to the activity sets returnedfromback to 1, so two reselects of home are needed
     * before it scrolls to the top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        returnedfromback=1;

        // The purchase check is built with a callback that ignores the reported value, so nothing
        // on this screen changes from its result.
        checkPurchase.value value=new checkPurchase.value() {
            @Override
            public void setPurchased(boolean pur) {

            }
        };

        checkPurchase checkPurchase=new checkPurchase(this,this,value);
    }

    /**
     * Builds every top-level fragment up front and wires each one's callback to this activity. It
     * adds only the home fragment to the container and installs the back stack and navigation
     * listeners. Widget-intent handling and the tooltip are scheduled for later, and the stored
     * theme is applied last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Window w = getWindow();
        // Clears translucency so the status bar color applies, then uses a white bar with dark
        // icons.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(Color.WHITE);

        // The "data" preference file holds "theme" (default "light"), "purchased" and "tooltip".
        sharedPreferences =getSharedPreferences("data",MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");

        fragmentManager = getSupportFragmentManager();
        backcount=fragmentManager.getBackStackEntryCount();
        homeFragment =new FreshHomeFragment();
        dashboardFragment =new DashboardFragment();
        notificationsFragment=new NotificationsFragment();
        onlytasks=new FreshOnlyTasks();
        onlytasks.setCallbackinterface(this);
        notificationsFragment.setCallbackinterface(this);
        todayFragment=new TodayFragment();
        todayFragment.setCallbackinterface(this);
        fragment_badges=new fragment_badges();
        recurringPage = new RecurringPage();
        main=(homeFragment.getClass().getName());

        homeFragment.setCallbackinterface(this);
        dashboardFragment.setCallbackinterface(this);
        progressfragment=new Progressfragment();

        weekFragment=new WeekFragment();
        weekFragment.setCallbackinterface(this);

        navView = findViewById(R.id.nav_view);
        rt = findViewById(R.id.vb);
        // Posted so the card has been laid out and has a measured width; until this runs, transx
        // stays 0.
        rt.post(new Runnable() {
            @Override
            public void run() {
                transx=rt.getMeasuredWidth();
            }
        });
        transv = (View)findViewById(R.id.transv);
        transv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the panel only when it is open, so a stray tap on the overlay while
                // closed does nothing.
                if(navView.getTranslationX()!=0)
                openright();
            }
        });

        current =homeFragment;
        // Home is added without a back stack entry, so it stays as the base layer that the back
        // paths bring back.
        if(!fragmentManager.getFragments().contains(homeFragment)){

            fragmentManager.beginTransaction()
                    .add(R.id.containernew, homeFragment)
                    .commit();
        }

        // After each back stack change, takes a new fragment snapshot and treats the fragment the
        // container reports as current, then shows it. Showing it again covers a fragment a pop
        // left hidden, and the nav selection is then synced to match.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                fragmentslist= fragmentManager.getFragments();

                backcount = fragmentManager.getBackStackEntryCount();
                current=fragmentManager.findFragmentById(R.id.containernew);

                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.show(current).commit();
                setbottom();

            }
        });
        // Maps the picked item to one of five fragments, hides current and shows or adds the
        // target, then shows or hides the nav bar for it. Every branch returns true, so the item
        // stays selected.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                 prevfrag=current;
                Fragment fragment=null;
               switch (item.getItemId()){
                   case R.id.navigation_home:
                        fragment=homeFragment;

                       // Both branches end with 1: a value of 0 is incremented to 1 and any other
                       // value is set to 1.
                       if(returnedfromback!=0)returnedfromback=1;
                       else returnedfromback++;
                       break;

                   case R.id.navigation_dashboard:
                        fragment=dashboardFragment;
                       // The dashboard receives the current note list as its "list" argument on
                       // every pick, even if it was already added.
                       Bundle bundle=new Bundle();
                       bundle.putParcelableArrayList("list",postlist);
                       fragment.setArguments(bundle);
                       break;
                   case R.id.navigation_today:
                       fragment=todayFragment;
                       break;
                   case R.id.navigation_notifications:
                       fragment=onlytasks;
                       break;

                   case R.id.navigation_badges:
                       fragment=weekFragment;
                       break;
               }

               // Before switching, navigation is flagged visible through Utils, the soft keyboard
               // is hidden and keyboard placement is turned off.
               Utils.setNaviView(true);
               Utils.hideSoftkeyyboard(MainActivity.this, navView);
               Utils.setKeboardPlacable(false,MainActivity.this,MainActivity.this);

               if(fragmentslist!=null){
                   // Already added: switch by hide/show with no new back stack entry. Not yet
                   // added: the add is recorded under the class name, so a back stack pop can undo
                   // it.
                   if(fragmentslist.contains(fragment)){
                       fragmentTransaction=fragmentManager.beginTransaction();
                       fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                       fragmentTransaction.hide(current).show(fragment).commit();
                       current=fragment;

                       // Trace: a first pick of an added dashboard after "open post" only sets the
                       // flag. Each pick after that calls setagain with the stored list, no post
                       // and "new".
                       if(fragment==dashboardFragment) {
                           if (clickkedbutton){
                               dashboardFragment.setagain(postlist,null,"new");
                           }
                           clickkedbutton=true;
                       }
                       chekwhich();
                       return true;
                   }else{
                       fragmentTransaction=fragmentManager.beginTransaction();
                       fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                       fragmentTransaction.addToBackStack(fragment.getClass().getName());
                       fragmentTransaction.hide(current).add(R.id.containernew,fragment).show(fragment).commit();
                       current=fragment;
                       chekwhich();
                       return true;

                   }
               }else{
                   fragmentTransaction=fragmentManager.beginTransaction();
                   fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                   fragmentTransaction.addToBackStack(fragment.getClass().getName());
                   fragmentTransaction.hide(current).add(R.id.containernew,fragment).show(fragment).commit();
                   current=fragment;
                   // On the add path the dashboard builds itself from its arguments, so only the
                   // flag is set here.
                   if(fragment==dashboardFragment){
                       clickkedbutton=true;
                   }
                   chekwhich();
                   return true;
               }
            }
        });

        // Reselecting home either advances returnedfromback toward 2 or, once it is 2, scrolls the
        // home fragment to the top. Reselecting today scrolls only if today is what is showing.
        navView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.navigation_home:
                        if(returnedfromback!=2){
                            returnedfromback++;
                        }else{
                            homeFragment.scrolltop();
                        }
                        break;
                    case R.id.navigation_today:
                        if(current==todayFragment){
                            todayFragment.scrolltop();
                        }
                        break;

                }

                if(current==homeFragment){
                    prevfrag=homeFragment;
                }

            }
        });

        // Widget-driven navigation and the first-run tooltip run after delays, so their effects
        // come after the setup below.
        checkwidgetIntent();


        checkToolTip();
        settheme();

    }

    /**
     * One second after creation, reads the "taskWidget" extra from the launch intent. "newnote"
     * selects the dashboard item and "newtask" selects the today item, and each selection goes
     * through the nav listener. No extra, or any other value, does nothing.
     */
    private void checkwidgetIntent() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getIntent();
                String str = intent.getStringExtra("taskWidget");
                if(str!=null){
                    BottomNavigationView bottomNavigationView = findViewById(R.id.nav_view);
                    if(str.equals("newnote")){
                        bottomNavigationView.setSelectedItemId(R.id.navigation_dashboard);
                    }else if(str.equals("newtask")){
                        bottomNavigationView.setSelectedItemId(R.id.navigation_today);

                    }

                }
            }
        }, 1000);
    }

    /**
     * When the "tooltip" preference is 0, shows the tooltip layout with a fade 1.5 seconds after
     * start and runs its animation. The flag is written as 1 right after the animation starts and
     * again when it ends, so an interrupted tooltip is not shown on the next launch.
     */
    private void checkToolTip() {
        int checked=sharedPreferences.getInt("tooltip",0);
        if (checked==0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View layout = findViewById(R.id.tool_tip_lay);
                    layout.setVisibility(View.VISIBLE);
                    layout.setAnimation(
                            AnimationUtils.loadAnimation(
                                    MainActivity.this,
                                    R.anim.fadeanim3));
                    toolTipHelper = new ToolTipHelper(MainActivity.this, MainActivity.this, layout, new ToolTipHelper.animend() {
                        @Override
                        public void ended() {
                            // Clearing the helper gives back presses their normal behaviour again.
                            toolTipHelper = null;
                            applytoolShared();
                        }
                    });
                    toolTipHelper.beginAnim();
                    applytoolShared();
                }
            }, 1500);
        }
    }

    /**
     * Marks the tooltip as seen; apply writes asynchronously.
     */
    private void applytoolShared() {
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("tooltip",1);
        editor.apply();
    }

    /**
     * The progress, week, dashboard and only-tasks screens hide the bottom bar; every other
     * current fragment shows it. The animation runs only when the visibility actually changes.
     */
    private void chekwhich() {
         if(current==progressfragment ||current==weekFragment || current==dashboardFragment|| current==onlytasks){
        if(navView.getVisibility()!=View.GONE){
            navView.setVisibility(View.GONE);
            navView.setAnimation(
                    AnimationUtils.loadAnimation(
                            MainActivity.this,
                            R.anim.navhide));
        }
        }
        else{
        if(navView.getVisibility()==View.GONE){
            navView.setVisibility(View.VISIBLE);
            navView.setAnimation(
                    AnimationUtils.loadAnimation(
                            MainActivity.this,
                            R.anim.navshow));
        }}
    }

    /**
     * Syncs the nav selection with current. Progress and only-tasks share the notifications item,
     * and badges and week share the badges item. A current fragment that matches none of these,
     * such as the ring picker or the archive, leaves the selection as it is.
     */
    private void setbottom() {
        BottomNavigationView navView = findViewById(R.id.nav_view);
        if(current==homeFragment){
            navView.setSelectedItemId(R.id.navigation_home);

        }else if(current == dashboardFragment){
            navView.setSelectedItemId(R.id.navigation_dashboard);
        }
        else if(current == progressfragment || current == onlytasks){
            navView.setSelectedItemId(R.id.navigation_notifications);
        }
        else if(current == todayFragment){
            navView.setSelectedItemId(R.id.navigation_today);
        }
        else if(current == fragment_badges || current == weekFragment){
            navView.setSelectedItemId(R.id.navigation_badges);
        }
    }

    /**
     * Dispatches on the Bundle's "type" string, which must be non-null because switching on a null
     * String throws NullPointerException. Types not listed are ignored.
     */
    @Override
    public void callbackinterface(Bundle bundle) {
        String type=bundle.getString("type");
        switch (type){
            case "openr":
               openright();
               break;
            case "ringsel":
                // A new instance is built on every "ringsel", so it is not yet in fragmentslist
                // and the add-with-back-stack path is the one taken.
                fragment_selectring=new fragment_selectring();
                if(fragmentslist!=null) {
                    if (fragmentslist.contains(fragment_selectring)) {
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.hide(current).show(fragment_selectring).commit();
                        current = fragment_selectring;
                    } else {
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.addToBackStack(fragment_selectring.getClass().getName());
                        fragmentTransaction.hide(current).add(R.id.containernew,fragment_selectring).show(fragment_selectring).commit();
                        current = fragment_selectring;
                    }
                }else {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.addToBackStack(fragment_selectring.getClass().getName());
                    fragmentTransaction.hide(current).add(R.id.containernew,fragment_selectring).show(fragment_selectring).commit();
                    current = fragment_selectring;
                }
                break;
            // Applies a theme pushed by a fragment to this activity's views only; it is neither
            // saved to preferences nor sent to the home fragment.
            case "theme":
                theme=bundle.getString("theme");
                settheme();
                break;
            case "arch":
                checkpass();
                break;
            // Expects a Parcelable "dateclass" and a "name" string, which openonly hands to the
            // only-tasks fragment before showing it.
            case "open_only":
                openonly((dateclass) bundle.getParcelable("dateclass"),bundle.getString("name"));
                break;
            // Selecting the item goes through the nav listener, so the usual show-or-add and
            // nav-visibility logic applies.
            case "open addnote":
                BottomNavigationView navigationView = findViewById(R.id.nav_view);
                navigationView.setSelectedItemId(R.id.navigation_dashboard);
                break;

            case "open add":
                BottomNavigationView navigationView2 = findViewById(R.id.nav_view);
                navigationView2.setSelectedItemId(R.id.navigation_today);
                break;

            // Opens the dashboard on one post. When "from" is "main", any archive fragment is
            // removed first. "from" must be present because equals is called on it. Resetting
            // clickkedbutton keeps the next nav pick of the dashboard from calling setagain with
            // "new".
            case "open post":
                String from=bundle.getString("from");
                if(from.equals("main")) {
                    removefromsett();
                }

                clickkedbutton=false;
                postdetails post=bundle.getParcelable("post");
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("list",postlist);
                    bundle1.putParcelable("post",post);
                    // Arguments carry both the list and the post, so a newly added dashboard can
                    // read them. An already added one also gets setagain with "old", since it has
                    // been built already.
                    dashboardFragment.setArguments(bundle1);
                    if(fragmentslist!=null){
                        if(fragmentslist.contains(dashboardFragment)){
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.hide(current);
                            fragmentTransaction.show(dashboardFragment);
                            fragmentTransaction.commit();
                            current = dashboardFragment;
                            dashboardFragment.setagain(postlist,post,"old");

                        }else{
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(dashboardFragment.getClass().getName());
                            fragmentTransaction.hide(current);
                            fragmentTransaction.add(R.id.containernew, dashboardFragment);
                            fragmentTransaction.show(dashboardFragment);
                            fragmentTransaction.commit();
                            current = dashboardFragment;
                        }
                    }else{
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.addToBackStack(dashboardFragment.getClass().getName());
                        fragmentTransaction.hide(current);
                        fragmentTransaction.add(R.id.containernew, dashboardFragment);
                        fragmentTransaction.show(dashboardFragment);
                        fragmentTransaction.commit();
                        current = dashboardFragment;
                    }

                break;
            case "notify":
                setbottom();
                break;


            // Both "send list" and "add new" replace the stored list with the Bundle's "list";
            // nothing else is updated.
            case "send list":
                this.postlist = bundle.getParcelableArrayList("list");
                break;

            case "add new":
                this.postlist = bundle.getParcelableArrayList("list");
                break;
            case "remove":
                removefromsett();
                break;
            // While the archive fragment is in the snapshot, the notification text goes to its
            // notf field. Otherwise it is stored here and the card animates, unless one is already
            // running or the value is "no".
            case "notf":
                if(fragmentslist!=null && fragmentslist.contains(archivedfragment)){
                    archivedfragment.notf=bundle.getString("what");
                }else{
                    notf=bundle.getString("what");
                    if (!isCardAnimating && !notf.equals("no")) {
                        animatecard(notf);
                    }
                }
                break;

            case "refresh today":
                if(fragmentslist!=null) {
                    // Refreshes the today fragment only if it has already been added; otherwise
                    // nothing happens.
                    if (fragmentslist.contains(todayFragment)) {
                        todayFragment.ref();
                    }
                }
                break;
            case "refresh focus":
                if(homeFragment!=null){
                    // Sets a shared flag on the home fragment's companion rather than calling into
                    // the instance.
                    FreshHomeFragment.Companion.setDataChanged(true);
                }
                break;

            case "animate_card":
                notf=bundle.getString("what");

                // Same guard as "notf", but this type always animates here, even when the archive
                // fragment exists.
                if (!isCardAnimating && !notf.equals("no")) {
                    animatecard(notf);
                }
                break;
        }
    }

    /**
     * Gives the only-tasks fragment its date object and display name before showing it, so they
     * are set by the time it appears. Switching then follows the usual show-or-add rule.
     */
    private void openonly(dateclass dateclass, String todayName) {
        onlytasks.setDateClassObject(dateclass);
        onlytasks.setTodayName(todayName);
        if(fragmentslist!=null) {
            if (fragmentslist.contains(onlytasks)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.hide(current).show(onlytasks).commit();
                current = onlytasks;
            } else {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.addToBackStack(onlytasks.getClass().getName());
                fragmentTransaction.hide(current).add(R.id.containernew,onlytasks).show(onlytasks).commit();
                current = onlytasks;
            }
        }else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.addToBackStack(onlytasks.getClass().getName());
            fragmentTransaction.hide(current).add(R.id.containernew,onlytasks).show(onlytasks).commit();
            current = onlytasks;
        }
    }

    /**
     * Counts rows in passwordtable, and exactly one row means a password is set. In that case the
     * password screen opens with type "has pass" under request code 78, and onActivityResult opens
     * the archive on RESULT_OK. Zero rows, or any count other than one, opens the archive
     * directly. The cursor and helper are closed before either path.
     */
    private void checkpass() {
        SQLiteOpenHelper helper=new passdbhelper(this);
        SQLiteDatabase database=helper.getWritableDatabase();
        Cursor cursor=database.query("passwordtable",null,null,null,null,null,null);

        boolean hasPass=cursor.getCount()==1;
        if(!cursor.isClosed()){
            cursor.close();
        }
        helper.close();

        if(hasPass){

            Intent intent=new Intent(MainActivity.this,inputpasss.class);
            intent.putExtra("type","has pass");
            startActivityForResult(intent,78);
            overridePendingTransition(R.anim.passenter,R.anim.passexi);
        }else{
            openarch();
        }
    }

    /**
     * Handles three request codes. 78 opens the archive after the password check. 1 swaps an
     * edited image into the dashboard's selection. 133 swaps an edited image inside a stored note
     * on the home or archive screen. Any exception in these updates is caught and ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if(requestCode==78){
                if(resultCode== RESULT_OK){
                    openarch();
                }
            }
            if(requestCode==1){
                if(resultCode== RESULT_OK){
                    if(data!=null){
                        // Finds the first selected image with the same refno, replaces it and
                        // refreshes its row. checklayout runs whether or not a match was found.
                        imgdetails imgdetails=data.getParcelableExtra("class");
                        if(dashboardFragment.selectedimages!=null){
                            for(int i=0;i<dashboardFragment.selectedimages.size();i++){
                               if(dashboardFragment.selectedimages.get(i).getRefno()== imgdetails.getRefno()){
                                   dashboardFragment.selectedimages.set(i,imgdetails);
                                   dashboardFragment.selimgsadapterall.notifyItemChanged(i);
                                   // Setting i to the size ends the loop after the first match.
                                   i=dashboardFragment.selectedimages.size();
                               }
                            }
                        }
                        dashboardFragment.checklayout();
                    }
                }
            }

            if(requestCode==133){
                if(resultCode== RESULT_OK){
                    if(data!=null){
                        imgdetails imgdetails=data.getParcelableExtra("class");
                        // "post pos" picks the note and "img pos" the image inside it. The default
                        // of -1 marks a missing extra, and both must be present. Example: post pos
                        // 3 and img pos 0 replace the first image of the fourth note.
                        int position=data.getIntExtra("post pos",-1);
                        int position2=data.getIntExtra("img pos",-1);
                        if(position!=-1 && position2!=-1){
                            if(current==homeFragment){
                                if(homeFragment.getNotesFragment().getNotes()!=null){
                                    // The home path updates the list and whichever of the two
                                    // adapters exist, then saves the notes. The archive path
                                    // updates its list and adapter only.
                                    homeFragment.getNotesFragment().getNotes().get(position).getFileurilist().set(position2,imgdetails);
                                    if(homeFragment.getNotesFragment().getPostadapter()!=null)
                                    homeFragment.getNotesFragment().getPostadapter().notifyItemChanged(position);
                                    if(homeFragment.getNotesFragment().getPostadapterstaggered()!=null)
                                        homeFragment.getNotesFragment().getPostadapterstaggered().notifyItemChanged(position);
                                    homeFragment.getNotesFragment().saveNotes();

                                }

                            }else if(current==archivedfragment){
                                if(archivedfragment.posts!=null){
                                    archivedfragment.posts.get(position).getFileurilist().set(position2, imgdetails);
                                    archivedfragment.postadapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}

    }

    /**
     * Builds a new archive fragment with this activity as its callback each time, so it is not yet
     * in fragmentslist and is added with a back stack entry.
     */
    private void openarch() {
        archivedfragment= new Archivedfragment();
        archivedfragment.setCallbackinterface(this);
        if(fragmentslist!=null) {
            if (fragmentslist.contains(archivedfragment)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.hide(current).show(archivedfragment).commit();
                current = archivedfragment;
            } else {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.addToBackStack(archivedfragment.getClass().getName());
                fragmentTransaction.hide(current).add(R.id.containernew,archivedfragment).show(archivedfragment).commit();
                current = archivedfragment;
            }
        }else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.addToBackStack(archivedfragment.getClass().getName());
            fragmentTransaction.hide(current).add(R.id.containernew,archivedfragment).show(archivedfragment).commit();
            current = archivedfragment;
        }
    }

    /**
     * Applies the theme held in the theme field to the root background, the nav bar and the side
     * card, then passes it to Utils and recolours the panel text. Red keeps the card color it had
     * before. A value other than the four names changes none of these views here, but the last two
     * calls still run.
     */
    private void settheme() {

        CardView vb=findViewById(R.id.vb);
        RelativeLayout main=findViewById(R.id.container);

        if(theme.equals("light")){
            //LIGHT THEME
            main.setBackgroundColor(Color.WHITE);
            navView.setBackground(getDrawable(R.drawable.backbottom));
            navView.setItemTextColor(ColorStateList.valueOf(Color.BLACK));
            navView.setItemIconTintList(ColorStateList.valueOf(getColor(R.color.b1)));
            vb.setCardBackgroundColor(getColor(R.color.gray));

        }else if(theme.equals("dark")){
            //DARK THEME
            main.setBackgroundColor(Color.BLACK);
            navView.setBackground(getDrawable(R.drawable.backbottomdark));
            navView.setItemTextColor(ColorStateList.valueOf(getColor(R.color.colorAccent)));
            navView.setItemIconTintList(ColorStateList.valueOf(getColor(R.color.colorAccent)));
            vb.setCardBackgroundColor(getColor(R.color.cardBlack));

        }else if(theme.equals("book")){
            //BOOK THEME
            main.setBackgroundColor(getColor(R.color.page));

            navView.setBackground(getDrawable(R.drawable.pagebottom));
            navView.setItemTextColor(ColorStateList.valueOf(getColor(R.color.pagetext)));
            navView.setItemIconTintList(ColorStateList.valueOf(getColor(R.color.pagetext)));
            vb.setCardBackgroundColor(getColor(R.color.pageslightdark));
        }else if(theme.equals("red")){
            //RED THEME
            main.setBackgroundColor(getColor(R.color.colorPrimaryDarkred));
            navView.setBackground(getDrawable(R.drawable.backbottomred));
            navView.setItemTextColor(ColorStateList.valueOf(Color.BLACK));
            navView.setItemIconTintList(ColorStateList.valueOf(getColor(R.color.b1)));
        }
        Utils.settheme(this,theme);

        settextcolorforcontainer(vb);

    }

    /**
     * Light and book use dark text and black icons and return early. Every other theme name,
     * including dark and red, falls through to white text and white icons.
     */
    private void settextcolorforcontainer(CardView vb) {
        TextView recc=vb.findViewById(R.id.recctasktext);
        TextView fct=vb.findViewById(R.id.foctext);
        TextView pint=vb.findViewById(R.id.pintext);
        TextView bt=vb.findViewById(R.id.bdtext);
        TextView prt=vb.findViewById(R.id.prgtext);
        TextView tmt=vb.findViewById(R.id.thtext);
        TextView tmtn=vb.findViewById(R.id.upgtext);
        TextView tmpext=vb.findViewById(R.id.tmptext);
        ImageView itemdark=vb.findViewById(R.id.darkmode);
        ImageView prgimg=vb.findViewById(R.id.prgimg);
        ImageView badgelabel=vb.findViewById(R.id.badgecheck);
        ImageView badgew=vb.findViewById(R.id.badgewallnote);
        ImageView focimg=vb.findViewById(R.id.focimg);
        ImageView reccimg=vb.findViewById(R.id.reccimg);
        ImageView tmpimage=vb.findViewById(R.id.tmpimage);



        if(theme.equals("light")||theme.equals("book")){
            recc.setTextColor(getColor(R.color.b1));
            fct.setTextColor(getColor(R.color.b1));
            pint.setTextColor(getColor(R.color.b1));
            bt.setTextColor(getColor(R.color.b1));
            prt.setTextColor(getColor(R.color.b1));
            tmt.setTextColor(getColor(R.color.b1));
            tmpext.setTextColor(getColor(R.color.b1));
            tmtn.setTextColor(getColor(R.color.brightdarkmore));
            itemdark.setImageDrawable(getDrawable(R.drawable.ic_bedtime_blacknew_24dp));
            prgimg.setImageDrawable(getDrawable(R.drawable.ic_settings_blacknew_24dp));
            badgelabel.setImageDrawable(getDrawable(R.drawable.ic_label_outline_black_24dp));
            badgew.setImageDrawable(getDrawable(R.drawable.smphone));
            focimg.setImageDrawable(getDrawable(R.drawable.focusblack));
            reccimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_repeat_24));
            tmpimage.setImageDrawable(getDrawable(R.drawable.tasktmpblack));

            return;
        }
            recc.setTextColor(getColor(R.color.googlewhite));
            fct.setTextColor(getColor(R.color.googlewhite));
            pint.setTextColor(getColor(R.color.googlewhite));
            bt.setTextColor(getColor(R.color.googlewhite));
            prt.setTextColor(getColor(R.color.googlewhite));
            tmt.setTextColor(getColor(R.color.googlewhite));
            tmpext.setTextColor(getColor(R.color.googlewhite));
            tmtn.setTextColor(getColor(R.color.bright));
            itemdark.setImageDrawable(getDrawable(R.drawable.ic_bedtime_white_24dp));
            prgimg.setImageDrawable(getDrawable(R.drawable.ic_settings_whitenew_24dp));
            badgelabel.setImageDrawable(getDrawable(R.drawable.ic_label_outline_black_small));
            badgew.setImageDrawable(getDrawable(R.drawable.smphonewhite));
            focimg.setImageDrawable(getDrawable(R.drawable.ic_adjust_white_24dp));
            reccimg.setImageDrawable(getDrawable(R.drawable.ic_baseline_repeawhitet_24));
            tmpimage.setImageDrawable(getDrawable(R.drawable.tasktmpwhite));

    }

    /**
     * For request 91, re-checks permission state instead of reading grantResults and tells the
     * dashboard the outcome. On API 33 and later, only READ_MEDIA_IMAGES counts. Earlier versions
     * need both external storage read and write. The dashboard is told only if it exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            if (requestCode == 91) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        if (dashboardFragment != null)
                            dashboardFragment.setpermresult(true);
                    } else {
                        if (dashboardFragment != null)
                            dashboardFragment.setpermresult(false);
                    }
                }else{
                    if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        if (dashboardFragment != null)
                            dashboardFragment.setpermresult(true);

                    } else {

                        if (dashboardFragment != null)
                            dashboardFragment.setpermresult(false);

                    }
                }
        }
    }

    /**
     * Priority order: an active tooltip ends first, then an open side panel closes, then the
     * current fragment decides. Open bottom sheets are hidden before any navigation. Home goes
     * back to the notes page or finishes the activity, and most other screens return to home
     * through backtopav.
     */
    @Override
    public void onBackPressed() {

        if(toolTipHelper!=null){
            toolTipHelper.emergencyExit();
            return;
        }
            if(navView.getTranslationX()!=0){
                openright();
                return;
            }
        if(current==homeFragment) {
            if (homeFragment.getCurrentPage() != 0) {
                homeFragment.setNotesAsCurrent();
            } else {
                finish();
            }
        }
        else if(current==fragment_selectring || current==archivedfragment){
            fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The ring picker and archive are removed, not hidden, so the next open builds a new
            // one; the nav selection is not changed here.
            fragmentTransaction.remove(current).show(homeFragment).commit();
            fragmentslist.remove(current);
            current=homeFragment;

        }else if(current==dashboardFragment){
            // An open sheet is closed only when the dashboard's save has not been clicked; after a
            // save the back press goes on to leave the screen.
            if((dashboardFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED || dashboardFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED) && !dashboardFragment.saveclicked ){
                dashboardFragment.mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
            dashboardFragment.loadingnote.setVisibility(View.VISIBLE);
            // When the archive fragment exists, leaving the dashboard returns to the archive. It
            // is removed and added again in one transaction, so it lands on top in the container.
            if(fragmentslist.contains(archivedfragment)){
                BottomNavigationView nav=findViewById(R.id.nav_view);
                nav.setSelectedItemId(R.id.navigation_notifications);


                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.hide(current).remove(archivedfragment).add(R.id.containernew,archivedfragment).show(archivedfragment).commit();
                current=archivedfragment;

            }else{
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.hide(current).show(homeFragment).commit();
                current=homeFragment;
                BottomNavigationView nav=findViewById(R.id.nav_view);
                nav.setSelectedItemId(R.id.navigation_home);
                // A later home selection turns this back to 1, per the nav listener.
                returnedfromback=0;
            }
        }else if(current==progressfragment){
            // On the progress screen, the main sheet is handled first through the fragment's own
            // back with its state. Then the expanded sheet is hidden, and only with both closed
            // does it return home.
            if(progressfragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED || progressfragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED ){
                progressfragment.back(progressfragment.state);
                return;
            }else if(progressfragment.expandedbeh.getState()==BottomSheetBehavior.STATE_EXPANDED ||
                    progressfragment.expandedbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED){
                    progressfragment.expandedbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return;
            }
            backtopav();
        }
        else if(current==weekFragment){
            // On the week screen a back press first closes the sheet, then clears a pending copy
            // and resets the blocks; only after that does it return home.
            if(weekFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED || weekFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED){
                weekFragment.mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
            }else if(weekFragment.copylist!=null){
                weekFragment.copylist=null;
                weekFragment.animateResetBlocks();
            }else {
                backtopav();
            }

        }else if(current==onlytasks){
            if(onlytasks.getBottomSheetBehObject().getState()==BottomSheetBehavior.STATE_COLLAPSED ||
                    onlytasks.getBottomSheetBehObject().getState()==BottomSheetBehavior.STATE_EXPANDED)
                onlytasks.getBottomSheetBehObject().setState(BottomSheetBehavior.STATE_HIDDEN);
            else
            backtopav();
        }else{
            backtopav();
        }
    }

    /**
     * Returns to home from any screen, removing the archive fragment when the snapshot holds it.
     * It then selects the home item and sets returnedfromback to 0. Any exception during this is
     * caught and ignored.
     */
    private void backtopav() {
        try {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if(fragmentslist.contains(archivedfragment)){
                fragmentTransaction.remove(archivedfragment).hide(current).show(homeFragment).commit();
                fragmentslist.remove(archivedfragment);
            }else{
                fragmentTransaction.hide(current).show(homeFragment).commit();
            }
            current = homeFragment;
            BottomNavigationView nav = findViewById(R.id.nav_view);
            nav.setSelectedItemId(R.id.navigation_home);
            returnedfromback=0;
        }catch (Exception e){}
    }

    /**
     * Public, so it can be called from outside; it removes the archive fragment and drops it from
     * the snapshot, doing nothing if there is no snapshot or no archive.
     */
    public void removefromsett() {

        if(fragmentslist!=null && fragmentslist.contains(archivedfragment)){
            fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.remove(archivedfragment).commit();
            fragmentslist.remove(archivedfragment);
        }
    }

    /**
     * Sets the card's text and icon for the kind: archived, unarchived, delete, focus_save or
     * focus_update. "paste" or an unknown kind keeps whatever the card showed last. The card then
     * drops in, bounces, waits and leaves, and only the final exit clears the busy flag and resets
     * notf to "no".
     */
    private void animatecard(String notf) {
        CardView cd=findViewById(R.id.notfcardarchmain);
        ImageView imageView=findViewById(R.id.arimgmain);
        TextView tp=findViewById(R.id.armmain);

        if(notf.equals("archived")){
            tp.setText("Note "+notf);
            imageView.setImageDrawable(getDrawable(R.drawable.ic_archive_white_24dp));
        }else if(notf.equals("unarchived")){
            tp.setText("Note "+notf);
            imageView.setImageDrawable(getDrawable(R.drawable.ic_unarchive_white_24dp));
        }else if(notf.equals("delete")){
            tp.setText("Note deleted");
            imageView.setImageDrawable(getDrawable(R.drawable.ic_delete_white_24dp));
        }else if(notf.equals("paste")){

        }else if(notf.equals("focus_save")){
            tp.setText("Tasks Saved.");
            imageView.setImageDrawable(getDrawable(R.drawable.dtickpur));
        }else if(notf.equals("focus_update")){
            tp.setText("Tasks Updated.");
            imageView.setImageDrawable(getDrawable(R.drawable.dtickpur));
        }


        isCardAnimating=true;
        // Timeline: jump to -500, drop to 50 in 300 ms, then settle to 0 in 150 ms while a 2000 ms
        // timer runs. Next comes a rise to 50 in 150 ms and an exit to -500 in 300 ms. That gives
        // 300 + 2000 + 150 + 300 = 2750 ms before another card can start.
        cd.setTranslationY(-500);
        cd.animate().translationY(50).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cd.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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

                // The wait is started at the end of the drop, so it runs alongside the 150 ms
                // settle rather than after it.
                cd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cd.animate().translationY(50).setDuration(150).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                cd.animate().translationY(-500).setDuration(300).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Clears both guards only after the card has left the
                                        // screen, so callers asking for a card before this are
                                        // ignored.
                                        isCardAnimating=false;
                                        MainActivity.this.notf="no";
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
}
