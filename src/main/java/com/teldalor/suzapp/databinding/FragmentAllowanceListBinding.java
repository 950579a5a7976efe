/*
 * Binds the fragment_allowance_list layout, a GridLayout root with label and value pairs for date,
 * amount and location, where the location value is a ListView rather than a TextView. inflate
 * builds the tree and passes it to bind, which checks amountField, amountLabel, dateField,
 * dateLabel, locationField and locationLabel in that order and throws NullPointerException naming
 * the first absent one.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentAllowanceListBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView amountField;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final TextView dateLabel;

  /**
   * Declared as a ListView, so the layout's view with id locationField must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ListView locationField;

  @NonNull
  public final TextView locationLabel;

  private FragmentAllowanceListBinding(@NonNull GridLayout rootView,
      @NonNull TextView amountField, @NonNull TextView amountLabel, @NonNull TextView dateField,
      @NonNull TextView dateLabel, @NonNull ListView locationField,
      @NonNull TextView locationLabel) {
    this.rootView = rootView;
    this.amountField = amountField;
    this.amountLabel = amountLabel;
    this.dateField = dateField;
    this.dateLabel = dateLabel;
    this.locationField = locationField;
    this.locationLabel = locationLabel;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_allowance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowanceListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.amountField;
      TextView amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.dateField;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.locationField;
      ListView locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      // The root must be an androidx GridLayout; any other root type throws ClassCastException.
      return new FragmentAllowanceListBinding((GridLayout) rootView, amountField, amountLabel,
          dateField, dateLabel, locationField, locationLabel);
    }
    // The failure is reported as a NullPointerException carrying the resource name, not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
