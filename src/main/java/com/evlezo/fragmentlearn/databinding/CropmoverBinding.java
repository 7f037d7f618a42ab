/*
 * Wraps the views of the cropmover layout, whose root is a CoordinatorLayout, so callers reach
 * each child through a typed final field instead of looking it up by id. Both inflate overloads
 * build the view tree and pass it to bind. bind finds the ten required children in a fixed order
 * and fills the fields through the private constructor in one step. Any instance returned
 * therefore has every field set, and a layout missing one of those ids makes bind throw instead of
 * returning.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;
import com.evlezo.fragmentlearn.rectcrop;

public final class CropmoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View anchorbottom;

  @NonNull
  public final View anchorleft;

  @NonNull
  public final View anchorright;

  @NonNull
  public final View anchortop;

  @NonNull
  public final View bottomv;

  @NonNull
  public final rectcrop circrop;

  @NonNull
  public final RelativeLayout cropmover;

  @NonNull
  public final View leftv;

  @NonNull
  public final View rightv;

  @NonNull
  public final View topv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private CropmoverBinding(@NonNull CoordinatorLayout rootView, @NonNull View anchorbottom,
      @NonNull View anchorleft, @NonNull View anchorright, @NonNull View anchortop,
      @NonNull View bottomv, @NonNull rectcrop circrop, @NonNull RelativeLayout cropmover,
      @NonNull View leftv, @NonNull View rightv, @NonNull View topv) {
    this.rootView = rootView;
    this.anchorbottom = anchorbottom;
    this.anchorleft = anchorleft;
    this.anchorright = anchorright;
    this.anchortop = anchortop;
    this.bottomv = bottomv;
    this.circrop = circrop;
    this.cropmover = cropmover;
    this.leftv = leftv;
    this.rightv = rightv;
    this.topv = topv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that was handed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static CropmoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropmoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and done by hand below; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.cropmover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropmoverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found, which the error message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end; only a pass in
    // which all ten lookups succeed reaches the return inside.
    missingId: {
      id = R.id.anchorbottom;
      View anchorbottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorbottom == null) {
        break missingId;
      }

      id = R.id.anchorleft;
      View anchorleft = ViewBindings.findChildViewById(rootView, id);
      if (anchorleft == null) {
        break missingId;
      }

      id = R.id.anchorright;
      View anchorright = ViewBindings.findChildViewById(rootView, id);
      if (anchorright == null) {
        break missingId;
      }

      id = R.id.anchortop;
      View anchortop = ViewBindings.findChildViewById(rootView, id);
      if (anchortop == null) {
        break missingId;
      }

      id = R.id.bottomv;
      View bottomv = ViewBindings.findChildViewById(rootView, id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.circrop;
      // The result is assigned straight to a rectcrop; if the view carrying this id is of another
      // class, the assignment throws ClassCastException rather than returning null.
      rectcrop circrop = ViewBindings.findChildViewById(rootView, id);
      if (circrop == null) {
        break missingId;
      }

      id = R.id.cropmover;
      RelativeLayout cropmover = ViewBindings.findChildViewById(rootView, id);
      if (cropmover == null) {
        break missingId;
      }

      id = R.id.leftv;
      View leftv = ViewBindings.findChildViewById(rootView, id);
      if (leftv == null) {
        break missingId;
      }

      id = R.id.rightv;
      View rightv = ViewBindings.findChildViewById(rootView, id);
      if (rightv == null) {
        break missingId;
      }

      id = R.id.topv;
      View topv = ViewBindings.findChildViewById(rootView, id);
      if (topv == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException when given a view that is not a
      // CoordinatorLayout, even if all children were found.
      return new CropmoverBinding((CoordinatorLayout) rootView, anchorbottom, anchorleft,
          anchorright, anchortop, bottomv, circrop, cropmover, leftv, rightv, topv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: …:id/anchortop" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
