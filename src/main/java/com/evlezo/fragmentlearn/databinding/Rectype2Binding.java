/*
 * Inflates the rectype2 layout and exposes its RelativeLayout root plus twenty-one descendant
 * views through public final fields. inflate creates the hierarchy and delegates to bind, which
 * checks each id in turn and builds the binding only when every one resolves. Unlike the other
 * fields, mainrel is not looked up: it is the root itself, so mainrel and getRoot return the same
 * object. Callers use one of the entry points and then read fields; no state beyond these
 * references exists.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class Rectype2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It refers to the same object as the public mainrel field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bdnew;

  @NonNull
  public final CardView dbcd;

  @NonNull
  public final TextView dbcount;

  @NonNull
  public final ImageView dbimg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView doubttext;

  @NonNull
  public final CardView errimg;

  /**
   * Holds the same instance as rootView. It is public and typed RelativeLayout, so callers can
   * reach the root either through this field or through getRoot.
   */
  @NonNull
  public final RelativeLayout mainrel;

  @NonNull
  public final ImageView moreopsmain;

  @NonNull
  public final RelativeLayout nameandtime;

  @NonNull
  public final ImageView pinrec;

  @NonNull
  public final RelativeLayout po1;

  @NonNull
  public final RecyclerView recmainimages;

  @NonNull
  public final RecyclerView rectaskincard;

  @NonNull
  public final RelativeLayout ryy;

  @NonNull
  public final RelativeLayout samedbbttn;

  @NonNull
  public final ImageView sameimg;

  @NonNull
  public final TextView sametext;

  @NonNull
  public final ImageView singleimage;

  @NonNull
  public final ImageView upimg;

  @NonNull
  public final TextView uptext;

  @NonNull
  public final RelativeLayout upvote;

  /**
   * Private, so bind is the only way to obtain an instance. It stores its arguments unchecked
   * because bind has already ensured that none is null.
   */
  private Rectype2Binding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
      @NonNull CardView dbcd, @NonNull TextView dbcount, @NonNull ImageView dbimg,
      @NonNull View divider, @NonNull TextView doubttext, @NonNull CardView errimg,
      @NonNull RelativeLayout mainrel, @NonNull ImageView moreopsmain,
      @NonNull RelativeLayout nameandtime, @NonNull ImageView pinrec, @NonNull RelativeLayout po1,
      @NonNull RecyclerView recmainimages, @NonNull RecyclerView rectaskincard,
      @NonNull RelativeLayout ryy, @NonNull RelativeLayout samedbbttn, @NonNull ImageView sameimg,
      @NonNull TextView sametext, @NonNull ImageView singleimage, @NonNull ImageView upimg,
      @NonNull TextView uptext, @NonNull RelativeLayout upvote) {
    this.rootView = rootView;
    this.bdnew = bdnew;
    this.dbcd = dbcd;
    this.dbcount = dbcount;
    this.dbimg = dbimg;
    this.divider = divider;
    this.doubttext = doubttext;
    this.errimg = errimg;
    this.mainrel = mainrel;
    this.moreopsmain = moreopsmain;
    this.nameandtime = nameandtime;
    this.pinrec = pinrec;
    this.po1 = po1;
    this.recmainimages = recmainimages;
    this.rectaskincard = rectaskincard;
    this.ryy = ryy;
    this.samedbbttn = samedbbttn;
    this.sameimg = sameimg;
    this.sametext = sametext;
    this.singleimage = singleimage;
    this.upimg = upimg;
    this.uptext = uptext;
    this.upvote = upvote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Rectype2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root carries no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rectype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off gives the root layout params of the parent's
    // type. The inflater still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.rectype2, parent, false);
    if (attachToParent) {
      // Attachment happens only on request and needs a non-null parent. With a null parent this
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rectype2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps over the return to the throw. id then still holds
    // the first lookup, in the order listed, that found nothing.
    missingId: {
      id = R.id.bdnew;
      // Assigned to a plain View, so only presence is checked for this id, and no class mismatch
      // can occur here.
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.dbcd;
      CardView dbcd = ViewBindings.findChildViewById(rootView, id);
      if (dbcd == null) {
        break missingId;
      }

      id = R.id.dbcount;
      TextView dbcount = ViewBindings.findChildViewById(rootView, id);
      if (dbcount == null) {
        break missingId;
      }

      id = R.id.dbimg;
      ImageView dbimg = ViewBindings.findChildViewById(rootView, id);
      if (dbimg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doubttext;
      TextView doubttext = ViewBindings.findChildViewById(rootView, id);
      if (doubttext == null) {
        break missingId;
      }

      id = R.id.errimg;
      CardView errimg = ViewBindings.findChildViewById(rootView, id);
      if (errimg == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById skips the view it is given, so a
      // lookup by the root's own id would return null. This cast runs mid-sequence: a root that is
      // not a RelativeLayout fails with ClassCastException here, before moreopsmain and the later
      // ids are checked.
      RelativeLayout mainrel = (RelativeLayout) rootView;

      id = R.id.moreopsmain;
      ImageView moreopsmain = ViewBindings.findChildViewById(rootView, id);
      if (moreopsmain == null) {
        break missingId;
      }

      id = R.id.nameandtime;
      RelativeLayout nameandtime = ViewBindings.findChildViewById(rootView, id);
      if (nameandtime == null) {
        break missingId;
      }

      id = R.id.pinrec;
      ImageView pinrec = ViewBindings.findChildViewById(rootView, id);
      if (pinrec == null) {
        break missingId;
      }

      id = R.id.po1;
      RelativeLayout po1 = ViewBindings.findChildViewById(rootView, id);
      if (po1 == null) {
        break missingId;
      }

      id = R.id.recmainimages;
      RecyclerView recmainimages = ViewBindings.findChildViewById(rootView, id);
      if (recmainimages == null) {
        break missingId;
      }

      id = R.id.rectaskincard;
      RecyclerView rectaskincard = ViewBindings.findChildViewById(rootView, id);
      if (rectaskincard == null) {
        break missingId;
      }

      id = R.id.ryy;
      RelativeLayout ryy = ViewBindings.findChildViewById(rootView, id);
      if (ryy == null) {
        break missingId;
      }

      id = R.id.samedbbttn;
      RelativeLayout samedbbttn = ViewBindings.findChildViewById(rootView, id);
      if (samedbbttn == null) {
        break missingId;
      }

      id = R.id.sameimg;
      ImageView sameimg = ViewBindings.findChildViewById(rootView, id);
      if (sameimg == null) {
        break missingId;
      }

      id = R.id.sametext;
      TextView sametext = ViewBindings.findChildViewById(rootView, id);
      if (sametext == null) {
        break missingId;
      }

      id = R.id.singleimage;
      ImageView singleimage = ViewBindings.findChildViewById(rootView, id);
      if (singleimage == null) {
        break missingId;
      }

      id = R.id.upimg;
      ImageView upimg = ViewBindings.findChildViewById(rootView, id);
      if (upimg == null) {
        break missingId;
      }

      id = R.id.uptext;
      TextView uptext = ViewBindings.findChildViewById(rootView, id);
      if (uptext == null) {
        break missingId;
      }

      id = R.id.upvote;
      RelativeLayout upvote = ViewBindings.findChildViewById(rootView, id);
      if (upvote == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The earlier cast for mainrel has
      // already succeeded by this point, so this one cannot fail.
      return new Rectype2Binding((RelativeLayout) rootView, bdnew, dbcd, dbcount, dbimg, divider,
          doubttext, errimg, mainrel, moreopsmain, nameandtime, pinrec, po1, recmainimages,
          rectaskincard, ryy, samedbbttn, sameimg, sametext, singleimage, upimg, uptext, upvote);
    }
    // The failing id becomes its full resource name. For example, a missing upvote gives a message
    // ending in :id/upvote, and the binding is never constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
