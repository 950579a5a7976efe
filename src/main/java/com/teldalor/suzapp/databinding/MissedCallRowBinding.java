/*
 * Binds the missed_call_row layout, exposing its doctorName TextView and LinearLayout root.
 * inflate creates the tree and hands the root to bind. bind resolves the single id and either
 * returns a holder or throws, naming the id it could not find.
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

public final class MissedCallRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView doctorName;

    private MissedCallRowBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorName) {
        this.rootView = rootView;
        this.doctorName = doctorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MissedCallRowBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissedCallRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching happens on the next
        // lines and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.missed_call_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissedCallRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.doctorName;
            // Assigning to a TextView variable casts the found view. A view of another type with
            // this id throws ClassCastException, not the missing-view exception.
            TextView doctorName = ViewBindings.findChildViewById(rootView, id);
            if (doctorName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MissedCallRowBinding((LinearLayout) rootView, doctorName);
        }
        // This line is reached only when doctorName is absent, so the message always names that id
        // in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
