/*
 * Makes a key/value pair of strings parcelable. writeToParcel writes the key and then the value,
 * and CREATOR reads two strings back in that same order, so the two sides must stay in step.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Reward_KeyAndValue extends $AutoValue_Reward_KeyAndValue {

    AutoValue_Reward_KeyAndValue(
            String key,
            String value) {
        super(key, value);
    }

    public static final Parcelable.Creator<AutoValue_Reward_KeyAndValue> CREATOR = new Parcelable.Creator<AutoValue_Reward_KeyAndValue>() {
        @Override
        public AutoValue_Reward_KeyAndValue createFromParcel(Parcel in) {
            return new AutoValue_Reward_KeyAndValue(
                    in.readString(), in.readString());
        }

        @Override
        public AutoValue_Reward_KeyAndValue[] newArray(int size) {
            return new AutoValue_Reward_KeyAndValue[size];
        }
    }; 

    /**
     * Order matters here: swapping these two writes would make createFromParcel pass the value in
     * as the key.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getKey());
        dest.writeString(getValue());
    }

    public int describeContents() {
        return 0;
    }

}
