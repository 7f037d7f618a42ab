/*
 * Wraps the wallpaper_type layout, a RelativeLayout holding eleven required views, in a holder of
 * typed final fields. inflate creates the layout and passes its root to bind. bind finds each view
 * by id in declaration order. It either returns the holder or throws a NullPointerException
 * carrying the resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class WallpaperTypeBinding implements ViewBinding {
  /**
   * The only field not found by id; bind sets it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardWall;

  /**
   * iconwallSmall, selectedWall and statusimageSave must be ImageView instances in the layout,
   * because their lookups assign to that type.
   */
  @NonNull
  public final ImageView iconwallSmall;

  /**
   * moreAdapterwall, opw1, opw2 and opw3 must be LinearLayouts for the same reason.
   */
  @NonNull
  public final LinearLayout moreAdapterwall;

  @NonNull
  public final TextView notewallSmall;

  @NonNull
  public final LinearLayout opw1;

  @NonNull
  public final LinearLayout opw2;

  @NonNull
  public final LinearLayout opw3;

  @NonNull
  public final ImageView selectedWall;

  @NonNull
  public final TextView setMarquee;

  @NonNull
  public final ImageView statusimageSave;

  @NonNull
  public final RelativeLayout walleditorSmall;

  private WallpaperTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardWall,
      @NonNull ImageView iconwallSmall, @NonNull LinearLayout moreAdapterwall,
      @NonNull TextView notewallSmall, @NonNull LinearLayout opw1, @NonNull LinearLayout opw2,
      @NonNull LinearLayout opw3, @NonNull ImageView selectedWall, @NonNull TextView setMarquee,
      @NonNull ImageView statusimageSave, @NonNull RelativeLayout walleditorSmall) {
    this.rootView = rootView;
    this.cardWall = cardWall;
    this.iconwallSmall = iconwallSmall;
    this.moreAdapterwall = moreAdapterwall;
    this.notewallSmall = notewallSmall;
    this.opw1 = opw1;
    this.opw2 = opw2;
    this.opw3 = opw3;
    this.selectedWall = selectedWall;
    this.setMarquee = setMarquee;
    this.statusimageSave = statusimageSave;
    this.walleditorSmall = walleditorSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only because attachToRoot is false. The parent is attached
    // afterwards, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperTypeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the one that failed.
    int id;
    missingId: {
      // Snake-case ids such as card_wall map to camel-case names such as cardWall; setMarquee
      // keeps its name as written.
      id = R.id.card_wall;
      CardView cardWall = ViewBindings.findChildViewById(rootView, id);
      if (cardWall == null) {
        break missingId;
      }

      id = R.id.iconwall_small;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment
      // instead of being reported as missing.
      ImageView iconwallSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconwallSmall == null) {
        break missingId;
      }

      id = R.id.more_adapterwall;
      LinearLayout moreAdapterwall = ViewBindings.findChildViewById(rootView, id);
      if (moreAdapterwall == null) {
        break missingId;
      }

      id = R.id.notewall_small;
      TextView notewallSmall = ViewBindings.findChildViewById(rootView, id);
      if (notewallSmall == null) {
        break missingId;
      }

      id = R.id.opw1;
      LinearLayout opw1 = ViewBindings.findChildViewById(rootView, id);
      if (opw1 == null) {
        break missingId;
      }

      id = R.id.opw2;
      LinearLayout opw2 = ViewBindings.findChildViewById(rootView, id);
      if (opw2 == null) {
        break missingId;
      }

      id = R.id.opw3;
      LinearLayout opw3 = ViewBindings.findChildViewById(rootView, id);
      if (opw3 == null) {
        break missingId;
      }

      id = R.id.selected_wall;
      ImageView selectedWall = ViewBindings.findChildViewById(rootView, id);
      if (selectedWall == null) {
        break missingId;
      }

      id = R.id.setMarquee;
      TextView setMarquee = ViewBindings.findChildViewById(rootView, id);
      if (setMarquee == null) {
        break missingId;
      }

      id = R.id.statusimage_save;
      ImageView statusimageSave = ViewBindings.findChildViewById(rootView, id);
      if (statusimageSave == null) {
        break missingId;
      }

      id = R.id.walleditor_small;
      RelativeLayout walleditorSmall = ViewBindings.findChildViewById(rootView, id);
      if (walleditorSmall == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WallpaperTypeBinding((RelativeLayout) rootView, cardWall, iconwallSmall,
          moreAdapterwall, notewallSmall, opw1, opw2, opw3, selectedWall, setMarquee, statusimageSave,
          walleditorSmall);
    }
    // For a layout without opw3, the six lookups before it succeed and the message ends with
    // id/opw3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
