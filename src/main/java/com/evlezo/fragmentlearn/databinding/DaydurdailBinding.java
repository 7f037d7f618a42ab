/*
 * Wraps one inflated daydurdail layout, whose root is a CardView, in an object with a public final
 * field for each required view. Either inflate method builds the tree from R.layout.daydurdail and
 * calls bind, which searches for seventeen children by id and hands them, with the root, to the
 * private constructor. A child that cannot be found ends bind with a NullPointerException carrying
 * that id's resource name, so every field of a returned instance is non-null. The root appears
 * twice, as rootView and as dayMainCard.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class DaydurdailBinding implements ViewBinding {
  /**
   * Set from the view given to bind; that view must be a CardView or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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
  public final TextView cdate;

  /**
   * Same object as rootView: bind casts the root to get it rather than searching, since the root
   * is not among its own children.
   */
  @NonNull
  public final CardView dayMainCard;

  @NonNull
  public final TextView db;

  @NonNull
  public final TextView de;

  @NonNull
  public final ImageView edown;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final ImageView eup;

  @NonNull
  public final RelativeLayout interback;

  @NonNull
  public final TextView okdate;

  @NonNull
  public final LinearLayout opl;

  @NonNull
  public final TextView pminbeg;

  @NonNull
  public final TextView pminend;

  @NonNull
  public final TextView titleb;

  /**
   * Called only from bind once every view is known, so it stores the arguments without checks.
   */
  private DaydurdailBinding(@NonNull CardView rootView, @NonNull TextView aminbeg,
      @NonNull TextView aminend, @NonNull ImageView bdown, @NonNull TextView begtime,
      @NonNull ImageView bup, @NonNull TextView cdate, @NonNull CardView dayMainCard,
      @NonNull TextView db, @NonNull TextView de, @NonNull ImageView edown,
      @NonNull TextView endtime, @NonNull ImageView eup, @NonNull RelativeLayout interback,
      @NonNull TextView okdate, @NonNull LinearLayout opl, @NonNull TextView pminbeg,
      @NonNull TextView pminend, @NonNull TextView titleb) {
    this.rootView = rootView;
    this.aminbeg = aminbeg;
    this.aminend = aminend;
    this.bdown = bdown;
    this.begtime = begtime;
    this.bup = bup;
    this.cdate = cdate;
    this.dayMainCard = dayMainCard;
    this.db = db;
    this.de = de;
    this.edown = edown;
    this.endtime = endtime;
    this.eup = eup;
    this.interback = interback;
    this.okdate = okdate;
    this.opl = opl;
    this.pminbeg = pminbeg;
    this.pminend = pminend;
    this.titleb = titleb;
  }

  /**
   * Returns the CardView at the top of the tree, the same view that was inflated or passed to
   * bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The result has no parent, so layout parameters on the root are not resolved until a caller
   * adds it to a container.
   */
  @NonNull
  public static DaydurdailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static DaydurdailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind expects, while parent
    // still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.daydurdail, parent, false);
    // Attaching happens before bind, so a missing child throws only after the view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first one that returns null stops the rest, so only one
   * missing id is ever reported.
   */
  @NonNull
  public static DaydurdailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every search; after a break it names the view that failed, e.g.
      // aminbeg if the very first search returns null.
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

      id = R.id.cdate;
      TextView cdate = ViewBindings.findChildViewById(rootView, id);
      if (cdate == null) {
        break missingId;
      }

      // Taken by a cast, with no null check and no entry in the error path; a non-CardView root
      // throws ClassCastException here instead of the missing-view error.
      CardView dayMainCard = (CardView) rootView;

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

      id = R.id.interback;
      RelativeLayout interback = ViewBindings.findChildViewById(rootView, id);
      if (interback == null) {
        break missingId;
      }

      id = R.id.okdate;
      TextView okdate = ViewBindings.findChildViewById(rootView, id);
      if (okdate == null) {
        break missingId;
      }

      id = R.id.opl;
      // Any view with this id passes only if it is a LinearLayout; the assignment's implicit cast
      // throws ClassCastException for another type.
      LinearLayout opl = ViewBindings.findChildViewById(rootView, id);
      if (opl == null) {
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

      id = R.id.titleb;
      TextView titleb = ViewBindings.findChildViewById(rootView, id);
      if (titleb == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast again and also passed
      // as dayMainCard.
      return new DaydurdailBinding((CardView) rootView, aminbeg, aminend, bdown, begtime, bup,
          cdate, dayMainCard, db, de, edown, endtime, eup, interback, okdate, opl, pminbeg, pminend,
          titleb);
    }
    // Converts the failed numeric id into its package:type/entry name so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding; callers learn which view was absent
    // only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
