/*
 * Binds the themchoose layout, whose root is a CardView, to typed fields. inflate loads the layout
 * and passes the root to bind. bind looks up eight children by id in field-name order and, only if
 * all exist, returns an immutable holder. A missing child aborts with a NullPointerException
 * naming its resource. No field duplicates the root; it is reachable through getRoot.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ThemchooseBinding implements ViewBinding {
    /**
     * The root is a CardView, so getRoot returns CardView and bind casts the root to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout d;

    @NonNull
    public final RelativeLayout l;

    @NonNull
    public final ImageView pop1;

    @NonNull
    public final ImageView pop2;

    @NonNull
    public final ImageView pop3;

    @NonNull
    public final ImageView popred;

    @NonNull
    public final RelativeLayout r;

    @NonNull
    public final RelativeLayout red;

    /**
     * Private: bind is the only caller, and it passes only non-null views, in the same order as
     * these parameters.
     */
    private ThemchooseBinding(@NonNull final CardView rootView, @NonNull final RelativeLayout d,
            @NonNull final RelativeLayout l, @NonNull final ImageView pop1, @NonNull final ImageView pop2,
            @NonNull final ImageView pop3, @NonNull final ImageView popred, @NonNull final RelativeLayout r,
            @NonNull final RelativeLayout red) {
        this.rootView = rootView;
        this.d = d;
        this.l = l;
        this.pop1 = pop1;
        this.pop2 = pop2;
        this.pop3 = pop3;
        this.popred = popred;
        this.r = r;
        this.red = red;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemchooseBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller adds getRoot() to a
        // container, and only then are the root's layout_ attributes turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemchooseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false so the CardView root itself is returned. addView runs only
        // when attachToParent is true, and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.themchoose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemchooseBinding bind(@NonNull final View rootView) {
        // Holds the id being searched, so after a null lookup it names the missing view.
        int id;
        missingId: {
            id = R.id.d;
            final RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d != null) {
                id = R.id.l;
                final RelativeLayout l = ViewBindings.findChildViewById(rootView, id);
                if (l != null) {
                    id = R.id.pop1;
                    final ImageView pop1 = ViewBindings.findChildViewById(rootView, id);
                    if (pop1 != null) {
                        id = R.id.pop2;
                        final ImageView pop2 = ViewBindings.findChildViewById(rootView, id);
                        if (pop2 != null) {
                            id = R.id.pop3;
                            final ImageView pop3 = ViewBindings.findChildViewById(rootView, id);
                            if (pop3 != null) {
                                id = R.id.popred;
                                final ImageView popred = ViewBindings.findChildViewById(rootView, id);
                                if (popred != null) {
                                    id = R.id.r;
                                    final RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
                                    if (r != null) {
                                        id = R.id.red;
                                        final RelativeLayout red = ViewBindings.findChildViewById(rootView, id);
                                        if (red != null) {
                                            // The CardView cast happens only after all eight
                                            // lookups succeed. A root of another class then fails
                                            // with ClassCastException rather than the missing-view
                                            // exception.
                                            return new ThemchooseBinding((CardView) rootView, d, l, pop1, pop2, pop3,
                                                popred, r, red);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if popred is absent but the four views before it exist, id stays R.id.popred.
        // The exception message ends with that resource's full name, and r and red are never
        // looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
