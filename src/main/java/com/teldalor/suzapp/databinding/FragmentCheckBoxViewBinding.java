/*
 * Binds the fragment_check_box_view layout, whose root is itself the single CheckBox, so bind does
 * no child lookups at all.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalor.suzapp.R;

public final class FragmentCheckBoxViewBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox commonCheckBox;

  private FragmentCheckBoxViewBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox commonCheckBox) {
    this.rootView = rootView;
    this.commonCheckBox = commonCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBoxViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs that would fail on a null root. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and commonCheckBox are the same object. A root that is not a CheckBox fails this
    // cast with a ClassCastException.
    CheckBox commonCheckBox = (CheckBox) rootView;

    return new FragmentCheckBoxViewBinding((CheckBox) rootView, commonCheckBox);
  }
}
