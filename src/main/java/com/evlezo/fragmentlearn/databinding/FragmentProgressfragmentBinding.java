/*
 * View binding for the fragment_progressfragment layout, holding its root RelativeLayout and its
 * ID'd child views, three of them as nested bindings for included layouts. inflate always inflates
 * without attaching, adds the root to the parent itself, then hands the root to bind. bind looks
 * up every required child, wraps the included ones in their own bindings and builds the instance.
 * If an ID cannot be found, it throws NullPointerException naming the resource of the first
 * missing one.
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

public final class FragmentProgressfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addpreogresswatch;

  @NonNull
  public final NestedScrollView asssa;

  @NonNull
  public final RelativeLayout dtop;

  /**
   * enterplay, enterplayex and holp are bindings of included layouts rather than views; their own
   * bind methods resolve the views inside them.
   */
  @NonNull
  public final InputprogressBinding enterplay;

  @NonNull
  public final ProgresscardexpandedBinding enterplayex;

  @NonNull
  public final HelscreenforprogressBinding holp;

  @NonNull
  public final RelativeLayout loadingrecc;

  @NonNull
  public final TextView maintodaytitle;

  @NonNull
  public final NestedScrollView nespr;

  /**
   * progmain is the same object as rootView.
   */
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

  private FragmentProgressfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addpreogresswatch, @NonNull NestedScrollView asssa,
      @NonNull RelativeLayout dtop, @NonNull InputprogressBinding enterplay,
      @NonNull ProgresscardexpandedBinding enterplayex, @NonNull HelscreenforprogressBinding holp,
      @NonNull RelativeLayout loadingrecc, @NonNull TextView maintodaytitle,
      @NonNull NestedScrollView nespr, @NonNull RelativeLayout progmain,
      @NonNull RecyclerView recprogresses, @NonNull RelativeLayout scrrllpr,
      @NonNull RelativeLayout scrrllprexapnded, @NonNull RelativeLayout topper) {
    this.rootView = rootView;
    this.addpreogresswatch = addpreogresswatch;
    this.asssa = asssa;
    this.dtop = dtop;
    this.enterplay = enterplay;
    this.enterplayex = enterplayex;
    this.holp = holp;
    this.loadingrecc = loadingrecc;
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
    // The root is the RelativeLayout passed to bind, also exposed as progmain.
    return rootView;
  }

  @NonNull
  public static FragmentProgressfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the inflater return the layout root
    // rather than parent, so bind always receives the root. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_progressfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was missing. The first missing ID wins, and later ones are never checked.
    missingId: {
      id = R.id.addpreogresswatch;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, never rootView itself.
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
      // The included root is wrapped at once by its own binding's bind, before the remaining
      // lookups run.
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

      id = R.id.loadingrecc;
      RelativeLayout loadingrecc = ViewBindings.findChildViewById(rootView, id);
      if (loadingrecc == null) {
        break missingId;
      }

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

      // The root is itself the progmain view, and findChildViewById never matches the root, so it
      // is cast rather than searched for; this step cannot break out.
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

      return new FragmentProgressfragmentBinding((RelativeLayout) rootView, addpreogresswatch,
          asssa, dtop, binding_enterplay, binding_enterplayex, binding_holp, loadingrecc,
          maintodaytitle, nespr, progmain, recprogresses, scrrllpr, scrrllprexapnded, topper);
    }
    // For example, if dtop were absent, getResourceName gives a name of the form package:id/dtop,
    // and the exception message is Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
