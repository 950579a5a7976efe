/*
 * Wraps the fragment_purpose layout: a LinearLayout root with an EditText named purpose and a
 * TextView heading. The inflate overloads build the tree, and bind looks up both children before
 * constructing the binding. If either child is missing, bind throws instead of returning.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentPurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final TextView purposeHeading;

  private FragmentPurposeBinding(@NonNull LinearLayout rootView, @NonNull EditText purpose,
      @NonNull TextView purposeHeading) {
    this.rootView = rootView;
    this.purpose = purpose;
    this.purposeHeading = purposeHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout parameters from parent while keeping root as
    // the layout's own top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // purpose is checked first, so if both children are absent the message names purpose.
      id = R.id.purpose;
      EditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purposeHeading;
      TextView purposeHeading = ViewBindings.findChildViewById(rootView, id);
      if (purposeHeading == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check on the root and throws ClassCastException for
      // any other root type.
      return new FragmentPurposeBinding((LinearLayout) rootView, purpose, purposeHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
