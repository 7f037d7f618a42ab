/*
 * Holds direct references to the children of the activity_paintpage layout, so callers avoid
 * repeated view lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which resolves nineteen child
 * views by id and hands them, with the root, to the private constructor. Every field is final and
 * set once. bind either returns a fully populated object or throws, so a returned instance never
 * has a null field.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.Circle;
import com.evlezo.fragmentlearn.Paintimage;
import com.evlezo.fragmentlearn.R;

public final class ActivityPaintpageBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reached only through getRoot, so it is kept apart
   * from the public child references.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bons;

  @NonNull
  public final RelativeLayout bottomedits;

  @NonNull
  public final ImageView brush;

  @NonNull
  public final Circle cirlop;

  @NonNull
  public final Circle cirlopback;

  @NonNull
  public final CardView democard;

  @NonNull
  public final LinearLayout drawCancel;

  @NonNull
  public final LinearLayout drawDone;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final HorizontalScrollView hr;

  @NonNull
  public final ImageView moreops;

  @NonNull
  public final Paintimage paint;

  @NonNull
  public final Paintimage paintback;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final RelativeLayout relpaint;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final RelativeLayout size;

  @NonNull
  public final View sizecolor;

  @NonNull
  public final ImageView undo;

  private ActivityPaintpageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bons,
      @NonNull RelativeLayout bottomedits, @NonNull ImageView brush, @NonNull Circle cirlop,
      @NonNull Circle cirlopback, @NonNull CardView democard, @NonNull LinearLayout drawCancel,
      @NonNull LinearLayout drawDone, @NonNull ImageView eraser, @NonNull HorizontalScrollView hr,
      @NonNull ImageView moreops, @NonNull Paintimage paint, @NonNull Paintimage paintback,
      @NonNull ImageView redo, @NonNull RelativeLayout relpaint, @NonNull SeekBar seek,
      @NonNull RelativeLayout size, @NonNull View sizecolor, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.bons = bons;
    this.bottomedits = bottomedits;
    this.brush = brush;
    this.cirlop = cirlop;
    this.cirlopback = cirlopback;
    this.democard = democard;
    this.drawCancel = drawCancel;
    this.drawDone = drawDone;
    this.eraser = eraser;
    this.hr = hr;
    this.moreops = moreops;
    this.paint = paint;
    this.paintback = paintback;
    this.redo = redo;
    this.relpaint = relpaint;
    this.seek = seek;
    this.size = size;
    this.sizecolor = sizecolor;
    this.undo = undo;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than plain View, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityPaintpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent is dereferenced for addView.
   */
  @NonNull
  public static ActivityPaintpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout parameters for the
    // root. Attaching is done separately below so that bind receives the inflated root itself,
    // rather than the parent that LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_paintpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. The cast at the end also requires
   * rootView to be a RelativeLayout; any other root type ends in a ClassCastException.
   */
  @NonNull
  public static ActivityPaintpageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is reassigned before every lookup, so when a break leaves this labeled block it still
    // holds the id that failed. Example: if bons and bottomedits are found but brush is not, id
    // equals R.id.brush when control reaches the message built after the block.
    missingId: {
      id = R.id.bons;
      LinearLayout bons = ViewBindings.findChildViewById(rootView, id);
      if (bons == null) {
        break missingId;
      }

      id = R.id.bottomedits;
      RelativeLayout bottomedits = ViewBindings.findChildViewById(rootView, id);
      if (bottomedits == null) {
        break missingId;
      }

      id = R.id.brush;
      ImageView brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.cirlop;
      Circle cirlop = ViewBindings.findChildViewById(rootView, id);
      if (cirlop == null) {
        break missingId;
      }

      id = R.id.cirlopback;
      Circle cirlopback = ViewBindings.findChildViewById(rootView, id);
      if (cirlopback == null) {
        break missingId;
      }

      id = R.id.democard;
      CardView democard = ViewBindings.findChildViewById(rootView, id);
      if (democard == null) {
        break missingId;
      }

      id = R.id.drawCancel;
      LinearLayout drawCancel = ViewBindings.findChildViewById(rootView, id);
      if (drawCancel == null) {
        break missingId;
      }

      id = R.id.drawDone;
      LinearLayout drawDone = ViewBindings.findChildViewById(rootView, id);
      if (drawDone == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.hr;
      HorizontalScrollView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.moreops;
      ImageView moreops = ViewBindings.findChildViewById(rootView, id);
      if (moreops == null) {
        break missingId;
      }

      id = R.id.paint;
      Paintimage paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.paintback;
      Paintimage paintback = ViewBindings.findChildViewById(rootView, id);
      if (paintback == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.relpaint;
      RelativeLayout relpaint = ViewBindings.findChildViewById(rootView, id);
      if (relpaint == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.size;
      RelativeLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizecolor;
      View sizecolor = ViewBindings.findChildViewById(rootView, id);
      if (sizecolor == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is passed separately from its
      // children and is never looked up by id.
      return new ActivityPaintpageBinding((RelativeLayout) rootView, bons, bottomedits, brush,
          cirlop, cirlopback, democard, drawCancel, drawDone, eraser, hr, moreops, paint,
          paintback, redo, relpaint, seek, size, sizecolor, undo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
