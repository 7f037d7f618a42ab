/*
 * Wraps the illustnonotes layout, whose RelativeLayout root has no id-bound children, so the
 * binding holds only the root view.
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

public final class IllustnonotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IllustnonotesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustnonotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllustnonotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.illustnonotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllustnonotesBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only input checked; it is rejected
    // with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a RelativeLayout.
    return new IllustnonotesBinding((RelativeLayout) rootView);
  }
}
