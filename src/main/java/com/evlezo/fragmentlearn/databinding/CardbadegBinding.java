/*
 * Gives typed access to the badge-card layout: its root RelativeLayout, a LinearLayout, a nested
 * RelativeLayout and two RecyclerViews. The inflate overloads create the view tree and pass its
 * root to bind, which resolves the four children by ID in a fixed order. If any of them is absent,
 * bind throws with that ID's resource name. The field seltypelay is not looked up, because it is
 * the root itself.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * The fields are set once in the private constructor, so all references stay fixed for the life of
 * the instance.
 */
public final class CardbadegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout createbadgedail;

  @NonNull
  public final RelativeLayout nesbadges;

  @NonNull
  public final RecyclerView recbadges;

  @NonNull
  public final RecyclerView recbadgesmy;

  @NonNull
  public final RelativeLayout seltypelay;

  private CardbadegBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout createbadgedail, @NonNull RelativeLayout nesbadges,
      @NonNull RecyclerView recbadges, @NonNull RecyclerView recbadgesmy,
      @NonNull RelativeLayout seltypelay) {
    this.rootView = rootView;
    this.createbadgedail = createbadgedail;
    this.nesbadges = nesbadges;
    this.recbadges = recbadges;
    this.recbadgesmy = recbadgesmy;
    this.seltypelay = seltypelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardbadegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardbadegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attachment happens only through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cardbadeg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardbadegBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run as createbadgedail, nesbadges, recbadges, then recbadgesmy, and the first null
    // wins. For example, if both RecyclerViews are absent, the message names recbadges.
    missingId: {
      id = R.id.createbadgedail;
      LinearLayout createbadgedail = ViewBindings.findChildViewById(rootView, id);
      if (createbadgedail == null) {
        break missingId;
      }

      id = R.id.nesbadges;
      RelativeLayout nesbadges = ViewBindings.findChildViewById(rootView, id);
      if (nesbadges == null) {
        break missingId;
      }

      id = R.id.recbadges;
      RecyclerView recbadges = ViewBindings.findChildViewById(rootView, id);
      if (recbadges == null) {
        break missingId;
      }

      id = R.id.recbadgesmy;
      RecyclerView recbadgesmy = ViewBindings.findChildViewById(rootView, id);
      if (recbadgesmy == null) {
        break missingId;
      }

      // The layout's root carries the seltypelay ID, so this field and getRoot return the same
      // RelativeLayout, and this step can never fail.
      RelativeLayout seltypelay = (RelativeLayout) rootView;

      return new CardbadegBinding((RelativeLayout) rootView, createbadgedail, nesbadges, recbadges,
          recbadgesmy, seltypelay);
    }
    // Resolves the failing numeric ID to its full resource name so that the exception points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
