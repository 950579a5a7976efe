/*
 * Shows one employee's profile, built from an EmployeeModel parsed from the "employee" object in
 * the fragment's data. onCreateView fills the labels and values and lists the employee's store
 * locations in a ListView. The "type" value decides editing: only "myProfile" keeps the phone
 * field editable and shows an Update button that submits to "updateUrl" through the inherited
 * submitReport. Every other type makes the screen read-only. getSubmitParameters sends only the
 * phone number.
 */
package com.teldalor.suzapp.fragments.employee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.reports.SubmitView;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeForm extends SubmitView {

    private final EmployeeModel employee;
    private final String storeUrl;
    private final String type;

    private TextView nameField;
    private TextView emailField;
    private EditText phoneField;
    private TextView dojfield;
    private TextView hqfield;
    private TextView rolefield;
    private TextView managerField;
    private ListView locationListView;
    private TextView designationField;

    public EmployeeForm(JSONObject data, DashboardHeadingWithMenubar args) throws JSONException {
        super(args);
        // Both getString calls throw JSONException if the key is missing, so a built form always
        // has a non-null URL and type.
        storeUrl = data.getString("updateUrl");
        type = data.getString("type");
        // Without an "employee" key the model stays null. Every value shown in onCreateView comes
        // from this model.
        employee = data.has("employee")?new EmployeeModel(data.getJSONObject("employee")):null;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        intialiseSharedPrefrences(container);
        View root = inflater.inflate(R.layout.fragment_employee_form, container, false);

        final TextView heading = root.findViewById(R.id.doctorFormHeading);
        TextView nameFieldText = root.findViewById(R.id.editedByField);
        nameFieldText.setText("Name : ");
        nameField = root.findViewById(R.id.editedByData);
        TextView phoneFieldText = root.findViewById(R.id.phonefield);
        phoneFieldText.setText("Phone :");
        // The email and phone bindings are interleaved here. Each field is matched by its own id,
        // so the order does not matter.
        emailField = root.findViewById(R.id.emailData);
        TextView emailFieldText = root.findViewById(R.id.emailfield);
        emailFieldText.setText("Email :");
        phoneField = root.findViewById(R.id.phoneData);
        TextView dojfieldText = root.findViewById(R.id.dojfield);
        dojfieldText.setText("Date of Join :");
        dojfield = root.findViewById(R.id.dojData);
        TextView hqfieldText = root.findViewById(R.id.hqfield);
        hqfieldText.setText("Headquarter :");
        hqfield = root.findViewById(R.id.hqData);
        TextView designationFieldText = root.findViewById(R.id.designationField);
        designationFieldText.setText("Designation :");
        designationField = root.findViewById(R.id.designationData);
        TextView roleFieldText = root.findViewById(R.id.roleField);
        roleFieldText.setText("Employee Role :");
        rolefield = root.findViewById(R.id.roleData);
        TextView managerFieldText = root.findViewById(R.id.managerField);
        managerFieldText.setText("Manager :");
        managerField = root.findViewById(R.id.mangerData);
        TextView locationListViewText = root.findViewById(R.id.Locationfield);
        locationListViewText.setText("Locations :");
        locationListView = root.findViewById(R.id.locationData);

        final Button submit = root.findViewById(R.id.submitButton);
        // Converts the Date that EmployeeModel parsed from year-month-day text into day/month/year
        // for display.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        heading.setText(employee.getName() + "'s Details");
        nameField.setText(employee.getName());
        emailField.setText(employee.getEmail());
        phoneField.setText(employee.getPhone());
        // getDoj is null when EmployeeModel could not parse the string, so the field keeps its
        // layout default.
        if(employee.getDoj()!=null)
            dojfield.setText(dateFormat.format(employee.getDoj()));
        hqfield.setText(employee.getLocation());
        rolefield.setText(employee.getRole());
        designationField.setText(employee.getDesignation());
        managerField.setText(employee.getManager());
        // The adapter gets the container's context and the model's location array, which may be
        // empty but is never null.
        locationListView.setAdapter(new EmployeeStoreLocationArrayAdapter(container.getContext(),R.layout.fragment_employee_store_location_list,employee.getEmployeeStoreLocations()));

        // type is guaranteed non-null by getString in the constructor, so equals is called on it
        // directly.
        if (type.equals("myProfile")) {
            submit.setText("Update");
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitReport(storeUrl);
                }
            });
        } else {
            // For any type other than "myProfile" the phone is locked and the button removed, so
            // getSubmitParameters is never reached from this screen.
            phoneField.setEnabled(false);
            submit.setVisibility(View.GONE);

        }

        // Runs after setAdapter, because the helper works from the rows that this adapter
        // provides.
        UiUtility.setListViewHeightBasedOnChildren(locationListView);

        View backButton = root.findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonClicked();
            }
        });

        return root;
    }




    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject data = new JSONObject();
        try {
            // Only the phone number is sent. The other fields are display-only.
            data.put("phone", phoneField.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

}
