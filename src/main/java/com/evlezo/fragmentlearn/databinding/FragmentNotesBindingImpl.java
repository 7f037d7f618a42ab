/*
 * Concrete binding for fragment_notes. At construction it walks the inflated tree once with
 * mapBindings, collecting views into an array indexed by the static ID table, and passes them to
 * FragmentNotesBinding's constructor. The layout binds no variables or observable fields, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 has no entry here and holds
        // the root view, which is passed on as parentNotes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested, 1);
        sViewsWithIds.put(R.id.rlop, 2);
        sViewsWithIds.put(R.id.notesandupcom, 3);
        sViewsWithIds.put(R.id.upcoming, 4);
        sViewsWithIds.put(R.id.uplist, 5);
        sViewsWithIds.put(R.id.morelay, 6);
        sViewsWithIds.put(R.id.plusmore, 7);
        sViewsWithIds.put(R.id.expand, 8);
        sViewsWithIds.put(R.id.closerem, 9);
        sViewsWithIds.put(R.id.nonotes, 10);
        sViewsWithIds.put(R.id.f1, 11);
        sViewsWithIds.put(R.id.f2, 12);
        sViewsWithIds.put(R.id.f3, 13);
        sViewsWithIds.put(R.id.f4, 14);
        sViewsWithIds.put(R.id.plln, 15);
        sViewsWithIds.put(R.id.addfromnon, 16);
        sViewsWithIds.put(R.id.adnon, 17);
        sViewsWithIds.put(R.id.reclists, 18);
        sViewsWithIds.put(R.id.notfcardarch, 19);
        sViewsWithIds.put(R.id.arimg, 20);
        sViewsWithIds.put(R.id.arm, 21);
    }

    public FragmentNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slot 0 plus the 21 table entries; for example, R.id.rlop maps
        // to 2, so bindings[2] becomes the rlop field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so addfromnon comes
        // first and is taken from bindings[16]; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up again from that view.
        this.parentNotes.setTag(null);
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
            // There is nothing to apply, so clearing the flags is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is assigned after the superclass constructor returns; invalidateAll
     * in the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
