/*
 * Wraps an inflated calendar-cell layout so that its root RelativeLayout and three child views can
 * be reached as typed fields. Both inflate overloads end in bind, which looks up each child by ID.
 * It builds the object only when every lookup succeeds; otherwise it throws an exception naming
 * the first missing ID. Each instance is an immutable holder of view references, and nothing is
 * shared between instances.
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

public final class CalendercellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView celldaytext;

  @NonNull
  public final TextView countscal;

  @NonNull
  public final RelativeLayout relcalender;

  private CalendercellBinding(@NonNull RelativeLayout rootView, @NonNull TextView celldaytext,
      @NonNull TextView countscal, @NonNull RelativeLayout relcalender) {
    this.rootView = rootView;
    this.celldaytext = celldaytext;
    this.countscal = countscal;
    this.relcalender = relcalender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attach set to false, the view is built without a parent's layout params
   * and is left detached for the caller to place.
   */
  @NonNull
  public static CalendercellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendercellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root; the
    // parent only supplies layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendercell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendercellBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.celldaytext;
      TextView celldaytext = ViewBindings.findChildViewById(rootView, id);
      if (celldaytext == null) {
        break missingId;
      }

      id = R.id.countscal;
      TextView countscal = ViewBindings.findChildViewById(rootView, id);
      if (countscal == null) {
        break missingId;
      }

      id = R.id.relcalender;
      RelativeLayout relcalender = ViewBindings.findChildViewById(rootView, id);
      if (relcalender == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CalendercellBinding((RelativeLayout) rootView, celldaytext, countscal, relcalender);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if countscal is absent, id is R.id.countscal, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
