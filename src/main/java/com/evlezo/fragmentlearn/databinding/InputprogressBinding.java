/*
 * Holds typed references to every view the inputprogress layout needs, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads build the tree from
 * R.layout.inputprogress and pass its root to bind, which can also be called directly on a tree
 * that already exists. bind looks up each required child by ID and wraps the child found under
 * demo in its own PrlisttypeBinding. It constructs the binding only when every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first ID it could not find. All fields
 * are final, so a binding never changes after bind returns it.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * The root must be a RelativeLayout, because bind casts it to one when it builds the instance.
 */
public final class InputprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bduedate;

  @NonNull
  public final RelativeLayout bnspr;

  @NonNull
  public final EditText bstepsname;

  @NonNull
  public final EditText bstepsnamelabel;

  @NonNull
  public final EditText btitle;

  @NonNull
  public final CardView cdchooser;

  @NonNull
  public final Button crtpr;

  /**
   * Unlike the other fields this is a nested binding rather than a view, created by bind from the
   * child found under the demo ID.
   */
  @NonNull
  public final PrlisttypeBinding demo;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final RelativeLayout errorzero;

  @NonNull
  public final TextView errtext;

  @NonNull
  public final TextView errtext2;

  @NonNull
  public final LinearLayout finalin;

  @NonNull
  public final LinearLayout nexin;

  @NonNull
  public final TextView nextext;

  @NonNull
  public final ImageView nxtimg;

  @NonNull
  public final TextView oip;

  @NonNull
  public final RecyclerView reccolpr;

  @NonNull
  public final RecyclerView reclables;

  @NonNull
  public final ImageView removedue;

  @NonNull
  public final ImageView retimg;

  @NonNull
  public final LinearLayout retin;

  @NonNull
  public final TextView rettext;

  @NonNull
  public final RelativeLayout rldate;

  @NonNull
  public final LinearLayout setname;

  @NonNull
  public final LinearLayout setsteps;

  @NonNull
  public final TextView tit3;

  @NonNull
  public final TextView titback;

  @NonNull
  public final TextView titdescp;

  @NonNull
  public final TextView titdue;

  @NonNull
  public final TextView titone;

  @NonNull
  public final TextView tittwo;

  @NonNull
  public final RelativeLayout toin;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private InputprogressBinding(@NonNull RelativeLayout rootView, @NonNull EditText bduedate,
      @NonNull RelativeLayout bnspr, @NonNull EditText bstepsname,
      @NonNull EditText bstepsnamelabel, @NonNull EditText btitle, @NonNull CardView cdchooser,
      @NonNull Button crtpr, @NonNull PrlisttypeBinding demo, @NonNull RelativeLayout error,
      @NonNull RelativeLayout errorzero, @NonNull TextView errtext, @NonNull TextView errtext2,
      @NonNull LinearLayout finalin, @NonNull LinearLayout nexin, @NonNull TextView nextext,
      @NonNull ImageView nxtimg, @NonNull TextView oip, @NonNull RecyclerView reccolpr,
      @NonNull RecyclerView reclables, @NonNull ImageView removedue, @NonNull ImageView retimg,
      @NonNull LinearLayout retin, @NonNull TextView rettext, @NonNull RelativeLayout rldate,
      @NonNull LinearLayout setname, @NonNull LinearLayout setsteps, @NonNull TextView tit3,
      @NonNull TextView titback, @NonNull TextView titdescp, @NonNull TextView titdue,
      @NonNull TextView titone, @NonNull TextView tittwo, @NonNull RelativeLayout toin) {
    this.rootView = rootView;
    this.bduedate = bduedate;
    this.bnspr = bnspr;
    this.bstepsname = bstepsname;
    this.bstepsnamelabel = bstepsnamelabel;
    this.btitle = btitle;
    this.cdchooser = cdchooser;
    this.crtpr = crtpr;
    this.demo = demo;
    this.error = error;
    this.errorzero = errorzero;
    this.errtext = errtext;
    this.errtext2 = errtext2;
    this.finalin = finalin;
    this.nexin = nexin;
    this.nextext = nextext;
    this.nxtimg = nxtimg;
    this.oip = oip;
    this.reccolpr = reccolpr;
    this.reclables = reclables;
    this.removedue = removedue;
    this.retimg = retimg;
    this.retin = retin;
    this.rettext = rettext;
    this.rldate = rldate;
    this.setname = setname;
    this.setsteps = setsteps;
    this.tit3 = tit3;
    this.titback = titback;
    this.titdescp = titdescp;
    this.titdue = titdue;
    this.titone = titone;
    this.tittwo = tittwo;
    this.toin = toin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, which is the top of the inflated layout and not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static InputprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the layout_ attributes on the root are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attachToParent is true, because attaching
    // would make it return parent instead of the layout root that bind needs. Passing parent still
    // lets the inflater build LayoutParams for the root before addView attaches it.
    View root = inflater.inflate(R.layout.inputprogress, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputprogressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. That skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bduedate;
      // findChildViewById searches the views below rootView, so an ID carried by rootView itself
      // would not match here.
      EditText bduedate = ViewBindings.findChildViewById(rootView, id);
      if (bduedate == null) {
        break missingId;
      }

      id = R.id.bnspr;
      RelativeLayout bnspr = ViewBindings.findChildViewById(rootView, id);
      if (bnspr == null) {
        break missingId;
      }

      id = R.id.bstepsname;
      EditText bstepsname = ViewBindings.findChildViewById(rootView, id);
      if (bstepsname == null) {
        break missingId;
      }

      id = R.id.bstepsnamelabel;
      EditText bstepsnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (bstepsnamelabel == null) {
        break missingId;
      }

      id = R.id.btitle;
      EditText btitle = ViewBindings.findChildViewById(rootView, id);
      if (btitle == null) {
        break missingId;
      }

      id = R.id.cdchooser;
      CardView cdchooser = ViewBindings.findChildViewById(rootView, id);
      if (cdchooser == null) {
        break missingId;
      }

      id = R.id.crtpr;
      Button crtpr = ViewBindings.findChildViewById(rootView, id);
      if (crtpr == null) {
        break missingId;
      }

      id = R.id.demo;
      // The view is taken as a plain View because its type is decided by the included layout,
      // which PrlisttypeBinding wraps on the next step.
      View demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }
      // The nested bind runs as soon as demo is found, so any failure inside it surfaces before
      // the remaining children (error through toin) are checked.
      PrlisttypeBinding binding_demo = PrlisttypeBinding.bind(demo);

      id = R.id.error;
      RelativeLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorzero;
      RelativeLayout errorzero = ViewBindings.findChildViewById(rootView, id);
      if (errorzero == null) {
        break missingId;
      }

      id = R.id.errtext;
      TextView errtext = ViewBindings.findChildViewById(rootView, id);
      if (errtext == null) {
        break missingId;
      }

      id = R.id.errtext2;
      TextView errtext2 = ViewBindings.findChildViewById(rootView, id);
      if (errtext2 == null) {
        break missingId;
      }

      id = R.id.finalin;
      LinearLayout finalin = ViewBindings.findChildViewById(rootView, id);
      if (finalin == null) {
        break missingId;
      }

      id = R.id.nexin;
      LinearLayout nexin = ViewBindings.findChildViewById(rootView, id);
      if (nexin == null) {
        break missingId;
      }

      id = R.id.nextext;
      TextView nextext = ViewBindings.findChildViewById(rootView, id);
      if (nextext == null) {
        break missingId;
      }

      id = R.id.nxtimg;
      ImageView nxtimg = ViewBindings.findChildViewById(rootView, id);
      if (nxtimg == null) {
        break missingId;
      }

      id = R.id.oip;
      TextView oip = ViewBindings.findChildViewById(rootView, id);
      if (oip == null) {
        break missingId;
      }

      id = R.id.reccolpr;
      RecyclerView reccolpr = ViewBindings.findChildViewById(rootView, id);
      if (reccolpr == null) {
        break missingId;
      }

      id = R.id.reclables;
      RecyclerView reclables = ViewBindings.findChildViewById(rootView, id);
      if (reclables == null) {
        break missingId;
      }

      id = R.id.removedue;
      ImageView removedue = ViewBindings.findChildViewById(rootView, id);
      if (removedue == null) {
        break missingId;
      }

      id = R.id.retimg;
      ImageView retimg = ViewBindings.findChildViewById(rootView, id);
      if (retimg == null) {
        break missingId;
      }

      id = R.id.retin;
      LinearLayout retin = ViewBindings.findChildViewById(rootView, id);
      if (retin == null) {
        break missingId;
      }

      id = R.id.rettext;
      TextView rettext = ViewBindings.findChildViewById(rootView, id);
      if (rettext == null) {
        break missingId;
      }

      id = R.id.rldate;
      RelativeLayout rldate = ViewBindings.findChildViewById(rootView, id);
      if (rldate == null) {
        break missingId;
      }

      id = R.id.setname;
      LinearLayout setname = ViewBindings.findChildViewById(rootView, id);
      if (setname == null) {
        break missingId;
      }

      id = R.id.setsteps;
      LinearLayout setsteps = ViewBindings.findChildViewById(rootView, id);
      if (setsteps == null) {
        break missingId;
      }

      id = R.id.tit3;
      TextView tit3 = ViewBindings.findChildViewById(rootView, id);
      if (tit3 == null) {
        break missingId;
      }

      id = R.id.titback;
      TextView titback = ViewBindings.findChildViewById(rootView, id);
      if (titback == null) {
        break missingId;
      }

      id = R.id.titdescp;
      TextView titdescp = ViewBindings.findChildViewById(rootView, id);
      if (titdescp == null) {
        break missingId;
      }

      id = R.id.titdue;
      TextView titdue = ViewBindings.findChildViewById(rootView, id);
      if (titdue == null) {
        break missingId;
      }

      id = R.id.titone;
      TextView titone = ViewBindings.findChildViewById(rootView, id);
      if (titone == null) {
        break missingId;
      }

      id = R.id.tittwo;
      TextView tittwo = ViewBindings.findChildViewById(rootView, id);
      if (tittwo == null) {
        break missingId;
      }

      id = R.id.toin;
      RelativeLayout toin = ViewBindings.findChildViewById(rootView, id);
      if (toin == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all the lookups, so a root of another type
      // that has every child fails with a ClassCastException, not with the missing-ID message.
      return new InputprogressBinding((RelativeLayout) rootView, bduedate, bnspr, bstepsname,
          bstepsnamelabel, btitle, cdchooser, crtpr, binding_demo, error, errorzero, errtext,
          errtext2, finalin, nexin, nextext, nxtimg, oip, reccolpr, reclables, removedue, retimg,
          retin, rettext, rldate, setname, setsteps, tit3, titback, titdescp, titdue, titone,
          tittwo, toin);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // Only the first missing child is reported: if both btitle and toin are absent, the message
    // names btitle because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException, so code that wants to handle a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
