/*
 * Binds the doctor form layout's root LinearLayout and 21 child views to typed final fields. The
 * children are EditText inputs, a Spinner, a ListView, a set of TextViews, an ImageView and a
 * Button. Instances come only from bind, reached directly or through the two inflate methods that
 * build R.layout.fragment_doctor_form. bind checks the ids in a fixed order and throws on the
 * first one that is absent, so every field of a returned binding is non-null. The binding holds
 * references into the inflated tree and adds no behaviour of its own.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentDoctorFormBinding implements ViewBinding {
  /**
   * Same view that bind received. It is stored as a LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name repeats its id, R.id.Locationfield, exactly, including the initial capital.
   */
  @NonNull
  public final TextView Locationfield;

  @NonNull
  public final EditText anniversaryData;

  @NonNull
  public final TextView anniversaryfield;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Spinner categoryData;

  @NonNull
  public final TextView categoryfield;

  @NonNull
  public final EditText dobData;

  @NonNull
  public final TextView dobfield;

  @NonNull
  public final TextView doctorFormHeading;

  @NonNull
  public final ListView doctorLocationData;

  @NonNull
  public final EditText editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final EditText emailData;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final EditText phoneData;

  @NonNull
  public final TextView phonefield;

  @NonNull
  public final EditText qualificationData;

  @NonNull
  public final TextView qualificationField;

  @NonNull
  public final EditText specialityData;

  @NonNull
  public final TextView specialityField;

  @NonNull
  public final Button submitButton;

  /**
   * Reachable only from bind. It copies the 21 checked references into fields in parameter order.
   */
  private FragmentDoctorFormBinding(@NonNull LinearLayout rootView, @NonNull TextView Locationfield,
      @NonNull EditText anniversaryData, @NonNull TextView anniversaryfield,
      @NonNull ImageView backButton, @NonNull Spinner categoryData,
      @NonNull TextView categoryfield, @NonNull EditText dobData, @NonNull TextView dobfield,
      @NonNull TextView doctorFormHeading, @NonNull ListView doctorLocationData,
      @NonNull EditText editedByData, @NonNull TextView editedByField, @NonNull EditText emailData,
      @NonNull TextView emailfield, @NonNull EditText phoneData, @NonNull TextView phonefield,
      @NonNull EditText qualificationData, @NonNull TextView qualificationField,
      @NonNull EditText specialityData, @NonNull TextView specialityField,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.Locationfield = Locationfield;
    this.anniversaryData = anniversaryData;
    this.anniversaryfield = anniversaryfield;
    this.backButton = backButton;
    this.categoryData = categoryData;
    this.categoryfield = categoryfield;
    this.dobData = dobData;
    this.dobfield = dobfield;
    this.doctorFormHeading = doctorFormHeading;
    this.doctorLocationData = doctorLocationData;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
    this.qualificationData = qualificationData;
    this.qualificationField = qualificationField;
    this.specialityData = specialityData;
    this.specialityField = specialityField;
    this.submitButton = submitButton;
  }

  /**
   * Gives callers the root as a LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent-derived layout
   * params. Adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentDoctorFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the new root, which bind expects.
    // Attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_doctor_form, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all 21 ids. Lookups start at
   * rootView's children.
   */
  @NonNull
  public static FragmentDoctorFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The block ends in a return, so control falls past it only through a break. id then names the
    // failed lookup.
    missingId: {
      id = R.id.Locationfield;
      TextView Locationfield = ViewBindings.findChildViewById(rootView, id);
      if (Locationfield == null) {
        break missingId;
      }

      id = R.id.anniversaryData;
      EditText anniversaryData = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryData == null) {
        break missingId;
      }

      id = R.id.anniversaryfield;
      TextView anniversaryfield = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryfield == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryData;
      // The result is cast to Spinner on assignment. A different widget with this id throws
      // ClassCastException instead of taking the missing-view path.
      Spinner categoryData = ViewBindings.findChildViewById(rootView, id);
      if (categoryData == null) {
        break missingId;
      }

      id = R.id.categoryfield;
      TextView categoryfield = ViewBindings.findChildViewById(rootView, id);
      if (categoryfield == null) {
        break missingId;
      }

      id = R.id.dobData;
      EditText dobData = ViewBindings.findChildViewById(rootView, id);
      if (dobData == null) {
        break missingId;
      }

      id = R.id.dobfield;
      TextView dobfield = ViewBindings.findChildViewById(rootView, id);
      if (dobfield == null) {
        break missingId;
      }

      id = R.id.doctorFormHeading;
      TextView doctorFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (doctorFormHeading == null) {
        break missingId;
      }

      id = R.id.doctorLocationData;
      ListView doctorLocationData = ViewBindings.findChildViewById(rootView, id);
      if (doctorLocationData == null) {
        break missingId;
      }

      id = R.id.editedByData;
      EditText editedByData = ViewBindings.findChildViewById(rootView, id);
      if (editedByData == null) {
        break missingId;
      }

      id = R.id.editedByField;
      TextView editedByField = ViewBindings.findChildViewById(rootView, id);
      if (editedByField == null) {
        break missingId;
      }

      id = R.id.emailData;
      EditText emailData = ViewBindings.findChildViewById(rootView, id);
      if (emailData == null) {
        break missingId;
      }

      id = R.id.emailfield;
      TextView emailfield = ViewBindings.findChildViewById(rootView, id);
      if (emailfield == null) {
        break missingId;
      }

      id = R.id.phoneData;
      EditText phoneData = ViewBindings.findChildViewById(rootView, id);
      if (phoneData == null) {
        break missingId;
      }

      id = R.id.phonefield;
      TextView phonefield = ViewBindings.findChildViewById(rootView, id);
      if (phonefield == null) {
        break missingId;
      }

      id = R.id.qualificationData;
      EditText qualificationData = ViewBindings.findChildViewById(rootView, id);
      if (qualificationData == null) {
        break missingId;
      }

      id = R.id.qualificationField;
      TextView qualificationField = ViewBindings.findChildViewById(rootView, id);
      if (qualificationField == null) {
        break missingId;
      }

      id = R.id.specialityData;
      EditText specialityData = ViewBindings.findChildViewById(rootView, id);
      if (specialityData == null) {
        break missingId;
      }

      id = R.id.specialityField;
      TextView specialityField = ViewBindings.findChildViewById(rootView, id);
      if (specialityField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null. Only the cast of rootView can still
      // fail.
      return new FragmentDoctorFormBinding((LinearLayout) rootView, Locationfield, anniversaryData,
          anniversaryfield, backButton, categoryData, categoryfield, dobData, dobfield,
          doctorFormHeading, doctorLocationData, editedByData, editedByField, emailData,
          emailfield, phoneData, phonefield, qualificationData, qualificationField, specialityData,
          specialityField, submitButton);
    }
    // Converts the failed id to its full resource name. For example, if backButton is absent after
    // the first three lookups succeed, the message ends in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the error type and reports only the first absent id in the
    // order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
