/*
 * Converts the recover-email request value, holding one email string, to and from a JSON object
 * whose only recognised key is email. The String delegate is fetched from Moshi once. fromJson
 * skips every other key and toJson writes just that one key.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_RecoverEmailParameters extends $AutoValue_HubbardService_RecoverEmailParameters {
    /**
     * Only index 0 exists, so selectName yields 0 for "email" and -1 for anything else.
     */
    private static final String[] NAMES = { "email" };

    AutoValue_HubbardService_RecoverEmailParameters(String email) {
        super(email);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.RecoverEmailParameters> {
        private final JsonAdapter<String> emailAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            emailAdapter = adapter(moshi, String.class);
        }

        @Override public HubbardService.RecoverEmailParameters fromJson(JsonReader reader) throws IOException {
            // Stays null if email is absent, so reading {} builds a value with a null email.
            String email = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        email = emailAdapter.fromJson(reader);
                        break;

                    // Extra keys are read and discarded value by value, so input with added fields
                    // still parses.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_HubbardService_RecoverEmailParameters(email);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.RecoverEmailParameters object) throws IOException {
            writer.beginObject();
            writer.name("email");
            // The key is always written, whatever the email holds.
            emailAdapter.toJson(writer, object.getEmail());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
