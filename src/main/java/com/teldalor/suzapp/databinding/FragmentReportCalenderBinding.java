/*
 * Wraps the fragment_report_calender layout: a LinearLayout root holding a TableLayout, a
 * month-and-year TextView, two ImageViews named for the next and previous month, and a
 * LinearLayout named menuContainer. Both inflate overloads pass the inflated root to bind. bind
 * resolves the five children in a fixed order, and the first missing one ends the call with a
 * NullPointerException.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentReportCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout calendertable;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final ImageView reportNextMonth;

  @NonNull
  public final ImageView reportPreviousMonth;

  /**
   * Stores the views that bind has already checked; the class never fills or changes
   * calendertable's rows, so any contents come from the layout or from callers.
   */
  private FragmentReportCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout calendertable, @NonNull LinearLayout menuContainer,
      @NonNull TextView monthYear, @NonNull ImageView reportNextMonth,
      @NonNull ImageView reportPreviousMonth) {
    this.rootView = rootView;
    this.calendertable = calendertable;
    this.menuContainer = menuContainer;
    this.monthYear = monthYear;
    this.reportNextMonth = reportNextMonth;
    this.reportPreviousMonth = reportPreviousMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top LinearLayout for bind;
    // attachment, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCalenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the message: with menuContainer and reportNextMonth both absent, the block
      // exits at menuContainer, the second lookup.
      id = R.id.calendertable;
      TableLayout calendertable = ViewBindings.findChildViewById(rootView, id);
      if (calendertable == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.reportNextMonth;
      ImageView reportNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (reportNextMonth == null) {
        break missingId;
      }

      id = R.id.reportPreviousMonth;
      ImageView reportPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (reportPreviousMonth == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrongly typed root
      // with every child present fails here with ClassCastException.
      return new FragmentReportCalenderBinding((LinearLayout) rootView, calendertable,
          menuContainer, monthYear, reportNextMonth, reportPreviousMonth);
    }
    // id holds the resource of the lookup that returned null; its full resource name is placed
    // after the fixed text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
