/*
 * Maps nineteen required views of the fragment_cip_form_view layout onto typed final fields under
 * a LinearLayout root. The views include EditText inputs, one Spinner, one ListView, an ImageView,
 * a Button and several TextViews. A caller obtains an instance either from inflate, which builds
 * the layout and then calls bind, or from bind on an existing root. bind finds each view by id in
 * a fixed order and builds the object only when all are present. On the first missing view it
 * throws an exception carrying that view's resource name.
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

public final class FragmentCipFormViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name matches R.id.Locationfield, the id bind uses, and it is the same id the
   * chemist form binding looks up.
   */
  @NonNull
  public final TextView Locationfield;

  @NonNull
  public final EditText anniversaryData;

  @NonNull
  public final TextView anniversaryfield;

  @NonNull
  public final ImageView backButton;

  /**
   * A Spinner, so its value comes from the selected item rather than from getText.
   */
  @NonNull
  public final Spinner categoryData;

  @NonNull
  public final TextView categoryfield;

  /**
   * The chemist form binding looks up the same R.id.cipFormHeading. Within one R class an id name
   * resolves to a single int, so both bindings search for the same number.
   */
  @NonNull
  public final TextView cipFormHeading;

  @NonNull
  public final EditText dobData;

  @NonNull
  public final TextView dobfield;

  /**
   * A ListView. bind only finds it and sets no adapter or listener on it, so anything shown in it
   * must be supplied by the caller.
   */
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
  public final EditText hospitalData;

  @NonNull
  public final TextView hospitalfield;

  @NonNull
  public final EditText phoneData;

  @NonNull
  public final TextView phonefield;

  @NonNull
  public final Button submitButton;

  /**
   * The parameter order must match the argument order in bind. All nineteen arguments are non-null
   * views that bind has already found.
   */
  private FragmentCipFormViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Locationfield, @NonNull EditText anniversaryData,
      @NonNull TextView anniversaryfield, @NonNull ImageView backButton,
      @NonNull Spinner categoryData, @NonNull TextView categoryfield,
      @NonNull TextView cipFormHeading, @NonNull EditText dobData, @NonNull TextView dobfield,
      @NonNull ListView doctorLocationData, @NonNull EditText editedByData,
      @NonNull TextView editedByField, @NonNull EditText emailData, @NonNull TextView emailfield,
      @NonNull EditText hospitalData, @NonNull TextView hospitalfield, @NonNull EditText phoneData,
      @NonNull TextView phonefield, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.Locationfield = Locationfield;
    this.anniversaryData = anniversaryData;
    this.anniversaryfield = anniversaryfield;
    this.backButton = backButton;
    this.categoryData = categoryData;
    this.categoryfield = categoryfield;
    this.cipFormHeading = cipFormHeading;
    this.dobData = dobData;
    this.dobfield = dobfield;
    this.doctorLocationData = doctorLocationData;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.hospitalData = hospitalData;
    this.hospitalfield = hospitalfield;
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
  public static FragmentCipFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCipFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while returning the
    // root itself, which bind needs. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cip_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCipFormViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Every null lookup breaks to the throw after this block. The return at its end is reached
    // only when all nineteen views were found.
    missingId: {
      // The lookup order sets which id is reported. With both Locationfield and doctorLocationData
      // absent, the message names Locationfield because it is checked first.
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
      Spinner categoryData = ViewBindings.findChildViewById(rootView, id);
      if (categoryData == null) {
        break missingId;
      }

      id = R.id.categoryfield;
      TextView categoryfield = ViewBindings.findChildViewById(rootView, id);
      if (categoryfield == null) {
        break missingId;
      }

      id = R.id.cipFormHeading;
      TextView cipFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (cipFormHeading == null) {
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

      id = R.id.hospitalData;
      EditText hospitalData = ViewBindings.findChildViewById(rootView, id);
      if (hospitalData == null) {
        break missingId;
      }

      id = R.id.hospitalfield;
      TextView hospitalfield = ViewBindings.findChildViewById(rootView, id);
      if (hospitalfield == null) {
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
      // with a ClassCastException rather than the missing-view message.
      return new FragmentCipFormViewBinding((LinearLayout) rootView, Locationfield, anniversaryData,
          anniversaryfield, backButton, categoryData, categoryfield, cipFormHeading, dobData,
          dobfield, doctorLocationData, editedByData, editedByField, emailData, emailfield,
          hospitalData, hospitalfield, phoneData, phonefield, submitButton);
    }
    // getResourceName gives the package:id/entry form, so a missing doctorLocationData yields a
    // message ending in id/doctorLocationData. An id not present in the resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
