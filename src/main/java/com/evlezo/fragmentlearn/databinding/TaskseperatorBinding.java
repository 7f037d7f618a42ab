/*
 * Binds a taskseperator tree whose root RelativeLayout, also exposed as reltask, holds an
 * AutoCompleteTextView, two ImageViews, an inner RelativeLayout and a plain View. bind resolves
 * these in field order and throws with the name of the first absent ID; inflate builds the tree
 * first. The IDs checkedit, remove, rightlay, swap and tempview also appear in the tasktype
 * layout. Each lookup is scoped to the given root, so a binding finds only its own tree's views.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TaskseperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView checkedit;

  @NonNull
  public final RelativeLayout reltask;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RelativeLayout rightlay;

  /**
   * Declared as plain View, so tempview accepts a view of any class under that ID without a cast
   * failure.
   */
  @NonNull
  public final ImageView swap;

  @NonNull
  public final View tempview;

  /**
   * rootView and reltask arrive here as the same object.
   */
  private TaskseperatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView checkedit, @NonNull RelativeLayout reltask,
      @NonNull ImageView remove, @NonNull RelativeLayout rightlay, @NonNull ImageView swap,
      @NonNull View tempview) {
    this.rootView = rootView;
    this.checkedit = checkedit;
    this.reltask = reltask;
    this.remove = remove;
    this.rightlay = rightlay;
    this.swap = swap;
    this.tempview = tempview;
  }

  /**
   * Same instance as reltask, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskseperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskseperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back, then adds it to parent only when
    // attachToParent is true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.taskseperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskseperatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.checkedit;
      AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      // The root holds the reltask ID and the child search skips the root, so it is cast directly.
      // A root of another class fails here with ClassCastException, after checkedit was already
      // found.
      RelativeLayout reltask = (RelativeLayout) rootView;

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.rightlay;
      RelativeLayout rightlay = ViewBindings.findChildViewById(rootView, id);
      if (rightlay == null) {
        break missingId;
      }

      id = R.id.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.tempview;
      // Since the target type is View, this step can fail only through absence.
      View tempview = ViewBindings.findChildViewById(rootView, id);
      if (tempview == null) {
        break missingId;
      }

      return new TaskseperatorBinding((RelativeLayout) rootView, checkedit, reltask, remove,
          rightlay, swap, tempview);
    }
    // id still holds the ID whose lookup returned null, for example R.id.swap if the swap image is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
