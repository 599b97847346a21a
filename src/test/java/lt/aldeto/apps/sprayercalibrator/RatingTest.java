/*
 * Exercises the rating prompt that the rate-me library shows over MainActivity, and that library's
 * Facebook dialog. startWithTriggersMet seeds the library's ratemepls shared preferences so that
 * opens and elapsed hours are already past their thresholds and only the event count decides, then
 * starts the main screen. rate finds the prompt by the same ratemepls tag and sets its stars, and
 * idles so the dialog switches to its low-rating feedback page or its thanks page. The tests cover
 * the feedback POST to a LocalServer, the short-feedback error, the store link, showing once, and
 * the order of reactions the Facebook dialog reports.
 */
package lt.aldeto.apps.sprayercalibrator;

import static lt.aldeto.apps.sprayercalibrator.Screens.idle;
import static lt.aldeto.apps.sprayercalibrator.Screens.startMain;
import static lt.aldeto.apps.sprayercalibrator.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.bratero.ratemeplease.Conf;
import lt.bratero.ratemeplease.FacebookDialogFragment;
import lt.bratero.ratemeplease.RateMePlsKotlin;
import lt.bratero.ratemeplease.TwitterDialogFragment;
import lt.bratero.ratemeplease.dialogs.RateMeDialogFragment;
import lt.bratero.ratemeplease.java_interfaces.OnReactionInterface;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /** App's own config asks for 3 opens, 48 hours and 10 events; this start brings the 10th. */
    private MainActivity startWithTriggersMet(int eventsBefore) {
        // first_open is set 49 × 3,600,000 ms, 49 hours, before now, one hour past the 48-hour
        // trigger. commit writes synchronously, so the values are stored before the activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ratemepls", Context.MODE_PRIVATE).edit()
                .putInt("opens", 3)
                .putLong("first_open", System.currentTimeMillis() - 49 * 3_600_000L)
                .putInt("events", eventsBefore)
                .commit();
        return startMain("03").get();
    }

    private static View rate(MainActivity main, float stars) {
        // The cast fails with a NullPointerException when no prompt was shown. The dialog's decor
        // view is the root that Screens.views searches for the first RatingBar.
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ratemepls");
        View content = prompt.getDialog().getWindow().getDecorView();
        ((RatingBar) Screens.views(content, RatingBar.class).get(0)).setRating(stars);
        // Idling lets the dialog react to the new rating and switch pages before the caller looks
        // for text.
        idle();
        return content;
    }

    @Test
    public void lowRatingPostsFeedbackAndEmailWithVersionName() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // Pointing the library's Conf at the LocalServer sends the feedback POST there. The
            // try-with-resources block closes the server when the test ends.
            Conf.Companion.getIns().setApiUrl(server.url());
            MainActivity main = startWithTriggersMet(9);
            View content = rate(main, 2);
            List<View> fields = Screens.views(content, EditText.class);
            ((EditText) fields.get(0)).setText("slider jumps when typing");
            ((EditText) fields.get(1)).setText("a@b.lt");
            withText(content, "Send").performClick();
            idle();

            String request = server.nextRequest();
            assertTrue(request.startsWith("POST "));
            // nextRequest starts with the method, so substring(5) drops the five characters of
            // "POST " and leaves the JSON body.
            JSONObject body = new JSONObject(request.substring(5));
            assertEquals("slider jumps when typing", body.getString(RateMeDialogFragment.FEEDBACK));
            assertEquals("a@b.lt", body.getString(RateMeDialogFragment.EMAIL));
            // Two stars come back as the string 2.0 because the rating is a float.
            assertEquals("2.0", body.getString(RateMeDialogFragment.RATING));
            assertEquals("1.5.1", body.getString("version_name"));
            // After a successful send the prompt fragment is removed.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("ratemepls"));
        }
    }

    @Test
    public void tooShortFeedbackIsRefusedWithTheError() {
        MainActivity main = startWithTriggersMet(9);
        View content = rate(main, 2);
        // withText throws an AssertionError when no shown view has that text, so this line alone
        // asserts that the low-rating page is on screen.
        withText(content, "We are sorry");
        EditText feedback = (EditText) Screens.views(content, EditText.class).get(0);
        feedback.setText("bad");
        withText(content, "Send").performClick();
        // Three characters are refused: the field gets this error and the prompt stays added.
        assertEquals("Please tell us a little more", feedback.getError().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ratemepls") != null);
    }

    @Test
    public void ratingAtTheThresholdThanksAndOpensTheStoreListing() {
        MainActivity main = startWithTriggersMet(9);
        // Three stars take the thanks path, so a rating equal to the threshold counts as high.
        View content = rate(main, 3);
        withText(content, "Thank you!");
        withText(content, "Rate us").performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=lt.aldeto.apps.sprayercalibrator", store.getDataString());
    }

    @Test
    public void promptWaitsForTheEventCountAndShowsOnce() {
        // With 8 events stored, this start makes 9, one short of 10, so there is no prompt. The
        // next start makes 10 and shows it. After a 5-star rating a third start must not show it
        // again.
        MainActivity main = startWithTriggersMet(8);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ratemepls"));
        MainActivity next = startMain("03").get();
        withText(rate(next, 5), "Thank you!");
        MainActivity later = startMain("03").get();
        assertNull(later.getSupportFragmentManager().findFragmentByTag("ratemepls"));
    }

    @Test
    public void facebookDialogFiresItsIntentsAndReactions() {
        List<FacebookDialogFragment.REACTION> reactions = new ArrayList<>();
        // The library's parent interface is replaced, and only the Facebook reactions are
        // collected, in call order, for the final check.
        RateMePlsKotlin.S.setParentInterface(new OnReactionInterface() {
            @Override
            public void onRatingReaction(Context context, RateMeDialogFragment.REACTION action, Bundle bundle) {
            }

            @Override
            public void onFacebookReaction(Context context, FacebookDialogFragment.REACTION action, Bundle bundle) {
                reactions.add(action);
            }

            @Override
            public void onTwitterReaction(Context context, TwitterDialogFragment.REACTION action, Bundle bundle) {
            }
        });
        Conf.Companion.getIns().setFacebookPageId("sprayercalibrator");
        MainActivity main = startMain("03").get();
        // The arguments are the page id, the message put in the messenger link, the share text and
        // the title shown in the dialog.
        FacebookDialogFragment facebook = new FacebookDialogFragment("sprayercalibrator", "Hello from the field",
                "Calibrate your sprayer", "Sprayer Calibrator");
        facebook.show(main.getSupportFragmentManager(), "facebook");
        idle();
        View content = facebook.getDialog().getWindow().getDecorView();
        withText(content, "Sprayer Calibrator");

        content.findViewById(lt.bratero.ratemeplease.R.id.followButton).performClick();
        // The message is URL-encoded into the link, so each space becomes %20.
        assertEquals("https://m.me/sprayercalibrator?text=Hello%20from%20the%20field",
                shadowOf(main).getNextStartedActivity().getDataString());
        content.findViewById(lt.bratero.ratemeplease.R.id.shareButton).performClick();
        // The share button starts a chooser, and the real share intent sits in its EXTRA_INTENT.
        // Its text is the share text, a space, then the page URL.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Calibrate your sprayer https://www.facebook.com/sprayercalibrator",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Cancelling reports DISMISS and removes the fragment. The two button presses before it
        // left the dialog open.
        facebook.getDialog().cancel();
        idle();
        assertFalse(facebook.isAdded());

        FacebookDialogFragment second = new FacebookDialogFragment("sprayercalibrator", "", "", "Sprayer Calibrator");
        second.show(main.getSupportFragmentManager(), "facebook");
        idle();
        second.getDialog().findViewById(lt.bratero.ratemeplease.R.id.skipButton).performClick();
        idle();
        assertFalse(second.isAdded());
        // Four reactions in this exact order: the message and share buttons, the cancel of the
        // first dialog, and the skip on the second.
        assertEquals(List.of(FacebookDialogFragment.REACTION.MESSAGE_BUTTON, FacebookDialogFragment.REACTION.SHARE_BUTTON,
                FacebookDialogFragment.REACTION.DISMISS, FacebookDialogFragment.REACTION.SKIP_BUTTON), reactions);
    }
}
