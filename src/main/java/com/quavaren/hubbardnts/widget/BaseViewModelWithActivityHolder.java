package com.quavaren.hubbardnts.widget;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

/**
 * A view model with a router that bindings can observe, and that keeps the app config it last
 * took in mDataObject. Subclasses set the dependencies and mModel (to themselves) in their
 * constructors.
 *
 * @param <M> the subclass itself, so it can reach its own fields through mModel
 * @param <R> the router type
 */
public abstract class BaseViewModelWithActivityHolder<M extends Observable, R extends BaseRouter>
        extends ViewModelWithActivityHolder<R> implements Observable {

    protected M mModel;
    protected AppConfigRepository mAppConfigRepository;
    protected ConnectivityManager mConnectivityManager;
    /**
     * The config data last taken; null until a config has loaded.
     */
    protected AppConfig mDataObject;
    /**
     * Whether the config was still loading when last looked at; subclasses use it to decide
     * whether to wait for the repository's change callback.
     */
    protected boolean mAppConfigWasLoading;

    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    /**
     * Called by the screen when it becomes visible.
     */
    public void resume() {
    }

    /**
     * Called by the screen when it is no longer visible.
     */
    public void pause() {
    }

    /**
     * Keeps the config's data. Once the config is no longer loading, the callback that waited for
     * it is removed from the repository.
     */
    protected void takeAppConfig(DataObject<AppConfig> appConfig,
            Observable.OnPropertyChangedCallback callback) {
        if (!appConfig.isLoading()) {
            mAppConfigRepository.removeOnPropertyChangedCallback(callback);
        }
        mDataObject = appConfig.getData();
    }

    protected boolean isDataObjectReady() {
        return mDataObject != null;
    }

    /**
     * Like {@link #isDataObjectReady()}. With reloadOnError, a config whose load ended in an error
     * is requested again, so a later resume can take it.
     */
    protected boolean isDataObjectReady(boolean reloadOnError) {
        if (mDataObject == null && reloadOnError) {
            DataObject<AppConfig> appConfig = mAppConfigRepository.getAppConfig();
            if (!appConfig.isLoading() && appConfig.getError() != null) {
                mAppConfigRepository.reload();
            }
        }
        return isDataObjectReady();
    }

    /**
     * The splash image of the config taken, or "" when there is none.
     */
    @Bindable
    public String getSplashImageUrl() {
        String url = mDataObject != null ? mDataObject.getSplashImage() : null;
        return url != null ? url : "";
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
