package lt.aldeto.apps.sprayercalibrator.utils;

import java.math.BigDecimal;

import lt.aldeto.apps.sprayercalibrator.Constants;

/**
 * Class contains all formulas used for calculations of the application
 */
public class Formulas {

    /**
     * Use this function to calculate flow rate
     *
     * @param qRef     Nozzle flow at Pref
     * @param pRef     Nozzle pressure at test
     * @param pTesting At testpressure
     * @return calculated flow rate - Qtesting
     */
    public static float getFlowRate(float qRef, float pRef, float pTesting) {
        // Flow scales with the square root of the pressure ratio. For example, qRef 1.0, pRef 3,
        // pTesting 12 gives 1.0 × √4 = 2.0. When pRef is 0 the result is Infinity or NaN.
        return (float) (qRef * (Math.sqrt(pTesting / pRef)));
    }

    public static float formatFloat(float floatValue, int decimal) {
        // The float is widened to double before rounding, e.g. 2.345f becomes 2.3450000286…, which
        // rounds half-up to 2.35.
        return BigDecimal.valueOf(floatValue).setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Multiplies the three values and divides the product by 60000 for metric units
     * or by 5940 for imperial units.
     *
     * @param volumeArea   volume per area
     * @param speed        speed
     * @param nozzleWidth  nozzle spacing
     * @param isLitreValue switcher for metric or imperial units
     * @return flow rate of one nozzle
     */
    public static float getFlowRate(float volumeArea, float speed, float nozzleWidth, boolean
            isLitreValue) {
        if (isLitreValue) {
            // The multiplication runs before the division. For example, 200 × 50 × 6 / 60000 =
            // 1.0.
            return volumeArea * speed * nozzleWidth / Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT;
        } else {
            return volumeArea * speed * nozzleWidth / Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT;
        }
    }

    /**
     * Use this function to calculate target pressure
     *
     * @param qReference Nozzle flow at Pref
     * @param pReference Reference pressure
     * @param qTarget    Target nozzle flow
     * @return calculated target pressure - Ptarget
     */
    public static float getPressureRate(float qReference, float pReference, float qTarget) {
        // This is the inverse of the square-root law: doubling the flow needs four times
        // pReference. When qReference is 0 the result is Infinity or NaN.
        return (float) (pReference * Math.pow(qTarget / qReference, 2.0));
    }

    /**
     * @param qReference the rated flow rate of the selected nozzle
     * @param pReference the rated pressure of the selected nozzle
     * @param isMetric   switcher for metric or imperial units
     * @return the flow rate at the highest pressure of the unit system
     */
    public static float getMaxFlowRate(float qReference, float pReference, boolean isMetric) {
        // The result is qReference × √(8 / pReference) in metric, or with 100 in imperial. For
        // example, qReference 1.0 and pReference 2 give 2.00 in metric and 7.07 in imperial.
        if (isMetric) {
            return formatFloat(getFlowRate(qReference, pReference, Constants.MAX_METRIC_PRESSURE), 2);
        } else {
            return formatFloat(getFlowRate(qReference, pReference, Constants.MAX_IMPERIAL_PRESSURE), 2);
        }
    }

    /**
     * Use this function to calculate Inch to CM
     *
     * @param value a value inches to calculate
     * @return calculated value in CM
     */
    public static float convertInchesToCentimeters(float value) {
        return value * Constants.INCH_CEMETER;
    }

    /**
     * Use this function to calculate CM to Inch
     *
     * @param value a value cm to calculate
     * @return calculated value in inches
     */
    public static float convertCentimetersToInches(float value) {
        return value / Constants.INCH_CEMETER;
    }

    /**
     * Use this function for speed calculations
     *
     * @param flowRate    flow rate of one nozzle
     * @param volumeArea  volume per area
     * @param nozzleWidth nozzle spacing
     * @param isMetric    switcher for metric or imperial units
     * @return - calculated speed
     */
    public static float getKilometerPerHour(float flowRate, float volumeArea, float nozzleWidth,
                                            boolean isMetric) {
        if (isMetric) {
            // Same formula as getVolumeArea. For example, 1.0 × 60000 / (50 × 12) = 100. When
            // volumeArea × nozzleWidth is 0 the result is Infinity or NaN.
            return flowRate * Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT / (volumeArea * nozzleWidth);
        } else {
            return flowRate * Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT / (volumeArea * nozzleWidth);
        }
    }

    /**
     * Use this convert from feets to meters
     *
     * @param value a value feets to calculate
     * @return calculated value in meters
     */
    public static float convertFromFeetToMeters(float value) {
        return value * Constants.FEET_METER;
    }

    /**
     * Use this convert from meters to feets
     *
     * @param value a value in meters to calculate
     * @return calculated value in feets
     */
    public static float convertFromMetersToFeets(float value) {
        return value / Constants.FEET_METER;
    }

    public static float convertGallonsToLiters(float value) {
        return value / Constants.GALON_LITERS;
    }

    public static float convertLiterToGalon(float value) {
        return value * Constants.GALON_LITERS;
    }

    public static float getVolumeArea(float flowRate, float speed, float nozzleWidth,
                                      boolean isMetric) {
        if (isMetric) {
            return flowRate * Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT / (speed * nozzleWidth);
        } else {
            return flowRate * Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT / (speed * nozzleWidth);
        }
    }
}
