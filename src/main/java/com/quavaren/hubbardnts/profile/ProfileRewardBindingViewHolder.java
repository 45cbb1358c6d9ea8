/*
 * Binds one Reward into a profile list row: a label image and accessibility text by reward period,
 * a status badge, and a pie progress drawable whose color follows the period. The colors are
 * resolved once in the constructor and the drawable is attached to the row's progress image there,
 * so bind only picks among them; the progress amount is set apart from bind through
 * setProgressPercentage.
 */
package com.quavaren.hubbardnts.profile;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.databinding.ItemProfileRewardBinding;
import com.quavaren.hubbardnts.widget.PieProgressDrawable;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

class ProfileRewardBindingViewHolder extends BindingViewholder {
	private final ItemProfileRewardBinding binding;
	private final PieProgressDrawable rewardProgress;
	private final int dailyColor;
	private final int weeklyColor;
	private final int monthlyColor;
	private final int allTimeColor;

	ProfileRewardBindingViewHolder(Context context, ItemProfileRewardBinding binding) {
		super(binding);
		this.binding = binding;
		rewardProgress = new PieProgressDrawable();
		rewardProgress.setBackgroundColor(ContextCompat.getColor(context, R.color.rewardProgressBackground));
		binding.profileNextRewardProgress.setImageDrawable(rewardProgress);

		dailyColor = ContextCompat.getColor(context, R.color.rewardDaily);
		weeklyColor = ContextCompat.getColor(context, R.color.rewardWeekly);
		monthlyColor = ContextCompat.getColor(context, R.color.rewardMonthly);
		allTimeColor = ContextCompat.getColor(context, R.color.rewardAllTime);
	}

	void bind(Reward reward, ProfileViewModel viewModel) {
		// The period checks are first-match, so a reward flagged both daily and weekly shows as
		// daily; the DMR branch sets no progress color, so the drawable keeps the color from this
		// holder's previous bind.
		if (reward.isDaily()) {
			binding.profileNextRewardLabel.setImageResource(R.drawable.img_rdaily);
			binding.profileNextRewardLabel.setContentDescription(binding.profileNextRewardLabel.getResources().getString(R.string.rewards_badge_daily));
			rewardProgress.setColor(dailyColor);
		} else if (reward.isWeekly()) {
			binding.profileNextRewardLabel.setImageResource(R.drawable.img_rweekly);
			binding.profileNextRewardLabel.setContentDescription(binding.profileNextRewardLabel.getResources().getString(R.string.rewards_badge_weekly));
			rewardProgress.setColor(weeklyColor);
		} else if (reward.isMonthly()) {
			binding.profileNextRewardLabel.setImageResource(R.drawable.img_rmonthly);
			binding.profileNextRewardLabel.setContentDescription(binding.profileNextRewardLabel.getResources().getString(R.string.rewards_badge_monthly));
			rewardProgress.setColor(monthlyColor);
		} else if (reward.isAllTime()) {
			binding.profileNextRewardLabel.setImageResource(R.drawable.img_alltime);
			binding.profileNextRewardLabel.setContentDescription(binding.profileNextRewardLabel.getResources().getString(R.string.rewards_badge_alltime));
			rewardProgress.setColor(allTimeColor);
		} else if (reward.isDmr()) {
			binding.profileNextRewardLabel.setImageResource(R.drawable.img_contest);
			binding.profileNextRewardLabel.setContentDescription(binding.profileNextRewardLabel.getResources().getString(R.string.rewards_badge_contest));
		}

		// INVISIBLE rather than GONE keeps the description's space, so DMR rows keep the same
		// layout as the others.
		binding.profileNextRewardDescription.setVisibility(reward.isDmr() ? View.INVISIBLE : View.VISIBLE);

		int available = reward.getAvailable();
		// Badge cases in order: achieved and entered gets the checkmark, then any DMR gets
		// headphones, then any unachieved reward with zero or more available gets no badge; what
		// remains, such as an achieved reward not yet entered or an unachieved one with a negative
		// count, gets the unlocked icon.
		if (reward.isAchieved() && reward.isEntered()) {
			binding.profileNextRewardBadge.setImageResource(R.drawable.ic_checkmark);
		} else if (reward.isDmr()) {
			binding.profileNextRewardBadge.setImageResource(R.drawable.ic_headphones);
		} else if (!reward.isAchieved() && available == 0 && !reward.isEntered() ||
				!reward.isAchieved() && available == 0 && reward.isEntered() ||
				!reward.isAchieved() && available > 0) {
			binding.profileNextRewardBadge.setImageDrawable(null);
		} else {
			binding.profileNextRewardBadge.setImageResource(R.drawable.ic_unlocked);
		}

		// Running the pending bindings at once draws the row with this reward immediately rather
		// than on the next frame.
		binding.setViewModel(viewModel);
		binding.setItem(reward);
		binding.executePendingBindings();
	}

	void setProgressPercentage(float progressPercentage) {
		rewardProgress.setPercent(progressPercentage);
	}
}
