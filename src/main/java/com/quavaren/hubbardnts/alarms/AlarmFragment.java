/*
 * Shows the alarm list and turns view-model events into dialogs and saves. onViewCreated builds
 * the fragment-scoped AlarmViewModel, feeds its alarms LiveData into AlarmsAdapter and registers
 * mEditCallback, which opens AlarmDialogFragment when the view model raises editAlarm or newAlarm.
 * The dialog's onSave and onDelete go back to the view model. onResume and onPause forward to
 * resume and pause, and onDestroyView unregisters the callback, so it is live only while a view
 * exists.
 */
package com.quavaren.hubbardnts.alarms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.databinding.FragmentAlarmBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmAddButtonBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmFooterBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmHeaderBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The alarm list: a header, one row per alarm (switch and edit), the add button and a footer.
 * Adding or editing opens AlarmDialogFragment as a child, which reports back through
 * AlarmDialogListener.
 */
public class AlarmFragment extends Fragment implements Injectable, AlarmDialogFragment.AlarmDialogListener {

    /**
     * Tag under which the dialog is added to the child fragment manager; showAlarmDialog looks it
     * up so that a second dialog is not opened.
     */
    private static final String TAG_DIALOG = "ALARM_DIALOG";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private AlarmViewModel mViewModel;
    private FragmentAlarmBinding mBinding;
    private AlarmsAdapter mAdapter;

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAlarmBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(AlarmViewModel.class);
        mBinding.setViewModel(mViewModel);

        mAdapter = new AlarmsAdapter();
        mBinding.listAlarms.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.listAlarms.setAdapter(mAdapter);

        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a
        // recreated view receives the latest list.
        mViewModel.getAlarms().observe(getViewLifecycleOwner(), mAdapter::setAlarms);
        // Added on every onViewCreated, while the view model is kept for the fragment's whole
        // life.
        mViewModel.addOnPropertyChangedCallback(mEditCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
        mAnalyticsManager.onScreenView("Alarm Clock");
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.pause();
    }

    @Override
    public void onDestroyView() {
        // The matching removal; without it each recreated view would leave another callback on the
        // same view model.
        mViewModel.removeOnPropertyChangedCallback(mEditCallback);
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onSave(Alarm alarm, boolean isNew) {
        // The alarm is stored first; the analytics action is ACTION_SET_ALARM with the locale time
        // appended, e.g. the constant plus "7:30 AM", and the label is that same time string.
        mViewModel.saveAlarm(alarm, isNew);
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_ALARM_CLOCK, AnalyticsManager.ACTION_SET_ALARM + alarm.timeString(), alarm.timeString());
    }

    @Override
    public void onDelete(Alarm alarm) {
        mViewModel.deleteAlarm(alarm);
    }

    private void showAlarmDialog(Alarm alarm, boolean isNew) {
        // A null alarm opens nothing, and a dialog already present under TAG_DIALOG blocks a
        // second one if the view model fires twice.
        if (alarm != null && getChildFragmentManager().findFragmentByTag(TAG_DIALOG) == null) {
            AlarmDialogFragment.newInstance(alarm, isNew).show(getChildFragmentManager(), TAG_DIALOG);
        }
    }

    /**
     * editAlarm opens the dialog for an existing alarm, newAlarm for the suggested new
     * one; the new flag is then cleared so the next edit is not taken for an add.
     */
    private final Observable.OnPropertyChangedCallback mEditCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.editAlarm) {
                showAlarmDialog(mViewModel.getEditAlarm(), false);
            } else if (propertyId == BR.newAlarm && mViewModel.isNewAlarm()) {
                showAlarmDialog(mViewModel.getEditAlarm(), true);
                mViewModel.setIsNewAlarm(false);
            }
        }
    };

    /**
     * Rows: the header, the alarms, the add button and the footer.
     */
    private class AlarmsAdapter extends RecyclerView.Adapter<BindingViewholder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ALARM = 1;
        private static final int TYPE_ADD_BUTTON = 2;
        private static final int TYPE_FOOTER = 3;

        private List<Alarm> mAlarms = Collections.emptyList();

        void setAlarms(@Nullable List<Alarm> alarms) {
            // A null list counts as no alarms; every row is rebound because the add button and
            // footer positions move with the count.
            mAlarms = alarms != null ? alarms : Collections.emptyList();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Header, add button and footer are always present, e.g. 2 alarms give 5 rows and an
            // empty list gives 3.
            return mAlarms.size() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions map as 0 header, 1..n alarms, n+1 add button and n+2 footer; with n = 2,
            // position 3 is the add button and 4 the footer.
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position <= mAlarms.size()) {
                return TYPE_ALARM;
            }
            return position == mAlarms.size() + 1 ? TYPE_ADD_BUTTON : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding;
            switch (viewType) {
                case TYPE_HEADER:
                    binding = ItemAlarmHeaderBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_ADD_BUTTON: {
                    ItemAlarmAddButtonBinding addButton = ItemAlarmAddButtonBinding.inflate(inflater, parent, false);
                    // This row's item is the view model itself, not an Alarm.
                    addButton.setItem(mViewModel);
                    binding = addButton;
                    break;
                }
                case TYPE_FOOTER:
                    binding = ItemAlarmFooterBinding.inflate(inflater, parent, false);
                    break;
                // TYPE_ALARM lands here; the row gets the view model once now and its Alarm in
                // onBindViewHolder, since a recycled row changes alarm but not view model.
                default: {
                    ItemAlarmBinding alarm = ItemAlarmBinding.inflate(inflater, parent, false);
                    alarm.setViewModel(mViewModel);
                    binding = alarm;
                    break;
                }
            }
            return new BindingViewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            ViewDataBinding binding = holder.getBinding();
            // Only alarm rows carry per-position data; the minus one skips the header, so position
            // 1 shows mAlarms.get(0).
            if (binding instanceof ItemAlarmBinding) {
                ((ItemAlarmBinding) binding).setItem(mAlarms.get(position - 1));
            }
            if (binding != null) {
                // Applies the new item at once so a recycled row is not drawn with its previous
                // alarm for a frame.
                binding.executePendingBindings();
            }
        }
    }
}
