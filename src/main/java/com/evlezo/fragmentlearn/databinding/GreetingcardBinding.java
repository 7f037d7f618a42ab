/*
 * Declares typed references to the greetingcard layout's views on top of ViewDataBinding;
 * GreetingcardBindingImpl extends this class and fills them. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.greetingcard. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class GreetingcardBinding extends ViewDataBinding {
  @NonNull
  public final View greetback;

  @NonNull
  public final CardView greeting;

  @NonNull
  public final View greetobj;

  @NonNull
  public final TextView greettext;

  @NonNull
  public final RelativeLayout leeee;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. greetback and greetobj arrive
   * typed only as View, so code using them must cast them to a narrower type itself.
   */
  protected GreetingcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View greetback, CardView greeting, View greetobj, TextView greettext, RelativeLayout leeee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetback = greetback;
    this.greeting = greeting;
    this.greetobj = greetobj;
    this.greettext = greettext;
    this.leeee = leeee;
  }

  @NonNull
  public static GreetingcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the library, which attaches the result to root itself rather
    // than through an addView call here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetingcardBinding>inflateInternal(inflater, R.layout.greetingcard, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetingcardBinding>inflateInternal(inflater, R.layout.greetingcard, null, false, component);
  }

  @NonNull
  public static GreetingcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class from the layout id. The cast assumes
    // view is the root of a greetingcard layout.
    return (GreetingcardBinding)bind(component, view, R.layout.greetingcard);
  }
}
