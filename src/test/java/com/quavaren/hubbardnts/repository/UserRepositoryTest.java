/*
 * Builds UserRepository from the app's string resources and a ListenLiveAnswers service. It drives
 * sign-in, registration, password reset and photo changes through answers set per endpoint.
 * Building a repository on the same Application reads the credentials stored by earlier ones. The
 * first test therefore follows one stored account through several starts: a password change, a
 * start without a connection and a refused sign-in. The static helpers are used by the other
 * repository tests as well.
 */
package com.quavaren.hubbardnts.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.di.ListenLiveAnswers;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-in, registration and the stored credentials of UserRepository over the app's listen-live
 * service (as NTSModule builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    /**
     * Path of the sign-in endpoint. Its recorded bodies show each sign-in attempt, including those
     * made at construction.
     */
    static final String LOGIN = "hll_account_login.php";
    /**
     * A success envelope holding one user and no rewards. The first test reads this user's
     * nickName back.
     */
    static final String USER = "{\"success\":true,\"data\":{\"users\":[{\"id\":3,\"uuid\":\"u-3\","
            + "\"email\":\"pat@example.com\",\"nickName\":\"Pat\",\"firstName\":\"Pat\",\"lastName\":\"Listener\","
            + "\"zip\":\"20001\",\"listenedToday\":60,\"listenedWeek\":600,\"listenedMonth\":6000,\"listenedAll\":60000,"
            + "\"createdAt\":\"2024-01-02T03:04:05+0000\",\"eligibleForRewards\":true}],\"rewards\":[]}}";

    private Application app;
    private ListenLiveAnswers api;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        api = new ListenLiveAnswers(app);
    }

    /**
     * Passes in the lists of server texts that mean "account exists" and "no such account",
     * together with the offers that replace them. The second test shows a matching login text
     * replaced by login_register_instead and a matching signup text replaced by
     * register_log_in_instead.
     */
    static UserRepository newRepository(Application app, ListenLiveAnswers api) {
        Resources res = app.getResources();
        return new UserRepository(app, api.service, api.errorParser,
                res.getStringArray(R.array.register_user_already_exists_messages),
                app.getString(R.string.register_log_in_instead),
                res.getStringArray(R.array.login_user_does_not_exist_messages),
                app.getString(R.string.login_register_instead),
                new MutableLiveData<>());
    }

    /** A repository signed in as the account of USER. */
    public static UserRepository signedIn(Application app, ListenLiveAnswers api) {
        // The answer is set before the repository is built, because a build that finds stored
        // credentials signs in at once, as the first test shows.
        api.answer(LOGIN, USER);
        UserRepository repository = newRepository(app, api);
        repository.signInWithEmail("pat@example.com", "listen123");
        idle();
        return repository;
    }

    /**
     * The message is inserted into the JSON as it stands, so it must not contain quotes or
     * backslashes.
     */
    static String failure(String message) {
        return "{\"success\":false,\"data\":\"" + message + "\"}";
    }

    /**
     * Runs what is queued on the main looper, which is where answers reach the repositories. After
     * this call their LiveData holds the outcome.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedCredentialsSignInAtEachStartUntilASignInFails() {
        api.answer(LOGIN, USER);
        UserRepository first = newRepository(app, api);
        idle();
        // With nothing stored yet, building the repository sends no request of any kind.
        assertTrue("nothing stored: no sign-in", api.sent.isEmpty());

        first.signInWithEmail("pat@example.com", "listen123");
        idle();
        assertEquals(Status.SUCCESS, first.getStatus().getValue());
        assertEquals("Pat", first.getUser().getValue().getNickname());

        // Building again plays the part of a restart: it signs in with the stored email and
        // password, which become the second login body.
        UserRepository restarted = newRepository(app, api);
        idle();
        List<String> logins = api.bodiesSentTo(LOGIN);
        assertEquals(2, logins.size());
        assertEquals("{\"email\":\"pat@example.com\",\"password\":\"listen123\"}", logins.get(1));
        assertNotNull(restarted.getUser().getValue());

        // A new password replaces the stored one.
        api.answer("hll_account_password_reset.php", "{\"success\":true,\"data\":\"Your password was changed.\"}");
        // After a successful reset, the next start signs in with the new password instead of the
        // old one.
        restarted.resetPassword("newpass1");
        idle();
        newRepository(app, api);
        idle();
        logins = api.bodiesSentTo(LOGIN);
        assertEquals("{\"email\":\"pat@example.com\",\"password\":\"newpass1\"}", logins.get(logins.size() - 1));

        // A start without a connection keeps them.
        api.answer(LOGIN, 0, null);
        // This start gets no usable answer, yet the credentials survive it: the start after it,
        // given a good answer, signs in again.
        newRepository(app, api);
        idle();
        api.answer(LOGIN, USER);
        UserRepository reconnected = newRepository(app, api);
        idle();
        assertNotNull(reconnected.getUser().getValue());

        // A failed sign-in forgets them.
        api.answer(LOGIN, failure("The password you entered is incorrect."));
        // A refused sign-in at start leaves status ERROR and no user. The next start then sends no
        // login at all, so the count of login bodies stays the same.
        UserRepository refused = newRepository(app, api);
        idle();
        assertEquals(Status.ERROR, refused.getStatus().getValue());
        assertNull(refused.getUser().getValue());
        int count = api.bodiesSentTo(LOGIN).size();
        newRepository(app, api);
        idle();
        assertEquals(count, api.bodiesSentTo(LOGIN).size());
    }

    @Test
    public void unknownAndExistingAccountMessagesBecomeTheAppsOffersOthersStayAsSent() {
        UserRepository repository = newRepository(app, api);

        // A failed envelope on HTTP 200.
        api.answer(LOGIN, failure("There is no account with that email address."));
        // The failed envelope comes with HTTP 200. The expected replacement shows that its text is
        // among the no-account messages.
        repository.signInWithEmail("new@example.com", "secret1");
        idle();
        assertEquals(Status.ERROR, repository.getStatus().getValue());
        assertEquals(app.getString(R.string.login_register_instead), repository.getError().getMessage());
        assertTrue(repository.getError().isUserMessage());

        // The same on an HTTP error, read by the error parser.
        api.answer("hll_account_signup.php", 400, failure("An account with that email address already exists."));
        // Only the first four fields and the zip are set; the other fields are null.
        repository.registerWithEmail(UserRegistration.create("Pat", "Listener", "pat@example.com", "listen123",
                null, null, null, "20001", null, null, null, null));
        idle();
        assertEquals(app.getString(R.string.register_log_in_instead), repository.getError().getMessage());

        // This text matches neither list, so it reaches the error unchanged and is still flagged
        // as a user message.
        api.answer(LOGIN, failure("The password you entered is incorrect."));
        repository.signInWithEmail("pat@example.com", "wrong");
        idle();
        assertEquals("The password you entered is incorrect.", repository.getError().getMessage());
        assertTrue(repository.getError().isUserMessage());
    }

    @Test
    public void anUploadedPhotoIsShownUncachedAndARemovedOneIsGone() throws Exception {
        UserRepository repository = signedIn(app, api);
        api.answer("hll_account_photo_upload.php", "{\"success\":true,\"data\":{\"photo\":\"https://img.example/3.jpg\"}}");
        // An empty temporary file is enough for the upload, because its answer is canned.
        repository.uploadPhoto(File.createTempFile("photo", ".jpg"));
        idle();
        String photo = repository.getUser().getValue().getPhoto();
        // The shown address is the server's address with a ja query parameter appended. Only the
        // prefix is checked, since the appended value is not fixed.
        assertTrue(photo, photo.startsWith("https://img.example/3.jpg?ja="));

        api.answer("hll_account_photo_delete.php", "{\"success\":true,\"data\":\"Photo removed.\"}");
        repository.removePhoto();
        idle();
        // After removal, the user object is kept but its photo is null.
        assertNull(repository.getUser().getValue().getPhoto());
    }
}
