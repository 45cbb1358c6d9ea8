/*
 * Moves a Reward's twenty-six values through an Android Parcel: writeToParcel writes them in one
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order as constructor
 * arguments. Three lists travel through writeList and the listen-and-win and promo-code objects
 * travel as nested Parcelables. Booleans are stored as ints, and only contentString and
 * descriptionString carry a null marker. The parcel stores no field names, so reordering, adding
 * or removing any value must be done in both methods at once.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward extends $AutoValue_Reward {
    public static final Parcelable.Creator<AutoValue_Reward> CREATOR
            = new Parcelable.Creator<AutoValue_Reward>() {
        @Override
        public AutoValue_Reward createFromParcel(Parcel parcel) {

            // Arguments are read in writeToParcel's order. Lists use the loader of their declared
            // element type. contentString and descriptionString read a marker first, where 0 means
            // a string follows and 1 means null with nothing more. Each boolean is read as
            // readInt() == 1, so only an exact 1 gives true.
            return new AutoValue_Reward(
                    parcel.readArrayList(Reward.Geolocation.class.getClassLoader()),
                    parcel.readArrayList(Reward.QrCodeLocation.class.getClassLoader()),
                    parcel.readInt(),
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    (String) parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt(),
                    parcel.readInt(),
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readArrayList(Reward.ExtraField.class.getClassLoader()),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    parcel.readInt() == 1,
                    (Reward.ListenAndWinFields) parcel.readParcelable(Reward.ListenAndWinFields.class.getClassLoader()),
                    (Reward.PromoCodeFields) parcel.readParcelable(Reward.PromoCodeFields.class.getClassLoader())
            );

        }

        @Override
        public AutoValue_Reward[] newArray(int size) {
            return new AutoValue_Reward[size];
        }
    };

    AutoValue_Reward(
            List<Reward.Geolocation> geolocation,
            List<Reward.QrCodeLocation> qrcodeLocation,
            int id,
            String title,
            String photo,
            String type,
            int hours,
            String contentString,
            String descriptionString,
            String expirationString,
            boolean isEntered,
            boolean isAchieved,
            int entries,
            int available,
            String rulesUrl,
            String hoursMessage,
            int totalWinners,
            int totalEntries,
            List<Reward.ExtraField> extraFields,
            boolean isFeatured,
            boolean isAppIsFeatured,
            String appMessageNotLoggedIn,
            String appMessageLoggedIn,
            boolean isDailyFrequency,
            Reward.ListenAndWinFields listenAndWinFields,
            Reward.PromoCodeFields promoCodeFields) {
        super(geolocation, qrcodeLocation, id, title, photo, type, hours, contentString, descriptionString,
                expirationString, isEntered, isAchieved, entries, available, rulesUrl, hoursMessage, totalWinners,
                totalEntries, extraFields, isFeatured, isAppIsFeatured, appMessageNotLoggedIn, appMessageLoggedIn,
                isDailyFrequency, listenAndWinFields, promoCodeFields);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getGeolocation());
        dest.writeList(getQrcodeLocation());
        dest.writeInt(getId());
        dest.writeString(getTitle());
        dest.writeString(getPhoto());
        dest.writeString(getType());
        dest.writeInt(getHours());
        // Marker 1 alone means null; 0 comes before the text. For a contentString of "Win" and a
        // null descriptionString, the stream holds 0, "Win", 1, and then expirationString.
        if (null == getContentString()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentString());
        }
        if (null == getDescriptionString()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescriptionString());
        }
        // expirationString, like the other unmarked strings, relies on writeString's own handling
        // of null.
        dest.writeString(getExpirationString());
        // true is stored as 1 and false as 0, matching the == 1 test on the read side.
        dest.writeInt(isEntered() ? 1 : 0);
        dest.writeInt(isAchieved() ? 1 : 0);
        dest.writeInt(getEntries());
        dest.writeInt(getAvailable());
        dest.writeString(getRulesUrl());
        dest.writeString(getHoursMessage());
        dest.writeInt(getTotalWinners());
        dest.writeInt(getTotalEntries());
        // extraFields uses the same writeList format as the two location lists, and a null list
        // reads back as null.
        dest.writeList(getExtraFields());
        dest.writeInt(isFeatured() ? 1 : 0);
        dest.writeInt(isAppIsFeatured() ? 1 : 0);
        dest.writeString(getAppMessageNotLoggedIn());
        dest.writeString(getAppMessageLoggedIn());
        dest.writeInt(isDailyFrequency() ? 1 : 0);
        // The two nested objects are written last, with their classes recorded so readParcelable
        // can recreate them; null objects read back as null.
        dest.writeParcelable(getListenAndWinFields(), flags);
        dest.writeParcelable(getPromoCodeFields(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
