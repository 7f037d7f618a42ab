/*
 * Gives typed access to the control panel layout: a LinearLayout root holding two LinearLayouts,
 * Nnote and Ntask. The inflate overloads inflate the view detached, attach it only on request, and
 * pass the root to bind. bind finds Nnote and then Ntask by ID and builds the holder only when
 * both exist. Otherwise it throws NullPointerException naming the missing ID.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ControlpanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the layout IDs exactly, including the capital N, so R.id.Nnote maps to this
   * field.
   */
  @NonNull
  public final LinearLayout Nnote;

  @NonNull
  public final LinearLayout Ntask;

  private ControlpanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Nnote,
      @NonNull LinearLayout Ntask) {
    this.rootView = rootView;
    this.Nnote = Nnote;
    this.Ntask = Ntask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlpanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not the parent, because attach is false.
    View root = inflater.inflate(R.layout.controlpanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlpanelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Nnote is checked before Ntask, so if both are absent the message names R.id.Nnote.
      id = R.id.Nnote;
      LinearLayout Nnote = ViewBindings.findChildViewById(rootView, id);
      if (Nnote == null) {
        break missingId;
      }

      id = R.id.Ntask;
      LinearLayout Ntask = ViewBindings.findChildViewById(rootView, id);
      if (Ntask == null) {
        break missingId;
      }

      // Both the cast and getRoot depend on the layout root being a LinearLayout; a different root
      // type throws ClassCastException.
      return new ControlpanelBinding((LinearLayout) rootView, Nnote, Ntask);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; id is
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
