/*
 * Inflates the progressexpanded layout and gives callers typed references to its LinearLayout root
 * and twenty descendant views. Both inflate overloads end in bind. bind resolves every view by id
 * before it reaches the private constructor, so an instance exists only when all twenty views were
 * found. A caller either inflates a fresh hierarchy, optionally adding it to a parent, or binds a
 * root inflated elsewhere. The caller then reads the public final fields or getRoot; these
 * references, set once in the constructor, are the only state kept.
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

public final class ProgressexpandedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type. It is the same object that bind received.
   */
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
  public final Spinner city;

  /**
   * Typed as drawview from the app package. If the layout puts a different view class under this
   * id, bind fails with a ClassCastException instead of returning.
   */
  @NonNull
  public final drawview drawgraph;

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

  /**
   * Private, so instances come only from bind. It stores each argument without checking and relies
   * on bind having already rejected every null.
   */
  private ProgressexpandedBinding(@NonNull LinearLayout rootView, @NonNull TextView avgans,
      @NonNull LinearLayout avglay, @NonNull TextView avgtitle, @NonNull RelativeLayout bar,
      @NonNull Spinner city, @NonNull drawview drawgraph, @NonNull CardView graphlay,
      @NonNull RelativeLayout line, @NonNull TextView maxchangeans,
      @NonNull LinearLayout maxchangelay, @NonNull TextView maxchangetitle,
      @NonNull RelativeLayout nametypegp, @NonNull ImageView reew,
      @NonNull RelativeLayout topdetails, @NonNull RelativeLayout topin,
      @NonNull TextView toppercentage, @NonNull ProgressBar topprogress,
      @NonNull TextView topslash, @NonNull TextView toptitle, @NonNull LinearLayout typrgp) {
    this.rootView = rootView;
    this.avgans = avgans;
    this.avglay = avglay;
    this.avgtitle = avgtitle;
    this.bar = bar;
    this.city = city;
    this.drawgraph = drawgraph;
    this.graphlay = graphlay;
    this.line = line;
    this.maxchangeans = maxchangeans;
    this.maxchangelay = maxchangelay;
    this.maxchangetitle = maxchangetitle;
    this.nametypegp = nametypegp;
    this.reew = reew;
    this.topdetails = topdetails;
    this.topin = topin;
    this.toppercentage = toppercentage;
    this.topprogress = topprogress;
    this.topslash = topslash;
    this.toptitle = toptitle;
    this.typrgp = typrgp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressexpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes cannot be turned into layout params,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressexpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attachment is always false here and is done by hand below. That keeps the returned view the
    // layout root; with attachment requested, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.progressexpanded, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. With a null parent this
      // call throws before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressexpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. At that
    // point id still holds the first id, in the order listed, whose lookup came back null, and
    // later ids are never tried.
    missingId: {
      id = R.id.avgans;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type on assignment, so a view of the wrong class under this
      // id raises ClassCastException rather than taking the null path.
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

      id = R.id.city;
      Spinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.drawgraph;
      drawview drawgraph = ViewBindings.findChildViewById(rootView, id);
      if (drawgraph == null) {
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

      // The cast to LinearLayout runs only after all twenty lookups succeed. A root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new ProgressexpandedBinding((LinearLayout) rootView, avgans, avglay, avgtitle, bar,
          city, drawgraph, graphlay, line, maxchangeans, maxchangelay, maxchangetitle, nametypegp,
          reew, topdetails, topin, toppercentage, topprogress, topslash, toptitle, typrgp);
    }
    // getResourceName yields the full resource name. For example, if typrgp is missing, the
    // message ends in :id/typrgp, preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause or
    // try block to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
