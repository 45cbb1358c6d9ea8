/*
 * Turns a station's JSON configuration object into an immutable AppConfig value and derives typed
 * settings from its raw strings. Moshi calls MoshiJsonAdapter.fromJson, which matches each key
 * against the NAMES table through OPTIONS, reads its value into a local, and passes all locals to
 * the AutoValue_AppConfig constructor in getter order; toJson writes the same keys back out. The
 * public accessors then interpret the raw values: a flag is true only for the exact text "on",
 * colors fall back to fixed defaults, and social link lists reduce to their first usable URL.
 * Nested value types cover notification categories, opt-in boxes, social links and menus, and Menu
 * has its own explicit implementation and adapter.
 */
package com.quavaren.hubbardnts.data;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable settings value. The abstract getters are the stored properties read from JSON, while
 * the concrete methods derive booleans, colors and links from them and keep no state of their own,
 * so each call recomputes its result.
 */
@AutoValue
public abstract class AppConfig {

    /**
     * Sentinel that getHeaderBackgroundImage maps to null; the comparison is case-sensitive, so
     * "False" would be returned as if it were an image value.
     */
    private static final String SETTING_FALSE = "false";
    /**
     * Every boolean flag in this class and its nested types is true only when the raw value equals
     * this text exactly; null, "ON", "true" or "1" all give false.
     */
    private static final String SETTING_ON = "on";
    /**
     * Only this exact scheme name selects the dark theme; any other value, or a missing key, means
     * not dark.
     */
    private static final String SETTING_DARK = "dark";

    /**
     * equals is called on the constant, so a missing smart speaker setting yields false instead of
     * throwing.
     */
    public boolean isSmartSpeakerEnabled() {
        return SETTING_ON.equals(getSmartSpeakerEnabled());
    }

    /**
     * Auto start is driven by the hll-audio-auto-play value; there is no separate auto start key.
     */
    public boolean isAutoStartEnabled() {
        return SETTING_ON.equals(getAudioAutoPlay());
    }

    /**
     * A null color scheme, which toJson then leaves out, also gives false here.
     */
    public boolean isDarkTheme() {
        return SETTING_DARK.equals(getColorScheme());
    }

    /**
     * Falls back to white when the link color is absent, empty or rejected by Color.parseColor;
     * for example "#0af" is widened to "#00aaff" before parsing.
     */
    public int getLinkColor() {
        return parseColor(getLinkColorString(), Color.WHITE);
    }

    /**
     * Yellow is the fallback when the highlight string is missing or cannot be parsed.
     */
    public int getHighlightColor() {
        return parseColor(getHighlightColorString(), Color.YELLOW);
    }

    /**
     * Black is the fallback header background; the header image from getHeaderBackgroundImage is a
     * separate setting read independently.
     */
    public int getHeaderBackgroundColor() {
        return parseColor(getHeaderBackgroundColorString(), Color.BLACK);
    }

    /**
     * Returns null both for a missing key and for the literal "false"; an empty string is returned
     * unchanged, so callers that need a usable URL still have to check for emptiness.
     */
    public String getHeaderBackgroundImage() {
        String header = getHeaderBackgroundImageString();
        return SETTING_FALSE.equals(header) ? null : header;
    }

    public boolean isAlarmEnabled() {
        return SETTING_ON.equals(getAlarmEnabledString());
    }

    /**
     * The enable flag and getGoogleAnalyticsId are independent; an id can be returned while this
     * is false.
     */
    public boolean isGoogleAnalyticsEnabled() {
        return SETTING_ON.equals(getGoogleAnalyticsEnabledString());
    }

    /**
     * Prefers the app-specific id and falls back to the general id when the app one is null or
     * empty; with app id "" and general id "X1" the result is "X1". If both are missing the result
     * is null or empty.
     */
    public String getGoogleAnalyticsId() {
        String ga = getGoogleAnalyticsMobileString();
        if (ga == null || ga.length() <= 0) {
            ga = getGoogleAnalyticsString();
        }
        return ga;
    }

    /**
     * Only the flag is checked here; getPrerollVideoUrl can still be null while this returns true.
     */
    public boolean isPrerollVideoEnabled() {
        return SETTING_ON.equals(getPrerollVideoEnabledString());
    }

    /**
     * Checks the app ad switch only; the ad unit path from getDfpAdUnit is built regardless of
     * this flag.
     */
    public boolean isDfpEnabled() {
        return SETTING_ON.equals(getDfpEnabledString());
    }

    /**
     * Joins two raw values with slashes, so network "1234" and code "app" give "/1234/app".
     * Neither part is checked first, and Java string concatenation renders a null part as the text
     * "null".
     */
    public String getDfpAdUnit() {
        return "/" + getDfpString() + "/" + getDfpMobileAdUnitString();
    }

    /**
     * Rewards, sweepstakes and contests each read their own key and share the exact "on" rule.
     */
    public boolean isRewardsEnabled() {
        return SETTING_ON.equals(getRewardsEnabledString());
    }

    public boolean isSweepstakesEnabled() {
        return SETTING_ON.equals(getSweepstakesEnabledString());
    }

    public boolean isContestsEnabled() {
        return SETTING_ON.equals(getContestsEnabledString());
    }

    /**
     * True only for a non-null, non-empty push category list; the list from
     * getNotificationCategories is separate and is not consulted.
     */
    public boolean hasPushNotificationCategories() {
        List<NotificationCategory> categories = getPushNotificationCategories();

        return categories != null && categories.size() > 0;
    }

    /**
     * Each social getter hands its raw list to getSocialLink, so it returns the first entry's URL
     * or null.
     */
    public String getFacebookLink() {
        return getSocialLink(getFacebookSocialLinks());
    }

    public String getTwitterLink() {
        return getSocialLink(getTwitterSocialLinks());
    }

    public String getInstagramLink() {
        return getSocialLink(getInstagramSocialLinks());
    }

    public String getYouTubeLink() {
        return getSocialLink(getYouTubeSocialLinks());
    }

    public String getPinterestLink() {
        return getSocialLink(getPinterestSocialLinks());
    }

    public String getVineLink() {
        return getSocialLink(getVineSocialLinks());
    }

    public String getBlogLink() {
        return getSocialLink(getBlogSocialLinks());
    }

    /**
     * Reads the mic drop switch only; the mic drop title, description and email are returned raw
     * and are not tied to this flag.
     */
    public boolean isMicDropEnabled() {
        return SETTING_ON.equals(getMicDropEnabled());
    }

    /**
     * Follows menus, then the help menu, then its links; if any level is missing the result is an
     * empty list, so callers can iterate without null checks.
     */
    public List<Link> getHelpLinks() {
        Menus menus = getMenus();
        if (menus != null) {
            Menu helpMenu = menus.getHelpMenu();
            if (helpMenu != null) {
                List<Link> links = helpMenu.getLinks();
                if (links != null) {
                    return links;
                }
            }
        }

        // Collections.emptyList is immutable, so the returned list must not be added to.
        return Collections.emptyList();
    }

    /**
     * Entry point for obtaining the AppConfig adapter; each call builds a new MoshiJsonAdapter,
     * which resolves all its property adapters from the given Moshi once, in its constructor.
     */
    public static JsonAdapter<AppConfig> jsonAdapter(Moshi moshi) {
        return new MoshiJsonAdapter(moshi);
    }

    /**
     * Turns a color string into an ARGB int and returns defaultColor for null, empty or
     * unparseable input instead of letting the exception from Color.parseColor escape.
     */
    private static int parseColor(String color, int defaultColor) {

        // normalize 3-digit color codes
        if (color != null && color.length() > 0 ) {
            // Any four-character string is treated as short form: the first character is replaced
            // by "#" and each of the next three is doubled, so "#fa0" becomes "#ffaa00". Other
            // lengths go to parseColor unchanged.
            if (color.length() == 4) {
                char[] chars = color.toCharArray();
                color = "#" +
                        chars[1] +
                        chars[1] +
                        chars[2] +
                        chars[2] +
                        chars[3] +
                        chars[3];
            }

            // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; anything else
            // throws IllegalArgumentException, which ends at the default below.
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // Ignore
            }
        }

        // Reached both when the input was null or empty and when parsing failed.
        return defaultColor;
    }

    // Only the first link of the list is used
    private static String getSocialLink(List<SocialLink> list) {
        // Only index 0 is examined; if its URL is null or empty the method returns null even when
        // later entries have URLs.
        if (list != null && !list.isEmpty()) {
            String url = list.get(0).getUrl();
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }

        // Null signals that no link is available for this network.
        return null;
    }

    @Json(name = "hll-audio-stream-source")
    public abstract String getAudioStream();

    /**
     * Optional AAC variant of the stream; toJson writes its key only when it is present.
     */
    @Json(name = "hll-audio-stream-source-aac")
    @Nullable
    public abstract String getAacAudioStream();

    @Json(name = "hll-station-name")
    @Nullable
    public abstract String getStationName();

    /**
     * fromJson stores "" for any non-string value and leaves null only when the key is absent, so
     * callers can see null, "" or a URL.
     */
    @Json(name = "hll-mobile-splash-image")
    @Nullable
    public abstract String getSplashImage(); // Will be "" if none

    /**
     * fromJson reads this with an explicit null check, which leaves it null exactly as a missing
     * key would.
     */
    @Json(name = "hll-mobile-help-url")
    @Nullable
    public abstract String getMoreHelpLink();

    @Json(name = "hll-custom-header-logo")
    @Nullable
    public abstract String getHeaderLogoImage();

    @Json(name = "hll-dfp-mobile-video-vast-tag")
    @Nullable
    public abstract String getPrerollVideoUrl();

    /**
     * Primitive int, so a missing key leaves 0; a JSON null or a non-integer value makes the int
     * adapter throw and fails the whole parse.
     */
    @Json(name = "hll-cue-delay-time")
    public abstract int getCueDelayTime();

    /**
     * Set only when the JSON value is an array; any other value is skipped and leaves this null.
     */
    @Json(name = "hll-rss-feeds")
    @Nullable
    public abstract List<PodcastInfo> getPodcasts();

    /**
     * Read with no array guard, unlike the podcast and opt-in lists, so a string or number under
     * this key makes the list adapter throw.
     */
    @Json(name = "hll-notification-categories")
    @Nullable
    public abstract List<NotificationCategory> getNotificationCategories();

    @Json(name = "hll-push-notification-categories")
    @Nullable
    public abstract List<NotificationCategory> getPushNotificationCategories();

    /**
     * Guarded like the podcast list: only a JSON array is parsed, otherwise this stays null.
     */
    @Json(name = "hll-opt-in-boxes")
    @Nullable
    public abstract List<OptInBox> getOptInBoxes();

    /**
     * These package-private raw values are exposed only through the derived accessors above, such
     * as isAutoStartEnabled and getLinkColor.
     */
    @Json(name = "hll-audio-auto-play")
    @Nullable
    abstract String getAudioAutoPlay();

    @Json(name = "hll-color-scheme")
    @Nullable
    abstract String getColorScheme();

    @Json(name = "hll-link-color")
    @Nullable
    abstract String getLinkColorString();

    @Json(name = "hll-highlight-color")
    @Nullable
    abstract String getHighlightColorString();

    @Json(name = "hll-custom-header-background-color")
    @Nullable
    abstract String getHeaderBackgroundColorString();

    /**
     * fromJson keeps only a JSON string here; a boolean false or any other non-string is skipped
     * and leaves null, which getHeaderBackgroundImage treats like the string "false".
     */
    @Json(name = "hll-custom-header-background-image")
    @Nullable
    abstract String getHeaderBackgroundImageString();  // A url or "false"

    @Json(name = "hll-mobile-app-alarm")
    @Nullable
    abstract String getAlarmEnabledString();
    @Json(name = "hll-google-analytics-enabled")
    @Nullable
    abstract String getGoogleAnalyticsEnabledString();

    @Json(name = "hll-google-analytics")
    @Nullable
    abstract String getGoogleAnalyticsString();
    /**
     * Preferred over hll-google-analytics by getGoogleAnalyticsId whenever it is non-empty.
     */
    @Json(name = "hll-google-analytics-mobile-app")
    @Nullable
    abstract String getGoogleAnalyticsMobileString();

    @Json(name = "hll-dfp-mobile-video-enabled")
    @Nullable
    abstract String getPrerollVideoEnabledString();

    @Json(name = "hll-dfp-mobile-app-enabled")
    @Nullable
    abstract String getDfpEnabledString();

    /**
     * Becomes the first segment between slashes in getDfpAdUnit.
     */
    @Json(name = "hll-dfp")
    @Nullable
    abstract String getDfpString(); // This is used to generate an ad unit

    /**
     * Becomes the last segment of getDfpAdUnit.
     */
    @Json(name = "hll-dfp-mobile-app-ad-unit-code")
    @Nullable
    abstract String getDfpMobileAdUnitString();

    @Json(name = "hll-rewards-enabled")
    @Nullable
    abstract String getRewardsEnabledString();

    @Json(name = "hll-sweepstakes-enabled")
    @Nullable
    abstract String getSweepstakesEnabledString();

    @Json(name = "hll-contests-enabled")
    @Nullable
    abstract String getContestsEnabledString();

    /**
     * Each social list is parsed only from a JSON array and reduced by getSocialLink to the first
     * entry's URL.
     */
    @Json(name = "hll-sm:facebook-urls")
    @Nullable
    abstract List<SocialLink> getFacebookSocialLinks();

    @Json(name = "hll-sm:twitter-urls")
    @Nullable
    abstract List<SocialLink> getTwitterSocialLinks();

    @Json(name = "hll-sm:instagram-urls")
    @Nullable
    abstract List<SocialLink> getInstagramSocialLinks();

    @Json(name = "hll-sm:youtube-urls")
    @Nullable
    abstract List<SocialLink> getYouTubeSocialLinks();

    @Json(name = "hll-sm:pinterest-urls")
    @Nullable
    abstract List<SocialLink> getPinterestSocialLinks();

    @Json(name = "hll-sm:vine-urls")
    @Nullable
    abstract List<SocialLink> getVineSocialLinks();

    @Json(name = "hll-sm:blog-urls")
    @Nullable
    abstract List<SocialLink> getBlogSocialLinks();

    /**
     * The key contains a colon and must match its NAMES entry character for character, since
     * selectName compares names literally.
     */
    @Json(name = "hll-og:title")
    @Nullable
    public abstract String getStreamTitle();

    @Json(name = "hll-alexa-deep-link-url")
    @Nullable
    public abstract String getAlexaDeepLinkUrl();

    /**
     * Public raw string; isSmartSpeakerEnabled interprets it with the "on" rule.
     */
    @Json(name = "hll-smartspeaker-enabled")
    @Nullable
    public abstract String getSmartSpeakerEnabled();

    @Json(name = "hll-alexa-help-page-url")
    @Nullable
    public abstract String getAlexaHelpPageUrl();

    @Json(name = "hll-mic-drop-enabled")
    @Nullable
    public abstract String getMicDropEnabled();

    @Json(name = "hll-mic-drop-title")
    @Nullable
    public abstract String getMicDropTitle();

    @Json(name = "hll-mic-drop-description")
    @Nullable
    public abstract String getMicDropDescription();

    @Json(name = "hll-mic-drop-email")
    @Nullable
    public abstract String getMicDropEmail();

    @Nullable
    abstract Menus getMenus();

    @AutoValue
    public static abstract class Link {
        public abstract String getTitle();
        public abstract String getUrl();

        public static JsonAdapter<Link> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_Link.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * Groups the station and help menus; getHelpLinks reads the help menu, and the station menu is
     * exposed to the package as is.
     */
    @AutoValue
    public static abstract class Menus {

        @Json(name = "mobile-app-station-links")
        @Nullable
        abstract Menu getStationMenu();

        @Json(name = "mobile-app-help-links")
        @Nullable
        abstract Menu getHelpMenu();

        public static JsonAdapter<Menus> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_Menus.MoshiJsonAdapter(moshi);
        }
    }

    public static abstract class Menu {
        @Nullable
        abstract String getTitle();

        @Nullable
        abstract List<Link> getLinks();

        /**
         * Returns the explicit MenuMoshiJsonAdapter, which both reads and writes Menu values.
         */
        public static JsonAdapter<Menu> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_Menu.MenuMoshiJsonAdapter(moshi);
        }
    }

    /**
     * Concrete immutable holder for a Menu; it keeps references to the title and list it was given
     * and compares them by value.
     */
    static final class AutoValue_AppConfig_Menu extends Menu {
        private final String title;
        private final List<Link> links;

        /**
         * Both arguments may be null; MenuMoshiJsonAdapter passes null for any key that was absent
         * or null in the JSON.
         */
        AutoValue_AppConfig_Menu(@Nullable String title, @Nullable List<Link> links) {
            this.title = title;
            this.links = links;
        }

        @Override
        @Nullable
        String getTitle() {
            return title;
        }

        @Override
        @Nullable
        List<Link> getLinks() {
            return links;
        }

        @Override
        public String toString() {
            return "Menu{title=" + title + ", links=" + links + "}";
        }

        /**
         * Equality holds against any Menu implementation, compared through its getters, with two
         * nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Menu) {
                Menu that = (Menu) o;
                return (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                        && (links == null ? that.getLinks() == null : links.equals(that.getLinks()));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the two fields with the multiplier 1000003 in int arithmetic that wraps on
            // overflow; since * binds tighter than ^, this is ((1000003 ^ h(title)) * 1000003) ^
            // h(links). With both fields null it is 1000003 * 1000003 wrapped to int, which is
            // -721379959.
            return (1000003 ^ (title == null ? 0 : title.hashCode())) * 1000003
                    ^ (links == null ? 0 : links.hashCode());
        }

        /**
         * Maps a JSON object with "title" and "links" keys to AutoValue_AppConfig_Menu and back.
         */
        public static final class MenuMoshiJsonAdapter extends JsonAdapter<Menu> {
            /**
             * Positions in this array are the case numbers in fromJson: 0 is title and 1 is links,
             * so reordering it changes which case each key reaches.
             */
            private static final String[] NAMES = {"title", "links"};
            private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

            private final JsonAdapter<String> titleAdapter;
            private final JsonAdapter<List<Link>> linksAdapter;

            /**
             * Adapters are looked up once here; building the links adapter needs Moshi to supply
             * an adapter for Link elements, or construction fails.
             */
            public MenuMoshiJsonAdapter(Moshi moshi) {
                this.titleAdapter = moshi.adapter(String.class);
                this.linksAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                        Link.class));
            }

            /**
             * Reads one object and leaves each field null unless its key holds a non-null value;
             * when a key repeats, the last value wins.
             */
            @Override public Menu fromJson(JsonReader reader) throws IOException {
                reader.beginObject();
                String title = null;
                List<Link> links = null;

                while (reader.hasNext()) {
                    // selectName matches the next name against OPTIONS and consumes it on a match;
                    // on -1 the name is still unread.
                    switch (reader.selectName(OPTIONS)) {
                        case 0:
                            // A JSON null is skipped so the field keeps its null default instead
                            // of being passed to the adapter.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                            } else {
                                title = this.titleAdapter.fromJson(reader);
                            }
                            break;

                        case 1:
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                            } else {
                                links = this.linksAdapter.fromJson(reader);
                            }
                            break;

                        // Because selectName left the name unread, nextName must consume it before
                        // skipValue can discard the value; otherwise the reader would still be
                        // positioned on the name.
                        case -1:
                            // Unknown name, skip it.
                            reader.nextName();
                            reader.skipValue();
                            break;
                    }
                }
                // Consuming the closing brace lets an enclosing reader, such as a list adapter,
                // continue from the next token.
                reader.endObject();

                return new AutoValue_AppConfig_Menu(title, links);
            }

            /**
             * Writes both keys on every call and passes null values to the adapters, rather than
             * leaving keys out as the AppConfig adapter does for its optional fields.
             */
            @Override public void toJson(JsonWriter writer, Menu value) throws IOException {
                writer.beginObject();

                writer.name("title");
                titleAdapter.toJson(writer, value.getTitle());

                writer.name("links");
                linksAdapter.toJson(writer, value.getLinks());

                writer.endObject();
            }
        }
    }

    /**
     * One notification category: key and label may be null, while description and the default text
     * are required non-null properties.
     */
    @AutoValue
    public static abstract class NotificationCategory {
        @Nullable
        public abstract String getKey();
        @Nullable
        public abstract String getLabel();
        public abstract String getDescription();

        /**
         * Mapped from the JSON key "default", which cannot be a Java method name; its raw text
         * feeds isDefaultOn.
         */
        @Json(name = "default")
        abstract String getDefaultString();

        /**
         * A category starts enabled only when its default is exactly "on"; any other text leaves
         * it off.
         */
        public boolean isDefaultOn() {
            return SETTING_ON.equals(getDefaultString());
        }

        public static JsonAdapter<NotificationCategory> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_NotificationCategory.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * An opt-in option with a key, a label and a default; all three properties may be null.
     */
    @AutoValue
    public static abstract class OptInBox {
        @Json(name = "opt-in-key")
        @Nullable
        public abstract String getOptInKey();

        @Json(name = "opt-in-label")
        @Nullable
        public abstract String getOptInLabel();

        @Json(name = "opt-in-default")
        @Nullable
        abstract String getOptInDefault();

        /**
         * Selected by default only when opt-in-default is exactly "on"; a missing value leaves it
         * unselected.
         */
        public boolean isDefaultSelected() {
            return SETTING_ON.equals(getOptInDefault());
        }

        public static JsonAdapter<OptInBox> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_OptInBox.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * Holds a single URL; getSocialLink reads only the first of a list of these.
     */
    @AutoValue
    public abstract static class SocialLink {
        abstract String getUrl();

        public static JsonAdapter<SocialLink> jsonAdapter(Moshi moshi) {
            return new AutoValue_AppConfig_SocialLink.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * Adapter for the top-level config: one adapter field per property, a key table in NAMES, and
     * read and write methods that must stay consistent with both that table and the constructor
     * order of AutoValue_AppConfig.
     */
    public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig> {
        /**
         * One adapter per property, named after it; fromJson and toJson use only the field for
         * that property.
         */
        private final JsonAdapter<String> audioStreamAdapter;
        private final JsonAdapter<String> aacAudioStreamAdapter;
        private final JsonAdapter<String> stationNameAdapter;
        private final JsonAdapter<String> splashImageAdapter;
        private final JsonAdapter<String> moreHelpLinkAdapter;
        private final JsonAdapter<String> headerLogoImageAdapter;
        private final JsonAdapter<String> prerollVideoUrlAdapter;
        private final JsonAdapter<Integer> cueDelayTimeAdapter;
        private final JsonAdapter<List<PodcastInfo>> podcastsAdapter;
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
        private final JsonAdapter<Menus> menusAdapter;

        /**
         * Resolves every property adapter up front, so an unavailable adapter fails here rather
         * than during a parse; the Moshi instance must be able to build adapters for PodcastInfo,
         * NotificationCategory, OptInBox, SocialLink and Menus.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.audioStreamAdapter = moshi.adapter(String.class);
            this.aacAudioStreamAdapter = moshi.adapter(String.class);
            this.stationNameAdapter = moshi.adapter(String.class);
            this.splashImageAdapter = moshi.adapter(String.class);
            this.moreHelpLinkAdapter = moshi.adapter(String.class);
            this.headerLogoImageAdapter = moshi.adapter(String.class);
            this.prerollVideoUrlAdapter = moshi.adapter(String.class);
            // int.class gives Moshi's primitive int adapter, stored as JsonAdapter<Integer>;
            // reading a JSON null through it throws.
            this.cueDelayTimeAdapter = moshi.adapter(int.class);
            this.podcastsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    PodcastInfo.class));
            this.notificationCategoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    NotificationCategory.class));
            this.pushNotificationCategoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    NotificationCategory.class));
            this.optInBoxesAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    OptInBox.class));
            this.audioAutoPlayAdapter = moshi.adapter(String.class);
            this.colorSchemeAdapter = moshi.adapter(String.class);
            this.linkColorStringAdapter = moshi.adapter(String.class);
            this.highlightColorStringAdapter = moshi.adapter(String.class);
            this.headerBackgroundColorStringAdapter = moshi.adapter(String.class);
            this.headerBackgroundImageStringAdapter = moshi.adapter(String.class);
            this.alarmEnabledStringAdapter = moshi.adapter(String.class);
            this.googleAnalyticsEnabledStringAdapter = moshi.adapter(String.class);
            this.googleAnalyticsStringAdapter = moshi.adapter(String.class);
            this.googleAnalyticsMobileStringAdapter = moshi.adapter(String.class);
            this.prerollVideoEnabledStringAdapter = moshi.adapter(String.class);
            this.dfpEnabledStringAdapter = moshi.adapter(String.class);
            this.dfpStringAdapter = moshi.adapter(String.class);
            this.dfpMobileAdUnitStringAdapter = moshi.adapter(String.class);
            this.rewardsEnabledStringAdapter = moshi.adapter(String.class);
            this.sweepstakesEnabledStringAdapter = moshi.adapter(String.class);
            this.contestsEnabledStringAdapter = moshi.adapter(String.class);
            this.facebookSocialLinksAdapter = moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.twitterSocialLinksAdapter = moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.instagramSocialLinksAdapter = moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.youTubeSocialLinksAdapter =  moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.pinterestSocialLinksAdapter =  moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.vineSocialLinksAdapter =  moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.blogSocialLinksAdapter =  moshi.adapter(Types.newParameterizedType(
                    List.class, SocialLink.class
            ));
            this.streamTitleAdapter = moshi.adapter(String.class);
            this.alexaDeepLinkUrlAdapter = moshi.adapter(String.class);
            this.smartSpeakerEnabledAdapter = moshi.adapter(String.class);
            this.alexaHelpPageUrlAdapter = moshi.adapter(String.class);
            this.micDropEnabledAdapter = moshi.adapter(String.class);
            this.micDropTitleAdapter = moshi.adapter(String.class);
            this.micDropDescriptionAdapter = moshi.adapter(String.class);
            this.micDropEmailAdapter = moshi.adapter(String.class);
            this.menusAdapter = moshi.adapter(Menus.class);
        }


        /**
         * Reads one config object in a single pass: each known key fills its local, unknown keys
         * are skipped, and the locals become the constructor arguments. A key that appears twice
         * keeps its last value, and a key that never appears keeps the default set below.
         */
        @Override public AppConfig fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Every reference property starts as null, which is the value used for an absent key.
            String audioStream = null;
            String aacAudioStream = null;
            String stationName = null;
            String splashImage = null;
            String moreHelpLink = null;
            String headerLogoImage = null;
            String prerollVideoUrl = null;
            // Zero is the cue delay when the key is absent.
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

            // Loops until the object has no more names; each pass consumes exactly one name and
            // its value.
            while (reader.hasNext()) {
                // The case number is the key's position in NAMES, so the table and these cases
                // must stay aligned: inserting a name in the table shifts every later case.
                switch (reader.selectName(OPTIONS)) {
                    // Unguarded cases hand the value straight to the adapter; a String adapter
                    // throws on a boolean or an object, which fails the whole parse.
                    case 0:
                        audioStream = this.audioStreamAdapter.fromJson(reader);
                        break;

                    case 1:
                        aacAudioStream = this.aacAudioStreamAdapter.fromJson(reader);
                        break;

                    case 2:
                        stationName = this.stationNameAdapter.fromJson(reader);
                        break;

                    case 3:
                        // Only a JSON string is read as the splash image; null, false, numbers or
                        // objects are skipped and replaced by "", so a present key never yields
                        // null.
                        if (reader.peek() == JsonReader.Token.STRING && reader.peek() != null) {
                            splashImage = this.splashImageAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                            splashImage = "";
                        }
                        break;

                    case 4:
                        // A JSON null is consumed and the help URL stays null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                        } else {
                            moreHelpLink = this.moreHelpLinkAdapter.fromJson(reader);
                        }
                        break;

                    case 5:
                        headerLogoImage = this.headerLogoImageAdapter.fromJson(reader);
                        break;

                    case 6:
                        prerollVideoUrl = this.prerollVideoUrlAdapter.fromJson(reader);
                        break;

                    case 7:
                        // Unboxes the Integer from the int adapter; a value such as 1.5 or true
                        // makes the adapter throw before this assignment.
                        cueDelayTime = this.cueDelayTimeAdapter.fromJson(reader);
                        break;

                    case 8:
                        // Read only from a JSON array; any other token, including null, is skipped
                        // so the property stays null.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            podcasts = this.podcastsAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 9:
                        // No array check here: a string or number under this key makes the list
                        // adapter throw.
                        notificationCategories = this.notificationCategoriesAdapter.fromJson(reader);
                        break;

                    case 10:
                        pushNotificationCategories = this.pushNotificationCategoriesAdapter.fromJson(reader);
                        break;

                    case 11:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            optInBoxes = this.optInBoxesAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 12:
                        audioAutoPlay = this.audioAutoPlayAdapter.fromJson(reader);
                        break;

                    case 13:
                        colorScheme = this.colorSchemeAdapter.fromJson(reader);
                        break;

                    case 14:
                        linkColorString = this.linkColorStringAdapter.fromJson(reader);
                        break;

                    case 15:
                        highlightColorString = this.highlightColorStringAdapter.fromJson(reader);
                        break;

                    case 16:
                        headerBackgroundColorString = this.headerBackgroundColorStringAdapter.fromJson(reader);
                        break;

                    case 17:
                        // Only a string is kept; a boolean or any other token is skipped and
                        // leaves the image string null.
                        if (reader.peek() == JsonReader.Token.STRING) {
                            headerBackgroundImageString = this.headerBackgroundImageStringAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 18:
                        alarmEnabledString = this.alarmEnabledStringAdapter.fromJson(reader);
                        break;

                    case 19:
                        googleAnalyticsEnabledString = this.googleAnalyticsEnabledStringAdapter.fromJson(reader);
                        break;

                    case 20:
                        googleAnalyticsString = this.googleAnalyticsStringAdapter.fromJson(reader);
                        break;

                    case 21:
                        googleAnalyticsMobileString = this.googleAnalyticsMobileStringAdapter.fromJson(reader);
                        break;

                    case 22:
                        prerollVideoEnabledString = this.prerollVideoEnabledStringAdapter.fromJson(reader);
                        break;

                    case 23:
                        dfpEnabledString = this.dfpEnabledStringAdapter.fromJson(reader);
                        break;

                    case 24:
                        dfpString = this.dfpStringAdapter.fromJson(reader);
                        break;

                    case 25:
                        dfpMobileAdUnitString = this.dfpMobileAdUnitStringAdapter.fromJson(reader);
                        break;

                    case 26:
                        rewardsEnabledString = this.rewardsEnabledStringAdapter.fromJson(reader);
                        break;

                    case 27:
                        sweepstakesEnabledString = this.sweepstakesEnabledStringAdapter.fromJson(reader);
                        break;

                    case 28:
                        contestsEnabledString = this.contestsEnabledStringAdapter.fromJson(reader);
                        break;

                    case 29:
                        // Every social key uses the same array guard, so a non-array value leaves
                        // that network's list null and getSocialLink returns null for it.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            facebookSocialLinks = this.facebookSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 30:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            twitterSocialLinks = this.twitterSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 31:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            instagramSocialLinks = this.instagramSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 32:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            youTubeSocialLinks = this.youTubeSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 33:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            pinterestSocialLinks = this.pinterestSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 34:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            vineSocialLinks = this.vineSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 35:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            blogSocialLinks = this.blogSocialLinksAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    case 36:
                        streamTitle = this.streamTitleAdapter.fromJson(reader);
                        break;

                    case 37:
                        alexaDeepLinkUrl = this.alexaDeepLinkUrlAdapter.fromJson(reader);
                        break;

                    case 38:
                        smartSpeakerEnabled = this.smartSpeakerEnabledAdapter.fromJson(reader);
                        break;

                    case 39:
                        alexaHelpPageUrl = this.alexaHelpPageUrlAdapter.fromJson(reader);
                        break;

                    case 40:
                        micDropEnabled = this.micDropEnabledAdapter.fromJson(reader);
                        break;

                    case 41:
                        micDropTitle = this.micDropTitleAdapter.fromJson(reader);
                        break;

                    case 42:
                        micDropDescription = this.micDropDescriptionAdapter.fromJson(reader);
                        break;

                    case 43:
                        micDropEmail = this.micDropEmailAdapter.fromJson(reader);
                        break;

                    case 44:
                        // Menus is read only from a JSON object; anything else leaves it null, and
                        // getHelpLinks then returns an empty list.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            menus = this.menusAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;

                    // Names outside NAMES: nextName consumes the unmatched name, then skipValue
                    // discards its value, including any nested arrays and objects.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; the config must be a JSON object, since beginObject
            // above throws on any other token.
            reader.endObject();

            // Arguments are positional and follow the declaration order of the abstract getters,
            // which is the order AutoValue uses for its constructor; swapping two String locals
            // here would still compile but would swap the two properties.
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
         * Key table for OPTIONS; its index order defines the case numbers in fromJson, from 0 for
         * hll-audio-stream-source up to 44 for menus.
         */
        private static final String[] NAMES = {
                "hll-audio-stream-source",
                "hll-audio-stream-source-aac",
                "hll-station-name", "hll-mobile-splash-image", "hll-mobile-help-url", "hll-custom-header-logo",
                "hll-dfp-mobile-video-vast-tag",
                "hll-cue-delay-time", "hll-rss-feeds",
                "hll-notification-categories",
                "hll-push-notification-categories",
                "hll-opt-in-boxes",
                "hll-audio-auto-play",
                "hll-color-scheme", "hll-link-color", "hll-highlight-color",
                "hll-custom-header-background-color", "hll-custom-header-background-image", "hll-mobile-app-alarm",
                "hll-google-analytics-enabled", "hll-google-analytics", "hll-google-analytics-mobile-app",
                "hll-dfp-mobile-video-enabled", "hll-dfp-mobile-app-enabled", "hll-dfp", "hll-dfp-mobile-app-ad-unit-code",
                "hll-rewards-enabled", "hll-sweepstakes-enabled", "hll-contests-enabled",
                "hll-sm:facebook-urls", "hll-sm:twitter-urls", "hll-sm:instagram-urls", "hll-sm:youtube-urls", "hll-sm:pinterest-urls", "hll-sm:vine-urls", "hll-sm:blog-urls",
                "hll-og:title",
                "hll-alexa-deep-link-url",
                "hll-smartspeaker-enabled", "hll-alexa-help-page-url",
                "hll-mic-drop-enabled", "hll-mic-drop-title", "hll-mic-drop-description", "hll-mic-drop-email",
                "menus",
        };

        /**
         * Options prepares the names once so that selectName can match each key in the reader
         * against this fixed set.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Writes the config back under the same keys, in NAMES order; some properties are always
         * written, even when null, while others are written only when non-null.
         */
        @Override public void toJson(JsonWriter writer, AppConfig value) throws IOException {
            writer.beginObject();

            // Written unconditionally, matching its status as the one non-nullable string
            // property.
            writer.name("hll-audio-stream-source");
            audioStreamAdapter.toJson(writer, value.getAudioStream());

            // Optional properties are guarded so that a null leaves the key out entirely instead
            // of being written.
            if (value.getAacAudioStream() != null) {
                writer.name("hll-audio-stream-source-aac");
                aacAudioStreamAdapter.toJson(writer, value.getAacAudioStream());
            }

            writer.name("hll-station-name");
            stationNameAdapter.toJson(writer, value.getStationName());

            // If a null splash image is emitted under this key, fromJson reads it back as "", so a
            // round trip does not keep null here.
            writer.name("hll-mobile-splash-image");
            splashImageAdapter.toJson(writer, value.getSplashImage());

            writer.name("hll-mobile-help-url");
            moreHelpLinkAdapter.toJson(writer, value.getMoreHelpLink());

            writer.name("hll-custom-header-logo");
            headerLogoImageAdapter.toJson(writer, value.getHeaderLogoImage());

            writer.name("hll-dfp-mobile-video-vast-tag");
            prerollVideoUrlAdapter.toJson(writer, value.getPrerollVideoUrl());

            // The int is boxed for the Integer adapter; the default 0 is written like any other
            // value.
            writer.name("hll-cue-delay-time");
            cueDelayTimeAdapter.toJson(writer, value.getCueDelayTime());

            if (value.getPodcasts() != null) {
                writer.name("hll-rss-feeds");
                podcastsAdapter.toJson(writer, value.getPodcasts());
            }

            if (value.getNotificationCategories() != null) {
                writer.name("hll-notification-categories");
                notificationCategoriesAdapter.toJson(writer, value.getNotificationCategories());
            }

            if (value.getPushNotificationCategories() != null) {
                writer.name("hll-push-notification-categories");
                pushNotificationCategoriesAdapter.toJson(writer, value.getPushNotificationCategories());
            }

            if (value.getOptInBoxes() != null) {
                writer.name("hll-opt-in-boxes");
                optInBoxesAdapter.toJson(writer, value.getOptInBoxes());
            }

            if (value.getAudioAutoPlay() != null) {
                writer.name("hll-audio-auto-play");
                audioAutoPlayAdapter.toJson(writer, value.getAudioAutoPlay());
            }

            if (value.getColorScheme() != null) {
                writer.name("hll-color-scheme");
                colorSchemeAdapter.toJson(writer, value.getColorScheme());
            }

            if (value.getLinkColorString() != null) {
                writer.name("hll-link-color");
                linkColorStringAdapter.toJson(writer, value.getLinkColorString());
            }

            if (value.getHighlightColorString() != null) {
                writer.name("hll-highlight-color");
                highlightColorStringAdapter.toJson(writer, value.getHighlightColorString());
            }

            if (value.getHeaderBackgroundColorString() != null) {
                writer.name("hll-custom-header-background-color");
                headerBackgroundColorStringAdapter.toJson(writer, value.getHeaderBackgroundColorString());
            }

            if (value.getHeaderBackgroundImageString() != null) {
                writer.name("hll-custom-header-background-image");
                headerBackgroundImageStringAdapter.toJson(writer, value.getHeaderBackgroundImageString());
            }

            // Flag strings such as this one are written unconditionally, even when null.
            writer.name("hll-mobile-app-alarm");
            alarmEnabledStringAdapter.toJson(writer, value.getAlarmEnabledString());

            writer.name("hll-google-analytics-enabled");
            googleAnalyticsEnabledStringAdapter.toJson(writer, value.getGoogleAnalyticsEnabledString());

            if (value.getGoogleAnalyticsString() != null) {
                writer.name("hll-google-analytics");
                googleAnalyticsStringAdapter.toJson(writer, value.getGoogleAnalyticsString());
            }

            if (value.getGoogleAnalyticsMobileString() != null) {
                writer.name("hll-google-analytics-mobile-app");
                googleAnalyticsMobileStringAdapter.toJson(writer, value.getGoogleAnalyticsMobileString());
            }

            writer.name("hll-dfp-mobile-video-enabled");
            prerollVideoEnabledStringAdapter.toJson(writer, value.getPrerollVideoEnabledString());

            writer.name("hll-dfp-mobile-app-enabled");
            dfpEnabledStringAdapter.toJson(writer, value.getDfpEnabledString());

            // The two ad unit parts are written only when set; getDfpAdUnit combines them after
            // parsing.
            if (value.getDfpString() != null) {
                writer.name("hll-dfp");
                dfpStringAdapter.toJson(writer, value.getDfpString());
            }

            if (value.getDfpMobileAdUnitString() != null) {
                writer.name("hll-dfp-mobile-app-ad-unit-code");
                dfpMobileAdUnitStringAdapter.toJson(writer, value.getDfpMobileAdUnitString());
            }

            writer.name("hll-rewards-enabled");
            rewardsEnabledStringAdapter.toJson(writer, value.getRewardsEnabledString());

            writer.name("hll-sweepstakes-enabled");
            sweepstakesEnabledStringAdapter.toJson(writer, value.getSweepstakesEnabledString());

            writer.name("hll-contests-enabled");
            contestsEnabledStringAdapter.toJson(writer, value.getContestsEnabledString());

            // Each social list is written only when present, and in full, even though
            // getSocialLink uses only its first entry.
            if (value.getFacebookSocialLinks() != null) {
                writer.name("hll-sm:facebook-urls");
                facebookSocialLinksAdapter.toJson(writer, value.getFacebookSocialLinks());
            }

           if (value.getTwitterSocialLinks() != null) {
                writer.name("hll-sm:twitter-urls");
                twitterSocialLinksAdapter.toJson(writer, value.getTwitterSocialLinks());
            }

           if (value.getInstagramSocialLinks() != null) {
                writer.name("hll-sm:instagram-urls");
                instagramSocialLinksAdapter.toJson(writer, value.getInstagramSocialLinks());
            }

           if (value.getYouTubeSocialLinks() != null) {
                writer.name("hll-sm:youtube-urls");
                youTubeSocialLinksAdapter.toJson(writer, value.getYouTubeSocialLinks());
            }

           if (value.getPinterestSocialLinks() != null) {
                writer.name("hll-sm:pinterest-urls");
                pinterestSocialLinksAdapter.toJson(writer, value.getPinterestSocialLinks());
            }

           if (value.getVineSocialLinks() != null) {
                writer.name("hll-sm:vine-urls");
                vineSocialLinksAdapter.toJson(writer, value.getVineSocialLinks());
            }

           if (value.getBlogSocialLinks() != null) {
                writer.name("hll-sm:blog-urls");
                blogSocialLinksAdapter.toJson(writer, value.getBlogSocialLinks());
            }

            // The remaining string properties, up to the menus, are written unconditionally.
            writer.name("hll-og:title");
            streamTitleAdapter.toJson(writer, value.getStreamTitle());

            writer.name("hll-alexa-deep-link-url");
            alexaDeepLinkUrlAdapter.toJson(writer, value.getAlexaDeepLinkUrl());

            writer.name("hll-smartspeaker-enabled");
            smartSpeakerEnabledAdapter.toJson(writer, value.getSmartSpeakerEnabled());

            writer.name("hll-alexa-help-page-url");
            alexaHelpPageUrlAdapter.toJson(writer, value.getAlexaHelpPageUrl());

            writer.name("hll-mic-drop-enabled");
            micDropEnabledAdapter.toJson(writer, value.getMicDropEnabled());

            writer.name("hll-mic-drop-title");
            micDropTitleAdapter.toJson(writer, value.getMicDropTitle());

            writer.name("hll-mic-drop-description");
            micDropDescriptionAdapter.toJson(writer, value.getMicDropDescription());

            writer.name("hll-mic-drop-email");
            micDropEmailAdapter.toJson(writer, value.getMicDropEmail());

            // Menus is the only object-valued property; it is written under the plain "menus" key,
            // which fromJson matches as case 44.
            if (value.getMenus() != null) {
                writer.name("menus");
                menusAdapter.toJson(writer, value.getMenus());
            }

            writer.endObject();
        }
    }
}
