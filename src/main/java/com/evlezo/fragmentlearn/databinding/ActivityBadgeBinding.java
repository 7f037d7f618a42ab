/*
 * View-binding class for the badge screen layout: typed references to its views and an included
 * toolbar. inflate builds the view tree and passes its root to bind. bind resolves each required
 * child by id and throws if any is absent.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badback;

  @NonNull
  public final RecyclerView badfragrec;

  @NonNull
  public final LinearLayout createbadge;

  @NonNull
  public final RelativeLayout loadingbadge;

  @NonNull
  public final RecyclerView recmy;

  @NonNull
  public final RelativeLayout relmybads;

  @NonNull
  public final ToolbarBinding tool;

  private ActivityBadgeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout badback,
      @NonNull RecyclerView badfragrec, @NonNull LinearLayout createbadge,
      @NonNull RelativeLayout loadingbadge, @NonNull RecyclerView recmy,
      @NonNull RelativeLayout relmybads, @NonNull ToolbarBinding tool) {
    this.rootView = rootView;
    this.badback = badback;
    this.badfragrec = badfragrec;
    this.createbadge = createbadge;
    this.loadingbadge = loadingbadge;
    this.recmy = recmy;
    this.relmybads = relmybads;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, then added by hand, so the binding's root is
    // the inflated view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // The layout root doubles as the badback field.
    RelativeLayout badback = (RelativeLayout) rootView;
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view for the error message.
    missingId: {
      id = R.id.badfragrec;
      RecyclerView badfragrec = ViewBindings.findChildViewById(rootView, id);
      if (badfragrec == null) {
        break missingId;
      }

      id = R.id.createbadge;
      LinearLayout createbadge = ViewBindings.findChildViewById(rootView, id);
      if (createbadge == null) {
        break missingId;
      }

      id = R.id.loadingbadge;
      RelativeLayout loadingbadge = ViewBindings.findChildViewById(rootView, id);
      if (loadingbadge == null) {
        break missingId;
      }

      id = R.id.recmy;
      RecyclerView recmy = ViewBindings.findChildViewById(rootView, id);
      if (recmy == null) {
        break missingId;
      }

      id = R.id.relmybads;
      RelativeLayout relmybads = ViewBindings.findChildViewById(rootView, id);
      if (relmybads == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding rather than exposed as a raw View.
      ToolbarBinding toolBinding = ToolbarBinding.bind(tool);

      return new ActivityBadgeBinding((RelativeLayout) rootView, badback, badfragrec, createbadge,
          loadingbadge, recmy, relmybads, toolBinding);
    }
    // Reached only through a break, so id is always set and resolves to a resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
