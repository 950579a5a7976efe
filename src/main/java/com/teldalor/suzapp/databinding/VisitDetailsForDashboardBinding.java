/*
 * Inflates or binds the visit_details_for_dashboard layout and keeps typed references to its three
 * text views and its bullet image under a LinearLayout root. Either inflate overload passes the
 * new root to bind. bind resolves the four ids in a fixed order and builds the holder only when
 * all are present. Otherwise it throws with the name of the first missing id.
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

public final class VisitDetailsForDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised like its id, R.id.VisitableName, which bind uses for the lookup.
   */
  @NonNull
  public final TextView VisitableName;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final TextView targetVisit;

  @NonNull
  public final TextView visitDone;

  private VisitDetailsForDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView VisitableName, @NonNull ImageView bullet, @NonNull TextView targetVisit,
      @NonNull TextView visitDone) {
    this.rootView = rootView;
    this.VisitableName = VisitableName;
    this.bullet = bullet;
    this.targetVisit = targetVisit;
    this.visitDone = visitDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDetailsForDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without container layout params, so the caller places it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDetailsForDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.visit_details_for_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDetailsForDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is VisitableName, bullet, targetVisit, visitDone. Example: with bullet and visitDone
    // both missing, the exit happens at the second lookup, and only bullet appears in the message.
    missingId: {
      id = R.id.VisitableName;
      TextView VisitableName = ViewBindings.findChildViewById(rootView, id);
      if (VisitableName == null) {
        break missingId;
      }

      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.targetVisit;
      TextView targetVisit = ViewBindings.findChildViewById(rootView, id);
      if (targetVisit == null) {
        break missingId;
      }

      id = R.id.visitDone;
      TextView visitDone = ViewBindings.findChildViewById(rootView, id);
      if (visitDone == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast still throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new VisitDetailsForDashboardBinding((LinearLayout) rootView, VisitableName, bullet,
          targetVisit, visitDone);
    }
    // getResourceName converts the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
