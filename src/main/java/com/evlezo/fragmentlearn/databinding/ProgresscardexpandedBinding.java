/*
 * Binds the progresscardexpanded layout, whose LinearLayout root holds text views, layouts, image
 * views, a spinner, cards, a progress bar, a drawview and an included calendar layout. inflate
 * builds the tree unattached, adds it to the parent only when asked, and passes the root to bind.
 * bind performs 27 lookups in a fixed order and stops at the first id not found, throwing
 * NullPointerException with that id's name. The included calendar layout is found as a plain View
 * and then wrapped by CalenderBinding.bind, so the field holds a nested binding, not a view. When
 * every lookup succeeds, the results go to the private constructor, which stores them in the
 * public final fields.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;
import com.evlezo.fragmentlearn.drawview;

public final class ProgresscardexpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgans;

  @NonNull
  public final LinearLayout avglay;

  @NonNull
  public final TextView avgtitle;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView bn;

  /**
   * Holds the nested binding for the included layout; its own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CalenderBinding calendercard;

  @NonNull
  public final Spinner city;

  @NonNull
  public final RelativeLayout colofcard;

  @NonNull
  public final ImageView delpr;

  /**
   * Typed as the app's drawview class, so the view under this id must be a drawview or the
   * lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final drawview drawgraph;

  @NonNull
  public final CardView eri;

  @NonNull
  public final CardView graphlay;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView maxchangeans;

  @NonNull
  public final LinearLayout maxchangelay;

  @NonNull
  public final TextView maxchangetitle;

  @NonNull
  public final RelativeLayout nametypegp;

  @NonNull
  public final ImageView reew;

  @NonNull
  public final RelativeLayout toin;

  @NonNull
  public final RelativeLayout topdetails;

  @NonNull
  public final RelativeLayout topin;

  @NonNull
  public final TextView toppercentage;

  @NonNull
  public final ProgressBar topprogress;

  @NonNull
  public final TextView topslash;

  @NonNull
  public final TextView toptitle;

  @NonNull
  public final LinearLayout typrgp;

  @NonNull
  public final CardView viewcolorpr;

  /**
   * Only bind calls this, once each of the 27 lookups has succeeded and the nested calendar
   * binding has been built.
   */
  private ProgresscardexpandedBinding(@NonNull LinearLayout rootView, @NonNull TextView avgans,
      @NonNull LinearLayout avglay, @NonNull TextView avgtitle, @NonNull RelativeLayout bar,
      @NonNull ImageView bn, @NonNull CalenderBinding calendercard, @NonNull Spinner city,
      @NonNull RelativeLayout colofcard, @NonNull ImageView delpr, @NonNull drawview drawgraph,
      @NonNull CardView eri, @NonNull CardView graphlay, @NonNull RelativeLayout line,
      @NonNull TextView maxchangeans, @NonNull LinearLayout maxchangelay,
      @NonNull TextView maxchangetitle, @NonNull RelativeLayout nametypegp, @NonNull ImageView reew,
      @NonNull RelativeLayout toin, @NonNull RelativeLayout topdetails,
      @NonNull RelativeLayout topin, @NonNull TextView toppercentage,
      @NonNull ProgressBar topprogress, @NonNull TextView topslash, @NonNull TextView toptitle,
      @NonNull LinearLayout typrgp, @NonNull CardView viewcolorpr) {
    this.rootView = rootView;
    this.avgans = avgans;
    this.avglay = avglay;
    this.avgtitle = avgtitle;
    this.bar = bar;
    this.bn = bn;
    this.calendercard = calendercard;
    this.city = city;
    this.colofcard = colofcard;
    this.delpr = delpr;
    this.drawgraph = drawgraph;
    this.eri = eri;
    this.graphlay = graphlay;
    this.line = line;
    this.maxchangeans = maxchangeans;
    this.maxchangelay = maxchangelay;
    this.maxchangetitle = maxchangetitle;
    this.nametypegp = nametypegp;
    this.reew = reew;
    this.toin = toin;
    this.topdetails = topdetails;
    this.topin = topin;
    this.toppercentage = toppercentage;
    this.topprogress = topprogress;
    this.topslash = topslash;
    this.toptitle = toptitle;
    this.typrgp = typrgp;
    this.viewcolorpr = viewcolorpr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresscardexpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresscardexpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the layout root; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.progresscardexpanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresscardexpandedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every step assigns id before searching, so a break out of this block always leaves id on the
    // first view not found; if city and reew were both absent, only city would be named, because
    // city is searched first.
    missingId: {
      id = R.id.avgans;
      TextView avgans = ViewBindings.findChildViewById(rootView, id);
      if (avgans == null) {
        break missingId;
      }

      id = R.id.avglay;
      LinearLayout avglay = ViewBindings.findChildViewById(rootView, id);
      if (avglay == null) {
        break missingId;
      }

      id = R.id.avgtitle;
      TextView avgtitle = ViewBindings.findChildViewById(rootView, id);
      if (avgtitle == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bn;
      ImageView bn = ViewBindings.findChildViewById(rootView, id);
      if (bn == null) {
        break missingId;
      }

      id = R.id.calendercard;
      // The included layout's root is fetched as a plain View because it is not kept as a view but
      // handed to its own binding.
      View calendercard = ViewBindings.findChildViewById(rootView, id);
      if (calendercard == null) {
        break missingId;
      }
      // CalenderBinding.bind runs inside this block but is not wrapped in any check, so anything
      // it throws propagates straight to the caller instead of reaching the missing-id report
      // below.
      CalenderBinding binding_calendercard = CalenderBinding.bind(calendercard);

      // id is reassigned here, so a failure from this point on reports the spinner and not the
      // calendar id.
      id = R.id.city;
      Spinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.colofcard;
      RelativeLayout colofcard = ViewBindings.findChildViewById(rootView, id);
      if (colofcard == null) {
        break missingId;
      }

      id = R.id.delpr;
      ImageView delpr = ViewBindings.findChildViewById(rootView, id);
      if (delpr == null) {
        break missingId;
      }

      // The custom drawview is found by id like the framework views; only its declared type
      // differs.
      id = R.id.drawgraph;
      drawview drawgraph = ViewBindings.findChildViewById(rootView, id);
      if (drawgraph == null) {
        break missingId;
      }

      id = R.id.eri;
      CardView eri = ViewBindings.findChildViewById(rootView, id);
      if (eri == null) {
        break missingId;
      }

      id = R.id.graphlay;
      CardView graphlay = ViewBindings.findChildViewById(rootView, id);
      if (graphlay == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maxchangeans;
      TextView maxchangeans = ViewBindings.findChildViewById(rootView, id);
      if (maxchangeans == null) {
        break missingId;
      }

      id = R.id.maxchangelay;
      LinearLayout maxchangelay = ViewBindings.findChildViewById(rootView, id);
      if (maxchangelay == null) {
        break missingId;
      }

      id = R.id.maxchangetitle;
      TextView maxchangetitle = ViewBindings.findChildViewById(rootView, id);
      if (maxchangetitle == null) {
        break missingId;
      }

      id = R.id.nametypegp;
      RelativeLayout nametypegp = ViewBindings.findChildViewById(rootView, id);
      if (nametypegp == null) {
        break missingId;
      }

      id = R.id.reew;
      ImageView reew = ViewBindings.findChildViewById(rootView, id);
      if (reew == null) {
        break missingId;
      }

      id = R.id.toin;
      RelativeLayout toin = ViewBindings.findChildViewById(rootView, id);
      if (toin == null) {
        break missingId;
      }

      id = R.id.topdetails;
      RelativeLayout topdetails = ViewBindings.findChildViewById(rootView, id);
      if (topdetails == null) {
        break missingId;
      }

      id = R.id.topin;
      RelativeLayout topin = ViewBindings.findChildViewById(rootView, id);
      if (topin == null) {
        break missingId;
      }

      id = R.id.toppercentage;
      TextView toppercentage = ViewBindings.findChildViewById(rootView, id);
      if (toppercentage == null) {
        break missingId;
      }

      id = R.id.topprogress;
      ProgressBar topprogress = ViewBindings.findChildViewById(rootView, id);
      if (topprogress == null) {
        break missingId;
      }

      id = R.id.topslash;
      TextView topslash = ViewBindings.findChildViewById(rootView, id);
      if (topslash == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      id = R.id.typrgp;
      LinearLayout typrgp = ViewBindings.findChildViewById(rootView, id);
      if (typrgp == null) {
        break missingId;
      }

      id = R.id.viewcolorpr;
      CardView viewcolorpr = ViewBindings.findChildViewById(rootView, id);
      if (viewcolorpr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after all lookups have already passed.
      return new ProgresscardexpandedBinding((LinearLayout) rootView, avgans, avglay, avgtitle, bar,
          bn, binding_calendercard, city, colofcard, delpr, drawgraph, eri, graphlay, line,
          maxchangeans, maxchangelay, maxchangetitle, nametypegp, reew, toin, topdetails, topin,
          toppercentage, topprogress, topslash, toptitle, typrgp, viewcolorpr);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // message shows which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
