/*
 * Binds the fragment_badges_fragment layout to typed fields through the same inflate-then-bind
 * path. bind resolves two direct widgets and one included toolbar layout, and throws with the name
 * of the first missing ID. The root itself fills badback, so badback and getRoot() are the same
 * object. The toolbar's inner views are reached through the tool binding rather than through
 * fields here.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class FragmentBadgesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badback;

  @NonNull
  public final RecyclerView badfragrec;

  @NonNull
  public final RelativeLayout loadingbadge;

  /**
   * A nested binding rather than a View; bind builds it from the view found at R.id.tool.
   */
  @NonNull
  public final ToolbarBinding tool;

  private FragmentBadgesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badback, @NonNull RecyclerView badfragrec,
      @NonNull RelativeLayout loadingbadge, @NonNull ToolbarBinding tool) {
    this.rootView = rootView;
    this.badback = badback;
    this.badfragrec = badfragrec;
    this.loadingbadge = loadingbadge;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the layout root; attaching is done separately below, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_badges_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgesFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Taken from the root by cast because child lookups never match the root; a root that is not
      // a RelativeLayout throws ClassCastException.
      RelativeLayout badback = (RelativeLayout) rootView;

      id = R.id.badfragrec;
      RecyclerView badfragrec = ViewBindings.findChildViewById(rootView, id);
      if (badfragrec == null) {
        break missingId;
      }

      id = R.id.loadingbadge;
      RelativeLayout loadingbadge = ViewBindings.findChildViewById(rootView, id);
      if (loadingbadge == null) {
        break missingId;
      }

      id = R.id.tool;
      // Fetched first as a plain View so its presence is checked here, before the nested binding
      // is built from it.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      return new FragmentBadgesFragmentBinding((RelativeLayout) rootView, badback, badfragrec,
          loadingbadge, binding_tool);
    }
    // Reached only through a break; id then holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
