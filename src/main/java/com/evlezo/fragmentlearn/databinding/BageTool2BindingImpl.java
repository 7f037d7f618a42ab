/*
 * Concrete binding for bage_tool2: it fills the parent's view fields from the array that
 * mapBindings builds and tracks one dirty flag for pending rebinds. sViewsWithIds gives each child
 * id a slot from 1 to 13, and slot 0 is the root RelativeLayout. The layout has no variables or
 * observed fields. So setVariable returns true for any id, onFieldChange returns false, and
 * executeBindings only clears the flag. invalidateAll sets the flag and requests a rebind.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class BageTool2BindingImpl extends BageTool2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads. For example, R.id.b10
        // maps to 12, so bindings[12] is passed as b10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mooon1, 1);
        sViewsWithIds.put(R.id.mooon2, 2);
        sViewsWithIds.put(R.id.b1, 3);
        sViewsWithIds.put(R.id.b2, 4);
        sViewsWithIds.put(R.id.b3, 5);
        sViewsWithIds.put(R.id.b4, 6);
        sViewsWithIds.put(R.id.b5, 7);
        sViewsWithIds.put(R.id.b6, 8);
        sViewsWithIds.put(R.id.b7, 9);
        sViewsWithIds.put(R.id.b8, 10);
        sViewsWithIds.put(R.id.b9, 11);
        sViewsWithIds.put(R.id.b10, 12);
        sViewsWithIds.put(R.id.indi, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BageTool2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13, which is the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BageTool2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order (b1, b10, b2, ...), not slot
        // order, so b10 reads slot 12 while b2 reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable or field to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, which is nonzero, so a binding reports pending work
            // until executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever variableId is passed.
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
            // Clearing the flag is the whole binding pass, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
