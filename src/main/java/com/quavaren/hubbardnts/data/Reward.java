/*
 * Models a reward that arrives as JSON and converts it to and from that form with hand-written
 * Moshi adapters, one for each nested value type. MoshiJsonAdapter reads the top-level object key
 * by key and gets nested values from adapters looked up on the Moshi instance. It then builds the
 * immutable value through the AutoValue_Reward constructor. Reward derives views from the raw
 * fields: type tests against fixed strings, a parsed expiration date, description and requirement
 * text with fallbacks, map locations merged from the geolocation or QR-code list, and a sort order
 * by featured flag and then type. The promo notification flag changes in two ways: by copying
 * through withAdvancedPromoNotificationsEnabled, or by a per-instance override held in
 * PromoCodeFields.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.util.CharUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class Reward implements Comparable<Reward>, Parcelable {

	/**
	 * The isXxx tests compare getType() against these values; a type string that matches none of
	 * them makes isKnownType false.
	 */
	private static final String TYPE_DAILY = "daily";
	private static final String TYPE_WEEKLY = "weekly";
	private static final String TYPE_MONTHLY = "monthly";
	private static final String TYPE_ALL_TIME = "alltime";
	private static final String TYPE_APP_ONLY = "app";
	private static final String TYPE_SMART_SPEAKER = "smartspeaker";
	private static final String TYPE_GEOLOCATION = "geolocation";
	private static final String TYPE_QR_CODE = "qrcode";
	private static final String TYPE_PROMO_CODE = "promocode";
	private static final String TYPE_DMR = "listen-and-win";

	public static final String SOURCE_NOTIFICATION = "LOG_APPH";
	public static final String SOURCE_OTHER = "LOG_APGN";

	/**
	 * Shared parser for the expiration string, with a four-digit year, a 24-hour clock and a
	 * numeric zone offset read through pattern Z; Locale.US keeps parsing independent of the
	 * device locale.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

	public abstract int getId();
	public abstract String getTitle();
	public abstract String getPhoto();
	public abstract String getType();
	public abstract int getHours();
	/**
	 * Raw text that feeds getDescription: the description comes first and the content is the
	 * fallback, and either may be null.
	 */
	@Json(name = "content") @Nullable abstract String getContentString();
	@Json(name = "description") @Nullable abstract String getDescriptionString();
	@Json(name = "expiration") abstract String getExpirationString();
	public abstract boolean isEntered();
	public abstract boolean isAchieved();
	public abstract int getEntries();
	public abstract int getAvailable();
	public abstract String getRulesUrl();
	/**
	 * Raw hours message, possibly HTML; callers read it through getRequirement (rendered) or
	 * getRawRequirement (markup).
	 */
	abstract String getHoursMessage();
	public abstract String getAppMessageNotLoggedIn();
	public abstract String getAppMessageLoggedIn();
	public abstract int getTotalWinners();
	public abstract int getTotalEntries();
	/**
	 * Only one of these two lists is consulted by getLocations, and which one depends on the
	 * reward type.
	 */
	@Nullable public abstract List<Geolocation> getGeolocation();
	@Nullable public abstract List<QrCodeLocation> getQrcodeLocation();

	public abstract boolean isFeatured();
	public abstract boolean isAppIsFeatured();

	@Nullable public abstract List<ExtraField> getExtraFields();

	@Json(name = "isDailyFrequency") public abstract boolean isDailyFrequency();

	@Nullable public abstract ListenAndWinFields getListenAndWinFields();

	@Json(name = "promocodeFields") @Nullable public abstract PromoCodeFields getPromoCodeFields();

	/**
	 * Parses the expiration string with DATE_FORMAT on each call; text that does not match the
	 * pattern yields null instead of an exception, so callers must handle a missing date.
	 */
	@Nullable
	public Date getExpirationDate() {
		try {
			return DATE_FORMAT.parse(getExpirationString());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Returns the description when it is non-empty and otherwise falls back to the content string,
	 * so the result is null when both are absent; for example, description "" with content "Win"
	 * gives "Win".
	 */
	public CharSequence getDescription() {
		final String description = getDescriptionString();
		if (description == null || description.length() == 0) {
			return getContentString();
		}
		return description;
	}

	/**
	 * Renders the hours message as HTML through HtmlCompat.fromHtml and then trims trailing
	 * whitespace with CharUtils; a missing message becomes an empty string rather than null.
	 */
	public CharSequence getRequirement() {
		final String message = getHoursMessage();
		if (message == null) {
			return "";
		}
		return CharUtils.trimTrailingWhitespace(HtmlCompat.fromHtml(message));
	}

	/**
	 * Has the same null handling as getRequirement but returns the markup untouched, for callers
	 * that need the source text instead of styled text.
	 */
	public CharSequence getRawRequirement() {
		final String hoursMessage = getHoursMessage();
		if (hoursMessage == null) {
			return "";
		}
		return hoursMessage;
	}

	public boolean isDaily() {
		return TYPE_DAILY.equals(getType());
	}

	public boolean isWeekly() {
		return TYPE_WEEKLY.equals(getType());
	}

	public boolean isMonthly() {
		return TYPE_MONTHLY.equals(getType());
	}

	public boolean isAllTime() {
		return TYPE_ALL_TIME.equals(getType());
	}

	public boolean isAppOnly() {
		return TYPE_APP_ONLY.equals(getType());
	}

	public boolean isSmartSpeaker() {
		return TYPE_SMART_SPEAKER.equals(getType());
	}

	public boolean isGeolocation() {
		return TYPE_GEOLOCATION.equals(getType());
	}

	public boolean isPromoCode() {
		return TYPE_PROMO_CODE.equals(getType());
	}

	/**
	 * True only for promo-code rewards whose promo fields exist and have type "advanced"; a
	 * promo-code reward without promoCodeFields counts as a plain promo code.
	 */
	public boolean isAdvancedPromoCode() {
		return TYPE_PROMO_CODE.equals(getType())
				&& getPromoCodeFields() != null
				&& getPromoCodeFields().isAdvanced();
	}

	public boolean isQrCode() {
		return TYPE_QR_CODE.equals(getType());
	}

	public boolean isDmr() {
		return TYPE_DMR.equals(getType());
	}

	/**
	 * Covers the ten recognized type strings; any other value, including null, gives false because
	 * equals is always called on the constant.
	 */
	public boolean isKnownType() {
		return isDaily() || isWeekly() || isMonthly() || isAllTime()
				|| isAppOnly() || isSmartSpeaker() || isGeolocation()
				|| isQrCode() || isPromoCode() || isDmr();
	}

	/**
	 * Only the four period-based types count; app, speaker, location, QR, promo and listen-and-win
	 * rewards are not time based.
	 */
	public boolean isTimeBased() {
		return isDaily() || isWeekly() || isMonthly() || isAllTime();
	}

	/**
	 * Every type except geolocation and QR code needs a complete profile, and that includes
	 * unknown or null types.
	 */
	public boolean isCompleteProfileRequired() {
		return !TYPE_GEOLOCATION.equals(getType()) && !TYPE_QR_CODE.equals(getType());
	}

	public boolean hasExtraFields() {
		final List<ExtraField> fields = getExtraFields();
		return fields != null && fields.size() > 0;
	}

	/**
	 * For geolocation rewards this returns the stored list itself; for QR rewards it returns a new
	 * list converted from the QR-code locations. It returns an immutable empty list for other
	 * types or when the relevant list is null, so callers must not add to the result.
	 */
	public List<Geolocation> getLocations() {
		if (isGeolocation()) {
			final List<Geolocation> geolocation = getGeolocation();
			return geolocation == null ? Collections.emptyList() : geolocation;
		} else if (isQrCode()) {
			final List<QrCodeLocation> locations = getQrcodeLocation();
			if (locations != null) {
				final List<Geolocation> result = new ArrayList<>(locations.size());
				for (QrCodeLocation location : locations) {
					result.add(location.toGeolocation());
				}
				return result;
			}
			return Collections.emptyList();
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Returns a copy with the promo notification flag set to enabled. It returns this same
	 * instance when there are no promo fields or the parsed flag already equals enabled, because
	 * withNotificationsEnabled then hands back its receiver and the identity check fails.
	 */
	public Reward withAdvancedPromoNotificationsEnabled(boolean enabled) {
		final PromoCodeFields fields = getPromoCodeFields();
		if (fields != null) {
			final PromoCodeFields newFields = fields.withNotificationsEnabled(enabled);
			if (newFields != fields) {
				// The arguments follow the order of the constructor call in
				// MoshiJsonAdapter.fromJson, and only the last one changes. Many neighbouring
				// arguments share a type, so a swapped pair would compile and silently mix up
				// fields.
				return new AutoValue_Reward(
						getGeolocation(),
						getQrcodeLocation(),
						getId(),
						getTitle(),
						getPhoto(),
						getType(),
						getHours(),
						getContentString(),
						getDescriptionString(),
						getExpirationString(),
						isEntered(),
						isAchieved(),
						getEntries(),
						getAvailable(),
						getRulesUrl(),
						getHoursMessage(),
						getTotalWinners(),
						getTotalEntries(),
						getExtraFields(),
						isFeatured(),
						isAppIsFeatured(),
						getAppMessageNotLoggedIn(),
						getAppMessageLoggedIn(),
						isDailyFrequency(),
						getListenAndWinFields(),
						newFields
				);
			}
		}
		return this;
	}

	public static JsonAdapter<Reward> jsonAdapter(Moshi moshi) {
		return new MoshiJsonAdapter(moshi);
	}

	/**
	 * Orders by a fixed precedence: featured first, then daily, weekly, monthly, all-time,
	 * app-only, smart-speaker, geolocation, QR-code and promo-code, with listen-and-win and
	 * unknown types last. Each step returns as soon as either side matches, so two featured
	 * rewards compare equal whatever their types. For example, non-featured weekly against
	 * non-featured QR-code passes the featured and daily checks and returns -1 at the weekly
	 * check.
	 */
	@Override
	public int compareTo(Reward o) {
		if (isFeatured()) {
			return o.isFeatured() ? 0 : -1;
		} else if (o.isFeatured()) {
			return 1;
		}
		if (isDaily()) {
			return o.isDaily() ? 0 : -1;
		} else if (o.isDaily()) {
			return 1;
		}
		if (isWeekly()) {
			return o.isWeekly() ? 0 : -1;
		} else if (o.isWeekly()) {
			return 1;
		}
		if (isMonthly()) {
			return o.isMonthly() ? 0 : -1;
		} else if (o.isMonthly()) {
			return 1;
		}
		if (isAllTime()) {
			return o.isAllTime() ? 0 : -1;
		} else if (o.isAllTime()) {
			return 1;
		}
		if (isAppOnly()) {
			return o.isAppOnly() ? 0 : -1;
		} else if (o.isAppOnly()) {
			return 1;
		}
		if (isSmartSpeaker()) {
			return o.isSmartSpeaker() ? 0 : -1;
		} else if (o.isSmartSpeaker()) {
			return 1;
		}
		if (isGeolocation()) {
			return o.isGeolocation() ? 0 : -1;
		} else if (o.isGeolocation()) {
			return 1;
		}
		if (isQrCode()) {
			return o.isQrCode() ? 0 : -1;
		} else if (o.isQrCode()) {
			return 1;
		}
		if (isPromoCode()) {
			return o.isPromoCode() ? 0 : -1;
		} else if (o.isPromoCode()) {
			return 1;
		}
		// Neither reward matched any ranked type, so they tie; a stable sort would keep their
		// input order.
		return 0;
	}

	/**
	 * Location entry read from the QR-code list. It has its own JSON keys, including a different
	 * longitude key from Geolocation, and it is only consumed by converting it to Geolocation.
	 */
	static class QrCodeLocation implements Parcelable {
		@Json(name = "qrcode_location_label") private final String _label;
		@Json(name = "qrcode_location") private final String _address;
		@Json(name = "qrcode_lat") private final String _latitude;
		@Json(name = "qrcode_lon") private final String _longitude;

		QrCodeLocation(String label, String address, String latitude, String longitude) {
			_label = label;
			_address = address;
			_latitude = latitude;
			_longitude = longitude;
		}

		/**
		 * Copies the four strings unchanged; the coordinates are parsed later, in
		 * Geolocation.getLocation.
		 */
		Geolocation toGeolocation() {
			return new Geolocation(_label, _address, _latitude, _longitude);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes the four strings in constructor order, and CREATOR reads them back in that same
		 * order, so the write and read sides must change together.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(_label);
			dest.writeString(_address);
			dest.writeString(_latitude);
			dest.writeString(_longitude);
		}

		public static final Parcelable.Creator<QrCodeLocation> CREATOR
				= new Parcelable.Creator<QrCodeLocation>() {
			public QrCodeLocation createFromParcel(Parcel in) {
				return new QrCodeLocation(
						in.readString(),
						in.readString(),
						in.readString(),
						in.readString()
				);
			}

			public QrCodeLocation[] newArray(int size) {
				return new QrCodeLocation[size];
			}
		};
	}

	@SuppressWarnings("unused")
	public static class Geolocation implements Parcelable {
		@Json(name = "geolocation_label") private final String _label;
		@Json(name = "geolocation") private final String _address;
		@Json(name = "geolocation_lat") private final String _latitude;
		@Json(name = "geolocation_lng") private final String _longitude;

		/**
		 * Built lazily from the coordinate strings. Being transient keeps it out of
		 * reflection-based serialization, and it is not parcelled, so it is rebuilt after
		 * unparcelling.
		 */
		private transient LatLng _location;

		Geolocation(String label, String address, String latitude, String longitude) {
			_label = label;
			_address = address;
			_latitude = latitude;
			_longitude = longitude;
		}

		public String getLabel() {
			return _label;
		}

		public String getAddress() {
			return _address;
		}

		/**
		 * Parses both coordinates on the first call and caches the result. A null or non-numeric
		 * coordinate logs a warning and caches (0, 0), so a bad entry yields a point at that
		 * origin instead of failing, and the warning appears once per instance.
		 */
		public LatLng getLocation() {
			if (_location == null) {
				try {
					_location = new LatLng(Double.parseDouble(_latitude),
							Double.parseDouble(_longitude));
				} catch (NumberFormatException | NullPointerException e) {
					Log.w(Reward.class.getSimpleName(),
							"Unable to parse location for " + _label + ": " + _latitude + ", " + _longitude);
					_location = new LatLng(0.0, 0.0);
				}
			}
			return _location;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The parcel order must match the constructor arguments read back by CREATOR below.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(_label);
			dest.writeString(_address);
			dest.writeString(_latitude);
			dest.writeString(_longitude);
		}

		public static final Parcelable.Creator<Geolocation> CREATOR
				= new Parcelable.Creator<Geolocation>() {
			public Geolocation createFromParcel(Parcel in) {
				return new Geolocation(
						in.readString(),
						in.readString(),
						in.readString(),
						in.readString()
				);
			}

			public Geolocation[] newArray(int size) {
				return new Geolocation[size];
			}
		};
	}

	/**
	 * Opt-in option attached to a reward, made of a key, a label and a default setting.
	 */
	@AutoValue
	public abstract static class ExtraField {
		private static final String DEFAULT_ON = "on";

		/**
		 * Only the exact lowercase string "on" counts as defaulted on; null or any other value
		 * means off.
		 */
		public boolean isDefaultOn() {
			return DEFAULT_ON.equals(getDefaultString());
		}

		@Json(name = "opt-in-key") public abstract String getKey();
		@Json(name = "opt-in-label") public abstract String getLabel();
		@Json(name = "opt-in-default") abstract String getDefaultString();

		public static JsonAdapter<ExtraField> jsonAdapter(Moshi moshi) {
			return new AutoValue_Reward_ExtraField.MoshiJsonAdapter(moshi);
		}
	}

	@SuppressWarnings("WeakerAccess")
	@AutoValue
	public abstract static class PromoCodeFields implements Parcelable {

		private static final String TYPE_ADVANCED = "advanced";

		public abstract String getType();
		/**
		 * The server sends this as a string; getTimeLimitMinutes turns it into a number.
		 */
		@Json(name = "timeLimitMin") abstract String getTimeLimitMinutesString();
		@Nullable @Json(name = "datetimesWeb") public abstract PromoCodeTimes getTimes();
		@Json(name = "allow_notification_checkbox") public abstract boolean isNotificationCheckboxAllowed();
		@Nullable @Json(name = "user_date_time_entries") public abstract Map<String, List<String>> getUserEntries();
		@Json(name = "enable_notifications") abstract boolean isNotificationEnabledInternal();

		/**
		 * Per-instance override set by setNotificationEnabled; while it is null, the parsed JSON
		 * value is reported. withNotificationsEnabled does not carry it over and the JSON adapter
		 * does not write it, so it lasts only as long as this object.
		 */
		private Boolean notificationEnabledLocal;

		/**
		 * Parses the minutes string, and a null or non-numeric value yields 0; for example, "15"
		 * gives 15 and "fifteen" gives 0.
		 */
		public int getTimeLimitMinutes() {
			try {
				return Integer.parseInt(getTimeLimitMinutesString());
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		/**
		 * Once set, the local override wins over the value parsed from JSON.
		 */
		public boolean isNotificationEnabled() {
			return notificationEnabledLocal != null ? notificationEnabledLocal : isNotificationEnabledInternal();
		}

		public void setNotificationEnabled(boolean enabled) {
			notificationEnabledLocal = enabled;
		}

		public boolean isAdvanced() {
			return TYPE_ADVANCED.equals(getType());
		}

		/**
		 * Compares against the parsed flag and ignores any local override, returning the receiver
		 * when the flag already matches; Reward.withAdvancedPromoNotificationsEnabled relies on
		 * that identity to skip the copy.
		 */
		public PromoCodeFields withNotificationsEnabled(boolean enabled) {
			if (isNotificationEnabledInternal() == enabled) return this;
			return new AutoValue_Reward_PromoCodeFields(
					getType(),
					getTimeLimitMinutesString(),
					getTimes(),
					isNotificationCheckboxAllowed(),
					getUserEntries(),
					enabled);
		}

		public static JsonAdapter<PromoCodeFields> jsonAdapter(Moshi moshi) {
			return new PromoCodeFieldsMoshiJsonAdapter(moshi);
		}
	}

	/**
	 * Reads and writes PromoCodeFields using the JSON keys in NAMES; a key missing from the input
	 * leaves its field null or false.
	 */
	public static final class PromoCodeFieldsMoshiJsonAdapter extends JsonAdapter<PromoCodeFields> {
		private final JsonAdapter<String> typeAdapter;
		private final JsonAdapter<String> timeLimitMinutesStringAdapter;
		private final JsonAdapter<PromoCodeTimes> timesAdapter;
		private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
		private final JsonAdapter<Map<String, List<String>>> userEntriesAdapter;
		private final JsonAdapter<Boolean> notificationEnabledInternalAdapter;

		public PromoCodeFieldsMoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(String.class);
			timeLimitMinutesStringAdapter = moshi.adapter(String.class);
			timesAdapter = moshi.adapter(PromoCodeTimes.class);
			notificationCheckboxAllowedAdapter = moshi.adapter(Boolean.TYPE);
			userEntriesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)));
			notificationEnabledInternalAdapter = moshi.adapter(Boolean.TYPE);
		}

		@Override
		public PromoCodeFields fromJson(JsonReader reader) throws IOException {
			String type = null;
			String timeLimitMinutesString = null;
			PromoCodeTimes times = null;
			boolean notificationCheckboxAllowed = false;
			Map<String, List<String>> userEntries = null;
			boolean notificationEnabledInternal = false;
			reader.beginObject();
			while (reader.hasNext()) {
				// selectName returns the index into NAMES, or -1 for an unlisted key without
				// consuming it, which is why that case calls nextName before skipValue.
				switch (reader.selectName(OPTIONS)) {
					case 0:
						type = typeAdapter.fromJson(reader);
						break;
					case 1:
						timeLimitMinutesString = timeLimitMinutesStringAdapter.fromJson(reader);
						break;
					case 2:
						times = timesAdapter.fromJson(reader);
						break;
					case 3:
						notificationCheckboxAllowed = notificationCheckboxAllowedAdapter.fromJson(reader);
						break;
					case 4:
						// User entries are accepted only as a JSON object; any other token, such
						// as an array or null, is skipped and leaves the map null.
						if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
							reader.skipValue();
							break;
						}
						userEntries = userEntriesAdapter.fromJson(reader);
						break;
					case 5:
						notificationEnabledInternal = notificationEnabledInternalAdapter.fromJson(reader);
						break;
					case -1:
						reader.nextName();
						reader.skipValue();
						break;
				}
			}
			reader.endObject();
			// The argument order must match the AutoValue_Reward_PromoCodeFields constructor used
			// in withNotificationsEnabled.
			return new AutoValue_Reward_PromoCodeFields(type, timeLimitMinutesString, times, notificationCheckboxAllowed, userEntries, notificationEnabledInternal);
		}

		@Override
		public void toJson(JsonWriter writer, PromoCodeFields model) throws IOException {
			writer.beginObject();
			writer.name("type");
			typeAdapter.toJson(writer, model.getType());
			writer.name("timeLimitMin");
			timeLimitMinutesStringAdapter.toJson(writer, model.getTimeLimitMinutesString());
			writer.name("datetimesWeb");
			timesAdapter.toJson(writer, model.getTimes());
			writer.name("allow_notification_checkbox");
			notificationCheckboxAllowedAdapter.toJson(writer, model.isNotificationCheckboxAllowed());
			writer.name("user_date_time_entries");
			userEntriesAdapter.toJson(writer, model.getUserEntries());
			writer.name("enable_notifications");
			notificationEnabledInternalAdapter.toJson(writer, model.isNotificationEnabledInternal());
			writer.endObject();
		}

		/**
		 * Each position must match its case number in fromJson; reordering names without
		 * renumbering the cases would send values into the wrong fields.
		 */
		private static final String[] NAMES = new String[]{"type", "timeLimitMin", "datetimesWeb", "allow_notification_checkbox", "user_date_time_entries", "enable_notifications"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
	}

	@SuppressWarnings("WeakerAccess")
	@AutoValue
	public abstract static class PromoCodeTimes implements Parcelable {
		@Json(name = "datetimes") public abstract Map<String, List<String>> getDateTimes();
		public abstract String getTimezone();

		public static JsonAdapter<PromoCodeTimes> jsonAdapter(Moshi moshi) {
			return new PromoCodeTimesMoshiJsonAdapter(moshi);
		}
	}

	public static final class PromoCodeTimesMoshiJsonAdapter extends JsonAdapter<PromoCodeTimes> {
		private final JsonAdapter<Map<String, List<String>>> dateTimesAdapter;
		private final JsonAdapter<String> timezoneAdapter;

		public PromoCodeTimesMoshiJsonAdapter(Moshi moshi) {
			// The datetimes value goes through a PromoTimesMoshiJsonAdapter built directly here,
			// which turns the array wire form into a map; a plain Moshi map adapter would expect
			// an object instead.
			dateTimesAdapter = new PromoTimesMoshiJsonAdapter(moshi);
			timezoneAdapter = moshi.adapter(String.class);
		}

		@Override
		public PromoCodeTimes fromJson(JsonReader reader) throws IOException {
			// A non-object value, JSON null included, is consumed and read as no schedule, so
			// parsing of the surrounding object can continue.
			if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
				reader.skipValue();
				return null;
			}

			Map<String, List<String>> dateTimes = null;
			String timezone = null;
			reader.beginObject();
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0:
						dateTimes = dateTimesAdapter.fromJson(reader);
						break;
					case 1:
						timezone = timezoneAdapter.fromJson(reader);
						break;
					case -1:
						reader.nextName();
						reader.skipValue();
						break;
				}
			}
			reader.endObject();

			return new AutoValue_Reward_PromoCodeTimes(dateTimes, timezone);
		}

		@Override
		public void toJson(JsonWriter writer, PromoCodeTimes object) throws IOException {
			writer.beginObject();
			writer.name("datetimes");
			dateTimesAdapter.toJson(writer, object.getDateTimes());
			writer.name("timezone");
			timezoneAdapter.toJson(writer, object.getTimezone());
			writer.endObject();
		}

		private static final String[] NAMES = new String[]{"datetimes", "timezone"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
	}

	/**
	 * Wire shape of one schedule entry: a date string and a map whose values are that date's
	 * times; used only inside PromoTimesMoshiJsonAdapter.
	 */
	static class DateTimesInternal {
		final String date;
		final Map<String, String> times;

		DateTimesInternal(String date, Map<String, String> times) {
			this.date = date;
			this.times = times;
		}
	}

	/**
	 * Converts between a JSON array of date entries and a map from each date to its sorted time
	 * strings.
	 */
	public static final class PromoTimesMoshiJsonAdapter extends JsonAdapter<Map<String, List<String>>> {
		private final JsonAdapter<List<DateTimesInternal>> adapter;

		public PromoTimesMoshiJsonAdapter(Moshi moshi) {
			adapter = moshi.adapter(Types.newParameterizedType(List.class, DateTimesInternal.class));
		}

		@Override
		public Map<String, List<String>> fromJson(JsonReader reader) throws IOException {
			// Anything other than an array is skipped and read as an empty map rather than null.
			if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
				reader.skipValue();
				return Collections.emptyMap();
			}

			List<DateTimesInternal> list = adapter.fromJson(reader);
			if (list == null || list.isEmpty()) return Collections.emptyMap();
			final Map<String, List<String>> map = new ArrayMap<>(list.size());
			for (DateTimesInternal item : list) {
				// Entries without a date or with no times are dropped, and a later entry for the
				// same date replaces an earlier one. The time keys are discarded and the values
				// are sorted as strings, so times {"b":"10:00","a":"09:00"} for date "d1" become
				// "d1" -> ["09:00", "10:00"].
				if (item.date != null && item.times != null && !item.times.isEmpty()) {
					List<String> times = new ArrayList<>(item.times.values());
					Collections.sort(times);
					map.put(item.date, times);
				}
			}
			return map;
		}

		@Override
		public void toJson(JsonWriter writer, @Nullable Map<String, List<String>> object) throws IOException {
			// A null map is written as JSON null and not as an empty array.
			if (object == null) {
				writer.nullValue();
				return;
			}

			List<DateTimesInternal> list = new ArrayList<>(object.size());
			for (Map.Entry<String, List<String>> e : object.entrySet()) {
				// On the wire each time is used as its own key, so the original keys are not
				// restored; fromJson reads only the values, so it recovers the same lists, and
				// duplicate times collapse into one.
				Map<String, String> times = new ArrayMap<>(e.getValue().size());
				for (String s : e.getValue()) {
					times.put(s, s);
				}
				list.add(new DateTimesInternal(e.getKey(), times));
			}

			adapter.toJson(writer, list);
		}
	}

	/**
	 * Registration, consent and schedule data for a listen-and-win reward, plus the user's chosen
	 * times and notification flags.
	 */
	@SuppressWarnings("WeakerAccess")
	@AutoValue
	public abstract static class ListenAndWinFields implements Parcelable {
		@Json(name = "registration_banner") @Nullable public abstract String getRegistrationBanner();
		@Json(name = "registration_title") public abstract String getRegistrationTitle();
		@Json(name = "registration_description") public abstract String getRegistrationDescription();
		@Json(name = "consent_checkbox_copy") public abstract String getConsentLabel();
		@Json(name = "consent_statement") public abstract String getConsentTerms();
		@Json(name = "entry_message") public abstract String getEntryMessage();
		public abstract List<DailyTimes> getTimes();
		@Json(name = "times_user_preferences") public abstract List<String> getUserTimes();
		@Json(name = "allow_notification_checkbox") public abstract boolean isNotificationCheckboxAllowed();
		@Json(name = "enable_notifications") public abstract boolean isNotificationEnabled();

		public static JsonAdapter<ListenAndWinFields> jsonAdapter(Moshi moshi) {
			return new ListenAndWinMoshiJsonAdapter(moshi);
		}
	}

	public static final class ListenAndWinMoshiJsonAdapter extends JsonAdapter<ListenAndWinFields> {
		private final JsonAdapter<String> registrationBannerAdapter;
		private final JsonAdapter<String> registrationTitleAdapter;
		private final JsonAdapter<String> registrationDescriptionAdapter;
		private final JsonAdapter<String> consentLabelAdapter;
		private final JsonAdapter<String> consentTermsAdapter;
		private final JsonAdapter<String> entryMessageAdapter;
		private final JsonAdapter<List<DailyTimes>> timesAdapter;
		/**
		 * The user's chosen times travel as an object mapping each time to a boolean, while the
		 * model keeps a plain list of the selected times.
		 */
		private final JsonAdapter<Map<String, Boolean>> userTimesAdapter;
		private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
		private final JsonAdapter<Boolean> notificationEnabledAdapter;

		ListenAndWinMoshiJsonAdapter(Moshi moshi) {
			registrationBannerAdapter = moshi.adapter(String.class);
			registrationTitleAdapter = moshi.adapter(String.class);
			registrationDescriptionAdapter = moshi.adapter(String.class);
			consentLabelAdapter = moshi.adapter(String.class);
			consentTermsAdapter = moshi.adapter(String.class);
			entryMessageAdapter = moshi.adapter(String.class);
			timesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DailyTimes.class));
			userTimesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Boolean.class));
			notificationCheckboxAllowedAdapter = moshi.adapter(Boolean.TYPE);
			notificationEnabledAdapter = moshi.adapter(Boolean.TYPE);
		}

		@Override
		public ListenAndWinFields fromJson(JsonReader reader) throws IOException {
			String registrationBanner = null;
			String registrationTitle = null;
			String registrationDescription = null;
			String consentLabel = null;
			String consentTerms = null;
			String entryMessage = null;
			List<DailyTimes> times = null;
			List<String> userTimes = null;
			boolean notificationCheckboxAllowed = false;
			boolean notificationEnabled = false;
			reader.beginObject();
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0:
						registrationBanner = registrationBannerAdapter.fromJson(reader);
						break;
					case 1:
						registrationTitle = registrationTitleAdapter.fromJson(reader);
						break;
					case 2:
						registrationDescription = registrationDescriptionAdapter.fromJson(reader);
						break;
					case 3:
						consentLabel = consentLabelAdapter.fromJson(reader);
						break;
					case 4:
						consentTerms = consentTermsAdapter.fromJson(reader);
						break;
					case 5:
						entryMessage = entryMessageAdapter.fromJson(reader);
						break;
					case 6:
						times = timesAdapter.fromJson(reader);
						break;
					case 7:
						// Only an object is accepted here; other tokens are skipped, and the list
						// then ends up empty.
						if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
							reader.skipValue();
							break;
						}
						final Map<String, Boolean> map = userTimesAdapter.fromJson(reader);
						// Keeps only the keys whose value is true; for example, {"08:00": true,
						// "12:00": false} gives ["08:00"].
						if (map != null && !map.isEmpty()) {
							userTimes = new ArrayList<>(map.size());
							for (Map.Entry<String, Boolean> e : map.entrySet()) {
								if (e.getValue()) {
									userTimes.add(e.getKey());
								}
							}
						}
						break;
					case 8:
						notificationCheckboxAllowed = notificationCheckboxAllowedAdapter.fromJson(reader);
						break;
					case 9:
						notificationEnabled = notificationEnabledAdapter.fromJson(reader);
						break;
					case -1:
						reader.nextName();
						reader.skipValue();
						break;
				}
			}
			reader.endObject();
			// Absent, non-object or empty preferences all end as an immutable empty list rather
			// than null.
			if (userTimes == null) {
				userTimes = Collections.emptyList();
			}
			return new AutoValue_Reward_ListenAndWinFields(registrationBanner, registrationTitle, registrationDescription, consentLabel, consentTerms, entryMessage, times, userTimes, notificationCheckboxAllowed, notificationEnabled);
		}

		@Override
		public void toJson(JsonWriter writer, ListenAndWinFields model) throws IOException {
			writer.beginObject();
			writer.name("registration_banner");
			registrationBannerAdapter.toJson(writer, model.getRegistrationBanner());
			writer.name("registration_title");
			registrationTitleAdapter.toJson(writer, model.getRegistrationTitle());
			writer.name("registration_description");
			registrationDescriptionAdapter.toJson(writer, model.getRegistrationDescription());
			writer.name("consent_checkbox_copy");
			consentLabelAdapter.toJson(writer, model.getConsentLabel());
			writer.name("consent_statement");
			consentTermsAdapter.toJson(writer, model.getConsentTerms());
			writer.name("entry_message");
			entryMessageAdapter.toJson(writer, model.getEntryMessage());
			writer.name("times");
			timesAdapter.toJson(writer, model.getTimes());
			// Writes each chosen time mapped to true, the mirror of fromJson; an empty list omits
			// the key entirely, and that reads back as an empty list.
			List<String> userTimes = model.getUserTimes();
			if (userTimes != null && !userTimes.isEmpty()) {
				Map<String, Boolean> map = new ArrayMap<>(userTimes.size());
				for (String s : userTimes) {
					map.put(s, true);
				}
				writer.name("times_user_preferences");
				userTimesAdapter.toJson(writer, map);
			}
			writer.name("allow_notification_checkbox");
			notificationCheckboxAllowedAdapter.toJson(writer, model.isNotificationCheckboxAllowed());
			writer.name("enable_notifications");
			notificationEnabledAdapter.toJson(writer, model.isNotificationEnabled());
			writer.endObject();
		}

		/**
		 * Each name's index is the case number that handles it in fromJson.
		 */
		private static final String[] NAMES = new String[]{"registration_banner", "registration_title", "registration_description", "consent_checkbox_copy", "consent_statement", "entry_message", "times", "times_user_preferences", "allow_notification_checkbox", "enable_notifications"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
	}

	@SuppressWarnings("WeakerAccess")
	@AutoValue
	public abstract static class DailyTimes implements Parcelable {
		public abstract String getDay();
		public abstract List<KeyAndValue> getTimes();

		public static JsonAdapter<DailyTimes> jsonAdapter(Moshi moshi) {
			return new DailyTimesMoshiJsonAdapter(moshi);
		}
	}

	/**
	 * The wire form is an object keyed by day whose value is a list of one-entry objects, for
	 * example {"mon": [{"k1": "08:00"}, {"k2": "12:00"}]}.
	 */
	public static final class DailyTimesMoshiJsonAdapter extends JsonAdapter<DailyTimes> {
		private final JsonAdapter<Map<String, List<Map<String, String>>>> dayAdapter;

		DailyTimesMoshiJsonAdapter(Moshi moshi) {
			dayAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
					Types.newParameterizedType(List.class,
							Types.newParameterizedType(Map.class, String.class, String.class))));
		}

		@Override
		public DailyTimes fromJson(JsonReader reader) throws IOException {
			final Map<String, List<Map<String,String>>> dayMap = dayAdapter.fromJson(reader);
			// A null or empty object gives null instead of a DailyTimes with no times.
			if (dayMap == null || dayMap.isEmpty()) return null;
			// Only the first day entry is used, and any further days in the same object are
			// ignored.
			Map.Entry<String, List<Map<String,String>>> dayEntry = dayMap.entrySet().iterator().next();
			final List<Map<String,String>> data = dayEntry.getValue();
			List<KeyAndValue> times = new ArrayList<>(data.size());
			for (Map<String,String> map : data) {
				// From each inner object only the first pair is kept and empty objects are
				// dropped, so the example above yields [(k1, 08:00), (k2, 12:00)].
				if (!map.isEmpty()) {
					Map.Entry<String, String> timeEntry = map.entrySet().iterator().next();
					times.add(new AutoValue_Reward_KeyAndValue(timeEntry.getKey(), timeEntry.getValue()));
				}
			}
			return new AutoValue_Reward_DailyTimes(dayEntry.getKey(), times);
		}

		@Override
		public void toJson(JsonWriter writer, DailyTimes model) throws IOException {
			List<KeyAndValue> times = model.getTimes();
			List<Map<String, String>> data = new ArrayList<>(times.size());
			for (KeyAndValue pair : times) {
				data.add(Collections.singletonMap(pair.getKey(), pair.getValue()));
			}
			Map<String, List<Map<String, String>>> dayMap = Collections.singletonMap(model.getDay(), data);
			dayAdapter.toJson(writer, dayMap);
		}
	}

	@SuppressWarnings("WeakerAccess")
	@AutoValue
	public abstract static class KeyAndValue implements Parcelable {
		public abstract String getKey();
		public abstract String getValue();
	}

	/**
	 * Top-level adapter for Reward. Fields are collected as keys arrive and the value is built at
	 * the end, so key order in the input does not matter, and numbers and flags that are absent
	 * default to 0 and false.
	 */
	@SuppressWarnings("WeakerAccess")
	public static final class MoshiJsonAdapter extends JsonAdapter<Reward> {
		private final JsonAdapter<List<Geolocation>> geolocationAdapter;
		private final JsonAdapter<List<QrCodeLocation>> qrcodeLocationsAdapter;
		private final JsonAdapter<Integer> idAdapter;
		private final JsonAdapter<String> titleAdapter;
		private final JsonAdapter<String> photoAdapter;
		private final JsonAdapter<String> typeAdapter;
		private final JsonAdapter<Integer> hoursAdapter;
		private final JsonAdapter<String> contentStringAdapter;
		private final JsonAdapter<String> descriptionStringAdapter;
		private final JsonAdapter<String> expirationStringAdapter;
		private final JsonAdapter<Boolean> enteredAdapter;
		private final JsonAdapter<Boolean> achievedAdapter;
		private final JsonAdapter<Integer> entriesAdapter;
		private final JsonAdapter<Integer> availableAdapter;
		private final JsonAdapter<String> rulesUrlAdapter;
		private final JsonAdapter<String> hoursMessageAdapter;
		private final JsonAdapter<Integer> totalWinnersAdapter;
		private final JsonAdapter<Integer> totalEntriesAdapter;
		private final JsonAdapter<List<ExtraField>> extraFieldsAdapter;
		private final JsonAdapter<Boolean> featuredAdapter;
		private final JsonAdapter<Boolean> appIsFeaturedAdapter;
		private final JsonAdapter<String> appMessageNotLoggedInAdapter;
		private final JsonAdapter<String> appMessageLoggedInAdapter;
		private final JsonAdapter<Boolean> isDailyFrequencyAdapter;
		private final JsonAdapter<ListenAndWinFields> listenAndWinFieldsAdapter;
		private final JsonAdapter<PromoCodeFields> promoCodeFieldsAdapter;

		/**
		 * Every nested adapter is resolved once here and reused on each read and write.
		 */
		MoshiJsonAdapter(Moshi moshi) {
			geolocationAdapter = moshi.adapter(Types.newParameterizedType(List.class, Geolocation.class));
			qrcodeLocationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, QrCodeLocation.class));
			idAdapter = moshi.adapter(Integer.TYPE);
			titleAdapter = moshi.adapter(String.class);
			photoAdapter = moshi.adapter(String.class);
			typeAdapter = moshi.adapter(String.class);
			hoursAdapter = moshi.adapter(Integer.TYPE);
			contentStringAdapter = moshi.adapter(String.class);
			descriptionStringAdapter = moshi.adapter(String.class);
			expirationStringAdapter = moshi.adapter(String.class);
			enteredAdapter = moshi.adapter(Boolean.TYPE);
			achievedAdapter = moshi.adapter(Boolean.TYPE);
			entriesAdapter = moshi.adapter(Integer.TYPE);
			availableAdapter = moshi.adapter(Integer.TYPE);
			rulesUrlAdapter = moshi.adapter(String.class);
			hoursMessageAdapter = moshi.adapter(String.class);
			totalWinnersAdapter = moshi.adapter(Integer.TYPE);
			totalEntriesAdapter = moshi.adapter(Integer.TYPE);
			extraFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExtraField.class));
			featuredAdapter = moshi.adapter(Boolean.TYPE);
			appIsFeaturedAdapter = moshi.adapter(Boolean.TYPE);
			appMessageNotLoggedInAdapter = moshi.adapter(String.class);
			appMessageLoggedInAdapter = moshi.adapter(String.class);
			isDailyFrequencyAdapter = moshi.adapter(Boolean.TYPE);
			listenAndWinFieldsAdapter = moshi.adapter(ListenAndWinFields.class);
			promoCodeFieldsAdapter = moshi.adapter(PromoCodeFields.class);
		}

		@Override
		public Reward fromJson(JsonReader reader) throws IOException {
			List<Geolocation> geolocation = null;
			List<QrCodeLocation> qrcodeLocation = null;
			int id = 0;
			String title = null;
			String photo = null;
			String type = null;
			int hours = 0;
			String contentString = null;
			String descriptionString = null;
			String expirationString = null;
			boolean entered = false;
			boolean achieved = false;
			int entries = 0;
			int available = 0;
			String rulesUrl = null;
			String hoursMessage = null;
			int totalWinners = 0;
			int totalEntries = 0;
			List<ExtraField> extraFields = null;
			boolean featured = false;
			boolean appIsFeatured = false;
			String appMessageNotLoggedIn = null;
			String appMessageLoggedIn = null;
			boolean isDailyFrequency = false;
			ListenAndWinFields listenAndWinFields = null;
			PromoCodeFields promoCodeFields = null;
			reader.beginObject();
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0:
						// A location list is read only when its value is an array; null or an
						// object is skipped and leaves the list null, which getLocations treats as
						// empty.
						if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
							reader.skipValue();
							break;
						}
						geolocation = geolocationAdapter.fromJson(reader);
						break;
					case 1:
						if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
							reader.skipValue();
							break;
						}
						qrcodeLocation = qrcodeLocationsAdapter.fromJson(reader);
						break;
					case 2:
						id = idAdapter.fromJson(reader);
						break;
					case 3:
						title = titleAdapter.fromJson(reader);
						break;
					case 4:
						photo = photoAdapter.fromJson(reader);
						break;
					case 5:
						type = typeAdapter.fromJson(reader);
						break;
					case 6:
						hours = hoursAdapter.fromJson(reader);
						break;
					case 7:
						contentString = contentStringAdapter.fromJson(reader);
						break;
					case 8:
						descriptionString = descriptionStringAdapter.fromJson(reader);
						break;
					case 9:
						expirationString = expirationStringAdapter.fromJson(reader);
						break;
					case 10:
						entered = enteredAdapter.fromJson(reader);
						break;
					case 11:
						achieved = achievedAdapter.fromJson(reader);
						break;
					case 12:
						entries = entriesAdapter.fromJson(reader);
						break;
					case 13:
						available = availableAdapter.fromJson(reader);
						break;
					case 14:
						rulesUrl = rulesUrlAdapter.fromJson(reader);
						break;
					case 15:
						hoursMessage = hoursMessageAdapter.fromJson(reader);
						break;
					case 16:
						totalWinners = totalWinnersAdapter.fromJson(reader);
						break;
					case 17:
						totalEntries = totalEntriesAdapter.fromJson(reader);
						break;
					case 18:
						extraFields = extraFieldsAdapter.fromJson(reader);
						break;
					case 19:
						featured = featuredAdapter.fromJson(reader);
						break;
					case 20:
						appIsFeatured = appIsFeaturedAdapter.fromJson(reader);
						break;
					case 21:
						appMessageNotLoggedIn = appMessageNotLoggedInAdapter.fromJson(reader);
						break;
					case 22:
						appMessageLoggedIn = appMessageLoggedInAdapter.fromJson(reader);
						break;
					case 23:
						isDailyFrequency = isDailyFrequencyAdapter.fromJson(reader);
						break;
					case 24:
						// Listen-and-win fields are read only from an object; any other token
						// leaves them null.
						if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
							reader.skipValue();
							break;
						}
						listenAndWinFields = listenAndWinFieldsAdapter.fromJson(reader);
						break;
					case 25:
						promoCodeFields = promoCodeFieldsAdapter.fromJson(reader);
						break;
					case -1:
						reader.nextName();
						reader.skipValue();
						break;
				}
			}
			reader.endObject();
			// The argument order matches the copy made in withAdvancedPromoNotificationsEnabled.
			return new AutoValue_Reward(geolocation, qrcodeLocation, id, title, photo, type, hours, contentString, descriptionString, expirationString, entered, achieved, entries, available, rulesUrl, hoursMessage, totalWinners, totalEntries, extraFields, featured, appIsFeatured, appMessageNotLoggedIn, appMessageLoggedIn, isDailyFrequency, listenAndWinFields, promoCodeFields);
		}

		/**
		 * Writes the nullable lists, nested objects, content and description only when they are
		 * non-null, and always writes the other keys. The key names equal those in NAMES, so the
		 * output reads back through fromJson.
		 */
		@Override
		public void toJson(JsonWriter writer, Reward model) throws IOException {
			writer.beginObject();
			if (model.getGeolocation() != null) {
				writer.name("geolocation");
				geolocationAdapter.toJson(writer, model.getGeolocation());
			}
			if (model.getQrcodeLocation() != null) {
				writer.name("qrcodeLocation");
				qrcodeLocationsAdapter.toJson(writer, model.getQrcodeLocation());
			}
			writer.name("id");
			idAdapter.toJson(writer, model.getId());
			writer.name("title");
			titleAdapter.toJson(writer, model.getTitle());
			writer.name("photo");
			photoAdapter.toJson(writer, model.getPhoto());
			writer.name("type");
			typeAdapter.toJson(writer, model.getType());
			writer.name("hours");
			hoursAdapter.toJson(writer, model.getHours());
			if (model.getContentString() != null) {
				writer.name("content");
				contentStringAdapter.toJson(writer, model.getContentString());
			}
			if (model.getDescriptionString() != null) {
				writer.name("description");
				descriptionStringAdapter.toJson(writer, model.getDescriptionString());
			}
			writer.name("expiration");
			expirationStringAdapter.toJson(writer, model.getExpirationString());
			writer.name("entered");
			enteredAdapter.toJson(writer, model.isEntered());
			writer.name("achieved");
			achievedAdapter.toJson(writer, model.isAchieved());
			writer.name("entries");
			entriesAdapter.toJson(writer, model.getEntries());
			writer.name("available");
			availableAdapter.toJson(writer, model.getAvailable());
			writer.name("rulesUrl");
			rulesUrlAdapter.toJson(writer, model.getRulesUrl());
			writer.name("hoursMessage");
			hoursMessageAdapter.toJson(writer, model.getHoursMessage());
			writer.name("totalWinners");
			totalWinnersAdapter.toJson(writer, model.getTotalWinners());
			writer.name("totalEntries");
			totalEntriesAdapter.toJson(writer, model.getTotalEntries());
			if (model.getExtraFields() != null) {
				writer.name("extraFields");
				extraFieldsAdapter.toJson(writer, model.getExtraFields());
			}
			writer.name("featured");
			featuredAdapter.toJson(writer, model.isFeatured());
			writer.name("appIsFeatured");
			appIsFeaturedAdapter.toJson(writer, model.isAppIsFeatured());
			writer.name("appMessageNotLoggedIn");
			appMessageNotLoggedInAdapter.toJson(writer, model.getAppMessageNotLoggedIn());
			writer.name("appMessageLoggedIn");
			appMessageLoggedInAdapter.toJson(writer, model.getAppMessageLoggedIn());
			writer.name("isDailyFrequency");
			isDailyFrequencyAdapter.toJson(writer, model.isDailyFrequency());
			if (model.getListenAndWinFields() != null) {
				writer.name("listenAndWinFields");
				listenAndWinFieldsAdapter.toJson(writer, model.getListenAndWinFields());
			}
			if (model.getPromoCodeFields() != null) {
				writer.name("promocodeFields");
				promoCodeFieldsAdapter.toJson(writer, model.getPromoCodeFields());
			}
			writer.endObject();
		}

		/**
		 * Each name's index is its case number in fromJson, so the names and the cases must be
		 * edited together.
		 */
		private static final String[] NAMES = new String[]{"geolocation", "qrcodeLocation", "id", "title", "photo", "type", "hours", "content", "description", "expiration", "entered", "achieved", "entries", "available", "rulesUrl", "hoursMessage", "totalWinners", "totalEntries", "extraFields", "featured", "appIsFeatured", "appMessageNotLoggedIn", "appMessageLoggedIn", "isDailyFrequency", "listenAndWinFields", "promocodeFields"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
	}
}
