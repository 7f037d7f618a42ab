/*
 * Wraps the dayfocustypr layout, a CardView root holding three required children, in an object
 * with a field for each. inflate builds the tree from R.layout.dayfocustypr and passes it to bind.
 * bind casts the root, looks up each child by id and throws a NullPointerException naming the
 * first one it cannot find. The root is exposed both by getRoot and as cdd.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class DayfocustyprBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by a search.
   */
  @NonNull
  public final CardView cdd;

  @NonNull
  public final TextView datefocus;

  @NonNull
  public final TextView dayfocus;

  @NonNull
  public final RelativeLayout relfocus;

  private DayfocustyprBinding(@NonNull CardView rootView, @NonNull CardView cdd,
      @NonNull TextView datefocus, @NonNull TextView dayfocus, @NonNull RelativeLayout relfocus) {
    this.rootView = rootView;
    this.cdd = cdd;
    this.datefocus = datefocus;
    this.dayfocus = dayfocus;
    this.relfocus = relfocus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayfocustyprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflating
   * with attach false.
   */
  @NonNull
  public static DayfocustyprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dayfocustypr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayfocustyprBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    CardView cdd = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException even when all three children exist.
    int id;
    missingId: {
      // id is set before each search so that after a break it still names the view that was not
      // found.
      id = R.id.datefocus;
      TextView datefocus = ViewBindings.findChildViewById(rootView, id);
      if (datefocus == null) {
        break missingId;
      }

      id = R.id.dayfocus;
      TextView dayfocus = ViewBindings.findChildViewById(rootView, id);
      if (dayfocus == null) {
        break missingId;
      }

      id = R.id.relfocus;
      RelativeLayout relfocus = ViewBindings.findChildViewById(rootView, id);
      if (relfocus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast again and passed alongside
      // cdd, so both refer to one view.
      return new DayfocustyprBinding((CardView) rootView, cdd, datefocus, dayfocus, relfocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
