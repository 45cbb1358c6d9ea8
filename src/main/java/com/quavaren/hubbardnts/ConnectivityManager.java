/*
 * Tracks whether the device is offline and exposes it as a bindable property that notifies
 * listeners through BR.offline. onStart registers a broadcast receiver for connectivity changes
 * and computes the first state. onStop unregisters the receiver and cancels any pending recheck. A
 * connected broadcast clears the flag at once. A disconnected broadcast only schedules a recheck
 * through the shared handler, so onStart and onStop must be called in pairs.
 */
package com.quavaren.hubbardnts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import javax.inject.Inject;

/**
 * A very simple implementation of a connectivity change listener for checking
 * and updating the connectivity status of the device. Offers a delay for
 * displaying offline message in case network state changes before then.
 */
public class ConnectivityManager extends BaseObservable {

    private static final String TAG = ConnectivityManager.class.getSimpleName();

    /**
     * Milliseconds to wait before acting on a disconnect. If the network returns within 1000 ms,
     * the flag never flips, because the delayed update checks the live state again.
     */
    private static final long OFFLINE_DELAY = 1000L;

    private final Context _context;
    private final Handler _handler = new Handler();
    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNetworkConnected()) {
                Log.d(TAG, "network action: connected");
                update(true);
            } else {
                Log.d(TAG, "network action: disconnected");
                _handler.postDelayed(_connectivityRunnable, OFFLINE_DELAY);
            }
        }
    };
    private final Runnable _connectivityRunnable = new Runnable() {
        @Override
        public void run() {
            // Passing false makes update query the network again, so offline is set only if the
            // device is still disconnected when the delay ends.
            update(false);
        }
    };
    /**
     * Starts false, so the first onStart notifies only if the device is offline at that moment.
     */
    private boolean _offline;

    @Inject
    ConnectivityManager(Context context) {
        _context = context;
    }

    @Bindable
    public boolean isOffline() {
        return _offline;
    }

    public void onStart() {
        // Registering here means onStop must follow only a matching onStart, since
        // unregisterReceiver throws for a receiver that is not registered.
        _context.registerReceiver(_broadcastReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        update(false);
    }

    public void onStop() {
        _context.unregisterReceiver(_broadcastReceiver);
        // Drops a recheck that is still pending, so it cannot change the state after stopping.
        _handler.removeCallbacks(_connectivityRunnable);
    }

    /**
     * A force value of true treats the device as online without a query. Listeners are notified
     * only when the flag actually changes, so repeated broadcasts with the same result stay
     * silent.
     */
    private void update(boolean force) {
        if (force || isNetworkConnected()) {
            if (_offline) {
                _offline = false;
                notifyPropertyChanged(BR.offline);
            }
        } else {
            if (!_offline) {
                _offline = true;
                notifyPropertyChanged(BR.offline);
            }
        }
    }

    private boolean isNetworkConnected() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline, and a network that is still connecting counts
        // as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
