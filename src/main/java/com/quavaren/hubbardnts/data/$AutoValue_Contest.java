/*
 * Supplies Contest's constructor path and a Moshi adapter that converts between a JSON object and
 * a Contest with id, title, photo, description, content, expiration, url and featured. Photo and
 * content are optional: their adapters are wrapped with nullSafe so a JSON null reads as null, and
 * toJson leaves those members out when they are null. Every other member is always written.
 * Reading starts each field at a default, overwrites it as matching members arrive in any order,
 * and passes the results to the AutoValue_Contest constructor.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_Contest extends $$AutoValue_Contest {

  $AutoValue_Contest(
      int id,
      String title,
      String photo,
      String description,
      String contentString,
      String expirationString,
      String url,
      boolean featured) {
    super(id, title, photo, description, contentString, expirationString, url, featured);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Contest> {

    /**
     * Positions in this array are the case numbers in fromJson's switch, so reordering it without
     * changing the switch would send values to the wrong fields.
     */
    private static final String[] NAMES = new String[] {"id", "title", "photo", "description", "content", "expiration", "url", "featured"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<String> photoAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> contentStringAdapter;
    private final JsonAdapter<String> expirationStringAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<Boolean> featuredAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // id and featured use primitive types and, unlike photo and content, are not wrapped with
      // nullSafe.
      idAdapter = adapter(moshi, int.class);
      titleAdapter = adapter(moshi, String.class);
      photoAdapter = adapter(moshi, String.class).nullSafe();
      descriptionAdapter = adapter(moshi, String.class);
      contentStringAdapter = adapter(moshi, String.class).nullSafe();
      expirationStringAdapter = adapter(moshi, String.class);
      urlAdapter = adapter(moshi, String.class);
      featuredAdapter = adapter(moshi, boolean.class);
    }

    @Override
    public Contest fromJson(JsonReader reader) throws IOException {
      // Members that are absent keep these starting values: id 0, featured false and null for each
      // string.
      boolean featuredMbrVal1 = false;
      int id = 0;
      String title = null;
      String photo = null;
      String description = null;
      String contentString = null;
      String expirationString = null;
      String url = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            continue;
          case 0:
            // The Integer from idAdapter is unboxed into the int local, so a member {"id": 42}
            // sets id to 42.
            id = idAdapter.fromJson(reader);
            continue;
          case 1:
            title = titleAdapter.fromJson(reader);
            continue;
          case 2:
            photo = photoAdapter.fromJson(reader);
            continue;
          case 3:
            description = descriptionAdapter.fromJson(reader);
            continue;
          case 4:
            contentString = contentStringAdapter.fromJson(reader);
            continue;
          case 5:
            expirationString = expirationStringAdapter.fromJson(reader);
            continue;
          case 6:
            url = urlAdapter.fromJson(reader);
            continue;
          case 7:
            // The Boolean result is unboxed into the primitive local.
            featuredMbrVal1 = featuredAdapter.fromJson(reader);
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_Contest(
          id, title, photo, description, contentString, expirationString, url, featuredMbrVal1);
    }

    @Override
    public void toJson(JsonWriter writer, Contest model) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, model.getId());
      writer.name("title");
      titleAdapter.toJson(writer, model.getTitle());
      // Because the name is omitted when photo is null, reading the output back through fromJson
      // restores photo as null from its starting value.
      String photo = model.getPhoto();
      if (photo != null) {
        writer.name("photo");
        photoAdapter.toJson(writer, photo);
      }
      writer.name("description");
      descriptionAdapter.toJson(writer, model.getDescription());
      String contentString = model.getContentString();
      if (contentString != null) {
        writer.name("content");
        contentStringAdapter.toJson(writer, contentString);
      }
      writer.name("expiration");
      expirationStringAdapter.toJson(writer, model.getExpirationString());
      writer.name("url");
      urlAdapter.toJson(writer, model.getUrl());
      writer.name("featured");
      featuredAdapter.toJson(writer, model.isFeatured());
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
