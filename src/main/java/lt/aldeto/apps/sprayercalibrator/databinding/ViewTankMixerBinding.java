/*
 * Holds typed references to the views of the tank mixer card layout, so callers can reach each
 * child view directly. The inflate methods build the view tree from the layout and pass its root
 * to bind. bind looks up every required child by id in a fixed order and either returns a new
 * binding or throws, naming the first id it could not find. The root is stored as a CardView, so
 * the layout's root must be one. Instances come only from these static factories because the
 * constructor is private.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class ViewTankMixerBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to CardView in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agrobaseText;

  @NonNull
  public final ConstraintLayout chemicalMixLayout;

  @NonNull
  public final TextView chemicalMixText;

  @NonNull
  public final TextView chemicalNeed;

  @NonNull
  public final LinearLayout chemicalNeedLayout;

  @NonNull
  public final TextView chemicalNeedMeasurement;

  @NonNull
  public final TextView chemicalNeedValue;

  @NonNull
  public final TextView mixMeasurement;

  /**
   * One of the only two EditText children; the other is tankCapacityValue, and every other child
   * is a TextView, layout or plain View.
   */
  @NonNull
  public final EditText mixRatioEditText;

  @NonNull
  public final View separateLine;

  @NonNull
  public final View separateLine1;

  @NonNull
  public final ConstraintLayout tankCapacityLayout;

  @NonNull
  public final TextView tankCapacityMeasurement;

  @NonNull
  public final TextView tankCapacityText;

  @NonNull
  public final EditText tankCapacityValue;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout usageLayout;

  @NonNull
  public final TextView usageMeasurement;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView usageValue;

  @NonNull
  public final TextView waterNeed;

  @NonNull
  public final LinearLayout waterNeedLayout;

  @NonNull
  public final TextView waterNeedMeasurement;

  @NonNull
  public final TextView waterNeedValue;

  /**
   * Stores each argument as given; bind is the only caller and passes it only after every lookup
   * has returned non-null.
   */
  private ViewTankMixerBinding(@NonNull CardView rootView, @NonNull TextView agrobaseText,
      @NonNull ConstraintLayout chemicalMixLayout, @NonNull TextView chemicalMixText,
      @NonNull TextView chemicalNeed, @NonNull LinearLayout chemicalNeedLayout,
      @NonNull TextView chemicalNeedMeasurement, @NonNull TextView chemicalNeedValue,
      @NonNull TextView mixMeasurement, @NonNull EditText mixRatioEditText,
      @NonNull View separateLine, @NonNull View separateLine1,
      @NonNull ConstraintLayout tankCapacityLayout, @NonNull TextView tankCapacityMeasurement,
      @NonNull TextView tankCapacityText, @NonNull EditText tankCapacityValue,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText,
      @NonNull LinearLayout usageLayout, @NonNull TextView usageMeasurement,
      @NonNull TextView usageText, @NonNull TextView usageValue, @NonNull TextView waterNeed,
      @NonNull LinearLayout waterNeedLayout, @NonNull TextView waterNeedMeasurement,
      @NonNull TextView waterNeedValue) {
    this.rootView = rootView;
    this.agrobaseText = agrobaseText;
    this.chemicalMixLayout = chemicalMixLayout;
    this.chemicalMixText = chemicalMixText;
    this.chemicalNeed = chemicalNeed;
    this.chemicalNeedLayout = chemicalNeedLayout;
    this.chemicalNeedMeasurement = chemicalNeedMeasurement;
    this.chemicalNeedValue = chemicalNeedValue;
    this.mixMeasurement = mixMeasurement;
    this.mixRatioEditText = mixRatioEditText;
    this.separateLine = separateLine;
    this.separateLine1 = separateLine1;
    this.tankCapacityLayout = tankCapacityLayout;
    this.tankCapacityMeasurement = tankCapacityMeasurement;
    this.tankCapacityText = tankCapacityText;
    this.tankCapacityValue = tankCapacityValue;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.usageLayout = usageLayout;
    this.usageMeasurement = usageMeasurement;
    this.usageText = usageText;
    this.usageValue = usageValue;
    this.waterNeed = waterNeed;
    this.waterNeedLayout = waterNeedLayout;
    this.waterNeedMeasurement = waterNeedMeasurement;
    this.waterNeedValue = waterNeedValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ViewTankMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is created standalone and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTankMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, because with attach true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_tank_mixer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTankMixerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the lookup that failed. For example, if only chemicalMixText is missing, the first two
    // lookups succeed, id is R.id.chemicalMixText at the break, and the exception names that id.
    missingId: {
      id = R.id.agrobaseText;
      // findChildViewById looks for the id below rootView and returns null when no such view
      // exists, which triggers the break.
      TextView agrobaseText = ViewBindings.findChildViewById(rootView, id);
      if (agrobaseText == null) {
        break missingId;
      }

      id = R.id.chemicalMixLayout;
      ConstraintLayout chemicalMixLayout = ViewBindings.findChildViewById(rootView, id);
      if (chemicalMixLayout == null) {
        break missingId;
      }

      id = R.id.chemicalMixText;
      TextView chemicalMixText = ViewBindings.findChildViewById(rootView, id);
      if (chemicalMixText == null) {
        break missingId;
      }

      id = R.id.chemicalNeed;
      TextView chemicalNeed = ViewBindings.findChildViewById(rootView, id);
      if (chemicalNeed == null) {
        break missingId;
      }

      id = R.id.chemicalNeedLayout;
      LinearLayout chemicalNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (chemicalNeedLayout == null) {
        break missingId;
      }

      id = R.id.chemicalNeedMeasurement;
      TextView chemicalNeedMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (chemicalNeedMeasurement == null) {
        break missingId;
      }

      id = R.id.chemicalNeedValue;
      TextView chemicalNeedValue = ViewBindings.findChildViewById(rootView, id);
      if (chemicalNeedValue == null) {
        break missingId;
      }

      id = R.id.mixMeasurement;
      TextView mixMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (mixMeasurement == null) {
        break missingId;
      }

      id = R.id.mixRatioEditText;
      EditText mixRatioEditText = ViewBindings.findChildViewById(rootView, id);
      if (mixRatioEditText == null) {
        break missingId;
      }

      // The separator views are typed as plain View, so any view class with this id satisfies the
      // lookup.
      id = R.id.separateLine;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.separateLine1;
      View separateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separateLine1 == null) {
        break missingId;
      }

      id = R.id.tankCapacityLayout;
      ConstraintLayout tankCapacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (tankCapacityLayout == null) {
        break missingId;
      }

      id = R.id.tankCapacityMeasurement;
      TextView tankCapacityMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tankCapacityMeasurement == null) {
        break missingId;
      }

      id = R.id.tankCapacityText;
      TextView tankCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (tankCapacityText == null) {
        break missingId;
      }

      id = R.id.tankCapacityValue;
      EditText tankCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tankCapacityValue == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.usageLayout;
      LinearLayout usageLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageLayout == null) {
        break missingId;
      }

      id = R.id.usageMeasurement;
      TextView usageMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (usageMeasurement == null) {
        break missingId;
      }

      id = R.id.usageText;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.usageValue;
      TextView usageValue = ViewBindings.findChildViewById(rootView, id);
      if (usageValue == null) {
        break missingId;
      }

      id = R.id.waterNeed;
      TextView waterNeed = ViewBindings.findChildViewById(rootView, id);
      if (waterNeed == null) {
        break missingId;
      }

      id = R.id.waterNeedLayout;
      LinearLayout waterNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterNeedLayout == null) {
        break missingId;
      }

      id = R.id.waterNeedMeasurement;
      TextView waterNeedMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (waterNeedMeasurement == null) {
        break missingId;
      }

      id = R.id.waterNeedValue;
      TextView waterNeedValue = ViewBindings.findChildViewById(rootView, id);
      if (waterNeedValue == null) {
        break missingId;
      }

      // The cast runs only after all 25 children are found; a root that is not a CardView fails
      // with ClassCastException instead of the missing-view error.
      return new ViewTankMixerBinding((CardView) rootView, agrobaseText, chemicalMixLayout,
          chemicalMixText, chemicalNeed, chemicalNeedLayout, chemicalNeedMeasurement,
          chemicalNeedValue, mixMeasurement, mixRatioEditText, separateLine, separateLine1,
          tankCapacityLayout, tankCapacityMeasurement, tankCapacityText, tankCapacityValue,
          titleLayout, titleText, usageLayout, usageMeasurement, usageText, usageValue, waterNeed,
          waterNeedLayout, waterNeedMeasurement, waterNeedValue);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message can
    // be read.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning a partly bound object, so every public
    // field is non-null whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
