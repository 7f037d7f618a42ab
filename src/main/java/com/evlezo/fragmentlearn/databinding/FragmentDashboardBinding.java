/*
 * Gives typed access to every required view of the fragment_dashboard layout. Two included layouts
 * are exposed as their own bindings: choosedate as DatechooseBinding and tool as ToolbarBinding.
 * An inflate overload builds the tree, then bind looks up each other view in a fixed order beneath
 * the root and aborts with the first missing ID's name. Either every field is set through the
 * private constructor or no instance is created. The root RelativeLayout also fills dashmain.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;
import com.evlezo.fragmentlearn.myyedittext;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The same object as dashmain; bind assigns both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ImageView field here is bound on its own. Removing any one of them from the layout makes
   * bind throw, even if the calling code never touches that view.
   */
  @NonNull
  public final ImageView addimg;

  @NonNull
  public final RelativeLayout addsep;

  @NonNull
  public final RelativeLayout addtasks;

  /**
   * Typed as the Material AppBarLayout, so the layout must declare that class or a subclass at
   * this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout ap12;

  @NonNull
  public final ImageView backgroundFormat;

  @NonNull
  public final ImageView boldFormat;

  @NonNull
  public final ImageView bolder;

  /**
   * Binding for an included layout, built by DatechooseBinding.bind from the view with this ID;
   * the views inside it are reached through this object.
   */
  @NonNull
  public final DatechooseBinding choosedate;

  @NonNull
  public final ImageView clearFormat;

  @NonNull
  public final ImageView createBadgeOption;

  /**
   * Assigned from the root by cast rather than found by ID.
   */
  @NonNull
  public final RelativeLayout dashmain;

  @NonNull
  public final ImageView datedder;

  /**
   * Typed as the app's own myyedittext class, so a stock EditText at this ID would fail the cast
   * in bind.
   */
  @NonNull
  public final myyedittext dbinput;

  /**
   * One of three HorizontalScrollView fields with defaultOptions, hrbn and textFormatOptions; bind
   * checks each separately, so all three must exist in the layout together.
   */
  @NonNull
  public final HorizontalScrollView defaultOptions;

  @NonNull
  public final ImageView draw;

  @NonNull
  public final RelativeLayout editlay;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final ImageView foregroundFormat;

  @NonNull
  public final HorizontalScrollView hrbn;

  @NonNull
  public final ImageView imoplp;

  @NonNull
  public final RelativeLayout iwill;

  @NonNull
  public final RelativeLayout loadingnote;

  @NonNull
  public final RelativeLayout modifliststyle;

  @NonNull
  public final ImageView moreops;

  @NonNull
  public final RelativeLayout noperm;

  @NonNull
  public final TextView nopermtext;

  @NonNull
  public final TextView notext;

  @NonNull
  public final ProgressBar per;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final RecyclerView recimgs;

  @NonNull
  public final RecyclerView recselimgs;

  @NonNull
  public final RecyclerView rectasks;

  @NonNull
  public final RelativeLayout reldash;

  @NonNull
  public final RelativeLayout relscroll;

  /**
   * Typed as Button, so a MaterialButton, which extends it, passes the cast, while an ImageButton
   * would not.
   */
  @NonNull
  public final Button retry;

  @NonNull
  public final RelativeLayout scrrll;

  /**
   * The AndroidX NestedScrollView, not the framework ScrollView; a plain ScrollView at this ID
   * fails the cast.
   */
  @NonNull
  public final NestedScrollView ser;

  @NonNull
  public final ImageView sizeFormat;

  @NonNull
  public final ImageView sp;

  @NonNull
  public final HorizontalScrollView textFormatOptions;

  /**
   * Nested binding for the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final ImageView underlineFormat;

  /**
   * Parameter order matches the single call at the end of bind; the two nested bindings arrive
   * already built.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addimg,
      @NonNull RelativeLayout addsep, @NonNull RelativeLayout addtasks, @NonNull AppBarLayout ap12,
      @NonNull ImageView backgroundFormat, @NonNull ImageView boldFormat,
      @NonNull ImageView bolder, @NonNull DatechooseBinding choosedate,
      @NonNull ImageView clearFormat, @NonNull ImageView createBadgeOption,
      @NonNull RelativeLayout dashmain, @NonNull ImageView datedder, @NonNull myyedittext dbinput,
      @NonNull HorizontalScrollView defaultOptions, @NonNull ImageView draw,
      @NonNull RelativeLayout editlay, @NonNull RelativeLayout error,
      @NonNull ImageView foregroundFormat, @NonNull HorizontalScrollView hrbn,
      @NonNull ImageView imoplp, @NonNull RelativeLayout iwill,
      @NonNull RelativeLayout loadingnote, @NonNull RelativeLayout modifliststyle,
      @NonNull ImageView moreops, @NonNull RelativeLayout noperm, @NonNull TextView nopermtext,
      @NonNull TextView notext, @NonNull ProgressBar per, @NonNull ImageView pl,
      @NonNull RecyclerView recimgs, @NonNull RecyclerView recselimgs,
      @NonNull RecyclerView rectasks, @NonNull RelativeLayout reldash,
      @NonNull RelativeLayout relscroll, @NonNull Button retry, @NonNull RelativeLayout scrrll,
      @NonNull NestedScrollView ser, @NonNull ImageView sizeFormat, @NonNull ImageView sp,
      @NonNull HorizontalScrollView textFormatOptions, @NonNull ToolbarBinding tool,
      @NonNull ImageView underlineFormat) {
    this.rootView = rootView;
    this.addimg = addimg;
    this.addsep = addsep;
    this.addtasks = addtasks;
    this.ap12 = ap12;
    this.backgroundFormat = backgroundFormat;
    this.boldFormat = boldFormat;
    this.bolder = bolder;
    this.choosedate = choosedate;
    this.clearFormat = clearFormat;
    this.createBadgeOption = createBadgeOption;
    this.dashmain = dashmain;
    this.datedder = datedder;
    this.dbinput = dbinput;
    this.defaultOptions = defaultOptions;
    this.draw = draw;
    this.editlay = editlay;
    this.error = error;
    this.foregroundFormat = foregroundFormat;
    this.hrbn = hrbn;
    this.imoplp = imoplp;
    this.iwill = iwill;
    this.loadingnote = loadingnote;
    this.modifliststyle = modifliststyle;
    this.moreops = moreops;
    this.noperm = noperm;
    this.nopermtext = nopermtext;
    this.notext = notext;
    this.per = per;
    this.pl = pl;
    this.recimgs = recimgs;
    this.recselimgs = recselimgs;
    this.rectasks = rectasks;
    this.reldash = reldash;
    this.relscroll = relscroll;
    this.retry = retry;
    this.scrrll = scrrll;
    this.ser = ser;
    this.sizeFormat = sizeFormat;
    this.sp = sp;
    this.textFormatOptions = textFormatOptions;
    this.tool = tool;
    this.underlineFormat = underlineFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the view a host adds to its hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, so it has
    // no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. With true it would return parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // This manual attach takes the place of the inflater's own attach and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated tree, as the inflate overloads use it; each call builds a
   * new binding that refers to the same view objects in that tree.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed. For
    // example, if every view up to bolder is present but choosedate is absent, id ends as
    // R.id.choosedate and the message names that resource.
    missingId: {
      id = R.id.addimg;
      ImageView addimg = ViewBindings.findChildViewById(rootView, id);
      if (addimg == null) {
        break missingId;
      }

      id = R.id.addsep;
      RelativeLayout addsep = ViewBindings.findChildViewById(rootView, id);
      if (addsep == null) {
        break missingId;
      }

      id = R.id.addtasks;
      RelativeLayout addtasks = ViewBindings.findChildViewById(rootView, id);
      if (addtasks == null) {
        break missingId;
      }

      id = R.id.ap12;
      // The generic result is cast to the declared variable type, so a wrong widget class throws
      // ClassCastException here instead of being reported as missing.
      AppBarLayout ap12 = ViewBindings.findChildViewById(rootView, id);
      if (ap12 == null) {
        break missingId;
      }

      id = R.id.background_format;
      ImageView backgroundFormat = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFormat == null) {
        break missingId;
      }

      id = R.id.bold_format;
      ImageView boldFormat = ViewBindings.findChildViewById(rootView, id);
      if (boldFormat == null) {
        break missingId;
      }

      id = R.id.bolder;
      ImageView bolder = ViewBindings.findChildViewById(rootView, id);
      if (bolder == null) {
        break missingId;
      }

      id = R.id.choosedate;
      // Looked up as a plain View because only its presence matters at this point; the typed
      // wrapping happens next.
      View choosedate = ViewBindings.findChildViewById(rootView, id);
      if (choosedate == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing this nested binding is
      // dropped along with everything else.
      DatechooseBinding binding_choosedate = DatechooseBinding.bind(choosedate);

      id = R.id.clear_format;
      ImageView clearFormat = ViewBindings.findChildViewById(rootView, id);
      if (clearFormat == null) {
        break missingId;
      }

      id = R.id.createBadgeOption;
      ImageView createBadgeOption = ViewBindings.findChildViewById(rootView, id);
      if (createBadgeOption == null) {
        break missingId;
      }

      // Not searched for: findChildViewById only looks below rootView, so the root is taken by
      // cast.
      RelativeLayout dashmain = (RelativeLayout) rootView;

      id = R.id.datedder;
      ImageView datedder = ViewBindings.findChildViewById(rootView, id);
      if (datedder == null) {
        break missingId;
      }

      id = R.id.dbinput;
      // A custom view class is found the same way as framework widgets; only the cast target
      // differs.
      myyedittext dbinput = ViewBindings.findChildViewById(rootView, id);
      if (dbinput == null) {
        break missingId;
      }

      id = R.id.default_options;
      HorizontalScrollView defaultOptions = ViewBindings.findChildViewById(rootView, id);
      if (defaultOptions == null) {
        break missingId;
      }

      id = R.id.draw;
      ImageView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.editlay;
      RelativeLayout editlay = ViewBindings.findChildViewById(rootView, id);
      if (editlay == null) {
        break missingId;
      }

      id = R.id.error;
      RelativeLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.foreground_format;
      ImageView foregroundFormat = ViewBindings.findChildViewById(rootView, id);
      if (foregroundFormat == null) {
        break missingId;
      }

      id = R.id.hrbn;
      HorizontalScrollView hrbn = ViewBindings.findChildViewById(rootView, id);
      if (hrbn == null) {
        break missingId;
      }

      id = R.id.imoplp;
      ImageView imoplp = ViewBindings.findChildViewById(rootView, id);
      if (imoplp == null) {
        break missingId;
      }

      id = R.id.iwill;
      RelativeLayout iwill = ViewBindings.findChildViewById(rootView, id);
      if (iwill == null) {
        break missingId;
      }

      id = R.id.loadingnote;
      RelativeLayout loadingnote = ViewBindings.findChildViewById(rootView, id);
      if (loadingnote == null) {
        break missingId;
      }

      id = R.id.modifliststyle;
      RelativeLayout modifliststyle = ViewBindings.findChildViewById(rootView, id);
      if (modifliststyle == null) {
        break missingId;
      }

      id = R.id.moreops;
      ImageView moreops = ViewBindings.findChildViewById(rootView, id);
      if (moreops == null) {
        break missingId;
      }

      id = R.id.noperm;
      RelativeLayout noperm = ViewBindings.findChildViewById(rootView, id);
      if (noperm == null) {
        break missingId;
      }

      id = R.id.nopermtext;
      TextView nopermtext = ViewBindings.findChildViewById(rootView, id);
      if (nopermtext == null) {
        break missingId;
      }

      id = R.id.notext;
      TextView notext = ViewBindings.findChildViewById(rootView, id);
      if (notext == null) {
        break missingId;
      }

      id = R.id.per;
      ProgressBar per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.recimgs;
      RecyclerView recimgs = ViewBindings.findChildViewById(rootView, id);
      if (recimgs == null) {
        break missingId;
      }

      id = R.id.recselimgs;
      RecyclerView recselimgs = ViewBindings.findChildViewById(rootView, id);
      if (recselimgs == null) {
        break missingId;
      }

      id = R.id.rectasks;
      RecyclerView rectasks = ViewBindings.findChildViewById(rootView, id);
      if (rectasks == null) {
        break missingId;
      }

      id = R.id.reldash;
      RelativeLayout reldash = ViewBindings.findChildViewById(rootView, id);
      if (reldash == null) {
        break missingId;
      }

      id = R.id.relscroll;
      RelativeLayout relscroll = ViewBindings.findChildViewById(rootView, id);
      if (relscroll == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scrrll;
      RelativeLayout scrrll = ViewBindings.findChildViewById(rootView, id);
      if (scrrll == null) {
        break missingId;
      }

      id = R.id.ser;
      NestedScrollView ser = ViewBindings.findChildViewById(rootView, id);
      if (ser == null) {
        break missingId;
      }

      id = R.id.size_format;
      ImageView sizeFormat = ViewBindings.findChildViewById(rootView, id);
      if (sizeFormat == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.text_format_options;
      HorizontalScrollView textFormatOptions = ViewBindings.findChildViewById(rootView, id);
      if (textFormatOptions == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Same pattern as choosedate: presence is checked first, then the view is wrapped in its own
      // binding.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      // The last lookup; the constructor runs only after it succeeds.
      id = R.id.underline_format;
      ImageView underlineFormat = ViewBindings.findChildViewById(rootView, id);
      if (underlineFormat == null) {
        break missingId;
      }

      // The order must match the constructor's parameter list exactly. Many neighbours share a
      // type, so swapping two ImageViews, for example, would still compile but bind the wrong
      // widgets.
      return new FragmentDashboardBinding((RelativeLayout) rootView, addimg, addsep, addtasks, ap12,
          backgroundFormat, boldFormat, bolder, binding_choosedate, clearFormat, createBadgeOption,
          dashmain, datedder, dbinput, defaultOptions, draw, editlay, error, foregroundFormat, hrbn,
          imoplp, iwill, loadingnote, modifliststyle, moreops, noperm, nopermtext, notext, per, pl,
          recimgs, recselimgs, rectasks, reldash, relscroll, retry, scrrll, ser, sizeFormat, sp,
          textFormatOptions, binding_tool, underlineFormat);
    }
    // Reached only through a break, so it builds the message from the resource name of the ID
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching errors from inflation
    // see this type, with the ID name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
