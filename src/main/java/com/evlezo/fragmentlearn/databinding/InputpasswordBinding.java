/*
 * Binds the inputpassword layout, rooted in a RelativeLayout, to a nested RelativeLayout, a
 * LinearLayout and a TextView. bind resolves them by id in that order and throws a
 * NullPointerException naming the first missing one. As a result, a returned binding never holds a
 * null field.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class InputpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lppp;

  /**
   * nums is held as a LinearLayout; bind finds only this container, not any views inside it.
   */
  @NonNull
  public final LinearLayout nums;

  @NonNull
  public final TextView titttt;

  private InputpasswordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lppp,
      @NonNull LinearLayout nums, @NonNull TextView titttt) {
    this.rootView = rootView;
    this.lppp = lppp;
    this.nums = nums;
    this.titttt = titttt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inputpassword, parent, false);
    if (attachToParent) {
      // This addView runs before bind, so if a child is missing, the view is already in the parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputpasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lppp;
      RelativeLayout lppp = ViewBindings.findChildViewById(rootView, id);
      if (lppp == null) {
        break missingId;
      }

      id = R.id.nums;
      LinearLayout nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.titttt;
      TextView titttt = ViewBindings.findChildViewById(rootView, id);
      if (titttt == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; any other type fails with
      // a ClassCastException.
      return new InputpasswordBinding((RelativeLayout) rootView, lppp, nums, titttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
