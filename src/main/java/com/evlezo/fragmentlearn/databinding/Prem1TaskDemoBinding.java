/*
 * Binds the prem1_task_demo layout, exposing only its root RelativeLayout with no child lookups.
 * inflate builds the tree unattached, adds it to the parent only when asked, then bind wraps the
 * root.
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

public final class Prem1TaskDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Prem1TaskDemoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Prem1TaskDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Prem1TaskDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.prem1_task_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Prem1TaskDemoBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout throws ClassCastException.
    return new Prem1TaskDemoBinding((RelativeLayout) rootView);
  }
}
