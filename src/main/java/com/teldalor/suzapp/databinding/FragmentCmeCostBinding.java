/*
 * Wraps the fragment_cme_cost layout: a LinearLayout root holding an EditText, cost, and a
 * TextView, costHeading. Both inflate overloads end in bind, which finds the two children by id
 * and builds an instance only when both exist, so neither public field is ever null. Reading or
 * setting the entered text is left to callers through cost.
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

public final class FragmentCmeCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cost;

  @NonNull
  public final TextView costHeading;

  private FragmentCmeCostBinding(@NonNull LinearLayout rootView, @NonNull EditText cost,
      @NonNull TextView costHeading) {
    this.rootView = rootView;
    this.cost = cost;
    this.costHeading = costHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cost is looked up before costHeading, so when both are missing the exception names cost.
    missingId: {
      EditText cost = ViewBindings.findChildViewById(rootView, R.id.cost);
      if (cost == null) {
        id = R.id.cost;
        break missingId;
      }

      TextView costHeading = ViewBindings.findChildViewById(rootView, R.id.costHeading);
      if (costHeading == null) {
        id = R.id.costHeading;
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout, even though both
      // children were found.
      return new FragmentCmeCostBinding((LinearLayout) rootView, cost, costHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
