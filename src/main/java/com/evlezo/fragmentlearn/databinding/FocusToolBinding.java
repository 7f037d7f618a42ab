/*
 * Binds the focus_tool layout. inflate builds R.layout.focus_tool and hands the tree to bind,
 * which resolves twenty-two child views by id into public final fields and keeps the
 * RelativeLayout root in rootView. The views are eleven CardViews cf1 to cf11, three CardViews fo1
 * to fo3, the descp2tool card, three CheckBoxes, three AutoCompleteTextViews and a
 * HorizontalScrollView. The constructor is private, so a binding exists only after bind has found
 * every one of these views.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class FocusToolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields and the lookups in bind follow the names sorted as text, so cf10 and cf11 come
     * before cf2. Keep this order in mind when reading which id a failure reports.
     */
    @NonNull
    public final CardView cf1;

    @NonNull
    public final CardView cf10;

    @NonNull
    public final CardView cf11;

    @NonNull
    public final CardView cf2;

    @NonNull
    public final CardView cf3;

    @NonNull
    public final CardView cf4;

    @NonNull
    public final CardView cf5;

    @NonNull
    public final CardView cf6;

    @NonNull
    public final CardView cf7;

    @NonNull
    public final CardView cf8;

    @NonNull
    public final CardView cf9;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final CheckBox check2;

    @NonNull
    public final CheckBox check22;

    @NonNull
    public final AutoCompleteTextView checkedit;

    @NonNull
    public final AutoCompleteTextView checkedit2;

    @NonNull
    public final AutoCompleteTextView checkedit22;

    @NonNull
    public final CardView descp2tool;

    @NonNull
    public final CardView fo1;

    @NonNull
    public final CardView fo2;

    @NonNull
    public final CardView fo3;

    @NonNull
    public final HorizontalScrollView hor1;

    /**
     * This constructor is only called from the end of bind, after each view has been found. The
     * argument order must match that call exactly, because several parameters share the CardView
     * type and a swap would still compile.
     */
    private FocusToolBinding(@NonNull RelativeLayout rootView, @NonNull CardView cf1,
        @NonNull CardView cf10, @NonNull CardView cf11, @NonNull CardView cf2,
        @NonNull CardView cf3, @NonNull CardView cf4, @NonNull CardView cf5,
        @NonNull CardView cf6, @NonNull CardView cf7, @NonNull CardView cf8, @NonNull CardView cf9,
        @NonNull CheckBox check, @NonNull CheckBox check2, @NonNull CheckBox check22,
        @NonNull AutoCompleteTextView checkedit, @NonNull AutoCompleteTextView checkedit2,
        @NonNull AutoCompleteTextView checkedit22, @NonNull CardView descp2tool,
        @NonNull CardView fo1, @NonNull CardView fo2, @NonNull CardView fo3,
        @NonNull HorizontalScrollView hor1) {
        this.rootView = rootView;
        this.cf1 = cf1;
        this.cf10 = cf10;
        this.cf11 = cf11;
        this.cf2 = cf2;
        this.cf3 = cf3;
        this.cf4 = cf4;
        this.cf5 = cf5;
        this.cf6 = cf6;
        this.cf7 = cf7;
        this.cf8 = cf8;
        this.cf9 = cf9;
        this.check = check;
        this.check2 = check2;
        this.check22 = check22;
        this.checkedit = checkedit;
        this.checkedit2 = checkedit2;
        this.checkedit22 = checkedit22;
        this.descp2tool = descp2tool;
        this.fo1 = fo1;
        this.fo2 = fo2;
        this.fo3 = fo3;
        this.hor1 = hor1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FocusToolBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to build layout parameters for the root, and
        // nothing is attached. The caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusToolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only for the root's layout parameters. The
        // optional attach happens next, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.focus_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocusToolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first view not found decides the message, because id is updated before each search.
        // For example, if both cf10 and cf2 are missing, the break happens at cf10, which is
        // checked third, before cf2 in fourth place. The message therefore names cf10.
        missingId: {
            id = R.id.cf1;
            CardView cf1 = ViewBindings.findChildViewById(rootView, id);
            if (cf1 == null) {
                break missingId;
            }

            id = R.id.cf10;
            CardView cf10 = ViewBindings.findChildViewById(rootView, id);
            if (cf10 == null) {
                break missingId;
            }

            id = R.id.cf11;
            CardView cf11 = ViewBindings.findChildViewById(rootView, id);
            if (cf11 == null) {
                break missingId;
            }

            id = R.id.cf2;
            CardView cf2 = ViewBindings.findChildViewById(rootView, id);
            if (cf2 == null) {
                break missingId;
            }

            id = R.id.cf3;
            CardView cf3 = ViewBindings.findChildViewById(rootView, id);
            if (cf3 == null) {
                break missingId;
            }

            id = R.id.cf4;
            CardView cf4 = ViewBindings.findChildViewById(rootView, id);
            if (cf4 == null) {
                break missingId;
            }

            id = R.id.cf5;
            CardView cf5 = ViewBindings.findChildViewById(rootView, id);
            if (cf5 == null) {
                break missingId;
            }

            id = R.id.cf6;
            CardView cf6 = ViewBindings.findChildViewById(rootView, id);
            if (cf6 == null) {
                break missingId;
            }

            id = R.id.cf7;
            CardView cf7 = ViewBindings.findChildViewById(rootView, id);
            if (cf7 == null) {
                break missingId;
            }

            id = R.id.cf8;
            CardView cf8 = ViewBindings.findChildViewById(rootView, id);
            if (cf8 == null) {
                break missingId;
            }

            id = R.id.cf9;
            CardView cf9 = ViewBindings.findChildViewById(rootView, id);
            if (cf9 == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view that has the right id but a different class throws
            // ClassCastException at this point rather than taking the missing-id path.
            id = R.id.check;
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.check2;
            CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.check22;
            CheckBox check22 = ViewBindings.findChildViewById(rootView, id);
            if (check22 == null) {
                break missingId;
            }

            id = R.id.checkedit;
            AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
            if (checkedit == null) {
                break missingId;
            }

            id = R.id.checkedit2;
            AutoCompleteTextView checkedit2 = ViewBindings.findChildViewById(rootView, id);
            if (checkedit2 == null) {
                break missingId;
            }

            id = R.id.checkedit22;
            AutoCompleteTextView checkedit22 = ViewBindings.findChildViewById(rootView, id);
            if (checkedit22 == null) {
                break missingId;
            }

            id = R.id.descp2tool;
            CardView descp2tool = ViewBindings.findChildViewById(rootView, id);
            if (descp2tool == null) {
                break missingId;
            }

            id = R.id.fo1;
            CardView fo1 = ViewBindings.findChildViewById(rootView, id);
            if (fo1 == null) {
                break missingId;
            }

            id = R.id.fo2;
            CardView fo2 = ViewBindings.findChildViewById(rootView, id);
            if (fo2 == null) {
                break missingId;
            }

            id = R.id.fo3;
            CardView fo3 = ViewBindings.findChildViewById(rootView, id);
            if (fo3 == null) {
                break missingId;
            }

            id = R.id.hor1;
            HorizontalScrollView hor1 = ViewBindings.findChildViewById(rootView, id);
            if (hor1 == null) {
                break missingId;
            }

            // This is reached only when all twenty-two lookups succeed. The root is cast here, so
            // a root that is not a RelativeLayout fails with ClassCastException rather than with
            // the missing-id message.
            return new FocusToolBinding((RelativeLayout) rootView, cf1, cf10, cf11, cf2, cf3, cf4,
                cf5, cf6, cf7, cf8, cf9, check, check2, check22, checkedit, checkedit2, checkedit22,
                descp2tool, fo1, fo2, fo3, hor1);
        }
        // getResourceName turns the saved id into its full resource name, which ends in the view's
        // id name, for example cf10. That name is appended to the fixed text of the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
