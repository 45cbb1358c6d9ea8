/*
 * Builds a RewardsRepository over the service and error parser of ListenLiveAnswers, and parses
 * rewards with the app's own Moshi adapter. Each test checks the exact JSON body that an entry or
 * a code check sends, and the Resource that comes back. Results arrive through LiveData only after
 * the main looper runs, so every read goes through result, which idles first. Refusals are given
 * as failed envelopes and must come back as errors that carry the server's text.
 */
package com.quavaren.hubbardnts.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.CheckRewardResponse;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.di.ListenLiveAnswers;
import com.quavaren.hubbardnts.network.Resource;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reward entries and checks of RewardsRepository: what each sends and how the answer comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsRepositoryTest {

    /**
     * Every reward built here has id 7 and the given type. The extra text is appended just before
     * the closing brace, so it must begin with a comma, as the promocode test's text does.
     */
    static String reward(String type, String extra) {
        return "{\"id\":7,\"title\":\"Concert tickets\",\"photo\":\"https://img/7.jpg\",\"type\":\"" + type + "\","
                + "\"hours\":3600,\"description\":\"Two tickets\",\"expiration\":\"2030-01-01T00:00:00+0000\","
                + "\"entered\":false,\"achieved\":true,\"entries\":0,\"available\":5,\"rulesUrl\":\"https://station.example/rules\","
                + "\"hoursMessage\":\"Listen one hour\",\"totalWinners\":1,\"totalEntries\":0,\"featured\":false,"
                + "\"appIsFeatured\":false,\"appMessageNotLoggedIn\":\"Sign in\",\"appMessageLoggedIn\":\"Enter now\","
                + "\"isDailyFrequency\":false" + extra + "}";
    }

    private ListenLiveAnswers api;
    private RewardsRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        api = new ListenLiveAnswers(app);
        repository = new RewardsRepository(api.service, api.errorParser,
                new AppConfigRepository(api.service, api.errorParser), new MutableLiveData<>());
    }

    /**
     * Uses the adapter built from the Moshi instance of ListenLiveAnswers, so fields are read the
     * same way as in the repositories.
     */
    private Reward parse(String json) throws Exception {
        return Reward.jsonAdapter(api.moshi).fromJson(json);
    }

    /**
     * Idles before reading the value, because a LiveData that has not been delivered to yet gives
     * null.
     */
    private static <T> Resource<T> result(LiveData<Resource<T>> data) {
        UserRepositoryTest.idle();
        return data.getValue();
    }

    @Test
    public void enteringSendsTheRewardWithItsOptInsAndPassesOnTheServersRefusal() throws Exception {
        Reward reward = parse(reward("daily", ""));
        api.answer("hll_rewards_enter.php", "{\"success\":true,\"data\":\"Entered.\"}");

        // Enters with a single opt-in category set to true.
        Resource<Boolean> entered = result(repository.enterReward(reward,
                Collections.singletonList(User.NotificationCategoryField.create("station-news", true))));

        assertEquals(Status.SUCCESS, entered.getStatus());
        // The body holds the reward id, then a fixed key set to "yes", then each opt-in as a key
        // and value pair, in that order.
        assertEquals("{\"reward_id\":7,\"5ec40d64f93b1d02fbe0d78c0c9d00c2\":\"yes\","
                        + "\"opt_in_fields\":[{\"key\":\"station-news\",\"value\":true}]}",
                api.bodiesSentTo("hll_rewards_enter.php").get(0));

        // The new answer replaces the earlier one for this path. The failed envelope's text comes
        // back as the Resource message, with ERROR status.
        api.answer("hll_rewards_enter.php", UserRepositoryTest.failure("You have already entered this reward."));
        Resource<Boolean> refused = result(repository.enterReward(reward, Collections.emptyList()));
        assertEquals(Status.ERROR, refused.getStatus());
        assertEquals("You have already entered this reward.", refused.getMessage());
    }

    @Test
    public void listenAndWinEntrySendsTheSourceAndEachChosenTime() throws Exception {
        Reward reward = parse(reward("listen-and-win", ""));
        api.answer("hll_listen_and_win_enter.php", "{\"success\":true,\"data\":\"Entered.\"}");

        // Reward.SOURCE_OTHER goes out as the source value LOG_APGN, as the next assertion shows.
        Resource<Boolean> entered = result(repository.enterDmrReward(reward, Reward.SOURCE_OTHER,
                Arrays.asList("08:00", "17:30"), true));

        assertEquals(Status.SUCCESS, entered.getStatus());
        String body = api.bodiesSentTo("hll_listen_and_win_enter.php").get(0);
        // The start and end of the body are checked exactly. Inside times, each chosen time is
        // checked only with contains, since the test does not fix the order of the keys.
        assertTrue(body, body.startsWith("{\"reward_id\":7,\"source\":\"LOG_APGN\",\"times\":{"));
        assertTrue(body, body.contains("\"08:00\":true") && body.contains("\"17:30\":true"));
        assertTrue(body, body.endsWith("},\"enable_notifications\":true}"));
    }

    @Test
    public void codeChecksSendTheCodeTheSlotOrTheQrTextAndReturnTheServersMessage() throws Exception {
        // A promocode reward whose promocodeFields type is advanced, with one date that has one
        // time slot.
        Reward reward = parse(reward("promocode", ",\"promocodeFields\":{\"type\":\"advanced\",\"timeLimitMin\":\"30\","
                + "\"datetimesWeb\":{\"datetimes\":[{\"date\":\"2030-01-01\",\"times\":{\"a\":\"08:00\"}}],\"timezone\":\"UTC\"},"
                + "\"allow_notification_checkbox\":true,\"enable_notifications\":false}"));
        // The type "advanced" inside promocodeFields is what makes isAdvancedPromoCode true.
        assertTrue(reward.isAdvancedPromoCode());
        api.answer("hll_comparison_reward.php", "{\"success\":true,\"data\":{\"rewardId\":7,\"message\":\"Code accepted.\"}}");

        // The advanced check adds the chosen slot as dateTime next to the code. The answer's
        // message is passed on as the data's message.
        Resource<CheckRewardResponse> checked = result(repository.checkAdvancedPromoCode(reward, "ABC123", "2030-01-01 08:00"));
        assertEquals(Status.SUCCESS, checked.getStatus());
        assertEquals("Code accepted.", checked.getData().getMessage());
        assertEquals("{\"reward_id\":7,\"promocode\":\"ABC123\",\"dateTime\":\"2030-01-01 08:00\"}",
                api.bodiesSentTo("hll_comparison_reward.php").get(0));

        // Both checks are sent before a single idle. Their bodies are then read at positions 1 and
        // 2 of the bodies recorded for the shared path, in the order they were sent.
        repository.checkPromoCode(reward, "XYZ");
        // The QR reward also has id 7, so its body carries reward_id 7 together with the scanned
        // text.
        repository.checkQrCodeReward(parse(reward("qrcode", "")), "QR-TEXT");
        UserRepositoryTest.idle();
        assertEquals("{\"reward_id\":7,\"promocode\":\"XYZ\"}", api.bodiesSentTo("hll_comparison_reward.php").get(1));
        assertEquals("{\"reward_id\":7,\"qrcode\":\"QR-TEXT\"}", api.bodiesSentTo("hll_comparison_reward.php").get(2));

        api.answer("hll_comparison_reward.php", UserRepositoryTest.failure("That code is not right."));
        Resource<CheckRewardResponse> refused = result(repository.checkPromoCode(reward, "BAD"));
        // The test requires only that the status is not SUCCESS, and that the server's text comes
        // through as the message.
        assertFalse(Status.SUCCESS.equals(refused.getStatus()));
        assertEquals("That code is not right.", refused.getMessage());
    }
}
