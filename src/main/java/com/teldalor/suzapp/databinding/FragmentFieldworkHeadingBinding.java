/*
 * Gives typed access to three child views of one inflated layout whose root is a LinearLayout.
 * inflate creates the view tree and passes it to bind, which finds a LinearLayout, an ImageView
 * and a TextView by id and passes them with the root to the private constructor. getRoot returns
 * that root. bind throws rather than return a partial object, so each public field is set once and
 * is never null.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentFieldworkHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fieldWorkContainer;

  @NonNull
  public final ImageView fieldWorkDropDown;

  @NonNull
  public final TextView fieldWorkHeading;

  private FragmentFieldworkHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fieldWorkContainer, @NonNull ImageView fieldWorkDropDown,
      @NonNull TextView fieldWorkHeading) {
    this.rootView = rootView;
    this.fieldWorkContainer = fieldWorkContainer;
    this.fieldWorkDropDown = fieldWorkDropDown;
    this.fieldWorkHeading = fieldWorkHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldworkHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldworkHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's LayoutParams for that
    // parent's type. Attaching, when asked for, is done by addView below, so callers passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fieldwork_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldworkHeadingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error code below, with id still holding the
    // id of that view; only full success returns from inside the block.
    missingId: {
      id = R.id.fieldWorkContainer;
      LinearLayout fieldWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldWorkContainer == null) {
        break missingId;
      }

      id = R.id.fieldWorkDropDown;
      ImageView fieldWorkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (fieldWorkDropDown == null) {
        break missingId;
      }

      id = R.id.fieldWorkHeading;
      TextView fieldWorkHeading = ViewBindings.findChildViewById(rootView, id);
      if (fieldWorkHeading == null) {
        break missingId;
      }

      return new FragmentFieldworkHeadingBinding((LinearLayout) rootView, fieldWorkContainer,
          fieldWorkDropDown, fieldWorkHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
