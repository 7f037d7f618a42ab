/*
 * RecyclerView adapter that shows todayclass hour slots as tappable labels, lets the user pick one
 * and reports the pick through the settime callback. onBindViewHolder picks highlight and normal
 * drawables from which and theme, paints rows whose isalaram flag is set as picked and stores that
 * row in selected. A click moves the isalaram flag from the stored row to the tapped one, rebinds
 * both rows, converts the label to an hour index with timelist and calls settime.time. The touch
 * listener pauses and resumes the host's view pager through settime.viewPagerScroll.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class timeadapter extends RecyclerView.Adapter<timeadapter.Viewh> {

    Context mcontext;
    Activity act;
    List<todayclass> list;
    settime settime;
    String theme;
    String which;

    public timeadapter(Context mcontext, Activity act, List<todayclass> list, settime settime, String theme, String which) {
        this.mcontext = mcontext;
        this.act = act;
        this.list = list;
        this.settime = settime;
        this.theme = theme;
        this.which = which;
    }

    @NonNull
    @Override
    public Viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetype,parent,false);
        return new Viewh(view);
    }

    /**
     * Shared by all bindings and clicks: it holds the last bound row whose isalaram was true, or 0
     * if no such row has been bound, and the click handler clears the flag on that row.
     */
    int selected=0;

    @Override
    public void onBindViewHolder(@NonNull Viewh holder, int position) {
        holder.timetext.setText(list.get(position).getTime());

        Drawable background;
        Drawable backtwo;
        Drawable backthree=mcontext.getDrawable(R.drawable.addcheck);
        Drawable bgiven=mcontext.getDrawable(R.drawable.addcheckactive);

        // background is the drawable for the picked row and backtwo the one for all other rows,
        // each paired with a text color; only "focus" also reads theme, and there any value other
        // than "light" or "dark" gets the green pair.
        if (which.equals("Afternoon")){
            background=mcontext.getDrawable(R.drawable.addcheckactive);
            backtwo=mcontext.getDrawable(R.drawable.addcheck);
            holder.timetext.setTextColor(Color.BLACK);
        }else if (which.equals("kl")){
            backtwo=mcontext.getDrawable(R.drawable.addcheckb1);
            background=mcontext.getDrawable(R.drawable.addcheckactiveb1);
            holder.timetext.setTextColor(Color.WHITE);
        }else if (which.equals("k2")){
            backtwo=mcontext.getDrawable(R.drawable.addchecktimegreen);
            background=mcontext.getDrawable(R.drawable.addchecktimegreenselected);
            holder.timetext.setTextColor(Color.BLACK);
        }else if (which.equals("focus")){
            if (theme.equals("light")){
                background=mcontext.getDrawable(R.drawable.addcheckactive);
                backtwo=mcontext.getDrawable(R.drawable.addcheck);
                holder.timetext.setTextColor(Color.BLACK);
            }else if (theme.equals("dark")){
                backtwo=mcontext.getDrawable(R.drawable.addcheckdark);
                background=mcontext.getDrawable(R.drawable.addcheckdarkactive);
                holder.timetext.setTextColor(Color.WHITE);
            }else {
                background=mcontext.getDrawable(R.drawable.addcheckactivegreen);
                backtwo=mcontext.getDrawable(R.drawable.addcheckgreen);
                holder.timetext.setTextColor(Color.BLACK);
            }
        }else {
            backtwo=mcontext.getDrawable(R.drawable.addcheckwhite);
            background=mcontext.getDrawable(R.drawable.addcheckactive2);
            holder.timetext.setTextColor(Color.WHITE);
        }



        //highlight the selected time and remember its position
        if (list.get(position).isalaram){
            selected=position;
            Drawable finalBackground = background;
            holder.timetext.setBackground(finalBackground);
        }else {
            holder.timetext.setBackground(backtwo);
        }

           holder.timetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check and uncheck the select views
                todayclass obj=list.get(selected);
                // Clearing the old flag and notifying both positions makes the adapter rebind
                // them, which repaints the old row with backtwo and the new row with background.
                obj.setIsalaram(false);
                notifyItemChanged(selected);

                list.get(position).setIsalaram(true);
                notifyItemChanged(position);
                selected=position;

                // The "No end time" row reports -1 for both hour and minute and a null label.
                if (list.get(selected).getTime().equals("No end time")){
                    settime.time(-1,-1,null);
                }else {
                    // getList must run first because it fills the labels that getStart searches;
                    // without it getStart returns -1.
                    timelist time=new timelist();
                    ArrayList<todayclass> listzz=time.getList();
                    String bggiven=list.get(selected).getTime();
                    // Strips ":30" so the label matches a whole-hour timelist entry, e.g. "3:30
                    // pm" splits into "3" and " pm" and becomes "3 pm".
                    if (bggiven.contains(":30")){
                        String[] sep=bggiven.split(":30");
                        bggiven=sep[0]+sep[1];
                    }
                    time.setBegtime(bggiven);
                    int minint=0;
                    if (list.get(selected).getTime().contains(":30")){
                        minint=30;
                    }
                    // Sends the hour index, 30 or 0 minutes and the unchanged label: "3:30 pm"
                    // gives time(15, 30, "3:30 pm"), since "3 pm" sits at index 15 of timelist's
                    // labels.
                    settime.time(time.getStart(),minint,list.get(selected).getTime());
                }

            }
        });

        //stop the viewpager from scrolling while a time is being touched
        holder.timetext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        settime.viewPagerScroll(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        settime.viewPagerScroll(true);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        settime.viewPagerScroll(false);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        settime.viewPagerScroll(true);
                        break;
                }
                // Returns false so the event is not consumed and the click listener still fires on
                // release.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's TextView, looked up once when the holder is created so that bindings skip
     * findViewById.
     */
    public class Viewh extends RecyclerView.ViewHolder {

        TextView timetext;

        public Viewh(@NonNull View itemView) {
            super(itemView);

            timetext=itemView.findViewById(R.id.timetext);

        }
    }

    /**
     * Host callback: time receives the picked hour index, its minutes and its label, and
     * viewPagerScroll receives false on touch down and true on release or cancel.
     */
    public interface settime{
        void time(int start,int min,String lasttime);
        void viewPagerScroll(boolean val);
    }
}
