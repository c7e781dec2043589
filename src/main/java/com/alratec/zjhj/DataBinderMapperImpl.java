/*
 * Maps this app's layout resource IDs to the binding classes that wrap inflated views for 17
 * layouts. A layout resource ID is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from a tag string back to a resource ID,
 * through a lazily loaded map. collectDependencies hands back two further mappers, one from
 * androidx.databinding.library.baseAdapters and one from com.alratec.sdk. Adding a layout means
 * adding a constant, a lookup entry, a switch case and a tag entry, all kept in step.
 */
package com.alratec.zjhj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.databinding.ActivityMainBindingImpl;
import com.alratec.zjhj.databinding.ActivityShortPlayDetailBindingImpl;
import com.alratec.zjhj.databinding.ActivityShortPlayHistoryBindingImpl;
import com.alratec.zjhj.databinding.ActivityWebBindingImpl;
import com.alratec.zjhj.databinding.ActivityWithdrawalRecordBindingImpl;
import com.alratec.zjhj.databinding.FragmentBaibaoSettinglBindingImpl;
import com.alratec.zjhj.databinding.FragmentMakeMoneyBindingImpl;
import com.alratec.zjhj.databinding.FragmentShortPlayBindingImpl;
import com.alratec.zjhj.databinding.FragmentShortVideoBindingImpl;
import com.alratec.zjhj.databinding.FragmentWithdrawalBindingImpl;
import com.alratec.zjhj.databinding.LoginActivitySplashBindingImpl;
import com.alratec.zjhj.databinding.ShortPlayItemEpisodesBindingImpl;
import com.alratec.zjhj.databinding.ShortPlayItemHistory2BindingImpl;
import com.alratec.zjhj.databinding.ShortPlayItemHistoryBindingImpl;
import com.alratec.zjhj.databinding.ShortVideoWindowGetRewardBindingImpl;
import com.alratec.zjhj.databinding.TaskItemTaskListBindingImpl;
import com.alratec.zjhj.databinding.WithdrawActivityWithdrawSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 17 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSHORTPLAYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYSHORTPLAYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 5;

  private static final int LAYOUT_FRAGMENTBAIBAOSETTINGL = 6;

  private static final int LAYOUT_FRAGMENTMAKEMONEY = 7;

  private static final int LAYOUT_FRAGMENTSHORTPLAY = 8;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 9;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 10;

  private static final int LAYOUT_LOGINACTIVITYSPLASH = 11;

  private static final int LAYOUT_SHORTPLAYITEMEPISODES = 12;

  private static final int LAYOUT_SHORTPLAYITEMHISTORY = 13;

  private static final int LAYOUT_SHORTPLAYITEMHISTORY2 = 14;

  private static final int LAYOUT_SHORTVIDEOWINDOWGETREWARD = 15;

  private static final int LAYOUT_TASKITEMTASKLIST = 16;

  private static final int LAYOUT_WITHDRAWACTIVITYWITHDRAWSETTING = 17;

  /**
   * Keyed by R.layout resource ID, with the internal number as the value. The capacity of 17
   * matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once, when the class is initialised, so every getDataBinder call can look up IDs
    // without locking. Each resource ID appears once, so no entry is overwritten.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_play_detail, LAYOUT_ACTIVITYSHORTPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_play_history, LAYOUT_ACTIVITYSHORTPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baibao_settingl, LAYOUT_FRAGMENTBAIBAOSETTINGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_money, LAYOUT_FRAGMENTMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_play, LAYOUT_FRAGMENTSHORTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_splash, LAYOUT_LOGINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_play_item_episodes, LAYOUT_SHORTPLAYITEMEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_play_item_history, LAYOUT_SHORTPLAYITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_play_item_history2, LAYOUT_SHORTPLAYITEMHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_video_window_get_reward, LAYOUT_SHORTVIDEOWINDOWGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item_task_list, LAYOUT_TASKITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activity_withdraw_setting, LAYOUT_WITHDRAWACTIVITYWITHDRAWSETTING);
  }

  /**
   * Builds the binding for a single root view. It gets the internal number, requires a non-null
   * tag on the view, then lets the switch pick the binding class and check that the tag names the
   * same layout. It returns null for layout IDs this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID not put in the static block comes back as 0. The check below then skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A null result lets other mappers, such as those from collectDependencies, try the same
    // layout ID.
    if(localizedLayoutId > 0) {
      // The tag is expected to have the form "layout/<name>_0". That form is the same key format
      // that InnerLayoutIdLookup uses.
      final Object tag = view.getTag();
      // An untagged view for a known layout is a hard error rather than a null result, so the
      // caller does not fall through to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed here, because every value the lookup can return (1 to 17) has
      // a case.
      switch(localizedLayoutId) {
        // Example: getDataBinder(c, v, R.layout.activity_main) gives internal number 1. With tag
        // "layout/activity_main_0" it returns a new ActivityMainBindingImpl. Any other non-null
        // tag reaches the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The layout ID and the tag disagree here, for example the ID of activity_main on a view
          // tagged for activity_web. The received tag is put in the message to show which layout
          // the view really came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTPLAYDETAIL: {
          if ("layout/activity_short_play_detail_0".equals(tag)) {
            return new ActivityShortPlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTPLAYHISTORY: {
          if ("layout/activity_short_play_history_0".equals(tag)) {
            return new ActivityShortPlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIBAOSETTINGL: {
          if ("layout/fragment_baibao_settingl_0".equals(tag)) {
            return new FragmentBaibaoSettinglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baibao_settingl is invalid. Received: " + tag);
        }
        // Example: for R.layout.fragment_make_money the lookup gives 7. The view must carry the
        // tag "layout/fragment_make_money_0" for a FragmentMakeMoneyBindingImpl to be returned.
        case  LAYOUT_FRAGMENTMAKEMONEY: {
          if ("layout/fragment_make_money_0".equals(tag)) {
            return new FragmentMakeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTPLAY: {
          if ("layout/fragment_short_play_0".equals(tag)) {
            return new FragmentShortPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSPLASH: {
          if ("layout/login_activity_splash_0".equals(tag)) {
            return new LoginActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTPLAYITEMEPISODES: {
          if ("layout/short_play_item_episodes_0".equals(tag)) {
            return new ShortPlayItemEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_play_item_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTPLAYITEMHISTORY: {
          if ("layout/short_play_item_history_0".equals(tag)) {
            return new ShortPlayItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_play_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTPLAYITEMHISTORY2: {
          if ("layout/short_play_item_history2_0".equals(tag)) {
            return new ShortPlayItemHistory2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_play_item_history2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOWINDOWGETREWARD: {
          if ("layout/short_video_window_get_reward_0".equals(tag)) {
            return new ShortVideoWindowGetRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_window_get_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKITEMTASKLIST: {
          if ("layout/task_item_task_list_0".equals(tag)) {
            return new TaskItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_item_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVITYWITHDRAWSETTING: {
          if ("layout/withdraw_activity_withdraw_setting_0".equals(tag)) {
            return new WithdrawActivityWithdrawSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activity_withdraw_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, since every known case either returns or throws.
    return null;
  }

  /**
   * Multi-root form, for layouts whose content is spread over several views. Only the first view's
   * tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is treated like an unknown layout and yields null before any lookup
    // is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it only enforces that views[0] has a tag. None of the 17 layouts builds a
    // binding here, so every path through this method ends at the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout resource ID. Example:
   * "layout/fragment_withdrawal_0" maps to R.layout.fragment_withdrawal. Null and unknown tags
   * give 0, the same "not found" value that SparseIntArray uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initialiser of InnerLayoutIdLookup, so its map is
    // built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable ID to its name. Only ID 0 ("_all") is known, and SparseArray.get
   * returns null for any other ID.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding two mappers for the library modules whose layouts
   * this mapper does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library mapper is listed before the mapper from com.alratec.sdk, and callers that walk
    // the list in order see them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alratec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the name table is built on first use of convertBrIdToString and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 with the name "_all" mirrors the _all constant in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: tag string to resource ID. It must list the same
   * 17 tags, or getLayoutId will return 0 for a layout that getDataBinder can still bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys use the "layout/<name>_0" form that getDataBinder compares against, so each key here
      // must match its case there character for character.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_short_play_detail_0", R.layout.activity_short_play_detail);
      sKeys.put("layout/activity_short_play_history_0", R.layout.activity_short_play_history);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
      sKeys.put("layout/fragment_baibao_settingl_0", R.layout.fragment_baibao_settingl);
      sKeys.put("layout/fragment_make_money_0", R.layout.fragment_make_money);
      sKeys.put("layout/fragment_short_play_0", R.layout.fragment_short_play);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/login_activity_splash_0", R.layout.login_activity_splash);
      sKeys.put("layout/short_play_item_episodes_0", R.layout.short_play_item_episodes);
      sKeys.put("layout/short_play_item_history_0", R.layout.short_play_item_history);
      sKeys.put("layout/short_play_item_history2_0", R.layout.short_play_item_history2);
      sKeys.put("layout/short_video_window_get_reward_0", R.layout.short_video_window_get_reward);
      sKeys.put("layout/task_item_task_list_0", R.layout.task_item_task_list);
      sKeys.put("layout/withdraw_activity_withdraw_setting_0", R.layout.withdraw_activity_withdraw_setting);
    }
  }
}
