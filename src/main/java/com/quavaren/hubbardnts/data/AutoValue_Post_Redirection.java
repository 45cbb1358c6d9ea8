/*
 * Parcels a redirection as its single int id: writeToParcel writes it and CREATOR reads it back
 * into a new instance.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Redirection extends $AutoValue_Post_Redirection {
    public static final Parcelable.Creator<AutoValue_Post_Redirection> CREATOR
            = new Parcelable.Creator<AutoValue_Post_Redirection>() {
        @Override
        public AutoValue_Post_Redirection createFromParcel(Parcel parcel) {

            return new AutoValue_Post_Redirection(parcel.readInt());

        }

        @Override
        public AutoValue_Post_Redirection[] newArray(int size) {
            return new AutoValue_Post_Redirection[size];
        }
    };

    AutoValue_Post_Redirection(
            int id) {
        super(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An int cannot be null, so no presence marker comes before it, and reading one int fully
        // restores the object.
        dest.writeInt(getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
