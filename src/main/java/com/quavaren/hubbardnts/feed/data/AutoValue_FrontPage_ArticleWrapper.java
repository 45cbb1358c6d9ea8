/*
 * Reads and writes FrontPage.ArticleWrapper as a JSON object with a single "article" key, whose
 * value goes through the Article adapter obtained from Moshi. Reading ignores every other key, and
 * writing always emits just that one key.
 */
package com.quavaren.hubbardnts.feed.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_FrontPage_ArticleWrapper extends $AutoValue_FrontPage_ArticleWrapper {
  AutoValue_FrontPage_ArticleWrapper(Article article) {
    super(article);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<FrontPage.ArticleWrapper> {
    private final JsonAdapter<Article> articleAdapter;

    /**
     * The only key mapped; fromJson's case 0 and toJson's NAMES[0] both depend on it being first.
     */
    private static final String[] NAMES = {"article"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      this.articleAdapter = adapter(moshi, Article.class);
    }

    @Override
    public FrontPage.ArticleWrapper fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null if the object has no "article" key, and the wrapper is then built with null.
      Article article = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            article = articleAdapter.fromJson(reader);
            break;
          // Unknown keys: selectName leaves the name unread, so nextName consumes it before
          // skipValue drops the value.
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_FrontPage_ArticleWrapper(article);
    }

    @Override
    public void toJson(JsonWriter writer, FrontPage.ArticleWrapper object) throws IOException {
      writer.beginObject();
      writer.name(NAMES[0]);
      articleAdapter.toJson(writer, object.getArticle());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
