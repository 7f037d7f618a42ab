/*
 * Binds the prlisttype layout, a RelativeLayout root with a card, several text views, an image, a
 * linear layout and a progress bar inside. inflate builds the tree unattached, adds it to the
 * parent only when asked, and hands the root to bind. bind looks each child up by id in a fixed
 * order and stops at the first one absent, throwing NullPointerException with that id's resource
 * name. When every lookup succeeds, the views go to the private constructor, which stores them in
 * the public final fields.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class PrlisttypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdp;

  @NonNull
  public final TextView minusone;

  @NonNull
  public final ImageView moreopspr;

  @NonNull
  public final LinearLayout opspr;

  @NonNull
  public final TextView perprog;

  @NonNull
  public final TextView plusone;

  @NonNull
  public final ProgressBar prnotf;

  @NonNull
  public final TextView prtitle;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout relprmain;

  @NonNull
  public final TextView slash;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private PrlisttypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdp,
      @NonNull TextView minusone, @NonNull ImageView moreopspr, @NonNull LinearLayout opspr,
      @NonNull TextView perprog, @NonNull TextView plusone, @NonNull ProgressBar prnotf,
      @NonNull TextView prtitle, @NonNull RelativeLayout relprmain, @NonNull TextView slash) {
    this.rootView = rootView;
    this.cdp = cdp;
    this.minusone = minusone;
    this.moreopspr = moreopspr;
    this.opspr = opspr;
    this.perprog = perprog;
    this.plusone = plusone;
    this.prnotf = prnotf;
    this.prtitle = prtitle;
    this.relprmain = relprmain;
    this.slash = slash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrlisttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrlisttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the layout root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.prlisttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrlisttypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view; if both
    // plusone and slash were absent, only plusone would be reported.
    missingId: {
      id = R.id.cdp;
      CardView cdp = ViewBindings.findChildViewById(rootView, id);
      if (cdp == null) {
        break missingId;
      }

      id = R.id.minusone;
      TextView minusone = ViewBindings.findChildViewById(rootView, id);
      if (minusone == null) {
        break missingId;
      }

      id = R.id.moreopspr;
      ImageView moreopspr = ViewBindings.findChildViewById(rootView, id);
      if (moreopspr == null) {
        break missingId;
      }

      id = R.id.opspr;
      LinearLayout opspr = ViewBindings.findChildViewById(rootView, id);
      if (opspr == null) {
        break missingId;
      }

      id = R.id.perprog;
      TextView perprog = ViewBindings.findChildViewById(rootView, id);
      if (perprog == null) {
        break missingId;
      }

      id = R.id.plusone;
      TextView plusone = ViewBindings.findChildViewById(rootView, id);
      if (plusone == null) {
        break missingId;
      }

      id = R.id.prnotf;
      ProgressBar prnotf = ViewBindings.findChildViewById(rootView, id);
      if (prnotf == null) {
        break missingId;
      }

      id = R.id.prtitle;
      TextView prtitle = ViewBindings.findChildViewById(rootView, id);
      if (prtitle == null) {
        break missingId;
      }

      // The root itself carries this view, so it is cast instead of searched for and cannot be
      // reported missing.
      RelativeLayout relprmain = (RelativeLayout) rootView;

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      // The root is passed twice, as the RelativeLayout behind getRoot and as relprmain.
      return new PrlisttypeBinding((RelativeLayout) rootView, cdp, minusone, moreopspr, opspr,
          perprog, plusone, prnotf, prtitle, relprmain, slash);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
