/*
 * Concrete binding for dashboard_small that finds its views and feeds them to the abstract
 * parent's constructor. A static table maps view ids to slots in a 28-entry array. mapBindings
 * walks the view tree and fills that array, then the private constructor casts each slot to its
 * field type. The layout has no variables or expressions, so the dirty-flag machinery only records
 * that a rebind was requested, and executeBindings simply clears the flag.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class DashboardSmallBindingImpl extends DashboardSmallBinding {

    /**
     * Null because no included layout is registered here; the slots for includes are read and
     * bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index in the bindings array; e.g. R.id.pl → 11, so bindings[11] is
     * later cast to ImageView and passed as pl.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 3 have no entry in the table; those views are located by mapBindings in
        // another way and are read from those slots in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool, 2);
        sViewsWithIds.put(R.id.ser, 4);
        sViewsWithIds.put(R.id.reldash, 5);
        sViewsWithIds.put(R.id.editlay, 6);
        sViewsWithIds.put(R.id.dbinput, 7);
        sViewsWithIds.put(R.id.rectasks, 8);
        sViewsWithIds.put(R.id.hrbn, 9);
        sViewsWithIds.put(R.id.addtasks, 10);
        sViewsWithIds.put(R.id.pl, 11);
        sViewsWithIds.put(R.id.addsep, 12);
        sViewsWithIds.put(R.id.sp, 13);
        sViewsWithIds.put(R.id.modifliststyle, 14);
        sViewsWithIds.put(R.id.imoplp, 15);
        sViewsWithIds.put(R.id.text_format_options, 16);
        sViewsWithIds.put(R.id.bold_format, 17);
        sViewsWithIds.put(R.id.underline_format, 18);
        sViewsWithIds.put(R.id.foreground_format, 19);
        sViewsWithIds.put(R.id.background_format, 20);
        sViewsWithIds.put(R.id.size_format, 21);
        sViewsWithIds.put(R.id.clear_format, 22);
        sViewsWithIds.put(R.id.default_options, 23);
        sViewsWithIds.put(R.id.moreops, 24);
        sViewsWithIds.put(R.id.bolder, 25);
        sViewsWithIds.put(R.id.datedder, 26);
        sViewsWithIds.put(R.id.addimg, 27);
    }
    // views
    @Nullable
    private final com.evlezo.fragmentlearn.databinding.ImageshowerBinding mboundView3;

    public DashboardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, covering slots 0 through 27; every index the constructor reads
        // must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DashboardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes no fields, which matches
        // onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[16]
            , bindings[2] != null ? com.evlezo.fragmentlearn.databinding.ToolbarSmallBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tags on the two views found at slots 0 and 1, once mapBindings has located
        // them.
        this.dashmain.setTag(null);
        this.iwill.setTag(null);
        this.mboundView3 = bindings[3] != null ? com.evlezo.fragmentlearn.databinding.ImageshowerBinding.bind((View) bindings[3]) : null;
        // Attaches this binding to the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any non-zero value means a rebind is pending, and the lock
                // keeps this write and the clear in executeBindings from interleaving.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the method reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing bindings only resets the pending flag under the
        // same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
