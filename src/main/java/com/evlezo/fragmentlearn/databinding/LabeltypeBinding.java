/*
 * Gives typed access to the labeltype layout: its RelativeLayout root, exposed both as the root
 * and as l, plus the labelname text and the labeltick view. The inflate overloads build the tree
 * from R.layout.labeltype and pass its root to bind. bind checks both children by ID and throws a
 * NullPointerException naming the first one that is missing.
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

public final class LabeltypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final TextView labelname;

  @NonNull
  public final View labeltick;

  private LabeltypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout l,
      @NonNull TextView labelname, @NonNull View labeltick) {
    this.rootView = rootView;
    this.l = l;
    this.labelname = labelname;
    this.labeltick = labeltick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeltypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the inflater returns the layout root itself; it is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.labeltype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeltypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // l is the root view itself, so getRoot() and l return the same object. This cast runs
      // before any lookup, so a root of another type fails with a ClassCastException before any ID
      // is checked.
      RelativeLayout l = (RelativeLayout) rootView;

      id = R.id.labelname;
      TextView labelname = ViewBindings.findChildViewById(rootView, id);
      if (labelname == null) {
        break missingId;
      }

      id = R.id.labeltick;
      // labeltick is only required to be a View, so any view type carrying this ID satisfies the
      // check.
      View labeltick = ViewBindings.findChildViewById(rootView, id);
      if (labeltick == null) {
        break missingId;
      }

      return new LabeltypeBinding((RelativeLayout) rootView, l, labelname, labeltick);
    }
    // Only the first missing ID is reported: if both children are absent, the message names
    // labelname, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
