/*
 * Wraps a tasks_copied_lay tree rooted at a CardView and exposes five descendants: three
 * TextViews, an ImageView and a RelativeLayout. inflate builds the tree and delegates to bind,
 * which looks each ID up once and fails on the first missing one. The public fields then stay
 * fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasksCopiedLayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelCopy;

  @NonNull
  public final ImageView dragCopy;

  @NonNull
  public final RelativeLayout relCopy;

  @NonNull
  public final TextView subc;

  @NonNull
  public final TextView tcopy;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private TasksCopiedLayBinding(@NonNull CardView rootView, @NonNull TextView cancelCopy,
      @NonNull ImageView dragCopy, @NonNull RelativeLayout relCopy, @NonNull TextView subc,
      @NonNull TextView tcopy) {
    this.rootView = rootView;
    this.cancelCopy = cancelCopy;
    this.dragCopy = dragCopy;
    this.relCopy = relCopy;
    this.subc = subc;
    this.tcopy = tcopy;
  }

  /**
   * Returns the CardView type so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TasksCopiedLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasksCopiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the returned view, with parent used only to
    // build its layout params; adding to parent happens below when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tasks_copied_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasksCopiedLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves it pointing at the missing view. For
    // example, a tree without drag_copy stops at that step with id equal to R.id.drag_copy, and
    // rel_copy, subc and tcopy are never searched.
    missingId: {
      id = R.id.cancel_copy;
      TextView cancelCopy = ViewBindings.findChildViewById(rootView, id);
      if (cancelCopy == null) {
        break missingId;
      }

      id = R.id.drag_copy;
      ImageView dragCopy = ViewBindings.findChildViewById(rootView, id);
      if (dragCopy == null) {
        break missingId;
      }

      id = R.id.rel_copy;
      RelativeLayout relCopy = ViewBindings.findChildViewById(rootView, id);
      if (relCopy == null) {
        break missingId;
      }

      id = R.id.subc;
      TextView subc = ViewBindings.findChildViewById(rootView, id);
      if (subc == null) {
        break missingId;
      }

      id = R.id.tcopy;
      TextView tcopy = ViewBindings.findChildViewById(rootView, id);
      if (tcopy == null) {
        break missingId;
      }

      // None of the fields is the root, so rootView is only cast here; a root that is not a
      // CardView throws ClassCastException.
      return new TasksCopiedLayBinding((CardView) rootView, cancelCopy, dragCopy, relCopy, subc,
          tcopy);
    }
    // Turns the integer ID into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
