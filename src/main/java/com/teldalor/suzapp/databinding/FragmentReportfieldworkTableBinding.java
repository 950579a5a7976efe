/*
 * Wraps the fragment_reportfieldwork_table layout: a ScrollView root holding four TextView labels,
 * two ListViews, a Spinner and an EditText for remarks. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the eight children in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * one. Besides the root and those eight references, the binding holds no state.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentReportfieldworkTableBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView employeeLabel;

  /**
   * Bound from the resource id medicine_id; the field uses the camel-case form of that id.
   */
  @NonNull
  public final ListView medicineId;

  @NonNull
  public final TextView medicineLabel;

  @NonNull
  public final TextView remarksLabel;

  /**
   * Bound from the resource id visit_id and typed as a Spinner, so its entries come from whatever
   * adapter a caller sets.
   */
  @NonNull
  public final Spinner visitId;

  @NonNull
  public final TextView visitLabel;

  @NonNull
  public final EditText visitableRemarks;

  /**
   * Bound from the resource id with, a second ListView beside medicineId.
   */
  @NonNull
  public final ListView with;

  private FragmentReportfieldworkTableBinding(@NonNull ScrollView rootView,
      @NonNull TextView employeeLabel, @NonNull ListView medicineId,
      @NonNull TextView medicineLabel, @NonNull TextView remarksLabel, @NonNull Spinner visitId,
      @NonNull TextView visitLabel, @NonNull EditText visitableRemarks, @NonNull ListView with) {
    this.rootView = rootView;
    this.employeeLabel = employeeLabel;
    this.medicineId = medicineId;
    this.medicineLabel = medicineLabel;
    this.remarksLabel = remarksLabel;
    this.visitId = visitId;
    this.visitLabel = visitLabel;
    this.visitableRemarks = visitableRemarks;
    this.with = with;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportfieldworkTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportfieldworkTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without changing what
    // inflate returns; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reportfieldwork_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportfieldworkTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so if remarksLabel and visitableRemarks are both absent, the
      // block exits at remarksLabel, the fourth check, and the later ids are never searched.
      id = R.id.employeeLabel;
      TextView employeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (employeeLabel == null) {
        break missingId;
      }

      id = R.id.medicine_id;
      ListView medicineId = ViewBindings.findChildViewById(rootView, id);
      if (medicineId == null) {
        break missingId;
      }

      id = R.id.medicineLabel;
      TextView medicineLabel = ViewBindings.findChildViewById(rootView, id);
      if (medicineLabel == null) {
        break missingId;
      }

      id = R.id.remarksLabel;
      TextView remarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarksLabel == null) {
        break missingId;
      }

      id = R.id.visit_id;
      Spinner visitId = ViewBindings.findChildViewById(rootView, id);
      if (visitId == null) {
        break missingId;
      }

      id = R.id.visitLabel;
      TextView visitLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitLabel == null) {
        break missingId;
      }

      id = R.id.visitableRemarks;
      EditText visitableRemarks = ViewBindings.findChildViewById(rootView, id);
      if (visitableRemarks == null) {
        break missingId;
      }

      id = R.id.with;
      ListView with = ViewBindings.findChildViewById(rootView, id);
      if (with == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all eight children have been found; a root
      // of any other type throws ClassCastException.
      return new FragmentReportfieldworkTableBinding((ScrollView) rootView, employeeLabel,
          medicineId, medicineLabel, remarksLabel, visitId, visitLabel, visitableRemarks, with);
    }
    // id holds the value from the last assignment before the break, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
