/*
 * Binds a LinearLayout root holding a TextView and a Spinner, built from
 * R.layout.fragment_doctor_spineer by inflate or passed straight to bind, which throws with the
 * missing id's name if either child is absent.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentDoctorSpineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorHeading;

  /**
   * Bound from R.id.doctor_id. The snake_case id appears here as a camelCase field, so search the
   * layout for doctor_id.
   */
  @NonNull
  public final Spinner doctorId;

  private FragmentDoctorSpineerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorHeading, @NonNull Spinner doctorId) {
    this.rootView = rootView;
    this.doctorHeading = doctorHeading;
    this.doctorId = doctorId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorSpineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorSpineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that the returned view is this layout's root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_spineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorSpineerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.doctorHeading;
      TextView doctorHeading = ViewBindings.findChildViewById(rootView, id);
      if (doctorHeading == null) {
        break missingId;
      }

      id = R.id.doctor_id;
      Spinner doctorId = ViewBindings.findChildViewById(rootView, id);
      if (doctorId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException.
      return new FragmentDoctorSpineerBinding((LinearLayout) rootView, doctorHeading, doctorId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
