/*
 * Converts a SocialRegistration to and from a JSON object through Moshi. The constructor picks one
 * adapter per field and wraps photo, firstName, lastName and email in nullSafe so that they accept
 * JSON null; raw and source use the plain adapters. fromJson fills locals by key index and builds
 * the value in a single constructor call. toJson always writes raw and source, but leaves out any
 * of the four nullable strings that is null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_SocialRegistration extends $AutoValue_SocialRegistration {

    AutoValue_SocialRegistration(
            Object raw,
            String photo,
            String source,
            String firstName,
            String lastName,
            String email) {
        super(raw, photo, source, firstName, lastName, email);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SocialRegistration> {
        /**
         * Each position here is a case label in fromJson: raw is 0, photo 1, source 2, firstName
         * 3, lastName 4 and email 5.
         */
        private static final String[] NAMES = new String[]{"raw", "photo", "source", "firstName", "lastName", "email"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Object> rawAdapter;
        private final JsonAdapter<String> photoAdapter;
        private final JsonAdapter<String> sourceAdapter;
        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> emailAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // Object.class gives Moshi's generic adapter, so raw can be any JSON value, read back
            // as maps, lists, strings, numbers, booleans or null.
            this.rawAdapter = adapter(moshi, Object.class);
            // nullSafe makes the adapter return null for a JSON null and write null for a null
            // value instead of delegating.
            this.photoAdapter = adapter(moshi, String.class).nullSafe();
            this.sourceAdapter = adapter(moshi, String.class);
            this.firstNameAdapter = adapter(moshi, String.class).nullSafe();
            this.lastNameAdapter = adapter(moshi, String.class).nullSafe();
            this.emailAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public SocialRegistration fromJson(JsonReader reader) throws IOException {
            // All fields start null, so a key missing from the JSON leaves its field null in the
            // built object.
            Object raw = null;
            String photo = null;
            String source = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        raw = rawAdapter.fromJson(reader);
                        break;
                    case 1:
                        photo = photoAdapter.fromJson(reader);
                        break;
                    case 2:
                        source = sourceAdapter.fromJson(reader);
                        break;
                    case 3:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;
                    case 4:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;
                    case 5:
                        email = emailAdapter.fromJson(reader);
                        break;
                    // For a key outside NAMES, nextName consumes the key and skipValue drops its
                    // value, nested objects included.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_SocialRegistration(raw, photo, source, firstName, lastName, email);
        }

        @Override
        public void toJson(JsonWriter writer, SocialRegistration object) throws IOException {
            writer.beginObject();
            writer.name("raw");
            rawAdapter.toJson(writer, object.getRaw());
            // The optional strings are written only when non-null, so a photo key with a null
            // value never appears. Reading the output back still gives null, because the key is
            // absent.
            final String photo = object.getPhoto();
            if (photo != null) {
                writer.name("photo");
                photoAdapter.toJson(writer, photo);
            }
            // Unlike the four optional strings, source and raw are written unconditionally,
            // whatever their value.
            writer.name("source");
            sourceAdapter.toJson(writer, object.getSource());
            final String firstName = object.getFirstName();
            if (firstName != null) {
                writer.name("firstName");
                firstNameAdapter.toJson(writer, firstName);
            }
            final String lastName = object.getLastName();
            if (lastName != null) {
                writer.name("lastName");
                lastNameAdapter.toJson(writer, lastName);
            }
            final String email = object.getEmail();
            if (email != null) {
                writer.name("email");
                emailAdapter.toJson(writer, email);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
