/*
 * Holds typed references to every view of the fragment_home layout, looked up once by id so
 * callers can use them without further searches. Both inflate overloads build the tree from
 * R.layout.fragment_home and hand its root to bind. bind checks each required view in a fixed
 * order, wraps the view under R.id.barb in its own BarbuttonsBinding, and only then calls the
 * private constructor. If any view is absent, bind throws instead, naming the first id that was
 * not found. The root must be a CoordinatorLayout, because bind casts it; the same object is both
 * returned by getRoot and stored in relhome.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot. bind passes this same object
   * in as relhome.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor. bind has already proved it non-null, so
   * callers can use it without null checks.
   */
  @NonNull
  public final RelativeLayout addfromno;

  @NonNull
  public final RelativeLayout addfromnon;

  @NonNull
  public final RelativeLayout addtaskfocusMain;

  @NonNull
  public final TextView adno;

  @NonNull
  public final TextView adnon;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final AppBarLayout ap12;

  @NonNull
  public final ImageView arimg;

  @NonNull
  public final TextView arm;

  /**
   * This field holds a nested binding for the included child under R.id.barb, not the raw view.
   * Callers reach that layout's views through this object.
   */
  @NonNull
  public final BarbuttonsBinding barb;

  @NonNull
  public final RelativeLayout choosernotes;

  @NonNull
  public final CheckBox closerem;

  @NonNull
  public final RelativeLayout donefocusMain;

  @NonNull
  public final RelativeLayout editfocusMain;

  @NonNull
  public final RelativeLayout emptyvMain;

  @NonNull
  public final TextView etrMain;

  @NonNull
  public final ImageView expand;

  /**
   * Kept as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View f1;

  @NonNull
  public final View f11;

  @NonNull
  public final View f2;

  @NonNull
  public final View f22;

  @NonNull
  public final View f3;

  @NonNull
  public final View f33;

  @NonNull
  public final View f4;

  @NonNull
  public final View f44;

  @NonNull
  public final View ko;

  @NonNull
  public final TextView maint;

  @NonNull
  public final CheckBox morecheck;

  @NonNull
  public final RelativeLayout morelay;

  @NonNull
  public final NestedScrollView nesreccMain;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout nonotes;

  @NonNull
  public final RelativeLayout notesandupcom;

  @NonNull
  public final CardView notfcardarch;

  @NonNull
  public final RelativeLayout noup;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final TextView pll;

  @NonNull
  public final TextView plln;

  @NonNull
  public final TextView plusmore;

  /**
   * Only the RecyclerView reference is held. This class attaches no adapter, so callers must set
   * one before any items appear.
   */
  @NonNull
  public final RecyclerView recdaysMain;

  @NonNull
  public final RecyclerView recfocusMain;

  @NonNull
  public final RecyclerView reclists;

  @NonNull
  public final RecyclerView recuptsks;

  @NonNull
  public final RelativeLayout relFocus;

  @NonNull
  public final RelativeLayout relforuptasks;

  /**
   * This field is the root view itself, not a child. It is the same object as rootView, because
   * bind takes it by casting the root rather than by searching.
   */
  @NonNull
  public final CoordinatorLayout relhome;

  @NonNull
  public final RelativeLayout rlop;

  @NonNull
  public final LinearLayout topcdMain;

  @NonNull
  public final RelativeLayout topper;

  @NonNull
  public final TextView upcometitle;

  @NonNull
  public final RelativeLayout upcoming;

  @NonNull
  public final RecyclerView uplist;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument. The constructor only stores references and does no work of its own.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout addfromno,
      @NonNull RelativeLayout addfromnon, @NonNull RelativeLayout addtaskfocusMain,
      @NonNull TextView adno, @NonNull TextView adnon, @NonNull ImageView alrimage,
      @NonNull AppBarLayout ap12, @NonNull ImageView arimg, @NonNull TextView arm,
      @NonNull BarbuttonsBinding barb, @NonNull RelativeLayout choosernotes,
      @NonNull CheckBox closerem, @NonNull RelativeLayout donefocusMain,
      @NonNull RelativeLayout editfocusMain, @NonNull RelativeLayout emptyvMain,
      @NonNull TextView etrMain, @NonNull ImageView expand, @NonNull View f1, @NonNull View f11,
      @NonNull View f2, @NonNull View f22, @NonNull View f3, @NonNull View f33, @NonNull View f4,
      @NonNull View f44, @NonNull View ko, @NonNull TextView maint, @NonNull CheckBox morecheck,
      @NonNull RelativeLayout morelay, @NonNull NestedScrollView nesreccMain,
      @NonNull NestedScrollView nested, @NonNull RelativeLayout nonotes,
      @NonNull RelativeLayout notesandupcom, @NonNull CardView notfcardarch,
      @NonNull RelativeLayout noup, @NonNull ImageView pl, @NonNull TextView pll,
      @NonNull TextView plln, @NonNull TextView plusmore, @NonNull RecyclerView recdaysMain,
      @NonNull RecyclerView recfocusMain, @NonNull RecyclerView reclists,
      @NonNull RecyclerView recuptsks, @NonNull RelativeLayout relFocus,
      @NonNull RelativeLayout relforuptasks, @NonNull CoordinatorLayout relhome,
      @NonNull RelativeLayout rlop, @NonNull LinearLayout topcdMain, @NonNull RelativeLayout topper,
      @NonNull TextView upcometitle, @NonNull RelativeLayout upcoming,
      @NonNull RecyclerView uplist) {
    this.rootView = rootView;
    this.addfromno = addfromno;
    this.addfromnon = addfromnon;
    this.addtaskfocusMain = addtaskfocusMain;
    this.adno = adno;
    this.adnon = adnon;
    this.alrimage = alrimage;
    this.ap12 = ap12;
    this.arimg = arimg;
    this.arm = arm;
    this.barb = barb;
    this.choosernotes = choosernotes;
    this.closerem = closerem;
    this.donefocusMain = donefocusMain;
    this.editfocusMain = editfocusMain;
    this.emptyvMain = emptyvMain;
    this.etrMain = etrMain;
    this.expand = expand;
    this.f1 = f1;
    this.f11 = f11;
    this.f2 = f2;
    this.f22 = f22;
    this.f3 = f3;
    this.f33 = f33;
    this.f4 = f4;
    this.f44 = f44;
    this.ko = ko;
    this.maint = maint;
    this.morecheck = morecheck;
    this.morelay = morelay;
    this.nesreccMain = nesreccMain;
    this.nested = nested;
    this.nonotes = nonotes;
    this.notesandupcom = notesandupcom;
    this.notfcardarch = notfcardarch;
    this.noup = noup;
    this.pl = pl;
    this.pll = pll;
    this.plln = plln;
    this.plusmore = plusmore;
    this.recdaysMain = recdaysMain;
    this.recfocusMain = recfocusMain;
    this.reclists = reclists;
    this.recuptsks = recuptsks;
    this.relFocus = relFocus;
    this.relforuptasks = relforuptasks;
    this.relhome = relhome;
    this.rlop = rlop;
    this.topcdMain = topcdMain;
    this.topper = topper;
    this.upcometitle = upcometitle;
    this.upcoming = upcoming;
    this.uplist = uplist;
  }

  /**
   * Meets the ViewBinding contract. The returned CoordinatorLayout is the whole inflated tree, so
   * it is the view a host displays.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment. With a null parent, the layout params written on
   * the XML root are not resolved against any container, and the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // root. Passing parent still lets it build proper layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself, which is why relhome is
   * taken by a cast further down. The lookups run in a fixed sequence, so when several views are
   * absent, the one listed earliest is the one reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below, with id still holding the id that failed. The normal path returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // id is set before every lookup, so a break always leaves it naming the view that was being
      // searched for.
      id = R.id.addfromno;
      RelativeLayout addfromno = ViewBindings.findChildViewById(rootView, id);
      if (addfromno == null) {
        break missingId;
      }

      id = R.id.addfromnon;
      RelativeLayout addfromnon = ViewBindings.findChildViewById(rootView, id);
      if (addfromnon == null) {
        break missingId;
      }

      id = R.id.addtaskfocus_main;
      RelativeLayout addtaskfocusMain = ViewBindings.findChildViewById(rootView, id);
      if (addtaskfocusMain == null) {
        break missingId;
      }

      id = R.id.adno;
      TextView adno = ViewBindings.findChildViewById(rootView, id);
      if (adno == null) {
        break missingId;
      }

      id = R.id.adnon;
      TextView adnon = ViewBindings.findChildViewById(rootView, id);
      if (adnon == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.ap12;
      AppBarLayout ap12 = ViewBindings.findChildViewById(rootView, id);
      if (ap12 == null) {
        break missingId;
      }

      id = R.id.arimg;
      ImageView arimg = ViewBindings.findChildViewById(rootView, id);
      if (arimg == null) {
        break missingId;
      }

      id = R.id.arm;
      TextView arm = ViewBindings.findChildViewById(rootView, id);
      if (arm == null) {
        break missingId;
      }

      // The child under R.id.barb is checked for null before BarbuttonsBinding.bind sees it, so
      // the nested binding is only ever built from a real view.
      id = R.id.barb;
      View barb = ViewBindings.findChildViewById(rootView, id);
      if (barb == null) {
        break missingId;
      }
      BarbuttonsBinding barbBinding = BarbuttonsBinding.bind(barb);

      id = R.id.choosernotes;
      RelativeLayout choosernotes = ViewBindings.findChildViewById(rootView, id);
      if (choosernotes == null) {
        break missingId;
      }

      id = R.id.closerem;
      CheckBox closerem = ViewBindings.findChildViewById(rootView, id);
      if (closerem == null) {
        break missingId;
      }

      id = R.id.donefocus_main;
      RelativeLayout donefocusMain = ViewBindings.findChildViewById(rootView, id);
      if (donefocusMain == null) {
        break missingId;
      }

      id = R.id.editfocus_main;
      RelativeLayout editfocusMain = ViewBindings.findChildViewById(rootView, id);
      if (editfocusMain == null) {
        break missingId;
      }

      id = R.id.emptyv_main;
      RelativeLayout emptyvMain = ViewBindings.findChildViewById(rootView, id);
      if (emptyvMain == null) {
        break missingId;
      }

      id = R.id.etr_main;
      TextView etrMain = ViewBindings.findChildViewById(rootView, id);
      if (etrMain == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.f1;
      View f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f11;
      View f11 = ViewBindings.findChildViewById(rootView, id);
      if (f11 == null) {
        break missingId;
      }

      id = R.id.f2;
      View f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f22;
      View f22 = ViewBindings.findChildViewById(rootView, id);
      if (f22 == null) {
        break missingId;
      }

      id = R.id.f3;
      View f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f33;
      View f33 = ViewBindings.findChildViewById(rootView, id);
      if (f33 == null) {
        break missingId;
      }

      id = R.id.f4;
      View f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f44;
      View f44 = ViewBindings.findChildViewById(rootView, id);
      if (f44 == null) {
        break missingId;
      }

      id = R.id.ko;
      View ko = ViewBindings.findChildViewById(rootView, id);
      if (ko == null) {
        break missingId;
      }

      id = R.id.maint;
      TextView maint = ViewBindings.findChildViewById(rootView, id);
      if (maint == null) {
        break missingId;
      }

      id = R.id.morecheck;
      CheckBox morecheck = ViewBindings.findChildViewById(rootView, id);
      if (morecheck == null) {
        break missingId;
      }

      id = R.id.morelay;
      RelativeLayout morelay = ViewBindings.findChildViewById(rootView, id);
      if (morelay == null) {
        break missingId;
      }

      id = R.id.nesrecc_main;
      NestedScrollView nesreccMain = ViewBindings.findChildViewById(rootView, id);
      if (nesreccMain == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.nonotes;
      RelativeLayout nonotes = ViewBindings.findChildViewById(rootView, id);
      if (nonotes == null) {
        break missingId;
      }

      id = R.id.notesandupcom;
      RelativeLayout notesandupcom = ViewBindings.findChildViewById(rootView, id);
      if (notesandupcom == null) {
        break missingId;
      }

      id = R.id.notfcardarch;
      CardView notfcardarch = ViewBindings.findChildViewById(rootView, id);
      if (notfcardarch == null) {
        break missingId;
      }

      id = R.id.noup;
      RelativeLayout noup = ViewBindings.findChildViewById(rootView, id);
      if (noup == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.pll;
      TextView pll = ViewBindings.findChildViewById(rootView, id);
      if (pll == null) {
        break missingId;
      }

      id = R.id.plln;
      TextView plln = ViewBindings.findChildViewById(rootView, id);
      if (plln == null) {
        break missingId;
      }

      id = R.id.plusmore;
      TextView plusmore = ViewBindings.findChildViewById(rootView, id);
      if (plusmore == null) {
        break missingId;
      }

      id = R.id.recdays_main;
      RecyclerView recdaysMain = ViewBindings.findChildViewById(rootView, id);
      if (recdaysMain == null) {
        break missingId;
      }

      id = R.id.recfocus_main;
      RecyclerView recfocusMain = ViewBindings.findChildViewById(rootView, id);
      if (recfocusMain == null) {
        break missingId;
      }

      id = R.id.reclists;
      RecyclerView reclists = ViewBindings.findChildViewById(rootView, id);
      if (reclists == null) {
        break missingId;
      }

      id = R.id.recuptsks;
      RecyclerView recuptsks = ViewBindings.findChildViewById(rootView, id);
      if (recuptsks == null) {
        break missingId;
      }

      id = R.id.rel_focus;
      RelativeLayout relFocus = ViewBindings.findChildViewById(rootView, id);
      if (relFocus == null) {
        break missingId;
      }

      id = R.id.relforuptasks;
      RelativeLayout relforuptasks = ViewBindings.findChildViewById(rootView, id);
      if (relforuptasks == null) {
        break missingId;
      }

      // No lookup is done here, since findChildViewById cannot return the root itself. If the root
      // is not a CoordinatorLayout, this cast fails with a ClassCastException rather than the
      // missing-view error.
      CoordinatorLayout relhome = (CoordinatorLayout) rootView;

      id = R.id.rlop;
      RelativeLayout rlop = ViewBindings.findChildViewById(rootView, id);
      if (rlop == null) {
        break missingId;
      }

      id = R.id.topcd_main;
      LinearLayout topcdMain = ViewBindings.findChildViewById(rootView, id);
      if (topcdMain == null) {
        break missingId;
      }

      id = R.id.topper;
      RelativeLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      id = R.id.upcometitle;
      TextView upcometitle = ViewBindings.findChildViewById(rootView, id);
      if (upcometitle == null) {
        break missingId;
      }

      id = R.id.upcoming;
      RelativeLayout upcoming = ViewBindings.findChildViewById(rootView, id);
      if (upcoming == null) {
        break missingId;
      }

      id = R.id.uplist;
      RecyclerView uplist = ViewBindings.findChildViewById(rootView, id);
      if (uplist == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for rootView, so
      // rootView and relhome refer to one object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addfromno, addfromnon,
          addtaskfocusMain, adno, adnon, alrimage, ap12, arimg, arm, barbBinding, choosernotes,
          closerem, donefocusMain, editfocusMain, emptyvMain, etrMain, expand, f1, f11, f2, f22, f3,
          f33, f4, f44, ko, maint, morecheck, morelay, nesreccMain, nested, nonotes, notesandupcom,
          notfcardarch, noup, pl, pll, plln, plusmore, recdaysMain, recfocusMain, reclists,
          recuptsks, relFocus, relforuptasks, relhome, rlop, topcdMain, topper, upcometitle, upcoming,
          uplist);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.evlezo.fragmentlearn:id/adno when adno is absent, so the message is readable. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent view. Any layout change
    // that drops one of these ids fails at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
