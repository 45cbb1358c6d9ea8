/*
 * Drives NotificationRepository through canned listen-live answers and reads its LiveData after
 * running the main looper. Each test sets the ping answer first and pings once, or twice through a
 * second repository. It then compares the notification list, the unseen count and the bodies
 * recorded for each mark endpoint. Signed-out repositories come from
 * UserRepositoryTest.newRepository and signed-in ones from UserRepositoryTest.signedIn, so the
 * user state is set up exactly as that test sets it up.
 */
package com.quavaren.hubbardnts.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.di.ListenLiveAnswers;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Seen, read, clicked and deleted marks of NotificationRepository: on the device while signed out,
 * on the server while signed in; and the built-in sign-up entry of a first, signed-out start.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRepositoryTest {

    /**
     * Path whose answer carries the notification list that ping reads.
     */
    static final String PING = "hll_frontend_data.php";
    /**
     * Two notifications with ids 1 and 2, in that order; the tests pick them by index and expect
     * these ids in the bodies they send.
     */
    static final String TWO = "{\"success\":true,\"data\":{\"uuid\":\"anon-1\",\"notifications\":["
            + "{\"id\":1,\"type\":\"reward\",\"type_id\":7,\"text\":\"A new reward\",\"icon\":\"dashicons-awards\","
            + "\"date\":\"2024-01-02T03:04:05+0000\"},"
            + "{\"id\":2,\"type\":\"post\",\"type_id\":0,\"text\":\"Read this\",\"url\":\"https://news.example/a\","
            + "\"date\":\"2024-01-02T03:04:05+0000\"}]}}";

    private Application app;
    private ListenLiveAnswers api;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        api = new ListenLiveAnswers(app);
    }

    /**
     * Each call gets its own MutableLiveData. The second repository in the first test can
     * therefore learn the marks only from what the first one stored on the device.
     */
    private NotificationRepository newRepository(UserRepository users) {
        return new NotificationRepository(app, users, api.service, api.errorParser, new MutableLiveData<>(),
                app.getString(R.string.notification_sign_up_text_format));
    }

    /**
     * Idling after ping lets the answer be delivered before the value is read. Without it the list
     * would still be unset and the method would return null.
     */
    private List<Notification> pinged(NotificationRepository repository) {
        repository.ping(false);
        UserRepositoryTest.idle();
        return repository.getNotifications().getValue();
    }

    @Test
    public void signedOutMarksStayOnTheDeviceAndComeBackWithTheNextList() {
        api.answer(PING, TWO);
        UserRepository users = UserRepositoryTest.newRepository(app, api);
        NotificationRepository repository = newRepository(users);
        List<Notification> list = pinged(repository);
        // Both entries start unseen, so the count is 2.
        assertEquals(2, (int) repository.getUnseenCount().getValue());

        // Marking both seen brings the count to 0, while only the first entry is read and clicked.
        repository.markSeen(list);
        repository.markViewed(list.get(0));
        repository.markClicked(list.get(0));
        assertEquals(0, (int) repository.getUnseenCount().getValue());

        // A new repository over the same users, pinged again, shows the device-stored marks: both
        // entries seen and only the first read.
        List<Notification> again = pinged(newRepository(users));
        assertTrue(again.get(0).isSeen() && again.get(1).isSeen());
        assertTrue(again.get(0).isViewed());
        assertFalse(again.get(1).isViewed());
        // While signed out, none of the three mark endpoints receives a request.
        assertTrue(api.bodiesSentTo("notification_mark_as_seen.php").isEmpty());
        assertTrue(api.bodiesSentTo("notification_mark_as_read.php").isEmpty());
        assertTrue(api.bodiesSentTo("notification_mark_as_clicked.php").isEmpty());
    }

    @Test
    public void signedInMarksGoToTheServerAndDeletedOnesLeaveTheList() {
        UserRepository users = UserRepositoryTest.signedIn(app, api);
        api.answer(PING, TWO);
        NotificationRepository repository = newRepository(users);
        List<Notification> list = pinged(repository);

        repository.markSeen(list);
        repository.markViewed(list.get(1));
        repository.markClicked(list.get(1));
        // The second click on the same entry adds no request: the read and clicked endpoints each
        // get exactly one body for id 2.
        repository.markClicked(list.get(1));
        repository.markDeleted(Collections.singletonList(list.get(0)));
        // The mark requests are answered only once the looper has run, so the recorded bodies and
        // the list are checked after this call.
        UserRepositoryTest.idle();

        // Marking both seen sends one request listing both ids, [1,2], not one request per entry.
        assertEquals(Collections.singletonList("{\"notification_ids\":[1,2]}"), api.bodiesSentTo("notification_mark_as_seen.php"));
        assertEquals(Collections.singletonList("{\"notification_ids\":[2]}"), api.bodiesSentTo("notification_mark_as_read.php"));
        assertEquals(Collections.singletonList("{\"notification_ids\":[2]}"), api.bodiesSentTo("notification_mark_as_clicked.php"));
        assertEquals(Collections.singletonList("{\"notification_ids\":[1]}"), api.bodiesSentTo("notification_mark_as_deleted.php"));
        // Deleting id 1 leaves a single entry, and that entry has id 2.
        assertEquals(1, repository.getNotifications().getValue().size());
        assertEquals(2, repository.getNotifications().getValue().get(0).getId());
    }

    @Test
    public void aFirstSignedOutStartWithoutNotificationsShowsTheSignUpEntry() {
        // A signed-out answer with an empty list, which is the case that adds the built-in entry.
        api.answer(PING, "{\"success\":true,\"data\":{\"uuid\":\"anon-1\",\"notifications\":[]}}");
        NotificationRepository repository = newRepository(UserRepositoryTest.newRepository(app, api));
        List<Notification> list = pinged(repository);

        // The list holds only the sign-up entry: id 0, type signup, url register and a warning
        // icon. Its text is the format resource exactly as passed to the constructor.
        assertEquals(1, list.size());
        Notification signUp = list.get(0);
        assertEquals(0, signUp.getId());
        assertEquals("signup", signUp.getType());
        assertEquals("register", signUp.getUrl());
        assertEquals("dashicons_warning", signUp.getIconName());
        assertEquals(app.getString(R.string.notification_sign_up_text_format), signUp.getText());
        assertTrue(signUp.getDate() != null);

        // Marking the built-in entry seen sets its flag and zeroes the count without any request
        // to the server.
        repository.markSeen(list);
        assertTrue(signUp.isSeen());
        assertEquals(0, (int) repository.getUnseenCount().getValue());
        assertTrue(api.bodiesSentTo("notification_mark_as_seen.php").isEmpty());
    }
}
