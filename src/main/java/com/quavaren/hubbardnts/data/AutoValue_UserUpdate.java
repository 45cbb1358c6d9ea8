/*
 * Converts a user profile update between a JSON object and an immutable value of eleven string
 * fields. fromJson collects recognised keys into locals, skips unknown ones and passes all eleven,
 * absent keys as null, to the constructor, which forwards them to the superclass. toJson always
 * writes the five keys first_name, last_name, nick_name, email and zip. It then writes gender,
 * date_of_birth, phone, address, city and state only when non-null. NAMES order, the case numbers
 * in fromJson and the key strings in toJson must stay aligned.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_UserUpdate extends $AutoValue_UserUpdate {
  AutoValue_UserUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      String phone,
      String address,
      String city,
      String state) {
    super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, phone, address, city, state);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UserUpdate> {

    /**
     * Indexes 0 to 10 choose the case in fromJson; for example, "nick_name" at index 2 sets
     * nickname, "zip" at index 4 sets zipCode and "state" at index 10 sets state.
     */
    private static final String[] NAMES = new String[] {"first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "phone", "address", "city", "state"};
    /**
     * Built once and shared across adapter instances, so key matching reuses the same prepared
     * names.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> nicknameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<String> phoneAdapter;
    private final JsonAdapter<String> addressAdapter;
    private final JsonAdapter<String> cityAdapter;
    private final JsonAdapter<String> stateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.nicknameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      // The six nullSafe adapters belong to the fields toJson omits when null, and they read a
      // JSON null as a Java null.
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      this.phoneAdapter = adapter(moshi, String.class).nullSafe();
      this.addressAdapter = adapter(moshi, String.class).nullSafe();
      this.cityAdapter = adapter(moshi, String.class).nullSafe();
      this.stateAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public UserUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Each local starts null, so a key missing from the input arrives at the constructor as
      // null.
      String firstName = null;
      String lastName = null;
      String nickname = null;
      String email = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      String phone = null;
      String address = null;
      String city = null;
      String state = null;
      while (reader.hasNext()) {
        // Keys may come in any order. A duplicated key keeps its last value because each case
        // overwrites its variable.
        switch (reader.selectName(OPTIONS)) {
          case -1: {
            // An unmatched name is not consumed by selectName, so it is read here and its value
            // skipped before moving on.
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            firstName = this.firstNameAdapter.fromJson(reader);
            break;
          }
          case 1: {
            lastName = this.lastNameAdapter.fromJson(reader);
            break;
          }
          case 2: {
            nickname = this.nicknameAdapter.fromJson(reader);
            break;
          }
          case 3: {
            email = this.emailAdapter.fromJson(reader);
            break;
          }
          case 4: {
            zipCode = this.zipCodeAdapter.fromJson(reader);
            break;
          }
          case 5: {
            gender = this.genderAdapter.fromJson(reader);
            break;
          }
          case 6: {
            dateOfBirth = this.dateOfBirthAdapter.fromJson(reader);
            break;
          }
          case 7: {
            phone = this.phoneAdapter.fromJson(reader);
            break;
          }
          case 8: {
            address = this.addressAdapter.fromJson(reader);
            break;
          }
          case 9: {
            city = this.cityAdapter.fromJson(reader);
            break;
          }
          case 10: {
            state = this.stateAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();
      // All eleven arguments are Strings, so their order must match the constructor exactly; a
      // swap would compile yet store values in the wrong fields.
      return new AutoValue_UserUpdate(
          firstName,
          lastName,
          nickname,
          email,
          zipCode,
          gender,
          dateOfBirth,
          phone,
          address,
          city,
          state);
    }

    @Override
    public void toJson(JsonWriter writer, UserUpdate instance) throws IOException {
      // The five required keys are written first, in NAMES order, followed by the optional ones.
      writer.beginObject();
      writer.name("first_name");
      this.firstNameAdapter.toJson(writer, instance.getFirstName());
      writer.name("last_name");
      this.lastNameAdapter.toJson(writer, instance.getLastName());
      writer.name("nick_name");
      this.nicknameAdapter.toJson(writer, instance.getNickname());
      writer.name("email");
      this.emailAdapter.toJson(writer, instance.getEmail());
      writer.name("zip");
      this.zipCodeAdapter.toJson(writer, instance.getZipCode());
      // Each optional value is read once into a local so the null test and the write see the same
      // value. A null gender yields no "gender" key at all.
      String gender= instance.getGender();
      if (gender != null) {
        writer.name("gender");
        this.genderAdapter.toJson(writer, gender);
      }
      String dateOfBirth= instance.getDateOfBirth();
      if (dateOfBirth != null) {
        writer.name("date_of_birth");
        this.dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      String phone= instance.getPhone();
      if (phone != null) {
        writer.name("phone");
        this.phoneAdapter.toJson(writer, phone);
      }
      // Address, city and state follow phone, matching their order in NAMES; each is omitted when
      // null.
      String address= instance.getAddress();
      if (address != null) {
        writer.name("address");
        this.addressAdapter.toJson(writer, address);
      }
      String city= instance.getCity();
      if (city != null) {
        writer.name("city");
        this.cityAdapter.toJson(writer, city);
      }
      String state= instance.getState();
      if (state != null) {
        writer.name("state");
        this.stateAdapter.toJson(writer, state);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so one helper serves every field; each assignment to a typed field
     * is unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
