/*
 * Tests the feedback dialog: sending typed text from the settings screen to a local HTTP server,
 * and the remote-config switch that opens the dialog by itself once its open and hour triggers are
 * met. The system property feedme.api.url points the feedback endpoint at LocalServer; the After
 * hook clears it along with the remote config.
 */
package lt.aldeto.apps.sprayercalibrator;

import static lt.aldeto.apps.sprayercalibrator.Screens.idle;
import static lt.aldeto.apps.sprayercalibrator.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aldeto.feedme.dialogs.FeedBackDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.aldeto.apps.sprayercalibrator.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty("feedme.api.url");
        Screens.resetRemoteConfig();
    }

    /** The app starts once with FeedMeIsEnabled on the server, and its next start reads it. */
    private static Application enableFeedMeFromRemoteConfig() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig.SERVER_VALUES.put("FeedMeIsEnabled", "true");
        app.onCreate();
        // Waits up to 100 × 20 ms, about 2 s, until getBoolean reports the flag; if it never does,
        // the loop just ends and the second onCreate runs anyway.
        for (int i = 0; i < 100 && !FirebaseRemoteConfig.getInstance().getBoolean("FeedMeIsEnabled"); i++) {
            Thread.sleep(20);
        }
        app.onCreate();
        return app;
    }

    @Test
    public void feedbackButtonSendsTheTextWithTheVersionName() throws Exception {
        try (LocalServer server = new LocalServer()) {
            System.setProperty("feedme.api.url", server.url());
            MainActivity main = startMain("03").get();
            // The menu click only records an intent, so the settings activity is built from that
            // intent by hand.
            shadowOf(main).clickMenuItem(R.id.action_settings);
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            settings.findViewById(R.id.feedbackBtn).performClick();
            idle();

            // The dialog opened by the feedback button; its first EditText takes the text.
            AlertDialog dialog = (AlertDialog) Screens.latestDialog();
            Screens.withText(dialog.getWindow().getDecorView(), "Leave your feedback");
            ((EditText) Screens.views(dialog.getWindow().getDecorView(), EditText.class).get(0))
                    .setText("Needs a litres per minute preset");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();

            String request = server.nextRequest();
            assertTrue(request.startsWith("POST "));
            // LocalServer stores "METHOD body", so cutting "POST " (5 characters) leaves the JSON
            // body.
            JSONObject body = new JSONObject(request.substring(5));
            assertEquals("Needs a litres per minute preset", body.getString(FeedBackDialogFragment.FEEDBACK));
            // The body carries the app's version name next to the feedback text.
            assertEquals("1.5.1", body.getString("version_name"));
        }
    }

    @Test
    public void whenRemoteConfigEnablesItTheDialogOpensByItselfAfterTheTriggers() throws Exception {
        Application app = enableFeedMeFromRemoteConfig();
        // Opens now count 3, and the first was 49 h ago.
        app.getSharedPreferences("feedme", Context.MODE_PRIVATE).edit()
                .putLong("first_open", System.currentTimeMillis() - 49 * 3_600_000L).commit();
        MainActivity main = startMain("03").get();
        // No click is made: the fragment tagged "feedme" must already be added after the start.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("feedme") instanceof FeedBackDialogFragment);
    }

    @Test
    public void beforeTheHoursPassTheDialogDoesNotOpenByItself() throws Exception {
        enableFeedMeFromRemoteConfig();
        // Without a backdated first_open the hours have not passed, so no dialog opens even though
        // the flag is on.
        MainActivity main = startMain("03").get();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("feedme"));
    }
}
