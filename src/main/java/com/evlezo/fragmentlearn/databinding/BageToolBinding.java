/*
 * Holds typed references to every named child of the bage_tool layout: ten image views, check
 * boxes, two auto-complete fields, cards and plain views. Both inflate overloads inflate
 * R.layout.bage_tool detached, attach it only on request, and hand the root to bind. bind looks
 * each id up in a fixed order, stops at the first one not found, and throws with that id's
 * resource name. If all are found, it calls the private constructor, so a built instance never
 * holds a null view. The root must be a RelativeLayout because bind casts it.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class BageToolBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * b1 to b10 are declared in sorted order, so b10 comes right after b1. Constructor and bind keep
   * that order.
   */
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b10;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final ImageView b8;

  @NonNull
  public final ImageView b9;

  /**
   * Typed as plain View, so any view class with this id fits without a cast error.
   */
  @NonNull
  public final View bccc;

  @NonNull
  public final View bccc2;

  /**
   * findChildViewById is generic, so the declared type becomes a cast at the call. A child with
   * this id that is not a CardView throws ClassCastException in bind.
   */
  @NonNull
  public final CardView bo1;

  @NonNull
  public final CardView bo2;

  /**
   * The five check boxes share no state here; each field is set on its own.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CheckBox check12;

  @NonNull
  public final CheckBox check13;

  @NonNull
  public final CheckBox check14;

  @NonNull
  public final CheckBox check21;

  /**
   * checkedit and checkedit21 are AutoCompleteTextView, so a layout change to a plain EditText
   * would break bind with a cast error.
   */
  @NonNull
  public final AutoCompleteTextView checkedit;

  @NonNull
  public final AutoCompleteTextView checkedit21;

  @NonNull
  public final CardView descp5tool;

  @NonNull
  public final TextView doubttext;

  /**
   * indi, mooon1 and mooon2 reuse the same R.id constants as the bage_tool2 binding, so the same
   * ints identify them in both layouts.
   */
  @NonNull
  public final View indi;

  @NonNull
  public final CardView maincardb;

  @NonNull
  public final View mooon1;

  @NonNull
  public final View mooon2;

  /**
   * ryy is a child RelativeLayout found by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout ryy;

  /**
   * Private, so bind is the only way to build an instance. bind checks every argument against null
   * first.
   */
  private BageToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView b1,
      @NonNull ImageView b10, @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView b4,
      @NonNull ImageView b5, @NonNull ImageView b6, @NonNull ImageView b7, @NonNull ImageView b8,
      @NonNull ImageView b9, @NonNull View bccc, @NonNull View bccc2, @NonNull CardView bo1,
      @NonNull CardView bo2, @NonNull CheckBox check, @NonNull CheckBox check12,
      @NonNull CheckBox check13, @NonNull CheckBox check14, @NonNull CheckBox check21,
      @NonNull AutoCompleteTextView checkedit, @NonNull AutoCompleteTextView checkedit21,
      @NonNull CardView descp5tool, @NonNull TextView doubttext, @NonNull View indi,
      @NonNull CardView maincardb, @NonNull View mooon1, @NonNull View mooon2,
      @NonNull RelativeLayout ryy) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b10 = b10;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.bccc = bccc;
    this.bccc2 = bccc2;
    this.bo1 = bo1;
    this.bo2 = bo2;
    this.check = check;
    this.check12 = check12;
    this.check13 = check13;
    this.check14 = check14;
    this.check21 = check21;
    this.checkedit = checkedit;
    this.checkedit21 = checkedit21;
    this.descp5tool = descp5tool;
    this.doubttext = doubttext;
    this.indi = indi;
    this.maincardb = maincardb;
    this.mooon1 = mooon1;
    this.mooon2 = mooon2;
    this.ryy = ryy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BageToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed. When attaching is wanted it is done by addView below, so the returned
    // root is always the layout's own view.
    View root = inflater.inflate(R.layout.bage_tool, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    // Binding happens after any attach, so bind sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static BageToolBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A null result breaks out with id still naming the
    // missing view, and control goes to the throw after the block.
    missingId: {
      // Lookups run in field order, so when several views are missing, the message names the first
      // in this order, such as b1 before b10.
      id = R.id.b1;
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b10;
      ImageView b10 = ViewBindings.findChildViewById(rootView, id);
      if (b10 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      ImageView b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      ImageView b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.bccc;
      View bccc = ViewBindings.findChildViewById(rootView, id);
      if (bccc == null) {
        break missingId;
      }

      id = R.id.bccc2;
      View bccc2 = ViewBindings.findChildViewById(rootView, id);
      if (bccc2 == null) {
        break missingId;
      }

      id = R.id.bo1;
      CardView bo1 = ViewBindings.findChildViewById(rootView, id);
      if (bo1 == null) {
        break missingId;
      }

      id = R.id.bo2;
      CardView bo2 = ViewBindings.findChildViewById(rootView, id);
      if (bo2 == null) {
        break missingId;
      }

      // From here on the same pattern applies to check boxes, text fields and cards; the lookup
      // type changes, not the flow.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check12;
      CheckBox check12 = ViewBindings.findChildViewById(rootView, id);
      if (check12 == null) {
        break missingId;
      }

      id = R.id.check13;
      CheckBox check13 = ViewBindings.findChildViewById(rootView, id);
      if (check13 == null) {
        break missingId;
      }

      id = R.id.check14;
      CheckBox check14 = ViewBindings.findChildViewById(rootView, id);
      if (check14 == null) {
        break missingId;
      }

      id = R.id.check21;
      CheckBox check21 = ViewBindings.findChildViewById(rootView, id);
      if (check21 == null) {
        break missingId;
      }

      id = R.id.checkedit;
      AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      id = R.id.checkedit21;
      AutoCompleteTextView checkedit21 = ViewBindings.findChildViewById(rootView, id);
      if (checkedit21 == null) {
        break missingId;
      }

      id = R.id.descp5tool;
      CardView descp5tool = ViewBindings.findChildViewById(rootView, id);
      if (descp5tool == null) {
        break missingId;
      }

      id = R.id.doubttext;
      TextView doubttext = ViewBindings.findChildViewById(rootView, id);
      if (doubttext == null) {
        break missingId;
      }

      id = R.id.indi;
      View indi = ViewBindings.findChildViewById(rootView, id);
      if (indi == null) {
        break missingId;
      }

      id = R.id.maincardb;
      CardView maincardb = ViewBindings.findChildViewById(rootView, id);
      if (maincardb == null) {
        break missingId;
      }

      id = R.id.mooon1;
      View mooon1 = ViewBindings.findChildViewById(rootView, id);
      if (mooon1 == null) {
        break missingId;
      }

      id = R.id.mooon2;
      View mooon2 = ViewBindings.findChildViewById(rootView, id);
      if (mooon2 == null) {
        break missingId;
      }

      // ryy is the last lookup. Reaching the return means all 28 children were found.
      id = R.id.ryy;
      RelativeLayout ryy = ViewBindings.findChildViewById(rootView, id);
      if (ryy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as b2 and b3, would compile but bind the wrong views.
      return new BageToolBinding((RelativeLayout) rootView, b1, b10, b2, b3, b4, b5, b6, b7, b8, b9,
          bccc, bccc2, bo1, bo2, check, check12, check13, check14, check21, checkedit, checkedit21,
          descp5tool, doubttext, indi, maincardb, mooon1, mooon2, ryy);
    }
    // getResourceName turns the int id into a readable name for the message. For example, a
    // missing ryy yields a message naming the ryy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
