/*
 * Abstract holder for the views of the fragment_options layout: three ConstraintLayouts and six
 * CardViews, stored in public final fields that are set once in the constructor. All the static
 * inflate and bind methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_options, so the layout id picks the concrete binding class. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card11;

  @NonNull
  public final CardView card12;

  @NonNull
  public final CardView card21;

  @NonNull
  public final CardView card22;

  @NonNull
  public final CardView card31;

  @NonNull
  public final CardView card32;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay2;

  @NonNull
  public final ConstraintLayout lay3;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentOptionsBindingImpl passes 0.
   */
  protected FragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card11, CardView card12, CardView card21, CardView card22, CardView card31,
      CardView card32, ConstraintLayout lay1, ConstraintLayout lay2, ConstraintLayout lay3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card11 = card11;
    this.card12 = card12;
    this.card21 = card21;
    this.card22 = card22;
    this.card31 = card31;
    this.card32 = card32;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentOptionsBinding from whatever binding the layout id resolves
    // to.
    return ViewDataBinding.<FragmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_options, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_options layout for the lookup by layout id
   * to match.
   */
  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view by layout id and casts it to this type.
    return (FragmentOptionsBinding)bind(component, view, R.layout.fragment_options);
  }
}
