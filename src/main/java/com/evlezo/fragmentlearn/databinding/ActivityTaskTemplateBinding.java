/*
 * Wraps the task-template layout, a RelativeLayout root with image, text, scroll, list and several
 * RelativeLayout children. inflate builds the tree and delegates to bind, which searches each
 * required child by id and constructs the binding only after all are found. A missing child raises
 * an exception naming its resource. maintas is not searched but is set to the root itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addtaskfocus;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final RelativeLayout donefocus;

  @NonNull
  public final RelativeLayout editfocus;

  @NonNull
  public final RelativeLayout emptyv;

  @NonNull
  public final TextView etr;

  /**
   * Same object as rootView, assigned by bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout maintas;

  @NonNull
  public final NestedScrollView nesrecc;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final TextView recctitle;

  @NonNull
  public final RecyclerView rectemplates;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final LinearLayout topcd;

  /**
   * Parameter order mirrors the field order, and bind passes its arguments in this same order.
   */
  private ActivityTaskTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addtaskfocus, @NonNull ImageView alrimage,
      @NonNull RelativeLayout donefocus, @NonNull RelativeLayout editfocus,
      @NonNull RelativeLayout emptyv, @NonNull TextView etr, @NonNull RelativeLayout maintas,
      @NonNull NestedScrollView nesrecc, @NonNull ImageView pl, @NonNull TextView recctitle,
      @NonNull RecyclerView rectemplates, @NonNull RelativeLayout tool,
      @NonNull LinearLayout topcd) {
    this.rootView = rootView;
    this.addtaskfocus = addtaskfocus;
    this.alrimage = alrimage;
    this.donefocus = donefocus;
    this.editfocus = editfocus;
    this.emptyv = emptyv;
    this.etr = etr;
    this.maintas = maintas;
    this.nesrecc = nesrecc;
    this.pl = pl;
    this.recctitle = recctitle;
    this.rectemplates = rectemplates;
    this.tool = tool;
    this.topcd = topcd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root itself; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The block exits on the first null lookup with id still set to that child's id. For example,
    // if editfocus is absent, addtaskfocus, alrimage and donefocus have already been found, the
    // break leaves id equal to R.id.editfocus, and emptyv and all later children are not searched.
    missingId: {
      id = R.id.addtaskfocus;
      RelativeLayout addtaskfocus = ViewBindings.findChildViewById(rootView, id);
      if (addtaskfocus == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.donefocus;
      RelativeLayout donefocus = ViewBindings.findChildViewById(rootView, id);
      if (donefocus == null) {
        break missingId;
      }

      id = R.id.editfocus;
      RelativeLayout editfocus = ViewBindings.findChildViewById(rootView, id);
      if (editfocus == null) {
        break missingId;
      }

      id = R.id.emptyv;
      RelativeLayout emptyv = ViewBindings.findChildViewById(rootView, id);
      if (emptyv == null) {
        break missingId;
      }

      id = R.id.etr;
      TextView etr = ViewBindings.findChildViewById(rootView, id);
      if (etr == null) {
        break missingId;
      }

      // No lookup or null check for the root; the cast throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout maintas = (RelativeLayout) rootView;

      id = R.id.nesrecc;
      NestedScrollView nesrecc = ViewBindings.findChildViewById(rootView, id);
      if (nesrecc == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.recctitle;
      TextView recctitle = ViewBindings.findChildViewById(rootView, id);
      if (recctitle == null) {
        break missingId;
      }

      id = R.id.rectemplates;
      RecyclerView rectemplates = ViewBindings.findChildViewById(rootView, id);
      if (rectemplates == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.topcd;
      LinearLayout topcd = ViewBindings.findChildViewById(rootView, id);
      if (topcd == null) {
        break missingId;
      }

      // Several arguments share the RelativeLayout type, so a misordered one would still compile;
      // the order must follow the constructor's.
      return new ActivityTaskTemplateBinding((RelativeLayout) rootView, addtaskfocus, alrimage,
          donefocus, editfocus, emptyv, etr, maintas, nesrecc, pl, recctitle, rectemplates, tool,
          topcd);
    }
    // Only reached through a break, so id always holds an id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
