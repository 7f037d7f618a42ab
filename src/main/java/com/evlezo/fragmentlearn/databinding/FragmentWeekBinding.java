/*
 * Binds the views of the fragment_week layout to typed fields, so callers reach them without their
 * own findViewById calls. The inflate overloads build the view tree from R.layout.fragment_week
 * and pass its root to bind. bind looks up every required child by id and wraps the three included
 * sub-layouts in their own binding classes, then builds one immutable instance. A binding is
 * returned only with every public field set; if any lookup fails, bind throws instead of returning
 * a partial object.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Holds one reference per view of the layout. All fields are final and set once by the private
 * constructor, so each new inflation of the layout needs a fresh binding.
 */
public final class FragmentWeekBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so binding a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addtasksweek;

  @NonNull
  public final RelativeLayout alaramweek;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final ImageView bn;

  @NonNull
  public final HorizontalScrollView btnrl;

  @NonNull
  public final LinearLayout buttonDone;

  /**
   * A binding for an included layout rather than a single view: bind finds the include's root
   * under R.id.copied_l and passes it to TasksCopiedLayBinding.bind, and that layout's views are
   * then reached through this object.
   */
  @NonNull
  public final TasksCopiedLayBinding copiedL;

  @NonNull
  public final TextView deex;

  @NonNull
  public final LinearLayout deta;

  @NonNull
  public final LinearLayout endbns;

  @NonNull
  public final RelativeLayout endtks;

  @NonNull
  public final CardView eri;

  @NonNull
  public final HorizontalScrollView header;

  @NonNull
  public final HorizontalScrollView internal;

  /**
   * Same pattern as copiedL: the view found under R.id.layFourButtons is wrapped in a
   * FourbtnsBinding.
   */
  @NonNull
  public final FourbtnsBinding layFourButtons;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView neutral;

  @NonNull
  public final CardView newcard;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView notLayText;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView plend;

  @NonNull
  public final ImageView plusend;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final RecyclerView recweekt;

  /**
   * Not a separate child: bind assigns the root view itself here, so reltoday and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout reltoday;

  @NonNull
  public final TextView rr;

  @NonNull
  public final NestedScrollView scrrllweek;

  @NonNull
  public final RelativeLayout setendtime;

  @NonNull
  public final ImageView subend;

  @NonNull
  public final TableLayout tableleft;

  @NonNull
  public final TableLayout tavle;

  @NonNull
  public final TextView thisweek;

  @NonNull
  public final RelativeLayout tks;

  @NonNull
  public final TextView tme;

  @NonNull
  public final TextView tmeend;

  @NonNull
  public final RelativeLayout toin;

  /**
   * Wraps the view found under R.id.topper in a ToolbarBinding, like copiedL and layFourButtons.
   */
  @NonNull
  public final ToolbarBinding topper;

  @NonNull
  public final TableRow toptable;

  @NonNull
  public final RelativeLayout upex;

  @NonNull
  public final TextView wq;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. Many
   * arguments share a type, so bind must keep passing them in this order; a swap would still
   * compile but would put views in the wrong fields.
   */
  private FragmentWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addtasksweek, @NonNull RelativeLayout alaramweek,
      @NonNull ImageView alrimage, @NonNull ImageView bn, @NonNull HorizontalScrollView btnrl,
      @NonNull LinearLayout buttonDone, @NonNull TasksCopiedLayBinding copiedL,
      @NonNull TextView deex, @NonNull LinearLayout deta, @NonNull LinearLayout endbns,
      @NonNull RelativeLayout endtks, @NonNull CardView eri,
      @NonNull HorizontalScrollView header, @NonNull HorizontalScrollView internal,
      @NonNull FourbtnsBinding layFourButtons, @NonNull RelativeLayout loading,
      @NonNull TextView neutral, @NonNull CardView newcard, @NonNull ImageView next,
      @NonNull TextView notLayText, @NonNull ImageView pl, @NonNull ImageView plend,
      @NonNull ImageView plusend, @NonNull ImageView prev, @NonNull RecyclerView recweekt,
      @NonNull RelativeLayout reltoday, @NonNull TextView rr,
      @NonNull NestedScrollView scrrllweek, @NonNull RelativeLayout setendtime,
      @NonNull ImageView subend, @NonNull TableLayout tableleft, @NonNull TableLayout tavle,
      @NonNull TextView thisweek, @NonNull RelativeLayout tks, @NonNull TextView tme,
      @NonNull TextView tmeend, @NonNull RelativeLayout toin, @NonNull ToolbarBinding topper,
      @NonNull TableRow toptable, @NonNull RelativeLayout upex, @NonNull TextView wq) {
    this.rootView = rootView;
    this.addtasksweek = addtasksweek;
    this.alaramweek = alaramweek;
    this.alrimage = alrimage;
    this.bn = bn;
    this.btnrl = btnrl;
    this.buttonDone = buttonDone;
    this.copiedL = copiedL;
    this.deex = deex;
    this.deta = deta;
    this.endbns = endbns;
    this.endtks = endtks;
    this.eri = eri;
    this.header = header;
    this.internal = internal;
    this.layFourButtons = layFourButtons;
    this.loading = loading;
    this.neutral = neutral;
    this.newcard = newcard;
    this.next = next;
    this.notLayText = notLayText;
    this.pl = pl;
    this.plend = plend;
    this.plusend = plusend;
    this.prev = prev;
    this.recweekt = recweekt;
    this.reltoday = reltoday;
    this.rr = rr;
    this.scrrllweek = scrrllweek;
    this.setendtime = setendtime;
    this.subend = subend;
    this.tableleft = tableleft;
    this.tavle = tavle;
    this.thisweek = thisweek;
    this.tks = tks;
    this.tme = tme;
    this.tmeend = tmeend;
    this.toin = toin;
    this.topper = topper;
    this.toptable = toptable;
    this.upex = upex;
    this.wq = wq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout parameters during inflation, and the root is added to it by
   * hand only when attachToParent is true. parent may be null only when attachToParent is false;
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and stops at the first id with no
   * matching descendant, so the error names the earliest missing view in that order.
   */
  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.addtasksweek;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; that null triggers the break.
      RelativeLayout addtasksweek = ViewBindings.findChildViewById(rootView, id);
      if (addtasksweek == null) {
        break missingId;
      }

      id = R.id.alaramweek;
      RelativeLayout alaramweek = ViewBindings.findChildViewById(rootView, id);
      if (alaramweek == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.bn;
      ImageView bn = ViewBindings.findChildViewById(rootView, id);
      if (bn == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The include is fetched as a plain View and only typed once it is handed to its own binding
      // class.
      id = R.id.copied_l;
      View copied_l = ViewBindings.findChildViewById(rootView, id);
      if (copied_l == null) {
        break missingId;
      }
      // Any checks on the include's contents happen inside TasksCopiedLayBinding.bind, not in this
      // method.
      TasksCopiedLayBinding copiedL = TasksCopiedLayBinding.bind(copied_l);

      id = R.id.deex;
      TextView deex = ViewBindings.findChildViewById(rootView, id);
      if (deex == null) {
        break missingId;
      }

      id = R.id.deta;
      LinearLayout deta = ViewBindings.findChildViewById(rootView, id);
      if (deta == null) {
        break missingId;
      }

      id = R.id.endbns;
      LinearLayout endbns = ViewBindings.findChildViewById(rootView, id);
      if (endbns == null) {
        break missingId;
      }

      id = R.id.endtks;
      RelativeLayout endtks = ViewBindings.findChildViewById(rootView, id);
      if (endtks == null) {
        break missingId;
      }

      id = R.id.eri;
      CardView eri = ViewBindings.findChildViewById(rootView, id);
      if (eri == null) {
        break missingId;
      }

      id = R.id.header;
      HorizontalScrollView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.internal;
      HorizontalScrollView internal = ViewBindings.findChildViewById(rootView, id);
      if (internal == null) {
        break missingId;
      }

      id = R.id.layFourButtons;
      View layFourButtons = ViewBindings.findChildViewById(rootView, id);
      if (layFourButtons == null) {
        break missingId;
      }
      // The local is named binding_layFourButtons because layFourButtons already holds the raw
      // included View.
      FourbtnsBinding binding_layFourButtons = FourbtnsBinding.bind(layFourButtons);

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.neutral;
      TextView neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.newcard;
      CardView newcard = ViewBindings.findChildViewById(rootView, id);
      if (newcard == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.not_lay_text;
      TextView notLayText = ViewBindings.findChildViewById(rootView, id);
      if (notLayText == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.plend;
      ImageView plend = ViewBindings.findChildViewById(rootView, id);
      if (plend == null) {
        break missingId;
      }

      id = R.id.plusend;
      ImageView plusend = ViewBindings.findChildViewById(rootView, id);
      if (plusend == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.recweekt;
      RecyclerView recweekt = ViewBindings.findChildViewById(rootView, id);
      if (recweekt == null) {
        break missingId;
      }

      // reltoday is the layout's root view itself
      RelativeLayout reltoday = (RelativeLayout) rootView;

      id = R.id.rr;
      TextView rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.scrrllweek;
      NestedScrollView scrrllweek = ViewBindings.findChildViewById(rootView, id);
      if (scrrllweek == null) {
        break missingId;
      }

      id = R.id.setendtime;
      RelativeLayout setendtime = ViewBindings.findChildViewById(rootView, id);
      if (setendtime == null) {
        break missingId;
      }

      id = R.id.subend;
      ImageView subend = ViewBindings.findChildViewById(rootView, id);
      if (subend == null) {
        break missingId;
      }

      id = R.id.tableleft;
      TableLayout tableleft = ViewBindings.findChildViewById(rootView, id);
      if (tableleft == null) {
        break missingId;
      }

      id = R.id.tavle;
      TableLayout tavle = ViewBindings.findChildViewById(rootView, id);
      if (tavle == null) {
        break missingId;
      }

      id = R.id.thisweek;
      TextView thisweek = ViewBindings.findChildViewById(rootView, id);
      if (thisweek == null) {
        break missingId;
      }

      id = R.id.tks;
      RelativeLayout tks = ViewBindings.findChildViewById(rootView, id);
      if (tks == null) {
        break missingId;
      }

      id = R.id.tme;
      TextView tme = ViewBindings.findChildViewById(rootView, id);
      if (tme == null) {
        break missingId;
      }

      id = R.id.tmeend;
      TextView tmeend = ViewBindings.findChildViewById(rootView, id);
      if (tmeend == null) {
        break missingId;
      }

      id = R.id.toin;
      RelativeLayout toin = ViewBindings.findChildViewById(rootView, id);
      if (toin == null) {
        break missingId;
      }

      id = R.id.topper;
      View topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }
      // The raw topper view becomes a ToolbarBinding here, before the constructor call.
      ToolbarBinding binding_topper = ToolbarBinding.bind(topper);

      id = R.id.toptable;
      TableRow toptable = ViewBindings.findChildViewById(rootView, id);
      if (toptable == null) {
        break missingId;
      }

      id = R.id.upex;
      RelativeLayout upex = ViewBindings.findChildViewById(rootView, id);
      if (upex == null) {
        break missingId;
      }

      id = R.id.wq;
      TextView wq = ViewBindings.findChildViewById(rootView, id);
      if (wq == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The include bindings, not the raw
      // include views, are passed for copiedL, layFourButtons and topper, and reltoday is the same
      // object as the first argument.
      return new FragmentWeekBinding((RelativeLayout) rootView, addtasksweek, alaramweek, alrimage,
          bn, btnrl, buttonDone, copiedL, deex, deta, endbns, endtks, eri, header, internal,
          binding_layFourButtons, loading, neutral, newcard, next, notLayText, pl, plend, plusend,
          prev, recweekt, reltoday, rr, scrrllweek, setendtime, subend, tableleft, tavle, thisweek,
          tks, tme, tmeend, toin, binding_topper, toptable, upex, wq);
    }
    // Turns the number still held in id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
