/*
 * Maps layout resource ids to binding classes for the data-binding library. A layout id is first
 * turned into a small internal number through a sparse lookup. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding class is built around
 * the view. A second table runs the other way, from tag string back to layout resource id, and a
 * one-entry table turns binding-variable ids into names. Layouts not listed give null or 0.
 */
package com.evlezo.fragmentlearn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.databinding.ActivityAlbumImageBindingImpl;
import com.evlezo.fragmentlearn.databinding.ActivityCreateGoalPageBindingImpl;
import com.evlezo.fragmentlearn.databinding.ActivityFreshMainBindingImpl;
import com.evlezo.fragmentlearn.databinding.ActivityHelpscreenBindingImpl;
import com.evlezo.fragmentlearn.databinding.ActivityPrivacyBindingImpl;
import com.evlezo.fragmentlearn.databinding.ActivityRateAppBindingImpl;
import com.evlezo.fragmentlearn.databinding.BageTool2BindingImpl;
import com.evlezo.fragmentlearn.databinding.BottomsheetCreateBadgeBindingImpl;
import com.evlezo.fragmentlearn.databinding.ChoosetimeBindingImpl;
import com.evlezo.fragmentlearn.databinding.DashboardSmallBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentFocusListBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentFreshHomeBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentMonthlyGoalsBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentNotesBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentOnlytasksBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentOptionsBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentPrem1BindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentPrem2BindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentPrem3BindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentPrem4BindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentRateAppBindingImpl;
import com.evlezo.fragmentlearn.databinding.FragmentRateAppSmallBindingImpl;
import com.evlezo.fragmentlearn.databinding.GreetingcardBindingImpl;
import com.evlezo.fragmentlearn.databinding.ItemGoalsTypeBindingImpl;
import com.evlezo.fragmentlearn.databinding.ItemMonthCardBindingImpl;
import com.evlezo.fragmentlearn.databinding.MoreoptionsBindingImpl;
import com.evlezo.fragmentlearn.databinding.PopupBackToTodayDataBindingImpl;
import com.evlezo.fragmentlearn.databinding.UpgggbigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a known layout". Each number is used exactly once as a switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALBUMIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCREATEGOALPAGE = 2;

  private static final int LAYOUT_ACTIVITYFRESHMAIN = 3;

  private static final int LAYOUT_ACTIVITYHELPSCREEN = 4;

  private static final int LAYOUT_ACTIVITYPRIVACY = 5;

  private static final int LAYOUT_ACTIVITYRATEAPP = 6;

  private static final int LAYOUT_BAGETOOL2 = 7;

  private static final int LAYOUT_BOTTOMSHEETCREATEBADGE = 8;

  private static final int LAYOUT_CHOOSETIME = 9;

  private static final int LAYOUT_DASHBOARDSMALL = 10;

  private static final int LAYOUT_FRAGMENTFOCUSLIST = 11;

  private static final int LAYOUT_FRAGMENTFRESHHOME = 12;

  private static final int LAYOUT_FRAGMENTMONTHLYGOALS = 13;

  private static final int LAYOUT_FRAGMENTNOTES = 14;

  private static final int LAYOUT_FRAGMENTONLYTASKS = 15;

  private static final int LAYOUT_FRAGMENTOPTIONS = 16;

  private static final int LAYOUT_FRAGMENTPREM1 = 17;

  private static final int LAYOUT_FRAGMENTPREM2 = 18;

  private static final int LAYOUT_FRAGMENTPREM3 = 19;

  private static final int LAYOUT_FRAGMENTPREM4 = 20;

  private static final int LAYOUT_FRAGMENTRATEAPP = 21;

  private static final int LAYOUT_FRAGMENTRATEAPPSMALL = 22;

  private static final int LAYOUT_GREETINGCARD = 23;

  private static final int LAYOUT_ITEMGOALSTYPE = 24;

  private static final int LAYOUT_ITEMMONTHCARD = 25;

  private static final int LAYOUT_MOREOPTIONS = 26;

  private static final int LAYOUT_POPUPBACKTOTODAYDATA = 27;

  /**
   * This highest number, 28, equals the count of layouts and matches the sizes given to both
   * lookup tables.
   */
  private static final int LAYOUT_UPGGGBIG = 28;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The 28 is a sizing
   * hint, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // The table is filled once, when the class loads. A layout must appear here, in the switch,
    // and in the tag table. If it is missing here, getDataBinder returns null for it even if a
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_image, LAYOUT_ACTIVITYALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_goal_page, LAYOUT_ACTIVITYCREATEGOALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fresh_main, LAYOUT_ACTIVITYFRESHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpscreen, LAYOUT_ACTIVITYHELPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_app, LAYOUT_ACTIVITYRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bage_tool2, LAYOUT_BAGETOOL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_create_badge, LAYOUT_BOTTOMSHEETCREATEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choosetime, LAYOUT_CHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_small, LAYOUT_DASHBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_list, LAYOUT_FRAGMENTFOCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fresh_home, LAYOUT_FRAGMENTFRESHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_goals, LAYOUT_FRAGMENTMONTHLYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onlytasks, LAYOUT_FRAGMENTONLYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem1, LAYOUT_FRAGMENTPREM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem2, LAYOUT_FRAGMENTPREM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem3, LAYOUT_FRAGMENTPREM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prem4, LAYOUT_FRAGMENTPREM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app, LAYOUT_FRAGMENTRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app_small, LAYOUT_FRAGMENTRATEAPPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greetingcard, LAYOUT_GREETINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goals_type, LAYOUT_ITEMGOALSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_card, LAYOUT_ITEMMONTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moreoptions, LAYOUT_MOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_back_to_today_data, LAYOUT_POPUPBACKTOTODAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgggbig, LAYOUT_UPGGGBIG);
  }

  /**
   * Example: for R.layout.choosetime the lookup gives 9, the tag must equal "layout/choosetime_0",
   * and a ChoosetimeBindingImpl wrapping view is returned. An unknown layout id gives 0, and the
   * method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows reach the tag check. Any other id falls straight through to
    // the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as "not mine", so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMIMAGE: {
          // equals is called on the constant string, so a tag of another type simply fails the
          // match and goes to the throw rather than causing a cast error.
          if ("layout/activity_album_image_0".equals(tag)) {
            return new ActivityAlbumImageBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what the inflated view carried when
          // it differs from the expected string.
          throw new IllegalArgumentException("The tag for activity_album_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGOALPAGE: {
          if ("layout/activity_create_goal_page_0".equals(tag)) {
            return new ActivityCreateGoalPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_goal_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRESHMAIN: {
          if ("layout/activity_fresh_main_0".equals(tag)) {
            return new ActivityFreshMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fresh_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSCREEN: {
          if ("layout/activity_helpscreen_0".equals(tag)) {
            return new ActivityHelpscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEAPP: {
          if ("layout/activity_rate_app_0".equals(tag)) {
            return new ActivityRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_app is invalid. Received: " + tag);
        }
        // The "_0" suffix is added after the full layout name, so a name that already ends in a
        // digit keeps it: bage_tool2 becomes "layout/bage_tool2_0".
        case  LAYOUT_BAGETOOL2: {
          if ("layout/bage_tool2_0".equals(tag)) {
            return new BageTool2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bage_tool2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATEBADGE: {
          if ("layout/bottomsheet_create_badge_0".equals(tag)) {
            return new BottomsheetCreateBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_create_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSETIME: {
          if ("layout/choosetime_0".equals(tag)) {
            return new ChoosetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choosetime is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSMALL: {
          if ("layout/dashboard_small_0".equals(tag)) {
            return new DashboardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOCUSLIST: {
          if ("layout/fragment_focus_list_0".equals(tag)) {
            return new FragmentFocusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRESHHOME: {
          if ("layout/fragment_fresh_home_0".equals(tag)) {
            return new FragmentFreshHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fresh_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYGOALS: {
          if ("layout/fragment_monthly_goals_0".equals(tag)) {
            return new FragmentMonthlyGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLYTASKS: {
          if ("layout/fragment_onlytasks_0".equals(tag)) {
            return new FragmentOnlytasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlytasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if ("layout/fragment_options_0".equals(tag)) {
            return new FragmentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_options is invalid. Received: " + tag);
        }
        // fragment_prem1 to fragment_prem4 are four separate layouts, each with its own number (17
        // to 20) and its own tag string. They share no case.
        case  LAYOUT_FRAGMENTPREM1: {
          if ("layout/fragment_prem1_0".equals(tag)) {
            return new FragmentPrem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prem1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREM2: {
          if ("layout/fragment_prem2_0".equals(tag)) {
            return new FragmentPrem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prem2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREM3: {
          if ("layout/fragment_prem3_0".equals(tag)) {
            return new FragmentPrem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prem3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREM4: {
          if ("layout/fragment_prem4_0".equals(tag)) {
            return new FragmentPrem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prem4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAPP: {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new FragmentRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app is invalid. Received: " + tag);
        }
        // The match is exact, so "layout/fragment_rate_app_0" would not pass here, and this tag
        // would not pass the fragment_rate_app case either, despite the shared prefix.
        case  LAYOUT_FRAGMENTRATEAPPSMALL: {
          if ("layout/fragment_rate_app_small_0".equals(tag)) {
            return new FragmentRateAppSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app_small is invalid. Received: " + tag);
        }
        case  LAYOUT_GREETINGCARD: {
          if ("layout/greetingcard_0".equals(tag)) {
            return new GreetingcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for greetingcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALSTYPE: {
          if ("layout/item_goals_type_0".equals(tag)) {
            return new ItemGoalsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goals_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHCARD: {
          if ("layout/item_month_card_0".equals(tag)) {
            return new ItemMonthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREOPTIONS: {
          if ("layout/moreoptions_0".equals(tag)) {
            return new MoreoptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moreoptions is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBACKTOTODAYDATA: {
          if ("layout/popup_back_to_today_data_0".equals(tag)) {
            return new PopupBackToTodayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_back_to_today_data is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGGGBIG: {
          if ("layout/upgggbig_0".equals(tag)) {
            return new UpgggbigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgggbig is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every known case returns or
    // throws first.
    return null;
  }

  /**
   * Handles layouts whose root is given as several views. No layout here is handled that way, so
   * the switch is empty. Every path ends in null, except a known layout whose first view has no
   * tag, which still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The array was already checked to be non-null and
      // non-empty, so index 0 exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works the reverse way from getDataBinder, from tag string to R.layout id. For example,
   * "layout/upgggbig_0" gives R.layout.upgggbig. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested class loads on its first use, so the HashMap is built only when this method is
    // first called, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapped to "_all". Any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, so callers get a fresh list each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because the library mapper has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single binding-variable name. It is kept in a nested class so the table is created
   * only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tag strings in the getDataBinder cases exactly, character for character.
   * Otherwise getLayoutId and getDataBinder would disagree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can
      // be mapped here to a layout id and then to its internal number there.
      sKeys.put("layout/activity_album_image_0", R.layout.activity_album_image);
      sKeys.put("layout/activity_create_goal_page_0", R.layout.activity_create_goal_page);
      sKeys.put("layout/activity_fresh_main_0", R.layout.activity_fresh_main);
      sKeys.put("layout/activity_helpscreen_0", R.layout.activity_helpscreen);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_rate_app_0", R.layout.activity_rate_app);
      sKeys.put("layout/bage_tool2_0", R.layout.bage_tool2);
      sKeys.put("layout/bottomsheet_create_badge_0", R.layout.bottomsheet_create_badge);
      sKeys.put("layout/choosetime_0", R.layout.choosetime);
      sKeys.put("layout/dashboard_small_0", R.layout.dashboard_small);
      sKeys.put("layout/fragment_focus_list_0", R.layout.fragment_focus_list);
      sKeys.put("layout/fragment_fresh_home_0", R.layout.fragment_fresh_home);
      sKeys.put("layout/fragment_monthly_goals_0", R.layout.fragment_monthly_goals);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_onlytasks_0", R.layout.fragment_onlytasks);
      sKeys.put("layout/fragment_options_0", R.layout.fragment_options);
      sKeys.put("layout/fragment_prem1_0", R.layout.fragment_prem1);
      sKeys.put("layout/fragment_prem2_0", R.layout.fragment_prem2);
      sKeys.put("layout/fragment_prem3_0", R.layout.fragment_prem3);
      sKeys.put("layout/fragment_prem4_0", R.layout.fragment_prem4);
      sKeys.put("layout/fragment_rate_app_0", R.layout.fragment_rate_app);
      sKeys.put("layout/fragment_rate_app_small_0", R.layout.fragment_rate_app_small);
      sKeys.put("layout/greetingcard_0", R.layout.greetingcard);
      sKeys.put("layout/item_goals_type_0", R.layout.item_goals_type);
      sKeys.put("layout/item_month_card_0", R.layout.item_month_card);
      sKeys.put("layout/moreoptions_0", R.layout.moreoptions);
      sKeys.put("layout/popup_back_to_today_data_0", R.layout.popup_back_to_today_data);
      sKeys.put("layout/upgggbig_0", R.layout.upgggbig);
    }
  }
}
