/*
 * Drives NotificationDetailsActivity under Robolectric with a RemoteMessage built from a Bundle.
 * It checks what the screen shows for a message with notification fields, for one whose title is
 * null, and for one with no notification part at all. The open helper builds the Bundle, wraps it
 * in the activity's extra and returns an activity that setup has already taken through its start,
 * so each test begins on a resumed screen.
 */
package lt.aldeto.apps.sprayercalibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import lt.aldeto.apps.sprayercalibrator.notifications.NotificationDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * With withNotification false only the two data keys are set, so the message carries data but
     * no notification part. The title may be null, and putString then stores null under the title
     * key.
     */
    private static NotificationDetailsActivity open(String title, boolean withNotification) throws Exception {
        Bundle message = new Bundle();
        if (withNotification) {
            File header = new File(RuntimeEnvironment.getApplication().getCacheDir(), "header.png");
            // A 64x32 bitmap is written as a PNG into the app's cache dir, so the image key holds
            // a local file Uri instead of a network address.
            Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(header)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Setting gcm.n.e to 1 marks the Bundle as a notification message, which is what lets
            // RemoteMessage return the title, body and image keys below through getNotification.
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", title);
            message.putString("gcm.n.body", "Wind below 3 m/s until 18:00");
            message.putString("gcm.n.image", Uri.fromFile(header).toString());
        }
        message.putString("content_url", "https://agrobase.example/");
        message.putString("button_term_key", "more");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity.class)
                .putExtra(NotificationDetailsActivity.EXTRA_REMOTE_MESSAGE, new RemoteMessage(message));
        // setup runs create, start, post-create and resume, so the activity has already read the
        // extra when it is returned.
        return Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleBodyHeaderImageAndTheActionButtonOpensTheLink() throws Exception {
        NotificationDetailsActivity activity = open("Spray window", true);
        ImageView header = activity.findViewById(R.id.image_notification_header);
        // The header image arrives asynchronously. The loop polls up to 200 times at 10 ms, about
        // 2 s, and idles the main looper each time so that posted work can reach the ImageView. It
        // stops as soon as a drawable is set.
        for (int i = 0; i < 200 && header.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(header.getDrawable());
        assertEquals("Spray window", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Wind below 3 m/s until 18:00",
                ((TextView) activity.findViewById(R.id.text_notification_content)).getText().toString());
        Button action = activity.findViewById(R.id.button_notification_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("More", action.getText().toString());
        // Robolectric records the started intent instead of launching it, so the ACTION_VIEW
        // intent with the content_url value can be read back.
        action.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://agrobase.example/", link.getDataString());

        // The action bar's home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTitleTheFallbackShows() throws Exception {
        NotificationDetailsActivity activity = open(null, true);
        // With a null title the action bar falls back to the text Notification.
        assertEquals("Notification", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void messageWithoutNotificationToastsAndCloses() throws Exception {
        // The toast and the finish both happen during setup, before open returns.
        NotificationDetailsActivity activity = open(null, false);
        assertEquals("This notification has no content", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
