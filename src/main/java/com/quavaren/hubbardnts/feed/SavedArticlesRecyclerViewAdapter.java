/*
 * Shows saved items in a list whose first rows are fixed: a Title at position 0, an Article at 1
 * and a BannerAd at 2, with Posts after them. getItemViewType turns the item's class and position
 * into a layout code. onCreateViewHolder inflates the layout for that code, and onBindViewHolder
 * fills a row only when both the item class and the binding class match. setItems copies the
 * incoming list, can put back the header items from the current list, sorts the copy by time and
 * hands the changes to DiffUtil. Post rows load their image through the repository given to
 * setNewsRepo.
 */
package com.quavaren.hubbardnts.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.databinding.FragmentArticleBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionBinding;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsAdBinding;
import com.quavaren.hubbardnts.databinding.TitleTypeBinding;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.HomePost;
import com.quavaren.hubbardnts.feed.data.Title;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.shows.BannerAdViewHolder;
import com.quavaren.hubbardnts.util.Formats;
import com.quavaren.hubbardnts.util.ScreenUtil;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SavedArticlesRecyclerViewAdapter<T extends FeedItem> extends RecyclerView.Adapter<BindingViewholder> {
    /**
     * Read by position in getItemViewType and onBindViewHolder. setItems and clearItemList replace
     * it with a new list rather than changing it in place.
     */
    private List<T> mItems = new ArrayList<>();
    private final SavedArticleFragment.OnSavedArticleFragmentInteractionListener mListener;
    private SavedArticleFragment mFeedFragment;
    /**
     * The Article binding bound most recently; mOnPropertyChangedCallback loads the new image into
     * it.
     */
    private FragmentArticleBinding mFragmentArticleBinding;
    private NewsRepository mNewsRepo;
    private final RowMediaObservers mMediaObservers = new RowMediaObservers();

    public SavedArticlesRecyclerViewAdapter(SavedArticleFragment.OnSavedArticleFragmentInteractionListener listener, SavedArticleFragment feedFragment) {
        mListener = listener;
        mFeedFragment = feedFragment;
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The codes match getItemViewType: 7 is the title, 0 the article, 2 the banner ad and 4 a
        // section post. Any other code, including -1, gets the headline layout.
        if (viewType == 7) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.title_type, parent, false);
        } else if (viewType == 0) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.fragment_article, parent, false);
        } else if (viewType == 2) {
            ItemShowsAdBinding itemShowsAdBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_shows_ad, parent, false);
            // The ad row gets its own holder subclass, which onBindViewHolder recognises by
            // checking the holder's class rather than the binding's.
            return new BannerAdViewHolder(itemShowsAdBinding);
        } else {
            if (viewType == 4) {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.fragment_section, parent, false);
            } else {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.fragment_headline, parent, false);
            }
        }

        return new BindingViewholder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewholder holder, int position) {
        // When no branch matches the item and binding pair, the row is left just as it was
        // inflated.
        FeedItem feedItem = mItems.get(position);
        if (feedItem instanceof Title && holder.getBinding() instanceof TitleTypeBinding) {
            TitleTypeBinding titleTypeBinding = (TitleTypeBinding) holder.getBinding();
            titleTypeBinding.executePendingBindings();
            Title title = (Title) feedItem;
            titleTypeBinding.setTitle(title);
        }else if (feedItem instanceof Article && holder.getBinding() instanceof FragmentArticleBinding) {
            FragmentArticleBinding fragmentArticleBinding = (FragmentArticleBinding) holder.getBinding();
            mFragmentArticleBinding = fragmentArticleBinding;
            fragmentArticleBinding.executePendingBindings();
            // Registered so that a later change to the article's imageUrl reloads the image.
            feedItem.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
            final Article article = (Article) feedItem;
            fragmentArticleBinding.setArticle(article);
            Picasso.with(fragmentArticleBinding.image.getContext())
                    .load(article.getImageUrl())
                    .placeholder(R.drawable.headline_loading_placeholder)
                    .into(fragmentArticleBinding.image);
            // The lambda captures this feedItem, and rebinding the row sets a new listener, so a
            // click always reports the item the row currently shows.
            fragmentArticleBinding.articleContainer.setOnClickListener(view -> {
                if (null != mListener) {
                    mListener.onSavedArticleInteraction(feedItem);
                }
            });
        } else if (feedItem instanceof Post && holder.getBinding() instanceof FragmentSectionBinding) {
            FragmentSectionBinding fragmentSectionBinding = (FragmentSectionBinding) holder.getBinding();
            fragmentSectionBinding.executePendingBindings();
            Context context = fragmentSectionBinding.timeElapsed.getContext();
            final Post post = (Post) feedItem;
            fragmentSectionBinding.setPost(post);

            // Requires setNewsRepo to have been called first. The observer is replaced when this
            // row is rebound, otherwise lives as long as the fragment, and stores the media URL on
            // the Post before loading it. A null resource or null data leaves the image as it was.
            mMediaObservers.observe(mFeedFragment, fragmentSectionBinding, mNewsRepo.getMedia(post.getMediaId()), media -> {
                // cache media URL in Post
                if (media == null || media.getData() == null) return;
                ((Post) feedItem).setMainImageUrl(media.getData().getUrl());
                Picasso.with(fragmentSectionBinding.image.getContext())
                        .load(((Post) feedItem).getMainImageUrl())
                        .placeholder(R.drawable.headline_loading_placeholder)
                        .into(fragmentSectionBinding.image);
            });

            // A Post with id 0 shows an empty time. Any other Post shows its elapsed time, or an
            // empty string when it has no date.
            if (post.getId() != 0) {
                String timeElapsed = getInterval(context, post);
                fragmentSectionBinding.timeElapsed.setText(timeElapsed);
            } else {
                fragmentSectionBinding.timeElapsed.setText("");
            }

            fragmentSectionBinding.headlineContainer.setOnClickListener(view -> {
                if (null != mListener) {
                    mListener.onSavedArticleInteraction(feedItem);
                }
            });

        } else if (feedItem instanceof HomePost
                && holder.getBinding() instanceof ItemBoxyPostBinding) {
            ItemBoxyPostBinding binding = (ItemBoxyPostBinding) holder.getBinding();
            binding.setItem((HomePost) feedItem);
            binding.containerHomePost.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onSavedArticleInteraction(feedItem);
                }
            });
            // Applies the item at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }else if (feedItem instanceof BannerAd
                && holder instanceof BannerAdViewHolder) {
            BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) holder;
            ItemShowsAdBinding itemShowsAdBinding = (ItemShowsAdBinding) bannerAdViewHolder.getBinding();
            itemShowsAdBinding.executePendingBindings();

            final BannerAd bannerAd = (BannerAd) feedItem;
            // When the item holds no ad, bind is not called for that row.
            if (bannerAd.getBannerAd() != null) {
                bannerAdViewHolder.bind(bannerAd.getBannerAd());
            }

            // The row gets a 16dp bottom margin and a 66dp height, both converted to pixels by
            // ScreenUtil with the row's context.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemShowsAdBinding.containerShowsAd.getLayoutParams();
            params.setMargins(0, 0, 0,
                    ScreenUtil.getPixelsFromDP(16, itemShowsAdBinding.containerShowsAd.getContext()));
            params.height = ScreenUtil.getPixelsFromDP(66, itemShowsAdBinding.containerShowsAd.getContext());
            itemShowsAdBinding.containerShowsAd.setLayoutParams(params);

            itemShowsAdBinding.containerShowsAd.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onSavedArticleInteraction(feedItem);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position counts as well as class. A Title gets 7 only at position 0, an Article gets 0
        // only at 1 and a BannerAd gets 2 only at 2, so a BannerAd at position 3 falls through to
        // -1. A Post gets 4 at any position.
        if (mItems.get(position) instanceof Title && position == 0){
            return 7;
        } else if (mItems.get(position) instanceof Article && position == 1){
            return 0;
        } else if (mItems.get(position) instanceof BannerAd && position == 2) {
            return 2;
        } else if (mItems.get(position) instanceof Post){
            return 4;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * No notify call is made here, so the list on screen changes only after a later notify, for
     * example from setItems.
     */
    public void clearItemList() {
        mItems = new ArrayList<>();
    }

    /**
     * Sorts newest first. Two Headlines are compared by timestamp and two Posts by date. Any other
     * pair returns 1 when t2 is an Article, Title or Post, which places t1 after it, and returns 0
     * otherwise. For example, compare(BannerAd, Post) is 1, so the ad is placed after the post.
     */
    protected class TimeComparator implements Comparator<FeedItem> {
        List<? extends FeedItem> feedItems;

        TimeComparator(List<? extends FeedItem> feedItems) {
            this.feedItems = feedItems;
        }

        @Override
        public int compare(FeedItem t1, FeedItem t2) {

            if (t1 instanceof Headline && t2 instanceof Headline) {
                Headline h1 = (Headline) t1;
                Headline h2 = (Headline) t2;
                // The arguments are swapped to get descending order. With h1 at 100 and h2 at 200,
                // Long.compare(200, 100) is positive, so h1 is placed after h2.
                return Long.compare(h2.getTimestamp(), h1.getTimestamp());

            } else if (t1 instanceof Post && t2 instanceof Post) {
                Post p1 = (Post) t1;
                Post p2 = (Post) t2;
                // A Post without a date moves after dated ones; two undated Posts count as equal.
                if (p2.getDate() != null && p1.getDate() != null) {
                    return Long.compare(p2.getDate().getTime(), p1.getDate().getTime());
                } else if (p1.getDate() != null) {
                    return -1;
                } else if (p2.getDate() != null) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (t2 instanceof Article || t2 instanceof Title || t2 instanceof Post) {
                return 1;
            }

            return 0;
        }
    }

    // reloads the featured article's image when the article reports a change of BR.imageUrl
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int i) {

            // Other property ids are ignored. The image URL is read from the Article at position
            // 1, not from the observable that changed.
            if (i == BR.imageUrl) {

                if (observable instanceof Article) {
                    Picasso.with(mFragmentArticleBinding.image.getContext())
                            .load(((Article) mItems.get(1)).getImageUrl())
                            .into(mFragmentArticleBinding.image);
                }
            }
        }
    };

    private void sort(List<T> dataCopy) {
        // Sorts the list in place. The comparator is given mItems, but compare reads only its two
        // arguments.
        Collections.sort(dataCopy, new SavedArticlesRecyclerViewAdapter.TimeComparator(mItems));
    }


    public <V extends T> void setItems(List<V> items) {
        // Uses the non-section path, which refreshes row 0 and does not put back header items.
        setItems(items, false);
    }

    <V extends T> void setItems(List<V> items, boolean isSectionsList) {
        // A null list is ignored and the current rows stay as they are.
        if (items != null) {
            // The new list is built in a copy, so the current list stays as it is until DiffUtil
            // has compared the two.
            List<T> dataCopy = new ArrayList<>(items);

            if (isSectionsList) {
                // Header items are taken from the current list in order and inserted at 0, 1 and 2
                // of the copy, so a current list of Title, Article, BannerAd keeps that order.
                // Inserting at index 1 or 2 needs the copy to already hold at least that many
                // items.
                for (T item : mItems) {
                    if (item instanceof Title) {
                        dataCopy.add(0, mItems.get(mItems.indexOf(item)));
                    } else if (item instanceof Article) {
                        dataCopy.add(1, mItems.get(mItems.indexOf(item)));
                    } else if (item instanceof BannerAd) {
                        dataCopy.add(2, mItems.get(mItems.indexOf(item)));
                    }
                }
            } else {
                // Asks for row 0 to be rebound before the diff is applied.
                notifyItemChanged(0);
            }
            // Sorting comes after the header items are inserted, so the comparator decides where
            // every row finally ends up.
            sort(dataCopy);

            // Move detection is on. mItems is swapped in before dispatchUpdatesTo, so the binds
            // that follow from the dispatch read the new list.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedItemDiffCallback(mItems, dataCopy), true);
            this.mItems = dataCopy;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    private String getInterval(Context context, Post post) {
        Date date = post.getDate();
        return date != null ? Formats.longAgeString(context, date) : "";
    }

    /**
     * Must be called before any Post row is bound, because onBindViewHolder asks this repository
     * for the post's media.
     */
    void setNewsRepo(NewsRepository newsRepository) {
        mNewsRepo = newsRepository;
    }
}
