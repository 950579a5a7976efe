/*
 * Exposes the views of the fragment_common_list_view layout: a LinearLayout root with three
 * LinearLayout containers beneath it, a Button, a Spinner, a ListView, a TextView, an EditText and
 * an ImageView. The static inflate overloads delegate to bind, which resolves all nine children by
 * id in constructor-parameter order and throws on the first one missing, so a constructed instance
 * never has a null field. The binding keeps only these references; adapters for the ListView and
 * Spinner and listeners on the Button or EditText are left to callers.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentCommonListViewBinding implements ViewBinding {
  /**
   * Not the same view as commonListContainer: this is the view passed to bind, while
   * commonListContainer is a LinearLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonListContainer;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Spinner employeeSpinner;

  @NonNull
  public final ListView listDetailsView;

  @NonNull
  public final TextView listName;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final LinearLayout paginationContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  private FragmentCommonListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonListContainer, @NonNull Button downloadButton,
      @NonNull Spinner employeeSpinner, @NonNull ListView listDetailsView,
      @NonNull TextView listName, @NonNull LinearLayout menuContainer,
      @NonNull LinearLayout paginationContainer, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.commonListContainer = commonListContainer;
    this.downloadButton = downloadButton;
    this.employeeSpinner = employeeSpinner;
    this.listDetailsView = listDetailsView;
    this.listName = listName;
    this.menuContainer = menuContainer;
    this.paginationContainer = paginationContainer;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.fragment_common_list_view, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and the first null records its id and breaks out, so with listName
    // and searchIcon both absent only listName is reported.
    missingId: {
      // Each result is assigned to a declared type; if the view with this id is not a
      // LinearLayout, the implicit cast throws a ClassCastException rather than returning null.
      LinearLayout commonListContainer = ViewBindings.findChildViewById(rootView, R.id.commonListContainer);
      if (commonListContainer == null) {
        id = R.id.commonListContainer;
        break missingId;
      }

      Button downloadButton = ViewBindings.findChildViewById(rootView, R.id.downloadButton);
      if (downloadButton == null) {
        id = R.id.downloadButton;
        break missingId;
      }

      Spinner employeeSpinner = ViewBindings.findChildViewById(rootView, R.id.employeeSpinner);
      if (employeeSpinner == null) {
        id = R.id.employeeSpinner;
        break missingId;
      }

      ListView listDetailsView = ViewBindings.findChildViewById(rootView, R.id.listDetailsView);
      if (listDetailsView == null) {
        id = R.id.listDetailsView;
        break missingId;
      }

      TextView listName = ViewBindings.findChildViewById(rootView, R.id.listName);
      if (listName == null) {
        id = R.id.listName;
        break missingId;
      }

      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, R.id.menuContainer);
      if (menuContainer == null) {
        id = R.id.menuContainer;
        break missingId;
      }

      LinearLayout paginationContainer = ViewBindings.findChildViewById(rootView, R.id.paginationContainer);
      if (paginationContainer == null) {
        id = R.id.paginationContainer;
        break missingId;
      }

      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchEditText == null) {
        id = R.id.searchEditText;
        break missingId;
      }

      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.searchIcon);
      if (searchIcon == null) {
        id = R.id.searchIcon;
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a layout whose root is not a
      // LinearLayout but has every id still fails here with a ClassCastException.
      return new FragmentCommonListViewBinding((LinearLayout) rootView, commonListContainer,
          downloadButton, employeeSpinner, listDetailsView, listName, menuContainer,
          paginationContainer, searchEditText, searchIcon);
    }
    // getResourceName turns the recorded int into the package-qualified name of the first missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
