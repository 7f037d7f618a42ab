/*
 * Binds the taskweekex layout, a task row with left and right containers, to typed fields. inflate
 * loads the layout and passes the root to bind. bind resolves ten children by id in field-name
 * order and takes reltask from the root itself. When every lookup succeeds it builds an immutable
 * holder; otherwise it throws a NullPointerException naming the first view it could not find, and
 * no holder exists.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TaskweekexBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as RelativeLayout, and it is the same object as the reltask
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bdnew;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final CheckBox check;

    /**
     * Declared as AutoCompleteTextView, so bind only succeeds if the view with id checkedit is
     * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView checkedit;

    @NonNull
    public final ImageView focusType;

    @NonNull
    public final ImageView imown;

    @NonNull
    public final RelativeLayout leftlay;

    /**
     * Not a child lookup: bind assigns the root cast to RelativeLayout, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout reltask;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final RelativeLayout rightlay;

    @NonNull
    public final ImageView swap;

    /**
     * Private: only bind calls it, after checking every argument for null. Parameter order must
     * match that call.
     */
    private TaskweekexBinding(@NonNull final RelativeLayout rootView, @NonNull final View bdnew,
            @NonNull final CardView cdown, @NonNull final CheckBox check,
            @NonNull final AutoCompleteTextView checkedit, @NonNull final ImageView focusType,
            @NonNull final ImageView imown, @NonNull final RelativeLayout leftlay,
            @NonNull final RelativeLayout reltask, @NonNull final ImageView remove,
            @NonNull final RelativeLayout rightlay, @NonNull final ImageView swap) {
        this.rootView = rootView;
        this.bdnew = bdnew;
        this.cdown = cdown;
        this.check = check;
        this.checkedit = checkedit;
        this.focusType = focusType;
        this.imown = imown;
        this.leftlay = leftlay;
        this.reltask = reltask;
        this.remove = remove;
        this.rightlay = rightlay;
        this.swap = swap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskweekexBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching. Layout params from the root's layout_
        // attributes are applied only once a container adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskweekexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false so the returned view is the row, not the parent. Attaching
        // happens through addView below and requires parent to be non-null when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.taskweekex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskweekexBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup so the error path after the block can name whichever
        // view was first found missing.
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
                        final AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
                        if (checkedit != null) {
                            id = R.id.focusType;
                            final ImageView focusType = ViewBindings.findChildViewById(rootView, id);
                            if (focusType != null) {
                                id = R.id.imown;
                                final ImageView imown = ViewBindings.findChildViewById(rootView, id);
                                if (imown != null) {
                                    id = R.id.leftlay;
                                    final RelativeLayout leftlay = ViewBindings.findChildViewById(rootView, id);
                                    if (leftlay != null) {
                                        // Taken from the root instead of searched for, in
                                        // field-name order between leftlay and remove. A
                                        // non-RelativeLayout root fails here with
                                        // ClassCastException once the first seven lookups have
                                        // succeeded.
                                        final RelativeLayout reltask = (RelativeLayout) rootView;
                                        id = R.id.remove;
                                        final ImageView remove = ViewBindings.findChildViewById(rootView, id);
                                        if (remove != null) {
                                            id = R.id.rightlay;
                                            final RelativeLayout rightlay = ViewBindings.findChildViewById(rootView, id);
                                            if (rightlay != null) {
                                                id = R.id.swap;
                                                final ImageView swap = ViewBindings.findChildViewById(rootView, id);
                                                if (swap != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null. The root is cast again for rootView,
                                                    // making rootView and reltask the same object.
                                                    return new TaskweekexBinding((RelativeLayout) rootView, bdnew, cdown,
                                                        check, checkedit, focusType, imown, leftlay, reltask, remove,
                                                            rightlay, swap);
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
        // Example: if remove is missing but the seven views before it exist, id is R.id.remove.
        // The message then ends with that id's full resource name, and rightlay and swap are never
        // looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
