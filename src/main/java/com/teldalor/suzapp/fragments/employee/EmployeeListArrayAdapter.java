/*
 * Turns each EmployeeListData into one team-list row. The list and drop-down paths share
 * getCustomView, which inflates a fresh row for every call. Each row gets fixed label text, the
 * item's string values, and an edit image that passes the item's edit URL to the inherited
 * editClicked. EmployeeTrList creates this adapter and passes itself as the MainContainer.
 */
package com.teldalor.suzapp.fragments.employee;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;

public class EmployeeListArrayAdapter extends ListArrayAdapter<EmployeeListData> {
    /**
     * The same array is handed to the superclass, so positions given by the list index directly
     * into it.
     */
    private final EmployeeListData[] items;

    public EmployeeListArrayAdapter(@NonNull Context context, int resource, EmployeeListData[] items, MainContainer container) {

        super(context, resource, items, container);
        this.items = items;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * convertView is not reused, so every call inflates and fills a new row.
     */
    private View getCustomView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View row = inflater.inflate(R.layout.fragment_employee_tr_list, parent, false);
        // position is expected to lie within the bounds of items. A value outside them throws
        // ArrayIndexOutOfBoundsException.
        final EmployeeListData item = items[position];
        TextView nameFieldText = row.findViewById(R.id.editedByField);
        nameFieldText.setText("Name : ");
        TextView emailFieldText = row.findViewById(R.id.emailfield);
        emailFieldText.setText("Email : ");
        TextView phoneFieldText = row.findViewById(R.id.phonefield);
        phoneFieldText.setText("Phone : ");
        TextView dojFieldText = row.findViewById(R.id.dojfield);
        dojFieldText.setText("Joining : ");

        // Some layout ids do not match their labels. The location label uses the category ids, and
        // the designation label uses qualificationField. Go by the id, not the variable name.
        TextView locationFieldText = row.findViewById(R.id.categoryfield);
        locationFieldText.setText("Location : ");

        TextView designationFieldText = row.findViewById(R.id.qualificationField);
        designationFieldText.setText("Designation : ");
        TextView managerText = row.findViewById(R.id.managerfield);
        managerText.setText("Manager : ");
        TextView roleFieldText = row.findViewById(R.id.rolefield);
        roleFieldText.setText("Role : ");

        TextView actionFieldText = row.findViewById(R.id.actionfield);
        actionFieldText.setText("Action : ");


        TextView nameData = row.findViewById(R.id.editedByData);
        nameData.setText(item.getName());
        TextView emailData = row.findViewById(R.id.emailData);
        emailData.setText(item.getEmail());
        TextView phoneData = row.findViewById(R.id.phoneData);
        phoneData.setText(item.getPhone());
        TextView dojData = row.findViewById(R.id.dojData);
        dojData.setText(item.getDoj());
        TextView hqData = row.findViewById(R.id.categoryData);
        hqData.setText(item.getLocation());
        TextView desingnData = row.findViewById(R.id.designationData);
        desingnData.setText(item.getDesignation());
        // The manager value goes into the qualificationData view, while the designation value goes
        // into designationData.
        TextView managerData = row.findViewById(R.id.qualificationData);
        managerData.setText(item.getManager());
        TextView roleData = row.findViewById(R.id.roleData);
        roleData.setText(item.getRole());

        Switch action = row.findViewById(R.id.action);

        View editImg = row.findViewById(R.id.editImg);


        // Each listener captures its own row's item, so tapping edit opens that employee's edit
        // URL.
        editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editClicked(item.getEditUrl());
            }
        });

        return row;
    }




    @Override
    protected DialogInterface.OnClickListener getSuccessClick(final CompoundButton compoundButton, boolean checked) {
        return null;

    }
}
