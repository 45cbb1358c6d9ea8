/*
 * Reads and writes Post.Image through Moshi as a JSON object with caption, description, url and a
 * nested sizes object. fromJson collects those four keys in any order, skips any others, and
 * builds AutoValue_Post_Image; keys that are absent stay null. toJson writes caption, description
 * and sizes on every call, and url only when it is non-null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Post_Image extends $$AutoValue_Post_Image {
  $AutoValue_Post_Image(String caption, String description, String url, Post.Sizes sizes) {
    super(caption, description, url, sizes);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.Image> {
    private static final String[] NAMES =
        new String[] {"caption", "description", "url", "sizes"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> captionAdapter;

    private final JsonAdapter<String> descriptionAdapter;

    private final JsonAdapter<String> urlAdapter;

    private final JsonAdapter<Post.Sizes> sizesAdapter;

    /**
     * Only url is wrapped with nullSafe. The sizes delegate is whatever Moshi returns for
     * Post.Sizes, unwrapped, so how a JSON null under sizes is handled depends on that adapter.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.captionAdapter = adapter(moshi, String.class);
      this.descriptionAdapter = adapter(moshi, String.class);
      this.urlAdapter = adapter(moshi, String.class).nullSafe();
      this.sizesAdapter = adapter(moshi, Post.Sizes.class);
    }

    @Override
    public Post.Image fromJson(JsonReader reader) throws IOException {
      String caption = null;
      String description = null;
      String url = null;
      Post.Sizes sizes = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            caption = captionAdapter.fromJson(reader);
            break;
          case 1:
            description = descriptionAdapter.fromJson(reader);
            break;
          case 2:
            url = urlAdapter.fromJson(reader);
            break;
          case 3:
            sizes = sizesAdapter.fromJson(reader);
            break;
          default:
            // An unmatched key is read with nextName before skipValue, because selectName leaves
            // the name unconsumed when it returns -1.
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_Image(caption, description, url, sizes);
    }

    @Override
    public void toJson(JsonWriter writer, Post.Image source) throws IOException {
      writer.beginObject();
      writer.name("caption");

      captionAdapter.toJson(writer, source.getCaption());

      writer.name("description");

      descriptionAdapter.toJson(writer, source.getDescription());

      String url = source.getUrl();
      if (url != null) {
        writer.name("url");

        urlAdapter.toJson(writer, url);
      }
      // sizes is written even when getSizes returns null, passing that null to the Sizes delegate.
      writer.name("sizes");

      sizesAdapter.toJson(writer, source.getSizes());

      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
