/*
 * Binds the fragment_view_report_tr_view layout, whose root is an androidx GridLayout, to fourteen
 * children: twelve TextViews and two ImageViews. inflate builds the tree and passes its root to
 * bind. bind checks each id in the order the fields are declared and stops at the first one
 * absent, throwing with its resource name. Only a complete set reaches the private constructor, so
 * every public field of a returned holder refers to a real view.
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

public final class FragmentViewReportTrViewBinding implements ViewBinding {
    /**
     * The root is typed as the androidx GridLayout, and bind casts to that exact class.
     */
    @NonNull
    private final GridLayout rootView;

    /**
     * The field names match their R.id names exactly, including capitalisation, as in
     * TravelAllowanceData and TravelAllowancefield. Renaming an id in the layout means changing
     * both the field and its lookup in bind.
     */
    @NonNull
    public final TextView TravelAllowanceData;

    @NonNull
    public final TextView TravelAllowancefield;

    @NonNull
    public final TextView actionfield;

    @NonNull
    public final TextView dailyAllowenceData;

    @NonNull
    public final TextView dailyAllowencefield;

    @NonNull
    public final TextView dateData;

    @NonNull
    public final TextView datefield;

    @NonNull
    public final TextView durationData;

    @NonNull
    public final TextView durationfield;

    /**
     * editImg and status must be ImageView instances. The other twelve children must be TextViews,
     * or their assignment in bind throws ClassCastException.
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
     * All fourteen views arrive already resolved, and each final field is set once. A holder
     * exists only after a fully successful bind.
     */
    private FragmentViewReportTrViewBinding(@NonNull GridLayout rootView,
            @NonNull TextView TravelAllowanceData, @NonNull TextView TravelAllowancefield,
            @NonNull TextView actionfield, @NonNull TextView dailyAllowenceData,
            @NonNull TextView dailyAllowencefield, @NonNull TextView dateData,
            @NonNull TextView datefield, @NonNull TextView durationData,
            @NonNull TextView durationfield, @NonNull ImageView editImg, @NonNull ImageView status,
            @NonNull TextView statusfield, @NonNull TextView workData, @NonNull TextView workfield) {
        this.rootView = rootView;
        this.TravelAllowanceData = TravelAllowanceData;
        this.TravelAllowancefield = TravelAllowancefield;
        this.actionfield = actionfield;
        this.dailyAllowenceData = dailyAllowenceData;
        this.dailyAllowencefield = dailyAllowencefield;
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
    public static FragmentViewReportTrViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewReportTrViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params only. The root is added to it below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_view_report_tr_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewReportTrViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Lookup order follows field order, starting with TravelAllowanceData. For example, if
            // dailyAllowenceData and workfield are both missing, the block exits at the fourth
            // lookup with id set to R.id.dailyAllowenceData, and the ten later ids are never
            // checked.
            id = R.id.TravelAllowanceData;
            TextView TravelAllowanceData = ViewBindings.findChildViewById(rootView, id);
            if (TravelAllowanceData == null) {
                break missingId;
            }

            id = R.id.TravelAllowancefield;
            TextView TravelAllowancefield = ViewBindings.findChildViewById(rootView, id);
            if (TravelAllowancefield == null) {
                break missingId;
            }

            id = R.id.actionfield;
            TextView actionfield = ViewBindings.findChildViewById(rootView, id);
            if (actionfield == null) {
                break missingId;
            }

            id = R.id.dailyAllowenceData;
            TextView dailyAllowenceData = ViewBindings.findChildViewById(rootView, id);
            if (dailyAllowenceData == null) {
                break missingId;
            }

            id = R.id.dailyAllowencefield;
            TextView dailyAllowencefield = ViewBindings.findChildViewById(rootView, id);
            if (dailyAllowencefield == null) {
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
            // The found view is cast to ImageView by the assignment. A view of another type with
            // this id throws ClassCastException.
            ImageView editImg = ViewBindings.findChildViewById(rootView, id);
            if (editImg == null) {
                break missingId;
            }

            id = R.id.status;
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

            // The cast succeeds only if the layout's top view is the androidx GridLayout.
            return new FragmentViewReportTrViewBinding((GridLayout) rootView, TravelAllowanceData,
                    TravelAllowancefield, actionfield, dailyAllowenceData, dailyAllowencefield,
                    dateData, datefield, durationData, durationfield, editImg, status, statusfield,
                    workData, workfield);
        }
        // getResourceName turns the numeric id left by the failed lookup into a full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
