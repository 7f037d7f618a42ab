/*
 * Holds typed references to the views of the activity_create_badge_page layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up every required child by id, wraps the included toolbar view in a
 * ToolbarBinding and passes the results to the private constructor. An instance exists only if
 * every lookup succeeds: the first id that finds nothing ends the search and becomes a
 * NullPointerException naming that id. All fields are final, so each instance keeps pointing at
 * the views of the one tree it was bound to.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * The public view fields are non-null after construction, because bind never calls the constructor
 * while a view is missing; code using them need not check for null.
 */
public final class ActivityCreateBadgePageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed through the mkl
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aftercreatedlay;

  @NonNull
  public final RelativeLayout below;

  @NonNull
  public final RelativeLayout blinter;

  @NonNull
  public final RelativeLayout bnmm;

  @NonNull
  public final EditText btitle;

  @NonNull
  public final LinearLayout choosecropimage;

  @NonNull
  public final LinearLayout choosedeletebadge;

  @NonNull
  public final LinearLayout choosedraw;

  @NonNull
  public final LinearLayout chooseeditbadge;

  @NonNull
  public final LinearLayout chooseiconimage;

  @NonNull
  public final LinearLayout choosemakenew;

  @NonNull
  public final LinearLayout choosereset;

  @NonNull
  public final TextView cimage;

  @NonNull
  public final RelativeLayout cratingbadge;

  @NonNull
  public final LinearLayout createdbadgetext;

  @NonNull
  public final Button crtbadge;

  @NonNull
  public final CardView cvb;

  @NonNull
  public final TextView finalname;

  @NonNull
  public final ImageView iconedit;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout lrops;

  @NonNull
  public final LinearLayout mainbttns;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so mkl and getRoot()
   * return one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mkl;

  @NonNull
  public final LinearLayout morebadgeoptions;

  @NonNull
  public final LinearLayout nex;

  @NonNull
  public final LinearLayout paramslay;

  @NonNull
  public final RecyclerView reccolorsbad;

  @NonNull
  public final LinearLayout ret;

  @NonNull
  public final ImageView rotim;

  @NonNull
  public final TextView rottext;

  @NonNull
  public final LinearLayout setname;

  /**
   * A nested binding rather than a plain view; bind creates it from the view with id tool, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final TextView trya;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. It only
   * stores the arguments, and their order must match the fields: many share a type, so swapping
   * two LinearLayout arguments would still type-check and silently bind the wrong view.
   */
  private ActivityCreateBadgePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aftercreatedlay, @NonNull RelativeLayout below,
      @NonNull RelativeLayout blinter, @NonNull RelativeLayout bnmm, @NonNull EditText btitle,
      @NonNull LinearLayout choosecropimage, @NonNull LinearLayout choosedeletebadge,
      @NonNull LinearLayout choosedraw, @NonNull LinearLayout chooseeditbadge,
      @NonNull LinearLayout chooseiconimage, @NonNull LinearLayout choosemakenew,
      @NonNull LinearLayout choosereset, @NonNull TextView cimage,
      @NonNull RelativeLayout cratingbadge, @NonNull LinearLayout createdbadgetext,
      @NonNull Button crtbadge, @NonNull CardView cvb, @NonNull TextView finalname,
      @NonNull ImageView iconedit, @NonNull RelativeLayout loading, @NonNull LinearLayout lrops,
      @NonNull LinearLayout mainbttns, @NonNull RelativeLayout mkl,
      @NonNull LinearLayout morebadgeoptions, @NonNull LinearLayout nex,
      @NonNull LinearLayout paramslay, @NonNull RecyclerView reccolorsbad,
      @NonNull LinearLayout ret, @NonNull ImageView rotim, @NonNull TextView rottext,
      @NonNull LinearLayout setname, @NonNull ToolbarBinding tool, @NonNull TextView trya) {
    this.rootView = rootView;
    this.aftercreatedlay = aftercreatedlay;
    this.below = below;
    this.blinter = blinter;
    this.bnmm = bnmm;
    this.btitle = btitle;
    this.choosecropimage = choosecropimage;
    this.choosedeletebadge = choosedeletebadge;
    this.choosedraw = choosedraw;
    this.chooseeditbadge = chooseeditbadge;
    this.chooseiconimage = chooseiconimage;
    this.choosemakenew = choosemakenew;
    this.choosereset = choosereset;
    this.cimage = cimage;
    this.cratingbadge = cratingbadge;
    this.createdbadgetext = createdbadgetext;
    this.crtbadge = crtbadge;
    this.cvb = cvb;
    this.finalname = finalname;
    this.iconedit = iconedit;
    this.loading = loading;
    this.lrops = lrops;
    this.mainbttns = mainbttns;
    this.mkl = mkl;
    this.morebadgeoptions = morebadgeoptions;
    this.nex = nex;
    this.paramslay = paramslay;
    this.reccolorsbad = reccolorsbad;
    this.ret = ret;
    this.rotim = rotim;
    this.rottext = rottext;
    this.setname = setname;
    this.tool = tool;
    this.trya = trya;
  }

  /**
   * Returns the outermost view of the layout, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with parent null and attachToParent false, so the tree is created detached and no
   * parent supplies layout params to its root.
   */
  @NonNull
  public static ActivityCreateBadgePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view. When the flag is false, parent may be null and only supplies layout params during
   * inflation.
   */
  @NonNull
  public static ActivityCreateBadgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_create_badge_page, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view, which is what
      // bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top view and a RelativeLayout. Any other view type passes every
   * lookup and then throws ClassCastException at the final cast. Lookups run in field order and
   * stop at the first miss.
   */
  @NonNull
  public static ActivityCreateBadgePageBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id names it.
    int id;
    missingId: {
      // Each lookup writes id before searching, so on a miss id still holds the id that failed.
      // Example: if aftercreatedlay is present but below is absent, the block exits with id equal
      // to R.id.below, and none of the later views are searched.
      id = R.id.aftercreatedlay;
      // findChildViewById searches the root's descendants, not rootView itself, and returns null
      // when nothing carries the id; the null check turns that into the missing-view path.
      LinearLayout aftercreatedlay = ViewBindings.findChildViewById(rootView, id);
      if (aftercreatedlay == null) {
        break missingId;
      }

      id = R.id.below;
      RelativeLayout below = ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      id = R.id.blinter;
      RelativeLayout blinter = ViewBindings.findChildViewById(rootView, id);
      if (blinter == null) {
        break missingId;
      }

      id = R.id.bnmm;
      RelativeLayout bnmm = ViewBindings.findChildViewById(rootView, id);
      if (bnmm == null) {
        break missingId;
      }

      id = R.id.btitle;
      EditText btitle = ViewBindings.findChildViewById(rootView, id);
      if (btitle == null) {
        break missingId;
      }

      id = R.id.choosecropimage;
      LinearLayout choosecropimage = ViewBindings.findChildViewById(rootView, id);
      if (choosecropimage == null) {
        break missingId;
      }

      id = R.id.choosedeletebadge;
      LinearLayout choosedeletebadge = ViewBindings.findChildViewById(rootView, id);
      if (choosedeletebadge == null) {
        break missingId;
      }

      id = R.id.choosedraw;
      LinearLayout choosedraw = ViewBindings.findChildViewById(rootView, id);
      if (choosedraw == null) {
        break missingId;
      }

      id = R.id.chooseeditbadge;
      LinearLayout chooseeditbadge = ViewBindings.findChildViewById(rootView, id);
      if (chooseeditbadge == null) {
        break missingId;
      }

      id = R.id.chooseiconimage;
      LinearLayout chooseiconimage = ViewBindings.findChildViewById(rootView, id);
      if (chooseiconimage == null) {
        break missingId;
      }

      id = R.id.choosemakenew;
      LinearLayout choosemakenew = ViewBindings.findChildViewById(rootView, id);
      if (choosemakenew == null) {
        break missingId;
      }

      id = R.id.choosereset;
      LinearLayout choosereset = ViewBindings.findChildViewById(rootView, id);
      if (choosereset == null) {
        break missingId;
      }

      id = R.id.cimage;
      TextView cimage = ViewBindings.findChildViewById(rootView, id);
      if (cimage == null) {
        break missingId;
      }

      id = R.id.cratingbadge;
      RelativeLayout cratingbadge = ViewBindings.findChildViewById(rootView, id);
      if (cratingbadge == null) {
        break missingId;
      }

      id = R.id.createdbadgetext;
      LinearLayout createdbadgetext = ViewBindings.findChildViewById(rootView, id);
      if (createdbadgetext == null) {
        break missingId;
      }

      id = R.id.crtbadge;
      Button crtbadge = ViewBindings.findChildViewById(rootView, id);
      if (crtbadge == null) {
        break missingId;
      }

      id = R.id.cvb;
      CardView cvb = ViewBindings.findChildViewById(rootView, id);
      if (cvb == null) {
        break missingId;
      }

      id = R.id.finalname;
      TextView finalname = ViewBindings.findChildViewById(rootView, id);
      if (finalname == null) {
        break missingId;
      }

      id = R.id.iconedit;
      ImageView iconedit = ViewBindings.findChildViewById(rootView, id);
      if (iconedit == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lrops;
      LinearLayout lrops = ViewBindings.findChildViewById(rootView, id);
      if (lrops == null) {
        break missingId;
      }

      id = R.id.mainbttns;
      LinearLayout mainbttns = ViewBindings.findChildViewById(rootView, id);
      if (mainbttns == null) {
        break missingId;
      }

      // Taken from the root directly, with no id search and no null check, because rootView is a
      // required argument; it is the same cast used for the constructor's first argument.
      RelativeLayout mkl = (RelativeLayout) rootView;

      id = R.id.morebadgeoptions;
      LinearLayout morebadgeoptions = ViewBindings.findChildViewById(rootView, id);
      if (morebadgeoptions == null) {
        break missingId;
      }

      id = R.id.nex;
      LinearLayout nex = ViewBindings.findChildViewById(rootView, id);
      if (nex == null) {
        break missingId;
      }

      id = R.id.paramslay;
      LinearLayout paramslay = ViewBindings.findChildViewById(rootView, id);
      if (paramslay == null) {
        break missingId;
      }

      id = R.id.reccolorsbad;
      RecyclerView reccolorsbad = ViewBindings.findChildViewById(rootView, id);
      if (reccolorsbad == null) {
        break missingId;
      }

      id = R.id.ret;
      LinearLayout ret = ViewBindings.findChildViewById(rootView, id);
      if (ret == null) {
        break missingId;
      }

      id = R.id.rotim;
      ImageView rotim = ViewBindings.findChildViewById(rootView, id);
      if (rotim == null) {
        break missingId;
      }

      id = R.id.rottext;
      TextView rottext = ViewBindings.findChildViewById(rootView, id);
      if (rottext == null) {
        break missingId;
      }

      id = R.id.setname;
      LinearLayout setname = ViewBindings.findChildViewById(rootView, id);
      if (setname == null) {
        break missingId;
      }

      id = R.id.tool;
      // Looked up as a plain View, because only its own binding class knows the inner structure.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception escapes from here and trya is never looked
      // up.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      id = R.id.trya;
      TextView trya = ViewBindings.findChildViewById(rootView, id);
      if (trya == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the toolbar slot receives the nested binding,
      // not the raw view.
      return new ActivityCreateBadgePageBinding((RelativeLayout) rootView, aftercreatedlay, below,
          blinter, bnmm, btitle, choosecropimage, choosedeletebadge, choosedraw, chooseeditbadge,
          chooseiconimage, choosemakenew, choosereset, cimage, cratingbadge, createdbadgetext,
          crtbadge, cvb, finalname, iconedit, loading, lrops, mainbttns, mkl, morebadgeoptions, nex,
          paramslay, reccolorsbad, ret, rotim, rottext, setname, binding_tool, trya);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.evlezo.fragmentlearn:id/below for the below view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
