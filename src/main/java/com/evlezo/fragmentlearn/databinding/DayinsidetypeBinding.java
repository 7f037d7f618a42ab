/*
 * Wraps one inflated dayinsidetype layout in an object exposing nine required child views as
 * public final fields. Either inflate method builds the tree from R.layout.dayinsidetype and calls
 * bind, which finds each child by id beneath the root RelativeLayout and passes them to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException with the
 * resource name of the first absent id, so a returned instance never holds a null field. Unlike
 * the other bindings here with a root field, no public field refers to the root; only getRoot
 * returns it.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DayinsidetypeBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout; any other view type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addtasksdur;

  @NonNull
  public final HorizontalScrollView btnrl;

  @NonNull
  public final RelativeLayout editdur;

  @NonNull
  public final RelativeLayout fullwhat;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView ple;

  /**
   * bind only finds this view; no adapter or layout manager is set here, so a caller has to supply
   * them.
   */
  @NonNull
  public final RecyclerView recdurationtasks;

  @NonNull
  public final RelativeLayout savetasksdur;

  @NonNull
  public final TextView titmorning;

  /**
   * Only bind calls this, after every lookup succeeded, so all arguments are non-null.
   */
  private DayinsidetypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addtasksdur, @NonNull HorizontalScrollView btnrl,
      @NonNull RelativeLayout editdur, @NonNull RelativeLayout fullwhat, @NonNull ImageView pl,
      @NonNull ImageView ple, @NonNull RecyclerView recdurationtasks,
      @NonNull RelativeLayout savetasksdur, @NonNull TextView titmorning) {
    this.rootView = rootView;
    this.addtasksdur = addtasksdur;
    this.btnrl = btnrl;
    this.editdur = editdur;
    this.fullwhat = fullwhat;
    this.pl = pl;
    this.ple = ple;
    this.recdurationtasks = recdurationtasks;
    this.savetasksdur = savetasksdur;
    this.titmorning = titmorning;
  }

  /**
   * Returns the view that was inflated or passed to bind, the only way to reach the root through
   * this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not applied and the view is
   * attached to nothing.
   */
  @NonNull
  public static DayinsidetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static DayinsidetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root rather than parent;
    // parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dayinsidetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the view already attached.
    return bind(root);
  }

  /**
   * Children are searched in a fixed order below the root, and the first failure ends the search,
   * so only that id is reported.
   */
  @NonNull
  public static DayinsidetypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before each lookup so the error path can read which id failed; e.g. if
      // addtasksdur is absent, no later view is searched.
      id = R.id.addtasksdur;
      RelativeLayout addtasksdur = ViewBindings.findChildViewById(rootView, id);
      if (addtasksdur == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.editdur;
      RelativeLayout editdur = ViewBindings.findChildViewById(rootView, id);
      if (editdur == null) {
        break missingId;
      }

      id = R.id.fullwhat;
      RelativeLayout fullwhat = ViewBindings.findChildViewById(rootView, id);
      if (fullwhat == null) {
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

      id = R.id.recdurationtasks;
      RecyclerView recdurationtasks = ViewBindings.findChildViewById(rootView, id);
      if (recdurationtasks == null) {
        break missingId;
      }

      id = R.id.savetasksdur;
      RelativeLayout savetasksdur = ViewBindings.findChildViewById(rootView, id);
      if (savetasksdur == null) {
        break missingId;
      }

      id = R.id.titmorning;
      TextView titmorning = ViewBindings.findChildViewById(rootView, id);
      if (titmorning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast here, so a non-RelativeLayout
      // root throws ClassCastException after the searches.
      return new DayinsidetypeBinding((RelativeLayout) rootView, addtasksdur, btnrl, editdur,
          fullwhat, pl, ple, recdurationtasks, savetasksdur, titmorning);
    }
    // getResourceName turns the numeric id into its package:type/entry text for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
