/*
 * Constructing the object builds and shows a fixed-height dialog of badges. One three-column grid
 * shows standard badges from timelist. A second grid, only when purchased is true, shows the
 * user's own badges read as JSON from the database. Picking a badge in either grid reports it
 * through sendvalue, dismisses the dialog and calls closebadge2. The create-badge row opens
 * CreateBadgePage, and a standard badge's openintent opens the purchase page.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class dialogbadge {
    Context context;
    Activity activity;
    String theme;
    sendvalue s;
    boolean purchased;

    /**
     * The dialog is shown as soon as the object is built; no later call is needed.
     */
    public dialogbadge(Context context, Activity activity, String theme,boolean purchased, sendvalue s) {
        this.context = context;
        this.activity = activity;
        this.theme = theme;
        this.purchased = purchased;
        this.s = s;
        createdail();
    }

    private void createdail() {


        final Dialog bottomSheetDialog = new Dialog(context);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        bottomSheetDialog.setContentView(R.layout.cardbadeg);

      // 380 dp in pixels, e.g. 1140 px at density 3, applied as the container height further down.
      int height = (int) (Resources.getSystem().getDisplayMetrics().density * 380);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        bottomSheetDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);



        timelist t = new timelist();
        ArrayList<String> list = t.getBadgelist();

        LinearLayout createbadge = bottomSheetDialog.findViewById(R.id.createbadgedail);
        createbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent i = new Intent(context, CreateBadgePage.class);
                context.startActivity(i);
            }
        });


        RecyclerView recmybadges = bottomSheetDialog.findViewById(R.id.recbadgesmy);

        // Without a purchase, the own-badge grid stays hidden and the database is not read.
        if(purchased){
            ArrayList<imgdetails> mymy = getmybadges();

            // Guards against a null parse result, so the isEmpty check cannot fail.
            if(mymy == null){
                mymy = new ArrayList<>();

            }
            if(mymy.isEmpty()){
                recmybadges.setVisibility(View.GONE);

            }else {
                recmybadges.setVisibility(View.VISIBLE);
            }
            badgeadapter2.sendata senddata = new badgeadapter2.sendata() {
                @Override
                public void selected(int pos, String img) {
                    s.selselctedown(pos, img);
                    bottomSheetDialog.dismiss();
                    s.closebadge2();
                }

                @Override
                public void openintent() {

                }
            };

            badgeadapter2 myadapter = new badgeadapter2(mymy, context, activity,senddata, theme,"2",purchased);
            recmybadges.setHasFixedSize(true);
            recmybadges.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            recmybadges.setAdapter(myadapter);

        }else {
            recmybadges.setVisibility(View.GONE);
        }



        // Standard badges report through selselctedstandard, own badges through selselctedown;
        // both then dismiss and call closebadge2.
        badgeadapter.sendata send = new badgeadapter.sendata() {
            @Override
            public void selected(int pos, String img) {
                s.selselctedstandard(pos, img);
                bottomSheetDialog.dismiss();
                s.closebadge2();

            }

            @Override
            public void openintent() {
                Intent p = new Intent(context,Purchasepage.class);
                context.startActivity(p);

            }
        };

        badgeadapter adapter = new badgeadapter(list, context,activity, send, theme,"2",purchased);
        RecyclerView rec = bottomSheetDialog.findViewById(R.id.recbadges);
        rec.setHasFixedSize(true);
        rec.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rec.setAdapter(adapter);

        RelativeLayout rl = bottomSheetDialog.findViewById(R.id.nesbadges);

        // Only the three known themes set a colour; any other keeps the layout's own background.
        if (theme.equals("light")) {
            rl.setBackgroundColor(activity.getColor(R.color.gray));

        } else if (theme.equals("dark")) {
            rl.setBackgroundColor(activity.getColor(R.color.cardBlack));

        }else if(theme.equals("book")){
            rl.setBackgroundColor(activity.getColor(R.color.pageslightdark));
        }


        // Fixes the container height and drops its bottom alignment, so it keeps the 380 dp
        // height.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        lp.height = height;
        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl.setLayoutParams(lp);
        rl.setVisibility(View.VISIBLE);


        bottomSheetDialog.show();


    }


    /**
     * Parses the "mybadges" JSON column of the first datatable row. An empty table gives an empty
     * list. The cursor and helper are closed before returning.
     */
    private ArrayList<imgdetails> getmybadges() {
        ArrayList<imgdetails> returnlist = new ArrayList<>();

        datahelper helper = new datahelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query("datatable", null, null, null,
                null, null, null);

        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);
            String t = cursor.getString(cursor.getColumnIndex("mybadges"));
            Gson gson = new Gson();
            returnlist = gson.fromJson(t, new TypeToken<ArrayList<imgdetails>>() {
            }.getType());
        }
        if(!(cursor.isClosed())){
            cursor.close();
        }
        helper.close();

        return returnlist;


    }

    /**
     * Callbacks to the opener for a chosen standard badge, a chosen own badge and the dialog
     * closing.
     */
    public interface sendvalue {
        void closebadge2();
        void selselctedstandard(int pos, String img);

        void selselctedown(int pos, String img);
    }
}
