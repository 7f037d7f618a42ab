/*
 * Maps the views of the activity_focus_list_page layout to typed fields, so callers reach each
 * child without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * its root to bind. Callers can also call bind directly on a root they already inflated. bind
 * looks up every required child by id and then either builds the binding or throws, naming the
 * first id it could not find. The root must be a RelativeLayout, and it is stored twice: as
 * rootView and as mainfo.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityFocusListPageBinding implements ViewBinding {
  /**
   * The same object as mainfo, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addtaskfocus;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final ImageView backF;

  @NonNull
  public final RelativeLayout donefocus;

  @NonNull
  public final RelativeLayout editfocus;

  @NonNull
  public final RelativeLayout emptyv;

  @NonNull
  public final TextView etr;

  /**
   * A nested binding rather than a view: bind checks that a view with id holp exists and then
   * wraps it with HelptemplateBinding.bind.
   */
  @NonNull
  public final HelptemplateBinding holp;

  /**
   * The layout root itself, not a looked-up child, so it is never missing once the cast in bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout mainfo;

  @NonNull
  public final NestedScrollView nesrecc;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final TextView recctitle;

  @NonNull
  public final RecyclerView recdays;

  @NonNull
  public final RecyclerView recfocus;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final LinearLayout topcd;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityFocusListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addtaskfocus, @NonNull ImageView alrimage, @NonNull ImageView backF,
      @NonNull RelativeLayout donefocus, @NonNull RelativeLayout editfocus,
      @NonNull RelativeLayout emptyv, @NonNull TextView etr, @NonNull HelptemplateBinding holp,
      @NonNull RelativeLayout mainfo, @NonNull NestedScrollView nesrecc, @NonNull ImageView pl,
      @NonNull TextView recctitle, @NonNull RecyclerView recdays, @NonNull RecyclerView recfocus,
      @NonNull TextView subtitle, @NonNull RelativeLayout tool, @NonNull LinearLayout topcd) {
    this.rootView = rootView;
    this.addtaskfocus = addtaskfocus;
    this.alrimage = alrimage;
    this.backF = backF;
    this.donefocus = donefocus;
    this.editfocus = editfocus;
    this.emptyv = emptyv;
    this.etr = etr;
    this.holp = holp;
    this.mainfo = mainfo;
    this.nesrecc = nesrecc;
    this.pl = pl;
    this.recctitle = recctitle;
    this.recdays = recdays;
    this.recfocus = recfocus;
    this.subtitle = subtitle;
    this.tool = tool;
    this.topcd = topcd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root stands alone and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching, so the parent can still supply layout
    // params, then adds the root by hand. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_focus_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // Any failed lookup leaves this block, skipping the return and reaching the throw below, while
    // id still holds the id that failed.
    missingId: {
      id = R.id.addtaskfocus;
      RelativeLayout addtaskfocus = ViewBindings.findChildViewById(rootView, id);
      if (addtaskfocus == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.back_f;
      ImageView backF = ViewBindings.findChildViewById(rootView, id);
      if (backF == null) {
        break missingId;
      }

      id = R.id.donefocus;
      RelativeLayout donefocus = ViewBindings.findChildViewById(rootView, id);
      if (donefocus == null) {
        break missingId;
      }

      id = R.id.editfocus;
      RelativeLayout editfocus = ViewBindings.findChildViewById(rootView, id);
      if (editfocus == null) {
        break missingId;
      }

      id = R.id.emptyv;
      RelativeLayout emptyv = ViewBindings.findChildViewById(rootView, id);
      if (emptyv == null) {
        break missingId;
      }

      id = R.id.etr;
      TextView etr = ViewBindings.findChildViewById(rootView, id);
      if (etr == null) {
        break missingId;
      }

      id = R.id.holp;
      View holp = ViewBindings.findChildViewById(rootView, id);
      if (holp == null) {
        break missingId;
      }
      // Only the presence of the holp view is checked here. The views inside it are resolved by
      // HelptemplateBinding.bind.
      HelptemplateBinding binding_holp = HelptemplateBinding.bind(holp);

      // The cast throws ClassCastException if the root is not a RelativeLayout. That happens
      // before the remaining lookups run.
      RelativeLayout mainfo = (RelativeLayout) rootView;

      id = R.id.nesrecc;
      NestedScrollView nesrecc = ViewBindings.findChildViewById(rootView, id);
      if (nesrecc == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.recctitle;
      TextView recctitle = ViewBindings.findChildViewById(rootView, id);
      if (recctitle == null) {
        break missingId;
      }

      id = R.id.recdays;
      RecyclerView recdays = ViewBindings.findChildViewById(rootView, id);
      if (recdays == null) {
        break missingId;
      }

      id = R.id.recfocus;
      RecyclerView recfocus = ViewBindings.findChildViewById(rootView, id);
      if (recfocus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.topcd;
      LinearLayout topcd = ViewBindings.findChildViewById(rootView, id);
      if (topcd == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the private root
      // field.
      return new ActivityFocusListPageBinding((RelativeLayout) rootView, addtaskfocus, alrimage,
          backF, donefocus, editfocus, emptyv, etr, binding_holp, mainfo, nesrecc, pl, recctitle,
          recdays, recfocus, subtitle, tool, topcd);
    }
    // getResourceName turns the int id into its readable name. For example, if every lookup
    // through holp succeeds and nesrecc is null, id still holds R.id.nesrecc and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
