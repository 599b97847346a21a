/*
 * Opens SettingsActivity from the main screen's settings menu item, changes units, theme, pressure
 * range or nozzle spacing, and returns so the main screen can apply them. openSettings stores a 24
 * sprayer length, starts the main screen with nozzle 03, captures the started intent and builds
 * the settings activity from it. The fields main and settingsIntent carry these into back and the
 * tests. Both activities are built separately, so back hands the RESULT_OK to the main screen by
 * hand with receiveResult and then idles so the main screen can redraw.
 */
package lt.aldeto.apps.sprayercalibrator;

import static lt.aldeto.apps.sprayercalibrator.Screens.field;
import static lt.aldeto.apps.sprayercalibrator.Screens.idle;
import static lt.aldeto.apps.sprayercalibrator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.aldeto.apps.sprayercalibrator.activities.SettingsActivity;
import lt.aldeto.apps.sprayercalibrator.views.SliderSwitch;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ActivityController<MainActivity> main;
    private Intent settingsIntent;

    private SettingsActivity openSettings() {
        Constants.SPRAYER_LENGTH.set(RuntimeEnvironment.getApplication(), 24f);
        main = startMain("03");
        shadowOf(main.get()).clickMenuItem(R.id.action_settings);
        settingsIntent = shadowOf(main.get()).getNextStartedActivity();
        // The menu must start SettingsActivity by its explicit component.
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
    }

    /** Back on the settings screen, and its result delivered to the main screen. */
    private void back(SettingsActivity settings) {
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(main.get()).receiveResult(settingsIntent, Activity.RESULT_OK, null);
        idle();
    }

    private SliderSwitch slider(int id) {
        return main.get().findViewById(id);
    }

    /**
     * resolveAttribute with resolveRefs true leaves the final color int in data, which lets the
     * day and night themes be compared.
     */
    private static int primaryText(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.primaryTextColor, value, true);
        return value.data;
    }

    @Test
    public void imperialConvertsSpacingAndLengthAndMainScreenFollows() {
        SettingsActivity settings = openSettings();
        // The default spacing is 50.0 cm.
        assertEquals("50.0", settings.mViewBinding.nozzleSpacingEditText.getText().toString());
        settings.findViewById(R.id.imperialBtn).performClick();
        // 50 cm / 2.54 = 19.685, so the field reads 19.69 in.
        assertEquals(19.69f, Float.parseFloat(settings.mViewBinding.nozzleSpacingEditText.getText().toString()), 0.01f);
        // 24 m / 0.3048 = 78.74, so the length reads 78.74 ft.
        assertEquals(78.74f, Float.parseFloat(settings.mViewBinding.sprayerLengthEdittext.getText().toString()), 0.01f);
        assertEquals("in", settings.mViewBinding.nozzleSpacingMeasurement.getText().toString());
        back(settings);

        // After back, the stored preferences hold the converted imperial values, not the metric
        // ones.
        assertFalse(Constants.IS_METRIC.get(main.get()));
        assertEquals(19.69f, Constants.NOZZLE_SPACING.get(main.get()), 0.01f);
        assertEquals(78.74f, Constants.SPRAYER_LENGTH.get(main.get()), 0.01f);
        assertEquals("PSI", ((TextView) slider(R.id.pressure_view).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("GPM", ((TextView) slider(R.id.flow_rate_view).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("GPA", ((TextView) slider(R.id.lpha_view).findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("MPH", ((TextView) slider(R.id.speed_view).findViewById(R.id.title_text_view)).getText().toString());
        // In PSI the pressure slider reaches 100.
        assertEquals(100f, slider(R.id.pressure_view).getSeekBarMax(), 0f);
        assertEquals("gal", ((TextView) main.get().findViewById(R.id.tankCapacityMeasurement)).getText().toString());

        // 40 PSI through nozzle 03 (0.30 GPM at 40 PSI) at 5 MPH and 19.69 in
        field(main.get(), R.id.pressure_view).setText("40");
        field(main.get(), R.id.speed_view).setText("5");
        assertEquals(0.3f, slider(R.id.flow_rate_view).getProgressFloat(), 0.001f);
        // This matches GPA = GPM × 5940 / (MPH × spacing in inches): 0.3 × 5940 / (5 × 19.69) ≈
        // 18.1, inside the 0.5 tolerance.
        assertEquals(18f, slider(R.id.lpha_view).getProgressFloat(), 0.5f);
    }

    @Test
    public void nightIsStoredAtOnceAndBothScreensComeBackDark() {
        SettingsActivity settings = openSettings();
        // These values are typed on the main screen before the theme changes. After the recreate
        // below, every row must read 0.0 with its switch off.
        field(main.get(), R.id.pressure_view).setText("3");
        field(main.get(), R.id.speed_view).setText("8");
        int dayText = primaryText(settings);
        settings.findViewById(R.id.nightBtn).performClick();
        // Night is saved on the click itself, before the settings screen is left.
        assertFalse(Constants.IS_DAY.get(settings));
        // A new settings activity built from the same intent stands for the one the theme change
        // brings back. It must show night checked and a different primary text color.
        SettingsActivity darkSettings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        assertTrue(darkSettings.mViewBinding.nightBtn.isChecked());
        assertTrue(primaryText(darkSettings) != dayText);
        back(darkSettings);
        // recreate destroys and rebuilds the main activity with its saved state, as a
        // configuration change would.
        MainActivity recreated = main.recreate().get();
        assertEquals(primaryText(darkSettings), primaryText(recreated));
        // the four rows share their children's ids, so none may bring back another row's saved state
        for (int id : new int[] {R.id.pressure_view, R.id.flow_rate_view, R.id.lpha_view, R.id.speed_view}) {
            assertEquals("0.0", field(recreated, id).getText().toString());
            assertFalse(((Switch) recreated.findViewById(id).findViewById(R.id.seek_bar_switch)).isChecked());
        }
    }

    @Test
    public void higherPressureTriplesTheRanges() {
        SettingsActivity settings = openSettings();
        // Clicking the checkbox stores the higher-pressure flag. The maxima below are those of the
        // metric sliders with that flag on.
        settings.findViewById(R.id.higherCalculationCheckbox).performClick();
        back(settings);
        assertTrue(Constants.IS_HIGHER_PRESSURE.get(main.get()));
        assertEquals(24f, slider(R.id.pressure_view).getSeekBarMax(), 0f);
        assertEquals(4500f, slider(R.id.lpha_view).getSeekBarMax(), 0f);
        assertEquals(90f, slider(R.id.speed_view).getSeekBarMax(), 0f);
        assertEquals(5.79f, slider(R.id.flow_rate_view).getSeekBarMax(), 0.01f);
    }

    @Test
    public void emptyOrDotSpacingKeepsTheLastNumberAndUpSavesLikeBack() {
        SettingsActivity settings = openSettings();
        // 60 is accepted. The empty text and the lone dot that follow are ignored, so 60 remains
        // the stored spacing.
        settings.mViewBinding.nozzleSpacingEditText.setText("60");
        settings.mViewBinding.nozzleSpacingEditText.setText("");
        settings.mViewBinding.nozzleSpacingEditText.setText(".");
        // The up button must save and finish with RESULT_OK just as back does.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(60f, Constants.NOZZLE_SPACING.get(settings), 0f);
    }

    @Test
    public void aLoneDotSwitchesUnitsAsZero() {
        SettingsActivity settings = openSettings();
        // A lone dot in both fields is taken as zero when the units switch, so both fields read
        // 0.0.
        settings.mViewBinding.nozzleSpacingEditText.setText(".");
        settings.mViewBinding.sprayerLengthEdittext.setText(".");
        settings.findViewById(R.id.imperialBtn).performClick();
        assertEquals("0.0", settings.mViewBinding.nozzleSpacingEditText.getText().toString());
        assertEquals("0.0", settings.mViewBinding.sprayerLengthEdittext.getText().toString());
    }
}
