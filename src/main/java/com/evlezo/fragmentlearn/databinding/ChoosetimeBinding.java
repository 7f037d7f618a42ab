/*
 * Abstract data-binding base for the time-chooser layout. It holds final references to twenty-two
 * views, covering hour and minute text with up and down arrows, AM/PM labels, two screens and a
 * RecyclerView. The static inflate overloads fill in DataBindingUtil's default component and then
 * delegate to ViewDataBinding.inflateInternal, which inflates R.layout.choosetime and builds the
 * concrete binding. The bind overloads follow the same defaulting and wrap an already inflated
 * view. The concrete subclass supplies the view references through the protected constructor.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

/**
 * The class is abstract, so callers reach it only through the static factories, which return the
 * concrete binding.
 */
public abstract class ChoosetimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addnewtime;

  @NonNull
  public final TextView alx;

  @NonNull
  public final TextView am;

  @NonNull
  public final ImageView bac;

  @NonNull
  public final ImageView bdown;

  @NonNull
  public final ImageView bdownmin;

  @NonNull
  public final ImageView bup;

  @NonNull
  public final ImageView bupmin;

  @NonNull
  public final RecyclerView coprec;

  @NonNull
  public final RelativeLayout drre;

  @NonNull
  public final RelativeLayout drretwo;

  @NonNull
  public final TextView hourtext;

  @NonNull
  public final TextView mintext;

  @NonNull
  public final TextView notext;

  @NonNull
  public final TextView pm;

  @NonNull
  public final RelativeLayout recandtext;

  @NonNull
  public final LinearLayout rtn;

  @NonNull
  public final RelativeLayout screen1;

  @NonNull
  public final RelativeLayout screen2;

  /**
   * Receives the layout's root view, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout settbackrecc;

  @NonNull
  public final TextView submitrecc;

  @NonNull
  public final TextView titleb;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ChoosetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addnewtime, TextView alx, TextView am, ImageView bac, ImageView bdown,
      ImageView bdownmin, ImageView bup, ImageView bupmin, RecyclerView coprec,
      RelativeLayout drre, RelativeLayout drretwo, TextView hourtext, TextView mintext, TextView notext, TextView pm,
      RelativeLayout recandtext, LinearLayout rtn, RelativeLayout screen1,
      RelativeLayout screen2, RelativeLayout settbackrecc, TextView submitrecc, TextView titleb) {
    // The superclass must be set up before the view references are stored, since it keeps the root
    // and component that later binding calls use.
    super(_bindingComponent, _root, _localFieldCount);
    this.addnewtime = addnewtime;
    this.alx = alx;
    this.am = am;
    this.bac = bac;
    this.bdown = bdown;
    this.bdownmin = bdownmin;
    this.bup = bup;
    this.bupmin = bupmin;
    this.coprec = coprec;
    this.drre = drre;
    this.drretwo = drretwo;
    this.hourtext = hourtext;
    this.mintext = mintext;
    this.notext = notext;
    this.pm = pm;
    this.recandtext = recandtext;
    this.rtn = rtn;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.settbackrecc = settbackrecc;
    this.submitrecc = submitrecc;
    this.titleb = titleb;
  }

  @NonNull
  public static ChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type
    // through the generic argument.
    return ViewDataBinding.<ChoosetimeBinding>inflateInternal(inflater, R.layout.choosetime, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ChoosetimeBinding>inflateInternal(inflater, R.layout.choosetime, null, false, component);
  }

  public static ChoosetimeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view under R.layout.choosetime;
    // the cast assumes the binding found is of this type.
    return (ChoosetimeBinding)bind(component, view, R.layout.choosetime);
  }
}
