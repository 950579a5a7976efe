/*
 * Builds the add-or-edit form for a doctor record from a server JSON payload and turns the user's
 * entries back into JSON for submission. The constructor parses the category and location choices,
 * the store URL and an optional existing doctor. onCreateView binds the widgets, pre-fills them
 * when that doctor exists, and wires the submit button to the inherited submitReport with the
 * store URL. getSubmitParameters reads the widgets back into a JSON object, so it relies on
 * onCreateView having assigned every field first.
 */
package com.teldalor.suzapp.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.AvailableCategory;
import com.teldalor.suzapp.fragments.common.AvailableLocation;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.LocationArrayAdapter;
import com.teldalor.suzapp.fragments.reports.SubmitView;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorForm extends SubmitView {

    /**
     * Choices for the category spinner, in payload order; a spinner position indexes straight into
     * this array, which getSelectedCategory relies on.
     */
    private final AvailableCategory[] categories;
    /**
     * Every location the user can pick; the list adapter gets all of them in both modes.
     */
    private final AvailableLocation[] locations;
    private final String storeUrl;
    private final String dashboardUrl;
    /**
     * Existing record to edit, or null when the payload has no "doctor" key, which puts the form
     * in add mode.
     */
    private final DoctorModel doctor;

    /**
     * These widget references stay null until onCreateView runs, and getSubmitParameters reads
     * them.
     */
    private EditText nameField;
    private EditText emailField;
    private EditText phoneField;
    private EditText dateOfBirthField;
    private EditText anniversaryField;
    private EditText qualificationField;
    private EditText specialityField;
    private Spinner categorySpinner;
    private ListView locationListView;

    public DoctorForm(JSONObject object, DashboardHeadingWithMenubar dashboardHeadingWithMenubar) throws JSONException {
        super(dashboardHeadingWithMenubar);

        // getJSONArray throws JSONException if "categories" is missing, so a bad payload fails
        // construction rather than producing an empty spinner.
        JSONArray jsonCategories = object.getJSONArray("categories");
        categories = new AvailableCategory[jsonCategories.length()];
        for (int n = 0; n < jsonCategories.length(); n++) {
            categories[n] = new AvailableCategory(jsonCategories.getJSONObject(n));
        }

        JSONArray jsonLocations = object.getJSONArray("locations");
        locations = new AvailableLocation[jsonLocations.length()];
        for (int n = 0; n < jsonLocations.length(); n++) {
            locations[n] = new AvailableLocation(jsonLocations.getJSONObject(n));
        }

        storeUrl = object.getString("storeUrl");
        dashboardUrl = object.getString("dashboardUrl");
        // has() only checks that the key exists; its value must then be an object, otherwise
        // getJSONObject throws.
        doctor = object.has("doctor") ? new DoctorModel(object.getJSONObject("doctor")) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        intialiseSharedPrefrences(container);

        View rootView = inflater.inflate(R.layout.fragment_doctor_form, container, false);

        TextView nameLabel, phoneLabel, emailLabel, qualificationLabel, categoryLabel;
        TextView specialityLabel, locationLabel, dateOfBirthLabel, anniversayLabel;

        TextView headingView = rootView.findViewById(R.id.doctorFormHeading);

        nameLabel = rootView.findViewById(R.id.editedByField);
        nameLabel.setText("Name : ");
        nameField = rootView.findViewById(R.id.editedByData);

        phoneLabel = rootView.findViewById(R.id.phonefield);
        phoneLabel.setText("Phone :");
        emailField = rootView.findViewById(R.id.emailData);

        emailLabel = rootView.findViewById(R.id.emailfield);
        emailLabel.setText("Email :");
        phoneField = rootView.findViewById(R.id.phoneData);

        dateOfBirthLabel = rootView.findViewById(R.id.dobfield);
        dateOfBirthLabel.setText("Date of Birth :");
        dateOfBirthField = rootView.findViewById(R.id.dobData);

        anniversayLabel = rootView.findViewById(R.id.anniversaryfield);
        anniversayLabel.setText("Anniversary :");
        anniversaryField = rootView.findViewById(R.id.anniversaryData);

        qualificationLabel = rootView.findViewById(R.id.qualificationField);
        qualificationLabel.setText("Qualification :");
        qualificationField = rootView.findViewById(R.id.qualificationData);

        specialityLabel = rootView.findViewById(R.id.specialityField);
        specialityLabel.setText("Speciality :");
        specialityField = rootView.findViewById(R.id.specialityData);

        categoryLabel = rootView.findViewById(R.id.categoryfield);
        categoryLabel.setText("Category :");
        categorySpinner = rootView.findViewById(R.id.categoryData);
        // ArrayAdapter shows each category through its toString, and the spinner's positions match
        // the indexes of categories.
        categorySpinner.setAdapter(
                new ArrayAdapter(container.getContext(), android.R.layout.simple_spinner_item, categories));

        locationLabel = rootView.findViewById(R.id.Locationfield);
        locationLabel.setText("Locations :");
        locationListView = rootView.findViewById(R.id.doctorLocationData);

        Button submitButton = rootView.findViewById(R.id.submitButton);
        // In edit mode the fields are pre-filled from the parsed doctor and the button reads
        // Update; add mode leaves them empty and shows Save.
        if (doctor != null) {

            // This display format differs from the model's parse format yyyy-MM-dd, so a parsed
            // date is shown day first, separated by slashes.
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

            headingView.setText("Edit Doctor Details");
            nameField.setText(doctor.getName());
            emailField.setText(doctor.getEmail());
            phoneField.setText(doctor.getPhone());
            // A date the model could not parse is null and leaves the field blank instead of
            // failing in format.
            if (doctor.getDateOfBirth() != null) {
                dateOfBirthField.setText(df.format(doctor.getDateOfBirth()));
            }
            if (doctor.getAnniversary() != null) {
                anniversaryField.setText(df.format(doctor.getAnniversary()));
            }
            qualificationField.setText(doctor.getQualification());
            specialityField.setText(doctor.getSpeciality());
            // getSelectedCategory returns -1 when the doctor's category id is not among the
            // choices.
            categorySpinner.setSelection(getSelectedCategory());
            // The doctor's current locations and their ids go to the adapter along with the full
            // list; add mode passes null for both.
            locationListView.setAdapter(new LocationArrayAdapter(container.getContext(),
                    R.layout.tag_location_list_view, locations, doctor.getLocations(), doctor.getSelectedLocationIds()));
            submitButton.setText("Update");
        } else {
            headingView.setText("Add Doctor Details");
            locationListView.setAdapter(new LocationArrayAdapter(container.getContext(), R.layout.tag_location_list_view,
                    locations, null, null));
            submitButton.setText("Save");
        }

        // Both date fields go through the inherited formatDateField after any pre-fill, in either
        // mode.
        formatDateField(dateOfBirthField);
        formatDateField(anniversaryField);

        // The listener captures storeUrl, so both add and update submit to the same URL from the
        // payload.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport(storeUrl);
            }
        });

        // This runs after the adapter is set in both branches, so the adapter is in place when it
        // is called.
        UiUtility.setListViewHeightBasedOnChildren(locationListView);

        rootView.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonClicked();
            }
        });
        return rootView;
    }

    /**
     * Linear search mapping the doctor's category id to its spinner position; e.g. with category
     * ids 4, 7, 9 and a doctor category of 7 it returns 1. It reads doctor without a null check,
     * and it is only called in edit mode.
     */
    private int getSelectedCategory() {
        for (int n = 0; n < categories.length; n++) {
            if (categories[n].getId() == doctor.getCategory()) {
                return n;
            }
        }
        return -1;
    }

    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the caller can receive an object that lacks the key
        // that failed and every key after it.
        try {
            jsonObject.put("anniversary", getDate(anniversaryField));
            // The cast works because the spinner's adapter holds only AvailableCategory objects.
            jsonObject.put("category_id", ((AvailableCategory) categorySpinner.getSelectedItem()).getId());
            jsonObject.put("dob", getDate(dateOfBirthField));
            jsonObject.put("email", emailField.getText().toString());
            jsonObject.put("name", nameField.getText().toString());
            jsonObject.put("phone", phoneField.getText().toString());
            jsonObject.put("qualification", qualificationField.getText().toString());
            jsonObject.put("speciality", specialityField.getText().toString());
            jsonObject.put("location_id",
                    ((LocationArrayAdapter) locationListView.getAdapter()).getSelectedItemIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
