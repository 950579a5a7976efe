/*
 * Maps fourteen required views of the fragment_chemist_tr_view layout, whose root is an androidx
 * GridLayout, onto typed final fields. Unlike the form bindings, the value fields here are
 * TextViews rather than EditText or Spinner, alongside one Switch and one ImageView. inflate
 * builds the layout and hands its root to bind. bind checks each id in a fixed order, constructs
 * the binding only when none is missing, and otherwise throws with the name of the first missing
 * id.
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

public final class FragmentChemistTrViewBinding implements ViewBinding {
  /**
   * This is the androidx gridlayout class, not android.widget.GridLayout, so code that stores the
   * result of getRoot must use this type.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * A Switch, so its state is read with isChecked rather than as text.
   */
  @NonNull
  public final Switch action;

  @NonNull
  public final TextView actionfield;

  /**
   * The same R.id.amountData is a Spinner in the chemist form binding but a TextView here, so the
   * two classes expose different types under one field name.
   */
  @NonNull
  public final TextView amountData;

  @NonNull
  public final TextView amountfield;

  @NonNull
  public final TextView dojData;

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
  public final TextView personfield;

  @NonNull
  public final TextView phoneData;

  @NonNull
  public final TextView phonefield;

  /**
   * The parameter order must match the argument order in bind. Each argument is a non-null view
   * that bind has already found.
   */
  private FragmentChemistTrViewBinding(@NonNull GridLayout rootView, @NonNull Switch action,
      @NonNull TextView actionfield, @NonNull TextView amountData, @NonNull TextView amountfield,
      @NonNull TextView dojData, @NonNull ImageView editImg, @NonNull TextView editedByData,
      @NonNull TextView editedByField, @NonNull TextView emailData, @NonNull TextView emailfield,
      @NonNull TextView managerfield, @NonNull TextView personfield, @NonNull TextView phoneData,
      @NonNull TextView phonefield) {
    this.rootView = rootView;
    this.action = action;
    this.actionfield = actionfield;
    this.amountData = amountData;
    this.amountfield = amountfield;
    this.dojData = dojData;
    this.editImg = editImg;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.managerfield = managerfield;
    this.personfield = personfield;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChemistTrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChemistTrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for parent while still
    // returning this layout's root, which bind needs. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chemist_tr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChemistTrViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw after this block, so the return at its end runs only
    // when all fourteen views were found.
    missingId: {
      // action is checked first. If several views are absent, the message names the earliest in
      // this order, for example action before phonefield.
      id = R.id.action;
      Switch action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionfield;
      TextView actionfield = ViewBindings.findChildViewById(rootView, id);
      if (actionfield == null) {
        break missingId;
      }

      id = R.id.amountData;
      TextView amountData = ViewBindings.findChildViewById(rootView, id);
      if (amountData == null) {
        break missingId;
      }

      id = R.id.amountfield;
      TextView amountfield = ViewBindings.findChildViewById(rootView, id);
      if (amountfield == null) {
        break missingId;
      }

      id = R.id.dojData;
      TextView dojData = ViewBindings.findChildViewById(rootView, id);
      if (dojData == null) {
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

      id = R.id.personfield;
      TextView personfield = ViewBindings.findChildViewById(rootView, id);
      if (personfield == null) {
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

      // The cast to the androidx GridLayout runs only after all lookups succeed. A root of any
      // other class fails here with a ClassCastException.
      return new FragmentChemistTrViewBinding((GridLayout) rootView, action, actionfield,
          amountData, amountfield, dojData, editImg, editedByData, editedByField, emailData,
          emailfield, managerfield, personfield, phoneData, phonefield);
    }
    // getResourceName returns the package:id/entry form, so a missing editImg yields a message
    // ending in id/editImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
