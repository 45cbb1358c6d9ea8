/*
 * Parcels a map from strings to string lists (dateTimes) together with a timezone string. The map
 * is written before the timezone and read back in the same order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_Reward_PromoCodeTimes extends $AutoValue_Reward_PromoCodeTimes {

    AutoValue_Reward_PromoCodeTimes(
            Map<String, List<String>> dateTimes,
            String timezone) {
        super(dateTimes, timezone);
    }

    public static final Parcelable.Creator<AutoValue_Reward_PromoCodeTimes> CREATOR = new Parcelable.Creator<AutoValue_Reward_PromoCodeTimes>() {
        @Override
        public AutoValue_Reward_PromoCodeTimes createFromParcel(Parcel in) {
            // readHashMap rebuilds the map as a HashMap, so an ordered map passed to the
            // constructor does not keep its ordering after a round trip.
            return new AutoValue_Reward_PromoCodeTimes(
                    in.readHashMap(String.class.getClassLoader()), in.readString());
        }

        @Override
        public AutoValue_Reward_PromoCodeTimes[] newArray(int size) {
            return new AutoValue_Reward_PromoCodeTimes[size];
        }
    }; 

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(getDateTimes());
        dest.writeString(getTimezone());
    }

    public int describeContents() {
        return 0;
    }

}
