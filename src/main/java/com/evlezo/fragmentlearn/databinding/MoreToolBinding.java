/*
 * Binds the more_tool layout to typed references for one image, two CardViews and a text view
 * under a RelativeLayout root. inflate builds the tree from R.layout.more_tool, then defers to
 * bind. bind resolves each child by ID in a fixed order and constructs the binding only when all
 * four are present. Otherwise it throws a NullPointerException that names the missing ID.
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

public final class MoreToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dImg;

  @NonNull
  public final CardView descp8tool;

  @NonNull
  public final TextView descpTextMore;

  @NonNull
  public final CardView holder;

  /**
   * Private, so every instance comes from bind with all four children already resolved.
   */
  private MoreToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dImg,
      @NonNull CardView descp8tool, @NonNull TextView descpTextMore, @NonNull CardView holder) {
    this.rootView = rootView;
    this.dImg = dImg;
    this.descp8tool = descp8tool;
    this.descpTextMore = descpTextMore;
    this.holder = holder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation rather than by the inflater, so bind receives the
   * layout's own root in both cases; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MoreToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order d_img, descp8tool, descp_text_more, holder; the first null exits
    // the block with id naming that view, so later ones are not checked.
    missingId: {
      id = R.id.d_img;
      ImageView dImg = ViewBindings.findChildViewById(rootView, id);
      if (dImg == null) {
        break missingId;
      }

      id = R.id.descp8tool;
      CardView descp8tool = ViewBindings.findChildViewById(rootView, id);
      if (descp8tool == null) {
        break missingId;
      }

      id = R.id.descp_text_more;
      TextView descpTextMore = ViewBindings.findChildViewById(rootView, id);
      if (descpTextMore == null) {
        break missingId;
      }

      id = R.id.holder;
      CardView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new MoreToolBinding((RelativeLayout) rootView, dImg, descp8tool, descpTextMore,
          holder);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
