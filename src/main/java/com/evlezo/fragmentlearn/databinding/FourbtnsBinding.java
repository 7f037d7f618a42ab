/*
 * Binds the fourbtns layout, whose root is a CardView rather than a RelativeLayout. inflate builds
 * R.layout.fourbtns, and bind resolves fourteen child views by id into public final fields: six
 * RelativeLayouts, two LinearLayouts, four ImageViews, a TextView and a nested CardView. getRoot
 * returns the root CardView, so a caller that adds the binding to a container adds that card.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class FourbtnsBinding implements ViewBinding {
    /**
     * This is the inflated root itself. viewcolorweek, although also a CardView, is a separate
     * view found under it by id.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout addtasksweek;

    @NonNull
    public final RelativeLayout alaramweek;

    @NonNull
    public final ImageView alrimage;

    @NonNull
    public final RelativeLayout backcolor;

    @NonNull
    public final LinearLayout bottomcd;

    @NonNull
    public final RelativeLayout editinrecc;

    @NonNull
    public final RelativeLayout endtime;

    @NonNull
    public final ImageView pl;

    @NonNull
    public final ImageView ple;

    @NonNull
    public final RelativeLayout prevcolor;

    @NonNull
    public final ImageView redpen;

    @NonNull
    public final TextView remstatus;

    @NonNull
    public final LinearLayout topcd;

    @NonNull
    public final CardView viewcolorweek;

    /**
     * Private; instances come only from bind once every lookup has succeeded. Many parameters
     * share a type, such as the six RelativeLayouts, so the argument order must match the call at
     * the end of bind.
     */
    private FourbtnsBinding(@NonNull CardView rootView, @NonNull RelativeLayout addtasksweek,
        @NonNull RelativeLayout alaramweek, @NonNull ImageView alrimage,
        @NonNull RelativeLayout backcolor, @NonNull LinearLayout bottomcd,
        @NonNull RelativeLayout editinrecc, @NonNull RelativeLayout endtime, @NonNull ImageView pl,
        @NonNull ImageView ple, @NonNull RelativeLayout prevcolor, @NonNull ImageView redpen,
        @NonNull TextView remstatus, @NonNull LinearLayout topcd, @NonNull CardView viewcolorweek) {
        this.rootView = rootView;
        this.addtasksweek = addtasksweek;
        this.alaramweek = alaramweek;
        this.alrimage = alrimage;
        this.backcolor = backcolor;
        this.bottomcd = bottomcd;
        this.editinrecc = editinrecc;
        this.endtime = endtime;
        this.pl = pl;
        this.ple = ple;
        this.prevcolor = prevcolor;
        this.redpen = redpen;
        this.remstatus = remstatus;
        this.topcd = topcd;
        this.viewcolorweek = viewcolorweek;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FourbtnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourbtnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only supplies layout parameters. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fourbtns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourbtnsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its search, so a break names the first view not found.
        // For example, if alrimage and remstatus are both absent, the break comes at alrimage,
        // third in the order. The message names only alrimage, and the later lookups are skipped.
        missingId: {
            id = R.id.addtasksweek;
            RelativeLayout addtasksweek = ViewBindings.findChildViewById(rootView, id);
            if (addtasksweek == null) {
                break missingId;
            }

            id = R.id.alaramweek;
            RelativeLayout alaramweek = ViewBindings.findChildViewById(rootView, id);
            if (alaramweek == null) {
                break missingId;
            }

            id = R.id.alrimage;
            ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
            if (alrimage == null) {
                break missingId;
            }

            id = R.id.backcolor;
            RelativeLayout backcolor = ViewBindings.findChildViewById(rootView, id);
            if (backcolor == null) {
                break missingId;
            }

            id = R.id.bottomcd;
            LinearLayout bottomcd = ViewBindings.findChildViewById(rootView, id);
            if (bottomcd == null) {
                break missingId;
            }

            id = R.id.editinrecc;
            RelativeLayout editinrecc = ViewBindings.findChildViewById(rootView, id);
            if (editinrecc == null) {
                break missingId;
            }

            id = R.id.endtime;
            RelativeLayout endtime = ViewBindings.findChildViewById(rootView, id);
            if (endtime == null) {
                break missingId;
            }

            // pl and ple are separate ids, each checked in turn, and both must be present for bind
            // to succeed.
            id = R.id.pl;
            ImageView pl = ViewBindings.findChildViewById(rootView, id);
            if (pl == null) {
                break missingId;
            }

            id = R.id.ple;
            ImageView ple = ViewBindings.findChildViewById(rootView, id);
            if (ple == null) {
                break missingId;
            }

            id = R.id.prevcolor;
            RelativeLayout prevcolor = ViewBindings.findChildViewById(rootView, id);
            if (prevcolor == null) {
                break missingId;
            }

            id = R.id.redpen;
            ImageView redpen = ViewBindings.findChildViewById(rootView, id);
            if (redpen == null) {
                break missingId;
            }

            id = R.id.remstatus;
            TextView remstatus = ViewBindings.findChildViewById(rootView, id);
            if (remstatus == null) {
                break missingId;
            }

            id = R.id.topcd;
            LinearLayout topcd = ViewBindings.findChildViewById(rootView, id);
            if (topcd == null) {
                break missingId;
            }

            // viewcolorweek is checked last, so it is named in the exception only when all
            // thirteen earlier views were found.
            id = R.id.viewcolorweek;
            CardView viewcolorweek = ViewBindings.findChildViewById(rootView, id);
            if (viewcolorweek == null) {
                break missingId;
            }

            // The root is cast to CardView only after all fourteen lookups succeed. A root of any
            // other class throws ClassCastException here instead of the missing-id exception.
            return new FourbtnsBinding((CardView) rootView, addtasksweek, alaramweek, alrimage,
                backcolor, bottomcd, editinrecc, endtime, pl, ple, prevcolor, redpen, remstatus,
                topcd, viewcolorweek);
        }
        // getResourceName converts the saved id into its full resource name, ending in the view's
        // id name. That name is joined to the fixed text of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
