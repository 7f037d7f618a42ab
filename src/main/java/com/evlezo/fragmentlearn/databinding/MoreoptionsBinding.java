/*
 * Declares the typed view references for the moreoptions layout on top of the data-binding base
 * class, so callers get fields instead of lookups. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, which inflates or maps the layout and returns the
 * concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract; the instance returned is the
 * subclass that fills these fields from mapped views.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

/**
 * Abstract, so instances come only through the static inflate and bind methods, which return the
 * concrete implementation.
 */
public abstract class MoreoptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aimage;

  @NonNull
  public final TextView atext;

  @NonNull
  public final LinearLayout changepass;

  @NonNull
  public final ImageView chngpass;

  @NonNull
  public final TextView chpasstext;

  @NonNull
  public final ImageView dimage;

  @NonNull
  public final TextView dtext;

  @NonNull
  public final LinearLayout lra;

  @NonNull
  public final LinearLayout lrd;

  @NonNull
  public final LinearLayout mainmore;

  @NonNull
  public final ImageView pinimage;

  @NonNull
  public final TextView pintext;

  @NonNull
  public final LinearLayout pintop;

  /**
   * rbat is the layout's root view.
   */
  @NonNull
  public final LinearLayout rbat;

  @NonNull
  public final LinearLayout saveasimage;

  @NonNull
  public final ImageView saveimg;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final LinearLayout sharenote;

  @NonNull
  public final ImageView shrimg;

  @NonNull
  public final TextView shrtext;

  /**
   * Passes _localFieldCount to the base class, which tracks that many observable fields; the other
   * arguments are stored unchanged as public references.
   */
  protected MoreoptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView aimage, @NonNull TextView atext, @NonNull LinearLayout changepass,
      @NonNull ImageView chngpass, @NonNull TextView chpasstext, @NonNull ImageView dimage,
      @NonNull TextView dtext, @NonNull LinearLayout lra, @NonNull LinearLayout lrd,
      @NonNull LinearLayout mainmore, @NonNull ImageView pinimage, @NonNull TextView pintext,
      @NonNull LinearLayout pintop, @NonNull LinearLayout rbat, @NonNull LinearLayout saveasimage,
      @NonNull ImageView saveimg, @NonNull TextView savetext, @NonNull LinearLayout sharenote,
      @NonNull ImageView shrimg, @NonNull TextView shrtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimage = aimage;
    this.atext = atext;
    this.changepass = changepass;
    this.chngpass = chngpass;
    this.chpasstext = chpasstext;
    this.dimage = dimage;
    this.dtext = dtext;
    this.lra = lra;
    this.lrd = lrd;
    this.mainmore = mainmore;
    this.pinimage = pinimage;
    this.pintext = pintext;
    this.pintop = pintop;
    this.rbat = rbat;
    this.saveasimage = saveasimage;
    this.saveimg = saveimg;
    this.savetext = savetext;
    this.sharenote = sharenote;
    this.shrimg = shrimg;
    this.shrtext = shrtext;
  }

  @NonNull
  public static MoreoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.moreoptions, attaching to root when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<MoreoptionsBinding>inflateInternal(inflater, R.layout.moreoptions, root, attachToRoot, component);
  }

  @NonNull
  public static MoreoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreoptionsBinding>inflateInternal(inflater, R.layout.moreoptions, null, false, component);
  }

  /**
   * Binds an already-inflated view rather than inflating a new one.
   */
  public static MoreoptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreoptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from R.layout.moreoptions.
    return (MoreoptionsBinding)bind(component, view, R.layout.moreoptions);
  }
}
