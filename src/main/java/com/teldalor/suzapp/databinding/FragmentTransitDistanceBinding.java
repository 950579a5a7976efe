/*
 * Binds the fragment_transit_distance layout, exposing the km EditText and the kmHeading TextView
 * along with the LinearLayout root. inflate creates the tree and forwards the root to bind. bind
 * resolves both ids in turn and builds the holder only after both lookups succeed; otherwise it
 * throws, naming the first id that was not found.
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

public final class FragmentTransitDistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText km;

    @NonNull
    public final TextView kmHeading;

    private FragmentTransitDistanceBinding(@NonNull LinearLayout rootView, @NonNull EditText km,
            @NonNull TextView kmHeading) {
        this.rootView = rootView;
        this.km = km;
        this.kmHeading = kmHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransitDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the root comes back detached and the caller must add it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransitDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. It is attached below only when
        // the flag is set, and a null parent with the flag set fails at addView.
        View root = inflater.inflate(R.layout.fragment_transit_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransitDistanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order below and stop at the first miss. If neither km nor
            // kmHeading is present, id still holds R.id.km, so only km is named in the exception.
            id = R.id.km;
            // The target type comes from the variable. If the view with this id is not an
            // EditText, the assignment throws ClassCastException rather than returning null.
            EditText km = ViewBindings.findChildViewById(rootView, id);
            if (km == null) {
                break missingId;
            }

            id = R.id.kmHeading;
            TextView kmHeading = ViewBindings.findChildViewById(rootView, id);
            if (kmHeading == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentTransitDistanceBinding((LinearLayout) rootView, km, kmHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
