/*
 * Builds the moreoptions binding from one pass over the view tree and tracks whether a rebind is
 * due. mapBindings walks the tree, storing each view whose ID appears in sViewsWithIds at its
 * mapped slot and the root at slot 0. The private constructor hands those slots to the parent
 * constructor as typed fields. The layout declares no variables or expressions. A single dirty
 * flag, guarded by synchronizing on the binding, is raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class MoreoptionsBindingImpl
    extends MoreoptionsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array from mapBindings; slot 0 is left for the root,
     * which is why no entry uses it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainmore, 1);
        sViewsWithIds.put(R.id.pintop, 2);
        sViewsWithIds.put(R.id.pinimage, 3);
        sViewsWithIds.put(R.id.pintext, 4);
        sViewsWithIds.put(R.id.saveasimage, 5);
        sViewsWithIds.put(R.id.saveimg, 6);
        sViewsWithIds.put(R.id.savetext, 7);
        sViewsWithIds.put(R.id.sharenote, 8);
        sViewsWithIds.put(R.id.shrimg, 9);
        sViewsWithIds.put(R.id.shrtext, 10);
        sViewsWithIds.put(R.id.lrd, 11);
        sViewsWithIds.put(R.id.dimage, 12);
        sViewsWithIds.put(R.id.dtext, 13);
        sViewsWithIds.put(R.id.lra, 14);
        sViewsWithIds.put(R.id.aimage, 15);
        sViewsWithIds.put(R.id.atext, 16);
        sViewsWithIds.put(R.id.changepass, 17);
        sViewsWithIds.put(R.id.chngpass, 18);
        sViewsWithIds.put(R.id.chpasstext, 19);
    }

    public MoreoptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots: the root in slot 0 plus the 19 mapped views in slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MoreoptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type in the parent's argument order. For example,
        // R.id.aimage is mapped to 15, so bindings[15] becomes aimage, while rbat takes
        // bindings[0], the root. Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag; setRootTag then records this binding on the root, which is how
        // the static bind calls can find it again.
        this.rbat.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first executeBindings is scheduled even though
        // it has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the method returns true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no localFieldId matches and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
