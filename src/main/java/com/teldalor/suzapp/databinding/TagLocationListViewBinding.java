/*
 * Inflates or binds the tag_location_list_view layout and holds its locationCheckbox and tagButton
 * beside the LinearLayout root. Both inflate overloads end in bind, which looks up the two
 * children in order and builds the holder only when both exist. Otherwise it throws and names the
 * first missing id.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class TagLocationListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox locationCheckbox;

  @NonNull
  public final Button tagButton;

  private TagLocationListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox locationCheckbox, @NonNull Button tagButton) {
    this.rootView = rootView;
    this.locationCheckbox = locationCheckbox;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLocationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, which the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLocationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_location_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLocationListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checkbox is checked first. If both children are missing, the message names
    // locationCheckbox only, because the block exits before tagButton is tried.
    missingId: {
      id = R.id.locationCheckbox;
      CheckBox locationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckbox == null) {
        break missingId;
      }

      id = R.id.tagButton;
      Button tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new TagLocationListViewBinding((LinearLayout) rootView, locationCheckbox, tagButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
