/*
 * Feeds a RecyclerView for a news section from one mixed list of feed items, picking a row layout
 * for each item and filling it through data binding. getItemViewType maps each item's class to a
 * numeric code, and for the title, article and banner it also checks the position (0, 1 and 2).
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills a row only when
 * the item class and the binding class agree. Post, PopularStory and LatestStory rows look up
 * their image through the NewsRepository and load it with Picasso when the media result arrives,
 * so setNewsRepo must run before such rows bind. setItems swaps in a new list after a time sort
 * and a DiffUtil pass, and can carry the current title, article and banner over.
 */
package com.quavaren.hubbardnts.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.databinding.EndlessLoaderTypeBinding;
import com.quavaren.hubbardnts.databinding.FragmentArticleBinding;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionLatestStoryBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionPopularStoryBinding;
import com.quavaren.hubbardnts.databinding.ItemBoxyPostBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsAdBinding;
import com.quavaren.hubbardnts.databinding.TitleTypeBinding;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.EndlessLoader;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.HomePost;
import com.quavaren.hubbardnts.feed.data.LatestStory;
import com.quavaren.hubbardnts.feed.data.PopularStory;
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

/**
 * {@link RecyclerView.Adapter} that can display a {@link Headline} or {@link Post}.
 */

public class SectionFeedRecyclerViewAdapter<T extends FeedItem> extends RecyclerView.Adapter<BindingViewholder> {
    /**
     * Backs every position. setItems replaces it as a whole, and addLoaderIndicator appends to it.
     */
    private List<T> mItems = new ArrayList<>();
    /**
     * Receives every row tap. It may be null, because each click listener checks it before
     * calling.
     */
    private final SectionFeedFragment.OnSectionListFragmentInteractionListener mListener;

    /**
     * Supplies media lookups for Post, PopularStory and LatestStory rows. It stays null until
     * setNewsRepo runs, and binding those rows dereferences it.
     */
    private NewsRepository mNewsRepo;
    /**
     * Holds the binding of the article row bound most recently. mOnPropertyChangedCallback loads
     * the image into this binding.
     */
    private FragmentArticleBinding mFragmentArticleBinding;
    private final Picasso mPicasso;
    /**
     * Passed with every media observation to mMediaObservers.
     */
    private SectionFeedFragment mFeedFragment;
    /**
     * Shown as the category on Headline rows (in upper case) and on Post rows. It is empty until
     * setSectionTitle is called.
     */
    private String mSectionTitle = "";
    /**
     * Shared by every row that waits on a media lookup. Each bind hands it the row binding, the
     * repository result and the callback that applies the image.
     */
    private final RowMediaObservers mMediaObservers = new RowMediaObservers();

    public SectionFeedRecyclerViewAdapter(SectionFeedFragment.OnSectionListFragmentInteractionListener listener,
                                          SectionFeedFragment feedFragment, Picasso picasso) {
        mListener = listener;
        mFeedFragment = feedFragment;
        mPicasso = picasso;
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Codes come from getItemViewType: 7 title, 0 article, 2 banner, 4 post, 5 popular story,
        // 6 latest story, 8 endless loader.
        if (viewType == 7) {
            binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.title_type, parent, false);
        } else if (viewType == 0){
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_article, parent, false);
        } else if (viewType == 2){
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_shows_ad, parent, false);
            // Only the banner gets its own holder type, so onBindViewHolder recognises it with
            // instanceof BannerAdViewHolder instead of by binding class.
            return new BannerAdViewHolder(binding);
        } else if (viewType == 4) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_section, parent, false);
        } else if (viewType == 5) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_section_popular_story, parent, false);
        } else if (viewType == 6) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_section_latest_story, parent, false);
        } else if (viewType == 8) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.endless_loader_type, parent, false);
        } else {
            // Any other code falls back to the headline layout, including 1 for Headline and -1
            // for an item that matched nothing.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_headline, parent, false);
        }
        return new BindingViewholder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewholder viewholder, int position) {
        // Each branch below needs both the item class and the binding class to match, so a
        // mismatched pair leaves the row unbound.
        final FeedItem item = mItems.get(position);
        if (item instanceof Title && viewholder.getBinding() instanceof TitleTypeBinding) {
            TitleTypeBinding binding = (TitleTypeBinding) viewholder.getBinding();
            binding.executePendingBindings();
            binding.setTitle((Title) item);

        } else if (item instanceof EndlessLoader && viewholder.getBinding() instanceof EndlessLoaderTypeBinding) {
            EndlessLoaderTypeBinding binding = (EndlessLoaderTypeBinding) viewholder.getBinding();
            binding.executePendingBindings();
            binding.setLoader((EndlessLoader) item);

        } else if (item instanceof Article && viewholder.getBinding() instanceof FragmentArticleBinding) {
            final FragmentArticleBinding binding = (FragmentArticleBinding) viewholder.getBinding();
            // Kept so that mOnPropertyChangedCallback can reach this row's image view later.
            mFragmentArticleBinding = binding;
            binding.executePendingBindings();
            // Lets the article announce a later imageUrl change, which then reloads the picture
            // without a full rebind.
            item.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
            final Article article = (Article) item;
            binding.setArticle(article);
            mPicasso.load(article.getImageUrl()).placeholder(R.drawable.headline_loading_placeholder)
                    .into(binding.image);
            binding.articleContainer.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction(item);
            });
        } else if (item instanceof Headline && viewholder.getBinding() instanceof FragmentHeadlineBinding) {
            final FragmentHeadlineBinding binding = (FragmentHeadlineBinding) viewholder.getBinding();
            binding.executePendingBindings();
            final Context context = binding.timeElapsed.getContext();
            final Headline headline = (Headline) item;
            binding.setHeadline(headline);
            mPicasso.load(headline.getImageUrl()).placeholder(R.drawable.headline_loading_placeholder)
                    .into(binding.image);
            // Only a nonzero post id gets the category and the elapsed time. A zero id clears the
            // time text.
            if (headline.getPostId() != 0) {
                binding.category.setText(mSectionTitle.toUpperCase());
                binding.timeElapsed.setText(context.getString(R.string.pipe_spacer, getInterval(context, headline)));
            } else {
                binding.timeElapsed.setText("");
            }
            binding.headlineContainer.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction(item);
            });

        } else if (item instanceof PopularStory && viewholder.getBinding() instanceof FragmentSectionPopularStoryBinding) {
            final FragmentSectionPopularStoryBinding binding = (FragmentSectionPopularStoryBinding) viewholder.getBinding();
            final Context context = binding.timeElapsed.getContext();
            final PopularStory story = (PopularStory) item;
            binding.setPost(story);

            // The lookup result arrives through this callback, possibly after bind has returned.
            // The callback stores the resolved url on the item and then loads it into this row's
            // image.
            mMediaObservers.observe(mFeedFragment, binding, mNewsRepo.getMedia(story.getImage()), media -> {
                if (media != null && media.getData() != null) {
                    ((PopularStory) item).setImageUrl(media.getData().getUrl());
                    mPicasso.load(((PopularStory) item).getImageUrl()).placeholder(R.drawable.headline_loading_placeholder)
                            .into(binding.image);
                }
            });
            // Same rule as the headline row: a zero id blanks the time, and a nonzero id fills the
            // category and the elapsed time.
            if (story.getId() != 0) {
                binding.category.setText(story.getCategory());
                binding.timeElapsed.setText(context.getString(R.string.pipe_spacer, Formats.longAgeString(context, story.getDateForTimestamp())));
            } else {
                binding.timeElapsed.setText("");
            }
            binding.headlineContainer.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction(item);
            });
            binding.executePendingBindings();

        } else if (item instanceof LatestStory && viewholder.getBinding() instanceof FragmentSectionLatestStoryBinding) {
            final FragmentSectionLatestStoryBinding binding = (FragmentSectionLatestStoryBinding) viewholder.getBinding();
            final Context context = binding.timeElapsed.getContext();
            final LatestStory story = (LatestStory) item;
            binding.setPost(story);

            // The media callback always settles an image url. It uses the media url if there is
            // one, and otherwise the first artwork url.
            mMediaObservers.observe(mFeedFragment, binding, mNewsRepo.getMedia(story.getFeaturedMedia()), media -> {
                if (media != null && media.getData() != null) {
                    ((LatestStory) item).setImageUrl(media.getData().getUrl());
                } else {
                    // Fallback when the media lookup gives no data: the first entry of the artwork
                    // list is used, if the list has one.
                    if (((LatestStory) item).getMeta().getArtworkUrl().size() > 0) {
                        String artUrl = ((LatestStory) item).getMeta().getArtworkUrl().get(0);
                        String fixedHttpsUrl = !artUrl.startsWith("https") ? artUrl.replaceFirst("http", "https") : artUrl;
                        ((LatestStory) item).setImageUrl(fixedHttpsUrl);
                    }
                }
                // Skips Picasso when neither source produced a url, so the placeholder or the
                // previous image stays in place.
                if (((LatestStory) item).getImageUrl() != null && !((LatestStory) item).getImageUrl().isEmpty()) {
                    mPicasso.load(((LatestStory) item).getImageUrl()).placeholder(R.drawable.headline_loading_placeholder)
                            .into(binding.image);
                }
            });
            if (story.getId() != 0) {
                // Unlike the other rows, the time is shown without the pipe_spacer wrapper and no
                // category is set.
                binding.timeElapsed.setText(getInterval(context, story));
            } else {
                binding.timeElapsed.setText("");
            }
            binding.headlineContainer.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction(item);
            });
            binding.executePendingBindings();

        } else if (item instanceof Post && viewholder.getBinding() instanceof FragmentSectionBinding) {
            final FragmentSectionBinding binding = (FragmentSectionBinding) viewholder.getBinding();
            binding.executePendingBindings();
            final Context context = binding.timeElapsed.getContext();
            final Post post = (Post) item;
            binding.setPost(post);

            // Looks up the post's media id. A result without data leaves the image untouched.
            mMediaObservers.observe(mFeedFragment, binding, mNewsRepo.getMedia(post.getMediaId()), media -> {
                if (media != null && media.getData() != null) {
                    ((Post) item).setMainImageUrl(media.getData().getUrl());
                    mPicasso.load(((Post) item).getMainImageUrl()).placeholder(R.drawable.headline_loading_placeholder)
                            .into(binding.image);
                }
            });
            if (post.getId() != 0) {
                binding.category.setText(mSectionTitle);
                binding.timeElapsed.setText(context.getString(R.string.pipe_spacer, getInterval(context, post)));
            } else {
                binding.timeElapsed.setText("");
            }
            binding.headlineContainer.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction((Post) item);
            });

        } else if (item instanceof HomePost && viewholder.getBinding() instanceof ItemBoxyPostBinding) {
            final ItemBoxyPostBinding binding = (ItemBoxyPostBinding) viewholder.getBinding();
            // The boxy row fills itself from the HomePost through the binding, with no image
            // lookup here.
            binding.setItem((HomePost) item);
            binding.containerHomePost.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction((Post) item);
            });
            binding.executePendingBindings();
        } else if (item instanceof BannerAd && viewholder instanceof BannerAdViewHolder){
            BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) viewholder;
            ItemShowsAdBinding binding = (ItemShowsAdBinding) bannerAdViewHolder.getBinding();
            binding.executePendingBindings();
            BannerAd bannerAd = (BannerAd) item;
            // An entry without an ad skips the holder bind, but the container below is still sized
            // and made clickable.
            if (bannerAd.getBannerAd() != null)
                bannerAdViewHolder.bind(bannerAd.getBannerAd());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.containerShowsAd.getLayoutParams();
            // Converts 16dp of bottom margin and 66dp of height into pixels for the current
            // screen, then reapplies the params so the row takes that size.
            params.setMargins(0,0,0,ScreenUtil
                    .getPixelsFromDP(16, binding.containerShowsAd.getContext()));
            params.height = ScreenUtil.getPixelsFromDP(66,binding.containerShowsAd.getContext());
            binding.containerShowsAd.setLayoutParams(params);

            binding.containerShowsAd.setOnClickListener(view -> {
                if (mListener != null) mListener.onSectionListFragmentInteraction(item);
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Title, Article and BannerAd get their special codes only at positions 0, 1 and 2.
        // Elsewhere they fall through to the later instanceof checks.
        if(mItems.get(position) instanceof Title && position == 0) {
            return 7;
        } else if (mItems.get(position) instanceof Article && position == 1){
            return 0;
        } else if (mItems.get(position) instanceof BannerAd && position == 2){
            return 2;
        }else if (mItems.get(position) instanceof Post) {
            return 4;
        } else if (mItems.get(position) instanceof PopularStory) {
            return 5;
        } else if (mItems.get(position) instanceof LatestStory) {
            return 6;
        } else if (mItems.get(position) instanceof Headline) {
            return 1;
        } else if (mItems.get(position) instanceof EndlessLoader) {
            return 8;
        }
        // No class matched. onCreateViewHolder handles this code with its headline fallback.
        return -1;
    }

    public <V extends T> void addLoaderIndicator(V endlessLoaderItem){
        // Appends straight to the current list, bypassing the sort and diff in setItems.
        mItems.add(endlessLoaderItem);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // Reloads the article image at position 1 when the article reports this data-binding property change
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reacts only to the imageUrl property. The url is read from position 1 and drawn into
            // mFragmentArticleBinding, so the article is expected at that position.
            if (propertyId == BR.imageUrl) {
                if (sender instanceof Article) {
                    mPicasso.load(((Article) mItems.get(1)).getImageUrl())
                                .into(mFragmentArticleBinding.image);
                }
            }
        }
    };

    private void sort(List<T> items) {
        // The comparator receives the current list, not the list being sorted.
        Collections.sort(items, new TimeComparator(mItems));
    }

    public <V extends T> void setItems(List<V> items) {
        setItems(items, false);
    }

    public <V extends T> void setItems(@Nullable List<V> items, boolean keepFixed) {
        // A null or empty list is ignored, and the adapter keeps showing the old items.
        if (items != null && items.size() > 0) {
            List<T> newItems = new ArrayList<>(items);
            if (keepFixed) {
                // keep the title, article and banner at their fixed positions
                for (T old: mItems) {
                    if (old instanceof Title) {
                        newItems.add(0, mItems.get(mItems.indexOf(old)));
                    } else if (old instanceof Article) {
                        newItems.add(1, mItems.get(mItems.indexOf(old)));
                    }else if (old instanceof BannerAd) {
                        newItems.add(2, mItems.get(mItems.indexOf(old)));
                    }
                }
            } else {
                // Without keepFixed, position 0 is asked to rebind before the new list is diffed
                // in.
                notifyItemChanged(0);
            }
            sort(newItems);
            // The diff runs between the old and new lists before the swap, with move detection on.
            // Updates are dispatched after the swap, so getItemCount and onBindViewHolder already
            // read the new list when the notifications land.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedItemDiffCallback(mItems, newItems), true);
            mItems = newItems;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * Each overload returns an "ago" string for the item's date, or an empty string when the date
     * is null.
     */
    private String getInterval(Context context, Headline headline) {
        Date date = headline.getDate();
        return date != null ? Formats.longAgeString(context, date) : "";
    }

    private String getInterval(Context context, Post post) {
        Date date = post.getDate();
        return date != null ? Formats.longAgeString(context, date) : "";
    }

    private String getInterval(Context context, LatestStory story) {
        Date date = story.getDate();
        return date != null ? Formats.longAgeString(context, date) : "";
    }

    /**
     * Only affects rows bound after this call, because no refresh is triggered here.
     */
    public void setSectionTitle(String sectionTitle) {
        mSectionTitle = sectionTitle;
    }

    public void setNewsRepo(NewsRepository newsRepo) {
        mNewsRepo = newsRepo;
    }

    /**
     * Orders Headline pairs newest first and leaves most other pairs as equal. Collections.sort is
     * stable, so items compared as equal keep their relative order.
     */
    protected class TimeComparator implements Comparator<FeedItem> {
        List<? extends FeedItem> feedItems;

        TimeComparator(List<? extends FeedItem> feedItems) {
            this.feedItems = feedItems;
        }

        @Override
        public int compare(FeedItem obj1, FeedItem obj2) {
            if (obj1 instanceof Headline && obj2 instanceof Headline) {
                // Sorts by descending timestamp. For example, comparing timestamp 100 with 200
                // gives 200 - 100 = 100, which is positive, so the older item sorts after the
                // newer one.
                return (int) (((Headline) obj2).getTimestamp() - ((Headline) obj1).getTimestamp());
            } else if (obj2 instanceof Article) {
                // Whenever the second item is an Article and the pair is not two Headlines, the
                // first item is reported as greater, which places it after the article.
                return 1;
            } else {
                return 0;
            }
        }
    }

}
