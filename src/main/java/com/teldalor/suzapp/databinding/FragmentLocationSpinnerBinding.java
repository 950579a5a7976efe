/*
 * Binds a layout with a LinearLayout root that holds a Spinner and a TextView. inflate creates the
 * tree and calls bind. bind finds the Spinner, then the TextView, and only if both exist builds
 * the instance whose final fields keep them for the caller. getRoot returns the root.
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

public final class FragmentLocationSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the Spinner view itself, not an id number.
   */
  @NonNull
  public final Spinner locationId;

  @NonNull
  public final TextView locationTitle;

  private FragmentLocationSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner locationId, @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.locationId = locationId;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached whether or not the root was attached, so the lookups work the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.locationId;
      Spinner locationId = ViewBindings.findChildViewById(rootView, id);
      if (locationId == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      return new FragmentLocationSpinnerBinding((LinearLayout) rootView, locationId, locationTitle);
    }
    // Only reached after a break; id then holds the id of the first view not found, checking the
    // Spinner before the TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
