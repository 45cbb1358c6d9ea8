/*
 * Flattens a Post into an Android Parcel and rebuilds it; writeToParcel and
 * CREATOR.createFromParcel handle fifteen values in one fixed sequence. The nested title, content,
 * excerpt, redirection and author objects travel as Parcelables and the gallery travels as a list.
 * Four nullable strings (type, format, dfpPostHead, imageCredit) are each preceded by an int
 * marker. The parcel stores no field names, so any field added or moved must be changed in both
 * methods together.
 */
package com.quavaren.hubbardnts.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post extends $AutoValue_Post {
    public static final Parcelable.Creator<AutoValue_Post> CREATOR
            = new Parcelable.Creator<AutoValue_Post>() {
        @Override
        public AutoValue_Post createFromParcel(Parcel parcel) {

            // Arguments are read in the order writeToParcel wrote them. For a marked string,
            // readInt() == 0 means a string follows; 1 means the value was null and nothing more
            // was written, so the next read starts on the following field. Nested Parcelables and
            // the gallery list are read with their own classes' loaders so Parcel can resolve the
            // class names stored in the stream.
            return new AutoValue_Post(parcel.readInt(),
                    (String) parcel.readString(),
                    (String) parcel.readString(),
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    (Post.RenderedText) parcel.readParcelable(Post.RenderedText.class.getClassLoader()),
                    (Post.RenderedText) parcel.readParcelable(Post.RenderedText.class.getClassLoader()),
                    (Post.RenderedText) parcel.readParcelable(Post.RenderedText.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    parcel.readArrayList(Post.GalleryItem.class.getClassLoader()),
                    (Post.Redirection) parcel.readParcelable(Post.Redirection.class.getClassLoader()),
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    parcel.readInt() == 0 ? parcel.readString() : null,
                    (Post.AuthorDetail) parcel.readParcelable(Post.AuthorDetail.class.getClassLoader())
            );

        }

        @Override
        public AutoValue_Post[] newArray(int size) {
            return new AutoValue_Post[size];
        }
    };

    AutoValue_Post(
            int id,
            String date_gmt,
            String link,
            String type,
            Post.RenderedText rendered_title,
            Post.RenderedText rendered_content,
            Post.RenderedText rendered_exerpt,
            int author_id,
            int feautured_media_id,
            String format,
            List<Post.GalleryItem> customGallery,
            Post.Redirection redirectionField,
            String dfpPostHead,
            String imageCredit,
            Post.AuthorDetail authorDetail) {
        super(id, date_gmt, link, type, rendered_title, rendered_content, rendered_exerpt, author_id,
                feautured_media_id, format, customGallery, redirectionField, dfpPostHead, imageCredit,
                authorDetail);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getDateGmt());
        dest.writeString(getLink());
        // Marker 1 stands for null and no string follows it; marker 0 comes before the value. For
        // a type of "post", the stream holds 0 and then "post".
        if (null == getType()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        // Title, content and excerpt go through writeParcelable, which records each object's class
        // and handles a null object on its own.
        dest.writeParcelable(getRenderedTitle(), flags);
        dest.writeParcelable(getRenderedContent(), flags);
        dest.writeParcelable(getRenderedExcerpt(), flags);
        dest.writeInt(getAuthorId());
        dest.writeInt(getMediaId());
        if (null == getFormat()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFormat());
        }
        // writeList also accepts a null gallery, which reads back as null.
        dest.writeList(getCustomGallery());
        dest.writeParcelable(getRedirection(), flags);
        if (null == getDfpPostHead()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDfpPostHead());
        }
        if (null == getImageCredit()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageCredit());
        }
        dest.writeParcelable(getAuthorDetail(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
