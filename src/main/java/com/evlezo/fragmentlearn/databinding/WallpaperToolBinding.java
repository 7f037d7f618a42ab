/*
 * Binds the wallpaper_tool layout, a RelativeLayout root with eighteen required descendants, to
 * typed final fields. The inflate overloads create the layout and pass its root to bind. bind
 * looks each view up by id in a fixed order. It either builds the holder with all of them or
 * throws a NullPointerException naming the first id not found. Ids written with underscores, such
 * as wall_edit, appear as camel-case fields.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class WallpaperToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout apps;

  @NonNull
  public final LinearLayout apps2;

  @NonNull
  public final LinearLayout apps3;

  @NonNull
  public final RelativeLayout botomops;

  @NonNull
  public final LinearLayout bttt;

  /**
   * descp4tool and phone1 to phone3 must be CardView instances in the layout, since their lookups
   * assign to that type.
   */
  @NonNull
  public final CardView descp4tool;

  /**
   * oneob, twoob and wallview are typed as plain View, so any widget carrying those ids satisfies
   * them; the other fields need a matching class.
   */
  @NonNull
  public final View oneob;

  @NonNull
  public final CardView phone1;

  @NonNull
  public final CardView phone2;

  @NonNull
  public final CardView phone3;

  @NonNull
  public final RelativeLayout relwall;

  @NonNull
  public final LinearLayout setwallpaper;

  @NonNull
  public final TextView textstatus;

  @NonNull
  public final View twoob;

  @NonNull
  public final RelativeLayout wallEdit;

  @NonNull
  public final RelativeLayout wallScreen;

  @NonNull
  public final TextView walltext;

  @NonNull
  public final View wallview;

  private WallpaperToolBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout apps,
      @NonNull LinearLayout apps2, @NonNull LinearLayout apps3,
      @NonNull RelativeLayout botomops, @NonNull LinearLayout bttt,
      @NonNull CardView descp4tool, @NonNull View oneob, @NonNull CardView phone1,
      @NonNull CardView phone2, @NonNull CardView phone3, @NonNull RelativeLayout relwall,
      @NonNull LinearLayout setwallpaper, @NonNull TextView textstatus, @NonNull View twoob,
      @NonNull RelativeLayout wallEdit, @NonNull RelativeLayout wallScreen,
      @NonNull TextView walltext, @NonNull View wallview) {
    this.rootView = rootView;
    this.apps = apps;
    this.apps2 = apps2;
    this.apps3 = apps3;
    this.botomops = botomops;
    this.bttt = bttt;
    this.descp4tool = descp4tool;
    this.oneob = oneob;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.relwall = relwall;
    this.setwallpaper = setwallpaper;
    this.textstatus = textstatus;
    this.twoob = twoob;
    this.wallEdit = wallEdit;
    this.wallScreen = wallScreen;
    this.walltext = walltext;
    this.wallview = wallview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs.
    // Attaching happens by hand next, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.apps;
      // The result type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException here rather than being skipped.
      LinearLayout apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      id = R.id.apps2;
      LinearLayout apps2 = ViewBindings.findChildViewById(rootView, id);
      if (apps2 == null) {
        break missingId;
      }

      id = R.id.apps3;
      LinearLayout apps3 = ViewBindings.findChildViewById(rootView, id);
      if (apps3 == null) {
        break missingId;
      }

      id = R.id.botomops;
      RelativeLayout botomops = ViewBindings.findChildViewById(rootView, id);
      if (botomops == null) {
        break missingId;
      }

      id = R.id.bttt;
      LinearLayout bttt = ViewBindings.findChildViewById(rootView, id);
      if (bttt == null) {
        break missingId;
      }

      id = R.id.descp4tool;
      CardView descp4tool = ViewBindings.findChildViewById(rootView, id);
      if (descp4tool == null) {
        break missingId;
      }

      id = R.id.oneob;
      View oneob = ViewBindings.findChildViewById(rootView, id);
      if (oneob == null) {
        break missingId;
      }

      id = R.id.phone1;
      CardView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      CardView phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone3;
      CardView phone3 = ViewBindings.findChildViewById(rootView, id);
      if (phone3 == null) {
        break missingId;
      }

      id = R.id.relwall;
      RelativeLayout relwall = ViewBindings.findChildViewById(rootView, id);
      if (relwall == null) {
        break missingId;
      }

      id = R.id.setwallpaper;
      LinearLayout setwallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaper == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = ViewBindings.findChildViewById(rootView, id);
      if (textstatus == null) {
        break missingId;
      }

      id = R.id.twoob;
      View twoob = ViewBindings.findChildViewById(rootView, id);
      if (twoob == null) {
        break missingId;
      }

      // The resource ids wall_edit and wall_screen map to the fields wallEdit and wallScreen.
      id = R.id.wall_edit;
      RelativeLayout wallEdit = ViewBindings.findChildViewById(rootView, id);
      if (wallEdit == null) {
        break missingId;
      }

      id = R.id.wall_screen;
      RelativeLayout wallScreen = ViewBindings.findChildViewById(rootView, id);
      if (wallScreen == null) {
        break missingId;
      }

      id = R.id.walltext;
      TextView walltext = ViewBindings.findChildViewById(rootView, id);
      if (walltext == null) {
        break missingId;
      }

      id = R.id.wallview;
      View wallview = ViewBindings.findChildViewById(rootView, id);
      if (wallview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Every lookup has succeeded by this
      // point, so no field is null.
      return new WallpaperToolBinding((RelativeLayout) rootView, apps, apps2, apps3, botomops, bttt,
          descp4tool, oneob, phone1, phone2, phone3, relwall, setwallpaper, textstatus, twoob,
          wallEdit, wallScreen, walltext, wallview);
    }
    // Example: if only phone2 is absent, apps through phone1 are found, id holds R.id.phone2 at
    // the break, and the message ends with id/phone2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
