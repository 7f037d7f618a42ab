/*
 * Concrete binding for the time-chooser layout. A static table maps each view ID to a slot,
 * mapBindings walks the root and fills a 22-entry array, and the constructor casts each slot into
 * the base class's fields. The layout declares no variables or observable fields. So setVariable
 * stores nothing, onFieldChange ignores every change, and executeBindings only clears the dirty
 * flag. mDirtyFlags is read and written under synchronized(this) by invalidateAll,
 * hasPendingBindings and executeBindings, which keeps the pending state consistent across threads.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class ChoosetimeBindingImpl extends ChoosetimeBinding  {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array; index 0 is left for the root and is
     * not listed.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen1, 1);
        sViewsWithIds.put(R.id.drre, 2);
        sViewsWithIds.put(R.id.titleb, 3);
        sViewsWithIds.put(R.id.bup, 4);
        sViewsWithIds.put(R.id.hourtext, 5);
        sViewsWithIds.put(R.id.bdown, 6);
        sViewsWithIds.put(R.id.bupmin, 7);
        sViewsWithIds.put(R.id.mintext, 8);
        sViewsWithIds.put(R.id.bdownmin, 9);
        sViewsWithIds.put(R.id.am, 10);
        sViewsWithIds.put(R.id.pm, 11);
        sViewsWithIds.put(R.id.submitrecc, 12);
        sViewsWithIds.put(R.id.screen2, 13);
        sViewsWithIds.put(R.id.drretwo, 14);
        sViewsWithIds.put(R.id.alx, 15);
        sViewsWithIds.put(R.id.recandtext, 16);
        sViewsWithIds.put(R.id.coprec, 17);
        sViewsWithIds.put(R.id.rtn, 18);
        sViewsWithIds.put(R.id.bac, 19);
        sViewsWithIds.put(R.id.addnewtime, 20);
        sViewsWithIds.put(R.id.notext, 21);
    }

    public ChoosetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at 0 plus the twenty-one IDed views at 1 to 21; this must match
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order. For example, addnewtime
     * comes first and reads slot 20, while settbackrecc reads slot 0, the root.
     */
    private ChoosetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so a lookup on
        // the root finds the binding instead of any tag left from the layout.
        this.settbackrecc.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variables exist to need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every variableId.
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
            // There is nothing to apply, so a rebind only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts all ones, so the binding reads as fully dirty until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
