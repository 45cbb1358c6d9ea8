/*
 * Passes title, url and image to the superclass and supplies a Moshi JsonAdapter that reads and
 * writes PodcastInfo as a JSON object with those three keys. Reading matches each key against a
 * prebuilt option set, collects the values, and builds an AutoValue_PodcastInfo. Writing emits the
 * three keys from the value's getters in a fixed order.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_PodcastInfo extends $$AutoValue_PodcastInfo {
    $AutoValue_PodcastInfo(String title, String url, String image) {
        super(title, url, image);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PodcastInfo> {
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> imageAdapter;

        /**
         * Filled in the static block below. Their order fixes the indices 0, 1 and 2 that
         * selectName returns and that the switch in fromJson relies on.
         */
        private static final String[] NAMES;
        private static final JsonReader.Options OPTIONS;

        public MoshiJsonAdapter(Moshi moshi) {
            this.titleAdapter = this.adapter(moshi, String.class);
            this.urlAdapter = this.adapter(moshi, String.class);
            this.imageAdapter = this.adapter(moshi, String.class);
        }

        public PodcastInfo fromJson(JsonReader reader) throws IOException {
            // A key missing from the JSON leaves its value null. A repeated key keeps the last
            // value read.
            String title = null;
            String url = null;
            String image = null;
            reader.beginObject();

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        title = titleAdapter.fromJson(reader);
                        break;
                    case 1:
                        url = urlAdapter.fromJson(reader);
                        break;
                    case 2:
                        image = imageAdapter.fromJson(reader);
                        break;
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value are skipped here to move past it. As the last case, it
                    // needs no break.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }

            reader.endObject();
            return new AutoValue_PodcastInfo(title, url, image);
        }

        public void toJson(JsonWriter writer, PodcastInfo value) throws IOException {
            writer.beginObject();
            // Keys are always written in the order title, url, image, whatever order they were
            // read in.
            writer.name("title");
            titleAdapter.toJson(writer, value.getTitle());
            writer.name("url");
            urlAdapter.toJson(writer, value.getUrl());
            writer.name("image");
            imageAdapter.toJson(writer, value.getImage());
            writer.endObject();
        }

        /**
         * The raw return type lets the result be assigned to each JsonAdapter<String> field. It
         * asks the Moshi instance for an adapter of the given type.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        static {
            NAMES = new String[]{"title", "url", "image"};
            OPTIONS = JsonReader.Options.of(NAMES);
        }
    }
}
