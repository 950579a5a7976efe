/*
 * Renders each doctor in a list as a row showing its details, a status switch and an edit icon.
 * Rows read from the DoctorListData array handed to the constructor. User actions are passed on to
 * the inherited statusClicked and editClicked with that doctor's URLs, and the MainContainer given
 * to the constructor goes to the parent ListArrayAdapter. The same row builder serves both the
 * normal list view and the drop-down view.
 */
package com.teldalor.suzapp.fragments.doctor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;

public class DoctorListArrayAdapter<S> extends ListArrayAdapter<DoctorListData> {

    /**
     * This is the same array given to the parent; positions from getView index into it directly.
     */
    private final DoctorListData[] items;

    public DoctorListArrayAdapter(Context context, int resource, DoctorListData[] objects, MainContainer mainContainer) {
        super(context, resource, objects, mainContainer);
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * A fresh row is inflated on every call and convertView is not used, so each row's listeners
     * are bound to the doctor at that position.
     */
    private View getCustomView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View row = inflater.inflate(R.layout.fragment_doctor_tr_view, parent, false);
        final DoctorListData item = items[position];

        TextView nameLabel = row.findViewById(R.id.editedByField);
        nameLabel.setText("Name : ");
        TextView emailLabel = row.findViewById(R.id.emailfield);
        emailLabel.setText("Email : ");
        TextView phoneLabel = row.findViewById(R.id.phonefield);
        phoneLabel.setText("Phone : ");
        // The speciality label and value use the dojfield and dojData ids of the row layout.
        TextView specialityLabel = row.findViewById(R.id.dojfield);
        specialityLabel.setText("Speciality : ");

        TextView categoryLabel = row.findViewById(R.id.categoryfield);
        categoryLabel.setText("Category : ");
        TextView qualificationLabel = row.findViewById(R.id.qualificationField);
        qualificationLabel.setText("Qualification : ");
        TextView actionLabel = row.findViewById(R.id.actionfield);
        actionLabel.setText("Action : ");
        TextView statusLabel = row.findViewById(R.id.managerfield);
        statusLabel.setText("Status : ");

        ((TextView) row.findViewById(R.id.editedByData)).setText(item.getName());
        ((TextView) row.findViewById(R.id.emailData)).setText(item.getEmail());
        ((TextView) row.findViewById(R.id.phoneData)).setText(item.getPhone());
        ((TextView) row.findViewById(R.id.dojData)).setText(item.getSpeciality());
        ((TextView) row.findViewById(R.id.categoryData)).setText(item.getCategory());
        ((TextView) row.findViewById(R.id.qualificationData)).setText(item.getQualification());
        Switch statusSwitch = row.findViewById(R.id.action);
        // Any nonzero status, including the default of 1 that DoctorListData uses for a null
        // status, shows the switch as on.
        statusSwitch.setChecked(item.getStatus() != 0);

        statusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no status URL the toggle is undone: setChecked(!isChecked) restores the
                // previous state, so such rows cannot change status from here.
                if (item.getStatusUrl().isEmpty()) {
                    buttonView.setChecked(!isChecked);
                } else {
                    statusClicked(buttonView, item.getStatusUrl(), isChecked);
                }
            }
        });

        // The edit icon hands the doctor's edit URL to the inherited editClicked.
        row.findViewById(R.id.editImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editClicked(item.getEditUrl());
            }
        });

        return row;
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(final CompoundButton buttonView,
                                                              final boolean isChecked) {

        return null;
    }
}
