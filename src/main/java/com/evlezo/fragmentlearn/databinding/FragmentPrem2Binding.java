/*
 * Abstract holder for the sixteen views of the fragment_prem2 layout, each in a public final field
 * set once in the constructor. Three sets of card (too1 to too3), plain View, CheckBox and
 * AutoCompleteTextView match the first three sets of FragmentPrem2Binding's prem1 counterpart,
 * without the dupl copies. This layout adds a LinearLayoutCompat (parentTool) and a TextView
 * (textbook). The static inflate and bind methods resolve through R.layout.fragment_prem2, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentPrem2Binding extends ViewDataBinding {
  /**
   * These three plain View fields keep the same names as in FragmentPrem1Binding.
   */
  @NonNull
  public final View bccc2;

  @NonNull
  public final View bccc239;

  @NonNull
  public final View bccc29;

  @NonNull
  public final CheckBox check21;

  @NonNull
  public final CheckBox check2139;

  @NonNull
  public final CheckBox check219;

  @NonNull
  public final AutoCompleteTextView checkedit21;

  @NonNull
  public final AutoCompleteTextView checkedit2139;

  @NonNull
  public final AutoCompleteTextView checkedit219;

  /**
   * descp7tool has the same name and CardView type as the field in FragmentPrem1Binding.
   */
  @NonNull
  public final CardView descp7tool;

  /**
   * parent is a RelativeLayout, as in FragmentPrem1Binding.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * A LinearLayoutCompat that FragmentPrem1Binding does not have.
   */
  @NonNull
  public final LinearLayoutCompat parentTool;

  /**
   * A plain TextView, the only TextView field in this class.
   */
  @NonNull
  public final TextView textbook;

  @NonNull
  public final CardView too1;

  @NonNull
  public final CardView too2;

  @NonNull
  public final CardView too3;

  /**
   * Parameters follow the field declaration order. A subclass must pass each view into its
   * matching position, because swapping two CheckBoxes, for example, would still compile.
   */
  protected FragmentPrem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bccc2, View bccc239, View bccc29, CheckBox check21, CheckBox check2139,
      CheckBox check219, AutoCompleteTextView checkedit21, AutoCompleteTextView checkedit2139,
      AutoCompleteTextView checkedit219, CardView descp7tool, RelativeLayout parent,
      LinearLayoutCompat parentTool, TextView textbook, CardView too1, CardView too2, CardView too3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bccc2 = bccc2;
    this.bccc239 = bccc239;
    this.bccc29 = bccc29;
    this.check21 = check21;
    this.check2139 = check2139;
    this.check219 = check219;
    this.checkedit21 = checkedit21;
    this.checkedit2139 = checkedit2139;
    this.checkedit219 = checkedit219;
    this.descp7tool = descp7tool;
    this.parent = parent;
    this.parentTool = parentTool;
    this.textbook = textbook;
    this.too1 = too1;
    this.too2 = too2;
    this.too3 = too3;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPrem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem2Binding>inflateInternal(inflater, R.layout.fragment_prem2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentPrem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem2Binding>inflateInternal(inflater, R.layout.fragment_prem2, null, false, component);
  }

  /**
   * The view must be the root of a fragment_prem2 layout for the lookup by layout id to match.
   */
  @NonNull
  public static FragmentPrem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for this view through R.layout.fragment_prem2 and casts it to
   * this type.
   */
  @Deprecated
  public static FragmentPrem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrem2Binding)bind(component, view, R.layout.fragment_prem2);
  }
}
