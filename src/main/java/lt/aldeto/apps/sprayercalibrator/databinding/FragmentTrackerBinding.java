/*
 * Holds typed references to the views of the fragment_tracker layout, so callers reach them as
 * fields instead of looking them up by id. Callers start with one of the inflate methods, which
 * build the layout and hand its root to bind, or they call bind directly on a root that already
 * exists. bind looks up every required child by id in a fixed order, stops at the first one that
 * is absent and throws. Otherwise it passes all found views to the private constructor. The
 * resulting object only stores those references and never looks views up again, so later changes
 * to the hierarchy are not reflected in its fields.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class FragmentTrackerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Apart from trackingMainLayout, each public field below is set once in the constructor from the
   * view bind found under the matching resource id. It is non-null because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final TextView actualTextView;

  @NonNull
  public final TextView actualVolumeTextView;

  /**
   * The three appCompatImageView fields are distinct views, found under the ids
   * appCompatImageView, appCompatImageView2 and appCompatImageView3.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView areaMeasure;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final TextView currentSpeedMeasureTextView;

  @NonNull
  public final TextView currentVolumeArea;

  @NonNull
  public final TextView currentVolumeAreaMeasure;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * numberLine and numbers are nested ConstraintLayouts found by id, separate from the root
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout numberLine;

  @NonNull
  public final ConstraintLayout numbers;

  @NonNull
  public final TextView pressureMeasure;

  /**
   * separateLine1 and separateLine2 are typed only as View, so bind accepts any view class under
   * their ids, and callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View separateLine1;

  @NonNull
  public final View separateLine2;

  @NonNull
  public final TextView setPressure;

  @NonNull
  public final TextView setSpeed;

  @NonNull
  public final TextView setSpeedMeasureTextView;

  @NonNull
  public final TextView setTextView;

  @NonNull
  public final TextView setVolumeArea;

  @NonNull
  public final TextView setVolumeAreaMeasure;

  @NonNull
  public final TextView setVolumeTextView;

  @NonNull
  public final TextView sprayArea;

  @NonNull
  public final TextView timeTextView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * exists whenever binding succeeds.
   */
  @NonNull
  public final ConstraintLayout trackingMainLayout;

  /**
   * The two buttons are looked up after the root cast in bind, so a wrong root type is reported
   * before a missing button.
   */
  @NonNull
  public final Button trackingPauseBtn;

  @NonNull
  public final Button trackingStopBtn;

  /**
   * Private, so within this class instances come only from bind, which has already found every
   * argument. Arguments follow the alphabetical field order and must match it exactly: many share
   * the type TextView, so a swapped pair would still compile and silently mislabel views.
   */
  private FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualTextView, @NonNull TextView actualVolumeTextView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView areaMeasure,
      @NonNull TextView currentSpeed, @NonNull TextView currentSpeedMeasureTextView,
      @NonNull TextView currentVolumeArea, @NonNull TextView currentVolumeAreaMeasure,
      @NonNull TextView hour, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout numberLine, @NonNull ConstraintLayout numbers,
      @NonNull TextView pressureMeasure, @NonNull View separateLine1, @NonNull View separateLine2,
      @NonNull TextView setPressure, @NonNull TextView setSpeed,
      @NonNull TextView setSpeedMeasureTextView, @NonNull TextView setTextView,
      @NonNull TextView setVolumeArea, @NonNull TextView setVolumeAreaMeasure,
      @NonNull TextView setVolumeTextView, @NonNull TextView sprayArea,
      @NonNull TextView timeTextView, @NonNull ConstraintLayout trackingMainLayout,
      @NonNull Button trackingPauseBtn, @NonNull Button trackingStopBtn) {
    // Stores references only; nothing is checked here because bind has already rejected any null
    // lookup.
    this.rootView = rootView;
    this.actualTextView = actualTextView;
    this.actualVolumeTextView = actualVolumeTextView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.areaMeasure = areaMeasure;
    this.currentSpeed = currentSpeed;
    this.currentSpeedMeasureTextView = currentSpeedMeasureTextView;
    this.currentVolumeArea = currentVolumeArea;
    this.currentVolumeAreaMeasure = currentVolumeAreaMeasure;
    this.hour = hour;
    this.linearLayout = linearLayout;
    this.numberLine = numberLine;
    this.numbers = numbers;
    this.pressureMeasure = pressureMeasure;
    this.separateLine1 = separateLine1;
    this.separateLine2 = separateLine2;
    this.setPressure = setPressure;
    this.setSpeed = setSpeed;
    this.setSpeedMeasureTextView = setSpeedMeasureTextView;
    this.setTextView = setTextView;
    this.setVolumeArea = setVolumeArea;
    this.setVolumeAreaMeasure = setVolumeAreaMeasure;
    this.setVolumeTextView = setVolumeTextView;
    this.sprayArea = sprayArea;
    this.timeTextView = timeTextView;
    this.trackingMainLayout = trackingMainLayout;
    this.trackingPauseBtn = trackingPauseBtn;
    this.trackingStopBtn = trackingStopBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so parent only supplies
    // layout params here. The explicit addView below does the attach, which keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found, and the error message can report it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Lookups run in a fixed order, so only the first absent id is reported even
    // when several are missing.
    missingId: {
      id = R.id.actual_text_view;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException rather than the missing-id error.
      TextView actualTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualTextView == null) {
        break missingId;
      }

      id = R.id.actual_volume_text_view;
      TextView actualVolumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualVolumeTextView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.area_measure;
      TextView areaMeasure = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasure == null) {
        break missingId;
      }

      id = R.id.current_speed;
      TextView currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.current_speed_measure_textView;
      TextView currentSpeedMeasureTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedMeasureTextView == null) {
        break missingId;
      }

      id = R.id.current_volume_area;
      TextView currentVolumeArea = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeArea == null) {
        break missingId;
      }

      id = R.id.current_volume_area_measure;
      TextView currentVolumeAreaMeasure = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeAreaMeasure == null) {
        break missingId;
      }

      // Example: if the layout lacks the hour view, the ten earlier lookups succeed, id is
      // R.id.hour when the break runs, and the exception message names that resource.
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_line;
      ConstraintLayout numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      id = R.id.numbers;
      ConstraintLayout numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.pressure_measure;
      TextView pressureMeasure = ViewBindings.findChildViewById(rootView, id);
      if (pressureMeasure == null) {
        break missingId;
      }

      id = R.id.separateLine1;
      View separateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separateLine1 == null) {
        break missingId;
      }

      id = R.id.separateLine2;
      View separateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separateLine2 == null) {
        break missingId;
      }

      id = R.id.set_pressure;
      TextView setPressure = ViewBindings.findChildViewById(rootView, id);
      if (setPressure == null) {
        break missingId;
      }

      id = R.id.set_speed;
      TextView setSpeed = ViewBindings.findChildViewById(rootView, id);
      if (setSpeed == null) {
        break missingId;
      }

      id = R.id.set_speed_measure_textView;
      TextView setSpeedMeasureTextView = ViewBindings.findChildViewById(rootView, id);
      if (setSpeedMeasureTextView == null) {
        break missingId;
      }

      id = R.id.set_text_view;
      TextView setTextView = ViewBindings.findChildViewById(rootView, id);
      if (setTextView == null) {
        break missingId;
      }

      id = R.id.set_volume_area;
      TextView setVolumeArea = ViewBindings.findChildViewById(rootView, id);
      if (setVolumeArea == null) {
        break missingId;
      }

      id = R.id.set_volume_area_measure;
      TextView setVolumeAreaMeasure = ViewBindings.findChildViewById(rootView, id);
      if (setVolumeAreaMeasure == null) {
        break missingId;
      }

      id = R.id.set_volume_text_view;
      TextView setVolumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (setVolumeTextView == null) {
        break missingId;
      }

      id = R.id.spray_area;
      TextView sprayArea = ViewBindings.findChildViewById(rootView, id);
      if (sprayArea == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root itself is not looked up: the cast reuses rootView. It throws ClassCastException
      // if the layout root is not a ConstraintLayout, before the remaining button lookups run.
      ConstraintLayout trackingMainLayout = (ConstraintLayout) rootView;

      id = R.id.tracking_pause_btn;
      Button trackingPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingPauseBtn == null) {
        break missingId;
      }

      id = R.id.tracking_stop_btn;
      Button trackingStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackingStopBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument,
      // so rootView and trackingMainLayout refer to the same object.
      return new FragmentTrackerBinding((ConstraintLayout) rootView, actualTextView,
          actualVolumeTextView, appCompatImageView, appCompatImageView2, appCompatImageView3,
          areaMeasure, currentSpeed, currentSpeedMeasureTextView, currentVolumeArea,
          currentVolumeAreaMeasure, hour, linearLayout, numberLine, numbers, pressureMeasure,
          separateLine1, separateLine2, setPressure, setSpeed, setSpeedMeasureTextView,
          setTextView, setVolumeArea, setVolumeAreaMeasure, setVolumeTextView, sprayArea,
          timeTextView, trackingMainLayout, trackingPauseBtn, trackingStopBtn);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
