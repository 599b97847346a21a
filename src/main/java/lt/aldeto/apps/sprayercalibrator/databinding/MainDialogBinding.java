/*
 * Binds the main_dialog layout, whose root must be a LinearLayout, to two button fields so callers
 * can attach listeners without id lookups. inflate builds the layout and passes its root to bind.
 * bind finds continue_btn and then setting_btn, throws on the first one missing, and stores both
 * with the root.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class MainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button settingBtn;

  private MainDialogBinding(@NonNull LinearLayout rootView, @NonNull Button continueBtn,
      @NonNull Button settingBtn) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog, parent, false);
    // attachToParent true requires a non-null parent. Inflation itself never attaches, so the view
    // handed to bind is the dialog layout, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after both buttons were found.
      return new MainDialogBinding((LinearLayout) rootView, continueBtn, settingBtn);
    }
    // id still holds the lookup that failed, so the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
