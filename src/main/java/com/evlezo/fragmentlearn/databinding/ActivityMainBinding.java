/*
 * Holds typed references to the views of an activity_main layout. Two of its references are nested
 * bindings built from included layouts. The inflate overloads create the tree and pass it to bind.
 * bind makes eight id lookups in field order, reuses the root as container, and turns tool_tip_lay
 * and vb into their own binding objects. The first missing view ends bind with a
 * NullPointerException naming that id; otherwise the private constructor receives every reference.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arimgmain;

  @NonNull
  public final TextView armmain;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containernew;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final CardView notfcardarchmain;

  /**
   * Holds the ActivityToolTipBinding built from the child whose id is tool_tip_lay; the
   * underscored id becomes a camel-case field name.
   */
  @NonNull
  public final ActivityToolTipBinding toolTipLay;

  /**
   * Kept as a plain View because bind never casts it.
   */
  @NonNull
  public final View transv;

  /**
   * Holds what Barbuttons2Binding.bind returns for the child with id vb.
   */
  @NonNull
  public final Barbuttons2Binding vb;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arimgmain,
      @NonNull TextView armmain, @NonNull RelativeLayout container,
      @NonNull FrameLayout containernew, @NonNull BottomNavigationView navView,
      @NonNull CardView notfcardarchmain, @NonNull ActivityToolTipBinding toolTipLay,
      @NonNull View transv, @NonNull Barbuttons2Binding vb) {
    this.rootView = rootView;
    this.arimgmain = arimgmain;
    this.armmain = armmain;
    this.container = container;
    this.containernew = containernew;
    this.navView = navView;
    this.notfcardarchmain = notfcardarchmain;
    this.toolTipLay = toolTipLay;
    this.transv = transv;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when a parent is given, keeps the add under this
    // method's control in the branch below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arimgmain;
      ImageView arimgmain = ViewBindings.findChildViewById(rootView, id);
      if (arimgmain == null) {
        break missingId;
      }

      id = R.id.armmain;
      TextView armmain = ViewBindings.findChildViewById(rootView, id);
      if (armmain == null) {
        break missingId;
      }

      // container is the root itself, so it, rootView and getRoot are one object; a
      // non-RelativeLayout root throws ClassCastException here, after only two lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.containernew;
      FrameLayout containernew = ViewBindings.findChildViewById(rootView, id);
      if (containernew == null) {
        break missingId;
      }

      // The id is nav_view while the field is navView, so a search by field name will not find
      // this id in the layout.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notfcardarchmain;
      CardView notfcardarchmain = ViewBindings.findChildViewById(rootView, id);
      if (notfcardarchmain == null) {
        break missingId;
      }

      id = R.id.tool_tip_lay;
      View toolTipLay = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLay == null) {
        break missingId;
      }
      // This nested bind runs before transv and vb are looked up, so a view missing inside the
      // tool tip layout throws from ActivityToolTipBinding.bind first.
      ActivityToolTipBinding binding_toolTipLay = ActivityToolTipBinding.bind(toolTipLay);

      id = R.id.transv;
      View transv = ViewBindings.findChildViewById(rootView, id);
      if (transv == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }
      // Like the tool tip binding, any missing view inside vb's layout throws from
      // Barbuttons2Binding.bind rather than from the missingId path.
      Barbuttons2Binding binding_vb = Barbuttons2Binding.bind(vb);

      return new ActivityMainBinding((RelativeLayout) rootView, arimgmain, armmain, container,
          containernew, navView, notfcardarchmain, binding_toolTipLay, transv, binding_vb);
    }
    // Only a break gets here; if transv is absent, id is R.id.transv and the message ends with
    // "com.evlezo.fragmentlearn:id/transv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
