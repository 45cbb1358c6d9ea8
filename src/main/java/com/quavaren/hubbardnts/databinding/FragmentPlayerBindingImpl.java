/*
 * Binds the player screen's views to a PlayerViewModel and to a few standalone variables using the
 * AndroidX data binding runtime. Setters and observer callbacks record each changed input as a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, recomputes only the view properties whose inputs changed, and writes them to the
 * views. onFieldChange dispatches observed values by local field ids 0 to 4. Clicks on six views
 * pass through numbered listeners into _internalCallbackOnClick, which forwards them to whatever
 * view model is current at click time.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

/**
 * Superclass fields hold the typed view references. Implementing the listener interface lets each
 * numbered OnClickListener call back into this object with its source id.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 11 to 16 in the bindings
        // array, so mapBindings can still find them by id. Slots 0 to 10 hold the tagged views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_constraint_layout, 11);
        sViewsWithIds.put(R.id.button_player_layout, 12);
        sViewsWithIds.put(R.id.button_player_offline, 13);
        sViewsWithIds.put(R.id.text_player_offline, 14);
        sViewsWithIds.put(R.id.left_side_on_demand_arrow, 15);
        sViewsWithIds.put(R.id.right_side_on_demand_arrow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries the source id passed to _internalCallbackOnClick, and the field suffix
     * is not that id. For example, mCallback7 carries 1 and mCallback12 carries 6.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array with the views found by tag or
     * through sViewsWithIds. The private constructor then hands those slots to the superclass.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches. The casts must match the layout, because a view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Fails at construction when no binding component supplies ImageViewBindingAdapter,
        // because executeBindings calls getImageViewBindingAdapter on mBindingComponent to load
        // the artwork.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once the references are held.
        this.buttonPlayerAccount.setTag(null);
        this.buttonPlayerNotifications.setTag(null);
        this.buttonPlayerWithPause.setTag(null);
        this.buttonPlayerWithStop.setTag(null);
        this.imagePlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayer.setTag(null);
        this.textPlayerAccount.setTag(null);
        this.textPlayerNotificationCount.setTag(null);
        this.textPlayerSubtitle.setTag(null);
        this.textPlayerTitle.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        // Source ids 1 to 6 select the branch in _internalCallbackOnClick. Which view gets which
        // listener is decided in executeBindings under the full-refresh bit.
        mCallback12 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is the full-refresh bit, and every guarded write in executeBindings tests a mask
     * that includes it. Setting only this bit therefore refreshes every view and re-attaches the
     * click listeners. Plain assignment drops any other pending bits, but 0x1000 covers all of
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the full-refresh bit. executeBindings
            // resets the flags to zero at its start, so this turns false once a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown BR id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.notificationCount == variableId) {
            setNotificationCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.player.PlayerViewModel) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        this.mLinkColor = LinkColor;
    }
    /**
     * A plain String cannot notify, so no observer is registered. Bit 0x20 alone marks the
     * subtitle text for recomputation.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs listeners of this binding's own properties. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setNotificationCount(@Nullable androidx.databinding.ObservableInt NotificationCount) {
        // Ties local field id 2 to this observable and drops the listener on any previous one.
        // Later set calls on the ObservableInt then arrive at onFieldChange with id 2.
        updateRegistration(2, NotificationCount);
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            // Bit 0x4 drives the badge text, and together with the offline state, the badge
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notificationCount);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.player.PlayerViewModel ViewModel) {
        // Field id 3 makes property notifications from the view model arrive at onChangeViewModel,
        // where each property id maps to its own bit.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable androidx.databinding.ObservableBoolean LoggedIn) {
        // Field id 4 routes the logged-in flag's changes to onChangeLoggedIn, which sets bit 0x10.
        updateRegistration(4, LoggedIn);
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration. A true
        // result tells the base class that a dirty bit was set and a rebind is needed, while
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsHideAccount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNotificationCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.quavaren.hubbardnts.player.PlayerViewModel) object, fieldId);
            case 4 :
                return onChangeLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        // BR._all arrives when the whole observable reports a change rather than one named
        // property, which is how ObservableInt reports a new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHideAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHideAccount, int fieldId) {
        // The hide-account LiveData is registered under id 1 in executeBindings. Each value it
        // emits arrives here as BR._all and sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCount(androidx.databinding.ObservableInt NotificationCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quavaren.hubbardnts.player.PlayerViewModel ViewModel, int fieldId) {
        // BR._all means every view model property may have changed, so bit 0x8 triggers every
        // view-model-dependent block. Named properties map to single bits: live 0x40, offline
        // 0x80, playing 0x100, buffering 0x200, artworkUrl 0x400 and alert 0x800. A single
        // property change therefore refreshes only the views that read it, and other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.live) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.offline) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.buffering) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.artworkUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.alert) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedIn(androidx.databinding.ObservableBoolean LoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits below 0x2000 are inputs, and each block tests a mask of the inputs it reads. For
     * example, 0x1088 for title visibility means full refresh, offline or view model. Higher bits
     * are set only during this pass to record which side of a conditional was taken. Values needed
     * by only one side, such as the alert flag or the logged-in flag, are then read only when that
     * side applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every expression in this pass uses the same objects
        // even if a setter runs meanwhile.
        java.lang.String subtitle = mSubtitle;
        androidx.databinding.ObservableInt notificationCount = mNotificationCount;
        com.quavaren.hubbardnts.player.PlayerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean loggedIn = mLoggedIn;
        int imageVisibility = 0;
        boolean subtitleIsNull = false;
        int notificationCountGet = 0;
        boolean hasNotifications = false;
        boolean countBelowTen = false;
        java.lang.String artworkUrl = null;
        boolean viewModelOffline = false;
        boolean viewModelHideAccount = false;
        boolean viewModelLive = false;
        boolean viewModelPlaying = false;
        int titleVisibility = 0;
        int progressVisibility = 0;
        int accountButtonVisibility = 0;

        // Mask 0x1020 is full refresh or subtitle. A null subtitle selects the formatted default
        // text further down.
        if ((dirtyFlags & 0x1020L) != 0) {
            subtitleIsNull = (subtitle == null);
            if (subtitleIsNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        // Mask 0x108c covers full refresh, offline, view model and count. The count is read once
        // and reused for both the badge text and its visibility. A null ObservableInt counts as 0,
        // which hides the badge.
        if ((dirtyFlags & 0x108cL) != 0) {

                if (notificationCount != null) {
                    // read NotificationCount.get()
                    notificationCountGet = notificationCount.get();
                }
                hasNotifications = notificationCountGet > 0;
                if (hasNotifications) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // The badge text depends only on the count, so the under-ten test runs only when
                // the count or the full-refresh bit changed.
                if ((dirtyFlags & 0x1004L) != 0) {
                    countBelowTen = notificationCountGet < 10;
                    if (countBelowTen) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        // The view model getters are skipped entirely when only the subtitle, the count or the
        // link color changed.
        if ((dirtyFlags & 0x1fdaL) != 0) {

            if ((dirtyFlags & 0x1408L) != 0 && viewModel != null) {
                // read viewModel.artworkUrl
                artworkUrl = viewModel.getArtworkUrl();
            }
            if ((dirtyFlags & 0x1488L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.isOffline();
                    }
                    // Records the online branch as 0x80000000000. That bit later triggers the null
                    // test on the artwork URL.
                    if (viewModelOffline) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                    if ((dirtyFlags & 0x1088L) != 0) {
                        if (viewModelOffline) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    // Offline makes title and subtitle INVISIBLE, which keeps their layout space.
                    // Otherwise titleVisibility stays 0, which is View.VISIBLE.
                    if ((dirtyFlags & 0x1088L) != 0 && viewModelOffline) {
                        titleVisibility = android.view.View.INVISIBLE;
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                    boolean viewModelBuffering = false;
                    if (viewModel != null) {
                        // read viewModel.buffering
                        viewModelBuffering = viewModel.isBuffering();
                    }
                    if (viewModelBuffering) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                    // The spinner shows only while buffering. GONE removes it from layout
                    // otherwise, and a null view model counts as not buffering.
                    progressVisibility = ((viewModelBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x109aL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHideAccount = null;
                    if (viewModel != null) {
                        // read viewModel.hideAccount
                        viewModelIsHideAccount = viewModel.isHideAccount();
                    }
                    // The LiveData is fetched again and registered under id 1 on every pass. If
                    // the view model returns a different LiveData object, only the new one is
                    // observed.
                    updateLiveDataRegistration(1, viewModelIsHideAccount);

                    // read viewModel.hideAccount.getValue()
                    viewModelHideAccount = ViewDataBinding.safeUnbox(viewModelIsHideAccount != null ? viewModelIsHideAccount.getValue() : null);
                    // safeUnbox turns a null LiveData or a null value into false, so the account
                    // button shows until the LiveData holds true.
                    if (viewModelHideAccount) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if ((dirtyFlags & 0x100aL) != 0) {
                        if (viewModelHideAccount) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The account button is GONE only when hideAccount is true. Otherwise
                    // accountButtonVisibility stays 0, which is View.VISIBLE.
                    if ((dirtyFlags & 0x100aL) != 0 && viewModelHideAccount) {
                        accountButtonVisibility = android.view.View.GONE;
                    }
            }
            // The not-live bit 0x20000 later gates the alert read. Bits 0x4000000000000 (live) and
            // 0x800000000 (not live) both cause offline to be read, because pause and stop
            // visibility need it either way.
            if ((dirtyFlags & 0x18c8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.live
                        viewModelLive = viewModel.isLive();
                    }
                if((dirtyFlags & 0x1848L) != 0) {
                    if(viewModelLive) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x10c8L) != 0) {
                    if(viewModelLive) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            // The playing flag only sets the selected state of the pause and stop buttons.
            if ((dirtyFlags & 0x1108L) != 0 && viewModel != null) {
                // read viewModel.playing
                viewModelPlaying = viewModel.isPlaying();
            }
        }
        // The digit text is built only when the count is under ten. For example, a count of 7
        // gives "7".
        java.lang.String countText = ((dirtyFlags & 0x1000000L) != 0) ? java.lang.String.valueOf(notificationCountGet) : null;
        if ((dirtyFlags & 0x1020L) != 0) {
                // read Subtitle == null ? player_live_on_format(app_name) : Subtitle
                if (subtitleIsNull) {
                    // Default subtitle: the player_live_on_format string, formatted with the
                    // app_name string.
                    subtitle = textPlayerSubtitle.getResources().getString(R.string.player_live_on_format, textPlayerSubtitle.getResources().getString(R.string.app_name));
                }
        }
        else {
                // Outside mask 0x1020 the subtitle is not written to the view, so this null never
                // reaches it.
                subtitle = null;
        }
        boolean viewModelNotOffline = false;
        java.lang.String titleText = null;
        // This second stage reads values needed only because of a branch taken above. Offline is
        // read when live is true (to test live and online), when live is false (to test live or
        // offline) or when notifications exist (to hide the badge offline).
        if ((dirtyFlags & 0x4000c00020000L) != 0) {

            if ((dirtyFlags & 0x4000c00000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.isOffline();
                    }
                if((dirtyFlags & 0x1488L) != 0) {
                    if(viewModelOffline) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x1088L) != 0) {
                    if(viewModelOffline) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // The negated offline flag serves two tests: the stop button when live, and the
                // badge when the count is positive.
                if((dirtyFlags & 0x4000400000000L) != 0) {
                            // read !viewModel.offline
                            viewModelNotOffline = !viewModelOffline;
                }
            }
            // Alert matters only when not live. In that case the title reads player_alert when
            // alert is set and player_now_playing otherwise.
            if ((dirtyFlags & 0x20000L) != 0) {
                    boolean viewModelAlert = false;
                    if (viewModel != null) {
                        // read viewModel.alert
                        viewModelAlert = viewModel.isAlert();
                    }
                    if(viewModelAlert) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }

                    // read ViewModel.Alert ? player_alert : player_now_playing
                    titleText = textPlayerTitle.getResources().getString(viewModelAlert ? R.string.player_alert : R.string.player_now_playing);
            }
        }
        boolean loggedInGet = false;
        // Logged-in is read only when hideAccount is false, bit 0x2000, since a hidden account
        // already forces the account text to be hidden.
        if ((dirtyFlags & 0x2000L) != 0 && loggedIn != null) {
                // read LoggedIn.get()
                loggedInGet = loggedIn.get();
        }
        // The second mask contains the first, so this is a single test on 0x109a. hideAccount
        // being true forces the result to true. For example, hideAccount true with loggedIn false
        // still gives true.
        if ((dirtyFlags & 0x101aL) != 0 || (dirtyFlags & 0x109aL) != 0) {
                // read ViewModel.HideAccount.getValue() ? true : LoggedIn.get()
                if (viewModelHideAccount) {
                    loggedInGet = true;
                }
                if (loggedInGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
        }
        else {
                loggedInGet = false;
        }
        // Live overrides the alert-based text with player_on_air_now. Outside mask 0x1848 the
        // title is not written, so the null has no effect.
        if ((dirtyFlags & 0x1848L) != 0) {
                // read ViewModel.Live ? player_on_air_now : titleText
                if (viewModelLive) {
                    titleText = textPlayerTitle.getResources().getString(R.string.player_on_air_now);
                }
        }
        else {
                titleText = null;
        }
        // The badge text is the count itself below ten, otherwise the
        // toolbar_notifications_greater_than_9 string. For example, 3 gives "3", and 10 or more
        // gives that string.
        java.lang.String notificationText = ((dirtyFlags & 0x1004L) != 0)
                ? (countBelowTen ? countText : textPlayerNotificationCount.getResources().getString(R.string.toolbar_notifications_greater_than_9))
                : null;
        int notificationCountVisibility = 0;
        if ((dirtyFlags & 0x108cL) != 0) {
                // The badge shows only when the count is positive and the view model is not
                // offline. A null view model reads as online, so a count of 4 with no view model
                // still shows the badge.
                boolean showNotificationCount = hasNotifications ? viewModelNotOffline : false;
                if (showNotificationCount) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                notificationCountVisibility = ((showNotificationCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int pauseVisibility = 0;
        int stopVisibility = 0;
        if ((dirtyFlags & 0x10c8L) != 0) {
                // Pause shows only when the stream is neither live nor offline, and stop shows
                // only when it is live and online. Live and online gives pause GONE and stop
                // VISIBLE. Not live but online gives pause VISIBLE and stop GONE. Offline hides
                // both.
                boolean liveOrOffline = viewModelLive ? true : viewModelOffline;
                boolean liveAndOnline = viewModelLive ? viewModelNotOffline : false;
                if (liveOrOffline) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x10c8L) != 0) {
                    if (liveAndOnline) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                pauseVisibility = ((liveOrOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                stopVisibility = ((liveAndOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Offline is read here when hideAccount and loggedIn are both false, bit 0x8000000,
        // because only then does it decide the account text. A change to hideAccount alone does
        // not run the first-stage offline read.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.isOffline();
                }
            if((dirtyFlags & 0x1488L) != 0) {
                if(viewModelOffline) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x1088L) != 0) {
                if(viewModelOffline) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        int accountVisibility = 0;
        if ((dirtyFlags & 0x109aL) != 0) {
                // read (HideAccount ? true : LoggedIn.get()) ? true : ViewModel.Offline
                boolean hideAccountText = loggedInGet ? true : viewModelOffline;
                if (hideAccountText) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                accountVisibility = ((hideAccountText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean hideImage = false;
        // The artwork URL is checked for null only when online, since offline already hides the
        // image.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artworkUrl
                    artworkUrl = viewModel.getArtworkUrl();
                }
                hideImage = (artworkUrl == null);
        }
        if ((dirtyFlags & 0x1488L) != 0) {
                // read ViewModel.Offline ? true : ArtworkUrl == null
                if (viewModelOffline) {
                    hideImage = true;
                }
                if (hideImage) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
        }
        else {
                hideImage = false;
        }
        boolean artworkUrlEmpty = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artworkUrl
                    artworkUrl = viewModel.getArtworkUrl();
                }
                // A null URL counts as length 0, so a null URL and an empty URL both mean no
                // image.
                artworkUrlEmpty = ((artworkUrl != null ? artworkUrl.length() : 0) == 0);
        }
        if ((dirtyFlags & 0x1488L) != 0) {
                if (hideImage) {
                    artworkUrlEmpty = true;
                }
                if (artworkUrlEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // The image is GONE when offline, when the URL is null or when it is empty. For
                // example, online with "" gives GONE, and imageVisibility otherwise stays
                // View.VISIBLE.
                if (artworkUrlEmpty) {
                    imageVisibility = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100aL) != 0) {
            this.buttonPlayerAccount.setVisibility(accountButtonVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only under the full-refresh bit, which the constructor sets.
            // The source ids are: pause 1, stop 2, image 3, title 4, subtitle 5, notifications 6.
            this.buttonPlayerNotifications.setOnClickListener(mCallback12);
            this.buttonPlayerWithPause.setOnClickListener(mCallback7);
            this.buttonPlayerWithStop.setOnClickListener(mCallback8);
            this.imagePlayer.setOnClickListener(mCallback9);
            this.textPlayerSubtitle.setOnClickListener(mCallback11);
            this.textPlayerTitle.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x10c8L) != 0) {
            this.buttonPlayerWithPause.setVisibility(pauseVisibility);
            this.buttonPlayerWithStop.setVisibility(stopVisibility);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            // Both buttons get the same selected state from playing, whichever of them is visible.
            this.buttonPlayerWithPause.setSelected(viewModelPlaying);
            this.buttonPlayerWithStop.setSelected(viewModelPlaying);
        }
        if ((dirtyFlags & 0x1488L) != 0) {
            this.imagePlayer.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // Runs whenever the URL or the view model may have changed, independent of the offline
            // state, so loading still happens while the image is GONE.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imagePlayer, artworkUrl, true, true);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.progressPlayer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x109aL) != 0) {
            this.textPlayerAccount.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerNotificationCount, notificationText);
        }
        if ((dirtyFlags & 0x108cL) != 0) {
            this.textPlayerNotificationCount.setVisibility(notificationCountVisibility);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            // Title and subtitle share one visibility value, so going offline hides both together.
            this.textPlayerSubtitle.setVisibility(titleVisibility);
            this.textPlayerTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x1848L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerTitle, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbardnts.player.PlayerViewModel viewModel = mViewModel;

        // sourceId is the id given to each OnClickListener, and a click does nothing while no view
        // model is set. Pause and stop both call onPlayClick. Image, title and subtitle call
        // onTitleClick, and the notifications button calls onNotificationsClick. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onPlayClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPlayClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onNotificationsClick();
                }
                break;
            }
        }
    }
}
