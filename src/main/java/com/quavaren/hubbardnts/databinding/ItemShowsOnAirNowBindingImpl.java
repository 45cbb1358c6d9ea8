/*
 * Binds the on-air-now row: photo, title and time of the current show, a tinted play icon, and a
 * play-live-stream container whose visibility follows the podcast flag and whose click goes to the
 * view model. Each setter records one dirty bit (0x1 link color, 0x2 playing flag, 0x4 item, 0x8
 * view model), while 0x10 stands for a full rebind. executeBindings updates only the views whose
 * mask hits those bits. The two observables sit in local field slots 0 and 1, so their own value
 * changes return through onFieldChange and set the same bits as the setters.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemShowsOnAirNowBindingImpl extends ItemShowsOnAirNowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The label and coming-up texts have no binding expression, so they are located by id into
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_shows_on_air_now_label, 6);
        sViewsWithIds.put(R.id.text_shows_on_air_coming_up, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener playLiveStreamClickListener;

    public ItemShowsOnAirNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShowsOnAirNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks linkColor and slot 1 tracks playingPodcast, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings calls mBindingComponent.getImageViewBindingAdapter(), so a missing
        // component is reported here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.containerShowsPlayLiveStream.setTag(null);
        this.imageShowsOnAirNow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textShowsOnAirTime.setTag(null);
        this.textShowsOnAirTitle.setTag(null);
        this.textShowsPlayLiveStream.setTag(null);
        setRootTag(root);
        // listeners
        playLiveStreamClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; every mask in executeBindings includes it, so the first pass
                // sets every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.shows.data.Show) variable);
        }
        else if (BR.playingPodcast == variableId) {
            setPlayingPodcast((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.shows.ShowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Registering slot 0 moves the change listener from any earlier ObservableInt to this one,
        // or drops it when null, so only the current observable can reach onChangeLinkColor.
        updateRegistration(0, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    public void setItem(@Nullable com.quavaren.hubbardnts.shows.data.Show Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPlayingPodcast(@Nullable androidx.databinding.ObservableBoolean PlayingPodcast) {
        // Slot 1 is handled the same way for the playing flag.
        updateRegistration(1, PlayingPodcast);
        this.mPlayingPodcast = PlayingPodcast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playingPodcast);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbardnts.shows.ShowsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is tested by no mask in executeBindings; the view model is read only when
            // the container is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePlayingPodcast((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        // Observable primitives report a new value under BR._all; returning true asks the base
        // class to schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayingPodcast(androidx.databinding.ObservableBoolean PlayingPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        com.quavaren.hubbardnts.shows.data.Show item = mItem;
        androidx.databinding.ObservableBoolean playingPodcast = mPlayingPodcast;
        com.quavaren.hubbardnts.shows.ShowsViewModel viewModel = mViewModel;
        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;
        int linkColorGet = 0;
        boolean playingPodcastGet = false;
        int playingPodcastViewVISIBLEViewGONE = 0;

        // Mask 0x11 means the link color changed or a full rebind is pending; a null ObservableInt
        // leaves the tint color at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        // Mask 0x14 means the item changed or a full rebind is pending; a null item leaves photo
        // and name null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.getPhoto()
                    itemPhoto = item.getPhoto();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        // Example: setPlayingPodcast with an ObservableBoolean holding true sets 0x2, and 0x2 &
        // 0x12 is nonzero, so get() gives true and the container becomes VISIBLE; a false value or
        // a null observable gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (playingPodcast != null) {
                    // read playingPodcast.get()
                    playingPodcastGet = playingPodcast.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(playingPodcastGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read playingPodcast.get() ? View.VISIBLE : View.GONE
                playingPodcastViewVISIBLEViewGONE = ((playingPodcastGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.containerShowsPlayLiveStream.setVisibility(playingPodcastViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object is created once in the constructor, so it is attached only on a
            // full rebind.
            this.containerShowsPlayLiveStream.setOnClickListener(playLiveStreamClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageShowsOnAirNow, itemPhoto);
            // Show time is derived from the whole Show, which may be null, so it is refreshed
            // together with photo and title on every item change.
            com.quavaren.hubbardnts.widget.binding.ShowBindingAdapter.setShowTime(this.textShowsOnAirTime, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShowsOnAirTitle, itemName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The play arrow is loaded from the text view's context and tinted with linkColorGet
            // each time the link color changes.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.textShowsPlayLiveStream, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textShowsPlayLiveStream.getContext(), R.drawable.ic_arrow_play), linkColorGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbardnts.shows.ShowsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set is ignored instead of throwing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlayLiveStreamClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
