/*
 * Immutable holder for the nine Show fields. The constructor stores them and enforces which ones
 * may be null, and the getters return them as stored. equals, hashCode and toString cover every
 * field. The @Json annotations on getters repeat the wire names the JSON adapter uses, and
 * subclasses add caching of derived values.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Show extends Show {

  private final int id;
  private final String name;
  private final String photo;
  private final String additionalInfo;
  private final String content;
  private final String startDateLocal;
  private final String startDateString;
  private final String endDateString;
  private final String type;

  /**
   * name, startDateLocal, startDateString, endDateString and type are required and throw
   * NullPointerException naming the field when null. photo, additionalInfo and content may be
   * null, and id is primitive.
   */
  $$AutoValue_Show(
      int id,
      String name,
      String photo,
      String additionalInfo,
      String content,
      String startDateLocal,
      String startDateString,
      String endDateString,
      String type) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.photo = photo;
    this.additionalInfo = additionalInfo;
    this.content = content;
    if (startDateLocal == null) {
      throw new NullPointerException("Null startDateLocal");
    }
    this.startDateLocal = startDateLocal;
    if (startDateString == null) {
      throw new NullPointerException("Null startDateString");
    }
    this.startDateString = startDateString;
    if (endDateString == null) {
      throw new NullPointerException("Null endDateString");
    }
    this.endDateString = endDateString;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPhoto() {
    return photo;
  }

  @Json(name = "additional_info")
  @Override
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Json(name = "start_date")
  @Override
  public String getStartDateLocal() {
    return startDateLocal;
  }

  @Json(name = "start_date_utc")
  @Override
  String getStartDateString() {
    return startDateString;
  }

  @Json(name = "end_date_utc")
  @Override
  String getEndDateString() {
    return endDateString;
  }

  @Override
  String getType() {
    return type;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; null fields print as null.
    return "Show{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "photo=" + photo + ", "
        + "additionalInfo=" + additionalInfo + ", "
        + "content=" + content + ", "
        + "startDateLocal=" + startDateLocal + ", "
        + "startDateString=" + startDateString + ", "
        + "endDateString=" + endDateString + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Show, not only this class, and compares through the other object's getters. The
    // three nullable fields compare null-safely; the rest rely on the constructor's non-null
    // checks.
    if (o instanceof Show) {
      Show that = (Show) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()))
           && ((this.additionalInfo == null) ? (that.getAdditionalInfo() == null) : this.additionalInfo.equals(that.getAdditionalInfo()))
           && ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
           && (this.startDateLocal.equals(that.getStartDateLocal()))
           && (this.startDateString.equals(that.getStartDateString()))
           && (this.endDateString.equals(that.getEndDateString()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order, with 0 for a null
    // nullable field, using the same fields equals compares. Overflow simply wraps in int
    // arithmetic. Example: with id 5, h$ goes 1, then 1000003, then 1000003 ^ 5 = 1000006 before
    // name is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= startDateLocal.hashCode();
    h$ *= 1000003;
    h$ ^= startDateString.hashCode();
    h$ *= 1000003;
    h$ ^= endDateString.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
