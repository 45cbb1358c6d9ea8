/*
 * Shows one Contest passed as a Parcelable argument. onViewCreated reads it back, binds it, puts
 * its expiration date into the "ends" text and makes links in the details tappable. Tapping the
 * image opens the contest URL through the activity as MainRouter. Each resume logs a screen view
 * and a contest-view event carrying the title, using the mContest set in onViewCreated.
 */
package com.quavaren.hubbardnts.rewards;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.databinding.FragmentContestBinding;
import com.quavaren.hubbardnts.di.Injectable;

import java.text.DateFormat;

import javax.inject.Inject;

/**
 * One contest or sweepstakes: photo, title, end date and details. The photo opens the contest's
 * own page.
 */
public class ContestFragment extends Fragment implements Injectable {

    /**
     * Bundle key for the Parcelable contest, written by newInstance and read in onViewCreated.
     */
    private static final String ARG_CONTEST = "CONTEST";

    @Inject
    AnalyticsManager mAnalyticsManager;

    private FragmentContestBinding mBinding;
    private Contest mContest;

    /**
     * The only place the argument is set; onViewCreated calls requireArguments, which throws for a
     * fragment made with the bare constructor.
     */
    public static ContestFragment newInstance(@NonNull Contest contest) {
        ContestFragment fragment = new ContestFragment();
        Bundle args = new Bundle(1);
        args.putParcelable(ARG_CONTEST, contest);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentContestBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // The class loader lets the Contest Parcelable be rebuilt, including after the bundle
        // comes back from saved state.
        args.setClassLoader(Contest.class.getClassLoader());
        mContest = args.getParcelable(ARG_CONTEST);
        mBinding.setContest(mContest);
        mBinding.contestEnds.setText(getString(R.string.contest_ends_format,
                DateFormat.getDateInstance(DateFormat.LONG).format(mContest.getExpirationDate())));
        mBinding.contestDetails.setText(mContest.getContent());
        // LinkMovementMethod makes link spans in the content respond to taps.
        mBinding.contestDetails.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.contestImage.setOnClickListener(v -> {
            String url = mContest.getUrl();
            // A null or empty URL makes the tap do nothing; otherwise the URL opens through the
            // router with true as its second argument.
            if (url != null && url.length() > 0) {
                ((MainRouter) requireActivity()).showUrl(url, true, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalyticsManager.onScreenView("Contest");
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_CONTEST_VIEW,
                AnalyticsManager.ACTION_VIEW_CONTEST, mContest.getTitle());
    }

    @Override
    public void onDestroyView() {
        // Released so the fragment does not keep the old view while it has none.
        mBinding = null;
        super.onDestroyView();
    }
}
