/*
 * Binds the mainimagetype layout: inflate builds the tree from R.layout.mainimagetype and hands
 * the root to bind. bind finds imagemain and then plustext by ID, then wraps them with the
 * RelativeLayout root. If either lookup fails, it throws with that view's resource name.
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

public final class MainimagetypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagemain;

  @NonNull
  public final TextView plustext;

  /**
   * Only reached from bind, after both lookups succeed.
   */
  private MainimagetypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagemain,
      @NonNull TextView plustext) {
    this.rootView = rootView;
    this.imagemain = imagemain;
    this.plustext = plustext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainimagetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainimagetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mainimagetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainimagetypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the failing ID. If imagemain is missing, plustext is
    // never searched.
    missingId: {
      id = R.id.imagemain;
      ImageView imagemain = ViewBindings.findChildViewById(rootView, id);
      if (imagemain == null) {
        break missingId;
      }

      id = R.id.plustext;
      TextView plustext = ViewBindings.findChildViewById(rootView, id);
      if (plustext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with a ClassCastException.
      return new MainimagetypeBinding((RelativeLayout) rootView, imagemain, plustext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
