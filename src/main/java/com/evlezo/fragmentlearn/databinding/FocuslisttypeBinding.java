/*
 * Binds the focuslisttype layout. inflate builds R.layout.focuslisttype, and bind resolves ten
 * child views by id into public final fields, keeping the RelativeLayout root in rootView. The
 * field parent is not searched for at all; it is the root itself cast to RelativeLayout. As a
 * result, rootView and parent always refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class FocuslisttypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any view class carrying this id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View bdnew;

    @NonNull
    public final CardView cdown;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final AutoCompleteTextView checkedit;

    @NonNull
    public final ImageView imown;

    @NonNull
    public final RelativeLayout mainTask;

    /**
     * This holds the same object as rootView; bind fills it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RecyclerView recTime;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final RelativeLayout rightlay;

    @NonNull
    public final ImageView swap;

    private FocuslisttypeBinding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
        @NonNull CardView cdown, @NonNull CheckBox check,
        @NonNull AutoCompleteTextView checkedit, @NonNull ImageView imown,
        @NonNull RelativeLayout mainTask, @NonNull RelativeLayout parent,
        @NonNull RecyclerView recTime, @NonNull ImageView remove, @NonNull RelativeLayout rightlay,
        @NonNull ImageView swap) {
        this.rootView = rootView;
        this.bdnew = bdnew;
        this.cdown = cdown;
        this.check = check;
        this.checkedit = checkedit;
        this.imown = imown;
        this.mainTask = mainTask;
        this.parent = parent;
        this.recTime = recTime;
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
    public static FocuslisttypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocuslisttypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so parent only shapes the root's layout parameters. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.focuslisttype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocuslisttypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break reports the first view not found. For example,
        // a layout without recTime breaks at that check, the message names recTime, and remove,
        // rightlay and swap are never searched.
        missingId: {
            id = R.id.bdnew;
            View bdnew = ViewBindings.findChildViewById(rootView, id);
            if (bdnew == null) {
                break missingId;
            }

            id = R.id.cdown;
            CardView cdown = ViewBindings.findChildViewById(rootView, id);
            if (cdown == null) {
                break missingId;
            }

            id = R.id.check;
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.checkedit;
            AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
            if (checkedit == null) {
                break missingId;
            }

            id = R.id.imown;
            ImageView imown = ViewBindings.findChildViewById(rootView, id);
            if (imown == null) {
                break missingId;
            }

            id = R.id.mainTask;
            RelativeLayout mainTask = ViewBindings.findChildViewById(rootView, id);
            if (mainTask == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the sequence. A root that is not a
            // RelativeLayout therefore throws ClassCastException before recTime and the later ids
            // are checked, and no missing-id message is produced.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.recTime;
            RecyclerView recTime = ViewBindings.findChildViewById(rootView, id);
            if (recTime == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.rightlay;
            RelativeLayout rightlay = ViewBindings.findChildViewById(rootView, id);
            if (rightlay == null) {
                break missingId;
            }

            id = R.id.swap;
            ImageView swap = ViewBindings.findChildViewById(rootView, id);
            if (swap == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, which yields the same object already
            // held in parent.
            return new FocuslisttypeBinding((RelativeLayout) rootView, bdnew, cdown, check,
                checkedit, imown, mainTask, parent, recTime, remove, rightlay, swap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
