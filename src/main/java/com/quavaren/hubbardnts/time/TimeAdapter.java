/*
 * Fills a grid of time slots, each shown as a label beside a switch. Switch colors are applied
 * once when a cell is created, while each bind sets the label, tag, checked state and enabled
 * state from the TimeModel at that position. Switches can only be toggled when the logged-in flag
 * given at construction is true.
 */
package com.quavaren.hubbardnts.time;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.util.SwitchThemeHelper;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeItemHolder> {

    private List<TimeModel> timeList;

    private SwitchThemeHelper switchThemeHelper;

    private boolean loggedIn;

    TimeAdapter(List<TimeModel> timeList, boolean loggedIn, SwitchThemeHelper switchThemeHelper) {
        this.timeList = timeList;
        this.loggedIn = loggedIn;
        this.switchThemeHelper = switchThemeHelper;
    }

    @Override
    public TimeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_grid,
                parent, false);

        // Theming happens at creation only, since the colors do not depend on position and
        // recycled cells keep them.
        if (switchThemeHelper != null) {
            switchThemeHelper.setSwitchColors((SwitchCompat) view.findViewById(R.id.timesSwitch));
        }

        return new TimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeItemHolder holder, int position) {
        TimeModel item = timeList.get(position);

        holder.timeLabel.setText(item.getTime());
        holder.timeSwitch.setTag(item.getTag());
        // Checked state is set on every bind so a recycled switch does not show the state of a
        // slot it displayed before.
        holder.timeSwitch.setChecked(item.isInitialValue());
        holder.timeSwitch.setEnabled(loggedIn);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    class TimeItemHolder extends RecyclerView.ViewHolder {
        SwitchCompat timeSwitch;
        TextView timeLabel;

        TimeItemHolder(View itemView) {
            super(itemView);
            timeSwitch = (SwitchCompat) itemView.findViewById(R.id.timesSwitch);
            timeLabel = (TextView) itemView.findViewById(R.id.timeLabel);

        }
    }
}
