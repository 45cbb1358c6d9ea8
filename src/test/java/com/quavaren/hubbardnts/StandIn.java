package com.quavaren.hubbardnts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.facebook.internal.FacebookInitProvider;
import com.quavaren.media.service.MediaService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-in server (stubs/server) once per test JVM and points the app at it, and lets a
 * test wait on the main looper for what the server's answers bring.
 */
public final class StandIn {

    private static final String API_URL = "hubbardnts.api.url";
    private static final String WORDPRESS_URL = "hubbardnts.wordpress.url";

    private static final String VM_NAME = "java.vm.name";
    private static final String VM_NAME_BEFORE = "standin.vm.name";

    private StandIn() {
    }

    /**
     * Gives the JVM its own name back, for the test classes that run after.
     */
    public static synchronized void finish() {
        String before = System.getProperty(VM_NAME_BEFORE);
        if (before != null) {
            System.setProperty(VM_NAME, before);
        }
    }

    /**
     * Call before the application is created (@BeforeClass), and {@link #finish()} after the class
     * (@AfterClass). The server's address survives the test sandboxes, so every test class shares
     * one server.
     * <p>
     * On a device the VM is Dalvik. Retrofit and OkHttp read this name when their classes load,
     * and only then deliver answers on the main thread, as the app's repositories expect. A test
     * class using this runs with {@code @GraphicsMode(NATIVE)}, which gives it a Robolectric
     * sandbox (and so those classes) of its own: tests that want the plain JVM behaviour keep it.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty(VM_NAME_BEFORE) == null) {
            System.setProperty(VM_NAME_BEFORE, System.getProperty(VM_NAME));
        }
        System.setProperty(VM_NAME, "Dalvik");
        if (System.getProperty(API_URL) != null) {
            return;
        }
        File portFile = File.createTempFile("standin", ".port");
        portFile.delete();
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        Process server = new ProcessBuilder(java, "-Dstandin.portFile=" + portFile,
                "stubs/server/StandInServer.java", "0")
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long end = System.currentTimeMillis() + 120_000;
        while (!portFile.exists() || portFile.length() == 0) {
            if (!server.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("stand-in server did not start");
            }
            Thread.sleep(100);
        }
        String base = "http://127.0.0.1:" + new String(Files.readAllBytes(portFile.toPath()), StandardCharsets.UTF_8).trim() + "/";
        System.setProperty(WORDPRESS_URL, base + "wp-json/");
        System.setProperty(API_URL, base + "wp-content/plugins/listen-live/api/");
    }

    /**
     * What the device does for the app's process that Robolectric leaves out: the manifest's
     * content providers are created at process start, and a bound service answers with its own
     * binder (the app's companion service and the player's MediaService: MediaService binds the
     * companion when it is created, and the companion then binds MediaService, so both are
     * bindable before MediaService is created).
     */
    public static void processStart() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
        bindable(app, NtsMediaCompanionService.class, Robolectric.setupService(NtsMediaCompanionService.class));
        ServiceController<MediaService> mediaService = Robolectric.buildService(MediaService.class);
        bindable(app, MediaService.class, mediaService.get());
        mediaService.create();
    }

    private static void bindable(Application app, Class<? extends Service> type, Service service) {
        Intent intent = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
    }

    /**
     * The system's part between a media controller in another app (Android Auto) and the app's
     * media session, which Robolectric leaves out (its controllers only record their commands):
     * the commands of a controller holding the session's token reach the callback the session set.
     * A test names it in {@code @Config(shadows = StandIn.MediaSessions.class)}.
     */
    @Implements(MediaSession.class)
    public static class MediaSessions extends ShadowMediaSession {
        private static final Map<Object, MediaSession.Callback> callbacks = new IdentityHashMap<>();

        @RealObject
        private MediaSession session;

        @Filter
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            callbacks.put(session.getSessionToken(), callback);
        }

        public static MediaSession.Callback controlling(MediaSessionCompat.Token token) {
            return callbacks.get(token.getToken());
        }

        @Resetter
        public static void reset() {
            ShadowMediaSession.reset();
            callbacks.clear();
        }
    }

    /**
     * Installs a web browser on the device, the app that links this app does not own go to.
     */
    public static ComponentName installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        try {
            packageManager.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return browser;
    }

    /**
     * Runs the main looper (answers arrive on it) until the condition holds; fails after 30 s.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // A little clock time each round also runs the bindings' frame callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(50);
        }
    }

    /**
     * Lets the main looper's clock run on, for delayed work such as the end of the splash.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
