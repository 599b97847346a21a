/*
 * Checks under Robolectric that the app's launcher intent opens the splash screen, and that the
 * splash starts the main screen exactly 500 ms later and finishes itself. Time moves only when the
 * paused main looper is idled for a set duration, so the test can stop 1 ms before the deadline
 * and then cross it.
 */
package lt.aldeto.apps.sprayercalibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsSplashThenMainScreenAfter500ms() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, launcher).create().start().postCreate(null);
        // The 500 ms are counted from this reading; resume and visible may move the clock, so the
        // next idle subtracts the uptime read then.
        long posted = SystemClock.uptimeMillis();
        SplashActivity splash = controller.resume().visible().get();
        // Stops 1 ms short of the deadline: if posted is 1000 and the clock reads 1000, this idles
        // 499 ms, to 1499.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(posted + 499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches posted + 500, so the delayed start runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Unlike peekNextStartedActivity above, getNextStartedActivity also removes the intent it
        // returns.
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
