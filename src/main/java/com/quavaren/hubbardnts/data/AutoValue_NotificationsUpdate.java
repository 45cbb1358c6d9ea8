/*
 * Converts NotificationsUpdate values to and from JSON objects with Moshi, covering profile
 * strings plus three lists of User.NotificationCategoryField. fromJson matches each key by its
 * position in NAMES and decodes it into a local with that field's adapter. It builds the value
 * after endObject, leaving absent keys null. toJson writes every key except "gender" and
 * "date_of_birth" without a null check, and writes those two only when non-null.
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

final class AutoValue_NotificationsUpdate extends $AutoValue_NotificationsUpdate {

  /**
   * Argument order must match the superclass constructor. The three list parameters share one
   * type, so swapping them would still compile.
   */
  AutoValue_NotificationsUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      List<User.NotificationCategoryField> optInFields,
      List<User.NotificationCategoryField> notificationCategoryFields,
      List<User.NotificationCategoryField> pushNotificationCategoryFields) {
    super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, optInFields, notificationCategoryFields, pushNotificationCategoryFields);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class MoshiJsonAdapter extends JsonAdapter<NotificationsUpdate> {

    /**
     * Some keys differ from the Java names: nickname is "nick_name" and zipCode is "zip". Position
     * in this array is the case number in fromJson.
     */
    private static final String[] NAMES = { "first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "opt_in_fields", "notification_category_fields", "push_notification_category_fields" };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> nicknameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> optInFieldsAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> notificationCategoryFieldsAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> pushNotificationCategoryFieldsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.nicknameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      // Only gender and dateOfBirth are wrapped in nullSafe, and these are the only two keys
      // toJson omits when null.
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      // Types.newParameterizedType builds the List<User.NotificationCategoryField> type at
      // runtime, because a class literal can't carry a type argument. Moshi then supplies a list
      // adapter for that element type.
      this.optInFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class));
      this.notificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class));
      this.pushNotificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class));
    }

    @Override
    public NotificationsUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String firstName = null;
      String lastName = null;
      String nickname = null;
      String email = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      List<User.NotificationCategoryField> optInFields = null;
      List<User.NotificationCategoryField> notificationCategoryFields = null;
      List<User.NotificationCategoryField> pushNotificationCategoryFields = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unknown keys are skipped together with their values, so extra keys in the JSON don't
          // stop parsing.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            firstName = firstNameAdapter.fromJson(reader);
            break;
          case 1:
            lastName = lastNameAdapter.fromJson(reader);
            break;
          case 2:
            nickname = nicknameAdapter.fromJson(reader);
            break;
          case 3:
            email = emailAdapter.fromJson(reader);
            break;
          case 4:
            zipCode = zipCodeAdapter.fromJson(reader);
            break;
          case 5:
            gender = genderAdapter.fromJson(reader);
            break;
          case 6:
            dateOfBirth = dateOfBirthAdapter.fromJson(reader);
            break;
          case 7:
            // Each list is taken as the adapter returns it; a list key that never appears leaves
            // its field null rather than an empty list.
            optInFields = optInFieldsAdapter.fromJson(reader);
            break;
          case 8:
            notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader);
            break;
          case 9:
            pushNotificationCategoryFields = pushNotificationCategoryFieldsAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      return new AutoValue_NotificationsUpdate (firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, optInFields, notificationCategoryFields, pushNotificationCategoryFields);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationsUpdate object) throws IOException {
      writer.beginObject();
      writer.name("first_name");
      firstNameAdapter.toJson(writer, object.getFirstName());
      writer.name("last_name");
      lastNameAdapter.toJson(writer, object.getLastName());
      writer.name("nick_name");
      nicknameAdapter.toJson(writer, object.getNickname());
      writer.name("email");
      emailAdapter.toJson(writer, object.getEmail());
      writer.name("zip");
      zipCodeAdapter.toJson(writer, object.getZipCode());
      String gender = object.getGender();
      if (gender != null) {
        writer.name("gender");
        genderAdapter.toJson(writer, gender);
      }
      String dateOfBirth = object.getDateOfBirth();
      if (dateOfBirth != null) {
        writer.name("date_of_birth");
        dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      // The list keys are written without a null check, after the optional pair, in the same order
      // they hold in NAMES.
      writer.name("opt_in_fields");
      optInFieldsAdapter.toJson(writer, object.getOptInFields());
      writer.name("notification_category_fields");
      notificationCategoryFieldsAdapter.toJson(writer, object.getNotificationCategoryFields());
      writer.name("push_notification_category_fields");
      pushNotificationCategoryFieldsAdapter.toJson(writer, object.getPushNotificationCategoryFields());
      writer.endObject();
    }

    /**
     * Raw return type, so this one helper serves the String and the List fields alike.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
