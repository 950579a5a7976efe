/*
 * Wraps the fragment_notifiation_tr_view layout, whose root is a GridLayout holding fourteen
 * TextViews and two ImageViews, so callers reach each child through a typed final field instead of
 * searching by id. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up every child once, in a fixed order, and hands them to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming that
 * child's resource, so no binding exists with an unset field.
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

/**
 * All seventeen references, the root plus sixteen children, are assigned once in the constructor
 * and never reassigned; callers can change what the views show but not which views the binding
 * points to.
 */
public final class FragmentNotifiationTrViewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView actionfield;

  @NonNull
  public final TextView dateData;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editedByData;

  @NonNull
  public final TextView editedByField;

  @NonNull
  public final TextView fieldTypeData;

  @NonNull
  public final TextView fieldTypeField;

  @NonNull
  public final TextView statusByData;

  @NonNull
  public final TextView statusByField;

  @NonNull
  public final ImageView statusDataImage;

  @NonNull
  public final TextView statusField;

  @NonNull
  public final TextView visitableData;

  @NonNull
  public final TextView visitableField;

  @NonNull
  public final TextView visitableTypeData;

  @NonNull
  public final TextView visitableTypeField;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private FragmentNotifiationTrViewBinding(@NonNull GridLayout rootView,
      @NonNull TextView actionfield, @NonNull TextView dateData, @NonNull TextView dateField,
      @NonNull ImageView editImg, @NonNull TextView editedByData, @NonNull TextView editedByField,
      @NonNull TextView fieldTypeData, @NonNull TextView fieldTypeField,
      @NonNull TextView statusByData, @NonNull TextView statusByField,
      @NonNull ImageView statusDataImage, @NonNull TextView statusField,
      @NonNull TextView visitableData, @NonNull TextView visitableField,
      @NonNull TextView visitableTypeData, @NonNull TextView visitableTypeField) {
    this.rootView = rootView;
    this.actionfield = actionfield;
    this.dateData = dateData;
    this.dateField = dateField;
    this.editImg = editImg;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.fieldTypeData = fieldTypeData;
    this.fieldTypeField = fieldTypeField;
    this.statusByData = statusByData;
    this.statusByField = statusByField;
    this.statusDataImage = statusDataImage;
    this.statusField = statusField;
    this.visitableData = visitableData;
    this.visitableField = visitableField;
    this.visitableTypeData = visitableTypeData;
    this.visitableTypeField = visitableTypeField;
  }

  /**
   * Returns the same GridLayout that bind received; the covariant return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotifiationTrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called, so a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentNotifiationTrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. Passing false
    // keeps inflate returning the layout's own top view instead of parent, and that top view is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_notifiation_tr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a GridLayout whose tree contains all sixteen ids; otherwise this throws a
   * NullPointerException or, at the final cast, a ClassCastException.
   */
  @NonNull
  public static FragmentNotifiationTrViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so the error names the first absent child: if
      // dateData and statusField are both missing, the block exits at dateData and statusField is
      // never looked up.
      id = R.id.actionfield;
      TextView actionfield = ViewBindings.findChildViewById(rootView, id);
      if (actionfield == null) {
        break missingId;
      }

      id = R.id.dateData;
      TextView dateData = ViewBindings.findChildViewById(rootView, id);
      if (dateData == null) {
        break missingId;
      }

      id = R.id.dateField;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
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

      id = R.id.fieldTypeData;
      TextView fieldTypeData = ViewBindings.findChildViewById(rootView, id);
      if (fieldTypeData == null) {
        break missingId;
      }

      id = R.id.fieldTypeField;
      TextView fieldTypeField = ViewBindings.findChildViewById(rootView, id);
      if (fieldTypeField == null) {
        break missingId;
      }

      id = R.id.statusByData;
      TextView statusByData = ViewBindings.findChildViewById(rootView, id);
      if (statusByData == null) {
        break missingId;
      }

      id = R.id.statusByField;
      TextView statusByField = ViewBindings.findChildViewById(rootView, id);
      if (statusByField == null) {
        break missingId;
      }

      id = R.id.statusDataImage;
      ImageView statusDataImage = ViewBindings.findChildViewById(rootView, id);
      if (statusDataImage == null) {
        break missingId;
      }

      id = R.id.statusField;
      TextView statusField = ViewBindings.findChildViewById(rootView, id);
      if (statusField == null) {
        break missingId;
      }

      id = R.id.visitableData;
      TextView visitableData = ViewBindings.findChildViewById(rootView, id);
      if (visitableData == null) {
        break missingId;
      }

      id = R.id.visitableField;
      TextView visitableField = ViewBindings.findChildViewById(rootView, id);
      if (visitableField == null) {
        break missingId;
      }

      id = R.id.visitableTypeData;
      TextView visitableTypeData = ViewBindings.findChildViewById(rootView, id);
      if (visitableTypeData == null) {
        break missingId;
      }

      id = R.id.visitableTypeField;
      TextView visitableTypeField = ViewBindings.findChildViewById(rootView, id);
      if (visitableTypeField == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded, and it is the first point where
      // rootView's type is checked.
      return new FragmentNotifiationTrViewBinding((GridLayout) rootView, actionfield, dateData,
          dateField, editImg, editedByData, editedByField, fieldTypeData, fieldTypeField,
          statusByData, statusByField, statusDataImage, statusField, visitableData,
          visitableField, visitableTypeData, visitableTypeField);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
