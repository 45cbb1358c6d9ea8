/*
 * Drives MainActivity under Robolectric with native graphics through whole user jobs: signing in
 * and out, registering, entering rewards, editing the profile, saving settings, and handling
 * notifications and pushes. StandIn is started once for the class and called again before each
 * test. A typical test starts the activity with start(), often signs in with signedIn(), opens a
 * screen through one of the activity's show methods, then works that screen's views through their
 * data bindings. Every step that depends on earlier work first hands StandIn.idleUntil the
 * condition it needs. Results of outside activities (the Facebook login, the barcode reader and
 * the photo picker) are handed back with shadowOf(activity).receiveResult.
 */
package com.quavaren.hubbardnts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.internal.ProfileInformationCache;
import com.facebook.login.LoginClient;
import com.google.firebase.messaging.RemoteMessage;
import com.quavaren.hubbardnts.auth.LoginFragment;
import com.quavaren.hubbardnts.auth.RegisterFragment;
import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.databinding.FragmentContestBinding;
import com.quavaren.hubbardnts.databinding.FragmentDmrBinding;
import com.quavaren.hubbardnts.databinding.FragmentEditProfileBinding;
import com.quavaren.hubbardnts.databinding.FragmentLoginBinding;
import com.quavaren.hubbardnts.databinding.FragmentRegisterBinding;
import com.quavaren.hubbardnts.databinding.FragmentRewardBinding;
import com.quavaren.hubbardnts.databinding.ItemNotificationBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardContestBinding;
import com.quavaren.hubbardnts.fcm.NtsFcmListenerService;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.notifications.NotificationsFragment;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;
import com.quavaren.hubbardnts.profile.EditProfileFragment;
import com.quavaren.hubbardnts.profile.ProfileFragment;
import com.quavaren.hubbardnts.rewards.ContestFragment;
import com.quavaren.hubbardnts.rewards.RewardFragment;
import com.quavaren.hubbardnts.rewards.RewardsFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The account, reward and notification jobs as the app puts itself together (MainActivity, the
 * whole graph, the stand-in server as the station and its listener account): one test per job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /**
     * These are the credentials that signedIn and the login-form tests use.
     * anEditedProfileIsSavedAndShown expects this account's stored first name to appear in its
     * form.
     */
    private static final String EMAIL = "pat.listener@example.com";
    private static final String PASSWORD = "listen123";

    /**
     * Set by start(), or directly in the resume test. Every helper reads through it, so the
     * helpers work only after a test has started the activity.
     */
    private MainActivity activity;

    @BeforeClass
    public static void station() throws Exception {
        // Runs once before the first test. stationClosed is its counterpart, run after the last
        // test.
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Before
    public void processStart() {
        // Runs before every test, after station().
        StandIn.processStart();
    }

    private MainActivity start(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // start returns only once the main view model holds an app config, so every test begins
        // with its configuration loaded.
        StandIn.idleUntil(() -> activity.mMainViewModel.getAppConfig() != null);
        return activity;
    }

    private MainActivity start() throws InterruptedException {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private Fragment other() {
        // Most screens are shown in this container. The result is null when nothing is there,
        // which the notifications test relies on after goBack.
        return activity.getSupportFragmentManager().findFragmentById(R.id.other_content_container);
    }

    private User user() {
        // The current value of the repository's user LiveData. It is null while signed out, and
        // tests use that to tell the two states apart.
        return activity.mUserRepository.getUser().getValue();
    }

    private void signedIn() throws InterruptedException {
        // Signs in through the repository without going through the login screen, then waits until
        // a user is present.
        activity.mUserRepository.signInWithEmail(EMAIL, PASSWORD);
        StandIn.idleUntil(() -> user() != null);
    }

    @Test
    public void signingInWithEmailShowsTheProfileAndSigningOutEndsTheSession() throws Exception {
        start();
        activity.showLogin(false, false);
        // The wait needs the fragment's view as well as its type, because
        // DataBindingUtil.getBinding reads the binding from an inflated root.
        StandIn.idleUntil(() -> other() instanceof LoginFragment && other().getView() != null);
        FragmentLoginBinding login = DataBindingUtil.getBinding(other().getView());
        login.inputLoginEmail.setText(EMAIL);
        login.inputLoginPassword.setText(PASSWORD);
        login.buttonLoginSubmit.performClick();

        // The profile replacing the login form is the sign that sign-in succeeded. The assertion
        // then checks that the right account was signed in.
        StandIn.idleUntil(() -> other() instanceof ProfileFragment);
        assertEquals(EMAIL, user().getEmail());

        activity.showSettings(true);
        StandIn.idleUntil(() -> other() instanceof SettingsFragment && other().getView() != null);
        other().getView().findViewById(R.id.settings_log_out_button).performClick();
        // Only an empty user confirms that the session ended. The button click alone doesn't.
        StandIn.idleUntil(() -> user() == null);
        // Settings offer signing in again for the account topics.
        activity.showSettings(false);
        StandIn.idleUntil(() -> other() instanceof SettingsFragment && other().getView() != null);
        // This view is checked only after showSettings(false) has opened a fresh settings screen.
        assertEquals(View.VISIBLE, other().getView().findViewById(R.id.settings_sign_in_for_topics).getVisibility());
    }

    @Test
    public void registeringWithEmailCreatesTheAccountAndShowsItsProfile() throws Exception {
        start();
        activity.showRegister(false);
        StandIn.idleUntil(() -> other() instanceof RegisterFragment && other().getView() != null);
        FragmentRegisterBinding form = DataBindingUtil.getBinding(other().getView());
        // nanoTime makes the address different on every run, so repeated runs don't register an
        // address that already exists.
        String email = "sam." + System.nanoTime() + "@example.com";
        form.inputRegisterFirstName.setText("Sam");
        form.inputRegisterLastName.setText("Rivera");
        form.inputRegisterEmail.setText(email);
        form.inputRegisterPassword.setText("drive-time");
        form.inputRegisterConfirmPassword.setText("drive-time");
        form.inputRegisterZipCode.setText("55402");
        // The zip code and both matching passwords are filled in before submitting. A successful
        // submit shows the profile of the new account.
        form.buttonRegisterWithEmail.performClick();

        StandIn.idleUntil(() -> other() instanceof ProfileFragment);
        assertEquals(email, user().getEmail());
        assertEquals("Sam", user().getFirstName());
    }

    @Test
    public void aPromoCodeRewardIsEnteredWithItsCode() throws Exception {
        start();
        signedIn();
        activity.showReward(3009);
        // shownReward waits for the detail to bind and checks that the reward shown is 3009.
        FragmentRewardBinding reward = shownReward(3009);
        assertEquals(View.VISIBLE, reward.rewardPromoCodeInput.getVisibility());

        reward.rewardPromoCodeInput.setText("TAILGATE");
        // The message is still hidden before check-in, so when enteredShown later finds it
        // visible, the entry itself changed it.
        assertEquals(View.GONE, reward.rewardMessage2.getVisibility());
        reward.rewardCheckInButton.performClick();
        enteredShown(reward);
    }

    private AlertDialog dialog() {
        // Takes the latest dialog shown by anything and casts it to AppCompat's AlertDialog. Any
        // other kind of latest dialog makes this cast throw.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message(AlertDialog dialog) {
        // Reads the platform's standard message view inside the dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void forgotPasswordSendsTheAddressAndShowsTheStationsAnswer() throws Exception {
        start();
        activity.showLogin(false, false);
        StandIn.idleUntil(() -> other() instanceof LoginFragment && other().getView() != null);
        FragmentLoginBinding login = DataBindingUtil.getBinding(other().getView());
        login.inputLoginEmail.setText(EMAIL);
        login.buttonLoginForgotPassword.performClick();
        // Gives the confirmation dialog a moment to appear before dialog() reads it.
        StandIn.idleFor(100);
        AlertDialog ask = dialog();
        // Only the positive answer sends the address.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Right after the click, the ask dialog can still be the latest one. The wait therefore
        // needs a different, showing dialog before it reads the answer.
        StandIn.idleUntil(() -> dialog() != ask && dialog() != null && dialog().isShowing());
        assertEquals("Check your email for a link to reset your password.", message(dialog()));
    }

    @Test
    public void twitterSignInOfANewIdentityLeadsToTwitterRegistration() throws Exception {
        start();
        activity.showLogin(false, false);
        StandIn.idleUntil(() -> other() instanceof LoginFragment && other().getView() != null);
        FragmentLoginBinding login = DataBindingUtil.getBinding(other().getView());
        // No result is handed back here, unlike the Facebook test. Everything after the click
        // waits on what the app shows next.
        login.buttonLoginTwitter.performClick();

        // The stand-in's identity has no account yet: the app offers registration.
        StandIn.idleUntil(() -> dialog() != null && dialog().isShowing());
        // The dialog's text is checked against the app's own string resource, so a change of
        // wording doesn't break the test.
        assertEquals(activity.getString(R.string.login_register_instead), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(() -> other() instanceof RegisterFragment && other().getView() != null);
        FragmentRegisterBinding form = DataBindingUtil.getBinding(other().getView());
        // The screen asks the stand-in for the identity again and keeps it for the form.
        StandIn.idleUntil(() -> activity.mUserRepository.getSocialRegistration().getValue() != null);
        // A fresh address each run, for the same reason as in the email registration test.
        String email = "tweeter." + System.nanoTime() + "@example.com";
        form.inputRegisterFirstName.setText("Robin");
        form.inputRegisterLastName.setText("Quill");
        form.inputRegisterEmail.setText(email);
        form.inputRegisterPassword.setText("birdsong");
        form.inputRegisterConfirmPassword.setText("birdsong");
        form.inputRegisterZipCode.setText("55403");
        // The social form is submitted with the same email button as plain registration.
        form.buttonRegisterWithEmail.performClick();

        StandIn.idleUntil(() -> other() instanceof ProfileFragment);
        assertEquals(email, user().getEmail());
    }

    @Test
    public void facebookSignInOfANewIdentityLeadsToFacebookRegistration() throws Exception {
        start();
        activity.showLogin(false, false);
        StandIn.idleUntil(() -> other() instanceof LoginFragment && other().getView() != null);
        FragmentLoginBinding login = DataBindingUtil.getBinding(other().getView());
        login.buttonLoginFacebook.performClick();
        // One token is made per run and used for both Facebook sign-ins. The registration screen
        // therefore sees the same identity as the login did.
        String token = "fb-" + System.nanoTime();
        // The login button has started the SDK's activity. facebookSignsIn picks it up and hands
        // back a token.
        facebookSignsIn(token);

        // The identity has no account yet: the app offers registration, which signs in to Facebook again.
        StandIn.idleUntil(() -> dialog() != null && dialog().isShowing());
        assertEquals(activity.getString(R.string.login_register_instead), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(() -> other() instanceof RegisterFragment && other().getView() != null);
        // This answers a second login, started after the registration screen opened. Until it is
        // answered, the social registration value can't be set.
        facebookSignsIn(token);
        StandIn.idleUntil(() -> activity.mUserRepository.getSocialRegistration().getValue() != null);
        // The kept registration must record where the identity came from.
        assertEquals("facebook", activity.mUserRepository.getSocialRegistration().getValue().getSource());
    }

    /**
     * Hands back what the SDK's login activity gives: a token for the permissions asked for. The
     * SDK then reads the profile, which its own profile cache answers instead of the Graph.
     */
    private void facebookSignsIn(String token) throws Exception {
        // Takes the most recent activity the app started for a result and checks that it is the
        // SDK's login activity, not some other screen.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        // The SDK's request carries the application id and permissions, which the granted token
        // below reuses.
        LoginClient.Request request = started.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
        // Stores a profile under the token, so the SDK's profile lookup after login is answered
        // from its cache.
        ProfileInformationCache.putProfileInformation(token, new JSONObject().put("id", token).put("name", "Robin Quill"));
        // The token string also serves as the user id. The granted permissions are exactly the
        // ones requested, and no permissions are declined or expired.
        AccessToken granted = new AccessToken(token, request.getApplicationId(), token, request.getPermissions(),
                null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        // The result goes under the SDK login fragment's RESULT_KEY, as a token result built from
        // the same request.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(
                com.facebook.login.LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, granted)));
    }

    private FragmentRewardBinding shownReward(int id) throws InterruptedException {
        // The reward binding belongs to the first child of the fragment's root, not the root
        // itself. The wait also requires a bound reward, because the child can exist before its
        // data arrives.
        StandIn.idleUntil(() -> other() instanceof RewardFragment && other().getView() != null
                && ((ViewGroup) other().getView()).getChildCount() > 0
                && ((FragmentRewardBinding) DataBindingUtil.getBinding(((ViewGroup) other().getView()).getChildAt(0))).getReward() != null);
        FragmentRewardBinding reward = DataBindingUtil.getBinding(((ViewGroup) other().getView()).getChildAt(0));
        // Checking the id catches a detail left over from an earlier reward.
        assertEquals(id, reward.getReward().getId());
        return reward;
    }

    private void enteredShown(FragmentRewardBinding reward) throws InterruptedException {
        // The expected text comes from the string resource. contentEquals compares it with the
        // CharSequence the view holds.
        String entered = activity.getString(R.string.reward_entered_message);
        // Both visibility and text are required, because the message view is also used for other
        // text.
        StandIn.idleUntil(() -> reward.rewardMessage2.getVisibility() == View.VISIBLE
                && entered.contentEquals(reward.rewardMessage2.getText()));
    }

    @Test
    public void aQrCodeRewardIsEnteredWithTheCodeTheReaderHandsBack() throws Exception {
        start();
        signedIn();
        activity.showReward(3008);
        FragmentRewardBinding reward = shownReward(3008);
        assertEquals(View.GONE, reward.rewardMessage2.getVisibility());
        reward.rewardCheckInButton.performClick();

        // This reward's check-in starts the barcode reader for a result instead of entering
        // straight away.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The reader's answer is a plain string under its BarcodeObject key. The app receives this
        // scanned code in place of a real scan.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(BarcodeCaptureActivity.BarcodeObject, "NTS-BOOTH-LOBBY"));
        enteredShown(reward);
    }

    /** Grants the location permissions and turns GPS on. */
    private static LocationManager gpsOn(Context app) {
        // Both the fine and the coarse location permissions are granted, so neither permission
        // check stops the check-in.
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on. The returned manager is what the tests use to feed fixes.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locations;
    }

    @Test
    public void aGeolocationRewardIsEnteredFromTheDevicesPlace() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = gpsOn(app);
        // This fix is set before the activity starts, so it is already there when the check-in
        // runs.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(44.9779);
        here.setLongitude(-93.2651);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        start();
        signedIn();
        activity.showReward(3007);
        FragmentRewardBinding reward = shownReward(3007);
        assertEquals(View.GONE, reward.rewardMessage2.getVisibility());
        reward.rewardCheckInButton.performClick();
        enteredShown(reward);
    }

    @Test
    public void aGeolocationCheckInWaitingForAFixGoesOnAfterTheScreenComesBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = gpsOn(app);
        // The controller is kept so this test can pause and resume the same activity, which
        // start() doesn't allow.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        StandIn.idleUntil(() -> activity.mMainViewModel.getAppConfig() != null);
        signedIn();
        activity.showReward(3007);
        FragmentRewardBinding reward = shownReward(3007);
        reward.rewardCheckInButton.performClick();
        // Pauses and resumes the activity while the check-in is still waiting for a fix, before
        // any fix exists.
        controller.pause().resume();

        // A fix far from every check-in place: the station answers, and nothing is entered.
        Location away = new Location(LocationManager.GPS_PROVIDER);
        away.setLatitude(45.5);
        away.setLongitude(-94.0);
        away.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(away);
        StandIn.idleUntil(() -> dialog() != null && dialog().isShowing()
                && message(dialog()).contains("not close enough"));
        // After the station's answer, the reward's loading flag must be cleared, or the screen
        // would stay busy.
        assertFalse(reward.getLoading().get());
    }

    /** The listen-and-win screen's time switches, in their listed order. */
    private static List<CompoundButton> timeSwitches(View view, List<CompoundButton> found) {
        if (view.getId() == R.id.timesSwitch) {
            found.add((CompoundButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                timeSwitches(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private FragmentDmrBinding shownListenAndWin(Fragment before) throws InterruptedException {
        // The wait also needs a fragment other than before, so after goBack it doesn't return the
        // old screen. At least one switch must exist before the binding is read.
        StandIn.idleUntil(() -> other() instanceof RewardFragment && other() != before && other().getView() != null
                && !timeSwitches(other().getView(), new ArrayList<>()).isEmpty());
        // As with shownReward, the binding belongs to the root's first child, here read as the
        // listen-and-win layout.
        return DataBindingUtil.getBinding(((ViewGroup) other().getView()).getChildAt(0));
    }

    @Test
    public void aListenAndWinEntryIsShownWithTheChosenTimesWhenReopened() throws Exception {
        start();
        signedIn();
        // Two slots at the same time of day, on different days.
        List<Object> chosen = Arrays.asList("monday-12:00", "friday-12:00");
        activity.showReward(3011);
        FragmentDmrBinding dmr = shownListenAndWin(null);
        for (CompoundButton slot : timeSwitches(dmr.dayList, new ArrayList<>())) {
            // Every switch is set to on or off, so any switch already on that isn't chosen is
            // turned off.
            slot.setChecked(chosen.contains(slot.getTag()));
        }
        dmr.rewardTermsCheck.setChecked(true);
        dmr.rewardEnterButton.performClick();
        // The entry reloads the rewards.
        StandIn.idleUntil(() -> !dmr.getReward().getListenAndWinFields().getUserTimes().isEmpty());

        // The entered screen is kept so that shownListenAndWin waits for a new instance rather
        // than this one.
        Fragment entered = other();
        activity.goBack();
        activity.showReward(3011);
        List<Object> on = new ArrayList<>();
        // The new screen's switch states come only from the reloaded reward, because a new
        // fragment is built.
        for (CompoundButton slot : timeSwitches(shownListenAndWin(entered).dayList, new ArrayList<>())) {
            if (slot.isChecked()) {
                on.add(slot.getTag());
            }
        }
        // The comparison is in order. The chosen list must follow the switches' layout order, with
        // Monday before Friday.
        assertEquals(chosen, on);
    }

    private ViewDataBinding rewardsRow(RecyclerView list, Class<? extends ViewDataBinding> type) throws InterruptedException {
        // Rows are searched only once there are more than three, so the list has loaded beyond its
        // first few items.
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A final copy of the counter, for the lambda below.
            int position = i;
            // A row's holder exists only once it has been laid out, so each position is scrolled
            // into view and waited for before it is read.
            list.scrollToPosition(position);
            StandIn.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            ViewDataBinding binding = ((BindingViewholder) list.findViewHolderForAdapterPosition(position)).getBinding();
            if (type.isInstance(binding)) {
                return binding;
            }
        }
        // A list without the wanted row type fails here instead of returning null.
        throw new AssertionError("no " + type.getSimpleName() + " row");
    }

    @Test
    public void theRewardsListOpensARewardsDetail() throws Exception {
        start();
        activity.showRewards();
        StandIn.idleUntil(() -> other() instanceof RewardsFragment && other().getView() != null);
        ItemRewardBinding row = (ItemRewardBinding) rewardsRow(other().getView().findViewById(R.id.list_rewards), ItemRewardBinding.class);
        // Clicking the whole row opens the detail, and shownReward checks that its id matches the
        // row's item.
        row.getRoot().performClick();
        FragmentRewardBinding reward = shownReward(row.getItem().getId());
        assertEquals(row.getItem().getTitle(), reward.getReward().getTitle());
    }

    @Test
    public void aContestInTheRewardsListOpensItsPage() throws Exception {
        start();
        activity.showRewards();
        StandIn.idleUntil(() -> other() instanceof RewardsFragment && other().getView() != null);
        ItemRewardContestBinding row = (ItemRewardContestBinding) rewardsRow(other().getView().findViewById(R.id.list_rewards), ItemRewardContestBinding.class);
        row.getRoot().performClick();
        StandIn.idleUntil(() -> other() instanceof ContestFragment && other().getView() != null);
        FragmentContestBinding contest = DataBindingUtil.getBinding(other().getView());
        assertEquals(row.getItem().getTitle(), contest.contestName.getText().toString());
        // The contest's content is compared as text, so any styling it carries is ignored.
        assertEquals(row.getItem().getContent().toString(), contest.contestDetails.getText().toString());
    }

    private FragmentEditProfileBinding editProfile() throws InterruptedException {
        activity.showEditProfile();
        // A non-empty first name shows that the form has been filled from the account. Reading it
        // sooner could find empty fields.
        StandIn.idleUntil(() -> other() instanceof EditProfileFragment && other().getView() != null
                && ((FragmentEditProfileBinding) DataBindingUtil.getBinding(other().getView())).editProfileFirstName.getText().length() > 0);
        return DataBindingUtil.getBinding(other().getView());
    }

    @Test
    public void anEditedProfileIsSavedAndShown() throws Exception {
        start();
        signedIn();
        FragmentEditProfileBinding form = editProfile();
        assertEquals("Pat", form.editProfileFirstName.getText().toString());
        form.editProfileCity.setText("Minneapolis");
        form.editProfileSaveButton.performClick();

        StandIn.idleUntil(() -> other() instanceof ProfileFragment);
        assertEquals("Minneapolis", user().getCity());
        // Opening the form again must show the saved city, which proves the save reached the
        // account and isn't just left on the old form.
        assertEquals("Minneapolis", editProfile().editProfileCity.getText().toString());
    }

    /** The device's gallery: it answers the photo picker and serves the picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test sets the file before the picker result arrives, and the provider
         * instance that Robolectric creates can read it.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownAndARemovedOneIsCleared() throws Exception {
        // An activity for ACTION_PICK with a content scheme is registered, so the app's photo
        // request finds something to start.
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.Pick");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addDataScheme("content");
        packages.addIntentFilterForActivity(gallery, pick);
        // Registers the provider under authority media, so the content uri handed back below
        // resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A solid blue 60×40 PNG is written to the cache dir, and openFile serves it from there.
        Bitmap blue = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(Gallery.image)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        start();
        signedIn();
        FragmentEditProfileBinding form = editProfile();
        form.editProfileNewPhotoButton.performClick();
        // The started intent is read back so the result can be delivered against it.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The returned uri's authority is media, so opening it reaches Gallery.openFile.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        // The photo goes to the station, and the form shows it as the station serves it.
        StandIn.idleUntil(() -> user().getPhoto() != null && form.editProfileImage.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) form.editProfileImage.getDrawable()).getBitmap();
        // The test checks only that the centre pixel is strongly blue (above 200), not that it
        // matches exactly, so scaling or re-encoding of the served image still passes.
        assertTrue(Color.blue(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);
        assertEquals(View.VISIBLE, form.editProfileRemovePhotoButton.getVisibility());

        form.editProfileRemovePhotoButton.performClick();
        StandIn.idleUntil(() -> user().getPhoto() == null && !(form.editProfileImage.getDrawable() instanceof BitmapDrawable));
        // After removal the button is INVISIBLE rather than GONE, and the assertion depends on
        // exactly that.
        assertEquals(View.INVISIBLE, form.editProfileRemovePhotoButton.getVisibility());
    }

    @Test
    public void notificationPreferencesAreSavedToTheAccount() throws Exception {
        start();
        signedIn();
        activity.showSettings(true);
        StandIn.idleUntil(() -> other() instanceof SettingsFragment && other().getView() != null
                && ((ViewGroup) other().getView().findViewById(R.id.settings_topics_container)).getChildCount() > 1);
        ViewGroup topics = other().getView().findViewById(R.id.settings_topics_container);
        CheckBox first = (CheckBox) topics.getChildAt(1);
        // The state before the click is kept, so the reopened screen can be expected to show it
        // flipped.
        boolean was = first.isChecked();
        String label = first.getText().toString();
        first.performClick();
        other().getView().findViewById(R.id.settings_save_button).performClick();
        // The saved toast is the sign that saving has finished. Only then does the test leave the
        // screen.
        StandIn.idleUntil(() -> activity.getString(R.string.shell_settings_saved).equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the screen shows what the account now holds.
        activity.goBack();
        activity.showSettings(true);
        StandIn.idleUntil(() -> other() instanceof SettingsFragment && other().getView() != null
                && ((ViewGroup) other().getView().findViewById(R.id.settings_topics_container)).getChildCount() > 1
                && other().getView().findViewById(R.id.settings_topics_container) != topics);
        CheckBox again = (CheckBox) ((ViewGroup) other().getView().findViewById(R.id.settings_topics_container)).getChildAt(1);
        assertEquals(label, again.getText().toString());
        // Same label, flipped state: the change came back from the account, not from the old view.
        assertEquals(!was, again.isChecked());
    }

    @Test
    public void theFeaturedRewardPopsUpAfterTheSplashAndOpensTheReward() throws Exception {
        start();
        // The splash lasts at most 6 s.
        StandIn.idleFor(6000);
        // Both the dialog fragment and its dialog must exist before views are looked up in it.
        StandIn.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("reward_pop_up") instanceof RewardPopUpDialogFragment
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reward_pop_up")).getDialog() != null);
        // The root view lets the title be found anywhere in the dialog's window.
        View popUp = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reward_pop_up")).getDialog()
                .findViewById(R.id.button_pop_up_action).getRootView();
        String title = ((TextView) popUp.findViewById(R.id.text_pop_up_title)).getText().toString();
        popUp.findViewById(R.id.button_pop_up_action).performClick();

        // Tapping the action dismisses the pop-up. The reward opened is the one the view model
        // chose for it.
        StandIn.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("reward_pop_up") == null);
        FragmentRewardBinding reward = shownReward(activity.mMainViewModel.getPopUpReward().getValue().getId());
        assertTrue(reward.getReward().isAppIsFeatured());
        assertEquals(title, reward.getReward().getTitle());
    }

    @Test
    public void aTappedNotificationIsReadAndClickedAndASwipedOneIsDeletedOnTheServer() throws Exception {
        start();
        signedIn();
        activity.showNotifications();
        StandIn.idleUntil(() -> other() instanceof NotificationsFragment && other().getView() != null);
        RecyclerView list = other().getView().findViewById(R.id.list_notifications);
        // Position 2 must be bound, because the test uses rows 1 and 2.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() > 2 && list.findViewHolderForAdapterPosition(2) != null);

        BindingViewholder row = (BindingViewholder) list.findViewHolderForAdapterPosition(1);
        Notification tapped = ((ItemNotificationBinding) row.getBinding()).getItem();
        // The row starts unread, so the checks below show that the tap changed it.
        assertFalse(tapped.isViewed());
        row.itemView.performClick();
        // The same Notification object is expected to change in place, so the wait reads the
        // object taken earlier.
        StandIn.idleUntil(() -> tapped.isViewed() && tapped.isClicked());
        // The holder is looked up again, because the row may have been rebound after the tap.
        ItemNotificationBinding expanded = (ItemNotificationBinding) ((BindingViewholder) list.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals(View.VISIBLE, expanded.dividerNotification.getVisibility());

        // A swipe hands the row to the view model (ItemTouchHelper's gesture is the device's part).
        Notification deleted = ((ItemNotificationBinding) ((BindingViewholder) list.findViewHolderForAdapterPosition(2)).getBinding()).getItem();
        // The provider is scoped to the fragment, so this is the view model the screen itself
        // uses.
        NotificationsViewModel model = new ViewModelProvider(other()).get(NotificationsViewModel.class);
        model.onDeleteNotifications(Collections.singletonList(deleted));
        // The count before the deletion shows up. The reloaded list must be exactly one shorter.
        int count = list.getAdapter().getItemCount();
        // Gives the deletion time to go out before the screen is left.
        StandIn.idleFor(1000);

        // Leaving the screen marks the list seen; the list loaded again comes from the server.
        activity.goBack();
        StandIn.idleUntil(() -> other() == null || !(other() instanceof NotificationsFragment));
        activity.showNotifications();
        // A different view model instance proves that the fragment was rebuilt and will load
        // again.
        StandIn.idleUntil(() -> other() instanceof NotificationsFragment
                && model != new ViewModelProvider(other()).get(NotificationsViewModel.class));
        NotificationsViewModel reloaded = new ViewModelProvider(other()).get(NotificationsViewModel.class);
        // The first item must be a different object from the tapped one, which shows the list was
        // fetched anew and not reused.
        StandIn.idleUntil(() -> reloaded.getNotifications().getValue() != null
                && reloaded.getNotifications().getValue().get(0) != tapped
                && reloaded.getNotifications().getValue().size() == count - 1);
        List<Notification> fresh = reloaded.getNotifications().getValue();
        Notification again = fresh.get(0);
        assertEquals(tapped.getId(), again.getId());
        // Same id in a new object: the read and clicked flags came from the server, not from the
        // old object in memory.
        assertNotSame(tapped, again);
        assertTrue(again.isViewed() && again.isClicked() && again.isSeen());
        for (Notification notification : fresh) {
            assertTrue(notification.getId() != deleted.getId());
        }
    }

    @Test
    public void aPushMessageIsShownAsANotificationWhoseTapOpensItsLink() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NtsFcmListenerService service = Robolectric.setupService(NtsFcmListenerService.class);
        // The service is called directly with a data-only message made by hand. No real push is
        // received.
        service.onMessageReceived(new RemoteMessage.Builder("station@fcm.example")
                .addData("name", "Training camp")
                .addData("message", "The NFL section has the camp news")
                .addData("type", "link")
                .addData("type_id", "1002")
                .addData("url", "https://station.example/categories/nfl")
                .build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted for one message.
        assertEquals(1, shown.size());
        android.app.Notification push = shown.get(0);
        assertEquals("Training camp", shadowOf(push).getContentTitle().toString());
        assertEquals("The NFL section has the camp news", shadowOf(push).getContentText().toString());

        PendingIntent tap = push.contentIntent;
        // The pending intent's saved intent is used to start a new activity, which stands for the
        // user's tap.
        start(shadowOf(tap).getSavedIntent());
        // Waits until the link's section feed appears in its own container.
        StandIn.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.section_feed_list_container) instanceof SectionFeedFragment);
    }
}
