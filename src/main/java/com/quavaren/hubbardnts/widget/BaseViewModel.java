package com.quavaren.hubbardnts.widget;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

/**
 * A view model that bindings can observe. Subclasses set the two dependencies and mModel (to
 * themselves) in their constructors, and send property changes with notifyPropertyChanged.
 *
 * @param <M> the subclass itself, so it can reach its own fields through mModel
 */
public abstract class BaseViewModel<M extends Observable> extends ViewModel implements Observable {

    protected M mModel;
    protected AppConfigRepository mAppConfigRepository;
    protected ConnectivityManager mConnectivityManager;

    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    /**
     * Called by the screen when it becomes visible.
     */
    public void resume() {
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Tells this view model's observers that a property changed. Id 0 means every property.
     */
    protected void notifyPropertyChanged(Observable sender, int fieldId) {
        mCallbacks.notifyCallbacks(sender, fieldId, null);
    }
}
