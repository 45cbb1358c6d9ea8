/*
 * Converts the Twitter registration request, a token and a secret, to and from a JSON object with
 * the keys token and token_secret. The two String delegates are fetched from Moshi once. fromJson
 * routes each key through OPTIONS and skips unknown ones. toJson writes both keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_RegisterTwitterParameters extends $AutoValue_HubbardService_RegisterTwitterParameters {
    /**
     * The secret property is read and written under "token_secret", at index 1, which must match
     * case 1 in fromJson.
     */
    private static final String[] NAMES = { "token", "token_secret" };

    AutoValue_HubbardService_RegisterTwitterParameters(String token, String secret) {
        super(token, secret);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.RegisterTwitterParameters> {
        private final JsonAdapter<String> tokenAdapter;
        private final JsonAdapter<String> secretAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            tokenAdapter = adapter(moshi, String.class);
            secretAdapter = adapter(moshi, String.class);
        }

        @Override public HubbardService.RegisterTwitterParameters fromJson(JsonReader reader) throws IOException {
            // Either string stays null when its key is missing, and a repeated key keeps the last
            // value read.
            String token = null;

            String secret = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        token = tokenAdapter.fromJson(reader);
                        break;

                    case 1:
                        secret = secretAdapter.fromJson(reader);
                        break;

                    // Each unknown key is consumed and its value skipped, so only the two listed
                    // keys reach the value.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The value is built after endObject, so an unterminated object fails before any value
            // exists.
            return new AutoValue_HubbardService_RegisterTwitterParameters(token, secret);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.RegisterTwitterParameters object) throws IOException {
            writer.beginObject();
            writer.name("token");
            tokenAdapter.toJson(writer, object.getToken());
            writer.name("token_secret");
            // The token_secret key is written even when the secret is null, and the writer's null
            // handling decides what is emitted.
            secretAdapter.toJson(writer, object.getSecret());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
