/*
 * Provides the data-binding type for the activity_rate_app layout. The layout binds no child
 * views, so the class holds no fields. Inflation goes through inflateInternal with the default
 * component or one the caller gives. bind casts whatever ViewDataBinding.bind returns for this
 * layout id.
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

public abstract class ActivityRateAppBinding extends ViewDataBinding {

  /**
   * Passes the component, root and local field count straight to ViewDataBinding; nothing is
   * stored here.
   */
  protected ActivityRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateAppBinding>inflateInternal(inflater, R.layout.activity_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityRateAppBinding>inflateInternal(inflater, R.layout.activity_rate_app, null, false, component);
  }

  public static ActivityRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRateAppBinding)bind(component, view, R.layout.activity_rate_app);
  }
}
