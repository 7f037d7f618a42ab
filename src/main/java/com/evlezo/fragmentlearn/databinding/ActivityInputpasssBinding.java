/*
 * Holds typed references to the views of an activity_inputpasss layout: back, clear, cnnn, titttt,
 * passin, the containers hgt, lppp and nums, and ten TextViews named zero through nine. The
 * inflate overloads create the tree and pass the root to bind. bind resolves eighteen of the
 * nineteen references by id and takes tq from the root itself. It then hands all of them to the
 * private constructor. The first absent id stops bind with a NullPointerException, so a returned
 * binding never holds a null view.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityInputpasssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView cnnn;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final RelativeLayout hgt;

  @NonNull
  public final RelativeLayout lppp;

  @NonNull
  public final TextView nine;

  @NonNull
  public final LinearLayout nums;

  @NonNull
  public final TextView one;

  @NonNull
  public final EditText passin;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView titttt;

  /**
   * Refers to the same object as rootView and getRoot, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout tq;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Private so that bind is the only way to build an instance. It stores the arguments
   * positionally without checks and relies on bind's null tests, so swapping two TextView
   * arguments would compile and silently cross the references.
   */
  private ActivityInputpasssBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView clear, @NonNull TextView cnnn, @NonNull TextView eight,
      @NonNull TextView five, @NonNull TextView four, @NonNull RelativeLayout hgt,
      @NonNull RelativeLayout lppp, @NonNull TextView nine, @NonNull LinearLayout nums,
      @NonNull TextView one, @NonNull EditText passin, @NonNull TextView seven,
      @NonNull TextView six, @NonNull TextView three, @NonNull TextView titttt,
      @NonNull RelativeLayout tq, @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.cnnn = cnnn;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.hgt = hgt;
    this.lppp = lppp;
    this.nine = nine;
    this.nums = nums;
    this.one = one;
    this.passin = passin;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.titttt = titttt;
    this.tq = tq;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that tq holds.
    return rootView;
  }

  @NonNull
  public static ActivityInputpasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputpasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params here; whether it actually gains the view is
    // decided by the check below.
    View root = inflater.inflate(R.layout.activity_inputpasss, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException, before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputpasssBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields are declared, so when several views are missing
    // only the first in that order, starting with back, is named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cnnn;
      TextView cnnn = ViewBindings.findChildViewById(rootView, id);
      if (cnnn == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.hgt;
      RelativeLayout hgt = ViewBindings.findChildViewById(rootView, id);
      if (hgt == null) {
        break missingId;
      }

      id = R.id.lppp;
      RelativeLayout lppp = ViewBindings.findChildViewById(rootView, id);
      if (lppp == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.nums;
      LinearLayout nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.passin;
      EditText passin = ViewBindings.findChildViewById(rootView, id);
      if (passin == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.titttt;
      TextView titttt = ViewBindings.findChildViewById(rootView, id);
      if (titttt == null) {
        break missingId;
      }

      // No id is looked up for tq, and id stays at R.id.titttt here. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, before two and zero are checked.
      RelativeLayout tq = (RelativeLayout) rootView;

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the cast for tq above already succeeded.
      return new ActivityInputpasssBinding((RelativeLayout) rootView, back, clear, cnnn, eight, five,
          four, hgt, lppp, nine, nums, one, passin, seven, six, three, titttt, tq, two, zero);
    }
    // Reached only through a break; for a layout lacking zero, id is R.id.zero and the message
    // ends with "com.evlezo.fragmentlearn:id/zero".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
