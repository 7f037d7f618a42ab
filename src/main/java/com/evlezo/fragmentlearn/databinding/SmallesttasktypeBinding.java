/*
 * Wraps the smallesttasktype layout, keeping typed references to its RelativeLayout root and four
 * children: bdnew as a plain View, cdown as a CardView, checkedit as a TextView and imown as an
 * ImageView. inflate builds the tree and bind resolves each child by ID in that order. bind throws
 * on the first absent child, so a returned binding has no null fields.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class SmallesttasktypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any widget with this ID satisfies bind, while a differently typed widget
   * under the other IDs fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final View bdnew;

  @NonNull
  public final CardView cdown;

  @NonNull
  public final TextView checkedit;

  @NonNull
  public final ImageView imown;

  private SmallesttasktypeBinding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
      @NonNull CardView cdown, @NonNull TextView checkedit, @NonNull ImageView imown) {
    this.rootView = rootView;
    this.bdnew = bdnew;
    this.cdown = cdown;
    this.checkedit = checkedit;
    this.imown = imown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallesttasktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallesttasktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, with the parent only shaping its layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.smallesttasktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallesttasktypeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break leaves it naming the first missing child; if
    // cdown is absent after bdnew is found, the message names cdown.
    missingId: {
      id = R.id.bdnew;
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.cdown;
      CardView cdown = ViewBindings.findChildViewById(rootView, id);
      if (cdown == null) {
        break missingId;
      }

      id = R.id.checkedit;
      TextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      id = R.id.imown;
      ImageView imown = ViewBindings.findChildViewById(rootView, id);
      if (imown == null) {
        break missingId;
      }

      return new SmallesttasktypeBinding((RelativeLayout) rootView, bdnew, cdown, checkedit,
          imown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
