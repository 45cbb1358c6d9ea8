/*
 * Notification is an immutable value decoded from JSON through the Moshi adapter that AutoValue
 * generates. The raw date and expiry strings are parsed on demand with one shared format. The
 * viewed, clicked and seen states each combine a server string with a local flag that can only be
 * switched on. The icon name is turned into a drawable resource id lazily, and the result is
 * cached both per instance and in a static map shared by all instances. A static factory builds
 * and keeps one sign-up notification.
 */
package com.quavaren.hubbardnts.data;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import com.google.auto.value.AutoValue;
import com.quavaren.hubbardnts.R;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@AutoValue
public abstract class Notification {

    /**
     * Shared by getDate, getExpiresDate and the sign-up notification, so the date written there
     * can be parsed back by getDate. The trailing Z expects a numeric offset such as +0100, and
     * text that does not match makes the getters return null.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    /**
     * Built on the first call to getSignUpNotification and returned by every later call.
     */
    private static Notification __signUpNotification;
    /**
     * Keyed by the raw icon name, hyphens kept, and holds the resolved id, including the default
     * id for names with no matching drawable. That way each name goes through getIdentifier at
     * most once per process; 10 is only the starting capacity.
     */
    private static SimpleArrayMap<String, Integer> __dashiconDrawableMap = new SimpleArrayMap<>(10);
    /**
     * Used when the icon is null or no drawable of that name exists.
     */
    private static final int DEFAULT_ICON_DRAWABLE = R.drawable.dashicons_admin_post;

    private static final String RICH_MEDIA_TYPE_IMAGE = "image";
    private static final String INCLUDE_TYPE_AUDIO = "audio";
    private static final String INCLUDE_TYPE_VIDEO = "video";
    private static final String TYPE_REWARD = "reward";

    public abstract int getId();

    @Json(name = "type_id")
    public abstract int getTypeId();

    public abstract String getType();

    public abstract String getText();

    public abstract String getUrl();

    abstract String getIcon();

    public abstract boolean isShowExpire();

    @Json(name = "include_type")
    abstract String getIncludeType();

    @Json(name = "include_type_url")
    public abstract String getAudioUrl();

    @Json(name = "video_url")
    public abstract String getVideoUrl();

    @Json(name = "rich_media_type")
    abstract String getRichMediaType();

    @Json(name = "rich_media_type_url")
    public abstract String getImageUrl();

    @Json(name = "viewed")
    abstract String getViewedString();

    @Json(name = "clicked")
    abstract String getClickedString();

    @Json(name = "seen")
    abstract String getSeenString();

    @Json(name = "date")
    abstract String getDateString();

    @Json(name = "expire")
    abstract String getExpireString();

    /**
     * These flags are not abstract properties, so AutoValue's equals and hashCode ignore them, and
     * setting one does not change the server strings.
     */
    private boolean _viewed;
    private boolean _clicked;
    /**
     * 0 means unresolved, which works because getIdentifier returns 0 when nothing matches.
     */
    private transient int _iconDrawable = 0;
    private boolean _seen;

    /**
     * Only the text from the first call is used; later calls ignore their argument and return the
     * cached instance.
     */
    public static Notification getSignUpNotification(String text) {
        if (__signUpNotification == null) {
            // Arguments follow the constructor's order. The date is the time of creation; the
            // nulls are the expiry, clicked/seen/viewed, include and media fields.
            __signUpNotification = new AutoValue_Notification(
                    0, "signup", 0, text, "dashicons-warning", "register", false,
                    DATE_FORMAT.format(new Date()), null, null, null, null, null, null, null, null, null
            );
        }
        return __signUpNotification;
    }

    /**
     * Resource names cannot contain hyphens, so for example "dashicons-warning" becomes
     * "dashicons_warning"; a null icon gives null.
     */
    public String getIconName() {
        return getIcon() != null ? getIcon().replace('-', '_') : null;
    }

    /**
     * Returns null when the stored date string does not match DATE_FORMAT.
     */
    public Date getDate() {
        try {
            return DATE_FORMAT.parse(getDateString());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns null both when no expiry was sent and when it cannot be parsed, so callers cannot
     * tell these apart.
     */
    public Date getExpiresDate() {
        String expireString = getExpireString();
        if (expireString != null) {
            try {
                return DATE_FORMAT.parse(expireString);
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    public boolean showExpire() {
        return isShowExpire();
    }

    public boolean isReward() {
        return TYPE_REWARD.equals(getType());
    }

    public boolean isAudioIncluded() {
        return INCLUDE_TYPE_AUDIO.equals(getIncludeType());
    }

    public boolean isVideoIncluded() {
        return INCLUDE_TYPE_VIDEO.equals(getIncludeType());
    }

    public boolean isImageIncluded() {
        return RICH_MEDIA_TYPE_IMAGE.equals(getRichMediaType());
    }

    /**
     * True if setClicked was called or the server sent a non-empty string, so an empty string
     * counts as not clicked; && binds before ||, so the null check guards length().
     */
    public boolean isClicked() {
        return _clicked || getClickedString() != null && getClickedString().length() > 0;
    }

    /**
     * There is no way to clear the flag once it is set.
     */
    public void setClicked() {
        _clicked = true;
    }

    public boolean isSeen() {
        return _seen || getSeenString() != null && getSeenString().length() > 0;
    }

    public void setSeen() {
        _seen = true;
    }

    public boolean isViewed() {
        return _viewed || getViewedString() != null && getViewedString().length() > 0;
    }

    public void setViewed() {
        _viewed = true;
    }

    /**
     * Lookup goes from the instance field to the shared map to a resource query. For example,
     * "dashicons-admin-post" misses the map, resolves "dashicons_admin_post" and is stored, so the
     * next notification with that icon skips getIdentifier. The context is only used on that miss.
     */
    public int getIconDrawable(Context context) {
        if (_iconDrawable == 0) {
            if (getIcon() == null) {
                _iconDrawable = DEFAULT_ICON_DRAWABLE;
            } else {
                Integer mapDrawable = __dashiconDrawableMap.get(getIcon());
                if (mapDrawable != null) {
                    _iconDrawable = mapDrawable;
                } else {
                    // Searches the drawables of the app's own package; 0 means there is no
                    // drawable with that name.
                    int drawable = context.getResources().getIdentifier(getIcon().replace('-', '_'), "drawable", context.getPackageName());
                    if (drawable == 0) {
                        drawable = DEFAULT_ICON_DRAWABLE;
                    }

                    __dashiconDrawableMap.put(getIcon(), drawable);
                    _iconDrawable = drawable;
                }
            }
        }
        return _iconDrawable;
    }

    /**
     * Callers add this adapter to their Moshi setup so Notification can be read and written as
     * JSON.
     */
    public static JsonAdapter<Notification> jsonAdapter(Moshi moshi) {
        return new AutoValue_Notification.MoshiJsonAdapter(moshi);
    }
}
