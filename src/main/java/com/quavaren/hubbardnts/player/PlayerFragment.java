/*
 * Drives the player bar from PlayerViewModel. onViewCreated wires the view model to the binding
 * with lifecycle-bound observables and registers mColorCallback. onDestroyView removes the
 * callback before it clears the binding, since the view model outlives the view. Colours and
 * offline state reach the views only through that callback, plus one showOffline call at setup.
 * Resume and pause are passed straight to the view model.
 */
package com.quavaren.hubbardnts.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentPlayerBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import javax.inject.Inject;

/**
 * The player bar: play/stop of the live stream or the loaded item, the now-playing titles, the
 * notifications button with its count and the account menu. Colours from the app config are
 * applied whenever the view model announces them.
 */
public class PlayerFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private PlayerViewModel mViewModel;
    private FragmentPlayerBinding mBinding;

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPlayerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        Activity activity = requireActivity();

        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PlayerViewModel.class);
        // Built for its side effects with the view's lifecycle owner; the instance is not kept.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);

        // The binding observes the view model's hide-account LiveData, so it needs an owner.
        mBinding.setLifecycleOwner(owner);
        mBinding.setViewModel(mViewModel);
        mBinding.setLoggedIn(new LiveDataObservableBoolean(owner, mViewModel.isLoggedIn()));
        mBinding.setNotificationCount(new LiveDataObservableInt(owner, mViewModel.getNotificationCount()));
        mBinding.setLinkColor(new LiveDataObservableInt(owner, mViewModel.getLinkColor()));
        // Every title change from the view model becomes the bar's subtitle.
        mViewModel.getTitleLiveData().observe(owner, mBinding::setSubtitle);
        mViewModel.isUnmuteToPlay().observe(owner, unmute -> {
            // Only a TRUE value shows the toast; false and null are ignored.
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(requireContext(), R.string.player_unmute_to_play, Toast.LENGTH_LONG).show();
            }
        });

        // The icon and the label share one listener, so both open the same menu.
        View.OnClickListener accountClickListener = this::showAccountMenu;
        mBinding.buttonPlayerAccount.setOnClickListener(accountClickListener);
        mBinding.textPlayerAccount.setOnClickListener(accountClickListener);

        // Sets the current offline state once, because the callback fires only on later changes.
        showOffline(mViewModel.isOffline());
        // Registered after the binding is ready, since the callback tints views from mBinding.
        mViewModel.addOnPropertyChangedCallback(mColorCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.pause();
    }

    @Override
    public void onDestroyView() {
        mViewModel.removeOnPropertyChangedCallback(mColorCallback);
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Logged-in users see profile and logout, others login and register; rewards only when the
     * config enables them.
     */
    private void showAccountMenu(View anchor) {
        // A missing login value counts as logged out.
        Boolean loggedIn = mViewModel.isLoggedIn().getValue();
        AccountPopupMenu menu = new AccountPopupMenu(requireContext(), anchor, Boolean.TRUE.equals(loggedIn), mViewModel.isRewardsEnabled());
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.account_menu_login) {
                mViewModel.onLoginClick();
            } else if (id == R.id.account_menu_register) {
                mViewModel.onRegisterClick();
            } else if (id == R.id.account_menu_profile) {
                mViewModel.onProfileClick();
            } else if (id == R.id.account_menu_rewards) {
                mViewModel.onRewardsClick();
            } else if (id == R.id.account_menu_logout) {
                mViewModel.onLogoutClick();
            } else {
                // Unknown item ids return false, leaving the click unhandled by this listener.
                return false;
            }
            return true;
        });
        menu.show();
        // The analytics event is sent when the menu opens, whatever item is later chosen.
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_TOOLBAR, AnalyticsManager.ACTION_ACCOUNT_MENU, AnalyticsManager.ACTION_ACCOUNT_MENU);
    }

    /**
     * The binding hides the play buttons and titles while offline; the offline icon and label
     * take their place.
     */
    private void showOffline(boolean offline) {
        int visibility = offline ? View.VISIBLE : View.GONE;
        mBinding.buttonPlayerOffline.setVisibility(visibility);
        mBinding.textPlayerOffline.setVisibility(visibility);
    }

    /**
     * The view model announces each colour property once the config is ready; the matching view
     * is then tinted. Offline changes swap in the offline views.
     */
    private final Observable.OnPropertyChangedCallback mColorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Guards against a property change when no view exists.
            if (mBinding == null) {
                return;
            }
            // Property ids without a case here are ignored.
            switch (propertyId) {
                case BR.playButtonColor:
                    // Both play button variants, with pause and with stop, get the same colour.
                    mViewModel.setPlayButtonColor(mBinding.buttonPlayerWithPause);
                    mViewModel.setPlayButtonColor(mBinding.buttonPlayerWithStop);
                    break;
                case BR.playButtonOfflineColor:
                    mViewModel.setPlayButtonOfflineColor(mBinding.buttonPlayerOffline);
                    break;
                case BR.notificationButtonColor:
                    mViewModel.setNotificationButtonColor(mBinding.buttonPlayerNotifications);
                    break;
                case BR.notificationCountBackgroundColor:
                    // The count badge is tinted through its background drawable, not its text.
                    mViewModel.setNotificationCountBackgroundColor(mBinding.textPlayerNotificationCount.getBackground());
                    break;
                case BR.accountButtonColor:
                    mViewModel.setAccountButtonColor(mBinding.buttonPlayerAccount);
                    break;
                case BR.accountTextColor:
                    mViewModel.setAccountTextColor(mBinding.textPlayerAccount);
                    break;
                case BR.offline:
                    // The current value is read from the view model, since the callback carries
                    // only the property id.
                    showOffline(mViewModel.isOffline());
                    break;
            }
        }
    };
}
