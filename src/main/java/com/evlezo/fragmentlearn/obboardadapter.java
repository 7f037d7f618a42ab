/*
 * Builds a series of pages. Each item is an obad container, and at bind time a page layout chosen
 * by position, the where string and the theme string is inflated into it. "main" gives six pages
 * and any other where gives two. For "progress" those two use light or dark layouts depending on
 * the theme. Because the page is inflated and swapped in on every bind, recycled holders keep no
 * page state.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class obboardadapter extends RecyclerView.Adapter<obboardadapter.obviewholder> {
    Context mcontext;
    String where,theme;

    public obboardadapter(Context mcontext,String where,String theme) {
        this.mcontext = mcontext;
        this.where=where;
        this.theme=theme;
    }

    @NonNull
    @Override
    public obviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.obad,parent,false);
        return new obviewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull obviewholder holder, int position) {
        // Inflating with attachToRoot false takes layout params from obaer without adding the
        // view; setview does the adding.
        LayoutInflater mInflater= LayoutInflater.from(mcontext);
        View uiview=null;
        // where and theme must not be null, or equals throws. In "main", position 4 shows screen7
        // and position 5 shows screen5. The item count of 6 binds positions 0 to 5.
        if (where.equals("main")){
            switch (position){
                case 0:
                uiview = mInflater.inflate(R.layout.screen1,holder.obaer,false);
                    break;
                case 1:
                    uiview = mInflater.inflate(R.layout.screen2, holder.obaer,false);
                    break;
                case 2:
                    uiview = mInflater.inflate(R.layout.screen3, holder.obaer,false);
                    break;
                case 3:
                    uiview = mInflater.inflate(R.layout.screen4, holder.obaer,false);
                    break;
                case 4:
                    uiview = mInflater.inflate(R.layout.screen7, holder.obaer,false);
                    break;
                case 5:
                    uiview = mInflater.inflate(R.layout.screen5, holder.obaer,false);
                    break;
                case 6:
                    uiview = mInflater.inflate(R.layout.screen6, holder.obaer,false);
                    break;
            }
        }
        else if (where.equals("progress")){
            // "light" and "book" share the same two layouts; "dark" has its own pair.
            if (theme.equals("light") || theme.equals("book"))
                switch (position) {
                    case 0:
                        uiview = mInflater.inflate(R.layout.screenpr1,holder.obaer,false);
                        break;
                    case 1:
                        uiview = mInflater.inflate(R.layout.screenpr2, holder.obaer,false);
                        break;
                }
            else if (theme.equals("dark"))
                switch (position) {
                    case 0:
                        uiview = mInflater.inflate(R.layout.screenpr1dark,holder.obaer,false);
                        break;
                    case 1:
                        uiview = mInflater.inflate(R.layout.screenpr2dark, holder.obaer,false);
                        break;
                }
        }

        setview(holder,uiview);
    }

    private void setview(obviewholder holder, View uiview) {
        // Clears the container first, so a rebound recycled holder shows only the new page.
        holder.obaer.removeAllViews();
        holder.obaer.addView(uiview);
    }

    @Override
    public int getItemCount() {
        // This count has to agree with the positions the bind switch covers: 6 for "main", 2 for
        // every other where value.
        if (where.equals("main"))
        return 6;
        else
            return 2;
    }

    public class obviewholder extends RecyclerView.ViewHolder{

        RelativeLayout obaer;

        public obviewholder(@NonNull View itemView) {
            super(itemView);

            obaer = itemView.findViewById(R.id.obaer);

        }
    }
}
