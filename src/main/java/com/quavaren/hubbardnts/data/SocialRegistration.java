/*
 * Holds the fields of a social sign-in registration: an arbitrary raw payload plus the photo,
 * source, first name, last name and email strings. A hand-written Moshi adapter reads these six
 * keys into the AutoValue constructor, skipping unknown keys, and writes all six back out.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

@AutoValue
public abstract class SocialRegistration {

    public abstract Object getRaw();

    public abstract String getPhoto();

    public abstract String getSource();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getEmail();

    public static JsonAdapter<SocialRegistration> jsonAdapter(Moshi moshi) {
        return new CustomJsonAdapter(moshi);
    }

    public static final class CustomJsonAdapter extends JsonAdapter<SocialRegistration> {

        /**
         * Each index here is the matching case number in fromJson's switch; reordering one without
         * the other assigns values to the wrong fields.
         */
        private static final String[] NAMES = new String[]{"raw", "photo", "source", "firstName", "lastName", "email"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Only toJson uses this adapter; reading raw goes through readJsonValue instead.
         */
        private final JsonAdapter<Object> rawAdapter;
        private final JsonAdapter<String> photoAdapter;
        private final JsonAdapter<String> sourceAdapter;
        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> emailAdapter;

        public CustomJsonAdapter(Moshi moshi) {
            rawAdapter = moshi.adapter(Object.class);
            photoAdapter = moshi.adapter(String.class);
            sourceAdapter = moshi.adapter(String.class);
            firstNameAdapter = moshi.adapter(String.class);
            lastNameAdapter = moshi.adapter(String.class);
            emailAdapter = moshi.adapter(String.class);
        }

        @Override
        public SocialRegistration fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            Object raw = null;
            String photo = null;
            String source = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // readJsonValue builds a plain tree of maps, lists, strings, doubles,
                        // booleans and nulls, so raw keeps the payload whatever its shape.
                        raw = reader.readJsonValue();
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
                    // selectName returns -1 without consuming a name it does not match, so
                    // nextName must consume it before skipValue discards its value.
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
        public void toJson(JsonWriter writer, SocialRegistration registration) throws IOException {
            // Every key is written unconditionally and in the same order as NAMES, so the output
            // always has all six keys.
            writer.beginObject();
            writer.name("raw");
            rawAdapter.toJson(writer, registration.getRaw());
            writer.name("photo");
            photoAdapter.toJson(writer, registration.getPhoto());
            writer.name("source");
            sourceAdapter.toJson(writer, registration.getSource());
            writer.name("firstName");
            firstNameAdapter.toJson(writer, registration.getFirstName());
            writer.name("lastName");
            lastNameAdapter.toJson(writer, registration.getLastName());
            writer.name("email");
            emailAdapter.toJson(writer, registration.getEmail());
            writer.endObject();
        }

    }
}
