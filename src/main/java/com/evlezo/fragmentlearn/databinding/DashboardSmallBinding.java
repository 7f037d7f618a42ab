/*
 * Declares the data-binding type for the dashboard_small layout: public final fields for its
 * views, including the nested ToolbarSmallBinding for an included toolbar. The class is abstract
 * and has no views of its own; a generated subclass finds the views and passes them all to the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dashboard_small. Each bind overload ends in the inherited bind with the same layout id.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(); the
 * deprecated ones accept an explicit component.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class DashboardSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addimg;

  @NonNull
  public final RelativeLayout addsep;

  @NonNull
  public final RelativeLayout addtasks;

  @NonNull
  public final ImageView backgroundFormat;

  @NonNull
  public final ImageView boldFormat;

  @NonNull
  public final ImageView bolder;

  @NonNull
  public final ImageView clearFormat;

  @NonNull
  public final RelativeLayout dashmain;

  @NonNull
  public final ImageView datedder;

  @NonNull
  public final EditText dbinput;

  @NonNull
  public final LinearLayout defaultOptions;

  @NonNull
  public final RelativeLayout editlay;

  @NonNull
  public final ImageView foregroundFormat;

  @NonNull
  public final HorizontalScrollView hrbn;

  @NonNull
  public final ImageView imoplp;

  @NonNull
  public final RelativeLayout iwill;

  @NonNull
  public final RelativeLayout modifliststyle;

  @NonNull
  public final ImageView moreops;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final RecyclerView rectasks;

  @NonNull
  public final RelativeLayout reldash;

  @NonNull
  public final NestedScrollView ser;

  @NonNull
  public final ImageView sizeFormat;

  @NonNull
  public final ImageView sp;

  @NonNull
  public final HorizontalScrollView textFormatOptions;

  /**
   * Unlike the plain view fields, this holds a whole binding object for the included toolbar
   * layout, so its children are reached through a second level, as tool.someView.
   */
  @NonNull
  public final ToolbarSmallBinding tool;

  @NonNull
  public final ImageView underlineFormat;

  /**
   * Receives every view already located by a subclass; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its observable-field tracking.
   */
  protected DashboardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addimg, RelativeLayout addsep, RelativeLayout addtasks,
      ImageView backgroundFormat, ImageView boldFormat, ImageView bolder, ImageView clearFormat,
      RelativeLayout dashmain, ImageView datedder, EditText dbinput, LinearLayout defaultOptions,
      RelativeLayout editlay, ImageView foregroundFormat, HorizontalScrollView hrbn,
      ImageView imoplp, RelativeLayout iwill, RelativeLayout modifliststyle, ImageView moreops,
      ImageView pl, RecyclerView rectasks, RelativeLayout reldash, NestedScrollView ser,
      ImageView sizeFormat, ImageView sp, HorizontalScrollView textFormatOptions,
      ToolbarSmallBinding tool, ImageView underlineFormat) {
    // The superclass must be set up first, since it keeps the root and binding component for the
    // inflate and bind helpers it provides.
    super(_bindingComponent, _root, _localFieldCount);
    this.addimg = addimg;
    this.addsep = addsep;
    this.addtasks = addtasks;
    this.backgroundFormat = backgroundFormat;
    this.boldFormat = boldFormat;
    this.bolder = bolder;
    this.clearFormat = clearFormat;
    this.dashmain = dashmain;
    this.datedder = datedder;
    this.dbinput = dbinput;
    this.defaultOptions = defaultOptions;
    this.editlay = editlay;
    this.foregroundFormat = foregroundFormat;
    this.hrbn = hrbn;
    this.imoplp = imoplp;
    this.iwill = iwill;
    this.modifliststyle = modifliststyle;
    this.moreops = moreops;
    this.pl = pl;
    this.rectasks = rectasks;
    this.reldash = reldash;
    this.ser = ser;
    this.sizeFormat = sizeFormat;
    this.sp = sp;
    this.textFormatOptions = textFormatOptions;
    this.tool = tool;
    this.underlineFormat = underlineFormat;
  }

  @NonNull
  public static DashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the root as attachToRoot asks and returns the
    // binding for it, cast to this type by the explicit type argument.
    return ViewDataBinding.<DashboardSmallBinding>inflateInternal(inflater, R.layout.dashboard_small, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; it forwards to the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and without attaching, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<DashboardSmallBinding>inflateInternal(inflater, R.layout.dashboard_small, null, false, component);
  }

  public static DashboardSmallBinding bind(@NonNull View view) {
    // Uses the default component; the result is the binding for a view that was inflated from
    // dashboard_small.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout id and casts the result, so
    // the view must come from dashboard_small for the cast to hold.
    return (DashboardSmallBinding)bind(component, view, R.layout.dashboard_small);
  }
}
