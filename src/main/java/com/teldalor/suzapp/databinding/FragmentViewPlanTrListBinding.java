/*
 * Binds the fragment_view_plan_tr_list layout, whose root is a GridLayout, to ten typed children:
 * eight TextViews and two ImageViews. inflate creates the tree and passes the root to bind. bind
 * looks each id up in field order and builds the holder only when all are found. The first missing
 * id ends the search, and its resource name goes into a NullPointerException.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentViewPlanTrListBinding implements ViewBinding {
    /**
     * This is the androidx GridLayout, not the framework class. The layout's top view must be this
     * exact type for the cast in bind to succeed.
     */
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final TextView actionfield;

    @NonNull
    public final TextView dateData;

    @NonNull
    public final TextView datefield;

    @NonNull
    public final TextView durationData;

    @NonNull
    public final TextView durationfield;

    /**
     * editImg and status are ImageViews, unlike the TextView fields beside them. Their ids must
     * resolve to ImageView instances, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView editImg;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView statusfield;

    @NonNull
    public final TextView workData;

    @NonNull
    public final TextView workfield;

    /**
     * Every parameter is a view that bind has already found, so none of the final fields is ever
     * null.
     */
    private FragmentViewPlanTrListBinding(@NonNull GridLayout rootView,
            @NonNull TextView actionfield, @NonNull TextView dateData, @NonNull TextView datefield,
            @NonNull TextView durationData, @NonNull TextView durationfield,
            @NonNull ImageView editImg, @NonNull ImageView status, @NonNull TextView statusfield,
            @NonNull TextView workData, @NonNull TextView workfield) {
        this.rootView = rootView;
        this.actionfield = actionfield;
        this.dateData = dateData;
        this.datefield = datefield;
        this.durationData = durationData;
        this.durationfield = durationfield;
        this.editImg = editImg;
        this.status = status;
        this.statusfield = statusfield;
        this.workData = workData;
        this.workfield = workfield;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewPlanTrListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewPlanTrListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done separately below
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_view_plan_tr_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPlanTrListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first miss. If editImg and status are both
            // absent, the block exits with id equal to R.id.editImg, so only editImg is reported
            // and status is never looked up.
            id = R.id.actionfield;
            TextView actionfield = ViewBindings.findChildViewById(rootView, id);
            if (actionfield == null) {
                break missingId;
            }

            id = R.id.dateData;
            TextView dateData = ViewBindings.findChildViewById(rootView, id);
            if (dateData == null) {
                break missingId;
            }

            id = R.id.datefield;
            TextView datefield = ViewBindings.findChildViewById(rootView, id);
            if (datefield == null) {
                break missingId;
            }

            id = R.id.durationData;
            TextView durationData = ViewBindings.findChildViewById(rootView, id);
            if (durationData == null) {
                break missingId;
            }

            id = R.id.durationfield;
            TextView durationfield = ViewBindings.findChildViewById(rootView, id);
            if (durationfield == null) {
                break missingId;
            }

            id = R.id.editImg;
            ImageView editImg = ViewBindings.findChildViewById(rootView, id);
            if (editImg == null) {
                break missingId;
            }

            id = R.id.status;
            // Assigning to an ImageView variable casts the found view. A TextView with this id
            // would fail here with ClassCastException.
            ImageView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.statusfield;
            TextView statusfield = ViewBindings.findChildViewById(rootView, id);
            if (statusfield == null) {
                break missingId;
            }

            id = R.id.workData;
            TextView workData = ViewBindings.findChildViewById(rootView, id);
            if (workData == null) {
                break missingId;
            }

            id = R.id.workfield;
            TextView workfield = ViewBindings.findChildViewById(rootView, id);
            if (workfield == null) {
                break missingId;
            }

            // The cast requires the root to be the androidx GridLayout imported above.
            return new FragmentViewPlanTrListBinding((GridLayout) rootView, actionfield, dateData,
                    datefield, durationData, durationfield, editImg, status, statusfield, workData,
                    workfield);
        }
        // The id reported is the one from the last lookup attempted, which is always the first one
        // found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
