/*
 * Binds the tasktypesorted2 layout to typed fields. inflate loads the layout and delegates to
 * bind. bind finds six child views by id in field-name order and wraps them, together with the
 * root, in an immutable holder. reltask is the root cast to RelativeLayout, not a separate child,
 * and any missing view aborts with a NullPointerException naming its id.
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

public final class Tasktypesorted2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bdnew;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final EditText checkedit;

    @NonNull
    public final ImageView imown;

    @NonNull
    public final RelativeLayout recttime;

    /**
     * Filled from the root view in bind, so it is the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout reltask;

    /**
     * Private: instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private Tasktypesorted2Binding(@NonNull final RelativeLayout rootView, @NonNull final View bdnew,
            @NonNull final CardView cdown, @NonNull final CheckBox check, @NonNull final EditText checkedit,
            @NonNull final ImageView imown, @NonNull final RelativeLayout recttime,
            @NonNull final RelativeLayout reltask) {
        this.rootView = rootView;
        this.bdnew = bdnew;
        this.cdown = cdown;
        this.check = check;
        this.checkedit = checkedit;
        this.imown = imown;
        this.recttime = recttime;
        this.reltask = reltask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Tasktypesorted2Binding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Tasktypesorted2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root. Attaching, when
        // asked, is done by the explicit addView below, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.tasktypesorted2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Tasktypesorted2Binding bind(@NonNull final View rootView) {
        // Tracks the id being looked up. Each findChildViewById result is cast to the declared
        // local type, so a view with the right id but another class fails with ClassCastException
        // instead of being reported as missing.
        int id;
        missingId: {
            id = R.id.bdnew;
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
                            id = R.id.imown;
                            final ImageView imown = ViewBindings.findChildViewById(rootView, id);
                            if (imown != null) {
                                id = R.id.recttime;
                                final RelativeLayout recttime = ViewBindings.findChildViewById(rootView, id);
                                if (recttime != null) {
                                    // Cast only after all six children were found, so a root of
                                    // the wrong class fails here rather than during the lookups.
                                    final RelativeLayout reltask = (RelativeLayout) rootView;
                                    return new Tasktypesorted2Binding((RelativeLayout) rootView, bdnew, cdown, check,
                                            checkedit, imown, recttime, reltask);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if recttime is absent but bdnew through imown exist, id still holds
        // R.id.recttime when the block is left. The message then ends with that resource's full
        // name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
