/*
 * Binds the onlysortedtype layout, a LinearLayout root holding two copies of the soteronlyres
 * layout. bind finds each copy's root by ID and passes it to SoteronlyresBinding.bind, nesting a
 * full binding for each. It throws if either copy's root is missing. An error inside a nested bind
 * surfaces from that call instead.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class OnlysortedtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot is the view found under R.id.normal30.
   */
  @NonNull
  public final SoteronlyresBinding normal30;

  @NonNull
  public final SoteronlyresBinding normalup;

  /**
   * Private, so both nested bindings are always built by bind before construction.
   */
  private OnlysortedtypeBinding(@NonNull LinearLayout rootView,
      @NonNull SoteronlyresBinding normal30, @NonNull SoteronlyresBinding normalup) {
    this.rootView = rootView;
    this.normal30 = normal30;
    this.normalup = normalup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlysortedtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlysortedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.onlysortedtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlysortedtypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing root for either included copy breaks out with id naming it. normalup is not
    // searched if normal30 is absent.
    missingId: {
      id = R.id.normal30;
      View normal30 = ViewBindings.findChildViewById(rootView, id);
      if (normal30 == null) {
        break missingId;
      }
      // Any required view missing inside this copy makes the nested bind throw here, before
      // normalup is looked up.
      SoteronlyresBinding binding_normal30 = SoteronlyresBinding.bind(normal30);

      id = R.id.normalup;
      View normalup = ViewBindings.findChildViewById(rootView, id);
      if (normalup == null) {
        break missingId;
      }
      SoteronlyresBinding binding_normalup = SoteronlyresBinding.bind(normalup);

      // The root cast assumes the layout's top element is a LinearLayout.
      return new OnlysortedtypeBinding((LinearLayout) rootView, binding_normal30, binding_normalup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
