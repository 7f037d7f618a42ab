/*
 * Gives typed access to the views of the fragment_notes layout through data binding: each public
 * final field holds one view of that layout and is set once by the protected constructor, using
 * views that a concrete subclass has already resolved. The static inflate and bind factories do no
 * view lookup themselves. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout ID to
 * ViewDataBinding so the library builds the matching concrete binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addfromnon;

  @NonNull
  public final TextView adnon;

  @NonNull
  public final ImageView arimg;

  @NonNull
  public final TextView arm;

  @NonNull
  public final CheckBox closerem;

  @NonNull
  public final ImageView expand;

  /**
   * f1 to f4 are typed as plain View, so callers get no widget-specific methods on them without a
   * cast.
   */
  @NonNull
  public final View f1;

  @NonNull
  public final View f2;

  @NonNull
  public final View f3;

  @NonNull
  public final View f4;

  @NonNull
  public final RelativeLayout morelay;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout nonotes;

  @NonNull
  public final RelativeLayout notesandupcom;

  @NonNull
  public final CardView notfcardarch;

  @NonNull
  public final RelativeLayout parentNotes;

  @NonNull
  public final TextView plln;

  @NonNull
  public final TextView plusmore;

  @NonNull
  public final RecyclerView reclists;

  @NonNull
  public final RelativeLayout rlop;

  @NonNull
  public final RelativeLayout upcoming;

  @NonNull
  public final RecyclerView uplist;

  /**
   * Assigns every field exactly once from its argument; _localFieldCount goes unchanged to
   * ViewDataBinding, and a subclass passing 0 declares no observable fields.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addfromnon, TextView adnon, ImageView arimg, TextView arm, CheckBox closerem,
      ImageView expand, View f1, View f2, View f3, View f4, RelativeLayout morelay,
      NestedScrollView nested, RelativeLayout nonotes, RelativeLayout notesandupcom,
      CardView notfcardarch, RelativeLayout parentNotes, TextView plln, TextView plusmore,
      RecyclerView reclists, RelativeLayout rlop, RelativeLayout upcoming, RecyclerView uplist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addfromnon = addfromnon;
    this.adnon = adnon;
    this.arimg = arimg;
    this.arm = arm;
    this.closerem = closerem;
    this.expand = expand;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.morelay = morelay;
    this.nested = nested;
    this.nonotes = nonotes;
    this.notesandupcom = notesandupcom;
    this.notfcardarch = notfcardarch;
    this.parentNotes = parentNotes;
    this.plln = plln;
    this.plusmore = plusmore;
    this.reclists = reclists;
    this.rlop = rlop;
    this.upcoming = upcoming;
    this.uplist = uplist;
  }

  /**
   * Passing attachToRoot as true adds the inflated tree to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_notes; passing the layout ID lets the library
   * return the binding class registered for that layout, and the cast narrows the result.
   */
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
