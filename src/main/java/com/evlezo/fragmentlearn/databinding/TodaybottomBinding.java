/*
 * Inflates the todaybottom layout and binds twenty views into public fields. Nineteen are found by
 * id among the root's children, and settback is the root itself. The inflate overloads inflate
 * without attaching, optionally add the result to the parent, then pass it to bind. bind checks
 * each id in a fixed order and throws a NullPointerException naming the first one missing. The
 * root must be a RelativeLayout because it is cast both for rootView and for settback, so those
 * two fields and getRoot() all give the same view.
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

/**
 * Only bind creates instances, and each view field is final and set once.
 */
public final class TodaybottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aminbeg;

  @NonNull
  public final TextView aminend;

  @NonNull
  public final ImageView bdown;

  @NonNull
  public final TextView begtime;

  @NonNull
  public final ImageView bup;

  @NonNull
  public final TextView db;

  @NonNull
  public final TextView de;

  @NonNull
  public final TextView donetime;

  @NonNull
  public final RelativeLayout drre;

  @NonNull
  public final ImageView edown;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final ImageView eup;

  @NonNull
  public final TextView hfly;

  @NonNull
  public final TextView hly;

  @NonNull
  public final TextView in;

  @NonNull
  public final RelativeLayout interval;

  @NonNull
  public final TextView pminbeg;

  @NonNull
  public final TextView pminend;

  /**
   * Not searched for: bind assigns the root view itself, so this field is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout settback;

  @NonNull
  public final TextView titleb;

  /**
   * The parameter order must match the argument list in bind exactly. Several neighbours share a
   * type, such as the TextViews db, de and donetime, so a swap would compile and bind the wrong
   * views silently.
   */
  private TodaybottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView aminbeg,
      @NonNull TextView aminend, @NonNull ImageView bdown, @NonNull TextView begtime,
      @NonNull ImageView bup, @NonNull TextView db, @NonNull TextView de, @NonNull TextView donetime,
      @NonNull RelativeLayout drre, @NonNull ImageView edown, @NonNull TextView endtime,
      @NonNull ImageView eup, @NonNull TextView hfly, @NonNull TextView hly, @NonNull TextView in,
      @NonNull RelativeLayout interval, @NonNull TextView pminbeg, @NonNull TextView pminend,
      @NonNull RelativeLayout settback, @NonNull TextView titleb) {
    this.rootView = rootView;
    this.aminbeg = aminbeg;
    this.aminend = aminend;
    this.bdown = bdown;
    this.begtime = begtime;
    this.bup = bup;
    this.db = db;
    this.de = de;
    this.donetime = donetime;
    this.drre = drre;
    this.edown = edown;
    this.endtime = endtime;
    this.eup = eup;
    this.hfly = hfly;
    this.hly = hly;
    this.in = in;
    this.interval = interval;
    this.pminbeg = pminbeg;
    this.pminend = pminend;
    this.settback = settback;
    this.titleb = titleb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaybottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaybottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent, which would give bind the
    // wrong view. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.todaybottom, parent, false);
    if (attachToParent) {
      // Attached only on request. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaybottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block with id holding the id searched. The normal path
    // returns inside it, so the lines after it run only on failure.
    missingId: {
      // The order of these checks decides which id is reported when more than one is absent.
      id = R.id.aminbeg;
      TextView aminbeg = ViewBindings.findChildViewById(rootView, id);
      if (aminbeg == null) {
        break missingId;
      }

      id = R.id.aminend;
      TextView aminend = ViewBindings.findChildViewById(rootView, id);
      if (aminend == null) {
        break missingId;
      }

      id = R.id.bdown;
      ImageView bdown = ViewBindings.findChildViewById(rootView, id);
      if (bdown == null) {
        break missingId;
      }

      id = R.id.begtime;
      TextView begtime = ViewBindings.findChildViewById(rootView, id);
      if (begtime == null) {
        break missingId;
      }

      id = R.id.bup;
      ImageView bup = ViewBindings.findChildViewById(rootView, id);
      if (bup == null) {
        break missingId;
      }

      id = R.id.db;
      TextView db = ViewBindings.findChildViewById(rootView, id);
      if (db == null) {
        break missingId;
      }

      id = R.id.de;
      TextView de = ViewBindings.findChildViewById(rootView, id);
      if (de == null) {
        break missingId;
      }

      id = R.id.donetime;
      TextView donetime = ViewBindings.findChildViewById(rootView, id);
      if (donetime == null) {
        break missingId;
      }

      id = R.id.drre;
      RelativeLayout drre = ViewBindings.findChildViewById(rootView, id);
      if (drre == null) {
        break missingId;
      }

      id = R.id.edown;
      ImageView edown = ViewBindings.findChildViewById(rootView, id);
      if (edown == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.eup;
      ImageView eup = ViewBindings.findChildViewById(rootView, id);
      if (eup == null) {
        break missingId;
      }

      id = R.id.hfly;
      TextView hfly = ViewBindings.findChildViewById(rootView, id);
      if (hfly == null) {
        break missingId;
      }

      id = R.id.hly;
      TextView hly = ViewBindings.findChildViewById(rootView, id);
      if (hly == null) {
        break missingId;
      }

      id = R.id.in;
      TextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.interval;
      RelativeLayout interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.pminbeg;
      TextView pminbeg = ViewBindings.findChildViewById(rootView, id);
      if (pminbeg == null) {
        break missingId;
      }

      id = R.id.pminend;
      TextView pminend = ViewBindings.findChildViewById(rootView, id);
      if (pminend == null) {
        break missingId;
      }

      // This cast runs before titleb is searched, so a root that is not a RelativeLayout throws
      // ClassCastException here even if titleb is also missing.
      RelativeLayout settback = (RelativeLayout) rootView;

      id = R.id.titleb;
      TextView titleb = ViewBindings.findChildViewById(rootView, id);
      if (titleb == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The root goes in twice, as rootView and
      // as settback.
      return new TodaybottomBinding((RelativeLayout) rootView, aminbeg, aminend, bdown, begtime,
          bup, db, de, donetime, drre, edown, endtime, eup, hfly, hly, in, interval, pminbeg,
          pminend, settback, titleb);
    }
    // Example: if titleb is the only absent id, the eighteen earlier lookups and the settback cast
    // pass, the break fires with id equal to R.id.titleb, and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
