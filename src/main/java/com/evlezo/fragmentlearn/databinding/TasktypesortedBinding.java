/*
 * Gives typed access to the tasktypesorted layout through seventeen public view fields, one of
 * which is the root itself. inflate loads the layout, attaches it only when asked, and passes the
 * root to bind. bind resolves sixteen children by id one after another in field-name order and
 * takes reltask from the root rather than searching for it. Any absent view stops the chain and
 * becomes a NullPointerException carrying that view's resource name. So a holder either has every
 * field set or is never created, and its fields never change afterwards.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasktypesortedBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout. getRoot exposes it with that narrower type, so callers
     * need no cast to use RelativeLayout methods on the row.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this id and bind still accepts
     * it.
     */
    @NonNull
    public final View bdnew;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final EditText checkedit;

    @NonNull
    public final TextView de;

    @NonNull
    public final RelativeLayout demain;

    @NonNull
    public final TextView ell;

    @NonNull
    public final ImageView exp;

    @NonNull
    public final ImageView imown;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout recttime;

    /**
     * Set from the root in bind, not from a child lookup, so it is identical to rootView and
     * getRoot().
     */
    @NonNull
    public final RelativeLayout reltask;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final RelativeLayout showupcome;

    @NonNull
    public final ImageView swap;

    @NonNull
    public final TextView tme;

    @NonNull
    public final TextView tmeupcmome;

    /**
     * Private: bind is the only caller, and it passes values it has already checked for null. The
     * constructor only stores them, so argument order here must match the call in bind.
     */
    private TasktypesortedBinding(@NonNull final RelativeLayout rootView, @NonNull final View bdnew,
            @NonNull final CardView cdown, @NonNull final CheckBox check, @NonNull final EditText checkedit,
            @NonNull final TextView de, @NonNull final RelativeLayout demain, @NonNull final TextView ell,
            @NonNull final ImageView exp, @NonNull final ImageView imown, @NonNull final View line,
            @NonNull final RelativeLayout recttime, @NonNull final RelativeLayout reltask,
            @NonNull final ImageView remove, @NonNull final RelativeLayout showupcome, @NonNull final ImageView swap,
            @NonNull final TextView tme, @NonNull final TextView tmeupcmome) {
        this.rootView = rootView;
        this.bdnew = bdnew;
        this.cdown = cdown;
        this.check = check;
        this.checkedit = checkedit;
        this.de = de;
        this.demain = demain;
        this.ell = ell;
        this.exp = exp;
        this.imown = imown;
        this.line = line;
        this.recttime = recttime;
        this.reltask = reltask;
        this.remove = remove;
        this.showupcome = showupcome;
        this.swap = swap;
        this.tme = tme;
        this.tmeupcmome = tmeupcmome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TasktypesortedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Layout params from the root's layout_
        // attributes are not applied until a container adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TasktypesortedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false so that root is the inflated row, never the parent. When
        // attachToParent is true the row is added with addView, which requires a non-null parent,
        // and bind still runs on the row alone.
        final View root = inflater.inflate(R.layout.tasktypesorted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TasktypesortedBinding bind(@NonNull final View rootView) {
        // Holds the id currently being resolved, so it stays valid for the error path after the
        // labeled block.
        int id;
        missingId: {
            // Each step assigns id before searching, so the throw after the block reports the
            // first view in this order that was not found. Nested ifs mean a null at any depth
            // skips every later lookup and falls straight to that throw.
            id = R.id.bdnew;
            // The generic lookup returns whatever type the local declares. A view with this id but
            // of an incompatible class fails with ClassCastException rather than the missing-view
            // exception.
            final View bdnew = ViewBindings.findChildViewById(rootView, id);
            if (bdnew != null) {
                id = R.id.cdown;
                final CardView cdown = ViewBindings.findChildViewById(rootView, id);
                if (cdown != null) {
                    id = R.id.check;
                    final CheckBox check = ViewBindings.findChildViewById(rootView, id);
                    if (check != null) {
                        id = R.id.checkedit;
                        final EditText checkedit = ViewBindings.findChildViewById(rootView, id);
                        if (checkedit != null) {
                            id = R.id.de;
                            final TextView de = ViewBindings.findChildViewById(rootView, id);
                            if (de != null) {
                                id = R.id.demain;
                                final RelativeLayout demain = ViewBindings.findChildViewById(rootView, id);
                                if (demain != null) {
                                    id = R.id.ell;
                                    final TextView ell = ViewBindings.findChildViewById(rootView, id);
                                    if (ell != null) {
                                        id = R.id.exp;
                                        final ImageView exp = ViewBindings.findChildViewById(rootView, id);
                                        if (exp != null) {
                                            id = R.id.imown;
                                            final ImageView imown = ViewBindings.findChildViewById(rootView, id);
                                            if (imown != null) {
                                                id = R.id.line;
                                                final View line = ViewBindings.findChildViewById(rootView, id);
                                                if (line != null) {
                                                    id = R.id.recttime;
                                                    final RelativeLayout recttime = ViewBindings.findChildViewById(
                                                        rootView, id);
                                                    if (recttime != null) {
                                                        // reltask is not searched for; the root itself is
                                                        // used. A root that is not a RelativeLayout only
                                                        // fails here after the first eleven lookups succeed,
                                                        // and it still fails the same way in the final
                                                        // constructor call.
                                                        final RelativeLayout reltask = (RelativeLayout) rootView;
                                                        id = R.id.remove;
                                                        final ImageView remove = ViewBindings.findChildViewById(
                                                            rootView, id);
                                                        if (remove != null) {
                                                            id = R.id.showupcome;
                                                            final RelativeLayout showupcome = ViewBindings.findChildViewById(
                                                                rootView, id);
                                                            if (showupcome != null) {
                                                                id = R.id.swap;
                                                                final ImageView swap = ViewBindings.findChildViewById(
                                                                    rootView, id);
                                                                if (swap != null) {
                                                                    id = R.id.tme;
                                                                    final TextView tme = ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                    if (tme != null) {
                                                                        id = R.id.tmeupcmome;
                                                                        final TextView tmeupcmome = ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                                        if (tmeupcmome != null) {
                                                                            // Reached only when all sixteen lookups returned
                                                                            // non-null. The root is cast again for the rootView
                                                                            // parameter, which makes rootView and reltask the
                                                                            // same object.
                                                                            return new TasktypesortedBinding(
                                                                                (RelativeLayout) rootView, bdnew,
                                                                                    cdown, check, checkedit, de, demain,
                                                                                    ell, exp, imown, line, recttime,
                                                                                    reltask, remove, showupcome, swap,
                                                                                    tme, tmeupcmome);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking tmeupcmome but containing every earlier view leaves id at
        // R.id.tmeupcmome. getResourceName then gives its full package:id/name form for the
        // message. A numeric id unknown to the resources would instead make getResourceName throw
        // Resources.NotFoundException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
