/*
 * Binds the single_plan layout, whose LinearLayout root holds fifteen required children: three
 * buttons (accept, reject, submitButton), the backButton image, two spinners, six text views and
 * three inner LinearLayouts. Callers get one object from inflate or bind and then read the views
 * straight from its final fields. bind resolves the fifteen ids one by one in a fixed order and
 * constructs the holder only after the last lookup succeeds. So a layout missing any of them
 * yields an exception, not a binding with null fields.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class SinglePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Spinner duration;

  @NonNull
  public final TextView durationHeading;

  @NonNull
  public final LinearLayout fieldDetails;

  @NonNull
  public final Button reject;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportFormHeading;

  @NonNull
  public final TextView reportstatus;

  @NonNull
  public final TextView reportstatusHeading;

  /**
   * Typed as a LinearLayout, not a Button, so only LinearLayout and View methods are available on
   * it despite its name.
   */
  @NonNull
  public final LinearLayout statusButton;

  @NonNull
  public final LinearLayout statusShow;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView workTypeHeading;

  @NonNull
  public final Spinner workTypeId;

  /**
   * Parameter order must match the single call in bind. Two Spinners and several TextViews share
   * types, so swapping two of them would still compile and quietly bind the wrong view.
   */
  private SinglePlanBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull ImageView backButton, @NonNull Spinner duration, @NonNull TextView durationHeading,
      @NonNull LinearLayout fieldDetails, @NonNull Button reject, @NonNull TextView reportDate,
      @NonNull TextView reportFormHeading, @NonNull TextView reportstatus,
      @NonNull TextView reportstatusHeading, @NonNull LinearLayout statusButton,
      @NonNull LinearLayout statusShow, @NonNull Button submitButton,
      @NonNull TextView workTypeHeading, @NonNull Spinner workTypeId) {
    this.rootView = rootView;
    this.accept = accept;
    this.backButton = backButton;
    this.duration = duration;
    this.durationHeading = durationHeading;
    this.fieldDetails = fieldDetails;
    this.reject = reject;
    this.reportDate = reportDate;
    this.reportFormHeading = reportFormHeading;
    this.reportstatus = reportstatus;
    this.reportstatusHeading = reportstatusHeading;
    this.statusButton = statusButton;
    this.statusShow = statusShow;
    this.submitButton = submitButton;
    this.workTypeHeading = workTypeHeading;
    this.workTypeId = workTypeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, and the first null exits the block. Example: if both
    // duration and statusShow are missing, the exit happens at the third lookup with id equal to
    // R.id.duration, so statusShow is never reported.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.duration;
      // The lookup result is assigned as a Spinner. A view with this id of another type would
      // raise ClassCastException here rather than a missing-view error.
      Spinner duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationHeading;
      TextView durationHeading = ViewBindings.findChildViewById(rootView, id);
      if (durationHeading == null) {
        break missingId;
      }

      id = R.id.fieldDetails;
      LinearLayout fieldDetails = ViewBindings.findChildViewById(rootView, id);
      if (fieldDetails == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.reportFormHeading;
      TextView reportFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (reportFormHeading == null) {
        break missingId;
      }

      id = R.id.reportstatus;
      TextView reportstatus = ViewBindings.findChildViewById(rootView, id);
      if (reportstatus == null) {
        break missingId;
      }

      id = R.id.reportstatusHeading;
      TextView reportstatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (reportstatusHeading == null) {
        break missingId;
      }

      id = R.id.statusButton;
      // Looked up as a LinearLayout like fieldDetails and statusShow, so the view carrying this id
      // in the layout must be a LinearLayout.
      LinearLayout statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.statusShow;
      LinearLayout statusShow = ViewBindings.findChildViewById(rootView, id);
      if (statusShow == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.workTypeHeading;
      TextView workTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (workTypeHeading == null) {
        break missingId;
      }

      id = R.id.workTypeId;
      Spinner workTypeId = ViewBindings.findChildViewById(rootView, id);
      if (workTypeId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new SinglePlanBinding((LinearLayout) rootView, accept, backButton, duration,
          durationHeading, fieldDetails, reject, reportDate, reportFormHeading, reportstatus,
          reportstatusHeading, statusButton, statusShow, submitButton, workTypeHeading, workTypeId);
    }
    // The message carries the resource name of whichever id was tried last, the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
