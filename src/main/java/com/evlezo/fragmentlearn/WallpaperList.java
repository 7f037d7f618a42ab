/*
 * Shows the saved wallpapers in a three-column grid styled by the "theme" preference. onCreate
 * binds the list view, applies the theme, loads wallpapers through Utils and sets the empty-state
 * panel. It then builds the adapter 500 ms later, with cell sizes taken from the real display
 * width. Choosing a wallpaper returns it to the caller as the "class" extra with RESULT_OK. The
 * adapter's save callback writes the list back through Utils and refreshes the empty state, and
 * while the adapter reports an open item, back is passed to it instead of closing the screen.
 */
package com.evlezo.fragmentlearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;

import java.util.ArrayList;

public class WallpaperList extends AppCompatActivity {
    private datahelper mdatahelper;
    private SQLiteDatabase mdatabase;
    /**
     * Starts empty and is replaced by getData; it is the list the adapter shows and the save
     * callback writes back.
     */
    private ArrayList<WallpaperClass> wallpaperLists = new ArrayList<>();
    private RecyclerView rec_saved_wallpapers;
    private wallpaperadapter wallpaperadapter;
    private WallpaperClass wallpaperClass;
    private DisplayMetrics dp;
     SharedPreferences sharedPreferences;
    String theme="light";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_list);
        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        // Any value other than "light", "dark" or "book" leaves the default layout colors, since
        // settheme and checkList handle only those three.
        theme=sharedPreferences.getString("theme","light");
        findViews();
        settheme();
        getData();
        checkList();
        // The real display size is read after a 500 ms delay, presumably once the decor view is
        // attached and getDisplay() no longer returns null. Until then there is no adapter and the
        // list stays empty. A screen left before then has a detached decor view, and is skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                dp = new DisplayMetrics();
                getWindow().getDecorView().getDisplay().getRealMetrics(dp);
                setRec();
            }
        }, 500);
    }
    /**
     * The empty panel shows only for a non-null, empty list; a null list hides it like a non-empty
     * one, and the message color follows the theme.
     */
    private void checkList() {
        RelativeLayout rellay = findViewById(R.id.no_list_lay);
        if (wallpaperLists != null) {
            if (wallpaperLists.isEmpty()) {
                rellay.setVisibility(View.VISIBLE);
                TextView no_wallpaper = findViewById(R.id.etr_wall);
                if(theme.equals("light")) {
                    no_wallpaper.setTextColor(Color.BLACK);
                }
                else if(theme.equals("dark"))
                {
                    no_wallpaper.setTextColor(Color.WHITE);
                }
                else if(theme.equals("book"))
                {
                    no_wallpaper.setTextColor(getColor(R.color.pagetext));
                }
            } else {
                rellay.setVisibility(View.GONE);
            }
        } else {
            rellay.setVisibility(View.GONE);
        }
    }

    private void getData() {
      // Replaces the field's initial list, so whatever Utils returns is shared by checkList and
      // the adapter.
      wallpaperLists = Utils.getWallpapersFromSQL(this);
    }

    private void settheme()
    {
        ImageView back;
        RelativeLayout back_lay;
        TextView title;
        back = findViewById(R.id.back_w);
        back_lay = findViewById(R.id.wall_main);
        title = findViewById(R.id.wall_title);

        if(theme.equals("light"))
        {
            back_lay.setBackgroundColor(Color.WHITE);
            title.setTextColor(Color.BLACK);
            back.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp ));
            // Light status and navigation bar flags give dark icons on the light bars; the dark
            // theme clears them with 0 so the icons stay light.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

            // Clearing the translucent flag lets the status bar color set next take effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(getColor(R.color.gray));
        }
        else if(theme.equals("dark"))
        {
            back_lay.setBackgroundColor(Color.BLACK);
            title.setTextColor(getColor(R.color.googlewhite));
            back.setImageDrawable(getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421 ));
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        else if(theme.equals("book"))
        {
            back_lay.setBackgroundColor(getColor(R.color.page));
            title.setTextColor(getColor(R.color.pagetitle));
            back.setImageDrawable(getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getColor(R.color.page));
            getWindow().setNavigationBarColor(getColor(R.color.page));
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setRec()
    {
        // Sizes come from the real display metrics read in the delayed runnable, so dp must be set
        // before this runs.
        int win_width = (int) dp.widthPixels;
        int win_height = (int) dp.heightPixels;
        int gap = win_width / win_height;

        // Each cell is a third of the screen width, matching the three grid columns, and 1.7 times
        // as tall; for 1080 px that is 360 by 612.
        int img_width = (win_width / 3);
        int img_height = (int) (((float)img_width)*1.7);

        wallpaperadapter = new wallpaperadapter(this,
                this, wallpaperLists,
                img_width, img_height,
                new wallpaperadapter.action() {
               @Override
                public void walldata(WallpaperClass wc, int pos) {
                    // The chosen wallpaper travels to the caller as a Parcelable extra, and this
                    // screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("class" , wc);
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public void save() {
                    // Saves the activity's list, the same object given to the adapter, then
                    // re-checks whether the empty panel should show.
                    Utils.saveWallpapersinSQL(WallpaperList.this,wallpaperLists);
                    checkList();
                }
            });
        // Fixed size and no change animations, so item updates redraw cells in place.
        rec_saved_wallpapers.setHasFixedSize(true);
        rec_saved_wallpapers.setLayoutManager(new GridLayoutManager(this, 3));
        rec_saved_wallpapers.setAdapter(wallpaperadapter);
        ((SimpleItemAnimator) rec_saved_wallpapers.getItemAnimator())
                .setSupportsChangeAnimations(false);
    }

    /**
     * Back first goes to the adapter while its currentvis is not -1; only otherwise does the
     * screen close.
     */
    @Override
    public void onBackPressed() {
        // the adapter is only created after the delayed setRec()
        if(wallpaperadapter!=null && wallpaperadapter.currentvis!=-1)
        {
          wallpaperadapter.removecurrent(wallpaperadapter.currentvis);
        }
        else
            super.onBackPressed();
    }

    private void findViews(){
        rec_saved_wallpapers = findViewById(R.id.rec_saved_wallpapers);
    }
}
