/*
 * Wraps one inflated soteronlyres tree, rooted at a LinearLayout, and gives typed access to
 * fifteen named descendants plus the root, which is also exposed as normallay. Either inflate
 * overload builds the tree and passes it to bind, which resolves every field once. bind can also
 * be called on a tree inflated elsewhere. The fields are final, so callers read them instead of
 * calling findViewById again. A tree lacking any required ID makes bind throw before an object
 * exists, so every instance has all its fields set.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class SoteronlyresBinding implements ViewBinding {
  /**
   * Root of the tree and the same object as normallay; getRoot hands it out with its concrete
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addtaskstoday;

  @NonNull
  public final RelativeLayout alaram;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final HorizontalScrollView btnrl;

  @NonNull
  public final CardView cardsort;

  @NonNull
  public final RelativeLayout dellay;

  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final LinearLayout normallay;

  @NonNull
  public final TextView oc;

  @NonNull
  public final TextView od;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView ple;

  @NonNull
  public final RecyclerView redinsorted;

  @NonNull
  public final RelativeLayout savetasks;

  @NonNull
  public final TextView timesorted;

  @NonNull
  public final TextView tyu;

  /**
   * Private, so instances come only from bind, which has already found every view; the argument
   * order must match the order bind passes them in.
   */
  private SoteronlyresBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addtaskstoday, @NonNull RelativeLayout alaram,
      @NonNull ImageView alrimage, @NonNull HorizontalScrollView btnrl,
      @NonNull CardView cardsort, @NonNull RelativeLayout dellay, @NonNull RelativeLayout edit,
      @NonNull LinearLayout normallay, @NonNull TextView oc, @NonNull TextView od,
      @NonNull ImageView pl, @NonNull ImageView ple, @NonNull RecyclerView redinsorted,
      @NonNull RelativeLayout savetasks, @NonNull TextView timesorted, @NonNull TextView tyu) {
    this.rootView = rootView;
    this.addtaskstoday = addtaskstoday;
    this.alaram = alaram;
    this.alrimage = alrimage;
    this.btnrl = btnrl;
    this.cardsort = cardsort;
    this.dellay = dellay;
    this.edit = edit;
    this.normallay = normallay;
    this.oc = oc;
    this.od = od;
    this.pl = pl;
    this.ple = ple;
    this.redinsorted = redinsorted;
    this.savetasks = savetasks;
    this.timesorted = timesorted;
    this.tyu = tyu;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoteronlyresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_ attributes
    // on the root tag are lost until the caller adds it to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoteronlyresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true the inflater would return
    // parent, and bind would search and cast the wrong view. The parent is still passed so the
    // inflater can build matching layout params.
    View root = inflater.inflate(R.layout.soteronlyres, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoteronlyresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on any break id names the view that was
    // absent. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.addtaskstoday;
      // The search covers descendants of rootView but not rootView itself. A view of another class
      // under this ID fails with ClassCastException at this assignment, not with the missing-view
      // error.
      RelativeLayout addtaskstoday = ViewBindings.findChildViewById(rootView, id);
      if (addtaskstoday == null) {
        break missingId;
      }

      id = R.id.alaram;
      RelativeLayout alaram = ViewBindings.findChildViewById(rootView, id);
      if (alaram == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.cardsort;
      CardView cardsort = ViewBindings.findChildViewById(rootView, id);
      if (cardsort == null) {
        break missingId;
      }

      id = R.id.dellay;
      RelativeLayout dellay = ViewBindings.findChildViewById(rootView, id);
      if (dellay == null) {
        break missingId;
      }

      id = R.id.edit;
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root carries this field's ID and the child search does not match the root, so rootView
      // is cast directly. A root that is not a LinearLayout throws ClassCastException here, but
      // only after the seven earlier lookups succeed.
      LinearLayout normallay = (LinearLayout) rootView;

      id = R.id.oc;
      TextView oc = ViewBindings.findChildViewById(rootView, id);
      if (oc == null) {
        break missingId;
      }

      id = R.id.od;
      TextView od = ViewBindings.findChildViewById(rootView, id);
      if (od == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.ple;
      ImageView ple = ViewBindings.findChildViewById(rootView, id);
      if (ple == null) {
        break missingId;
      }

      id = R.id.redinsorted;
      RecyclerView redinsorted = ViewBindings.findChildViewById(rootView, id);
      if (redinsorted == null) {
        break missingId;
      }

      id = R.id.savetasks;
      RelativeLayout savetasks = ViewBindings.findChildViewById(rootView, id);
      if (savetasks == null) {
        break missingId;
      }

      id = R.id.timesorted;
      TextView timesorted = ViewBindings.findChildViewById(rootView, id);
      if (timesorted == null) {
        break missingId;
      }

      id = R.id.tyu;
      TextView tyu = ViewBindings.findChildViewById(rootView, id);
      if (tyu == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found views; rootView is passed twice, once as the
      // root and once as normallay.
      return new SoteronlyresBinding((LinearLayout) rootView, addtaskstoday, alaram, alrimage,
          btnrl, cardsort, dellay, edit, normallay, oc, od, pl, ple, redinsorted, savetasks,
          timesorted, tyu);
    }
    // getResourceName turns the bare integer into a package-qualified name. For example, if alaram
    // is the first absent ID, the message ends in :id/alaram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
