/*
 * Wraps the expanded tasks page, a RelativeLayout root with a RecyclerView, a ProgressBar, text
 * views, a card and two RelativeLayouts. Both inflate overloads end in bind, which finds each of
 * the ten children by id. It returns the binding only when all exist and otherwise throws, naming
 * the first absent one.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityTasksExpandedPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bigrec;

  @NonNull
  public final ImageView bn;

  /**
   * Looked up as a plain View, so a child of any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View btoday;

  @NonNull
  public final CardView er;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView gmtxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView le;

  @NonNull
  public final ProgressBar prbig;

  @NonNull
  public final TextView temptext;

  private ActivityTasksExpandedPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bigrec, @NonNull ImageView bn, @NonNull View btoday,
      @NonNull CardView er, @NonNull RelativeLayout footer, @NonNull TextView gmtxt,
      @NonNull RelativeLayout header, @NonNull TextView le, @NonNull ProgressBar prbig,
      @NonNull TextView temptext) {
    this.rootView = rootView;
    this.bigrec = bigrec;
    this.bn = bn;
    this.btoday = btoday;
    this.er = er;
    this.footer = footer;
    this.gmtxt = gmtxt;
    this.header = header;
    this.le = le;
    this.prbig = prbig;
    this.temptext = temptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksExpandedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksExpandedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasks_expanded_page, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksExpandedPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is written before every search so the exception after the block names the exact child not
    // found. A failed lookup skips all later ones: for example, a missing header stops at
    // R.id.header, and le, prbig and temptext are never searched.
    missingId: {
      id = R.id.bigrec;
      RecyclerView bigrec = ViewBindings.findChildViewById(rootView, id);
      if (bigrec == null) {
        break missingId;
      }

      id = R.id.bn;
      ImageView bn = ViewBindings.findChildViewById(rootView, id);
      if (bn == null) {
        break missingId;
      }

      id = R.id.btoday;
      View btoday = ViewBindings.findChildViewById(rootView, id);
      if (btoday == null) {
        break missingId;
      }

      id = R.id.er;
      CardView er = ViewBindings.findChildViewById(rootView, id);
      if (er == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gmtxt;
      TextView gmtxt = ViewBindings.findChildViewById(rootView, id);
      if (gmtxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.le;
      TextView le = ViewBindings.findChildViewById(rootView, id);
      if (le == null) {
        break missingId;
      }

      id = R.id.prbig;
      ProgressBar prbig = ViewBindings.findChildViewById(rootView, id);
      if (prbig == null) {
        break missingId;
      }

      id = R.id.temptext;
      TextView temptext = ViewBindings.findChildViewById(rootView, id);
      if (temptext == null) {
        break missingId;
      }

      // Argument order follows the constructor; several TextView and RelativeLayout arguments
      // share types, so a swap would compile unnoticed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityTasksExpandedPageBinding((RelativeLayout) rootView, bigrec, bn, btoday, er,
          footer, gmtxt, header, le, prbig, temptext);
    }
    // Converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
