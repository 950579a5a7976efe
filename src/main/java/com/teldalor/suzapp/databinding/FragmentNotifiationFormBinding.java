/*
 * Holds typed references to eighteen views of a layout rooted at a LinearLayout: a Switch, an
 * ImageView, a Button and fifteen TextViews. inflate creates the tree and hands it to bind. bind
 * checks every view by id in alphabetical field order and, only when all are found, passes them
 * with the root to the private constructor. Most TextViews come in pairs, such as changedOnData
 * and changedOnField, that are found separately, so either half can be the one reported missing.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentNotifiationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The platform Switch; the view with this id must be a Switch or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Switch action;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView changedOnData;

  @NonNull
  public final TextView changedOnField;

  @NonNull
  public final TextView doctorFormHeading;

  @NonNull
  public final TextView editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final TextView fieldChangedData;

  @NonNull
  public final TextView fieldChangedField;

  @NonNull
  public final TextView fromData;

  @NonNull
  public final TextView fromField;

  @NonNull
  public final TextView nameData;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView toData;

  @NonNull
  public final TextView toField;

  /**
   * Takes the views in the same order bind finds them; because the constructor is private, bind is
   * the only way to build an instance.
   */
  private FragmentNotifiationFormBinding(@NonNull LinearLayout rootView, @NonNull Switch action,
      @NonNull ImageView backButton, @NonNull TextView changedOnData,
      @NonNull TextView changedOnField, @NonNull TextView doctorFormHeading,
      @NonNull TextView editedByData, @NonNull TextView editedByField,
      @NonNull TextView fieldChangedData, @NonNull TextView fieldChangedField,
      @NonNull TextView fromData, @NonNull TextView fromField, @NonNull TextView nameData,
      @NonNull TextView nameField, @NonNull TextView status, @NonNull TextView statusText,
      @NonNull Button submitButton, @NonNull TextView toData, @NonNull TextView toField) {
    this.rootView = rootView;
    this.action = action;
    this.backButton = backButton;
    this.changedOnData = changedOnData;
    this.changedOnField = changedOnField;
    this.doctorFormHeading = doctorFormHeading;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.fieldChangedData = fieldChangedData;
    this.fieldChangedField = fieldChangedField;
    this.fromData = fromData;
    this.fromField = fromField;
    this.nameData = nameData;
    this.nameField = nameField;
    this.status = status;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.toData = toData;
    this.toField = toField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so a root already added by inflate with attachToParent true
    // cannot be added to a second parent; addView rejects that with IllegalStateException.
    return rootView;
  }

  @NonNull
  public static FragmentNotifiationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Pairs a null parent with false, so the addView step in the overload below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifiationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the inflater never attaches, and any attaching
    // happens once, through addView below.
    View root = inflater.inflate(R.layout.fragment_notifiation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifiationFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Eighteen checks follow in field order, and each one stops the rest on a null, so a layout
      // missing both action and toField reports only action.
      id = R.id.action;
      Switch action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changedOnData;
      TextView changedOnData = ViewBindings.findChildViewById(rootView, id);
      if (changedOnData == null) {
        break missingId;
      }

      id = R.id.changedOnField;
      TextView changedOnField = ViewBindings.findChildViewById(rootView, id);
      if (changedOnField == null) {
        break missingId;
      }

      id = R.id.doctorFormHeading;
      TextView doctorFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (doctorFormHeading == null) {
        break missingId;
      }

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

      // Each Data view is checked apart from its Field partner, and both ids are required.
      id = R.id.fieldChangedData;
      TextView fieldChangedData = ViewBindings.findChildViewById(rootView, id);
      if (fieldChangedData == null) {
        break missingId;
      }

      id = R.id.fieldChangedField;
      TextView fieldChangedField = ViewBindings.findChildViewById(rootView, id);
      if (fieldChangedField == null) {
        break missingId;
      }

      id = R.id.fromData;
      TextView fromData = ViewBindings.findChildViewById(rootView, id);
      if (fromData == null) {
        break missingId;
      }

      id = R.id.fromField;
      TextView fromField = ViewBindings.findChildViewById(rootView, id);
      if (fromField == null) {
        break missingId;
      }

      id = R.id.nameData;
      TextView nameData = ViewBindings.findChildViewById(rootView, id);
      if (nameData == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // submitButton is the only Button, while backButton is an ImageView, so the two are typed
      // differently even though both names end in Button.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toData;
      TextView toData = ViewBindings.findChildViewById(rootView, id);
      if (toData == null) {
        break missingId;
      }

      id = R.id.toField;
      TextView toField = ViewBindings.findChildViewById(rootView, id);
      if (toField == null) {
        break missingId;
      }

      // All eighteen views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout root is another type.
      return new FragmentNotifiationFormBinding((LinearLayout) rootView, action, backButton,
          changedOnData, changedOnField, doctorFormHeading, editedByData, editedByField,
          fieldChangedData, fieldChangedField, fromData, fromField, nameData, nameField, status,
          statusText, submitButton, toData, toField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, e.g. one ending in
    // id/statusText when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
