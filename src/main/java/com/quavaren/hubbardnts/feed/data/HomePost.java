/*
 * Wraps an existing Post and answers every Post getter by forwarding to that instance. It adds
 * three observable values: image, author name and author image. Each starts null, and each setter
 * fires a data-binding change through its generated BR id. Parceling passes through the wrapped
 * post alone, so a HomePost rebuilt from a Parcel holds the same Post data with the three extras
 * null until set again.
 */
package com.quavaren.hubbardnts.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.data.Post;

import java.util.List;

/**
 * A Post shown as a "boxy" home row. Every Post value comes from the wrapped post; the image and
 * the author's name and picture are filled in later, as their lookups finish, and notify the
 * bound views.
 */
public class HomePost extends Post {
    /**
     * Every overridden Post getter reads from this wrapped instance, not from the superclass; the
     * constructor stores it as given.
     */
    private final Post post;
    private String image;
    private String authorName;
    private String authorImage;

    public HomePost(Post post) {
        this.post = post;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        // The notification comes after the assignment, so a view that re-reads getImage in
        // response sees the new value.
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        // Fires BR.authorName so views bound to getAuthorName refresh once the name arrives.
        notifyPropertyChanged(BR.authorName);
    }

    @Bindable
    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
        // Fires BR.authorImage, the id generated from the @Bindable getter above.
        notifyPropertyChanged(BR.authorImage);
    }

    @Override
    public int getId() {
        // Forwarded, like the other Post getters below, so this row reports the wrapped post's id
        // and data.
        return post.getId();
    }

    @Override
    public String getDateGmt() {
        return post.getDateGmt();
    }

    @Override
    public String getLink() {
        return post.getLink();
    }

    @Nullable
    @Override
    public String getType() {
        return post.getType();
    }

    @Nullable
    @Override
    public RenderedText getRenderedTitle() {
        return post.getRenderedTitle();
    }

    @Nullable
    @Override
    public RenderedText getRenderedContent() {
        return post.getRenderedContent();
    }

    @Nullable
    @Override
    public RenderedText getRenderedExcerpt() {
        return post.getRenderedExcerpt();
    }

    @Override
    public int getAuthorId() {
        return post.getAuthorId();
    }

    @Override
    public int getMediaId() {
        return post.getMediaId();
    }

    @Nullable
    @Override
    public String getFormat() {
        return post.getFormat();
    }

    @Nullable
    @Override
    public List<GalleryItem> getCustomGallery() {
        return post.getCustomGallery();
    }

    @Nullable
    @Override
    public Redirection getRedirection() {
        return post.getRedirection();
    }

    @Nullable
    @Override
    public String getDfpPostHead() {
        return post.getDfpPostHead();
    }

    @Nullable
    @Override
    public String getImageCredit() {
        return post.getImageCredit();
    }

    @Nullable
    @Override
    public AuthorDetail getAuthorDetail() {
        return post.getAuthorDetail();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the wrapped post only; the image and author fields are looked up again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        post.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<HomePost> CREATOR = new Parcelable.Creator<HomePost>() {
        @Override
        public HomePost createFromParcel(Parcel in) {
            // Post.AUTOVALUE_CREATOR reads back what the wrapped post wrote in writeToParcel, and
            // the result is wrapped in a fresh HomePost whose image and author fields are null.
            return new HomePost(Post.AUTOVALUE_CREATOR.createFromParcel(in));
        }

        @Override
        public HomePost[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as Parcelable.Creator requires.
            return new HomePost[size];
        }
    };
}
