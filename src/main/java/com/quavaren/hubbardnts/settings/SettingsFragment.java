/*
 * Builds a settings screen in two halves. The two switches read PrefsManager and write every
 * toggle straight back to it. The topic check boxes are rebuilt by showTopics whenever the user or
 * the app config LiveData emits. showTopics clears the container and the three TopicBox lists
 * together, then fills them from the config; each box is checked from the user's saved selection
 * or from the config default. Save sets mSaving and hands the three lists, as key and checked
 * pairs, to UserRepository. The status observer then clears mSaving on the first status that is
 * not LOADING and shows a toast only on SUCCESS.
 */
package com.quavaren.hubbardnts.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The device settings (push notifications, usage statistics) and, for a signed-in user, the
 * e-mail topics, opt-ins and push topics of the app config, saved to the account. With
 * showLogout the screen also offers to sign out.
 */
public class SettingsFragment extends Fragment implements Injectable {

    /**
     * Read by showTopics on every rebuild, so the arguments from newInstance must be present;
     * requireArguments throws if they are not.
     */
    private static final String ARG_SHOW_LOGOUT = "show_logout";

    @Inject
    AppConfigRepository mAppConfigRepository;

    @Inject
    UserRepository mUserRepository;

    @Inject
    PrefsManager _prefsManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Holds the headings and boxes that showTopics adds; every rebuild removes all its children
     * first.
     */
    private LinearLayout mTopicsContainer;
    private TextView mSignInForTopics;
    private Button mSaveButton;
    private Button mLogOutButton;

    /**
     * The check boxes of the three topic groups, in the order updateNotifications takes them.
     */
    private final List<TopicBox> mEmailTopics = new ArrayList<>();
    private final List<TopicBox> mOptIns = new ArrayList<>();
    private final List<TopicBox> mPushTopics = new ArrayList<>();

    /**
     * Set by Save, so the next SUCCESS of the user status is reported as saved.
     */
    private boolean mSaving;

    public static SettingsFragment newInstance(boolean showLogout) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_LOGOUT, showLogout);
        // Stored in the arguments, so the flag survives the fragment being recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwitchCompat notifications = view.findViewById(R.id.settings_notifications_switch);
        SwitchCompat analytics = view.findViewById(R.id.settings_analytics_switch);
        mTopicsContainer = view.findViewById(R.id.settings_topics_container);
        mSignInForTopics = view.findViewById(R.id.settings_sign_in_for_topics);
        mSaveButton = view.findViewById(R.id.settings_save_button);
        mLogOutButton = view.findViewById(R.id.settings_log_out_button);

        // setChecked runs before the listener is attached, so the stored state is not written back
        // at startup. These switches save right away, without the Save button.
        notifications.setChecked(_prefsManager.isNotificationsEnabled());
        notifications.setOnCheckedChangeListener((button, checked) -> _prefsManager.setNotificationsEnabled(checked));
        analytics.setChecked(_prefsManager.isAnalyticsEnabled());
        analytics.setOnCheckedChangeListener((button, checked) -> _prefsManager.setAnalyticsEnabled(checked));

        mSaveButton.setOnClickListener(v -> save());
        // Signs out first. goBack is reached only in a MainRouter host; in any other host the
        // screen stays after signing out.
        mLogOutButton.setOnClickListener(v -> {
            mUserRepository.signOut();
            if (getActivity() instanceof MainRouter) {
                ((MainRouter) getActivity()).goBack();
            }
        });

        // Both observers only trigger showTopics, which reads both current values itself.
        // Whichever emits first renders with the other's current value, which may still be null.
        mUserRepository.getUser().observe(getViewLifecycleOwner(), user -> showTopics());
        mAppConfigRepository.getAppConfigLiveData().observe(getViewLifecycleOwner(), config -> showTopics());
        mUserRepository.getStatus().observe(getViewLifecycleOwner(), status -> {
            // LOADING is ignored while a save is pending, and the first other status ends the
            // save. An error clears mSaving without a toast. Statuses that arrive without a save
            // are ignored because mSaving is false.
            if (mSaving && status != Status.LOADING) {
                mSaving = false;
                if (status == Status.SUCCESS) {
                    Toast.makeText(requireContext(), R.string.shell_settings_saved, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalyticsManager.onScreenView(AnalyticsManager.MY_PREFERENCES);
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_PROFILE, AnalyticsManager.ACTION_VIEW_PREFERENCES, (String) null);
    }

    /**
     * Rebuilds the topic check boxes from the config and the signed-in user's selections.
     */
    private void showTopics() {
        // Read straight from the LiveData, not from the observer's argument, so both sources are
        // current.
        User user = mUserRepository.getUser().getValue();
        AppConfig config = mAppConfigRepository.getAppConfigLiveData().getValue();
        boolean loggedIn = user != null;

        // Log out shows only for a signed-in user and only when showLogout was true.
        mLogOutButton.setVisibility(loggedIn && requireArguments().getBoolean(ARG_SHOW_LOGOUT) ? View.VISIBLE : View.GONE);
        mSignInForTopics.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // The container and all three lists are cleared together, so every TopicBox points at a
        // box that is on screen.
        mTopicsContainer.removeAllViews();
        mEmailTopics.clear();
        mOptIns.clear();
        mPushTopics.clear();
        // Signed out, or no config yet: no boxes and no Save button. The sign-in prompt is already
        // visible when signed out.
        if (!loggedIn || config == null) {
            mSaveButton.setVisibility(View.GONE);
            return;
        }

        SimpleArrayMap<String, Boolean> emailSelections = user.getNotificationCategorySelections();
        List<AppConfig.NotificationCategory> emailTopics = config.getNotificationCategories();
        // A heading is added only for a non-empty list; opt-ins get no heading.
        if (emailTopics != null && !emailTopics.isEmpty()) {
            addHeading(R.string.shell_settings_email_topics);
            for (AppConfig.NotificationCategory topic : emailTopics) {
                // Uses the description when the label is null.
                mEmailTopics.add(addBox(topic.getKey(), topic.getLabel() != null ? topic.getLabel() : topic.getDescription(),
                        selected(emailSelections, topic.getKey(), topic.isDefaultOn())));
            }
        }

        SimpleArrayMap<String, Boolean> optInSelections = user.getOptInSelections();
        List<AppConfig.OptInBox> optIns = config.getOptInBoxes();
        // A null opt-in list is skipped, and an empty one adds nothing.
        if (optIns != null) {
            for (AppConfig.OptInBox optIn : optIns) {
                mOptIns.add(addBox(optIn.getOptInKey(), optIn.getOptInLabel(),
                        selected(optInSelections, optIn.getOptInKey(), optIn.isDefaultSelected())));
            }
        }

        SimpleArrayMap<String, Boolean> pushSelections = user.getPushNotificationCategorySelections();
        List<AppConfig.NotificationCategory> pushTopics = config.getPushNotificationCategories();
        if (pushTopics != null && !pushTopics.isEmpty()) {
            addHeading(R.string.shell_settings_push_topics);
            for (AppConfig.NotificationCategory topic : pushTopics) {
                mPushTopics.add(addBox(topic.getKey(), topic.getLabel() != null ? topic.getLabel() : topic.getDescription(),
                        selected(pushSelections, topic.getKey(), topic.isDefaultOn())));
            }
        }
        // Save shows only when at least one box was added. A config whose lists are all empty or
        // null hides it.
        mSaveButton.setVisibility(mEmailTopics.isEmpty() && mOptIns.isEmpty() && mPushTopics.isEmpty()
                ? View.GONE : View.VISIBLE);
    }

    /**
     * The user's stored choice, or the config's default for a topic the user never chose.
     */
    private static boolean selected(SimpleArrayMap<String, Boolean> selections, String key, boolean defaultOn) {
        // With selections {news=false}, key "news" gives false even if defaultOn is true, while an
        // absent key "sport" gives defaultOn. A null key always gives defaultOn.
        Boolean value = key != null ? selections.get(key) : null;
        return value != null ? value : defaultOn;
    }

    private void addHeading(int text) {
        TextView heading = new TextView(requireContext());
        heading.setText(text);
        // TextView.setTextSize(float) takes scaled pixels.
        heading.setTextSize(16);
        // Top padding only, one activity vertical margin, to separate each group from the boxes
        // above it.
        heading.setPadding(0, getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin), 0, 0);
        mTopicsContainer.addView(heading);
    }

    private TopicBox addBox(String key, String label, boolean checked) {
        CheckBox box = new CheckBox(requireContext());
        box.setText(label);
        box.setChecked(checked);
        mTopicsContainer.addView(box);
        // The key stays paired with its box so that fields can later read the checked state for
        // each key.
        return new TopicBox(key, box);
    }

    private void save() {
        // Set before the repository call, so the status observer already treats the next status
        // that is not LOADING as this save's result.
        mSaving = true;
        // UserRepository takes the opt-ins first, then the e-mail and the push topics.
        mUserRepository.updateNotifications(fields(mOptIns), fields(mEmailTopics), fields(mPushTopics));
    }

    private static List<User.NotificationCategoryField> fields(List<TopicBox> boxes) {
        List<User.NotificationCategoryField> fields = new ArrayList<>(boxes.size());
        for (TopicBox box : boxes) {
            // Boxes with a null key are shown but left out of what is saved.
            if (box.key != null) {
                fields.add(User.NotificationCategoryField.create(box.key, box.checkBox.isChecked()));
            }
        }
        return fields;
    }

    private static final class TopicBox {
        final String key;
        final CheckBox checkBox;

        TopicBox(String key, CheckBox checkBox) {
            this.key = key;
            this.checkBox = checkBox;
        }
    }
}
