/*
 * Shows the help screen. The binding is inflated in onCreateView; onViewCreated then fetches
 * HelpViewModel, binds it, and wires the links, version text and submit button. Help links arrive
 * as LiveData and are rebuilt into plain text rows, and each row, like the more-help button, opens
 * its address through the view model. Submitting reads the form fields from the view model and
 * hands them to an e-mail app. onResume relies on the view model already set in onViewCreated.
 */
package com.quavaren.hubbardnts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.databinding.FragmentHelpBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * The help screen: the help links of the app config, the "more help" link, the app version and a
 * question form that is sent as an e-mail.
 */
public class HelpFragment extends Fragment implements Injectable {

    /**
     * Both injected fields must be set before onViewCreated and onResume, which use them without
     * null checks.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private HelpViewModel mViewModel;
    private FragmentHelpBinding mBinding;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentHelpBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment, so the same view model is kept when only the view is recreated.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HelpViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The view lifecycle stops binding updates once the view is destroyed, even though the
        // fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        Activity activity = requireActivity();
        if (activity instanceof MainRouter) {
            // Links open through the router, which the holder drops when the view goes away.
            new ActivityHolder<>(getViewLifecycleOwner(), mViewModel, activity, (MainRouter) activity);
        }

        // Observing with the view owner removes the observer with the view, so a recreated view
        // does not get a second one.
        mViewModel.getHelpLinks().observe(getViewLifecycleOwner(), this::showHelpLinks);
        mBinding.helpMoreHelpButton.setOnClickListener(v -> mViewModel.showWebLink(mViewModel.getMoreHelpLink()));
        mBinding.helpVersion.setText(getString(R.string.help_version_format,
                BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        mBinding.helpSubmitButton.setOnClickListener(v -> sendQuestion());
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
        mAnalyticsManager.onScreenView(AnalyticsManager.CATEGORY_HELP_SCREEN);
        // The cast selects the String overload of onEvent for the null label.
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_HELP_SCREEN, AnalyticsManager.ACTION_VIEW_HELP, (String) null);
    }

    /**
     * One row per link; a null list (no config yet) leaves the container empty.
     */
    private void showHelpLinks(@Nullable List<AppConfig.Link> links) {
        // Cleared first so each new emission replaces the rows rather than appending to them.
        mBinding.helpItemContainer.removeAllViews();
        if (links == null) {
            return;
        }
        // Half the margin above and below each row: a 16 px margin gives 8 px top and 8 px bottom.
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin) / 2;
        for (AppConfig.Link link : links) {
            TextView row = new TextView(requireContext());
            row.setText(link.getTitle());
            // The size is in sp, the unit setTextSize uses by default.
            row.setTextSize(16);
            row.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> mViewModel.showWebLink(link.getUrl()));
            mBinding.helpItemContainer.addView(row);
        }
    }

    /**
     * Hands the question to an e-mail app, with the user's id and the app version for the reply.
     */
    private void sendQuestion() {
        // The subject falls back to the app name when the station name is null or empty.
        String stationName = mViewModel.getStationName();
        String body = getString(R.string.help_email_body_format,
                mViewModel.getHelpQuestion(),
                mViewModel.getHelpFirstName(),
                mViewModel.getHelpLastName(),
                mViewModel.getHelpEmailAddress(),
                mViewModel.getUserId(),
                BuildConfig.VERSION_NAME);
        // ACTION_SENDTO with a mailto address limits the choice to apps that handle that scheme.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.help_email_to)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_email_subject_format,
                        stationName != null && !stationName.isEmpty() ? stationName : getString(R.string.app_name)))
                .putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, getString(R.string.help_send_with)));
    }
}
