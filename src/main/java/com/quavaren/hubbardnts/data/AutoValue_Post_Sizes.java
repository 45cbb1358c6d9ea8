/*
 * Parcels the mediumLarge and large image strings, each preceded by an int presence marker, and
 * CREATOR reads the pairs back in that order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Sizes extends $AutoValue_Post_Sizes {
    public static final Parcelable.Creator<AutoValue_Post_Sizes> CREATOR
            = new Parcelable.Creator<AutoValue_Post_Sizes>() {
        @Override
        public AutoValue_Post_Sizes createFromParcel(Parcel parcel) {

            // For a null mediumLarge and a large of "x", the stream is 1, 0, "x": the first marker
            // yields null without consuming a string, and the second marker, 0, leads to reading
            // "x".
            return new AutoValue_Post_Sizes(
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    parcel.readInt() == 0 ? parcel.readString() : null
            );

        }

        @Override
        public AutoValue_Post_Sizes[] newArray(int size) {
            return new AutoValue_Post_Sizes[size];
        }
    };

    AutoValue_Post_Sizes(
            String mediumLarge,
            String large) {
        super(mediumLarge, large);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (null == getMediumLarge()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getMediumLarge());
        }
        // Each marker is written independently, so either size may be null without affecting the
        // other.
        if (null == getLarge()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLarge());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
