/*
 * Holds typed references to the views of the fragment_notifications layout using view binding,
 * without data binding. Every inflate path ends in bind, which looks up each required child by ID
 * in a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws,
 * naming the first ID that was not found. Two children, money and tool, are included layouts and
 * are wrapped in their own binding objects before construction.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Same object as accback: bind passes the root view both as rootView and, after a cast, as
   * accback.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accback;

  @NonNull
  public final TextView artext;

  @NonNull
  public final TextView conbotttom;

  @NonNull
  public final TextView contop;

  @NonNull
  public final RelativeLayout controllay;

  @NonNull
  public final TextView inrsett;

  @NonNull
  public final RelativeLayout intervalsett;

  /**
   * Binding of the included view with ID money, produced by UpgggBinding.bind on that child,
   * rather than the child view itself.
   */
  @NonNull
  public final UpgggBinding money;

  @NonNull
  public final RelativeLayout notesstylelay;

  @NonNull
  public final TextView ri;

  @NonNull
  public final TextView ri1;

  @NonNull
  public final TextView ri12;

  @NonNull
  public final TextView ring;

  @NonNull
  public final RelativeLayout ringlay;

  @NonNull
  public final TextView stylename;

  @NonNull
  public final TextView styletitle;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final RelativeLayout timeper;

  @NonNull
  public final TextView timeperiod;

  /**
   * Like money, this is a nested binding: ToolbarBinding.bind wraps the view found under
   * R.id.tool.
   */
  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5v;

  @NonNull
  public final View v6v;

  @NonNull
  public final View v7;

  @NonNull
  public final View v7v;

  @NonNull
  public final View v8v;

  @NonNull
  public final View v9v;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accback, @NonNull TextView artext, @NonNull TextView conbotttom,
      @NonNull TextView contop, @NonNull RelativeLayout controllay, @NonNull TextView inrsett,
      @NonNull RelativeLayout intervalsett, @NonNull UpgggBinding money,
      @NonNull RelativeLayout notesstylelay, @NonNull TextView ri, @NonNull TextView ri1,
      @NonNull TextView ri12, @NonNull TextView ring, @NonNull RelativeLayout ringlay,
      @NonNull TextView stylename, @NonNull TextView styletitle, @NonNull TextView textPrivacy,
      @NonNull TextView textTerms, @NonNull RelativeLayout timeper, @NonNull TextView timeperiod,
      @NonNull ToolbarBinding tool, @NonNull View v1, @NonNull View v2, @NonNull View v4,
      @NonNull View v5v, @NonNull View v6v, @NonNull View v7, @NonNull View v7v, @NonNull View v8v,
      @NonNull View v9v) {
    this.rootView = rootView;
    this.accback = accback;
    this.artext = artext;
    this.conbotttom = conbotttom;
    this.contop = contop;
    this.controllay = controllay;
    this.inrsett = inrsett;
    this.intervalsett = intervalsett;
    this.money = money;
    this.notesstylelay = notesstylelay;
    this.ri = ri;
    this.ri1 = ri1;
    this.ri12 = ri12;
    this.ring = ring;
    this.ringlay = ringlay;
    this.stylename = stylename;
    this.styletitle = styletitle;
    this.textPrivacy = textPrivacy;
    this.textTerms = textTerms;
    this.timeper = timeper;
    this.timeperiod = timeperiod;
    this.tool = tool;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
    this.v5v = v5v;
    this.v6v = v6v;
    this.v7 = v7;
    this.v7v = v7v;
    this.v8v = v8v;
    this.v9v = v9v;
  }

  /**
   * Returns the layout's outermost RelativeLayout, the view the inflate overloads created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned View is the layout root rather than
    // parent, and attaching is then done by addView. parent supplies layout parameters when
    // non-null, and it must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id holds the resource ID currently being looked up, so after any break it names the view
    // that was missing.
    int id;
    missingId: {
      // The root itself is the accback view; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout accback = (RelativeLayout) rootView;
      id = R.id.artext;
      // findChildViewById searches the descendants of rootView for the ID and returns the view
      // typed by the assignment target; a null result leaves the labeled block at once and skips
      // all later lookups.
      TextView artext = ViewBindings.findChildViewById(rootView, id);
      if (artext == null) {
        break missingId;
      }

      id = R.id.conbotttom;
      TextView conbotttom = ViewBindings.findChildViewById(rootView, id);
      if (conbotttom == null) {
        break missingId;
      }

      id = R.id.contop;
      TextView contop = ViewBindings.findChildViewById(rootView, id);
      if (contop == null) {
        break missingId;
      }

      id = R.id.controllay;
      RelativeLayout controllay = ViewBindings.findChildViewById(rootView, id);
      if (controllay == null) {
        break missingId;
      }

      id = R.id.inrsett;
      TextView inrsett = ViewBindings.findChildViewById(rootView, id);
      if (inrsett == null) {
        break missingId;
      }

      id = R.id.intervalsett;
      RelativeLayout intervalsett = ViewBindings.findChildViewById(rootView, id);
      if (intervalsett == null) {
        break missingId;
      }

      id = R.id.money;
      View money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }
      // This binding runs before the remaining lookups, so the include is processed even if a
      // later ID turns out to be missing.
      UpgggBinding binding_money = UpgggBinding.bind(money);

      id = R.id.notesstylelay;
      RelativeLayout notesstylelay = ViewBindings.findChildViewById(rootView, id);
      if (notesstylelay == null) {
        break missingId;
      }

      id = R.id.ri;
      TextView ri = ViewBindings.findChildViewById(rootView, id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.ri1;
      TextView ri1 = ViewBindings.findChildViewById(rootView, id);
      if (ri1 == null) {
        break missingId;
      }

      id = R.id.ri12;
      TextView ri12 = ViewBindings.findChildViewById(rootView, id);
      if (ri12 == null) {
        break missingId;
      }

      id = R.id.ring;
      TextView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.ringlay;
      RelativeLayout ringlay = ViewBindings.findChildViewById(rootView, id);
      if (ringlay == null) {
        break missingId;
      }

      id = R.id.stylename;
      TextView stylename = ViewBindings.findChildViewById(rootView, id);
      if (stylename == null) {
        break missingId;
      }

      id = R.id.styletitle;
      TextView styletitle = ViewBindings.findChildViewById(rootView, id);
      if (styletitle == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.timeper;
      RelativeLayout timeper = ViewBindings.findChildViewById(rootView, id);
      if (timeper == null) {
        break missingId;
      }

      id = R.id.timeperiod;
      TextView timeperiod = ViewBindings.findChildViewById(rootView, id);
      if (timeperiod == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      // The v-prefixed views are held only as plain View, so any view subtype in the layout is
      // accepted for them.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5v;
      View v5v = ViewBindings.findChildViewById(rootView, id);
      if (v5v == null) {
        break missingId;
      }

      id = R.id.v6v;
      View v6v = ViewBindings.findChildViewById(rootView, id);
      if (v6v == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v7v;
      View v7v = ViewBindings.findChildViewById(rootView, id);
      if (v7v == null) {
        break missingId;
      }

      id = R.id.v8v;
      View v8v = ViewBindings.findChildViewById(rootView, id);
      if (v8v == null) {
        break missingId;
      }

      id = R.id.v9v;
      View v9v = ViewBindings.findChildViewById(rootView, id);
      if (v9v == null) {
        break missingId;
      }

      // Reached only when all 29 child lookups found a view; the two includes are passed as their
      // bindings, not as raw views.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, accback, artext,
          conbotttom, contop, controllay, inrsett, intervalsett, binding_money, notesstylelay, ri,
          ri1, ri12, ring, ringlay, stylename, styletitle, textPrivacy, textTerms, timeper,
          timeperiod, binding_tool, v1, v2, v4, v5v, v6v, v7, v7v, v8v, v9v);
    }
    // getResourceName gives the full resource name of the missing ID, so if contop is absent the
    // message ends with :id/contop, and the IDs after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
