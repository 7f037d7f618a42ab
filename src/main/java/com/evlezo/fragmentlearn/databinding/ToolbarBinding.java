/*
 * Binds the toolbar layout to typed references. inflate builds the tree and hands it to bind,
 * which requires each listed child ID. bind throws NullPointerException naming the first one
 * missing, and otherwise stores all views in final fields. toolMain is the root itself rather than
 * a child, so it and getRoot return the same RelativeLayout.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView done;

  @NonNull
  public final CardView er;

  @NonNull
  public final ImageView grd;

  @NonNull
  public final ImageView ier;

  @NonNull
  public final TextView subjname;

  /**
   * This is the same object as rootView, and bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout toolMain;

  @NonNull
  public final RelativeLayout toolrel;

  @NonNull
  public final RelativeLayout whennobade;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull CardView done,
      @NonNull CardView er, @NonNull ImageView grd, @NonNull ImageView ier,
      @NonNull TextView subjname, @NonNull RelativeLayout toolMain, @NonNull RelativeLayout toolrel,
      @NonNull RelativeLayout whennobade) {
    this.rootView = rootView;
    this.done = done;
    this.er = er;
    this.grd = grd;
    this.ier = ier;
    this.subjname = subjname;
    this.toolMain = toolMain;
    this.toolrel = toolrel;
    this.whennobade = whennobade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater is told not to attach, so it
   * returns the layout root for bind.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only one missing ID is reported even
   * when several are absent.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this block, so after a break it still names the view whose lookup failed.
    missingId: {
      id = R.id.done;
      CardView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.er;
      CardView er = ViewBindings.findChildViewById(rootView, id);
      if (er == null) {
        break missingId;
      }

      id = R.id.grd;
      ImageView grd = ViewBindings.findChildViewById(rootView, id);
      if (grd == null) {
        break missingId;
      }

      id = R.id.ier;
      ImageView ier = ViewBindings.findChildViewById(rootView, id);
      if (ier == null) {
        break missingId;
      }

      id = R.id.subjname;
      TextView subjname = ViewBindings.findChildViewById(rootView, id);
      if (subjname == null) {
        break missingId;
      }

      // findChildViewById skips the root view itself, hence the direct cast. A ViewGroup root that
      // is not a RelativeLayout throws ClassCastException here, after the five lookups above have
      // passed.
      RelativeLayout toolMain = (RelativeLayout) rootView;

      id = R.id.toolrel;
      RelativeLayout toolrel = ViewBindings.findChildViewById(rootView, id);
      if (toolrel == null) {
        break missingId;
      }

      id = R.id.whennobade;
      RelativeLayout whennobade = ViewBindings.findChildViewById(rootView, id);
      if (whennobade == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, done, er, grd, ier, subjname, toolMain,
          toolrel, whennobade);
    }
    // Example: if subjname is absent, id is R.id.subjname at the break, the message ends in
    // id/subjname, and toolrel and whennobade are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
