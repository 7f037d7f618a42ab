/*
 * Wraps the emailandpass layout, a LinearLayout root with four required EditText children, in an
 * object exposing each as a final field. inflate builds the tree from R.layout.emailandpass and
 * calls bind, which finds the four fields by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class EmailandpassBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds these fields; it attaches no listeners, input types or checks, so callers read
   * and set their text directly.
   */
  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final EditText createpassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText password;

  /**
   * Called only from bind after all four lookups succeeded, so every argument is non-null.
   */
  private EmailandpassBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmpassword,
      @NonNull EditText createpassword, @NonNull EditText email, @NonNull EditText password) {
    this.rootView = rootView;
    this.confirmpassword = confirmpassword;
    this.createpassword = createpassword;
    this.email = email;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailandpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static EmailandpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emailandpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailandpassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that after a break it names the absent view; searches stop
      // at the first missing one.
      id = R.id.confirmpassword;
      EditText confirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmpassword == null) {
        break missingId;
      }

      id = R.id.createpassword;
      EditText createpassword = ViewBindings.findChildViewById(rootView, id);
      if (createpassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Reached only when all four fields were found; the root cast happens here, after the
      // searches.
      return new EmailandpassBinding((LinearLayout) rootView, confirmpassword, createpassword,
          email, password);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
