/*
 * Wraps the fragment_cme_visit layout: a LinearLayout root holding an EditText, noDoc, and a
 * TextView, noHeading. Both inflate overloads end in bind, which finds the two children by id and
 * builds an instance only when both exist, so neither public field is ever null. Reading or
 * setting the entered text is left to callers through noDoc.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentCmeVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noDoc;

  @NonNull
  public final TextView noHeading;

  private FragmentCmeVisitBinding(@NonNull LinearLayout rootView, @NonNull EditText noDoc,
      @NonNull TextView noHeading) {
    this.rootView = rootView;
    this.noDoc = noDoc;
    this.noHeading = noHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // noDoc is looked up before noHeading, so when both are missing the exception names noDoc.
    missingId: {
      EditText noDoc = ViewBindings.findChildViewById(rootView, R.id.noDoc);
      if (noDoc == null) {
        id = R.id.noDoc;
        break missingId;
      }

      TextView noHeading = ViewBindings.findChildViewById(rootView, R.id.noHeading);
      if (noHeading == null) {
        id = R.id.noHeading;
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout, even though both
      // children were found.
      return new FragmentCmeVisitBinding((LinearLayout) rootView, noDoc, noHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
