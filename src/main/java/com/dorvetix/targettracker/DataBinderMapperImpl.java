/*
 * Turns Android layout resource ids into binding objects for the app's 27 layouts, and turns
 * layout tag strings and variable ids back into ids and names. A static table maps each resource
 * id to a small local constant. getDataBinder switches on that constant, checks the root view's
 * tag against the expected "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId does the reverse through InnerLayoutIdLookup, convertBrIdToString names variable ids
 * through InnerBrLookup, and collectDependencies supplies one more mapper for the caller to
 * consult. All tables are filled in static initializers and only read afterwards.
 */
package com.dorvetix.targettracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.databinding.ActivityConfirmInvitesBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityCreateGameBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityGameDetailBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityGameRulesBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityInviteFriendsBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityLandingBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityLogKillBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityLoginBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityNewGameRuleBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityPlayerListBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityPlayerTrackBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityProfileBindingImpl;
import com.dorvetix.targettracker.databinding.ActivitySignUpBindingImpl;
import com.dorvetix.targettracker.databinding.ActivityVerificationCodeBindingImpl;
import com.dorvetix.targettracker.databinding.AddRuleDialogBindingImpl;
import com.dorvetix.targettracker.databinding.ChangeStartDateDialogBindingImpl;
import com.dorvetix.targettracker.databinding.ConfirmInviteDialogBindingImpl;
import com.dorvetix.targettracker.databinding.ConfirmInviteItemBindingImpl;
import com.dorvetix.targettracker.databinding.CustomTabRuleBindingImpl;
import com.dorvetix.targettracker.databinding.GameListItemBindingImpl;
import com.dorvetix.targettracker.databinding.InviteFriendItemBindingImpl;
import com.dorvetix.targettracker.databinding.LogKillUpdateDialogBindingImpl;
import com.dorvetix.targettracker.databinding.MessageListItemBindingImpl;
import com.dorvetix.targettracker.databinding.PlayerListItemBindingImpl;
import com.dorvetix.targettracker.databinding.PlayerListTrackItemBindingImpl;
import com.dorvetix.targettracker.databinding.TrackMatchupImageDialogBindingImpl;
import com.dorvetix.targettracker.databinding.ViewGameRuleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 without gaps, and 0 is left unused. SparseIntArray.get returns 0
   * for a missing key, so getDataBinder treats 0 as "not one of these layouts". Adding a layout
   * takes four matching edits: a new constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
   * case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMINVITES = 1;

  private static final int LAYOUT_ACTIVITYCREATEGAME = 2;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGAMERULES = 4;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 5;

  private static final int LAYOUT_ACTIVITYLANDING = 6;

  private static final int LAYOUT_ACTIVITYLOGKILL = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWGAMERULE = 9;

  private static final int LAYOUT_ACTIVITYPLAYERLIST = 10;

  private static final int LAYOUT_ACTIVITYPLAYERTRACK = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 14;

  private static final int LAYOUT_ADDRULEDIALOG = 15;

  private static final int LAYOUT_CHANGESTARTDATEDIALOG = 16;

  private static final int LAYOUT_CONFIRMINVITEDIALOG = 17;

  private static final int LAYOUT_CONFIRMINVITEITEM = 18;

  private static final int LAYOUT_CUSTOMTABRULE = 19;

  private static final int LAYOUT_GAMELISTITEM = 20;

  private static final int LAYOUT_INVITEFRIENDITEM = 21;

  private static final int LAYOUT_LOGKILLUPDATEDIALOG = 22;

  private static final int LAYOUT_MESSAGELISTITEM = 23;

  private static final int LAYOUT_PLAYERLISTITEM = 24;

  private static final int LAYOUT_PLAYERLISTTRACKITEM = 25;

  private static final int LAYOUT_TRACKMATCHUPIMAGEDIALOG = 26;

  private static final int LAYOUT_VIEWGAMERULEITEM = 27;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 27
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Resource ids must be distinct keys here. A repeated key would overwrite the earlier put, and
    // that layout's switch case could then never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_invites, LAYOUT_ACTIVITYCONFIRMINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_game, LAYOUT_ACTIVITYCREATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_rules, LAYOUT_ACTIVITYGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_kill, LAYOUT_ACTIVITYLOGKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_game_rule, LAYOUT_ACTIVITYNEWGAMERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_list, LAYOUT_ACTIVITYPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_track, LAYOUT_ACTIVITYPLAYERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_rule_dialog, LAYOUT_ADDRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_start_date_dialog, LAYOUT_CHANGESTARTDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_invite_dialog, LAYOUT_CONFIRMINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_invite_item, LAYOUT_CONFIRMINVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_rule, LAYOUT_CUSTOMTABRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_list_item, LAYOUT_GAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_item, LAYOUT_INVITEFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_kill_update_dialog, LAYOUT_LOGKILLUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_item, LAYOUT_PLAYERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_track_item, LAYOUT_PLAYERLISTTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_matchup_image_dialog, LAYOUT_TRACKMATCHUPIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_rule_item, LAYOUT_VIEWGAMERULEITEM);
  }

  /**
   * Builds the binding for one inflated root view. An unknown resource id yields null rather than
   * an exception. A known id with a missing tag throws RuntimeException, and a known id with a
   * non-matching tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login looks up to 8 and reaches case LAYOUT_ACTIVITYLOGIN. An
    // id absent from the table looks up to 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only after the id is known to belong here, so views from unrelated
      // layouts never cause an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return besides 0 has its own case, so no default branch is
      // needed. Each case returns a new binding or throws; none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMINVITES: {
          // The literal is compared with equals, so the tag must be exactly this String. A
          // different suffix such as "_1", or a tag object that is not a String, fails and throws
          // below. The same literal is the key for this layout in InnerLayoutIdLookup, keeping
          // getLayoutId and this check in agreement.
          if ("layout/activity_confirm_invites_0".equals(tag)) {
            return new ActivityConfirmInvitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_invites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGAME: {
          if ("layout/activity_create_game_0".equals(tag)) {
            return new ActivityCreateGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMERULES: {
          if ("layout/activity_game_rules_0".equals(tag)) {
            return new ActivityGameRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGKILL: {
          if ("layout/activity_log_kill_0".equals(tag)) {
            return new ActivityLogKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGAMERULE: {
          if ("layout/activity_new_game_rule_0".equals(tag)) {
            return new ActivityNewGameRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_game_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERLIST: {
          if ("layout/activity_player_list_0".equals(tag)) {
            return new ActivityPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERTRACK: {
          if ("layout/activity_player_track_0".equals(tag)) {
            return new ActivityPlayerTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRULEDIALOG: {
          // Dialog layouts follow the same tag rule as activity layouts. The tag string is built
          // only from the layout name, with no distinction by kind of screen.
          if ("layout/add_rule_dialog_0".equals(tag)) {
            return new AddRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESTARTDATEDIALOG: {
          if ("layout/change_start_date_dialog_0".equals(tag)) {
            return new ChangeStartDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_start_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMINVITEDIALOG: {
          if ("layout/confirm_invite_dialog_0".equals(tag)) {
            return new ConfirmInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMINVITEITEM: {
          if ("layout/confirm_invite_item_0".equals(tag)) {
            return new ConfirmInviteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_invite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABRULE: {
          if ("layout/custom_tab_rule_0".equals(tag)) {
            return new CustomTabRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELISTITEM: {
          // List item layouts are checked the same way on each row's root view. An item view whose
          // tag was changed after inflation would make this throw.
          if ("layout/game_list_item_0".equals(tag)) {
            return new GameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDITEM: {
          if ("layout/invite_friend_item_0".equals(tag)) {
            return new InviteFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGKILLUPDATEDIALOG: {
          if ("layout/log_kill_update_dialog_0".equals(tag)) {
            return new LogKillUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_kill_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if ("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLISTITEM: {
          if ("layout/player_list_item_0".equals(tag)) {
            return new PlayerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLISTTRACKITEM: {
          if ("layout/player_list_track_item_0".equals(tag)) {
            return new PlayerListTrackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_list_track_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMATCHUPIMAGEDIALOG: {
          if ("layout/track_matchup_image_dialog_0".equals(tag)) {
            return new TrackMatchupImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_matchup_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMERULEITEM: {
          // Last local id, 27. A new layout's case must have a constant with the next free value,
          // and that value must also be put in the lookup table, or the case is never reached.
          if ("layout/view_game_rule_item_0".equals(tag)) {
            return new ViewGameRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_rule_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views. A null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only views[0] is checked, and only that its tag is present. No layout in
    // this table is matched to a multi-view binding, so a present tag still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag returns 0 without touching the map. An
   * unknown tag also returns 0, because HashMap.get returns null. For example,
   * "layout/activity_profile_0" returns R.layout.activity_profile.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly when it is null would throw NullPointerException on unboxing to
    // int, hence the explicit null test before returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to "_all" to match BR._all. Any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the binding library's
   * base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the Java language initializes its map only on first use of sKeys,
   * which here happens in getLayoutId. Keys must equal the tag literals in getDataBinder's switch
   * character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 27 entries mirror INTERNAL_LAYOUT_ID_LOOKUP: this map goes from tag string to resource
     * id, that one from resource id to local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each tag string is "layout/", then the layout name, then "_0". The resource id it maps to
      // is the same one getDataBinder later translates to a local constant.
      sKeys.put("layout/activity_confirm_invites_0", R.layout.activity_confirm_invites);
      sKeys.put("layout/activity_create_game_0", R.layout.activity_create_game);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_rules_0", R.layout.activity_game_rules);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_log_kill_0", R.layout.activity_log_kill);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_game_rule_0", R.layout.activity_new_game_rule);
      sKeys.put("layout/activity_player_list_0", R.layout.activity_player_list);
      sKeys.put("layout/activity_player_track_0", R.layout.activity_player_track);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/add_rule_dialog_0", R.layout.add_rule_dialog);
      sKeys.put("layout/change_start_date_dialog_0", R.layout.change_start_date_dialog);
      sKeys.put("layout/confirm_invite_dialog_0", R.layout.confirm_invite_dialog);
      sKeys.put("layout/confirm_invite_item_0", R.layout.confirm_invite_item);
      sKeys.put("layout/custom_tab_rule_0", R.layout.custom_tab_rule);
      sKeys.put("layout/game_list_item_0", R.layout.game_list_item);
      sKeys.put("layout/invite_friend_item_0", R.layout.invite_friend_item);
      sKeys.put("layout/log_kill_update_dialog_0", R.layout.log_kill_update_dialog);
      sKeys.put("layout/message_list_item_0", R.layout.message_list_item);
      sKeys.put("layout/player_list_item_0", R.layout.player_list_item);
      sKeys.put("layout/player_list_track_item_0", R.layout.player_list_track_item);
      sKeys.put("layout/track_matchup_image_dialog_0", R.layout.track_matchup_image_dialog);
      sKeys.put("layout/view_game_rule_item_0", R.layout.view_game_rule_item);
    }
  }

  /**
   * Holder for variable id names, initialized on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 and name "_all" correspond to the single constant declared in BR.
      sKeys.put(0, "_all");
    }
  }
}
