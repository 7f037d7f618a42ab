/*
 * Abstract data-binding type for the bottomsheet_create_badge layout, reached only through its
 * static inflate and bind methods. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, where the data-binding mapper chooses the concrete class.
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
 * Data-binding base for bottomsheet_create_badge; the layout exposes no views, only its root.
 */
public abstract class BottomsheetCreateBadgeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete class passes
   * 0.
   */
  protected BottomsheetCreateBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetCreateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static BottomsheetCreateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the mapper builds for it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<BottomsheetCreateBadgeBinding>inflateInternal(inflater, R.layout.bottomsheet_create_badge, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCreateBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static BottomsheetCreateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the view is never attached.
    return ViewDataBinding.<BottomsheetCreateBadgeBinding>inflateInternal(inflater, R.layout.bottomsheet_create_badge, null, false, component);
  }

  public static BottomsheetCreateBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static BottomsheetCreateBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding.bind and casts the result to this
    // type.
    return (BottomsheetCreateBadgeBinding)bind(component, view, R.layout.bottomsheet_create_badge);
  }
}
