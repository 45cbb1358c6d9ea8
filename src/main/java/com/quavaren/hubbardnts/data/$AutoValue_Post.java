/*
 * Reads and writes a Post as a JSON object through Moshi. The constructor gets one delegate
 * adapter per property from the given Moshi instance. fromJson walks the object's keys, matches
 * each against NAMES through OPTIONS, hands the value to that property's adapter, and builds an
 * AutoValue_Post from the collected values. toJson writes the same keys back in a fixed order.
 * Nested types such as RenderedText, Redirection and AuthorDetail go to whatever adapters Moshi
 * returns for them.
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

/**
 * Passes all fifteen property values unchanged to $$AutoValue_Post and carries the nested Moshi
 * adapter.
 */
abstract class $AutoValue_Post extends $$AutoValue_Post {
  $AutoValue_Post(
      int id,
      String dateGmt,
      String link,
      String type,
      Post.RenderedText renderedTitle,
      Post.RenderedText renderedContent,
      Post.RenderedText renderedExcerpt,
      int authorId,
      int mediaId,
      String format,
      List<Post.GalleryItem> customGallery,
      Post.Redirection redirection,
      String dfpPostHead,
      String imageCredit,
      Post.AuthorDetail authorDetail) {
    super(
        id,
        dateGmt,
        link,
        type,
        renderedTitle,
        renderedContent,
        renderedExcerpt,
        authorId,
        mediaId,
        format,
        customGallery,
        redirection,
        dfpPostHead,
        imageCredit,
        authorDetail);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Post> {
    /**
     * Position i of this array must stay matched to case i in fromJson, because selectName returns
     * the array index, so inserting or reordering a key means renumbering the switch. Several keys
     * differ from the property they fill: title, content and excerpt fill the rendered*
     * properties, author fills authorId and featured_media fills mediaId.
     */
    private static final String[] NAMES =
        new String[] {
          "id",
          "date_gmt",
          "link",
          "type",
          "title",
          "content",
          "excerpt",
          "author",
          "featured_media",
          "format",
          "custom_gallery",
          "redirection",
          "dfp_post_head",
          "image_credit",
          "author_detail"
        };

    /**
     * Built once from NAMES and shared by every instance, so selectName can match keys against
     * this fixed set on every read.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    private final JsonAdapter<String> dateGmtAdapter;

    private final JsonAdapter<String> linkAdapter;

    private final JsonAdapter<String> typeAdapter;

    private final JsonAdapter<Post.RenderedText> renderedTitleAdapter;

    private final JsonAdapter<Post.RenderedText> renderedContentAdapter;

    private final JsonAdapter<Post.RenderedText> renderedExcerptAdapter;

    private final JsonAdapter<Integer> authorIdAdapter;

    private final JsonAdapter<Integer> mediaIdAdapter;

    private final JsonAdapter<String> formatAdapter;

    private final JsonAdapter<List<Post.GalleryItem>> customGalleryAdapter;

    private final JsonAdapter<Post.Redirection> redirectionAdapter;

    private final JsonAdapter<String> dfpPostHeadAdapter;

    private final JsonAdapter<String> imageCreditAdapter;

    private final JsonAdapter<Post.AuthorDetail> authorDetailAdapter;

    /**
     * Every delegate is looked up once here and reused by each call to fromJson or toJson.
     * Delegates wrapped with nullSafe accept a JSON null on read and a null value on write. The
     * three int properties use Moshi's primitive int adapter, which expects a JSON number that
     * fits an int.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, int.class);
      this.dateGmtAdapter = adapter(moshi, String.class);
      this.linkAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class).nullSafe();
      this.renderedTitleAdapter = adapter(moshi, Post.RenderedText.class);
      this.renderedContentAdapter = adapter(moshi, Post.RenderedText.class);
      this.renderedExcerptAdapter = adapter(moshi, Post.RenderedText.class).nullSafe();
      this.authorIdAdapter = adapter(moshi, int.class);
      this.mediaIdAdapter = adapter(moshi, int.class);
      this.formatAdapter = adapter(moshi, String.class).nullSafe();
      // The element type is built at runtime with Types.newParameterizedType, since a class
      // literal cannot carry the GalleryItem type argument.
      this.customGalleryAdapter =
          adapter(moshi, Types.newParameterizedType(List.class, Post.GalleryItem.class))
              .nullSafe();
      this.redirectionAdapter = adapter(moshi, Post.Redirection.class).nullSafe();
      this.dfpPostHeadAdapter = adapter(moshi, String.class).nullSafe();
      this.imageCreditAdapter = adapter(moshi, String.class).nullSafe();
      this.authorDetailAdapter = adapter(moshi, Post.AuthorDetail.class).nullSafe();
    }

    /**
     * Each local starts at its default, so a key missing from the input leaves 0 for the int
     * properties and null for the rest. Keys may arrive in any order, and a repeated key keeps its
     * last value. For example, {"id":7,"author":3} yields id 7, authorId 3, mediaId 0, and null
     * for every string and object.
     */
    @Override
    public Post fromJson(JsonReader reader) throws IOException {
      int id = 0;
      String dateGmt = null;
      String link = null;
      String type = null;
      Post.RenderedText renderedTitle = null;
      Post.RenderedText renderedContent = null;
      Post.RenderedText renderedExcerpt = null;
      int authorId = 0;
      int mediaId = 0;
      String format = null;
      List<Post.GalleryItem> customGallery = null;
      Post.Redirection redirection = null;
      String dfpPostHead = null;
      String imageCredit = null;
      Post.AuthorDetail authorDetail = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // selectName consumes the name and returns its index in NAMES, or returns -1 for a key not
        // in the list and leaves that name unread.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            dateGmt = dateGmtAdapter.fromJson(reader);
            break;
          case 2:
            link = linkAdapter.fromJson(reader);
            break;
          case 3:
            type = typeAdapter.fromJson(reader);
            break;
          case 4:
            renderedTitle = renderedTitleAdapter.fromJson(reader);
            break;
          case 5:
            renderedContent = renderedContentAdapter.fromJson(reader);
            break;
          case 6:
            renderedExcerpt = renderedExcerptAdapter.fromJson(reader);
            break;
          case 7:
            authorId = authorIdAdapter.fromJson(reader);
            break;
          case 8:
            mediaId = mediaIdAdapter.fromJson(reader);
            break;
          case 9:
            format = formatAdapter.fromJson(reader);
            break;
          case 10:
            customGallery = customGalleryAdapter.fromJson(reader);
            break;

          case 11:
            redirection = redirectionAdapter.fromJson(reader);
            break;

          case 12:
            dfpPostHead = dfpPostHeadAdapter.fromJson(reader);
            break;

          case 13:
            imageCredit = imageCreditAdapter.fromJson(reader);
            break;

          case 14:
            authorDetail = authorDetailAdapter.fromJson(reader);
            break;

          default:
            // For an unknown key, this reads the name selectName left behind, then skips its whole
            // value, including nested objects or arrays, so the loop stays aligned on the next
            // key.
            reader.nextName();
            reader.skipValue();
        }
      }

      reader.endObject();
      // Arguments are passed positionally, so their order must match the constructor's parameter
      // order.
      return new AutoValue_Post(
          id,
          dateGmt,
          link,
          type,
          renderedTitle,
          renderedContent,
          renderedExcerpt,
          authorId,
          mediaId,
          format,
          customGallery,
          redirection,
          dfpPostHead,
          imageCredit,
          authorDetail);
    }

    /**
     * Writes id, date_gmt, link, title, content, author and featured_media on every call, with
     * whatever the getters return. Every other property is left out entirely when null rather than
     * written as a JSON null, and reading the output back gives the same null.
     */
    @Override
    public void toJson(JsonWriter writer, Post instance) throws IOException {
      writer.beginObject();
      writer.name("id");

      idAdapter.toJson(writer, instance.getId());

      writer.name("date_gmt");

      dateGmtAdapter.toJson(writer, instance.getDateGmt());

      writer.name("link");

      linkAdapter.toJson(writer, instance.getLink());

      // The getter result is read once into a local so the null check and the write see the same
      // value.
      String type = instance.getType();
      if (type != null) {
        writer.name("type");

        typeAdapter.toJson(writer, type);
      }
      writer.name("title");

      renderedTitleAdapter.toJson(writer, instance.getRenderedTitle());

      writer.name("content");

      renderedContentAdapter.toJson(writer, instance.getRenderedContent());

      Post.RenderedText excerpt = instance.getRenderedExcerpt();
      if (excerpt != null) {
        writer.name("excerpt");

        renderedExcerptAdapter.toJson(writer, excerpt);
      }
      writer.name("author");

      authorIdAdapter.toJson(writer, instance.getAuthorId());

      writer.name("featured_media");

      mediaIdAdapter.toJson(writer, instance.getMediaId());

      String format = instance.getFormat();
      if (format != null) {
        writer.name("format");

        formatAdapter.toJson(writer, format);
      }
      List<Post.GalleryItem> customGallery = instance.getCustomGallery();
      if (customGallery != null) {
        writer.name("custom_gallery");

        customGalleryAdapter.toJson(writer, customGallery);
      }
      Post.Redirection redirection = instance.getRedirection();
      if (redirection != null) {
        writer.name("redirection");

        redirectionAdapter.toJson(writer, redirection);
      }
      String dfpPostHead = instance.getDfpPostHead();
      if (dfpPostHead != null) {
        writer.name("dfp_post_head");

        dfpPostHeadAdapter.toJson(writer, dfpPostHead);
      }
      String imageCredit = instance.getImageCredit();
      if (imageCredit != null) {
        writer.name("image_credit");

        imageCreditAdapter.toJson(writer, imageCredit);
      }
      Post.AuthorDetail authorDetail = instance.getAuthorDetail();
      if (authorDetail != null) {
        writer.name("author_detail");

        authorDetailAdapter.toJson(writer, authorDetail);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so one helper can fill fields of every element type. The caller
     * must pass the Type that matches the field it assigns, since nothing checks it at the
     * assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
