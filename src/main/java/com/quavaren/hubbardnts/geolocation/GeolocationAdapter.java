/*
 * Shows a list of Reward.Geolocation entries in a RecyclerView, one item_geolocation row per entry
 * with its label and address. setData keeps the adapter's own copy of the list and redraws every
 * row, and until the first setData with a non-null list the adapter reports no items.
 */
package com.quavaren.hubbardnts.geolocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

import java.util.ArrayList;
import java.util.List;

class GeolocationAdapter extends RecyclerView.Adapter<GeolocationHolder> {
    private List<Reward.Geolocation> items;

    @NonNull
    @Override
    public GeolocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_geolocation, parent, false);
        return new GeolocationHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GeolocationHolder holder, int position) {
        Reward.Geolocation geolocation = items.get(position);
        holder.label.setText(geolocation.getLabel());
        holder.address.setText(geolocation.getAddress());
    }

    @Override
    public int getItemCount() {
        // Zero while items is still null, so the RecyclerView draws nothing before data arrives
        // and onBindViewHolder is never reached with a null list.
        return items != null ? items.size() : 0;
    }

    void setData(List<Reward.Geolocation> newData) {
        // Entries are copied into the adapter's own list rather than keeping the caller's
        // reference, so later changes to newData do not reach the adapter; a null newData leaves
        // the list empty.
        if (items == null) {
            if (newData != null) {
                items = new ArrayList<>(newData);
            }
        } else {
            items.clear();
            if (newData != null) {
                items.addAll(newData);
            }
        }
        // Refreshes every row, since any part of the list may have changed.
        notifyDataSetChanged();
    }

}
