/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for 72 layouts,
 * and maps numeric binding-variable ids back to their names. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 72. getDataBinder splits that number
 * into blocks of 50 and hands it to one of two helper switches, and each helper checks the root
 * view's tag string before building the matching binding. getLayoutId works the other way, from a
 * tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards in the
 * shown code, and collectDependencies lists two further mappers.
 */
package com.quavaren.hubbardnts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.databinding.ActivityMainBindingImpl;
import com.quavaren.hubbardnts.databinding.AppBarMainBindingImpl;
import com.quavaren.hubbardnts.databinding.ContentMainBindingImpl;
import com.quavaren.hubbardnts.databinding.DialogAlarmBindingImpl;
import com.quavaren.hubbardnts.databinding.EndlessLoaderTypeBindingImpl;
import com.quavaren.hubbardnts.databinding.FooterItemBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentAlarmBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentArticleBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentContestBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentDmrBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentEditProfileBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineListBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentHelpBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentLoginBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentMenuBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentNotificationsBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentPlayerBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentPodcastBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentPodcastsBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentRecordAudioBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentRegisterBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentResetPasswordBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentRewardBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSavedArticleListBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSearchBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSectionBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSectionLatestStoryBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSectionListBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSectionPopularStoryBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentShowStoryBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentShowsBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSingleHeadlineBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSingleStoryBindingImpl;
import com.quavaren.hubbardnts.databinding.FragmentSingleStoryBoxyBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemAlarmAddButtonBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemAlarmBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemAlarmFooterBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemAlarmHeaderBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostTopBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemEmptyBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemNotificationBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemNotificationSignUpBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemNotificationsHeaderBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastEpisodeBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastPlayerBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastsHeaderBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastsLoadingMoreBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastsPodcastBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemPodcastsQuickClipBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemProfileMoreBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemProfileRewardBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemProfileSavedArticlesHeaderBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemProfileUserBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemRewardBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemRewardContestBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemRewardHeadingBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemRewardPromoTime2BindingImpl;
import com.quavaren.hubbardnts.databinding.ItemRewardTitleBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemSearchResultBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsAdBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsDayBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsLoadMoreBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsOnAirNowBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsSegmentBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemShowsShowBindingImpl;
import com.quavaren.hubbardnts.databinding.ItemStreamOnListBindingImpl;
import com.quavaren.hubbardnts.databinding.NavHeaderMainBindingImpl;
import com.quavaren.hubbardnts.databinding.OptInBindingImpl;
import com.quavaren.hubbardnts.databinding.SplashLoaderBindingImpl;
import com.quavaren.hubbardnts.databinding.TitleTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeping one layout working needs four entries in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the right helper switch, and a tag entry in
 * InnerLayoutIdLookup. Without the first put, getDataBinder returns null for that layout. Without
 * the case, the helper falls through to null. Without the tag entry, getLayoutId returns 0 for the
 * layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 72 with no gaps, in the same order as the helper cases. The
   * value 0 is never used because SparseIntArray.get returns 0 for an absent key, and 0 must keep
   * meaning "not registered". Renumbering a layout can move it into the other helper, since the
   * helper is chosen by (number - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_DIALOGALARM = 4;

  private static final int LAYOUT_ENDLESSLOADERTYPE = 5;

  private static final int LAYOUT_FOOTERITEM = 6;

  private static final int LAYOUT_FRAGMENTALARM = 7;

  private static final int LAYOUT_FRAGMENTARTICLE = 8;

  private static final int LAYOUT_FRAGMENTCONTEST = 9;

  private static final int LAYOUT_FRAGMENTDMR = 10;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 11;

  private static final int LAYOUT_FRAGMENTHEADLINE = 12;

  private static final int LAYOUT_FRAGMENTHEADLINELIST = 13;

  private static final int LAYOUT_FRAGMENTHELP = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMENU = 16;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 17;

  private static final int LAYOUT_FRAGMENTPLAYER = 18;

  private static final int LAYOUT_FRAGMENTPODCAST = 19;

  private static final int LAYOUT_FRAGMENTPODCASTS = 20;

  private static final int LAYOUT_FRAGMENTRECORDAUDIO = 21;

  private static final int LAYOUT_FRAGMENTREGISTER = 22;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTREWARD = 24;

  private static final int LAYOUT_FRAGMENTSAVEDARTICLELIST = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSECTION = 27;

  private static final int LAYOUT_FRAGMENTSECTIONLATESTSTORY = 28;

  private static final int LAYOUT_FRAGMENTSECTIONLIST = 29;

  private static final int LAYOUT_FRAGMENTSECTIONPOPULARSTORY = 30;

  private static final int LAYOUT_FRAGMENTSHOWSTORY = 31;

  private static final int LAYOUT_FRAGMENTSHOWS = 32;

  private static final int LAYOUT_FRAGMENTSINGLEHEADLINE = 33;

  private static final int LAYOUT_FRAGMENTSINGLESTORY = 34;

  private static final int LAYOUT_FRAGMENTSINGLESTORYBOXY = 35;

  private static final int LAYOUT_ITEMALARM = 36;

  private static final int LAYOUT_ITEMALARMADDBUTTON = 37;

  private static final int LAYOUT_ITEMALARMFOOTER = 38;

  private static final int LAYOUT_ITEMALARMHEADER = 39;

  private static final int LAYOUT_ITEMBOXYPOST = 40;

  private static final int LAYOUT_ITEMBOXYPOSTTOP = 41;

  private static final int LAYOUT_ITEMEMPTY = 42;

  private static final int LAYOUT_ITEMNOTIFICATION = 43;

  private static final int LAYOUT_ITEMNOTIFICATIONSIGNUP = 44;

  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 45;

  private static final int LAYOUT_ITEMPODCASTEPISODE = 46;

  private static final int LAYOUT_ITEMPODCASTPLAYER = 47;

  private static final int LAYOUT_ITEMPODCASTSHEADER = 48;

  private static final int LAYOUT_ITEMPODCASTSLOADINGMORE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMPODCASTSPODCAST = 50;

  /**
   * 51 is the first number in the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1 and not in the first helper.
   */
  private static final int LAYOUT_ITEMPODCASTSQUICKCLIP = 51;

  private static final int LAYOUT_ITEMPROFILEMORE = 52;

  private static final int LAYOUT_ITEMPROFILEREWARD = 53;

  private static final int LAYOUT_ITEMPROFILESAVEDARTICLESHEADER = 54;

  private static final int LAYOUT_ITEMPROFILEUSER = 55;

  private static final int LAYOUT_ITEMREWARD = 56;

  private static final int LAYOUT_ITEMREWARDCONTEST = 57;

  private static final int LAYOUT_ITEMREWARDHEADING = 58;

  private static final int LAYOUT_ITEMREWARDPROMOTIME2 = 59;

  private static final int LAYOUT_ITEMREWARDTITLE = 60;

  private static final int LAYOUT_ITEMSEARCHRESULT = 61;

  private static final int LAYOUT_ITEMSHOWSAD = 62;

  private static final int LAYOUT_ITEMSHOWSDAY = 63;

  private static final int LAYOUT_ITEMSHOWSLOADMORE = 64;

  private static final int LAYOUT_ITEMSHOWSONAIRNOW = 65;

  private static final int LAYOUT_ITEMSHOWSSEGMENT = 66;

  private static final int LAYOUT_ITEMSHOWSSHOW = 67;

  private static final int LAYOUT_ITEMSTREAMONLIST = 68;

  private static final int LAYOUT_NAVHEADERMAIN = 69;

  private static final int LAYOUT_OPTIN = 70;

  private static final int LAYOUT_SPLASHLOADER = 71;

  /**
   * 72 is the highest local number. A layout numbered 101 would give (101 - 1) / 50 = 2, which
   * matches no case in getDataBinder, so that method would return null for it until a third helper
   * and a case 2 existed.
   */
  private static final int LAYOUT_TITLETYPE = 72;

  /**
   * Keyed by R.layout resource id and holding the local number. The capacity of 72 matches the
   * number of puts below, so the backing arrays do not grow while the static block runs.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so it needs no boxing or
   * hashing of the int keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it. Each resource id appears once; if two puts used the same key, the later
    // local number would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm, LAYOUT_DIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.endless_loader_type, LAYOUT_ENDLESSLOADERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_item, LAYOUT_FOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmr, LAYOUT_FRAGMENTDMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headline_list, LAYOUT_FRAGMENTHEADLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_audio, LAYOUT_FRAGMENTRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_article_list, LAYOUT_FRAGMENTSAVEDARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section, LAYOUT_FRAGMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_latest_story, LAYOUT_FRAGMENTSECTIONLATESTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_list, LAYOUT_FRAGMENTSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_popular_story, LAYOUT_FRAGMENTSECTIONPOPULARSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_story, LAYOUT_FRAGMENTSHOWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, LAYOUT_FRAGMENTSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_headline, LAYOUT_FRAGMENTSINGLEHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_story, LAYOUT_FRAGMENTSINGLESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_story_boxy, LAYOUT_FRAGMENTSINGLESTORYBOXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_add_button, LAYOUT_ITEMALARMADDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxy_post, LAYOUT_ITEMBOXYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boxy_post_top, LAYOUT_ITEMBOXYPOSTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_sign_up, LAYOUT_ITEMNOTIFICATIONSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_header, LAYOUT_ITEMNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_episode, LAYOUT_ITEMPODCASTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_player, LAYOUT_ITEMPODCASTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_loading_more, LAYOUT_ITEMPODCASTSLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_podcast, LAYOUT_ITEMPODCASTSPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_quick_clip, LAYOUT_ITEMPODCASTSQUICKCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_more, LAYOUT_ITEMPROFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_reward, LAYOUT_ITEMPROFILEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_saved_articles_header, LAYOUT_ITEMPROFILESAVEDARTICLESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_user, LAYOUT_ITEMPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_contest, LAYOUT_ITEMREWARDCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_heading, LAYOUT_ITEMREWARDHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_promo_time2, LAYOUT_ITEMREWARDPROMOTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_title, LAYOUT_ITEMREWARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_ad, LAYOUT_ITEMSHOWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_day, LAYOUT_ITEMSHOWSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_load_more, LAYOUT_ITEMSHOWSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_on_air_now, LAYOUT_ITEMSHOWSONAIRNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_segment, LAYOUT_ITEMSHOWSSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shows_show, LAYOUT_ITEMSHOWSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stream_on_list, LAYOUT_ITEMSTREAMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opt_in, LAYOUT_OPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_loader, LAYOUT_SPLASHLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_type, LAYOUT_TITLETYPE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * this mapper's table. For a registered layout it throws RuntimeException if the root has no
   * tag, and IllegalArgumentException if the tag is not the exact string expected for that layout.
   * The component argument is passed unchanged into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, which the next test treats as not handled by this
    // mapper. Example: the resource id of R.layout.title_type yields 72.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 also rules out negative values, although every stored value
    // lies between 1 and 72.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here, so a view whose layout
      // id is not in this table is never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected for every registered layout before dispatch, so both helpers
      // receive a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local 72 gives (72 - 1) / 50 = 1 and goes to the second helper, while
      // local 1 gives (1 - 1) / 50 = 0 and goes to the first. With numbers 1 to 72 only 0 and 1
      // can occur, which is why the switch has no default.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Case 1 covers local numbers 51 to 100, of which 51 to 72 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id was not found, because for numbers 1 to 72 both switch
    // branches return the helper's result directly.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It returns null for a null or empty
   * array. For a registered layout it checks only that the first view has a tag and then returns
   * null as well, so none of the 72 layouts here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // raising an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout is not in this table, and in
    // that case no tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the tag check, whether the layout is registered or
    // not.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with one fixed string by calling
   * equals on the string literal, so a tag that is not a String fails the comparison and is
   * reported with its toString value. A matching tag builds a new binding object on every call;
   * nothing is cached here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases run in ascending local number from LAYOUT_ACTIVITYMAIN (1) to
    // LAYOUT_ITEMPODCASTSPODCAST (50). A case for a number above 50 placed here would never be
    // reached, because getDataBinder sends those numbers to the second helper.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The expected tag is "layout/" plus the resource name plus "_0". It is the same string
        // that InnerLayoutIdLookup maps back to R.layout.activity_main, so the literal here and
        // the key there must change together.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A mismatch throws instead of returning null, so the caller gets an error naming the
        // layout and the tag it received rather than a silently missing binding.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      // Local number 4. Each case differs from its neighbours only in the expected tag, the
      // binding class built and the layout name in the message, so a new layout follows this same
      // three-part form.
      case  LAYOUT_DIALOGALARM: {
        if ("layout/dialog_alarm_0".equals(tag)) {
          return new DialogAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDLESSLOADERTYPE: {
        if ("layout/endless_loader_type_0".equals(tag)) {
          return new EndlessLoaderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for endless_loader_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERITEM: {
        if ("layout/footer_item_0".equals(tag)) {
          return new FooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_item is invalid. Received: " + tag);
      }
      // Local number 7, handled here because (7 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTALARM: {
        if ("layout/fragment_alarm_0".equals(tag)) {
          return new FragmentAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTEST: {
        if ("layout/fragment_contest_0".equals(tag)) {
          return new FragmentContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMR: {
        if ("layout/fragment_dmr_0".equals(tag)) {
          return new FragmentDmrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADLINE: {
        if ("layout/fragment_headline_0".equals(tag)) {
          return new FragmentHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADLINELIST: {
        if ("layout/fragment_headline_list_0".equals(tag)) {
          return new FragmentHeadlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Local number 18. equals on the literal cannot see a null tag here, because getDataBinder
      // has already thrown for one.
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCAST: {
        if ("layout/fragment_podcast_0".equals(tag)) {
          return new FragmentPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new FragmentPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDAUDIO: {
        if ("layout/fragment_record_audio_0".equals(tag)) {
          return new FragmentRecordAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDARTICLELIST: {
        if ("layout/fragment_saved_article_list_0".equals(tag)) {
          return new FragmentSavedArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTION: {
        if ("layout/fragment_section_0".equals(tag)) {
          return new FragmentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONLATESTSTORY: {
        if ("layout/fragment_section_latest_story_0".equals(tag)) {
          return new FragmentSectionLatestStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_latest_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONLIST: {
        if ("layout/fragment_section_list_0".equals(tag)) {
          return new FragmentSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONPOPULARSTORY: {
        if ("layout/fragment_section_popular_story_0".equals(tag)) {
          return new FragmentSectionPopularStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_popular_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWSTORY: {
        if ("layout/fragment_show_story_0".equals(tag)) {
          return new FragmentShowStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWS: {
        if ("layout/fragment_shows_0".equals(tag)) {
          return new FragmentShowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEHEADLINE: {
        if ("layout/fragment_single_headline_0".equals(tag)) {
          return new FragmentSingleHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLESTORY: {
        if ("layout/fragment_single_story_0".equals(tag)) {
          return new FragmentSingleStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLESTORYBOXY: {
        if ("layout/fragment_single_story_boxy_0".equals(tag)) {
          return new FragmentSingleStoryBoxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_story_boxy is invalid. Received: " + tag);
      }
      // Local number 36, still in the first block since (36 - 1) / 50 = 0.
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMADDBUTTON: {
        if ("layout/item_alarm_add_button_0".equals(tag)) {
          return new ItemAlarmAddButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_add_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMFOOTER: {
        if ("layout/item_alarm_footer_0".equals(tag)) {
          return new ItemAlarmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMHEADER: {
        if ("layout/item_alarm_header_0".equals(tag)) {
          return new ItemAlarmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXYPOST: {
        if ("layout/item_boxy_post_0".equals(tag)) {
          return new ItemBoxyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boxy_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXYPOSTTOP: {
        if ("layout/item_boxy_post_top_0".equals(tag)) {
          return new ItemBoxyPostTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boxy_post_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSIGNUP: {
        if ("layout/item_notification_sign_up_0".equals(tag)) {
          return new ItemNotificationSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
        if ("layout/item_notifications_header_0".equals(tag)) {
          return new ItemNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTEPISODE: {
        if ("layout/item_podcast_episode_0".equals(tag)) {
          return new ItemPodcastEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcast_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTPLAYER: {
        if ("layout/item_podcast_player_0".equals(tag)) {
          return new ItemPodcastPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcast_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSHEADER: {
        if ("layout/item_podcasts_header_0".equals(tag)) {
          return new ItemPodcastsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSLOADINGMORE: {
        if ("layout/item_podcasts_loading_more_0".equals(tag)) {
          return new ItemPodcastsLoadingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_loading_more is invalid. Received: " + tag);
      }
      // Local number 50, the last case in this block: (50 - 1) / 50 = 0, while 51 already belongs
      // to the second helper.
      case  LAYOUT_ITEMPODCASTSPODCAST: {
        if ("layout/item_podcasts_podcast_0".equals(tag)) {
          return new ItemPodcastsPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_podcast is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number outside 1 to 50, which getDataBinder does not pass here. A
    // caller would then see null, the same result as for an unregistered layout.
    return null;
  }

  /**
   * Handles local numbers 51 to 72 with the same exact-tag check as the first helper. Its cases
   * run from LAYOUT_ITEMPODCASTSQUICKCLIP (51) to LAYOUT_TITLETYPE (72), which leaves room for 28
   * more layouts before a third block is needed.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (51 - 1) / 50 = 1, so this first case of the second block is reached through case 1 of
      // getDataBinder.
      case  LAYOUT_ITEMPODCASTSQUICKCLIP: {
        if ("layout/item_podcasts_quick_clip_0".equals(tag)) {
          return new ItemPodcastsQuickClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_quick_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEMORE: {
        if ("layout/item_profile_more_0".equals(tag)) {
          return new ItemProfileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEREWARD: {
        if ("layout/item_profile_reward_0".equals(tag)) {
          return new ItemProfileRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESAVEDARTICLESHEADER: {
        if ("layout/item_profile_saved_articles_header_0".equals(tag)) {
          return new ItemProfileSavedArticlesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_saved_articles_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEUSER: {
        if ("layout/item_profile_user_0".equals(tag)) {
          return new ItemProfileUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDCONTEST: {
        if ("layout/item_reward_contest_0".equals(tag)) {
          return new ItemRewardContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDHEADING: {
        if ("layout/item_reward_heading_0".equals(tag)) {
          return new ItemRewardHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPROMOTIME2: {
        if ("layout/item_reward_promo_time2_0".equals(tag)) {
          return new ItemRewardPromoTime2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_promo_time2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDTITLE: {
        if ("layout/item_reward_title_0".equals(tag)) {
          return new ItemRewardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSAD: {
        if ("layout/item_shows_ad_0".equals(tag)) {
          return new ItemShowsAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSDAY: {
        if ("layout/item_shows_day_0".equals(tag)) {
          return new ItemShowsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSLOADMORE: {
        if ("layout/item_shows_load_more_0".equals(tag)) {
          return new ItemShowsLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSONAIRNOW: {
        if ("layout/item_shows_on_air_now_0".equals(tag)) {
          return new ItemShowsOnAirNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_on_air_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSSEGMENT: {
        if ("layout/item_shows_segment_0".equals(tag)) {
          return new ItemShowsSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSSHOW: {
        if ("layout/item_shows_show_0".equals(tag)) {
          return new ItemShowsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREAMONLIST: {
        if ("layout/item_stream_on_list_0".equals(tag)) {
          return new ItemStreamOnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stream_on_list is invalid. Received: " + tag);
      }
      // Local number 69; (69 - 1) / 50 = 1, so it sits in this second helper.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIN: {
        if ("layout/opt_in_0".equals(tag)) {
          return new OptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHLOADER: {
        if ("layout/splash_loader_0".equals(tag)) {
          return new SplashLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_loader is invalid. Received: " + tag);
      }
      // Highest local number, 72: (72 - 1) / 50 = 1.
      case  LAYOUT_TITLETYPE: {
        if ("layout/title_type_0".equals(tag)) {
          return new TitleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_type is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number outside 51 to 72; getDataBinder sends nothing else to this
    // helper.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout resource id, the value
   * getDataBinder takes as layoutId. A null tag and an unrecognised tag both give 0. Example:
   * "layout/opt_in_0" gives R.layout.opt_in.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips the map lookup; an absent key would also lead to 0 through the null
    // test below.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, so a tag must equal one of the 72 stored strings
    // character for character.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is tested
    // before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id from 0 to 155 into its name through InnerBrLookup. Any other id
   * gives null, because SparseArray.get returns null for an absent key. Examples: 147 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup, so its 156 puts run on first
    // use and not when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding fresh instances of two other mappers: the data binding library's
   * base-adapters mapper and one from another package of this program. A new list is built on
   * every call, so a caller can keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never reallocates.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavaren.qrreader.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialized only when sKeys is
   * first used, which in this file happens in convertBrIdToString. Ids run without gaps from 0 to
   * 155. After index 0 the names are in ascending code-point order, which puts names starting with
   * a capital letter before lowercase ones.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 156 equals the number of puts, keys 0 through 155.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // In the data binding library, id 0, "_all", is the id used to report that every property
      // changed, not a single variable.
      sKeys.put(0, "_all");
      // These four capitalised names come before "accountButtonColor" because uppercase letters
      // have lower code points than lowercase ones.
      sKeys.put(1, "SavedArticleViewModel");
      sKeys.put(2, "SectionFeedViewModel");
      sKeys.put(3, "ShowStoryViewModel");
      sKeys.put(4, "StoryFeedViewModel");
      sKeys.put(5, "accountButtonColor");
      sKeys.put(6, "accountTextColor");
      sKeys.put(7, "address");
      sKeys.put(8, "alarms");
      sKeys.put(9, "alert");
      sKeys.put(10, "appConfig");
      sKeys.put(11, "article");
      sKeys.put(12, "artworkUrl");
      sKeys.put(13, "author");
      sKeys.put(14, "authorImage");
      sKeys.put(15, "authorName");
      sKeys.put(16, "authorUrl");
      sKeys.put(17, "buffering");
      sKeys.put(18, "callsign");
      sKeys.put(19, "category");
      sKeys.put(20, "city");
      sKeys.put(21, "completeRegistration");
      sKeys.put(22, "confirmPassword");
      sKeys.put(23, "content");
      sKeys.put(24, "contest");
      sKeys.put(25, "date");
      sKeys.put(26, "dateOfBirth");
      sKeys.put(27, "description");
      sKeys.put(28, "downloadCount");
      sKeys.put(29, "downloaded");
      sKeys.put(30, "duration");
      sKeys.put(31, "editAlarm");
      sKeys.put(32, "email");
      sKeys.put(33, "enabled");
      sKeys.put(34, "excerpt");
      sKeys.put(35, "facebookRegistration");
      sKeys.put(36, "falseCheck");
      sKeys.put(37, "featuredMedia");
      sKeys.put(38, "firstName");
      sKeys.put(39, "gender");
      sKeys.put(40, "headerBackgroundImage");
      sKeys.put(41, "headerColor");
      sKeys.put(42, "headerLogo");
      sKeys.put(43, "headline");
      sKeys.put(44, "helpEmailAddress");
      sKeys.put(45, "helpFirstName");
      sKeys.put(46, "helpLastName");
      sKeys.put(47, "helpQuestion");
      sKeys.put(48, "helpUser");
      sKeys.put(49, "highlightColor");
      sKeys.put(50, "id");
      sKeys.put(51, "image");
      sKeys.put(52, "imageUrl");
      sKeys.put(53, "isContest");
      // "item" through "item5" come before "itemKey" because digits have lower code points than
      // uppercase letters.
      sKeys.put(54, "item");
      sKeys.put(55, "item2");
      sKeys.put(56, "item3");
      sKeys.put(57, "item4");
      sKeys.put(58, "item5");
      sKeys.put(59, "itemKey");
      sKeys.put(60, "itemProgress");
      sKeys.put(61, "itemTime");
      sKeys.put(62, "joined");
      sKeys.put(63, "lastName");
      sKeys.put(64, "link");
      sKeys.put(65, "linkColor");
      sKeys.put(66, "listener");
      sKeys.put(67, "listeningStats");
      sKeys.put(68, "live");
      sKeys.put(69, "loader");
      sKeys.put(70, "loading");
      sKeys.put(71, "loggedIn");
      sKeys.put(72, "mainNavSelection");
      sKeys.put(73, "mediaSessionToken");
      sKeys.put(74, "mediaSource");
      sKeys.put(75, "mediaUrl");
      sKeys.put(76, "meta");
      sKeys.put(77, "micDropDescription");
      sKeys.put(78, "micDropEnabled");
      sKeys.put(79, "micDropTitle");
      sKeys.put(80, "model");
      sKeys.put(81, "moreHelpLink");
      sKeys.put(82, "name");
      sKeys.put(83, "newAlarm");
      sKeys.put(84, "news");
      sKeys.put(85, "notificationButtonColor");
      sKeys.put(86, "notificationCount");
      sKeys.put(87, "notificationCountBackgroundColor");
      sKeys.put(88, "observablePostList");
      sKeys.put(89, "offline");
      sKeys.put(90, "optInBox");
      sKeys.put(91, "otherContentShowing");
      sKeys.put(92, "password");
      sKeys.put(93, "phone");
      sKeys.put(94, "photo");
      sKeys.put(95, "playButtonColor");
      sKeys.put(96, "playButtonOfflineColor");
      sKeys.put(97, "playbackError");
      sKeys.put(98, "playbackSpeed");
      sKeys.put(99, "playbackState");
      sKeys.put(100, "playing");
      sKeys.put(101, "playingPodcast");
      sKeys.put(102, "podcastList");
      sKeys.put(103, "podcastPlayerVisible");
      sKeys.put(104, "podcastShowing");
      sKeys.put(105, "position");
      sKeys.put(106, "post");
      sKeys.put(107, "postDateGmt");
      sKeys.put(108, "postId");
      sKeys.put(109, "previewAvailable");
      sKeys.put(110, "reInit");
      // "reInit" and "reInitSavedArticles" come before "recorded" because "I" has a lower code
      // point than "c".
      sKeys.put(111, "reInitSavedArticles");
      sKeys.put(112, "recorded");
      sKeys.put(113, "recording");
      sKeys.put(114, "recordingTime");
      sKeys.put(115, "refreshing");
      sKeys.put(116, "reward");
      sKeys.put(117, "savedArticleCountLabel");
      sKeys.put(118, "savedArticleListEmpty");
      sKeys.put(119, "savedArticleObservableTitle");
      sKeys.put(120, "savedArticlesCount");
      sKeys.put(121, "savedArticlesListShowing");
      sKeys.put(122, "sectionFeedShowing");
      sKeys.put(123, "sectionListTitle");
      sKeys.put(124, "showMessage");
      sKeys.put(125, "singleStoryShowing");
      sKeys.put(126, "sortAvailable");
      sKeys.put(127, "sortByName");
      sKeys.put(128, "splashImageUrl");
      sKeys.put(129, "splashLogo");
      sKeys.put(130, "state");
      sKeys.put(131, "stationName");
      sKeys.put(132, "story");
      sKeys.put(133, "storyFeedShowing");
      sKeys.put(134, "subtitle");
      sKeys.put(135, "title");
      sKeys.put(136, "toShowFeed");
      sKeys.put(137, "toShowOtherContent");
      sKeys.put(138, "toShowSavedArticleList");
      sKeys.put(139, "toShowSectionFeed");
      sKeys.put(140, "toShowStory");
      sKeys.put(141, "trueCheck");
      sKeys.put(142, "twitterRegistration");
      sKeys.put(143, "url");
      sKeys.put(144, "userId");
      sKeys.put(145, "userImage");
      sKeys.put(146, "userName");
      sKeys.put(147, "viewModel");
      sKeys.put(148, "viewModelAppBar");
      sKeys.put(149, "viewModelContentMain");
      sKeys.put(150, "viewModelMain");
      sKeys.put(151, "viewModelMenu");
      sKeys.put(152, "viewModelSavedArticle");
      sKeys.put(153, "viewModelSectionFeed");
      sKeys.put(154, "viewModelStoryFeed");
      // 155 is the last id. An id of 156 or more, or a negative one, finds nothing, and
      // convertBrIdToString returns null.
      sKeys.put(155, "zipCode");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized on first use of
   * sKeys. It holds exactly the 72 tag strings the helper switches accept. Each maps to the
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into the matching local number, so passing
   * getLayoutId(tag) to getDataBinder leads back to the same binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to a 128-slot table with a resize threshold
     * of 96 at the default load factor of 0.75, so the 72 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Values use the fully qualified R class, the same class that INTERNAL_LAYOUT_ID_LOOKUP uses
      // unqualified, so both tables see identical resource ids.
      sKeys.put("layout/activity_main_0", com.quavaren.hubbardnts.R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", com.quavaren.hubbardnts.R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", com.quavaren.hubbardnts.R.layout.content_main);
      sKeys.put("layout/dialog_alarm_0", com.quavaren.hubbardnts.R.layout.dialog_alarm);
      sKeys.put("layout/endless_loader_type_0", com.quavaren.hubbardnts.R.layout.endless_loader_type);
      sKeys.put("layout/footer_item_0", com.quavaren.hubbardnts.R.layout.footer_item);
      sKeys.put("layout/fragment_alarm_0", com.quavaren.hubbardnts.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_article_0", com.quavaren.hubbardnts.R.layout.fragment_article);
      sKeys.put("layout/fragment_contest_0", com.quavaren.hubbardnts.R.layout.fragment_contest);
      sKeys.put("layout/fragment_dmr_0", com.quavaren.hubbardnts.R.layout.fragment_dmr);
      sKeys.put("layout/fragment_edit_profile_0", com.quavaren.hubbardnts.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_headline_0", com.quavaren.hubbardnts.R.layout.fragment_headline);
      sKeys.put("layout/fragment_headline_list_0", com.quavaren.hubbardnts.R.layout.fragment_headline_list);
      sKeys.put("layout/fragment_help_0", com.quavaren.hubbardnts.R.layout.fragment_help);
      sKeys.put("layout/fragment_login_0", com.quavaren.hubbardnts.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", com.quavaren.hubbardnts.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", com.quavaren.hubbardnts.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_player_0", com.quavaren.hubbardnts.R.layout.fragment_player);
      sKeys.put("layout/fragment_podcast_0", com.quavaren.hubbardnts.R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcasts_0", com.quavaren.hubbardnts.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_record_audio_0", com.quavaren.hubbardnts.R.layout.fragment_record_audio);
      sKeys.put("layout/fragment_register_0", com.quavaren.hubbardnts.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", com.quavaren.hubbardnts.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_0", com.quavaren.hubbardnts.R.layout.fragment_reward);
      sKeys.put("layout/fragment_saved_article_list_0", com.quavaren.hubbardnts.R.layout.fragment_saved_article_list);
      sKeys.put("layout/fragment_search_0", com.quavaren.hubbardnts.R.layout.fragment_search);
      sKeys.put("layout/fragment_section_0", com.quavaren.hubbardnts.R.layout.fragment_section);
      sKeys.put("layout/fragment_section_latest_story_0", com.quavaren.hubbardnts.R.layout.fragment_section_latest_story);
      sKeys.put("layout/fragment_section_list_0", com.quavaren.hubbardnts.R.layout.fragment_section_list);
      sKeys.put("layout/fragment_section_popular_story_0", com.quavaren.hubbardnts.R.layout.fragment_section_popular_story);
      sKeys.put("layout/fragment_show_story_0", com.quavaren.hubbardnts.R.layout.fragment_show_story);
      sKeys.put("layout/fragment_shows_0", com.quavaren.hubbardnts.R.layout.fragment_shows);
      sKeys.put("layout/fragment_single_headline_0", com.quavaren.hubbardnts.R.layout.fragment_single_headline);
      sKeys.put("layout/fragment_single_story_0", com.quavaren.hubbardnts.R.layout.fragment_single_story);
      sKeys.put("layout/fragment_single_story_boxy_0", com.quavaren.hubbardnts.R.layout.fragment_single_story_boxy);
      sKeys.put("layout/item_alarm_0", com.quavaren.hubbardnts.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_add_button_0", com.quavaren.hubbardnts.R.layout.item_alarm_add_button);
      sKeys.put("layout/item_alarm_footer_0", com.quavaren.hubbardnts.R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", com.quavaren.hubbardnts.R.layout.item_alarm_header);
      sKeys.put("layout/item_boxy_post_0", com.quavaren.hubbardnts.R.layout.item_boxy_post);
      sKeys.put("layout/item_boxy_post_top_0", com.quavaren.hubbardnts.R.layout.item_boxy_post_top);
      sKeys.put("layout/item_empty_0", com.quavaren.hubbardnts.R.layout.item_empty);
      sKeys.put("layout/item_notification_0", com.quavaren.hubbardnts.R.layout.item_notification);
      sKeys.put("layout/item_notification_sign_up_0", com.quavaren.hubbardnts.R.layout.item_notification_sign_up);
      sKeys.put("layout/item_notifications_header_0", com.quavaren.hubbardnts.R.layout.item_notifications_header);
      sKeys.put("layout/item_podcast_episode_0", com.quavaren.hubbardnts.R.layout.item_podcast_episode);
      sKeys.put("layout/item_podcast_player_0", com.quavaren.hubbardnts.R.layout.item_podcast_player);
      sKeys.put("layout/item_podcasts_header_0", com.quavaren.hubbardnts.R.layout.item_podcasts_header);
      sKeys.put("layout/item_podcasts_loading_more_0", com.quavaren.hubbardnts.R.layout.item_podcasts_loading_more);
      sKeys.put("layout/item_podcasts_podcast_0", com.quavaren.hubbardnts.R.layout.item_podcasts_podcast);
      sKeys.put("layout/item_podcasts_quick_clip_0", com.quavaren.hubbardnts.R.layout.item_podcasts_quick_clip);
      sKeys.put("layout/item_profile_more_0", com.quavaren.hubbardnts.R.layout.item_profile_more);
      sKeys.put("layout/item_profile_reward_0", com.quavaren.hubbardnts.R.layout.item_profile_reward);
      sKeys.put("layout/item_profile_saved_articles_header_0", com.quavaren.hubbardnts.R.layout.item_profile_saved_articles_header);
      sKeys.put("layout/item_profile_user_0", com.quavaren.hubbardnts.R.layout.item_profile_user);
      sKeys.put("layout/item_reward_0", com.quavaren.hubbardnts.R.layout.item_reward);
      sKeys.put("layout/item_reward_contest_0", com.quavaren.hubbardnts.R.layout.item_reward_contest);
      sKeys.put("layout/item_reward_heading_0", com.quavaren.hubbardnts.R.layout.item_reward_heading);
      sKeys.put("layout/item_reward_promo_time2_0", com.quavaren.hubbardnts.R.layout.item_reward_promo_time2);
      sKeys.put("layout/item_reward_title_0", com.quavaren.hubbardnts.R.layout.item_reward_title);
      sKeys.put("layout/item_search_result_0", com.quavaren.hubbardnts.R.layout.item_search_result);
      sKeys.put("layout/item_shows_ad_0", com.quavaren.hubbardnts.R.layout.item_shows_ad);
      sKeys.put("layout/item_shows_day_0", com.quavaren.hubbardnts.R.layout.item_shows_day);
      sKeys.put("layout/item_shows_load_more_0", com.quavaren.hubbardnts.R.layout.item_shows_load_more);
      sKeys.put("layout/item_shows_on_air_now_0", com.quavaren.hubbardnts.R.layout.item_shows_on_air_now);
      sKeys.put("layout/item_shows_segment_0", com.quavaren.hubbardnts.R.layout.item_shows_segment);
      sKeys.put("layout/item_shows_show_0", com.quavaren.hubbardnts.R.layout.item_shows_show);
      sKeys.put("layout/item_stream_on_list_0", com.quavaren.hubbardnts.R.layout.item_stream_on_list);
      sKeys.put("layout/nav_header_main_0", com.quavaren.hubbardnts.R.layout.nav_header_main);
      sKeys.put("layout/opt_in_0", com.quavaren.hubbardnts.R.layout.opt_in);
      sKeys.put("layout/splash_loader_0", com.quavaren.hubbardnts.R.layout.splash_loader);
      // The last of the 72 entries. A duplicate tag key anywhere in this block would silently
      // replace the earlier resource id.
      sKeys.put("layout/title_type_0", com.quavaren.hubbardnts.R.layout.title_type);
    }
  }
}
