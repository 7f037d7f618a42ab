/*
 * Binds the transparenttoolbar layout to typed views. Both inflate overloads end in bind, which
 * requires eight child IDs in a fixed order and throws NullPointerException naming the first
 * missing one. Otherwise it hands all views to the private constructor. The root has no named
 * field and is reached through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TransparenttoolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView draw;

  @NonNull
  public final ImageView drawcrop;

  @NonNull
  public final CardView drawcropcard;

  @NonNull
  public final CardView er;

  @NonNull
  public final CardView gridorlist;

  @NonNull
  public final CardView shareimg;

  @NonNull
  public final ImageView srimg;

  /**
   * This is the only TextView here. Its ID differs from the subjname ID used by the two toolbar
   * bindings, so code shared across them cannot look it up under one ID.
   */
  @NonNull
  public final TextView subjname1;

  private TransparenttoolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView draw,
      @NonNull ImageView drawcrop, @NonNull CardView drawcropcard, @NonNull CardView er,
      @NonNull CardView gridorlist, @NonNull CardView shareimg, @NonNull ImageView srimg,
      @NonNull TextView subjname1) {
    this.rootView = rootView;
    this.draw = draw;
    this.drawcrop = drawcrop;
    this.drawcropcard = drawcropcard;
    this.er = er;
    this.gridorlist = gridorlist;
    this.shareimg = shareimg;
    this.srimg = srimg;
    this.subjname1 = subjname1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are not turned into layout params and
   * the root is left detached.
   */
  @NonNull
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating with the inflater's attach flag off.
   */
  @NonNull
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transparenttoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout happens only at construction, after all eight lookups.
   * A root that is not a ViewGroup fails earlier, at the draw lookup, because findChildViewById
   * finds nothing under it.
   */
  @NonNull
  public static TransparenttoolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw;
      ImageView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.drawcrop;
      ImageView drawcrop = ViewBindings.findChildViewById(rootView, id);
      if (drawcrop == null) {
        break missingId;
      }

      id = R.id.drawcropcard;
      CardView drawcropcard = ViewBindings.findChildViewById(rootView, id);
      if (drawcropcard == null) {
        break missingId;
      }

      id = R.id.er;
      CardView er = ViewBindings.findChildViewById(rootView, id);
      if (er == null) {
        break missingId;
      }

      id = R.id.gridorlist;
      CardView gridorlist = ViewBindings.findChildViewById(rootView, id);
      if (gridorlist == null) {
        break missingId;
      }

      id = R.id.shareimg;
      CardView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.srimg;
      ImageView srimg = ViewBindings.findChildViewById(rootView, id);
      if (srimg == null) {
        break missingId;
      }

      id = R.id.subjname1;
      TextView subjname1 = ViewBindings.findChildViewById(rootView, id);
      if (subjname1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would compile and bind the wrong view.
      return new TransparenttoolbarBinding((RelativeLayout) rootView, draw, drawcrop, drawcropcard,
          er, gridorlist, shareimg, srimg, subjname1);
    }
    // Example: if shareimg is absent, the break leaves id at R.id.shareimg, so getResourceName
    // yields a name ending in id/shareimg, and srimg and subjname1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
