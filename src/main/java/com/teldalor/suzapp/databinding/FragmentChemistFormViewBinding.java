/*
 * Maps fifteen required views of the fragment_chemist_form_view layout onto typed final fields.
 * The layout's root is a LinearLayout holding EditText, Spinner, TextView, ImageView and Button
 * children. inflate builds the layout from a LayoutInflater and passes its root to bind, and bind
 * can also be called directly on an existing root. bind looks up each view by id in a fixed order
 * and constructs the binding only if every view is found. Otherwise it throws an exception naming
 * the first id that was missing.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentChemistFormViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name begins with a capital letter to match R.id.Locationfield, the id bind uses to find
   * it.
   */
  @NonNull
  public final TextView Locationfield;

  /**
   * A Spinner, not a text view, so its value comes from the selected item rather than from
   * getText.
   */
  @NonNull
  public final Spinner amountData;

  @NonNull
  public final TextView amountfield;

  @NonNull
  public final ImageView backButton;

  /**
   * Also a Spinner. It and amountData are the only selection widgets in this binding.
   */
  @NonNull
  public final Spinner chemistLocationData;

  @NonNull
  public final TextView cipFormHeading;

  @NonNull
  public final EditText editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final EditText emailData;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final EditText personData;

  @NonNull
  public final TextView personfield;

  @NonNull
  public final EditText phoneData;

  @NonNull
  public final TextView phonefield;

  @NonNull
  public final Button submitButton;

  /**
   * The parameter order must match the argument order in bind. Every argument is a non-null view
   * that bind has already found.
   */
  private FragmentChemistFormViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Locationfield, @NonNull Spinner amountData, @NonNull TextView amountfield,
      @NonNull ImageView backButton, @NonNull Spinner chemistLocationData,
      @NonNull TextView cipFormHeading, @NonNull EditText editedByData,
      @NonNull TextView editedByField, @NonNull EditText emailData, @NonNull TextView emailfield,
      @NonNull EditText personData, @NonNull TextView personfield, @NonNull EditText phoneData,
      @NonNull TextView phonefield, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.Locationfield = Locationfield;
    this.amountData = amountData;
    this.amountfield = amountfield;
    this.backButton = backButton;
    this.chemistLocationData = chemistLocationData;
    this.cipFormHeading = cipFormHeading;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.personData = personData;
    this.personfield = personfield;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChemistFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChemistFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while still
    // returning the root itself, which bind needs. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chemist_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChemistFormViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A null result from any lookup breaks to the throw after this block, so reaching the return
    // means all fifteen views were found.
    missingId: {
      // Checked first, so if Locationfield and submitButton are both absent, the message names
      // Locationfield.
      id = R.id.Locationfield;
      TextView Locationfield = ViewBindings.findChildViewById(rootView, id);
      if (Locationfield == null) {
        break missingId;
      }

      id = R.id.amountData;
      Spinner amountData = ViewBindings.findChildViewById(rootView, id);
      if (amountData == null) {
        break missingId;
      }

      id = R.id.amountfield;
      TextView amountfield = ViewBindings.findChildViewById(rootView, id);
      if (amountfield == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chemistLocationData;
      Spinner chemistLocationData = ViewBindings.findChildViewById(rootView, id);
      if (chemistLocationData == null) {
        break missingId;
      }

      id = R.id.cipFormHeading;
      TextView cipFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (cipFormHeading == null) {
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

      id = R.id.personData;
      EditText personData = ViewBindings.findChildViewById(rootView, id);
      if (personData == null) {
        break missingId;
      }

      id = R.id.personfield;
      TextView personfield = ViewBindings.findChildViewById(rootView, id);
      if (personfield == null) {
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

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view message.
      return new FragmentChemistFormViewBinding((LinearLayout) rootView, Locationfield, amountData,
          amountfield, backButton, chemistLocationData, cipFormHeading, editedByData, editedByField,
          emailData, emailfield, personData, personfield, phoneData, phonefield, submitButton);
    }
    // getResourceName gives the package:id/entry form, so a missing phoneData produces a message
    // ending in id/phoneData. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
