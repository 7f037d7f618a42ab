/*
 * Binds the popup_back_to_today_data layout through the data-binding base class without exposing
 * any child views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is its
 * concrete subclass.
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

/**
 * Declares no fields, so callers reach views only through getRoot.
 */
public abstract class PopupBackToTodayDataBinding extends ViewDataBinding {
  protected PopupBackToTodayDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupBackToTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true attaches the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBackToTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it.
    return ViewDataBinding.<PopupBackToTodayDataBinding>inflateInternal(inflater,
            R.layout.popup_back_to_today_data, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBackToTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBackToTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBackToTodayDataBinding>inflateInternal(inflater, R.layout.popup_back_to_today_data, null, false, component);
  }

  public static PopupBackToTodayDataBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBackToTodayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.popup_back_to_today_data.
    return (PopupBackToTodayDataBinding)bind(component, view, R.layout.popup_back_to_today_data);
  }
}
