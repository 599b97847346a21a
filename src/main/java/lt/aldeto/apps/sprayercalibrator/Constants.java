/*
 * Holds app-wide fixed values: unit conversion factors, unit labels and upper limits for metric
 * and imperial modes, plus preference handles for saved calculator settings. The metric and
 * imperial groups mirror each other name for name, so a caller that branches on IS_METRIC can pick
 * the matching label, limit or constant. All preference handles are keyed under one shared set
 * name.
 */
package lt.aldeto.apps.sprayercalibrator;

import lt.minvib.magicpreferences.MagicBooleanPreference;
import lt.minvib.magicpreferences.MagicFloatPreference;
import lt.minvib.magicpreferences.MagicStringPreference;

public class Constants {
    public static final String AGROBASE_URL = "https://crop-guide.example/";

    /**
     * Standard factors: 2.54 cm per inch, 0.3048 m per foot, about 2.47 acres per hectare, about
     * 0.6214 miles per kilometre and about 0.2642 US gallons per litre.
     */
    public static final float INCH_CEMETER = 2.54f;
    public static final float FEET_METER = 0.3048f;
    public static final float AREA_CONVERSION = 2.47f;
    public static final float MILE_CONVERSION = 0.621371192f;
    public static final float GALON_LITERS = 0.264172052f;

    public static final String METRIC_PRESSURE = "bar";
    public static final String METRIC_SPEED = "km/h";
    public static final String METRIC_FLOW_RATE = "l/min";
    public static final String METRIC_AREA_MEASURE = "ha";
    public static final String METRIC_VOLUME = "l";
    public static final String METRIC_SPRAYER_LENGTH = "m";
    public static final String METRIC_NOZZLE_SPACING = "cm";
    public static final String METRIC_VOLUME_AREA = "l/ha";
    /**
     * Evaluates to 60000, while its imperial counterpart below evaluates to 99 * 60 = 5940.
     */
    public static final int METRIC_MEASUREMENTS_CONVERT_CONSTANT = 600 * 100;
    /**
     * Upper bounds in metric units: 8 bar, 30 km/h and 1500 l/ha, matching the labels above.
     */
    public static final float MAX_METRIC_PRESSURE = 8f;
    public static final float MAX_METRIC_SPEED = 30f;
    public static final float MAX_METRIC_VOLUME_AREA = 1500f;

    public static final String IMPERIAL_PRESSURE = "PSI";
    public static final String IMPERIAL_SPEED = "MPH";
    public static final String IMPERIAL_FLOW_RATE = "GPM";
    public static final String IMPERIAL_AREA_MEASURE = "ac";
    public static final String IMPERIAL_VOLUME = "gal";
    public static final String IMPERIAL_SPRAYER_LENGTH = "ft";
    public static final String IMPERIAL_NOZZLE_SPACING = "in";
    public static final String IMPERIAL_VOLUME_AREA = "GPA";
    public static final int IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT = 99 * 60;
    /**
     * Imperial upper bounds: 100 PSI, 20 MPH and 160 GPA.
     */
    public static final float MAX_IMPERIAL_PRESSURE = 100f;
    public static final float MAX_IMPERIAL_SPEED = 20f;
    public static final float MAX_IMPERIAL_VOLUME_AREA = 160f;

    public static final int HIGHER_PRESSURE_MULTIPLIER = 3;

    public static final String NOZZLE_TRACKING_BUNDLE = "NozzleTracking";

    /**
     * Private, so only the handles below use this name; changing it changes the set every handle
     * is keyed under.
     */
    private static final String PREFERENCE_SET = "lt.aldeto.apps.fieldspraycalculator.pref";

    /**
     * Each handle pairs a key in the shared set with the value passed as its third argument, such
     * as true for is_metric and 50f for nozzle_spacing, while several float handles pass 0f.
     */
    public static final MagicBooleanPreference IS_METRIC =
            new MagicBooleanPreference(PREFERENCE_SET, "is_metric", true);
    public static final MagicFloatPreference NOZZLE_SPACING =
            new MagicFloatPreference(PREFERENCE_SET, "nozzle_spacing", 50f);
    public static final MagicFloatPreference SPRAYER_LENGTH =
            new MagicFloatPreference(PREFERENCE_SET, "sprayer_length", 0f);
    public static final MagicFloatPreference TANK_CAPACITY =
            new MagicFloatPreference(PREFERENCE_SET, "tank_capacity", 0f);
    public static final MagicBooleanPreference IS_HIGHER_PRESSURE =
            new MagicBooleanPreference(PREFERENCE_SET, "higher_pressure", false);
    public static final MagicBooleanPreference IS_DAY =
            new MagicBooleanPreference(PREFERENCE_SET, "is_day", true);
    public static final MagicStringPreference SELECTED_NOZZLE =
            new MagicStringPreference(PREFERENCE_SET, "nozzle_selected", "");
    public static final MagicBooleanPreference IS_FIRST_RUN =
            new MagicBooleanPreference(PREFERENCE_SET, "is_first_run", false);
    public static final MagicFloatPreference MIX_RATIO =
            new MagicFloatPreference(PREFERENCE_SET, "mix_ratio", 0f);
}
