/*
 * Holds typed references to every required view in the fragment_archivedfragment layout, so
 * callers need no repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by ID, stops at the first one that is missing
 * and throws with that ID's resource name. When every view is present, bind hands them all to the
 * private constructor. The root RelativeLayout is stored twice, as rootView and as bk.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Instances come only from the static factories because the constructor is private, so every
 * public field is final and non-null once an instance exists.
 */
public final class FragmentArchivedfragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as bk because bind fills both from the one root
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arimg;

  @NonNull
  public final TextView arm;

  @NonNull
  public final CardView armore;

  /**
   * Not a child lookup: bind casts the root itself into this field, so bk == getRoot().
   */
  @NonNull
  public final RelativeLayout bk;

  @NonNull
  public final CardView er;

  @NonNull
  public final ImageView grdmore;

  @NonNull
  public final ImageView ier;

  @NonNull
  public final View ko2;

  @NonNull
  public final TextView maint;

  @NonNull
  public final RelativeLayout nonoteslay;

  @NonNull
  public final CardView notfcardarch;

  @NonNull
  public final TextView o1;

  @NonNull
  public final TextView op;

  @NonNull
  public final RecyclerView recar;

  @NonNull
  public final RelativeLayout topper;

  private FragmentArchivedfragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arimg,
      @NonNull TextView arm, @NonNull CardView armore, @NonNull RelativeLayout bk,
      @NonNull CardView er, @NonNull ImageView grdmore, @NonNull ImageView ier, @NonNull View ko2,
      @NonNull TextView maint, @NonNull RelativeLayout nonoteslay, @NonNull CardView notfcardarch,
      @NonNull TextView o1, @NonNull TextView op, @NonNull RecyclerView recar,
      @NonNull RelativeLayout topper) {
    // A plain field copy; all checking happens in bind before this runs, so no argument is null
    // here.
    this.rootView = rootView;
    this.arimg = arimg;
    this.arm = arm;
    this.armore = armore;
    this.bk = bk;
    this.er = er;
    this.grdmore = grdmore;
    this.ier = ier;
    this.ko2 = ko2;
    this.maint = maint;
    this.nonoteslay = nonoteslay;
    this.notfcardarch = notfcardarch;
    this.o1 = o1;
    this.op = op;
    this.recar = recar;
    this.topper = topper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivedfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_archivedfragment, parent, false);
    // The root is attached by hand after inflation; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedfragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id always holds the ID being tried, so after a break it
    // names the first missing view. For example, if arimg exists but arm does not, id ends as
    // R.id.arm and the message ends with that resource's name.
    missingId: {
      id = R.id.arimg;
      // The variable's declared type drives the generic cast, so a view with this ID that is not
      // an ImageView throws ClassCastException instead of being reported as missing.
      ImageView arimg = ViewBindings.findChildViewById(rootView, id);
      if (arimg == null) {
        break missingId;
      }

      id = R.id.arm;
      TextView arm = ViewBindings.findChildViewById(rootView, id);
      if (arm == null) {
        break missingId;
      }

      id = R.id.armore;
      CardView armore = ViewBindings.findChildViewById(rootView, id);
      if (armore == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below rootView and never matches the
      // root itself; a root that is not a RelativeLayout fails here.
      RelativeLayout bk = (RelativeLayout) rootView;

      id = R.id.er;
      CardView er = ViewBindings.findChildViewById(rootView, id);
      if (er == null) {
        break missingId;
      }

      id = R.id.grdmore;
      ImageView grdmore = ViewBindings.findChildViewById(rootView, id);
      if (grdmore == null) {
        break missingId;
      }

      id = R.id.ier;
      ImageView ier = ViewBindings.findChildViewById(rootView, id);
      if (ier == null) {
        break missingId;
      }

      id = R.id.ko2;
      // Declared as a plain View, so any widget class at this ID is accepted.
      View ko2 = ViewBindings.findChildViewById(rootView, id);
      if (ko2 == null) {
        break missingId;
      }

      id = R.id.maint;
      TextView maint = ViewBindings.findChildViewById(rootView, id);
      if (maint == null) {
        break missingId;
      }

      id = R.id.nonoteslay;
      RelativeLayout nonoteslay = ViewBindings.findChildViewById(rootView, id);
      if (nonoteslay == null) {
        break missingId;
      }

      id = R.id.notfcardarch;
      CardView notfcardarch = ViewBindings.findChildViewById(rootView, id);
      if (notfcardarch == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView o1 = ViewBindings.findChildViewById(rootView, id);
      if (o1 == null) {
        break missingId;
      }

      id = R.id.op;
      TextView op = ViewBindings.findChildViewById(rootView, id);
      if (op == null) {
        break missingId;
      }

      id = R.id.recar;
      RecyclerView recar = ViewBindings.findChildViewById(rootView, id);
      if (recar == null) {
        break missingId;
      }

      id = R.id.topper;
      RelativeLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast repeats the one made for bk, so it
      // cannot fail at this point.
      return new FragmentArchivedfragmentBinding((RelativeLayout) rootView, arimg, arm, armore, bk,
          er, grdmore, ier, ko2, maint, nonoteslay, notfcardarch, o1, op, recar, topper);
    }
    // getResourceName gives the full package:type/entry form, which makes the failing ID readable
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
