/*
 * Gives the focus list screen one typed object that holds its six views, so callers do not need to
 * look each view up. Each inflate overload inflates the fragment_focus_list layout through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view tree that already exists. The
 * overloads without a component use DataBindingUtil's default component.
 * FragmentFocusListBindingImpl fills the fields and runs the binding passes.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentFocusListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyv;

  @NonNull
  public final TextView etr;

  @NonNull
  public final RelativeLayout parentFocus;

  @NonNull
  public final RecyclerView recdaysMain;

  @NonNull
  public final RecyclerView recfocusMain;

  @NonNull
  public final TextView todayDay;

  /**
   * The subclass passes in every view once the root has been mapped. _localFieldCount tells the
   * base class how many observable fields it tracks, and FragmentFocusListBindingImpl passes 0.
   */
  protected FragmentFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyv, TextView etr, RelativeLayout parentFocus, RecyclerView recdaysMain,
      RecyclerView recfocusMain, TextView todayDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyv = emptyv;
    this.etr = etr;
    this.parentFocus = parentFocus;
    this.recdaysMain = recdaysMain;
    this.recfocusMain = recfocusMain;
    this.todayDay = todayDay;
  }

  @NonNull
  public static FragmentFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the tree.
    return ViewDataBinding.<FragmentFocusListBinding>inflateInternal(inflater, R.layout.fragment_focus_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentFocusListBinding>inflateInternal(inflater, R.layout.fragment_focus_list, null, false, component);
  }

  public static FragmentFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the fragment_focus_list layout on this view, then casts
    // the result to this type.
    return (FragmentFocusListBinding)bind(component, view, R.layout.fragment_focus_list);
  }
}
