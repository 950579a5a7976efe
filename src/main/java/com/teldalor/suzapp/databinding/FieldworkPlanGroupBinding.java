/*
 * Binds the fieldwork_plan_group layout, a LinearLayout root with a group-name TextView above a
 * ListView of items. inflate builds the tree and passes it to bind, which requires both children,
 * checking visitableGroupName before visitableItems, and throws NullPointerException with the
 * resource name of the first one missing.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FieldworkPlanGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitableGroupName;

  @NonNull
  public final ListView visitableItems;

  private FieldworkPlanGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitableGroupName, @NonNull ListView visitableItems) {
    this.rootView = rootView;
    this.visitableGroupName = visitableGroupName;
    this.visitableItems = visitableItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldworkPlanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldworkPlanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind gets the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fieldwork_plan_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldworkPlanGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.visitableGroupName;
      TextView visitableGroupName = ViewBindings.findChildViewById(rootView, id);
      if (visitableGroupName == null) {
        break missingId;
      }

      id = R.id.visitableItems;
      ListView visitableItems = ViewBindings.findChildViewById(rootView, id);
      if (visitableItems == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FieldworkPlanGroupBinding((LinearLayout) rootView, visitableGroupName,
          visitableItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
