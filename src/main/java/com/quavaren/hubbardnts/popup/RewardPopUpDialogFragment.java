/*
 * A dialog fragment with two modes, chosen by which argument is present: a reward id means reward
 * mode, otherwise register mode. Reward mode renders the reward held in memory. Register mode
 * reads a flag from the arguments and uses the app config logo. Both fill the same layout, take
 * the action color from the cached app config, dismiss themselves, and then navigate through the
 * activity cast to MainRouter. A recreated reward instance has no reward, so it dismisses itself
 * in onCreate before any dialog is built.
 */
package com.quavaren.hubbardnts.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The once-a-day pop-up: either the app's featured reward, leading to the reward, or, for a
 * signed-out user, the invitation to register.
 */
public class RewardPopUpDialogFragment extends DialogFragment implements Injectable {

    private static final String ARG_REWARD_ID = "REWARD_ID";
    private static final String ARG_REWARDS_ENABLED = "REWARDS_ENABLED";

    @Inject
    AppConfigRepository mAppConfigRepository;

    @Inject
    Picasso mPicasso;

    /**
     * Not in the arguments: a reward with extra fields cannot be parceled. A pop-up restored
     * without it closes itself.
     */
    private Reward mReward;

    public static RewardPopUpDialogFragment newInstance(@NonNull Reward reward) {
        RewardPopUpDialogFragment fragment = new RewardPopUpDialogFragment();
        Bundle args = new Bundle(1);
        // The id only marks reward mode; the reward itself is kept in mReward.
        args.putInt(ARG_REWARD_ID, reward.getId());
        fragment.setArguments(args);
        fragment.mReward = reward;
        return fragment;
    }

    /**
     * rewardsEnabled: the invitation mentions earning rewards by listening.
     */
    public static RewardPopUpDialogFragment newRegisterInstance(boolean rewardsEnabled) {
        RewardPopUpDialogFragment fragment = new RewardPopUpDialogFragment();
        Bundle args = new Bundle(1);
        args.putBoolean(ARG_REWARDS_ENABLED, rewardsEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the id argument is still there but mReward is null. Turning off
        // showsDialog before dismissing keeps a dialog from being built with a null reward.
        if (requireArguments().containsKey(ARG_REWARD_ID) && mReward == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean isReward = args.containsKey(ARG_REWARD_ID);

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_reward_pop_up, null);
        ImageView image = view.findViewById(R.id.image_pop_up);
        TextView title = view.findViewById(R.id.text_pop_up_title);
        TextView message = view.findViewById(R.id.text_pop_up_message);
        Button action = view.findViewById(R.id.button_pop_up_action);
        view.findViewById(R.id.button_pop_up_close).setOnClickListener(v -> dismiss());

        // The config may be missing. The button then keeps its layout color, and register mode has
        // no logo.
        AppConfig config = mAppConfigRepository.getAppConfig().getData();
        if (config != null) {
            action.setBackgroundColor(config.getLinkColor());
        }
        String imageUrl;
        if (isReward) {
            imageUrl = mReward.getPhoto();
            title.setText(mReward.getTitle());
            message.setText(HtmlCompat.fromHtml(String.valueOf(mReward.getDescription())));
            action.setText(R.string.pop_up_view_reward);
            action.setOnClickListener(v -> {
                // The dialog closes first; requireActivity then throws if the fragment is no
                // longer attached.
                dismiss();
                ((MainRouter) requireActivity()).showRewardView(mReward, false, true);
            });
        } else {
            imageUrl = config != null ? config.getHeaderLogoImage() : null;
            title.setText(R.string.pop_up_register_title);
            message.setText(args.getBoolean(ARG_REWARDS_ENABLED)
                    ? R.string.pop_up_register_rewards_message : R.string.pop_up_register_message);
            action.setText(R.string.pop_up_register);
            action.setOnClickListener(v -> {
                dismiss();
                ((MainRouter) requireActivity()).showRegister(false);
            });
        }
        // A null or empty URL hides the image view instead of leaving an empty frame.
        if (imageUrl != null && imageUrl.length() > 0) {
            mPicasso.load(imageUrl).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        // The layout has its own close and action buttons, so the builder adds none.
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
