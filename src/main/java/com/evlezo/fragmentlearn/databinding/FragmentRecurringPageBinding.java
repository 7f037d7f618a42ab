/*
 * Gives typed access to the views of the fragment_recurring_page layout through plain view
 * binding. inflate builds the view tree and hands it to bind, which finds each required view by id
 * under the root, wraps two included layouts in their own binding classes, and passes everything
 * to the private constructor. If any required view is absent, bind stops at that id and throws
 * NullPointerException naming it, so a layout that drops or renames an id fails on the first bind.
 * Fields are final; getRoot returns the CoordinatorLayout, which is also exposed as relrecc.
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

public final class FragmentRecurringPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addrecctask;

  @NonNull
  public final AppBarLayout ap12;

  @NonNull
  public final ImageView backF;

  /**
   * Binding for the included choosetime layout, built during bind from the view with that id.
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
   * Binding for the included help-screen layout, built the same way as choosetime.
   */
  @NonNull
  public final HelpscreenreccBinding helpplease;

  @NonNull
  public final View ko2;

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
   * Same object as rootView, because bind takes it from the root rather than searching the root's
   * children.
   */
  @NonNull
  public final CoordinatorLayout relrecc;

  @NonNull
  public final RelativeLayout scrrll;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final View tview;

  @NonNull
  public final TextView youhave;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRecurringPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addrecctask, @NonNull AppBarLayout ap12, @NonNull ImageView backF,
      @NonNull ChoosetimeBinding choosetime, @NonNull CardView donerec,
      @NonNull RelativeLayout dtop, @NonNull LinearLayout eddr, @NonNull EditText entertime,
      @NonNull ImageView grdrec, @NonNull HelpscreenreccBinding helpplease, @NonNull View ko2,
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
    this.ko2 = ko2;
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
  public static FragmentRecurringPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the parent still supplies layout params,
    // then attaches by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_recurring_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing; the
    // return at the end of the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.addrecctask;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // yields null when nothing matches.
      ImageView addrecctask = ViewBindings.findChildViewById(rootView, id);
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
      // An include is looked up as a plain View and then wrapped by ChoosetimeBinding.bind.
      View choosetime = ViewBindings.findChildViewById(rootView, id);
      if (choosetime == null) {
        break missingId;
      }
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

      id = R.id.ko2;
      View ko2 = ViewBindings.findChildViewById(rootView, id);
      if (ko2 == null) {
        break missingId;
      }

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

      // The root is taken by cast instead of a lookup, since the child search would not match it;
      // a root of another type throws ClassCastException here.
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

      // Argument order must match the constructor's parameter list; the types do not catch swaps
      // among same-typed views such as the RelativeLayouts or TextViews.
      return new FragmentRecurringPageBinding((CoordinatorLayout) rootView, addrecctask, ap12,
          backF, binding_choosetime, donerec, dtop, eddr, entertime, grdrec, binding_helpplease,
          ko2, laypr, loadingrecc, nesrecc, norecclay, o1, op, recctitle, recrecc, relrecc,
          scrrll, subtitle, tool, tview, youhave);
    }
    // Reached only through a break, so id names a missing view; getResourceName turns the numeric
    // id into its full resource name, ending in id/youhave when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
