/*
 * Converts PasswordUpdate values to and from a JSON object with the same profile keys as
 * NotificationsUpdate plus "password". fromJson matches keys by their index in NAMES into locals,
 * skips unknown keys and builds the value once the object ends; any key not seen stays null.
 * toJson writes first_name, last_name, nick_name, email, zip and password without a null check. It
 * writes gender and date_of_birth only when they are non-null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PasswordUpdate extends $AutoValue_PasswordUpdate {

  /**
   * Eight String parameters in a row means the call in fromJson must keep this exact order.
   * Swapped arguments would compile and silently exchange fields.
   */
  AutoValue_PasswordUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      String password) {
    super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, password);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class MoshiJsonAdapter extends JsonAdapter<PasswordUpdate> {

    /**
     * The index in this array decides the switch case; "nick_name" and "zip" feed nickname and
     * zipCode.
     */
    private static final String[] NAMES = { "first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "password" };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> nicknameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<String> passwordAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.nicknameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      // gender and dateOfBirth are the two nullSafe adapters here, matching the two keys toJson
      // leaves out when null.
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      this.passwordAdapter = adapter(moshi, String.class);
    }

    @Override
    public PasswordUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String firstName = null;
      String lastName = null;
      String nickname = null;
      String email = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      String password = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // A key not in NAMES gives -1, and its name and value are consumed so reading resumes at
          // the next key.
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
            // password is read like every other string field; nothing here checks its content or
            // length.
            password = passwordAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // Built after endObject, from the locals in constructor order, with null for any key the
      // input lacked.
      return new AutoValue_PasswordUpdate (firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, password);
    }

    @Override
    public void toJson(JsonWriter writer, PasswordUpdate object) throws IOException {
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
      // Written last and without a null check, matching its position at the end of NAMES.
      writer.name("password");
      passwordAdapter.toJson(writer, object.getPassword());
      writer.endObject();
    }

    /**
     * Returns a raw adapter so it can be assigned to each typed field above; the type argument is
     * unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
