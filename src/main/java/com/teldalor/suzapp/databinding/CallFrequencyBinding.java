/*
 * Binds the call_frequency layout, a GridLayout root with two label and value pairs for a name and
 * a count. inflate builds the tree and passes it to bind, which resolves countLabel, countValue,
 * nameLabel and nameValue in that order and throws NullPointerException naming the first one not
 * found.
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

public final class CallFrequencyBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  private CallFrequencyBinding(@NonNull GridLayout rootView, @NonNull TextView countLabel,
      @NonNull TextView countValue, @NonNull TextView nameLabel, @NonNull TextView nameValue) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.countValue = countValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.call_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.countValue;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameValue;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // Assumes the root is an androidx GridLayout; a root of another type throws
      // ClassCastException.
      return new CallFrequencyBinding((GridLayout) rootView, countLabel, countValue, nameLabel,
          nameValue);
    }
    // The failure is reported as a NullPointerException carrying the resource name, not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
