/*
 * Concrete binding for activity_create_goal_page. It maps the inflated tree into a nine-slot array
 * and keeps the root, two container views, four included item_goals_type bindings and one included
 * bottomsheet_create_badge binding. The layout binds no variables, so its own state is only a
 * dirty flag. Invalidate, pending-check, lifecycle and execute calls are each forwarded to the
 * five included bindings. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it before running the included bindings.
 */
package com.evlezo.fragmentlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class ActivityCreateGoalPageBindingImpl extends ActivityCreateGoalPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot count 9: index 0 is the root, 1 and 2 hold views that contain includes, 3 to 7 hold the
    // included bindings, and 8 holds monthInfoLay.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 holds four copies of item_goals_type, mapped to slots 3, 4, 5 and 6 in
    // that order.
    sIncludes.setIncludes(1, 
        new String[] {"item_goals_type", "item_goals_type", "item_goals_type", "item_goals_type"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.item_goals_type, R.layout.item_goals_type, R.layout.item_goals_type, R.layout.item_goals_type});
    // The view in slot 2 holds one bottomsheet_create_badge, mapped to slot 7.
    sIncludes.setIncludes(2, 
        new String[] {"bottomsheet_create_badge"},
        new int[] {7},
        new int[] {R.layout.bottomsheet_create_badge});
    sViewsWithIds = new SparseIntArray();
    // monthInfoLay is found by its id and stored in slot 8.
    sViewsWithIds.put(R.id.monthInfoLay, 8);
  }
  /**
   * -1 marks everything dirty until invalidateAll in the constructor sets it to 1; it is read and
   * written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding mboundView1;
  @NonNull
  private final com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding mboundView11;
  @NonNull
  private final com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding mboundView12;
  @NonNull
  private final com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding mboundView13;
  @NonNull
  private final com.evlezo.fragmentlearn.databinding.BottomsheetCreateBadgeBinding mboundView2;

  public ActivityCreateGoalPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the nine-element array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCreateGoalPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Tracks 0 observable local fields; the super arguments are slots 8, 1 and 2, matching
    // monthInfoLay, recTasks and scrrllpr.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags left on the mapped views are cleared here; the root instead receives this binding as
    // its tag through setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding) bindings[3];
    // Marks this binding as the container of the included one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBinding) bindings[6];
    setContainedBinding(this.mboundView13);
    this.mboundView2 = (com.evlezo.fragmentlearn.databinding.BottomsheetCreateBadgeBinding) bindings[7];
    setContainedBinding(this.mboundView2);
    this.recTasks.setTag(null);
    this.scrrllpr.setTag(null);
    setRootTag(root);
    // The constructor ends in the dirty state, so the first executeBindings pass covers all
    // included layouts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Included bindings are invalidated outside the lock, so this object's monitor is not held
    // while their own methods run.
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flag first, then each included binding in declaration order; the first
        // pending one ends the check with true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Declares no variables: nothing is stored, and true is returned for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner, so all of them follow one lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback ever marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flag is cleared before the included bindings run, so an invalidation arriving
        // meanwhile sets it again instead of being lost.
        mDirtyFlags = 0L;
    }
    // executeBindingsOn runs each included binding's pending work as part of this pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView2);
  }

}
