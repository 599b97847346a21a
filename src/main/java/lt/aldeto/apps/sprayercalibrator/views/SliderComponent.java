/*
 * Ties four linked slider controls (pressure, flow rate, volume per area and speed) into one
 * calculator view, so that moving or typing into one recomputes the others through Formulas. The
 * recomputation uses the selected nozzle's reference pressure and flow rate and the nozzle width.
 * Setup happens in onFinishInflate, which finds the four SliderSwitch children, configures them
 * and attaches slider, switch and text listeners that all funnel into sliderListenerChanges or
 * checkSelectionNumber. The switches mark values the user holds fixed: once two or more are
 * selected the rest are locked and derived, and pressure and flow rate lock each other. setNozzle
 * and setNozzleWidth reset ranges and values, and volume-per-area changes are reported to an
 * OnAreaVolumeListener.
 */
package lt.aldeto.apps.sprayercalibrator.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.Constants;
import lt.aldeto.apps.sprayercalibrator.Nozzle;
import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.utils.Formulas;

public class SliderComponent extends LinearLayout {
    /**
     * Unit flag passed to every Formulas call; it is refreshed only in onFinishInflate and
     * changeMeasureSystem, while setTitle and resetSliderSwitch read the preference directly.
     */
    private boolean isMetric;
    /**
     * Starts empty so the loops in lockAll and checkSelectionNumber do nothing before
     * onFinishInflate replaces it with the four switches.
     */
    private List<SliderSwitch> seekSwitchList = new ArrayList<>();
    private SliderSwitch.EditTextListener volumeAreaEditTextListener;
    private SliderSwitch.EditTextListener flowRateEditTextListener;
    private SliderSwitch.EditTextListener speedEditTextListener;
    private SliderSwitch.EditTextListener pressureEditTextListener;
    private SliderSwitch.SwitchListener volumeAreaSwitchListener;
    private SliderSwitch.SwitchListener flowRateSwitchListener;
    private SliderSwitch.SwitchListener speedSwitchListener;
    private SliderSwitch.SwitchListener pressureSwitchListener;
    private SliderSwitch.SliderListener volumeAreaSliderListener;
    private SliderSwitch.SliderListener flowRateSliderListener;
    private SliderSwitch.SliderListener speedSliderListener;
    private SliderSwitch.SliderListener pressureSliderListener;
    /**
     * Set only by setNozzle; resetSliderSwitch does nothing while this is null.
     */
    private Nozzle mainNozzle;
    /**
     * Stays 0 until setNozzleWidth is called, and every volume, speed and flow conversion uses it.
     */
    private float nozzleWidth;
    /**
     * Reference flow rate and pressure read from the nozzle in the current units; they are the
     * base for pressure-to-flow conversions, unlike the slider values returned by getFlowRate and
     * getPressure.
     */
    private float flowRate;
    private float pressure;
    private SliderSwitch pressureSeekSwitch;
    private SliderSwitch flowRateSeekSwitch;
    private SliderSwitch volumeAreaSeekSwitch;
    private SliderSwitch speedSeekSwitch;
    /**
     * Dereferenced without a null check in the volume-area listeners and in sliderListenerChanges,
     * so setAreaVolumeListener must be called before user input reaches them.
     */
    private OnAreaVolumeListener areaVolumeListener;

    public SliderComponent(Context context) {
        super(context);
        init();
    }

    public SliderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToRoot false and then adds the view explicitly; removeAllViews first
     * ensures the inflated layout is the only child.
     */
    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sliders, this, false);
        removeAllViews();
        addView(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups succeed because init already added the inflated layout; the fields stay
        // null until this runs, and most public methods dereference them.
        pressureSeekSwitch = findViewById(R.id.pressure_view);
        flowRateSeekSwitch = findViewById(R.id.flow_rate_view);
        volumeAreaSeekSwitch = findViewById(R.id.lpha_view);
        speedSeekSwitch = findViewById(R.id.speed_view);

        pressureSeekSwitch.changeSliderIcon(R.drawable.ic_settings_bar_pressure);
        flowRateSeekSwitch.changeSliderIcon(R.drawable.ic_settings_flow_rate);
        volumeAreaSeekSwitch.changeSliderIcon(R.drawable.ic_settings_volume_area);
        speedSeekSwitch.changeSliderIcon(R.drawable.ic_settings_speed);
        pressureSeekSwitch.showProgressInFloat();
        pressureSeekSwitch.setFloatPrecision(2);
        flowRateSeekSwitch.showProgressInFloat();
        flowRateSeekSwitch.setFloatPrecision(2);
        speedSeekSwitch.showProgressInFloat();
        speedSeekSwitch.setFloatPrecision(2);
        pressureSeekSwitch.setEditTextInputSize(5);
        flowRateSeekSwitch.setEditTextInputSize(4);
        volumeAreaSeekSwitch.setEditTextInputSize(6);
        speedSeekSwitch.setEditTextInputSize(4);
        // The dependent flag marks the pressure and flow rate pair, which unlock treats specially.
        pressureSeekSwitch.setDependent(true);
        flowRateSeekSwitch.setDependent(true);

        isMetric = Constants.IS_METRIC.get(getContext());

        setTitle();
        // Built only after the lookups so it holds the real switches; lockAll,
        // checkSelectionNumber, lockSelected and unlock all iterate it.
        seekSwitchList = Arrays.asList(pressureSeekSwitch, flowRateSeekSwitch, volumeAreaSeekSwitch, speedSeekSwitch);


        // The listener fields are passed by value below, so they must be created first; reversing
        // the order would hand null listeners to the switches.
        createSliderListeners();
        createSwitchListeners();
        createEditTextListeners();

        pressureSeekSwitch.setSliderSwitcherListeners(pressureSliderListener, pressureSwitchListener,
                pressureEditTextListener);
        flowRateSeekSwitch.setSliderSwitcherListeners(flowRateSliderListener, flowRateSwitchListener,
                flowRateEditTextListener);
        volumeAreaSeekSwitch.setSliderSwitcherListeners(volumeAreaSliderListener, volumeAreaSwitchListener,
                volumeAreaEditTextListener);
        speedSeekSwitch.setSliderSwitcherListeners(speedSliderListener, speedSwitchListener,
                speedEditTextListener);
    }

    /**
     * Reads the preference directly rather than the cached isMetric, so titles follow the stored
     * setting even before changeMeasureSystem runs.
     */
    public void setTitle() {
        if (Constants.IS_METRIC.get(getContext())) {
            pressureSeekSwitch.setTitle("bar");
            flowRateSeekSwitch.setTitle("l/min");
            volumeAreaSeekSwitch.setTitle("l/ha");
            speedSeekSwitch.setTitle("km/h");
        } else {
            pressureSeekSwitch.setTitle("PSI");
            flowRateSeekSwitch.setTitle("GPM");
            volumeAreaSeekSwitch.setTitle("GPA");
            speedSeekSwitch.setTitle("MPH");
        }
    }

    /**
     * Requires mainNozzle to be set, because it reads the nozzle without a null check; it uses the
     * cached isMetric, so changeMeasureSystem should come first when units change.
     */
    public void changeNozzleMeasureSystem() {
        if (isMetric) {
            pressure = mainNozzle.getPressureMetric();
            flowRate = mainNozzle.getFlowRateMetric();
        } else {
            pressure = mainNozzle.getPressureImperial();
            flowRate = mainNozzle.getFlowRateImperial();
        }
    }

    /**
     * Order matters: reference values must be loaded before resetSliderSwitch computes the flow
     * rate range from them, and lockAll then zeroes every bar, clears selections and unlocks all
     * four.
     */
    public void setNozzle(Nozzle mainNozzle) {
        this.mainNozzle = mainNozzle;
        changeNozzleMeasureSystem();
        resetSliderSwitch();
        lockAll(false);
    }

    /**
     * Sets each slider's range and zeroes its text for the current nozzle. Only the flow rate
     * maximum depends on the nozzle, through Formulas.getMaxFlowRate, while the others are fixed
     * constants; for example, metric with rangeFactor 1 gives a pressure range of 0 to
     * MAX_METRIC_PRESSURE.
     */
    public void resetSliderSwitch() {
        // Higher pressure mode triples every slider range
        int rangeFactor;
        if (Constants.IS_HIGHER_PRESSURE.get(getContext())) {
            rangeFactor = Constants.HIGHER_PRESSURE_MULTIPLIER;
        } else {
            rangeFactor = 1;
        }
        // Without a nozzle nothing changes, so calling setNozzleWidth before setNozzle leaves the
        // sliders as they were.
        if (mainNozzle != null) {
            if (Constants.IS_METRIC.get(getContext())) {
                flowRateSeekSwitch.setBubbleSeekBarRange(0f,
                        Formulas.getMaxFlowRate(flowRate, pressure, isMetric) * rangeFactor);
                pressureSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_METRIC_PRESSURE * rangeFactor);
                volumeAreaSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_METRIC_VOLUME_AREA * rangeFactor);
                speedSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_METRIC_SPEED * rangeFactor);
            } else {
                flowRateSeekSwitch.setBubbleSeekBarRange(0f,
                        Formulas.getMaxFlowRate(flowRate, pressure, isMetric) * rangeFactor);
                pressureSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_IMPERIAL_PRESSURE * rangeFactor);
                volumeAreaSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_IMPERIAL_VOLUME_AREA * rangeFactor);
                speedSeekSwitch.setBubbleSeekBarRange(0f, Constants.MAX_IMPERIAL_SPEED * rangeFactor);
            }

            // Text is cleared only after the new ranges are set.
            flowRateSeekSwitch.setEditText(0f);
            pressureSeekSwitch.setEditText(0f);
            volumeAreaSeekSwitch.setEditText(0f);
            speedSeekSwitch.setEditText(0f);
        }
    }

    // sliderIndex: 0 pressure, 1 flow rate, 2 volume per area, 3 speed
    private void sliderListenerChanges(float value, int sliderIndex) {
        switch (sliderIndex) {
            case 0:
                // Runs regardless of selections: the three-argument getFlowRate scales the
                // nozzle's reference flow rate and pressure to the new pressure.
                flowRateSeekSwitch.setDisableBarProgress(
                        Formulas.getFlowRate(flowRate,
                                pressure,
                                value));
                // checkSelectionNumber also relocks or unlocks switches as a side effect. With
                // nothing selected the count is 0, so moving pressure only moves flow rate.
                if (checkSelectionNumber() > 1) {
                    if (!volumeAreaSeekSwitch.isSwitchSelected()) {
                        // Uses the flow rate progress set just above, so the flow update must come
                        // first.
                        float areaVolume = Formulas.getVolumeArea(
                                flowRateSeekSwitch.getProgressFloat(),
                                speedSeekSwitch.getProgressFloat(),
                                nozzleWidth,
                                isMetric);
                        volumeAreaSeekSwitch.setDisableBarProgress(areaVolume);
                        areaVolumeListener.onAreaVolumeChange(areaVolume);
                    }
                    // Reads volume-per-area progress, which the block above may have just changed.
                    if (!speedSeekSwitch.isSwitchSelected()) {
                        speedSeekSwitch.setDisableBarProgress(
                                Formulas.getKilometerPerHour(flowRateSeekSwitch.getProgressFloat(),
                                        volumeAreaSeekSwitch.getProgressFloat(),
                                        nozzleWidth, isMetric));
                    }
                    // When volume per area sits at its maximum, pressure is set to the value
                    // giving that maximum at the current speed. The four-argument getFlowRate
                    // turns the maximum volume into a flow, and getPressureRate converts that flow
                    // to pressure using the nozzle reference.
                    if (volumeAreaSeekSwitch.getProgressFloat() >=
                            volumeAreaSeekSwitch.getSeekBarMax()) {

                        pressureSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getPressureRate(
                                        flowRate,
                                        pressure,
                                        Formulas.getFlowRate(
                                                volumeAreaSeekSwitch.getSeekBarMax(),
                                                speedSeekSwitch.getProgressFloat(),
                                                nozzleWidth,
                                                isMetric)));
                    }
                    // Same adjustment when speed sits at its maximum: pressure is recomputed from
                    // the flow that yields the current volume at maximum speed.
                    if (speedSeekSwitch.getProgressFloat() >=
                            speedSeekSwitch.getSeekBarMax()) {

                        pressureSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getPressureRate(
                                        flowRate,
                                        pressure,
                                        Formulas.getFlowRate(
                                                volumeAreaSeekSwitch.getProgressFloat(),
                                                speedSeekSwitch.getSeekBarMax(),
                                                nozzleWidth,
                                                isMetric)));
                    }
                }
                break;
            // Mirror of the pressure case: the new flow rate becomes a pressure through the nozzle
            // reference values, and the new value feeds volume and speed directly.
            case 1:
                pressureSeekSwitch.setDisableBarProgress(
                        Formulas.getPressureRate(
                                flowRate,
                                pressure,
                                value));
                if (checkSelectionNumber() > 1) {
                    if (!volumeAreaSeekSwitch.isSwitchSelected()) {
                        float areaVolume = Formulas.getVolumeArea(
                                value,
                                speedSeekSwitch.getProgressFloat(),
                                nozzleWidth, isMetric);
                        volumeAreaSeekSwitch.setDisableBarProgress(areaVolume);
                        areaVolumeListener.onAreaVolumeChange(areaVolume);
                    }
                    if (!speedSeekSwitch.isSwitchSelected()) {
                        speedSeekSwitch.setDisableBarProgress(
                                Formulas.getKilometerPerHour(value,
                                        volumeAreaSeekSwitch.getProgressFloat(),
                                        nozzleWidth,
                                        isMetric));
                    }
                    // Here the clamp adjusts flow rate itself rather than pressure, since flow
                    // rate is the slider being moved.
                    if (volumeAreaSeekSwitch.getProgressFloat() >=
                            volumeAreaSeekSwitch.getSeekBarMax()) {

                        flowRateSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getFlowRate(
                                        volumeAreaSeekSwitch.getSeekBarMax(),
                                        speedSeekSwitch.getProgressFloat(),
                                        nozzleWidth,
                                        isMetric));
                    }

                    if (speedSeekSwitch.getProgressFloat() >=
                            speedSeekSwitch.getSeekBarMax()) {

                        flowRateSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getFlowRate(
                                        volumeAreaSeekSwitch.getProgressFloat(),
                                        speedSeekSwitch.getSeekBarMax(),
                                        nozzleWidth,
                                        isMetric));
                    }
                }
                break;
            // Volume per area has no direct partner, so nothing updates unless two or more
            // switches are selected.
            case 2:
                if (checkSelectionNumber() > 1) {
                    // Flow rate follows only when neither member of the pressure and flow rate
                    // pair is held, and it uses setBarProgress, unlike the setDisableBarProgress
                    // used for other derived values.
                    if (!flowRateSeekSwitch.isSwitchSelected()
                            && !pressureSeekSwitch.isSwitchSelected()) {

                        flowRateSeekSwitch.setBarProgress(
                                Formulas.getFlowRate(
                                        value,
                                        speedSeekSwitch.getProgressFloat(),
                                        nozzleWidth,
                                        isMetric));
                    }
                    if (!speedSeekSwitch.isSwitchSelected()) {

                        speedSeekSwitch.setDisableBarProgress(
                                Formulas.getKilometerPerHour(
                                        flowRateSeekSwitch.getProgressFloat(),
                                        value,
                                        nozzleWidth,
                                        isMetric));
                    }
                    // If flow rate reaches its maximum, volume per area is pulled back to what the
                    // maximum flow gives at the current speed, and the listener is told the new
                    // value.
                    if (flowRateSeekSwitch.getProgressFloat() >=
                            flowRateSeekSwitch.getSeekBarMax()) {
                        float areaVolume = Formulas.getVolumeArea(
                                flowRateSeekSwitch.getSeekBarMax(),
                                speedSeekSwitch.getProgressFloat(),
                                nozzleWidth, isMetric);
                        volumeAreaSeekSwitch.setBarProgressWithoutEditText(areaVolume);
                        areaVolumeListener.onAreaVolumeChange(areaVolume);
                    }
                    if (speedSeekSwitch.getProgressFloat() >=
                            speedSeekSwitch.getSeekBarMax()) {
                        float areaVolume = Formulas.getVolumeArea(
                                flowRateSeekSwitch.getProgressFloat(),
                                speedSeekSwitch.getSeekBarMax(),
                                nozzleWidth, isMetric);
                        volumeAreaSeekSwitch.setBarProgressWithoutEditText(areaVolume);
                        areaVolumeListener.onAreaVolumeChange(areaVolume);
                    }
                }
                break;
            // Speed case, mirroring volume per area: flow rate and volume are derived from the new
            // speed, and speed is pulled back when either hits its maximum.
            case 3:
                if (checkSelectionNumber() > 1) {
                    if (!flowRateSeekSwitch.isSwitchSelected()
                            && !pressureSeekSwitch.isSwitchSelected()) {
                        flowRateSeekSwitch.setBarProgress(
                                Formulas.getFlowRate(
                                        volumeAreaSeekSwitch.getProgressFloat(),
                                        value,
                                        nozzleWidth,
                                        isMetric));
                    }
                    if (!volumeAreaSeekSwitch.isSwitchSelected()) {
                        float areaVolume = Formulas.getVolumeArea(
                                flowRateSeekSwitch.getProgressFloat(),
                                value,
                                nozzleWidth,
                                isMetric);
                        volumeAreaSeekSwitch.setDisableBarProgress(areaVolume);
                        areaVolumeListener.onAreaVolumeChange(areaVolume);
                    }

                    // Speed is recomputed from maximum flow and current volume, replacing the
                    // value the user set.
                    if (flowRateSeekSwitch.getProgressFloat() >=
                            flowRateSeekSwitch.getSeekBarMax()) {

                        speedSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getKilometerPerHour(
                                        flowRateSeekSwitch.getSeekBarMax(),
                                        volumeAreaSeekSwitch.getProgressFloat(),
                                        nozzleWidth,
                                        isMetric));
                    }
                    if (volumeAreaSeekSwitch.getProgressFloat() >=
                            volumeAreaSeekSwitch.getSeekBarMax()) {

                        speedSeekSwitch.setBarProgressWithoutEditText(
                                Formulas.getKilometerPerHour(
                                        flowRateSeekSwitch.getProgressFloat(),
                                        volumeAreaSeekSwitch.getSeekBarMax(),
                                        nozzleWidth,
                                        isMetric));
                    }
                }
                break;
        }
    }

    /**
     * Each listener forwards its fixed index to sliderListenerChanges; the key argument is
     * ignored.
     */
    private void createSliderListeners() {

        pressureSliderListener = new SliderSwitch.SliderListener() {
            @Override
            public void onProgressChanged(int key, float floatProgress) {
                sliderListenerChanges(floatProgress, 0);
            }
        };

        flowRateSliderListener = new SliderSwitch.SliderListener() {
            @Override
            public void onProgressChanged(int key, float floatProgress) {
                sliderListenerChanges(floatProgress, 1);
            }
        };

        volumeAreaSliderListener = new SliderSwitch.SliderListener() {
            @Override
            public void onProgressChanged(int key, float floatProgress) {
                // The raw slider value is reported before the cascade, which may report a clamped
                // value afterwards.
                areaVolumeListener.onAreaVolumeChange(floatProgress);
                sliderListenerChanges(floatProgress, 2);
            }
        };

        speedSliderListener = new SliderSwitch.SliderListener() {
            @Override
            public void onProgressChanged(int key, float floatProgress) {
                sliderListenerChanges(floatProgress, 3);
            }
        };
    }

    /**
     * Checking pressure locks flow rate and checking flow rate locks pressure, since each is
     * computed from the other. Every listener then calls checkSelectionNumber to reapply the lock
     * rules.
     */
    private void createSwitchListeners() {
        pressureSwitchListener = new SliderSwitch.SwitchListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes flow rate's lock only when it differs from the desired state. Checked
                // with flow unlocked (false == false) locks it; unchecked with flow locked (true
                // == true) unlocks it.
                if (flowRateSeekSwitch.isSwitchLocked() == !isChecked) {
                    flowRateSeekSwitch.setLock(isChecked);
                }
                checkSelectionNumber();
            }
        };

        flowRateSwitchListener = new SliderSwitch.SwitchListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pressureSeekSwitch.isSwitchLocked() == !isChecked) {
                    pressureSeekSwitch.setLock(isChecked);
                }
                checkSelectionNumber();
            }
        };

        volumeAreaSwitchListener = new SliderSwitch.SwitchListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkSelectionNumber();
            }
        };

        speedSwitchListener = new SliderSwitch.SwitchListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkSelectionNumber();
            }
        };
    }

    /**
     * Each text listener first moves its own bar from the typed value, then runs the same cascade
     * as the slider, so the other sliders see consistent progress.
     */
    private void createEditTextListeners() {
        pressureEditTextListener = new SliderSwitch.EditTextListener() {
            @Override
            public void onTextChange(Float edittextFloat) {
                pressureSeekSwitch.setBarProgressFromEditText(edittextFloat);
                sliderListenerChanges(edittextFloat, 0);
            }
        };

        flowRateEditTextListener = new SliderSwitch.EditTextListener() {
            @Override
            public void onTextChange(Float edittextFloat) {
                flowRateSeekSwitch.setBarProgressFromEditText(edittextFloat);
                sliderListenerChanges(edittextFloat, 1);
            }
        };

        volumeAreaEditTextListener = new SliderSwitch.EditTextListener() {
            @Override
            public void onTextChange(Float edittextFloat) {
                volumeAreaSeekSwitch.setBarProgressFromEditText(edittextFloat);
                // Like the slider listener, the typed volume is reported before any clamped value
                // from the cascade.
                areaVolumeListener.onAreaVolumeChange(edittextFloat);
                sliderListenerChanges(edittextFloat, 2);

            }
        };

        speedEditTextListener = new SliderSwitch.EditTextListener() {
            @Override
            public void onTextChange(Float edittextFloat) {
                speedSeekSwitch.setBarProgressFromEditText(edittextFloat);
                sliderListenerChanges(edittextFloat, 3);
            }
        };

    }

    /**
     * Re-ranges and zeroes the texts; with no nozzle set yet this only stores the width.
     */
    public void setNozzleWidth(float nozzleWidth) {
        this.nozzleWidth = nozzleWidth;
        resetSliderSwitch();
    }

    /**
     * Zeroes each bar without touching its text, clears every selection and applies the same lock
     * state to all four.
     */
    public void lockAll(boolean lock) {
        for (SliderSwitch seekSwitchCompt : seekSwitchList) {
            seekSwitchCompt.setBarProgressWithoutEditText(0f);
            seekSwitchCompt.setSeekBarSelect(false);
            seekSwitchCompt.setLock(lock);

        }
    }

    /**
     * Counts the selected switches and, as a side effect, locks all unselected switches when two
     * or more are selected, otherwise calls unlock. For example, selecting volume and speed gives
     * 2, which locks pressure and flow rate.
     */
    public int checkSelectionNumber() {
        int selectedNumber = 0;
        for (SliderSwitch seekSwitchCompt : seekSwitchList) {
            if (seekSwitchCompt.isSwitchSelected()) {
                selectedNumber++;
            }
        }
        if (selectedNumber > 1) {
            lockSelected();
        } else {
            unlock();
        }
        return selectedNumber;
    }

    /**
     * Selected switches are left in their current lock state.
     */
    public void lockSelected() {
        for (SliderSwitch seekSwitchCompt : seekSwitchList) {
            if (!seekSwitchCompt.isSwitchSelected()) {
                seekSwitchCompt.setLock(true);
            }
        }
    }

    /**
     * A locked switch is unlocked unless it is dependent while pressure or flow rate is selected.
     * For example, with only pressure selected, flow rate stays locked because it is dependent,
     * while volume and speed unlock.
     */
    public void unlock() {
        for (SliderSwitch seekSwitchCompt : seekSwitchList) {
            if (seekSwitchCompt.isSwitchLocked()) {
                if (!seekSwitchCompt.getDependent() || (!pressureSeekSwitch.isSwitchSelected() &&
                        !flowRateSeekSwitch.isSwitchSelected())) {
                    seekSwitchCompt.setLock(false);
                }
            }
        }
    }

    /**
     * Delegates to each switch; it is not called anywhere in this class.
     */
    public void correctAllSeekBarOffset() {
        pressureSeekSwitch.correctSeekBarOffset();
        flowRateSeekSwitch.correctSeekBarOffset();
        volumeAreaSeekSwitch.correctSeekBarOffset();
        speedSeekSwitch.correctSeekBarOffset();
    }

    /**
     * These getters return the sliders' current progress, not the nozzle reference values held in
     * the fields with similar names.
     */
    public float getPressure() {
        return pressureSeekSwitch.getProgressFloat();
    }

    public float getVolumeArea() {
        return volumeAreaSeekSwitch.getProgressFloat();
    }

    public float getFlowRate() {
        return flowRateSeekSwitch.getProgressFloat();
    }

    public float getSpeed() {
        return speedSeekSwitch.getProgressFloat();
    }

    /**
     * Refreshes only the flag. Titles, nozzle reference values and ranges change only when
     * setTitle, changeNozzleMeasureSystem and resetSliderSwitch are called.
     */
    public void changeMeasureSystem() {
        isMetric = Constants.IS_METRIC.get(getContext());
    }

    public void setAreaVolumeListener(OnAreaVolumeListener areaVolumeListener) {
        this.areaVolumeListener = areaVolumeListener;
    }

    /**
     * Receives volume per area from slider moves, text edits and values derived or clamped in the
     * cascade, so one change may fire it more than once.
     */
    public interface OnAreaVolumeListener {
        void onAreaVolumeChange(Float value);
    }

    public void clearEditTexFocus() {
        pressureSeekSwitch.loseEdittextFocus();
        flowRateSeekSwitch.loseEdittextFocus();
        volumeAreaSeekSwitch.loseEdittextFocus();
        speedSeekSwitch.loseEdittextFocus();
    }
}
