/*
 * Keeps the episode player row in step with seven variables. Five are observable fields (duration,
 * position, buffering, playing, downloaded) whose changes are watched, and two are plain
 * references (the episode item and the view model). Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and updates only the views whose mask meets them. The five click listeners are attached on
 * a full rebind and route through _internalCallbackOnClick by source id.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Binds the episode player row: artwork, date, title and excerpt of the selected episode, the
 * seek bar with elapsed and remaining time, and the play, skip and download buttons. Clicks go
 * to the view model; the seek bar's drag listener is set by the fragment.
 */
public class ItemPodcastPlayerBindingImpl extends ItemPodcastPlayerBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The download progress image and the episodes label bind no expression, so they are
        // found by id at slots 15 and 16.
        sViewsWithIds.put(R.id.image_podcast_player_item_download_progress, 15);
        sViewsWithIds.put(R.id.text_podcast_player_item_episodes_label, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Each callback pairs this binding with a fixed source id, so one dispatcher method serves all
     * five clickable views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * Public entry used at inflation; mapBindings collects the tagged and id-found views into the
     * array that the private constructor unpacks.
     */
    public ItemPodcastPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 to 14 are tagged views, 15 and 16 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by index, and each cast must match the superclass constructor's
     * parameter order.
     */
    private ItemPodcastPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: duration (0), position (1), buffering (2), playing (3) and
        // downloaded (4).
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Artwork is loaded through the binding component's ImageViewBindingAdapter.
        ensureBindingComponentIsNotNull(com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        this.buttonPodcastPlayerItemDownload.setTag(null);
        this.buttonPodcastPlayerItemDownloadContainer.setTag(null);
        this.buttonPodcastPlayerItemPlay.setTag(null);
        this.buttonPodcastPlayerItemSkipAhead.setTag(null);
        this.buttonPodcastPlayerItemSkipBack.setTag(null);
        this.imagePodcastPlayerItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPodcastPlayerItem.setTag(null);
        this.seekPodcastPlayerItem.setTag(null);
        this.textPodcastPlayerItemDate.setTag(null);
        this.textPodcastPlayerItemDescription.setTag(null);
        this.textPodcastPlayerItemElapsed.setTag(null);
        this.textPodcastPlayerItemMore.setTag(null);
        this.textPodcastPlayerItemRemaining.setTag(null);
        this.textPodcastPlayerItemTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback101 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        // Runs after the callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, observable callbacks and executeBindings
        // all change.
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; the flags are cleared only at the start of
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. It returns false for any id this layout does not declare and
     * leaves state unchanged. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.position == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.buffering == variableId) {
            setBuffering((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.downloaded == variableId) {
            setDownloaded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.podcasts.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
        // Moves the slot 0 change listener from any previous observable to this one, or drops it
        // for null, so later duration changes reach onFieldChange.
        updateRegistration(0, Duration);
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the binding itself, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        updateRegistration(1, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBuffering(@Nullable androidx.databinding.ObservableBoolean Buffering) {
        updateRegistration(2, Buffering);
        this.mBuffering = Buffering;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buffering);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        updateRegistration(3, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable androidx.databinding.ObservableBoolean Downloaded) {
        updateRegistration(4, Downloaded);
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.downloaded);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode Item) {
        // Item and view model are not registered, so changes inside them trigger no rebind; only
        // calling the setter again does.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.podcasts.PodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable dirties the same bit as its setter.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        // An unknown slot reports no change and leaves the flags as they are.
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; ObservableInt and
        // ObservableBoolean report a new value that way, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // references.
        androidx.databinding.ObservableInt duration = mDuration;
        androidx.databinding.ObservableInt position = mPosition;
        androidx.databinding.ObservableBoolean buffering = mBuffering;
        androidx.databinding.ObservableBoolean playing = mPlaying;
        androidx.databinding.ObservableBoolean downloaded = mDownloaded;
        com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode item = mItem;
        com.quavaren.hubbardnts.podcasts.PodcastViewModel viewModel = mViewModel;
        int durationGet = 0;
        int positionGet = 0;
        boolean bufferingGet = false;
        boolean playingGet = false;
        boolean downloadedGet = false;
        java.lang.String itemTitle = null;
        java.lang.String itemExcerpt = null;
        java.util.Date itemDate = null;
        java.lang.String artworkUrl = null;
        int progressVisibility = 0;

        // A null observable reads as 0 or false.
        if ((dirtyFlags & 0x83L) != 0) {
                if (duration != null) {
                    // read duration.get()
                    durationGet = duration.get();
                }
                if (position != null) {
                    // read position.get()
                    positionGet = position.get();
                }
        }
        // Example: buffering true gives VISIBLE, while false or a null observable gives GONE,
        // which also takes the progress bar out of the layout.
        if ((dirtyFlags & 0x84L) != 0) {
                if (buffering != null) {
                    // read buffering.get()
                    bufferingGet = buffering.get();
                }
                // read buffering.get() ? View.VISIBLE : View.GONE
                progressVisibility = ((bufferingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fires for a playing change or a full rebind; with a null observable playingGet stays
        // false.
        if ((dirtyFlags & 0x88L) != 0 && playing != null) {
                // read playing.get()
                playingGet = playing.get();
        }
        if ((dirtyFlags & 0x90L) != 0 && downloaded != null) {
                // read downloaded.get()
                downloadedGet = downloaded.get();
        }
        // Artwork falls back to the view model's default image (the podcast's artwork) when the
        // episode has none.
        if ((dirtyFlags & 0xe0L) != 0) {
                // Item fields are read when the item, the view model or the full-rebind bit is
                // dirty, because the artwork choice depends on both variables.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.excerpt
                    itemExcerpt = item.getExcerpt();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.artworkUrl
                    artworkUrl = item.getArtworkUrl();
                }
                // With no item at all, the title, excerpt and date stay null, and the artwork
                // still comes from the view model when one is set.
                if (artworkUrl == null && viewModel != null) {
                    // read viewModel.defaultImage
                    artworkUrl = viewModel.getDefaultImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are set only on a full rebind. They need no refresh afterwards, since the
            // dispatcher reads mViewModel and mItem at click time.
            this.buttonPodcastPlayerItemPlay.setOnClickListener(mCallback101);
            this.buttonPodcastPlayerItemSkipBack.setOnClickListener(mCallback102);
            this.buttonPodcastPlayerItemSkipAhead.setOnClickListener(mCallback103);
            this.buttonPodcastPlayerItemDownloadContainer.setOnClickListener(mCallback104);
            this.textPodcastPlayerItemMore.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Example: duration 3600 makes the seek bar range 0 to 3600, in the same unit the
            // position uses.
            this.seekPodcastPlayerItem.setMax(durationGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Seek bar progress and the elapsed text share the position bit, so they always update
            // together.
            this.seekPodcastPlayerItem.setProgress(positionGet);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setPlaybackTime(this.textPodcastPlayerItemElapsed, positionGet);
        }
        // Runs when duration or position changes. Example: duration 3600 and position 1000 show
        // 2600, and duration 0 with position 1000 shows 0.
        if ((dirtyFlags & 0x83L) != 0) {
            // Remaining time never goes below 0, e.g. before the duration is known.
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setPlaybackTime(this.textPodcastPlayerItemRemaining, java.lang.Math.max(durationGet - positionGet, 0));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.progressPodcastPlayerItem.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Selected shows the stop state of the play button.
            this.buttonPodcastPlayerItemPlay.setSelected(playingGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Selected shows the downloaded state of the download button.
            this.buttonPodcastPlayerItemDownload.setSelected(downloadedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Artwork and date share the item, view model and full-rebind mask. The date receives
            // null when there is no item.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imagePodcastPlayerItem, artworkUrl, true, true);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeDate(this.textPodcastPlayerItemDate, itemDate);
        }
        if ((dirtyFlags & 0xa0L) != 0 && item != null) {
            // The title and excerpt adapters need text, so a null item leaves them as they are.
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeTitle(this.textPodcastPlayerItemTitle, itemTitle);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeExcerpt(this.textPodcastPlayerItemDescription, itemExcerpt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbardnts.podcasts.PodcastViewModel viewModel = mViewModel;
        // Reading the fields at click time lets listeners attached once act on the current item
        // and view model.
        com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode item = mItem;

        // Sources: 1 play, 2 skip back, 3 skip ahead, 4 download, 5 more.
        if (viewModel == null) {
            // With no view model, every click is ignored.
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onPlay();
                break;
            }
            case 2: {
                viewModel.onSkipBack();
                break;
            }
            case 3: {
                viewModel.onSkipAhead();
                break;
            }
            case 4: {
                // Download needs an episode, so without an item the click does nothing.
                if (item != null) {
                    viewModel.onDownload(item);
                }
                break;
            }
            case 5: {
                viewModel.onMoreSelected();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): position
        flag 2 (0x4L): buffering
        flag 3 (0x8L): playing
        flag 4 (0x10L): downloaded
        flag 5 (0x20L): item
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
