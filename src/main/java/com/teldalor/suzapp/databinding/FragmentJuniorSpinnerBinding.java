/*
 * Binds a layout whose root is a LinearLayout holding a TextView and a Spinner, both found by id.
 * Either inflate overload creates the tree and ends in bind, which checks both views and passes
 * them to the private constructor. The fields are final and set only there, and getRoot returns
 * the root given to bind.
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

public final class FragmentJuniorSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView juniorLabel;

  @NonNull
  public final Spinner juniorSpinner;

  private FragmentJuniorSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView juniorLabel, @NonNull Spinner juniorSpinner) {
    this.rootView = rootView;
    this.juniorLabel = juniorLabel;
    this.juniorSpinner = juniorSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuniorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to turn the root's layout
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuniorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_junior_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuniorSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.juniorLabel;
      TextView juniorLabel = ViewBindings.findChildViewById(rootView, id);
      if (juniorLabel == null) {
        break missingId;
      }

      id = R.id.juniorSpinner;
      Spinner juniorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (juniorSpinner == null) {
        break missingId;
      }

      // The cast assumes the root view passed in is a LinearLayout; bind on any other root throws
      // ClassCastException even after both lookups succeed.
      return new FragmentJuniorSpinnerBinding((LinearLayout) rootView, juniorLabel, juniorSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the label is missing, the spinner is never looked up, so the message names only the
    // label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
