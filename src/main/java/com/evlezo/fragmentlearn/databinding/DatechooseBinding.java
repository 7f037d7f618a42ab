/*
 * Wraps one inflated datechoose layout in an object whose public final fields point at its views,
 * so callers use them without searching again. Either inflate method builds the tree from
 * R.layout.datechoose and then calls bind. bind finds each required child by id and passes them
 * all to the private constructor. It throws a NullPointerException naming the first id it cannot
 * find, so an instance exists only when every listed view was present. The root RelativeLayout is
 * both what getRoot returns and the datepickermain field.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class DatechooseBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to RelativeLayout; a root of another type makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buydate;

  @NonNull
  public final TextView choson;

  @NonNull
  public final RelativeLayout datefirst;

  @NonNull
  public final RelativeLayout daten;

  /**
   * Holds the same object as rootView, not a child: bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout datepickermain;

  @NonNull
  public final RelativeLayout datethird;

  @NonNull
  public final TextView dopone;

  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final TextView edittdate;

  @NonNull
  public final TextView edittdatetmp;

  @NonNull
  public final RelativeLayout errt;

  @NonNull
  public final TextView picktitle;

  @NonNull
  public final ImageView plusdate;

  @NonNull
  public final ImageView subdate;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here and the
   * constructor just stores them.
   */
  private DatechooseBinding(@NonNull RelativeLayout rootView, @NonNull Button buydate,
      @NonNull TextView choson, @NonNull RelativeLayout datefirst, @NonNull RelativeLayout daten,
      @NonNull RelativeLayout datepickermain, @NonNull RelativeLayout datethird,
      @NonNull TextView dopone, @NonNull View dv1, @NonNull View dv2, @NonNull TextView edittdate,
      @NonNull TextView edittdatetmp, @NonNull RelativeLayout errt, @NonNull TextView picktitle,
      @NonNull ImageView plusdate, @NonNull ImageView subdate) {
    this.rootView = rootView;
    this.buydate = buydate;
    this.choson = choson;
    this.datefirst = datefirst;
    this.daten = daten;
    this.datepickermain = datepickermain;
    this.datethird = datethird;
    this.dopone = dopone;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.edittdate = edittdate;
    this.edittdatetmp = edittdatetmp;
    this.errt = errt;
    this.picktitle = picktitle;
    this.plusdate = plusdate;
    this.subdate = subdate;
  }

  /**
   * Returns the top of the tree, which is the view that was inflated or passed to bind, not a
   * copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not resolved against any
   * container and the result is attached to nothing.
   */
  @NonNull
  public static DatechooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException after inflation.
   */
  @NonNull
  public static DatechooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build matching
    // layout parameters and returns the inflated root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.datechoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches below the root, and the lookups run in a fixed order, so when
   * several ids are absent only the first in that order is reported.
   */
  @NonNull
  public static DatechooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that after a break it still holds the id that was not
      // found; with buydate absent, the block stops here and the error names buydate whatever else
      // is missing.
      id = R.id.buydate;
      Button buydate = ViewBindings.findChildViewById(rootView, id);
      if (buydate == null) {
        break missingId;
      }

      id = R.id.choson;
      TextView choson = ViewBindings.findChildViewById(rootView, id);
      if (choson == null) {
        break missingId;
      }

      id = R.id.datefirst;
      RelativeLayout datefirst = ViewBindings.findChildViewById(rootView, id);
      if (datefirst == null) {
        break missingId;
      }

      id = R.id.daten;
      RelativeLayout daten = ViewBindings.findChildViewById(rootView, id);
      if (daten == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById only looks below it; there
      // is no null check here, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout datepickermain = (RelativeLayout) rootView;

      id = R.id.datethird;
      RelativeLayout datethird = ViewBindings.findChildViewById(rootView, id);
      if (datethird == null) {
        break missingId;
      }

      id = R.id.dopone;
      TextView dopone = ViewBindings.findChildViewById(rootView, id);
      if (dopone == null) {
        break missingId;
      }

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.edittdate;
      TextView edittdate = ViewBindings.findChildViewById(rootView, id);
      if (edittdate == null) {
        break missingId;
      }

      id = R.id.edittdatetmp;
      TextView edittdatetmp = ViewBindings.findChildViewById(rootView, id);
      if (edittdatetmp == null) {
        break missingId;
      }

      id = R.id.errt;
      RelativeLayout errt = ViewBindings.findChildViewById(rootView, id);
      if (errt == null) {
        break missingId;
      }

      id = R.id.picktitle;
      TextView picktitle = ViewBindings.findChildViewById(rootView, id);
      if (picktitle == null) {
        break missingId;
      }

      id = R.id.plusdate;
      ImageView plusdate = ViewBindings.findChildViewById(rootView, id);
      if (plusdate == null) {
        break missingId;
      }

      id = R.id.subdate;
      ImageView subdate = ViewBindings.findChildViewById(rootView, id);
      if (subdate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root is cast again and also passed
      // as datepickermain, so both fields share one object.
      return new DatechooseBinding((RelativeLayout) rootView, buydate, choson, datefirst, daten,
          datepickermain, datethird, dopone, dv1, dv2, edittdate, edittdatetmp, errt, picktitle,
          plusdate, subdate);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message shows
    // a name ending in id/ and the view's entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller gets this exception instead and can only tell
    // which view was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
