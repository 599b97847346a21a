/*
 * Binds the views of the activity_notification_details layout, whose root is a CoordinatorLayout,
 * to typed public fields. The inflate overloads build the layout and hand its root to bind. bind
 * looks up nine descendants by id, reuses the root itself for containerNotificationDetails, and
 * calls the private constructor only when every descendant is present. A missing descendant stops
 * the lookups and raises a NullPointerException naming its resource, so each public field of a
 * returned instance is non-null.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lt.aldeto.apps.sprayercalibrator.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarPrimary;

  @NonNull
  public final Button buttonNotificationAction;

  @NonNull
  public final CollapsingToolbarLayout containerCollapsingHeader;

  @NonNull
  public final LinearLayout containerNotificationData;

  /**
   * Not a descendant: this field refers to the root view, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout containerNotificationDetails;

  @NonNull
  public final ImageView imageNotificationHeader;

  @NonNull
  public final TextView textNotificationContent;

  @NonNull
  public final TextView textNotificationDetailedMessage;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final NestedScrollView wrapperNotificationData;

  /**
   * Called only from bind, with every argument already checked; the root arrives twice, as
   * rootView and as containerNotificationDetails.
   */
  private ActivityNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarPrimary, @NonNull Button buttonNotificationAction,
      @NonNull CollapsingToolbarLayout containerCollapsingHeader,
      @NonNull LinearLayout containerNotificationData,
      @NonNull CoordinatorLayout containerNotificationDetails,
      @NonNull ImageView imageNotificationHeader, @NonNull TextView textNotificationContent,
      @NonNull TextView textNotificationDetailedMessage, @NonNull Toolbar toolbarActionbar,
      @NonNull NestedScrollView wrapperNotificationData) {
    this.rootView = rootView;
    this.appbarPrimary = appbarPrimary;
    this.buttonNotificationAction = buttonNotificationAction;
    this.containerCollapsingHeader = containerCollapsingHeader;
    this.containerNotificationData = containerNotificationData;
    this.containerNotificationDetails = containerNotificationDetails;
    this.imageNotificationHeader = imageNotificationHeader;
    this.textNotificationContent = textNotificationContent;
    this.textNotificationDetailedMessage = textNotificationDetailedMessage;
    this.toolbarActionbar = toolbarActionbar;
    this.wrapperNotificationData = wrapperNotificationData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; any later placement into a container is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind expects; the parent only supplies layout params. The manual addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Each step assigns id before searching and the first null result ends the block. If
    // toolbar_actionbar and wrapper_notification_data are both missing, the error names
    // toolbar_actionbar.
    missingId: {
      id = R.id.appbar_primary;
      AppBarLayout appbarPrimary = ViewBindings.findChildViewById(rootView, id);
      if (appbarPrimary == null) {
        break missingId;
      }

      id = R.id.button_notification_action;
      Button buttonNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationAction == null) {
        break missingId;
      }

      id = R.id.container_collapsing_header;
      CollapsingToolbarLayout containerCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerCollapsingHeader == null) {
        break missingId;
      }

      id = R.id.container_notification_data;
      LinearLayout containerNotificationData = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationData == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only the root's descendants, never
      // the root itself, so the root is cast and reused for this field. If the root is some other
      // layout type, this cast throws ClassCastException before the remaining lookups run.
      CoordinatorLayout containerNotificationDetails = (CoordinatorLayout) rootView;

      id = R.id.image_notification_header;
      ImageView imageNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationHeader == null) {
        break missingId;
      }

      id = R.id.text_notification_content;
      TextView textNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationContent == null) {
        break missingId;
      }

      id = R.id.text_notification_detailed_message;
      TextView textNotificationDetailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDetailedMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      id = R.id.wrapper_notification_data;
      NestedScrollView wrapperNotificationData = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNotificationData == null) {
        break missingId;
      }

      // This cast repeats the one done for containerNotificationDetails, so rootView and that
      // field point to one view.
      return new ActivityNotificationDetailsBinding((CoordinatorLayout) rootView, appbarPrimary,
          buttonNotificationAction, containerCollapsingHeader, containerNotificationData,
          containerNotificationDetails, imageNotificationHeader, textNotificationContent,
          textNotificationDetailedMessage, toolbarActionbar, wrapperNotificationData);
    }
    // Only reachable through a break, so id still holds the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
