/*
 * Wraps one text string for an Android Parcel: writeToParcel writes it and CREATOR reads the same
 * string into a new instance.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_RenderedText extends $AutoValue_Post_RenderedText {
    public static final Parcelable.Creator<AutoValue_Post_RenderedText> CREATOR
            = new Parcelable.Creator<AutoValue_Post_RenderedText>() {
        @Override
        public AutoValue_Post_RenderedText createFromParcel(Parcel parcel) {

            return new AutoValue_Post_RenderedText(
                    (String) parcel.readString()
            );

        }

        @Override
        public AutoValue_Post_RenderedText[] newArray(int size) {
            return new AutoValue_Post_RenderedText[size];
        }
    };

    AutoValue_Post_RenderedText(
            String text) {
        super(text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString encodes null itself, so a null text survives the round trip without a
        // separate marker.
        dest.writeString(getText());
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
