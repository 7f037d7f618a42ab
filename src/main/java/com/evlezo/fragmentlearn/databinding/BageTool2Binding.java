/*
 * Declares the data-binding holder for the bage_tool2 layout: thirteen final view fields plus
 * static factories. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.bage_tool2, and the layout id decides which binding subclass fills the fields. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), and the overloads
 * that take one are deprecated. The class is abstract, so instances come only from a subclass
 * constructor.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class BageTool2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b10;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final ImageView b8;

  @NonNull
  public final ImageView b9;

  @NonNull
  public final View indi;

  @NonNull
  public final View mooon1;

  @NonNull
  public final View mooon2;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observed fields; the subclass passes 0.
   * The view arguments arrive in the declared parameter order, which is not their position in the
   * layout.
   */
  protected BageTool2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b1, ImageView b10, ImageView b2, ImageView b3, ImageView b4, ImageView b5,
      ImageView b6, ImageView b7, ImageView b8, ImageView b9, View indi, View mooon1,
      View mooon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b10 = b10;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.indi = indi;
    this.mooon1 = mooon1;
    this.mooon2 = mooon2;
  }

  @NonNull
  public static BageTool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BageTool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<BageTool2Binding>inflateInternal(inflater, R.layout.bage_tool2, root, attachToRoot, component);
  }

  @NonNull
  public static BageTool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BageTool2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<BageTool2Binding>inflateInternal(inflater, R.layout.bage_tool2, null, false, component);
  }

  @NonNull
  public static BageTool2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BageTool2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bage_tool2. The layout id tells bind which
    // binding class to create.
    return (BageTool2Binding)bind(component, view, R.layout.bage_tool2);
  }
}
