/*
 * Tests the main calculator screen: the first-run dialog, choosing a nozzle from the list, and how
 * entering values for pressure, speed, flow rate or volume per area computes and locks other
 * values through the chosen nozzle. It also covers the tank-mix figures, the gallon and litre
 * conversions, and a slider built in code. Values stored under Constants keys show what survives a
 * rebuilt activity.
 */
package lt.aldeto.apps.sprayercalibrator;

import static lt.aldeto.apps.sprayercalibrator.Screens.field;
import static lt.aldeto.apps.sprayercalibrator.Screens.idle;
import static lt.aldeto.apps.sprayercalibrator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.aldeto.apps.sprayercalibrator.activities.SettingsActivity;
import lt.aldeto.apps.sprayercalibrator.fragments.NozzleSelectFragment;
import lt.aldeto.apps.sprayercalibrator.utils.Formulas;
import lt.aldeto.apps.sprayercalibrator.views.SliderSwitch;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static SliderSwitch slider(MainActivity main, int sliderId) {
        return main.findViewById(sliderId);
    }

    @Test
    public void firstStartShowsMainDialogOnceAndItsSettingsButtonOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog mainDialog = null;
        // The first-run dialog is the shown dialog that holds setting_btn; if none does,
        // mainDialog stays null and the next line throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.setting_btn) != null) {
                mainDialog = dialog;
            }
        }
        assertTrue(mainDialog.isShowing());
        mainDialog.findViewById(R.id.setting_btn).performClick();
        assertFalse(mainDialog.isShowing());
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Clears the shown-dialog list, so the second build's dialogs are checked alone; none may
        // hold setting_btn, so the first-run dialog appears once.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.setting_btn));
        }
    }

    @Test
    public void firstStartMainDialogContinueCloses() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Both buttons identify the first-run dialog; if no shown dialog has them, the loop
            // ends and the test fails.
            if (dialog.findViewById(R.id.continue_btn) != null && dialog.findViewById(R.id.setting_btn) != null) {
                dialog.findViewById(R.id.continue_btn).performClick();
                assertFalse(dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("main dialog not shown");
    }

    @Test
    public void choosingNozzleShowsItStoresItAndSurvivesRestart() {
        // With an empty argument no nozzle is stored, so the name reads "Not selected".
        MainActivity main = startMain("").get();
        assertEquals("Not selected", ((TextView) main.findViewById(R.id.nozzle_name)).getText().toString());
        // The hint dialog shows while no nozzle is stored.
        assertTrue(Screens.latestDialog().findViewById(R.id.nozzle_select_text).isShown());
        RecyclerView list = main.findViewById(R.id.select_recycle);
        // Lays the list out at 1000×4000 px so rows bind; there are nine nozzles, and position 4
        // is 03 at 1.18 l/min.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(9, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(4);
        assertEquals("03", ((TextView) row.itemView.findViewById(R.id.nozzle_name)).getText().toString());
        assertEquals("1.18", ((TextView) row.itemView.findViewById(R.id.low_high_rate_text_view)).getText().toString());
        assertEquals("l/min", ((TextView) row.itemView.findViewById(R.id.flow_rate_measure_unit)).getText().toString());

        // These values entered before choosing are expected reset afterward: volume reads 0.0 and
        // usage "not available".
        field(main, R.id.lpha_view).setText("200");
        ((EditText) main.findViewById(R.id.tankCapacityValue)).setText("600");
        row.itemView.performClick();
        idle();

        // Choosing stores the nozzle, updates the name and indicator colour, empties the container
        // and sets the flow slider's maximum to 1.93 for 03.
        assertEquals("03", Constants.SELECTED_NOZZLE.get(main));
        assertEquals("03", ((TextView) main.findViewById(R.id.nozzle_name)).getText().toString());
        assertEquals(0xFF0066CC, ((ColorDrawable) main.findViewById(R.id.nozzle_indicator).getBackground()).getColor());
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(1.93f, slider(main, R.id.flow_rate_view).getSeekBarMax(), 0.001f);
        assertEquals("0.0", field(main, R.id.lpha_view).getText().toString());
        assertEquals("not available", ((TextView) main.findViewById(R.id.usageValue)).getText().toString());

        // A fresh build reads the stored nozzle back: no list in the container and the same slider
        // maximum.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("03", ((TextView) restarted.findViewById(R.id.nozzle_name)).getText().toString());
        assertNull(restarted.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(1.93f, slider(restarted, R.id.flow_rate_view).getSeekBarMax(), 0.001f);
    }

    @Test
    public void nozzleCardReopensListAndBackClosesIt() {
        MainActivity main = startMain("03").get();
        // The card puts the nozzle list into the container and changes the title; back removes it
        // and restores the title.
        main.findViewById(R.id.nozzle_selected_type_layout).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NozzleSelectFragment);
        assertEquals("Select nozzle type", main.getSupportActionBar().getTitle().toString());
        main.onBackPressed();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals("Sprayer Calibrator", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void pressureAndSpeedComputeAndLockFlowRateAndVolume() {
        MainActivity main = startMain("03").get();
        // With nozzle 03, pressure 3 and speed 8 give flow 1.18 l/min and about 177 l/ha.
        field(main, R.id.pressure_view).setText("3");
        field(main, R.id.speed_view).setText("8");

        assertEquals(1.18f, slider(main, R.id.flow_rate_view).getProgressFloat(), 0.001f);
        assertEquals(177f, slider(main, R.id.lpha_view).getProgressFloat(), 0.5f);
        // The two computed values lock; the two entered ones stay editable.
        assertTrue(slider(main, R.id.flow_rate_view).isSwitchLocked());
        assertTrue(slider(main, R.id.lpha_view).isSwitchLocked());
        assertFalse(slider(main, R.id.pressure_view).isSwitchLocked());
        assertFalse(slider(main, R.id.speed_view).isSwitchLocked());

        // A click on a locked slider's overlay shows a toast instead of editing.
        main.findViewById(R.id.lpha_view).findViewById(R.id.overlay).performClick();
        assertEquals("This parameter is locked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volumeAndSpeedComputeFlowRateAndPressureThroughTheNozzle() {
        MainActivity main = startMain("03").get();
        // The reverse way: 177 l/ha at speed 8 gives 1.18 l/min, which the nozzle turns back into
        // pressure 3, and both lock.
        field(main, R.id.lpha_view).setText("177");
        field(main, R.id.speed_view).setText("8");

        assertEquals(1.18f, slider(main, R.id.flow_rate_view).getProgressFloat(), 0.001f);
        assertEquals(3f, slider(main, R.id.pressure_view).getProgressFloat(), 0.01f);
        assertTrue(slider(main, R.id.pressure_view).isSwitchLocked());
        assertTrue(slider(main, R.id.flow_rate_view).isSwitchLocked());
    }

    @Test
    public void oneSelectionLocksOnlyThePressureFlowPartner() {
        MainActivity main = startMain("03").get();
        // With only flow entered the nozzle gives pressure 3; volume and speed stay unlocked
        // because neither can be computed.
        field(main, R.id.flow_rate_view).setText("1.18");
        assertEquals(3f, slider(main, R.id.pressure_view).getProgressFloat(), 0.01f);
        assertTrue(slider(main, R.id.pressure_view).isSwitchLocked());
        assertFalse(slider(main, R.id.lpha_view).isSwitchLocked());
        assertFalse(slider(main, R.id.speed_view).isSwitchLocked());
    }

    @Test
    public void tankMixGivesAreaChemicalAndWaterFromVolumePerArea() {
        // Worked case: 600 l tank / 177 l/ha ≈ 3.39 ha per tank; chemical at 2 per ha is 2 × 3.39
        // = 6.78; water is 600 − 6.78 = 593.22.
        MainActivity main = startMain("03").get();
        ((EditText) main.findViewById(R.id.tankCapacityValue)).setText("600");
        ((EditText) main.findViewById(R.id.mixRatioEditText)).setText("2");
        field(main, R.id.pressure_view).setText("3");
        field(main, R.id.speed_view).setText("8");

        assertEquals("3.39", ((TextView) main.findViewById(R.id.usageValue)).getText().toString());
        assertEquals("6.78", ((TextView) main.findViewById(R.id.chemicalNeedValue)).getText().toString());
        assertEquals("593.22", ((TextView) main.findViewById(R.id.waterNeedValue)).getText().toString());
        assertEquals(600f, Constants.TANK_CAPACITY.get(main), 0f);
        assertEquals(2f, Constants.MIX_RATIO.get(main), 0f);

        main.findViewById(R.id.agrobaseText).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://agrobase.example/", browser.getDataString());
    }

    @Test
    public void tankMixChemicalAboveTankIsNotAvailable() {
        // 600 / 100 = 6.0 ha per tank, and 200 × 6 = 1200 of chemical exceeds the 600 l tank, so
        // both needs read "not available".
        MainActivity main = startMain("03").get();
        ((EditText) main.findViewById(R.id.tankCapacityValue)).setText("600");
        ((EditText) main.findViewById(R.id.mixRatioEditText)).setText("200");
        field(main, R.id.lpha_view).setText("100");

        assertEquals("6.0", ((TextView) main.findViewById(R.id.usageValue)).getText().toString());
        assertEquals("not available", ((TextView) main.findViewById(R.id.chemicalNeedValue)).getText().toString());
        assertEquals("not available", ((TextView) main.findViewById(R.id.waterNeedValue)).getText().toString());
    }

    @Test
    public void gallonsAndLitresConvertBothWays() {
        // 10 gallons × 3.785 gives about 37.85 litres; converting back must give 10 within 0.01.
        assertEquals(37.85f, Formulas.convertGallonsToLiters(10f), 0.01f);
        assertEquals(10f, Formulas.convertLiterToGalon(37.85f), 0.01f);
    }

    @Test
    public void aSliderBuiltInCodeTakesItsTitleAndLock() {
        // Built with only a context, so the title and lock come from the setters; the lock shows
        // the overlay.
        SliderSwitch slider = new SliderSwitch(startMain("03").get());
        slider.setTitle("bar");
        slider.setLock(true);
        assertEquals("bar", ((TextView) slider.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals(View.VISIBLE, slider.findViewById(R.id.overlay).getVisibility());
    }
}
