/*
 * Binds the view_slider_switch layout, a RelativeLayout holding a title, an icon, a seek bar, a
 * switch, an edit text and an overlay view, to typed fields. inflate builds the layout and passes
 * its root to bind. bind looks up the six children in field order, throws on the first that is
 * absent, and wraps the RelativeLayout root with them. The binding keeps only references; it
 * contains no logic linking the seek bar, switch and edit text to each other.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.BubbleSeekBar;

import lt.aldeto.apps.sprayercalibrator.R;

public final class ViewSliderSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * overlay is typed as a plain View, so bind accepts any view class under R.id.overlay.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final EditText progressEditText;

  /**
   * Has the BubbleSeekBar type from the com.xw.repo library, so a layout that puts a different
   * class under R.id.seek_bar fails with ClassCastException in bind.
   */
  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final Switch seekBarSwitch;

  @NonNull
  public final AppCompatImageView sliderIcon;

  @NonNull
  public final TextView titleTextView;

  private ViewSliderSwitchBinding(@NonNull RelativeLayout rootView, @NonNull View overlay,
      @NonNull EditText progressEditText, @NonNull BubbleSeekBar seekBar,
      @NonNull Switch seekBarSwitch, @NonNull AppCompatImageView sliderIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.progressEditText = progressEditText;
    this.seekBar = seekBar;
    this.seekBarSwitch = seekBarSwitch;
    this.sliderIcon = sliderIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below does it and needs a
    // non-null parent; either way bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_slider_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_edit_text;
      EditText progressEditText = ViewBindings.findChildViewById(rootView, id);
      if (progressEditText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Like every lookup here, this searches only below rootView and returns null when the id is
      // absent, which the check below turns into the missing-view error.
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_switch;
      Switch seekBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSwitch == null) {
        break missingId;
      }

      id = R.id.sliderIcon;
      AppCompatImageView sliderIcon = ViewBindings.findChildViewById(rootView, id);
      if (sliderIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The RelativeLayout cast is the last
      // check and fails if the layout root has another type.
      return new ViewSliderSwitchBinding((RelativeLayout) rootView, overlay, progressEditText,
          seekBar, seekBarSwitch, sliderIcon, titleTextView);
    }
    // id keeps the value of the lookup that broke out, so the message names the first missing
    // child. For example, if only the seek bar is absent, the message names the seek_bar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
