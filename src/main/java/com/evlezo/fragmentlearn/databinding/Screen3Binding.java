/*
 * Holds typed references to the views of the screen3 layout. The four child fields, their types
 * and the lookup order are the same as in Screen1Binding and Screen2Binding, so the three classes
 * differ only in which layout inflate builds. Callers either inflate, which creates the tree and
 * binds it, or bind an existing root, and bind throws if any of the four IDs is absent.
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

public final class Screen3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four public fields are final and set only by the constructor, which only bind calls, after
   * every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout btttttaa;

  @NonNull
  public final RelativeLayout lk;

  @NonNull
  public final TextView skipob;

  @NonNull
  public final TextView tithelp;

  private Screen3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btttttaa,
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
    // Returns the root passed to bind, which is also the view bind searched for the four children.
    return rootView;
  }

  @NonNull
  public static Screen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Screen3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Screen3Binding bind(@NonNull View rootView) {
    int id;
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

      return new Screen3Binding((RelativeLayout) rootView, btttttaa, lk, skipob, tithelp);
    }
    // id still holds the ID of the failed lookup. For example, if btttttaa was found but lk was
    // not, the message names lk's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
