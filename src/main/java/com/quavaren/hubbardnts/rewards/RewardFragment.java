/*
 * Hosts one reward in a plain FrameLayout and swaps in one of two data-bound layouts: fragment_dmr
 * when isDmr() is true, fragment_reward otherwise. The reward is found by id in
 * RewardsRepository's list, or taken from the newInstance overload, and showReward rebinds it when
 * the list or the user changes. Each entry action goes through checkUser and then a repository
 * call whose LiveData is watched by observeEntry or observeCheck; these set the shared mLoading
 * flag, show an alert and reload the rewards on success. A main-thread Handler updates advanced
 * promo slots every SLOT_REFRESH_MS while the fragment is resumed, and a pending location request
 * is cancelled on pause and requested again on resume.
 */
package com.quavaren.hubbardnts.rewards;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.CheckRewardResponse;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.databinding.FragmentDmrBinding;
import com.quavaren.hubbardnts.databinding.FragmentRewardBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardPromoTime2Binding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.geolocation.GeolocationListActivity;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.time.DayModel;
import com.quavaren.hubbardnts.time.RecyclerViewDataAdapter;
import com.quavaren.hubbardnts.time.TimeModel;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.util.SwitchThemeHelper;
import com.quavaren.hubbardnts.widget.PieProgressDrawable;
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * One reward and its entry. Who may enter: a signed-in user who is eligible for rewards and, unless
 * the reward is a geolocation or QR-code one, has a complete profile; a signed-out user is sent to
 * sign in and comes back here, one with an incomplete profile to the profile form. How: listening
 * rewards once achieved, app and smart-speaker rewards directly (with the reward's opt-in boxes),
 * promo codes (one per time slot for advanced ones), a scanned QR code, the device's location, or
 * for listen-and-win the chosen listening times with consent ({@code fragment_dmr}).
 *
 * <p>No anonymous classes here: the prize and requirement web views all use
 * {@link RewardLinkWebViewClient}.
 */
public class RewardFragment extends Fragment implements Injectable {

    /**
     * Argument keys written by newInstance; onViewCreated reads the id and the entering flag.
     */
    private static final String ARG_REWARD_ID = "REWARD_ID";
    private static final String ARG_ENTERING = "ENTERING";
    private static final String ARG_SHOW_FEATURED = "SHOW_FEATURED";

    /**
     * Request codes that tell the QR scan result in onActivityResult apart from the location
     * permission answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_QR_CODE = 1;
    private static final int REQUEST_LOCATION = 2;

    /**
     * How often the promo-code slots update their time left.
     */
    private static final long SLOT_REFRESH_MS = 30_000L;

    @Inject
    AppConfigRepository mAppConfigRepository;

    @Inject
    UserRepository mUserRepository;

    @Inject
    RewardsRepository mRewardsRepository;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    Picasso mPicasso;

    /**
     * Bound into whichever layout is shown, and set by observeEntry, observeCheck, findLocation
     * and onLocationFound.
     */
    private final ObservableBoolean mLoading = new ObservableBoolean(false);
    /**
     * A main-looper handler, so slot refreshes run on the UI thread where the bindings are
     * touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find the one that was posted.
     */
    private final Runnable mRefreshSlots = this::refreshPromoSlots;

    /**
     * Made in onCreateView; showReward clears it and inflates the other layout when the reward's
     * kind changes.
     */
    private FrameLayout mRoot;
    /**
     * After showReward, only one of these two bindings is non-null; the other is set to null when
     * the layout is swapped.
     */
    private FragmentRewardBinding mRewardBinding;
    private FragmentDmrBinding mDmrBinding;
    private LiveDataObservableInt mLinkColor;
    private Reward mReward;
    /**
     * True only on first creation with ENTERING set, and cleared by the first showReward of a
     * non-DMR reward, so auto-entry is tried once and not again on a rebind or restore.
     */
    private boolean mEnterWhenShown;
    /**
     * Built from the first DMR bind and reused afterwards, so switch choices survive repository
     * reloads; changed by the switches and by "check all".
     */
    private List<DayModel> mDays;
    private final List<PromoSlot> mPromoSlots = new ArrayList<>();
    private LocationManager mLocationManager;
    /**
     * The same listener instance is passed to requestSingleUpdate and removeUpdates, so removal
     * matches the request.
     */
    private final LocationListener mLocationListener = this::onLocationFound;
    /**
     * Non-null while a single location fix is still awaited; onResume then asks for it again.
     */
    private String mWaitingProvider;
    /**
     * Runs after each layout pass of the day list, so listeners are attached to switches the
     * adapter has just created or rebound.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mFollowSwitches = () -> {
        if (mDmrBinding != null) {
            followSwitches(mDmrBinding.dayList);
        }
    };

    /**
     * Only primitive values go into the arguments.
     */
    public static RewardFragment newInstance(int rewardId, boolean entering, boolean showFeatured) {
        RewardFragment fragment = new RewardFragment();
        Bundle args = new Bundle(3);
        args.putInt(ARG_REWARD_ID, rewardId);
        args.putBoolean(ARG_ENTERING, entering);
        args.putBoolean(ARG_SHOW_FEATURED, showFeatured);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the id goes into the arguments; a restored fragment finds the reward again in the
     * repository's list.
     */
    public static RewardFragment newInstance(@NonNull Reward reward, boolean entering, boolean showFeatured) {
        RewardFragment fragment = newInstance(reward.getId(), entering, showFeatured);
        // The reward object lives only in this instance; after recreation the repository observer
        // supplies it by id.
        fragment.mReward = reward;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = new FrameLayout(inflater.getContext());
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null saved state means first creation: opening with entering true sets this flag,
        // while the same fragment restored after rotation gets false, so the entry is not
        // repeated.
        mEnterWhenShown = savedInstanceState == null && requireArguments().getBoolean(ARG_ENTERING);
        // The link color follows the app config, so both layouts recolor when it changes.
        LiveData<Integer> linkColor = Transformations.map(mAppConfigRepository.getAppConfigLiveData(),
                AppConfig::getLinkColor);
        mLinkColor = new LiveDataObservableInt(getViewLifecycleOwner(), linkColor);
        final int rewardId = requireArguments().getInt(ARG_REWARD_ID);
        // Linear search by id; if no reward matches, nothing is rebound and a first load leaves
        // the frame empty.
        mRewardsRepository.getRewards().observe(getViewLifecycleOwner(), rewards -> {
            if (rewards != null) {
                for (Reward reward : rewards) {
                    if (reward.getId() == rewardId) {
                        showReward(reward);
                        // The return leaves the lambda only, ending the loop at the first match.
                        return;
                    }
                }
            }
        });
        // Signing in or out changes button texts, messages and enablement, so the current reward
        // is bound again.
        mUserRepository.getUser().observe(getViewLifecycleOwner(), user -> {
            if (mReward != null) {
                showReward(mReward);
            }
        });
        // A reward passed to newInstance shows at once without waiting for the repository.
        if (mReward != null) {
            showReward(mReward);
        }
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // onPause cancelled any outstanding single update, so a fix still awaited is requested
        // again.
        if (mLocationManager != null && mWaitingProvider != null) {
            mLocationManager.requestSingleUpdate(mWaitingProvider, mLocationListener, Looper.getMainLooper());
        }
        mAnalyticsManager.onScreenView("Reward");
        if (mReward != null) {
            mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_REWARD_VIEW,
                    AnalyticsManager.ACTION_VIEW_REWARD, mReward.getTitle());
        }
        // Restarts the slot loop that onPause stopped; isResumed is true by now, so it posts
        // again.
        refreshPromoSlots();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the slot loop so no refresh runs while paused.
        mHandler.removeCallbacks(mRefreshSlots);
        if (mLocationManager != null) {
            // Cancels the location request but keeps mWaitingProvider, so onResume can retry it.
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    @Override
    public void onDestroyView() {
        mRewardBinding = null;
        mDmrBinding = null;
        // The slots hold bindings of the destroyed view; clearing them stops refreshPromoSlots
        // from touching old views.
        mPromoSlots.clear();
        super.onDestroyView();
    }

    /**
     * Called by the web-view clients for every link in the reward's texts.
     */
    void showWebsiteExternal(String url) {
        // With no app to handle the link, startActivity throws ActivityNotFoundException, and an
        // alert is shown instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.reward_no_browser));
        }
    }

    private MainRouter getRouter() {
        // Throws ClassCastException if the host activity does not implement MainRouter.
        return (MainRouter) requireActivity();
    }

    private void showReward(Reward reward) {
        mReward = reward;
        if (reward.isDmr()) {
            // The layout is inflated only the first time or when the kind changes; otherwise the
            // existing views are rebound, keeping typed text and scroll position.
            if (mDmrBinding == null) {
                mRoot.removeAllViews();
                mRewardBinding = null;
                mDmrBinding = FragmentDmrBinding.inflate(getLayoutInflater(), mRoot, true);
                mDmrBinding.setLoading(mLoading);
                mDmrBinding.setLinkColor(mLinkColor);
                mDmrBinding.rewardPrize.setWebViewClient(new RewardLinkWebViewClient(this));
            }
            bindDmr(reward);
        } else {
            if (mRewardBinding == null) {
                mRoot.removeAllViews();
                mDmrBinding = null;
                mRewardBinding = FragmentRewardBinding.inflate(getLayoutInflater(), mRoot, true);
                mRewardBinding.setLoading(mLoading);
                mRewardBinding.setLinkColor(mLinkColor);
                mRewardBinding.rewardPrize.setWebViewClient(new RewardLinkWebViewClient(this));
                mRewardBinding.rewardRequirement.setWebViewClient(new RewardLinkWebViewClient(this));
            }
            bindReward(reward);
            // Auto-entry applies only to non-DMR rewards, and only when canEnter allows it;
            // onEnterClick then runs checkUser, which may route to sign-in or the profile form.
            if (mEnterWhenShown) {
                mEnterWhenShown = false;
                if (canEnter(reward)) {
                    onEnterClick();
                }
            }
        }
    }

    private void bindReward(Reward reward) {
        FragmentRewardBinding b = mRewardBinding;
        // Null when signed out; several rows below choose their text by this.
        User user = mUserRepository.getUser().getValue();
        b.setReward(reward);
        mPicasso.load(reward.getPhoto()).into(b.rewardImage);
        // Listening stats are passed for normal rewards; bindDmr passes null.
        RewardsFragment.showRewardStatus(requireContext(), reward, mUserRepository.getListeningStats().getValue(),
                b.rewardLabel, b.rewardExtraDailyLabel, b.rewardBadge, b.rewardProgress);
        showRequirement(b.rewardDescription, reward);
        b.rewardMessage.setText(HtmlCompat.fromHtml(user != null ? reward.getAppMessageLoggedIn()
                : reward.getAppMessageNotLoggedIn()));
        showStatusMessage(reward);
        b.rewardContestEnds.setText(endsText(reward));
        showHtml(b.rewardPrize, reward.getDescription());
        showHtml(b.rewardRequirement, reward.getRawRequirement());
        // An empty raw requirement hides both the label and its web view, and the web view copies
        // the label's visibility.
        b.rewardRequirementLabel.setVisibility(reward.getRawRequirement().length() > 0 ? View.VISIBLE : View.GONE);
        b.rewardRequirement.setVisibility(b.rewardRequirementLabel.getVisibility());
        b.rewardRulesButton.setOnClickListener(v -> onRulesClick());
        b.rewardAlexaBtn.setVisibility(reward.isSmartSpeaker() ? View.VISIBLE : View.GONE);

        b.rewardNumberOfWinners.setText(String.valueOf(reward.getTotalWinners()));
        // The winners count and its label show only for a positive total.
        b.rewardNumberOfWinners.setVisibility(reward.getTotalWinners() > 0 ? View.VISIBLE : View.GONE);
        b.rewardNumberOfWinnersLabel.setVisibility(b.rewardNumberOfWinners.getVisibility());
        b.rewardEntries.setText(getString(R.string.reward_entries_format, reward.getEntries()));
        b.rewardEntries.setVisibility(reward.getEntries() > 0 ? View.VISIBLE : View.GONE);
        b.rewardPeriodDescription.setVisibility(reward.isDailyFrequency() ? View.VISIBLE : View.GONE);

        // && binds tighter than ||, so this is "simple promo code, or QR, or geolocation"; an
        // advanced promo code without QR or geolocation gives false.
        boolean checkIn = reward.isPromoCode() && !reward.isAdvancedPromoCode() || reward.isQrCode() || reward.isGeolocation();
        // The enter button is hidden for check-in rewards and for advanced promo codes, which use
        // a button on each slot.
        b.rewardEnterButton.setVisibility(!checkIn && !reward.isAdvancedPromoCode() ? View.VISIBLE : View.GONE);
        // Signed out, it stays enabled so a tap can lead to sign-in; signed in, it is enabled only
        // when canEnter is true.
        b.rewardEnterButton.setEnabled(user == null || canEnter(reward));
        b.rewardEnterButton.setText(user == null ? R.string.reward_login_to_enter : R.string.reward_enter);
        b.rewardEnterButton.setOnClickListener(v -> onEnterClick());
        b.rewardPromoCodeInput.setVisibility(reward.isPromoCode() && !reward.isAdvancedPromoCode() ? View.VISIBLE : View.GONE);
        b.rewardCheckInButton.setVisibility(checkIn ? View.VISIBLE : View.GONE);
        // QR rewards get "scan", geolocation rewards "check in", and simple promo codes "submit
        // code".
        b.rewardCheckInButton.setText(reward.isQrCode() ? R.string.reward_scan_qr_code
                : reward.isGeolocation() ? R.string.reward_check_in : R.string.reward_submit_code);
        b.rewardCheckInButton.setOnClickListener(v -> onCheckInClick());
        // The find-location button shows only when the reward lists at least one location.
        b.rewardFindLocation.setVisibility(reward.getLocations().isEmpty() ? View.GONE : View.VISIBLE);
        b.rewardFindLocation.setOnClickListener(v -> startActivity(GeolocationListActivity.newIntent(
                requireContext(), reward.getTitle(), reward.getLocations())));

        showOptIns(reward);
        showAdvancedPromo(reward);
    }

    private void bindDmr(Reward reward) {
        FragmentDmrBinding b = mDmrBinding;
        User user = mUserRepository.getUser().getValue();
        Reward.ListenAndWinFields fields = reward.getListenAndWinFields();
        b.setReward(reward);
        mPicasso.load(reward.getPhoto()).into(b.rewardImage);
        RewardsFragment.showRewardStatus(requireContext(), reward, null,
                b.rewardLabel, b.rewardExtraDailyLabel, b.rewardBadge, b.rewardProgress);
        b.rewardDescription.setVisibility(View.GONE);
        b.rewardMessage.setText(HtmlCompat.fromHtml(user != null ? reward.getAppMessageLoggedIn()
                : reward.getAppMessageNotLoggedIn()));
        b.rewardContestEnds.setText(endsText(reward));
        showHtml(b.rewardPrize, reward.getDescription());
        b.rewardRulesButton.setOnClickListener(v -> onRulesClick());
        b.rewardEnterButton.setOnClickListener(v -> onEnterDmrClick());
        b.rewardEnterButton2.setOnClickListener(v -> onEnterDmrClick());
        // Both DMR enter buttons call onEnterDmrClick and share the same sign-in-dependent label.
        b.rewardEnterButton.setText(user == null ? R.string.reward_login_to_enter : R.string.reward_enter);
        b.rewardEnterButton2.setText(b.rewardEnterButton.getText());

        // Without listen-and-win fields, the time and consent sections are hidden and no day list
        // is built.
        if (fields == null) {
            b.rewardTimeContainer.setVisibility(View.GONE);
            b.rewardConsentContainer.setVisibility(View.GONE);
            return;
        }
        b.rewardCheckDaysLabelTwo.setText(HtmlCompat.fromHtml(fields.getEntryMessage()));
        b.checkDmrNotifications.setVisibility(fields.isNotificationCheckboxAllowed() ? View.VISIBLE : View.GONE);
        b.checkDmrNotifications.setChecked(fields.isNotificationEnabled());
        b.rewardTermsCheck.setText(fields.getConsentLabel());
        b.rewardConsentText.setText(HtmlCompat.fromHtml(fields.getConsentTerms()));

        // Built only once; each time starts on if its key is in the user's saved times, and later
        // binds reuse the list as it stands.
        if (mDays == null) {
            mDays = new ArrayList<>();
            List<Reward.DailyTimes> times = fields.getTimes();
            if (times != null) {
                for (Reward.DailyTimes day : times) {
                    // Null days are skipped, so they produce no header.
                    if (day == null) {
                        continue;
                    }
                    DayModel dayModel = new DayModel();
                    dayModel.setHeader(day.getDay());
                    List<TimeModel> dayTimes = new ArrayList<>(day.getTimes().size());
                    for (Reward.KeyAndValue time : day.getTimes()) {
                        TimeModel timeModel = new TimeModel();
                        timeModel.setTag(time.getKey());
                        timeModel.setTime(time.getValue());
                        timeModel.setInitialValue(fields.getUserTimes().contains(time.getKey()));
                        dayTimes.add(timeModel);
                    }
                    dayModel.setTimes(dayTimes);
                    mDays.add(dayModel);
                }
            }
        }
        // A link color of 0 falls back to colorPrimary for the switch theme.
        int color = mLinkColor.get();
        b.dayList.setLayoutManager(new LinearLayoutManager(requireContext()));
        b.dayList.setNestedScrollingEnabled(false);
        // The adapter is told whether a user is signed in, and it is given the shared mDays.
        b.dayList.setAdapter(new RecyclerViewDataAdapter(requireContext(), mDays, user != null,
                new SwitchThemeHelper(color != 0 ? color : ContextCompat.getColor(requireContext(), R.color.colorPrimary))));
        // The time adapter does not keep a switch's changes, so this does.
        b.dayList.getViewTreeObserver().removeOnGlobalLayoutListener(mFollowSwitches);
        // Removing first keeps a single listener registered however many times bindDmr runs.
        b.dayList.getViewTreeObserver().addOnGlobalLayoutListener(mFollowSwitches);
        // Turns every time on in the model, then redraws the list; the layout listener re-attaches
        // switch listeners afterwards.
        b.checkAll.setOnClickListener(v -> {
            for (DayModel day : mDays) {
                for (TimeModel time : day.getTimes()) {
                    time.setInitialValue(true);
                }
            }
            if (mDmrBinding != null && mDmrBinding.dayList.getAdapter() != null) {
                mDmrBinding.dayList.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks the view tree recursively. Each switch's change listener is replaced rather than
     * added, so repeated layout passes do not stack them.
     */
    private void followSwitches(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SwitchCompat) {
                ((SwitchCompat) child).setOnCheckedChangeListener((button, checked) -> {
                    // The switch's tag is matched against each TimeModel tag, and every time with
                    // that key is updated, even if it appears on more than one day.
                    Object tag = button.getTag();
                    for (DayModel day : mDays) {
                        for (TimeModel time : day.getTimes()) {
                            if (time.getTag() != null && time.getTag().equals(tag)) {
                                time.setInitialValue(checked);
                            }
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                followSwitches((ViewGroup) child);
            }
        }
    }

    private void showRequirement(android.widget.TextView view, Reward reward) {
        // Time-based rewards show their required hours through the data-binding helper; other
        // rewards show their requirement text.
        if (reward.isTimeBased()) {
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setListenTimeRequired(view, reward.getHours());
        } else {
            view.setText(reward.getRequirement());
        }
    }

    private void showStatusMessage(Reward reward) {
        // 0 means no message. The checks set priority: a reward that is entered and also has none
        // left shows the entered message.
        int message = 0;
        if (reward.isEntered()) {
            message = R.string.reward_entered_message;
        } else if (reward.getAvailable() == 0) {
            message = R.string.reward_none_available;
        } else if (reward.isTimeBased() && !reward.isAchieved()) {
            message = R.string.reward_keep_listening;
        }
        mRewardBinding.rewardMessage2.setVisibility(message != 0 ? View.VISIBLE : View.GONE);
        if (message != 0) {
            mRewardBinding.rewardMessage2.setText(message);
        }
    }

    private String endsText(Reward reward) {
        // A null expiration date gives null text.
        return reward.getExpirationDate() == null ? null : getString(R.string.contest_ends_format,
                DateFormat.getDateInstance(DateFormat.LONG).format(reward.getExpirationDate()));
    }

    private static void showHtml(WebView webView, CharSequence html) {
        // A null description loads an empty page instead of failing on toString.
        webView.loadDataWithBaseURL(null, html == null ? "" : html.toString(), "text/html", "utf-8", null);
    }

    private void showOptIns(Reward reward) {
        // The checkboxes are rebuilt on every bind, so each one returns to its field's default
        // state.
        mRewardBinding.rewardOptInContainer.removeAllViews();
        List<Reward.ExtraField> fields = reward.getExtraFields();
        if (fields != null) {
            for (Reward.ExtraField field : fields) {
                CheckBox box = new CheckBox(requireContext());
                box.setText(field.getLabel());
                // The field key goes into the tag; onEnterClick reads the tag and checked state
                // back.
                box.setTag(field.getKey());
                box.setChecked(field.isDefaultOn());
                mRewardBinding.rewardOptInContainer.addView(box);
            }
        }
        // Visibility follows hasExtraFields(), not the size of the list.
        mRewardBinding.rewardOptInContainer.setVisibility(reward.hasExtraFields() ? View.VISIBLE : View.GONE);
    }

    /**
     * A reward can be entered when it is still open to this user: not entered yet, some left,
     * and, for listening rewards, the listening time reached.
     */
    static boolean canEnter(Reward reward) {
        // For example, 0 available gives false, and a time-based reward not yet achieved gives
        // false; any non-zero available count, negative included, passes.
        return !reward.isEntered() && reward.getAvailable() != 0 && (!reward.isTimeBased() || reward.isAchieved());
    }

    /**
     * Signed out: sign in first; profile incomplete for a reward that needs it: complete it
     * first; not eligible: say so. Returns whether the entry may go ahead.
     */
    private boolean checkUser(Reward reward) {
        User user = mUserRepository.getUser().getValue();
        if (user == null) {
            // The sign-in route gets the reward id and its listen-and-win fields so the flow can
            // come back to this reward.
            getRouter().showLoginForReward(reward.getId(), reward.getListenAndWinFields());
            return false;
        }
        if (reward.isCompleteProfileRequired() && !user.isRewardProfileComplete()) {
            getRouter().showEditProfileFromReward(reward.getId());
            return false;
        }
        if (!user.isEligibleForRewards()) {
            showMessage(getString(R.string.reward_not_eligible));
            return false;
        }
        return true;
    }

    private void onRulesClick() {
        if (mReward != null) {
            getRouter().showUrl(mReward.getRulesUrl(), true, null);
            mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_REWARD_VIEW, AnalyticsManager.ACTION_VIEW_RULES,
                    mReward.getTitle());
        }
    }

    private void onEnterClick() {
        Reward reward = mReward;
        // checkUser runs before canEnter, so a signed-out user is sent to sign in even when the
        // reward is closed.
        if (reward == null || !checkUser(reward) || !canEnter(reward)) {
            return;
        }
        List<User.NotificationCategoryField> optIns = new ArrayList<>();
        ViewGroup container = mRewardBinding.rewardOptInContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every child is cast to CheckBox; showOptIns adds nothing else to this container.
            CheckBox box = (CheckBox) container.getChildAt(i);
            optIns.add(User.NotificationCategoryField.create((String) box.getTag(), box.isChecked()));
        }
        observeEntry(mRewardsRepository.enterReward(reward, optIns), R.string.reward_entered);
    }

    private void onEnterDmrClick() {
        Reward reward = mReward;
        if (reward == null || !checkUser(reward)) {
            return;
        }
        // The consent box must be ticked before any times are collected or sent.
        if (!mDmrBinding.rewardTermsCheck.isChecked()) {
            showMessage(getString(R.string.reward_dmr_consent_required));
            return;
        }
        List<String> times = new ArrayList<>();
        if (mDays != null) {
            for (DayModel day : mDays) {
                for (TimeModel time : day.getTimes()) {
                    // A key selected on several days is sent only once.
                    if (time.isInitialValue() && !times.contains(time.getTag())) {
                        times.add(time.getTag());
                    }
                }
            }
        }
        // An entry with no times selected is refused with a message before the repository is
        // called.
        if (times.isEmpty()) {
            showMessage(getString(R.string.reward_dmr_no_times));
            return;
        }
        // The router supplies the last DMR source that goes with the entry.
        String source = getRouter().getLastDmrSource();
        Reward.ListenAndWinFields fields = reward.getListenAndWinFields();
        // With listen-and-win fields, passing 0 makes observeEntry show the fields' entry message
        // instead of the fixed entered string.
        observeEntry(mRewardsRepository.enterDmrReward(reward, source, times, mDmrBinding.checkDmrNotifications.isChecked()),
                fields != null ? 0 : R.string.reward_entered);
    }

    /**
     * Shows loading while the entry runs, then the result; a successful entry reloads the
     * rewards so the screen shows the new state.
     */
    private void observeEntry(LiveData<Resource<Boolean>> result, int successMessage) {
        // Each call observes a new LiveData from the repository, so each entry gets its own
        // observer for the view's lifetime.
        result.observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            // Loading is true only for the LOADING status; any later status clears it.
            mLoading.set(Status.LOADING.equals(resource.getStatus()));
            if (Status.SUCCESS.equals(resource.getStatus())) {
                Reward.ListenAndWinFields fields = mReward.getListenAndWinFields();
                showMessage(successMessage != 0 ? getString(successMessage)
                        : HtmlCompat.fromHtml(fields.getEntryMessage()));
                // The reload makes the rewards observer call showReward with the updated reward
                // state.
                mRewardsRepository.reload();
            } else if (Status.ERROR.equals(resource.getStatus())) {
                showError(resource.getMessage());
            }
        });
    }

    private void onCheckInClick() {
        Reward reward = mReward;
        if (reward == null || !checkUser(reward)) {
            return;
        }
        if (reward.isQrCode()) {
            // The scanned text comes back in onActivityResult under REQUEST_QR_CODE.
            startActivityForResult(new Intent(requireContext(), BarcodeCaptureActivity.class), REQUEST_QR_CODE);
        } else if (reward.isGeolocation()) {
            // Either fine or coarse location is enough to go ahead.
            if (hasLocationPermission()) {
                findLocation();
            } else {
                // Both permissions are requested together; the result handler checks the actual
                // grant state rather than reading grantResults.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
        } else {
            // A trimmed empty code puts an error on the input and sends nothing.
            String code = mRewardBinding.rewardPromoCodeInput.getText() != null
                    ? mRewardBinding.rewardPromoCodeInput.getText().toString().trim() : "";
            if (code.length() == 0) {
                mRewardBinding.rewardPromoCodeInput.setError(getString(R.string.reward_promo_code_empty));
                return;
            }
            HubbardUtils.hideKeyboard(requireContext(), mRewardBinding.rewardPromoCodeInput);
            observeCheck(mRewardsRepository.checkPromoCode(reward, code));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result with data, while a reward is loaded; a cancelled scan does
        // nothing.
        if (requestCode == REQUEST_QR_CODE && resultCode == Activity.RESULT_OK && data != null && mReward != null) {
            String code = data.getStringExtra(BarcodeCaptureActivity.BarcodeObject);
            if (code != null) {
                observeCheck(mRewardsRepository.checkQrCodeReward(mReward, code));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Either permission counts as granted.
            boolean granted = hasLocationPermission();
            // The device's ANDROID_ID and the grant state are sent whether or not permission was
            // given; if the id is null, the registration is skipped.
            String udid = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (udid != null) {
                mRewardsRepository.registerDeviceLocationService(udid, granted);
            }
            if (granted) {
                findLocation();
            } else {
                showMessage(getString(R.string.reward_location_permission));
            }
        }
    }

    private boolean hasLocationPermission() {
        Context context = requireContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses the newest location the device has, or waits for one fix.
     */
    @SuppressWarnings("MissingPermission")
    private void findLocation() {
        mLocationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked, and the newest last-known fix by timestamp wins; for
        // example, a newer network fix beats an older GPS one.
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onLocationFound(best);
            return;
        }
        // The passive provider is dropped because it only relays fixes requested by others; the
        // first remaining provider is asked for one fix.
        List<String> providers = new ArrayList<>(mLocationManager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            showMessage(getString(R.string.reward_location_unavailable));
            return;
        }
        mLoading.set(true);
        // Recorded so onResume can request the fix again if onPause cancelled it.
        mWaitingProvider = providers.get(0);
        mLocationManager.requestSingleUpdate(mWaitingProvider, mLocationListener, Looper.getMainLooper());
    }

    private void onLocationFound(Location location) {
        // Clearing the provider ends the wait, so onResume will not ask again.
        mWaitingProvider = null;
        mLoading.set(false);
        // observeCheck needs the view's lifecycle owner, so the check is skipped when the fragment
        // is no longer added.
        if (mReward != null && isAdded()) {
            observeCheck(mRewardsRepository.checkGeolocationCodeReward(mReward,
                    location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * The server's message is shown either way; a successful check reloads the rewards.
     */
    private void observeCheck(LiveData<Resource<CheckRewardResponse>> result) {
        result.observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            mLoading.set(Status.LOADING.equals(resource.getStatus()));
            if (Status.SUCCESS.equals(resource.getStatus())) {
                // An empty or missing server message falls back to the checked-in string.
                String message = resource.getData() != null ? resource.getData().getMessage() : null;
                showMessage(message != null && message.length() > 0 ? message : getString(R.string.reward_checked_in));
                mRewardsRepository.reload();
            } else if (Status.ERROR.equals(resource.getStatus())) {
                showError(resource.getMessage());
            }
        });
    }

    private void showAdvancedPromo(Reward reward) {
        FragmentRewardBinding b = mRewardBinding;
        // The slot rows and the slot list are rebuilt on every bind, so stale slots from an
        // earlier reward do not remain.
        b.containerRewardAdvancedPromo.removeAllViews();
        mPromoSlots.clear();
        boolean advanced = reward.isAdvancedPromoCode();
        b.textRewardAdvancedPromo.setVisibility(advanced ? View.VISIBLE : View.GONE);
        b.dividerRewardAdvancedPromo.setVisibility(advanced ? View.VISIBLE : View.GONE);
        b.containerRewardAdvancedPromo.setVisibility(advanced ? View.VISIBLE : View.GONE);
        Reward.PromoCodeFields fields = reward.getPromoCodeFields();
        b.containerCheckRewardAdvanced.setVisibility(advanced && fields.isNotificationCheckboxAllowed()
                ? View.VISIBLE : View.GONE);
        if (!advanced) {
            return;
        }
        // The listener is removed before setChecked so that showing the stored state does not send
        // an update to the server.
        b.checkRewardAdvancedNotifications.setOnCheckedChangeListener(null);
        b.checkRewardAdvancedNotifications.setChecked(fields.isNotificationEnabled());
        b.checkRewardAdvancedNotifications.setOnCheckedChangeListener((button, checked) ->
                mRewardsRepository.updateAdvancedPromoNotification(reward, checked).observe(getViewLifecycleOwner(), resource -> {
                    if (resource != null && Status.ERROR.equals(resource.getStatus())) {
                        showError(resource.getMessage());
                    }
                }));

        Reward.PromoCodeTimes times = fields.getTimes();
        if (times == null || times.getDateTimes() == null) {
            return;
        }
        // Slot times are read in the reward's own time zone when one is given, otherwise in the
        // device's default zone.
        TimeZone zone = times.getTimezone() != null ? TimeZone.getTimeZone(times.getTimezone()) : TimeZone.getDefault();
        // The date key and time joined by a space must match this pattern; a slot that cannot be
        // parsed gets a null start.
        SimpleDateFormat slotFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        slotFormat.setTimeZone(zone);
        Map<String, List<String>> entries = fields.getUserEntries();
        LayoutInflater inflater = getLayoutInflater();
        for (Map.Entry<String, List<String>> date : times.getDateTimes().entrySet()) {
            for (String time : date.getValue()) {
                PromoSlot slot = new PromoSlot();
                slot.dateTime = date.getKey() + " " + time;
                // A slot is done when the user's entries for that date contain this time.
                slot.done = entries != null && entries.get(date.getKey()) != null
                        && entries.get(date.getKey()).contains(time);
                try {
                    slot.start = Calendar.getInstance(zone);
                    slot.start.setTime(slotFormat.parse(slot.dateTime));
                } catch (ParseException e) {
                    // refreshPromoSlots treats a null start as "now", so such a slot is open until
                    // its limit runs out from the current time.
                    slot.start = null;
                }
                slot.limitMinutes = fields.getTimeLimitMinutes();
                // Attached directly to the slot container; the binding is kept in the slot for
                // refreshes and clicks.
                slot.binding = ItemRewardPromoTime2Binding.inflate(inflater, b.containerRewardAdvancedPromo, true);
                slot.progress = new PieProgressDrawable();
                slot.progress.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.rewardProgressBackground));
                slot.progress.setColor(ContextCompat.getColor(requireContext(), R.color.rewardDaily));
                slot.binding.setItemKey(slot.dateTime);
                slot.binding.setItemTime(slot.start);
                slot.binding.setItemProgress(slot.progress);
                slot.binding.imagePromoTime.setImageDrawable(slot.progress);
                slot.binding.textPromoTime.setText(slot.dateTime);
                // Each slot's button captures its own slot, and through it the date-time sent with
                // the code.
                slot.binding.buttonPromoTime.setOnClickListener(v -> onAdvancedPromoClick(slot));
                mPromoSlots.add(slot);
            }
        }
        // Draws the slots' state at once; the repeating loop starts only while resumed.
        refreshPromoSlots();
    }

    private void onAdvancedPromoClick(PromoSlot slot) {
        if (mReward == null || !checkUser(mReward)) {
            return;
        }
        String code = slot.binding.inputPromoTime.getText() != null
                ? slot.binding.inputPromoTime.getText().toString().trim() : "";
        if (code.length() == 0) {
            slot.binding.inputPromoTime.setError(getString(R.string.reward_promo_code_empty));
            return;
        }
        HubbardUtils.hideKeyboard(requireContext(), slot.binding.inputPromoTime);
        // The slot's date-time goes in the third place (see AdvancedPromoParameters.create).
        observeCheck(mRewardsRepository.checkAdvancedPromoCode(mReward, code, slot.dateTime));
    }

    /**
     * A slot takes a code from its start for the reward's time limit (no limit: from its start
     * on); the pie shows the time left.
     */
    private void refreshPromoSlots() {
        // Removing any pending run first keeps a single refresh queued.
        mHandler.removeCallbacks(mRefreshSlots);
        if (mPromoSlots.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        for (PromoSlot slot : mPromoSlots) {
            long start = slot.start != null ? slot.start.getTimeInMillis() : now;
            // A limit of 0 or less means the slot never closes. For example, a 30-minute limit on
            // a slot that opened 10 minutes ago gives an end 20 minutes from now.
            long end = slot.limitMinutes > 0 ? start + slot.limitMinutes * 60_000L : Long.MAX_VALUE;
            // A slot is open only if it is not done, has started and has not reached its end; an
            // input and button that are not open are disabled.
            boolean open = !slot.done && now >= start && now < end;
            slot.binding.imagePromoTimeCheck.setVisibility(slot.done ? View.VISIBLE : View.GONE);
            slot.binding.inputPromoTime.setEnabled(open);
            slot.binding.buttonPromoTime.setEnabled(open);
            String remaining;
            if (slot.done) {
                remaining = getString(R.string.reward_promo_slot_done);
                slot.progress.setPercent(100f);
            } else if (now < start) {
                remaining = getString(R.string.reward_promo_slot_not_open);
                slot.progress.setPercent(0f);
            } else if (now >= end) {
                remaining = getString(R.string.reward_promo_slot_closed);
                slot.progress.setPercent(0f);
            } else if (end == Long.MAX_VALUE) {
                remaining = null;
                slot.progress.setPercent(100f);
            } else {
                // Rounds up to whole minutes: 61 seconds left shows 2 minutes.
                int minutes = (int) ((end - now + 59_999L) / 60_000L);
                remaining = getResources().getQuantityString(R.plurals.reward_promo_minutes_left, minutes, minutes);
                // The pie shows the fraction of time left; 20 of 30 minutes remaining gives about
                // 66.7 percent.
                slot.progress.setPercent((end - now) * 100f / (end - start));
            }
            slot.binding.textPromoTimeRemaining.setText(remaining);
        }
        // Reposts only while resumed, so a bind before onResume does not start the loop; onResume
        // starts it.
        if (isResumed()) {
            mHandler.postDelayed(mRefreshSlots, SLOT_REFRESH_MS);
        }
    }

    private void showError(@Nullable String message) {
        // A null or empty message falls back to the generic reward error string.
        showMessage(message != null && message.length() > 0 ? message : getString(R.string.reward_error));
    }

    /**
     * Every outcome message goes through this alert with a single OK button.
     */
    private void showMessage(CharSequence message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Sends every link to showWebsiteExternal. Returning true keeps the WebView itself from
     * navigating.
     */
    static class RewardLinkWebViewClient extends WebViewClient {
        /**
         * Holds the fragment so links can be handed to its showWebsiteExternal.
         */
        final RewardFragment rewardFragment;

        RewardLinkWebViewClient(RewardFragment fragment) {
            this.rewardFragment = fragment;
        }

        /**
         * This overload handles link taps on devices below API 24.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            rewardFragment.showWebsiteExternal(url);
            return true;
        }

        /**
         * From API 24 this overload is the one called, so both overloads must behave alike.
         */
        @RequiresApi(
            api = 24
        )
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            rewardFragment.showWebsiteExternal(request.getUrl().toString());
            return true;
        }
    }

    /**
     * One promo-code time slot of an advanced promo reward and its row.
     */
    private static final class PromoSlot {
        /**
         * The date key and time joined by a space; shown as the slot label and sent with the code.
         */
        String dateTime;
        /**
         * Null when the date-time could not be parsed.
         */
        Calendar start;
        /**
         * A value of 0 or less means the slot has no closing time.
         */
        int limitMinutes;
        /**
         * True when the user has already entered this slot; it is shown as checked and stays
         * closed.
         */
        boolean done;
        PieProgressDrawable progress;
        ItemRewardPromoTime2Binding binding;
    }
}
