/*
 * Holds typed references to the twenty views of an activity_note_wallpaper layout, including the
 * root. The views cover image buttons, an EditText, two ProgressBars, status images and texts, and
 * several containers. The inflate overloads build the tree and pass its root to bind. bind finds
 * nineteen children by id in field order and reuses the root for the field root. Only once every
 * lookup has passed does it call the private constructor. A missing view ends bind with a
 * NullPointerException naming that id, so no instance is ever built with a null reference.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityNoteWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alignment;

  @NonNull
  public final ImageView backgroundcolor;

  @NonNull
  public final ImageView boldness;

  @NonNull
  public final RelativeLayout botomops;

  @NonNull
  public final LinearLayout exislay;

  @NonNull
  public final ImageView iconwall;

  @NonNull
  public final EditText notewall;

  @NonNull
  public final LinearLayout op1Wall;

  @NonNull
  public final LinearLayout op2Wall;

  /**
   * Set by casting the root, not by a lookup, so it is the same object as rootView and as the
   * value of getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Unlike the other ids, saveWallpaper is already camel case, and the field keeps it as written;
   * savewalls further down is a separate ImageView.
   */
  @NonNull
  public final LinearLayout saveWallpaper;

  @NonNull
  public final ImageView savewalls;

  /**
   * savingwall and settingwall are both ProgressBars from distinct ids; the constructor takes them
   * next to each other by position, so their order in the call must not change.
   */
  @NonNull
  public final ProgressBar savingwall;

  @NonNull
  public final ProgressBar settingwall;

  @NonNull
  public final LinearLayout setwallpaper;

  @NonNull
  public final ImageView statusimage;

  /**
   * The field name statusimageSave comes from the id statusimage_save, and the exception message
   * uses the underscored form.
   */
  @NonNull
  public final ImageView statusimageSave;

  @NonNull
  public final TextView textsave;

  @NonNull
  public final TextView textstatus;

  @NonNull
  public final RelativeLayout walleditor;

  /**
   * Private, so bind is the only caller. The twenty-one parameters follow field order and are
   * stored unchecked. Any reordering of same-typed arguments, such as the ImageViews or
   * LinearLayouts, would compile and quietly mix up references.
   */
  private ActivityNoteWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alignment,
      @NonNull ImageView backgroundcolor, @NonNull ImageView boldness,
      @NonNull RelativeLayout botomops, @NonNull LinearLayout exislay, @NonNull ImageView iconwall,
      @NonNull EditText notewall, @NonNull LinearLayout op1Wall, @NonNull LinearLayout op2Wall,
      @NonNull RelativeLayout root, @NonNull LinearLayout saveWallpaper,
      @NonNull ImageView savewalls, @NonNull ProgressBar savingwall,
      @NonNull ProgressBar settingwall, @NonNull LinearLayout setwallpaper,
      @NonNull ImageView statusimage, @NonNull ImageView statusimageSave, @NonNull TextView textsave,
      @NonNull TextView textstatus, @NonNull RelativeLayout walleditor) {
    this.rootView = rootView;
    this.alignment = alignment;
    this.backgroundcolor = backgroundcolor;
    this.boldness = boldness;
    this.botomops = botomops;
    this.exislay = exislay;
    this.iconwall = iconwall;
    this.notewall = notewall;
    this.op1Wall = op1Wall;
    this.op2Wall = op2Wall;
    this.root = root;
    this.saveWallpaper = saveWallpaper;
    this.savewalls = savewalls;
    this.savingwall = savingwall;
    this.settingwall = settingwall;
    this.setwallpaper = setwallpaper;
    this.statusimage = statusimage;
    this.statusimageSave = statusimageSave;
    this.textsave = textsave;
    this.textstatus = textstatus;
    this.walleditor = walleditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object the root field holds.
    return rootView;
  }

  @NonNull
  public static ActivityNoteWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_note_wallpaper, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, and bind
    // never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field declaration order, so if both alignment and walleditor were missing
    // only alignment would be reported.
    missingId: {
      id = R.id.alignment;
      ImageView alignment = ViewBindings.findChildViewById(rootView, id);
      if (alignment == null) {
        break missingId;
      }

      id = R.id.backgroundcolor;
      ImageView backgroundcolor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundcolor == null) {
        break missingId;
      }

      id = R.id.boldness;
      ImageView boldness = ViewBindings.findChildViewById(rootView, id);
      if (boldness == null) {
        break missingId;
      }

      id = R.id.botomops;
      RelativeLayout botomops = ViewBindings.findChildViewById(rootView, id);
      if (botomops == null) {
        break missingId;
      }

      id = R.id.exislay;
      LinearLayout exislay = ViewBindings.findChildViewById(rootView, id);
      if (exislay == null) {
        break missingId;
      }

      id = R.id.iconwall;
      ImageView iconwall = ViewBindings.findChildViewById(rootView, id);
      if (iconwall == null) {
        break missingId;
      }

      id = R.id.notewall;
      EditText notewall = ViewBindings.findChildViewById(rootView, id);
      if (notewall == null) {
        break missingId;
      }

      id = R.id.op1_wall;
      LinearLayout op1Wall = ViewBindings.findChildViewById(rootView, id);
      if (op1Wall == null) {
        break missingId;
      }

      id = R.id.op2_wall;
      LinearLayout op2Wall = ViewBindings.findChildViewById(rootView, id);
      if (op2Wall == null) {
        break missingId;
      }

      // No lookup is made for root. A root that is not a RelativeLayout throws ClassCastException
      // here, after nine lookups have succeeded and before saveWallpaper is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.saveWallpaper;
      LinearLayout saveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (saveWallpaper == null) {
        break missingId;
      }

      id = R.id.savewalls;
      ImageView savewalls = ViewBindings.findChildViewById(rootView, id);
      if (savewalls == null) {
        break missingId;
      }

      id = R.id.savingwall;
      ProgressBar savingwall = ViewBindings.findChildViewById(rootView, id);
      if (savingwall == null) {
        break missingId;
      }

      id = R.id.settingwall;
      ProgressBar settingwall = ViewBindings.findChildViewById(rootView, id);
      if (settingwall == null) {
        break missingId;
      }

      id = R.id.setwallpaper;
      LinearLayout setwallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaper == null) {
        break missingId;
      }

      id = R.id.statusimage;
      ImageView statusimage = ViewBindings.findChildViewById(rootView, id);
      if (statusimage == null) {
        break missingId;
      }

      id = R.id.statusimage_save;
      ImageView statusimageSave = ViewBindings.findChildViewById(rootView, id);
      if (statusimageSave == null) {
        break missingId;
      }

      id = R.id.textsave;
      TextView textsave = ViewBindings.findChildViewById(rootView, id);
      if (textsave == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = ViewBindings.findChildViewById(rootView, id);
      if (textstatus == null) {
        break missingId;
      }

      id = R.id.walleditor;
      RelativeLayout walleditor = ViewBindings.findChildViewById(rootView, id);
      if (walleditor == null) {
        break missingId;
      }

      // The root cast for rootView repeats the earlier one and cannot fail at this point.
      return new ActivityNoteWallpaperBinding((RelativeLayout) rootView, alignment, backgroundcolor,
          boldness, botomops, exislay, iconwall, notewall, op1Wall, op2Wall, root, saveWallpaper,
          savewalls, savingwall, settingwall, setwallpaper, statusimage, statusimageSave, textsave,
          textstatus, walleditor);
    }
    // Reached only by a break, with id at the failed lookup; when statusimage_save is missing, the
    // message reads "Missing required view with ID: com.evlezo.fragmentlearn:id/statusimage_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
