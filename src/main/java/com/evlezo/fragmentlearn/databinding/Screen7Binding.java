/*
 * Wraps the screen7 layout, giving typed access to its RelativeLayout root and the children
 * btttttaa, lk, skipob and tithelp. inflate builds the tree and passes its root to bind. bind
 * checks each child by ID in turn and either returns a fully populated binding or throws on the
 * first missing one.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class Screen7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btttttaa;

  @NonNull
  public final RelativeLayout lk;

  @NonNull
  public final TextView skipob;

  @NonNull
  public final TextView tithelp;

  private Screen7Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btttttaa,
      @NonNull RelativeLayout lk, @NonNull TextView skipob, @NonNull TextView tithelp) {
    this.rootView = rootView;
    this.btttttaa = btttttaa;
    this.lk = lk;
    this.skipob = skipob;
    this.tithelp = tithelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Screen7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Screen7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not the parent;
    // adding it afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Screen7Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the message
    // names exactly the first missing child, for example R.id.lk when only btttttaa is found.
    missingId: {
      id = R.id.btttttaa;
      RelativeLayout btttttaa = ViewBindings.findChildViewById(rootView, id);
      if (btttttaa == null) {
        break missingId;
      }

      id = R.id.lk;
      RelativeLayout lk = ViewBindings.findChildViewById(rootView, id);
      if (lk == null) {
        break missingId;
      }

      id = R.id.skipob;
      TextView skipob = ViewBindings.findChildViewById(rootView, id);
      if (skipob == null) {
        break missingId;
      }

      id = R.id.tithelp;
      TextView tithelp = ViewBindings.findChildViewById(rootView, id);
      if (tithelp == null) {
        break missingId;
      }

      return new Screen7Binding((RelativeLayout) rootView, btttttaa, lk, skipob, tithelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
