/*
 * Feed entry for a short clip, built either from a Post with a caller-supplied category or from a
 * StreamOnItem, and exposed to data binding through bindable getters. Only the image URL is
 * mutable: it lives outside the value properties, is set after construction, and notifies bound
 * views when it changes.
 */
package com.quavaren.hubbardnts.podcasts.data;

import android.net.Uri;

import androidx.databinding.Bindable;

import com.google.auto.value.AutoValue;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.feed.data.FeedItem;

import java.util.Date;

@AutoValue
public abstract class QuickClip extends FeedItem {

    @Bindable
    public abstract int getPostId();

    @Bindable
    public abstract String getTitle();

    @Bindable
    public abstract String getDescription();

    @Bindable
    public abstract String getCategory();

    // Only used for streamon posts
    private String imageUrl;
    /**
     * Because it is not an abstract property, the image URL plays no part in the equals, hashCode
     * or toString of the value.
     */
    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Raises the change for imageUrl so views bound to it refresh after the URL is set.
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public abstract Date getDate();

    @Override
    public boolean isArticle() {
        return false;
    }

    @Override
    public int getFeedItemType() {
        return QUICK_CLIPS_TYPE;
    }

    public static QuickClip fromPost(Post post, String category) {
        return new AutoValue_QuickClip(post.getId(), post.getTitle(), post.getContent(), category, post.getDate());
    }

    public static QuickClip fromStreamOnItem(StreamOnPlaylist.StreamOnItem item) {
        Uri base = Uri.parse("");

        // Stream items carry no category, and their date is null when the timestamp is not
        // positive.
        QuickClip quickClip = new AutoValue_QuickClip(
                item.getId(),
                item.getName(),
                item.getDescription(),
                null,
                item.getDate());

        // Built from base's scheme and authority with the item's image field as the path, the same
        // way as the artwork URL in PodcastPostEpisode.fromStreamOnItem.
        quickClip.setImageUrl(new Uri.Builder()
                .scheme(base.getScheme())
                .authority(base.getHost())
                .path(item.getImage())
                .build()
                .toString());

        return quickClip;
    }
}
