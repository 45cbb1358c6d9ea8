/*
 * Maps a user profile JSON object to an immutable value object and back with Moshi, covering
 * identity, contact details, listening counts, topic subscriptions and three lists of notification
 * category settings. The adapter gets one field adapter per property from the supplied Moshi when
 * it is constructed, and wraps the optional fields in nullSafe. fromJson scans names in any order,
 * leaves absent fields at their defaults, then calls the constructor once. toJson writes fields in
 * declaration order and omits the optional ones when they are null.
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

@SuppressWarnings("all")
final class AutoValue_User_UserInfo extends $AutoValue_User_UserInfo {
  /**
   * Parameters are positional and must match both the superclass constructor and the call in
   * fromJson. Swapping two String or two int parameters still compiles but mislabels the values.
   */
  AutoValue_User_UserInfo(
      int id,
      String uuid,
      String email,
      String nickName,
      String firstName,
      String lastName,
      String photo,
      String address,
      String city,
      String state,
      String zip,
      String phone,
      String dateOfBirth,
      String gender,
      int listenedToday,
      int listenedWeek,
      int listenedMonth,
      int listenedAll,
      String createdAt,
      List<SubscribedTopic> newsTopics,
      List<User.NotificationCategoryField> optInFields,
      List<User.NotificationCategoryField> notificationCategoryFields,
      List<User.NotificationCategoryField> pushNotificationCategoryFields,
      boolean eligibleForRewards) {
    super(
        id,
        uuid,
        email,
        nickName,
        firstName,
        lastName,
        photo,
        address,
        city,
        state,
        zip,
        phone,
        dateOfBirth,
        gender,
        listenedToday,
        listenedWeek,
        listenedMonth,
        listenedAll,
        createdAt,
        newsTopics,
        optInFields,
        notificationCategoryFields,
        pushNotificationCategoryFields,
        eligibleForRewards);
  }

  /** Generated Json Adapter class for interop with AutoValue/Moshi */
  public static final class MoshiJsonAdapter extends JsonAdapter<User.UserInfo> {
    /**
     * The names are in the same order as the switch cases in fromJson: index 0 is id and index 23
     * is eligibleForRewards. Inserting a name here shifts every later index.
     */
    private static final String[] NAMES;
    static { NAMES = new String[]{
        "id",
        "uuid",
        "email",
        "nickName",
        "firstName",
        "lastName",
        "photo",
        "address",
        "city",
        "state",
        "zip",
        "phone",
        "dateOfBirth",
        "gender",
        "listenedToday",
        "listenedWeek",
        "listenedMonth",
        "listenedAll",
        "createdAt",
        "newsTopics",
        "optInFields",
        "notificationCategoryFields",
        "pushNotificationCategoryFields",
        "eligibleForRewards"
    };}
    /**
     * Built once from NAMES so that selectName can return a matched name's position in NAMES
     * directly.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    /**
     * The Integer-typed fields hold adapters resolved for primitive int, and fromJson unboxes
     * their results into int locals.
     */
    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> uuidAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> nickNameAdapter;
    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> photoAdapter;
    private final JsonAdapter<String> addressAdapter;
    private final JsonAdapter<String> cityAdapter;
    private final JsonAdapter<String> stateAdapter;
    private final JsonAdapter<String> zipAdapter;
    private final JsonAdapter<String> phoneAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<Integer> listenedTodayAdapter;
    private final JsonAdapter<Integer> listenedWeekAdapter;
    private final JsonAdapter<Integer> listenedMonthAdapter;
    private final JsonAdapter<Integer> listenedAllAdapter;
    private final JsonAdapter<String> createdAtAdapter;
    private final JsonAdapter<List<SubscribedTopic>> newsTopicsAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> optInFieldsAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> notificationCategoryFieldsAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> pushNotificationCategoryFieldsAdapter;
    private final JsonAdapter<Boolean> eligibleForRewardsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, int.class);
      this.uuidAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.nickNameAdapter = adapter(moshi, String.class);
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      // nullSafe returns null for a JSON null, and on write emits null without calling the
      // delegate. The optional fields are photo through gender plus the four lists.
      this.photoAdapter = adapter(moshi, String.class).nullSafe();
      this.addressAdapter = adapter(moshi, String.class).nullSafe();
      this.cityAdapter = adapter(moshi, String.class).nullSafe();
      this.stateAdapter = adapter(moshi, String.class).nullSafe();
      this.zipAdapter = adapter(moshi, String.class).nullSafe();
      this.phoneAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.listenedTodayAdapter = adapter(moshi, int.class);
      this.listenedWeekAdapter = adapter(moshi, int.class);
      this.listenedMonthAdapter = adapter(moshi, int.class);
      this.listenedAllAdapter = adapter(moshi, int.class);
      this.createdAtAdapter = adapter(moshi, String.class);
      // Types.newParameterizedType builds List<SubscribedTopic> as a runtime Type, so Moshi
      // resolves a list adapter whose elements go through the SubscribedTopic adapter.
      this.newsTopicsAdapter = adapter(moshi, Types.newParameterizedType(List.class, SubscribedTopic.class)).nullSafe();
      // All three notification lists share the element type User.NotificationCategoryField, whose
      // adapter reads each key and value pair.
      this.optInFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
      this.notificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
      this.pushNotificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
      this.eligibleForRewardsAdapter = adapter(moshi, boolean.class);
    }


    @Override
    @SuppressWarnings("MethodInputParametersMustBeFinal")
    public User.UserInfo fromJson(JsonReader reader) throws IOException {
      // beginObject throws if the next token is not an object, so a top-level array or null input
      // raises an exception instead of returning null.
      reader.beginObject();
      // These are the defaults used when a name is absent: 0 for id and the counts, null for
      // strings and lists, and false for eligibleForRewards.
      int id = 0;
      String uuid = null;
      String email = null;
      String nickName = null;
      String firstName = null;
      String lastName = null;
      String photo = null;
      String address = null;
      String city = null;
      String state = null;
      String zip = null;
      String phone = null;
      String dateOfBirth = null;
      String gender = null;
      int listenedToday = 0;
      int listenedWeek = 0;
      int listenedMonth = 0;
      int listenedAll = 0;
      String createdAt = null;
      List<SubscribedTopic> newsTopics = null;
      List<User.NotificationCategoryField> optInFields = null;
      List<User.NotificationCategoryField> notificationCategoryFields = null;
      List<User.NotificationCategoryField> pushNotificationCategoryFields = null;
      boolean eligibleForRewards = false;
      // Names can arrive in any order. A name that appears twice is read twice, and the later
      // value wins.
      while (reader.hasNext()) {
        int selectedName = reader.selectName(OPTIONS);
        switch (selectedName) {
          // Each case reads exactly one value with that field's adapter, which moves the reader
          // past it.
          case 0: id = idAdapter.fromJson(reader); break;
          case 1: uuid = uuidAdapter.fromJson(reader); break;
          case 2: email = emailAdapter.fromJson(reader); break;
          case 3: nickName = nickNameAdapter.fromJson(reader); break;
          case 4: firstName = firstNameAdapter.fromJson(reader); break;
          case 5: lastName = lastNameAdapter.fromJson(reader); break;
          case 6: photo = photoAdapter.fromJson(reader); break;
          case 7: address = addressAdapter.fromJson(reader); break;
          case 8: city = cityAdapter.fromJson(reader); break;
          case 9: state = stateAdapter.fromJson(reader); break;
          case 10: zip = zipAdapter.fromJson(reader); break;
          case 11: phone = phoneAdapter.fromJson(reader); break;
          case 12: dateOfBirth = dateOfBirthAdapter.fromJson(reader); break;
          case 13: gender = genderAdapter.fromJson(reader); break;
          case 14: listenedToday = listenedTodayAdapter.fromJson(reader); break;
          case 15: listenedWeek = listenedWeekAdapter.fromJson(reader); break;
          case 16: listenedMonth = listenedMonthAdapter.fromJson(reader); break;
          case 17: listenedAll = listenedAllAdapter.fromJson(reader); break;
          case 18: createdAt = createdAtAdapter.fromJson(reader); break;
          case 19: newsTopics = newsTopicsAdapter.fromJson(reader); break;
          case 20: optInFields = optInFieldsAdapter.fromJson(reader); break;
          case 21: notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader); break;
          case 22: pushNotificationCategoryFields = pushNotificationCategoryFieldsAdapter.fromJson(reader); break;
          case 23: eligibleForRewards = eligibleForRewardsAdapter.fromJson(reader); break;
          // Unknown names return -1. The name and its whole value, including nested objects or
          // arrays, are consumed so that parsing continues at the next name.
          case -1: reader.nextName(); reader.skipValue(); continue;
          default: break;
        }
      }
      reader.endObject();
      // Arguments follow the constructor order exactly. The NAMES index of each one matches its
      // case number above.
      return new AutoValue_User_UserInfo(
          id,
          uuid,
          email,
          nickName,
          firstName,
          lastName,
          photo,
          address,
          city,
          state,
          zip,
          phone,
          dateOfBirth,
          gender,
          listenedToday,
          listenedWeek,
          listenedMonth,
          listenedAll,
          createdAt,
          newsTopics,
          optInFields,
          notificationCategoryFields,
          pushNotificationCategoryFields,
          eligibleForRewards);
    }

    @Override
    public void toJson(JsonWriter writer, User.UserInfo object) throws IOException {
      // Non-optional fields are written unconditionally. Each optional field is read once into a
      // local, so the null check and the write see the same value.
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("uuid");
      uuidAdapter.toJson(writer, object.getUuid());
      writer.name("email");
      emailAdapter.toJson(writer, object.getEmail());
      writer.name("nickName");
      nickNameAdapter.toJson(writer, object.getNickName());
      writer.name("firstName");
      firstNameAdapter.toJson(writer, object.getFirstName());
      writer.name("lastName");
      lastNameAdapter.toJson(writer, object.getLastName());
      // A null photo produces no "photo" key at all rather than "photo": null. A reader therefore
      // gets its default null either way.
      String photo = object.getPhoto();
      if (photo != null) {
        writer.name("photo");
        photoAdapter.toJson(writer, photo);
      }
      String address = object.getAddress();
      if (address != null) {
        writer.name("address");
        addressAdapter.toJson(writer, address);
      }
      String city = object.getCity();
      if (city != null) {
        writer.name("city");
        cityAdapter.toJson(writer, city);
      }
      String state = object.getState();
      if (state != null) {
        writer.name("state");
        stateAdapter.toJson(writer, state);
      }
      String zip = object.getZip();
      if (zip != null) {
        writer.name("zip");
        zipAdapter.toJson(writer, zip);
      }
      String phone = object.getPhone();
      if (phone != null) {
        writer.name("phone");
        phoneAdapter.toJson(writer, phone);
      }
      String dateOfBirth = object.getDateOfBirth();
      if (dateOfBirth != null) {
        writer.name("dateOfBirth");
        dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      String gender = object.getGender();
      if (gender != null) {
        writer.name("gender");
        genderAdapter.toJson(writer, gender);
      }
      // The four counts and createdAt are always written, placed between the optional contact
      // fields and the optional lists.
      writer.name("listenedToday");
      listenedTodayAdapter.toJson(writer, object.getListenedToday());
      writer.name("listenedWeek");
      listenedWeekAdapter.toJson(writer, object.getListenedWeek());
      writer.name("listenedMonth");
      listenedMonthAdapter.toJson(writer, object.getListenedMonth());
      writer.name("listenedAll");
      listenedAllAdapter.toJson(writer, object.getListenedAll());
      writer.name("createdAt");
      createdAtAdapter.toJson(writer, object.getCreatedAt());
      // A list is omitted only when it is null; an empty list is still written as [].
      List<SubscribedTopic> newsTopics = object.getNewsTopics();
      if (newsTopics != null) {
        writer.name("newsTopics");
        newsTopicsAdapter.toJson(writer, newsTopics);
      }
      List<User.NotificationCategoryField> optInFields = object.getOptInFields();
      if (optInFields != null) {
        writer.name("optInFields");
        optInFieldsAdapter.toJson(writer, optInFields);
      }
      List<User.NotificationCategoryField> notificationCategoryFields = object.getNotificationCategoryFields();
      if (notificationCategoryFields != null) {
        writer.name("notificationCategoryFields");
        notificationCategoryFieldsAdapter.toJson(writer, notificationCategoryFields);
      }
      List<User.NotificationCategoryField> pushNotificationCategoryFields = object.getPushNotificationCategoryFields();
      if (pushNotificationCategoryFields != null) {
        writer.name("pushNotificationCategoryFields");
        pushNotificationCategoryFieldsAdapter.toJson(writer, pushNotificationCategoryFields);
      }
      // eligibleForRewards is always written last, just before the object closes.
      writer.name("eligibleForRewards");
      eligibleForRewardsAdapter.toJson(writer, object.isEligibleForRewards());
      writer.endObject();
    }
    /**
     * Returns a raw JsonAdapter so each typed field accepts it without a cast. The Type passed in
     * must therefore match that field's declared type argument.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
