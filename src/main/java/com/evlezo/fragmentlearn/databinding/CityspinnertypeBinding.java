/*
 * Exposes the city spinner row layout as a typed holder of its root RelativeLayout and the
 * TextView that shows the city. inflate builds the view tree unattached, adds it to the parent
 * only on request, and passes the root to bind. bind looks up only the text view. The ewq field is
 * the root itself, so the sole possible failure is a missing cityinspinner, reported by its
 * resource name.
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

public final class CityspinnertypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityinspinner;

  @NonNull
  public final RelativeLayout ewq;

  /**
   * The constructor is private, so instances come only from bind, which has already checked the
   * child.
   */
  private CityspinnertypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityinspinner, @NonNull RelativeLayout ewq) {
    this.rootView = rootView;
    this.cityinspinner = cityinspinner;
    this.ewq = ewq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityspinnertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityspinnertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root equal to the layout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.cityspinnertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityspinnertypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the only child lookup; if it returns null, the exception below names
      // R.id.cityinspinner.
      id = R.id.cityinspinner;
      TextView cityinspinner = ViewBindings.findChildViewById(rootView, id);
      if (cityinspinner == null) {
        break missingId;
      }

      // The layout root carries the ewq ID, so this is a cast rather than a lookup; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout ewq = (RelativeLayout) rootView;

      return new CityspinnertypeBinding((RelativeLayout) rootView, cityinspinner, ewq);
    }
    // This line is reached only through the break above, so id is always R.id.cityinspinner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
