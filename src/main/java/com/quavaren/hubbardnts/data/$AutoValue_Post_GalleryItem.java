/*
 * Reads and writes Post.GalleryItem, one entry of a post's custom gallery, through Moshi as a JSON
 * object with a caption string and a nested image object. fromJson collects both by key and builds
 * AutoValue_Post_GalleryItem. toJson always writes caption but writes image only when it is
 * non-null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Post_GalleryItem extends $$AutoValue_Post_GalleryItem {
  $AutoValue_Post_GalleryItem(String internalCaption, Post.Image image) {
    super(internalCaption, image);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post.GalleryItem> {
    /**
     * The JSON key caption fills the property internalCaption, and indexes 0 and 1 here must match
     * the cases in fromJson.
     */
    private static final String[] NAMES = new String[] {"caption", "image"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> internalCaptionAdapter;

    private final JsonAdapter<Post.Image> imageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Only the image delegate is wrapped with nullSafe; the caption delegate is used exactly as
      // Moshi returns it for String.
      this.internalCaptionAdapter = adapter(moshi, String.class);
      this.imageAdapter = adapter(moshi, Post.Image.class).nullSafe();
    }

    @Override
    public Post.GalleryItem fromJson(JsonReader reader) throws IOException {
      String internalCaption = null;
      Post.Image image = null;

      // A key absent from the object leaves its local null, so {"caption":"x"} gives an item with
      // caption x and no image.
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            internalCaption = internalCaptionAdapter.fromJson(reader);
            break;
          case 1:
            image = imageAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      return new AutoValue_Post_GalleryItem(internalCaption, image);
    }

    @Override
    public void toJson(JsonWriter writer, Post.GalleryItem source) throws IOException {
      writer.beginObject();
      // caption is written on every call, with whatever getInternalCaption returns.
      writer.name("caption");

      internalCaptionAdapter.toJson(writer, source.getInternalCaption());

      Post.Image image = source.getImage();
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
