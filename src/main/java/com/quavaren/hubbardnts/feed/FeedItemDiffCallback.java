/*
 * Lets DiffUtil compare two lists of feed items. It reports each list's size, decides whether an
 * old and a new position hold the same item, and then checks whether that item's contents changed.
 * Identity depends on the item's concrete type and its id, and content equality depends on equals.
 * A null list counts as an empty one.
 */
package com.quavaren.hubbardnts.feed;

import androidx.recyclerview.widget.DiffUtil;

import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.LatestStory;
import com.quavaren.hubbardnts.feed.data.PopularStory;

import java.util.List;

public class FeedItemDiffCallback<T extends FeedItem>  extends DiffUtil.Callback {

    private List<T> current;
    private List<T> next;

    public FeedItemDiffCallback(List<T> current, List<T> next) {
        this.current = current;
        this.next = next;
    }

    @Override
    public int getOldListSize() {
        // A null old list reports size 0, so DiffUtil asks about no old positions and the get
        // calls below are not reached for it.
        return current != null ? current.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return next != null ? next.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both items are read as the common FeedItem type so the instanceof chain below can pick
        // the id getter that matches the concrete type.
        FeedItem currentItem =  current.get(oldItemPosition);
        FeedItem nextItem  = next.get(newItemPosition);

        // The first type that matches the old item decides the result. The new item must be the
        // same type with an equal id, so an old Article with post id 7 and a new Headline with
        // post id 7 are not the same item.
        if (currentItem instanceof Article) {
            return nextItem instanceof Article && ((Article) currentItem).getPostId() == ((Article) nextItem).getPostId();
        }

        if (currentItem instanceof Headline) {
            return nextItem instanceof Headline && ((Headline) currentItem).getPostId() == ((Headline) nextItem).getPostId();
        }

        if (currentItem instanceof LatestStory) {
            return nextItem instanceof LatestStory && ((LatestStory) currentItem).getId() == ((LatestStory) nextItem).getId();
        }

        if (currentItem instanceof PopularStory) {
            return nextItem instanceof PopularStory && ((PopularStory) currentItem).getId() == ((PopularStory) nextItem).getId();
        }

        // Post is checked after the four feed types, so an item that matches an earlier type never
        // reaches this id comparison.
        if (currentItem instanceof Post) {
            return nextItem instanceof Post && ((Post) currentItem).getId() == ((Post) nextItem).getId();
        }

        // Any other FeedItem type falls back to equals for identity, so identity and content
        // checks give the same answer for such items.
        return currentItem.equals(nextItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Called only for pairs that areItemsTheSame accepted. Equal ids with any changed field
        // give false here, so DiffUtil rebinds that row.
        return current.get(oldItemPosition).equals(next.get(newItemPosition));
    }
}
