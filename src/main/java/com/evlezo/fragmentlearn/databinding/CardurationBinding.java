/*
 * Binds the duration card layout, whose root is a CardView, to typed fields for two plain Views, a
 * RelativeLayout and the root card. Inflation hands the new root to bind, which looks up
 * greetback, greetobj and leeee by ID. A missing child stops the lookup and raises
 * NullPointerException naming that ID. The greeting field aliases the root, so it needs no lookup.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class CardurationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field is typed as a plain View, so any widget type with this ID satisfies the binding.
   */
  @NonNull
  public final View greetback;

  @NonNull
  public final CardView greeting;

  @NonNull
  public final View greetobj;

  @NonNull
  public final RelativeLayout leeee;

  private CardurationBinding(@NonNull CardView rootView, @NonNull View greetback,
      @NonNull CardView greeting, @NonNull View greetobj, @NonNull RelativeLayout leeee) {
    this.rootView = rootView;
    this.greetback = greetback;
    this.greeting = greeting;
    this.greetobj = greetobj;
    this.leeee = leeee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked, so bind always gets
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.carduration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardurationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.greetback;
      View greetback = ViewBindings.findChildViewById(rootView, id);
      if (greetback == null) {
        break missingId;
      }

      // The root itself holds the greeting ID, so this step cannot fail. id still holds
      // R.id.greetback here, but that matters only if a later lookup fails, and that lookup
      // overwrites id first.
      CardView greeting = (CardView) rootView;

      id = R.id.greetobj;
      View greetobj = ViewBindings.findChildViewById(rootView, id);
      if (greetobj == null) {
        break missingId;
      }

      id = R.id.leeee;
      RelativeLayout leeee = ViewBindings.findChildViewById(rootView, id);
      if (leeee == null) {
        break missingId;
      }

      // Both casts need the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new CardurationBinding((CardView) rootView, greetback, greeting, greetobj, leeee);
    }
    // Only a break reaches this line; id names the most recent lookup, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
