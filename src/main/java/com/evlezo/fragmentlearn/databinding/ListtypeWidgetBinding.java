/*
 * Binds the listtype_widget layout to typed view references. inflate builds the view tree from
 * R.layout.listtype_widget and passes its root to bind. bind looks up each required child by ID
 * and either returns a binding that holds them all or throws, naming the first ID it could not
 * find. The root must be a LinearLayout, because bind casts it and exposes it both through getRoot
 * and as rootList. A binding only holds references fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ListtypeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView de;

  @NonNull
  public final RelativeLayout demain;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout lrWidget;

  /**
   * Same object as the root view; bind casts the root instead of searching for a child with this
   * ID.
   */
  @NonNull
  public final LinearLayout rootList;

  @NonNull
  public final ImageView taskBadge;

  @NonNull
  public final ImageView taskCheck;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tme;

  @NonNull
  public final RelativeLayout tmptop;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null; none of the public fields can be null.
   */
  private ListtypeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView de,
      @NonNull RelativeLayout demain, @NonNull ImageView line, @NonNull LinearLayout lrWidget,
      @NonNull LinearLayout rootList, @NonNull ImageView taskBadge, @NonNull ImageView taskCheck,
      @NonNull TextView taskName, @NonNull TextView tme, @NonNull RelativeLayout tmptop) {
    this.rootView = rootView;
    this.de = de;
    this.demain = demain;
    this.line = line;
    this.lrWidget = lrWidget;
    this.rootList = rootList;
    this.taskBadge = taskBadge;
    this.taskCheck = taskCheck;
    this.taskName = taskName;
    this.tme = tme;
    this.tmptop = tmptop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListtypeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListtypeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens below so that bind always runs on the same root either way. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listtype_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListtypeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, skipping the return and falling through to the throw below. Lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.de;
      TextView de = ViewBindings.findChildViewById(rootView, id);
      if (de == null) {
        break missingId;
      }

      id = R.id.demain;
      RelativeLayout demain = ViewBindings.findChildViewById(rootView, id);
      if (demain == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lr_widget;
      LinearLayout lrWidget = ViewBindings.findChildViewById(rootView, id);
      if (lrWidget == null) {
        break missingId;
      }

      // A ClassCastException, not the missing-ID error, results if the layout's root is not a
      // LinearLayout.
      LinearLayout rootList = (LinearLayout) rootView;

      id = R.id.task_badge;
      ImageView taskBadge = ViewBindings.findChildViewById(rootView, id);
      if (taskBadge == null) {
        break missingId;
      }

      id = R.id.task_check;
      ImageView taskCheck = ViewBindings.findChildViewById(rootView, id);
      if (taskCheck == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tme;
      TextView tme = ViewBindings.findChildViewById(rootView, id);
      if (tme == null) {
        break missingId;
      }

      id = R.id.tmptop;
      RelativeLayout tmptop = ViewBindings.findChildViewById(rootView, id);
      if (tmptop == null) {
        break missingId;
      }

      return new ListtypeWidgetBinding((LinearLayout) rootView, de, demain, line, lrWidget, rootList,
          taskBadge, taskCheck, taskName, tme, tmptop);
    }
    // getResourceName turns the numeric ID into a readable name for the message, e.g. a missing
    // task_name yields "Missing required view with ID: com.evlezo.fragmentlearn:id/task_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
