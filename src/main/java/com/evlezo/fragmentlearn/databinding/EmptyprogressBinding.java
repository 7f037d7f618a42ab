/*
 * Wraps the emptyprogress layout, a RelativeLayout root whose only required child, found by id, is
 * itself wrapped by PrlisttypeBinding. inflate builds the tree from R.layout.emptyprogress and
 * calls bind, which throws a NullPointerException naming the id if that child is absent.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class EmptyprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach that child's own views through it.
   */
  @NonNull
  public final PrlisttypeBinding olol;

  private EmptyprogressBinding(@NonNull RelativeLayout rootView, @NonNull PrlisttypeBinding olol) {
    this.rootView = rootView;
    this.olol = olol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static EmptyprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emptyprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyprogressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.olol;
      // Looked up as a plain View because only PrlisttypeBinding.bind needs to know its type.
      View olol = ViewBindings.findChildViewById(rootView, id);
      if (olol == null) {
        break missingId;
      }
      // Anything this call throws is not caught here and leaves bind directly, so it bypasses the
      // missing-view message below.
      PrlisttypeBinding binding_olol = PrlisttypeBinding.bind(olol);

      // The root is cast here; a root that is not a RelativeLayout throws ClassCastException after
      // the child was already bound.
      return new EmptyprogressBinding((RelativeLayout) rootView, binding_olol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
