/*
 * Runs the real-time tracker opened from MainActivity and feeds it GPS fixes through the shadow of
 * LocationManager. openTracker grants fine location, stores the sprayer length, types pressure and
 * speed, and taps the tracker button. fix advances the main looper two seconds, moves north by the
 * given metres and pushes a location at the given speed. The latitude field carries over between
 * fix calls, so each fix is relative to the previous one, and the first fix, at 0 m, only sets the
 * starting point. The tests check speed, volume per area and sprayed area against the set values,
 * the green or red colors, pause, imperial units, stop and home, and a permission denial.
 */
package lt.aldeto.apps.sprayercalibrator;

import static lt.aldeto.apps.sprayercalibrator.Screens.field;
import static lt.aldeto.apps.sprayercalibrator.Screens.idle;
import static lt.aldeto.apps.sprayercalibrator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.aldeto.apps.sprayercalibrator.fragments.TrackerFragment;

// The tracker's timer reads System.currentTimeMillis, which Robolectric's clock drives only in
// classes it instruments.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "lt.aldeto.apps.sprayercalibrator.fragments")
public class TrackerTest {
    /**
     * These are the ARGB colors expected for a reading within or outside its range.
     */
    private static final int GREEN = 0xFF2E7D32;
    private static final int RED = 0xFFC62828;
    private double latitude = 54.0;

    private MainActivity openTracker(float sprayerLength, String pressure, String speed) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Constants.SPRAYER_LENGTH.set(RuntimeEnvironment.getApplication(), sprayerLength);
        MainActivity main = startMain("03").get();
        field(main, R.id.pressure_view).setText(pressure);
        field(main, R.id.speed_view).setText(speed);
        main.findViewById(R.id.real_time_calculation_btn).performClick();
        idle();
        return main;
    }

    /** A fix the given metres north of the last one, at the given speed, one update interval later. */
    private void fix(MainActivity main, double metres, float speed) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One degree of latitude is about 111,195 m, the Earth's 6371 km mean radius × π / 180, so
        // 100 m is about 0.000899 degrees.
        latitude += metres / 111_195.0;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(24.0);
        location.setSpeed(speed);
        // The time and elapsed-realtime stamps come from Robolectric's clock, so each fix is as
        // new as the looper time just advanced.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    private static TextView text(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void fixesShowSpeedVolumeAndSprayedAreaPauseKeepsAreaStopReturns() {
        // The settings for this run are a 24 m sprayer, pressure 3 and speed 8 km/h, with nozzle
        // 03.
        MainActivity main = openTracker(24f, "3", "8");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TrackerFragment);
        assertEquals("8.0", text(main, R.id.set_speed).getText().toString());
        assertEquals("177", text(main, R.id.set_volume_area).getText().toString());

        fix(main, 0, 2.22f);
        fix(main, 100, 2.22f);
        // 2.22 m/s × 3.6 = 7.992 km/h, shown as 7.99. That is within 10% of the set 8, so the
        // reading is green.
        assertEquals("7.99", text(main, R.id.current_speed).getText().toString());
        assertEquals(GREEN, text(main, R.id.current_speed).getCurrentTextColor());
        assertEquals("177", text(main, R.id.current_volume_area).getText().toString());
        assertEquals(GREEN, text(main, R.id.current_volume_area).getCurrentTextColor());
        // The 100 m step × 24 m width = 2400 m² = 0.24 ha.
        assertEquals("0.24", text(main, R.id.spray_area).getText().toString());
        assertEquals("km/h", text(main, R.id.current_speed_measure_textView).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Two minutes plus the 4 s of the two fixes reads 00:02, so the timer shows hours and
        // minutes.
        assertEquals("00:02", text(main, R.id.time_text_view).getText().toString());

        main.findViewById(R.id.tracking_pause_btn).performClick();
        // While paused the button offers Start, and the fix that follows adds no area.
        assertEquals("Start", text(main, R.id.tracking_pause_btn).getText().toString());
        fix(main, 100, 2.22f);
        assertEquals("0.24", text(main, R.id.spray_area).getText().toString());
        main.findViewById(R.id.tracking_pause_btn).performClick();
        assertEquals("Pause", text(main, R.id.tracking_pause_btn).getText().toString());
        // only the step after resuming counts, not the way driven while paused
        fix(main, 100, 2.22f);
        // Two counted 100 m steps: 0.24 + 0.24 = 0.48 ha.
        assertEquals("0.48", text(main, R.id.spray_area).getText().toString());

        main.findViewById(R.id.tracking_stop_btn).performClick();
        idle();
        // Stop removes the tracker fragment and the main title returns.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals("Sprayer Calibrator", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void speedOutsideTenPercentIsRedAndAStepOfOneHectareOrMoreIsSkipped() {
        MainActivity main = openTracker(24f, "3", "8");
        fix(main, 0, 4f);
        fix(main, 500, 4f);
        // 4 m/s × 3.6 = 14.4 km/h, outside the 7.2 to 8.8 band around 8, so both speed and volume
        // turn red.
        assertEquals("14.4", text(main, R.id.current_speed).getText().toString());
        assertEquals(RED, text(main, R.id.current_speed).getCurrentTextColor());
        assertEquals(RED, text(main, R.id.current_volume_area).getCurrentTextColor());
        // The 500 m step × 24 m = 12,000 m² = 1.2 ha, at least one hectare, so it is skipped and
        // the area stays 0.0.
        assertEquals("0.0", text(main, R.id.spray_area).getText().toString());
    }

    @Test
    public void imperialShowsMphGpaAndAcres() {
        // Imperial units with a 20 in spacing, then an 80 ft sprayer, 40 PSI and 5 MPH.
        Constants.IS_METRIC.set(RuntimeEnvironment.getApplication(), false);
        Constants.NOZZLE_SPACING.set(RuntimeEnvironment.getApplication(), 20f);
        MainActivity main = openTracker(80f, "40", "5");
        fix(main, 0, 2.2352f);
        fix(main, 100, 2.2352f);
        assertEquals("MPH", text(main, R.id.current_speed_measure_textView).getText().toString());
        assertEquals("GPA", text(main, R.id.current_volume_area_measure).getText().toString());
        assertEquals("ac", text(main, R.id.area_measure).getText().toString());
        // 2.2352 m/s / 0.44704 m/s per mph = 5.0 MPH, equal to the set speed, so the reading is
        // green.
        assertEquals("5.0", text(main, R.id.current_speed).getText().toString());
        assertEquals(GREEN, text(main, R.id.current_speed).getCurrentTextColor());
        // 100 m x 80 ft (24.38 m) = 0.2438 ha = 0.60 ac
        assertEquals("0.6", text(main, R.id.spray_area).getText().toString());

        // The home item closes the tracker just as stop does.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void withoutPermissionItAsksAndADenialShowsTheSnackbar() {
        // No permission is granted here, so tapping the tracker button makes a request instead of
        // opening the tracker.
        Constants.SPRAYER_LENGTH.set(RuntimeEnvironment.getApplication(), 24f);
        MainActivity main = startMain("03").get();
        main.findViewById(R.id.real_time_calculation_btn).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The denial is delivered by hand, with the request code and permissions that were
        // actually requested.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Permission Denied, You cannot access location data.",
                Screens.withText(main.getWindow().getDecorView(), "Permission Denied, You cannot access location data.")
                        .getText().toString());
    }
}
