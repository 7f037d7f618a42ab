/*
 * Gives typed access to the activity_cropper layout. inflate builds the tree without attaching it
 * and then optionally adds it to a parent. bind finds each required child by id and wraps the
 * included croplay view in a CropmoverBinding. The first id with no match stops bind and becomes a
 * NullPointerException naming that id, so a returned binding has all six fields set.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityCropperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bons;

  @NonNull
  public final LinearLayout cropcancel;

  @NonNull
  public final LinearLayout cropdone;

  /**
   * Holds a nested binding built from the view with id croplay, not that view itself.
   */
  @NonNull
  public final CropmoverBinding croplay;

  @NonNull
  public final ImageView imagecrop;

  /**
   * Found by id among the root's descendants, unlike rootView, which is the object bind was given.
   */
  @NonNull
  public final RelativeLayout maincroprel;

  private ActivityCropperBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bons,
      @NonNull LinearLayout cropcancel, @NonNull LinearLayout cropdone,
      @NonNull CropmoverBinding croplay, @NonNull ImageView imagecrop,
      @NonNull RelativeLayout maincroprel) {
    this.rootView = rootView;
    this.bons = bons;
    this.cropcancel = cropcancel;
    this.cropdone = cropdone;
    this.croplay = croplay;
    this.imagecrop = imagecrop;
    this.maincroprel = maincroprel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens on the next lines
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropperBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id names it.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the exception names the view that failed;
      // for example R.id.cropdone if bons and cropcancel were found but cropdone was not.
      id = R.id.bons;
      LinearLayout bons = ViewBindings.findChildViewById(rootView, id);
      if (bons == null) {
        break missingId;
      }

      id = R.id.cropcancel;
      LinearLayout cropcancel = ViewBindings.findChildViewById(rootView, id);
      if (cropcancel == null) {
        break missingId;
      }

      id = R.id.cropdone;
      LinearLayout cropdone = ViewBindings.findChildViewById(rootView, id);
      if (cropdone == null) {
        break missingId;
      }

      id = R.id.croplay;
      View croplay = ViewBindings.findChildViewById(rootView, id);
      if (croplay == null) {
        break missingId;
      }
      // Built only after croplay is found; if CropmoverBinding.bind throws, imagecrop and
      // maincroprel are never looked up.
      CropmoverBinding binding_croplay = CropmoverBinding.bind(croplay);

      id = R.id.imagecrop;
      ImageView imagecrop = ViewBindings.findChildViewById(rootView, id);
      if (imagecrop == null) {
        break missingId;
      }

      id = R.id.maincroprel;
      RelativeLayout maincroprel = ViewBindings.findChildViewById(rootView, id);
      if (maincroprel == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityCropperBinding((RelativeLayout) rootView, bons, cropcancel, cropdone,
          binding_croplay, imagecrop, maincroprel);
    }
    // Converts the numeric id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
