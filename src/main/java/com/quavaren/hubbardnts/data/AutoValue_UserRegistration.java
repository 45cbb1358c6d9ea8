/*
 * Converts a user registration between a JSON object and an immutable value of thirteen fields.
 * fromJson reads recognised keys into locals, skips unknown ones and passes everything, absent
 * keys as null, to the constructor, which forwards the fields to the superclass. toJson always
 * writes six keys (first_name, last_name, email, password, zip and source). It writes the other
 * seven only when non-null. Key order in NAMES, case numbers in fromJson and key strings in toJson
 * must be kept in step.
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

final class AutoValue_UserRegistration extends $AutoValue_UserRegistration {
  AutoValue_UserRegistration(
      String firstName,
      String lastName,
      String email,
      String password,
      String address,
      String city,
      String state,
      String zipCode,
      String gender,
      String dateOfBirth,
      String phone,
      List<User.NotificationCategoryField> optInFields,
      String source) {
    super(firstName, lastName, email, password, address, city, state, zipCode, gender, dateOfBirth, phone, optInFields, source);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UserRegistration> {

    /**
     * Indexes run 0 to 12 and select the case in fromJson; for example, "zip" at index 7 fills
     * zipCode and "opt_in_fields" at index 11 fills optInFields.
     */
    private static final String[] NAMES = new String[] {"first_name", "last_name", "email", "password", "address", "city", "state", "zip", "gender", "date_of_birth", "phone", "opt_in_fields", "source"};
    /**
     * Prepared once and shared by all adapter instances, so each read reuses the same name set.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> passwordAdapter;
    private final JsonAdapter<String> addressAdapter;
    private final JsonAdapter<String> cityAdapter;
    private final JsonAdapter<String> stateAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<String> phoneAdapter;
    private final JsonAdapter<List<User.NotificationCategoryField>> optInFieldsAdapter;
    private final JsonAdapter<String> sourceAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.passwordAdapter = adapter(moshi, String.class);
      // The seven nullSafe adapters are exactly the fields that toJson omits when null. They read
      // a JSON null as a Java null.
      this.addressAdapter = adapter(moshi, String.class).nullSafe();
      this.cityAdapter = adapter(moshi, String.class).nullSafe();
      this.stateAdapter = adapter(moshi, String.class).nullSafe();
      this.zipCodeAdapter = adapter(moshi, String.class);
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      this.phoneAdapter = adapter(moshi, String.class).nullSafe();
      // The parameterized List type makes Moshi supply an element adapter for
      // NotificationCategoryField rather than handling a raw List.
      this.optInFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
      this.sourceAdapter = adapter(moshi, String.class);
    }

    @Override
    public UserRegistration fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // All locals start null, so any key missing from the input reaches the constructor as null.
      String firstName = null;
      String lastName = null;
      String email = null;
      String password = null;
      String address = null;
      String city = null;
      String state = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      String phone = null;
      List<User.NotificationCategoryField> optInFields = null;
      String source = null;
      while (reader.hasNext()) {
        // Keys may arrive in any order. A repeated key keeps its last value, since each case just
        // reassigns.
        switch (reader.selectName(OPTIONS)) {
          case -1: {
            // selectName did not consume the unknown name, so it is read here and its value
            // skipped; dropping either call would stall the loop on this entry.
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
            email = this.emailAdapter.fromJson(reader);
            break;
          }
          case 3: {
            password = this.passwordAdapter.fromJson(reader);
            break;
          }
          case 4: {
            address = this.addressAdapter.fromJson(reader);
            break;
          }
          case 5: {
            city = this.cityAdapter.fromJson(reader);
            break;
          }
          case 6: {
            state = this.stateAdapter.fromJson(reader);
            break;
          }
          case 7: {
            zipCode = this.zipCodeAdapter.fromJson(reader);
            break;
          }
          case 8: {
            gender = this.genderAdapter.fromJson(reader);
            break;
          }
          case 9: {
            dateOfBirth = this.dateOfBirthAdapter.fromJson(reader);
            break;
          }
          case 10: {
            phone = this.phoneAdapter.fromJson(reader);
            break;
          }
          case 11: {
            optInFields = this.optInFieldsAdapter.fromJson(reader);
            break;
          }
          case 12: {
            source = this.sourceAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();
      // Arguments follow the constructor's parameter order, which differs from no field here, so a
      // swap of two String arguments would compile yet mix up fields.
      return new AutoValue_UserRegistration(
          firstName,
          lastName,
          email,
          password,
          address,
          city,
          state,
          zipCode,
          gender,
          dateOfBirth,
          phone,
          optInFields,
          source);
    }

    @Override
    public void toJson(JsonWriter writer, UserRegistration instance) throws IOException {
      // Keys are written in NAMES order, so "zip" comes after the optional address, city and state
      // and before gender.
      writer.beginObject();
      writer.name("first_name");
      this.firstNameAdapter.toJson(writer, instance.getFirstName());
      writer.name("last_name");
      this.lastNameAdapter.toJson(writer, instance.getLastName());
      writer.name("email");
      this.emailAdapter.toJson(writer, instance.getEmail());
      writer.name("password");
      this.passwordAdapter.toJson(writer, instance.getPassword());
      // Each optional field is read once into a local so the test and the write agree. A null
      // address yields no "address" key, not a JSON null.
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
      writer.name("zip");
      this.zipCodeAdapter.toJson(writer, instance.getZipCode());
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
      List<User.NotificationCategoryField> optInFields= instance.getOptInFields();
      if (optInFields != null) {
        writer.name("opt_in_fields");
        this.optInFieldsAdapter.toJson(writer, optInFields);
      }
      // "source" is always written and closes the object, after the optional opt-in list.
      writer.name("source");
      this.sourceAdapter.toJson(writer, instance.getSource());
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so a single helper covers String and List types; each assignment
     * to a typed field is unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
