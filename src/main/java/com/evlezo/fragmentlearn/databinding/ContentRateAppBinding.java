/*
 * Wraps the rate-app content layout, which has no IDed children, so the binding holds only its
 * ConstraintLayout root. Inflation passes the new root to bind, which rejects null and casts it.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlezo.fragmentlearn.R;

public final class ContentRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentRateAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This always succeeds for an inflated view, since bind has no child lookups to fail.
    return bind(root);
  }

  @NonNull
  public static ContentRateAppBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and a cast of null would not throw. Without this
    // check, a null root would be stored and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ContentRateAppBinding((ConstraintLayout) rootView);
  }
}
