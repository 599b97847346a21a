/*
 * Loads the bundled nozzle catalogue. convertJson reads the nozzle.json asset into a string
 * through convertStreamToString and parses its "Nozzle" array. It then builds one Nozzle per entry
 * from a code, a metric and an imperial pressure and flow rate, and a color.
 */
package lt.aldeto.apps.sprayercalibrator.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.Nozzle;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParseUtil {

    private static String TAG = "JsonParseUtil";
    private static final String CODE = "code",
            PRESSURE_METRIC = "pressureMetric",
            PRESSURE_IMPERIAL = "pressureImperial",
            FLOW_RATE_METRIC = "flowRateMetric",
            FLOW_RATE_IMPERIAL = "flowRateImperial",
            COLOR = "color";

    /**
     * Any failure is logged and the list built so far is returned. Failures include a missing
     * asset, bad JSON, or a missing or non-numeric field. For example, a bad entry at index 3
     * yields only entries 0 to 2. An unreadable file yields an empty list, never null.
     */
    public static List<Nozzle> convertJson(Context context) {
        List<Nozzle> nozzles = new ArrayList<>();
        try {
            // read nozzle.json file in assets folder.
            JSONObject json = new JSONObject(convertStreamToString(context.getAssets().open("nozzle.json")));
            JSONArray array = json.getJSONArray("Nozzle");

            for (int i = 0; i < array.length(); i++) {
                JSONObject nozzle = array.getJSONObject(i);
                // The argument order is code, metric pressure, metric flow, imperial pressure,
                // imperial flow, color. This differs from the order of the key constants above.
                nozzles.add(new Nozzle(nozzle.getString(CODE),
                        nozzle.getDouble(PRESSURE_METRIC),
                        nozzle.getDouble(FLOW_RATE_METRIC),
                        nozzle.getDouble(PRESSURE_IMPERIAL),
                        nozzle.getDouble(FLOW_RATE_IMPERIAL),
                        nozzle.getString(COLOR))
                );
            }
        } catch (Exception e) {
            Log.e(TAG, "convertJson: " + e.getMessage());
        }
        return nozzles;
    }

    /**
     * Decodes with the platform default charset and appends a newline after each line. The stream
     * is closed in finally on every path. A read error mid-file returns only the text read up to
     * that point.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
