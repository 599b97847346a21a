package lt.aldeto.apps.sprayercalibrator.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import lt.aldeto.apps.sprayercalibrator.Constants;
import lt.aldeto.apps.sprayercalibrator.NozzleTrack;
import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.utils.Formulas;

/**
 * The main Fragment class.
 * Here is main logic about nozzle tracking
 *
 */
public class TrackerFragment extends Fragment {
    private Button stopBtn;
    private Button pauseBtn;
    private TextView currentSpeed;
    private TextView currentVolumeArea;
    private TextView timeTxt;
    private TextView sprayAreaTxt;
    private long startTime;
    private long seconds;
    /**
     * Tracking starts active, so the pause button first reads "pause".
     */
    private boolean isTracking = true;
    private Handler mHandler;
    private float sprayedArea;
    private NozzleTrack nozzleTrack;
    private float sprayerLength;
    private FusedLocationProviderClient locationProviderClient;
    private LocationCallback mLocationCallback;
    private boolean isMetric;
    private TextView currentSpeedMeasureTxt;
    private TextView setSpeedMeasureTxt;
    private TextView currentVolumeMeasureTxt;
    private TextView setVolumeMeasureTxt;
    private TextView pressureMeasureTxt;
    private TextView areaMeasureTxt;
    private int correctColor;
    private int wrongColor;
    private Location lastLocation;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * The tolerance of both current speed and current volume/area against their set values.
     */
    private static final int MISTAKE_PERCENT = 10;
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2000;
    /**
     * This gives 1000 ms, half of the 2000 ms update interval.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private LocationRequest mLocationRequest;
    private ConstraintLayout rootLayout;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Updates the elapsed working time every second
     *
     */
    final private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (isTracking) {
                seconds = (System.currentTimeMillis() - startTime) / 1000;
                // This shows hours and minutes only. For example, 3725 s is shown as "01:02".
                timeTxt.setText(String.format("%02d:%02d", seconds / 3600, (seconds / 60) % 60));
            } else {
                // While paused, startTime is moved forward each tick so that (now - startTime) /
                // 1000 stays equal to the frozen seconds. When tracking resumes, counting
                // continues from the paused value instead of jumping ahead.
                startTime = System.currentTimeMillis() - seconds * 1000;
            }
            // The runnable reposts itself every second until onPause removes it.
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    /**
     * First called method after onCreate
     *
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracker, container, false);
        isMetric = Constants.IS_METRIC.get(getContext());
        // The cast requires the host activity to be an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setHasOptionsMenu(true);

        currentSpeed = view.findViewById(R.id.current_speed);
        currentVolumeArea = view.findViewById(R.id.current_volume_area);
        TextView setSpeed = view.findViewById(R.id.set_speed);
        TextView setPressure = view.findViewById(R.id.set_pressure);
        TextView setVolumeArea = view.findViewById(R.id.set_volume_area);
        sprayAreaTxt = view.findViewById(R.id.spray_area);
        pauseBtn = view.findViewById(R.id.tracking_pause_btn);
        stopBtn = view.findViewById(R.id.tracking_stop_btn);
        timeTxt = view.findViewById(R.id.time_text_view);
        currentSpeedMeasureTxt = view.findViewById(R.id.current_speed_measure_textView);
        setSpeedMeasureTxt = view.findViewById(R.id.set_speed_measure_textView);
        currentVolumeMeasureTxt = view.findViewById(R.id.current_volume_area_measure);
        setVolumeMeasureTxt = view.findViewById(R.id.set_volume_area_measure);
        pressureMeasureTxt = view.findViewById(R.id.pressure_measure);
        areaMeasureTxt = view.findViewById(R.id.area_measure);
        // The Handler is bound to the looper of the thread running onCreateView, so the timer runs
        // on the main thread.
        mHandler = new Handler();
        correctColor = ContextCompat.getColor(getContext(), R.color.correctData);
        wrongColor = ContextCompat.getColor(getContext(), R.color.wrongData);
        rootLayout = view.findViewById(R.id.tracking_main_layout);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        /* Getting NozzleTracking object from fragment arguments*/
        sprayerLength = Constants.SPRAYER_LENGTH.get(getContext());
        // The fragment requires an arguments Bundle, and it reads the NozzleTrack under the key
        // NOZZLE_TRACKING_BUNDLE.
        nozzleTrack = getArguments().getParcelable(Constants.NOZZLE_TRACKING_BUNDLE);
        if (nozzleTrack != null) {
            setSpeed.setText(String.valueOf(nozzleTrack.getSpeed()));
            setPressure.setText(String.valueOf(nozzleTrack.getPressure()));
            setVolumeArea.setText(String.valueOf(Math.round(nozzleTrack.getVolumeArea())));
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.tracking_fragment_title);
        }

        if (!checkPermission()) {
            requestPermission();
        }

        changePauseButton();
        // The order matters here. createLocationRequest and locationTracking must run before
        // startLocationUpdates, otherwise the request or the callback would still be null.
        locationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        setMeasureUnits(isMetric);
        createLocationRequest();
        trackingPauseStop();
        locationTracking();
        startLocationUpdates();
        // startTime is set after the location setup. The first timer tick comes from onResume.
        startTime = System.currentTimeMillis();

        return view;
    }

    /**
     * Setting runtime measures units.
     * If metric == true, use metric units if not standard (imperial)
     *
     * @param metric - measure system - metric or not
     */
    private void setMeasureUnits(boolean metric) {
        if (metric) {
            currentSpeedMeasureTxt.setText("km/h");
            setSpeedMeasureTxt.setText("km/h");
            currentVolumeMeasureTxt.setText("l/ha");
            setVolumeMeasureTxt.setText("l/ha");
            pressureMeasureTxt.setText("bar");
            areaMeasureTxt.setText("ha");
        } else {
            currentSpeedMeasureTxt.setText("MPH");
            setSpeedMeasureTxt.setText("MPH");
            currentVolumeMeasureTxt.setText("GPA");
            setVolumeMeasureTxt.setText("GPA");
            pressureMeasureTxt.setText("PSI");
            areaMeasureTxt.setText("ac");
        }
    }

    /**
     * Change pause button text
     */
    private void changePauseButton() {
        if (isTracking) {
            pauseBtn.setText(R.string.pause_tracking);
        } else {
            pauseBtn.setText(R.string.start_tracking);
        }
    }

    /**
     * Defines pause and stop button logic
     */
    private void trackingPauseStop() {
        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTracking = !isTracking;

                /* Analytics*/
                Bundle bundle = new Bundle();
                // The working time uses the same hours:minutes format as the on-screen timer.
                bundle.putString("working_time", String.format("%02d:%02d", seconds / 3600, (seconds / 60) % 60));
                bundle.putString("spray_area", String.valueOf(sprayedArea));
                // This records the state after the toggle, so "true" means tracking was resumed.
                bundle.putString("timer_action", String.valueOf(isTracking));
                firebaseAnalytics.logEvent("pause_start_action", bundle);

                changePauseButton();
            }
        });

        /* On stop button click goes back to the previous screen*/
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
			
			/*Analytics*/
                Bundle bundle = new Bundle();
                bundle.putString("working_time", String.format("%02d:%02d", seconds / 3600, (seconds / 60) % 60));
                bundle.putString("spray_area", String.valueOf(sprayedArea));
                bundle.putString("set_pressure", String.valueOf(nozzleTrack.getPressure()));
                bundle.putString("set_flow_rate", String.valueOf(nozzleTrack.getFlowRate()));
                bundle.putString("set_volume_area", String.valueOf(nozzleTrack.getVolumeArea()));
                bundle.putString("set_speed", String.valueOf(nozzleTrack.getSpeed()));
                firebaseAnalytics.logEvent("stop_and_go_back", bundle);
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Used to track device location (current speed, volume/area and sprayed area)
     */
    private void locationTracking() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    float speed = 0.0f;
                    if (location.hasSpeed()) {
                        // For example, 10 m/s becomes 36 km/h. A fix without speed counts as 0.
                        speed = location.getSpeed() * 3.6f; //Convert from m/s to km/h
                    }

                    if (isMetric) {
                        currentSpeed.setText(String.valueOf(Formulas.formatFloat(speed, 2)));
                    } else {    //Convert from km/h to Miles per hour
                        // For example, 36 km/h becomes about 22.37 MPH.
                        speed *= Constants.MILE_CONVERSION;
                        currentSpeed.setText(String.valueOf(Formulas.formatFloat(speed, 2)));
                    }
                    // The speed is compared in the unit just displayed, against the set speed from
                    // the start screen, within MISTAKE_PERCENT.
                    // For example, a set speed of 8 is green from 7.2 to 8.8.
                    changeSpeedColor(MISTAKE_PERCENT, speed, nozzleTrack.getSpeed());
                    /* Calculate and set volume/area */
                    changeVolumeArea(speed);

                    // lastLocation advances with every fix, also during a pause, so the first
                    // update after resuming measures distance from the last paused fix.
                    if (lastLocation != null) {
                        if (isTracking) {
                            calculateSprayedArea(location.distanceTo(lastLocation), sprayerLength);
                            sprayAreaTxt.setText(String.valueOf(Formulas.formatFloat(sprayedArea, 2)));
                        }
                    }
                    lastLocation = location;
                }
            }
        };
    }

    /**
     * Modify options menu, specifically hide initial data calculation field
     *
     * @param menu The options menu in which you place your items.
     * @see #setHasOptionsMenu
     * @see #onCreateOptionsMenu
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_settings);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /* Changes current Volume/Area color.
     * Checks if current Volume/Area is between set Volume/Area values.
     * Used percent from constant @MISTAKE_PERCENT.
     */
    public void changeVolumeAreaColor(int percent, float current, float set) {
        // The tolerance is a percentage of the set value. For example, a set value of 200 with 10
        // percent gives a green range of 180 to 220.
        float percentFromVolumeArea = (set / 100) * percent;
        if (current <= set + percentFromVolumeArea && current >= set - percentFromVolumeArea) {
            currentVolumeArea.setTextColor(correctColor);
        } else {
            currentVolumeArea.setTextColor(wrongColor);
        }
    }

    /***
     * Changes current speed color.
     * Checks if current speed is between set speed values.
     * Used percent from constant @MISTAKE_PERCENT.
     *
     * @param percent set by constant @MISTAKE_PERCENT
     * @param current current speed
     * @param set     set in start screen speed value
     */
    public void changeSpeedColor(int percent, float current, float set) {
        float percentFromSpeed = (set / 100) * percent;
        if (current <= set + percentFromSpeed && current >= set - percentFromSpeed) {
            currentSpeed.setTextColor(correctColor);
        } else {
            currentSpeed.setTextColor(wrongColor);
        }
    }

    /**
     * Formula to calculate volume/area
     */
    private void changeVolumeArea(float currentSpeed) {
        float currentVolumeArea = Formulas.getVolumeArea(nozzleTrack.getFlowRate(), currentSpeed, nozzleTrack.getNozzleWidth(), isMetric);
        // The colour is taken from the raw value before the NaN and infinity check. A NaN fails
        // both comparisons and an infinity fails the upper bound, so either one shows wrongColor
        // next to "-".
        changeVolumeAreaColor(MISTAKE_PERCENT, currentVolumeArea, nozzleTrack.getVolumeArea());
        if (!Float.isInfinite(currentVolumeArea) && !Float.isNaN(currentVolumeArea))
            this.currentVolumeArea.setText(String.valueOf(Math.round(currentVolumeArea)));
        else this.currentVolumeArea.setText("-");

    }

    /**
     * Creates the location request settings
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void startLocationUpdates() {
        // Without permission nothing is requested. A grant in onRequestPermissionsResult does not
        // start updates here; the next onResume call does.
        if (checkPermission()) {
            // With a null looper, callbacks arrive on the calling thread's looper, which is the
            // main thread here, so the callback can update views directly.
            locationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }
    }

    private void stopLocationUpdates() {
        // Updates are removed by callback, so the same mLocationCallback instance must be the one
        // passed to requestLocationUpdates.
        locationProviderClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * Lifecycle method
     */
    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
        // The timer starts only here, not in onCreateView. It is removed in onPause so it does not
        // keep reposting itself while the fragment is not resumed.
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Lifecycle method to stop updates
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Check fine location permission
     *
     * @return Returns true if permission granted, otherwise false.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permission requesting method
     */
    private void requestPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Method after permission requesting
     *
     * @param requestCode  code
     * @param permissions  permissions array
     * @param grantResults results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array means the request was cancelled, and nothing is shown in
                // that case.
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!locationAccepted) {
                        Snackbar.make(rootLayout, "Permission Denied, You cannot access location data.", Snackbar.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Formula to calculate sprayed area
     *
     * @param traveledDistance      distance in metres
     * @param sprayerLength         sprayer length in metres, or in feet in imperial units
     */
    public void calculateSprayedArea(float traveledDistance, float sprayerLength) {
        /*Calculate sprayer traveled area*/
        float area;
        if (!isMetric) {
            // 2.47 acres per hectare
            area = (traveledDistance * Formulas.convertFromFeetToMeters(sprayerLength) / 10000) * Constants.AREA_CONVERSION;
        } else {
            // For example, 100 m travelled with a 20 m sprayer gives 100 * 20 / 10000 = 0.2 ha.
            area = traveledDistance * sprayerLength / 10000;
        }

        // Any single step of 1 or more area units (ha or ac) is dropped rather than added. For
        // example, with a 24 m boom in metric mode, a step of about 417 m or more between two
        // fixes is ignored.
        if (area < 1) {
            sprayedArea += area;
        }
    }
}
