/*
 * Holds typed references to seven views of a layout rooted at a LinearLayout: one ListView, one
 * TextView and five LinearLayouts. The two inflate overloads create the tree, attaching it to a
 * parent only on request, and both end in bind. bind looks each view up by id in a fixed order and
 * builds the instance only when all are present. The fields are public and final, so callers reach
 * the views directly and cannot replace them after binding.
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

public final class FragmentMissedCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView analycticsListView;

  /**
   * commonListContainer, filterContainer, menuContainer, missedCallContainer and
   * paginationContainer are all LinearLayouts, so callers can add child views to them or remove
   * child views from them.
   */
  @NonNull
  public final LinearLayout commonListContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView listName;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final LinearLayout missedCallContainer;

  @NonNull
  public final LinearLayout paginationContainer;

  private FragmentMissedCallsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView analycticsListView, @NonNull LinearLayout commonListContainer,
      @NonNull LinearLayout filterContainer, @NonNull TextView listName,
      @NonNull LinearLayout menuContainer, @NonNull LinearLayout missedCallContainer,
      @NonNull LinearLayout paginationContainer) {
    this.rootView = rootView;
    this.analycticsListView = analycticsListView;
    this.commonListContainer = commonListContainer;
    this.filterContainer = filterContainer;
    this.listName = listName;
    this.menuContainer = menuContainer;
    this.missedCallContainer = missedCallContainer;
    this.paginationContainer = paginationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissedCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissedCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true it is added afterward
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missed_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissedCallsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order analycticsListView, commonListContainer, filterContainer, listName,
    // menuContainer, missedCallContainer, paginationContainer. When, say, both filterContainer and
    // listName are missing, id still holds filterContainer's id at the break.
    missingId: {
      id = R.id.analycticsListView;
      ListView analycticsListView = ViewBindings.findChildViewById(rootView, id);
      if (analycticsListView == null) {
        break missingId;
      }

      id = R.id.commonListContainer;
      LinearLayout commonListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonListContainer == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.listName;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.missedCallContainer;
      LinearLayout missedCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (missedCallContainer == null) {
        break missingId;
      }

      id = R.id.paginationContainer;
      LinearLayout paginationContainer = ViewBindings.findChildViewById(rootView, id);
      if (paginationContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMissedCallsBinding((LinearLayout) rootView, analycticsListView,
          commonListContainer, filterContainer, listName, menuContainer, missedCallContainer,
          paginationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one view only, so once that view is supplied, the next missing one is
    // reported on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
