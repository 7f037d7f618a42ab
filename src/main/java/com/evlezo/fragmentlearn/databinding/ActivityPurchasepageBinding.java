/*
 * Holds direct references to the thirteen child views of the activity_purchasepage layout, plus
 * its RelativeLayout root. inflate builds the view tree and passes its root to bind. bind finds
 * every child by id in a fixed order and either constructs the holder or throws. Each field is
 * final and assigned once, so a returned instance never has a null field.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityPurchasepageBinding implements ViewBinding {
  /**
   * Backs getRoot. It is kept separate from the public fields, which cover only children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bn;

  @NonNull
  public final Button buy;

  @NonNull
  public final CardView eri;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView p3;

  @NonNull
  public final TextView p31;

  @NonNull
  public final TextView p4;

  @NonNull
  public final ImageView pinimage;

  @NonNull
  public final LinearLayout porc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Called only from bind, once all thirteen lookups have succeeded.
   */
  private ActivityPurchasepageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bn,
      @NonNull Button buy, @NonNull CardView eri, @NonNull TextView p1, @NonNull TextView p2,
      @NonNull TextView p3, @NonNull TextView p31, @NonNull TextView p4,
      @NonNull ImageView pinimage, @NonNull LinearLayout porc, @NonNull TextView price,
      @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.bn = bn;
    this.buy = buy;
    this.eri = eri;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p31 = p31;
    this.p4 = p4;
    this.pinimage = pinimage;
    this.porc = porc;
    this.price = price;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityPurchasepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to parent only when attachToParent is true,
    // so bind receives the layout root rather than the parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_purchasepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error. Lookups stop at the first missing id, so with both price and
   * t1 absent, the message names only price.
   */
  @NonNull
  public static ActivityPurchasepageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bn;
      ImageView bn = ViewBindings.findChildViewById(rootView, id);
      if (bn == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.eri;
      CardView eri = ViewBindings.findChildViewById(rootView, id);
      if (eri == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p31;
      TextView p31 = ViewBindings.findChildViewById(rootView, id);
      if (p31 == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.pinimage;
      ImageView pinimage = ViewBindings.findChildViewById(rootView, id);
      if (pinimage == null) {
        break missingId;
      }

      id = R.id.porc;
      LinearLayout porc = ViewBindings.findChildViewById(rootView, id);
      if (porc == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPurchasepageBinding((RelativeLayout) rootView, bn, buy, eri, p1, p2, p3,
          p31, p4, pinimage, porc, price, t1, t2);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
