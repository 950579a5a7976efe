/*
 * Holds typed references to the four TextViews of the fragment_employee_store_location_list
 * layout, whose root is a GridLayout. inflate builds the tree and calls bind. Bind looks up
 * editedByData, editedByField, typeData and typefield in that order and passes them to the private
 * constructor. The first one that is absent makes bind throw a NullPointerException naming its id.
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

public final class FragmentEmployeeStoreLocationListBinding implements ViewBinding {
  /**
   * Root GridLayout, exposed only through getRoot.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final TextView typeData;

  @NonNull
  public final TextView typefield;

  private FragmentEmployeeStoreLocationListBinding(@NonNull GridLayout rootView,
      @NonNull TextView editedByData, @NonNull TextView editedByField, @NonNull TextView typeData,
      @NonNull TextView typefield) {
    this.rootView = rootView;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.typeData = typeData;
    this.typefield = typefield;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeStoreLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeStoreLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the root itself; attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_store_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeStoreLocationListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // Example: with editedByData and editedByField present but typeData absent, id is left at
    // R.id.typeData and the exception names typeData.
    missingId: {
      id = R.id.editedByData;
      TextView editedByData = ViewBindings.findChildViewById(rootView, id);
      if (editedByData == null) {
        break missingId;
      }

      id = R.id.editedByField;
      TextView editedByField = ViewBindings.findChildViewById(rootView, id);
      if (editedByField == null) {
        break missingId;
      }

      id = R.id.typeData;
      TextView typeData = ViewBindings.findChildViewById(rootView, id);
      if (typeData == null) {
        break missingId;
      }

      id = R.id.typefield;
      TextView typefield = ViewBindings.findChildViewById(rootView, id);
      if (typefield == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a GridLayout, even when all four
      // children were found.
      return new FragmentEmployeeStoreLocationListBinding((GridLayout) rootView, editedByData,
          editedByField, typeData, typefield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
