/*
 * Binds the helpscreenrecc layout, whose root is a NestedScrollView, to twenty-three typed public
 * fields so callers can reach its child views without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by its R.id in a fixed order
 * and stops at the first one that is absent. A binding therefore exists only when every lookup
 * succeeded, so each public field is non-null; otherwise bind throws a NullPointerException naming
 * the missing id. All fields are final and are set once by the private constructor.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class HelpscreenreccBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the concrete class; it is the
   * view passed to bind, not a child found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four RelativeLayout fields alaramrecc to alaramrecc4 are separate views, each found under
   * its own id, and none of them is null after bind.
   */
  @NonNull
  public final RelativeLayout alaramrecc;

  @NonNull
  public final RelativeLayout alaramrecc2;

  @NonNull
  public final RelativeLayout alaramrecc3;

  @NonNull
  public final RelativeLayout alaramrecc4;

  @NonNull
  public final ImageView alrimage;

  /**
   * If the layout declares a different widget under the days or days2 id, the typed assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView days;

  @NonNull
  public final HorizontalScrollView days2;

  @NonNull
  public final TextView exm;

  @NonNull
  public final LinearLayout exmpls;

  @NonNull
  public final TextView fr1;

  @NonNull
  public final TextView fr2;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView selecting;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final LinearLayout symboles;

  @NonNull
  public final TextView symbols;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final LinearLayout weekssel;

  /**
   * Private, so only bind can create a binding, and bind calls it only after every argument was
   * found; the constructor itself performs no checks.
   */
  private HelpscreenreccBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout alaramrecc, @NonNull RelativeLayout alaramrecc2,
      @NonNull RelativeLayout alaramrecc3, @NonNull RelativeLayout alaramrecc4,
      @NonNull ImageView alrimage, @NonNull HorizontalScrollView days,
      @NonNull HorizontalScrollView days2, @NonNull TextView exm, @NonNull LinearLayout exmpls,
      @NonNull TextView fr1, @NonNull TextView fr2, @NonNull TextView friday,
      @NonNull TextView monday, @NonNull ImageView pl, @NonNull TextView saturday,
      @NonNull TextView selecting, @NonNull TextView sunday, @NonNull LinearLayout symboles,
      @NonNull TextView symbols, @NonNull TextView thursday, @NonNull TextView tuesday,
      @NonNull TextView wednesday, @NonNull LinearLayout weekssel) {
    this.rootView = rootView;
    this.alaramrecc = alaramrecc;
    this.alaramrecc2 = alaramrecc2;
    this.alaramrecc3 = alaramrecc3;
    this.alaramrecc4 = alaramrecc4;
    this.alrimage = alrimage;
    this.days = days;
    this.days2 = days2;
    this.exm = exm;
    this.exmpls = exmpls;
    this.fr1 = fr1;
    this.fr2 = fr2;
    this.friday = friday;
    this.monday = monday;
    this.pl = pl;
    this.saturday = saturday;
    this.selecting = selecting;
    this.sunday = sunday;
    this.symboles = symboles;
    this.symbols = symbols;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.weekssel = weekssel;
  }

  /**
   * Returns the root exactly as it was given to bind; the covariant NestedScrollView return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is attached nowhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static HelpscreenreccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpscreenreccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // always false here. Attaching by hand below keeps root as the layout's own top view;
    // inflating with attachment on would return the parent instead.
    View root = inflater.inflate(R.layout.helpscreenrecc, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree whether or not it was attached; if bind throws after addView, the view
    // remains added to the parent.
    return bind(root);
  }

  @NonNull
  public static HelpscreenreccBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The block ends in a return, so the only way out of it to the code below is a break on a
    // missing view.
    missingId: {
      // Setting id before each lookup lets the error path report the right name. For example, if
      // monday is absent, id is R.id.monday at the break and the message names it.
      id = R.id.alaramrecc;
      // findChildViewById searches within rootView's children and returns null when none of them
      // has the id.
      RelativeLayout alaramrecc = ViewBindings.findChildViewById(rootView, id);
      if (alaramrecc == null) {
        break missingId;
      }

      id = R.id.alaramrecc2;
      RelativeLayout alaramrecc2 = ViewBindings.findChildViewById(rootView, id);
      if (alaramrecc2 == null) {
        break missingId;
      }

      id = R.id.alaramrecc3;
      RelativeLayout alaramrecc3 = ViewBindings.findChildViewById(rootView, id);
      if (alaramrecc3 == null) {
        break missingId;
      }

      id = R.id.alaramrecc4;
      RelativeLayout alaramrecc4 = ViewBindings.findChildViewById(rootView, id);
      if (alaramrecc4 == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.days;
      HorizontalScrollView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days2;
      HorizontalScrollView days2 = ViewBindings.findChildViewById(rootView, id);
      if (days2 == null) {
        break missingId;
      }

      id = R.id.exm;
      TextView exm = ViewBindings.findChildViewById(rootView, id);
      if (exm == null) {
        break missingId;
      }

      id = R.id.exmpls;
      LinearLayout exmpls = ViewBindings.findChildViewById(rootView, id);
      if (exmpls == null) {
        break missingId;
      }

      id = R.id.fr1;
      TextView fr1 = ViewBindings.findChildViewById(rootView, id);
      if (fr1 == null) {
        break missingId;
      }

      id = R.id.fr2;
      TextView fr2 = ViewBindings.findChildViewById(rootView, id);
      if (fr2 == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.selecting;
      TextView selecting = ViewBindings.findChildViewById(rootView, id);
      if (selecting == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.symboles;
      LinearLayout symboles = ViewBindings.findChildViewById(rootView, id);
      if (symboles == null) {
        break missingId;
      }

      id = R.id.symbols;
      TextView symbols = ViewBindings.findChildViewById(rootView, id);
      if (symbols == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only after all twenty-three
      // lookups have succeeded.
      id = R.id.weekssel;
      LinearLayout weekssel = ViewBindings.findChildViewById(rootView, id);
      if (weekssel == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a NestedScrollView fails here with
      // a ClassCastException, after all the children were found.
      return new HelpscreenreccBinding((NestedScrollView) rootView, alaramrecc, alaramrecc2,
          alaramrecc3, alaramrecc4, alrimage, days, days2, exm, exmpls, fr1, fr2, friday, monday,
          pl, saturday, selecting, sunday, symboles, symbols, thursday, tuesday, wednesday,
          weekssel);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
