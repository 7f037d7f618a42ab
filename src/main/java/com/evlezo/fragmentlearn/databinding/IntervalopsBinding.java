/*
 * Gives typed access to three views of the intervalops layout, inrsett, intervalsett and ri12,
 * whose root is a CardView. The inflate overloads build the tree from R.layout.intervalops and
 * hand its root to bind. bind checks each child by ID and builds the binding only when all three
 * exist, otherwise it throws a NullPointerException naming the missing ID.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * getRoot returns the CardView that bind received, so callers add or measure that view and not any
 * parent it was attached to.
 */
public final class IntervalopsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView inrsett;

  @NonNull
  public final RelativeLayout intervalsett;

  @NonNull
  public final TextView ri12;

  private IntervalopsBinding(@NonNull CardView rootView, @NonNull TextView inrsett,
      @NonNull RelativeLayout intervalsett, @NonNull TextView ri12) {
    this.rootView = rootView;
    this.inrsett = inrsett;
    this.intervalsett = intervalsett;
    this.ri12 = ri12;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so the inflater returns the layout root; the root is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.intervalops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalopsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in the order inrsett, intervalsett, ri12. If both inrsett and ri12 are
    // missing, the message names inrsett.
    missingId: {
      id = R.id.inrsett;
      TextView inrsett = ViewBindings.findChildViewById(rootView, id);
      if (inrsett == null) {
        break missingId;
      }

      id = R.id.intervalsett;
      RelativeLayout intervalsett = ViewBindings.findChildViewById(rootView, id);
      if (intervalsett == null) {
        break missingId;
      }

      id = R.id.ri12;
      TextView ri12 = ViewBindings.findChildViewById(rootView, id);
      if (ri12 == null) {
        break missingId;
      }

      // The CardView cast happens only after every child is found, so a root of another type fails
      // with a ClassCastException instead of the missing-ID message.
      return new IntervalopsBinding((CardView) rootView, inrsett, intervalsett, ri12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
