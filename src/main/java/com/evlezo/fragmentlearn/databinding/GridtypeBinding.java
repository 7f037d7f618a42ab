/*
 * Binds the gridtype layout, which has a RelativeLayout root. inflate builds the tree from
 * R.layout.gridtype, and bind resolves its three child views by id. bind returns a binding only
 * when all three are present; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class GridtypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstlay;

  @NonNull
  public final ImageView imggrid;

  @NonNull
  public final TextView txig;

  private GridtypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout firstlay,
      @NonNull ImageView imggrid, @NonNull TextView txig) {
    this.rootView = rootView;
    this.firstlay = firstlay;
    this.imggrid = imggrid;
    this.txig = txig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then adds it to parent
    // by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gridtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridtypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still holding the failing id. For
    // example, if imggrid is missing, id is R.id.imggrid and txig is never searched.
    missingId: {
      id = R.id.firstlay;
      RelativeLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.imggrid;
      ImageView imggrid = ViewBindings.findChildViewById(rootView, id);
      if (imggrid == null) {
        break missingId;
      }

      id = R.id.txig;
      TextView txig = ViewBindings.findChildViewById(rootView, id);
      if (txig == null) {
        break missingId;
      }

      return new GridtypeBinding((RelativeLayout) rootView, firstlay, imggrid, txig);
    }
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
