/*
 * Holds the two TextViews of one geolocation row, looked up once when the row is created so that
 * binding only has to set their text.
 */
package com.quavaren.hubbardnts.geolocation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;

class GeolocationHolder extends RecyclerView.ViewHolder {

    final TextView label, address;

    GeolocationHolder(@NonNull View itemView) {
        super(itemView);

        label = itemView.findViewById(R.id.text_geolocation_item_label);
        address = itemView.findViewById(R.id.text_geolocation_item_address);
    }
}
