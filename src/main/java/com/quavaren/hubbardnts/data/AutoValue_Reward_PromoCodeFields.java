/*
 * Carries promo-code reward settings across a Parcel. writeToParcel writes the type, the
 * time-limit string, the nested PromoCodeTimes parcelable, a checkbox flag, the user-entries map
 * and an internal notification flag, and createFromParcel reads them in exactly that order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_Reward_PromoCodeFields extends $AutoValue_Reward_PromoCodeFields {

    AutoValue_Reward_PromoCodeFields(
            String type,
            String timeLimitMinutesString,
            Reward.PromoCodeTimes times,
            boolean notificationCheckboxAllowed,
            Map<String, List<String>> userEntries,
            boolean notificationEnabledInternal) {
        super(
                type,
                timeLimitMinutesString,
                times,
                notificationCheckboxAllowed,
                userEntries,
                notificationEnabledInternal);
    }

    public static final Parcelable.Creator<AutoValue_Reward_PromoCodeFields> CREATOR = new Parcelable.Creator<AutoValue_Reward_PromoCodeFields>() {
        @Override
        public AutoValue_Reward_PromoCodeFields createFromParcel(Parcel in) {
            // The times object is read with its own class loader so that its CREATOR can be found.
            // The map is read with readHashMap, so the rebuilt user entries are a HashMap whatever
            // Map type was written.
            return new AutoValue_Reward_PromoCodeFields(
                    in.readString(), in.readString(),
                    (Reward.PromoCodeTimes) in.readParcelable(Reward.PromoCodeTimes.class.getClassLoader()), in.readInt() == 1,
                    in.readHashMap(String.class.getClassLoader()), in.readInt() == 1);
        }

        @Override
        public AutoValue_Reward_PromoCodeFields[] newArray(int size) {
            return new AutoValue_Reward_PromoCodeFields[size];
        }
    }; 

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeString(getTimeLimitMinutesString());
        // Passing flags through lets the nested times object see the same write flags as this one.
        dest.writeParcelable(getTimes(), flags);
        dest.writeInt(isNotificationCheckboxAllowed() ? 1 : 0);
        dest.writeMap(getUserEntries());
        dest.writeInt(isNotificationEnabledInternal() ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

}
