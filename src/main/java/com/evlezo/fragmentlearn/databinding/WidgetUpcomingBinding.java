/*
 * Inflates the widget_upcoming layout and looks up its six required child views by id, handing
 * them out as final fields alongside the RelativeLayout root. Both inflate overloads end in bind,
 * which checks each id in turn and throws as soon as one view is absent, so a returned binding
 * never holds a null view. The layout's root must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class WidgetUpcomingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final ImageView edsr;

    public final TextView noupWid;

    public final ListView rec;

    public final RelativeLayout topWid;

    public final TextView txt;

    public final RelativeLayout widbutton;

    private WidgetUpcomingBinding(@NonNull RelativeLayout rootView, ImageView edsr, TextView noupWid, ListView rec, RelativeLayout topWid, TextView txt, RelativeLayout widbutton) {
        this.rootView = rootView;

        this.edsr = edsr;
        this.noupWid = noupWid;
        this.rec = rec;
        this.topWid = topWid;
        this.txt = txt;
        this.widbutton = widbutton;

    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static WidgetUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static WidgetUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Inflation itself never attaches; when attachToRoot is true the view is added to root
       // afterwards, while a non-null root still supplies layout params during inflation. Passing
       // attachToRoot true with a null root throws NullPointerException at addView.
       View rootView =  inflater.inflate(R.layout.widget_upcoming, root, false);

        if(attachToRoot){
            ((ViewGroup)root).addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static WidgetUpcomingBinding bind(@NonNull View rootView) {

        // id is reused for each lookup so the failure path reports exactly the id that was
        // missing; lookups run in field order, so with several views missing only the first one,
        // starting with edsr, is named.
        int id;

        id = R.id.edsr;
        ImageView edsr = (ImageView)
                ViewBindings.findChildViewById(rootView, id);

        if (edsr == null) {
             return throwMissingViewWithId(rootView, id);
        }

        id = R.id.noup_wid;
        TextView noupWid = (TextView)
                ViewBindings.findChildViewById(rootView, id);

        if (noupWid == null) {
             return throwMissingViewWithId(rootView, id);
        }

        id = R.id.rec;
        ListView rec = (ListView)
                ViewBindings.findChildViewById(rootView, id);

        if (rec == null) {
             return throwMissingViewWithId(rootView, id);
        }

        id = R.id.top_wid;
        RelativeLayout topWid = (RelativeLayout)
                ViewBindings.findChildViewById(rootView, id);

        if (topWid == null) {
             return throwMissingViewWithId(rootView, id);
        }

        id = R.id.txt;
        TextView txt = (TextView)
                ViewBindings.findChildViewById(rootView, id);

        if (txt == null) {
             return throwMissingViewWithId(rootView, id);
        }

        id = R.id.widbutton;
        RelativeLayout widbutton = (RelativeLayout)
                ViewBindings.findChildViewById(rootView, id);

        if (widbutton == null) {
             return throwMissingViewWithId(rootView, id);
        }

        // The cast assumes the inflated root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new WidgetUpcomingBinding((RelativeLayout) rootView, edsr, noupWid, rec, topWid, txt, widbutton);
    }

    @NonNull
    private static WidgetUpcomingBinding throwMissingViewWithId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
