/*
 * Supplies Episode's constructor path and a Moshi adapter between a JSON object and an Episode
 * with internalTitle, pubDate, description, image, enclosure and downloadDate, using the property
 * names as JSON member names. image and downloadDate are optional: their adapters use nullSafe and
 * they are left out of the output when null. downloadDate is held as a boxed Long, so its absence
 * stays null rather than becoming 0. fromJson fills locals from members in any order, skips
 * unknown names and passes the results to AutoValue_Episode.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Episode extends $$AutoValue_Episode {

  $AutoValue_Episode(
      String internalTitle,
      String pubDate,
      String description,
      String image,
      String enclosure,
      Long downloadDate) {
    super(internalTitle, pubDate, description, image, enclosure, downloadDate);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Episode> {

    private static final String[] NAMES = new String[] {"internalTitle", "pubDate", "description", "image", "enclosure", "downloadDate"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> internalTitleAdapter;
    private final JsonAdapter<String> pubDateAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> imageAdapter;
    private final JsonAdapter<String> enclosureAdapter;
    private final JsonAdapter<Long> downloadDateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      internalTitleAdapter = adapter(moshi, String.class);
      pubDateAdapter = adapter(moshi, String.class);
      descriptionAdapter = adapter(moshi, String.class);
      // image may be null or absent, while the other strings use plain adapters.
      imageAdapter = adapter(moshi, String.class).nullSafe();
      enclosureAdapter = adapter(moshi, String.class);
      // Long.class with nullSafe lets a JSON null or a missing member leave downloadDate null.
      downloadDateAdapter = adapter(moshi, Long.class).nullSafe();
    }

    @Override
    public Episode fromJson(JsonReader reader) throws IOException {
      // Unlike Contest's primitives, this Long starts as null, so a missing member stays distinct
      // from a value of 0.
      Long downloadDateMbrVal5 = null;
      String internalTitle = null;
      String pubDate = null;
      String description = null;
      String image = null;
      String enclosure = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unknown members are read by name and their values skipped so parsing continues.
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
          case 0:
            internalTitle = internalTitleAdapter.fromJson(reader);
            continue;
          case 1:
            pubDate = pubDateAdapter.fromJson(reader);
            continue;
          case 2:
            description = descriptionAdapter.fromJson(reader);
            continue;
          case 3:
            image = imageAdapter.fromJson(reader);
            continue;
          case 4:
            enclosure = enclosureAdapter.fromJson(reader);
            continue;
          case 5:
            downloadDateMbrVal5 = downloadDateAdapter.fromJson(reader);
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Episode(
          internalTitle, pubDate, description, image, enclosure, downloadDateMbrVal5);
    }

    @Override
    public void toJson(JsonWriter writer, Episode model) throws IOException {
      writer.beginObject();
      writer.name("internalTitle");
      // Episode exposes its properties through accessors without a get prefix, unlike the other
      // models in this package.
      internalTitleAdapter.toJson(writer, model.internalTitle());
      writer.name("pubDate");
      pubDateAdapter.toJson(writer, model.pubDate());
      writer.name("description");
      descriptionAdapter.toJson(writer, model.description());
      String image = model.image();
      if (image != null) {
        writer.name("image");
        imageAdapter.toJson(writer, image);
      }
      writer.name("enclosure");
      enclosureAdapter.toJson(writer, model.enclosure());
      // When downloadDate is null the output has no downloadDate member at all, and reading that
      // back gives null again.
      Long downloadDate = model.downloadDate();
      if (downloadDate != null) {
        writer.name("downloadDate");
        downloadDateAdapter.toJson(writer, downloadDate);
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
