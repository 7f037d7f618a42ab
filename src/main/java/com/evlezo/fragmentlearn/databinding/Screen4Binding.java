/*
 * Wraps the screen4 layout and keeps typed references to its RelativeLayout root and to four child
 * views: btttttaa, lk, skipob and tithelp. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and builds the instance only when all four are
 * found. Otherwise it throws, so a returned binding never holds a null field.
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

public final class Screen4Binding implements ViewBinding {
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

  private Screen4Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btttttaa,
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
  public static Screen4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Screen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, while the parent still shapes its layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Screen4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: with
    // btttttaa present and lk absent, id is R.id.lk and skipob and tithelp go unchecked.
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

      return new Screen4Binding((RelativeLayout) rootView, btttttaa, lk, skipob, tithelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
