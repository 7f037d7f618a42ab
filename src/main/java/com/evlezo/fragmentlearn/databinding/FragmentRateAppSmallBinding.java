/*
 * Abstract data-binding base for the small rate-app layout: it holds final typed references to
 * nine views and offers static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_rate_app_small, and bind wraps a view
 * that is already inflated; overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent. The library chooses the concrete subclass, and that
 * subclass maps the views and passes them into the protected constructor.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentRateAppSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttons;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton feedbackBttn;

  @NonNull
  public final LinearLayoutCompat helloText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView matterSide;

  @NonNull
  public final AppCompatTextView matterText;

  @NonNull
  public final AppCompatButton rateApp;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view argument
   * is stored once and never reassigned.
   */
  protected FragmentRateAppSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttons, CardView card, AppCompatImageView close,
      AppCompatButton feedbackBttn, LinearLayoutCompat helloText, ConstraintLayout main,
      AppCompatTextView matterSide, AppCompatTextView matterText, AppCompatButton rateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.card = card;
    this.close = close;
    this.feedbackBttn = feedbackBttn;
    this.helloText = helloText;
    this.main = main;
    this.matterSide = matterSide;
    this.matterText = matterText;
    this.rateApp = rateApp;
  }

  @NonNull
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding made for it; root, when given,
    // supplies layout params and is the parent that attachToRoot refers to.
    return ViewDataBinding.<FragmentRateAppSmallBinding>inflateInternal(inflater, R.layout.fragment_rate_app_small, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentRateAppSmallBinding>inflateInternal(inflater, R.layout.fragment_rate_app_small, null, false, component);
  }

  public static FragmentRateAppSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateAppSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce; the cast assumes the view was
    // inflated from fragment_rate_app_small.
    return (FragmentRateAppSmallBinding)bind(component, view, R.layout.fragment_rate_app_small);
  }
}
