/*
 * Bundles one nozzle calculation so it can be passed between components: the chosen Nozzle plus
 * pressure, volume per area, speed, flow rate and nozzle width as floats. It is Parcelable: the
 * nested Nozzle is written first and the five floats follow, and the Parcel constructor reads them
 * back in that same order.
 */
package lt.aldeto.apps.sprayercalibrator;

import android.os.Parcel;
import android.os.Parcelable;

public class NozzleTrack implements Parcelable {

    private Nozzle selectNozzle;
    private float pressure;
    private float volumeArea;
    private float speed;
    private float flowRate;
    private float nozzleWidth;

    /**
     * The preasure argument is stored in the pressure field; no value is validated or converted,
     * so the units are whatever the caller used.
     */
    public NozzleTrack(Nozzle selectNozzle, float preasure, float volumeArea, float speed, float flowRate, float nozzleWidth) {
        this.selectNozzle = selectNozzle;
        this.pressure = preasure;
        this.volumeArea = volumeArea;
        this.speed = speed;
        this.flowRate = flowRate;
        this.nozzleWidth = nozzleWidth;
    }

    protected NozzleTrack(Parcel in) {
        // Passes Nozzle's class loader so the nested object's CREATOR can be found when
        // unparcelling; this read must stay first to match writeToParcel.
        selectNozzle = in.readParcelable(Nozzle.class.getClassLoader());
        pressure = in.readFloat();
        volumeArea = in.readFloat();
        speed = in.readFloat();
        flowRate = in.readFloat();
        nozzleWidth = in.readFloat();
    }

    public Nozzle getSelectNozzle() {
        return selectNozzle;
    }

    public void setSelectNozzle(Nozzle selectNozzle) {
        this.selectNozzle = selectNozzle;
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public float getVolumeArea() {
        return volumeArea;
    }

    public void setVolumeArea(float volumeArea) {
        this.volumeArea = volumeArea;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getFlowRate() {
        return flowRate;
    }

    public void setFlowRate(float flowRate) {
        this.flowRate = flowRate;
    }

    public float getNozzleWidth() {
        return nozzleWidth;
    }

    public void setNozzleWidth(float nozzleWidth) {
        this.nozzleWidth = nozzleWidth;
    }

    public static final Creator<NozzleTrack> CREATOR = new Creator<NozzleTrack>() {
        @Override
        public NozzleTrack createFromParcel(Parcel in) {
            return new NozzleTrack(in);
        }

        @Override
        public NozzleTrack[] newArray(int size) {
            return new NozzleTrack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to Nozzle.writeToParcel with the same flags, then writes the floats in the
        // order the Parcel constructor expects.
        dest.writeParcelable(selectNozzle, flags);
        dest.writeFloat(pressure);
        dest.writeFloat(volumeArea);
        dest.writeFloat(speed);
        dest.writeFloat(flowRate);
        dest.writeFloat(nozzleWidth);
    }
}
