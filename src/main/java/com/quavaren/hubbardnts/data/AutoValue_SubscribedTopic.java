/*
 * Serializes a SubscribedTopic as a JSON object with taxonomy and slug keys through Moshi, and
 * parses it back. Both fields use plain String adapters fetched once in the constructor. fromJson
 * fills them by key index, and toJson writes both keys every time, reading them through taxonomy()
 * and slug().
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_SubscribedTopic extends $AutoValue_SubscribedTopic {

    AutoValue_SubscribedTopic(String taxonomy, String slug) {
        super(taxonomy, slug);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SubscribedTopic> {
        /**
         * taxonomy is case 0 and slug is case 1 in fromJson, so this array and the switch must
         * change together.
         */
        private static final String[] NAMES = new String[]{"taxonomy", "slug"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> taxonomyAdapter;
        private final JsonAdapter<String> slugAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.taxonomyAdapter = adapter(moshi, String.class);
            this.slugAdapter = adapter(moshi, String.class);
        }

        @Override
        public SubscribedTopic fromJson(JsonReader reader) throws IOException {
            // Both fields start null, so a JSON object missing either key still produces a
            // SubscribedTopic, with that field null.
            String taxonomy = null;
            String slug = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        taxonomy = taxonomyAdapter.fromJson(reader);
                        break;
                    case 1:
                        slug = slugAdapter.fromJson(reader);
                        break;
                    // Unrecognized keys are consumed and skipped, so extra fields do not fail the
                    // parse.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_SubscribedTopic(taxonomy, slug);
        }

        @Override
        public void toJson(JsonWriter writer, SubscribedTopic object) throws IOException {
            writer.beginObject();
            writer.name("taxonomy");
            taxonomyAdapter.toJson(writer, object.taxonomy());
            writer.name("slug");
            // slug follows taxonomy on output, matching the NAMES order.
            slugAdapter.toJson(writer, object.slug());
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
