/*
 * Binds a tasktemp_tool tree rooted at a RelativeLayout and exposes sixteen descendants: two plain
 * Views, two AutoCompleteTextViews, a CardView named descp3tool, four suggestion rows each paired
 * with a TextView, and three more CardViews. Either inflate overload builds the tree and calls
 * bind. bind searches for each ID once in declaration order and stops at the first miss with an
 * exception that names it. None of the fields is the root, so getRoot is the only way to reach it.
 * The fields are final, so a binding always reflects the tree it was built from.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class TasktempToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bdnew and bdnewt are typed as plain View, so their lookups can fail only through absence,
   * never through a class mismatch.
   */
  @NonNull
  public final View bdnew;

  @NonNull
  public final View bdnewt;

  @NonNull
  public final AutoCompleteTextView checkedit;

  @NonNull
  public final AutoCompleteTextView checkedittanim;

  @NonNull
  public final CardView descp3tool;

  /**
   * Each suggestion row is looked up separately from its text, and both lookups search the whole
   * tree below the root, so a text view need not be a direct child of its row.
   */
  @NonNull
  public final LinearLayout sugg1;

  @NonNull
  public final TextView sugg1text;

  @NonNull
  public final LinearLayout sugg2;

  @NonNull
  public final TextView sugg2text;

  @NonNull
  public final LinearLayout sugg3;

  @NonNull
  public final TextView sugg3text;

  @NonNull
  public final LinearLayout sugg4;

  @NonNull
  public final TextView sugg4text;

  @NonNull
  public final CardView to1;

  @NonNull
  public final CardView to2;

  @NonNull
  public final CardView to3;

  /**
   * Private; bind is the only caller and passes the arguments in field order.
   */
  private TasktempToolBinding(@NonNull RelativeLayout rootView, @NonNull View bdnew,
      @NonNull View bdnewt, @NonNull AutoCompleteTextView checkedit,
      @NonNull AutoCompleteTextView checkedittanim, @NonNull CardView descp3tool,
      @NonNull LinearLayout sugg1, @NonNull TextView sugg1text, @NonNull LinearLayout sugg2,
      @NonNull TextView sugg2text, @NonNull LinearLayout sugg3, @NonNull TextView sugg3text,
      @NonNull LinearLayout sugg4, @NonNull TextView sugg4text, @NonNull CardView to1,
      @NonNull CardView to2, @NonNull CardView to3) {
    this.rootView = rootView;
    this.bdnew = bdnew;
    this.bdnewt = bdnewt;
    this.checkedit = checkedit;
    this.checkedittanim = checkedittanim;
    this.descp3tool = descp3tool;
    this.sugg1 = sugg1;
    this.sugg1text = sugg1text;
    this.sugg2 = sugg2;
    this.sugg2text = sugg2text;
    this.sugg3 = sugg3;
    this.sugg3text = sugg3text;
    this.sugg4 = sugg4;
    this.sugg4text = sugg4text;
    this.to1 = to1;
    this.to2 = to2;
    this.to3 = to3;
  }

  /**
   * Typed as RelativeLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasktempToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no params. Add the returned root to a
    // container with params, or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasktempToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; with true the
    // inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.tasktemp_tool, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasktempToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks on null; the break skips the constructor, so no
    // partial binding is ever made. With sixteen lookups, a missing to3 is detected only after
    // fifteen successful searches.
    missingId: {
      id = R.id.bdnew;
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.bdnewt;
      View bdnewt = ViewBindings.findChildViewById(rootView, id);
      if (bdnewt == null) {
        break missingId;
      }

      id = R.id.checkedit;
      AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      id = R.id.checkedittanim;
      AutoCompleteTextView checkedittanim = ViewBindings.findChildViewById(rootView, id);
      if (checkedittanim == null) {
        break missingId;
      }

      id = R.id.descp3tool;
      CardView descp3tool = ViewBindings.findChildViewById(rootView, id);
      if (descp3tool == null) {
        break missingId;
      }

      id = R.id.sugg1;
      LinearLayout sugg1 = ViewBindings.findChildViewById(rootView, id);
      if (sugg1 == null) {
        break missingId;
      }

      id = R.id.sugg1text;
      TextView sugg1text = ViewBindings.findChildViewById(rootView, id);
      if (sugg1text == null) {
        break missingId;
      }

      id = R.id.sugg2;
      LinearLayout sugg2 = ViewBindings.findChildViewById(rootView, id);
      if (sugg2 == null) {
        break missingId;
      }

      id = R.id.sugg2text;
      TextView sugg2text = ViewBindings.findChildViewById(rootView, id);
      if (sugg2text == null) {
        break missingId;
      }

      id = R.id.sugg3;
      LinearLayout sugg3 = ViewBindings.findChildViewById(rootView, id);
      if (sugg3 == null) {
        break missingId;
      }

      id = R.id.sugg3text;
      TextView sugg3text = ViewBindings.findChildViewById(rootView, id);
      if (sugg3text == null) {
        break missingId;
      }

      id = R.id.sugg4;
      LinearLayout sugg4 = ViewBindings.findChildViewById(rootView, id);
      if (sugg4 == null) {
        break missingId;
      }

      id = R.id.sugg4text;
      TextView sugg4text = ViewBindings.findChildViewById(rootView, id);
      if (sugg4text == null) {
        break missingId;
      }

      id = R.id.to1;
      CardView to1 = ViewBindings.findChildViewById(rootView, id);
      if (to1 == null) {
        break missingId;
      }

      id = R.id.to2;
      CardView to2 = ViewBindings.findChildViewById(rootView, id);
      if (to2 == null) {
        break missingId;
      }

      id = R.id.to3;
      CardView to3 = ViewBindings.findChildViewById(rootView, id);
      if (to3 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root of another class gives
      // ClassCastException instead of the missing-view error.
      return new TasktempToolBinding((RelativeLayout) rootView, bdnew, bdnewt, checkedit,
          checkedittanim, descp3tool, sugg1, sugg1text, sugg2, sugg2text, sugg3, sugg3text, sugg4,
          sugg4text, to1, to2, to3);
    }
    // id holds the ID of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
