/*
 * Holds one reward's twenty-six properties as final fields, set once by the constructor and read
 * back through getters that override the abstract ones in Reward. The constructor rejects null for
 * eight required strings, and stores the seven @Nullable properties and the eleven primitives
 * without checks. The @Json annotations on some getters give the JSON key Moshi uses where it
 * differs from the property name. equals and hashCode cover every field, so two instances with the
 * same values compare equal and hash alike, and equals also accepts any other Reward through its
 * getters.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Abstract, so it is only created through a subclass constructor; it supplies the storage,
 * value-based equality and a readable toString for Reward.
 */
abstract class $$$AutoValue_Reward extends Reward {

    /**
     * The three lists are kept as the references passed in, with no copy, so a caller that later
     * changes a list changes what the getter returns and what equals and hashCode see.
     */
    private final List<Reward.Geolocation> geolocation;
    private final List<Reward.QrCodeLocation> qrcodeLocation;
    /**
     * The int properties take any value, including zero and negatives; nothing here checks a
     * range.
     */
    private final int id;
    private final String title;
    private final String photo;
    private final String type;
    private final int hours;
    /**
     * Of the four text payloads only contentString and descriptionString may be null;
     * expirationString is required.
     */
    private final String contentString;
    private final String descriptionString;
    private final String expirationString;
    private final boolean entered;
    private final boolean achieved;
    private final int entries;
    private final int available;
    private final String rulesUrl;
    private final String hoursMessage;
    private final int totalWinners;
    private final int totalEntries;
    private final List<Reward.ExtraField> extraFields;
    private final boolean featured;
    private final boolean appIsFeatured;
    private final String appMessageNotLoggedIn;
    private final String appMessageLoggedIn;
    private final boolean dailyFrequency;
    /**
     * Both nested objects may be null, so callers must check before reading their fields.
     */
    private final Reward.ListenAndWinFields listenAndWinFields;
    private final Reward.PromoCodeFields promoCodeFields;

    /**
     * Parameters arrive in field order; nullable ones and primitives are assigned as they are, and
     * each required string is checked just before its assignment.
     */
    $$$AutoValue_Reward(
            @Nullable List<Reward.Geolocation> geolocation,
            @Nullable List<Reward.QrCodeLocation> qrcodeLocation,
            int id,
            String title,
            String photo,
            String type,
            int hours,
            @Nullable String contentString,
            @Nullable String descriptionString,
            String expirationString,
            boolean entered,
            boolean achieved,
            int entries,
            int available,
            String rulesUrl,
            String hoursMessage,
            int totalWinners,
            int totalEntries,
            @Nullable List<Reward.ExtraField> extraFields,
            boolean featured,
            boolean appIsFeatured,
            String appMessageNotLoggedIn,
            String appMessageLoggedIn,
            boolean dailyFrequency,
            @Nullable Reward.ListenAndWinFields listenAndWinFields,
            @Nullable Reward.PromoCodeFields promoCodeFields) {
        this.geolocation = geolocation;
        this.qrcodeLocation = qrcodeLocation;
        this.id = id;
        // Checks run in parameter order, so when several required strings are null the message
        // names the first one, e.g. both title and photo null gives "Null title"; construction
        // then fails and no object is produced.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (photo == null) {
            throw new NullPointerException("Null photo");
        }
        this.photo = photo;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.hours = hours;
        this.contentString = contentString;
        this.descriptionString = descriptionString;
        if (expirationString == null) {
            throw new NullPointerException("Null expirationString");
        }
        this.expirationString = expirationString;
        this.entered = entered;
        this.achieved = achieved;
        this.entries = entries;
        this.available = available;
        if (rulesUrl == null) {
            throw new NullPointerException("Null rulesUrl");
        }
        this.rulesUrl = rulesUrl;
        if (hoursMessage == null) {
            throw new NullPointerException("Null hoursMessage");
        }
        this.hoursMessage = hoursMessage;
        this.totalWinners = totalWinners;
        this.totalEntries = totalEntries;
        this.extraFields = extraFields;
        this.featured = featured;
        this.appIsFeatured = appIsFeatured;
        if (appMessageNotLoggedIn == null) {
            throw new NullPointerException("Null appMessageNotLoggedIn");
        }
        this.appMessageNotLoggedIn = appMessageNotLoggedIn;
        if (appMessageLoggedIn == null) {
            throw new NullPointerException("Null appMessageLoggedIn");
        }
        this.appMessageLoggedIn = appMessageLoggedIn;
        this.dailyFrequency = dailyFrequency;
        this.listenAndWinFields = listenAndWinFields;
        this.promoCodeFields = promoCodeFields;
    }

    @Nullable
    @Override
    public List<Reward.Geolocation> getGeolocation() {
        return geolocation;
    }

    @Nullable
    @Override
    public List<Reward.QrCodeLocation> getQrcodeLocation() {
        return qrcodeLocation;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPhoto() {
        return photo;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getHours() {
        return hours;
    }

    @Nullable
    @Override
    @Json(name = "content")
    String getContentString() {
        return contentString;
    }

    @Nullable
    @Override
    @Json(name = "description")
    String getDescriptionString() {
        return descriptionString;
    }

    /**
     * Unlike content and description, the "expiration" value can never be null once constructed.
     */
    @Override
    @Json(name = "expiration")
    String getExpirationString() {
        return expirationString;
    }

    @Override
    public boolean isEntered() {
        return entered;
    }

    @Override
    public boolean isAchieved() {
        return achieved;
    }

    @Override
    public int getEntries() {
        return entries;
    }

    @Override
    public int getAvailable() {
        return available;
    }

    @Override
    public String getRulesUrl() {
        return rulesUrl;
    }

    /**
     * Package-private like the three text getters above, and never null because the constructor
     * checks it.
     */
    @Override
    String getHoursMessage() {
        return hoursMessage;
    }

    @Override
    public int getTotalWinners() {
        return totalWinners;
    }

    @Override
    public int getTotalEntries() {
        return totalEntries;
    }

    @Nullable
    @Override
    public List<Reward.ExtraField> getExtraFields() {
        return extraFields;
    }

    @Override
    public boolean isFeatured() {
        return featured;
    }

    @Override
    public boolean isAppIsFeatured() {
        return appIsFeatured;
    }

    @Override
    public String getAppMessageNotLoggedIn() {
        return appMessageNotLoggedIn;
    }

    @Override
    public String getAppMessageLoggedIn() {
        return appMessageLoggedIn;
    }

    /**
     * The JSON key keeps the "is" prefix, "isDailyFrequency", which the property name drops.
     */
    @Override
    @Json(name = "isDailyFrequency")
    public boolean isDailyFrequency() {
        return dailyFrequency;
    }

    @Nullable
    @Override
    public Reward.ListenAndWinFields getListenAndWinFields() {
        return listenAndWinFields;
    }

    @Nullable
    @Override
    @Json(name = "promocodeFields")
    public Reward.PromoCodeFields getPromoCodeFields() {
        return promoCodeFields;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null values print as "null" through string
        // concatenation, and nested objects use their own toString.
        return "Reward{"
                + "geolocation=" + geolocation + ", "
                + "qrcodeLocation=" + qrcodeLocation + ", "
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "photo=" + photo + ", "
                + "type=" + type + ", "
                + "hours=" + hours + ", "
                + "contentString=" + contentString + ", "
                + "descriptionString=" + descriptionString + ", "
                + "expirationString=" + expirationString + ", "
                + "entered=" + entered + ", "
                + "achieved=" + achieved + ", "
                + "entries=" + entries + ", "
                + "available=" + available + ", "
                + "rulesUrl=" + rulesUrl + ", "
                + "hoursMessage=" + hoursMessage + ", "
                + "totalWinners=" + totalWinners + ", "
                + "totalEntries=" + totalEntries + ", "
                + "extraFields=" + extraFields + ", "
                + "featured=" + featured + ", "
                + "appIsFeatured=" + appIsFeatured + ", "
                + "appMessageNotLoggedIn=" + appMessageNotLoggedIn + ", "
                + "appMessageLoggedIn=" + appMessageLoggedIn + ", "
                + "dailyFrequency=" + dailyFrequency + ", "
                + "listenAndWinFields=" + listenAndWinFields + ", "
                + "promoCodeFields=" + promoCodeFields
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an object with itself returns true without reading any
        // field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; any Reward, not only this
        // class, is compared through its getters.
        if (o instanceof Reward) {
            Reward that = (Reward) o;
            // Nullable fields use a null-safe comparison where two nulls count as equal; required
            // strings call equals directly because they are never null here, and if the other
            // Reward returns null for one of them the result is simply false.
            return (this.geolocation == null ? that.getGeolocation() == null : this.geolocation.equals(that.getGeolocation()))
                    && (this.qrcodeLocation == null ? that.getQrcodeLocation() == null : this.qrcodeLocation.equals(that.getQrcodeLocation()))
                    && this.id == that.getId()
                    && this.title.equals(that.getTitle())
                    && this.photo.equals(that.getPhoto())
                    && this.type.equals(that.getType())
                    && this.hours == that.getHours()
                    && (this.contentString == null ? that.getContentString() == null : this.contentString.equals(that.getContentString()))
                    && (this.descriptionString == null ? that.getDescriptionString() == null : this.descriptionString.equals(that.getDescriptionString()))
                    && this.expirationString.equals(that.getExpirationString())
                    && this.entered == that.isEntered()
                    && this.achieved == that.isAchieved()
                    && this.entries == that.getEntries()
                    && this.available == that.getAvailable()
                    && this.rulesUrl.equals(that.getRulesUrl())
                    && this.hoursMessage.equals(that.getHoursMessage())
                    && this.totalWinners == that.getTotalWinners()
                    && this.totalEntries == that.getTotalEntries()
                    && (this.extraFields == null ? that.getExtraFields() == null : this.extraFields.equals(that.getExtraFields()))
                    && this.featured == that.isFeatured()
                    && this.appIsFeatured == that.isAppIsFeatured()
                    && this.appMessageNotLoggedIn.equals(that.getAppMessageNotLoggedIn())
                    && this.appMessageLoggedIn.equals(that.getAppMessageLoggedIn())
                    && this.dailyFrequency == that.isDailyFrequency()
                    && (this.listenAndWinFields == null ? that.getListenAndWinFields() == null : this.listenAndWinFields.equals(that.getListenAndWinFields()))
                    && (this.promoCodeFields == null ? that.getPromoCodeFields() == null : this.promoCodeFields.equals(that.getPromoCodeFields()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash; int overflow wraps silently, which does no harm to hashing.
        // The first step with a null geolocation gives 1 * 1000003 ^ 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        // Null fields contribute 0, which matches equals treating two nulls as equal.
        h$ ^= (geolocation == null) ? 0 : geolocation.hashCode();
        h$ *= 1000003;
        h$ ^= (qrcodeLocation == null) ? 0 : qrcodeLocation.hashCode();
        h$ *= 1000003;
        // Ints are XORed in directly, so an id of 7 flips the low three bits of the running value.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= photo.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= hours;
        h$ *= 1000003;
        h$ ^= (contentString == null) ? 0 : contentString.hashCode();
        h$ *= 1000003;
        h$ ^= (descriptionString == null) ? 0 : descriptionString.hashCode();
        h$ *= 1000003;
        h$ ^= expirationString.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= entered ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= achieved ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= entries;
        h$ *= 1000003;
        h$ ^= available;
        h$ *= 1000003;
        h$ ^= rulesUrl.hashCode();
        h$ *= 1000003;
        h$ ^= hoursMessage.hashCode();
        h$ *= 1000003;
        h$ ^= totalWinners;
        h$ *= 1000003;
        h$ ^= totalEntries;
        h$ *= 1000003;
        h$ ^= (extraFields == null) ? 0 : extraFields.hashCode();
        h$ *= 1000003;
        h$ ^= featured ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= appIsFeatured ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= appMessageNotLoggedIn.hashCode();
        h$ *= 1000003;
        h$ ^= appMessageLoggedIn.hashCode();
        h$ *= 1000003;
        h$ ^= dailyFrequency ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (listenAndWinFields == null) ? 0 : listenAndWinFields.hashCode();
        h$ *= 1000003;
        h$ ^= (promoCodeFields == null) ? 0 : promoCodeFields.hashCode();
        // Every field that equals compares is mixed in here, so two equal instances of this class
        // always produce the same hash.
        return h$;
    }

}
