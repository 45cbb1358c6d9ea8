/*
 * Reads and writes a FrontPage as a JSON object with the keys "homepage-top" and
 * "homepage-headlines". The inner MoshiJsonAdapter resolves one adapter per field from Moshi when
 * it is built, then reuses them. Reading walks the object key by key and builds the value once the
 * object ends. Writing always emits both keys in a fixed order.
 */
package com.quavaren.hubbardnts.feed.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_FrontPage extends $AutoValue_FrontPage {
  AutoValue_FrontPage(FrontPage.ArticleWrapper homepageTop, List<Headline> headlines) {
    super(homepageTop, headlines);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<FrontPage> {
    private final JsonAdapter<FrontPage.ArticleWrapper> homepageTopAdapter;
    private final JsonAdapter<List<Headline>> headlinesAdapter;

    /**
     * Each NAMES index matches a case in fromJson and is reused by toJson, so reordering this
     * array changes both reading and writing.
     */
    private static final String[] NAMES = {"homepage-top", "homepage-headlines"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.homepageTopAdapter = adapter(moshi, FrontPage.ArticleWrapper.class);
      // The element type is passed as List<Headline>, so Moshi reads each array element through
      // the adapter it has for Headline.
      this.headlinesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Headline.class));
    }

    @Override
    public FrontPage fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A key missing from the JSON leaves its field null when the object is constructed.
      FrontPage.ArticleWrapper homepageTop = null;
      List<Headline> headlines = null;
      while (reader.hasNext()) {
        // selectName gives the index of a known key, or -1 without consuming the name.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            homepageTop = homepageTopAdapter.fromJson(reader);
            break;
          case 1:
            headlines = headlinesAdapter.fromJson(reader);
            break;
          // Unknown keys reach here, so the name must be read before skipValue discards its value;
          // later keys are still read.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_FrontPage(homepageTop, headlines);
    }

    @Override
    public void toJson(JsonWriter writer, FrontPage object) throws IOException {
      writer.beginObject();
      writer.name(NAMES[0]);
      homepageTopAdapter.toJson(writer, object.getHomepageTop());
      writer.name(NAMES[1]);
      headlinesAdapter.toJson(writer, object.getHeadlines());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
