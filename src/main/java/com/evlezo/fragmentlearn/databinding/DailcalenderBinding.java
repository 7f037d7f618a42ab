/*
 * Holds typed references to the four required children of the dailcalender layout: a DatePicker
 * and three TextViews, under a RelativeLayout root. Both inflate overloads build the tree and pass
 * it to bind. bind looks each child up by id and builds the binding only when all four exist;
 * otherwise it throws, naming the first id not found.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class DailcalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cdate;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TextView okdate;

  @NonNull
  public final TextView todayyclick;

  private DailcalenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cdate,
      @NonNull DatePicker datepicker, @NonNull TextView okdate, @NonNull TextView todayyclick) {
    // Fields are final and set once here, so an instance keeps referring to the same views for its
    // whole life.
    this.rootView = rootView;
    this.cdate = cdate;
    this.datepicker = datepicker;
    this.okdate = okdate;
    this.todayyclick = todayyclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailcalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailcalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it directly;
    // the inflater itself never attaches.
    View root = inflater.inflate(R.layout.dailcalender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailcalenderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    // Lookups run in the order cdate, datepicker, okdate, todayyclick; the first null result jumps
    // past the return to the throw.
    missingId: {
      id = R.id.cdate;
      TextView cdate = ViewBindings.findChildViewById(rootView, id);
      if (cdate == null) {
        break missingId;
      }

      id = R.id.datepicker;
      // The found view is assigned as a DatePicker, so a view of another class under this id
      // throws ClassCastException instead of a NullPointerException.
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.okdate;
      TextView okdate = ViewBindings.findChildViewById(rootView, id);
      if (okdate == null) {
        break missingId;
      }

      id = R.id.todayyclick;
      TextView todayyclick = ViewBindings.findChildViewById(rootView, id);
      if (todayyclick == null) {
        break missingId;
      }

      // Casting the root means bind also fails when handed a view that is not a RelativeLayout.
      return new DailcalenderBinding((RelativeLayout) rootView, cdate, datepicker, okdate,
          todayyclick);
    }
    // Converts the id to its resource name, so the exception text shows e.g. "…:id/okdate" for a
    // missing okdate view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
