/*
 * Wraps the fragment_select_list layout: a LinearLayout root holding one required RecyclerView.
 * inflate builds the root, and bind looks up the RecyclerView, throwing a NullPointerException
 * with its resource name when it is absent. As a result, selectRecycle is never null in a returned
 * binding.
 */
package lt.aldeto.apps.sprayercalibrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.aldeto.apps.sprayercalibrator.R;

public final class FragmentSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectRecycle;

  private FragmentSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectRecycle) {
    this.rootView = rootView;
    this.selectRecycle = selectRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectListBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the null check and the error sit
    // inline.
    int id = R.id.select_recycle;
    RecyclerView selectRecycle = ViewBindings.findChildViewById(rootView, id);
    if (selectRecycle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root, which must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentSelectListBinding((LinearLayout) rootView, selectRecycle);
  }
}
