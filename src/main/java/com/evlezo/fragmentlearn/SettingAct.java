/*
 * Hosts the settings screen and moves between three fragments in one container: the notifications
 * fragment, which is shown first, the archive, and a dashboard for a single post. Fragments talk
 * back through callbackinterface, using a bundle whose "type" string selects the action.
 * Navigation hides the current fragment and shows the next one. The first time the archive or the
 * dashboard appears, it is added with a back-stack entry, which fires the listener that fills
 * fragmentslist. The archive is opened directly, or only after inputpasss returns RESULT_OK when
 * the password table holds exactly one row. onBackPressed walks dashboard to archive to
 * notifications, then finishes.
 */
package com.evlezo.fragmentlearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class SettingAct extends AppCompatActivity implements Callbackinterface {
    NotificationsFragment notificationsFragment;
    DashboardFragment dashboardFragment;
    Archivedfragment archivedfragment;
    ArrayList<postdetails> postlist;
    /**
     * Tracks the visible fragment. Every transaction hides it, shows the target and then reassigns
     * it, so it must always point to an added fragment.
     */
    Fragment current;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Stays null until the first back-stack change. The navigation code treats null as "target not
     * added yet".
     */
    List<Fragment> fragmentslist;
    SharedPreferences sharedPreferences;
    String theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        theme=sharedPreferences.getString("theme","light");
        fragmentManager=getSupportFragmentManager();
        notificationsFragment=new NotificationsFragment();
        dashboardFragment=new DashboardFragment();
        dashboardFragment.setCallbackinterface(this);
        notificationsFragment.setCallbackinterface(this);
        current=notificationsFragment;
        fragmentManager.beginTransaction().add(R.id.containersett,notificationsFragment).commit();
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            // Runs after each back-stack change: it takes a fresh snapshot of the added fragments
            // and shows current again, so the tracked fragment stays visible.
            public void onBackStackChanged() {
                fragmentslist=fragmentManager.getFragments();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.show(current).commit();
            }
        });
        settheme();
    }
    /**
     * Handles the themes "light", "dark" and "book". Any other stored value leaves the layout and
     * bars unchanged.
     */
    private void settheme() {
        RelativeLayout relativeLayout=findViewById(R.id.cvt);
        if (theme.equals("light")){
            relativeLayout.setBackgroundColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(getColor(R.color.gray));
        }
        else if (theme.equals("dark")){
            relativeLayout.setBackgroundColor(Color.BLACK);
            // A value of 0 clears the light-bar flags, so bar icons are drawn light on the black
            // bars.
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        else if (theme.equals("book")){
            relativeLayout.setBackgroundColor(getColor(R.color.page));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.page));
            getWindow().setNavigationBarColor(getColor(R.color.page));
        }

    }

    @Override
    public void callbackinterface(Bundle b) {
        Bundle bundle=b;
        // The "type" value must be non-null, because a switch on a null String throws
        // NullPointerException. Unknown types are ignored.
        switch (bundle.getString("type")){
            case "send list":{
                // Cached so a later "open post" can pass the whole list to the dashboard.
                postlist=bundle.getParcelableArrayList("list");
                break;
            }
            case "arch":{
                checkpass();
                break;
            }
            case "remove":{
                removefromsett();
                break;
            }
            case "notf":{
                // Forwarded only when an archive fragment has been created.
                if (archivedfragment!=null){
                    archivedfragment.notf=bundle.getString("what");
                }
                break;
            }
            case "open post":{
                String from=bundle.getString("from");
                postdetails postdetails=bundle.getParcelable("post");
                Bundle bundle1=new Bundle();
                bundle1.putParcelableArrayList("list",postlist);
                bundle1.putParcelable("post",postdetails);
                dashboardFragment.setArguments(bundle1);
                if (fragmentslist!=null){
                    // If the dashboard is already added, it is just shown and handed the post
                    // through setagain. Otherwise it is added with a back-stack entry, and the
                    // listener then records it in fragmentslist.
                    if (fragmentslist.contains(dashboardFragment)){
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.hide(current).show(dashboardFragment).commit();
                        current=dashboardFragment;
                        dashboardFragment.setagain(postlist,postdetails,"old");
                    }
                    else {
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.addToBackStack(dashboardFragment.getClass().getName());
                        fragmentTransaction.hide(current).add(R.id.containersett,dashboardFragment).show(dashboardFragment).commit();
                        current=dashboardFragment;
                    }
                }else {
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.addToBackStack(dashboardFragment.getClass().getName());
                    fragmentTransaction.hide(current).add(R.id.containersett,dashboardFragment).show(dashboardFragment).commit();
                    current=dashboardFragment;
                }
                break;
            }
        }
    }

    private void checkpass() {
        // Exactly one row in passwordtable means a password is set. Zero rows, or more than one,
        // open the archive directly.
        SQLiteDatabase sqLiteDatabase=new passdbhelper(this).getWritableDatabase();
        Cursor cursor=sqLiteDatabase.query("passwordtable", null, null, null, null, null, null);
        boolean passwordset=false;
        if (cursor.getCount()==1){
            passwordset=true;
        }else passwordset=false;
        if(!cursor.isClosed()){
            cursor.close();
        }
        sqLiteDatabase.close();
        if (passwordset){
            Intent i=new Intent(this, inputpasss.class);
            i.putExtra("type","has pass");
            // Request code 78 is what onActivityResult checks before it opens the archive.
            startActivityForResult(i,78);
            overridePendingTransition(R.anim.passenter,R.anim.passexi);
        }else {
            openarch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==78&&resultCode==RESULT_OK){
            openarch();
        }
    }

    private void openarch() {
        // Makes a new archive fragment when there is none yet or it is no longer among the added
        // fragments, as happens after removefromsett.
        if (archivedfragment==null||fragmentslist==null||!fragmentslist.contains(archivedfragment)){
            archivedfragment=new Archivedfragment();
        }
        archivedfragment.setCallbackinterface(this);
        if (fragmentslist!=null){
            if (fragmentslist.contains(archivedfragment)){
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.hide(current).show(archivedfragment).commit();
                current=archivedfragment;
            }
            else {
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(archivedfragment.getClass().getName());
                fragmentTransaction.hide(current).add(R.id.containersett,archivedfragment).show(archivedfragment).commit();
                current=archivedfragment;
            }
        }else {
            fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(archivedfragment.getClass().getName());
            fragmentTransaction.hide(current).add(R.id.containersett,archivedfragment).show(archivedfragment).commit();
            current=archivedfragment;
        }
    }


    @Override
    public void onBackPressed() {
        if (current==dashboardFragment){
            // When the bottom sheet is open, back either returns to the archive, if save was
            // clicked, or just hides the sheet. A hidden or other sheet state always returns to
            // the archive.
            if (dashboardFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_EXPANDED||
                    dashboardFragment.mBottomsheetbeh.getState()==BottomSheetBehavior.STATE_COLLAPSED) {
                // Shows the dashboard's loading indicator before switching to the archive.
                if (dashboardFragment.saveclicked){
                    dashboardFragment.loadingnote.setVisibility(View.VISIBLE);
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    fragmentTransaction.hide(current).show(archivedfragment).commit();
                    current=archivedfragment;
                }
                else {
                    dashboardFragment.mBottomsheetbeh.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
            else {
                dashboardFragment.loadingnote.setVisibility(View.VISIBLE);
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentTransaction.hide(current).show(archivedfragment).commit();
                current=archivedfragment;
            }
        }
        else if (current==archivedfragment){
                // Back from the archive shows the notifications fragment again without removing
                // the archive, so it can be shown again later.
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentTransaction.hide(current).show(notificationsFragment).commit();
                current=notificationsFragment;
        }else {
            // Any other current fragment, normally the notifications one, closes the activity.
            finish();
        }
    }

    public void removefromsett(){
        // Needs fragmentslist to have been filled by the back-stack listener. Removing the archive
        // from the snapshot makes openarch build a new one next time.
        if (fragmentslist.contains(archivedfragment)){
            fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.remove(archivedfragment).commit();
            fragmentslist.remove(archivedfragment);
        }
    }
}
