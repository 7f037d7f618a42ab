/*
 * Exposes the fresh home screen's views as typed fields, including the nested greetingCard binding
 * for the included greetingcard layout. Each inflate overload inflates the fragment_fresh_home
 * layout through ViewDataBinding.inflateInternal. Each bind overload wraps a view tree that
 * already exists. The overloads without a component fall back to DataBindingUtil's default
 * component. FragmentFreshHomeBindingImpl supplies the views and forwards invalidation, pending
 * checks and lifecycle to greetingCard, so callers work with this one object.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlezo.fragmentlearn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFreshHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addtaskfocus;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final AppBarLayout ap12;

  @NonNull
  public final ImageView arimg;

  @NonNull
  public final TextView arm;

  @NonNull
  public final RelativeLayout donefocus;

  @NonNull
  public final RelativeLayout editfocus;

  /**
   * A complete child binding rather than a plain view. FragmentFreshHomeBindingImpl watches it as
   * observed field 0 and runs its bindings during each of its own passes.
   */
  @NonNull
  public final GreetingcardBinding greetingCard;

  @NonNull
  public final CheckBox morecheck;

  @NonNull
  public final CardView notfcardarch;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topcd;

  @NonNull
  public final RelativeLayout topper;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives all fifteen views and the child binding from the subclass.
   * FragmentFreshHomeBindingImpl passes _localFieldCount as 1, because greetingCard is observed.
   */
  protected FragmentFreshHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addtaskfocus, ImageView alrimage, AppBarLayout ap12, ImageView arimg,
      TextView arm, RelativeLayout donefocus, RelativeLayout editfocus,
      GreetingcardBinding greetingCard, CheckBox morecheck, CardView notfcardarch, ImageView pl,
      TabLayout tabLayout, RelativeLayout topcd, RelativeLayout topper, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtaskfocus = addtaskfocus;
    this.alrimage = alrimage;
    this.ap12 = ap12;
    this.arimg = arimg;
    this.arm = arm;
    this.donefocus = donefocus;
    this.editfocus = editfocus;
    this.greetingCard = greetingCard;
    this.morecheck = morecheck;
    this.notfcardarch = notfcardarch;
    this.pl = pl;
    this.tabLayout = tabLayout;
    this.topcd = topcd;
    this.topper = topper;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every public inflate uses the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. The caller adds getRoot() to
    // the hierarchy.
    return ViewDataBinding.<FragmentFreshHomeBinding>inflateInternal(inflater, R.layout.fragment_fresh_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreshHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentFreshHomeBinding>inflateInternal(inflater, R.layout.fragment_fresh_home, null, false, component);
  }

  public static FragmentFreshHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreshHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the fragment_fresh_home layout on this view, then casts
    // the result to this type.
    return (FragmentFreshHomeBinding)bind(component, view, R.layout.fragment_fresh_home);
  }
}
