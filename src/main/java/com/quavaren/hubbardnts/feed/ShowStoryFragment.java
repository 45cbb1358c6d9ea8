/*
 * Shows one story and keeps it in step with its LiveData source. onViewCreated picks that source
 * from the parcelled FeedItem (a slug lookup for SlugOnlyFeedItem, an id lookup otherwise), and
 * showStory handles each emission: it always updates mStory and the bookmark button, but fetches
 * the byline and picture and loads the HTML only when the story id changes. Both web view clients
 * receive this fragment, and the package-private podcast methods resolve episodes through the view
 * model, then write artwork and play labels into the page with evaluateJavascript. Share and
 * bookmark both read mStory and do nothing before the first non-null story.
 */
package com.quavaren.hubbardnts.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.databinding.FragmentShowStoryBinding;
import com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.SlugOnlyFeedItem;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One article: title, byline, picture and the story HTML in a web view, with share and bookmark
 * buttons. The story comes from the id of the item it was opened with (an article, headline or
 * post) or from a slug. Embedded PodcastOne players are turned into play links that the web view
 * client hands back here.
 */
public class ShowStoryFragment extends Fragment implements Injectable {

    static final String TAG = "ShowStoryFragment";
    private static final String ARG_FEED_ITEM = "feed_item";
    private static final String ARG_AUDIO = "audio";
    /**
     * Only pid links with this host start playback; handlePodcastUri swallows a pid link with any
     * other host without playing anything.
     */
    private static final String PODCAST_START = "podcastStart";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    Picasso mPicasso;

    /**
     * Latest non-null story emitted by the observed LiveData; it stays null until the first
     * emission, and both shareStory and the bookmark listener are no-ops while it is null.
     */
    Story mStory;
    ProgressBar mProgress;
    WebView mWebView;
    FragmentSingleStoryBinding mSingleStoryBinding;

    private ShowStoryViewModel mViewModel;
    private FragmentShowStoryBinding mBinding;
    /**
     * The story whose content the web view holds; a bookmark change re-emits the same story and
     * must not reload the page.
     */
    private int mLoadedStoryId;

    /**
     * The item is read back as a Parcelable in onViewCreated; the audio flag reaches only
     * getStoryById, so it has no effect when the item is a SlugOnlyFeedItem.
     */
    public static ShowStoryFragment newInstance(FeedItem item, boolean audio) {
        ShowStoryFragment fragment = new ShowStoryFragment();
        Bundle args = new Bundle(2);
        args.putParcelable(ARG_FEED_ITEM, item);
        args.putBoolean(ARG_AUDIO, audio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShowStoryBinding.inflate(inflater, container, false);
        mSingleStoryBinding = mBinding.singleArticleInclude;
        // The headline block of this layout stays hidden; the story is shown only through the
        // included single-article layout.
        mBinding.singleHeadline.getRoot().setVisibility(View.GONE);
        mProgress = mSingleStoryBinding.singleStoryProgressBar;
        mWebView = mSingleStoryBinding.webView;
        return mBinding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than the activity, so each opened story gets its own view
        // model.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ShowStoryViewModel.class);
        Activity activity = requireActivity();
        // A host that is not a MainRouter gets no ActivityHolder; the rest of the screen is set up
        // either way.
        if (activity instanceof MainRouter) {
            new ActivityHolder<>(getViewLifecycleOwner(), mViewModel, activity, (MainRouter) activity);
        }
        mBinding.setShowStoryViewModel(mViewModel);
        mSingleStoryBinding.setShowStoryViewModel(mViewModel);
        // The bindings follow LiveData only once they have a lifecycle owner; using the view's
        // owner stops them when the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mSingleStoryBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel.setCallsign(getString(R.string.app_name));

        // JavaScript must be on because onPodcastReplaced and trackPodcast drive the page through
        // evaluateJavascript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new ShowStoryWebViewClient(this));
        // The second web view, webSingleStoryRev, gets its own client instead of the story client
        // used for mWebView.
        mSingleStoryBinding.webSingleStoryRev.setWebViewClient(new ExternalLinkWebViewClient(this));

        mSingleStoryBinding.shareButton.setOnClickListener(v -> shareStory());
        mSingleStoryBinding.shareButtonTwo.setOnClickListener(v -> shareStory());
        mSingleStoryBinding.bookmarkButton.setOnCheckedChangeListener(isChecked -> {
            // Setting the stored state on the button notifies too; only a real change is saved.
            if (mStory != null && isChecked != mStory.isBookmarked()) {
                mViewModel.setBookmark(mStory.getId(), isChecked ? 1 : 0);
            }
        });
        // The second bookmark button only toggles the first, so both buttons save through the
        // single checked-change listener above.
        mSingleStoryBinding.bookmarkButtonTwo.setOnClickListener(v -> mSingleStoryBinding.bookmarkButton.toggle());

        mViewModel.isUnmuteToListen().observe(getViewLifecycleOwner(), unmute -> {
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(requireContext(), R.string.unmute_to_listen, Toast.LENGTH_SHORT).show();
            }
        });

        Bundle args = requireArguments();
        // The class loader must be set before getParcelable, or the FeedItem subclasses stored in
        // the bundle cannot be unparcelled.
        args.setClassLoader(FeedItem.class.getClassLoader());
        FeedItem item = args.getParcelable(ARG_FEED_ITEM);
        LiveData<Story> story;
        // A slug-only item carries no numeric id, so it is fetched by slug; every other item goes
        // through getStoryId.
        if (item instanceof SlugOnlyFeedItem) {
            story = mViewModel.getStoryBySlug((SlugOnlyFeedItem) item);
        } else {
            story = mViewModel.getStoryById(getStoryId(item), args.getBoolean(ARG_AUDIO));
        }
        story.observe(getViewLifecycleOwner(), this::showStory);
    }

    /**
     * The post id behind a feed item; a post that redirects opens the story it points to.
     */
    private static int getStoryId(FeedItem item) {
        // Any other FeedItem type, and null (instanceof is false for it), yields 0. Example: a
        // Post with id 120 and redirection id 455 gives 455; with a redirection id of 0 it gives
        // 120.
        if (item instanceof Article) {
            return ((Article) item).getPostId();
        } else if (item instanceof Headline) {
            return ((Headline) item).getPostId();
        } else if (item instanceof Post) {
            Post post = (Post) item;
            return post.getRedirectionStoryId() > 0 ? post.getRedirectionStoryId() : post.getId();
        }
        return 0;
    }

    private void showStory(Story story) {
        // A null emission leaves the screen and mStory as they were.
        if (story == null) {
            return;
        }
        mStory = story;
        mSingleStoryBinding.setStory(story);
        // Synced before the id check, so a bookmark change on the already loaded story still
        // reaches the button; setting it only when it differs keeps the listener from seeing a
        // value it already has.
        if (mSingleStoryBinding.bookmarkButton.isChecked() != story.isBookmarked()) {
            mSingleStoryBinding.bookmarkButton.setChecked(story.isBookmarked());
        }
        if (mLoadedStoryId == story.getId()) {
            return;
        }
        mLoadedStoryId = story.getId();
        // Counted once per distinct story shown, not once per emission.
        mAnalyticsManager.onScreenView(AnalyticsManager.ARTICLE);

        // The embedded author detail is preferred; only when it is missing or has no name is the
        // author fetched by id, and an id of 0 or less leaves the byline unset. HtmlCompat turns
        // HTML entities in the name into plain text.
        Story.AuthorDetail author = story.getAuthorDetail();
        if (author != null && author.getName() != null) {
            mSingleStoryBinding.setAuthorName(HtmlCompat.fromHtml(author.getName()).toString());
            if (author.getImage() != null) {
                mPicasso.load(author.getImage()).into(mSingleStoryBinding.authorPhoto);
            }
        } else if (story.getAuthor() > 0) {
            // The fetched author supplies only the name; no author photo is loaded on this path.
            mViewModel.getAuthor(story.getAuthor()).observe(getViewLifecycleOwner(), resource -> {
                if (resource != null && resource.getData() != null) {
                    mSingleStoryBinding.setAuthorName(HtmlCompat.fromHtml(resource.getData().getName()).toString());
                }
            });
        }
        // A featuredMedia of 0 or less means the story has no picture; otherwise the placeholder
        // shows until Picasso loads the media URL.
        if (story.getFeaturedMedia() > 0) {
            mViewModel.getMedia(story.getFeaturedMedia()).observe(getViewLifecycleOwner(), resource -> {
                if (resource != null && resource.getData() != null) {
                    mPicasso.load(resource.getData().getUrl())
                            .placeholder(R.drawable.headline_loading_placeholder)
                            .into(mSingleStoryBinding.image);
                }
            });
        }

        // A story with no content still loads, as an empty page, so the previous story's HTML is
        // replaced.
        String content = story.getContent() != null ? story.getContent().getRenderedContent() : null;
        mProgress.setVisibility(View.VISIBLE);
        mProgress.setIndeterminate(true);
        // The story link is the base URL, so relative links and resources in the HTML resolve
        // against the story's own page.
        mWebView.loadDataWithBaseURL(story.getLink(), content != null ? content : "", "text/html", "UTF-8", null);
    }

    /**
     * Sends the story's title and link to any app that takes plain text.
     */
    private void shareStory() {
        if (mStory == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The subject is added only when a title exists; the text is always the link, even when
        // that link is null.
        if (mStory.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, mStory.getTitle().getTitleRendered());
        }
        send.putExtra(Intent.EXTRA_TEXT, mStory.getLink());
        startActivity(Intent.createChooser(send, getString(R.string.share_story)));
    }

    /**
     * Follows the episode's playing state and shows it on its play link in the page.
     */
    void trackPodcast(String podcastId) {
        // On each playing change the player's podLineInfo element is rewritten with a stop or
        // start label. For podcastId 123 the script looks up element pl_123 and does nothing if it
        // or its child is missing.
        mViewModel.isPodcastPlaying(podcastId).observe(getViewLifecycleOwner(), playing -> {
            // A null state is treated as not playing, so the start label is shown.
            String label = getString(Boolean.TRUE.equals(playing) ? R.string.podcast_stop_audio : R.string.podcast_start_audio);
            mWebView.evaluateJavascript("(function() { var d = document.getElementById('pl_" + podcastId + "');"
                    + " if (d) { var i = d.querySelector('#podLineInfo'); if (i) { i.innerHTML = '&nbsp;<br /><b>"
                    + label + "</b>'; } } })()", null);
        });
    }

    /**
     * Called with the JSON-quoted id of the PodcastOne player the page script replaced, or an
     * empty string when there was none. Once the episode is known its play link is shown with
     * the episode's artwork.
     */
    void onPodcastReplaced(String jsResult) {
        // Without a view there is no view lifecycle owner to observe with, so a late script result
        // is dropped.
        if (jsResult == null || getView() == null) {
            return;
        }
        // evaluateJavascript hands back JSON: a result of "987" with its quotes becomes 987, and a
        // script that returned null arrives as the text null, which the next check rejects.
        final String podcastId = jsResult.replace("\"", "").trim();
        if (podcastId.isEmpty() || podcastId.equals("null")) {
            return;
        }
        mViewModel.getPodcastEpisode(podcastId).observe(getViewLifecycleOwner(), episode -> {
            // A missing artwork URL becomes an empty src; single quotes are escaped so the URL
            // cannot end the JavaScript string literal early.
            String artwork = episode.getArtworkUrl() != null ? episode.getArtworkUrl() : "";
            mWebView.evaluateJavascript("(function() { var d = document.getElementById('pl_" + podcastId + "');"
                    + " if (d) { d.style.visibility = 'visible'; var img = d.querySelector('#devimg');"
                    + " if (img) { img.src = '" + artwork.replace("'", "\\'") + "'; } } })()", null);
            // Play-state tracking starts only after the episode has resolved and its player has
            // been made visible.
            trackPodcast(podcastId);
        });
    }

    /**
     * Handles pid://podcastStart/&lt;id&gt; links by playing or stopping that episode. Every pid
     * link is consumed, so the web view never tries to load one.
     */
    boolean handlePodcastUri(Uri uri) {
        if (PODCAST_START.equals(uri.getHost()) && uri.getLastPathSegment() != null) {
            mViewModel.onPlayPodcast(uri.getLastPathSegment());
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
    }
}
