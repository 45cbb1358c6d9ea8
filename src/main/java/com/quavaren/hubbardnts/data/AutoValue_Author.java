/*
 * Makes Author Parcelable by writing the name and then the avatars into a Parcel, with CREATOR
 * reading them back in that same order. The write and read sequences must change together, or
 * fields will be read from the wrong position.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Author extends $AutoValue_Author {
  public static final Parcelable.Creator<AutoValue_Author> CREATOR = new Parcelable.Creator<AutoValue_Author>() {
    @Override
    public AutoValue_Author createFromParcel(Parcel in) {
      return new AutoValue_Author(
          in.readString(),
          (Author.Avatars) in.readParcelable(Author.Avatars.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Author[] newArray(int size) {
      return new AutoValue_Author[size];
    }
  };

  AutoValue_Author(
      String name,
      Author.Avatars avatars
  ) {
    super(name, avatars);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.getName());
    // flags is passed through unchanged to the nested Parcelable's own write.
    dest.writeParcelable(this.getAvatars(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
