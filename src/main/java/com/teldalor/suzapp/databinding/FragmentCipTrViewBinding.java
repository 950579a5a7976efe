/*
 * Gives typed access to the views of the fragment_cip_tr_view layout: a GridLayout root plus one
 * Switch, one ImageView and twelve TextViews. Both inflate overloads end in bind, which looks up
 * every child by id and calls the private constructor only when all of them are found, so every
 * public field is non-null once an instance exists. A layout lacking any one of the ids makes bind
 * throw instead of returning a partial object. Instances hold nothing but these final references.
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

public final class FragmentCipTrViewBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, exactly the view passed to bind; bind casts it to GridLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Switch action;

  @NonNull
  public final TextView actionfield;

  @NonNull
  public final TextView categoryData;

  @NonNull
  public final TextView categoryfield;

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
  public final TextView hospitalData;

  @NonNull
  public final TextView hospitalfield;

  @NonNull
  public final TextView managerfield;

  @NonNull
  public final TextView phoneData;

  @NonNull
  public final TextView phonefield;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected every null.
   */
  private FragmentCipTrViewBinding(@NonNull GridLayout rootView, @NonNull Switch action,
      @NonNull TextView actionfield, @NonNull TextView categoryData,
      @NonNull TextView categoryfield, @NonNull ImageView editImg,
      @NonNull TextView editedByData, @NonNull TextView editedByField,
      @NonNull TextView emailData, @NonNull TextView emailfield, @NonNull TextView hospitalData,
      @NonNull TextView hospitalfield, @NonNull TextView managerfield,
      @NonNull TextView phoneData, @NonNull TextView phonefield) {
    this.rootView = rootView;
    this.action = action;
    this.actionfield = actionfield;
    this.categoryData = categoryData;
    this.categoryfield = categoryfield;
    this.editImg = editImg;
    this.editedByData = editedByData;
    this.editedByField = editedByField;
    this.emailData = emailData;
    this.emailfield = emailfield;
    this.hospitalData = hospitalData;
    this.hospitalfield = hospitalfield;
    this.managerfield = managerfield;
    this.phoneData = phoneData;
    this.phonefield = phonefield;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    // Returns the same root object that bind received; this is the view to hand to whatever hosts
    // the layout.
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param inflater The inflater to use.
   */
  @NonNull
  public static FragmentCipTrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from xml.
   *
   * @param inflater The inflater to use.
   * @param parent A parent view to get {@link android.view.ViewGroup.LayoutParams} attributes
   *     from.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   */
  @NonNull
  public static FragmentCipTrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that the inflated root itself comes back (with
    // true, inflate would return the parent); parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_cip_tr_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // The new root is bound whether or not it was attached; attaching does not change which
    // children bind can find.
    return bind(root);
  }

  /**
   * Binds the given root view into an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy.
   */
  @NonNull
  public static FragmentCipTrViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null records its id and breaks out, skipping the rest, so only
    // the first missing id in this order is reported; with both action and phonefield absent, the
    // message names action.
    missingId: {
      // The generic result is assigned to a Switch, so if the view with this id has another type,
      // the implicit cast throws a ClassCastException here instead of yielding null.
      Switch action = ViewBindings.findChildViewById(rootView, R.id.action);
      if (action == null) {
        id = R.id.action;
        break missingId;
      }

      TextView actionfield = ViewBindings.findChildViewById(rootView, R.id.actionfield);
      if (actionfield == null) {
        id = R.id.actionfield;
        break missingId;
      }

      TextView categoryData = ViewBindings.findChildViewById(rootView, R.id.categoryData);
      if (categoryData == null) {
        id = R.id.categoryData;
        break missingId;
      }

      TextView categoryfield = ViewBindings.findChildViewById(rootView, R.id.categoryfield);
      if (categoryfield == null) {
        id = R.id.categoryfield;
        break missingId;
      }

      // Only ImageView in the layout; it is checked in the same way as the TextViews around it,
      // and its absence stops binding just as theirs would.
      ImageView editImg = ViewBindings.findChildViewById(rootView, R.id.editImg);
      if (editImg == null) {
        id = R.id.editImg;
        break missingId;
      }

      TextView editedByData = ViewBindings.findChildViewById(rootView, R.id.editedByData);
      if (editedByData == null) {
        id = R.id.editedByData;
        break missingId;
      }

      TextView editedByField = ViewBindings.findChildViewById(rootView, R.id.editedByField);
      if (editedByField == null) {
        id = R.id.editedByField;
        break missingId;
      }

      TextView emailData = ViewBindings.findChildViewById(rootView, R.id.emailData);
      if (emailData == null) {
        id = R.id.emailData;
        break missingId;
      }

      TextView emailfield = ViewBindings.findChildViewById(rootView, R.id.emailfield);
      if (emailfield == null) {
        id = R.id.emailfield;
        break missingId;
      }

      TextView hospitalData = ViewBindings.findChildViewById(rootView, R.id.hospitalData);
      if (hospitalData == null) {
        id = R.id.hospitalData;
        break missingId;
      }

      TextView hospitalfield = ViewBindings.findChildViewById(rootView, R.id.hospitalfield);
      if (hospitalfield == null) {
        id = R.id.hospitalfield;
        break missingId;
      }

      TextView managerfield = ViewBindings.findChildViewById(rootView, R.id.managerfield);
      if (managerfield == null) {
        id = R.id.managerfield;
        break missingId;
      }

      TextView phoneData = ViewBindings.findChildViewById(rootView, R.id.phoneData);
      if (phoneData == null) {
        id = R.id.phoneData;
        break missingId;
      }

      TextView phonefield = ViewBindings.findChildViewById(rootView, R.id.phonefield);
      if (phonefield == null) {
        id = R.id.phonefield;
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast last, so a missing id is
      // reported before a wrong root type would be.
      return new FragmentCipTrViewBinding((GridLayout) rootView, action, actionfield, categoryData,
          categoryfield, editImg, editedByData, editedByField, emailData, emailfield, hospitalData,
          hospitalfield, managerfield, phoneData, phonefield);
    }
    // Reached only through a break, so id is always set. The full name, such as
    // com.teldalor.suzapp:id/action, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException, whether the caller used inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
