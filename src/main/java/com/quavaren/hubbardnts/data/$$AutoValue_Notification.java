/*
 * Holds one notification record as immutable fields set once by the constructor, and returns them
 * through getters that override the abstract accessors of Notification. Moshi @Json names on
 * several getters map JSON keys such as type_id, date and seen onto differently named properties.
 * type, text and dateString are required and rejected when null; every other reference field may
 * be null. equals, hashCode and toString cover all seventeen fields and treat null as a distinct
 * value.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Notification extends Notification {

  private final int id;

  private final String type;

  private final int typeId;

  private final String text;

  private final String icon;

  private final String url;

  private final boolean showExpire;

  private final String dateString;

  private final String expireString;

  private final String clickedString;

  private final String seenString;

  private final String viewedString;

  private final String includeType;

  private final String audioUrl;

  private final String videoUrl;

  private final String richMediaType;

  private final String imageUrl;

  /**
   * Takes every field by position in declaration order. Swapping two adjacent String arguments,
   * such as audioUrl and videoUrl, still compiles, so callers must match this order exactly.
   */
  $$AutoValue_Notification(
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
    this.id = id;
    // Null checks run in parameter order, so when both type and text are null the exception
    // message names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.typeId = typeId;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.icon = icon;
    this.url = url;
    this.showExpire = showExpire;
    if (dateString == null) {
      throw new NullPointerException("Null dateString");
    }
    this.dateString = dateString;
    this.expireString = expireString;
    this.clickedString = clickedString;
    this.seenString = seenString;
    this.viewedString = viewedString;
    this.includeType = includeType;
    this.audioUrl = audioUrl;
    this.videoUrl = videoUrl;
    this.richMediaType = richMediaType;
    this.imageUrl = imageUrl;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getType() {
    return type;
  }

  /**
   * Moshi reads and writes this property under the JSON key type_id rather than the method name.
   */
  @Json(name = "type_id")
  @Override
  public int getTypeId() {
    return typeId;
  }

  @Override
  public String getText() {
    return text;
  }

  /**
   * This getter is package-private, like the date, expire, clicked, seen, viewed, include-type and
   * rich-media-type getters below, so code outside this package sees only the public accessors.
   */
  @Override
    String getIcon() {
    return icon;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public boolean isShowExpire() {
    return showExpire;
  }

  /**
   * The date text is stored unparsed under the key date. Because it is non-null, it is the one
   * timestamp string sure to be present; expire, clicked, seen and viewed may be null.
   */
  @Json(name = "date")
  @Override
    String getDateString() {
    return dateString;
  }

  @Json(name = "expire")
  @Override
    String getExpireString() {
    return expireString;
  }

  @Json(name = "clicked")
  @Override
    String getClickedString() {
    return clickedString;
  }

  @Json(name = "seen")
  @Override
    String getSeenString() {
    return seenString;
  }

  @Json(name = "viewed")
  @Override
  String getViewedString() {
    return viewedString;
  }

  @Json(name = "include_type")
  @Override
    String getIncludeType() {
    return includeType;
  }

  /**
   * The audio URL property is filled from the payload's include_type_url key.
   */
  @Json(name = "include_type_url")
  @Override
  public String getAudioUrl() {
    return audioUrl;
  }

  @Json(name = "video_url")
  @Override
  public String getVideoUrl() {
    return videoUrl;
  }

  @Json(name = "rich_media_type")
  @Override
    String getRichMediaType() {
    return richMediaType;
  }

  /**
   * In the same way, imageUrl takes its value from the key rich_media_type_url.
   */
  @Json(name = "rich_media_type_url")
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Notification{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "typeId=" + typeId + ", "
        + "text=" + text + ", "
        + "icon=" + icon + ", "
        + "url=" + url + ", "
        + "showExpire=" + showExpire + ", "
        + "dateString=" + dateString + ", "
        + "expireString=" + expireString + ", "
        + "clickedString=" + clickedString + ", "
        + "seenString=" + seenString + ", "
        + "viewedString=" + viewedString + ", "
        + "includeType=" + includeType + ", "
        + "audioUrl=" + audioUrl + ", "
        + "videoUrl=" + videoUrl + ", "
        + "richMediaType=" + richMediaType + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Notification, not only this class, and compares through the other object's
    // getters, so another subclass with equal getter values counts as equal.
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      // type, text and dateString call equals directly because the constructor guarantees they are
      // non-null. The optional fields use the null-aware form, where two nulls match and null
      // never equals a non-null value.
      return (this.id == that.getId())
           && (this.type.equals(that.getType()))
           && (this.typeId == that.getTypeId())
           && (this.text.equals(that.getText()))
           && ((this.icon == null) ? (that.getIcon() == null) : this.icon.equals(that.getIcon()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
           && (this.showExpire == that.isShowExpire())
           && (this.dateString.equals(that.getDateString()))
           && ((this.expireString == null) ? (that.getExpireString() == null) : this.expireString.equals(that.getExpireString()))
           && ((this.clickedString == null) ? (that.getClickedString() == null) : this.clickedString.equals(that.getClickedString()))
           && ((this.seenString == null) ? (that.getSeenString() == null) : this.seenString.equals(that.getSeenString()))
           && ((this.viewedString == null) ? (that.getViewedString() == null) : this.viewedString.equals(that.getViewedString()))
           && ((this.includeType == null) ? (that.getIncludeType() == null) : this.includeType.equals(that.getIncludeType()))
           && ((this.audioUrl == null) ? (that.getAudioUrl() == null) : this.audioUrl.equals(that.getAudioUrl()))
           && ((this.videoUrl == null) ? (that.getVideoUrl() == null) : this.videoUrl.equals(that.getVideoUrl()))
           && ((this.richMediaType == null) ? (that.getRichMediaType() == null) : this.richMediaType.equals(that.getRichMediaType()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and then XORs in that
    // field's hash, letting the int wrap on overflow. For example, id 5 after the first step gives
    // 1000003 ^ 5 = 1000006. Null fields contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= this.typeId;
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.showExpire ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.dateString.hashCode();
    h$ *= 1000003;
    h$ ^= (expireString == null) ? 0 : this.expireString.hashCode();
    h$ *= 1000003;
    h$ ^= (clickedString == null) ? 0 : this.clickedString.hashCode();
    h$ *= 1000003;
    h$ ^= (seenString == null) ? 0 : this.seenString.hashCode();
    h$ *= 1000003;
    h$ ^= (viewedString == null) ? 0 : this.viewedString.hashCode();
    h$ *= 1000003;
    h$ ^= (includeType == null) ? 0 : this.includeType.hashCode();
    h$ *= 1000003;
    h$ ^= (audioUrl == null) ? 0 : this.audioUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (richMediaType == null) ? 0 : this.richMediaType.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    return h$;
  }

}
