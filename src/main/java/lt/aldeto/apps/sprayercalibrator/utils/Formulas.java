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
     * @param qReference   -
     * @param pReference   -
     * @param pTarget      -
     * @param isLitreValue switcher for metric or imperial units
     * @return -
     */
    public static float getFlowRate(float qReference, float pReference, float pTarget, boolean
            isLitreValue) {
        if (isLitreValue) {
            // The multiplication runs before the division. For example, 200 × 50 × 6 / 60000 =
            // 1.0.
            return qReference * pReference * pTarget / Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT;
        } else {
            return qReference * pReference * pTarget / Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT;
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
     * @param qReference - the output of the selected nozzle at atmospheric pressure
     * @param pTarget    -
     * @param isMin      -
     * @return -
     */
    public static float setMaxMinValues(float qReference, float pTarget, boolean isMin) {
        // pTarget goes in as the reference pressure, so the result is qReference × √(8 / pTarget),
        // or with 100 for the maximum. For example, qReference 1.0 and pTarget 2 give 2.00 for the
        // minimum and 7.07 for the maximum.
        if (isMin) {
            return formatFloat(getFlowRate(qReference, pTarget, Constants.MAX_METRIC_PRESSURE), 2);
        } else {
            return formatFloat(getFlowRate(qReference, pTarget, Constants.MAX_IMPERIAL_PRESSURE), 2);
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
     * @param referenceCal -
     * @param nozzle       -
     * @param target       -
     * @param isMetric     switcher for metric or imperial units
     * @return - calculated speed
     */
    public static float getKilometerPerHour(float referenceCal, float nozzle, float target,
                                            boolean isMetric) {
        if (isMetric) {
            // Same formula as getVolumeArea. For example, 1.0 × 60000 / (50 × 12) = 100. When
            // nozzle × target is 0 the result is Infinity or NaN.
            return referenceCal * Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT / (nozzle * target);
        } else {
            return referenceCal * Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT / (nozzle * target);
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

    public static float getVolumeArea(float referenceCal, float nozzle, float target,
                                      boolean isMetric) {
        if (isMetric) {
            return referenceCal * Constants.METRIC_MEASUREMENTS_CONVERT_CONSTANT / (nozzle * target);
        } else {
            return referenceCal * Constants.IMPERIAL_MEASUREMENTS_CONVERT_CONSTANT / (nozzle * target);
        }
    }
}
