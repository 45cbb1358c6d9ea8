/*
 * Lets a podcast's title, url and image travel in an Android Parcel: writeToParcel writes the
 * three strings in that order, and CREATOR reads them back in the same order into a new instance.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PodcastInfo extends $AutoValue_PodcastInfo {
    public static final Parcelable.Creator<AutoValue_PodcastInfo> CREATOR
            = new Parcelable.Creator<AutoValue_PodcastInfo>() {
        @Override
        public AutoValue_PodcastInfo createFromParcel(Parcel parcel) {

            return new AutoValue_PodcastInfo(
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    (String) parcel.readString()
            );

        }

        @Override
        public AutoValue_PodcastInfo[] newArray(int size) {
            return new AutoValue_PodcastInfo[size];
        }
    };

    AutoValue_PodcastInfo(
            String title,
            String url,
            String image) {
        super(title, url, image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so no presence marker is written, and the read order in
        // createFromParcel must stay title, url, image.
        dest.writeString(getTitle());
        dest.writeString(getUrl());
        dest.writeString(getImage());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
