/*
 * Binds the five required views of the fragment_select_line layout, whose root is a LinearLayout,
 * to public fields. The inflate overloads produce the root and pass it to bind. bind finds each
 * child by id and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id. nozzleIndicator is bound as a plain View, so
 * only View methods are available on it without a cast.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class FragmentSelectLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowRateMeasureUnit;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView lowHighRateTextView;

  @NonNull
  public final View nozzleIndicator;

  @NonNull
  public final TextView nozzleName;

  /**
   * Only bind calls this, once each of the five views has been found.
   */
  private FragmentSelectLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowRateMeasureUnit, @NonNull LinearLayout lineLayout,
      @NonNull TextView lowHighRateTextView, @NonNull View nozzleIndicator,
      @NonNull TextView nozzleName) {
    this.rootView = rootView;
    this.flowRateMeasureUnit = flowRateMeasureUnit;
    this.lineLayout = lineLayout;
    this.lowHighRateTextView = lowHighRateTextView;
    this.nozzleIndicator = nozzleIndicator;
    this.nozzleName = nozzleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; an attachToParent of true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_select_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Lookups run in order and stop at the first miss: if nozzle_indicator and nozzle_name are
    // both absent, the message names nozzle_indicator.
    missingId: {
      id = R.id.flow_rate_measure_unit;
      TextView flowRateMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (flowRateMeasureUnit == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.low_high_rate_text_view;
      TextView lowHighRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowHighRateTextView == null) {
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

      // The cast requires the root to be a LinearLayout. lineLayout was found among the root's
      // descendants, so it is a separate view from the root.
      return new FragmentSelectLineBinding((LinearLayout) rootView, flowRateMeasureUnit, lineLayout,
          lowHighRateTextView, nozzleIndicator, nozzleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
