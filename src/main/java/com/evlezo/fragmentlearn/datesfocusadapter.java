/*
 * Shows a list of dates, each as its day number with its weekday name, and lets the user pick one.
 * Binding gives today's date a tinted drawable and the selected date (dateclassglo) a flat theme
 * colour. When one row is both, the selected colour wins, and that row's position is kept in
 * current. A tap reports the tapped position, that kept position and the tapped date through
 * inter.changedate, while a touch listener pauses the host's view pager scrolling during the
 * press.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

public class datesfocusadapter extends RecyclerView.Adapter<datesfocusadapter.viewh> {
    /**
     * Position of the row that matches dateclassglo. It is set only when that row is bound and
     * stays 0 until then.
     */
    int current;
    Activity activity;
    Context context;
    String theme;
    ArrayList<dateclass> list;
    inter inter;
    /**
     * The selected date; rows are matched to it by day of month only.
     */
    dateclass dateclassglo;
    public datesfocusadapter(Activity activity, Context context, String theme, ArrayList<dateclass> list, com.evlezo.fragmentlearn.datesfocusadapter.inter inter, dateclass dateclassglo) {
        this.activity = activity;
        this.context=context;
        this.theme=theme;
        this.list=list;
        this.inter=inter;
        this.dateclassglo=dateclassglo;
    }

    @Override
    public viewh onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.dayfocustypr,parent,false);
        return new viewh(view);
    }

    @Override
    public void onBindViewHolder(viewh holder, int position) {

        dateclass dateinreycler= list.get(position);

        holder.datefocus.setText(""+dateinreycler.getDayint());
        holder.dayfocus.setText(dateinreycler.getWeekday());
        // Today is matched by day of month only; month and year are not compared.
        if (today.get(Calendar.DAY_OF_MONTH)==dateinreycler.getDayint()){
            // Wrapping lets DrawableCompat tint the drawable. The tint depends on the theme and
            // stays gray for any other theme value.
            Drawable drawable= AppCompatResources.getDrawable(context, R.drawable.todaydatebackinfocus);
            drawable= DrawableCompat.wrap(drawable);
            int grayl=context.getColor(R.color.gray);
            if (theme.equals("light")) {
                grayl=context.getColor(R.color.gray3);
            }
            else if (theme.equals("dark")){
                grayl=context.getColor(R.color.gray);
            }
            else if (theme.equals("book")){
                grayl=context.getColor(R.color.pageline);
            }
            DrawableCompat.setTint(drawable, grayl);
            holder.rel.setBackground(drawable);
            // When today is also the selected date, the drawable is removed first and replaced
            // with the flat selection colour.
            if (dateclassglo.getDayint()==dateinreycler.getDayint()){
                holder.rel.setBackground(null);
                holder.rel.setBackgroundColor(Color.TRANSPARENT);
                if (theme.equals("light")) {
                    holder.rel.setBackgroundColor(activity.getColor(R.color.gray));
                }
                else if (theme.equals("dark")){
                    holder.rel.setBackgroundColor(activity.getColor(R.color.blackmy));
                }
                else if (theme.equals("book")){
                    holder.rel.setBackgroundColor(activity.getColor(R.color.pageslightdarkless));
                }
                current=position;
            }
        }
        else {
            // Holders are recycled, so any drawable left by an earlier row is removed before this
            // row's colour is chosen.
            holder.rel.setBackground(null);
            holder.rel.setBackgroundColor(Color.TRANSPARENT);
            if (dateclassglo.getDayint()==dateinreycler.getDayint()){
                if (theme.equals("light")) {
                    holder.rel.setBackgroundColor(activity.getColor(R.color.gray));
                }
                else if (theme.equals("dark")){
                    holder.rel.setBackgroundColor(activity.getColor(R.color.blackmy));
                }
                else if (theme.equals("book")){
                    holder.rel.setBackgroundColor(activity.getColor(R.color.pageslightdarkless));
                }
                current=position;
            }
            else {
                holder.rel.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Turns view pager scrolling off while a finger is down on a date and back on when it
        // lifts. ACTION_CANCEL also turns it back on.
        // Returning false lets the click listener still fire.
        holder.rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        inter.viewpagerScroll(false);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        inter.viewpagerScroll(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        inter.viewpagerScroll(true);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        inter.viewpagerScroll(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        inter.viewpagerScroll(true);
                        break;
                }

                return false;
            }
        });
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, while current is read when the tap
                // happens, so the host receives both the tapped position and the selected row's
                // position.
                inter.changedate(position, current,dateinreycler);
            }
        });
        // Text colours are set on every bind; an unknown theme leaves them as the layout or a
        // recycled row left them.
        settheme(holder);
    }

    private void settheme(viewh holder) {
        if (theme.equals("light")){
            holder.dayfocus.setTextColor(activity.getColor(R.color.b1));
            holder.datefocus.setTextColor(activity.getColor(R.color.gray1));
        }
        else if (theme.equals("dark")){
            holder.dayfocus.setTextColor(activity.getColor(R.color.googlewhite));
            holder.datefocus.setTextColor(activity.getColor(R.color.googlewhite));
        }
        else if (theme.equals("book")){
            holder.dayfocus.setTextColor(activity.getColor(R.color.pagetext));
            holder.datefocus.setTextColor(activity.getColor(R.color.pagetext));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated view for reuse across binds.
     */
    public class viewh extends RecyclerView.ViewHolder {
        TextView dayfocus;
        TextView datefocus;
        RelativeLayout rel;
        CardView cardView;
        public viewh(View itemView) {
            super(itemView);
            dayfocus=itemView.findViewById(R.id.dayfocus);
            datefocus=itemView.findViewById(R.id.datefocus);
            rel=itemView.findViewById(R.id.relfocus);
            cardView=itemView.findViewById(R.id.cdd);
        }
    }

    /**
     * Read once when the adapter is created, so an adapter that stays alive past midnight still
     * treats the day it was built on as today.
     */
    Calendar today=Calendar.getInstance();

    /**
     * Callbacks into the host; this adapter itself calls only changedate and viewpagerScroll.
     */
    public interface inter{
        void changedate(int a, int x, dateclass dateclass);
        void viewpagerScroll(boolean bool);
        void saveData();
    }
}
