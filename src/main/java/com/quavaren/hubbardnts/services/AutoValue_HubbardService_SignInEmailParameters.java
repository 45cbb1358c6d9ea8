/*
 * Carries the email and password for email sign-in and maps them to and from a two-key JSON object
 * through a Moshi adapter. fromJson accepts the keys in any order, while toJson always writes
 * "email" and then "password".
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_HubbardService_SignInEmailParameters extends $AutoValue_HubbardService_SignInEmailParameters {
    AutoValue_HubbardService_SignInEmailParameters(
            String email,
            String password) {
        super(email, password);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.SignInEmailParameters> {

        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> passwordAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.emailAdapter = moshi.adapter(String.class);
            this.passwordAdapter = moshi.adapter(String.class);
        }

        /**
         * Index 0 is "email" and index 1 is "password"; reordering this array without changing the
         * case labels in fromJson would swap the two values.
         */
        private static final String[] NAMES;

        static {
            NAMES = new String[]{
                "email",
                "password",
            };
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public HubbardService.SignInEmailParameters fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String email = null;
            String password = null;
            while (reader.hasNext()) {
                    // Unknown keys reach case -1 and are skipped with their values. A repeated key
                    // overwrites the earlier value, and absent keys stay null.
                    switch (reader.selectName(OPTIONS)) {
                case 0:
                        email = emailAdapter.fromJson(reader);
                        break;
                case 1:
                        password = passwordAdapter.fromJson(reader);
                        break;
                case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
                    reader.endObject();
            return new AutoValue_HubbardService_SignInEmailParameters(email, password);
        }

        /**
         * Writes the keys in the fixed order email then password, reading each value through the
         * value class's getters regardless of the order the input used.
         */
        @Override public void toJson(JsonWriter writer, HubbardService.SignInEmailParameters object) throws IOException {
            writer.beginObject();
            writer.name("email");
            emailAdapter.toJson(writer, object.getEmail());
            writer.name("password");
            passwordAdapter.toJson(writer, object.getPassword());
            writer.endObject();
        }
    }
}
