/*
 * Wraps the daydurationview layout, whose binding exposes no child views and holds only its root
 * RelativeLayout. inflate builds the tree from R.layout.daydurationview and passes it to bind,
 * which checks for null and casts.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlezo.fragmentlearn.R;

public final class DaydurationviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DaydurationviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaydurationviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a NullPointerException
   * after inflation.
   */
  @NonNull
  public static DaydurationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daydurationview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaydurationviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; any non-null RelativeLayout is
    // accepted, and any other view type fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DaydurationviewBinding((RelativeLayout) rootView);
  }
}
