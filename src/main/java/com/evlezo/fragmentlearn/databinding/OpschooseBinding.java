/*
 * Binds the opschoose layout, a CardView root holding two RelativeLayouts and two ImageViews.
 * inflate builds the tree from R.layout.opschoose and passes the root to bind. bind looks up d, l,
 * pop1 and pop2 in that order. It returns the binding when all are found and otherwise throws
 * naming the first missing ID.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class OpschooseBinding implements ViewBinding {
  /**
   * A CardView, so the layout's top element must be a CardView for bind's cast to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final ImageView pop1;

  @NonNull
  public final ImageView pop2;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private OpschooseBinding(@NonNull CardView rootView, @NonNull RelativeLayout d,
      @NonNull RelativeLayout l, @NonNull ImageView pop1, @NonNull ImageView pop2) {
    this.rootView = rootView;
    this.d = d;
    this.l = l;
    this.pop1 = pop1;
    this.pop2 = pop2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpschooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpschooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.opschoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpschooseBinding bind(@NonNull View rootView) {
    int id;
    // Each null result leaves the block with id still set to the failing ID; if d is missing, l,
    // pop1 and pop2 are never searched.
    missingId: {
      id = R.id.d;
      RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.l;
      RelativeLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.pop1;
      ImageView pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop2;
      ImageView pop2 = ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      return new OpschooseBinding((CardView) rootView, d, l, pop1, pop2);
    }
    // Resolves the numeric ID to a resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
