/*
 * Holds typed references to the views of the recurr_tool layout, so callers can reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind, or a caller can call
 * bind directly on a root that is already inflated. bind resolves each of the 40 child views by
 * ID, stops at the first one it cannot find and throws, so a returned binding has every field set.
 * The root and all fields are final and are assigned once in the private constructor, which only
 * bind calls.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Implements ViewBinding so code that works with any binding can ask for the root through getRoot.
 * The class is final and its constructor private, so the static factories are the only way to
 * create one.
 */
public final class RecurrToolBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout. It is private and reached only through getRoot,
   * unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the child view bind found under the ID of the same name, typed as the
   * class bind expects. If the view under that ID has another class, the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout addtasksrecc;

  @NonNull
  public final RelativeLayout alaramrecc;

  @NonNull
  public final ImageView alrimage;

  /**
   * bdnew, bdnew2, linerecc and tempview are typed as plain View, so they accept any view class
   * and offer only View methods without a cast.
   */
  @NonNull
  public final View bdnew;

  @NonNull
  public final View bdnew2;

  @NonNull
  public final HorizontalScrollView btnrl;

  /**
   * Found under the ID card_tool1_rec. Underscore-separated IDs map to camelCase field names, as
   * edit_lay_vis does for editLayVis.
   */
  @NonNull
  public final CardView cardTool1Rec;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CheckBox check2;

  /**
   * checkedit and checkedit2 are AutoCompleteTextViews, so besides holding text they can take an
   * adapter of suggestions.
   */
  @NonNull
  public final AutoCompleteTextView checkedit;

  @NonNull
  public final AutoCompleteTextView checkedit2;

  @NonNull
  public final HorizontalScrollView days;

  @NonNull
  public final RelativeLayout demainrecc;

  @NonNull
  public final CardView descp1tool;

  @NonNull
  public final RelativeLayout editLayVis;

  @NonNull
  public final RelativeLayout editrecc;

  /**
   * friday, monday, saturday, sunday, thursday, tuesday and wednesday are seven separate TextViews
   * with no collection grouping them, so code that treats the days alike has to touch each field.
   */
  @NonNull
  public final TextView friday;

  @NonNull
  public final RelativeLayout leftlay;

  @NonNull
  public final RelativeLayout leftlay2;

  @NonNull
  public final View linerecc;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ImageView pl;

  @NonNull
  public final ImageView ple;

  @NonNull
  public final LinearLayout rectaksrecc;

  /**
   * rectime is a RecyclerView, which shows nothing until it is given an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rectime;

  @NonNull
  public final RelativeLayout reltaskrecc;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView remove2;

  @NonNull
  public final RelativeLayout rightlay;

  @NonNull
  public final RelativeLayout rightlay2;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final RelativeLayout savetasksrecc;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final ImageView swap2;

  @NonNull
  public final View tempview;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView timrecc;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Only stores the references it receives, each already checked non-null by bind. The parameter
   * order must match the argument order in bind's constructor call.
   */
  private RecurrToolBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addtasksrecc, @NonNull RelativeLayout alaramrecc,
      @NonNull ImageView alrimage, @NonNull View bdnew, @NonNull View bdnew2,
      @NonNull HorizontalScrollView btnrl, @NonNull CardView cardTool1Rec, @NonNull CheckBox check,
      @NonNull CheckBox check2, @NonNull AutoCompleteTextView checkedit,
      @NonNull AutoCompleteTextView checkedit2, @NonNull HorizontalScrollView days,
      @NonNull RelativeLayout demainrecc, @NonNull CardView descp1tool,
      @NonNull RelativeLayout editLayVis, @NonNull RelativeLayout editrecc,
      @NonNull TextView friday, @NonNull RelativeLayout leftlay, @NonNull RelativeLayout leftlay2,
      @NonNull View linerecc, @NonNull TextView monday, @NonNull ImageView pl,
      @NonNull ImageView ple, @NonNull LinearLayout rectaksrecc, @NonNull RecyclerView rectime,
      @NonNull RelativeLayout reltaskrecc, @NonNull ImageView remove, @NonNull ImageView remove2,
      @NonNull RelativeLayout rightlay, @NonNull RelativeLayout rightlay2,
      @NonNull TextView saturday, @NonNull RelativeLayout savetasksrecc, @NonNull TextView sunday,
      @NonNull ImageView swap, @NonNull ImageView swap2, @NonNull View tempview,
      @NonNull TextView thursday, @NonNull TextView timrecc, @NonNull TextView tuesday,
      @NonNull TextView wednesday) {
    this.rootView = rootView;
    this.addtasksrecc = addtasksrecc;
    this.alaramrecc = alaramrecc;
    this.alrimage = alrimage;
    this.bdnew = bdnew;
    this.bdnew2 = bdnew2;
    this.btnrl = btnrl;
    this.cardTool1Rec = cardTool1Rec;
    this.check = check;
    this.check2 = check2;
    this.checkedit = checkedit;
    this.checkedit2 = checkedit2;
    this.days = days;
    this.demainrecc = demainrecc;
    this.descp1tool = descp1tool;
    this.editLayVis = editLayVis;
    this.editrecc = editrecc;
    this.friday = friday;
    this.leftlay = leftlay;
    this.leftlay2 = leftlay2;
    this.linerecc = linerecc;
    this.monday = monday;
    this.pl = pl;
    this.ple = ple;
    this.rectaksrecc = rectaksrecc;
    this.rectime = rectime;
    this.reltaskrecc = reltaskrecc;
    this.remove = remove;
    this.remove2 = remove2;
    this.rightlay = rightlay;
    this.rightlay2 = rightlay2;
    this.saturday = saturday;
    this.savetasksrecc = savetasksrecc;
    this.sunday = sunday;
    this.swap = swap;
    this.swap2 = swap2;
    this.tempview = tempview;
    this.thursday = thursday;
    this.timrecc = timrecc;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  /**
   * Returns the same object that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root gets no layout params from a container and
   * stays detached for the caller to place.
   */
  @NonNull
  public static RecurrToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static RecurrToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. The add below then happens at most once, and the result is the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.recurr_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child by ID in a fixed order and returns a binding only when all of them are
   * found. rootView must be a RelativeLayout, or the cast in the final call throws
   * ClassCastException.
   */
  @NonNull
  public static RecurrToolBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below, and full success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // IDs are checked in alphabetical order of their names. If both friday and monday are
      // missing, friday is reached first and is the one reported.
      id = R.id.addtasksrecc;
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

      id = R.id.bdnew;
      View bdnew = ViewBindings.findChildViewById(rootView, id);
      if (bdnew == null) {
        break missingId;
      }

      id = R.id.bdnew2;
      View bdnew2 = ViewBindings.findChildViewById(rootView, id);
      if (bdnew2 == null) {
        break missingId;
      }

      id = R.id.btnrl;
      HorizontalScrollView btnrl = ViewBindings.findChildViewById(rootView, id);
      if (btnrl == null) {
        break missingId;
      }

      id = R.id.card_tool1_rec;
      CardView cardTool1Rec = ViewBindings.findChildViewById(rootView, id);
      if (cardTool1Rec == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.checkedit;
      AutoCompleteTextView checkedit = ViewBindings.findChildViewById(rootView, id);
      if (checkedit == null) {
        break missingId;
      }

      id = R.id.checkedit2;
      AutoCompleteTextView checkedit2 = ViewBindings.findChildViewById(rootView, id);
      if (checkedit2 == null) {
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

      id = R.id.descp1tool;
      CardView descp1tool = ViewBindings.findChildViewById(rootView, id);
      if (descp1tool == null) {
        break missingId;
      }

      id = R.id.edit_lay_vis;
      RelativeLayout editLayVis = ViewBindings.findChildViewById(rootView, id);
      if (editLayVis == null) {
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

      id = R.id.leftlay;
      RelativeLayout leftlay = ViewBindings.findChildViewById(rootView, id);
      if (leftlay == null) {
        break missingId;
      }

      id = R.id.leftlay2;
      RelativeLayout leftlay2 = ViewBindings.findChildViewById(rootView, id);
      if (leftlay2 == null) {
        break missingId;
      }

      id = R.id.linerecc;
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
      LinearLayout rectaksrecc = ViewBindings.findChildViewById(rootView, id);
      if (rectaksrecc == null) {
        break missingId;
      }

      id = R.id.rectime;
      RecyclerView rectime = ViewBindings.findChildViewById(rootView, id);
      if (rectime == null) {
        break missingId;
      }

      id = R.id.reltaskrecc;
      RelativeLayout reltaskrecc = ViewBindings.findChildViewById(rootView, id);
      if (reltaskrecc == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove2;
      ImageView remove2 = ViewBindings.findChildViewById(rootView, id);
      if (remove2 == null) {
        break missingId;
      }

      id = R.id.rightlay;
      RelativeLayout rightlay = ViewBindings.findChildViewById(rootView, id);
      if (rightlay == null) {
        break missingId;
      }

      id = R.id.rightlay2;
      RelativeLayout rightlay2 = ViewBindings.findChildViewById(rootView, id);
      if (rightlay2 == null) {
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

      id = R.id.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.swap2;
      ImageView swap2 = ViewBindings.findChildViewById(rootView, id);
      if (swap2 == null) {
        break missingId;
      }

      id = R.id.tempview;
      View tempview = ViewBindings.findChildViewById(rootView, id);
      if (tempview == null) {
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

      // Reached only after all 40 lookups returned non-null. The arguments follow the
      // constructor's parameter order, and this cast is the one place where the root's class is
      // checked.
      return new RecurrToolBinding((RelativeLayout) rootView, addtasksrecc, alaramrecc, alrimage,
          bdnew, bdnew2, btnrl, cardTool1Rec, check, check2, checkedit, checkedit2, days,
          demainrecc, descp1tool, editLayVis, editrecc, friday, leftlay, leftlay2, linerecc, monday,
          pl, ple, rectaksrecc, rectime, reltaskrecc, remove, remove2, rightlay, rightlay2, saturday,
          savetasksrecc, sunday, swap, swap2, tempview, thursday, timrecc, tuesday, wednesday);
    }
    // getResourceName resolves the saved numeric ID against the root's resources and returns its
    // full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the ID's name appended, and bind
    // ends without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
