/*
 * Declares the data-binding holder for activity_create_goal_page with three directly reachable
 * views. Every inflate and bind overload funnels into ViewDataBinding's shared helpers with this
 * layout's id. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class ActivityCreateGoalPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat monthInfoLay;

  @NonNull
  public final LinearLayoutCompat recTasks;

  @NonNull
  public final RelativeLayout scrrllpr;

  /**
   * _localFieldCount is the number of observable values the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityCreateGoalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat monthInfoLay, LinearLayoutCompat recTasks, RelativeLayout scrrllpr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthInfoLay = monthInfoLay;
    this.recTasks = recTasks;
    this.scrrllpr = scrrllpr;
  }

  @NonNull
  public static ActivityCreateGoalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGoalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_goal_page and returns the matching
    // binding; the explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityCreateGoalPageBinding>inflateInternal(inflater, R.layout.activity_create_goal_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGoalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGoalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false, so the tree is
    // created detached.
    return ViewDataBinding.<ActivityCreateGoalPageBinding>inflateInternal(inflater, R.layout.activity_create_goal_page, null, false, component);
  }

  public static ActivityCreateGoalPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGoalPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityCreateGoalPageBinding)bind(component, view, R.layout.activity_create_goal_page);
  }
}
