/*
 * Binds the allowance_view layout, a LinearLayout root holding ten required views, among them a
 * month and year Spinner, a ListView of details, a download button and containers for the menu and
 * pagination. inflate creates the tree and hands it to bind, which finds each view by id in a
 * fixed order and stops at the first one missing, throwing NullPointerException with that view's
 * resource name. Callers reach the views through the public final fields, which are all set once
 * construction succeeds.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class AllowanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonListContainer;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeefield;

  @NonNull
  public final ListView listDetailsView;

  @NonNull
  public final TextView listName;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final Spinner monthYearData;

  @NonNull
  public final TextView monthYearfield;

  @NonNull
  public final LinearLayout paginationContainer;

  /**
   * Private, so the only way in is through inflate or bind, which check every view first.
   */
  private AllowanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonListContainer, @NonNull Button downloadButton,
      @NonNull TextView employeeName, @NonNull TextView employeefield,
      @NonNull ListView listDetailsView, @NonNull TextView listName,
      @NonNull LinearLayout menuContainer, @NonNull Spinner monthYearData,
      @NonNull TextView monthYearfield, @NonNull LinearLayout paginationContainer) {
    this.rootView = rootView;
    this.commonListContainer = commonListContainer;
    this.downloadButton = downloadButton;
    this.employeeName = employeeName;
    this.employeefield = employeefield;
    this.listDetailsView = listDetailsView;
    this.listName = listName;
    this.menuContainer = menuContainer;
    this.monthYearData = monthYearData;
    this.monthYearfield = monthYearfield;
    this.paginationContainer = paginationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives the layout's own root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.allowance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // missing view; lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.commonListContainer;
      LinearLayout commonListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonListContainer == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeefield;
      TextView employeefield = ViewBindings.findChildViewById(rootView, id);
      if (employeefield == null) {
        break missingId;
      }

      id = R.id.listDetailsView;
      // Views are matched by id and then assigned to the declared type; ViewBindings does not
      // check the type, so a mismatch in the layout surfaces here as ClassCastException.
      ListView listDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsView == null) {
        break missingId;
      }

      id = R.id.listName;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.monthYearData;
      Spinner monthYearData = ViewBindings.findChildViewById(rootView, id);
      if (monthYearData == null) {
        break missingId;
      }

      id = R.id.monthYearfield;
      TextView monthYearfield = ViewBindings.findChildViewById(rootView, id);
      if (monthYearfield == null) {
        break missingId;
      }

      id = R.id.paginationContainer;
      LinearLayout paginationContainer = ViewBindings.findChildViewById(rootView, id);
      if (paginationContainer == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout.
      return new AllowanceViewBinding((LinearLayout) rootView, commonListContainer, downloadButton,
          employeeName, employeefield, listDetailsView, listName, menuContainer, monthYearData,
          monthYearfield, paginationContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, such
    // as a name ending in id/downloadButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
