/*
 * Concrete binding for the album image layout, with no variables and no expressions. It maps the
 * layout's views into an array by index, passes them to the base constructor, and keeps the
 * ConstraintLayout root. Dirty-flag handling lets the data-binding runtime run executeBindings
 * only when a rebind is pending.
 */
package com.evlezo.fragmentlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class ActivityAlbumImageBindingImpl extends ActivityAlbumImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array; index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layStoryType, 1);
        sViewsWithIds.put(R.id.strotyImageView, 2);
        sViewsWithIds.put(R.id.progressStory, 3);
        sViewsWithIds.put(R.id.prevImag, 4);
        sViewsWithIds.put(R.id.nextImag, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // we use mDirtyFlags to update bindings efficiently. mDirtyFlags
    // is a bitfield where a 1 in a bit represents the need to update
    // the corresponding binding variable.
    // 0xFFFFFFFFFFFFFFFFL is special. It means that every bit is 1.
    // This happens when we want to force update all bindings.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAlbumImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: index 0 for the root and 1 to 5 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private ActivityAlbumImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the values stored in sViewsWithIds, for example prevImag at
        // 4 and nextImag at 5.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that data binding uses to locate bound views, once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit is set because the binding has no variables; a nonzero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work to do, and it ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
