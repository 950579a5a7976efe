/*
 * Builds the add-or-edit form for a CIP record from a dashboard parameters JSON object. The
 * constructor turns categories and locations into option objects and reads the store URL. It also
 * reads an optional cip record, whose presence means edit mode. onCreateView pre-fills the text
 * fields in edit mode, showing dates as dd/MM/yyyy. It fills the category spinner and fills the
 * location list through a LocationArrayAdapter that is preselected with the record's locations.
 * getSubmitParameters later reads all of these widgets for submitReport(storeUrl).
 */
package com.teldalor.suzapp.fragments.cip;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class CipFormView extends SubmitView {
    private final AvailableCategory categories[];
    private final AvailableLocation locations[];
    private final CipModel cipDetails;
    private final String storeUrl;
    private final String dashboardUrl;
    private EditText nameField;
    private EditText phoneField;
    private EditText emailField;
    private EditText hospitalfield;
    private EditText dateOfBirthField;
    private EditText anniversaryField;
    private Spinner categorySpinner;
    /**
     * A list rather than a spinner, because a record can have several locations. The
     * LocationArrayAdapter tracks which ones are selected.
     */
    private ListView locationListView;


    public CipFormView(JSONObject dashboardParametersJsonObject, DashboardHeadingWithMenubar menu) throws JSONException {
        super(menu);
        JSONArray categoriesArray = dashboardParametersJsonObject.getJSONArray("categories");
        this.categories = new AvailableCategory[categoriesArray.length()];
        for (int i = 0; i < categoriesArray.length(); i++) {
            this.categories[i] = new AvailableCategory(categoriesArray.getJSONObject(i));
        }

        JSONArray locationArray = dashboardParametersJsonObject.getJSONArray("locations");
        this.locations = new AvailableLocation[locationArray.length()];
        for (int i = 0; i < locationArray.length(); i++) {
            this.locations[i] = new AvailableLocation(locationArray.getJSONObject(i));
        }
        this.storeUrl = dashboardParametersJsonObject.getString("storeUrl");
        this.dashboardUrl = dashboardParametersJsonObject.getString("dashboardUrl");
        // An absent cip key leaves cipDetails null, which selects add mode in onCreateView.
        this.cipDetails = dashboardParametersJsonObject.has("cip")?new CipModel(dashboardParametersJsonObject.getJSONObject("cip")):null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        intialiseSharedPrefrences(parent);
        View fragmentView = layoutInflater.inflate(R.layout.fragment_cip_form_view, parent, false);
        TextView heading = fragmentView.findViewById(R.id.cipFormHeading);

        TextView nameLabel = fragmentView.findViewById(R.id.editedByField);
        nameLabel.setText("Name : ");
        this.nameField = fragmentView.findViewById(R.id.editedByData);

        TextView phoneLabel = fragmentView.findViewById(R.id.phonefield);
        phoneLabel.setText("Phone :");
        this.phoneField = fragmentView.findViewById(R.id.phoneData);

        TextView emailfield = fragmentView.findViewById(R.id.emailfield);
        emailfield.setText("Email :");
        this.emailField = fragmentView.findViewById(R.id.emailData);

        TextView dobfield = fragmentView.findViewById(R.id.dobfield);
        dobfield.setText("Date of Birth :");
        this.dateOfBirthField = fragmentView.findViewById(R.id.dobData);

        TextView anniversaryfield = fragmentView.findViewById(R.id.anniversaryfield);
        anniversaryfield.setText("Anniversary :");
        this.anniversaryField = fragmentView.findViewById(R.id.anniversaryData);

        TextView hospitalLabel = fragmentView.findViewById(R.id.hospitalfield);
        hospitalLabel.setText("Associated Hospital :");
        this.hospitalfield = fragmentView.findViewById(R.id.hospitalData);

        TextView categoryfield = fragmentView.findViewById(R.id.categoryfield);
        categoryfield.setText("Category :");
        this.categorySpinner = fragmentView.findViewById(R.id.categoryData);

        ArrayAdapter<AvailableCategory> categoryAdapter = new ArrayAdapter<AvailableCategory>(parent.getContext(), android.R.layout.simple_spinner_item, categories);
        categorySpinner.setAdapter(categoryAdapter);

        TextView locationField = fragmentView.findViewById(R.id.Locationfield);
        locationField.setText("Locations :");

        this.locationListView = fragmentView.findViewById(R.id.doctorLocationData);


        Button submitButton = fragmentView.findViewById(R.id.submitButton);
        if(this.cipDetails!=null){
            // CipModel parses dates as yyyy-MM-dd, and this formatter redisplays them as
            // day/month/year.
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            heading.setText("Edit Cip Details");
            nameField.setText(this.cipDetails.getName());
            emailField.setText(this.cipDetails.getEmail());
            this.phoneField.setText(this.cipDetails.getPhone());
            // Dates that were missing or unparseable in CipModel are null, and their fields are
            // left empty.
            if (this.cipDetails.getDob()!=null){
                dateOfBirthField.setText(df.format(this.cipDetails.getDob()));
            }
            if (this.cipDetails.getAnniversary()!=null){
                anniversaryField.setText(df.format(this.cipDetails.getAnniversary()));
            }
            this.hospitalfield.setText(this.cipDetails.getAssociated_hospital());
            this.categorySpinner.setSelection(getSelectedCategory());
            // Receives every available location plus the record's own locations and their ids, so
            // those can be shown as already chosen.
            LocationArrayAdapter lAdapter = new LocationArrayAdapter(parent.getContext(), R.layout.tag_location_list_view, locations, cipDetails.getLocations(), cipDetails.getSelectedLocationIds());
            this.locationListView.setAdapter(lAdapter);
            submitButton.setText("Update");
        }else{
            heading.setText("Add Cip Details");
            // Add mode passes null for the record's locations and ids, so nothing starts out
            // selected.
            LocationArrayAdapter lAdapter = new LocationArrayAdapter(parent.getContext(), R.layout.tag_location_list_view, locations, null, null);
            this.locationListView.setAdapter(lAdapter);
            submitButton.setText("Save");
        }

        // Runs in both modes, after any pre-filled date text has been set.
        formatDateField(dateOfBirthField);
        formatDateField(anniversaryField);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(storeUrl);
            }
        });
        // Called after the adapter has been attached in either branch, so the list's children come
        // from the chosen adapter.
        UiUtility.setListViewHeightBasedOnChildren(locationListView);

        View backButton = fragmentView.findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonClicked();
            }
        });


        return fragmentView;
    }


    /**
     * Returns the index of the first category whose id equals the record's category, or -1 if none
     * does. For category ids 2, 4, 6 and a category of 6 it returns 2.
     */
    private int getSelectedCategory() {
        for (int i = 0; i < categories.length; i++) {
            if (this.categories[i].getId() == this.cipDetails.getCategory()) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Dates go through the inherited getDate, the category is sent as the selected option's id,
     * and location_id holds whatever the adapter's getSelectedItemIds returns. A JSONException is
     * printed and the keys already put are still returned.
     */
    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject params = new JSONObject();

        try {

            params.put("anniversary",this.getDate(this.anniversaryField));
            params.put("category_id",((AvailableCategory)categorySpinner.getSelectedItem()).getId());
            params.put("dob",this.getDate(this.dateOfBirthField));
            params.put("email",this.emailField.getText().toString());
            params.put("name",this.nameField.getText().toString());
            params.put("phone",this.phoneField.getText().toString());
            params.put("associated_hospital",this.hospitalfield.getText().toString());
            params.put("location_id",((LocationArrayAdapter)this.locationListView.getAdapter()).getSelectedItemIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
