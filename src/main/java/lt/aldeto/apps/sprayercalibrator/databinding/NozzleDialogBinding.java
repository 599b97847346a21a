/*
 * Binds the nozzle_dialog layout to a continue button, an image view and two text views, so
 * callers can fill them without id lookups. inflate builds the layout and hands the root to bind,
 * or bind is called on an existing root. bind checks the four ids in field order and throws at the
 * first absent one. Only when all four are present does it build the instance around the
 * LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class NozzleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.continue_btn, the same id main_dialog uses. Lookups are limited to this
   * binding's rootView, so the two layouts' buttons do not collide.
   */
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView nozzleImage;

  @NonNull
  public final TextView nozzleSelectText;

  @NonNull
  public final TextView textView2;

  private NozzleDialogBinding(@NonNull LinearLayout rootView, @NonNull Button continueBtn,
      @NonNull ImageView nozzleImage, @NonNull TextView nozzleSelectText,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.nozzleImage = nozzleImage;
    this.nozzleSelectText = nozzleSelectText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NozzleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NozzleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so parent only contributes layout params. addView below
    // attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nozzle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NozzleDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.nozzle_image;
      ImageView nozzleImage = ViewBindings.findChildViewById(rootView, id);
      if (nozzleImage == null) {
        break missingId;
      }

      id = R.id.nozzle_select_text;
      TextView nozzleSelectText = ViewBindings.findChildViewById(rootView, id);
      if (nozzleSelectText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException if the layout root has
      // another type.
      return new NozzleDialogBinding((LinearLayout) rootView, continueBtn, nozzleImage,
          nozzleSelectText, textView2);
    }
    // Example: a layout without textView2 passes the first three lookups and breaks out with id
    // equal to R.id.textView2, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
