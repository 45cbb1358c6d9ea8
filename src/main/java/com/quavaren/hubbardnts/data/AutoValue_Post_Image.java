/*
 * Parcels an image's caption, description, url and sizes in that order, and CREATOR reads them
 * back in the same order to build a new instance.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Image extends $AutoValue_Post_Image {
    public static final Parcelable.Creator<AutoValue_Post_Image> CREATOR
            = new Parcelable.Creator<AutoValue_Post_Image>() {
        @Override
        public AutoValue_Post_Image createFromParcel(Parcel parcel) {

            // Only url carries a presence marker: 0 means a string follows, and any other value
            // yields null without reading further.
            return new AutoValue_Post_Image(
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    (Post.Sizes) parcel.readParcelable(Post.Sizes.class.getClassLoader())
            );

        }

        @Override
        public AutoValue_Post_Image[] newArray(int size) {
            return new AutoValue_Post_Image[size];
        }
    };

    AutoValue_Post_Image(
            String caption,
            String description,
            String url,
            Post.Sizes sizes) {
        super(caption, description, url, sizes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCaption());
        dest.writeString(getDescription());
        // Writing 1 for a null url keeps the stream aligned, because the reader stops after the
        // marker and reads sizes next.
        if (null == getUrl()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUrl());
        }
        dest.writeParcelable(getSizes(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
