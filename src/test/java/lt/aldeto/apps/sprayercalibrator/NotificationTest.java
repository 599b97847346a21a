package lt.aldeto.apps.sprayercalibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lt.aldeto.apps.sprayercalibrator.notifications.NotificationDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private static NotificationDetailsActivity open(String title, boolean withNotification) {
        Bundle message = new Bundle();
        if (withNotification) {
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", title);
            message.putString("gcm.n.body", "Wind below 3 m/s until 18:00");
        }
        message.putString("content_url", "https://agrobase.example/");
        message.putString("button_term_key", "more");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity.class)
                .putExtra(NotificationDetailsActivity.EXTRA_REMOTE_MESSAGE, new RemoteMessage(message));
        return Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleBodyAndTheActionButtonOpensTheLink() {
        NotificationDetailsActivity activity = open("Spray window", true);
        assertEquals("Spray window", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Wind below 3 m/s until 18:00",
                ((TextView) activity.findViewById(R.id.text_notification_content)).getText().toString());
        Button action = activity.findViewById(R.id.button_notification_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("More", action.getText().toString());
        action.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://agrobase.example/", link.getDataString());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTitleTheFallbackShows() {
        NotificationDetailsActivity activity = open(null, true);
        assertEquals("Notification", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void messageWithoutNotificationToastsAndCloses() {
        NotificationDetailsActivity activity = open(null, false);
        assertEquals("This notification has no content", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
