/*
 * Wraps the fragment_single_report layout, whose LinearLayout root holds seventeen required views:
 * three Buttons, an ImageView, two Spinners, an EditText, seven TextViews and three LinearLayouts.
 * Both inflate overloads create the tree from the layout resource and give its root to bind. bind
 * looks up each child once, in a fixed order, and constructs the binding only when every lookup
 * has succeeded. The first missing child ends bind with a NullPointerException carrying that
 * child's resource name. The fields are public and final, so callers use the views directly but
 * cannot replace them.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

/**
 * A view binding for the fragment_single_report layout.
 */
public final class FragmentSingleReportBinding implements ViewBinding {
    /**
     * Kept private and reachable through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button accept;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Spinner duration;

    @NonNull
    public final TextView durationHeading;

    /**
     * Typed as a LinearLayout, so it works as a container for child views rather than holding text
     * itself.
     */
    @NonNull
    public final LinearLayout fieldDetails;

    @NonNull
    public final Button reject;

    @NonNull
    public final EditText remarks;

    @NonNull
    public final TextView remarksHeading;

    @NonNull
    public final TextView reportDate;

    @NonNull
    public final TextView reportFormHeading;

    @NonNull
    public final TextView reportstatus;

    @NonNull
    public final TextView reportstatusHeading;

    /**
     * Despite its name, this is a LinearLayout, not a Button, so it offers the container API; any
     * click handling has to be set through View methods.
     */
    @NonNull
    public final LinearLayout statusButton;

    /**
     * Also a LinearLayout; it is looked up and stored the same way as statusButton.
     */
    @NonNull
    public final LinearLayout statusShow;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView workTypeHeading;

    /**
     * A Spinner, like duration, so the selected item is read through the Spinner API rather than
     * as text.
     */
    @NonNull
    public final Spinner workTypeId;

    /**
     * The constructor is private and is called only by bind, after all seventeen lookups have
     * returned non-null views; it stores them in the order bind passes them.
     */
    private FragmentSingleReportBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
                                        @NonNull ImageView backButton, @NonNull Spinner duration,
                                        @NonNull TextView durationHeading,
                                        @NonNull LinearLayout fieldDetails, @NonNull Button reject,
                                        @NonNull EditText remarks, @NonNull TextView remarksHeading,
                                        @NonNull TextView reportDate,
                                        @NonNull TextView reportFormHeading,
                                        @NonNull TextView reportstatus,
                                        @NonNull TextView reportstatusHeading,
                                        @NonNull LinearLayout statusButton,
                                        @NonNull LinearLayout statusShow, @NonNull Button submitButton,
                                        @NonNull TextView workTypeHeading, @NonNull Spinner workTypeId) {
        this.rootView = rootView;
        this.accept = accept;
        this.backButton = backButton;
        this.duration = duration;
        this.durationHeading = durationHeading;
        this.fieldDetails = fieldDetails;
        this.reject = reject;
        this.remarks = remarks;
        this.remarksHeading = remarksHeading;
        this.reportDate = reportDate;
        this.reportFormHeading = reportFormHeading;
        this.reportstatus = reportstatus;
        this.reportstatusHeading = reportstatusHeading;
        this.statusButton = statusButton;
        this.statusShow = statusShow;
        this.submitButton = submitButton;
        this.workTypeHeading = workTypeHeading;
        this.workTypeId = workTypeId;
    }

    /**
     * Returns the root instance given to bind; the LinearLayout return type saves callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root gets no layout parameters from a
     * container and is not attached; the caller places getRoot() itself.
     */
    @NonNull
    public static FragmentSingleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it and
     * a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentSingleReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's top view instead of parent, which
        // bind needs, while still letting parent supply the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_single_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing every required id; a missing id throws
     * NullPointerException, and a root of another type throws ClassCastException at the final
     * cast.
     */
    @NonNull
    public static FragmentSingleReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order here sets the error message: with reject and workTypeId both absent, the
            // block exits at reject, the sixth lookup, and the later ones never run.
            id = R.id.accept;
            Button accept = ViewBindings.findChildViewById(rootView, id);
            if (accept == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.duration;
            Spinner duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.durationHeading;
            TextView durationHeading = ViewBindings.findChildViewById(rootView, id);
            if (durationHeading == null) {
                break missingId;
            }

            id = R.id.fieldDetails;
            LinearLayout fieldDetails = ViewBindings.findChildViewById(rootView, id);
            if (fieldDetails == null) {
                break missingId;
            }

            id = R.id.reject;
            Button reject = ViewBindings.findChildViewById(rootView, id);
            if (reject == null) {
                break missingId;
            }

            id = R.id.remarks;
            EditText remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.remarksHeading;
            TextView remarksHeading = ViewBindings.findChildViewById(rootView, id);
            if (remarksHeading == null) {
                break missingId;
            }

            id = R.id.reportDate;
            TextView reportDate = ViewBindings.findChildViewById(rootView, id);
            if (reportDate == null) {
                break missingId;
            }

            id = R.id.reportFormHeading;
            TextView reportFormHeading = ViewBindings.findChildViewById(rootView, id);
            if (reportFormHeading == null) {
                break missingId;
            }

            id = R.id.reportstatus;
            TextView reportstatus = ViewBindings.findChildViewById(rootView, id);
            if (reportstatus == null) {
                break missingId;
            }

            id = R.id.reportstatusHeading;
            TextView reportstatusHeading = ViewBindings.findChildViewById(rootView, id);
            if (reportstatusHeading == null) {
                break missingId;
            }

            id = R.id.statusButton;
            LinearLayout statusButton = ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.statusShow;
            LinearLayout statusShow = ViewBindings.findChildViewById(rootView, id);
            if (statusShow == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.workTypeHeading;
            TextView workTypeHeading = ViewBindings.findChildViewById(rootView, id);
            if (workTypeHeading == null) {
                break missingId;
            }

            id = R.id.workTypeId;
            Spinner workTypeId = ViewBindings.findChildViewById(rootView, id);
            if (workTypeId == null) {
                break missingId;
            }

            // This is reached only after seventeen successful lookups; the LinearLayout cast is
            // the first check on the root's type.
            return new FragmentSingleReportBinding((LinearLayout) rootView, accept, backButton,
                    duration, durationHeading, fieldDetails, reject, remarks, remarksHeading, reportDate,
                    reportFormHeading, reportstatus, reportstatusHeading, statusButton, statusShow,
                    submitButton, workTypeHeading, workTypeId);
        }
        // id holds the value from the lookup that failed, and getResourceName turns it into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
