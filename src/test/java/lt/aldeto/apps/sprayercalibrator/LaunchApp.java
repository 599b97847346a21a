/*
 * Drives the full start by hand on a 411×891 dp screen with native graphics, so drawing produces
 * real pixels. It idles 500 ms for the splash's handover, builds the main activity from the intent
 * the splash started, closes the dialogs that show, taps a nozzle row and draws the decor view
 * into a PNG. Nothing is asserted; a failure shows only as an exception.
 */
package lt.aldeto.apps.sprayercalibrator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;

/**
 * Starts the app in its host as the launcher does: the launcher intent opens the splash, which
 * opens the main screen. The first-run dialog is closed and nozzle 03 chosen, as a user would, and
 * the main screen is written to target/main-screen.png.
 * Run: mvn -B -ntp test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // 500 ms is the splash delay that AppStartTest pins down; with less,
        // getNextStartedActivity below would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismisses the latest dialog while it is showing and stops once the latest one is closed
        // or none exists.
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        RecyclerView list = main.findViewById(R.id.select_recycle);
        // Measured with an unspecified size and laid out at 1000×4000 px so the rows bind;
        // position 4 is nozzle 03, as MainScreenTest shows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size on the qualifier screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory in which the test runs.
        File file = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file);
    }
}
