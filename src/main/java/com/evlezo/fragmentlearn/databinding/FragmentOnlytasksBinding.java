/*
 * Declares data-binding access to the fragment_onlytasks layout: one final field per named view,
 * filled once by the protected constructor from views supplied by a concrete subclass. The static
 * inflate and bind factories pass DataBindingUtil.getDefaultComponent() to deprecated overloads.
 * Those give R.layout.fragment_onlytasks to ViewDataBinding so the library creates the matching
 * concrete binding.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentOnlytasksBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addfrom;

  @NonNull
  public final ImageView addrecctask;

  @NonNull
  public final TextView adnon;

  /**
   * calonly and choosetime hold bindings of included layouts rather than views, so their children
   * are reached through those objects.
   */
  @NonNull
  public final CalenderBinding calonly;

  @NonNull
  public final ChoosetimeBinding choosetime;

  @NonNull
  public final TextView ftt;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout mainonly;

  @NonNull
  public final RelativeLayout notasks;

  @NonNull
  public final TextView pllne;

  @NonNull
  public final ProgressBar progressRec;

  @NonNull
  public final RecyclerView reconly;

  @NonNull
  public final ImageView returne;

  @NonNull
  public final RelativeLayout scrrll;

  @NonNull
  public final RelativeLayout seprel;

  @NonNull
  public final View tview;

  /**
   * The subclass supplies each view and the two include bindings; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentOnlytasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addfrom, ImageView addrecctask, TextView adnon, CalenderBinding calonly,
      ChoosetimeBinding choosetime, TextView ftt, RelativeLayout loading, RelativeLayout mainonly,
      RelativeLayout notasks, TextView pllne, ProgressBar progressRec, RecyclerView reconly,
      ImageView returne, RelativeLayout scrrll, RelativeLayout seprel, View tview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addfrom = addfrom;
    this.addrecctask = addrecctask;
    this.adnon = adnon;
    this.calonly = calonly;
    this.choosetime = choosetime;
    this.ftt = ftt;
    this.loading = loading;
    this.mainonly = mainonly;
    this.notasks = notasks;
    this.pllne = pllne;
    this.progressRec = progressRec;
    this.reconly = reconly;
    this.returne = returne;
    this.scrrll = scrrll;
    this.seprel = seprel;
    this.tview = tview;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static FragmentOnlytasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlytasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlytasksBinding>inflateInternal(inflater, R.layout.fragment_onlytasks, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller adds the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentOnlytasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlytasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlytasksBinding>inflateInternal(inflater, R.layout.fragment_onlytasks, null, false, component);
  }

  /**
   * Binds a tree already inflated from fragment_onlytasks; the layout ID lets the library pick the
   * registered binding class, and the cast narrows its result.
   */
  @NonNull
  public static FragmentOnlytasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlytasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnlytasksBinding)bind(component, view, R.layout.fragment_onlytasks);
  }
}
