/*
 * Maps a SocialUserRegistration to and from a snake_case JSON object (first_name, zip,
 * date_of_birth, opt_in_fields and so on) using Moshi. The constructor resolves one adapter per
 * field up front. Address, city, state, gender, dateOfBirth, phone, optInFields and photo are
 * wrapped in nullSafe, while the name, email, password, zip, source and raw fields use plain
 * adapters. fromJson dispatches on the key's index in NAMES and calls the fifteen-argument
 * constructor once at the end. toJson writes the plain fields every time but drops each nullSafe
 * field whose value is null.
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

final class AutoValue_SocialUserRegistration extends $AutoValue_SocialUserRegistration {

    AutoValue_SocialUserRegistration(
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
            String source,
            Object raw,
            String photo) {
        super(firstName, lastName, email, password, address, city, state, zipCode, gender, dateOfBirth, phone, optInFields, source, raw, photo);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SocialUserRegistration> {
        /**
         * Position in this array is the case number in fromJson, from first_name at 0 to photo at
         * 14; the keys zip and date_of_birth feed zipCode and dateOfBirth. Adding or reordering a
         * name without moving its case would put values into the wrong field.
         */
        private static final String[] NAMES = new String[]{"first_name", "last_name", "email", "password", "address", "city", "state", "zip", "gender", "date_of_birth", "phone", "opt_in_fields", "source", "raw", "photo"};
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
        private final JsonAdapter<Object> rawAdapter;
        private final JsonAdapter<String> photoAdapter;

        /**
         * Each adapter is looked up once here and held in a final field, so a MoshiJsonAdapter
         * built from one Moshi instance reuses the same delegates for every call.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.passwordAdapter = adapter(moshi, String.class);
            this.addressAdapter = adapter(moshi, String.class).nullSafe();
            this.cityAdapter = adapter(moshi, String.class).nullSafe();
            this.stateAdapter = adapter(moshi, String.class).nullSafe();
            this.zipCodeAdapter = adapter(moshi, String.class);
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            this.phoneAdapter = adapter(moshi, String.class).nullSafe();
            // Types.newParameterizedType builds the runtime type
            // List<User.NotificationCategoryField>, so Moshi looks up an adapter for that element
            // type rather than treating the elements as generic objects.
            this.optInFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
            this.sourceAdapter = adapter(moshi, String.class);
            // raw is read with the Object adapter, so it keeps whatever JSON shape was sent, as
            // maps, lists and scalars.
            this.rawAdapter = adapter(moshi, Object.class);
            this.photoAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public SocialUserRegistration fromJson(JsonReader reader) throws IOException {
            // Every local begins as null. A JSON object that lacks a key yields null for that
            // field, including fields that are later written without a null check.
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
            Object raw = null;
            String photo = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the index of the next key within OPTIONS, or -1 without
                // consuming the key when it is not one of them. The -1 case falls to default.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;
                    case 1:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;
                    case 2:
                        email = emailAdapter.fromJson(reader);
                        break;
                    case 3:
                        password = passwordAdapter.fromJson(reader);
                        break;
                    case 4:
                        address = addressAdapter.fromJson(reader);
                        break;
                    case 5:
                        city = cityAdapter.fromJson(reader);
                        break;
                    case 6:
                        state = stateAdapter.fromJson(reader);
                        break;
                    case 7:
                        zipCode = zipCodeAdapter.fromJson(reader);
                        break;
                    case 8:
                        gender = genderAdapter.fromJson(reader);
                        break;
                    case 9:
                        dateOfBirth = dateOfBirthAdapter.fromJson(reader);
                        break;
                    case 10:
                        phone = phoneAdapter.fromJson(reader);
                        break;
                    case 11:
                        // With nullSafe, an explicit JSON null for opt_in_fields gives a null list
                        // rather than reaching the list adapter.
                        optInFields = optInFieldsAdapter.fromJson(reader);
                        break;
                    case 12:
                        source = sourceAdapter.fromJson(reader);
                        break;
                    case 13:
                        raw = rawAdapter.fromJson(reader);
                        break;
                    case 14:
                        photo = photoAdapter.fromJson(reader);
                        break;
                    // Keys not in NAMES are read and their values skipped, including nested arrays
                    // or objects.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The constructor takes the values in declaration order. Swapping two String arguments
            // here would still compile but would silently mix up fields.
            return new AutoValue_SocialUserRegistration(firstName, lastName, email, password, address, city, state, zipCode, gender, dateOfBirth, phone, optInFields, source, raw, photo);
        }

        @Override
        public void toJson(JsonWriter writer, SocialUserRegistration object) throws IOException {
            // Keys are written in the same order as NAMES, from first_name through photo.
            writer.beginObject();
            writer.name("first_name");
            firstNameAdapter.toJson(writer, object.getFirstName());
            writer.name("last_name");
            lastNameAdapter.toJson(writer, object.getLastName());
            writer.name("email");
            emailAdapter.toJson(writer, object.getEmail());
            writer.name("password");
            // password is written unconditionally, so the serialized object carries it whenever
            // toJson is called on a registration.
            passwordAdapter.toJson(writer, object.getPassword());
            // Optional fields are written only when non-null, so a null address produces no
            // address key at all rather than an explicit null.
            final String address = object.getAddress();
            if (address != null) {
                writer.name("address");
                addressAdapter.toJson(writer, address);
            }
            final String city = object.getCity();
            if (city != null) {
                writer.name("city");
                cityAdapter.toJson(writer, city);
            }
            final String state = object.getState();
            if (state != null) {
                writer.name("state");
                stateAdapter.toJson(writer, state);
            }
            // zip sits between the optional state and gender fields, but it is written
            // unconditionally, like the name and email fields.
            writer.name("zip");
            zipCodeAdapter.toJson(writer, object.getZipCode());
            final String gender = object.getGender();
            if (gender != null) {
                writer.name("gender");
                genderAdapter.toJson(writer, gender);
            }
            final String dateOfBirth = object.getDateOfBirth();
            if (dateOfBirth != null) {
                writer.name("date_of_birth");
                dateOfBirthAdapter.toJson(writer, dateOfBirth);
            }
            final String phone = object.getPhone();
            if (phone != null) {
                writer.name("phone");
                phoneAdapter.toJson(writer, phone);
            }
            // An empty opt-in list is still non-null, so it is written as an empty array; only a
            // null list is left out.
            final List<User.NotificationCategoryField> optInFields = object.getOptInFields();
            if (optInFields != null) {
                writer.name("opt_in_fields");
                optInFieldsAdapter.toJson(writer, optInFields);
            }
            // source and raw are always written, with no null check.
            writer.name("source");
            sourceAdapter.toJson(writer, object.getSource());
            writer.name("raw");
            rawAdapter.toJson(writer, object.getRaw());
            final String photo = object.getPhoto();
            if (photo != null) {
                writer.name("photo");
                photoAdapter.toJson(writer, photo);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
