/*
 * Declares the data-binding type for the activity_fresh_main layout, which exposes no views and no
 * variables. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or
 * bind, with DataBindingUtil's default component when none is given, and casts the result to this
 * type.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

@SuppressWarnings("deprecation")
public abstract class ActivityFreshMainBinding extends ViewDataBinding {
  @NonNull
  public static ActivityFreshMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the root comes back detached.
    return (ActivityFreshMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fresh_main, null, false, component);
  }

  @NonNull
  public static ActivityFreshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFreshMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fresh_main, root, attachToRoot, component);
  }

  public static ActivityFreshMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreshMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks the view against the activity_fresh_main layout id before casting it to this type.
    return (ActivityFreshMainBinding)bind(component, view, R.layout.activity_fresh_main);
  }

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityFreshMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
