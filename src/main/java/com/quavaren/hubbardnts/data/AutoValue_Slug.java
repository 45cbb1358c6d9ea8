/*
 * Reads and writes a Slug as a JSON object with the keys id, taxonomy, slug and name, through a
 * Moshi adapter. The adapter fetches one delegate adapter per field from the Moshi instance once,
 * at construction, and reuses them for every fromJson and toJson call. fromJson matches keys by
 * their position in NAMES, so the switch cases and the array order must stay aligned.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Slug extends $AutoValue_Slug {

    AutoValue_Slug(
            int id,
            String taxonomy,
            String slug,
            String encodedName) {
        super(id, taxonomy, slug, encodedName);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Slug> {
        /**
         * The JSON key name maps to the encodedName property. Each key's index in this array is
         * the case number used in fromJson.
         */
        private static final String[] NAMES = new String[]{"id", "taxonomy", "slug", "name"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> taxonomyAdapter;
        private final JsonAdapter<String> slugAdapter;
        private final JsonAdapter<String> encodedNameAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // Integer.TYPE asks for the primitive int adapter, which fails on a JSON null instead
            // of returning one.
            this.idAdapter = adapter(moshi, Integer.TYPE);
            this.taxonomyAdapter = adapter(moshi, String.class);
            this.slugAdapter = adapter(moshi, String.class);
            this.encodedNameAdapter = adapter(moshi, String.class);
        }

        @Override
        public Slug fromJson(JsonReader reader) throws IOException {
            // id starts at 0, so an object without an id key yields a Slug with id 0. The string
            // fields stay null when their key is absent.
            int id = 0;
            String taxonomy = null;
            String slug = null;
            String encodedName = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        id = idAdapter.fromJson(reader);
                        break;
                    case 1:
                        taxonomy = taxonomyAdapter.fromJson(reader);
                        break;
                    case 2:
                        slug = slugAdapter.fromJson(reader);
                        break;
                    case 3:
                        encodedName = encodedNameAdapter.fromJson(reader);
                        break;
                    // Unknown keys are consumed and their values skipped, so extra server fields
                    // are ignored rather than failing the parse.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_Slug(id, taxonomy, slug, encodedName);
        }

        @Override
        public void toJson(JsonWriter writer, Slug object) throws IOException {
            writer.beginObject();
            writer.name("id");
            idAdapter.toJson(writer, object.getId());
            writer.name("taxonomy");
            taxonomyAdapter.toJson(writer, object.getTaxonomy());
            writer.name("slug");
            slugAdapter.toJson(writer, object.getSlug());
            writer.name("name");
            encodedNameAdapter.toJson(writer, object.getEncodedName());
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
