/*
 * Binds the fragment_transit_mode layout, giving typed access to the mode EditText, the
 * modeHeading TextView and the LinearLayout root. inflate builds the tree and passes it to bind.
 * bind checks both ids in order and either returns a complete holder or throws. Every field is
 * final and set once in the private constructor, so a holder never has a missing view.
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

public final class FragmentTransitModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText mode;

    @NonNull
    public final TextView modeHeading;

    private FragmentTransitModeBinding(@NonNull LinearLayout rootView, @NonNull EditText mode,
            @NonNull TextView modeHeading) {
        this.rootView = rootView;
        this.mode = mode;
        this.modeHeading = modeHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransitModeBinding inflate(@NonNull LayoutInflater inflater) {
        // This form leaves the new root without a parent; attaching it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransitModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater uses parent only for layout params. Adding to
        // parent happens on the next lines, and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_transit_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransitModeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // mode is checked before modeHeading. If both are missing, the exception names mode,
            // because the block exits before id is reassigned.
            id = R.id.mode;
            // Assigning to an EditText variable casts the found view. A view with this id of
            // another type throws ClassCastException instead of taking the missing-id path.
            EditText mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.modeHeading;
            TextView modeHeading = ViewBindings.findChildViewById(rootView, id);
            if (modeHeading == null) {
                break missingId;
            }

            // The cast fixes the layout's top view as a LinearLayout.
            return new FragmentTransitModeBinding((LinearLayout) rootView, mode, modeHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
