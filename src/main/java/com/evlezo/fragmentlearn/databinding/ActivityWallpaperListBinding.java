/*
 * Binds the activity_wallpaper_list layout to typed, non-null fields. inflate inflates the layout
 * and passes its root to bind, which looks up each required child by ID in field order and throws
 * with the first missing ID's resource name. The root itself doubles as wallMain, so that field
 * needs no lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backW;

  @NonNull
  public final TextView etrWall;

  @NonNull
  public final RelativeLayout noListLay;

  @NonNull
  public final RecyclerView recSavedWallpapers;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final RelativeLayout wallMain;

  @NonNull
  public final TextView wallTitle;

  private ActivityWallpaperListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backW,
      @NonNull TextView etrWall, @NonNull RelativeLayout noListLay,
      @NonNull RecyclerView recSavedWallpapers, @NonNull RelativeLayout tool,
      @NonNull RelativeLayout wallMain, @NonNull TextView wallTitle) {
    this.rootView = rootView;
    this.backW = backW;
    this.etrWall = etrWall;
    this.noListLay = noListLay;
    this.recSavedWallpapers = recSavedWallpapers;
    this.tool = tool;
    this.wallMain = wallMain;
    this.wallTitle = wallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is left false, so the root is added below only
    // when attachToParent asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // A missing etr_wall, for example, leaves id at R.id.etr_wall after back_w was found, and the
    // thrown message names etr_wall.
    missingId: {
      id = R.id.back_w;
      ImageView backW = ViewBindings.findChildViewById(rootView, id);
      if (backW == null) {
        break missingId;
      }

      id = R.id.etr_wall;
      TextView etrWall = ViewBindings.findChildViewById(rootView, id);
      if (etrWall == null) {
        break missingId;
      }

      id = R.id.no_list_lay;
      RelativeLayout noListLay = ViewBindings.findChildViewById(rootView, id);
      if (noListLay == null) {
        break missingId;
      }

      id = R.id.rec_saved_wallpapers;
      RecyclerView recSavedWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (recSavedWallpapers == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // wallMain is the root cast to RelativeLayout with no ID search. The cast comes before the
      // wall_title lookup, so a root of another class throws ClassCastException even when
      // wall_title is missing.
      RelativeLayout wallMain = (RelativeLayout) rootView;

      id = R.id.wall_title;
      TextView wallTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTitle == null) {
        break missingId;
      }

      // rootView and wallMain end up as the same object.
      return new ActivityWallpaperListBinding((RelativeLayout) rootView, backW, etrWall, noListLay,
          recSavedWallpapers, tool, wallMain, wallTitle);
    }
    // Reached only through a break; the int ID left in id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
