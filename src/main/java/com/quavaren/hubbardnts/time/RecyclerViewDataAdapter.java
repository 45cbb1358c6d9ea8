/*
 * Shows a vertical list of days, where each row holds the day's header and a nested two-column
 * grid of its times. Binding a row builds a fresh TimeAdapter from that day's times and hands it
 * the logged-in flag and theme helper given to this adapter, so every nested grid shares them. Row
 * count and lookups read the list passed to the constructor, which is kept as given, not copied.
 */
package com.quavaren.hubbardnts.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.util.SwitchThemeHelper;

import java.util.List;

public class RecyclerViewDataAdapter extends RecyclerView.Adapter<RecyclerViewDataAdapter.ItemRowHolder> {

    private List<DayModel> datalist;
    private Context context;
    private boolean loggedIn;

    private SwitchThemeHelper switchThemeHelper;

    public RecyclerViewDataAdapter(Context context, List<DayModel> datalist, boolean loggedIn, SwitchThemeHelper switchThemeHelper) {
        this.context = context;
        this.datalist = datalist;
        this.loggedIn = loggedIn;
        this.switchThemeHelper = switchThemeHelper;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_header, null);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder holder, final int position) {
        holder.date.setText(datalist.get(position).getHeader());
        // A new adapter and layout manager are set on every bind, so a recycled row never keeps
        // the previous day's times.
        final TimeAdapter timeItemAdapter = new TimeAdapter(datalist.get(position).getTimes(), loggedIn, switchThemeHelper);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        holder.recyclerView.setAdapter(timeItemAdapter);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView date;
        RecyclerView recyclerView;

        ItemRowHolder(View view) {
            super(view);

            // Both ids must exist in the header layout and name views of these types, or the casts
            // fail.
            date = (TextView) view.findViewById(R.id.time_header);
            recyclerView = (RecyclerView) view.findViewById(R.id.timeList);

        }
    }

    public interface ViewClickListener {
        void onClickView(View View);
    }

    /**
     * Returns the day at a position; an out-of-range position throws as List.get does.
     */
    public DayModel getlistItem(int position) {
        return datalist.get(position);
    }

}
