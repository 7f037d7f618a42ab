/*
 * Binds the popuptemplate layout, a CardView root holding a RecyclerView with id poprec. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, then passes it to
 * bind. bind looks poprec up under the root and returns the binding, or throws
 * NullPointerException naming the missing id.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class PopuptemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView poprec;

  private PopuptemplateBinding(@NonNull CardView rootView, @NonNull RecyclerView poprec) {
    this.rootView = rootView;
    this.poprec = poprec;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuptemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuptemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so the inflater always returns the layout's own
    // root, never the parent; with attachToParent true a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.popuptemplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuptemplateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found for the error below.
    missingId: {
      id = R.id.poprec;
      RecyclerView poprec = ViewBindings.findChildViewById(rootView, id);
      if (poprec == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of any other type throws
      // ClassCastException.
      return new PopuptemplateBinding((CardView) rootView, poprec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
