/*
 * Builds the view model over a signed-in UserRepository whose calls are answered by
 * ListenLiveAnswers, which records each request body per endpoint. The test saves once with fields
 * missing for reward 7. It then fills them in, saves again and reads the single body sent.
 */
package com.quavaren.hubbardnts.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavaren.hubbardnts.di.ListenLiveAnswers;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.repository.UserRepositoryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saving the profile form for a reward: it must hold what the reward asks for before anything
 * is sent, and then each field goes out under its own key.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileViewModelTest {

    @Test
    public void savingForARewardWaitsForTheCompleteProfileThenSendsEachField() {
        Application app = RuntimeEnvironment.getApplication();
        ListenLiveAnswers api = new ListenLiveAnswers(app);
        UserRepository users = UserRepositoryTest.signedIn(app, api);
        EditProfileViewModel viewModel = new EditProfileViewModel(users, new AppConfigRepository(api.service, api.errorParser));
        viewModel.getGenderLiveData().observeForever(gender -> { });
        viewModel.setReward(7);

        viewModel.onSaveClick();
        // The first save is refused: the flag is raised and nothing reaches the edit endpoint.
        assertTrue(viewModel.isIncompleteForReward().getValue());
        assertTrue(api.bodiesSentTo("hll_account_edit.php").isEmpty());

        viewModel.setDateOfBirth("04/15/1990");
        viewModel.setPhone("555-0100");
        viewModel.setAddress("1 Main St");
        viewModel.setCity("Springfield");
        viewModel.setState("VA");
        viewModel.onSaveClick();
        // Lets the save's request go out before the recorded bodies are read.
        UserRepositoryTest.idle();

        // The name, nick name, email and zip come from the signed-in profile; the five fields set
        // above follow them.
        assertEquals("{\"first_name\":\"Pat\",\"last_name\":\"Listener\",\"nick_name\":\"Pat\",\"email\":\"pat@example.com\","
                        + "\"zip\":\"20001\",\"date_of_birth\":\"04/15/1990\",\"phone\":\"555-0100\",\"address\":\"1 Main St\","
                        + "\"city\":\"Springfield\",\"state\":\"VA\"}",
                api.bodiesSentTo("hll_account_edit.php").get(0));
    }
}
