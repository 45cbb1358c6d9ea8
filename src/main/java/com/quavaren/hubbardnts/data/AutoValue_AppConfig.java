/*
 * Converts between a JSON object whose keys are mostly "hll-" prefixed strings and the immutable
 * AppConfig value, and supplies the concrete AppConfig subclass that holds the parsed result.
 * MoshiJsonAdapter looks up one delegate adapter per property from a Moshi instance when it is
 * built. fromJson walks the object's keys, matches each against the NAMES table by position and
 * stores the decoded value in a local, then passes all 45 locals to the AutoValue_AppConfig
 * constructor, which forwards them unchanged to its superclass. toJson goes the other way, reading
 * AppConfig getters and writing keys in NAMES order while leaving out optional keys whose value is
 * null. The NAMES order, the case numbers in fromJson and the constructor argument order must stay
 * in step.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Concrete AppConfig type built by the adapter below; it declares no fields of its own, and every
 * constructor argument is handed straight to the superclass.
 */
final class AutoValue_AppConfig extends $AutoValue_AppConfig {
  /**
   * Takes the 45 property values in exactly the order fromJson supplies them; most are Strings or
   * Lists of the same type, so a swapped pair would still compile and silently put one setting
   * into another's slot.
   */
  AutoValue_AppConfig(
      final String audioStream,
      final String aacAudioStream,
      final String stationName,
      final String splashImage,
      final String moreHelpLink,
      final String headerLogoImage,
      final String prerollVideoUrl,
      final int cueDelayTime,
      final List<PodcastInfo> podcasts,
      final List<NotificationCategory> notificationCategories,
      final List<NotificationCategory> pushNotificationCategories,
      final List<OptInBox> optInBoxes,
      final String audioAutoPlay,
      final String colorScheme,
      final String linkColorString,
      final String highlightColorString,
      final String headerBackgroundColorString,
      final String headerBackgroundImageString,
      final String alarmEnabledString,
      final String googleAnalyticsEnabledString,
      final String googleAnalyticsString,
      final String googleAnalyticsMobileString,
      final String prerollVideoEnabledString,
      final String dfpEnabledString,
      final String dfpString,
      final String dfpMobileAdUnitString,
      final String rewardsEnabledString,
      final String sweepstakesEnabledString,
      final String contestsEnabledString,
      final List<SocialLink> facebookSocialLinks,
      final List<SocialLink> twitterSocialLinks,
      final List<SocialLink> instagramSocialLinks,
      final List<SocialLink> youTubeSocialLinks,
      final List<SocialLink> pinterestSocialLinks,
      final List<SocialLink> vineSocialLinks,
      final List<SocialLink> blogSocialLinks,
      final String streamTitle,
      final String alexaDeepLinkUrl,
      final String smartSpeakerEnabled,
      final String alexaHelpPageUrl,
      final String micDropEnabled,
      final String micDropTitle,
      final String micDropDescription,
      final String micDropEmail,
      final Menus menus) {
    super(
        audioStream,
        aacAudioStream,
        stationName,
        splashImage,
        moreHelpLink,
        headerLogoImage,
        prerollVideoUrl,
        cueDelayTime,
        podcasts,
        notificationCategories,
        pushNotificationCategories,
        optInBoxes,
        audioAutoPlay,
        colorScheme,
        linkColorString,
        highlightColorString,
        headerBackgroundColorString,
        headerBackgroundImageString,
        alarmEnabledString,
        googleAnalyticsEnabledString,
        googleAnalyticsString,
        googleAnalyticsMobileString,
        prerollVideoEnabledString,
        dfpEnabledString,
        dfpString,
        dfpMobileAdUnitString,
        rewardsEnabledString,
        sweepstakesEnabledString,
        contestsEnabledString,
        facebookSocialLinks,
        twitterSocialLinks,
        instagramSocialLinks,
        youTubeSocialLinks,
        pinterestSocialLinks,
        vineSocialLinks,
        blogSocialLinks,
        streamTitle,
        alexaDeepLinkUrl,
        smartSpeakerEnabled,
        alexaHelpPageUrl,
        micDropEnabled,
        micDropTitle,
        micDropDescription,
        micDropEmail,
        menus);
  }

  /**
   * Maps AppConfig to and from a single JSON object; the only state it keeps is the set of final
   * delegate adapters created in the constructor, one per property.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig> {

    /**
     * JSON key for each property, indexed by position: fromJson's switch treats index N as the Nth
     * entry, so "hll-cue-delay-time" at index 7 lands in case 7 and fills cueDelayTime. Several
     * keys differ from the property they fill, e.g. "hll-rss-feeds" fills podcasts,
     * "hll-dfp-mobile-video-vast-tag" fills prerollVideoUrl and "hll-og:title" fills streamTitle.
     * Inserting or reordering an entry shifts every later index and needs the cases renumbered;
     * toJson repeats these strings as literals, so a renamed key must change there too.
     */
    private static final String[] NAMES = new String[] {"hll-audio-stream-source","hll-audio-stream-source-aac","hll-station-name","hll-mobile-splash-image","hll-mobile-help-url","hll-custom-header-logo","hll-dfp-mobile-video-vast-tag","hll-cue-delay-time","hll-rss-feeds","hll-notification-categories","hll-push-notification-categories","hll-opt-in-boxes","hll-audio-auto-play","hll-color-scheme","hll-link-color","hll-highlight-color","hll-custom-header-background-color","hll-custom-header-background-image","hll-mobile-app-alarm","hll-google-analytics-enabled","hll-google-analytics","hll-google-analytics-mobile-app","hll-dfp-mobile-video-enabled","hll-dfp-mobile-app-enabled","hll-dfp","hll-dfp-mobile-app-ad-unit-code","hll-rewards-enabled","hll-sweepstakes-enabled","hll-contests-enabled","hll-sm:facebook-urls","hll-sm:twitter-urls","hll-sm:instagram-urls","hll-sm:youtube-urls","hll-sm:pinterest-urls","hll-sm:vine-urls","hll-sm:blog-urls","hll-og:title","hll-alexa-deep-link-url","hll-smartspeaker-enabled","hll-alexa-help-page-url","hll-mic-drop-enabled","hll-mic-drop-title","hll-mic-drop-description","hll-mic-drop-email","menus"};

    /**
     * One delegate per property, named after the property it serves; each is assigned once in the
     * constructor, and whether it was wrapped with nullSafe() there matches whether toJson writes
     * its key only when non-null.
     */
    private final JsonAdapter<String> audioStreamAdapter;

    private final JsonAdapter<String> aacAudioStreamAdapter;

    private final JsonAdapter<String> stationNameAdapter;

    private final JsonAdapter<String> splashImageAdapter;

    private final JsonAdapter<String> moreHelpLinkAdapter;

    private final JsonAdapter<String> headerLogoImageAdapter;

    private final JsonAdapter<String> prerollVideoUrlAdapter;

    /**
     * Requested for primitive int rather than Integer and not wrapped with nullSafe(); it serves
     * the only numeric property, and its result is unboxed into an int local in fromJson.
     */
    private final JsonAdapter<Integer> cueDelayTimeAdapter;

    private final JsonAdapter<List<PodcastInfo>> podcastsAdapter;

    /**
     * This and pushNotificationCategoriesAdapter are built for the same List<NotificationCategory>
     * type but kept as separate fields, one per key.
     */
    private final JsonAdapter<List<NotificationCategory>> notificationCategoriesAdapter;

    private final JsonAdapter<List<NotificationCategory>> pushNotificationCategoriesAdapter;

    private final JsonAdapter<List<OptInBox>> optInBoxesAdapter;

    private final JsonAdapter<String> audioAutoPlayAdapter;

    private final JsonAdapter<String> colorSchemeAdapter;

    private final JsonAdapter<String> linkColorStringAdapter;

    private final JsonAdapter<String> highlightColorStringAdapter;

    private final JsonAdapter<String> headerBackgroundColorStringAdapter;

    private final JsonAdapter<String> headerBackgroundImageStringAdapter;

    private final JsonAdapter<String> alarmEnabledStringAdapter;

    private final JsonAdapter<String> googleAnalyticsEnabledStringAdapter;

    private final JsonAdapter<String> googleAnalyticsStringAdapter;

    private final JsonAdapter<String> googleAnalyticsMobileStringAdapter;

    private final JsonAdapter<String> prerollVideoEnabledStringAdapter;

    private final JsonAdapter<String> dfpEnabledStringAdapter;

    private final JsonAdapter<String> dfpStringAdapter;

    private final JsonAdapter<String> dfpMobileAdUnitStringAdapter;

    private final JsonAdapter<String> rewardsEnabledStringAdapter;

    private final JsonAdapter<String> sweepstakesEnabledStringAdapter;

    private final JsonAdapter<String> contestsEnabledStringAdapter;

    /**
     * Seven social-link delegates, one per key from "hll-sm:facebook-urls" through
     * "hll-sm:blog-urls", all built for List<SocialLink> and all null-safe.
     */
    private final JsonAdapter<List<SocialLink>> facebookSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> twitterSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> instagramSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> youTubeSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> pinterestSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> vineSocialLinksAdapter;

    private final JsonAdapter<List<SocialLink>> blogSocialLinksAdapter;

    private final JsonAdapter<String> streamTitleAdapter;

    private final JsonAdapter<String> alexaDeepLinkUrlAdapter;

    private final JsonAdapter<String> smartSpeakerEnabledAdapter;

    private final JsonAdapter<String> alexaHelpPageUrlAdapter;

    private final JsonAdapter<String> micDropEnabledAdapter;

    private final JsonAdapter<String> micDropTitleAdapter;

    private final JsonAdapter<String> micDropDescriptionAdapter;

    private final JsonAdapter<String> micDropEmailAdapter;

    /**
     * Delegate for the nested "menus" object, the only key in NAMES without the "hll-" prefix.
     */
    private final JsonAdapter<Menus> menusAdapter;

    /**
     * Resolves every delegate once, up front, so fromJson and toJson only reuse them; the lookups
     * for PodcastInfo, NotificationCategory, OptInBox, SocialLink and Menus therefore happen here
     * rather than on first use.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      // Plain delegates like this one serve the properties toJson writes unconditionally; the ones
      // wrapped with nullSafe() serve the properties toJson skips when null, and on input
      // nullSafe() turns a JSON null into a null value before the inner delegate is consulted.
      this.audioStreamAdapter = adapter(moshi, String.class);
      this.aacAudioStreamAdapter = adapter(moshi, String.class).nullSafe();
      this.stationNameAdapter = adapter(moshi, String.class);
      this.splashImageAdapter = adapter(moshi, String.class);
      this.moreHelpLinkAdapter = adapter(moshi, String.class).nullSafe();
      this.headerLogoImageAdapter = adapter(moshi, String.class);
      this.prerollVideoUrlAdapter = adapter(moshi, String.class);
      this.cueDelayTimeAdapter = adapter(moshi, int.class);
      // Types.newParameterizedType builds the full List<PodcastInfo> type so Moshi picks a
      // collection adapter that decodes each element as PodcastInfo; passing List.class alone
      // would lose the element type.
      this.podcastsAdapter = adapter(moshi, Types.newParameterizedType(List.class, PodcastInfo.class)).nullSafe();
      this.notificationCategoriesAdapter = adapter(moshi, Types.newParameterizedType(List.class, NotificationCategory.class)).nullSafe();
      this.pushNotificationCategoriesAdapter = adapter(moshi, Types.newParameterizedType(List.class, NotificationCategory.class)).nullSafe();
      this.optInBoxesAdapter = adapter(moshi, Types.newParameterizedType(List.class, OptInBox.class)).nullSafe();
      this.audioAutoPlayAdapter = adapter(moshi, String.class).nullSafe();
      this.colorSchemeAdapter = adapter(moshi, String.class).nullSafe();
      this.linkColorStringAdapter = adapter(moshi, String.class).nullSafe();
      this.highlightColorStringAdapter = adapter(moshi, String.class).nullSafe();
      this.headerBackgroundColorStringAdapter = adapter(moshi, String.class).nullSafe();
      this.headerBackgroundImageStringAdapter = adapter(moshi, String.class).nullSafe();
      this.alarmEnabledStringAdapter = adapter(moshi, String.class);
      this.googleAnalyticsEnabledStringAdapter = adapter(moshi, String.class);
      this.googleAnalyticsStringAdapter = adapter(moshi, String.class).nullSafe();
      this.googleAnalyticsMobileStringAdapter = adapter(moshi, String.class).nullSafe();
      this.prerollVideoEnabledStringAdapter = adapter(moshi, String.class);
      this.dfpEnabledStringAdapter = adapter(moshi, String.class);
      this.dfpStringAdapter = adapter(moshi, String.class).nullSafe();
      this.dfpMobileAdUnitStringAdapter = adapter(moshi, String.class).nullSafe();
      this.rewardsEnabledStringAdapter = adapter(moshi, String.class);
      this.sweepstakesEnabledStringAdapter = adapter(moshi, String.class);
      this.contestsEnabledStringAdapter = adapter(moshi, String.class);
      this.facebookSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.twitterSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.instagramSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.youTubeSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.pinterestSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.vineSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.blogSocialLinksAdapter = adapter(moshi, Types.newParameterizedType(List.class, SocialLink.class)).nullSafe();
      this.streamTitleAdapter = adapter(moshi, String.class);
      this.alexaDeepLinkUrlAdapter = adapter(moshi, String.class).nullSafe();
      this.smartSpeakerEnabledAdapter = adapter(moshi, String.class).nullSafe();
      this.alexaHelpPageUrlAdapter = adapter(moshi, String.class).nullSafe();
      this.micDropEnabledAdapter = adapter(moshi, String.class).nullSafe();
      this.micDropTitleAdapter = adapter(moshi, String.class).nullSafe();
      this.micDropDescriptionAdapter = adapter(moshi, String.class).nullSafe();
      this.micDropEmailAdapter = adapter(moshi, String.class).nullSafe();
      this.menusAdapter = adapter(moshi, Menus.class).nullSafe();
    }

    /**
     * Reads one JSON object and builds an AppConfig from whatever keys it holds. Keys may arrive
     * in any order, unknown keys are skipped, and a key that appears twice keeps its last value
     * because each case simply overwrites its local.
     */
    @Override
    public AppConfig fromJson(JsonReader reader) throws IOException {
      // Each property starts at null, or 0 for cueDelayTime, and that is what the result carries
      // for any key absent from the input.
      String audioStream = null;
      String aacAudioStream = null;
      String stationName = null;
      String splashImage = null;
      String moreHelpLink = null;
      String headerLogoImage = null;
      String prerollVideoUrl = null;
      // Primitive default: an input without "hll-cue-delay-time" yields 0, indistinguishable from
      // an explicit 0.
      int cueDelayTime = 0;
      List<PodcastInfo> podcasts = null;
      List<NotificationCategory> notificationCategories = null;
      List<NotificationCategory> pushNotificationCategories = null;
      List<OptInBox> optInBoxes = null;
      String audioAutoPlay = null;
      String colorScheme = null;
      String linkColorString = null;
      String highlightColorString = null;
      String headerBackgroundColorString = null;
      String headerBackgroundImageString = null;
      String alarmEnabledString = null;
      String googleAnalyticsEnabledString = null;
      String googleAnalyticsString = null;
      String googleAnalyticsMobileString = null;
      String prerollVideoEnabledString = null;
      String dfpEnabledString = null;
      String dfpString = null;
      String dfpMobileAdUnitString = null;
      String rewardsEnabledString = null;
      String sweepstakesEnabledString = null;
      String contestsEnabledString = null;
      List<SocialLink> facebookSocialLinks = null;
      List<SocialLink> twitterSocialLinks = null;
      List<SocialLink> instagramSocialLinks = null;
      List<SocialLink> youTubeSocialLinks = null;
      List<SocialLink> pinterestSocialLinks = null;
      List<SocialLink> vineSocialLinks = null;
      List<SocialLink> blogSocialLinks = null;
      String streamTitle = null;
      String alexaDeepLinkUrl = null;
      String smartSpeakerEnabled = null;
      String alexaHelpPageUrl = null;
      String micDropEnabled = null;
      String micDropTitle = null;
      String micDropDescription = null;
      String micDropEmail = null;
      Menus menus = null;

      // The current JSON value must be an object; beginObject here and endObject after the loop
      // bracket the key walk.
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName compares the next key against OPTIONS and, on a match, consumes the key and
        // returns its index in NAMES, leaving the reader at the value for the chosen delegate to
        // read.
        switch (reader.selectName(OPTIONS)) {
          // A key not in NAMES comes back as -1 with the key itself still unread, so nextName
          // consumes it and skipValue then discards its value, including any nested object or
          // array.
          case -1:
            // Unknown field
            reader.nextName();
            reader.skipValue();
            break;
          // Each case hands the reader to the matching delegate, which consumes exactly that key's
          // value and nothing more.
          case 0:
            audioStream = audioStreamAdapter.fromJson(reader);
            break;
          case 1:
            aacAudioStream = aacAudioStreamAdapter.fromJson(reader);
            break;
          case 2:
            stationName = stationNameAdapter.fromJson(reader);
            break;
          case 3:
            splashImage = splashImageAdapter.fromJson(reader);
            break;
          case 4:
            moreHelpLink = moreHelpLinkAdapter.fromJson(reader);
            break;
          case 5:
            headerLogoImage = headerLogoImageAdapter.fromJson(reader);
            break;
          case 6:
            prerollVideoUrl = prerollVideoUrlAdapter.fromJson(reader);
            break;
          case 7:
            // The Integer returned by the delegate is unboxed into the int local here.
            cueDelayTime = cueDelayTimeAdapter.fromJson(reader);
            break;
          case 8:
            podcasts = podcastsAdapter.fromJson(reader);
            break;
          case 9:
            notificationCategories = notificationCategoriesAdapter.fromJson(reader);
            break;
          case 10:
            pushNotificationCategories = pushNotificationCategoriesAdapter.fromJson(reader);
            break;
          case 11:
            optInBoxes = optInBoxesAdapter.fromJson(reader);
            break;
          case 12:
            audioAutoPlay = audioAutoPlayAdapter.fromJson(reader);
            break;
          case 13:
            colorScheme = colorSchemeAdapter.fromJson(reader);
            break;
          case 14:
            linkColorString = linkColorStringAdapter.fromJson(reader);
            break;
          case 15:
            highlightColorString = highlightColorStringAdapter.fromJson(reader);
            break;
          case 16:
            headerBackgroundColorString = headerBackgroundColorStringAdapter.fromJson(reader);
            break;
          case 17:
            headerBackgroundImageString = headerBackgroundImageStringAdapter.fromJson(reader);
            break;
          case 18:
            alarmEnabledString = alarmEnabledStringAdapter.fromJson(reader);
            break;
          case 19:
            googleAnalyticsEnabledString = googleAnalyticsEnabledStringAdapter.fromJson(reader);
            break;
          case 20:
            googleAnalyticsString = googleAnalyticsStringAdapter.fromJson(reader);
            break;
          case 21:
            googleAnalyticsMobileString = googleAnalyticsMobileStringAdapter.fromJson(reader);
            break;
          case 22:
            prerollVideoEnabledString = prerollVideoEnabledStringAdapter.fromJson(reader);
            break;
          case 23:
            dfpEnabledString = dfpEnabledStringAdapter.fromJson(reader);
            break;
          case 24:
            dfpString = dfpStringAdapter.fromJson(reader);
            break;
          case 25:
            dfpMobileAdUnitString = dfpMobileAdUnitStringAdapter.fromJson(reader);
            break;
          case 26:
            rewardsEnabledString = rewardsEnabledStringAdapter.fromJson(reader);
            break;
          case 27:
            sweepstakesEnabledString = sweepstakesEnabledStringAdapter.fromJson(reader);
            break;
          case 28:
            contestsEnabledString = contestsEnabledStringAdapter.fromJson(reader);
            break;
          case 29:
            facebookSocialLinks = facebookSocialLinksAdapter.fromJson(reader);
            break;
          case 30:
            twitterSocialLinks = twitterSocialLinksAdapter.fromJson(reader);
            break;
          case 31:
            instagramSocialLinks = instagramSocialLinksAdapter.fromJson(reader);
            break;
          case 32:
            youTubeSocialLinks = youTubeSocialLinksAdapter.fromJson(reader);
            break;
          case 33:
            pinterestSocialLinks = pinterestSocialLinksAdapter.fromJson(reader);
            break;
          case 34:
            vineSocialLinks = vineSocialLinksAdapter.fromJson(reader);
            break;
          case 35:
            blogSocialLinks = blogSocialLinksAdapter.fromJson(reader);
            break;
          case 36:
            streamTitle = streamTitleAdapter.fromJson(reader);
            break;
          case 37:
            alexaDeepLinkUrl = alexaDeepLinkUrlAdapter.fromJson(reader);
            break;
          case 38:
            smartSpeakerEnabled = smartSpeakerEnabledAdapter.fromJson(reader);
            break;
          case 39:
            alexaHelpPageUrl = alexaHelpPageUrlAdapter.fromJson(reader);
            break;
          case 40:
            micDropEnabled = micDropEnabledAdapter.fromJson(reader);
            break;
          case 41:
            micDropTitle = micDropTitleAdapter.fromJson(reader);
            break;
          case 42:
            micDropDescription = micDropDescriptionAdapter.fromJson(reader);
            break;
          case 43:
            micDropEmail = micDropEmailAdapter.fromJson(reader);
            break;
          case 44:
            menus = menusAdapter.fromJson(reader);
            break;
          // OPTIONS built from the 45 NAMES yields only -1 or 0 through 44; a name added to NAMES
          // without its own case would reach this branch with its value still unread, leaving the
          // reader out of step for the next selectName.
          default:
            break;
        }
      }
      // Consumes the closing brace so the reader sits just past this object for any caller reading
      // further.
      reader.endObject();
      // Arguments follow the constructor's parameter order, which is also NAMES order; nothing is
      // checked for null here, so a missing key for any property, including those toJson always
      // writes, yields null in the result.
      return new AutoValue_AppConfig(
          audioStream,
          aacAudioStream,
          stationName,
          splashImage,
          moreHelpLink,
          headerLogoImage,
          prerollVideoUrl,
          cueDelayTime,
          podcasts,
          notificationCategories,
          pushNotificationCategories,
          optInBoxes,
          audioAutoPlay,
          colorScheme,
          linkColorString,
          highlightColorString,
          headerBackgroundColorString,
          headerBackgroundImageString,
          alarmEnabledString,
          googleAnalyticsEnabledString,
          googleAnalyticsString,
          googleAnalyticsMobileString,
          prerollVideoEnabledString,
          dfpEnabledString,
          dfpString,
          dfpMobileAdUnitString,
          rewardsEnabledString,
          sweepstakesEnabledString,
          contestsEnabledString,
          facebookSocialLinks,
          twitterSocialLinks,
          instagramSocialLinks,
          youTubeSocialLinks,
          pinterestSocialLinks,
          vineSocialLinks,
          blogSocialLinks,
          streamTitle,
          alexaDeepLinkUrl,
          smartSpeakerEnabled,
          alexaHelpPageUrl,
          micDropEnabled,
          micDropTitle,
          micDropDescription,
          micDropEmail,
          menus
      );
    }

    /**
     * Writes value as one JSON object whose keys appear in NAMES order. Properties with plain
     * delegates are written unconditionally; the rest are written only when non-null, so a null
     * list or string produces no key at all rather than a JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, AppConfig value) throws IOException {
      writer.beginObject();
      // Unconditional key: the getter result goes straight to the delegate without a null check.
      writer.name("hll-audio-stream-source");
      this.audioStreamAdapter.toJson(writer, value.getAudioStream());
      // Optional key pattern: the getter is read once into a local, and both the name and the
      // value are emitted only when it is non-null, so reading the output back yields null for
      // this property through the missing key.
      String aacAudioStream = value.getAacAudioStream();
      if (aacAudioStream != null) {
        writer.name("hll-audio-stream-source-aac");
        this.aacAudioStreamAdapter.toJson(writer, aacAudioStream);
      }
      writer.name("hll-station-name");
      this.stationNameAdapter.toJson(writer, value.getStationName());
      writer.name("hll-mobile-splash-image");
      this.splashImageAdapter.toJson(writer, value.getSplashImage());
      String moreHelpLink = value.getMoreHelpLink();
      if (moreHelpLink != null) {
        writer.name("hll-mobile-help-url");
        this.moreHelpLinkAdapter.toJson(writer, moreHelpLink);
      }
      writer.name("hll-custom-header-logo");
      this.headerLogoImageAdapter.toJson(writer, value.getHeaderLogoImage());
      // prerollVideoUrl is stored under the VAST tag key, matching index 6 in NAMES.
      writer.name("hll-dfp-mobile-video-vast-tag");
      this.prerollVideoUrlAdapter.toJson(writer, value.getPrerollVideoUrl());
      // cueDelayTime is always written; the int is boxed to Integer for the delegate, so 0 is
      // emitted as 0 rather than omitted.
      writer.name("hll-cue-delay-time");
      this.cueDelayTimeAdapter.toJson(writer, value.getCueDelayTime());
      // The four list properties follow the optional pattern; an empty list is non-null and is
      // still written, so an empty list and a missing one stay distinct in the output.
      List<PodcastInfo> podcasts = value.getPodcasts();
      if (podcasts != null) {
        writer.name("hll-rss-feeds");
        this.podcastsAdapter.toJson(writer, podcasts);
      }
      List<NotificationCategory> notificationCategories = value.getNotificationCategories();
      if (notificationCategories != null) {
        writer.name("hll-notification-categories");
        this.notificationCategoriesAdapter.toJson(writer, notificationCategories);
      }
      List<NotificationCategory> pushNotificationCategories = value.getPushNotificationCategories();
      if (pushNotificationCategories != null) {
        writer.name("hll-push-notification-categories");
        this.pushNotificationCategoriesAdapter.toJson(writer, pushNotificationCategories);
      }
      List<OptInBox> optInBoxes = value.getOptInBoxes();
      if (optInBoxes != null) {
        writer.name("hll-opt-in-boxes");
        this.optInBoxesAdapter.toJson(writer, optInBoxes);
      }
      String audioAutoPlay = value.getAudioAutoPlay();
      if (audioAutoPlay != null) {
        writer.name("hll-audio-auto-play");
        this.audioAutoPlayAdapter.toJson(writer, audioAutoPlay);
      }
      String colorScheme = value.getColorScheme();
      if (colorScheme != null) {
        writer.name("hll-color-scheme");
        this.colorSchemeAdapter.toJson(writer, colorScheme);
      }
      String linkColorString = value.getLinkColorString();
      if (linkColorString != null) {
        writer.name("hll-link-color");
        this.linkColorStringAdapter.toJson(writer, linkColorString);
      }
      String highlightColorString = value.getHighlightColorString();
      if (highlightColorString != null) {
        writer.name("hll-highlight-color");
        this.highlightColorStringAdapter.toJson(writer, highlightColorString);
      }
      String headerBackgroundColorString = value.getHeaderBackgroundColorString();
      if (headerBackgroundColorString != null) {
        writer.name("hll-custom-header-background-color");
        this.headerBackgroundColorStringAdapter.toJson(writer, headerBackgroundColorString);
      }
      String headerBackgroundImageString = value.getHeaderBackgroundImageString();
      if (headerBackgroundImageString != null) {
        writer.name("hll-custom-header-background-image");
        this.headerBackgroundImageStringAdapter.toJson(writer, headerBackgroundImageString);
      }
      // The alarm, analytics-enabled, preroll-enabled, ad-enabled, rewards, sweepstakes and
      // contests strings are written unconditionally, while the analytics and ad unit identifiers
      // that accompany some of them are optional.
      writer.name("hll-mobile-app-alarm");
      this.alarmEnabledStringAdapter.toJson(writer, value.getAlarmEnabledString());
      writer.name("hll-google-analytics-enabled");
      this.googleAnalyticsEnabledStringAdapter.toJson(writer, value.getGoogleAnalyticsEnabledString());
      String googleAnalyticsString = value.getGoogleAnalyticsString();
      if (googleAnalyticsString != null) {
        writer.name("hll-google-analytics");
        this.googleAnalyticsStringAdapter.toJson(writer, googleAnalyticsString);
      }
      String googleAnalyticsMobileString = value.getGoogleAnalyticsMobileString();
      if (googleAnalyticsMobileString != null) {
        writer.name("hll-google-analytics-mobile-app");
        this.googleAnalyticsMobileStringAdapter.toJson(writer, googleAnalyticsMobileString);
      }
      writer.name("hll-dfp-mobile-video-enabled");
      this.prerollVideoEnabledStringAdapter.toJson(writer, value.getPrerollVideoEnabledString());
      writer.name("hll-dfp-mobile-app-enabled");
      this.dfpEnabledStringAdapter.toJson(writer, value.getDfpEnabledString());
      String dfpString = value.getDfpString();
      if (dfpString != null) {
        writer.name("hll-dfp");
        this.dfpStringAdapter.toJson(writer, dfpString);
      }
      String dfpMobileAdUnitString = value.getDfpMobileAdUnitString();
      if (dfpMobileAdUnitString != null) {
        writer.name("hll-dfp-mobile-app-ad-unit-code");
        this.dfpMobileAdUnitStringAdapter.toJson(writer, dfpMobileAdUnitString);
      }
      writer.name("hll-rewards-enabled");
      this.rewardsEnabledStringAdapter.toJson(writer, value.getRewardsEnabledString());
      writer.name("hll-sweepstakes-enabled");
      this.sweepstakesEnabledStringAdapter.toJson(writer, value.getSweepstakesEnabledString());
      writer.name("hll-contests-enabled");
      this.contestsEnabledStringAdapter.toJson(writer, value.getContestsEnabledString());
      List<SocialLink> facebookSocialLinks = value.getFacebookSocialLinks();
      if (facebookSocialLinks != null) {
        writer.name("hll-sm:facebook-urls");
        this.facebookSocialLinksAdapter.toJson(writer, facebookSocialLinks);
      }
      List<SocialLink> twitterSocialLinks = value.getTwitterSocialLinks();
      if (twitterSocialLinks != null) {
        writer.name("hll-sm:twitter-urls");
        this.twitterSocialLinksAdapter.toJson(writer, twitterSocialLinks);
      }
      List<SocialLink> instagramSocialLinks = value.getInstagramSocialLinks();
      if (instagramSocialLinks != null) {
        writer.name("hll-sm:instagram-urls");
        this.instagramSocialLinksAdapter.toJson(writer, instagramSocialLinks);
      }
      List<SocialLink> youTubeSocialLinks = value.getYouTubeSocialLinks();
      if (youTubeSocialLinks != null) {
        writer.name("hll-sm:youtube-urls");
        this.youTubeSocialLinksAdapter.toJson(writer, youTubeSocialLinks);
      }
      List<SocialLink> pinterestSocialLinks = value.getPinterestSocialLinks();
      if (pinterestSocialLinks != null) {
        writer.name("hll-sm:pinterest-urls");
        this.pinterestSocialLinksAdapter.toJson(writer, pinterestSocialLinks);
      }
      List<SocialLink> vineSocialLinks = value.getVineSocialLinks();
      if (vineSocialLinks != null) {
        writer.name("hll-sm:vine-urls");
        this.vineSocialLinksAdapter.toJson(writer, vineSocialLinks);
      }
      List<SocialLink> blogSocialLinks = value.getBlogSocialLinks();
      if (blogSocialLinks != null) {
        writer.name("hll-sm:blog-urls");
        this.blogSocialLinksAdapter.toJson(writer, blogSocialLinks);
      }
      // streamTitle is written under "hll-og:title" without a null check, unlike the Alexa and
      // mic-drop properties that follow it.
      writer.name("hll-og:title");
      this.streamTitleAdapter.toJson(writer, value.getStreamTitle());
      String alexaDeepLinkUrl = value.getAlexaDeepLinkUrl();
      if (alexaDeepLinkUrl != null) {
        writer.name("hll-alexa-deep-link-url");
        this.alexaDeepLinkUrlAdapter.toJson(writer, alexaDeepLinkUrl);
      }
      String smartSpeakerEnabled = value.getSmartSpeakerEnabled();
      if (smartSpeakerEnabled != null) {
        writer.name("hll-smartspeaker-enabled");
        this.smartSpeakerEnabledAdapter.toJson(writer, smartSpeakerEnabled);
      }
      String alexaHelpPageUrl = value.getAlexaHelpPageUrl();
      if (alexaHelpPageUrl != null) {
        writer.name("hll-alexa-help-page-url");
        this.alexaHelpPageUrlAdapter.toJson(writer, alexaHelpPageUrl);
      }
      String micDropEnabled = value.getMicDropEnabled();
      if (micDropEnabled != null) {
        writer.name("hll-mic-drop-enabled");
        this.micDropEnabledAdapter.toJson(writer, micDropEnabled);
      }
      String micDropTitle = value.getMicDropTitle();
      if (micDropTitle != null) {
        writer.name("hll-mic-drop-title");
        this.micDropTitleAdapter.toJson(writer, micDropTitle);
      }
      String micDropDescription = value.getMicDropDescription();
      if (micDropDescription != null) {
        writer.name("hll-mic-drop-description");
        this.micDropDescriptionAdapter.toJson(writer, micDropDescription);
      }
      String micDropEmail = value.getMicDropEmail();
      if (micDropEmail != null) {
        writer.name("hll-mic-drop-email");
        this.micDropEmailAdapter.toJson(writer, micDropEmail);
      }
      // menus goes last under the unprefixed "menus" key, and only when present.
      Menus menus = value.getMenus();
      if (menus != null) {
        writer.name("menus");
        this.menusAdapter.toJson(writer, menus);
      }
      // Closes the object opened at the top; the key order written here mirrors NAMES, though
      // fromJson does not depend on key order when reading it back.
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so one helper can serve every field type; the constructor's
     * assignments are therefore unchecked, so each field's declared type must agree with the Type
     * passed in, or the mismatch only shows up as a ClassCastException when data flows through.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    /**
     * Built from NAMES once when the class is initialised; static initializers run in textual
     * order, so this line must stay after NAMES, otherwise Options.of would receive null.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  }
}
