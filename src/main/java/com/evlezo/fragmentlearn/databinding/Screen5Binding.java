/*
 * Wraps the screen5 layout with typed references to its RelativeLayout root and the children
 * btttttaa, lk, skipob and tithelp. The one-argument inflate delegates to the three-argument one,
 * which builds the tree and hands the root to bind. bind resolves every child by ID before calling
 * the private constructor, so a returned binding has no null fields and a layout lacking any of
 * them fails at once.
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

public final class Screen5Binding implements ViewBinding {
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

  private Screen5Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btttttaa,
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
  public static Screen5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Screen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root instead of the parent, which bind
    // needs; attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.screen5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Screen5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first absent one breaks out with id naming it; if only
    // tithelp is missing, id ends as R.id.tithelp after three successful lookups.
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

      return new Screen5Binding((RelativeLayout) rootView, btttttaa, lk, skipob, tithelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
