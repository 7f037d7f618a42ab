/*
 * Fills the focus list binding by mapping the layout's views into six numbered slots and handing
 * them to the superclass constructor in field order. The layout has no variables or observed
 * fields. A binding pass therefore only sets and clears one dirty bit and never writes to a view.
 * mDirtyFlags is read and written under synchronized(this), because invalidateAll and
 * executeBindings can run on different threads.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class FragmentFocusListBindingImpl extends FragmentFocusListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view ID a slot in the bindings array, here slots 1 to 5. Slot 0 is left for
        // the root, which is parentFocus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.today_day, 1);
        sViewsWithIds.put(R.id.recdays_main, 2);
        sViewsWithIds.put(R.id.recfocus_main, 3);
        sViewsWithIds.put(R.id.emptyv, 4);
        sViewsWithIds.put(R.id.etr, 5);
    }

    public FragmentFocusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, the root plus the five IDs above. The result goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFocusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the table above. For example, R.id.emptyv maps to 4, so
        // bindings[4] becomes emptyv.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root, so a later bind on the same view can find it.
        this.parentFocus.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses, so any value other than zero means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the count passed to the superclass is 0 and no
        // field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit. With no variables there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
