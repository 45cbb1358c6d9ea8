/*
 * Parcels a gallery item as its caption string followed by its nested Post.Image, and CREATOR
 * rebuilds the item by reading those two values in the same order.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_GalleryItem extends $AutoValue_Post_GalleryItem {
    public static final Parcelable.Creator<AutoValue_Post_GalleryItem> CREATOR
            = new Parcelable.Creator<AutoValue_Post_GalleryItem>() {
        @Override
        public AutoValue_Post_GalleryItem createFromParcel(Parcel parcel) {

            return new AutoValue_Post_GalleryItem((String) parcel.readString(),
                    (Post.Image) parcel.readParcelable(Post.Image.class.getClassLoader()));

        }

        @Override
        public AutoValue_Post_GalleryItem[] newArray(int size) {
            return new AutoValue_Post_GalleryItem[size];
        }
    };

    AutoValue_Post_GalleryItem(
            String internalCaption,
            Post.Image image) {
        super(internalCaption, image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getInternalCaption());
        // The image goes through writeParcelable, which records its class so that readParcelable
        // with the Post.Image loader can recreate it; a null image reads back as null.
        dest.writeParcelable(getImage(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
