/*
 * Holds references to the views of the activity_progess layout, including three nested bindings
 * for included layouts. Callers reach bind either directly or through inflate. bind looks up each
 * child by id, wraps each included layout's root in its own binding class, and then builds the
 * holder, whose fields never change afterwards. The root view serves both as the private root and
 * as the public progmain field.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityProgessBinding implements ViewBinding {
  /**
   * The same object as progmain; this private copy backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addpreogresswatch;

  @NonNull
  public final NestedScrollView asssa;

  @NonNull
  public final RelativeLayout dtop;

  /**
   * A binding for an included layout rather than a raw view. Its own children are reached through
   * its fields.
   */
  @NonNull
  public final InputprogressBinding enterplay;

  @NonNull
  public final ProgresscardexpandedBinding enterplayex;

  @NonNull
  public final HelscreenforprogressBinding holp;

  @NonNull
  public final TextView maintodaytitle;

  @NonNull
  public final NestedScrollView nespr;

  @NonNull
  public final RelativeLayout progmain;

  @NonNull
  public final RecyclerView recprogresses;

  @NonNull
  public final RelativeLayout scrrllpr;

  @NonNull
  public final RelativeLayout scrrllprexapnded;

  @NonNull
  public final RelativeLayout topper;

  private ActivityProgessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addpreogresswatch, @NonNull NestedScrollView asssa,
      @NonNull RelativeLayout dtop, @NonNull InputprogressBinding enterplay,
      @NonNull ProgresscardexpandedBinding enterplayex, @NonNull HelscreenforprogressBinding holp,
      @NonNull TextView maintodaytitle, @NonNull NestedScrollView nespr,
      @NonNull RelativeLayout progmain, @NonNull RecyclerView recprogresses,
      @NonNull RelativeLayout scrrllpr, @NonNull RelativeLayout scrrllprexapnded,
      @NonNull RelativeLayout topper) {
    this.rootView = rootView;
    this.addpreogresswatch = addpreogresswatch;
    this.asssa = asssa;
    this.dtop = dtop;
    this.enterplay = enterplay;
    this.enterplayex = enterplayex;
    this.holp = holp;
    this.maintodaytitle = maintodaytitle;
    this.nespr = nespr;
    this.progmain = progmain;
    this.recprogresses = recprogresses;
    this.scrrllpr = scrrllpr;
    this.scrrllprexapnded = scrrllprexapnded;
    this.topper = topper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityProgessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the parent only supplies layout parameters and bind receives the inflated
    // root itself. Attaching happens on the next line, and only when asked for.
    View root = inflater.inflate(R.layout.activity_progess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, because it is cast twice below. A missing id ends in
   * a NullPointerException naming that id.
   */
  @NonNull
  public static ActivityProgessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.addpreogresswatch;
      LinearLayout addpreogresswatch = ViewBindings.findChildViewById(rootView, id);
      if (addpreogresswatch == null) {
        break missingId;
      }

      id = R.id.asssa;
      NestedScrollView asssa = ViewBindings.findChildViewById(rootView, id);
      if (asssa == null) {
        break missingId;
      }

      id = R.id.dtop;
      RelativeLayout dtop = ViewBindings.findChildViewById(rootView, id);
      if (dtop == null) {
        break missingId;
      }

      id = R.id.enterplay;
      View enterplay = ViewBindings.findChildViewById(rootView, id);
      if (enterplay == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind. That call can throw its own
      // exception for one of its missing children before the remaining ids here are checked.
      InputprogressBinding binding_enterplay = InputprogressBinding.bind(enterplay);

      id = R.id.enterplayex;
      View enterplayex = ViewBindings.findChildViewById(rootView, id);
      if (enterplayex == null) {
        break missingId;
      }
      ProgresscardexpandedBinding binding_enterplayex = ProgresscardexpandedBinding.bind(enterplayex);

      id = R.id.holp;
      View holp = ViewBindings.findChildViewById(rootView, id);
      if (holp == null) {
        break missingId;
      }
      HelscreenforprogressBinding binding_holp = HelscreenforprogressBinding.bind(holp);

      id = R.id.maintodaytitle;
      TextView maintodaytitle = ViewBindings.findChildViewById(rootView, id);
      if (maintodaytitle == null) {
        break missingId;
      }

      id = R.id.nespr;
      NestedScrollView nespr = ViewBindings.findChildViewById(rootView, id);
      if (nespr == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view. It cannot be missing, and id is
      // not updated for it.
      RelativeLayout progmain = (RelativeLayout) rootView;

      id = R.id.recprogresses;
      RecyclerView recprogresses = ViewBindings.findChildViewById(rootView, id);
      if (recprogresses == null) {
        break missingId;
      }

      id = R.id.scrrllpr;
      RelativeLayout scrrllpr = ViewBindings.findChildViewById(rootView, id);
      if (scrrllpr == null) {
        break missingId;
      }

      id = R.id.scrrllprexapnded;
      RelativeLayout scrrllprexapnded = ViewBindings.findChildViewById(rootView, id);
      if (scrrllprexapnded == null) {
        break missingId;
      }

      id = R.id.topper;
      RelativeLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      // Example of a failing run: if recprogresses is absent, id holds R.id.recprogresses when the
      // block is left, and the message names it. scrrllpr and later ids are never looked up.
      return new ActivityProgessBinding((RelativeLayout) rootView, addpreogresswatch, asssa, dtop,
          binding_enterplay, binding_enterplayex, binding_holp, maintodaytitle, nespr, progmain,
          recprogresses, scrrllpr, scrrllprexapnded, topper);
    }
    // Converts the id kept from the last attempted lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
