/*
 * Inflates the today_fragment layout and binds twenty-two views into public fields. Twenty-one are
 * found by id among the root's children, and one, reltoday, is the root itself. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and builds the object only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id. Because
 * reltoday and the private rootView refer to the same RelativeLayout, a change made through either
 * field shows on the view getRoot returns.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Holds references only and never changes the views. Each field is final and assigned once in the
 * constructor.
 */
public final class TodayFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView animdate;

  @NonNull
  public final TextView animtoday;

  @NonNull
  public final RelativeLayout beganim;

  @NonNull
  public final ImageView chevdate;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final TextView datet;

  @NonNull
  public final RelativeLayout dtop;

  @NonNull
  public final LinearLayout laypr;

  @NonNull
  public final TextView lenotf;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView maintoday;

  @NonNull
  public final NestedScrollView nestoday;

  @NonNull
  public final CardView notfcard;

  @NonNull
  public final ProgressBar pr;

  @NonNull
  public final ProgressBar prnotf;

  /**
   * recduration and rectoday are typed RecyclerView. A view of another class under either id makes
   * bind throw ClassCastException at that lookup instead of reporting a missing id.
   */
  @NonNull
  public final RecyclerView recduration;

  @NonNull
  public final RecyclerView rectoday;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout reltoday;

  @NonNull
  public final ImageView sett;

  @NonNull
  public final RelativeLayout topper;

  @NonNull
  public final ViewFlipper vflipper;

  @NonNull
  public final TextView youhave;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a
   * type, so swapping two TextViews or two RelativeLayouts would still compile but would bind the
   * wrong views.
   */
  private TodayFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView animdate,
      @NonNull TextView animtoday, @NonNull RelativeLayout beganim, @NonNull ImageView chevdate,
      @NonNull ImageView collapse, @NonNull TextView datet, @NonNull RelativeLayout dtop,
      @NonNull LinearLayout laypr, @NonNull TextView lenotf, @NonNull RelativeLayout loading,
      @NonNull TextView maintoday, @NonNull NestedScrollView nestoday, @NonNull CardView notfcard,
      @NonNull ProgressBar pr, @NonNull ProgressBar prnotf, @NonNull RecyclerView recduration,
      @NonNull RecyclerView rectoday, @NonNull RelativeLayout reltoday, @NonNull ImageView sett,
      @NonNull RelativeLayout topper, @NonNull ViewFlipper vflipper, @NonNull TextView youhave) {
    this.rootView = rootView;
    this.animdate = animdate;
    this.animtoday = animtoday;
    this.beganim = beganim;
    this.chevdate = chevdate;
    this.collapse = collapse;
    this.datet = datet;
    this.dtop = dtop;
    this.laypr = laypr;
    this.lenotf = lenotf;
    this.loading = loading;
    this.maintoday = maintoday;
    this.nestoday = nestoday;
    this.notfcard = notfcard;
    this.pr = pr;
    this.prnotf = prnotf;
    this.recduration = recduration;
    this.rectoday = rectoday;
    this.reltoday = reltoday;
    this.sett = sett;
    this.topper = topper;
    this.vflipper = vflipper;
    this.youhave = youhave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so bind always gets the
    // layout root. Passing parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.today_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id still naming what was searched. Only the failure
    // path reaches the code after the block.
    missingId: {
      // The lookup order decides which id the exception names when several are missing.
      id = R.id.animdate;
      TextView animdate = ViewBindings.findChildViewById(rootView, id);
      if (animdate == null) {
        break missingId;
      }

      id = R.id.animtoday;
      TextView animtoday = ViewBindings.findChildViewById(rootView, id);
      if (animtoday == null) {
        break missingId;
      }

      id = R.id.beganim;
      RelativeLayout beganim = ViewBindings.findChildViewById(rootView, id);
      if (beganim == null) {
        break missingId;
      }

      id = R.id.chevdate;
      ImageView chevdate = ViewBindings.findChildViewById(rootView, id);
      if (chevdate == null) {
        break missingId;
      }

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.datet;
      TextView datet = ViewBindings.findChildViewById(rootView, id);
      if (datet == null) {
        break missingId;
      }

      id = R.id.dtop;
      RelativeLayout dtop = ViewBindings.findChildViewById(rootView, id);
      if (dtop == null) {
        break missingId;
      }

      id = R.id.laypr;
      LinearLayout laypr = ViewBindings.findChildViewById(rootView, id);
      if (laypr == null) {
        break missingId;
      }

      id = R.id.lenotf;
      TextView lenotf = ViewBindings.findChildViewById(rootView, id);
      if (lenotf == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.maintoday;
      TextView maintoday = ViewBindings.findChildViewById(rootView, id);
      if (maintoday == null) {
        break missingId;
      }

      id = R.id.nestoday;
      NestedScrollView nestoday = ViewBindings.findChildViewById(rootView, id);
      if (nestoday == null) {
        break missingId;
      }

      id = R.id.notfcard;
      CardView notfcard = ViewBindings.findChildViewById(rootView, id);
      if (notfcard == null) {
        break missingId;
      }

      id = R.id.pr;
      ProgressBar pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.prnotf;
      ProgressBar prnotf = ViewBindings.findChildViewById(rootView, id);
      if (prnotf == null) {
        break missingId;
      }

      id = R.id.recduration;
      RecyclerView recduration = ViewBindings.findChildViewById(rootView, id);
      if (recduration == null) {
        break missingId;
      }

      id = R.id.rectoday;
      RecyclerView rectoday = ViewBindings.findChildViewById(rootView, id);
      if (rectoday == null) {
        break missingId;
      }

      // The root serves as reltoday without any search, so it has no failure path. This cast runs
      // before sett, topper, vflipper and youhave are searched, so a root that is not a
      // RelativeLayout throws ClassCastException even if those ids are also missing.
      RelativeLayout reltoday = (RelativeLayout) rootView;

      id = R.id.sett;
      ImageView sett = ViewBindings.findChildViewById(rootView, id);
      if (sett == null) {
        break missingId;
      }

      id = R.id.topper;
      RelativeLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      id = R.id.vflipper;
      ViewFlipper vflipper = ViewBindings.findChildViewById(rootView, id);
      if (vflipper == null) {
        break missingId;
      }

      id = R.id.youhave;
      TextView youhave = ViewBindings.findChildViewById(rootView, id);
      if (youhave == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded here. The root is passed both as rootView and as
      // reltoday.
      return new TodayFragmentBinding((RelativeLayout) rootView, animdate, animtoday, beganim,
          chevdate, collapse, datet, dtop, laypr, lenotf, loading, maintoday, nestoday, notfcard,
          pr, prnotf, recduration, rectoday, reltoday, sett, topper, vflipper, youhave);
    }
    // Example: if only prnotf is missing, the checks from animdate through pr pass and the break
    // fires with id equal to R.id.prnotf. Its full resource name ends the message, and the views
    // after it in the sequence are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
