/*
 * Binds a tasktype tree rooted at a RelativeLayout, also exposed as reltask. It gives typed access
 * to a CheckBox, an AutoCompleteTextView, a RecyclerView, four ImageViews, two inner
 * RelativeLayouts, a CardView and two plain Views. inflate builds the tree and bind resolves each
 * ID once in field order, throwing with the name of the first missing ID. The IDs checkedit,
 * remove, rightlay, swap and tempview match those in the taskseperator layout, and bdnew and
 * checkedit also appear in tasktemp_tool. Each binding searches only the tree it is given.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasktypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bdnew;

  @NonNull
  public final CardView cdown;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final AutoCompleteTextView checkedit;

  @NonNull
  public final ImageView focusType;

  @NonNull
  public final ImageView imown;

  @NonNull
  public final RelativeLayout leftlay;

  @NonNull
  public final RecyclerView rectime;

  @NonNull
  public final RelativeLayout reltask;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RelativeLayout rightlay;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final View tempview;

  /**
   * When bind calls this, reltask and rootView are the same object.
   */
  private TasktypeBinding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
      @NonNull CardView cdown, @NonNull CheckBox check, @NonNull AutoCompleteTextView checkedit,
      @NonNull ImageView focusType, @NonNull ImageView imown, @NonNull RelativeLayout leftlay,
      @NonNull RecyclerView rectime, @NonNull RelativeLayout reltask, @NonNull ImageView remove,
      @NonNull RelativeLayout rightlay, @NonNull ImageView swap, @NonNull View tempview) {
    this.rootView = rootView;
    this.bdnew = bdnew;
    this.cdown = cdown;
    this.check = check;
    this.checkedit = checkedit;
    this.focusType = focusType;
    this.imown = imown;
    this.leftlay = leftlay;
    this.rectime = rectime;
    this.reltask = reltask;
    this.remove = remove;
    this.rightlay = rightlay;
    this.swap = swap;
    this.tempview = tempview;
  }

  /**
   * Same instance as reltask.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, while passing the parent
    // still lets the inflater make matching layout params.
    View root = inflater.inflate(R.layout.tasktype, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasktypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step jumps past the return to the error code with id set to the failed ID.
    // For example, if rectime is absent the steps stop before the root cast and the remove lookup,
    // and the message names rectime.
    missingId: {
      id = R.id.bdnew;
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.cdown;
      CardView cdown = ViewBindings.findChildViewById(rootView, id);
      if (cdown == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkedit;
      AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      id = R.id.focusType;
      ImageView focusType = ViewBindings.findChildViewById(rootView, id);
      if (focusType == null) {
        break missingId;
      }

      id = R.id.imown;
      ImageView imown = ViewBindings.findChildViewById(rootView, id);
      if (imown == null) {
        break missingId;
      }

      id = R.id.leftlay;
      RelativeLayout leftlay = ViewBindings.findChildViewById(rootView, id);
      if (leftlay == null) {
        break missingId;
      }

      id = R.id.rectime;
      // The search covers all descendants of the root. If the view under rectime is not a
      // RecyclerView, ClassCastException is thrown at this assignment.
      RecyclerView rectime = ViewBindings.findChildViewById(rootView, id);
      if (rectime == null) {
        break missingId;
      }

      // The root owns the reltask ID and the child search skips the root, so it is cast instead of
      // searched. This cast runs only after the first eight lookups succeed.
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
      View tempview = ViewBindings.findChildViewById(rootView, id);
      if (tempview == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as reltask.
      return new TasktypeBinding((RelativeLayout) rootView, bdnew, cdown, check, checkedit,
          focusType, imown, leftlay, rectime, reltask, remove, rightlay, swap, tempview);
    }
    // Converts id, which still holds the missing view's ID, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
