/*
 * Carries an author's name and image list through an Android Parcel. The name is written behind a
 * null marker and then the list follows, and CREATOR reads both back in that order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post_AuthorDetail extends $AutoValue_Post_AuthorDetail {
    public static final Parcelable.Creator<AutoValue_Post_AuthorDetail> CREATOR
            = new Parcelable.Creator<AutoValue_Post_AuthorDetail>() {
        @Override
        public AutoValue_Post_AuthorDetail createFromParcel(Parcel parcel) {

            // A name marker of 0 means the string follows. The image list is typed List<Object>,
            // so its elements are resolved with the class loader of Object.
            return new AutoValue_Post_AuthorDetail(
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    (List<Object>) parcel.readArrayList(Object.class.getClassLoader())
            );

        }

        @Override
        public AutoValue_Post_AuthorDetail[] newArray(int size) {
            return new AutoValue_Post_AuthorDetail[size];
        }
    };

    AutoValue_Post_AuthorDetail(
            String name,
            List<Object> image) {
        super(name, image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name is written as marker 1 alone; a present name is written as 0 followed by the
        // string.
        if (null == getName()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeList(getImage());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
