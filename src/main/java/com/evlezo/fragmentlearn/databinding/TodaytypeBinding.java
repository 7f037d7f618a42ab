/*
 * Binds the todaytype layout to typed, non-null view references. Both inflate overloads build the
 * view tree and end in bind, and callers with an existing root can call bind directly. bind looks
 * up every required child by ID in a fixed order, throws at the first one it cannot find, and
 * otherwise passes all views to the private constructor. The object holds only final references to
 * one inflated tree, and the root is exposed both through getRoot and under the name baap.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Instances come only from bind, because the constructor is private and bind rejects any missing
 * view before constructing, so every public field stays non-null for the object's lifetime.
 */
public final class TodaytypeBinding implements ViewBinding {
  /**
   * This is the same object as baap, so a change made through either reference acts on one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From here on most fields come in pairs, a base name and the same name ending in 30. Each
   * member of a pair is a separate view with its own ID and its own required lookup in bind.
   */
  @NonNull
  public final RelativeLayout addtaskstoday;

  @NonNull
  public final RelativeLayout addtaskstoday30;

  @NonNull
  public final RelativeLayout alaram;

  @NonNull
  public final RelativeLayout alaram30;

  /**
   * These two are spelled differently from the other pairs, so a search for alrimage30 finds
   * nothing. Both are still looked up under their own IDs.
   */
  @NonNull
  public final ImageView alrimag30;

  @NonNull
  public final ImageView alrimage;

  /**
   * This is not a child view: bind assigns the root itself here, so baap and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout baap;

  @NonNull
  public final View bottom;

  @NonNull
  public final View bottom30;

  @NonNull
  public final HorizontalScrollView btnrl;

  @NonNull
  public final HorizontalScrollView btnrl30;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final CheckBox c30;

  @NonNull
  public final RelativeLayout cardoday;

  @NonNull
  public final RelativeLayout cardoday30;

  @NonNull
  public final RelativeLayout centerrel;

  @NonNull
  public final RelativeLayout centerrel30;

  @NonNull
  public final View cir;

  @NonNull
  public final View cir30;

  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final RelativeLayout edit30;

  @NonNull
  public final RelativeLayout ledtside;

  @NonNull
  public final RelativeLayout ledtside30;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView pl30;

  @NonNull
  public final ImageView ple;

  @NonNull
  public final ImageView ple30;

  /**
   * bind hands these RecyclerViews over as found and sets no adapter or layout manager, so the
   * callers must attach those before any items show.
   */
  @NonNull
  public final RecyclerView rectodaylists;

  @NonNull
  public final RecyclerView rectodaylists30;

  @NonNull
  public final TextView rt;

  @NonNull
  public final TextView rt30;

  @NonNull
  public final RelativeLayout savetasks;

  @NonNull
  public final RelativeLayout savetasks30;

  @NonNull
  public final RelativeLayout thirtylay;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time30;

  @NonNull
  public final View tophider;

  @NonNull
  public final View tophider30;

  @NonNull
  public final RelativeLayout zerolay;

  /**
   * The constructor only stores references and does no checks. It relies on bind having rejected
   * nulls and on the argument order matching the call in bind, where swapping two views of the
   * same type would still compile.
   */
  private TodaytypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addtaskstoday,
      @NonNull RelativeLayout addtaskstoday30, @NonNull RelativeLayout alaram,
      @NonNull RelativeLayout alaram30, @NonNull ImageView alrimag30, @NonNull ImageView alrimage,
      @NonNull RelativeLayout baap, @NonNull View bottom, @NonNull View bottom30,
      @NonNull HorizontalScrollView btnrl, @NonNull HorizontalScrollView btnrl30,
      @NonNull CheckBox c, @NonNull CheckBox c30, @NonNull RelativeLayout cardoday,
      @NonNull RelativeLayout cardoday30, @NonNull RelativeLayout centerrel,
      @NonNull RelativeLayout centerrel30, @NonNull View cir, @NonNull View cir30,
      @NonNull RelativeLayout edit, @NonNull RelativeLayout edit30,
      @NonNull RelativeLayout ledtside, @NonNull RelativeLayout ledtside30, @NonNull ImageView pl,
      @NonNull ImageView pl30, @NonNull ImageView ple, @NonNull ImageView ple30,
      @NonNull RecyclerView rectodaylists, @NonNull RecyclerView rectodaylists30,
      @NonNull TextView rt, @NonNull TextView rt30, @NonNull RelativeLayout savetasks,
      @NonNull RelativeLayout savetasks30, @NonNull RelativeLayout thirtylay, @NonNull TextView time,
      @NonNull TextView time30, @NonNull View tophider, @NonNull View tophider30,
      @NonNull RelativeLayout zerolay) {
    this.rootView = rootView;
    this.addtaskstoday = addtaskstoday;
    this.addtaskstoday30 = addtaskstoday30;
    this.alaram = alaram;
    this.alaram30 = alaram30;
    this.alrimag30 = alrimag30;
    this.alrimage = alrimage;
    this.baap = baap;
    this.bottom = bottom;
    this.bottom30 = bottom30;
    this.btnrl = btnrl;
    this.btnrl30 = btnrl30;
    this.c = c;
    this.c30 = c30;
    this.cardoday = cardoday;
    this.cardoday30 = cardoday30;
    this.centerrel = centerrel;
    this.centerrel30 = centerrel30;
    this.cir = cir;
    this.cir30 = cir30;
    this.edit = edit;
    this.edit30 = edit30;
    this.ledtside = ledtside;
    this.ledtside30 = ledtside30;
    this.pl = pl;
    this.pl30 = pl30;
    this.ple = ple;
    this.ple30 = ple30;
    this.rectodaylists = rectodaylists;
    this.rectodaylists30 = rectodaylists30;
    this.rt = rt;
    this.rt30 = rt30;
    this.savetasks = savetasks;
    this.savetasks30 = savetasks30;
    this.thirtylay = thirtylay;
    this.time = time;
    this.time30 = time30;
    this.tophider = tophider;
    this.tophider30 = tophider30;
    this.zerolay = zerolay;
  }

  /**
   * Returns the view given to bind, or the one produced by inflate. Every bound field lies inside
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the result is left detached.
   */
  @NonNull
  public static TodaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout params, and the root is
   * attached by hand when asked. attachToParent true requires a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static TodaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.todaytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every required ID. A missing child
   * throws NullPointerException naming the first absent ID in lookup order. A ViewGroup root of
   * another type passes the lookups and then fails with ClassCastException.
   */
  @NonNull
  public static TodaytypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each break leaves the block at the first missing view and skips all later lookups. Only a
    // run where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.addtaskstoday;
      // findChildViewById searches below rootView and never matches rootView itself. A root that
      // is not a ViewGroup yields null here, so bind throws for addtaskstoday first.
      RelativeLayout addtaskstoday = ViewBindings.findChildViewById(rootView, id);
      if (addtaskstoday == null) {
        break missingId;
      }

      id = R.id.addtaskstoday30;
      RelativeLayout addtaskstoday30 = ViewBindings.findChildViewById(rootView, id);
      if (addtaskstoday30 == null) {
        break missingId;
      }

      id = R.id.alaram;
      RelativeLayout alaram = ViewBindings.findChildViewById(rootView, id);
      if (alaram == null) {
        break missingId;
      }

      id = R.id.alaram30;
      RelativeLayout alaram30 = ViewBindings.findChildViewById(rootView, id);
      if (alaram30 == null) {
        break missingId;
      }

      id = R.id.alrimag30;
      ImageView alrimag30 = ViewBindings.findChildViewById(rootView, id);
      if (alrimag30 == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast directly instead of being looked
      // up.
      RelativeLayout baap = (RelativeLayout) rootView;

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom30;
      View bottom30 = ViewBindings.findChildViewById(rootView, id);
      if (bottom30 == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.btnrl30;
      HorizontalScrollView btnrl30 = ViewBindings.findChildViewById(rootView, id);
      if (btnrl30 == null) {
        break missingId;
      }

      id = R.id.c;
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.c30;
      CheckBox c30 = ViewBindings.findChildViewById(rootView, id);
      if (c30 == null) {
        break missingId;
      }

      id = R.id.cardoday;
      RelativeLayout cardoday = ViewBindings.findChildViewById(rootView, id);
      if (cardoday == null) {
        break missingId;
      }

      id = R.id.cardoday30;
      RelativeLayout cardoday30 = ViewBindings.findChildViewById(rootView, id);
      if (cardoday30 == null) {
        break missingId;
      }

      id = R.id.centerrel;
      RelativeLayout centerrel = ViewBindings.findChildViewById(rootView, id);
      if (centerrel == null) {
        break missingId;
      }

      id = R.id.centerrel30;
      RelativeLayout centerrel30 = ViewBindings.findChildViewById(rootView, id);
      if (centerrel30 == null) {
        break missingId;
      }

      id = R.id.cir;
      View cir = ViewBindings.findChildViewById(rootView, id);
      if (cir == null) {
        break missingId;
      }

      id = R.id.cir30;
      View cir30 = ViewBindings.findChildViewById(rootView, id);
      if (cir30 == null) {
        break missingId;
      }

      id = R.id.edit;
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit30;
      RelativeLayout edit30 = ViewBindings.findChildViewById(rootView, id);
      if (edit30 == null) {
        break missingId;
      }

      id = R.id.ledtside;
      RelativeLayout ledtside = ViewBindings.findChildViewById(rootView, id);
      if (ledtside == null) {
        break missingId;
      }

      id = R.id.ledtside30;
      RelativeLayout ledtside30 = ViewBindings.findChildViewById(rootView, id);
      if (ledtside30 == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.pl30;
      ImageView pl30 = ViewBindings.findChildViewById(rootView, id);
      if (pl30 == null) {
        break missingId;
      }

      id = R.id.ple;
      ImageView ple = ViewBindings.findChildViewById(rootView, id);
      if (ple == null) {
        break missingId;
      }

      id = R.id.ple30;
      ImageView ple30 = ViewBindings.findChildViewById(rootView, id);
      if (ple30 == null) {
        break missingId;
      }

      id = R.id.rectodaylists;
      RecyclerView rectodaylists = ViewBindings.findChildViewById(rootView, id);
      if (rectodaylists == null) {
        break missingId;
      }

      id = R.id.rectodaylists30;
      RecyclerView rectodaylists30 = ViewBindings.findChildViewById(rootView, id);
      if (rectodaylists30 == null) {
        break missingId;
      }

      id = R.id.rt;
      TextView rt = ViewBindings.findChildViewById(rootView, id);
      if (rt == null) {
        break missingId;
      }

      id = R.id.rt30;
      TextView rt30 = ViewBindings.findChildViewById(rootView, id);
      if (rt30 == null) {
        break missingId;
      }

      id = R.id.savetasks;
      RelativeLayout savetasks = ViewBindings.findChildViewById(rootView, id);
      if (savetasks == null) {
        break missingId;
      }

      id = R.id.savetasks30;
      RelativeLayout savetasks30 = ViewBindings.findChildViewById(rootView, id);
      if (savetasks30 == null) {
        break missingId;
      }

      id = R.id.thirtylay;
      RelativeLayout thirtylay = ViewBindings.findChildViewById(rootView, id);
      if (thirtylay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time30;
      TextView time30 = ViewBindings.findChildViewById(rootView, id);
      if (time30 == null) {
        break missingId;
      }

      id = R.id.tophider;
      View tophider = ViewBindings.findChildViewById(rootView, id);
      if (tophider == null) {
        break missingId;
      }

      id = R.id.tophider30;
      View tophider30 = ViewBindings.findChildViewById(rootView, id);
      if (tophider30 == null) {
        break missingId;
      }

      id = R.id.zerolay;
      RelativeLayout zerolay = ViewBindings.findChildViewById(rootView, id);
      if (zerolay == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, giving the same object already
      // held in baap.
      return new TodaytypeBinding((RelativeLayout) rootView, addtaskstoday, addtaskstoday30, alaram,
          alaram30, alrimag30, alrimage, baap, bottom, bottom30, btnrl, btnrl30, c, c30, cardoday,
          cardoday30, centerrel, centerrel30, cir, cir30, edit, edit30, ledtside, ledtside30, pl,
          pl30, ple, ple30, rectodaylists, rectodaylists30, rt, rt30, savetasks, savetasks30,
          thirtylay, time, time30, tophider, tophider30, zerolay);
    }
    // Example: every lookup up to cir succeeds and R.id.cir30 is absent. Then id still holds
    // R.id.cir30, and getResourceName returns its full name in package:type/entry form, ending in
    // id/cir30.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatch between layout and binding surfaces at bind time
    // unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
