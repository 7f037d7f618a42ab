/*
 * Shows a three-column grid of built-in badges and, when the "purchased" preference is true, a
 * second grid of badges the user created. The built-in list comes from timelist. The created
 * badges are read as JSON from the "mybadges" column of the first row of "datatable". onCreate
 * builds both adapters but attaches them only after a 400 ms delay, when it also fades out the
 * loading overlay. onResume reads the purchase flag again and reloads the created badges, so
 * badges made in CreateBadgePage, which the "create badge" button opens, appear on return.
 */
package com.evlezo.fragmentlearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.evlezo.fragmentlearn.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BadgeActivity extends AppCompatActivity  {
    View root;
    badgeadapter badgeadapter;
    badgeadapter2 badgeadapter2;
    badgeadapter.sendata sendata;
    badgeadapter2.sendata sendata2;
    ArrayList<String> list ;
    RecyclerView badfragrec;
    RecyclerView recmy;
    String theme;
    /**
     * Value of the "purchased" preference as last seen; onResume compares it with a fresh read to
     * detect a change.
     */
    boolean purchased;
    SharedPreferences sharedPreferences;
    LinearLayout createbadge;

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a change made while this screen was paused is picked up.
        boolean purchased1 = sharedPreferences.getBoolean("purchased",false);
        if(badgeadapter!=null)
        {
            // Only a change in the flag triggers a refresh of the built-in grid, so an unchanged
            // flag costs no redraw.
            if(purchased1 !=purchased)
            {
                purchased = purchased1;
                badgeadapter.purchased= purchased1;
                badgeadapter.notifyDataSetChanged();
            }
        }
            // When purchased, the created-badge list is reloaded on every resume; if its adapter
            // was never built because the flag was false in onCreate, it is built and attached
            // right away instead of waiting for the delayed post.
            if (purchased1) {
                if(badgeadapter2!=null)
                {
                    ArrayList<imgdetails> list = getmybadges();
                    // Gson returns null for a null or empty JSON string, so an empty list is used
                    // in its place.
                    if (list==null) {
                        list = new ArrayList<>();
                    }
                    badgeadapter2.list = list;
                    badgeadapter2.notifyDataSetChanged();
                }else{
                setrecandadapterforown();
                recmy.setAdapter(badgeadapter2);}
            }
    }
    private void setrecandadapterforown()
    {
        // Both callbacks are empty, so tapping a badge on this screen does nothing.
        sendata2 = new badgeadapter2.sendata() {
            @Override
            public void openintent() {

            }

            @Override
            public void selected(int positionselected,String id) {

            }
        };
        ArrayList<imgdetails> list = getmybadges();
        if (list==null) {
            list = new ArrayList<>();
        }
        recmy = findViewById(R.id.recmy);
        badgeadapter2 = new badgeadapter2(list,this,this,sendata2,theme,"1",purchased);
        recmy.setHasFixedSize(true);
        // Staggered grid with 3 columns laid out top to bottom.
        recmy.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_badge);
        Utils.updateRate(this);
        // white status bar with dark icons
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);
        sharedPreferences = getSharedPreferences("data",MODE_PRIVATE);
        purchased = sharedPreferences.getBoolean("purchased",false);
        theme = sharedPreferences.getString("theme","light");
         createbadge = findViewById(R.id.createbadge);
        createbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(BadgeActivity.this, CreateBadgePage.class);
                startActivity(intent);
            }
        });
        // Runs after the white status bar setup above, so the theme's bar colours replace it.
        setTheme();
        final RelativeLayout loadingbadge = findViewById(R.id.loadingbadge);
        CardView er = findViewById(R.id.er);
        CardView done = findViewById(R.id.done);
        er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        done.setVisibility(View.INVISIBLE);
        sendata  = new badgeadapter.sendata() {
            @Override
            public void openintent() {
                //nothing implemented
            }

            @Override
            public void selected(int positionselected,String id) {

            }

        };

        // The created-badge grid is built only for purchased users; its adapter is attached later
        // inside the delayed post.
        if(purchased)
        setrecandadapterforown();
        list = new timelist().getBadgelist();
        badfragrec = findViewById(R.id.badfragrec);
        badgeadapter = new badgeadapter(list,this,this,sendata,theme,"1",purchased);
        badfragrec.setHasFixedSize(true);
        badfragrec.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        Handler handler = new Handler();
        // Both adapters are attached 400 ms after onCreate, and the loading overlay is hidden
        // then; recmy is used only when purchased, because that is the only case in which it was
        // looked up.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(purchased)
                {
                    recmy.setAdapter(badgeadapter2);
                }
                badfragrec.setAdapter(badgeadapter);
                loadingbadge.setVisibility(View.GONE);
                loadingbadge.setAnimation(AnimationUtils.loadAnimation(BadgeActivity.this,R.anim.fadeexit));
            }
        }, 400);
    }
    /**
     * Opens the database, reads only the first row of "datatable", and parses its "mybadges" JSON
     * into a list. With no rows it returns an empty list; with a null or empty column it can
     * return null. The cursor and helper are closed in finally even when parsing throws.
     */
    private ArrayList<imgdetails> getmybadges()
    {
        ArrayList<imgdetails> list = new ArrayList<>();
        datahelper datahelper = new datahelper(this);
        SQLiteDatabase sq = datahelper.getWritableDatabase();
        Cursor c = sq.query("datatable",null,null,null,null,null,null);
        try {
        if(c.getCount()!=0) {
            c.moveToPosition(0);
            String s =  c.getString(c.getColumnIndex("mybadges"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<imgdetails>>() {
            }.getType();
             list = gson.fromJson(s,type);
          }
        } finally {
        if(!c.isClosed())
        c.close();
        datahelper.close();
        }
        return list;
    }
    /**
     * Reads the theme again and colours the toolbar, background, title, back icon and system bars
     * to match. A value other than "light", "dark" or "book" leaves the layout's own colours.
     */
    private void setTheme()
    {
        theme = sharedPreferences.getString("theme","light");
        RelativeLayout root;
        root = findViewById(R.id.badback);
        RelativeLayout toolrel;
        toolrel = findViewById(R.id.toolrel);
        TextView textView = findViewById(R.id.subjname);
        textView.setText("Badges");
        ImageView er;
        er = findViewById(R.id.ier);
        if(theme.equals("light"))
        {
            er.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            toolrel.setBackgroundColor(Color.WHITE);
            root.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.BLACK);
            this.getWindow().getDecorView().setSystemUiVisibility(0);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // In the light branch later calls replace earlier ones, leaving a white status bar, a
            // gray navigation bar and dark icons on both.
            this.getWindow().setStatusBarColor(Color.BLACK);

            getWindow().setNavigationBarColor(Color.BLACK);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setStatusBarColor(Color.WHITE);
            this.getWindow().setNavigationBarColor(getColor(R.color.gray));
        }else if(theme.equals("dark"))
        {
            er.setImageDrawable(getDrawable(R.drawable.whiteback));
            toolrel.setBackgroundColor(Color.BLACK);
            root.setBackgroundColor(getColor(R.color.cardBlack));
            textView.setTextColor(Color.WHITE);
            // Clearing the light flags gives white icons, which stay readable on the black bars
            // set next.
            this.getWindow().getDecorView().setSystemUiVisibility(0);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setStatusBarColor(Color.BLACK);

            getWindow().setNavigationBarColor(Color.BLACK);
        }else if(theme.equals("book"))
        {
            er.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            toolrel.setBackgroundColor(getColor(R.color.page));
            root.setBackgroundColor(getColor(R.color.pageslightdarkless));
            textView.setTextColor(getColor(R.color.pagetitle));
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().setStatusBarColor(getColor(R.color.page));
            this.getWindow().setNavigationBarColor(getColor(R.color.page));
        }
    }


}
