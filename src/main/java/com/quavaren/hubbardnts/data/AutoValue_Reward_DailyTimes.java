/*
 * Parcels a day string and its list of Reward.KeyAndValue times, and CREATOR reads the string and
 * then the list back into a new instance.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward_DailyTimes extends $AutoValue_Reward_DailyTimes {
    public static final Parcelable.Creator<AutoValue_Reward_DailyTimes> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_DailyTimes>() {
        @Override
        public AutoValue_Reward_DailyTimes createFromParcel(Parcel parcel) {

            // readArrayList uses the Reward.KeyAndValue loader so that list elements written by
            // writeList can be resolved. The day is read first because writeToParcel writes it
            // first.
            return new AutoValue_Reward_DailyTimes((String) parcel.readString(),
                    parcel.readArrayList(Reward.KeyAndValue.class.getClassLoader()));

        }

        @Override
        public AutoValue_Reward_DailyTimes[] newArray(int size) {
            return new AutoValue_Reward_DailyTimes[size];
        }
    };

    AutoValue_Reward_DailyTimes(
            String day,
            List<Reward.KeyAndValue> times) {
        super(day, times);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDay());
        dest.writeList(getTimes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
