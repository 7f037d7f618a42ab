/*
 * Supplies city names from a string array to a Spinner using the cityspinnertype layout. getView
 * builds the closed spinner item and colours its text and background by theme, while
 * getDropDownView only sets the text, so list rows keep the layout's own colours.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class cityspinneradapter extends ArrayAdapter<String> {
    String theme;

    public cityspinneradapter(Activity activity, String[] cities, String theme) {
        // Resource id 0 is passed because both view methods inflate cityspinnertype themselves
        // instead of using ArrayAdapter's default view.
        super(activity,0,cities);
        this.theme=theme;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listitem = convertView;
        // A recycled convertView is reused and only re-filled; a new view is inflated only when
        // none is given.
        if (listitem == null)
            listitem = LayoutInflater.from(getContext()).inflate(R.layout.cityspinnertype, parent, false);

        String lang = getItem(position);
TextView txt=listitem.findViewById(R.id.cityinspinner);
        RelativeLayout relativeLayout=listitem.findViewById(R.id.ewq);
        // The "book" theme changes only the background, leaving the text colour as the layout or a
        // reused view had it.
        if(theme.equals("light")){
         txt.setTextColor(Color.BLACK);
         relativeLayout.setBackgroundColor(getContext().getColor(R.color.gray));
        }else if(theme.equals("dark")){
            txt.setTextColor(Color.WHITE);
            relativeLayout.setBackgroundColor(getContext().getColor(R.color.blackmy));

        }else if (theme.equals("book")) {
            relativeLayout.setBackgroundColor(getContext().getColor(R.color.pageslightdark));

        }
        txt.setText(lang);

        return listitem;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View listitem = convertView;
        if (listitem == null)
            listitem = LayoutInflater.from(getContext()).inflate(R.layout.cityspinnertype, parent, false);

        String lang = getItem(position);

        TextView txt=listitem.findViewById(R.id.cityinspinner);

        txt.setText(lang);

        return listitem;
    }

}
