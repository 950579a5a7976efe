/*
 * Binds the fragment_view_plan_report layout, exposing ten child views: three LinearLayout
 * containers, a Button, two Spinners, a ListView and three TextViews, plus the LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind resolves each id in declaration order
 * and exits at the first one it cannot find, reporting it by resource name. Only when all ten are
 * present does the private constructor run, so a returned holder has every field set. This class
 * only finds views and attaches no adapters or listeners.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class FragmentViewPlanReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three LinearLayout fields are containers within the root. Their ids must resolve to
     * LinearLayout views, or bind fails on the cast when it assigns them.
     */
    @NonNull
    public final LinearLayout commonListContainer;

    @NonNull
    public final Button downloadButton;

    /**
     * employeeData and monthYearData are both Spinners. This class only looks them up; their
     * contents and selection are left to whoever holds the binding.
     */
    @NonNull
    public final Spinner employeeData;

    @NonNull
    public final TextView employeefield;

    @NonNull
    public final ListView listDetailsView;

    @NonNull
    public final TextView listName;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final Spinner monthYearData;

    @NonNull
    public final TextView monthYearfield;

    @NonNull
    public final LinearLayout paginationContainer;

    /**
     * The constructor is private and takes every view already found, so a holder can only come
     * from bind after all ten lookups have passed.
     */
    private FragmentViewPlanReportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commonListContainer, @NonNull Button downloadButton,
            @NonNull Spinner employeeData, @NonNull TextView employeefield,
            @NonNull ListView listDetailsView, @NonNull TextView listName,
            @NonNull LinearLayout menuContainer, @NonNull Spinner monthYearData,
            @NonNull TextView monthYearfield, @NonNull LinearLayout paginationContainer) {
        this.rootView = rootView;
        this.commonListContainer = commonListContainer;
        this.downloadButton = downloadButton;
        this.employeeData = employeeData;
        this.employeefield = employeefield;
        this.listDetailsView = listDetailsView;
        this.listName = listName;
        this.menuContainer = menuContainer;
        this.monthYearData = monthYearData;
        this.monthYearfield = monthYearfield;
        this.paginationContainer = paginationContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewPlanReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params sized for that
        // parent without adding it. The add below runs only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_view_plan_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPlanReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Ids are checked in the same order as the fields. For example, if both downloadButton
            // and listName are absent, the block exits at the second lookup with id set to
            // R.id.downloadButton. Only that id appears in the message, and listName is never
            // checked.
            id = R.id.commonListContainer;
            LinearLayout commonListContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonListContainer == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            // The result is cast to the type of the variable. A view with this id that is not a
            // Button throws ClassCastException, not the missing-view exception.
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.employeeData;
            Spinner employeeData = ViewBindings.findChildViewById(rootView, id);
            if (employeeData == null) {
                break missingId;
            }

            id = R.id.employeefield;
            TextView employeefield = ViewBindings.findChildViewById(rootView, id);
            if (employeefield == null) {
                break missingId;
            }

            id = R.id.listDetailsView;
            ListView listDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (listDetailsView == null) {
                break missingId;
            }

            id = R.id.listName;
            TextView listName = ViewBindings.findChildViewById(rootView, id);
            if (listName == null) {
                break missingId;
            }

            id = R.id.menuContainer;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.monthYearData;
            Spinner monthYearData = ViewBindings.findChildViewById(rootView, id);
            if (monthYearData == null) {
                break missingId;
            }

            id = R.id.monthYearfield;
            TextView monthYearfield = ViewBindings.findChildViewById(rootView, id);
            if (monthYearfield == null) {
                break missingId;
            }

            id = R.id.paginationContainer;
            LinearLayout paginationContainer = ViewBindings.findChildViewById(rootView, id);
            if (paginationContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other top view throws ClassCastException at
            // this cast.
            return new FragmentViewPlanReportBinding((LinearLayout) rootView, commonListContainer,
                    downloadButton, employeeData, employeefield, listDetailsView, listName,
                    menuContainer, monthYearData, monthYearfield, paginationContainer);
        }
        // The name is looked up only on failure. It comes from the id left by the last lookup that
        // was attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
