/*
 * Binds the activity_tool_tip layout to typed, non-null fields so callers reach its views without
 * doing their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind searches the root's children for each required ID in a fixed order, stops at the
 * first one absent and throws with that ID's resource name. Seven of the found views are included
 * sub-layouts, and each is handed to its own binding type's bind and stored as that binding. An
 * instance exists only after every lookup has succeeded, so its fields never hold null.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.fragmentlearn.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public fields are
 * final and set once by the private constructor.
 */
public final class ActivityToolTipBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgecheck;

  @NonNull
  public final ImageView badgewallnote;

  @NonNull
  public final ImageView darkmode;

  @NonNull
  public final TextView descpText;

  @NonNull
  public final ImageView focimg;

  @NonNull
  public final CardView happytaking;

  @NonNull
  public final CheckBox morechecktool;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RelativeLayout nextTool;

  @NonNull
  public final ImageView prgimg;

  @NonNull
  public final ImageView reccimg;

  @NonNull
  public final TextView skipTool;

  @NonNull
  public final TextView texttool1;

  @NonNull
  public final TextView texttool2;

  @NonNull
  public final TextView texttool3;

  @NonNull
  public final TextView texttool4;

  @NonNull
  public final TextView texttool5;

  @NonNull
  public final TextView texttool6;

  @NonNull
  public final TextView texttool7;

  @NonNull
  public final ImageView tmpimage;

  /**
   * Holds the binding produced from the included view with ID tool1expand rather than the raw
   * view; every other expand and expanded field is stored the same way.
   */
  @NonNull
  public final RecurrToolBinding tool1expand;

  @NonNull
  public final LinearLayout tool2;

  @NonNull
  public final FocusToolBinding tool2expand;

  @NonNull
  public final LinearLayout tool3;

  @NonNull
  public final TasktempToolBinding tool3expand;

  @NonNull
  public final LinearLayout tool4;

  @NonNull
  public final WallpaperToolBinding tool4expanded;

  @NonNull
  public final LinearLayout tool5;

  @NonNull
  public final BageToolBinding tool5expanded;

  @NonNull
  public final LinearLayout tool6;

  @NonNull
  public final LinearLayout tool7;

  @NonNull
  public final ThemeToolBinding tool7expanded;

  @NonNull
  public final LinearLayout tool8;

  @NonNull
  public final MoreToolBinding tool8expanded;

  @NonNull
  public final RelativeLayout toolLay;

  @NonNull
  public final RelativeLayout toolMain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityToolTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgecheck,
      @NonNull ImageView badgewallnote, @NonNull ImageView darkmode, @NonNull TextView descpText,
      @NonNull ImageView focimg, @NonNull CardView happytaking, @NonNull CheckBox morechecktool,
      @NonNull TextView nextText, @NonNull RelativeLayout nextTool, @NonNull ImageView prgimg,
      @NonNull ImageView reccimg, @NonNull TextView skipTool, @NonNull TextView texttool1,
      @NonNull TextView texttool2, @NonNull TextView texttool3, @NonNull TextView texttool4,
      @NonNull TextView texttool5, @NonNull TextView texttool6, @NonNull TextView texttool7,
      @NonNull ImageView tmpimage, @NonNull RecurrToolBinding tool1expand,
      @NonNull LinearLayout tool2, @NonNull FocusToolBinding tool2expand,
      @NonNull LinearLayout tool3, @NonNull TasktempToolBinding tool3expand,
      @NonNull LinearLayout tool4, @NonNull WallpaperToolBinding tool4expanded,
      @NonNull LinearLayout tool5, @NonNull BageToolBinding tool5expanded,
      @NonNull LinearLayout tool6, @NonNull LinearLayout tool7,
      @NonNull ThemeToolBinding tool7expanded, @NonNull LinearLayout tool8,
      @NonNull MoreToolBinding tool8expanded, @NonNull RelativeLayout toolLay,
      @NonNull RelativeLayout toolMain) {
    this.rootView = rootView;
    this.badgecheck = badgecheck;
    this.badgewallnote = badgewallnote;
    this.darkmode = darkmode;
    this.descpText = descpText;
    this.focimg = focimg;
    this.happytaking = happytaking;
    this.morechecktool = morechecktool;
    this.nextText = nextText;
    this.nextTool = nextTool;
    this.prgimg = prgimg;
    this.reccimg = reccimg;
    this.skipTool = skipTool;
    this.texttool1 = texttool1;
    this.texttool2 = texttool2;
    this.texttool3 = texttool3;
    this.texttool4 = texttool4;
    this.texttool5 = texttool5;
    this.texttool6 = texttool6;
    this.texttool7 = texttool7;
    this.tmpimage = tmpimage;
    this.tool1expand = tool1expand;
    this.tool2 = tool2;
    this.tool2expand = tool2expand;
    this.tool3 = tool3;
    this.tool3expand = tool3expand;
    this.tool4 = tool4;
    this.tool4expanded = tool4expanded;
    this.tool5 = tool5;
    this.tool5expanded = tool5expanded;
    this.tool6 = tool6;
    this.tool7 = tool7;
    this.tool7expanded = tool7expanded;
    this.tool8 = tool8;
    this.tool8expanded = tool8expanded;
    this.toolLay = toolLay;
    this.toolMain = toolMain;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout
   * attributes get no parent to resolve against and the caller must attach the returned root.
   */
  @NonNull
  public static ActivityToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it supplies layout params
   * while attaching stays under this method's control. attachToParent set to true needs a non-null
   * parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws when the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, which must be a RelativeLayout because the constructor
   * call casts it, and that cast runs only after all 36 lookups pass.
   */
  @NonNull
  public static ActivityToolTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in field order and only the first absence is reported. If darkmode is missing,
    // badgecheck and badgewallnote are found, id is set to R.id.darkmode, and the break skips
    // every later check. The message then names darkmode even if other views are absent too.
    missingId: {
      id = R.id.badgecheck;
      // findChildViewById searches only below the root and takes its result type from the local
      // variable, so a view of another class under this ID fails with ClassCastException rather
      // than this method's NullPointerException.
      ImageView badgecheck = ViewBindings.findChildViewById(rootView, id);
      if (badgecheck == null) {
        break missingId;
      }

      id = R.id.badgewallnote;
      ImageView badgewallnote = ViewBindings.findChildViewById(rootView, id);
      if (badgewallnote == null) {
        break missingId;
      }

      id = R.id.darkmode;
      ImageView darkmode = ViewBindings.findChildViewById(rootView, id);
      if (darkmode == null) {
        break missingId;
      }

      id = R.id.descp_text;
      TextView descpText = ViewBindings.findChildViewById(rootView, id);
      if (descpText == null) {
        break missingId;
      }

      id = R.id.focimg;
      ImageView focimg = ViewBindings.findChildViewById(rootView, id);
      if (focimg == null) {
        break missingId;
      }

      id = R.id.happytaking;
      CardView happytaking = ViewBindings.findChildViewById(rootView, id);
      if (happytaking == null) {
        break missingId;
      }

      id = R.id.morechecktool;
      CheckBox morechecktool = ViewBindings.findChildViewById(rootView, id);
      if (morechecktool == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.next_tool;
      RelativeLayout nextTool = ViewBindings.findChildViewById(rootView, id);
      if (nextTool == null) {
        break missingId;
      }

      id = R.id.prgimg;
      ImageView prgimg = ViewBindings.findChildViewById(rootView, id);
      if (prgimg == null) {
        break missingId;
      }

      id = R.id.reccimg;
      ImageView reccimg = ViewBindings.findChildViewById(rootView, id);
      if (reccimg == null) {
        break missingId;
      }

      id = R.id.skip_tool;
      TextView skipTool = ViewBindings.findChildViewById(rootView, id);
      if (skipTool == null) {
        break missingId;
      }

      id = R.id.texttool1;
      TextView texttool1 = ViewBindings.findChildViewById(rootView, id);
      if (texttool1 == null) {
        break missingId;
      }

      id = R.id.texttool2;
      TextView texttool2 = ViewBindings.findChildViewById(rootView, id);
      if (texttool2 == null) {
        break missingId;
      }

      id = R.id.texttool3;
      TextView texttool3 = ViewBindings.findChildViewById(rootView, id);
      if (texttool3 == null) {
        break missingId;
      }

      id = R.id.texttool4;
      TextView texttool4 = ViewBindings.findChildViewById(rootView, id);
      if (texttool4 == null) {
        break missingId;
      }

      id = R.id.texttool5;
      TextView texttool5 = ViewBindings.findChildViewById(rootView, id);
      if (texttool5 == null) {
        break missingId;
      }

      id = R.id.texttool6;
      TextView texttool6 = ViewBindings.findChildViewById(rootView, id);
      if (texttool6 == null) {
        break missingId;
      }

      id = R.id.texttool7;
      TextView texttool7 = ViewBindings.findChildViewById(rootView, id);
      if (texttool7 == null) {
        break missingId;
      }

      id = R.id.tmpimage;
      ImageView tmpimage = ViewBindings.findChildViewById(rootView, id);
      if (tmpimage == null) {
        break missingId;
      }

      id = R.id.tool1expand;
      // The included layout's root is fetched as a plain View and checked for null like the
      // others, and only then is it handed to RecurrToolBinding.bind. The same three steps repeat
      // for each expand and expanded ID below, and any exception those bind calls throw passes
      // straight out of this one.
      View tool1expand = ViewBindings.findChildViewById(rootView, id);
      if (tool1expand == null) {
        break missingId;
      }
      RecurrToolBinding binding_tool1expand = RecurrToolBinding.bind(tool1expand);

      id = R.id.tool_2;
      LinearLayout tool2 = ViewBindings.findChildViewById(rootView, id);
      if (tool2 == null) {
        break missingId;
      }

      id = R.id.tool2expand;
      View tool2expand = ViewBindings.findChildViewById(rootView, id);
      if (tool2expand == null) {
        break missingId;
      }
      FocusToolBinding binding_tool2expand = FocusToolBinding.bind(tool2expand);

      id = R.id.tool_3;
      LinearLayout tool3 = ViewBindings.findChildViewById(rootView, id);
      if (tool3 == null) {
        break missingId;
      }

      id = R.id.tool3expand;
      View tool3expand = ViewBindings.findChildViewById(rootView, id);
      if (tool3expand == null) {
        break missingId;
      }
      TasktempToolBinding binding_tool3expand = TasktempToolBinding.bind(tool3expand);

      id = R.id.tool_4;
      LinearLayout tool4 = ViewBindings.findChildViewById(rootView, id);
      if (tool4 == null) {
        break missingId;
      }

      id = R.id.tool4expanded;
      View tool4expanded = ViewBindings.findChildViewById(rootView, id);
      if (tool4expanded == null) {
        break missingId;
      }
      WallpaperToolBinding binding_tool4expanded = WallpaperToolBinding.bind(tool4expanded);

      id = R.id.tool_5;
      LinearLayout tool5 = ViewBindings.findChildViewById(rootView, id);
      if (tool5 == null) {
        break missingId;
      }

      id = R.id.tool5expanded;
      View tool5expanded = ViewBindings.findChildViewById(rootView, id);
      if (tool5expanded == null) {
        break missingId;
      }
      BageToolBinding binding_tool5expanded = BageToolBinding.bind(tool5expanded);

      id = R.id.tool_6;
      LinearLayout tool6 = ViewBindings.findChildViewById(rootView, id);
      if (tool6 == null) {
        break missingId;
      }

      id = R.id.tool_7;
      LinearLayout tool7 = ViewBindings.findChildViewById(rootView, id);
      if (tool7 == null) {
        break missingId;
      }

      id = R.id.tool7expanded;
      View tool7expanded = ViewBindings.findChildViewById(rootView, id);
      if (tool7expanded == null) {
        break missingId;
      }
      ThemeToolBinding binding_tool7expanded = ThemeToolBinding.bind(tool7expanded);

      id = R.id.tool_8;
      LinearLayout tool8 = ViewBindings.findChildViewById(rootView, id);
      if (tool8 == null) {
        break missingId;
      }

      id = R.id.tool8expanded;
      View tool8expanded = ViewBindings.findChildViewById(rootView, id);
      if (tool8expanded == null) {
        break missingId;
      }
      MoreToolBinding binding_tool8expanded = MoreToolBinding.bind(tool8expanded);

      id = R.id.tool_lay;
      RelativeLayout toolLay = ViewBindings.findChildViewById(rootView, id);
      if (toolLay == null) {
        break missingId;
      }

      id = R.id.tool_main;
      // Because the search covers only descendants, this succeeds only when a view below the root
      // carries tool_main.
      RelativeLayout toolMain = ViewBindings.findChildViewById(rootView, id);
      if (toolMain == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a RelativeLayout passes
      // all the checks and then fails with ClassCastException.
      return new ActivityToolTipBinding((RelativeLayout) rootView, badgecheck, badgewallnote,
          darkmode, descpText, focimg, happytaking, morechecktool, nextText, nextTool, prgimg,
          reccimg, skipTool, texttool1, texttool2, texttool3, texttool4, texttool5, texttool6,
          texttool7, tmpimage, binding_tool1expand, tool2, binding_tool2expand, tool3,
          binding_tool3expand, tool4, binding_tool4expanded, tool5, binding_tool5expanded, tool6,
          tool7, binding_tool7expanded, tool8, binding_tool8expanded, toolLay, toolMain);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:id/entry name, such as package:id/darkmode, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
