/*
 * Binds the nnn layout, a RelativeLayout root that holds one ImageView, plll. inflate creates the
 * tree from R.layout.nnn and calls bind. bind returns a binding only if plll is found under the
 * root. Otherwise it throws with plll's resource name.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class NnnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView plll;

  /**
   * Private; bind is the only caller, and it passes plll only after checking it is non-null.
   */
  private NnnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView plll) {
    this.rootView = rootView;
    this.plll = plll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NnnBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.nnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnnBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block either returns or exits with id equal to R.id.plll.
    missingId: {
      id = R.id.plll;
      ImageView plll = ViewBindings.findChildViewById(rootView, id);
      if (plll == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new NnnBinding((RelativeLayout) rootView, plll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
