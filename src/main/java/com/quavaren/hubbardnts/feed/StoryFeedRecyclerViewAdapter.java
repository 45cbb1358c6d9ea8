/*
 * Feeds a RecyclerView with a sorted list of mixed feed items plus at most one extra quick clips
 * row. setItems merges incoming items with existing items of other feed types and sorts them,
 * while setQuickClips puts the clips row at index min(4, item count). Every position-based method
 * maps a row position back to an item index by stepping past that row. getItemViewType picks a
 * layout code per item class, onCreateViewHolder inflates it, and onBindViewHolder fills the
 * binding and routes taps to the shared listener. Banner ad holders are paused and resumed as they
 * leave and enter the window.
 */
package com.quavaren.hubbardnts.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FooterItemBinding;
import com.quavaren.hubbardnts.databinding.FragmentArticleBinding;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineBinding;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostBinding;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostTopBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsAdBinding;
import com.quavaren.hubbardnts.databinding.ItemStreamOnListBinding;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.HomePost;
import com.quavaren.hubbardnts.feed.data.News;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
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

public class StoryFeedRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewholder> {

    /**
     * View type that selects the top boxy post layout in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_TOP = 1024;
    /**
     * May be null; every click handler checks it before notifying.
     */
    private final StoryFeedFragment.OnListFragmentInteractionListener mListener;
    private final Comparator<FeedItem> feedItemComparator = new OrderByComparator();

    /**
     * Feed items in display order, not counting the quick clips row; setItems swaps in a new list
     * rather than editing this one.
     */
    private List<FeedItem> mItems = new ArrayList<>();

    /**
     * Adapter position of the quick clips row, or -1 when there is no row; whenever clips exist it
     * is recomputed as min(4, mItems.size()).
     */
    private int mQuickClipsPosition = -1;
    /**
     * Null whenever there is no clips row; setQuickClips never leaves it empty, which the get(0)
     * in onBindViewHolder relies on.
     */
    private List<QuickClip> mQuickClips;
    /**
     * Zero means no color was set, and the layout's own background is left untouched.
     */
    private int mQuickClipsBackgroundColor = 0;

    StoryFeedRecyclerViewAdapter(StoryFeedFragment.OnListFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Maps each view type code to a layout: 0 article, 2 banner ad, 3 news footer, 4 and
     * VIEW_TYPE_TOP boxy posts, 9 quick clips, and any other code, including the -1 that
     * getItemViewType returns for unmatched items, to the headline layout.
     */
    @NonNull
    @Override
    public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_article, parent, false);
        } else if (viewType == 2) {
            // Ad rows get their own holder subclass, which the attach and detach callbacks find
            // with instanceof.
            ViewDataBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shows_ad, parent, false);
            return new BannerAdViewHolder(adBinding);
        } else if (viewType == 3) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.footer_item, parent, false);
        } else if (viewType == 4) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_boxy_post, parent, false);
        } else if (viewType == VIEW_TYPE_TOP) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_boxy_post_top, parent, false);
        } else if (viewType == 9) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stream_on_list, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_headline, parent, false);
        }
        return new BindingViewholder(binding);
    }

    /**
     * The clips row is handled first and returns; otherwise the position is shifted past it, and
     * the item's class together with the holder's binding class selects a branch, so a mismatched
     * pair binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewholder viewholder, int i) {
        if (i == mQuickClipsPosition) {
            ItemStreamOnListBinding binding = (ItemStreamOnListBinding) viewholder.getBinding();
            final int size = mQuickClips.size();
            binding.setListener(mListener);
            binding.setItem(mQuickClips.get(0));
            // Five fixed slots: clips past the fifth are not shown, and missing slots get null so
            // a recycled row keeps no clips from an earlier bind. With three clips, slots four and
            // five are null.
            binding.setItem2(size > 1 ? mQuickClips.get(1) : null);
            binding.setItem3(size > 2 ? mQuickClips.get(2) : null);
            binding.setItem4(size > 3 ? mQuickClips.get(3) : null);
            binding.setItem5(size > 4 ? mQuickClips.get(4) : null);
            if (mQuickClipsBackgroundColor != 0) {
                binding.containerStreamOnItems.setBackgroundColor(mQuickClipsBackgroundColor);
            }
            // Runs the pending bindings now instead of on the next frame, so the row is measured
            // with its data.
            binding.executePendingBindings();
            return;
        }

        // Items after the quick clips row are shifted by one position
        final int n = (mQuickClipsPosition < 0 || i < mQuickClipsPosition) ? i : i - 1;

        // With the clips row at 4, position 6 reads mItems[5] and position 3 reads mItems[3].
        final FeedItem item = mItems.get(n);
        if (item instanceof Article && viewholder.getBinding() instanceof FragmentArticleBinding) {
            FragmentArticleBinding binding = (FragmentArticleBinding) viewholder.getBinding();
            binding.executePendingBindings();

            final Article detail = ((Article) item);
            binding.setArticle(detail);

            // Picasso loads the image asynchronously into the view.
            Picasso.with(binding.image.getContext())
                    .load(detail.getImageUrl())
                    .into(binding.image);

            binding.articleContainer.setOnClickListener(v -> {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(item);
                }
            });
        } else if (item instanceof Headline && viewholder.getBinding() instanceof FragmentHeadlineBinding) {
            FragmentHeadlineBinding binding = (FragmentHeadlineBinding) viewholder.getBinding();
            binding.executePendingBindings();

            final Context context = binding.timeElapsed.getContext();
            final Headline headline = (Headline) item;
            binding.setHeadline(headline);

            Picasso.with(binding.image.getContext())
                    .load(headline.getImageUrl())
                    .placeholder(R.drawable.headline_loading_placeholder)
                    .into(binding.image);

            // A zero post id gets an empty elapsed-time text; it is set explicitly so a recycled
            // view does not show the previous headline's time. A null date likewise yields an
            // empty interval inside the pipe_spacer string.
            if (headline.getPostId() != 0) {
                String interval = getInterval(context, headline);
                binding.timeElapsed.setText(context.getString(R.string.pipe_spacer, interval));
            } else {
                binding.timeElapsed.setText("");
            }

            binding.headlineContainer.setOnClickListener(v -> {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(item);
                }
            });
        } else if (item instanceof BannerAd && viewholder instanceof BannerAdViewHolder) {
            BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) viewholder;
            ItemShowsAdBinding binding = (ItemShowsAdBinding) bannerAdViewHolder.getBinding();
            binding.executePendingBindings();

            BannerAd bannerAd = ((BannerAd) item);
            // With no inner ad, the holder's ad content is not rebound; only size, margin and
            // click are set.
            if (bannerAd.getBannerAd() != null) {
                bannerAdViewHolder.bind(bannerAd.getBannerAd());
            }

            // Fixes the row at 66dp tall with a 16dp bottom margin, converted to pixels for the
            // screen density; the cast needs the container's params to be
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.containerShowsAd.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ScreenUtil.getPixelsFromDP(16.0F, binding.containerShowsAd.getContext()));
            layoutParams.height = ScreenUtil.getPixelsFromDP(66.0F, binding.containerShowsAd.getContext());
            binding.containerShowsAd.setLayoutParams(layoutParams);

            binding.containerShowsAd.setOnClickListener(v -> {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(item);
                }
            });
        } else if (viewholder.getBinding() instanceof FooterItemBinding && item instanceof News) {

            FooterItemBinding footerItemBinding = (FooterItemBinding) viewholder.getBinding();
            footerItemBinding.executePendingBindings();

            News news = (News) item;
            footerItemBinding.setNews(news);

            footerItemBinding.newsContainer.setOnClickListener(view -> {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(item);
                }
            });
        } else if (item instanceof HomePost) {
            if (viewholder.getBinding() instanceof ItemBoxyPostBinding) {
                ItemBoxyPostBinding binding = (ItemBoxyPostBinding) viewholder.getBinding();
                binding.setItem((HomePost) item);
                binding.containerHomePost.setOnClickListener(v -> {
                    if (null != mListener) {
                        // Notify the listener that an item has been selected.
                        mListener.onListFragmentInteraction(item);
                    }
                });
                binding.executePendingBindings();
            } else if (viewholder.getBinding() instanceof ItemBoxyPostTopBinding) {
                ItemBoxyPostTopBinding binding = (ItemBoxyPostTopBinding) viewholder.getBinding();
                binding.setItem((HomePost) item);
                binding.containerHomePostTop.setOnClickListener(v -> {
                    if (null != mListener) {
                        // Notify the listener that an item has been selected.
                        mListener.onListFragmentInteraction(item);
                    }
                });
                binding.executePendingBindings();
            }

        }
    }

    /**
     * Resumes the ad when its row scrolls onto the screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewholder holder) {
        if (holder instanceof BannerAdViewHolder) {
            ((BannerAdViewHolder) holder).resume();
        }
    }

    /**
     * Pauses the ad when its row leaves the screen, pairing with the resume above.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewholder holder) {
        if (holder instanceof BannerAdViewHolder) {
            ((BannerAdViewHolder) holder).pause();
        }
    }

    /**
     * Articles, ads, news and headline items are typed by class, so a row never gets a layout
     * its item cannot bind; any other item uses the headline layout.
     */
    @Override
    public int getItemViewType(int position) {
        // 9 must match the quick clips case in onCreateViewHolder.
        if (position == mQuickClipsPosition) {
            return 9;
        }

        // Same position mapping as onBindViewHolder; the two must agree or rows would bind the
        // wrong item.
        final int n = (mQuickClipsPosition < 0 || position < mQuickClipsPosition) ? position : position - 1;
        if (mItems.get(n) instanceof Article) {
            return 0;
        } else if (mItems.get(n) instanceof BannerAd) {
            return 2;
        } else if (mItems.get(n) instanceof News) {
            return 3;
        } else if (mItems.get(n) instanceof Headline) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // One extra row when clips exist; since mQuickClips is never an empty list, this agrees
        // with mQuickClipsPosition being set.
        return mItems.size() + (mQuickClips != null ? 1 : 0);
    }

    /**
     * Stores the color for later binds and redraws the clips row only when it is showing; with no
     * row the color waits until clips are set.
     */
    void setQuickClipsBackgroundColor(int color) {
        mQuickClipsBackgroundColor = color;
        if (mQuickClipsPosition >= 0) {
            notifyItemChanged(mQuickClipsPosition);
        }
    }

    /**
     * Replaces the clips, then works out the row's new position and sends the matching change
     * notification.
     */
    void setQuickClips(final List<QuickClip> clips) {
        final int previousPosition = mQuickClipsPosition;
        // A null or empty list means no row; a non-empty list is copied into the adapter's own
        // list, so later adds or removes on the caller's list do not reach it.
        if (mQuickClips == null) {
            if (clips != null && clips.size() > 0) {
                mQuickClips = new ArrayList<>(clips);
            }
        } else {
            if (clips != null && clips.size() > 0) {
                mQuickClips.clear();
                mQuickClips.addAll(clips);
            } else {
                mQuickClips = null;
            }
        }

        if (mQuickClips == null) {
            mQuickClipsPosition = -1;
        } else {
            // The row sits after the first four items, or last when there are fewer: 10 items put
            // it at 4, 2 items at 2, 0 items at 0.
            mQuickClipsPosition = Math.min(4, mItems.size());
        }

        // Same position means a rebind, an old row at another position is moved, and no old row
        // means an insert; with clips now gone the old row is removed.
        if (mQuickClipsPosition >= 0) {
            if (previousPosition == mQuickClipsPosition) {
                notifyItemChanged(previousPosition);
            } else if (previousPosition >= 0) {
                notifyItemMoved(previousPosition, mQuickClipsPosition);
            } else {
                notifyItemInserted(mQuickClipsPosition);
            }
        } else if (previousPosition >= 0) {
            notifyItemRemoved(previousPosition);
        }
    }

    /**
     * Merges with the current items rather than replacing them all; see the overload.
     */
    public <V extends FeedItem> void setItems(List<V> items) {
        setItems(items, false);
    }

    <V extends FeedItem> void setItems(List<V> items, boolean replace) {
        // A null or empty list changes nothing and sends no notification, so this cannot clear the
        // feed. Otherwise existing items whose feed type equals the first new item's type are
        // dropped and all others are kept: old [headline A, ad B] plus new [headline C] gives [C,
        // B], which sorts to [B, C].
        if (items != null && items.size() > 0) {
            List<FeedItem> updatedList = new ArrayList<>(items);
            // Keep existing items of other feed types
            int firstType = items.get(0).getFeedItemType();
            for (FeedItem item : mItems) {
                if (item.getFeedItemType() != firstType) {
                    updatedList.add(item);
                }
            }

            // Collections.sort is stable, so items the comparator treats as equal keep their
            // merged order, new items ahead of kept ones.
            Collections.sort(updatedList, feedItemComparator);
            mItems = updatedList;

            // The row position is recomputed for the new size, and a full refresh follows because
            // any row may have shifted.
            if (mQuickClipsPosition >= 0) {
                mQuickClipsPosition = Math.min(4, mItems.size());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Empty string for a missing date, else the age text from Formats.longAgeString.
     */
    private static String getInterval(Context c, Headline item) {
        Date d = item.getDate();
        return d != null ? Formats.longAgeString(c, d) : "";
    }

    /**
     * Puts articles first, then banner ads, then headlines by ascending orderBy, then every other
     * type, which compares equal and keeps its order under the stable sort.
     */
    private static class OrderByComparator implements Comparator<FeedItem> {
        @Override
        public int compare(FeedItem o1, FeedItem o2) {
            int t1 = o1.getFeedItemType();
            int t2 = o2.getFeedItemType();
            if (t1 == FeedItem.ARTICLE_TYPE) {
                return -1;
            } else if (t2 == FeedItem.ARTICLE_TYPE) {
                return 1;
            }

            if (t1 == FeedItem.BANNER_AD_TYPE) {
                return -1;
            } else if (t2 == FeedItem.BANNER_AD_TYPE) {
                return 1;
            }

            if (t1 == FeedItem.HEADLINE_TYPE) {
                if (t2 == FeedItem.HEADLINE_TYPE) {
                    // Assumes any item reporting HEADLINE_TYPE is a Headline; another class would
                    // throw ClassCastException.
                    Headline h1 = (Headline) o1;
                    Headline h2 = (Headline) o2;
                    // Ascending orderBy: values 3 and 7 give -4, so the 3 sorts first.
                    return h1.getOrderBy() - h2.getOrderBy();
                }
                return -1;
            } else if (t2 == FeedItem.HEADLINE_TYPE) {
                return 1;
            }

            return 0;
        }
    }
}
