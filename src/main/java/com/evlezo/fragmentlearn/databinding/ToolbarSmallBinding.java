/*
 * Binds the toolbar_small layout to typed views. A freshly inflated tree or a caller-supplied root
 * goes to bind, which finds each required child by ID. It either builds the binding or throws
 * NullPointerException for the first absent ID. The child fields match the toolbar binding's,
 * except that the root has no named field of its own and is reached only through getRoot.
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

/**
 * Fields are final and set only by the private constructor, which bind calls only after every
 * lookup has succeeded, so none is ever null.
 */
public final class ToolbarSmallBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout toolrel;

  @NonNull
  public final RelativeLayout whennobade;

  private ToolbarSmallBinding(@NonNull RelativeLayout rootView, @NonNull CardView done,
      @NonNull CardView er, @NonNull ImageView grd, @NonNull ImageView ier,
      @NonNull TextView subjname, @NonNull RelativeLayout toolrel,
      @NonNull RelativeLayout whennobade) {
    this.rootView = rootView;
    this.done = done;
    this.er = er;
    this.grd = grd;
    this.ier = ier;
    this.subjname = subjname;
    this.toolrel = toolrel;
    this.whennobade = whennobade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A toolbar_small layout that drops or renames any of the seven IDs bind looks up makes bind
    // throw.
    View root = inflater.inflate(R.layout.toolbar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSmallBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed ID survives the break and can be used for the
    // error message.
    int id;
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

      // The root is cast only here, after all lookups, so a ViewGroup root that is not a
      // RelativeLayout passes every lookup and then throws ClassCastException.
      return new ToolbarSmallBinding((RelativeLayout) rootView, done, er, grd, ier, subjname,
          toolrel, whennobade);
    }
    // Example: done and er are found but grd is missing. The break leaves id as R.id.grd, the
    // message names that ID, and ier and the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
