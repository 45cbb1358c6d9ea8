/*
 * Supplies the app-wide graph for NTSComponent: the application context, shared LiveData holders,
 * a JSON stack, one OkHttpClient that Retrofit, Picasso and the Volley queue are built from, Room
 * databases with their DAOs, a thread pool and resource strings. Every Context given to these
 * providers is the Application passed to the constructor. Most providers are singletons, built on
 * first request and then shared, while unscoped ones, like the resource lookups and the offline
 * interceptor, run again at each injection.
 */
package com.quavaren.hubbardnts.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.data.AlarmDao;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.ArticleDao;
import com.quavaren.hubbardnts.feed.data.AutoValueMoshiFactory;
import com.quavaren.hubbardnts.feed.data.HeadlineDao;
import com.quavaren.hubbardnts.feed.data.StoryDao;
import com.quavaren.hubbardnts.network.LimitCacheInterceptor;
import com.quavaren.hubbardnts.network.Webservice;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.services.HubbardEnvelope;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.services.OfflineCacheInterceptor;
import com.quavaren.hubbardnts.services.WordPressService;
import com.quavaren.volley.CacheImageLoader;
import com.quavaren.volley.QuavaRenVolley;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.net.CookieHandler;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Module for the NTS app.
 */
@dagger.Module(
        includes = {
                ViewModelModule.class
        }
)
public class NTSModule {

    // Reference to application to provide the Context
    private final Application mApplication;

    // Only needs to create one instance, but must provide as LiveData as well,
    // so reuse the same instance.
    private final MutableLiveData<PingResult> mPingResultLiveData;

    // Module constructor
    public NTSModule(Application application) {
        // The Application serves as the Context; it lives as long as the process, so singletons
        // holding it don't keep an Activity alive.
        mApplication = application;
        // It is created here rather than in a provider, so both the mutable and read-only bindings
        // return one object, and values set through one reach observers of the other.
        mPingResultLiveData = new MutableLiveData<>();
    }

    @Provides @Singleton Context getContext() {
        return mApplication;
    }

    // All injection sites share one holder, and it starts empty, so getValue returns null until
    // something sets it.
    @Provides @Named("mainActivityRunning") @Singleton
    MutableLiveData<Boolean> provideMainActivityRunning() {
        return new MutableLiveData<>();
    }

    @Provides @Singleton
    MutableLiveData<PingResult> provideMutablePingResult() {
        return mPingResultLiveData;
    }

    @Provides @Singleton
    LiveData<PingResult> providePingResult() {
        return mPingResultLiveData;
    }

    // This is unscoped, so each injection reads the array from resources again.
    @Provides
    @Named("monthDayOrdinals")
    String[] getMonthDayOrdinals(Context context) {
        return context.getResources().getStringArray(R.array.ordinals);
    }


    /////////// App Specific Providers ///////////


    @Provides @Singleton
    Moshi getMoshi() {
        // Moshi asks factories in the order they are added, so the AutoValue factory gets the
        // first chance at a type, then the custom factory and then the envelope factory.
        return new Moshi.Builder()
                .add(AutoValueMoshiFactory.create())
                .add(new CustomJsonAdapterFactory())
                .add(new HubbardEnvelope.HubbardEnvelopeJsonAdapterFactory())
                .build();
    }

    @Provides @Singleton
    MoshiConverterFactory getMoshiConverterFactory(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides @Singleton
    Webservice provideWebservice(OkHttpClient client, MoshiConverterFactory moshiConverterFactory) {
        // This uses the same base URL property and default as provideWordPressService. newBuilder
        // shares the singleton client's pool and cache while adding LimitCacheInterceptor only for
        // this service. Retrofit rejects a base URL without a trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("hubbardnts.wordpress.url", "https://news.example/wp-json/"))
                .addConverterFactory(moshiConverterFactory)
                .client(client.newBuilder().addNetworkInterceptor(new LimitCacheInterceptor()).build())
                .build();
        return retrofit.create(Webservice.class);
    }

    @Provides @Singleton
    Picasso getPicasso(Context context, OkHttpClient okHttpClient) {
        // Image downloads go through the shared client, so they use its disk cache, interceptor
        // and cookie jar.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    @Provides @Singleton
    Cache getOkHttpCache(Context context) {
        // This single disk cache backs the shared client and every stack built on it.
        return OkHttp3Downloader.createDefaultCache(context);
    }

    // Each injection builds a new interceptor around the system ConnectivityManager; the singleton
    // client keeps the one it got when first built.
    @Provides
    OfflineCacheInterceptor getOfflineCacheInterceptor(Context context) {
        return new OfflineCacheInterceptor((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Provides @Singleton
    OkHttpClient getOkHttpClient(Cache cache, OfflineCacheInterceptor interceptor) {
        // As an application interceptor it runs once per call, ahead of the cache. The cookie
        // handler is read once at build time, so a default set later isn't used.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .cache(cache)
                .cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()))
                .build();
    }

    @Provides @Singleton
    RequestQueue getRequestQueue(Context context, OkHttpClient okHttpClient) {
        return QuavaRenVolley.newOkHttpRequestQueue(context, okHttpClient);
    }

    @Provides @Singleton
    ImageLoader getImageLoader(RequestQueue requestQueue) {
        return new CacheImageLoader(requestQueue, QuavaRenVolley.getSharedImageCache());
    }

    /////////// Hubbard Services ///////////

    @Provides @Singleton
    HubbardService getHubbardService(OkHttpClient client, MoshiConverterFactory moshiConverter) {
        // Retrofit takes the first converter factory that handles a type, so the envelope
        // converter is tried before Moshi. The client is used unchanged, without
        // LimitCacheInterceptor.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("hubbardnts.api.url", "https://live.news.example/wp-content/plugins/listen-live/api/"))
                .addConverterFactory(new HubbardEnvelope.HubbardEnvelopeConverter())
                .addConverterFactory(moshiConverter)
                .client(client)
                .build();
        return retrofit.create(HubbardService.class);
    }

    @Provides @Singleton
    WordPressService provideWordPressService(OkHttpClient client, MoshiConverterFactory moshiConverter) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("hubbardnts.wordpress.url", "https://news.example/wp-json/"))
                .addConverterFactory(moshiConverter)
                .client(client)
                .build();
        return retrofit.create(WordPressService.class);
    }

    /////////// Database //////////////

    @Provides @Singleton
    AppDatabase provideAppDatabase(Application application) {
        // The name concatenates to one fixed file, so renaming it opens a new, empty database.
        // Migrations chain 1 to 2 to 3; with no destructive fallback, Room throws when it needs a
        // missing step.
        return Room.databaseBuilder(
                application, AppDatabase.class, "radio" + "-nts" + ".db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
                .build();
    }

    @Provides @Singleton
    ArticleDao provideArticleDao(AppDatabase database) {
        // Every DAO comes from the one singleton database and shares its connections.
        return database.articleDao();
    }


    @Provides @Singleton
    HeadlineDao provideHeadlineDao(AppDatabase database) {
        return database.headlineDao();
    }

    @Provides @Singleton
    StoryDao providesStoryDao(AppDatabase database) {
        return database.storyDao();
    }

    //////////////// Alarms //////////////

    @Provides @Singleton
    Executor provideHttpExecutor() {
        // The pool creates threads as needed, reuses idle ones, drops them after a minute and has
        // no upper bound; any unqualified Executor injection receives it.
        return Executors.newCachedThreadPool();
    }

    @Provides @Singleton
    AlarmsDatabase provideAlarmDatabase(Context context, Executor executor) {
        // The database comes from its own getInstance together with the shared pool.
        return AlarmsDatabase.getInstance(context, executor);
    }

    @Provides @Singleton
    AlarmDao provideAlarmDao(AlarmsDatabase db) {
        return db.alarmDao();
    }

    ////////// Strings //////////

    @Provides
    @Named("playerShowTitleFormat")
    String providePlayerShowTitleFormat(Context context) {
        // These lookups are unscoped, so each injection resolves the resource again through the
        // application context.
        return context.getString(R.string.player_show_title_format);
    }

    @Provides
    @Named("signUpNotificationText")
    String provideSignUpNotificationText(Context context) {
        return context.getString(R.string.notification_sign_up_text_format);
    }

    // Qualifier names must match the @Named at each injection site exactly, or compilation fails
    // with a missing binding.
    @Provides
    @Named("loginUnknownUserErrorMessages")
    String[] provideLoginUnknownUserErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.login_user_does_not_exist_messages);
    }

    @Provides @Named("correctUnknownUserErrorMessage")
    String provideCorrectUnknownUserErrorMessage(Context context) {
        return context.getString(R.string.login_register_instead);
    }

    @Provides @Named("registerWithExistingUserErrorMessages")
    String[] provideRegisterWithExistingUserErrorMessages(Context context) {
        return context.getResources().getStringArray(R.array.register_user_already_exists_messages);
    }

    @Provides @Named("correctExistingUserErrorMessage")
    String provideCorrectExistingUserErrorMessage(Context context) {
        return context.getString(R.string.register_log_in_instead);
    }

    ////////////// Downloads Category /////////////

    @Provides @Named("downloadsPodcast") @Singleton
    Podcast provideDownloadsPodcast(Context context) {
        // This is a singleton, so the title is read once and a later locale change doesn't reach
        // it.
        return Podcast.getDownloadsPodcast(
                context.getString(R.string.podcast_downloads),
                context.getPackageName(),
                R.drawable.podcast_downloads);
    }
}
