/*
 * View binding for the fragment_second layout. inflate inflates it unattached, adds it to the
 * parent only when asked, and calls bind. bind looks up button_second and either returns a binding
 * holding it and the RelativeLayout root, or throws naming the missing id.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Binding for the fragment_second layout: its RelativeLayout root and the button_second button.
 */
public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSecond;

  private FragmentSecondBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so the code after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_second;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentSecondBinding((RelativeLayout) rootView, buttonSecond);
    }
    // Builds the message from the id's full resource name, which ends in id/button_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
