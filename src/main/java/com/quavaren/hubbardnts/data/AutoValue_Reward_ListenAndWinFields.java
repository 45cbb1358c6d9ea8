/*
 * Parcels the listen-and-win reward fields. writeToParcel writes them in a fixed order, and
 * CREATOR's createFromParcel reads them back in the same order to rebuild the object through the
 * package-private constructor. Only the registration banner carries an explicit null marker; the
 * other strings rely on Parcel's own string handling. The two lists go through writeList and
 * readArrayList, and the two booleans travel as ints.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward_ListenAndWinFields extends $AutoValue_Reward_ListenAndWinFields {

    AutoValue_Reward_ListenAndWinFields(
            String registrationBanner,
            String registrationTitle,
            String registrationDescription,
            String consentLabel,
            String consentTerms,
            String entryMessage,
            List<Reward.DailyTimes> times,
            List<String> userTimes,
            boolean notificationCheckboxAllowed,
            boolean notificationEnabled) {
        super(
                registrationBanner,
                registrationTitle,
                registrationDescription,
                consentLabel,
                consentTerms,
                entryMessage,
                times,
                userTimes,
                notificationCheckboxAllowed,
                notificationEnabled);
    }

    public static final Parcelable.Creator<AutoValue_Reward_ListenAndWinFields> CREATOR = new Parcelable.Creator<AutoValue_Reward_ListenAndWinFields>() {
        @Override
        public AutoValue_Reward_ListenAndWinFields createFromParcel(Parcel in) {
            // The leading int is the banner's null marker: 0 means a string follows, and any other
            // value means null with no string read. Each boolean is true only when the int read
            // for it is exactly 1.
            return new AutoValue_Reward_ListenAndWinFields(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readArrayList(Reward.DailyTimes.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_Reward_ListenAndWinFields[] newArray(int size) {
            return new AutoValue_Reward_ListenAndWinFields[size];
        }
    }; 

    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 with no payload stands for a null banner. The reader must skip readString in
        // that case, or every later field would shift by one position.
        if (getRegistrationBanner() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRegistrationBanner());
        }
        dest.writeString(getRegistrationTitle());
        dest.writeString(getRegistrationDescription());
        dest.writeString(getConsentLabel());
        dest.writeString(getConsentTerms());
        dest.writeString(getEntryMessage());
        dest.writeList(getTimes());
        dest.writeList(getUserTimes());
        dest.writeInt(isNotificationCheckboxAllowed() ? 1 : 0);
        dest.writeInt(isNotificationEnabled() ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

}
