/*
 * Binds a list of calenderclass day entries into calendercell rows of a RecyclerView, each showing
 * a date text and a count. onCreateViewHolder inflates the cell, viewh caches its three views, and
 * onBindViewHolder reads the entry at the bound position, bolds today's date, and hides, blanks or
 * fills the count box. When the box is shown, setcolor picks one of nine backgrounds from the
 * entry's isFirst/isLast flags and its count. The text colour follows the theme string given to
 * the constructor.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class calenderadapter extends RecyclerView.Adapter<calenderadapter.viewh> {
    /**
     * The empty list is replaced by the constructor's argument, so the adapter reads the caller's
     * own list object and later changes to it show up on the next bind.
     */
    ArrayList<com.evlezo.fragmentlearn.calenderclass>dayofmonths=new ArrayList<>();
    Context context;
    Activity activity;
    String theme;
    String where;
    public calenderadapter(ArrayList<calenderclass> dayofmonths, Context context, Activity activity, String theme, String where){
        this.dayofmonths=dayofmonths;
        this.context=context;
        this.activity=activity;
        this.theme=theme;
        this.where=where;
    }

    @NonNull
    @Override
    public viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.calendercell,parent,false);

        return new viewh(view);
    }



    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        calenderclass c=dayofmonths.get(position);
              holder.text.setText(dayofmonths.get(position).getDate());
                // The count drives the whole cell: -2 hides the count box, -1 shows it with no
                // number, and any other value is printed and also chooses the background colour in
                // setcolor.
                final int[] counts = {dayofmonths.get(position).getCounts()};

                if (c.isSameday()) {
                    holder.text.setTypeface(holder.text.getTypeface(), Typeface.BOLD);

                } else {
                    // Holders are recycled, so a cell that was bold for today must be reset to
                    // normal here or the bold would carry over to another date.
                    holder.text.setTypeface(Typeface.create(holder.text.getTypeface(), Typeface.NORMAL));
                }

                // INVISIBLE keeps the box's space in the layout, so the grid does not shift, and
                // setcolor is skipped for these cells.
                if (counts[0] == -2) {
                    holder.relcalender.setVisibility(View.INVISIBLE);
                } else {
                    if (counts[0] == -1) {
                        holder.countscal.setText("");
                    } else {
                        holder.countscal.setText(String.valueOf(counts[0]));
                    }
                    // Visibility is set back on every bind because a recycled holder may still be
                    // hidden from an earlier -2 entry.
                    holder.relcalender.setVisibility(View.VISIBLE);
                    setcolor(holder,c);



                }
        // Only "light", "book" and "dark" set a colour; any other theme value leaves the text
        // colour as the layout or the previous bind left it.
        if(theme.equals("light")|theme.equals("book")){
holder.text.setTextColor(Color.BLACK);
        }else if(theme.equals("dark")){
            holder.text.setTextColor(Color.WHITE);
        }

    }

    /**
     * Shape is chosen by isFirst, then isLast, else the middle shape, so isFirst wins when both
     * are true; colour is red for 0, plain for -1 and green for anything else. Example: isLast
     * true and counts 3 gives calenderback_last_green.
     */
    private void setcolor(@NonNull viewh holder,calenderclass c) {
         int counts;
        counts=c.getCounts();
        if (c.isFirst()) {
            if (counts == 0) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_first_red));

            } else if (counts == -1) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_first));

            } else {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_first_green));

            }

        } else if (c.isLast()) {
            if (counts==0) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_last_red));

            } else if (counts == -1) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_last));

            } else {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_last_green));

            }

        } else {
            if (counts==0) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_all_red));

            } else if (counts == -1) {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_all));

            } else {
                holder.relcalender.setBackground(activity.getDrawable(R.drawable.calenderback_all_green));

            }

        }
    }

    @Override
    public int getItemCount() {
        return dayofmonths.size();
    }
    /**
     * Looks up the box, the date text and the count text once per inflated cell so binding does
     * not search the view tree again.
     */
    public class viewh extends RecyclerView.ViewHolder {
        RelativeLayout relcalender;
        TextView text;
        TextView countscal;
        public viewh(@NonNull View itemView) {
            super(itemView);
            relcalender=itemView.findViewById(R.id.relcalender);
            text=itemView.findViewById(R.id.celldaytext);
            countscal=itemView.findViewById(R.id.countscal);
        }
    }
}
