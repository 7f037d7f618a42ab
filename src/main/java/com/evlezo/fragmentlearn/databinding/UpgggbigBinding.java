/*
 * Base for data-binding access to the upgggbig layout, exposing its ten views as final fields set
 * once by the constructor. Every inflate overload passes the layout id and a binding component to
 * the library's inflateInternal. Both bind overloads pass the view and layout id to
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component, and a
 * subclass supplies the variable handling.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlezo.fragmentlearn.R;

public abstract class UpgggbigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bttt;

  @NonNull
  public final View fourobb;

  /**
   * Typed RelativeLayout here, unlike the CardView of the same name in UpgggBinding.
   */
  @NonNull
  public final RelativeLayout greeting;

  @NonNull
  public final TextView moneyline;

  @NonNull
  public final TextView moremoney;

  @NonNull
  public final LinearLayout notpre;

  @NonNull
  public final View oneob;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View threeob;

  @NonNull
  public final View twoob;

  /**
   * _localFieldCount tells the library how many observable fields the subclass tracks; it goes
   * straight to the ViewDataBinding constructor.
   */
  protected UpgggbigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bttt, View fourobb, RelativeLayout greeting, TextView moneyline,
      TextView moremoney, LinearLayout notpre, View oneob, ViewPager2 pager, View threeob,
      View twoob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bttt = bttt;
    this.fourobb = fourobb;
    this.greeting = greeting;
    this.moneyline = moneyline;
    this.moremoney = moremoney;
    this.notpre = notpre;
    this.oneob = oneob;
    this.pager = pager;
    this.threeob = threeob;
    this.twoob = twoob;
  }

  @NonNull
  public static UpgggbigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgggbigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the library's result, so the binding it creates for
    // R.layout.upgggbig must be an UpgggbigBinding.
    return ViewDataBinding.<UpgggbigBinding>inflateInternal(inflater, R.layout.upgggbig, root, attachToRoot, component);
  }

  @NonNull
  public static UpgggbigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgggbigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned on its own.
    return ViewDataBinding.<UpgggbigBinding>inflateInternal(inflater, R.layout.upgggbig, null, false, component);
  }

  @NonNull
  public static UpgggbigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgggbigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an upgggbig layout; the library's result is cast to this type.
    return (UpgggbigBinding)bind(component, view, R.layout.upgggbig);
  }
}
