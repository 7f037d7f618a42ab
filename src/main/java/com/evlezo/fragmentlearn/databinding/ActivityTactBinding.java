/*
 * Wraps the layout inflated from activity_tact, a RelativeLayout root with an image child and a
 * text child. bind looks up both children by id, the image first, and builds the binding only when
 * both exist; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityTactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView plll;

  @NonNull
  public final TextView ty;

  private ActivityTactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView plll,
      @NonNull TextView ty) {
    this.rootView = rootView;
    this.plll = plll;
    this.ty = ty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tact, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each search, so after a break it names the child that was not found; if
    // plll is absent, ty is never searched.
    missingId: {
      id = R.id.plll;
      ImageView plll = ViewBindings.findChildViewById(rootView, id);
      if (plll == null) {
        break missingId;
      }

      id = R.id.ty;
      TextView ty = ViewBindings.findChildViewById(rootView, id);
      if (ty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityTactBinding((RelativeLayout) rootView, plll, ty);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
