/*
 * Holds typed references to the views of the fragment_employee_form layout, whose root is a
 * LinearLayout. An inflate overload builds the tree, bind looks up all twenty-one required
 * children by id in a fixed order, and the private constructor stores them. If any child is
 * absent, bind throws a NullPointerException carrying that child's resource name, and no binding
 * is made. Beyond the TextViews, phoneData is an EditText, locationData a ListView, submitButton a
 * Button and backButton an ImageView, and each lookup is cast to that type.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentEmployeeFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Locationfield;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView designationData;

  @NonNull
  public final TextView designationField;

  @NonNull
  public final TextView doctorFormHeading;

  @NonNull
  public final TextView dojData;

  @NonNull
  public final TextView dojfield;

  @NonNull
  public final TextView editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final TextView emailData;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final TextView hqData;

  @NonNull
  public final TextView hqfield;

  /**
   * The one ListView in the form; this binding only stores it, so its rows come from whatever
   * adapter the caller sets.
   */
  @NonNull
  public final ListView locationData;

  @NonNull
  public final TextView managerField;

  @NonNull
  public final TextView mangerData;

  /**
   * An EditText, the only editable view this binding exposes; the phoneData fields in the other
   * bindings here are plain TextViews.
   */
  @NonNull
  public final EditText phoneData;

  @NonNull
  public final TextView phonefield;

  @NonNull
  public final TextView roleData;

  @NonNull
  public final TextView roleField;

  /**
   * The form's only Button; the binding only stores it, so any click handling must be set by the
   * caller.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Private, so only bind constructs this class, with all twenty-one views already checked for
   * null.
   */
  private FragmentEmployeeFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Locationfield, @NonNull ImageView backButton,
      @NonNull TextView designationData, @NonNull TextView designationField,
      @NonNull TextView doctorFormHeading, @NonNull TextView dojData, @NonNull TextView dojfield,
      @NonNull TextView editedByData, @NonNull TextView editedByField, @NonNull TextView emailData,
      @NonNull TextView emailfield, @NonNull TextView hqData, @NonNull TextView hqfield,
      @NonNull ListView locationData, @NonNull TextView managerField,
      @NonNull TextView mangerData, @NonNull EditText phoneData, @NonNull TextView phonefield,
      @NonNull TextView roleData, @NonNull TextView roleField, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.Locationfield = Locationfield;
    this.backButton = backButton;
    this.designationData = designationData;
    this.designationField = designationField;
    this.doctorFormHeading = doctorFormHeading;
    this.dojData = dojData;
    this.dojfield = dojfield;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.hqData = hqData;
    this.hqfield = hqfield;
    this.locationData = locationData;
    this.managerField = managerField;
    this.mangerData = mangerData;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
    this.roleData = roleData;
    this.roleField = roleField;
    this.submitButton = submitButton;
  }

  /**
   * Returns the same object that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentEmployeeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself, while still letting
    // parent produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_employee_form, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeFormBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that the code after the block can report which lookup
    // failed.
    missingId: {
      id = R.id.Locationfield;
      TextView Locationfield = ViewBindings.findChildViewById(rootView, id);
      if (Locationfield == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.designationData;
      TextView designationData = ViewBindings.findChildViewById(rootView, id);
      if (designationData == null) {
        break missingId;
      }

      id = R.id.designationField;
      TextView designationField = ViewBindings.findChildViewById(rootView, id);
      if (designationField == null) {
        break missingId;
      }

      id = R.id.doctorFormHeading;
      TextView doctorFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (doctorFormHeading == null) {
        break missingId;
      }

      id = R.id.dojData;
      TextView dojData = ViewBindings.findChildViewById(rootView, id);
      if (dojData == null) {
        break missingId;
      }

      id = R.id.dojfield;
      TextView dojfield = ViewBindings.findChildViewById(rootView, id);
      if (dojfield == null) {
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

      id = R.id.emailData;
      TextView emailData = ViewBindings.findChildViewById(rootView, id);
      if (emailData == null) {
        break missingId;
      }

      id = R.id.emailfield;
      TextView emailfield = ViewBindings.findChildViewById(rootView, id);
      if (emailfield == null) {
        break missingId;
      }

      id = R.id.hqData;
      TextView hqData = ViewBindings.findChildViewById(rootView, id);
      if (hqData == null) {
        break missingId;
      }

      id = R.id.hqfield;
      TextView hqfield = ViewBindings.findChildViewById(rootView, id);
      if (hqfield == null) {
        break missingId;
      }

      id = R.id.locationData;
      // If the view with this id is not a ListView, the assignment throws ClassCastException
      // instead of breaking out.
      ListView locationData = ViewBindings.findChildViewById(rootView, id);
      if (locationData == null) {
        break missingId;
      }

      id = R.id.managerField;
      TextView managerField = ViewBindings.findChildViewById(rootView, id);
      if (managerField == null) {
        break missingId;
      }

      id = R.id.mangerData;
      TextView mangerData = ViewBindings.findChildViewById(rootView, id);
      if (mangerData == null) {
        break missingId;
      }

      id = R.id.phoneData;
      // Cast to EditText by the assignment; a plain TextView under this id would throw
      // ClassCastException rather than reach the null check.
      EditText phoneData = ViewBindings.findChildViewById(rootView, id);
      if (phoneData == null) {
        break missingId;
      }

      id = R.id.phonefield;
      TextView phonefield = ViewBindings.findChildViewById(rootView, id);
      if (phonefield == null) {
        break missingId;
      }

      id = R.id.roleData;
      TextView roleData = ViewBindings.findChildViewById(rootView, id);
      if (roleData == null) {
        break missingId;
      }

      id = R.id.roleField;
      TextView roleField = ViewBindings.findChildViewById(rootView, id);
      if (roleField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentEmployeeFormBinding((LinearLayout) rootView, Locationfield, backButton,
          designationData, designationField, doctorFormHeading, dojData, dojfield, editedByData,
          editedByField, emailData, emailfield, hqData, hqfield, locationData, managerField,
          mangerData, phoneData, phonefield, roleData, roleField, submitButton);
    }
    // Example: if the layout lacks submitButton, the twenty earlier lookups pass, id is left at
    // R.id.submitButton, and the message ends with a resource name of the form
    // package:id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
