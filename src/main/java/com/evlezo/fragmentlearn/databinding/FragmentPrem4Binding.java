/*
 * Abstract data binding type for the fragment_prem4 layout, exposing its 18 ID'd views as public
 * final fields that the constructor sets once. The inflate overloads inflate
 * R.layout.fragment_prem4 through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every path ends in one of
 * those two library calls.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPrem4Binding extends ViewDataBinding {
  @NonNull
  public final View bccc2;

  @NonNull
  public final View bccc29;

  @NonNull
  public final CardView cdImage;

  @NonNull
  public final CheckBox check21;

  @NonNull
  public final CheckBox check219;

  @NonNull
  public final ImageView check24dupl1;

  @NonNull
  public final AutoCompleteTextView checkedit21;

  @NonNull
  public final AutoCompleteTextView checkedit219;

  @NonNull
  public final CardView descp7tool;

  @NonNull
  public final ImageView igcd;

  /**
   * img1 to img6 are typed AppCompatImageView, unlike check24dupl1 and igcd, which are plain
   * ImageView; FragmentPrem4BindingImpl casts each slot to match.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  @NonNull
  public final CardView too1;

  @NonNull
  public final CardView too2;

  /**
   * Parameters follow the field names alphabetically, and FragmentPrem4BindingImpl relies on that
   * exact order when it passes its array slots, so adding a view means changing both lists
   * together. _localFieldCount goes to the parent as the number of observed fields.
   */
  protected FragmentPrem4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bccc2, View bccc29, CardView cdImage, CheckBox check21, CheckBox check219,
      ImageView check24dupl1, AutoCompleteTextView checkedit21, AutoCompleteTextView checkedit219,
      CardView descp7tool, ImageView igcd, AppCompatImageView img1, AppCompatImageView img2,
      AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5,
      AppCompatImageView img6, CardView too1, CardView too2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bccc2 = bccc2;
    this.bccc29 = bccc29;
    this.cdImage = cdImage;
    this.check21 = check21;
    this.check219 = check219;
    this.check24dupl1 = check24dupl1;
    this.checkedit21 = checkedit21;
    this.checkedit219 = checkedit219;
    this.descp7tool = descp7tool;
    this.igcd = igcd;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.too1 = too1;
    this.too2 = too2;
  }

  @NonNull
  public static FragmentPrem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated tree; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrem4Binding>inflateInternal(inflater, R.layout.fragment_prem4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentPrem4Binding>inflateInternal(inflater, R.layout.fragment_prem4, null, false, component);
  }

  public static FragmentPrem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrem4Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through ViewDataBinding.bind with this layout's id and narrows the result
    // to this type; view should be the root of a fragment_prem4 tree.
    return (FragmentPrem4Binding)bind(component, view, R.layout.fragment_prem4);
  }
}
