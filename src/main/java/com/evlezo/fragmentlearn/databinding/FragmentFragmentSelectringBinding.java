/*
 * Binds the selectring fragment's layout to one immutable object that holds its root and six child
 * views. Both inflate overloads end in bind. bind finds each required child in a fixed order and
 * builds the object only if all of them exist. If a child is missing, it throws with the resource
 * name of that view's ID. The root view takes two roles: it is returned by getRoot and also stored
 * as bk.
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

public final class FragmentFragmentSelectringBinding implements ViewBinding {
  /**
   * Always the same object as bk, because bind passes rootView cast to RelativeLayout for both
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bk;

  @NonNull
  public final TextView cancelring;

  @NonNull
  public final CardView er;

  @NonNull
  public final ImageView ier;

  @NonNull
  public final TextView maint;

  @NonNull
  public final RecyclerView recrings;

  @NonNull
  public final RelativeLayout topper;

  private FragmentFragmentSelectringBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bk, @NonNull TextView cancelring, @NonNull CardView er,
      @NonNull ImageView ier, @NonNull TextView maint, @NonNull RecyclerView recrings,
      @NonNull RelativeLayout topper) {
    this.rootView = rootView;
    this.bk = bk;
    this.cancelring = cancelring;
    this.er = er;
    this.ier = ier;
    this.maint = maint;
    this.recrings = recrings;
    this.topper = topper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentSelectringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentSelectringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_fragment_selectring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentSelectringBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. After a break, it names the view that was missing.
    int id;
    // Every failed lookup leaves this block early. The code after it is reached only when a
    // required view is absent.
    missingId: {
      // The root itself is bk. If the root is not a RelativeLayout, the cast throws
      // ClassCastException.
      RelativeLayout bk = (RelativeLayout) rootView;

      id = R.id.cancelring;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // that ID.
      TextView cancelring = ViewBindings.findChildViewById(rootView, id);
      if (cancelring == null) {
        break missingId;
      }

      id = R.id.er;
      CardView er = ViewBindings.findChildViewById(rootView, id);
      if (er == null) {
        break missingId;
      }

      id = R.id.ier;
      ImageView ier = ViewBindings.findChildViewById(rootView, id);
      if (ier == null) {
        break missingId;
      }

      id = R.id.maint;
      TextView maint = ViewBindings.findChildViewById(rootView, id);
      if (maint == null) {
        break missingId;
      }

      id = R.id.recrings;
      RecyclerView recrings = ViewBindings.findChildViewById(rootView, id);
      if (recrings == null) {
        break missingId;
      }

      id = R.id.topper;
      RelativeLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned a view.
      return new FragmentFragmentSelectringBinding((RelativeLayout) rootView, bk, cancelring, er,
          ier, maint, recrings, topper);
    }
    // Turns the numeric ID into its resource name. For example, if cancelring, er and ier are
    // found but maint is not, the message names the maint ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
