/*
 * Binds the date_filter layout, a GridLayout root with start and end date labels and the TextViews
 * holding their values. inflate builds the tree and passes it to bind, which checks endDate,
 * endDateValue, startDate and startDateValue in that order and throws NullPointerException with
 * the resource name of the first one absent.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class DateFilterBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateValue;

  private DateFilterBinding(@NonNull GridLayout rootView, @NonNull TextView endDate,
      @NonNull TextView endDateValue, @NonNull TextView startDate,
      @NonNull TextView startDateValue) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.startDate = startDate;
    this.startDateValue = startDateValue;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateValue;
      TextView endDateValue = ViewBindings.findChildViewById(rootView, id);
      if (endDateValue == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateValue;
      TextView startDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startDateValue == null) {
        break missingId;
      }

      // The root must be an androidx GridLayout; any other root type throws ClassCastException.
      return new DateFilterBinding((GridLayout) rootView, endDate, endDateValue, startDate,
          startDateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
