package com.quavaren.hubbardnts;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.databinding.FragmentMenuBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.feed.data.News;

import javax.inject.Inject;

/**
 * The side menu. Taps go through MenuViewModel to the host activity's
 * {@link OnMenuInteractionListener}; the saved-article row counts the bookmarked stories.
 */
public class MenuFragment extends Fragment implements Injectable {

    /**
     * Implemented by the host activity; it receives the MenuViewModel.MENU_ITEM_* id of each tap.
     */
    public interface OnMenuInteractionListener {
        void onMenuInteraction(int item);
    }

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private MenuViewModel mViewModel;
    private FragmentMenuBinding mBinding;
    private OnMenuInteractionListener mListener;

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnMenuInteractionListener) {
            mListener = (OnMenuInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMenuBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(MenuViewModel.class);
        // The activity's own MainViewModel, the one the app bar and header are bound to.
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(MainViewModel.class);
        mBinding.setViewModelMenu(mViewModel);
        mBinding.setViewModelMain(mainViewModel);
        // The bindings observe the hide-social and app config LiveData.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel.setMenuListener(mListener);

        mViewModel.getLinkColor().observe(getViewLifecycleOwner(), color -> {
            if (color != null) {
                mViewModel.setPrimaryColor(color);
            }
        });
        mViewModel.getBookmarkedStories().observe(getViewLifecycleOwner(), stories -> {
            int count = stories != null ? stories.size() : 0;
            mViewModel.setSavedArticlesCount(count);
            // The label starts with the count, which the view model colours.
            mViewModel.setSavedArticleCountLabel(new SpannableString(
                    getResources().getQuantityString(R.plurals.menu_saved_articles_count, count, count)));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
    }

    /**
     * The section feed a menu tap has just stored, read by the host inside onMenuInteraction.
     */
    @Nullable
    News getMenuNewsItem() {
        return mViewModel.getMenuNewsItem();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (mViewModel != null) {
            mViewModel.setMenuListener(null);
        }
    }
}
