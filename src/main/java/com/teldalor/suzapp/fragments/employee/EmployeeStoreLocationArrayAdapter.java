/*
 * Shows each EmployeeStoreLocation as a row with fixed "Name" and "Type" labels and the item's
 * values. EmployeeForm uses it for its location list. getView and getDropDownView both go through
 * getCustomView, which inflates a new row for every call and ignores convertView.
 */
package com.teldalor.suzapp.fragments.employee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.EmployeeStoreLocation;

public class EmployeeStoreLocationArrayAdapter extends ArrayAdapter<EmployeeStoreLocation> {
    private final EmployeeStoreLocation[] items;

    public EmployeeStoreLocationArrayAdapter(@NonNull Context context, int resource, EmployeeStoreLocation[] items) {

        super(context, resource, items);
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

    private View getCustomView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Always inflates the location-list layout, whatever resource id was given to the
        // constructor. In EmployeeForm the two are the same.
        View row = inflater.inflate(R.layout.fragment_employee_store_location_list, parent, false);

        final EmployeeStoreLocation item = items[position];

        TextView nameField = row.findViewById(R.id.editedByField);
        nameField.setText("Name : ");
        TextView typeField = row.findViewById(R.id.typefield);
        typeField.setText("Type : ");

        TextView nameData = row.findViewById(R.id.editedByData);
        nameData.setText(item.getName());
        TextView typeData = row.findViewById(R.id.typeData);
        // The type value comes from the location's getLocation_type.
        typeData.setText(item.getLocation_type());
        return row;
    }
}
