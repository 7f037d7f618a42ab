/*
 * Holds typed references to the views of the ringtype layout: a TextView, an ImageView and the
 * root RelativeLayout. inflate builds the layout and passes its root to bind, which finds the two
 * child views by ID and throws if either is missing. The root is stored twice, once as rootView
 * and once as selring.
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

public final class RingtypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ringname;

  @NonNull
  public final ImageView selectedring;

  /**
   * selring and rootView refer to the same object, so a change made through either one affects the
   * root view.
   */
  @NonNull
  public final RelativeLayout selring;

  private RingtypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ringname,
      @NonNull ImageView selectedring, @NonNull RelativeLayout selring) {
    this.rootView = rootView;
    this.ringname = ringname;
    this.selectedring = selectedring;
    this.selring = selring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ringtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ringname;
      TextView ringname = ViewBindings.findChildViewById(rootView, id);
      if (ringname == null) {
        break missingId;
      }

      id = R.id.selectedring;
      ImageView selectedring = ViewBindings.findChildViewById(rootView, id);
      if (selectedring == null) {
        break missingId;
      }

      // selring needs no lookup because it is the root itself. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException before the constructor runs.
      RelativeLayout selring = (RelativeLayout) rootView;

      return new RingtypeBinding((RelativeLayout) rootView, ringname, selectedring, selring);
    }
    // Reached only when ringname or selectedring is missing. id holds the ID checked last, so
    // ringname is reported if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
