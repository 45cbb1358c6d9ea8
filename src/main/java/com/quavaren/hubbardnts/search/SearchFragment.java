/*
 * Runs a search screen. Submitting a non-blank query sets the view model's loaded flag to false,
 * which shows the spinner, and asks it to search. When the view model's posts arrive, showResults
 * ends the loading state, gives the pages to the inner adapter and switches between the no-results
 * text and a hidden message. The view model is built in onViewCreated from the injected factory.
 * The binding, the spinner observer and the posts observer all use the view lifecycle owner. The
 * adapter keeps its own copy of the hits, and each row's click passes that row's page to the view
 * model.
 */
package com.quavaren.hubbardnts.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Page_;
import com.quavaren.hubbardnts.data.Search;
import com.quavaren.hubbardnts.databinding.FragmentSearchBinding;
import com.quavaren.hubbardnts.databinding.ItemSearchResultBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Search: a query field, a spinner while a search runs, and the hits, each opening its page as a
 * web link through the router.
 */
public class SearchFragment extends Fragment implements Injectable {

    /**
     * Must be set before onViewCreated, which passes it to ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private SearchViewModel mViewModel;
    private FragmentSearchBinding mBinding;
    /**
     * Created once per fragment rather than per view, so the same adapter is attached to each new
     * RecyclerView in onViewCreated.
     */
    private final SearchResultAdapter mAdapter = new SearchResultAdapter();

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because the query listener, the observers and showResults all reach the
        // views through it.
        mBinding = FragmentSearchBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment (this), not to the view lifecycle, so a recreated view gets the
        // same view model instance back.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SearchViewModel.class);
        Activity activity = requireActivity();
        // The ActivityHolder is made only when the host activity is a MainRouter; any other host
        // skips it.
        if (activity instanceof MainRouter) {
            new ActivityHolder<>(getViewLifecycleOwner(), mViewModel, activity, (MainRouter) activity);
        }
        mBinding.setViewModel(mViewModel);
        // Lets LiveData used in the layout expressions update the views while the view lifecycle
        // is active.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.searchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchRv.setAdapter(mAdapter);

        mBinding.newSearchInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Null, empty and blank queries such as "   " are swallowed; returning true marks
                // the submit as handled, so no search starts.
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                // Loaded is cleared first so the isLoaded observer shows the spinner. The query
                // goes out trimmed, so " news " searches for "news".
                mViewModel.setLoaded(false);
                mViewModel.searchPosts(query.trim());
                mBinding.newSearchInput.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView itself, so typing alone
                // never searches.
                return false;
            }
        });

        // The spinner shows only for an explicit false; true or null hides it.
        mViewModel.isLoaded.observe(getViewLifecycleOwner(), loaded ->
                mBinding.progressLoader.setVisibility(Boolean.FALSE.equals(loaded) ? View.VISIBLE : View.GONE));
        mViewModel.getPosts().observe(getViewLifecycleOwner(), this::showResults);
    }

    private void showResults(Search search) {
        // Any delivery of posts ends loading. setLoaded is called only when the value is exactly
        // false, so a null or true value is left as it is.
        if (Boolean.FALSE.equals(mViewModel.isLoaded.getValue())) {
            mViewModel.setLoaded(true);
        }
        // A null search, null records or a null page list each fall back to an empty list, which
        // counts as no hits below.
        List<Page_> pages = search != null && search.getRecords() != null && search.getRecords().getPage() != null
                ? search.getRecords().getPage() : new ArrayList<>();
        mAdapter.setResults(pages);
        // With no hits, the no-results text is shown. Otherwise the message is set but hidden, so
        // its text matters only when the list is empty.
        mBinding.enterMessage.setText(pages.isEmpty() ? R.string.search_no_results : R.string.search_enter_message);
        mBinding.enterMessage.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One item_search_result row per hit; a click opens the hit through the view model.
     */
    private class SearchResultAdapter extends RecyclerView.Adapter<BindingViewholder> {
        private List<Page_> mResults = new ArrayList<>();

        void setResults(List<Page_> results) {
            // Copies the list, so later changes to the caller's list do not alter the rows the
            // adapter has already reported.
            mResults = new ArrayList<>(results);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewholder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            final Page_ page = mResults.get(position);
            ItemSearchResultBinding binding = (ItemSearchResultBinding) holder.getBinding();
            binding.setModel(page);
            // The page is captured at each bind, so a recycled row's listener is replaced with the
            // hit that the row now shows.
            binding.containerSearchResult.setOnClickListener(v -> mViewModel.onStorySelected(page));
            // Applies the model now instead of on the next frame, so the row's views match this
            // page before layout.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }
    }
}
