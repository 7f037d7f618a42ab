/*
 * Binds the icon layout, rooted in a RelativeLayout, to a CardView, a nested RelativeLayout and
 * two plain Views. bind looks them up by id in a fixed order and builds the binding only when all
 * four exist. Otherwise it throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class IconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardii;

  @NonNull
  public final RelativeLayout ssic;

  /**
   * vbig and vsmall are plain Views, so their widget type in the layout is not checked beyond
   * being a View.
   */
  @NonNull
  public final View vbig;

  @NonNull
  public final View vsmall;

  private IconBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardii,
      @NonNull RelativeLayout ssic, @NonNull View vbig, @NonNull View vsmall) {
    this.rootView = rootView;
    this.cardii = cardii;
    this.ssic = ssic;
    this.vbig = vbig;
    this.vsmall = vsmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view here; the optional addView below keeps the returned
    // root as the icon layout's own top view.
    View root = inflater.inflate(R.layout.icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardii;
      CardView cardii = ViewBindings.findChildViewById(rootView, id);
      if (cardii == null) {
        break missingId;
      }

      id = R.id.ssic;
      RelativeLayout ssic = ViewBindings.findChildViewById(rootView, id);
      if (ssic == null) {
        break missingId;
      }

      id = R.id.vbig;
      View vbig = ViewBindings.findChildViewById(rootView, id);
      if (vbig == null) {
        break missingId;
      }

      id = R.id.vsmall;
      View vsmall = ViewBindings.findChildViewById(rootView, id);
      if (vsmall == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of a different type fails
      // here.
      return new IconBinding((RelativeLayout) rootView, cardii, ssic, vbig, vsmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
