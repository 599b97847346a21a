/*
 * Gives typed access to the views of the activity_settings layout, which is rooted in a
 * ConstraintLayout. Both inflate overloads lead into bind, which looks up eighteen descendants by
 * id in a fixed order and constructs the binding only when every one is found. The first missing
 * id aborts binding with a NullPointerException that names it, so a returned instance never holds
 * a null field. Radio buttons and their groups are bound as separate fields, and bind does not
 * check which group a button belongs to.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dayBtn, nightBtn and the nightMode group are bound independently; nothing here reads or
   * changes their checked state.
   */
  @NonNull
  public final RadioButton dayBtn;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final CheckBox higherCalculationCheckbox;

  @NonNull
  public final TextView higherCalculationText;

  @NonNull
  public final RadioButton imperialBtn;

  /**
   * These three containers are also required: bind fails if any of them is removed from the
   * layout, even if nothing uses the field.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RadioGroup measureSystems;

  @NonNull
  public final RadioButton metricBtn;

  @NonNull
  public final RadioButton nightBtn;

  @NonNull
  public final RadioGroup nightMode;

  /**
   * The EditText fields hand over the live views; bind reads no text from them and validates
   * nothing.
   */
  @NonNull
  public final EditText nozzleSpacingEditText;

  @NonNull
  public final TextView nozzleSpacingMeasurement;

  @NonNull
  public final TextView nozzleSpacingText;

  @NonNull
  public final EditText sprayerLengthEdittext;

  @NonNull
  public final TextView sprayerLengthMeasurement;

  @NonNull
  public final TextView sprayerLengthText;

  /**
   * Parameters follow the order in which bind finds the views; bind is the only caller and passes
   * each found view in that same order, after the root.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton dayBtn,
      @NonNull Button feedbackBtn, @NonNull CheckBox higherCalculationCheckbox,
      @NonNull TextView higherCalculationText, @NonNull RadioButton imperialBtn,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull RadioGroup measureSystems,
      @NonNull RadioButton metricBtn, @NonNull RadioButton nightBtn, @NonNull RadioGroup nightMode,
      @NonNull EditText nozzleSpacingEditText, @NonNull TextView nozzleSpacingMeasurement,
      @NonNull TextView nozzleSpacingText, @NonNull EditText sprayerLengthEdittext,
      @NonNull TextView sprayerLengthMeasurement, @NonNull TextView sprayerLengthText) {
    this.rootView = rootView;
    this.dayBtn = dayBtn;
    this.feedbackBtn = feedbackBtn;
    this.higherCalculationCheckbox = higherCalculationCheckbox;
    this.higherCalculationText = higherCalculationText;
    this.imperialBtn = imperialBtn;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.measureSystems = measureSystems;
    this.metricBtn = metricBtn;
    this.nightBtn = nightBtn;
    this.nightMode = nightMode;
    this.nozzleSpacingEditText = nozzleSpacingEditText;
    this.nozzleSpacingMeasurement = nozzleSpacingMeasurement;
    this.nozzleSpacingText = nozzleSpacingText;
    this.sprayerLengthEdittext = sprayerLengthEdittext;
    this.sprayerLengthMeasurement = sprayerLengthMeasurement;
    this.sprayerLengthText = sprayerLengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation. Attaching happens on the next
    // line so that bind always receives the layout's own root; an attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Order matters for error reports. If both feedbackBtn and sprayerLengthText are missing, the
    // feedbackBtn lookup fails first, so its name is the one thrown and the sprayerLengthText
    // lookup never runs.
    missingId: {
      id = R.id.dayBtn;
      RadioButton dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.higherCalculationCheckbox;
      CheckBox higherCalculationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (higherCalculationCheckbox == null) {
        break missingId;
      }

      id = R.id.higherCalculationText;
      TextView higherCalculationText = ViewBindings.findChildViewById(rootView, id);
      if (higherCalculationText == null) {
        break missingId;
      }

      id = R.id.imperialBtn;
      RadioButton imperialBtn = ViewBindings.findChildViewById(rootView, id);
      if (imperialBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The lookup uses the snake-case id measure_systems; the field it fills is named
      // measureSystems, and night_mode below works the same way.
      id = R.id.measure_systems;
      RadioGroup measureSystems = ViewBindings.findChildViewById(rootView, id);
      if (measureSystems == null) {
        break missingId;
      }

      id = R.id.metricBtn;
      RadioButton metricBtn = ViewBindings.findChildViewById(rootView, id);
      if (metricBtn == null) {
        break missingId;
      }

      id = R.id.nightBtn;
      RadioButton nightBtn = ViewBindings.findChildViewById(rootView, id);
      if (nightBtn == null) {
        break missingId;
      }

      id = R.id.night_mode;
      RadioGroup nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.nozzleSpacingEditText;
      EditText nozzleSpacingEditText = ViewBindings.findChildViewById(rootView, id);
      if (nozzleSpacingEditText == null) {
        break missingId;
      }

      id = R.id.nozzleSpacingMeasurement;
      TextView nozzleSpacingMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (nozzleSpacingMeasurement == null) {
        break missingId;
      }

      id = R.id.nozzleSpacingText;
      TextView nozzleSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (nozzleSpacingText == null) {
        break missingId;
      }

      id = R.id.sprayerLengthEdittext;
      EditText sprayerLengthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (sprayerLengthEdittext == null) {
        break missingId;
      }

      id = R.id.sprayerLengthMeasurement;
      TextView sprayerLengthMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (sprayerLengthMeasurement == null) {
        break missingId;
      }

      id = R.id.sprayerLengthText;
      TextView sprayerLengthText = ViewBindings.findChildViewById(rootView, id);
      if (sprayerLengthText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, dayBtn, feedbackBtn,
          higherCalculationCheckbox, higherCalculationText, imperialBtn, linearLayout2,
          linearLayout3, linearLayout5, measureSystems, metricBtn, nightBtn, nightMode,
          nozzleSpacingEditText, nozzleSpacingMeasurement, nozzleSpacingText, sprayerLengthEdittext,
          sprayerLengthMeasurement, sprayerLengthText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, in
    // package:type/entry form, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
