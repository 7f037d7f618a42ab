/*
 * A RecyclerView adapter listing labels with a single selection: a row shows its tick when its
 * item's isselected flag is true. Tapping a row moves the selection from selpos to that row,
 * refreshes both rows and reports the new index through the change callback. Name colour follows
 * the theme string.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class labeladapter extends RecyclerView.Adapter<labeladapter.vieh> {
    ArrayList<labelclass>list;
    Context context;
    Activity activity;
    /**
     * Index of the currently selected item; it must be a valid index into list, because the click
     * handler clears that item first.
     */
    int selpos;
    change mchange;
    String theme;

    public labeladapter(String theme, ArrayList<labelclass> list, Context context, Activity activity, int selpos, change change) {
        this.list = list;
        this.context = context;
        this.activity = activity;
        this.selpos = selpos;
        this.mchange = change;
        this.theme=theme;
    }

    @NonNull
    @Override
    public vieh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.labeltype, parent, false);
        vieh fg=new vieh(v);

        return fg;

    }
    public class vieh extends RecyclerView.ViewHolder{
        TextView name;
        View tick;
        RelativeLayout l;
        public vieh(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.labelname);
            tick=itemView.findViewById(R.id.labeltick);
            l=(RelativeLayout)itemView.findViewById(R.id.l);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final vieh holder, final int position) {
        holder.name.setText(list.get(position).getName());

        if (list.get(position).isselected)
        {
            holder.tick.setVisibility(View.VISIBLE);
        }
       else {
            holder.tick.setVisibility(View.GONE);
        }
       // For example, with selpos 1 a tap on row 3 clears item 1, marks item 3, redraws both rows,
       // sets selpos to 3 and calls selected(3). Tapping the row already selected clears and
       // re-marks the same item.
       holder.l.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              list.get(selpos).setIsselected(false);
              notifyItemChanged(selpos);
              list.get(position).setIsselected(true);
              notifyItemChanged(position);
              selpos=position;
              mchange.selected(selpos);
           }
       });

   // Only "light" and "dark" set a colour; any other theme keeps the colour the view already has.
   if (theme.equals("light"))
        {
            holder.name.setTextColor(Color.BLACK);
        }
    else
        {
            if (theme.equals("dark"))
            {
                holder.name.setTextColor(Color.WHITE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback that receives the list index of the newly selected label.
     */
    public interface change{
        public void selected(int id);
    }


}
