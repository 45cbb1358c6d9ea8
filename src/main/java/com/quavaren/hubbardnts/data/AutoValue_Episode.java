/*
 * Makes Episode Parcelable as three strings, a nullable image, the enclosure string, and a
 * nullable boxed download time. Each nullable field gets an int marker before it, and CREATOR
 * reads the same sequence back.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Episode extends $AutoValue_Episode {
  public static final Parcelable.Creator<AutoValue_Episode> CREATOR = new Parcelable.Creator<AutoValue_Episode>() {
    @Override
    public AutoValue_Episode createFromParcel(Parcel in) {
      return new AutoValue_Episode(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt()==0?in.readString():null,
          in.readString(),
          in.readInt()==0?Long.valueOf(in.readLong()):null
      );
    }

    @Override
    public AutoValue_Episode[] newArray(int size) {
      return new AutoValue_Episode[size];
    }
  };

  AutoValue_Episode(
      String internalTitle,
      String pubDate,
      String description,
      String image,
      String enclosure,
      Long downloadDate
  ) {
    super(internalTitle, pubDate, description, image, enclosure, downloadDate);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.internalTitle());
    dest.writeString(this.pubDate());
    dest.writeString(this.description());
    if (this.image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.image());
    }
    dest.writeString(this.enclosure());
    // A primitive long has no null, so the marker is the only way to keep a missing download time
    // apart from any real value.
    if (this.downloadDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Long is unboxed here, which is safe because the null case was handled above.
      dest.writeLong(this.downloadDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
