/*
 * Concrete data binding for the fragment_prem2 layout. The public constructor has mapBindings walk
 * the inflated tree once, filling a 16-slot array in which slot 0 is the root and slots 1 to 15
 * come from the static ID table. The private constructor then casts those slots into the parent's
 * fields. No expressions are bound, so the only state is mDirtyFlags, guarded by this.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class FragmentPrem2BindingImpl extends FragmentPrem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.checkedit21 lands in slot 5, which the private constructor casts to
        // AutoCompleteTextView. No includes are used, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_tool, 1);
        sViewsWithIds.put(R.id.too1, 2);
        sViewsWithIds.put(R.id.bccc2, 3);
        sViewsWithIds.put(R.id.check21, 4);
        sViewsWithIds.put(R.id.checkedit21, 5);
        sViewsWithIds.put(R.id.too2, 6);
        sViewsWithIds.put(R.id.bccc29, 7);
        sViewsWithIds.put(R.id.check219, 8);
        sViewsWithIds.put(R.id.checkedit219, 9);
        sViewsWithIds.put(R.id.too3, 10);
        sViewsWithIds.put(R.id.bccc239, 11);
        sViewsWithIds.put(R.id.check2139, 12);
        sViewsWithIds.put(R.id.checkedit2139, 13);
        sViewsWithIds.put(R.id.descp7tool, 14);
        sViewsWithIds.put(R.id.textbook, 15);
    }

    public FragmentPrem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot (15), because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPrem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order, so a wrong index
        // fails its cast here. The 0 is the count of observed fields, which matches onFieldChange
        // watching nothing. Slot 0, the root RelativeLayout, becomes the parent field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Drops the root's leftover layout tag after mapping, then setRootTag records this binding
        // on the root view.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, the only flag,
                // since the layout has no variables. requestRebind then schedules a pass that
                // reaches executeBindings.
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
            // There is nothing to write to the views, so a pass only marks the binding clean, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
