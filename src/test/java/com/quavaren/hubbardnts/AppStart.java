package com.quavaren.hubbardnts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user meets it, with Robolectric as the device and the stand-in server as
 * the station: NTSApplication, then MainActivity from the launcher, until the news feed shows.
 * Leaves the screen as target/app-start.png and prints its visible text.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStart {

    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Test
    public void start() throws Exception {
        StandIn.processStart();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.feed_list_container).findViewById(R.id.list);
        StandIn.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        // The splash stays a moment after the config is in; images arrive meanwhile.
        StandIn.idleUntil(() -> activity.mBinding.splashContainer.getVisibility() == View.GONE);
        StandIn.idleFor(1000);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/app-start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: " + file.getAbsolutePath());
        System.out.println("Visible text:");
        printText(screen);
    }

    private static void printText(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
