/*
 * Builds the fresh home binding by mapping the layout's views into 16 slots, including the
 * included greetingcard layout as a child binding. The binding owns no variables of its own. Its
 * passes set and clear dirty bits and run greetingCard's pending bindings, so its work is done by
 * the child. Invalidation, pending checks and the lifecycle owner are forwarded to greetingCard,
 * keeping the two in step. mDirtyFlags is read and written under synchronized(this).
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlezo.fragmentlearn.BR;
import com.evlezo.fragmentlearn.R;

public class FragmentFreshHomeBindingImpl extends FragmentFreshHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 16 entries, one per slot. setIncludes(0, ...) says that
        // the root's subtree includes greetingcard, and that its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"greetingcard"},
            new int[] {1},
            new int[] {R.layout.greetingcard});
        // Gives the view IDs slots 2 to 15. Slot 0 is the root and slot 1 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ap12, 2);
        sViewsWithIds.put(R.id.topper, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.morecheck, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.notfcardarch, 7);
        sViewsWithIds.put(R.id.arimg, 8);
        sViewsWithIds.put(R.id.arm, 9);
        sViewsWithIds.put(R.id.topcd, 10);
        sViewsWithIds.put(R.id.addtaskfocus, 11);
        sViewsWithIds.put(R.id.pl, 12);
        sViewsWithIds.put(R.id.editfocus, 13);
        sViewsWithIds.put(R.id.alrimage, 14);
        sViewsWithIds.put(R.id.donefocus, 15);
    }
    /**
     * The root in slot 0. It has no ID in the table, so it is not a public field.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFreshHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 16 slots: the root, the included binding and fourteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFreshHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, for greetingCard. The casts follow the slot table. For
        // example, R.id.tab_layout maps to 4, so bindings[4] becomes tabLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.evlezo.fragmentlearn.databinding.GreetingcardBinding) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Links the child binding to this one, so the child's changes reach onFieldChange.
        setContainedBinding(this.greetingCard);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is this binding's own bit. Bit 0x1 is kept for greetingCard
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the whole tree is rebound.
        greetingCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has some, even if this binding's flags are clear.
        if (greetingCard.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both stop and start together.
        greetingCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, greetingCard, is observed. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGreetingCard((com.evlezo.fragmentlearn.databinding.GreetingcardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGreetingCard(com.evlezo.fragmentlearn.databinding.GreetingcardBinding GreetingCard, int fieldId) {
        // Only a change to the whole child, reported as BR._all, marks bit 0x1 and returns true. A
        // single property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the child. For example, flags of 0x3 become 0, and a
            // child change that arrives during the pass sets 0x1 again.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in greetingCard, which is the only binding work this class
        // has.
        executeBindingsOn(greetingCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greetingCard
    flag mapping end*/
}
