/*
 * Makes the avatar pair Parcelable as two strings: the 96 URL first, then the 48 URL. CREATOR
 * reads them in the same order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Author_Avatars extends $AutoValue_Author_Avatars {
  public static final Parcelable.Creator<AutoValue_Author_Avatars> CREATOR = new Parcelable.Creator<AutoValue_Author_Avatars>() {
    @Override
    public AutoValue_Author_Avatars createFromParcel(Parcel in) {
      // Both values are plain strings, so swapping the read or write order would not fail. It
      // would silently exchange the two URLs.
      return new AutoValue_Author_Avatars(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Author_Avatars[] newArray(int size) {
      return new AutoValue_Author_Avatars[size];
    }
  };

  AutoValue_Author_Avatars(
      String imageUrl96,
      String imageUrl48
  ) {
    super(imageUrl96, imageUrl48);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.getImageUrl96());
    dest.writeString(this.getImageUrl48());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
