/*
 * Shows the notification list through NotificationsViewModel and a nested adapter, with swipe
 * handling in DeleteCallback. onViewCreated builds the view model, the binding observables and the
 * adapter, then feeds each list emission into the adapter. The adapter and DeleteCallback share
 * mExpandedId, the one open row, and the fragment's single video player, which only the open row
 * uses. Lifecycle order matters: onStop releases the player and reports the screen dismissed, and
 * onStart redraws all rows. That redraw rebinds the open row, which builds a new player for its
 * video.
 */
package com.quavaren.hubbardnts.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.databinding.FragmentNotificationsBinding;
import com.quavaren.hubbardnts.databinding.ItemNotificationBinding;
import com.quavaren.hubbardnts.databinding.ItemNotificationSignUpBinding;
import com.quavaren.hubbardnts.databinding.ItemNotificationsHeaderBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The notification list. A tap opens a notification (marking it clicked and read) and shows its
 * picture, video, listen and "more" buttons; a swipe deletes it; leaving the screen marks the list
 * seen; pulling down reloads it.
 */
public class NotificationsFragment extends Fragment implements Injectable {

    /**
     * Filled by injection; it must be set before onViewCreated asks ViewModelProvider for the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    Picasso mPicasso;

    private NotificationsViewModel mViewModel;
    private FragmentNotificationsBinding mBinding;
    private NotificationsAdapter mAdapter;
    /**
     * At most one player exists at a time; mVideoUrl records which URL it was built for, so
     * rebinding the same row can reuse it.
     */
    private SimpleExoPlayer mVideoPlayer;
    private String mVideoUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentNotificationsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(NotificationsViewModel.class);
        Activity activity = requireActivity();
        // The holder is built for its side effects with the view's lifecycle owner; the instance
        // itself is not kept.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);
        mBinding.setViewModel(mViewModel);
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));

        mAdapter = new NotificationsAdapter(new LiveDataObservableBoolean(owner, mViewModel.isLoggedIn()),
                new LiveDataObservableInt(owner, mViewModel.getLinkColor()),
                new LiveDataObservableInt(owner, mViewModel.getHighlightColor()));
        mBinding.listNotifications.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.listNotifications.setAdapter(mAdapter);
        new ItemTouchHelper(new DeleteCallback()).attachToRecyclerView(mBinding.listNotifications);

        // Each emission replaces the adapter's whole list and redraws every row.
        mViewModel.getNotifications().observe(owner, mAdapter::setNotifications);
        // The reload runs only on first creation; after a restore, the retained view model keeps
        // its list.
        if (savedInstanceState == null) {
            mViewModel.onReload();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mAdapter != null) {
            // Rebinding here recreates the video player for the open row, since onStop released
            // it.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onScreenDismissed in onStop, which per the class comment marks the list
        // seen.
        mViewModel.onScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseVideo();
        mViewModel.onScreenDismissed();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped so the destroyed view is not held; nothing reads mBinding after
        // this point.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Safe to call twice; mVideoUrl is left as it was, but reuse also needs a non-null player.
     */
    private void releaseVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /**
     * A row bound again for the same video keeps the player it has.
     */
    private void playVideo(ItemNotificationBinding binding, String url) {
        // Reuse happens only when a player exists for this exact URL, e.g. after
        // notifyDataSetChanged rebinds the open row.
        if (mVideoPlayer != null && url.equals(mVideoUrl)) {
            binding.exoplayerNotificationItem.setPlayer(mVideoPlayer);
            return;
        }
        // Any player for another URL is released first, which keeps the single-player rule.
        releaseVideo();
        mVideoUrl = url;
        mVideoPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        mVideoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // The radio stops while a notification video plays.
                    mViewModel.onVideoPlaying();
                }
            }
        });
        binding.exoplayerNotificationItem.setPlayer(mVideoPlayer);
        mVideoPlayer.setMediaItem(MediaItem.fromUri(url));
        // The media is prepared but not started; playback begins from the player view's own
        // controls.
        mVideoPlayer.prepare();
    }

    /**
     * Swiping a notification away deletes it; the header and the sign-up entry stay.
     */
    private class DeleteCallback extends ItemTouchHelper.SimpleCallback {
        DeleteCallback() {
            // No drag directions, so rows cannot be reordered; swipes work both left and right.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Returning 0 for header and sign-up rows makes them unswipeable.
            return viewHolder.getItemViewType() == NotificationsAdapter.TYPE_NOTIFICATION
                    ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // A stale holder can give NO_POSITION (-1), which getNotification maps to null, so
            // nothing is deleted.
            Notification notification = mAdapter.getNotification(viewHolder.getAdapterPosition());
            if (notification != null) {
                // Deleting the open row also closes it and frees its player, so no video keeps
                // running for a row that is gone.
                if (notification.getId() == mAdapter.mExpandedId) {
                    mAdapter.mExpandedId = -1;
                    releaseVideo();
                }
                // The row leaves the list only when the view model's updated list comes back
                // through the observer.
                mViewModel.onDeleteNotifications(Collections.singletonList(notification));
            }
        }
    }

    /**
     * Rows: the header, then each notification; the built-in sign-up entry (id 0) gets its own
     * row with the sign-up button.
     */
    private class NotificationsAdapter extends RecyclerView.Adapter<BindingViewholder> {
        static final int TYPE_HEADER = 0;
        static final int TYPE_SIGN_UP = 1;
        static final int TYPE_NOTIFICATION = 2;

        private final LiveDataObservableBoolean mLoggedIn;
        private final LiveDataObservableInt mLinkColor;
        private final LiveDataObservableInt mHighlightColor;
        /**
         * Starts empty, so the list shows just the header (count 1) until the first emission.
         */
        private List<Notification> mNotifications = Collections.emptyList();
        /**
         * -1 means no row is open; holding a single id means opening one row closes any other.
         */
        private int mExpandedId = -1;

        NotificationsAdapter(LiveDataObservableBoolean loggedIn, LiveDataObservableInt linkColor,
                             LiveDataObservableInt highlightColor) {
            mLoggedIn = loggedIn;
            mLinkColor = linkColor;
            mHighlightColor = highlightColor;
        }

        void setNotifications(@Nullable List<Notification> notifications) {
            mNotifications = notifications != null ? notifications : Collections.emptyList();
            notifyDataSetChanged();
        }

        @Nullable
        Notification getNotification(int position) {
            // Position 0 is the header, and positions 1..size map to index position-1. With 3
            // notifications, position 3 gives index 2, while 0, 4 or -1 give null.
            return position > 0 && position <= mNotifications.size() ? mNotifications.get(position - 1) : null;
        }

        @Override
        public int getItemCount() {
            // Adds one row for the header.
            return mNotifications.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // A notification with id 0 is the built-in sign-up entry and gets its own layout.
            return mNotifications.get(position - 1).getId() == 0 ? TYPE_SIGN_UP : TYPE_NOTIFICATION;
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding;
            if (viewType == TYPE_HEADER) {
                ItemNotificationsHeaderBinding header = ItemNotificationsHeaderBinding.inflate(inflater, parent, false);
                // Header and sign-up rows are bound once here from the view model and observables;
                // onBindViewHolder rebinds only notification rows.
                header.setItem(mViewModel);
                header.setLoggedIn(mLoggedIn);
                header.setLinkColor(mLinkColor);
                binding = header;
            } else if (viewType == TYPE_SIGN_UP) {
                ItemNotificationSignUpBinding signUp = ItemNotificationSignUpBinding.inflate(inflater, parent, false);
                signUp.setItem(mViewModel);
                binding = signUp;
            } else {
                ItemNotificationBinding item = ItemNotificationBinding.inflate(inflater, parent, false);
                item.setHighlightColor(mHighlightColor);
                binding = item;
            }
            return new BindingViewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ItemNotificationBinding) {
                bindNotification((ItemNotificationBinding) binding, mNotifications.get(position - 1));
            }
            // Applies pending bindings now so the row is measured with its current data before
            // layout.
            binding.executePendingBindings();
        }

        private void bindNotification(ItemNotificationBinding binding, Notification notification) {
            binding.setItem(notification);
            boolean expanded = notification.getId() == mExpandedId;
            // The arrow turns 180 degrees while the row is open.
            binding.imageNotificationExpanded.setRotation(expanded ? 180f : 0f);

            boolean showImage = expanded && notification.isImageIncluded() && notification.getImageUrl() != null;
            binding.imageNotificationPicture.setVisibility(showImage ? View.VISIBLE : View.GONE);
            if (showImage) {
                // Pictures are fetched only for the open row, not for every bound row.
                mPicasso.load(notification.getImageUrl()).into(binding.imageNotificationPicture);
            }

            boolean showVideo = expanded && notification.isVideoIncluded() && notification.getVideoUrl() != null;
            binding.containerNotificationVideo.setVisibility(showVideo ? View.VISIBLE : View.GONE);
            if (showVideo) {
                playVideo(binding, notification.getVideoUrl());
            } else {
                // Rows without a visible video detach the shared player, so a recycled view never
                // shows it.
                binding.exoplayerNotificationItem.setPlayer(null);
            }

            binding.buttonNotificationItemListen.setVisibility(
                    expanded && notification.isAudioIncluded() ? View.VISIBLE : View.GONE);
            // Listeners are set even when the buttons are hidden; gone views get no taps.
            binding.buttonNotificationItemListen.setOnClickListener(v -> mViewModel.onNotificationAudioClick(notification));

            String url = notification.getUrl();
            // && binds before ||, so a reward with a null URL still counts, as does any
            // notification with a non-empty URL.
            boolean hasMore = notification.isReward() || url != null && url.length() > 0;
            binding.buttonNotificationMore.setVisibility(expanded && hasMore ? View.VISIBLE : View.GONE);
            binding.buttonNotificationMore.setOnClickListener(v -> mViewModel.onNotificationMoreClick(notification));
            binding.dividerNotification.setVisibility(expanded ? View.VISIBLE : View.GONE);

            binding.getRoot().setOnClickListener(v -> {
                // A second tap on the open row closes it and frees its video. A tap on another row
                // opens that row, closes the old one and reports the selection to the view model.
                if (mExpandedId == notification.getId()) {
                    mExpandedId = -1;
                    releaseVideo();
                } else {
                    mExpandedId = notification.getId();
                    mViewModel.onNotificationSelected(notification);
                }
                // Everything is redrawn because both the newly opened and the newly closed rows
                // change.
                notifyDataSetChanged();
            });
        }
    }
}
