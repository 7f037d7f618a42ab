/*
 * Shows ringtone names as rows and marks the selected one with an icon. Rows are coloured for the
 * light theme or for any other theme. Row taps pass the ringtone and its position to the play
 * callback. The adapter itself never changes the selected flags, so after a selection changes, the
 * owner must update the list and rebind rows for the marker to move.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ringadapter extends RecyclerView.Adapter<ringadapter.viewr>{
    Context context;
    Activity activity;
    ArrayList<ringtone> list;
    play mplay;
    String theme;
    public class viewr extends RecyclerView.ViewHolder{
        TextView tingname;
        RelativeLayout selring;
        ImageView selectedring;
        public viewr(@NonNull View itemView) {
            super(itemView);
            selectedring=itemView.findViewById(R.id.selectedring);
            selring=itemView.findViewById(R.id.selring);
            tingname=itemView.findViewById(R.id.ringname);
        }
    }
    /**
     * Implemented by the owner; sound receives the tapped ringtone and its adapter position at
     * bind time.
     */
    public interface play{
        void sound(ringtone rt,int pos);
    }

    public ringadapter(Context context, Activity activity, ArrayList<ringtone> list,play mplay,String theme) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.mplay=mplay;
        this.theme=theme;
    }

    @NonNull
    @Override
    public viewr onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewr(LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtype,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewr holder, int position) {
        ringtone ring=list.get(position);
        holder.tingname.setText(ring.getName());
        holder.selring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mplay.sound(ring,position);
            }
        });
        // INVISIBLE keeps the marker's space, so names stay aligned whether or not a row is
        // selected.
        if (ring.selected)holder.selectedring.setVisibility(View.VISIBLE);
        else holder.selectedring.setVisibility(View.INVISIBLE);
        // Only the exact string "light" gets the white and black colours; every other theme value
        // uses the darker resource colours.
        if (theme.equals("light")) {
            holder.selectedring.setBackgroundColor(Color.WHITE);
            holder.tingname.setTextColor(Color.BLACK);
        }else {
            holder.selectedring.setBackgroundColor(context.getResources().getColor(R.color.b1));
            holder.tingname.setTextColor(context.getResources().getColor(R.color.googlewhite));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
