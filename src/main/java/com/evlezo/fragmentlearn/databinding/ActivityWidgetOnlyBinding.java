/*
 * Binds the activity_widget_only layout to typed, non-null fields so callers reach its views
 * directly. inflate inflates the layout and hands the root to bind, which looks up each required
 * child by ID in field order, stops at the first one missing and throws with its resource name.
 * The included calonly and choosetime views are wrapped by their own binding types' bind. The root
 * itself serves as mainonly without any lookup.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityWidgetOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addfrom;

  @NonNull
  public final ImageView addrecctask;

  @NonNull
  public final TextView adnon;

  /**
   * Stores the binding built over the included calonly view, not the view itself; choosetime below
   * is held the same way.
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
  public final RecyclerView reconly;

  @NonNull
  public final ImageView returne;

  @NonNull
  public final RelativeLayout scrrll;

  @NonNull
  public final RelativeLayout seprel;

  /**
   * Typed as plain View, so bind accepts any view class under tview and no ClassCastException can
   * arise from this lookup.
   */
  @NonNull
  public final View tview;

  /**
   * Private; bind calls it only after every lookup returned non-null, so no field is ever null.
   */
  private ActivityWidgetOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addfrom, @NonNull ImageView addrecctask, @NonNull TextView adnon,
      @NonNull CalenderBinding calonly, @NonNull ChoosetimeBinding choosetime, @NonNull TextView ftt,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout mainonly,
      @NonNull RelativeLayout notasks, @NonNull TextView pllne, @NonNull RecyclerView reconly,
      @NonNull ImageView returne, @NonNull RelativeLayout scrrll, @NonNull RelativeLayout seprel,
      @NonNull View tview) {
    this.rootView = rootView;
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
    this.reconly = reconly;
    this.returne = returne;
    this.scrrll = scrrll;
    this.seprel = seprel;
    this.tview = tview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in field order and only the first gap is reported. If ftt is missing, id holds
    // R.id.ftt when the break fires, and the views after it are never checked.
    missingId: {
      id = R.id.addfrom;
      RelativeLayout addfrom = ViewBindings.findChildViewById(rootView, id);
      if (addfrom == null) {
        break missingId;
      }

      id = R.id.addrecctask;
      ImageView addrecctask = ViewBindings.findChildViewById(rootView, id);
      if (addrecctask == null) {
        break missingId;
      }

      id = R.id.adnon;
      TextView adnon = ViewBindings.findChildViewById(rootView, id);
      if (adnon == null) {
        break missingId;
      }

      id = R.id.calonly;
      // The included layout's root is found as a plain View and checked before
      // CalenderBinding.bind is called on it; an exception from that bind passes straight out of
      // this method.
      View calonly = ViewBindings.findChildViewById(rootView, id);
      if (calonly == null) {
        break missingId;
      }
      CalenderBinding binding_calonly = CalenderBinding.bind(calonly);

      id = R.id.choosetime;
      View choosetime = ViewBindings.findChildViewById(rootView, id);
      if (choosetime == null) {
        break missingId;
      }
      ChoosetimeBinding binding_choosetime = ChoosetimeBinding.bind(choosetime);

      id = R.id.ftt;
      TextView ftt = ViewBindings.findChildViewById(rootView, id);
      if (ftt == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // mainonly is the root cast directly, with no search. This cast sits before the notasks
      // lookup, so a root that is not a RelativeLayout throws ClassCastException before the later
      // IDs are checked.
      RelativeLayout mainonly = (RelativeLayout) rootView;

      id = R.id.notasks;
      RelativeLayout notasks = ViewBindings.findChildViewById(rootView, id);
      if (notasks == null) {
        break missingId;
      }

      id = R.id.pllne;
      TextView pllne = ViewBindings.findChildViewById(rootView, id);
      if (pllne == null) {
        break missingId;
      }

      id = R.id.reconly;
      RecyclerView reconly = ViewBindings.findChildViewById(rootView, id);
      if (reconly == null) {
        break missingId;
      }

      id = R.id.returne;
      ImageView returne = ViewBindings.findChildViewById(rootView, id);
      if (returne == null) {
        break missingId;
      }

      id = R.id.scrrll;
      RelativeLayout scrrll = ViewBindings.findChildViewById(rootView, id);
      if (scrrll == null) {
        break missingId;
      }

      id = R.id.seprel;
      RelativeLayout seprel = ViewBindings.findChildViewById(rootView, id);
      if (seprel == null) {
        break missingId;
      }

      id = R.id.tview;
      View tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      // rootView and mainonly are the same object, passed twice.
      return new ActivityWidgetOnlyBinding((RelativeLayout) rootView, addfrom, addrecctask, adnon,
          binding_calonly, binding_choosetime, ftt, loading, mainonly, notasks, pllne, reconly,
          returne, scrrll, seprel, tview);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
