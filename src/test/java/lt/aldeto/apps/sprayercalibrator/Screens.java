package lt.aldeto.apps.sprayercalibrator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;

/** Test helpers: starting the main screen as the app leaves it, and finding views by text. */
final class Screens {
    private Screens() {
    }

    /** The main screen past its first start, with the given nozzle stored. */
    static ActivityController<MainActivity> startMain(String nozzleCode) {
        Constants.IS_FIRST_RUN.set(RuntimeEnvironment.getApplication(), true);
        Constants.SELECTED_NOZZLE.set(RuntimeEnvironment.getApplication(), nozzleCode);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Empties the remote-config stand-in's server and makes that the active config. */
    static void resetRemoteConfig() {
        FirebaseRemoteConfig.SERVER_VALUES.clear();
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
    }

    /** The text field of the slider row with the given id. */
    static EditText field(Activity activity, int sliderId) {
        return activity.findViewById(sliderId).findViewById(R.id.progress_edit_text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown view whose text is the given one. */
    static TextView withText(View root, String text) {
        for (View view : views(root, TextView.class)) {
            if (text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
