/*
 * Gives typed access to the two TextViews of the dateandcountadapter layout and to its
 * RelativeLayout root. inflate builds the tree and passes it to bind, which looks up countinpr and
 * then dateinpr by id and throws, naming the id, if either is absent. The third field, rpq, is the
 * root itself, reused rather than looked up.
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

public final class DateandcountadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countinpr;

  @NonNull
  public final TextView dateinpr;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rpq;

  private DateandcountadapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView countinpr,
      @NonNull TextView dateinpr, @NonNull RelativeLayout rpq) {
    this.rootView = rootView;
    this.countinpr = countinpr;
    this.dateinpr = dateinpr;
    this.rpq = rpq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is also rpq.
    return rootView;
  }

  @NonNull
  public static DateandcountadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateandcountadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the parent is added to by hand
    // and must be non-null.
    View root = inflater.inflate(R.layout.dateandcountadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateandcountadapterBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the thrown message identifies the missing view.
    int id;
    // A failed lookup breaks out to the throw below, so the constructor only ever receives found
    // views.
    missingId: {
      id = R.id.countinpr;
      TextView countinpr = ViewBindings.findChildViewById(rootView, id);
      if (countinpr == null) {
        break missingId;
      }

      id = R.id.dateinpr;
      TextView dateinpr = ViewBindings.findChildViewById(rootView, id);
      if (dateinpr == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so this step can only fail with
      // ClassCastException, never with a missing-view exception.
      RelativeLayout rpq = (RelativeLayout) rootView;

      return new DateandcountadapterBinding((RelativeLayout) rootView, countinpr, dateinpr, rpq);
    }
    // Turns the id into its resource name, e.g. "…:id/dateinpr" when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
