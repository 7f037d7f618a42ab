/*
 * Abstract data binding type for the fragment_rate_app layout, exposing eight ID'd views as public
 * final fields set once by the constructor. The inflate overloads inflate
 * R.layout.fragment_rate_app through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an already inflated view through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every path ends in one of
 * those two calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRateAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttons;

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
   * Parameters follow the field names alphabetically, which is the order a subclass must use when
   * it passes its views. _localFieldCount goes to the parent as the number of observed fields.
   */
  protected FragmentRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttons, AppCompatImageView close, AppCompatButton feedbackBttn,
      LinearLayoutCompat helloText, ConstraintLayout main, AppCompatTextView matterSide,
      AppCompatTextView matterText, AppCompatButton rateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.close = close;
    this.feedbackBttn = feedbackBttn;
    this.helloText = helloText;
    this.main = main;
    this.matterSide = matterSide;
    this.matterText = matterText;
    this.rateApp = rateApp;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater, so when it is true the new tree is added
    // under root; the binding is returned either way.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, null, false, component);
  }

  public static FragmentRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type; view should be the root of a
    // fragment_rate_app tree.
    return (FragmentRateAppBinding)bind(component, view, R.layout.fragment_rate_app);
  }
}
