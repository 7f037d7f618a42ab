/*
 * Maps the views of one layout onto the fields declared by FragmentOnlytasksBinding and keeps an
 * included choosetime layout in step as a nested binding. The static tables tell mapBindings which
 * view goes into which array slot. The private constructor casts those slots into the superclass
 * fields, registers choosetime and marks everything dirty. Dirty state lives in mDirtyFlags and is
 * guarded by locking on this. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also pass the call on to choosetime, because this layout declares no variables
 * of its own.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.BR;
import com.evlezo.fragmentlearn.R;

public class FragmentOnlytasksBindingImpl extends FragmentOnlytasksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, the same count later given to mapBindings. The view in slot 1 holds the
        // choosetime include, and that include's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"choosetime"},
            new int[] {3},
            new int[] {R.layout.choosetime});
        // Each view id maps to its slot index. Slot 2 (calonly) is a plain view that the
        // constructor later wraps with CalenderBinding.bind, so it is not an include entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calonly, 2);
        sViewsWithIds.put(R.id.seprel, 4);
        sViewsWithIds.put(R.id.ftt, 5);
        sViewsWithIds.put(R.id.addrecctask, 6);
        sViewsWithIds.put(R.id.returne, 7);
        sViewsWithIds.put(R.id.reconly, 8);
        sViewsWithIds.put(R.id.progressRec, 9);
        sViewsWithIds.put(R.id.notasks, 10);
        sViewsWithIds.put(R.id.pllne, 11);
        sViewsWithIds.put(R.id.addfrom, 12);
        sViewsWithIds.put(R.id.adnon, 13);
        sViewsWithIds.put(R.id.tview, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }

    public FragmentOnlytasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-element array. The private
        // constructor then reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnlytasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only choosetime, which onFieldChange sees as
        // local id 0. The casts follow the superclass parameter order, not slot order; for
        // example, the first argument is slot 12 (addfrom). If slot 2 is empty, the calonly
        // binding is passed as null.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (bindings[2] != null) ? com.evlezo.fragmentlearn.databinding.CalenderBinding.bind((android.view.View) bindings[2]) : null
            , (com.evlezo.fragmentlearn.databinding.ChoosetimeBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[14]
            );
        // Registers choosetime as a contained binding, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.choosetime);
        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are cleared once they have been
        // mapped.
        this.mainonly.setTag(null);
        this.scrrll.setTag(null);

        setRootTag(root);
        // Starting out dirty makes the first executeBindings pass run, and that pass also runs
        // choosetime's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the null flag. Flag 0 is set only when choosetime
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so the next pass redraws it too.
        choosetime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any own flag is set. Otherwise the answer comes from choosetime:
            // with mDirtyFlags at 0 and choosetime dirty, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (choosetime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: the id and value are never read, and true is returned
        // whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it observes with that owner too.
        choosetime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChoosetime((com.evlezo.fragmentlearn.databinding.ChoosetimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoosetime(com.evlezo.fragmentlearn.databinding.ChoosetimeBinding ChoosetimeBinding, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets flag 0 and returns true. Any other field id returns false, so no
            // rebind is requested for it.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs choosetime's pending
        // bindings.
        executeBindingsOn(choosetime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosetime
        flag 1 (0x2L): null
    flag mapping end*/
}
