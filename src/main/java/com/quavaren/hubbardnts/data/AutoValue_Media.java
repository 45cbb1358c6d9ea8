/*
 * Defines a media item holding a source URL and optional nested details, along with a Moshi
 * adapter for the JSON names "source_url" and "media_details". Reading hands the nested object to
 * a Details adapter taken from the same Moshi instance. Writing always emits source_url but emits
 * media_details only when it is non-null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media extends $AutoValue_Media {

  AutoValue_Media(
      String sourceUrl,
      Media.Details details
  ) {
    super(sourceUrl, details);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media> {
    /**
     * The snake_case JSON names map to sourceUrl (index 0) and details (index 1) in the switch.
     */
    private static final String[] NAMES = {
      "source_url",
      "media_details"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> sourceUrlAdapter;
    private final JsonAdapter<Media.Details> detailsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      sourceUrlAdapter = adapter(moshi, String.class);
      // nullSafe makes a JSON null under "media_details" decode to null, instead of passing a null
      // token to the nested adapter.
      detailsAdapter = adapter(moshi, Media.Details.class).nullSafe();
    }

    @Override public Media fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String sourceUrl = null;
      // If "media_details" is absent, details stays null, the same result as an explicit JSON
      // null.
      Media.Details details = null;
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0:
            sourceUrl = sourceUrlAdapter.fromJson(jsonReader);
            break;
          case 1:
            details = detailsAdapter.fromJson(jsonReader);
            break;
          case -1:
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          default:
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Media(sourceUrl, details);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media value) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("source_url");
      // source_url is written unconditionally, so a null URL is passed to the String adapter.
      sourceUrlAdapter.toJson(jsonWriter, value.getSourceUrl());
      // Leaving the name out for null details keeps the pairing with fromJson, where an absent
      // name reads back as null.
      Media.Details details = value.getDetails();
      if (details != null) {
        jsonWriter.name("media_details");
        detailsAdapter.toJson(jsonWriter, details);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
