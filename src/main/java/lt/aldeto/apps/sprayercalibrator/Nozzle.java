/*
 * Represents one spray nozzle entry: an identifying code, a pressure and flow rate in both metric
 * and imperial units, and a colour kept as a string. It is Parcelable, so it can travel inside
 * Bundles or Intents. writeToParcel and the Parcel constructor must handle the six fields in
 * exactly the same order, and the framework calls that constructor through CREATOR.
 */
package lt.aldeto.apps.sprayercalibrator;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class Nozzle implements Parcelable {

    private String code;
    private float pressureMetric;
    private float flowRateMetric;
    private float pressureImperial;
    private float flowRateImperial;
    private String color;

    /**
     * Leaves every field at its Java default until the setters fill it.
     */
    public Nozzle() {
    }

    public Nozzle(String code, float pressureMetric, float flowRateMetric, float pressureImperial, float flowRateImperial, String color) {
        this.code = code;
        this.pressureMetric = pressureMetric;
        this.flowRateMetric = flowRateMetric;
        this.pressureImperial = pressureImperial;
        this.flowRateImperial = flowRateImperial;
        this.color = color;
    }

    /**
     * Same as the float constructor, but each double is narrowed to float, so precision beyond
     * float is dropped; callers can pass double literals without f suffixes.
     */
    public Nozzle(String code, double pressureMetric, double flowRateMetric, double pressureImperial, double flowRateImperial, String color) {
        this.code = code;
        this.pressureMetric = (float) pressureMetric;
        this.flowRateMetric = (float) flowRateMetric;
        this.pressureImperial = (float) pressureImperial;
        this.flowRateImperial = (float) flowRateImperial;
        this.color = color;
    }

    /**
     * Reads in the order writeToParcel writes: code, metric pressure, metric flow, imperial
     * pressure, imperial flow, colour. Reordering either side without the other shifts every value
     * into the wrong field.
     */
    protected Nozzle(Parcel in) {
        code = in.readString();
        pressureMetric = in.readFloat();
        flowRateMetric = in.readFloat();
        pressureImperial = in.readFloat();
        flowRateImperial = in.readFloat();
        color = in.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setPressureMetric(float pressureMetric) {
        this.pressureMetric = pressureMetric;
    }

    public float getPressureMetric() {
        return pressureMetric;
    }

    public void setFlowRateMetric(float flowRateMetric) {
        this.flowRateMetric = flowRateMetric;
    }

    public float getFlowRateMetric() {
        return flowRateMetric;
    }

    public void setPressureImperial(float pressureImperial) {
        this.pressureImperial = pressureImperial;
    }

    public float getPressureImperial() {
        return pressureImperial;
    }

    public void setFlowRateImperial(float flowRateImperial) {
        this.flowRateImperial = flowRateImperial;
    }

    public float getFlowRateImperial() {
        return flowRateImperial;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The colour is stored as text and parsed on every call into a packed ARGB int;
     * Color.parseColor throws IllegalArgumentException for a string it does not recognise, such as
     * "#12".
     */
    public int getColor() {

        return Color.parseColor(this.color);
    }

    public static final Creator<Nozzle> CREATOR = new Creator<Nozzle>() {
        @Override
        public Nozzle createFromParcel(Parcel in) {
            return new Nozzle(in);
        }

        @Override
        public Nozzle[] newArray(int size) {
            return new Nozzle[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeFloat(pressureMetric);
        dest.writeFloat(flowRateMetric);
        dest.writeFloat(pressureImperial);
        dest.writeFloat(flowRateImperial);
        dest.writeString(color);
    }
}
