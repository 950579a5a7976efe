/*
 * Holds typed references to the views of the fragment_doctor_tr_view layout, whose root is a
 * GridLayout. Both inflate overloads build the view tree and hand its root to bind. Bind looks up
 * each required child by id in a fixed order and passes the results to the private constructor, so
 * an instance exists only when all sixteen children were found. A missing child ends bind with a
 * NullPointerException naming that id. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentDoctorTrViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, so callers get it
   * typed as GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * The only Switch in this binding; apart from the editImg ImageView, every other child is a
   * TextView.
   */
  @NonNull
  public final Switch action;

  @NonNull
  public final TextView actionfield;

  @NonNull
  public final TextView categoryData;

  @NonNull
  public final TextView categoryfield;

  @NonNull
  public final TextView dojData;

  @NonNull
  public final TextView dojfield;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final TextView emailData;

  @NonNull
  public final TextView emailfield;

  @NonNull
  public final TextView managerfield;

  @NonNull
  public final TextView phoneData;

  @NonNull
  public final TextView phonefield;

  @NonNull
  public final TextView qualificationData;

  @NonNull
  public final TextView qualificationField;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentDoctorTrViewBinding(@NonNull GridLayout rootView, @NonNull Switch action,
      @NonNull TextView actionfield, @NonNull TextView categoryData,
      @NonNull TextView categoryfield, @NonNull TextView dojData, @NonNull TextView dojfield,
      @NonNull ImageView editImg, @NonNull TextView editedByData, @NonNull TextView editedByField,
      @NonNull TextView emailData, @NonNull TextView emailfield, @NonNull TextView managerfield,
      @NonNull TextView phoneData, @NonNull TextView phonefield,
      @NonNull TextView qualificationData, @NonNull TextView qualificationField) {
    this.rootView = rootView;
    this.action = action;
    this.actionfield = actionfield;
    this.categoryData = categoryData;
    this.categoryfield = categoryfield;
    this.dojData = dojData;
    this.dojfield = dojfield;
    this.editImg = editImg;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.managerfield = managerfield;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
    this.qualificationData = qualificationData;
    this.qualificationField = qualificationField;
  }

  /**
   * Returns the same GridLayout that bind received, which is the object inflate may have added to
   * a parent.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentDoctorTrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorTrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_doctor_tr_view, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorTrViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.action;
      // The generic type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of taking the break.
      Switch action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionfield;
      TextView actionfield = ViewBindings.findChildViewById(rootView, id);
      if (actionfield == null) {
        break missingId;
      }

      id = R.id.categoryData;
      TextView categoryData = ViewBindings.findChildViewById(rootView, id);
      if (categoryData == null) {
        break missingId;
      }

      id = R.id.categoryfield;
      TextView categoryfield = ViewBindings.findChildViewById(rootView, id);
      if (categoryfield == null) {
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

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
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

      id = R.id.managerfield;
      TextView managerfield = ViewBindings.findChildViewById(rootView, id);
      if (managerfield == null) {
        break missingId;
      }

      id = R.id.phoneData;
      TextView phoneData = ViewBindings.findChildViewById(rootView, id);
      if (phoneData == null) {
        break missingId;
      }

      id = R.id.phonefield;
      TextView phonefield = ViewBindings.findChildViewById(rootView, id);
      if (phonefield == null) {
        break missingId;
      }

      id = R.id.qualificationData;
      TextView qualificationData = ViewBindings.findChildViewById(rootView, id);
      if (qualificationData == null) {
        break missingId;
      }

      id = R.id.qualificationField;
      TextView qualificationField = ViewBindings.findChildViewById(rootView, id);
      if (qualificationField == null) {
        break missingId;
      }

      // The cast needs rootView to be a GridLayout; any other root throws ClassCastException here
      // even after every child was found.
      return new FragmentDoctorTrViewBinding((GridLayout) rootView, action, actionfield,
          categoryData, categoryfield, dojData, dojfield, editImg, editedByData, editedByField,
          emailData, emailfield, managerfield, phoneData, phonefield, qualificationData,
          qualificationField);
    }
    // Example: if categoryData is absent, the action and actionfield lookups succeed, id is left
    // at R.id.categoryData, and getResourceName gives a name of the form package:id/categoryData
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
