/*
 * Wraps the screen512 layout, holding typed references to its RelativeLayout root plus btttttaa
 * and skipob. Inflation goes through bind, which finds both children by ID and throws if either is
 * absent, so every field of a returned binding is non-null.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class Screen512Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btttttaa;

  @NonNull
  public final TextView skipob;

  private Screen512Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btttttaa,
      @NonNull TextView skipob) {
    this.rootView = rootView;
    this.btttttaa = btttttaa;
    this.skipob = skipob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Screen512Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Screen512Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen512, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Screen512Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // ID that was not found, for example R.id.skipob if only btttttaa exists.
    missingId: {
      id = R.id.btttttaa;
      RelativeLayout btttttaa = ViewBindings.findChildViewById(rootView, id);
      if (btttttaa == null) {
        break missingId;
      }

      id = R.id.skipob;
      TextView skipob = ViewBindings.findChildViewById(rootView, id);
      if (skipob == null) {
        break missingId;
      }

      return new Screen512Binding((RelativeLayout) rootView, btttttaa, skipob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
