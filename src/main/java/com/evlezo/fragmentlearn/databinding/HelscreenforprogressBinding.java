/*
 * Binds the helscreenforprogress layout, rooted in a RelativeLayout, to four children: a
 * LinearLayout, a RecyclerView and two plain Views. The inflate overloads create the tree and
 * delegate to bind. bind resolves the children in order and either constructs the binding with all
 * of them or throws a NullPointerException naming the first missing id.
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

public final class HelscreenforprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bttt;

  @NonNull
  public final View oneob;

  /**
   * Exposed as a RecyclerView so callers can set its adapter and layout manager directly; bind
   * does not configure it.
   */
  @NonNull
  public final RecyclerView rechelpprogress;

  @NonNull
  public final View twoob;

  private HelscreenforprogressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bttt,
      @NonNull View oneob, @NonNull RecyclerView rechelpprogress, @NonNull View twoob) {
    this.rootView = rootView;
    this.bttt = bttt;
    this.oneob = oneob;
    this.rechelpprogress = rechelpprogress;
    this.twoob = twoob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelscreenforprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelscreenforprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helscreenforprogress, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelscreenforprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that the error path can name whichever child was not
      // found.
      id = R.id.bttt;
      LinearLayout bttt = ViewBindings.findChildViewById(rootView, id);
      if (bttt == null) {
        break missingId;
      }

      id = R.id.oneob;
      View oneob = ViewBindings.findChildViewById(rootView, id);
      if (oneob == null) {
        break missingId;
      }

      id = R.id.rechelpprogress;
      RecyclerView rechelpprogress = ViewBindings.findChildViewById(rootView, id);
      if (rechelpprogress == null) {
        break missingId;
      }

      id = R.id.twoob;
      View twoob = ViewBindings.findChildViewById(rootView, id);
      if (twoob == null) {
        break missingId;
      }

      return new HelscreenforprogressBinding((RelativeLayout) rootView, bttt, oneob, rechelpprogress,
          twoob);
    }
    // getResourceName resolves the failing id against the root's resources to build a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
