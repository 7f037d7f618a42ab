/*
 * Abstract holder for the thirty-five views of the fragment_prem1 layout, each kept in a public
 * final field set once in the constructor. FragmentPrem1BindingImpl fills the fields in sets: a
 * CardView (too*), a plain View (bccc*), a CheckBox (check*) and an AutoCompleteTextView
 * (checkedit*). The four sets repeat once more under a dupl suffix, and descp7tool, parent and
 * check24dupl1 stand apart. The static inflate and bind methods all resolve through
 * R.layout.fragment_prem1, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentPrem1Binding extends ViewDataBinding {
  /**
   * FragmentPrem1BindingImpl puts bccc2 in slot 2, between too1 (slot 1) and check21 (slot 3).
   */
  @NonNull
  public final View bccc2;

  @NonNull
  public final View bccc239;

  /**
   * Belongs to the dupl sets, which fill slots 19 to 34 after the first four sets and descp7tool.
   */
  @NonNull
  public final View bccc239dupl;

  @NonNull
  public final View bccc24;

  @NonNull
  public final View bccc24dupl;

  @NonNull
  public final View bccc29;

  @NonNull
  public final View bccc29dupl;

  @NonNull
  public final View bccc2dupl;

  /**
   * check21 and checkedit21 complete the first set with too1 and bccc2 (slots 1 to 4).
   */
  @NonNull
  public final CheckBox check21;

  @NonNull
  public final CheckBox check2139;

  @NonNull
  public final CheckBox check2139dupl;

  @NonNull
  public final CheckBox check219;

  @NonNull
  public final CheckBox check219dupl;

  @NonNull
  public final CheckBox check21dupl;

  /**
   * check24 sits in slot 15, inside the fourth set with too4, bccc24 and checkedit24.
   */
  @NonNull
  public final CheckBox check24;

  @NonNull
  public final CheckBox check24dupl;

  /**
   * check24dupl1 is slot 18, right after descp7tool (slot 17) and outside the dupl sets;
   * check24dupl is a different view in slot 33.
   */
  @NonNull
  public final CheckBox check24dupl1;

  /**
   * Each AutoCompleteTextView closes its set; checkedit21 is slot 4.
   */
  @NonNull
  public final AutoCompleteTextView checkedit21;

  @NonNull
  public final AutoCompleteTextView checkedit2139;

  @NonNull
  public final AutoCompleteTextView checkedit2139dupl;

  @NonNull
  public final AutoCompleteTextView checkedit219;

  @NonNull
  public final AutoCompleteTextView checkedit219dupl;

  @NonNull
  public final AutoCompleteTextView checkedit21dupl;

  @NonNull
  public final AutoCompleteTextView checkedit24;

  @NonNull
  public final AutoCompleteTextView checkedit24dupl;

  /**
   * descp7tool is slot 17 and belongs to neither the first sets nor the dupl sets.
   */
  @NonNull
  public final CardView descp7tool;

  /**
   * parent is slot 0, which FragmentPrem1BindingImpl takes from the root view.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * The too* CardViews open each set: too1, too2, too3 and too4 are slots 1, 5, 9 and 13.
   */
  @NonNull
  public final CardView too1;

  @NonNull
  public final CardView too1dupl;

  @NonNull
  public final CardView too2;

  @NonNull
  public final CardView too2dupl;

  @NonNull
  public final CardView too3;

  @NonNull
  public final CardView too3dupl;

  @NonNull
  public final CardView too4;

  @NonNull
  public final CardView too4dupl;

  /**
   * Parameters follow the field declaration order, not slot order. The subclass has to pass each
   * slot into its matching position, because two views of the same type in swapped positions would
   * still compile.
   */
  protected FragmentPrem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bccc2, View bccc239, View bccc239dupl, View bccc24, View bccc24dupl, View bccc29,
      View bccc29dupl, View bccc2dupl, CheckBox check21, CheckBox check2139, CheckBox check2139dupl,
      CheckBox check219, CheckBox check219dupl, CheckBox check21dupl, CheckBox check24,
      CheckBox check24dupl, CheckBox check24dupl1, AutoCompleteTextView checkedit21,
      AutoCompleteTextView checkedit2139, AutoCompleteTextView checkedit2139dupl,
      AutoCompleteTextView checkedit219, AutoCompleteTextView checkedit219dupl,
      AutoCompleteTextView checkedit21dupl, AutoCompleteTextView checkedit24,
      AutoCompleteTextView checkedit24dupl, CardView descp7tool, RelativeLayout parent,
      CardView too1, CardView too1dupl, CardView too2, CardView too2dupl, CardView too3,
      CardView too3dupl, CardView too4, CardView too4dupl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bccc2 = bccc2;
    this.bccc239 = bccc239;
    this.bccc239dupl = bccc239dupl;
    this.bccc24 = bccc24;
    this.bccc24dupl = bccc24dupl;
    this.bccc29 = bccc29;
    this.bccc29dupl = bccc29dupl;
    this.bccc2dupl = bccc2dupl;
    this.check21 = check21;
    this.check2139 = check2139;
    this.check2139dupl = check2139dupl;
    this.check219 = check219;
    this.check219dupl = check219dupl;
    this.check21dupl = check21dupl;
    this.check24 = check24;
    this.check24dupl = check24dupl;
    this.check24dupl1 = check24dupl1;
    this.checkedit21 = checkedit21;
    this.checkedit2139 = checkedit2139;
    this.checkedit2139dupl = checkedit2139dupl;
    this.checkedit219 = checkedit219;
    this.checkedit219dupl = checkedit219dupl;
    this.checkedit21dupl = checkedit21dupl;
    this.checkedit24 = checkedit24;
    this.checkedit24dupl = checkedit24dupl;
    this.descp7tool = descp7tool;
    this.parent = parent;
    this.too1 = too1;
    this.too1dupl = too1dupl;
    this.too2 = too2;
    this.too2dupl = too2dupl;
    this.too3 = too3;
    this.too3dupl = too3dupl;
    this.too4 = too4;
    this.too4dupl = too4dupl;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPrem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem1Binding>inflateInternal(inflater, R.layout.fragment_prem1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentPrem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem1Binding>inflateInternal(inflater, R.layout.fragment_prem1, null, false, component);
  }

  /**
   * The view must be the root of a fragment_prem1 layout for the lookup by layout id to match.
   */
  @NonNull
  public static FragmentPrem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrem1Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view through R.layout.fragment_prem1 and casts it to
    // this type.
    return (FragmentPrem1Binding)bind(component, view, R.layout.fragment_prem1);
  }
}
