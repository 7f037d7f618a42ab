/*
 * Inflates the theme_tool layout and puts thirteen of its views into typed public fields, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind searches the root's children for each required id in a fixed order and builds the object
 * only when every one is found. Otherwise it throws a NullPointerException naming the first absent
 * id. The root must be a RelativeLayout because bind casts it, and getRoot returns that same view
 * for attaching or for use as content.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ThemeToolBinding implements ViewBinding {
  /**
   * Read only by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any class under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bccc2;

  @NonNull
  public final View bccc239;

  @NonNull
  public final View bccc29;

  /**
   * Typed as CheckBox. If the view under this id is another class, the assignment in bind throws
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final CheckBox check21;

  @NonNull
  public final CheckBox check2139;

  @NonNull
  public final CheckBox check219;

  @NonNull
  public final AutoCompleteTextView checkedit21;

  @NonNull
  public final AutoCompleteTextView checkedit2139;

  @NonNull
  public final AutoCompleteTextView checkedit219;

  @NonNull
  public final CardView descp7tool;

  @NonNull
  public final CardView too1;

  @NonNull
  public final CardView too2;

  @NonNull
  public final CardView too3;

  private ThemeToolBinding(@NonNull RelativeLayout rootView, @NonNull View bccc2,
      @NonNull View bccc239, @NonNull View bccc29, @NonNull CheckBox check21,
      @NonNull CheckBox check2139, @NonNull CheckBox check219,
      @NonNull AutoCompleteTextView checkedit21,
      @NonNull AutoCompleteTextView checkedit2139,
      @NonNull AutoCompleteTextView checkedit219, @NonNull CardView descp7tool,
      @NonNull CardView too1, @NonNull CardView too2, @NonNull CardView too3) {
    this.rootView = rootView;
    this.bccc2 = bccc2;
    this.bccc239 = bccc239;
    this.bccc29 = bccc29;
    this.check21 = check21;
    this.check2139 = check2139;
    this.check219 = check219;
    this.checkedit21 = checkedit21;
    this.checkedit2139 = checkedit2139;
    this.checkedit219 = checkedit219;
    this.descp7tool = descp7tool;
    this.too1 = too1;
    this.too2 = too2;
    this.too3 = too3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because an attaching inflate returns the
    // parent rather than the layout root, and bind needs the layout root. Passing parent still
    // lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.theme_tool, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent with attachToParent true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the id just
    // searched. The success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Ids are checked in this order, so when several are absent, the earliest one in this
      // sequence is the one reported.
      id = R.id.bccc2;
      View bccc2 = ViewBindings.findChildViewById(rootView, id);
      if (bccc2 == null) {
        break missingId;
      }

      id = R.id.bccc239;
      View bccc239 = ViewBindings.findChildViewById(rootView, id);
      if (bccc239 == null) {
        break missingId;
      }

      id = R.id.bccc29;
      View bccc29 = ViewBindings.findChildViewById(rootView, id);
      if (bccc29 == null) {
        break missingId;
      }

      id = R.id.check21;
      CheckBox check21 = ViewBindings.findChildViewById(rootView, id);
      if (check21 == null) {
        break missingId;
      }

      id = R.id.check2139;
      CheckBox check2139 = ViewBindings.findChildViewById(rootView, id);
      if (check2139 == null) {
        break missingId;
      }

      id = R.id.check219;
      CheckBox check219 = ViewBindings.findChildViewById(rootView, id);
      if (check219 == null) {
        break missingId;
      }

      id = R.id.checkedit21;
      AutoCompleteTextView checkedit21 = ViewBindings.findChildViewById(rootView, id);
      if (checkedit21 == null) {
        break missingId;
      }

      id = R.id.checkedit2139;
      AutoCompleteTextView checkedit2139 = ViewBindings.findChildViewById(rootView, id);
      if (checkedit2139 == null) {
        break missingId;
      }

      id = R.id.checkedit219;
      AutoCompleteTextView checkedit219 = ViewBindings.findChildViewById(rootView, id);
      if (checkedit219 == null) {
        break missingId;
      }

      id = R.id.descp7tool;
      CardView descp7tool = ViewBindings.findChildViewById(rootView, id);
      if (descp7tool == null) {
        break missingId;
      }

      id = R.id.too1;
      CardView too1 = ViewBindings.findChildViewById(rootView, id);
      if (too1 == null) {
        break missingId;
      }

      id = R.id.too2;
      CardView too2 = ViewBindings.findChildViewById(rootView, id);
      if (too2 == null) {
        break missingId;
      }

      id = R.id.too3;
      CardView too3 = ViewBindings.findChildViewById(rootView, id);
      if (too3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. This is
      // checked only after every child lookup has succeeded.
      return new ThemeToolBinding((RelativeLayout) rootView, bccc2, bccc239, bccc29, check21,
          check2139, check219, checkedit21, checkedit2139, checkedit219, descp7tool, too1, too2,
          too3);
    }
    // Example: if bccc2 and bccc239 are found but bccc29 is not, id is R.id.bccc29 at the break.
    // getResourceName turns it into its full resource name, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
