/*
 * Holds one playlist item as six immutable values (a timestamp, name, image, file, id and
 * description) and supplies accessors and value-based toString, equals and hashCode. Every String
 * is required: the constructor throws NullPointerException on any null, which lets equals and
 * hashCode call methods on them without guards. The Json annotations set timestamp_created and
 * m4a_file as the keys for the timestamp and the file.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_StreamOnPlaylist_StreamOnItem extends StreamOnPlaylist.StreamOnItem {

  private final long timestamp;

  private final String name;

  private final String image;

  private final String file;

  private final int id;

  private final String description;

  $$AutoValue_StreamOnPlaylist_StreamOnItem(
      long timestamp,
      String name,
      String image,
      String file,
      int id,
      String description) {
    this.timestamp = timestamp;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (file == null) {
      throw new NullPointerException("Null file");
    }
    this.file = file;
    this.id = id;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Json(name = "timestamp_created")
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Json(name = "m4a_file")
  @Override
  public String getFile() {
    return file;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "StreamOnItem{"
         + "timestamp=" + timestamp + ", "
         + "name=" + name + ", "
         + "image=" + image + ", "
         + "file=" + file + ", "
         + "id=" + id + ", "
         + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamOnPlaylist.StreamOnItem) {
      StreamOnPlaylist.StreamOnItem that = (StreamOnPlaylist.StreamOnItem) o;
      // Primitive fields are compared with == and strings with equals. The other side is read
      // through its accessors, so any StreamOnItem can match.
      return (this.timestamp == that.getTimestamp())
          && this.name.equals(that.getName())
          && this.image.equals(that.getImage())
          && this.file.equals(that.getFile())
          && (this.id == that.getId())
          && this.description.equals(that.getDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit timestamp into the int hash by XORing its high 32 bits into its low bits,
    // and the compound assignment keeps only the low 32 bits. For example, a timestamp of 2^32 + 1
    // gives 1 ^ (2^32 + 1) = 2^32, whose low 32 bits are 0, so it adds nothing.
    h$ ^= (timestamp >>> 32) ^ timestamp;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= file.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    return h$;
  }

}
