/*
 * Carries a token and secret pair for sign-in and converts it to and from a JSON object with
 * "token" and "secret" keys through a Moshi adapter. Input keys may come in any order, and output
 * always writes token first.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_HubbardService_SignInTwitterParameters extends $AutoValue_HubbardService_SignInTwitterParameters {
    AutoValue_HubbardService_SignInTwitterParameters(
            String token,
            String secret) {
        super(token, secret);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.SignInTwitterParameters> {

        private final JsonAdapter<String> tokenAdapter;
        private final JsonAdapter<String> secretAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.tokenAdapter = moshi.adapter(String.class);
            this.secretAdapter = moshi.adapter(String.class);
        }

        private static final String[] NAMES;

        static {
            // Indices 0 and 1 here must match the case labels in fromJson for token and secret.
            NAMES = new String[]{
                "token",
                "secret",
            };
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public HubbardService.SignInTwitterParameters fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String token = null;
            String secret = null;
            while (reader.hasNext()) {
                    // Each recognised key's value goes through its String adapter. A key seen
                    // twice keeps its last value, and any other key is skipped.
                    switch (reader.selectName(OPTIONS)) {
                case 0:
                        token = tokenAdapter.fromJson(reader);
                        break;
                case 1:
                        secret = secretAdapter.fromJson(reader);
                        break;
                case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
                    reader.endObject();
            // Missing keys are passed to the constructor as null.
            return new AutoValue_HubbardService_SignInTwitterParameters(token, secret);
        }

        /**
         * Writes both keys in a fixed order from the getters, regardless of the order they were
         * read in.
         */
        @Override public void toJson(JsonWriter writer, HubbardService.SignInTwitterParameters object) throws IOException {
            writer.beginObject();
            writer.name("token");
            tokenAdapter.toJson(writer, object.getToken());
            writer.name("secret");
            secretAdapter.toJson(writer, object.getSecret());
            writer.endObject();
        }
    }
}
