/*
 * Picks the binding class to build for each of this module's 90 layouts, and answers the id and
 * name lookups that a data binding runtime makes through a DataBinderMapper. A layout's root view
 * carries a tag string such as "layout/item_song_0". getLayoutId turns that string into an
 * R.layout value through InnerLayoutIdLookup. getDataBinder turns an R.layout value into a local
 * number from 1 to 90 through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the
 * view's tag against the one string the layout expects and constructs the matching binding.
 * convertBrIdToString names a variable id through InnerBrLookup, and collectDependencies supplies
 * the base adapters mapper. All three tables are static, filled by static initializers when their
 * class is first initialized, and nothing in this file writes to them afterwards.
 */
package com.android.runningapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

import app.databinding.FragmentRunningStartBinding;
import app.databinding.FragmentWebViewBinding;
import app.databinding.FragmentEditUserInfoBinding;
import app.databinding.LayoutDetailGearInfoBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ZalneVikBinding;
import app.databinding.DrawerFilterBinding;
import app.databinding.ContainerBinding;
import app.databinding.RunNowBinding;
import app.databinding.ShoeItemBinding;
import app.databinding.SpeedStatusBinding;
import app.databinding.ResendOtpBinding;
import app.databinding.CoinExchangeBinding;
import app.databinding.InventoryListBinding;
import app.databinding.RunningBinding;
import app.databinding.InventoryItemBinding;
import app.databinding.TabbedContentBinding;
import app.databinding.EditUserInfoBindingImpl;
import app.databinding.GearItemBinding;
import app.databinding.RunSummaryBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ShoeItemBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.DistanceBinding;
import app.databinding.SpaceItemBinding;
import app.databinding.EditUserInfoBindingImpl2;
import app.databinding.DailyDonationBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.PickGearBinding;
import app.databinding.HowToPlayBinding;
import app.databinding.TimeListBinding;
import app.databinding.TabsBinding;
import app.databinding.ZalneVikItemBinding;
import app.databinding.EditUserInfoBinding4;
import app.databinding.ProfileSeeMoreBinding;
import app.databinding.LevelUpBoostBinding;
import app.databinding.InventoryListBinding2;
import app.databinding.SimpleRelativeBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.FrameImageBinding;
import app.databinding.ShoeFilterBinding;
import app.databinding.RepairDialogBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ZalneVikDetailBinding;
import app.databinding.SlotRuneBinding;
import app.databinding.ProgressInfoBinding;
import app.databinding.LevelBinding;
import app.databinding.SongListBinding;
import app.databinding.GearDetailBinding;
import app.databinding.ShareSheetBinding;
import app.databinding.SongItemBinding;
import app.databinding.ControlButtonsBinding;
import app.databinding.InventoryFilterBinding;
import app.databinding.InventoryFilterBinding2;
import app.databinding.EarnCoinBinding;
import app.databinding.OtpLoginBinding;
import app.databinding.ZalneVikBinding4;
import app.databinding.AddPointBinding2;
import app.databinding.RunStatusBinding;
import app.databinding.RootContainerBinding;
import app.databinding.AttributesBinding;
import app.databinding.AvatarHeaderBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.BreedCardBinding;
import app.databinding.LevelUpBoostBinding2;
import app.databinding.RunningStatsBinding;
import app.databinding.ResultListBinding;
import app.databinding.FavoriteBinding;
import app.databinding.TitleBinding;
import app.databinding.ActiveCodeBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.TabsFragmentBindingImpl;
import app.databinding.UpgradeOptionsBindingImpl;
import app.databinding.EditUserInfoBindingImpl3;
import app.databinding.RunStatsBindingImpl;
import app.databinding.AddPointBinding4;
import app.databinding.CloseButtonBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.BoxBinding;
import app.databinding.DatePickerDialogBinding;
import app.databinding.StepCountBinding;
import app.databinding.ZalneVikItemBinding2;
import app.databinding.RunningResultBinding;
import app.databinding.ProfileBinding;
import app.databinding.CountDownBinding;
import app.databinding.BreedBinding;
import app.databinding.LevelUpBinding;
import app.databinding.RunningStatsBinding2;
import app.databinding.ShareDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper methods for this module. Four tables must stay in step: the
 * LAYOUT_ constants, the puts in the static block, the switch cases in getDataBinder and the tag
 * entries in InnerLayoutIdLookup. A layout that is present in one table and missing from another
 * is not an error at class load. It only shows later, as a null binding or a tag of 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90, in the alphabetical order of the layout names. Only two
   * properties matter to the code: each number must be distinct, and each must be above zero.
   * getDataBinder treats 0 as "not one of this module's layouts", because 0 is what the lookup
   * table returns on a miss. A constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Numbers only identify switch cases, so the gaps between groups of names (bottom_sheet, dialog,
   * fragment, item, layout, navigation) carry no meaning. For example, 2 and 3 being the two
   * bottom sheets says nothing about the dialogs that start at 4.
   */
  private static final int LAYOUT_BOTTOMSHEETINVENTORYFILTER = 2;

  private static final int LAYOUT_BOTTOMSHEETSHARERUN = 3;

  private static final int LAYOUT_DIALOGBREEDINGPICKGEAR = 4;

  private static final int LAYOUT_DIALOGLEVELUP = 5;

  private static final int LAYOUT_DIALOGREPAIRNEW = 6;

  private static final int LAYOUT_DIALOGSELECTMUSIC = 7;

  private static final int LAYOUT_DIALOGTOOLTIPS = 8;

  private static final int LAYOUT_DIALOGUPDATEAVATAR = 9;

  private static final int LAYOUT_FRAGMENTACTIVECODE = 10;

  private static final int LAYOUT_FRAGMENTADDPOINT = 11;

  private static final int LAYOUT_FRAGMENTBREEDRESULT = 12;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 13;

  private static final int LAYOUT_FRAGMENTEDITUSERINFO = 14;

  private static final int LAYOUT_FRAGMENTFAVORITE = 15;

  private static final int LAYOUT_FRAGMENTGEMS = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOWTOPLAY = 18;

  private static final int LAYOUT_FRAGMENTINVENTORY = 19;

  private static final int LAYOUT_FRAGMENTINVENTORYCONTAINER = 20;

  private static final int LAYOUT_FRAGMENTINVENTORYDETAIL = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTQUEST = 23;

  private static final int LAYOUT_FRAGMENTRANKING = 24;

  private static final int LAYOUT_FRAGMENTRESULTFILTER = 25;

  /**
   * LAYOUT_FRAGMENTRUNNING (26) and LAYOUT_FRAGMENTRUNNINGMAP (27) stand for layouts whose names
   * share a prefix. Lookups use exact int keys and exact tag strings, so a shared prefix never
   * makes one layout match the other.
   */
  private static final int LAYOUT_FRAGMENTRUNNING = 26;

  private static final int LAYOUT_FRAGMENTRUNNINGMAP = 27;

  private static final int LAYOUT_FRAGMENTRUNNINGRESULT = 28;

  private static final int LAYOUT_FRAGMENTRUNNINGSTART = 29;

  private static final int LAYOUT_FRAGMENTRUNNINGTOP = 30;

  private static final int LAYOUT_FRAGMENTRUNNINGTRACKER = 31;

  private static final int LAYOUT_FRAGMENTSETGOAL = 32;

  private static final int LAYOUT_FRAGMENTSETGOALDISTANCE = 33;

  private static final int LAYOUT_FRAGMENTSETGOALTIME = 34;

  private static final int LAYOUT_FRAGMENTSNEAKER = 35;

  private static final int LAYOUT_FRAGMENTSPLASH = 36;

  private static final int LAYOUT_FRAGMENTSPORTLOGDETAIL = 37;

  private static final int LAYOUT_FRAGMENTSPORTLOGSHARE = 38;

  private static final int LAYOUT_FRAGMENTSPORTLOGSUMMARY = 39;

  private static final int LAYOUT_FRAGMENTTABBREEDING = 40;

  private static final int LAYOUT_FRAGMENTTABINVENTORY = 41;

  private static final int LAYOUT_FRAGMENTTABPROFILE = 42;

  private static final int LAYOUT_FRAGMENTUSERINFO = 43;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 44;

  private static final int LAYOUT_ITEMBREEDPICKGEAR = 45;

  private static final int LAYOUT_ITEMGEMS = 46;

  private static final int LAYOUT_ITEMINVENTORY = 47;

  private static final int LAYOUT_ITEMPOPUPFILTERPRICE = 48;

  private static final int LAYOUT_ITEMRUNNINGRECORD = 49;

  private static final int LAYOUT_ITEMSELECTAVATAR = 50;

  private static final int LAYOUT_ITEMSLOTRUNE = 51;

  private static final int LAYOUT_ITEMSONG = 52;

  private static final int LAYOUT_LAYOUTADDPOINTITEM = 53;

  private static final int LAYOUT_LAYOUTBOOST = 54;

  private static final int LAYOUT_LAYOUTBOTTOMDETAILGEAR = 55;

  private static final int LAYOUT_LAYOUTCUSTOMNOTICE = 56;

  private static final int LAYOUT_LAYOUTCUSTOMPICKER = 57;

  private static final int LAYOUT_LAYOUTDETAILGEARBREED = 58;

  private static final int LAYOUT_LAYOUTDETAILGEARINFO = 59;

  private static final int LAYOUT_LAYOUTDETAILGEARRUNE = 60;

  private static final int LAYOUT_LAYOUTEDITEMAIL = 61;

  private static final int LAYOUT_LAYOUTEDITPASSWORD = 62;

  private static final int LAYOUT_LAYOUTEDITUSERNAME = 63;

  private static final int LAYOUT_LAYOUTFILTERACTION = 64;

  private static final int LAYOUT_LAYOUTFILTERLEVEL = 65;

  private static final int LAYOUT_LAYOUTFILTERTYPERANKING = 66;

  private static final int LAYOUT_LAYOUTGEARATTRIBUTE = 67;

  private static final int LAYOUT_LAYOUTGEARTYPELEVEL = 68;

  private static final int LAYOUT_LAYOUTGENDERWEIGHTHEIGHTDIALOG = 69;

  private static final int LAYOUT_LAYOUTIDITEMINVENTORY = 70;

  private static final int LAYOUT_LAYOUTLEVELUP = 71;

  private static final int LAYOUT_LAYOUTMAINCOIN = 72;

  private static final int LAYOUT_LAYOUTOTP = 73;

  private static final int LAYOUT_LAYOUTPICKGEARPREVIEW = 74;

  private static final int LAYOUT_LAYOUTPROFILEACTIONBAR = 75;

  private static final int LAYOUT_LAYOUTPROFILEDAILYDONATION = 76;

  private static final int LAYOUT_LAYOUTPROFILEHEADERITEM = 77;

  private static final int LAYOUT_LAYOUTPROFILEITEM = 78;

  /**
   * The digit 2 belongs to the layout name layout_progress_view_2. The switch still expects the
   * usual "_0" after it, so the accepted tag is "layout/layout_progress_view_2_0".
   */
  private static final int LAYOUT_LAYOUTPROGRESSVIEW2 = 79;

  private static final int LAYOUT_LAYOUTRUNNINGCONTROL = 80;

  private static final int LAYOUT_LAYOUTRUNNINGHEADER = 81;

  private static final int LAYOUT_LAYOUTRUNNINGINFO = 82;

  private static final int LAYOUT_LAYOUTSETGOALITEM = 83;

  private static final int LAYOUT_LAYOUTSPORTLOGDETAIL = 84;

  private static final int LAYOUT_LAYOUTSPORTLOGSHAREEARNED = 85;

  private static final int LAYOUT_LAYOUTSPORTLOGSHARERUN = 86;

  private static final int LAYOUT_LAYOUTSPORTLOGSUMMARY = 87;

  private static final int LAYOUT_LAYOUTTOPBREEDING = 88;

  private static final int LAYOUT_LAYOUTTOPDETAILGEAR = 89;

  /**
   * The highest number, 90, equals the layout count. The same 90 is the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. If a layout is added, the
   * capacities still work, since both containers grow on demand.
   */
  private static final int LAYOUT_NAVIGATIONFILTERLAYOUT = 90;

  /**
   * Keys are R.layout values and values are the local numbers above. final fixes only the
   * reference, so the SparseIntArray contents can still be changed through this public field.
   * getDataBinder reads whatever the table holds at call time. The initial capacity of 90 matches
   * the 90 puts, so the array need not grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // The static block runs once, when the class is initialized and before any of its methods can
    // run, so a lookup never sees a half-filled table. Each put pairs one R.layout value with its
    // local number. Only this direction is stored: nothing maps a local number back to a resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_inventory_filter, LAYOUT_BOTTOMSHEETINVENTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_run, LAYOUT_BOTTOMSHEETSHARERUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_breeding_pick_gear, LAYOUT_DIALOGBREEDINGPICKGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, LAYOUT_DIALOGLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repair_new, LAYOUT_DIALOGREPAIRNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music, LAYOUT_DIALOGSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_tips, LAYOUT_DIALOGTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_avatar, LAYOUT_DIALOGUPDATEAVATAR);
    // The fragment_ entries take numbers 10 to 44, in the same alphabetical order as the
    // constants. For example, fragment_active_code maps to 10 and fragment_web_view to 44.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_code, LAYOUT_FRAGMENTACTIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_point, LAYOUT_FRAGMENTADDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breed_result, LAYOUT_FRAGMENTBREEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_count_down, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_info, LAYOUT_FRAGMENTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gems, LAYOUT_FRAGMENTGEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_play, LAYOUT_FRAGMENTHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_container, LAYOUT_FRAGMENTINVENTORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_detail, LAYOUT_FRAGMENTINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest, LAYOUT_FRAGMENTQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_filter, LAYOUT_FRAGMENTRESULTFILTER);
    // Pairs R.layout.fragment_running with 26 and, on the next line, R.layout.fragment_running_map
    // with 27. A mix-up between these two puts would send one layout's id into the other's switch
    // case. There the tag check would then fail with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running, LAYOUT_FRAGMENTRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_map, LAYOUT_FRAGMENTRUNNINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_result, LAYOUT_FRAGMENTRUNNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_start, LAYOUT_FRAGMENTRUNNINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_top, LAYOUT_FRAGMENTRUNNINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_tracker, LAYOUT_FRAGMENTRUNNINGTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_goal, LAYOUT_FRAGMENTSETGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_goal_distance, LAYOUT_FRAGMENTSETGOALDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_goal_time, LAYOUT_FRAGMENTSETGOALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sneaker, LAYOUT_FRAGMENTSNEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_log_detail, LAYOUT_FRAGMENTSPORTLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_log_share, LAYOUT_FRAGMENTSPORTLOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_log_summary, LAYOUT_FRAGMENTSPORTLOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_breeding, LAYOUT_FRAGMENTTABBREEDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_inventory, LAYOUT_FRAGMENTTABINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_profile, LAYOUT_FRAGMENTTABPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The item_ entries take numbers 45 to 52, and the layout_ entries that follow take 53 to 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breed_pick_gear, LAYOUT_ITEMBREEDPICKGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gems, LAYOUT_ITEMGEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory, LAYOUT_ITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_filter_price, LAYOUT_ITEMPOPUPFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_running_record, LAYOUT_ITEMRUNNINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_avatar, LAYOUT_ITEMSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slot_rune, LAYOUT_ITEMSLOTRUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_point_item, LAYOUT_LAYOUTADDPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_boost, LAYOUT_LAYOUTBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_detail_gear, LAYOUT_LAYOUTBOTTOMDETAILGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_notice, LAYOUT_LAYOUTCUSTOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_picker, LAYOUT_LAYOUTCUSTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_gear_breed, LAYOUT_LAYOUTDETAILGEARBREED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_gear_info, LAYOUT_LAYOUTDETAILGEARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_gear_rune, LAYOUT_LAYOUTDETAILGEARRUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_email, LAYOUT_LAYOUTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_password, LAYOUT_LAYOUTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_user_name, LAYOUT_LAYOUTEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_action, LAYOUT_LAYOUTFILTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_level, LAYOUT_LAYOUTFILTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_type_ranking, LAYOUT_LAYOUTFILTERTYPERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gear_attribute, LAYOUT_LAYOUTGEARATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gear_type_level, LAYOUT_LAYOUTGEARTYPELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gender_weight_height_dialog, LAYOUT_LAYOUTGENDERWEIGHTHEIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_id_item_inventory, LAYOUT_LAYOUTIDITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_up, LAYOUT_LAYOUTLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_coin, LAYOUT_LAYOUTMAINCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp, LAYOUT_LAYOUTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_gear_preview, LAYOUT_LAYOUTPICKGEARPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_action_bar, LAYOUT_LAYOUTPROFILEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_daily_donation, LAYOUT_LAYOUTPROFILEDAILYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header_item, LAYOUT_LAYOUTPROFILEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_item, LAYOUT_LAYOUTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_view_2, LAYOUT_LAYOUTPROGRESSVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_running_control, LAYOUT_LAYOUTRUNNINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_running_header, LAYOUT_LAYOUTRUNNINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_running_info, LAYOUT_LAYOUTRUNNINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_goal_item, LAYOUT_LAYOUTSETGOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sport_log_detail, LAYOUT_LAYOUTSPORTLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sport_log_share_earned, LAYOUT_LAYOUTSPORTLOGSHAREEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sport_log_share_run, LAYOUT_LAYOUTSPORTLOGSHARERUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sport_log_summary, LAYOUT_LAYOUTSPORTLOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_breeding, LAYOUT_LAYOUTTOPBREEDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_detail_gear, LAYOUT_LAYOUTTOPDETAILGEAR);
    // This is the 90th put. navigation_filter_layout gets 90, the last number and the last case in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_filter_layout, LAYOUT_NAVIGATIONFILTERLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. layoutId is an R.layout value and view is that
   * layout's root, whose tag must name the same layout. Example: R.layout.item_song gives local
   * number 52, so LAYOUT_ITEMSONG is chosen, and a tag of "layout/item_song_0" yields a new
   * SongItemBinding. The method returns null for ids outside this module's table. It throws a
   * RuntimeException for a missing tag and an IllegalArgumentException for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent. An R.layout value that is not in
    // the table, such as a layout served by the base adapters mapper, therefore gives 0 here and
    // no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every LAYOUT_ constant is at least 1, so this test separates this module's layouts from all
    // other ids. Ids that fail the test skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so a tagless view
      // with a foreign id still just gets null. A null view throws a NullPointerException here,
      // but only for known ids.
      final Object tag = view.getTag();
      // This check runs before the switch, so a null tag never reaches the equals calls below. The
      // result is a plain RuntimeException rather than the IllegalArgumentException that the case
      // blocks throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case block either returns or throws, so no case can fall through into the next one.
      // A local number that sits in INTERNAL_LAYOUT_ID_LOOKUP but has no case here leaves the
      // switch and ends in return null.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The
        // string literal sits on the left of equals, so any tag object is allowed. A tag that is
        // not a String, or a String with another suffix such as "_1", compares false and leads to
        // the throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerFilterBinding(component, view);
          }
          // String concatenation turns the tag into text with its toString. For example, a tag of
          // "layout/activity_main_1" produces "The tag for activity_main is invalid. Received:
          // layout/activity_main_1". The braces around each case keep the blocks separate from one
          // another.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVENTORYFILTER: {
          if ("layout/bottom_sheet_inventory_filter_0".equals(tag)) {
            return new InventoryFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_inventory_filter is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/bottom_sheet_share_run_0") returns
        // R.layout.bottom_sheet_share_run. Passing that id here looks up 3, matches this case,
        // passes the tag check and returns a new ShareDialogBindingImpl.
        case  LAYOUT_BOTTOMSHEETSHARERUN: {
          if ("layout/bottom_sheet_share_run_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_run is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBREEDINGPICKGEAR: {
          if ("layout/dialog_breeding_pick_gear_0".equals(tag)) {
            return new PickGearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_breeding_pick_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVELUP: {
          if ("layout/dialog_level_up_0".equals(tag)) {
            return new LevelUpBoostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPAIRNEW: {
          if ("layout/dialog_repair_new_0".equals(tag)) {
            return new RepairDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repair_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMUSIC: {
          if ("layout/dialog_select_music_0".equals(tag)) {
            return new SongListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOLTIPS: {
          if ("layout/dialog_tool_tips_0".equals(tag)) {
            return new EarnCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tool_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAVATAR: {
          if ("layout/dialog_update_avatar_0".equals(tag)) {
            return new AvatarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECODE: {
          if ("layout/fragment_active_code_0".equals(tag)) {
            return new ActiveCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_code is invalid. Received: " + tag);
        }
        // Local number 11 comes here. Only the exact tag "layout/fragment_add_point_0" builds the
        // AddPointBinding4. A view that is passed with this layout's id but inflated from another
        // layout carries a different tag and throws.
        case  LAYOUT_FRAGMENTADDPOINT: {
          if ("layout/fragment_add_point_0".equals(tag)) {
            return new AddPointBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREEDRESULT: {
          if ("layout/fragment_breed_result_0".equals(tag)) {
            return new BoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breed_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTDOWN: {
          if ("layout/fragment_count_down_0".equals(tag)) {
            return new CountDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERINFO: {
          if ("layout/fragment_edit_user_info_0".equals(tag)) {
            return new FragmentEditUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEMS: {
          if ("layout/fragment_gems_0".equals(tag)) {
            return new InventoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gems is invalid. Received: " + tag);
        }
        // Trace: the tag "layout/fragment_home_0" gives R.layout.fragment_home through
        // InnerLayoutIdLookup. That id gives 17 through INTERNAL_LAYOUT_ID_LOOKUP, which lands
        // here. The case checks the tag again before it constructs the MainActivityBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOPLAY: {
          if ("layout/fragment_how_to_play_0".equals(tag)) {
            return new HowToPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new InventoryListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYCONTAINER: {
          if ("layout/fragment_inventory_container_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYDETAIL: {
          if ("layout/fragment_inventory_detail_0".equals(tag)) {
            return new GearDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new OtpLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUEST: {
          if ("layout/fragment_quest_0".equals(tag)) {
            return new RootContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new SimpleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTFILTER: {
          if ("layout/fragment_result_filter_0".equals(tag)) {
            return new ResultListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_filter is invalid. Received: " + tag);
        }
        // Mismatch example: if layoutId is R.layout.fragment_running (26) but the view's tag is
        // "layout/fragment_running_map_0", this case is chosen. The equals test then fails, and
        // the exception reports the map tag. The id selects the case, and the tag must then agree
        // with it.
        case  LAYOUT_FRAGMENTRUNNING: {
          if ("layout/fragment_running_0".equals(tag)) {
            return new FragmentContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running is invalid. Received: " + tag);
        }
        // Number 27 is reached only through R.layout.fragment_running_map. The tag check accepts
        // "layout/fragment_running_map_0" and rejects the tag of fragment_running, even though the
        // names share a prefix.
        case  LAYOUT_FRAGMENTRUNNINGMAP: {
          if ("layout/fragment_running_map_0".equals(tag)) {
            return new CloseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGRESULT: {
          if ("layout/fragment_running_result_0".equals(tag)) {
            return new RunningResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGSTART: {
          if ("layout/fragment_running_start_0".equals(tag)) {
            return new FragmentRunningStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGTOP: {
          if ("layout/fragment_running_top_0".equals(tag)) {
            return new RunNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGTRACKER: {
          if ("layout/fragment_running_tracker_0".equals(tag)) {
            return new RunningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETGOAL: {
          if ("layout/fragment_set_goal_0".equals(tag)) {
            return new TabbedContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETGOALDISTANCE: {
          if ("layout/fragment_set_goal_distance_0".equals(tag)) {
            return new DistanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_goal_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETGOALTIME: {
          if ("layout/fragment_set_goal_time_0".equals(tag)) {
            return new TimeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_goal_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNEAKER: {
          if ("layout/fragment_sneaker_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sneaker is invalid. Received: " + tag);
        }
        // Local number 36. A splash view whose tag was never set fails earlier, at the null check
        // above the switch, and never reaches this case.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SimpleRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Number 37 leads to a ZalneVikDetailBinding, and number 39, two cases down, leads to a
        // ZalneVikBinding4. Neighbouring layouts can map to unrelated classes, so the class
        // returned here cannot be inferred from the layout name or from adjacent cases.
        case  LAYOUT_FRAGMENTSPORTLOGDETAIL: {
          if ("layout/fragment_sport_log_detail_0".equals(tag)) {
            return new ZalneVikDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTLOGSHARE: {
          if ("layout/fragment_sport_log_share_0".equals(tag)) {
            return new ShareSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_log_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTLOGSUMMARY: {
          if ("layout/fragment_sport_log_summary_0".equals(tag)) {
            return new ZalneVikBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_log_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBREEDING: {
          if ("layout/fragment_tab_breeding_0".equals(tag)) {
            return new BreedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_breeding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABINVENTORY: {
          if ("layout/fragment_tab_inventory_0".equals(tag)) {
            return new TabsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPROFILE: {
          if ("layout/fragment_tab_profile_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // The item_ cases run from 45 to 52. Each builds a binding for the root view it is given,
        // so a list that inflates many rows calls this once for each row.
        case  LAYOUT_ITEMBREEDPICKGEAR: {
          if ("layout/item_breed_pick_gear_0".equals(tag)) {
            return new ShoeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breed_pick_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEMS: {
          if ("layout/item_gems_0".equals(tag)) {
            return new InventoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gems is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORY: {
          if ("layout/item_inventory_0".equals(tag)) {
            return new ShoeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPFILTERPRICE: {
          if ("layout/item_popup_filter_price_0".equals(tag)) {
            return new SpaceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_filter_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNNINGRECORD: {
          if ("layout/item_running_record_0".equals(tag)) {
            return new ZalneVikItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_running_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAVATAR: {
          if ("layout/item_select_avatar_0".equals(tag)) {
            return new FrameImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLOTRUNE: {
          if ("layout/item_slot_rune_0".equals(tag)) {
            return new SlotRuneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slot_rune is invalid. Received: " + tag);
        }
        // Local number 52 is the worked example above: R.layout.item_song, then 52, then a tag of
        // "layout/item_song_0", then a SongItemBinding.
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new SongItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDPOINTITEM: {
          if ("layout/layout_add_point_item_0".equals(tag)) {
            return new AddPointBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOST: {
          if ("layout/layout_boost_0".equals(tag)) {
            return new LevelUpBoostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMDETAILGEAR: {
          if ("layout/layout_bottom_detail_gear_0".equals(tag)) {
            return new UpgradeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_detail_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMNOTICE: {
          if ("layout/layout_custom_notice_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMPICKER: {
          if ("layout/layout_custom_picker_0".equals(tag)) {
            return new DatePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILGEARBREED: {
          if ("layout/layout_detail_gear_breed_0".equals(tag)) {
            return new BreedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_gear_breed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILGEARINFO: {
          if ("layout/layout_detail_gear_info_0".equals(tag)) {
            return new LayoutDetailGearInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_gear_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILGEARRUNE: {
          if ("layout/layout_detail_gear_rune_0".equals(tag)) {
            return new SpeedStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_gear_rune is invalid. Received: " + tag);
        }
        // The three edit layouts (61 email, 62 password, 63 user name) each return a different
        // class: EditUserInfoBindingImpl, EditUserInfoBindingImpl2 and EditUserInfoBinding4. The
        // number 61, 62 or 63 alone decides which one.
        case  LAYOUT_LAYOUTEDITEMAIL: {
          if ("layout/layout_edit_email_0".equals(tag)) {
            return new EditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITPASSWORD: {
          if ("layout/layout_edit_password_0".equals(tag)) {
            return new EditUserInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITUSERNAME: {
          if ("layout/layout_edit_user_name_0".equals(tag)) {
            return new EditUserInfoBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERACTION: {
          if ("layout/layout_filter_action_0".equals(tag)) {
            return new ShoeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERLEVEL: {
          if ("layout/layout_filter_level_0".equals(tag)) {
            return new LevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERTYPERANKING: {
          if ("layout/layout_filter_type_ranking_0".equals(tag)) {
            return new InventoryFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_type_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEARATTRIBUTE: {
          if ("layout/layout_gear_attribute_0".equals(tag)) {
            return new AttributesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gear_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEARTYPELEVEL: {
          if ("layout/layout_gear_type_level_0".equals(tag)) {
            return new FavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gear_type_level is invalid. Received: " + tag);
        }
        // Number 69 builds an EditUserInfoBindingImpl3, a fourth class with a similar name. It
        // differs from the three at 61 to 63, so a change to one of these cases does not carry
        // over to the others.
        case  LAYOUT_LAYOUTGENDERWEIGHTHEIGHTDIALOG: {
          if ("layout/layout_gender_weight_height_dialog_0".equals(tag)) {
            return new EditUserInfoBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gender_weight_height_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDITEMINVENTORY: {
          if ("layout/layout_id_item_inventory_0".equals(tag)) {
            return new StepCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_id_item_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELUP: {
          if ("layout/layout_level_up_0".equals(tag)) {
            return new LevelUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINCOIN: {
          if ("layout/layout_main_coin_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTP: {
          if ("layout/layout_otp_0".equals(tag)) {
            return new ResendOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKGEARPREVIEW: {
          if ("layout/layout_pick_gear_preview_0".equals(tag)) {
            return new GearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pick_gear_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEACTIONBAR: {
          if ("layout/layout_profile_action_bar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEDAILYDONATION: {
          if ("layout/layout_profile_daily_donation_0".equals(tag)) {
            return new DailyDonationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_daily_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEHEADERITEM: {
          if ("layout/layout_profile_header_item_0".equals(tag)) {
            return new ProfileSeeMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEITEM: {
          if ("layout/layout_profile_item_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_item is invalid. Received: " + tag);
        }
        // This case expects the tag "layout/layout_progress_view_2_0". The name ends in "_2"
        // before the suffix, and a tag that stops at "layout/layout_progress_view_2" is rejected.
        case  LAYOUT_LAYOUTPROGRESSVIEW2: {
          if ("layout/layout_progress_view_2_0".equals(tag)) {
            return new ProgressInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_view_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRUNNINGCONTROL: {
          if ("layout/layout_running_control_0".equals(tag)) {
            return new ControlButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_running_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRUNNINGHEADER: {
          if ("layout/layout_running_header_0".equals(tag)) {
            return new RunStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_running_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRUNNINGINFO: {
          if ("layout/layout_running_info_0".equals(tag)) {
            return new RunningStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_running_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETGOALITEM: {
          if ("layout/layout_set_goal_item_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_goal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTLOGDETAIL: {
          if ("layout/layout_sport_log_detail_0".equals(tag)) {
            return new RunStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sport_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTLOGSHAREEARNED: {
          if ("layout/layout_sport_log_share_earned_0".equals(tag)) {
            return new ZalneVikItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sport_log_share_earned is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTLOGSHARERUN: {
          if ("layout/layout_sport_log_share_run_0".equals(tag)) {
            return new RunningStatsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sport_log_share_run is invalid. Received: " + tag);
        }
        // Local number 87 builds a ZalneVikBinding. It differs from the ZalneVikBinding4 built at
        // 39 and the ZalneVikItemBinding2 built at 85, so each of these three layouts keeps its
        // own class.
        case  LAYOUT_LAYOUTSPORTLOGSUMMARY: {
          if ("layout/layout_sport_log_summary_0".equals(tag)) {
            return new ZalneVikBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sport_log_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPBREEDING: {
          if ("layout/layout_top_breeding_0".equals(tag)) {
            return new CoinExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_breeding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPDETAILGEAR: {
          if ("layout/layout_top_detail_gear_0".equals(tag)) {
            return new RunSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_detail_gear is invalid. Received: " + tag);
        }
        // This is the last case, number 90. Together with the other cases it covers every number
        // from 1 to 90, so each value put in INTERNAL_LAYOUT_ID_LOOKUP has a case.
        case  LAYOUT_NAVIGATIONFILTERLAYOUT: {
          if ("layout/navigation_filter_layout_0".equals(tag)) {
            return new CategoryFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_filter_layout is invalid. Received: " + tag);
        }
      }
    }
    // The code reaches this line only when the lookup returned 0, meaning a layout outside this
    // module's table. Every known layout has a case that returns or throws before this point.
    return null;
  }

  /**
   * The array form makes the same checks as the single-view form, but only on the first view. A
   * null or empty array gives null. For one of this module's layouts, a null tag on views[0]
   * throws a RuntimeException. In every other case the method returns null without building a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes before views[0] is read, so an empty array can never cause an index error. A
    // null element at index 0 still throws a NullPointerException at getTag, but only for a known
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same zero-on-miss rule as the single-view overload. An id
    // from another module skips the tag read, so its views may have no tags at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here once the null-tag check has passed.
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout value. The match is exact and case-sensitive.
   * For example, "layout/item_gems_0" returns R.layout.item_gems, while "layout/item_gems_1" or
   * "Layout/item_gems_0" returns 0. Both null and an unknown tag return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so without this check a null tag would also miss and still give
    // 0. The check only skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. Unboxing the null from a miss would throw, so the
    // conditional turns a miss into 0, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for an
    // unknown key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of dependent modules, so that layouts outside this module can still find
   * their bindings. A new list is built on every call. The media-service and core modules are
   * part of this module here, so the library's base adapters are the only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because it shares the simple name DataBinderMapperImpl
    // with this one. An import would be ambiguous.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names a variable id through InnerBrLookup. SparseArray.get returns null for an absent key. For
   * example, 31 gives "viewModel" and 0 gives "_all", while 33 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** BR ids to variable names, as io.go2e.android.BR numbers them. */
  private static class InnerBrLookup {
    /**
     * The 33 entries use keys 0 to 32 with no gaps, and the initial capacity of 33 holds them
     * without growth. The table is private and is read only by convertBrIdToString.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(33);

    static {
      // Key 0 holds "_all". Keys 1 to 32 hold the variable names in alphabetical order, from
      // "active" to "zalneVikViewModel". A lookup depends only on these exact pairs, so a key that
      // moves elsewhere must move here too, or convertBrIdToString will return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "editViewModel");
      sKeys.put(4, "filter");
      sKeys.put(5, "gear");
      sKeys.put(6, "gpsLevel");
      sKeys.put(7, "hasSelection");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isVisible");
      sKeys.put(10, "listRefreshing");
      sKeys.put(11, "loading");
      sKeys.put(12, "menuTitle");
      sKeys.put(13, "name");
      sKeys.put(14, "note");
      sKeys.put(15, "pendingLevelUp");
      sKeys.put(16, "photo");
      // Keys 16 to 18 show the ordering: "photo" comes before "position", which comes before
      // "profileVisible". A name that is added between two existing names shifts every later key
      // by one.
      sKeys.put(17, "position");
      sKeys.put(18, "profileVisible");
      sKeys.put(19, "ready");
      sKeys.put(20, "resendCountDown");
      sKeys.put(21, "runningData");
      sKeys.put(22, "runningDistance");
      sKeys.put(23, "runningHistory");
      sKeys.put(24, "shoe");
      sKeys.put(25, "state");
      sKeys.put(26, "submitState");
      sKeys.put(27, "targetGear");
      sKeys.put(28, "targetShoe");
      sKeys.put(29, "track");
      sKeys.put(30, "userInfo");
      sKeys.put(31, "viewModel");
      // This is the 33rd put and the highest key, 32.
      sKeys.put(32, "zalneVikViewModel");
    }
  }

  /**
   * Holds the reverse of the switch's tag strings. Each key is "layout/", then the layout name,
   * then "_0", and each value is that layout's R.layout value. getLayoutId reads it, and its
   * output feeds the id parameter of getDataBinder. The class is public and so is sKeys, so code
   * outside this file can reach the map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 90 up to 128 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 96, so the 90 puts fit without a rehash. final fixes
     * the reference only, and the map itself can still be changed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // The static block runs once, when InnerLayoutIdLookup is first initialized. That happens on
      // the first getLayoutId call, not when the outer class loads. Each key must equal the
      // literal that the matching switch case compares against, or a tag found here would still
      // fail the check in getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_inventory_filter_0", R.layout.bottom_sheet_inventory_filter);
      sKeys.put("layout/bottom_sheet_share_run_0", R.layout.bottom_sheet_share_run);
      sKeys.put("layout/dialog_breeding_pick_gear_0", R.layout.dialog_breeding_pick_gear);
      sKeys.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
      sKeys.put("layout/dialog_repair_new_0", R.layout.dialog_repair_new);
      sKeys.put("layout/dialog_select_music_0", R.layout.dialog_select_music);
      sKeys.put("layout/dialog_tool_tips_0", R.layout.dialog_tool_tips);
      sKeys.put("layout/dialog_update_avatar_0", R.layout.dialog_update_avatar);
      sKeys.put("layout/fragment_active_code_0", R.layout.fragment_active_code);
      sKeys.put("layout/fragment_add_point_0", R.layout.fragment_add_point);
      sKeys.put("layout/fragment_breed_result_0", R.layout.fragment_breed_result);
      sKeys.put("layout/fragment_count_down_0", R.layout.fragment_count_down);
      sKeys.put("layout/fragment_edit_user_info_0", R.layout.fragment_edit_user_info);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_gems_0", R.layout.fragment_gems);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_how_to_play_0", R.layout.fragment_how_to_play);
      sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
      sKeys.put("layout/fragment_inventory_container_0", R.layout.fragment_inventory_container);
      sKeys.put("layout/fragment_inventory_detail_0", R.layout.fragment_inventory_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_quest_0", R.layout.fragment_quest);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_result_filter_0", R.layout.fragment_result_filter);
      // "layout/fragment_running_0" and "layout/fragment_running_map_0" on the next line are
      // separate exact keys. A lookup never matches by prefix, so each tag returns only its own
      // id.
      sKeys.put("layout/fragment_running_0", R.layout.fragment_running);
      sKeys.put("layout/fragment_running_map_0", R.layout.fragment_running_map);
      sKeys.put("layout/fragment_running_result_0", R.layout.fragment_running_result);
      sKeys.put("layout/fragment_running_start_0", R.layout.fragment_running_start);
      sKeys.put("layout/fragment_running_top_0", R.layout.fragment_running_top);
      sKeys.put("layout/fragment_running_tracker_0", R.layout.fragment_running_tracker);
      sKeys.put("layout/fragment_set_goal_0", R.layout.fragment_set_goal);
      sKeys.put("layout/fragment_set_goal_distance_0", R.layout.fragment_set_goal_distance);
      sKeys.put("layout/fragment_set_goal_time_0", R.layout.fragment_set_goal_time);
      sKeys.put("layout/fragment_sneaker_0", R.layout.fragment_sneaker);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_sport_log_detail_0", R.layout.fragment_sport_log_detail);
      sKeys.put("layout/fragment_sport_log_share_0", R.layout.fragment_sport_log_share);
      sKeys.put("layout/fragment_sport_log_summary_0", R.layout.fragment_sport_log_summary);
      sKeys.put("layout/fragment_tab_breeding_0", R.layout.fragment_tab_breeding);
      sKeys.put("layout/fragment_tab_inventory_0", R.layout.fragment_tab_inventory);
      sKeys.put("layout/fragment_tab_profile_0", R.layout.fragment_tab_profile);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_breed_pick_gear_0", R.layout.item_breed_pick_gear);
      sKeys.put("layout/item_gems_0", R.layout.item_gems);
      sKeys.put("layout/item_inventory_0", R.layout.item_inventory);
      sKeys.put("layout/item_popup_filter_price_0", R.layout.item_popup_filter_price);
      sKeys.put("layout/item_running_record_0", R.layout.item_running_record);
      sKeys.put("layout/item_select_avatar_0", R.layout.item_select_avatar);
      sKeys.put("layout/item_slot_rune_0", R.layout.item_slot_rune);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/layout_add_point_item_0", R.layout.layout_add_point_item);
      sKeys.put("layout/layout_boost_0", R.layout.layout_boost);
      sKeys.put("layout/layout_bottom_detail_gear_0", R.layout.layout_bottom_detail_gear);
      sKeys.put("layout/layout_custom_notice_0", R.layout.layout_custom_notice);
      sKeys.put("layout/layout_custom_picker_0", R.layout.layout_custom_picker);
      sKeys.put("layout/layout_detail_gear_breed_0", R.layout.layout_detail_gear_breed);
      sKeys.put("layout/layout_detail_gear_info_0", R.layout.layout_detail_gear_info);
      sKeys.put("layout/layout_detail_gear_rune_0", R.layout.layout_detail_gear_rune);
      sKeys.put("layout/layout_edit_email_0", R.layout.layout_edit_email);
      sKeys.put("layout/layout_edit_password_0", R.layout.layout_edit_password);
      sKeys.put("layout/layout_edit_user_name_0", R.layout.layout_edit_user_name);
      sKeys.put("layout/layout_filter_action_0", R.layout.layout_filter_action);
      sKeys.put("layout/layout_filter_level_0", R.layout.layout_filter_level);
      sKeys.put("layout/layout_filter_type_ranking_0", R.layout.layout_filter_type_ranking);
      sKeys.put("layout/layout_gear_attribute_0", R.layout.layout_gear_attribute);
      sKeys.put("layout/layout_gear_type_level_0", R.layout.layout_gear_type_level);
      sKeys.put("layout/layout_gender_weight_height_dialog_0", R.layout.layout_gender_weight_height_dialog);
      sKeys.put("layout/layout_id_item_inventory_0", R.layout.layout_id_item_inventory);
      sKeys.put("layout/layout_level_up_0", R.layout.layout_level_up);
      sKeys.put("layout/layout_main_coin_0", R.layout.layout_main_coin);
      sKeys.put("layout/layout_otp_0", R.layout.layout_otp);
      sKeys.put("layout/layout_pick_gear_preview_0", R.layout.layout_pick_gear_preview);
      sKeys.put("layout/layout_profile_action_bar_0", R.layout.layout_profile_action_bar);
      sKeys.put("layout/layout_profile_daily_donation_0", R.layout.layout_profile_daily_donation);
      sKeys.put("layout/layout_profile_header_item_0", R.layout.layout_profile_header_item);
      sKeys.put("layout/layout_profile_item_0", R.layout.layout_profile_item);
      // The key "layout/layout_progress_view_2_0" keeps the name's own "_2" and adds "_0". This is
      // the same string the case for LAYOUT_LAYOUTPROGRESSVIEW2 accepts.
      sKeys.put("layout/layout_progress_view_2_0", R.layout.layout_progress_view_2);
      sKeys.put("layout/layout_running_control_0", R.layout.layout_running_control);
      sKeys.put("layout/layout_running_header_0", R.layout.layout_running_header);
      sKeys.put("layout/layout_running_info_0", R.layout.layout_running_info);
      sKeys.put("layout/layout_set_goal_item_0", R.layout.layout_set_goal_item);
      sKeys.put("layout/layout_sport_log_detail_0", R.layout.layout_sport_log_detail);
      sKeys.put("layout/layout_sport_log_share_earned_0", R.layout.layout_sport_log_share_earned);
      sKeys.put("layout/layout_sport_log_share_run_0", R.layout.layout_sport_log_share_run);
      sKeys.put("layout/layout_sport_log_summary_0", R.layout.layout_sport_log_summary);
      sKeys.put("layout/layout_top_breeding_0", R.layout.layout_top_breeding);
      sKeys.put("layout/layout_top_detail_gear_0", R.layout.layout_top_detail_gear);
      // This is the 90th key, one for each local layout number. A tag added here without a
      // matching put in INTERNAL_LAYOUT_ID_LOOKUP would still give an id from getLayoutId, but
      // getDataBinder would return null for that id.
      sKeys.put("layout/navigation_filter_layout_0", R.layout.navigation_filter_layout);
    }
  }
}
