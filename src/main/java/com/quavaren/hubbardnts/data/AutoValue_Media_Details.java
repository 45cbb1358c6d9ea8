/*
 * Defines the nested media details, an optional sizes object and optional image metadata, along
 * with a Moshi adapter that maps them to the JSON names "sizes" and "image_meta". Both nested
 * values use null-safe adapters from the shared Moshi instance. toJson writes each name only when
 * its value is non-null, so an empty details value becomes {}.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media_Details extends $AutoValue_Media_Details {

  AutoValue_Media_Details(
      Media.Sizes sizes,
      Media.ImageMeta imageMeta
  ) {
    super(sizes, imageMeta);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media.Details> {
    private static final String[] NAMES = {
      "sizes",
      "image_meta"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Media.Sizes> sizesAdapter;
    private final JsonAdapter<Media.ImageMeta> imageMetaAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe on both adapters turns a JSON null under either name into null, without invoking
      // the nested type's adapter.
      sizesAdapter = adapter(moshi, Media.Sizes.class).nullSafe();
      imageMetaAdapter = adapter(moshi, Media.ImageMeta.class).nullSafe();
    }

    @Override public Media.Details fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Either part may be missing on its own; each stays null unless its name appears.
      Media.Sizes sizes = null;
      Media.ImageMeta imageMeta = null;
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            sizes = sizesAdapter.fromJson(jsonReader);
            break;
          case 1:
            imageMeta = imageMetaAdapter.fromJson(jsonReader);
            break;
          // An unmatched name is consumed and its value skipped, nested content included.
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Media_Details(sizes, imageMeta);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media.Details value) throws IOException {
      jsonWriter.beginObject();
      // Each part is checked separately, so a details value with only image metadata writes just
      // "image_meta".
      Media.Sizes sizes = value.getSizes();
      if (sizes != null) {
        jsonWriter.name("sizes");
        sizesAdapter.toJson(jsonWriter, sizes);
      }
      Media.ImageMeta imageMeta = value.getImageMeta();
      if (imageMeta != null) {
        jsonWriter.name("image_meta");
        imageMetaAdapter.toJson(jsonWriter, imageMeta);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
