/*
 * Typed view holder for the tasktypeweek layout. inflate loads the layout and hands its root to
 * bind. bind looks up five child views by id and returns an immutable binding, or throws naming
 * the first id it could not find. No public field refers to the root; it is reachable only through
 * getRoot.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasktypeweekBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bdnew;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final ImageView focusType;

    @NonNull
    public final ImageView imown;

    @NonNull
    public final TextView tweek;

    private TasktypeweekBinding(@NonNull final RelativeLayout rootView, @NonNull final View bdnew,
            @NonNull final CardView cdown, @NonNull final ImageView focusType, @NonNull final ImageView imown,
            @NonNull final TextView tweek) {
        this.rootView = rootView;
        this.bdnew = bdnew;
        this.cdown = cdown;
        this.focusType = focusType;
        this.imown = imown;
        this.tweek = tweek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TasktypeweekBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TasktypeweekBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the row itself is returned. addView below runs only when
        // attachToParent is true, and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.tasktypeweek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TasktypeweekBinding bind(@NonNull final View rootView) {
        // Set before each lookup so that after a null result it still holds the missing view's id
        // for the message.
        int id;
        missingId: {
            id = R.id.bdnew;
            final View bdnew = ViewBindings.findChildViewById(rootView, id);
            if (bdnew != null) {
                id = R.id.cdown;
                final CardView cdown = ViewBindings.findChildViewById(rootView, id);
                if (cdown != null) {
                    id = R.id.focusType;
                    final ImageView focusType = ViewBindings.findChildViewById(rootView, id);
                    if (focusType != null) {
                        id = R.id.imown;
                        final ImageView imown = ViewBindings.findChildViewById(rootView, id);
                        if (imown != null) {
                            id = R.id.tweek;
                            final TextView tweek = ViewBindings.findChildViewById(rootView, id);
                            if (tweek != null) {
                                // The root is cast only here. A root of another class passes all
                                // five lookups and then fails with ClassCastException.
                                return new TasktypeweekBinding((RelativeLayout) rootView, bdnew, cdown, focusType,
                                    imown, tweek);
                            }
                        }
                    }
                }
            }
        }
        // Example: with tweek absent and the other four present, id is R.id.tweek, and the
        // exception message ends with its full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
