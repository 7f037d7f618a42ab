/*
 * Binds the imagetype layout, rooted in a CoordinatorLayout, to five children: two ImageViews, a
 * TextView, a ProgressBar and a CardView. bind looks them up by id in the order cimg, disimage,
 * primage, qimg, rr and stops at the first one absent, throwing a NullPointerException with its
 * resource name. When bind succeeds, every field of the returned binding is non-null.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ImagetypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cimg;

  @NonNull
  public final TextView disimage;

  /**
   * primage is a ProgressBar; bind only finds it and does not change its state.
   */
  @NonNull
  public final ProgressBar primage;

  @NonNull
  public final CardView qimg;

  @NonNull
  public final ImageView rr;

  private ImagetypeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView cimg,
      @NonNull TextView disimage, @NonNull ProgressBar primage, @NonNull CardView qimg,
      @NonNull ImageView rr) {
    this.rootView = rootView;
    this.cimg = cimg;
    this.disimage = disimage;
    this.primage = primage;
    this.qimg = qimg;
    this.rr = rr;
  }

  /**
   * Returns the CoordinatorLayout given to bind; callers get the concrete type, so
   * CoordinatorLayout methods need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and adding the view afterwards means root is always the
    // CoordinatorLayout, never the parent.
    View root = inflater.inflate(R.layout.imagetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagetypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cimg;
      ImageView cimg = ViewBindings.findChildViewById(rootView, id);
      if (cimg == null) {
        break missingId;
      }

      id = R.id.disimage;
      TextView disimage = ViewBindings.findChildViewById(rootView, id);
      if (disimage == null) {
        break missingId;
      }

      id = R.id.primage;
      ProgressBar primage = ViewBindings.findChildViewById(rootView, id);
      if (primage == null) {
        break missingId;
      }

      id = R.id.qimg;
      CardView qimg = ViewBindings.findChildViewById(rootView, id);
      if (qimg == null) {
        break missingId;
      }

      id = R.id.rr;
      ImageView rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      return new ImagetypeBinding((CoordinatorLayout) rootView, cimg, disimage, primage, qimg, rr);
    }
    // Reached only through a break, at which point id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
