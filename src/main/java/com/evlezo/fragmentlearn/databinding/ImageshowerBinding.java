/*
 * Binds the imageshower layout, rooted in a CardView, to a RelativeLayout and an ImageView found
 * by id. bind resolves them in that order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ImageshowerBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself rather than a generic View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rsh;

  @NonNull
  public final ImageView showimage;

  private ImageshowerBinding(@NonNull CardView rootView, @NonNull RelativeLayout rsh,
      @NonNull ImageView showimage) {
    this.rootView = rootView;
    this.rsh = rsh;
    this.showimage = showimage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageshowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageshowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root stays the CardView; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.imageshower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageshowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rsh;
      RelativeLayout rsh = ViewBindings.findChildViewById(rootView, id);
      if (rsh == null) {
        break missingId;
      }

      id = R.id.showimage;
      ImageView showimage = ViewBindings.findChildViewById(rootView, id);
      if (showimage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the root is a CardView.
      return new ImageshowerBinding((CardView) rootView, rsh, showimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
