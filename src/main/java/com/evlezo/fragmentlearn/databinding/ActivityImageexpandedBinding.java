/*
 * Holds typed references to the views of an activity_imageexpanded layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the six children by id in field order, wraps tolp in its own binding, and only
 * then calls the private constructor. If any view is absent, bind throws a NullPointerException
 * naming that id, so every instance that exists has all of its references set.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class ActivityImageexpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomeditlay;

  @NonNull
  public final EditText editdescp;

  @NonNull
  public final ImageView imgexp;

  @NonNull
  public final NestedScrollView nesexp;

  @NonNull
  public final CheckBox sonedescp;

  /**
   * Holds the binding that TransparenttoolbarBinding.bind returns for the child with id tolp, not
   * the child view itself.
   */
  @NonNull
  public final TransparenttoolbarBinding tolp;

  private ActivityImageexpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomeditlay, @NonNull EditText editdescp,
      @NonNull ImageView imgexp, @NonNull NestedScrollView nesexp, @NonNull CheckBox sonedescp,
      @NonNull TransparenttoolbarBinding tolp) {
    this.rootView = rootView;
    this.bottomeditlay = bottomeditlay;
    this.editdescp = editdescp;
    this.imgexp = imgexp;
    this.nesexp = nesexp;
    this.sonedescp = sonedescp;
    this.tolp = tolp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageexpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageexpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the inflater take layout params from parent without
    // adding the view; the add happens by hand below.
    View root = inflater.inflate(R.layout.activity_imageexpanded, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageexpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomeditlay;
      RelativeLayout bottomeditlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomeditlay == null) {
        break missingId;
      }

      id = R.id.editdescp;
      EditText editdescp = ViewBindings.findChildViewById(rootView, id);
      if (editdescp == null) {
        break missingId;
      }

      id = R.id.imgexp;
      ImageView imgexp = ViewBindings.findChildViewById(rootView, id);
      if (imgexp == null) {
        break missingId;
      }

      id = R.id.nesexp;
      NestedScrollView nesexp = ViewBindings.findChildViewById(rootView, id);
      if (nesexp == null) {
        break missingId;
      }

      id = R.id.sonedescp;
      CheckBox sonedescp = ViewBindings.findChildViewById(rootView, id);
      if (sonedescp == null) {
        break missingId;
      }

      id = R.id.tolp;
      View tolp = ViewBindings.findChildViewById(rootView, id);
      if (tolp == null) {
        break missingId;
      }
      // Views inside the included toolbar layout are checked by TransparenttoolbarBinding.bind, so
      // a gap there throws from that call and not from the missingId path below.
      TransparenttoolbarBinding binding_tolp = TransparenttoolbarBinding.bind(tolp);

      // The root is cast only after every lookup has passed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivityImageexpandedBinding((RelativeLayout) rootView, bottomeditlay, editdescp,
          imgexp, nesexp, sonedescp, binding_tolp);
    }
    // Only a break reaches here, with id left at the failed lookup; if editdescp is absent,
    // getResourceName gives "com.evlezo.fragmentlearn:id/editdescp" and the message ends with
    // that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
