/*
 * Binds a layout whose root is an androidx GridLayout holding four TextViews, looked up by id. The
 * inflate overloads create that tree and call bind, which checks the views in order and builds an
 * instance through the private constructor. getRoot returns the GridLayout typed as such, so
 * callers need no cast. An instance exists only when all four views were found.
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

public final class FragmentLocationListViewBinding implements ViewBinding {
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

  private FragmentLocationListViewBinding(@NonNull GridLayout rootView,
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
  public static FragmentLocationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to addView below, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups run in this order, so when several views are missing the message names
      // the first, e.g. editedByData ahead of typefield.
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

      // The root is cast to the androidx GridLayout imported above, not the platform one; a root
      // of any other type throws ClassCastException.
      return new FragmentLocationListViewBinding((GridLayout) rootView, editedByData,
          editedByField, typeData, typefield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
