/*
 * Makes the podcast value Parcelable. writeToParcel writes the int id and then six string fields,
 * and CREATOR reads them back in exactly the same order to rebuild an instance. An int marker
 * comes before each string, 0 when the string is present and 1 when it is null, so nulls survive
 * the round trip.
 */
package com.quavaren.hubbardnts.podcasts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Podcast extends $AutoValue_Podcast {

  AutoValue_Podcast(
      int id,
      String nameString,
      String titleString,
      String artworkUrlString,
      String featuredImageString,
      String taxonomy,
      String slug) {
    super(id, nameString, titleString, artworkUrlString, featuredImageString, taxonomy, slug);
  }

  public static final Parcelable.Creator<AutoValue_Podcast> CREATOR
      = new Parcelable.Creator<AutoValue_Podcast>() {
    @Override
    public AutoValue_Podcast createFromParcel(Parcel in) {
      // Argument order must match writeToParcel: the id comes first, then for each string the
      // marker is read, and the string is read only when the marker is 0. Reordering either side
      // misaligns every later field.
      return new AutoValue_Podcast(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Podcast[] newArray(int size) {
      return new AutoValue_Podcast[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id needs no marker because an int cannot be null.
    dest.writeInt(getId());
    // Marker 1 alone stands for null and no string follows it, which is why the reader skips
    // readString in that case.
    if (getNameString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNameString());
    }
    if (getTitleString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitleString());
    }
    if (getArtworkUrlString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getArtworkUrlString());
    }
    if (getFeaturedImageString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFeaturedImageString());
    }
    if (getTaxonomy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTaxonomy());
    }
    if (getSlug() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSlug());
    }
  }
}
