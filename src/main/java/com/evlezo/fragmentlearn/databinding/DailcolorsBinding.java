/*
 * Gives typed access to the views of the dailcolors layout: a header RelativeLayout, a close
 * ImageView, a title TextView and a RecyclerView under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which looks up four children by id and throws if any is absent. The
 * fifth reference, popback, is taken from the root itself, so it needs no lookup and can never be
 * reported missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class DailcolorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDail;

  @NonNull
  public final RelativeLayout headerDail;

  /**
   * The same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final RelativeLayout popback;

  @NonNull
  public final RecyclerView reccolors;

  @NonNull
  public final TextView titleDail;

  private DailcolorsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDail,
      @NonNull RelativeLayout headerDail, @NonNull RelativeLayout popback,
      @NonNull RecyclerView reccolors, @NonNull TextView titleDail) {
    this.rootView = rootView;
    this.closeDail = closeDail;
    this.headerDail = headerDail;
    this.popback = popback;
    this.reccolors = reccolors;
    this.titleDail = titleDail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, identical to popback.
    return rootView;
  }

  @NonNull
  public static DailcolorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailcolorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout param creation; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailcolors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailcolorsBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so the exception can name the view that was absent.
    int id;
    // Any failed lookup leaves this block early and falls through to the throw; only complete
    // success returns.
    missingId: {
      id = R.id.close_dail;
      ImageView closeDail = ViewBindings.findChildViewById(rootView, id);
      if (closeDail == null) {
        break missingId;
      }

      id = R.id.header_dail;
      RelativeLayout headerDail = ViewBindings.findChildViewById(rootView, id);
      if (headerDail == null) {
        break missingId;
      }

      // No lookup here: the root view is cast and reused, so this step cannot break out, but it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout popback = (RelativeLayout) rootView;

      id = R.id.reccolors;
      RecyclerView reccolors = ViewBindings.findChildViewById(rootView, id);
      if (reccolors == null) {
        break missingId;
      }

      // Checked last; if close_dail, header_dail and reccolors all exist but this one does not,
      // the exception names title_dail.
      id = R.id.title_dail;
      TextView titleDail = ViewBindings.findChildViewById(rootView, id);
      if (titleDail == null) {
        break missingId;
      }

      return new DailcolorsBinding((RelativeLayout) rootView, closeDail, headerDail, popback,
          reccolors, titleDail);
    }
    // Resolves the numeric id to its resource name for the exception text, e.g. "…:id/reccolors".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
