/*
 * Declares the data-binding type for the activity_helpscreen layout and exposes its views as
 * public final fields. Three of those fields are nested bindings for included layouts: empasslogin
 * and empassreg use EmailandpassBinding, and iconcard uses IconBinding. A subclass fills every
 * field through the protected constructor. Callers obtain instances through the inflate and bind
 * overloads, which resolve to ViewDataBinding's inflateInternal or bind, with DataBindingUtil's
 * default component when none is given, and cast the result to this type.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.R;

public abstract class ActivityHelpscreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alll;

  @NonNull
  public final TextView already;

  @NonNull
  public final LinearLayout bttt;

  @NonNull
  public final RelativeLayout bttttt;

  @NonNull
  public final RelativeLayout btttttaa;

  @NonNull
  public final Button choosesignup;

  @NonNull
  public final Button chooslogin;

  @NonNull
  public final TextView datet;

  @NonNull
  public final TextView dont;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final Button emailRegButton;

  /**
   * A binding of the included layout rather than a view. ActivityHelpscreenBindingImpl builds it
   * with EmailandpassBinding.bind.
   */
  @NonNull
  public final EmailandpassBinding empasslogin;

  /**
   * Same kind of nested binding as empasslogin, built from a different slot of the mapped view
   * array.
   */
  @NonNull
  public final EmailandpassBinding empassreg;

  /**
   * Typed as a plain View, so callers cast it themselves if they need a subclass.
   */
  @NonNull
  public final View fiveob;

  @NonNull
  public final Button forbttn;

  @NonNull
  public final EditText foredit;

  @NonNull
  public final RelativeLayout forgotlay;

  @NonNull
  public final TextView forgotpass;

  @NonNull
  public final TextView fortext;

  @NonNull
  public final View fourob;

  @NonNull
  public final TextView fp;

  @NonNull
  public final RelativeLayout iconback;

  /**
   * Built with IconBinding.bind from the included view.
   */
  @NonNull
  public final IconBinding iconcard;

  @NonNull
  public final ImageView iconhelp;

  @NonNull
  public final ImageView iop;

  @NonNull
  public final LinearLayout layafterreset;

  @NonNull
  public final LinearLayout laybefore;

  @NonNull
  public final TextView linksenttext;

  @NonNull
  public final RelativeLayout lk;

  @NonNull
  public final LinearLayout lo;

  @NonNull
  public final Button loginforpass;

  /**
   * ActivityHelpscreenBindingImpl fills this from bindings[0], the layout root.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView maintoday;

  @NonNull
  public final View oneob;

  /**
   * pars, pars1 and alll have no entry in the subclass's id table and fill slots 1 to 3. The
   * subclass clears their tags after construction.
   */
  @NonNull
  public final LinearLayout pars;

  @NonNull
  public final LinearLayout pars1;

  @NonNull
  public final RecyclerView rechelp;

  @NonNull
  public final RelativeLayout registerform;

  @NonNull
  public final TextView registertext;

  @NonNull
  public final View sevenob;

  @NonNull
  public final Button signinnone;

  @NonNull
  public final TextView signintext;

  @NonNull
  public final View sixob;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView skipo1b;

  @NonNull
  public final TextView skipob;

  @NonNull
  public final Button skiptop;

  @NonNull
  public final RelativeLayout testgoogle;

  @NonNull
  public final View threeob;

  @NonNull
  public final TextView tithelp;

  @NonNull
  public final TextView tittext;

  @NonNull
  public final TextView tittext1;

  @NonNull
  public final RelativeLayout todayInfo;

  @NonNull
  public final View twoob;

  /**
   * The parameters follow the field order, and the subclass passes its array slots in exactly this
   * order. Many neighbouring parameters share a type, so swapping two of them compiles but assigns
   * the wrong views. Adding a view means changing this signature and the matching argument list in
   * ActivityHelpscreenBindingImpl together.
   */
  protected ActivityHelpscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alll, TextView already, LinearLayout bttt, RelativeLayout bttttt,
      RelativeLayout btttttaa, Button choosesignup, Button chooslogin, TextView datet,
      TextView dont, RelativeLayout emailLoginForm, Button emailRegButton,
      EmailandpassBinding empasslogin, EmailandpassBinding empassreg, View fiveob, Button forbttn,
      EditText foredit, RelativeLayout forgotlay, TextView forgotpass, TextView fortext,
      View fourob, TextView fp, RelativeLayout iconback, IconBinding iconcard, ImageView iconhelp,
      ImageView iop, LinearLayout layafterreset, LinearLayout laybefore, TextView linksenttext,
      RelativeLayout lk, LinearLayout lo, Button loginforpass, RelativeLayout mainRel,
      TextView maintoday, View oneob, LinearLayout pars, LinearLayout pars1, RecyclerView rechelp,
      RelativeLayout registerform, TextView registertext, View sevenob, Button signinnone,
      TextView signintext, View sixob, TextView skip, TextView skipo1b, TextView skipob,
      Button skiptop, RelativeLayout testgoogle, View threeob, TextView tithelp, TextView tittext,
      TextView tittext1, RelativeLayout todayInfo, View twoob) {
    // _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alll = alll;
    this.already = already;
    this.bttt = bttt;
    this.bttttt = bttttt;
    this.btttttaa = btttttaa;
    this.choosesignup = choosesignup;
    this.chooslogin = chooslogin;
    this.datet = datet;
    this.dont = dont;
    this.emailLoginForm = emailLoginForm;
    this.emailRegButton = emailRegButton;
    this.empasslogin = empasslogin;
    this.empassreg = empassreg;
    this.fiveob = fiveob;
    this.forbttn = forbttn;
    this.foredit = foredit;
    this.forgotlay = forgotlay;
    this.forgotpass = forgotpass;
    this.fortext = fortext;
    this.fourob = fourob;
    this.fp = fp;
    this.iconback = iconback;
    this.iconcard = iconcard;
    this.iconhelp = iconhelp;
    this.iop = iop;
    this.layafterreset = layafterreset;
    this.laybefore = laybefore;
    this.linksenttext = linksenttext;
    this.lk = lk;
    this.lo = lo;
    this.loginforpass = loginforpass;
    this.mainRel = mainRel;
    this.maintoday = maintoday;
    this.oneob = oneob;
    this.pars = pars;
    this.pars1 = pars1;
    this.rechelp = rechelp;
    this.registerform = registerform;
    this.registertext = registertext;
    this.sevenob = sevenob;
    this.signinnone = signinnone;
    this.signintext = signintext;
    this.sixob = sixob;
    this.skip = skip;
    this.skipo1b = skipo1b;
    this.skipob = skipob;
    this.skiptop = skiptop;
    this.testgoogle = testgoogle;
    this.threeob = threeob;
    this.tithelp = tithelp;
    this.tittext = tittext;
    this.tittext1 = tittext1;
    this.todayInfo = todayInfo;
    this.twoob = twoob;
  }

  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the root comes back detached.
    return (ActivityHelpscreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpscreen, null, false, component);
  }

  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the parent and attach flag directly, so the root may already be
    // attached on return.
    return (ActivityHelpscreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpscreen, root, attachToRoot, component);
  }

  public static ActivityHelpscreenBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as the root of activity_helpscreen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks the view against the activity_helpscreen layout id before casting it to this type.
    return (ActivityHelpscreenBinding)bind(component, view, R.layout.activity_helpscreen);
  }
}
