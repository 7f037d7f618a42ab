/*
 * Declares the data-binding type for the item_goals_type layout, with bdnew and check exposed as
 * final fields. Each inflate and bind overload either supplies DataBindingUtil's default component
 * or forwards the one it is given. The actual inflation or lookup is done by ViewDataBinding's
 * shared helpers, keyed by R.layout.item_goals_type. The helper that recognises the layout decides
 * which concrete subclass to build, and ItemGoalsTypeBindingImpl is one such subclass.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class ItemGoalsTypeBinding extends ViewDataBinding {
  @NonNull
  public final View bdnew;

  @NonNull
  public final CheckBox check;

  /**
   * Subclasses pass the view objects they have already mapped from the layout, and
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemGoalsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bdnew, CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdnew = bdnew;
    this.check = check;
  }

  @NonNull
  public static ItemGoalsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The current default component is read on each call, so a component installed later with
    // DataBindingUtil applies to bindings inflated after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemGoalsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_goals_type, attaches it to root when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemGoalsTypeBinding>inflateInternal(inflater, R.layout.item_goals_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemGoalsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoalsTypeBinding>inflateInternal(inflater, R.layout.item_goals_type, null, false, component);
  }

  public static ItemGoalsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemGoalsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the inherited helper check that the view was inflated from
    // item_goals_type before returning its binding, which is then cast to this type.
    return (ItemGoalsTypeBinding)bind(component, view, R.layout.item_goals_type);
  }
}
