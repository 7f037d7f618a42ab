/*
 * Binds calenderclass day entries into calendercell2 cells and lets the user pick a day, reporting
 * picks through the setdate callback. Each bind sets the date, bolds today, and hides the count
 * box when the count is 0. Clicking a cell whose entry has a name calls changedate with that name,
 * the stored position of today and the clicked position. Backgrounds are chosen in order: today
 * gets a theme-tinted todaydatebackinfocus, then the entry whose name matches the selected
 * calenderclass gets a tinted today_calender_dark, and all others are cleared.
 */
package com.evlezo.fragmentlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class calenderadapter2 extends RecyclerView.Adapter<calenderadapter2.viewh> {
    ArrayList<com.evlezo.fragmentlearn.calenderclass>dayofmonths=new ArrayList<>();
    Context context;
    Activity activity;
    String theme;
    String where;
    /**
     * Receives the user's day choice from the click listener set in onBindViewHolder.
     */
    setdate setdate;
    /**
     * The currently selected day; cells are highlighted when their name field equals this object's
     * name.
     */
    calenderclass calenderclass;
    public calenderadapter2(calenderclass calenderclass,ArrayList<calenderclass> dayofmonths, Context context, Activity activity, String theme, String where,setdate setdate){
        this.calenderclass=calenderclass;
        this.dayofmonths=dayofmonths;
        this.context=context;
        this.activity=activity;
        this.theme=theme;
        this.where=where;
        this.setdate=setdate;
        }
    /**
     * Position of today's cell, written when that cell is bound; before today's cell has been
     * bound it holds the int default 0.
     */
    int current;
    @NonNull
    @Override
    public viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.calendercell2,parent,false);

        return new viewh(view);
    }



    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        calenderclass c=dayofmonths.get(position);

              holder.text.setText(dayofmonths.get(position).getDate());
                int counts = dayofmonths.get(position).getCounts();

                if (c.isSameday()) {
                    current=position;

                    holder.text.setTypeface(holder.text.getTypeface(), Typeface.BOLD);

                } else {
                    holder.text.setTypeface(Typeface.create(holder.text.getTypeface(), Typeface.NORMAL));
                }

                 // Only 0 hides the box here; there is no -1 or -2 handling, so any other value,
                 // negative ones included, is printed, e.g. 5 becomes "5".
                 if (counts == 0) {
                    holder.countscal.setText("");
                     holder.relcalender.setVisibility(View.INVISIBLE);
                } else {

                        holder.countscal.setText(counts+"");


                    holder.relcalender.setVisibility(View.VISIBLE);


                }
       if(theme.equals("light")|theme.equals("book")){
holder.text.setTextColor(Color.BLACK);
        }else if(theme.equals("dark")){
            holder.text.setTextColor(Color.WHITE);
        }
        // A new listener is set on each bind, replacing the one left on a recycled cell, and it
        // keeps the entry and position from this bind.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c.getName()!=null){
                    // current is read at click time, so it reports whichever today position was
                    // last bound.
                    setdate.changedate(c.getName(),current,position);
                }
            }
        });


// Today's check runs first and returns, so today keeps its own background even when it is also the
// selected day.
if(c.isSameday()){
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.todaydatebackinfocus);
                drawable = DrawableCompat.wrap(drawable);
                // Gray is the fallback when the theme is none of "light", "dark" or "book".
                int color=context.getColor(R.color.gray);
                if(theme.equals("light")){
                    color=context.getColor(R.color.gray1);
                }else if(theme.equals("dark")){
                    color=context.getColor(R.color.gray);
                } else if(theme.equals("book")){
                    color=context.getColor(R.color.pagetext);
                }
                DrawableCompat.setTint(drawable, color);

                holder.main.setBackground(drawable);
return;
            }
        // Entries are matched by their name field rather than by object identity, so an equal name
        // in a new list still counts as selected.
        if(calenderclass.name.equals(c.name)){
Drawable drawable=AppCompatResources.getDrawable(context,R.drawable.today_calender_dark);
            Drawable wrapped=DrawableCompat.wrap(drawable);
            int color=context.getColor(R.color.graylessalpha);
            if(theme.equals("light")){
                color=context.getColor(R.color.gray2);
            }else if(theme.equals("dark")){
                color=context.getColor(R.color.blackmy);
            } else if(theme.equals("book")){
                color=context.getColor(R.color.pageline);
            }
            DrawableCompat.setTint(wrapped, color);

            holder.main.setBackground(drawable);
        }
        else{
            // Cleared explicitly so a recycled cell does not keep another day's highlight.
            holder.main.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return dayofmonths.size();
    }
    public class viewh extends RecyclerView.ViewHolder {
        RelativeLayout relcalender;
        RelativeLayout main;
        TextView text;
        TextView countscal;

        public viewh(@NonNull View itemView) {
            super(itemView);

            relcalender=itemView.findViewById(R.id.relcalender);
            text=itemView.findViewById(R.id.celldaytext);
            countscal=itemView.findViewById(R.id.countscal);
            main=itemView.findViewById(R.id.maincala);
        }
    }
    /**
     * Implemented by the screen that shows this grid to react when a day is picked.
     */
    public interface setdate{
        void changedate(String date,int currentposition,int position);
    }
}
