/*
 * View binding for the calender layout. inflate inflates the layout without attaching, adds it to
 * the parent only when asked, then calls bind. bind looks up eleven child views by id in a fixed
 * order and either builds the binding or throws, naming the first view that is missing. Every
 * field is final and set once in the private constructor, so a built binding never holds a null
 * view.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Binding for the calender layout: the month card with its seven weekday headers, the month title,
 * the previous and next arrows and the day grid.
 */
public final class CalenderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView a1;

  @NonNull
  public final TextView a2;

  @NonNull
  public final TextView a3;

  @NonNull
  public final TextView a4;

  @NonNull
  public final TextView a5;

  @NonNull
  public final TextView a6;

  @NonNull
  public final TextView a7;

  @NonNull
  public final TextView monthyeartv;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final RecyclerView recval;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private CalenderBinding(@NonNull CardView rootView, @NonNull TextView a1, @NonNull TextView a2,
      @NonNull TextView a3, @NonNull TextView a4, @NonNull TextView a5, @NonNull TextView a6,
      @NonNull TextView a7, @NonNull TextView monthyeartv, @NonNull ImageView next,
      @NonNull ImageView prev, @NonNull RecyclerView recval) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.a6 = a6;
    this.a7 = a7;
    this.monthyeartv = monthyeartv;
    this.next = next;
    this.prev = prev;
    this.recval = recval;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break leaves the block id names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.a1;
      // findChildViewById searches the descendants of rootView. The result is not type-checked
      // there, so a view of another class under this id throws ClassCastException at this
      // assignment.
      TextView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView a5 = ViewBindings.findChildViewById(rootView, id);
      if (a5 == null) {
        break missingId;
      }

      id = R.id.a6;
      TextView a6 = ViewBindings.findChildViewById(rootView, id);
      if (a6 == null) {
        break missingId;
      }

      id = R.id.a7;
      TextView a7 = ViewBindings.findChildViewById(rootView, id);
      if (a7 == null) {
        break missingId;
      }

      id = R.id.monthyeartv;
      TextView monthyeartv = ViewBindings.findChildViewById(rootView, id);
      if (monthyeartv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // Lookups run in this order, so if both next and recval are missing the message names next.
      id = R.id.recval;
      RecyclerView recval = ViewBindings.findChildViewById(rootView, id);
      if (recval == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a different root type throws
      // ClassCastException.
      return new CalenderBinding((CardView) rootView, a1, a2, a3, a4, a5, a6, a7, monthyeartv, next,
          prev, recval);
    }
    // getResourceName gives the full name of the missing id, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
