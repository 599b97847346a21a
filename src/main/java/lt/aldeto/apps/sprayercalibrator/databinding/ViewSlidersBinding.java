/*
 * Binds the view_sliders layout, a LinearLayout, to four SliderSwitch children so a screen can
 * reach each slider group as a field. inflate builds the layout and passes its root to bind, or
 * bind is used on an existing root. bind resolves flow_rate_view, lpha_view, pressure_view and
 * speed_view in that order and throws at the first absent id. All four fields share one type, so
 * only the constructor's argument order decides which view lands in which field.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.views.SliderSwitch;

public final class ViewSlidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by its own id below the root. The view there must be a SliderSwitch from
   * the views package, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final SliderSwitch flowRateView;

  @NonNull
  public final SliderSwitch lphaView;

  @NonNull
  public final SliderSwitch pressureView;

  @NonNull
  public final SliderSwitch speedView;

  private ViewSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull SliderSwitch flowRateView, @NonNull SliderSwitch lphaView,
      @NonNull SliderSwitch pressureView, @NonNull SliderSwitch speedView) {
    this.rootView = rootView;
    this.flowRateView = flowRateView;
    this.lphaView = lphaView;
    this.pressureView = pressureView;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_sliders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_rate_view;
      SliderSwitch flowRateView = ViewBindings.findChildViewById(rootView, id);
      if (flowRateView == null) {
        break missingId;
      }

      id = R.id.lpha_view;
      SliderSwitch lphaView = ViewBindings.findChildViewById(rootView, id);
      if (lphaView == null) {
        break missingId;
      }

      id = R.id.pressure_view;
      SliderSwitch pressureView = ViewBindings.findChildViewById(rootView, id);
      if (pressureView == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SliderSwitch speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // Argument order must mirror the constructor, because all four values are SliderSwitch and a
      // swap would still compile.
      return new ViewSlidersBinding((LinearLayout) rootView, flowRateView, lphaView, pressureView,
          speedView);
    }
    // Example: if speed_view is missing, the first three lookups succeed, id ends as
    // R.id.speed_view, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
