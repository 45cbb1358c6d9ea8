package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes Contest Parcelable as a flat sequence of an int id, strings, null markers and a boolean
 * stored as an int. photo and contentString are nullable and are each preceded by a marker, so
 * CREATOR must mirror writeToParcel step for step.
 */
final class AutoValue_Contest extends $AutoValue_Contest {
  public static final Parcelable.Creator<AutoValue_Contest> CREATOR = new Parcelable.Creator<AutoValue_Contest>() {
    @Override
    public AutoValue_Contest createFromParcel(Parcel in) {
      // Reads follow the exact order of writeToParcel. For a marked field, a 0 means a string
      // follows and a 1 means null with nothing after it. Example: when photo is null the writer
      // puts 1, so the reader skips readString and its next read is description.
      return new AutoValue_Contest(
          in.readInt(),
          in.readString(),
          in.readInt()==0?in.readString():null,
          in.readString(),
          in.readInt()==0?in.readString():null,
          in.readString(),
          in.readString(),
          in.readInt()==1
      );
    }

    @Override
    public AutoValue_Contest[] newArray(int size) {
      return new AutoValue_Contest[size];
    }
  };

  AutoValue_Contest(
      int id,
      String title,
      String photo,
      String description,
      String contentString,
      String expirationString,
      String url,
      boolean featured
  ) {
    super(id, title, photo, description, contentString, expirationString, url, featured);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.getId());
    dest.writeString(this.getTitle());
    // The marker goes before the value, so the reader knows whether a string follows.
    if (this.getPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getPhoto());
    }
    dest.writeString(this.getDescription());
    if (this.getContentString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getContentString());
    }
    dest.writeString(this.getExpirationString());
    dest.writeString(this.getUrl());
    dest.writeInt(this.isFeatured() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
