/*
 * Wraps the gonetype layout, whose root is a LinearLayout and which exposes no child views, as a
 * ViewBinding. inflate builds the tree, and bind only checks and casts the root.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlezo.fragmentlearn.R;

public final class GonetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GonetypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GonetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GonetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gonetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GonetypeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is bind's only test; a root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GonetypeBinding((LinearLayout) rootView);
  }
}
