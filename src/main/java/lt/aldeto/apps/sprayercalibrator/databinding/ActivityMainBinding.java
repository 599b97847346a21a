/*
 * Holds direct references to the views of the activity_main layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id and calls the private constructor only after every lookup
 * succeeds, so every public field of an instance is set and non-null. If any child is missing,
 * bind throws a NullPointerException naming the first absent id in lookup order instead of
 * returning a partial object. The root must be a RelativeLayout, because bind casts it to that
 * type.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.views.SliderComponent;
import lt.aldeto.apps.sprayercalibrator.views.TankMixerView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View nozzleIndicator;

  @NonNull
  public final TextView nozzleName;

  @NonNull
  public final CardView nozzleSelectedTypeLayout;

  @NonNull
  public final Button realTimeCalculationBtn;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SliderComponent slidersComponent;

  @NonNull
  public final TankMixerView tankMixer;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after all nine lookups have found a view, so no argument here is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull View nozzleIndicator, @NonNull TextView nozzleName,
      @NonNull CardView nozzleSelectedTypeLayout, @NonNull Button realTimeCalculationBtn,
      @NonNull ScrollView scrollview, @NonNull SliderComponent slidersComponent,
      @NonNull TankMixerView tankMixer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.nozzleIndicator = nozzleIndicator;
    this.nozzleName = nozzleName;
    this.nozzleSelectedTypeLayout = nozzleSelectedTypeLayout;
    this.realTimeCalculationBtn = realTimeCalculationBtn;
    this.scrollview = scrollview;
    this.slidersComponent = slidersComponent;
    this.tankMixer = tankMixer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the inflater has no container to
   * build the root's layout params from.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root; a
    // given parent still supplies layout params. Attaching is done by hand on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null one ends the block. If both nozzle_name and
    // tankMixer are absent, nozzle_name is reported, because it is checked first and the later
    // lookups never run.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nozzle_indicator;
      View nozzleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nozzleIndicator == null) {
        break missingId;
      }

      id = R.id.nozzle_name;
      TextView nozzleName = ViewBindings.findChildViewById(rootView, id);
      if (nozzleName == null) {
        break missingId;
      }

      id = R.id.nozzle_selected_type_layout;
      CardView nozzleSelectedTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nozzleSelectedTypeLayout == null) {
        break missingId;
      }

      id = R.id.real_time_calculation_btn;
      Button realTimeCalculationBtn = ViewBindings.findChildViewById(rootView, id);
      if (realTimeCalculationBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sliders_component;
      SliderComponent slidersComponent = ViewBindings.findChildViewById(rootView, id);
      if (slidersComponent == null) {
        break missingId;
      }

      id = R.id.tankMixer;
      TankMixerView tankMixer = ViewBindings.findChildViewById(rootView, id);
      if (tankMixer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, container, nozzleIndicator,
          nozzleName, nozzleSelectedTypeLayout, realTimeCalculationBtn, scrollview,
          slidersComponent, tankMixer, textView);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
