/*
 * Exercises the apps-promo dialogs on the main screen: the six-app list, the show-if triggers of
 * open count, hours and campaign id, and single-app campaigns with an image or a video.
 * Remote-config values are faked by putting them into FirebaseRemoteConfig.SERVER_VALUES and then
 * fetching and activating, and the After hook resets them between tests. A dialog is found by its
 * fragment tag "apps_promo", and its texts and views are searched through the dialog window's
 * decor view.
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

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;
import lt.aldeto.apps.sprayercalibrator.views.AppsPromoDialogs;
import lt.aldeto.libraries.apps_promo.AppPromoDialog;
import lt.aldeto.libraries.apps_promo.AppsPromoDialog;
import lt.aldeto.libraries.apps_promo.views.AppPromoItemView;

@RunWith(RobolectricTestRunner.class)
public class AppsPromoTest {

    @After
    public void clearRemoteConfig() {
        Screens.resetRemoteConfig();
    }

    /**
     * Returns null while no fragment with that tag is added; the tests read null as "not shown".
     */
    private static DialogFragment promo(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("apps_promo");
    }

    /** Values an earlier fetch of the remote config made active. */
    private static void remoteConfig(String... keysAndValues) {
        // Arguments alternate key and value, so their count must be even.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            FirebaseRemoteConfig.SERVER_VALUES.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Fetch then activate makes the values active for code that reads them later, such as the
        // next startMain.
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
    }

    private static String imageFile(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 64×32 bitmap filled with one colour; the file's absolute path is what the remote
        // config receives as the image URL.
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Glide loads the main image off the main thread before the dialog shows. */
    private static DialogFragment awaitPromo(MainActivity main) throws InterruptedException {
        // Tries up to 200 times at 10 ms, about 2 s plus idle time, draining the main looper each
        // round; returns null if the dialog never appears.
        for (int i = 0; i < 200 && promo(main) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return promo(main);
    }

    @Test
    public void listDialogShowsSixAppsAndATapOpensTheStoreListing() {
        MainActivity main = startMain("03").get();
        // The explicit call is expected to return true and put the list dialog up.
        assertTrue(new AppsPromoDialogs().show(main));
        idle();
        View content = promo(main).getDialog().getWindow().getDecorView();
        assertTrue(promo(main) instanceof AppsPromoDialog);
        withText(content, "Apps For Farmers!");
        List<View> rows = Screens.views(content, AppPromoItemView.class);
        assertEquals(6, rows.size());
        View calcagro = rows.get(2);
        withText(calcagro, "Calcagro");
        calcagro.performClick();
        assertEquals("market://details?id=lt.aldeto.apps.agrocalculator",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void showIfWaitsForTheThirdStartAndHonoursTheShowCount() {
        // Starts one and two show nothing, start three shows the list dialog, and start four shows
        // none again, so one campaign is shown once.
        assertNull(promo(startMain("03").get()));
        assertNull(promo(startMain("03").get()));
        assertTrue(promo(startMain("03").get()) instanceof AppsPromoDialog);
        assertNull(promo(startMain("03").get()));
    }

    @Test
    public void showIfWaitsForTheHours() {
        // An open count of 1 is met at once, but 24 hours do not pass between two starts in a
        // test, so neither start shows the dialog.
        remoteConfig("PromoTriggerOpenCount", "1", "PromoTriggerTimeInHours", "24");
        assertNull(promo(startMain("03").get()));
        assertNull(promo(startMain("03").get()));
    }

    @Test
    public void aNewCampaignIdIsShownAgain() {
        // With an open count of 1 the first start shows the dialog and the second does not.
        remoteConfig("PromoTriggerOpenCount", "1");
        assertTrue(promo(startMain("03").get()) instanceof AppsPromoDialog);
        assertNull(promo(startMain("03").get()));
        // A new campaign id lets the next start show the dialog again.
        remoteConfig("PromoCampaignId", "2");
        assertTrue(promo(startMain("03").get()) instanceof AppsPromoDialog);
    }

    @Test
    public void singleAppCampaignShowsItsAppAndInstallOpensTheStore() throws Exception {
        // Titles, description, package and both images come from config; this dialog shows only
        // after its main image loads, hence awaitPromo below.
        remoteConfig("PromoIsSingleAppCampaign", "true",
                "PromoMainImageUrl", imageFile("main.png", 0xFF2E7D32),
                "PromoIconImageUrl", imageFile("icon.png", 0xFFF9A825),
                "PromoAppTitle", "Calcagro",
                "PromoAppDescription", "Farming calculator",
                "PromoAppPackageName", "lt.aldeto.apps.agrocalculator",
                "PromoDialogType", "0");
        MainActivity main = startMain("03").get();
        assertTrue(new AppsPromoDialogs().show(main));
        DialogFragment dialog = awaitPromo(main);
        assertTrue(dialog instanceof AppPromoDialog);
        View content = dialog.getDialog().getWindow().getDecorView();
        withText(content, "Calcagro");
        withText(content, "Farming calculator");
        withText(content, "Later");
        // withText returns the matching view, here the Install button; its click opens the store,
        // and the idle below lets the dialog's removal finish.
        withText(content, "Install").performClick();
        assertEquals("market://details?id=lt.aldeto.apps.agrocalculator",
                shadowOf(main).getNextStartedActivity().getDataString());
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void videoCampaignHidesTheImageOncePlayingAndTogglesMute() throws Exception {
        remoteConfig("PromoIsSingleAppCampaign", "true",
                "PromoIsVideoCampaign", "true",
                "PromoVideoId", "abc123",
                "PromoMainImageUrl", imageFile("main.png", 0xFF2E7D32),
                "PromoAppTitle", "Calcagro",
                "PromoActionButtonStringTerm", "more");
        MainActivity main = startMain("03").get();
        new AppsPromoDialogs().show(main);
        View content = awaitPromo(main).getDialog().getWindow().getDecorView();
        // Further idling lets playback start, after which the main image is expected INVISIBLE.
        idle();
        assertEquals(View.INVISIBLE, content.findViewById(lt.aldeto.libraries.apps_promo.R.id.appImageView).getVisibility());
        withText(content, "Later");
        View sound = content.findViewById(lt.aldeto.libraries.apps_promo.R.id.soundButton);
        // Sound starts muted with the volume-off icon; one click swaps the drawable to volume-up.
        assertEquals(lt.aldeto.libraries.apps_promo.R.drawable.ic_volume_off_white_24dp,
                shadowOf(((android.widget.ImageButton) sound).getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(lt.aldeto.libraries.apps_promo.R.drawable.ic_volume_up_white_24dp,
                shadowOf(((android.widget.ImageButton) sound).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRecreatedSingleAppDialogShowsAndCloses() throws Exception {
        remoteConfig("PromoIsSingleAppCampaign", "true", "PromoMainImageUrl", imageFile("main.png", 0xFF2E7D32));
        ActivityController<MainActivity> controller = startMain("03");
        new AppsPromoDialogs().show(controller.get());
        awaitPromo(controller.get());
        // recreate destroys and rebuilds the activity; the fragment manager restores the tagged
        // dialog, so the new instance must find it showing.
        DialogFragment dialog = promo(controller.recreate().get());
        assertTrue(dialog.getDialog().isShowing());
        // The close button of the restored dialog must still remove the fragment.
        dialog.getDialog().findViewById(lt.aldeto.libraries.apps_promo.R.id.closeBtn).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }
}
