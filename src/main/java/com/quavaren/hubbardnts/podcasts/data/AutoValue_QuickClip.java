/*
 * Makes the clip value Parcelable. writeToParcel writes the id, title, description, a
 * marker-prefixed category and the date as a Serializable, and CREATOR reads them back in the same
 * order.
 */
package com.quavaren.hubbardnts.podcasts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_QuickClip extends $AutoValue_QuickClip {

  AutoValue_QuickClip(int postId, String title, String description, String category, Date date) {
    super(postId, title, description, category, date);
  }

  public static final Parcelable.Creator<AutoValue_QuickClip> CREATOR =
      new Parcelable.Creator<AutoValue_QuickClip>() {
        @Override
        public AutoValue_QuickClip createFromParcel(Parcel in) {
          // Only category uses the 0/1 null marker, because it is the one field the parent
          // constructor allows to be null. Title and description are read as plain strings, and
          // the date is read with readSerializable and a cast.
          return new AutoValue_QuickClip(
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              (Date) in.readSerializable()
          );
        }

        @Override
        public AutoValue_QuickClip[] newArray(int size) {
          return new AutoValue_QuickClip[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getPostId());
    dest.writeString(getTitle());
    dest.writeString(getDescription());
    if (getCategory() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCategory());
    }
    // The date goes through Java serialization, matching the readSerializable call in CREATOR.
    dest.writeSerializable(getDate());
  }
}
