/*
 * Declares the data-binding type for the item_month_card layout, exposing cardMonth, imagePrev and
 * monthName as final, typed fields. Each inflate and bind overload either supplies
 * DataBindingUtil's default component or forwards the one passed in. The work is done by
 * ViewDataBinding's shared helpers, keyed by R.layout.item_month_card. The concrete subclass, such
 * as ItemMonthCardBindingImpl, is chosen by whatever recognises that layout and fills these fields
 * through the protected constructor.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class ItemMonthCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final AppCompatImageView imagePrev;

  @NonNull
  public final AppCompatTextView monthName;

  /**
   * The three views arrive already cast by the subclass, and _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ItemMonthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMonth, AppCompatImageView imagePrev, AppCompatTextView monthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonth = cardMonth;
    this.imagePrev = imagePrev;
    this.monthName = monthName;
  }

  @NonNull
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one installed later through DataBindingUtil
    // applies to views inflated after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_month_card, attaches it to root when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<ItemMonthCardBinding>inflateInternal(inflater, R.layout.item_month_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the view, so the result's root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemMonthCardBinding>inflateInternal(inflater, R.layout.item_month_card, null, false, component);
  }

  public static ItemMonthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemMonthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper is given the layout ID so it can build the binding that matches the
    // view, and the result is cast to this type.
    return (ItemMonthCardBinding)bind(component, view, R.layout.item_month_card);
  }
}
