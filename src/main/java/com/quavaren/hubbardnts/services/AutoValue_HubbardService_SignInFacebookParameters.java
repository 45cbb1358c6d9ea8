/*
 * Wraps a single sign-in token and converts it to and from a JSON object with one "token" key
 * through a Moshi adapter that ignores any other keys on input.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_HubbardService_SignInFacebookParameters extends $AutoValue_HubbardService_SignInFacebookParameters {
    AutoValue_HubbardService_SignInFacebookParameters(
            String token) {
        super(token);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.SignInFacebookParameters> {

        private final JsonAdapter<String> tokenAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.tokenAdapter = moshi.adapter(String.class);
        }

        /**
         * The position of "token" in this array is the 0 that the switch in fromJson matches.
         */
        private static final String[] NAMES;

        static {
            NAMES = new String[]{
                "token",
            };
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public HubbardService.SignInFacebookParameters fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String token = null;
            while (reader.hasNext()) {
                    // A -1 from selectName marks an unrecognised key: nextName consumes the name
                    // and skipValue drops its value, even when that value is a whole nested object
                    // or array.
                    switch (reader.selectName(OPTIONS)) {
                case 0:
                        token = tokenAdapter.fromJson(reader);
                        break;
                case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
                    reader.endObject();
            // When the input has no "token" key, the object is built with a null token.
            return new AutoValue_HubbardService_SignInFacebookParameters(token);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.SignInFacebookParameters object) throws IOException {
            writer.beginObject();
            writer.name("token");
            tokenAdapter.toJson(writer, object.getToken());
            writer.endObject();
        }
    }
}
