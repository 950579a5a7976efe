/*
 * Holds typed references to seven views of a layout whose root is a FrameLayout: two ImageViews,
 * two EditTexts, two TextViews and a Button. inflate creates the tree, optionally adds it to a
 * parent, and calls bind, which looks each view up by id and passes all of them to the private
 * constructor. getRoot returns the FrameLayout. Because bind throws on the first missing view, a
 * caller holding an instance can use every field without null checks.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordName;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull EditText email, @NonNull TextView forgotPassword, @NonNull Button loginButton,
      @NonNull ImageView logo, @NonNull EditText password, @NonNull TextView passwordName) {
    this.rootView = rootView;
    this.background = background;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.logo = logo;
    this.password = password;
    this.passwordName = passwordName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached, and the root gets no
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, from background through passwordName; the first null
    // breaks out, so later views are not checked.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordName;
      TextView passwordName = ViewBindings.findChildViewById(rootView, id);
      if (passwordName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException even
      // though every child was found.
      return new FragmentLoginBinding((FrameLayout) rootView, background, email, forgotPassword,
          loginButton, logo, password, passwordName);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.teldalor.suzapp:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, e.g. one
    // ending in id/password when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
