/*
 * Binds a user profile row, where a profile view model and an observable user profile fill a
 * layout with photo, name, join text, today/week/all-time listening totals and an edit button.
 * Setters and observed property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Bits 0x1 to 0x20 stand for item, viewModel, photo, name, joined and listeningStats, and
 * 0x40 means a full refresh. Edit-button clicks pass through a generated callback to whatever view
 * model is set at click time.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.profile.ProfileViewModel;
import com.quavaren.hubbardnts.widget.CircleImageView;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

/**
 * Implements OnClickListener.Listener so the callback built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class ItemProfileUserBindingImpl extends ItemProfileUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings puts them in slots 12 to 16
        // of the 17-slot array, after the root at 0 and the bound views at 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_profile_image, 12);
        sViewsWithIds.put(R.id.guideline_profile, 13);
        sViewsWithIds.put(R.id.profileTodayLabel, 14);
        sViewsWithIds.put(R.id.profileWeekLabel, 15);
        sViewsWithIds.put(R.id.profileAllTimeLabel, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the edit button only on a full refresh, so
     * no bind ever builds a new one.
     */
    @Nullable
    private final View.OnClickListener mCallback44;
    /**
     * Starts with every bit set so a bind is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of view slots: the root, eleven bound views and five id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProfileUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only item, registered as field 0 in
        // setItem, uses it.
        super(bindingComponent, root, 1
            , (Guideline) bindings[13]
            , (ImageView) bindings[1]
            , (View) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (Button) bindings[5]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // executeBindings calls mBindingComponent.getImageViewBindingAdapter(), so a component
        // supplying that adapter is required; checking here fails at construction instead of at
        // the first bind.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // Clears the tags data binding used to find these views, now that each one is held in a
        // field.
        this.imageProfileUnderlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAllTimeTime.setTag(null);
        this.profileAllTimeTimeUnit.setTag(null);
        this.profileEditButton.setTag(null);
        this.profileImage.setTag(null);
        this.profileJoined.setTag(null);
        this.profileName.setTag(null);
        this.profileTodayTime.setTag(null);
        this.profileTodayTimeUnit.setTag(null);
        this.profileWeekTime.setTag(null);
        this.profileWeekTimeUnit.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; this layout has only this
        // callback, so that method does not branch on it.
        mCallback44 = new OnClickListener(this, 1);
        // Sets 0x40, which every update mask includes, so the first bind fills all views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone already enables every branch in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the id was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ProfileViewModel.ObservableUserProfile) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProfileViewModel.ObservableUserProfile Item) {
        // Registers the profile as observed local field 0, replacing the previously observed
        // object, so its property changes arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The view model is stored but not observed, and no mask in executeBindings tests 0x2, so
        // setting it redraws nothing; the click handler reads it when pressed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the item registered in setItem; any other id reports
                // no change.
                return onChangeItem((ProfileViewModel.ObservableUserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProfileViewModel.ObservableUserProfile Item, int fieldId) {
        // BR._all means the whole object changed, so the item bit 0x1 is set, which every
        // item-related mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.joined) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.listeningStats) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel.ObservableUserProfile item = mItem;
        String itemJoined = null;
        String itemPhoto = null;
        String itemName = null;
        int listenedAll = 0;
        int listenedToday = 0;
        int listenedWeek = 0;
        boolean isListenedAllLess = false;
        boolean isListenedTodayLess = false;
        boolean isListenedWeekLess = false;

        // 0x7d is every bit except viewModel's 0x2, so a pass triggered only by setViewModel reads
        // nothing from the item.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x51 combines the item, joined and full-refresh bits.
            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null item the format string is still applied, with null as its
                    // argument.
                    if (item != null) {
                        // read item.joined
                        itemJoined = item.getJoined();
                    }


                    // read @{@string/profile_joined_format(item.joined)}
                    itemJoined = profileJoined.getResources().getString(R.string.profile_joined_format, itemJoined);
            }
            // 0x45 combines the item, photo and full-refresh bits.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.photo
                        itemPhoto = item.getPhoto();
                    }
            }
            // 0x49 combines the item, name and full-refresh bits.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x61 combines the item, listeningStats and full-refresh bits; all three totals and
            // their units are recomputed together.
            if ((dirtyFlags & 0x61L) != 0) {
                ListeningStats itemListeningStats = null;
                if (item != null) {
                    // read item.listeningStats
                    itemListeningStats = item.getListeningStats();
                }
                // A null item or null stats leaves every total at 0, which takes the minutes
                // branch with quantity 0.
                if (itemListeningStats != null) {
                    listenedAll = itemListeningStats.getListenedAll();
                    listenedToday = itemListeningStats.getListenedToday();
                    listenedWeek = itemListeningStats.getListenedWeek();
                }

                // under an hour the unit is shown in minutes, otherwise in hours
                isListenedAllLess = listenedAll < 3600;
                // 3600 is seconds per hour, so totals are in seconds; for example, 1800 is under
                // the limit and later shown with quantity 30 minutes.
                isListenedTodayLess = listenedToday < 3600;
                isListenedWeekLess = listenedWeek < 3600;
            // Local bits 0x80 to 0x1000 record which plural string each total needs, so only that
            // one resource lookup runs below; they never reach mDirtyFlags.
            if((dirtyFlags & 0x61L) != 0) {
                if(isListenedAllLess) {
                        // 0x400 selects all-time in minutes and 0x200 all-time in hours.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(isListenedTodayLess) {
                        // 0x1000 selects today in minutes and 0x800 today in hours.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(isListenedWeekLess) {
                        // 0x100 selects week in minutes and 0x80 week in hours.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
        }

        String allTimeHours = null;
        // Integer division truncates: 5400 seconds gives quantity 1 for the hours plural, while
        // the number view gets the raw total.
        if ((dirtyFlags & 0x200L) != 0) {
            allTimeHours = profileAllTimeTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_hours, listenedAll / 3600);
        }
        String allTimeMinutes = null;
        // Truncates too: 3599 seconds gives quantity 59.
        if ((dirtyFlags & 0x400L) != 0) {
            allTimeMinutes = profileAllTimeTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_minutes, listenedAll / 60);
        }
        String weekMinutes = null;
        if ((dirtyFlags & 0x100L) != 0) {
            weekMinutes = profileWeekTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_minutes, listenedWeek / 60);
        }
        String todayHours = null;
        if ((dirtyFlags & 0x800L) != 0) {
            todayHours = profileTodayTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_hours, listenedToday / 3600);
        }
        String weekHours = null;
        if ((dirtyFlags & 0x80L) != 0) {
            weekHours = profileWeekTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_hours, listenedWeek / 3600);
        }
        String todayMinutes = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            todayMinutes = profileTodayTimeUnit.getResources()
                    .getQuantityString(R.plurals.profile_listening_minutes, listenedToday / 60);
        }

        String allTimeUnit = null;
        String todayUnit = null;
        String weekUnit = null;
        // The unused string of each pair stays null but is never picked, since the flag and the
        // boolean come from the same comparison.
        if ((dirtyFlags & 0x61L) != 0) {
            allTimeUnit = isListenedAllLess ? allTimeMinutes : allTimeHours;
            todayUnit = isListenedTodayLess ? todayMinutes : todayHours;
            weekUnit = isListenedWeekLess ? weekMinutes : weekHours;
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // The same photo string loads into both the underlay and the profile image; only the
            // profile image is also given the default_profile drawable.
            mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageProfileUnderlay, itemPhoto);
            mBindingComponent.getImageViewBindingAdapter().loadImage(this.profileImage, itemPhoto, AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.default_profile), true, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each number view gets the raw seconds through setListenedTime, while its unit view
            // gets the plural text chosen above.
            NTSDataBindingComponent.setListenedTime(this.profileAllTimeTime, listenedAll);
            TextViewBindingAdapter.setText(this.profileAllTimeTimeUnit, allTimeUnit);
            NTSDataBindingComponent.setListenedTime(this.profileTodayTime, listenedToday);
            TextViewBindingAdapter.setText(this.profileTodayTimeUnit, todayUnit);
            NTSDataBindingComponent.setListenedTime(this.profileWeekTime, listenedWeek);
            TextViewBindingAdapter.setText(this.profileWeekTimeUnit, weekUnit);
        }
        // Attached only on full refresh; later setViewModel calls need no reattachment because the
        // click reads mViewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.profileEditButton.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.profileJoined, itemJoined);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.profileName, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local first so it cannot become null between the check and
        // the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditProfileClick();
        }
    }
}
