/*
 * Wraps an inflated badgetype layout and keeps direct references to its named child views, so
 * callers reach them without repeated lookups. Both inflate overloads inflate R.layout.badgetype
 * and pass the root to bind. bind finds each required child by id and builds the instance. bind
 * can also be called on a view that is already inflated. The root must be a RelativeLayout,
 * because bind casts it, and rootView and mainbadge end up as that same object.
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

public final class BadgetypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bdnew;

  @NonNull
  public final ImageView imgbadge;

  @NonNull
  public final RelativeLayout mainbadge;

  @NonNull
  public final View prbadge;

  @NonNull
  public final RelativeLayout relbadge;

  @NonNull
  public final CardView rlbadge;

  @NonNull
  public final TextView textbadge;

  /**
   * Only bind calls this constructor, and it does so only after every lookup succeeded, so no
   * field is ever null.
   */
  private BadgetypeBinding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
      @NonNull ImageView imgbadge, @NonNull RelativeLayout mainbadge, @NonNull View prbadge,
      @NonNull RelativeLayout relbadge, @NonNull CardView rlbadge, @NonNull TextView textbadge) {
    this.rootView = rootView;
    this.bdnew = bdnew;
    this.imgbadge = imgbadge;
    this.mainbadge = mainbadge;
    this.prbadge = prbadge;
    this.relbadge = relbadge;
    this.rlbadge = rlbadge;
    this.textbadge = textbadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens below, so the returned root is the
    // layout's own view, never the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.badgetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgetypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup. When a lookup returns null, the break leaves the
    // block with id still holding that view's id, and control goes to the throw after the block.
    missingId: {
      id = R.id.bdnew;
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.imgbadge;
      ImageView imgbadge = ViewBindings.findChildViewById(rootView, id);
      if (imgbadge == null) {
        break missingId;
      }

      // mainbadge is not looked up; it is the root itself. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainbadge = (RelativeLayout) rootView;

      id = R.id.prbadge;
      View prbadge = ViewBindings.findChildViewById(rootView, id);
      if (prbadge == null) {
        break missingId;
      }

      id = R.id.relbadge;
      RelativeLayout relbadge = ViewBindings.findChildViewById(rootView, id);
      if (relbadge == null) {
        break missingId;
      }

      id = R.id.rlbadge;
      CardView rlbadge = ViewBindings.findChildViewById(rootView, id);
      if (rlbadge == null) {
        break missingId;
      }

      id = R.id.textbadge;
      TextView textbadge = ViewBindings.findChildViewById(rootView, id);
      if (textbadge == null) {
        break missingId;
      }

      return new BadgetypeBinding((RelativeLayout) rootView, bdnew, imgbadge, mainbadge, prbadge,
          relbadge, rlbadge, textbadge);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // missing textbadge child produces a message naming the textbadge id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
