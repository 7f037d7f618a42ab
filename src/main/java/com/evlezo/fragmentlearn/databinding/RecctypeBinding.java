/*
 * Inflates the recctype layout and gives callers typed access to its RelativeLayout root and
 * twenty-three descendants. These are seven RelativeLayouts, eight TextViews, four ImageViews, two
 * HorizontalScrollViews, one RecyclerView and one plain View. inflate produces the view hierarchy
 * and passes it to bind. bind can also be called directly on a hierarchy inflated elsewhere; it
 * looks up each id and only then calls the private constructor, so a constructed binding never
 * holds a null field. After either entry point, callers read the public final fields or getRoot;
 * no other state is kept.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class RecctypeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout. It is the very view handed
   * to bind, not a copy or a wrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addtasksrecc;

  @NonNull
  public final RelativeLayout alaramrecc;

  @NonNull
  public final ImageView alrimage;

  @NonNull
  public final HorizontalScrollView btnrl;

  @NonNull
  public final HorizontalScrollView days;

  @NonNull
  public final RelativeLayout demainrecc;

  @NonNull
  public final RelativeLayout editrecc;

  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageView imll;

  /**
   * Declared as plain View, so only View members are available on it without a cast. bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View linerecc;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView ple;

  /**
   * The constructor sets neither an adapter nor a layout manager on this RecyclerView. The binding
   * only holds the reference.
   */
  @NonNull
  public final RecyclerView rectaksrecc;

  @NonNull
  public final RelativeLayout reltaskrecc;

  @NonNull
  public final RelativeLayout removeslot;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final RelativeLayout savetasksrecc;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView timrecc;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Reachable only from bind, which has already checked every argument for null. The constructor
   * just stores them, in the same order as the parameter list.
   */
  private RecctypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addtasksrecc,
      @NonNull RelativeLayout alaramrecc, @NonNull ImageView alrimage,
      @NonNull HorizontalScrollView btnrl, @NonNull HorizontalScrollView days,
      @NonNull RelativeLayout demainrecc, @NonNull RelativeLayout editrecc,
      @NonNull TextView friday, @NonNull ImageView imll, @NonNull View linerecc,
      @NonNull TextView monday, @NonNull ImageView pl, @NonNull ImageView ple,
      @NonNull RecyclerView rectaksrecc, @NonNull RelativeLayout reltaskrecc,
      @NonNull RelativeLayout removeslot, @NonNull TextView saturday,
      @NonNull RelativeLayout savetasksrecc, @NonNull TextView sunday, @NonNull TextView thursday,
      @NonNull TextView timrecc, @NonNull TextView tuesday, @NonNull TextView wednesday) {
    this.rootView = rootView;
    this.addtasksrecc = addtasksrecc;
    this.alaramrecc = alaramrecc;
    this.alrimage = alrimage;
    this.btnrl = btnrl;
    this.days = days;
    this.demainrecc = demainrecc;
    this.editrecc = editrecc;
    this.friday = friday;
    this.imll = imll;
    this.linerecc = linerecc;
    this.monday = monday;
    this.pl = pl;
    this.ple = ple;
    this.rectaksrecc = rectaksrecc;
    this.reltaskrecc = reltaskrecc;
    this.removeslot = removeslot;
    this.saturday = saturday;
    this.savetasksrecc = savetasksrecc;
    this.sunday = sunday;
    this.thursday = thursday;
    this.timrecc = timrecc;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root. If inflate attached it, this is the view that now sits inside the
    // parent.
    return rootView;
  }

  @NonNull
  public static RecctypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root therefore has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecctypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params of the parent's type.
    // Attachment is kept false and done separately, so the inflater returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.recctype, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach. A null parent together with attachToParent true
      // throws here, and bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecctypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the first
    // missing id in the listed order. Lookups after that one are skipped.
    missingId: {
      id = R.id.addtasksrecc;
      // The generic result is cast to RelativeLayout on assignment. A present view of another
      // class therefore throws ClassCastException immediately instead of reaching the missing-view
      // message.
      RelativeLayout addtasksrecc = ViewBindings.findChildViewById(rootView, id);
      if (addtasksrecc == null) {
        break missingId;
      }

      id = R.id.alaramrecc;
      RelativeLayout alaramrecc = ViewBindings.findChildViewById(rootView, id);
      if (alaramrecc == null) {
        break missingId;
      }

      id = R.id.alrimage;
      ImageView alrimage = ViewBindings.findChildViewById(rootView, id);
      if (alrimage == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.days;
      HorizontalScrollView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.demainrecc;
      RelativeLayout demainrecc = ViewBindings.findChildViewById(rootView, id);
      if (demainrecc == null) {
        break missingId;
      }

      id = R.id.editrecc;
      RelativeLayout editrecc = ViewBindings.findChildViewById(rootView, id);
      if (editrecc == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.imll;
      ImageView imll = ViewBindings.findChildViewById(rootView, id);
      if (imll == null) {
        break missingId;
      }

      id = R.id.linerecc;
      // Assigned to a plain View, so no narrowing cast can fail for this id; only its presence is
      // checked.
      View linerecc = ViewBindings.findChildViewById(rootView, id);
      if (linerecc == null) {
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

      id = R.id.ple;
      ImageView ple = ViewBindings.findChildViewById(rootView, id);
      if (ple == null) {
        break missingId;
      }

      id = R.id.rectaksrecc;
      RecyclerView rectaksrecc = ViewBindings.findChildViewById(rootView, id);
      if (rectaksrecc == null) {
        break missingId;
      }

      id = R.id.reltaskrecc;
      RelativeLayout reltaskrecc = ViewBindings.findChildViewById(rootView, id);
      if (reltaskrecc == null) {
        break missingId;
      }

      id = R.id.removeslot;
      RelativeLayout removeslot = ViewBindings.findChildViewById(rootView, id);
      if (removeslot == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.savetasksrecc;
      RelativeLayout savetasksrecc = ViewBindings.findChildViewById(rootView, id);
      if (savetasksrecc == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.timrecc;
      TextView timrecc = ViewBindings.findChildViewById(rootView, id);
      if (timrecc == null) {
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

      // The root is cast to RelativeLayout only after all twenty-three lookups succeed. A root of
      // another class throws ClassCastException here, even though every child was found.
      return new RecctypeBinding((RelativeLayout) rootView, addtasksrecc, alaramrecc, alrimage,
          btnrl, days, demainrecc, editrecc, friday, imll, linerecc, monday, pl, ple, rectaksrecc,
          reltaskrecc, removeslot, saturday, savetasksrecc, sunday, thursday, timrecc, tuesday,
          wednesday);
    }
    // The id from the failed step is turned into its full resource name. For example, a missing
    // wednesday yields a message ending in :id/wednesday.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so a failed bind produces no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
