/*
 * Puts a list of reward places on screen and lets the user open any one of them in a map app.
 * Callers build the launch intent with newIntent, which packs the title and a copied list of
 * places as extras. onCreate reads them back and hands the list to the adapter. Row taps look up
 * the same list by adapter position, so the adapter must keep its order. The list button is stored
 * in a field before the layout listener is registered, and getStatusBarHeight is package-visible
 * alongside it.
 */
package com.quavaren.hubbardnts.geolocation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The places where a geolocation or QR-code reward can be won. A tapped place opens in the
 * device's map app. The list button sits at the top, below the status bar the screen draws under.
 */
public class GeolocationListActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_LOCATIONS = "LOCATIONS";

    /**
     * Moved below the status bar by ListButtonLayoutListener.
     */
    View listButton;

    private List<Reward.Geolocation> mLocations;

    /**
     * The list is copied into an ArrayList because the parcelable-list extra takes only that type;
     * a null title reaches the title TextView as-is.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String title,
                                   @NonNull List<Reward.Geolocation> locations) {
        return new Intent(context, GeolocationListActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putParcelableArrayListExtra(EXTRA_LOCATIONS, new ArrayList<>(locations));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geolocation_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Without this class loader the Reward.Geolocation parcelables in the extras could not be
        // unpacked.
        getIntent().setExtrasClassLoader(Reward.Geolocation.class.getClassLoader());
        mLocations = getIntent().getParcelableArrayListExtra(EXTRA_LOCATIONS);
        ((TextView) findViewById(R.id.text_geolocation_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));

        GeolocationAdapter adapter = new GeolocationAdapter();
        RecyclerView list = findViewById(R.id.list_geolocation);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setData(mLocations);
        // A tapped row shows its place on the map.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(v -> {
                    // A row that is being removed or is not yet bound gives NO_POSITION, and the
                    // tap is ignored.
                    int position = list.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        showOnMap(mLocations.get(position));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
                // Clearing the listener on detach means a recycled row view gets a fresh one on
                // its next attach.
                row.setOnClickListener(null);
            }
        });

        listButton = findViewById(R.id.button_geolocation_list);
        listButton.setOnClickListener(v -> finish());
        listButton.getViewTreeObserver().addOnGlobalLayoutListener(new ListButtonLayoutListener(this));
    }

    int getStatusBarHeight() {
        // The platform dimension is looked up by name; if it is absent the id is 0 and the height
        // falls back to 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private void showOnMap(Reward.Geolocation location) {
        LatLng latLng = location.getLocation();
        String label = location.getLabel() != null ? location.getLabel() : "";
        // Locale.US keeps a decimal point, not a comma; for 51.5, -0.12 and label "Gate A" this
        // gives "geo:51.500000,-0.120000?q=51.500000,-0.120000(Gate%20A)". The label is encoded so
        // spaces and brackets cannot break the query.
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", latLng.latitude, latLng.longitude,
                latLng.latitude, latLng.longitude, Uri.encode(label)));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.geolocation_no_map_app, Toast.LENGTH_LONG).show();
        }
    }
}
