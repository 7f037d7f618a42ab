/*
 * Binds the helptemplate layout, rooted in a RelativeLayout, to six typed child fields: a plain
 * View, two TextViews, an ImageView, a nested RelativeLayout and a CardView. Inflation goes
 * through bind, which looks up each child by id in order. bind throws a NullPointerException
 * naming the first child that is absent, so a returned binding has every field non-null.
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

public final class HelptemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btaaa is typed as a plain View, so any widget under that id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View btaaa;

  @NonNull
  public final TextView deshelp;

  @NonNull
  public final ImageView imhl;

  @NonNull
  public final RelativeLayout lk;

  @NonNull
  public final CardView spot;

  @NonNull
  public final TextView tithelp;

  private HelptemplateBinding(@NonNull RelativeLayout rootView, @NonNull View btaaa,
      @NonNull TextView deshelp, @NonNull ImageView imhl, @NonNull RelativeLayout lk,
      @NonNull CardView spot, @NonNull TextView tithelp) {
    this.rootView = rootView;
    this.btaaa = btaaa;
    this.deshelp = deshelp;
    this.imhl = imhl;
    this.lk = lk;
    this.spot = spot;
    this.tithelp = tithelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelptemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelptemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that root stays the RelativeLayout that bind
    // expects; passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.helptemplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelptemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null stops the rest, so only one missing
      // id is reported even when several are absent.
      id = R.id.btaaa;
      View btaaa = ViewBindings.findChildViewById(rootView, id);
      if (btaaa == null) {
        break missingId;
      }

      id = R.id.deshelp;
      TextView deshelp = ViewBindings.findChildViewById(rootView, id);
      if (deshelp == null) {
        break missingId;
      }

      id = R.id.imhl;
      ImageView imhl = ViewBindings.findChildViewById(rootView, id);
      if (imhl == null) {
        break missingId;
      }

      id = R.id.lk;
      RelativeLayout lk = ViewBindings.findChildViewById(rootView, id);
      if (lk == null) {
        break missingId;
      }

      id = R.id.spot;
      CardView spot = ViewBindings.findChildViewById(rootView, id);
      if (spot == null) {
        break missingId;
      }

      id = R.id.tithelp;
      TextView tithelp = ViewBindings.findChildViewById(rootView, id);
      if (tithelp == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new HelptemplateBinding((RelativeLayout) rootView, btaaa, deshelp, imhl, lk, spot,
          tithelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
