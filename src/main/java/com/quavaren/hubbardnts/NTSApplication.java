/*
 * Sets up process-wide state once at application start. It accepts all cookies by default, fills
 * its injected fields, installs the data binding component and starts Twitter only when the user
 * repository allows it. It then hands the injected RequestQueue, ImageLoader and NTSComponent to
 * other code, and names NtsMediaCompanionService as the media companion service.
 */
package com.quavaren.hubbardnts;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.quavaren.hubbardnts.di.AppInjector;
import com.quavaren.hubbardnts.di.NTSComponent;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;
import com.quavaren.media.companion.MediaCompanionApplication;
import com.quavaren.volley.VolleyProvider;
import com.twitter.sdk.android.core.Twitter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Inject;

public class NTSApplication extends Application implements HasAndroidInjector, MediaCompanionApplication, VolleyProvider {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    NTSComponent ntsComponent;

    @Inject
    RequestQueue requestQueue;

    @Inject
    ImageLoader imageLoader;

    @Inject
    NTSDataBindingComponent ntsDataBindingComponent;

    @Inject
    UserRepository userRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // A CookieManager given a null store keeps cookies in memory, and ACCEPT_ALL takes cookies
        // from every server.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        // ntsDataBindingComponent and userRepository are read just below, so this call has to come
        // before those lines.
        AppInjector.init(this);
        DataBindingUtil.setDefaultComponent(ntsDataBindingComponent);
        if (userRepository.isTwitterEnabled()) {
            Twitter.initialize(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public Intent getMediaCompanionIntent() {
        return new Intent(this, NtsMediaCompanionService.class);
    }

    @Override
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public NTSComponent getNtsComponent() {
        return ntsComponent;
    }

    /**
     * The cast throws ClassCastException if the application context is not an NTSApplication.
     */
    public static NTSComponent getNtsComponent(Context context) {
        return ((NTSApplication)context.getApplicationContext()).getNtsComponent();
    }

}
