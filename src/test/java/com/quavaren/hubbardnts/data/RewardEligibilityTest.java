/*
 * Parses rewards and users with the app's own Moshi and checks two rules: which reward types need
 * a complete profile, and which user fields make a reward profile complete. A third test checks
 * that a check-in place built with null coordinates yields a LatLng at 0, 0.
 */
package com.quavaren.hubbardnts.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.quavaren.hubbardnts.di.ListenLiveAnswers;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Who may enter which reward: the profile a reward type asks for, and when a profile counts as
 * complete for rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardEligibilityTest {

    /**
     * Takes the Moshi instance that NTSModule builds, so the adapters behave as they do in the
     * app.
     */
    private final Moshi moshi = new ListenLiveAnswers(RuntimeEnvironment.getApplication()).moshi;

    private Reward reward(String type) throws Exception {
        // Every field is filled and only the type varies, so each result depends on the type
        // alone.
        return Reward.jsonAdapter(moshi).fromJson("{\"id\":7,\"title\":\"T\",\"photo\":\"p\",\"type\":\"" + type + "\","
                + "\"description\":\"d\",\"expiration\":\"2030-01-01T00:00:00+0000\",\"rulesUrl\":\"r\",\"hoursMessage\":\"h\","
                + "\"appMessageNotLoggedIn\":\"a\",\"appMessageLoggedIn\":\"b\"}");
    }

    private User user(String phone) throws Exception {
        // The phone value is spliced in raw, so callers pass a quoted string, an empty quoted
        // string or the bare literal null.
        return User.jsonAdapter(moshi).fromJson("{\"users\":[{\"id\":3,\"uuid\":\"u\",\"email\":\"pat@example.com\","
                + "\"nickName\":\"Pat\",\"firstName\":\"Pat\",\"lastName\":\"Listener\",\"address\":\"1 Main St\","
                + "\"city\":\"Springfield\",\"state\":\"VA\",\"zip\":\"22150\",\"phone\":" + phone + ","
                + "\"dateOfBirth\":\"1990-04-15\",\"listenedToday\":0,\"listenedWeek\":0,\"listenedMonth\":0,"
                + "\"listenedAll\":0,\"createdAt\":\"2024-01-02T03:04:05+0000\",\"eligibleForRewards\":true}],\"rewards\":[]}");
    }

    @Test
    public void onlyGeolocationAndQrCodeRewardsTakeAnIncompleteProfile() throws Exception {
        assertTrue(reward("daily").isCompleteProfileRequired());
        assertFalse(reward("geolocation").isCompleteProfileRequired());
        assertFalse(reward("qrcode").isCompleteProfileRequired());
    }

    @Test
    public void aRewardProfileNeedsNamesBirthDateEmailPhoneAndFullAddress() throws Exception {
        User complete = user("\"555-0100\"");
        assertTrue(complete.isRewardProfileComplete());
        // The stored date 1990-04-15 comes back as month/day/year.
        assertEquals("04/15/1990", complete.getDateOfBirth());
        // With every other field filled, an empty phone and a null phone each leave the profile
        // incomplete.
        assertFalse(user("\"\"").isRewardProfileComplete());
        assertFalse(user("null").isRewardProfileComplete());
    }

    @Test
    public void aCheckInPlaceWithoutCoordinatesIsPutAtZeroZero() {
        LatLng location = new Reward.Geolocation("Lobby", "400 Main Street", null, null).getLocation();
        assertEquals(0.0, location.latitude, 0.0);
        assertEquals(0.0, location.longitude, 0.0);
    }
}
