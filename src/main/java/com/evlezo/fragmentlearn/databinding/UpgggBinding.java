/*
 * Holds typed references to the views of the upggg layout, whose root is a CardView, so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the holder with
 * every field set.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class UpgggBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View greetback;

  @NonNull
  public final CardView greeting;

  @NonNull
  public final View greetobj;

  @NonNull
  public final TextView greettext;

  @NonNull
  public final RelativeLayout leeee;

  @NonNull
  public final LinearLayout notpre;

  @NonNull
  public final LinearLayout yespre;

  private UpgggBinding(@NonNull CardView rootView, @NonNull View greetback,
      @NonNull CardView greeting, @NonNull View greetobj, @NonNull TextView greettext,
      @NonNull RelativeLayout leeee, @NonNull LinearLayout notpre, @NonNull LinearLayout yespre) {
    this.rootView = rootView;
    this.greetback = greetback;
    this.greeting = greeting;
    this.greetobj = greetobj;
    this.greettext = greettext;
    this.leeee = leeee;
    this.notpre = notpre;
    this.yespre = yespre;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgggBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done by hand below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.upggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgggBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.greetback;
      View greetback = ViewBindings.findChildViewById(rootView, id);
      if (greetback == null) {
        break missingId;
      }

      // greeting is the root itself, so it is cast rather than searched for among the children. A
      // root that is not a CardView throws ClassCastException here.
      CardView greeting = (CardView) rootView;

      id = R.id.greetobj;
      View greetobj = ViewBindings.findChildViewById(rootView, id);
      if (greetobj == null) {
        break missingId;
      }

      id = R.id.greettext;
      // The lookup's result type is inferred from this assignment, so a view with this id that is
      // not a TextView throws ClassCastException instead of being skipped.
      TextView greettext = ViewBindings.findChildViewById(rootView, id);
      if (greettext == null) {
        break missingId;
      }

      id = R.id.leeee;
      RelativeLayout leeee = ViewBindings.findChildViewById(rootView, id);
      if (leeee == null) {
        break missingId;
      }

      id = R.id.notpre;
      LinearLayout notpre = ViewBindings.findChildViewById(rootView, id);
      if (notpre == null) {
        break missingId;
      }

      id = R.id.yespre;
      LinearLayout yespre = ViewBindings.findChildViewById(rootView, id);
      if (yespre == null) {
        break missingId;
      }

      return new UpgggBinding((CardView) rootView, greetback, greeting, greetobj, greettext, leeee,
          notpre, yespre);
    }
    // Turns the numeric id into its package-qualified resource name. For example, a layout lacking
    // greettext passes the greetback and greetobj lookups, and the message ends in id/greettext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
