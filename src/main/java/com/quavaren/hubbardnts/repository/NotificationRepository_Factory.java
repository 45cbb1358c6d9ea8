/*
 * Dagger Factory that builds NotificationRepository from six Providers. The constructor and
 * create() only store the providers. get() resolves each provider once per call and passes the
 * values, in constructor order, to newInstance, which calls the repository constructor. The
 * factory keeps no instance, so each get() builds a new repository.
 */
package com.quavaren.hubbardnts.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
    /**
     * Stored unresolved; nothing is fetched until get() runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<HubbardService> hubbardServiceProvider;

    private final Provider<HubbardService.ErrorParser> errorParserProvider;

    private final Provider<MutableLiveData<PingResult>> pingResultLiveDataProvider;

    private final Provider<String> signUpNotificationTextProvider;

    public NotificationRepository_Factory(Provider<Context> contextProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<HubbardService> hubbardServiceProvider,
            Provider<HubbardService.ErrorParser> errorParserProvider,
            Provider<MutableLiveData<PingResult>> pingResultLiveDataProvider,
            Provider<String> signUpNotificationTextProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.hubbardServiceProvider = hubbardServiceProvider;
        this.errorParserProvider = errorParserProvider;
        this.pingResultLiveDataProvider = pingResultLiveDataProvider;
        this.signUpNotificationTextProvider = signUpNotificationTextProvider;
    }

    @Override
    public NotificationRepository get() {
        // Argument order must match the constructor's parameter order, since several of them
        // differ only by position.
        return newInstance(contextProvider.get(), userRepositoryProvider.get(), hubbardServiceProvider.get(), errorParserProvider.get(), pingResultLiveDataProvider.get(), signUpNotificationTextProvider.get());
    }

    /**
     * Static equivalent of the constructor; it performs no resolution.
     */
    public static NotificationRepository_Factory create(Provider<Context> contextProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<HubbardService> hubbardServiceProvider,
            Provider<HubbardService.ErrorParser> errorParserProvider,
            Provider<MutableLiveData<PingResult>> pingResultLiveDataProvider,
            Provider<String> signUpNotificationTextProvider) {
        return new NotificationRepository_Factory(contextProvider, userRepositoryProvider, hubbardServiceProvider, errorParserProvider, pingResultLiveDataProvider, signUpNotificationTextProvider);
    }

    /**
     * Builds from values that are already resolved, so callers can skip the providers.
     */
    public static NotificationRepository newInstance(Context context,
            UserRepository userRepository, HubbardService hubbardService, HubbardService.ErrorParser errorParser,
            MutableLiveData<PingResult> pingResultLiveData, String signUpNotificationText) {
        return new NotificationRepository(context, userRepository, hubbardService, errorParser, pingResultLiveData, signUpNotificationText);
    }
}
