/*
 * Shows a list of colour ints as CardView swatches in a RecyclerView, inflating colorchooser for
 * each cell. Each bind paints the card and sets a click listener that hands the colour and its
 * position to the sendcolor callback.
 */
package com.evlezo.fragmentlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class colorchooseradapter extends RecyclerView.Adapter<colorchooseradapter.viewh> {
    Context context;
    ArrayList<Integer>colors;
    sendcolor s;
    Activity activity;
    public colorchooseradapter(Context context,Activity activity, ArrayList<Integer> colors,sendcolor s){
        this.context=context;
        this.activity=activity;
        this.colors=colors;
        this.s=s;
    }
    @NonNull
    @Override
    public colorchooseradapter.viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.colorchooser,parent,false);

        return new colorchooseradapter.viewh(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull viewh holder, int position) {
        // The boxed Integer is unboxed when passed to setCardBackgroundColor, so a null entry
        // would throw a NullPointerException.
        Integer c=colors.get(position);
        holder.viewchooser.setCardBackgroundColor(c);
        // A fresh listener replaces any old one on a recycled card and keeps this bind's colour
        // and position.
        holder.viewchooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s.selcolor(c,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
    public class viewh extends RecyclerView.ViewHolder {

        CardView viewchooser;
        public viewh(@NonNull View itemView) {
            super(itemView);
            viewchooser=itemView.findViewById(R.id.viewcolor);


        }
    }
    /**
     * Implemented by the caller to learn which swatch was tapped, with both the colour int and its
     * index.
     */
    public interface sendcolor{
        void selcolor(Integer color,int position);
    }
}
