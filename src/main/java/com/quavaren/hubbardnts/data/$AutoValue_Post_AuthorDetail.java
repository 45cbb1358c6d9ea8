/*
 * Reads and writes Post.AuthorDetail through Moshi as a JSON object with an optional name string
 * and an optional image array. Both properties use null-safe delegates. fromJson fills them by key
 * and builds AutoValue_Post_AuthorDetail. toJson writes only the non-null ones, so an instance
 * with both null serializes as {}.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_Post_AuthorDetail extends $$AutoValue_Post_AuthorDetail {
  $AutoValue_Post_AuthorDetail(String name, List<Object> image) {
    super(name, image);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.AuthorDetail> {
    private static final String[] NAMES = new String[] {"name", "image"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<List<Object>> imageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
      // The list holds Object elements, so Moshi's default handling picks each element's Java
      // type: numbers arrive as Double, objects as Map and arrays as List.
      this.imageAdapter =
          adapter(moshi, Types.newParameterizedType(List.class, Object.class))
              .nullSafe();
    }

    @Override
    public Post.AuthorDetail fromJson(JsonReader reader) throws IOException {
      String name = null;
      List<Object> image = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            image = imageAdapter.fromJson(reader);
            break;
          // Keys other than name and image are consumed and discarded; a missing key leaves its
          // property null, and a repeated key keeps its last value.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_AuthorDetail(name, image);
    }

    @Override
    public void toJson(JsonWriter writer, Post.AuthorDetail source) throws IOException {
      writer.beginObject();
      String name = source.getName();
      if (name != null) {
        writer.name("name");

        nameAdapter.toJson(writer, name);
      }
      List<Object> image = source.getImage();
      if (image != null) {
        writer.name("image");

        imageAdapter.toJson(writer, image);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
