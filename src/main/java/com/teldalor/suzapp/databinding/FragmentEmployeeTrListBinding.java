/*
 * Holds typed references to the views of the fragment_employee_tr_list layout, whose root is a
 * GridLayout. An inflate overload builds the tree and calls bind. Bind finds all eighteen required
 * children by id in a fixed order and only then calls the private constructor, so a constructed
 * binding has no null view fields. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource. Apart from the editImg ImageView, every child is a
 * TextView, including phoneData.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentEmployeeTrListBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot hands it out typed as GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView actionfield;

  @NonNull
  public final TextView categoryData;

  @NonNull
  public final TextView categoryfield;

  @NonNull
  public final TextView designationData;

  @NonNull
  public final TextView dojData;

  @NonNull
  public final TextView dojfield;

  /**
   * The one non-text view here; the binding sets no listener on it, so callers wire any tap
   * handling themselves.
   */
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

  @NonNull
  public final TextView roleData;

  @NonNull
  public final TextView rolefield;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentEmployeeTrListBinding(@NonNull GridLayout rootView,
      @NonNull TextView actionfield, @NonNull TextView categoryData,
      @NonNull TextView categoryfield, @NonNull TextView designationData,
      @NonNull TextView dojData, @NonNull TextView dojfield, @NonNull ImageView editImg,
      @NonNull TextView editedByData, @NonNull TextView editedByField,
      @NonNull TextView emailData, @NonNull TextView emailfield,
      @NonNull TextView managerfield, @NonNull TextView phoneData,
      @NonNull TextView phonefield, @NonNull TextView qualificationData,
      @NonNull TextView qualificationField, @NonNull TextView roleData,
      @NonNull TextView rolefield) {
    this.rootView = rootView;
    this.actionfield = actionfield;
    this.categoryData = categoryData;
    this.categoryfield = categoryfield;
    this.designationData = designationData;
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
    this.roleData = roleData;
    this.rolefield = rolefield;
  }

  /**
   * Returns the root that was passed to bind, the same view that inflate may have attached to a
   * parent.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentEmployeeTrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_employee_tr_list, parent, false);
    // Adding the view by hand needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTrListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // Each step sets id first, so a break leaves id naming the view that was just looked up and
    // not found.
    missingId: {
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

      id = R.id.designationData;
      TextView designationData = ViewBindings.findChildViewById(rootView, id);
      if (designationData == null) {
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
      // Typed lookup: a view with this id that is not an ImageView throws ClassCastException at
      // this assignment rather than taking the break.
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

      id = R.id.roleData;
      TextView roleData = ViewBindings.findChildViewById(rootView, id);
      if (roleData == null) {
        break missingId;
      }

      id = R.id.rolefield;
      TextView rolefield = ViewBindings.findChildViewById(rootView, id);
      if (rolefield == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups found a view; the cast requires the root to be a
      // GridLayout.
      return new FragmentEmployeeTrListBinding((GridLayout) rootView, actionfield, categoryData,
          categoryfield, designationData, dojData, dojfield, editImg, editedByData, editedByField,
          emailData, emailfield, managerfield, phoneData, phonefield, qualificationData,
          qualificationField, roleData, rolefield);
    }
    // Example: a layout missing rolefield passes the first seventeen lookups, leaves id at
    // R.id.rolefield, and the message names a resource of the form package:id/rolefield.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
