/*
 * Binds the fragment_dashboard_heading_with_menubar layout, whose ConstraintLayout root also
 * serves as the menuBar field. bind looks up dashboard, headingNavBar and menuButton by id and
 * throws a NullPointerException on the first one absent, while menuBar needs no lookup. As a
 * result, getRoot() and menuBar return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentDashboardHeadingWithMenubarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final LinearLayout headingNavBar;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout menuBar;

  @NonNull
  public final ImageView menuButton;

  private FragmentDashboardHeadingWithMenubarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashboard, @NonNull LinearLayout headingNavBar,
      @NonNull ConstraintLayout menuBar, @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.headingNavBar = headingNavBar;
    this.menuBar = menuBar;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHeadingWithMenubarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHeadingWithMenubarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_heading_with_menubar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHeadingWithMenubarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only three ids are checked, in this order; with dashboard and menuButton both missing, the
    // message names dashboard.
    missingId: {
      TextView dashboard = ViewBindings.findChildViewById(rootView, R.id.dashboard);
      if (dashboard == null) {
        id = R.id.dashboard;
        break missingId;
      }

      LinearLayout headingNavBar = ViewBindings.findChildViewById(rootView, R.id.headingNavBar);
      if (headingNavBar == null) {
        id = R.id.headingNavBar;
        break missingId;
      }

      // The root is used directly, with no null check, and this cast runs before menuButton is
      // looked up, so a root that is not a ConstraintLayout throws a ClassCastException even when
      // menuButton is also missing.
      ConstraintLayout menuBar = (ConstraintLayout) rootView;

      ImageView menuButton = ViewBindings.findChildViewById(rootView, R.id.menuButton);
      if (menuButton == null) {
        id = R.id.menuButton;
        break missingId;
      }

      // The root is passed twice, as rootView and as menuBar, so changes made through either field
      // affect the same view.
      return new FragmentDashboardHeadingWithMenubarBinding((ConstraintLayout) rootView, dashboard,
          headingNavBar, menuBar, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
