/*
 * Concrete binding for fragment_monthly_goals with no variables and no observed fields, so
 * rebinding only clears a dirty flag. mapBindings walks the root and fills an array of two slots.
 * Slot 0 holds the root RelativeLayout, which becomes mainLay, and the static table places
 * R.id.recMonths in slot 1. The constructor fixes the tags, then calls invalidateAll, which marks
 * the binding dirty and requests a rebind. After executeBindings resets mDirtyFlags to 0,
 * hasPendingBindings reports false.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class FragmentMonthlyGoalsBindingImpl extends FragmentMonthlyGoalsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recMonths, 1);
    }

    public FragmentMonthlyGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root's plain tag is cleared; the data binding library tags the layout root to find
        // it during mapping. setRootTag then stores this binding on the root view under its own
        // key.
        this.mainLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. It replaces the all-ones initial value right
                // after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write, so a
            // change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero field count means nothing is observed, so this is never asked to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind clears them
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
