/*
 * Concrete binding for the fragment_prem1 views. A static table maps thirty-four view ids to array
 * slots 1 to 34, with the root in slot 0. The constructor casts each slot into its superclass
 * field in that class's parameter order. No variables or observed fields exist, so the dirty flag
 * is the only state; invalidateAll sets it, and executeBindings clears it and does nothing else.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.R;

public class FragmentPrem1BindingImpl extends FragmentPrem1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 16 hold four sets of card, view, checkbox and text field (too1 to too4). Slot
        // 17 is descp7tool, slot 18 is check24dupl1, and slots 19 to 34 repeat the four sets under
        // the dupl names.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.too1, 1);
        sViewsWithIds.put(R.id.bccc2, 2);
        sViewsWithIds.put(R.id.check21, 3);
        sViewsWithIds.put(R.id.checkedit21, 4);
        sViewsWithIds.put(R.id.too2, 5);
        sViewsWithIds.put(R.id.bccc29, 6);
        sViewsWithIds.put(R.id.check219, 7);
        sViewsWithIds.put(R.id.checkedit219, 8);
        sViewsWithIds.put(R.id.too3, 9);
        sViewsWithIds.put(R.id.bccc239, 10);
        sViewsWithIds.put(R.id.check2139, 11);
        sViewsWithIds.put(R.id.checkedit2139, 12);
        sViewsWithIds.put(R.id.too4, 13);
        sViewsWithIds.put(R.id.bccc24, 14);
        sViewsWithIds.put(R.id.check24, 15);
        sViewsWithIds.put(R.id.checkedit24, 16);
        sViewsWithIds.put(R.id.descp7tool, 17);
        sViewsWithIds.put(R.id.check24dupl1, 18);
        sViewsWithIds.put(R.id.too1dupl, 19);
        sViewsWithIds.put(R.id.bccc2dupl, 20);
        sViewsWithIds.put(R.id.check21dupl, 21);
        sViewsWithIds.put(R.id.checkedit21dupl, 22);
        sViewsWithIds.put(R.id.too2dupl, 23);
        sViewsWithIds.put(R.id.bccc29dupl, 24);
        sViewsWithIds.put(R.id.check219dupl, 25);
        sViewsWithIds.put(R.id.checkedit219dupl, 26);
        sViewsWithIds.put(R.id.too3dupl, 27);
        sViewsWithIds.put(R.id.bccc239dupl, 28);
        sViewsWithIds.put(R.id.check2139dupl, 29);
        sViewsWithIds.put(R.id.checkedit2139dupl, 30);
        sViewsWithIds.put(R.id.too4dupl, 31);
        sViewsWithIds.put(R.id.bccc24dupl, 32);
        sViewsWithIds.put(R.id.check24dupl, 33);
        sViewsWithIds.put(R.id.checkedit24dupl, 34);
    }

    public FragmentPrem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-five slots: the root plus the thirty-four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPrem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Casts follow the superclass order: for example, bccc2 comes from
        // slot 2, bccc239 from slot 10, and parent from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[31]
            );
        // parent is the root view; it has no entry in sViewsWithIds, and its tag is cleared once
        // it has been mapped.
        this.parent.setTag(null);

        setRootTag(root);
        // Sets flag 0 and requests a rebind, so one executeBindings pass runs after construction.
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
            // True only from invalidateAll until the next executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: the id and value are ignored, and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout holds no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
