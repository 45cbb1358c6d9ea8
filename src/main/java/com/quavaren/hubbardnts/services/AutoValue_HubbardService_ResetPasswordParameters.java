/*
 * Holds the single password of a reset-password request and converts it to and from a JSON object
 * with one "password" key through a Moshi adapter. The order of the adapter's NAMES array fixes
 * the index that fromJson switches on.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_HubbardService_ResetPasswordParameters extends $AutoValue_HubbardService_ResetPasswordParameters {
    AutoValue_HubbardService_ResetPasswordParameters(
            String password) {
        super(password);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.ResetPasswordParameters> {

        private final JsonAdapter<String> passwordAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.passwordAdapter = moshi.adapter(String.class);
        }

        /**
         * Key order here fixes the indices that selectName returns, so case 0 in fromJson means
         * "password".
         */
        private static final String[] NAMES;

        static {
            NAMES = new String[]{
                "password",
            };
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public HubbardService.ResetPasswordParameters fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String password = null;
            while (reader.hasNext()) {
                    // selectName returns -1 for any key not in OPTIONS, and that key and its value
                    // are skipped, so unknown fields are ignored. A missing "password" leaves the
                    // value null.
                    switch (reader.selectName(OPTIONS)) {
                case 0:
                        password = passwordAdapter.fromJson(reader);
                        break;
                case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
                    reader.endObject();
            return new AutoValue_HubbardService_ResetPasswordParameters(password);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.ResetPasswordParameters object) throws IOException {
            writer.beginObject();
            writer.name("password");
            passwordAdapter.toJson(writer, object.getPassword());
            writer.endObject();
        }
    }
}
