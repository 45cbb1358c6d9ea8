/*
 * Holds one immutable configuration record: 43 strings, an int, several typed lists and a Menus
 * value, each set once by the constructor and read back through its own getter. The constructor
 * throws NullPointerException when any of 13 required strings is null and accepts null for every
 * other reference. equals, hashCode and toString rely on that split: required fields are
 * dereferenced directly and optional ones go through null checks. Most getters carry a Moshi @Json
 * name giving the configuration key the value belongs to. equals and hashCode read the same
 * fields, so records that compare equal also hash alike.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Abstract and package-private, with a package-private constructor, so only code in
 * com.quavaren.hubbardnts.data can extend or build it; its getters override the abstract ones
 * declared on AppConfig.
 */
abstract class $$AutoValue_AppConfig extends AppConfig {

    /**
     * Required: the constructor rejects null here, so equals and hashCode call methods on it
     * without a check.
     */
    private final String audioStream;
    private final String aacAudioStream;
    private final String stationName;
    private final String splashImage;
    private final String moreHelpLink;
    private final String headerLogoImage;
    private final String prerollVideoUrl;
    /**
     * A primitive int, so it can never be null; equals compares it with == and hashCode folds in
     * its raw value.
     */
    private final int cueDelayTime;
    /**
     * Optional like the other list fields. The reference passed to the constructor is stored as
     * is, with no copy made here, so the getter hands back that same list object.
     */
    private final List<PodcastInfo> podcasts;
    private final List<NotificationCategory> notificationCategories;
    private final List<NotificationCategory> pushNotificationCategories;
    private final List<OptInBox> optInBoxes;
    /**
     * The flag, color and feature fields from here on are kept as raw strings, compared and hashed
     * as text rather than parsed into booleans or colors.
     */
    private final String audioAutoPlay;
    private final String colorScheme;
    private final String linkColorString;
    private final String highlightColorString;
    private final String headerBackgroundColorString;
    private final String headerBackgroundImageString;
    private final String alarmEnabledString;
    private final String googleAnalyticsEnabledString;
    private final String googleAnalyticsString;
    private final String googleAnalyticsMobileString;
    private final String prerollVideoEnabledString;
    private final String dfpEnabledString;
    private final String dfpString;
    private final String dfpMobileAdUnitString;
    private final String rewardsEnabledString;
    private final String sweepstakesEnabledString;
    private final String contestsEnabledString;
    private final List<SocialLink> facebookSocialLinks;
    private final List<SocialLink> twitterSocialLinks;
    private final List<SocialLink> instagramSocialLinks;
    private final List<SocialLink> youTubeSocialLinks;
    private final List<SocialLink> pinterestSocialLinks;
    private final List<SocialLink> vineSocialLinks;
    private final List<SocialLink> blogSocialLinks;
    /**
     * Required, the last of the 13 non-null fields; every field after it may be null.
     */
    private final String streamTitle;
    private final String alexaDeepLinkUrl;
    private final String smartSpeakerEnabled;
    private final String alexaHelpPageUrl;
    private final String micDropEnabled;
    private final String micDropTitle;
    private final String micDropDescription;
    private final String micDropEmail;
    private final Menus menus;

    /**
     * Each required argument is checked just before its field is assigned. A null throws
     * NullPointerException naming the field, so no half-built record can be observed. Optional
     * arguments are stored without any check.
     */
    $$AutoValue_AppConfig(
            String audioStream,
            String aacAudioStream,
            String stationName,
            String splashImage,
            String moreHelpLink,
            String headerLogoImage,
            String prerollVideoUrl,
            int cueDelayTime,
            List<PodcastInfo> podcasts,
            List<NotificationCategory> notificationCategories,
            List<NotificationCategory> pushNotificationCategories,
            List<OptInBox> optInBoxes,
            String audioAutoPlay,
            String colorScheme,
            String linkColorString,
            String highlightColorString,
            String headerBackgroundColorString,
            String headerBackgroundImageString,
            String alarmEnabledString,
            String googleAnalyticsEnabledString,
            String googleAnalyticsString,
            String googleAnalyticsMobileString,
            String prerollVideoEnabledString,
            String dfpEnabledString,
            String dfpString,
            String dfpMobileAdUnitString,
            String rewardsEnabledString,
            String sweepstakesEnabledString,
            String contestsEnabledString,
            List<SocialLink> facebookSocialLinks,
            List<SocialLink> twitterSocialLinks,
            List<SocialLink> instagramSocialLinks,
            List<SocialLink> youTubeSocialLinks,
            List<SocialLink> pinterestSocialLinks,
            List<SocialLink> vineSocialLinks,
            List<SocialLink> blogSocialLinks,
            String streamTitle,
            String alexaDeepLinkUrl,
            String smartSpeakerEnabled,
            String alexaHelpPageUrl,
            String micDropEnabled,
            String micDropTitle,
            String micDropDescription,
            String micDropEmail,
            Menus menus) {
        // A check fails before any later field is assigned. For example, a null stationName throws
        // "Null stationName" even when every argument after it is valid.
        if (audioStream == null) {
            throw new NullPointerException("Null audioStream");
        }
        this.audioStream = audioStream;
        // No check here: aacAudioStream may be null, and equals and hashCode treat it as optional.
        this.aacAudioStream = aacAudioStream;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        if (splashImage == null) {
            throw new NullPointerException("Null splashImage");
        }
        this.splashImage = splashImage;
        this.moreHelpLink = moreHelpLink;
        if (headerLogoImage == null) {
            throw new NullPointerException("Null headerLogoImage");
        }
        this.headerLogoImage = headerLogoImage;
        if (prerollVideoUrl == null) {
            throw new NullPointerException("Null prerollVideoUrl");
        }
        this.prerollVideoUrl = prerollVideoUrl;
        // Zero is accepted like any other int; the value is not range-checked.
        this.cueDelayTime = cueDelayTime;
        // The lists are stored as references. A caller that later changes one of these lists
        // changes what the getter returns, and also changes the result of equals and hashCode.
        this.podcasts = podcasts;
        this.notificationCategories = notificationCategories;
        this.pushNotificationCategories = pushNotificationCategories;
        this.optInBoxes = optInBoxes;
        this.audioAutoPlay = audioAutoPlay;
        this.colorScheme = colorScheme;
        this.linkColorString = linkColorString;
        this.highlightColorString = highlightColorString;
        this.headerBackgroundColorString = headerBackgroundColorString;
        this.headerBackgroundImageString = headerBackgroundImageString;
        // The flag strings must be non-null, but their contents are never checked; an empty string
        // passes.
        if (alarmEnabledString == null) {
            throw new NullPointerException("Null alarmEnabledString");
        }
        this.alarmEnabledString = alarmEnabledString;
        if (googleAnalyticsEnabledString == null) {
            throw new NullPointerException("Null googleAnalyticsEnabledString");
        }
        this.googleAnalyticsEnabledString = googleAnalyticsEnabledString;
        this.googleAnalyticsString = googleAnalyticsString;
        this.googleAnalyticsMobileString = googleAnalyticsMobileString;
        if (prerollVideoEnabledString == null) {
            throw new NullPointerException("Null prerollVideoEnabledString");
        }
        this.prerollVideoEnabledString = prerollVideoEnabledString;
        if (dfpEnabledString == null) {
            throw new NullPointerException("Null dfpEnabledString");
        }
        this.dfpEnabledString = dfpEnabledString;
        this.dfpString = dfpString;
        this.dfpMobileAdUnitString = dfpMobileAdUnitString;
        if (rewardsEnabledString == null) {
            throw new NullPointerException("Null rewardsEnabledString");
        }
        this.rewardsEnabledString = rewardsEnabledString;
        if (sweepstakesEnabledString == null) {
            throw new NullPointerException("Null sweepstakesEnabledString");
        }
        this.sweepstakesEnabledString = sweepstakesEnabledString;
        if (contestsEnabledString == null) {
            throw new NullPointerException("Null contestsEnabledString");
        }
        this.contestsEnabledString = contestsEnabledString;
        // All seven social-link lists are optional and are stored without checks.
        this.facebookSocialLinks = facebookSocialLinks;
        this.twitterSocialLinks = twitterSocialLinks;
        this.instagramSocialLinks = instagramSocialLinks;
        this.youTubeSocialLinks = youTubeSocialLinks;
        this.pinterestSocialLinks = pinterestSocialLinks;
        this.vineSocialLinks = vineSocialLinks;
        this.blogSocialLinks = blogSocialLinks;
        // Checked last of the required fields, after all optional lists have been assigned.
        if (streamTitle == null) {
            throw new NullPointerException("Null streamTitle");
        }
        this.streamTitle = streamTitle;
        // The fields from here to the end are optional, so a record may omit all of them.
        this.alexaDeepLinkUrl = alexaDeepLinkUrl;
        this.smartSpeakerEnabled = smartSpeakerEnabled;
        this.alexaHelpPageUrl = alexaHelpPageUrl;
        this.micDropEnabled = micDropEnabled;
        this.micDropTitle = micDropTitle;
        this.micDropDescription = micDropDescription;
        this.micDropEmail = micDropEmail;
        this.menus = menus;
    }

    @Json(name = "hll-audio-stream-source")
    @Override
    public String getAudioStream() {
        return audioStream;
    }

    /**
     * Optional counterpart to getAudioStream; it may return null.
     */
    @Json(name = "hll-audio-stream-source-aac")
    @Override
    public String getAacAudioStream() {
        return aacAudioStream;
    }

    @Json(name = "hll-station-name")
    @Override
    public String getStationName() {
        return stationName;
    }

    @Json(name = "hll-mobile-splash-image")
    @Override
    public String getSplashImage() {
        return splashImage;
    }

    @Json(name = "hll-mobile-help-url")
    @Override
    public String getMoreHelpLink() {
        return moreHelpLink;
    }

    @Json(name = "hll-custom-header-logo")
    @Override
    public String getHeaderLogoImage() {
        return headerLogoImage;
    }

    @Json(name = "hll-dfp-mobile-video-vast-tag")
    @Override
    public String getPrerollVideoUrl() {
        return prerollVideoUrl;
    }

    /**
     * Returns the primitive as stored; the result is 0 when 0 was passed in.
     */
    @Json(name = "hll-cue-delay-time")
    @Override
    public int getCueDelayTime() {
        return cueDelayTime;
    }

    /**
     * May return null; callers must check before iterating.
     */
    @Json(name = "hll-rss-feeds")
    @Override
    public List<PodcastInfo> getPodcasts() {
        return podcasts;
    }

    @Json(name = "hll-notification-categories")
    @Override
    public List<NotificationCategory> getNotificationCategories() {
        return notificationCategories;
    }

    /**
     * A separate list from getNotificationCategories with the same element type; each field is
     * compared and hashed independently.
     */
    @Json(name = "hll-push-notification-categories")
    @Override
    public List<NotificationCategory> getPushNotificationCategories() {
        return pushNotificationCategories;
    }

    @Json(name = "hll-opt-in-boxes")
    @Override
    public List<OptInBox> getOptInBoxes() {
        return optInBoxes;
    }

    /**
     * This getter and the others declared without public are package-private, so code outside
     * com.quavaren.hubbardnts.data cannot read these raw strings directly.
     */
    @Json(name = "hll-audio-auto-play")
    @Override
    String getAudioAutoPlay() {
        return audioAutoPlay;
    }

    @Json(name = "hll-color-scheme")
    @Override
    String getColorScheme() {
        return colorScheme;
    }

    @Json(name = "hll-link-color")
    @Override
    String getLinkColorString() {
        return linkColorString;
    }

    @Json(name = "hll-highlight-color")
    @Override
    String getHighlightColorString() {
        return highlightColorString;
    }

    @Json(name = "hll-custom-header-background-color")
    @Override
    String getHeaderBackgroundColorString() {
        return headerBackgroundColorString;
    }

    @Json(name = "hll-custom-header-background-image")
    @Override
    String getHeaderBackgroundImageString() {
        return headerBackgroundImageString;
    }

    /**
     * Returns a raw string, not a boolean; turning it into a flag is left to the caller.
     */
    @Json(name = "hll-mobile-app-alarm")
    @Override
    String getAlarmEnabledString() {
        return alarmEnabledString;
    }

    @Json(name = "hll-google-analytics-enabled")
    @Override
    String getGoogleAnalyticsEnabledString() {
        return googleAnalyticsEnabledString;
    }

    @Json(name = "hll-google-analytics")
    @Override
    String getGoogleAnalyticsString() {
        return googleAnalyticsString;
    }

    @Json(name = "hll-google-analytics-mobile-app")
    @Override
    String getGoogleAnalyticsMobileString() {
        return googleAnalyticsMobileString;
    }

    @Json(name = "hll-dfp-mobile-video-enabled")
    @Override
    String getPrerollVideoEnabledString() {
        return prerollVideoEnabledString;
    }

    @Json(name = "hll-dfp-mobile-app-enabled")
    @Override
    String getDfpEnabledString() {
        return dfpEnabledString;
    }

    @Json(name = "hll-dfp")
    @Override
    String getDfpString() {
        return dfpString;
    }

    @Json(name = "hll-dfp-mobile-app-ad-unit-code")
    @Override
    String getDfpMobileAdUnitString() {
        return dfpMobileAdUnitString;
    }

    @Json(name = "hll-rewards-enabled")
    @Override
    String getRewardsEnabledString() {
        return rewardsEnabledString;
    }

    @Json(name = "hll-sweepstakes-enabled")
    @Override
    String getSweepstakesEnabledString() {
        return sweepstakesEnabledString;
    }

    @Json(name = "hll-contests-enabled")
    @Override
    String getContestsEnabledString() {
        return contestsEnabledString;
    }

    @Json(name = "hll-sm:facebook-urls")
    @Override
    List<SocialLink> getFacebookSocialLinks() {
        return facebookSocialLinks;
    }

    @Json(name = "hll-sm:twitter-urls")
    @Override
    List<SocialLink> getTwitterSocialLinks() {
        return twitterSocialLinks;
    }

    @Json(name = "hll-sm:instagram-urls")
    @Override
    List<SocialLink> getInstagramSocialLinks() {
        return instagramSocialLinks;
    }

    @Json(name = "hll-sm:youtube-urls")
    @Override
    List<SocialLink> getYouTubeSocialLinks() {
        return youTubeSocialLinks;
    }

    @Json(name = "hll-sm:pinterest-urls")
    @Override
    List<SocialLink> getPinterestSocialLinks() {
        return pinterestSocialLinks;
    }

    @Json(name = "hll-sm:vine-urls")
    @Override
    List<SocialLink> getVineSocialLinks() {
        return vineSocialLinks;
    }

    @Json(name = "hll-sm:blog-urls")
    @Override
    List<SocialLink> getBlogSocialLinks() {
        return blogSocialLinks;
    }

    /**
     * Required, so this never returns null on an instance built through the constructor.
     */
    @Json(name = "hll-og:title")
    @Override
    public String getStreamTitle() {
        return streamTitle;
    }

    @Json(name = "hll-alexa-deep-link-url")
    @Override
    public String getAlexaDeepLinkUrl() {
        return alexaDeepLinkUrl;
    }

    /**
     * Unlike the required enabled-string getters above, this one is public and may return null.
     */
    @Json(name = "hll-smartspeaker-enabled")
    @Override
    public String getSmartSpeakerEnabled() {
        return smartSpeakerEnabled;
    }

    @Json(name = "hll-alexa-help-page-url")
    @Override
    public String getAlexaHelpPageUrl() {
        return alexaHelpPageUrl;
    }

    @Json(name = "hll-mic-drop-enabled")
    @Override
    public String getMicDropEnabled() {
        return micDropEnabled;
    }

    @Json(name = "hll-mic-drop-title")
    @Override
    public String getMicDropTitle() {
        return micDropTitle;
    }

    @Json(name = "hll-mic-drop-description")
    @Override
    public String getMicDropDescription() {
        return micDropDescription;
    }

    @Json(name = "hll-mic-drop-email")
    @Override
    public String getMicDropEmail() {
        return micDropEmail;
    }

    @Override
    Menus getMenus() {
        return menus;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. String concatenation prints a null field as the
        // text null, so optional fields never throw here.
        return "AppConfig{"
                + "audioStream=" + audioStream + ", "
                + "aacAudioStream=" + aacAudioStream + ", "
                + "stationName=" + stationName + ", "
                + "splashImage=" + splashImage + ", "
                + "moreHelpLink=" + moreHelpLink + ", "
                + "headerLogoImage=" + headerLogoImage + ", "
                + "prerollVideoUrl=" + prerollVideoUrl + ", "
                + "cueDelayTime=" + cueDelayTime + ", "
                + "podcasts=" + podcasts + ", "
                + "notificationCategories=" + notificationCategories + ", "
                + "pushNotificationCategories=" + pushNotificationCategories + ", "
                + "optInBoxes=" + optInBoxes + ", "
                + "audioAutoPlay=" + audioAutoPlay + ", "
                + "colorScheme=" + colorScheme + ", "
                + "linkColorString=" + linkColorString + ", "
                + "highlightColorString=" + highlightColorString + ", "
                + "headerBackgroundColorString=" + headerBackgroundColorString + ", "
                + "headerBackgroundImageString=" + headerBackgroundImageString + ", "
                + "alarmEnabledString=" + alarmEnabledString + ", "
                + "googleAnalyticsEnabledString=" + googleAnalyticsEnabledString + ", "
                + "googleAnalyticsString=" + googleAnalyticsString + ", "
                + "googleAnalyticsMobileString=" + googleAnalyticsMobileString + ", "
                + "prerollVideoEnabledString=" + prerollVideoEnabledString + ", "
                + "dfpEnabledString=" + dfpEnabledString + ", "
                + "dfpString=" + dfpString + ", "
                + "dfpMobileAdUnitString=" + dfpMobileAdUnitString + ", "
                + "rewardsEnabledString=" + rewardsEnabledString + ", "
                + "sweepstakesEnabledString=" + sweepstakesEnabledString + ", "
                + "contestsEnabledString=" + contestsEnabledString + ", "
                + "facebookSocialLinks=" + facebookSocialLinks + ", "
                + "twitterSocialLinks=" + twitterSocialLinks + ", "
                + "instagramSocialLinks=" + instagramSocialLinks + ", "
                + "youTubeSocialLinks=" + youTubeSocialLinks + ", "
                + "pinterestSocialLinks=" + pinterestSocialLinks + ", "
                + "vineSocialLinks=" + vineSocialLinks + ", "
                + "blogSocialLinks=" + blogSocialLinks + ", "
                + "streamTitle=" + streamTitle + ", "
                + "alexaDeepLinkUrl=" + alexaDeepLinkUrl + ", "
                + "smartSpeakerEnabled=" + smartSpeakerEnabled + ", "
                + "alexaHelpPageUrl=" + alexaHelpPageUrl + ", "
                + "micDropEnabled=" + micDropEnabled + ", "
                + "micDropTitle=" + micDropTitle + ", "
                + "micDropDescription=" + micDropDescription + ", "
                + "micDropEmail=" + micDropEmail + ", "
                + "menus=" + menus
                + "}";
    }

    /**
     * Compares against any AppConfig, not only this class, and reads the other side through its
     * getters. The other object's getters therefore decide what it returns.
     */
    @Override
    public boolean equals(Object o) {
        // Fast path for comparing an object with itself, which skips all 45 field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through and returns false.
        if (o instanceof AppConfig) {
            AppConfig that = (AppConfig) o;
            // The chain stops at the first field that differs. Required fields call equals
            // directly because the constructor made them non-null. Optional fields count as equal
            // when both are null. Lists use List.equals, which compares elements in order, so the
            // same items in a different order make two records unequal.
            return this.audioStream.equals(that.getAudioStream())
                    && (this.aacAudioStream == null ? that.getAacAudioStream() == null : this.aacAudioStream.equals(that.getAacAudioStream()))
                    && this.stationName.equals(that.getStationName())
                    && this.splashImage.equals(that.getSplashImage())
                    && (this.moreHelpLink == null ? that.getMoreHelpLink() == null : this.moreHelpLink.equals(that.getMoreHelpLink()))
                    && this.headerLogoImage.equals(that.getHeaderLogoImage())
                    && this.prerollVideoUrl.equals(that.getPrerollVideoUrl())
                    && this.cueDelayTime == that.getCueDelayTime()
                    && (this.podcasts == null ? that.getPodcasts() == null : this.podcasts.equals(that.getPodcasts()))
                    && (this.notificationCategories == null ? that.getNotificationCategories() == null : this.notificationCategories.equals(that.getNotificationCategories()))
                    && (this.pushNotificationCategories == null ? that.getPushNotificationCategories() == null : this.pushNotificationCategories.equals(that.getPushNotificationCategories()))
                    && (this.optInBoxes == null ? that.getOptInBoxes() == null : this.optInBoxes.equals(that.getOptInBoxes()))
                    && (this.audioAutoPlay == null ? that.getAudioAutoPlay() == null : this.audioAutoPlay.equals(that.getAudioAutoPlay()))
                    && (this.colorScheme == null ? that.getColorScheme() == null : this.colorScheme.equals(that.getColorScheme()))
                    && (this.linkColorString == null ? that.getLinkColorString() == null : this.linkColorString.equals(that.getLinkColorString()))
                    && (this.highlightColorString == null ? that.getHighlightColorString() == null : this.highlightColorString.equals(that.getHighlightColorString()))
                    && (this.headerBackgroundColorString == null ? that.getHeaderBackgroundColorString() == null : this.headerBackgroundColorString.equals(that.getHeaderBackgroundColorString()))
                    && (this.headerBackgroundImageString == null ? that.getHeaderBackgroundImageString() == null : this.headerBackgroundImageString.equals(that.getHeaderBackgroundImageString()))
                    && this.alarmEnabledString.equals(that.getAlarmEnabledString())
                    && this.googleAnalyticsEnabledString.equals(that.getGoogleAnalyticsEnabledString())
                    && (this.googleAnalyticsString == null ? that.getGoogleAnalyticsString() == null : this.googleAnalyticsString.equals(that.getGoogleAnalyticsString()))
                    && (this.googleAnalyticsMobileString == null ? that.getGoogleAnalyticsMobileString() == null : this.googleAnalyticsMobileString.equals(that.getGoogleAnalyticsMobileString()))
                    && this.prerollVideoEnabledString.equals(that.getPrerollVideoEnabledString())
                    && this.dfpEnabledString.equals(that.getDfpEnabledString())
                    && (this.dfpString == null ? that.getDfpString() == null : this.dfpString.equals(that.getDfpString()))
                    && (this.dfpMobileAdUnitString == null ? that.getDfpMobileAdUnitString() == null : this.dfpMobileAdUnitString.equals(that.getDfpMobileAdUnitString()))
                    && this.rewardsEnabledString.equals(that.getRewardsEnabledString())
                    && this.sweepstakesEnabledString.equals(that.getSweepstakesEnabledString())
                    && this.contestsEnabledString.equals(that.getContestsEnabledString())
                    && (this.facebookSocialLinks == null ? that.getFacebookSocialLinks() == null : this.facebookSocialLinks.equals(that.getFacebookSocialLinks()))
                    && (this.twitterSocialLinks == null ? that.getTwitterSocialLinks() == null : this.twitterSocialLinks.equals(that.getTwitterSocialLinks()))
                    && (this.instagramSocialLinks == null ? that.getInstagramSocialLinks() == null : this.instagramSocialLinks.equals(that.getInstagramSocialLinks()))
                    && (this.youTubeSocialLinks == null ? that.getYouTubeSocialLinks() == null : this.youTubeSocialLinks.equals(that.getYouTubeSocialLinks()))
                    && (this.pinterestSocialLinks == null ? that.getPinterestSocialLinks() == null : this.pinterestSocialLinks.equals(that.getPinterestSocialLinks()))
                    && (this.vineSocialLinks == null ? that.getVineSocialLinks() == null : this.vineSocialLinks.equals(that.getVineSocialLinks()))
                    && (this.blogSocialLinks == null ? that.getBlogSocialLinks() == null : this.blogSocialLinks.equals(that.getBlogSocialLinks()))
                    && this.streamTitle.equals(that.getStreamTitle())
                    && (this.alexaDeepLinkUrl == null ? that.getAlexaDeepLinkUrl() == null : this.alexaDeepLinkUrl.equals(that.getAlexaDeepLinkUrl()))
                    && (this.smartSpeakerEnabled == null ? that.getSmartSpeakerEnabled() == null : this.smartSpeakerEnabled.equals(that.getSmartSpeakerEnabled()))
                    && (this.alexaHelpPageUrl == null ? that.getAlexaHelpPageUrl() == null : this.alexaHelpPageUrl.equals(that.getAlexaHelpPageUrl()))
                    && (this.micDropEnabled == null ? that.getMicDropEnabled() == null : this.micDropEnabled.equals(that.getMicDropEnabled()))
                    && (this.micDropTitle == null ? that.getMicDropTitle() == null : this.micDropTitle.equals(that.getMicDropTitle()))
                    && (this.micDropDescription == null ? that.getMicDropDescription() == null : this.micDropDescription.equals(that.getMicDropDescription()))
                    && (this.micDropEmail == null ? that.getMicDropEmail() == null : this.micDropEmail.equals(that.getMicDropEmail()))
                    && (this.menus == null ? that.getMenus() == null : this.menus.equals(that.getMenus()));
        }
        // Reached for null and for any object that is not an AppConfig.
        return false;
    }

    /**
     * Mixes the same fields that equals compares, in the same order, so records that are equal by
     * equals get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Starts from 1, so a record's hash never starts at 0.
        int h = 1;
        // Before each field the running value is multiplied by 1000003; int overflow simply wraps.
        // Because of this, the position of a field affects the result: two records that swap
        // values between two fields usually hash differently.
        h *= 1000003;
        // Worked start: h is 1, the multiply gives 1000003, and if audioStream were "a" (hash 97),
        // XOR gives 1000003 ^ 97 = 999970.
        h ^= this.audioStream.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, but the multiply before it still runs, so a null
        // still shifts how every later field mixes in.
        h ^= (this.aacAudioStream == null) ? 0 : this.aacAudioStream.hashCode();
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= this.splashImage.hashCode();
        h *= 1000003;
        h ^= (this.moreHelpLink == null) ? 0 : this.moreHelpLink.hashCode();
        h *= 1000003;
        h ^= this.headerLogoImage.hashCode();
        h *= 1000003;
        h ^= this.prerollVideoUrl.hashCode();
        h *= 1000003;
        // The int is XORed in directly, with no hashCode call needed.
        h ^= this.cueDelayTime;
        h *= 1000003;
        h ^= (this.podcasts == null) ? 0 : this.podcasts.hashCode();
        h *= 1000003;
        h ^= (this.notificationCategories == null) ? 0 : this.notificationCategories.hashCode();
        h *= 1000003;
        h ^= (this.pushNotificationCategories == null) ? 0 : this.pushNotificationCategories.hashCode();
        h *= 1000003;
        h ^= (this.optInBoxes == null) ? 0 : this.optInBoxes.hashCode();
        h *= 1000003;
        h ^= (this.audioAutoPlay == null) ? 0 : this.audioAutoPlay.hashCode();
        h *= 1000003;
        h ^= (this.colorScheme == null) ? 0 : this.colorScheme.hashCode();
        h *= 1000003;
        h ^= (this.linkColorString == null) ? 0 : this.linkColorString.hashCode();
        h *= 1000003;
        h ^= (this.highlightColorString == null) ? 0 : this.highlightColorString.hashCode();
        h *= 1000003;
        h ^= (this.headerBackgroundColorString == null) ? 0 : this.headerBackgroundColorString.hashCode();
        h *= 1000003;
        h ^= (this.headerBackgroundImageString == null) ? 0 : this.headerBackgroundImageString.hashCode();
        h *= 1000003;
        h ^= this.alarmEnabledString.hashCode();
        h *= 1000003;
        h ^= this.googleAnalyticsEnabledString.hashCode();
        h *= 1000003;
        h ^= (this.googleAnalyticsString == null) ? 0 : this.googleAnalyticsString.hashCode();
        h *= 1000003;
        h ^= (this.googleAnalyticsMobileString == null) ? 0 : this.googleAnalyticsMobileString.hashCode();
        h *= 1000003;
        h ^= this.prerollVideoEnabledString.hashCode();
        h *= 1000003;
        h ^= this.dfpEnabledString.hashCode();
        h *= 1000003;
        h ^= (this.dfpString == null) ? 0 : this.dfpString.hashCode();
        h *= 1000003;
        h ^= (this.dfpMobileAdUnitString == null) ? 0 : this.dfpMobileAdUnitString.hashCode();
        h *= 1000003;
        h ^= this.rewardsEnabledString.hashCode();
        h *= 1000003;
        h ^= this.sweepstakesEnabledString.hashCode();
        h *= 1000003;
        h ^= this.contestsEnabledString.hashCode();
        h *= 1000003;
        h ^= (this.facebookSocialLinks == null) ? 0 : this.facebookSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.twitterSocialLinks == null) ? 0 : this.twitterSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.instagramSocialLinks == null) ? 0 : this.instagramSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.youTubeSocialLinks == null) ? 0 : this.youTubeSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.pinterestSocialLinks == null) ? 0 : this.pinterestSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.vineSocialLinks == null) ? 0 : this.vineSocialLinks.hashCode();
        h *= 1000003;
        h ^= (this.blogSocialLinks == null) ? 0 : this.blogSocialLinks.hashCode();
        h *= 1000003;
        h ^= this.streamTitle.hashCode();
        h *= 1000003;
        h ^= (this.alexaDeepLinkUrl == null) ? 0 : this.alexaDeepLinkUrl.hashCode();
        h *= 1000003;
        h ^= (this.smartSpeakerEnabled == null) ? 0 : this.smartSpeakerEnabled.hashCode();
        h *= 1000003;
        h ^= (this.alexaHelpPageUrl == null) ? 0 : this.alexaHelpPageUrl.hashCode();
        h *= 1000003;
        h ^= (this.micDropEnabled == null) ? 0 : this.micDropEnabled.hashCode();
        h *= 1000003;
        h ^= (this.micDropTitle == null) ? 0 : this.micDropTitle.hashCode();
        h *= 1000003;
        h ^= (this.micDropDescription == null) ? 0 : this.micDropDescription.hashCode();
        h *= 1000003;
        h ^= (this.micDropEmail == null) ? 0 : this.micDropEmail.hashCode();
        h *= 1000003;
        // The last field is XORed in with no multiply after it.
        h ^= (this.menus == null) ? 0 : this.menus.hashCode();
        // Two different records can still share a hash, so callers must use equals to decide
        // whether they match.
        return h;
    }

}
