/*
 * Abstract data binding type for the fragment_prem3 layout, holding its two ID'd views as public
 * final fields. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, so every path
 * ends in one of those two library calls.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPrem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView check24dupl1;

  @NonNull
  public final CardView descp7tool;

  protected FragmentPrem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check24dupl1, CardView descp7tool) {
    // _localFieldCount sizes the parent's table of observed fields; FragmentPrem3BindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.check24dupl1 = check24dupl1;
    this.descp7tool = descp7tool;
  }

  @NonNull
  public static FragmentPrem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem3Binding>inflateInternal(inflater, R.layout.fragment_prem3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPrem3Binding>inflateInternal(inflater, R.layout.fragment_prem3, null, false, component);
  }

  public static FragmentPrem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrem3Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through ViewDataBinding.bind with this layout's id and narrows the
    // general result to this type.
    return (FragmentPrem3Binding)bind(component, view, R.layout.fragment_prem3);
  }
}
