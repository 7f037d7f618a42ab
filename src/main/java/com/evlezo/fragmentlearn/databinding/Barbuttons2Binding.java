/*
 * View binding for the barbuttons2 layout. inflate inflates the layout, adds it to the parent only
 * on request, and passes the root to bind, which checks it for null and casts it to CardView.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evlezo.fragmentlearn.R;

/**
 * Binding for R.layout.barbuttons2; no child view is looked up, so only the root is held.
 */
public final class Barbuttons2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private Barbuttons2Binding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Barbuttons2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Barbuttons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.barbuttons2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Barbuttons2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new Barbuttons2Binding((CardView) rootView);
  }
}
