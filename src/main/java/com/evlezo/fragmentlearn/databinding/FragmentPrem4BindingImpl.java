/*
 * Concrete binding for fragment_prem4. The public constructor has mapBindings walk the inflated
 * tree once into a 19-slot array: slot 0 is the root RelativeLayout, and slots 1 to 18 come from
 * the static ID table. The private constructor casts those slots in the parent's parameter order
 * and keeps the root itself. No expressions are bound, so mDirtyFlags, locked on this, is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class FragmentPrem4BindingImpl extends FragmentPrem4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's field order. For example, R.id.cd_image is slot
        // 15, which the constructor casts to CardView and passes third, as cdImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.too1, 1);
        sViewsWithIds.put(R.id.bccc2, 2);
        sViewsWithIds.put(R.id.check21, 3);
        sViewsWithIds.put(R.id.checkedit21, 4);
        sViewsWithIds.put(R.id.too2, 5);
        sViewsWithIds.put(R.id.bccc29, 6);
        sViewsWithIds.put(R.id.check219, 7);
        sViewsWithIds.put(R.id.checkedit219, 8);
        sViewsWithIds.put(R.id.descp7tool, 9);
        sViewsWithIds.put(R.id.check24dupl1, 10);
        sViewsWithIds.put(R.id.img1, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.img4, 14);
        sViewsWithIds.put(R.id.cd_image, 15);
        sViewsWithIds.put(R.id.igcd, 16);
        sViewsWithIds.put(R.id.img5, 17);
        sViewsWithIds.put(R.id.img6, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPrem4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPrem4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent to track no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // The root has no field in the parent type, so it is kept here; its leftover layout tag is
        // cleared before setRootTag records this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the all-bits value set before invalidateAll runs, means a
            // rebind is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
