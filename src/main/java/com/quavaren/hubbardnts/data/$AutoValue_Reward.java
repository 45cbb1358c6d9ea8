/*
 * Converts Reward objects to and from JSON objects with Moshi. The adapter's constructor looks up
 * one delegate adapter per property from the given Moshi instance. fromJson walks the object's
 * keys, matches each against a fixed name table and hands the value to that property's delegate,
 * then passes all 26 collected values to the AutoValue_Reward constructor. toJson reads each
 * property back through Reward's getters and writes the keys in the name table's order. It leaves
 * out the seven nullable properties when they are null. The abstract outer class only forwards its
 * arguments to its superclass constructor.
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

abstract class $AutoValue_Reward extends $$AutoValue_Reward {
  /**
   * Argument order must match the superclass constructor exactly; neighbours that share a type,
   * such as the String run title, photo, type, would still compile if swapped.
   */
  $AutoValue_Reward(List<Reward.Geolocation> geolocation, List<Reward.QrCodeLocation> qrcodeLocation, int id, String title, String photo, String type, int hours, String contentString, String descriptionString, String expirationString, boolean entered, boolean achieved, int entries, int available, String rulesUrl, String hoursMessage, int totalWinners, int totalEntries, List<Reward.ExtraField> extraFields, boolean featured, boolean appIsFeatured, String appMessageNotLoggedIn, String appMessageLoggedIn, boolean dailyFrequency, Reward.ListenAndWinFields listenAndWinFields, Reward.PromoCodeFields promoCodeFields) {
    super(geolocation, qrcodeLocation, id, title, photo, type, hours, contentString, descriptionString, expirationString, entered, achieved, entries, available, rulesUrl, hoursMessage, totalWinners, totalEntries, extraFields, featured, appIsFeatured, appMessageNotLoggedIn, appMessageLoggedIn, dailyFrequency, listenAndWinFields, promoCodeFields);
  }

  /**
   * All fields are final and set once in the constructor; fromJson and toJson keep their working
   * values in local variables.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<Reward> {
    /**
     * Index i of this array is the JSON key handled by case i in fromJson, so reordering entries
     * requires renumbering the cases. Several keys differ from the Java property: content,
     * description and expiration feed the ...String values, isDailyFrequency feeds dailyFrequency,
     * and promocodeFields, with a lower-case c, feeds promoCodeFields.
     */
    private static final String[] NAMES = {"geolocation", "qrcodeLocation", "id", "title", "photo", "type", "hours", "content", "description", "expiration", "entered", "achieved", "entries", "available", "rulesUrl", "hoursMessage", "totalWinners", "totalEntries", "extraFields", "featured", "appIsFeatured", "appMessageNotLoggedIn", "appMessageLoggedIn", "isDailyFrequency", "listenAndWinFields", "promocodeFields"};

    /**
     * Built once from NAMES so that selectName can match a key against all 26 names in one call;
     * it returns the matched index or -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<Reward.Geolocation>> geolocationAdapter;

    private final JsonAdapter<List<Reward.QrCodeLocation>> qrcodeLocationAdapter;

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

    private final JsonAdapter<List<Reward.ExtraField>> extraFieldsAdapter;

    private final JsonAdapter<Boolean> featuredAdapter;

    private final JsonAdapter<Boolean> appIsFeaturedAdapter;

    private final JsonAdapter<String> appMessageNotLoggedInAdapter;

    private final JsonAdapter<String> appMessageLoggedInAdapter;

    private final JsonAdapter<Boolean> dailyFrequencyAdapter;

    private final JsonAdapter<Reward.ListenAndWinFields> listenAndWinFieldsAdapter;

    private final JsonAdapter<Reward.PromoCodeFields> promoCodeFieldsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The two location lists, content, description, extraFields and the two nested field groups
      // are wrapped with nullSafe, so a JSON null reads as a null reference. These seven are
      // exactly the properties toJson omits when null.
      this.geolocationAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.Geolocation.class)).nullSafe();
      this.qrcodeLocationAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.QrCodeLocation.class)).nullSafe();
      // The int.class and boolean.class lookups are not wrapped with nullSafe, and their Integer
      // or Boolean results are unboxed into primitives in fromJson.
      this.idAdapter = adapter(moshi, int.class);
      this.titleAdapter = adapter(moshi, String.class);
      this.photoAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class);
      this.hoursAdapter = adapter(moshi, int.class);
      this.contentStringAdapter = adapter(moshi, String.class).nullSafe();
      this.descriptionStringAdapter = adapter(moshi, String.class).nullSafe();
      this.expirationStringAdapter = adapter(moshi, String.class);
      this.enteredAdapter = adapter(moshi, boolean.class);
      this.achievedAdapter = adapter(moshi, boolean.class);
      this.entriesAdapter = adapter(moshi, int.class);
      this.availableAdapter = adapter(moshi, int.class);
      this.rulesUrlAdapter = adapter(moshi, String.class);
      this.hoursMessageAdapter = adapter(moshi, String.class);
      this.totalWinnersAdapter = adapter(moshi, int.class);
      this.totalEntriesAdapter = adapter(moshi, int.class);
      this.extraFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.ExtraField.class)).nullSafe();
      this.featuredAdapter = adapter(moshi, boolean.class);
      this.appIsFeaturedAdapter = adapter(moshi, boolean.class);
      this.appMessageNotLoggedInAdapter = adapter(moshi, String.class);
      this.appMessageLoggedInAdapter = adapter(moshi, String.class);
      this.dailyFrequencyAdapter = adapter(moshi, boolean.class);
      this.listenAndWinFieldsAdapter = adapter(moshi, Reward.ListenAndWinFields.class).nullSafe();
      this.promoCodeFieldsAdapter = adapter(moshi, Reward.PromoCodeFields.class).nullSafe();
    }

    @Override
    public Reward fromJson(JsonReader reader) throws IOException {
      // The reader must be positioned at the start of a JSON object; any other token makes
      // beginObject throw.
      reader.beginObject();
      // Keys absent from the input keep these starting values: null for references, 0 for ints,
      // false for booleans. For example, {"id":5} yields id 5, hours 0, entered false and title
      // null.
      List<Reward.Geolocation> geolocation = null;
      List<Reward.QrCodeLocation> qrcodeLocation = null;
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
      List<Reward.ExtraField> extraFields = null;
      boolean featured = false;
      boolean appIsFeatured = false;
      String appMessageNotLoggedIn = null;
      String appMessageLoggedIn = null;
      boolean dailyFrequency = false;
      Reward.ListenAndWinFields listenAndWinFields = null;
      Reward.PromoCodeFields promoCodeFields = null;
      // Keys are handled in whatever order they arrive; a key given twice is read twice, and the
      // later value wins because each case simply assigns.
      while (reader.hasNext()) {
        // No default branch is needed because selectName returns only an index from 0 to 25 or -1.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            geolocation = geolocationAdapter.fromJson(reader);
            continue;
          case 1:
            qrcodeLocation = qrcodeLocationAdapter.fromJson(reader);
            continue;
          case 2:
            // The Integer from idAdapter is unboxed into the int local here; every int and boolean
            // case below follows the same pattern.
            id = idAdapter.fromJson(reader);
            continue;
          case 3:
            title = titleAdapter.fromJson(reader);
            continue;
          case 4:
            photo = photoAdapter.fromJson(reader);
            continue;
          case 5:
            type = typeAdapter.fromJson(reader);
            continue;
          case 6:
            hours = hoursAdapter.fromJson(reader);
            continue;
          case 7:
            contentString = contentStringAdapter.fromJson(reader);
            continue;
          case 8:
            descriptionString = descriptionStringAdapter.fromJson(reader);
            continue;
          case 9:
            expirationString = expirationStringAdapter.fromJson(reader);
            continue;
          case 10:
            entered = enteredAdapter.fromJson(reader);
            continue;
          case 11:
            achieved = achievedAdapter.fromJson(reader);
            continue;
          case 12:
            entries = entriesAdapter.fromJson(reader);
            continue;
          case 13:
            available = availableAdapter.fromJson(reader);
            continue;
          case 14:
            rulesUrl = rulesUrlAdapter.fromJson(reader);
            continue;
          case 15:
            hoursMessage = hoursMessageAdapter.fromJson(reader);
            continue;
          case 16:
            totalWinners = totalWinnersAdapter.fromJson(reader);
            continue;
          case 17:
            totalEntries = totalEntriesAdapter.fromJson(reader);
            continue;
          case 18:
            extraFields = extraFieldsAdapter.fromJson(reader);
            continue;
          case 19:
            featured = featuredAdapter.fromJson(reader);
            continue;
          case 20:
            appIsFeatured = appIsFeaturedAdapter.fromJson(reader);
            continue;
          case 21:
            appMessageNotLoggedIn = appMessageNotLoggedInAdapter.fromJson(reader);
            continue;
          case 22:
            appMessageLoggedIn = appMessageLoggedInAdapter.fromJson(reader);
            continue;
          case 23:
            dailyFrequency = dailyFrequencyAdapter.fromJson(reader);
            continue;
          case 24:
            listenAndWinFields = listenAndWinFieldsAdapter.fromJson(reader);
            continue;
          case 25:
            promoCodeFields = promoCodeFieldsAdapter.fromJson(reader);
            continue;
          case -1:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
            continue;
        }
      }
      // Consumes the closing brace, leaving the reader just past this object.
      reader.endObject();
      // Arguments follow constructor order, not JSON order; this method itself checks none of the
      // collected values.
      return new AutoValue_Reward(
          geolocation,
          qrcodeLocation,
          id,
          title,
          photo,
          type,
          hours,
          contentString,
          descriptionString,
          expirationString,
          entered,
          achieved,
          entries,
          available,
          rulesUrl,
          hoursMessage,
          totalWinners,
          totalEntries,
          extraFields,
          featured,
          appIsFeatured,
          appMessageNotLoggedIn,
          appMessageLoggedIn,
          dailyFrequency,
          listenAndWinFields,
          promoCodeFields);
    }

    @Override
    public void toJson(JsonWriter writer, Reward object) throws IOException {
      // Keys are written in the same order as NAMES.
      writer.beginObject();
      List<Reward.Geolocation> geolocation = object.getGeolocation();
      // A null list is left out rather than written as null; reading the output back restores null
      // through the missing-key default.
      if (geolocation != null) {
        writer.name("geolocation");
        geolocationAdapter.toJson(writer, geolocation);
      }
      List<Reward.QrCodeLocation> qrcodeLocation = object.getQrcodeLocation();
      if (qrcodeLocation != null) {
        writer.name("qrcodeLocation");
        qrcodeLocationAdapter.toJson(writer, qrcodeLocation);
      }
      // Primitive properties are always written; the int from getId is boxed to Integer for the
      // delegate.
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("title");
      titleAdapter.toJson(writer, object.getTitle());
      writer.name("photo");
      photoAdapter.toJson(writer, object.getPhoto());
      writer.name("type");
      typeAdapter.toJson(writer, object.getType());
      writer.name("hours");
      hoursAdapter.toJson(writer, object.getHours());
      String contentString = object.getContentString();
      if (contentString != null) {
        // Written under the key content, not contentString, to match NAMES index 7.
        writer.name("content");
        contentStringAdapter.toJson(writer, contentString);
      }
      String descriptionString = object.getDescriptionString();
      if (descriptionString != null) {
        writer.name("description");
        descriptionStringAdapter.toJson(writer, descriptionString);
      }
      writer.name("expiration");
      expirationStringAdapter.toJson(writer, object.getExpirationString());
      writer.name("entered");
      enteredAdapter.toJson(writer, object.isEntered());
      writer.name("achieved");
      achievedAdapter.toJson(writer, object.isAchieved());
      writer.name("entries");
      entriesAdapter.toJson(writer, object.getEntries());
      writer.name("available");
      availableAdapter.toJson(writer, object.getAvailable());
      writer.name("rulesUrl");
      rulesUrlAdapter.toJson(writer, object.getRulesUrl());
      writer.name("hoursMessage");
      hoursMessageAdapter.toJson(writer, object.getHoursMessage());
      writer.name("totalWinners");
      totalWinnersAdapter.toJson(writer, object.getTotalWinners());
      writer.name("totalEntries");
      totalEntriesAdapter.toJson(writer, object.getTotalEntries());
      List<Reward.ExtraField> extraFields = object.getExtraFields();
      if (extraFields != null) {
        writer.name("extraFields");
        extraFieldsAdapter.toJson(writer, extraFields);
      }
      writer.name("featured");
      featuredAdapter.toJson(writer, object.isFeatured());
      writer.name("appIsFeatured");
      appIsFeaturedAdapter.toJson(writer, object.isAppIsFeatured());
      writer.name("appMessageNotLoggedIn");
      appMessageNotLoggedInAdapter.toJson(writer, object.getAppMessageNotLoggedIn());
      writer.name("appMessageLoggedIn");
      appMessageLoggedInAdapter.toJson(writer, object.getAppMessageLoggedIn());
      // The key must be isDailyFrequency so that fromJson reaches case 23; under any other name
      // the value would be skipped as unknown when read back.
      writer.name("isDailyFrequency");
      dailyFrequencyAdapter.toJson(writer, object.isDailyFrequency());
      Reward.ListenAndWinFields listenAndWinFields = object.getListenAndWinFields();
      if (listenAndWinFields != null) {
        writer.name("listenAndWinFields");
        listenAndWinFieldsAdapter.toJson(writer, listenAndWinFields);
      }
      Reward.PromoCodeFields promoCodeFields = object.getPromoCodeFields();
      if (promoCodeFields != null) {
        // The lower-case c in promocodeFields must match NAMES index 25 for a round trip to
        // restore this value.
        writer.name("promocodeFields");
        promoCodeFieldsAdapter.toJson(writer, promoCodeFields);
      }
      writer.endObject();
    }

    /**
     * Returns the raw JsonAdapter type so that one helper can be assigned to each differently
     * typed field without a cast. The conversion is unchecked, so each Type passed in must match
     * its field's type argument.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
