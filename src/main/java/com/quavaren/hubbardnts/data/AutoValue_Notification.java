/*
 * Reads and writes a Notification as a JSON object of seventeen keys with Moshi. fromJson walks
 * the object's keys and matches each against NAMES by position. It decodes the value with that
 * field's adapter into a local and builds the value from the locals once the object ends; keys
 * that never appear keep 0, false or null. toJson always writes id, type, type_id, text,
 * showExpire and date, and writes every other key only when its value is non-null. Some keys
 * differ from the Java names: "include_type_url" fills audioUrl, "rich_media_type_url" fills
 * imageUrl, and "date", "expire", "clicked", "seen" and "viewed" fill the ...String fields.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * The constructor hands all seventeen values, in this order, to the superclass. Many parameters
 * are adjacent Strings, so a swapped argument would still compile and quietly exchange two fields.
 */
final class AutoValue_Notification extends $AutoValue_Notification {

  AutoValue_Notification(
      int id,
      String type,
      int typeId,
      String text,
      String icon,
      String url,
      boolean showExpire,
      String dateString,
      String expireString,
      String clickedString,
      String seenString,
      String viewedString,
      String includeType,
      String audioUrl,
      String videoUrl,
      String richMediaType,
      String imageUrl) {
    super(id, type, typeId, text, icon, url, showExpire, dateString, expireString, clickedString, seenString, viewedString, includeType, audioUrl, videoUrl, richMediaType, imageUrl);
  }

  @SuppressWarnings("ConstantConditions")
  public static final class MoshiJsonAdapter extends JsonAdapter<Notification> {

    /**
     * Position matters: selectName returns the index of the matched name. For example, index 13
     * ("include_type_url") is read into audioUrl and index 16 ("rich_media_type_url") into
     * imageUrl.
     */
    private static final String[] NAMES = { "id", "type", "type_id", "text", "icon", "url", "showExpire", "date", "expire", "clicked", "seen", "viewed", "include_type", "include_type_url", "video_url", "rich_media_type", "rich_media_type_url" };
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<Integer> typeIdAdapter;
    private final JsonAdapter<String> textAdapter;
    private final JsonAdapter<String> iconAdapter;
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<Boolean> showExpireAdapter;
    private final JsonAdapter<String> dateStringAdapter;
    private final JsonAdapter<String> expireStringAdapter;
    private final JsonAdapter<String> clickedStringAdapter;
    private final JsonAdapter<String> seenStringAdapter;
    private final JsonAdapter<String> viewedStringAdapter;
    private final JsonAdapter<String> includeTypeAdapter;
    private final JsonAdapter<String> audioUrlAdapter;
    private final JsonAdapter<String> videoUrlAdapter;
    private final JsonAdapter<String> richMediaTypeAdapter;
    private final JsonAdapter<String> imageUrlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Integer.TYPE and Boolean.TYPE ask Moshi for primitive int and boolean adapters; their
      // fromJson results are unboxed into the int and boolean locals.
      this.idAdapter = adapter(moshi, Integer.TYPE);
      this.typeAdapter = adapter(moshi, String.class);
      this.typeIdAdapter = adapter(moshi, Integer.TYPE);
      this.textAdapter = adapter(moshi, String.class);
      // The fields whose adapters are wrapped in nullSafe accept a JSON null and yield null, and
      // they are exactly the fields toJson skips when null.
      this.iconAdapter = adapter(moshi, String.class).nullSafe();
      this.urlAdapter = adapter(moshi, String.class).nullSafe();
      this.showExpireAdapter = adapter(moshi, Boolean.TYPE);
      this.dateStringAdapter = adapter(moshi, String.class);
      this.expireStringAdapter = adapter(moshi, String.class).nullSafe();
      this.clickedStringAdapter = adapter(moshi, String.class).nullSafe();
      this.seenStringAdapter = adapter(moshi, String.class).nullSafe();
      this.viewedStringAdapter = adapter(moshi, String.class).nullSafe();
      this.includeTypeAdapter = adapter(moshi, String.class).nullSafe();
      this.audioUrlAdapter = adapter(moshi, String.class).nullSafe();
      this.videoUrlAdapter = adapter(moshi, String.class).nullSafe();
      this.richMediaTypeAdapter = adapter(moshi, String.class).nullSafe();
      this.imageUrlAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public Notification fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Defaults for keys absent from the input are 0 for id and typeId, false for showExpire and
      // null for every String. The value is built with whatever is still here.
      int id = 0;
      String type = null;
      int typeId = 0;
      String text = null;
      String icon = null;
      String url = null;
      boolean showExpire = false;
      String dateString = null;
      String expireString = null;
      String clickedString = null;
      String seenString = null;
      String viewedString = null;
      String includeType = null;
      String audioUrl = null;
      String videoUrl = null;
      String richMediaType = null;
      String imageUrl = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // An unmatched key gives -1. nextName and skipValue discard the key and its value,
          // including a nested object or array, so parsing continues at the next key.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            // If a key appears twice, the later value wins, since each case just reassigns its
            // local.
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            type = typeAdapter.fromJson(reader);
            break;
          case 2:
            typeId = typeIdAdapter.fromJson(reader);
            break;
          case 3:
            text = textAdapter.fromJson(reader);
            break;
          case 4:
            icon = iconAdapter.fromJson(reader);
            break;
          case 5:
            url = urlAdapter.fromJson(reader);
            break;
          case 6:
            showExpire = showExpireAdapter.fromJson(reader);
            break;
          case 7:
            dateString = dateStringAdapter.fromJson(reader);
            break;
          case 8:
            expireString = expireStringAdapter.fromJson(reader);
            break;
          case 9:
            clickedString = clickedStringAdapter.fromJson(reader);
            break;
          case 10:
            seenString = seenStringAdapter.fromJson(reader);
            break;
          case 11:
            viewedString = viewedStringAdapter.fromJson(reader);
            break;
          case 12:
            includeType = includeTypeAdapter.fromJson(reader);
            break;
          case 13:
            audioUrl = audioUrlAdapter.fromJson(reader);
            break;
          case 14:
            videoUrl = videoUrlAdapter.fromJson(reader);
            break;
          case 15:
            richMediaType = richMediaTypeAdapter.fromJson(reader);
            break;
          case 16:
            imageUrl = imageUrlAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // The object is built only after endObject succeeds, so input that breaks off or is
      // malformed throws before any Notification exists.
      return new AutoValue_Notification (id, type, typeId, text, icon, url, showExpire, dateString, expireString, clickedString, seenString, viewedString, includeType, audioUrl, videoUrl, richMediaType, imageUrl);
    }

    @Override
    public void toJson(JsonWriter writer, Notification object) throws IOException {
      writer.beginObject();
      // Required keys are written in a fixed order with no null check on the getter. fromJson
      // above accepts the keys in any order.
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("type");
      typeAdapter.toJson(writer, object.getType());
      writer.name("type_id");
      typeIdAdapter.toJson(writer, object.getTypeId());
      writer.name("text");
      textAdapter.toJson(writer, object.getText());
      // Optional keys follow one pattern: read the getter once and write both the name and the
      // value only when it is non-null. A null field therefore leaves no key at all, rather than a
      // JSON null.
      String icon = object.getIcon();
      if (icon != null) {
        writer.name("icon");
        iconAdapter.toJson(writer, icon);
      }
      String url = object.getUrl();
      if (url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      writer.name("showExpire");
      showExpireAdapter.toJson(writer, object.isShowExpire());
      writer.name("date");
      dateStringAdapter.toJson(writer, object.getDateString());
      String expireString = object.getExpireString();
      if (expireString != null) {
        writer.name("expire");
        expireStringAdapter.toJson(writer, expireString);
      }
      String clickedString = object.getClickedString();
      if (clickedString != null) {
        writer.name("clicked");
        clickedStringAdapter.toJson(writer, clickedString);
      }
      String seenString = object.getSeenString();
      if (seenString != null) {
        writer.name("seen");
        seenStringAdapter.toJson(writer, seenString);
      }
      String viewedString = object.getViewedString();
      if (viewedString != null) {
        writer.name("viewed");
        viewedStringAdapter.toJson(writer, viewedString);
      }
      String includeType = object.getIncludeType();
      if (includeType != null) {
        writer.name("include_type");
        includeTypeAdapter.toJson(writer, includeType);
      }
      String audioUrl = object.getAudioUrl();
      if (audioUrl != null) {
        // Written under "include_type_url", the same name fromJson reads into audioUrl, so a round
        // trip keeps the value in the same field.
        writer.name("include_type_url");
        audioUrlAdapter.toJson(writer, audioUrl);
      }
      String videoUrl = object.getVideoUrl();
      if (videoUrl != null) {
        writer.name("video_url");
        videoUrlAdapter.toJson(writer, videoUrl);
      }
      String richMediaType = object.getRichMediaType();
      if (richMediaType != null) {
        writer.name("rich_media_type");
        richMediaTypeAdapter.toJson(writer, richMediaType);
      }
      String imageUrl = object.getImageUrl();
      if (imageUrl != null) {
        // Written under "rich_media_type_url", the name fromJson maps to imageUrl, keeping the
        // round trip symmetric.
        writer.name("rich_media_type_url");
        imageUrlAdapter.toJson(writer, imageUrl);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so one helper can be assigned to fields of every value type; the
     * type argument is not checked here.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
