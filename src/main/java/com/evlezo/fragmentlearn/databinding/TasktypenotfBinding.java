/*
 * Holds typed references to the views of the tasktypenotf layout so callers need not look them up
 * by id. Both inflate overloads load the layout and end in bind, and bind can also be given an
 * existing root. bind looks up seven children by id in field-name order and stops at the first one
 * missing. Only when all are found does it build the immutable holder, whose reltask field and
 * getRoot() are the same RelativeLayout.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasktypenotfBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it typed as RelativeLayout rather
     * than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final EditText checkedit;

    @NonNull
    public final ImageView imown;

    /**
     * Not looked up among the children: bind fills this with the root view itself, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout reltask;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final ImageView swap;

    @NonNull
    public final View vbadge;

    private TasktypenotfBinding(@NonNull final RelativeLayout rootView, @NonNull final CardView cdown,
            @NonNull final CheckBox check, @NonNull final EditText checkedit, @NonNull final ImageView imown,
            @NonNull final RelativeLayout reltask, @NonNull final ImageView remove, @NonNull final ImageView swap,
            @NonNull final View vbadge) {
        this.rootView = rootView;
        this.cdown = cdown;
        this.check = check;
        this.checkedit = checkedit;
        this.imown = imown;
        this.reltask = reltask;
        this.remove = remove;
        this.swap = swap;
        this.vbadge = vbadge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TasktypenotfBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TasktypenotfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root rather than
        // the parent. Passing parent still lets the inflater build matching layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        final View root = inflater.inflate(R.layout.tasktypenotf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TasktypenotfBinding bind(@NonNull final View rootView) {
        // id is set before each lookup, so when a lookup returns null, id still names the view
        // that was missing. Because the lookups run in a fixed order, the first absent id in that
        // order is the one reported, and later lookups never run.
        int id;
        missingId: {
            id = R.id.cdown;
            final CardView cdown = ViewBindings.findChildViewById(rootView, id);
            if (cdown != null) {
                id = R.id.check;
                final CheckBox check = ViewBindings.findChildViewById(rootView, id);
                if (check != null) {
                    id = R.id.checkedit;
                    final EditText checkedit = ViewBindings.findChildViewById(rootView, id);
                    if (checkedit != null) {
                        id = R.id.imown;
                        final ImageView imown = ViewBindings.findChildViewById(rootView, id);
                        if (imown != null) {
                            // The root itself is cast instead of being searched for. A root that
                            // is not a RelativeLayout throws ClassCastException here, but only
                            // after cdown through imown were found.
                            final RelativeLayout reltask = (RelativeLayout) rootView;
                            id = R.id.remove;
                            final ImageView remove = ViewBindings.findChildViewById(rootView, id);
                            if (remove != null) {
                                id = R.id.swap;
                                final ImageView swap = ViewBindings.findChildViewById(rootView, id);
                                if (swap != null) {
                                    id = R.id.vbadge;
                                    final View vbadge = ViewBindings.findChildViewById(rootView, id);
                                    if (vbadge != null) {
                                        return new TasktypenotfBinding((RelativeLayout) rootView, cdown, check,
                                            checkedit, imown, reltask, remove, swap, vbadge);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the block after a null lookup. getResourceName turns the
        // numeric id into its full name, for example com.evlezo.fragmentlearn:id/swap, and that
        // name ends the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
