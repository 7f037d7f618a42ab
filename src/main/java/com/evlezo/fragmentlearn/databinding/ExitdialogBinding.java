/*
 * Wraps the exitdialog layout. inflate builds the view tree from R.layout.exitdialog and passes it
 * to bind. bind looks up three TextViews by id and stores them, together with the RelativeLayout
 * root, in final fields. Callers then reach the views through those fields.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ExitdialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nodail;

    @NonNull
    public final TextView savetext;

    @NonNull
    public final TextView yesdail;

    private ExitdialogBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView nodail, @NonNull TextView savetext, @NonNull TextView yesdail) {
        this.rootView = rootView;
        this.nodail = nodail;
        this.savetext = savetext;
        this.yesdail = yesdail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false here, so the parent only supplies layout parameters
        // and the attach is done by hand below. When attachToParent is true, parent must not be
        // null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.exitdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitdialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its search, so a break leaves id holding the first view that
        // was not found. For example, if savetext is absent, the break comes at its check, the
        // message names savetext, and yesdail is never looked up.
        missingId: {
            id = R.id.nodail;
            TextView nodail = ViewBindings.findChildViewById(rootView, id);
            if (nodail == null) {
                break missingId;
            }

            id = R.id.savetext;
            TextView savetext = ViewBindings.findChildViewById(rootView, id);
            if (savetext == null) {
                break missingId;
            }

            id = R.id.yesdail;
            TextView yesdail = ViewBindings.findChildViewById(rootView, id);
            if (yesdail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout. This is
            // reached only after all three lookups succeed.
            return new ExitdialogBinding((RelativeLayout) rootView, nodail, savetext, yesdail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
