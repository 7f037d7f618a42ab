/*
 * Binds the color-chooser item layout: a RelativeLayout root that holds a CardView and an inner
 * RelativeLayout, each found by ID. The inflate overloads create the view detached, attach it on
 * request, and pass the root to bind. bind checks viewcolor first, then viewcolorout, and raises
 * NullPointerException naming whichever is absent first. The instance only holds these three
 * references.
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

public final class ColorchooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView that shows a color; it is distinct from the root and must exist under its own ID.
   */
  @NonNull
  public final CardView viewcolor;

  @NonNull
  public final RelativeLayout viewcolorout;

  private ColorchooserBinding(@NonNull RelativeLayout rootView, @NonNull CardView viewcolor,
      @NonNull RelativeLayout viewcolorout) {
    this.rootView = rootView;
    this.viewcolor = viewcolor;
    this.viewcolorout = viewcolorout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorchooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorchooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.colorchooser, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorchooserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // viewcolor is checked first, so when both children are absent the message names
      // R.id.viewcolor.
      id = R.id.viewcolor;
      CardView viewcolor = ViewBindings.findChildViewById(rootView, id);
      if (viewcolor == null) {
        break missingId;
      }

      id = R.id.viewcolorout;
      RelativeLayout viewcolorout = ViewBindings.findChildViewById(rootView, id);
      if (viewcolorout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ColorchooserBinding((RelativeLayout) rootView, viewcolor, viewcolorout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
