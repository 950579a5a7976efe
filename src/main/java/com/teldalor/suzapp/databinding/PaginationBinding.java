/*
 * Wraps the pagination layout: inflates or binds it and keeps typed handles on its five buttons
 * current, first, last, next and previous under a LinearLayout root. inflate delegates to bind,
 * which must find all five before it constructs the holder. A failed lookup ends in an exception
 * instead of a partly filled binding.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class PaginationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the private constructor, so a binding's view
   * references never change after bind returns.
   */
  @NonNull
  public final Button current;

  @NonNull
  public final Button first;

  @NonNull
  public final Button last;

  @NonNull
  public final Button next;

  @NonNull
  public final Button previous;

  private PaginationBinding(@NonNull LinearLayout rootView, @NonNull Button current,
      @NonNull Button first, @NonNull Button last, @NonNull Button next,
      @NonNull Button previous) {
    this.rootView = rootView;
    this.current = current;
    this.first = first;
    this.last = last;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while this method
    // decides attachment itself just below.
    View root = inflater.inflate(R.layout.pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order current, first, last, next, previous, and id always holds the one
    // just tried, so breaking out carries the failing id.
    missingId: {
      id = R.id.current;
      Button current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.first;
      Button first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.last;
      Button last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Binding a root of another type
      // throws ClassCastException here, even after all five buttons were found.
      return new PaginationBinding((LinearLayout) rootView, current, first, last, next, previous);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
