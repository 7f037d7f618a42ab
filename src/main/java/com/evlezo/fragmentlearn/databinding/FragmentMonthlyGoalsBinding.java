/*
 * Declares the typed base for the data binding of fragment_monthly_goals: two view fields plus
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_monthly_goals. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind resolves the binding through ViewDataBinding by
 * layout id, because this class is abstract and cannot be constructed directly.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentMonthlyGoalsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final RecyclerView recMonths;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass below
   * passes 0.
   */
  protected FragmentMonthlyGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainLay, RecyclerView recMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLay = mainLay;
    this.recMonths = recMonths;
  }

  @NonNull
  public static FragmentMonthlyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike FragmentHomeBinding, attachment is left to inflateInternal, which attaches to root
    // itself when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyGoalsBinding>inflateInternal(inflater, R.layout.fragment_monthly_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyGoalsBinding>inflateInternal(inflater, R.layout.fragment_monthly_goals, null, false, component);
  }

  public static FragmentMonthlyGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type. A view that was not
    // inflated from fragment_monthly_goals cannot yield it.
    return (FragmentMonthlyGoalsBinding)bind(component, view, R.layout.fragment_monthly_goals);
  }
}
