/*
 * Provides the Moshi JsonAdapter that turns a JSON object into a Podcast and back. Reading walks
 * the object's keys once and matches each one against the seven names by its position in NAMES. It
 * passes each value to that field's adapter and builds an AutoValue_Podcast from whatever it
 * collected, skipping unknown keys. Writing always emits id and emits each String field only when
 * it is not null. The abstract class itself only passes its constructor arguments upward.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Podcast extends $$AutoValue_Podcast {
  $AutoValue_Podcast(
      int id,
      String nameString,
      String titleString,
      String artworkUrlString,
      String featuredImageString,
      String taxonomy,
      String slug) {
    super(id, nameString, titleString, artworkUrlString, featuredImageString, taxonomy, slug);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Podcast> {
    /**
     * The order here sets the index that selectName returns, so it must stay in step with the case
     * numbers in fromJson.
     */
    private static final String[] NAMES = new String[] {"id", "name", "title", "artworkUrl", "featured_image", "taxonomy", "slug"};

    /**
     * Built once from NAMES and shared by all adapter instances, because selectName takes Options
     * rather than plain strings.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    private final JsonAdapter<String> nameStringAdapter;

    private final JsonAdapter<String> titleStringAdapter;

    private final JsonAdapter<String> artworkUrlStringAdapter;

    private final JsonAdapter<String> featuredImageStringAdapter;

    private final JsonAdapter<String> taxonomyAdapter;

    private final JsonAdapter<String> slugAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // id is looked up with int.class, so a JSON null for id fails instead of producing a value.
      // The String adapters are wrapped in nullSafe so that a JSON null reads as a Java null.
      idAdapter = this.<Integer>adapter(moshi, int.class);
      nameStringAdapter = this.<String>adapter(moshi, String.class).nullSafe();
      titleStringAdapter = this.<String>adapter(moshi, String.class).nullSafe();
      artworkUrlStringAdapter = this.<String>adapter(moshi, String.class).nullSafe();
      featuredImageStringAdapter = this.<String>adapter(moshi, String.class).nullSafe();
      taxonomyAdapter = this.<String>adapter(moshi, String.class).nullSafe();
      slugAdapter = this.<String>adapter(moshi, String.class).nullSafe();
    }

    @Override
    public Podcast fromJson(JsonReader reader) throws IOException {
      // These are the results when a key is absent: id stays 0 and each String stays null.
      int id = 0;
      String nameString = null;
      String titleString = null;
      String artworkUrlString = null;
      String featuredImageString = null;
      String taxonomy = null;
      String slug = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns the key's index in OPTIONS, or -1 when nothing matches, which falls
        // through to default. A repeated key simply overwrites the earlier value.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            id = idAdapter.fromJson(reader);
            break;
          }
          case 1: {
            nameString = nameStringAdapter.fromJson(reader);
            break;
          }
          case 2: {
            titleString = titleStringAdapter.fromJson(reader);
            break;
          }
          case 3: {
            artworkUrlString = artworkUrlStringAdapter.fromJson(reader);
            break;
          }
          case 4: {
            featuredImageString = featuredImageStringAdapter.fromJson(reader);
            break;
          }
          case 5: {
            taxonomy = taxonomyAdapter.fromJson(reader);
            break;
          }
          case 6: {
            slug = slugAdapter.fromJson(reader);
            break;
          }
          default: {
            // On -1 the name has not been consumed yet, so it is read here before its value is
            // skipped; otherwise the reader would fall out of step.
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Podcast(
          id,
          nameString,
          titleString,
          artworkUrlString,
          featuredImageString,
          taxonomy,
          slug);
    }

    @Override
    public void toJson(JsonWriter writer, Podcast object) throws IOException {
      writer.beginObject();
      writer.name("id");
      // id is written even when it is 0, because an int has no absent state.
      idAdapter.toJson(writer, object.getId());
      String nameString = object.getNameString();
      // Null fields are left out entirely rather than written as JSON null, and reading the output
      // back gives null for them again.
      if (nameString != null) {
        writer.name("name");
        nameStringAdapter.toJson(writer, nameString);
      }
      String titleString = object.getTitleString();
      if (titleString != null) {
        writer.name("title");
        titleStringAdapter.toJson(writer, titleString);
      }
      String artworkUrlString = object.getArtworkUrlString();
      if (artworkUrlString != null) {
        writer.name("artworkUrl");
        artworkUrlStringAdapter.toJson(writer, artworkUrlString);
      }
      String featuredImageString = object.getFeaturedImageString();
      if (featuredImageString != null) {
        writer.name("featured_image");
        featuredImageStringAdapter.toJson(writer, featuredImageString);
      }
      String taxonomy = object.getTaxonomy();
      if (taxonomy != null) {
        writer.name("taxonomy");
        taxonomyAdapter.toJson(writer, taxonomy);
      }
      String slug = object.getSlug();
      if (slug != null) {
        writer.name("slug");
        slugAdapter.toJson(writer, slug);
      }
      writer.endObject();
    }

    /**
     * Wraps moshi.adapter with a type parameter so that each field's adapter takes its type from
     * the assignment at the call site.
     */
    private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
