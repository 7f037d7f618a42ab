/*
 * Wraps an inflated screen whose root is a CoordinatorLayout, keeping one typed reference per
 * required child view so callers avoid repeated lookups. Both inflate overloads inflate the layout
 * resource and hand the root to bind. bind looks up each child by id, wraps the two included
 * layouts in their own binding classes, and only then builds the object. A missing child stops
 * binding with an exception that names its resource, so an instance exists only when every lookup
 * returned non-null.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRecurringactivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addrecctask;

  @NonNull
  public final AppBarLayout ap12;

  @NonNull
  public final ImageView backF;

  /**
   * Binding for an included layout, built from the child view with id choosetime.
   */
  @NonNull
  public final ChoosetimeBinding choosetime;

  @NonNull
  public final CardView donerec;

  @NonNull
  public final RelativeLayout dtop;

  @NonNull
  public final LinearLayout eddr;

  @NonNull
  public final EditText entertime;

  @NonNull
  public final ImageView grdrec;

  /**
   * Binding for another included layout, built from the child view with id helpplease.
   */
  @NonNull
  public final HelpscreenreccBinding helpplease;

  @NonNull
  public final LinearLayout laypr;

  @NonNull
  public final RelativeLayout loadingrecc;

  @NonNull
  public final NestedScrollView nesrecc;

  @NonNull
  public final RelativeLayout norecclay;

  @NonNull
  public final TextView o1;

  @NonNull
  public final TextView op;

  @NonNull
  public final TextView recctitle;

  @NonNull
  public final RecyclerView recrecc;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout relrecc;

  @NonNull
  public final RelativeLayout scrrll;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout tool;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View tview;

  @NonNull
  public final TextView youhave;

  private ActivityRecurringactivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addrecctask, @NonNull AppBarLayout ap12, @NonNull ImageView backF,
      @NonNull ChoosetimeBinding choosetime, @NonNull CardView donerec,
      @NonNull RelativeLayout dtop, @NonNull LinearLayout eddr, @NonNull EditText entertime,
      @NonNull ImageView grdrec, @NonNull HelpscreenreccBinding helpplease,
      @NonNull LinearLayout laypr, @NonNull RelativeLayout loadingrecc,
      @NonNull NestedScrollView nesrecc, @NonNull RelativeLayout norecclay, @NonNull TextView o1,
      @NonNull TextView op, @NonNull TextView recctitle, @NonNull RecyclerView recrecc,
      @NonNull CoordinatorLayout relrecc, @NonNull RelativeLayout scrrll,
      @NonNull TextView subtitle, @NonNull RelativeLayout tool, @NonNull View tview,
      @NonNull TextView youhave) {
    this.rootView = rootView;
    this.addrecctask = addrecctask;
    this.ap12 = ap12;
    this.backF = backF;
    this.choosetime = choosetime;
    this.donerec = donerec;
    this.dtop = dtop;
    this.eddr = eddr;
    this.entertime = entertime;
    this.grdrec = grdrec;
    this.helpplease = helpplease;
    this.laypr = laypr;
    this.loadingrecc = loadingrecc;
    this.nesrecc = nesrecc;
    this.norecclay = norecclay;
    this.o1 = o1;
    this.op = op;
    this.recctitle = recctitle;
    this.recrecc = recrecc;
    this.relrecc = relrecc;
    this.scrrll = scrrll;
    this.subtitle = subtitle;
    this.tool = tool;
    this.tview = tview;
    this.youhave = youhave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecurringactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecurringactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards if asked; the parent is still passed
    // so the inflater can build layout params for the root. With attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recurringactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecurringactivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each step stores the id before searching, so when a lookup fails and breaks out of this
    // labelled block, id still holds the id that was not found, and no later view is searched.
    missingId: {
      id = R.id.addrecctask;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when nothing matches.
      LinearLayout addrecctask = ViewBindings.findChildViewById(rootView, id);
      if (addrecctask == null) {
        break missingId;
      }

      id = R.id.ap12;
      AppBarLayout ap12 = ViewBindings.findChildViewById(rootView, id);
      if (ap12 == null) {
        break missingId;
      }

      id = R.id.back_f;
      ImageView backF = ViewBindings.findChildViewById(rootView, id);
      if (backF == null) {
        break missingId;
      }

      id = R.id.choosetime;
      View choosetime = ViewBindings.findChildViewById(rootView, id);
      if (choosetime == null) {
        break missingId;
      }
      // The included view found above becomes the root of its nested binding; this runs before the
      // remaining lookups, so an exception from it propagates before later ids are checked.
      ChoosetimeBinding binding_choosetime = ChoosetimeBinding.bind(choosetime);

      id = R.id.donerec;
      CardView donerec = ViewBindings.findChildViewById(rootView, id);
      if (donerec == null) {
        break missingId;
      }

      id = R.id.dtop;
      RelativeLayout dtop = ViewBindings.findChildViewById(rootView, id);
      if (dtop == null) {
        break missingId;
      }

      id = R.id.eddr;
      LinearLayout eddr = ViewBindings.findChildViewById(rootView, id);
      if (eddr == null) {
        break missingId;
      }

      id = R.id.entertime;
      EditText entertime = ViewBindings.findChildViewById(rootView, id);
      if (entertime == null) {
        break missingId;
      }

      id = R.id.grdrec;
      ImageView grdrec = ViewBindings.findChildViewById(rootView, id);
      if (grdrec == null) {
        break missingId;
      }

      id = R.id.helpplease;
      View helpplease = ViewBindings.findChildViewById(rootView, id);
      if (helpplease == null) {
        break missingId;
      }
      HelpscreenreccBinding binding_helpplease = HelpscreenreccBinding.bind(helpplease);

      id = R.id.laypr;
      LinearLayout laypr = ViewBindings.findChildViewById(rootView, id);
      if (laypr == null) {
        break missingId;
      }

      id = R.id.loadingrecc;
      RelativeLayout loadingrecc = ViewBindings.findChildViewById(rootView, id);
      if (loadingrecc == null) {
        break missingId;
      }

      id = R.id.nesrecc;
      NestedScrollView nesrecc = ViewBindings.findChildViewById(rootView, id);
      if (nesrecc == null) {
        break missingId;
      }

      id = R.id.norecclay;
      RelativeLayout norecclay = ViewBindings.findChildViewById(rootView, id);
      if (norecclay == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView o1 = ViewBindings.findChildViewById(rootView, id);
      if (o1 == null) {
        break missingId;
      }

      id = R.id.op;
      TextView op = ViewBindings.findChildViewById(rootView, id);
      if (op == null) {
        break missingId;
      }

      id = R.id.recctitle;
      TextView recctitle = ViewBindings.findChildViewById(rootView, id);
      if (recctitle == null) {
        break missingId;
      }

      id = R.id.recrecc;
      RecyclerView recrecc = ViewBindings.findChildViewById(rootView, id);
      if (recrecc == null) {
        break missingId;
      }

      // The root itself serves as relrecc, so no lookup or null check is needed; the cast throws
      // ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout relrecc = (CoordinatorLayout) rootView;

      id = R.id.scrrll;
      RelativeLayout scrrll = ViewBindings.findChildViewById(rootView, id);
      if (scrrll == null) {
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

      id = R.id.tview;
      View tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      id = R.id.youhave;
      TextView youhave = ViewBindings.findChildViewById(rootView, id);
      if (youhave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the private
      // constructor's parameter list, since many neighbouring arguments share a type and a swap
      // would still compile.
      return new ActivityRecurringactivityBinding((CoordinatorLayout) rootView, addrecctask, ap12,
          backF, binding_choosetime, donerec, dtop, eddr, entertime, grdrec, binding_helpplease,
          laypr, loadingrecc, nesrecc, norecclay, o1, op, recctitle, recrecc, relrecc, scrrll,
          subtitle, tool, tview, youhave);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if entertime
    // is absent, the block stops at that step with id equal to R.id.entertime and the message ends
    // with that view's resource name, while grdrec and everything after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
