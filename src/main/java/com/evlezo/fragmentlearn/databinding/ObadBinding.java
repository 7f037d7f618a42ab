/*
 * Binds the obad layout, whose only bound view is the RelativeLayout root itself. inflate builds
 * the tree from R.layout.obad and passes it to bind. bind does no child lookups; it fails only on
 * a null or non-RelativeLayout root.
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

public final class ObadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, also returned by getRoot.
   */
  @NonNull
  public final RelativeLayout obaer;

  private ObadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout obaer) {
    this.rootView = rootView;
    this.obaer = obaer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.obad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObadBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no child lookup that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root fills both fields; the cast fails if the layout's root is not a RelativeLayout.
    return new ObadBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
  }
}
