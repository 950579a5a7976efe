/*
 * Maps the views of the fragment_change_password_form layout onto typed final fields, so callers
 * can use them without their own findViewById calls. A caller either uses inflate, which builds
 * the layout and passes its root to bind, or calls bind on a root it already holds. bind looks up
 * nine required views in a fixed order. It builds the object only when all nine are found, and
 * otherwise throws an exception that names the first id that was missing.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentChangePasswordFormBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns
   * this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText confirmPassData;

  @NonNull
  public final TextView confirmPassfield;

  @NonNull
  public final EditText newPassData;

  @NonNull
  public final TextView newPassfield;

  @NonNull
  public final EditText oldPassData;

  @NonNull
  public final TextView oldPassfield;

  @NonNull
  public final TextView passwordFormHeading;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, after every view has been confirmed present.
   */
  private FragmentChangePasswordFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText confirmPassData,
      @NonNull TextView confirmPassfield, @NonNull EditText newPassData,
      @NonNull TextView newPassfield, @NonNull EditText oldPassData,
      @NonNull TextView oldPassfield, @NonNull TextView passwordFormHeading,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPassData = confirmPassData;
    this.confirmPassfield = confirmPassfield;
    this.newPassData = newPassData;
    this.newPassfield = newPassfield;
    this.oldPassData = oldPassData;
    this.oldPassfield = oldPassfield;
    this.passwordFormHeading = passwordFormHeading;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The inflater then creates no parent layout params, and the
    // root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root. Passing true would return parent instead, which bind could
    // not use. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_change_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return at its end is
    // reached only when all nine views were found.
    missingId: {
      // The lookup order decides which id gets reported. If both backButton and submitButton are
      // absent, the message names backButton because it is checked first.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmPassData;
      EditText confirmPassData = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassData == null) {
        break missingId;
      }

      id = R.id.confirmPassfield;
      TextView confirmPassfield = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassfield == null) {
        break missingId;
      }

      id = R.id.newPassData;
      EditText newPassData = ViewBindings.findChildViewById(rootView, id);
      if (newPassData == null) {
        break missingId;
      }

      id = R.id.newPassfield;
      TextView newPassfield = ViewBindings.findChildViewById(rootView, id);
      if (newPassfield == null) {
        break missingId;
      }

      id = R.id.oldPassData;
      EditText oldPassData = ViewBindings.findChildViewById(rootView, id);
      if (oldPassData == null) {
        break missingId;
      }

      id = R.id.oldPassfield;
      TextView oldPassfield = ViewBindings.findChildViewById(rootView, id);
      if (oldPassfield == null) {
        break missingId;
      }

      id = R.id.passwordFormHeading;
      TextView passwordFormHeading = ViewBindings.findChildViewById(rootView, id);
      if (passwordFormHeading == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new FragmentChangePasswordFormBinding((LinearLayout) rootView, backButton,
          confirmPassData, confirmPassfield, newPassData, newPassfield, oldPassData, oldPassfield,
          passwordFormHeading, submitButton);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so an absent backButton
    // gives a message ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
