/*
 * Binds the fragment_subheading_with_dashboardheading layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds the one subHeading TextView and stores it,
 * with the LinearLayout root, in a holder whose fields cannot change. The constructor is private,
 * so every instance comes from bind, directly or through inflate.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentSubheadingWithDashboardheadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subHeading;

    private FragmentSubheadingWithDashboardheadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView subHeading) {
        this.rootView = rootView;
        this.subHeading = subHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubheadingWithDashboardheadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubheadingWithDashboardheadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent without adding the root to it. The add happens below only on request, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subheading_with_dashboardheading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubheadingWithDashboardheadingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.subHeading;
            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new FragmentSubheadingWithDashboardheadingBinding((LinearLayout) rootView,
                    subHeading);
        }
        // getResourceName returns the full name in package:type/entry form, so the message names
        // the exact id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
