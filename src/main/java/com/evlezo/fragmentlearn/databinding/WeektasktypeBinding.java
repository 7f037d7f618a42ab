/*
 * Binds the weektasktype layout to typed fields. bind looks up four required descendants by id in
 * order, uses the root itself as mainweek, and throws a NullPointerException naming the first
 * missing id. The inflate overloads create the layout and feed its root to bind.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class WeektasktypeBinding implements ViewBinding {
  /**
   * Same object as mainweek; both are the root RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickweek;

  @NonNull
  public final RelativeLayout editrecc;

  @NonNull
  public final ImageView imed;

  @NonNull
  public final RelativeLayout mainweek;

  @NonNull
  public final RecyclerView rectaksweek;

  private WeektasktypeBinding(@NonNull RelativeLayout rootView, @NonNull View clickweek,
      @NonNull RelativeLayout editrecc, @NonNull ImageView imed, @NonNull RelativeLayout mainweek,
      @NonNull RecyclerView rectaksweek) {
    this.rootView = rootView;
    this.clickweek = clickweek;
    this.editrecc = editrecc;
    this.imed = imed;
    this.mainweek = mainweek;
    this.rectaksweek = rectaksweek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeektasktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeektasktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind needs. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.weektasktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeektasktypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickweek;
      View clickweek = ViewBindings.findChildViewById(rootView, id);
      if (clickweek == null) {
        break missingId;
      }

      id = R.id.editrecc;
      RelativeLayout editrecc = ViewBindings.findChildViewById(rootView, id);
      if (editrecc == null) {
        break missingId;
      }

      id = R.id.imed;
      ImageView imed = ViewBindings.findChildViewById(rootView, id);
      if (imed == null) {
        break missingId;
      }

      // mainweek is the root, so it is cast instead of searched for among the children. A root
      // that is not a RelativeLayout throws ClassCastException here, before rectaksweek is
      // checked.
      RelativeLayout mainweek = (RelativeLayout) rootView;

      id = R.id.rectaksweek;
      // A view with id rectaksweek that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView rectaksweek = ViewBindings.findChildViewById(rootView, id);
      if (rectaksweek == null) {
        break missingId;
      }

      return new WeektasktypeBinding((RelativeLayout) rootView, clickweek, editrecc, imed, mainweek,
          rectaksweek);
    }
    // For example, a layout lacking imed passes the clickweek and editrecc lookups and reports a
    // name ending in id/imed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
