/*
 * Builds the add-or-edit form for a chemist from a dashboard parameters JSON object. The
 * constructor turns the amountoption and locations arrays into option objects and reads the store
 * URL. It also reads an optional chemist record, whose presence switches the form into edit mode.
 * onCreateView inflates the form, binds both spinners to those options and pre-fills the fields in
 * edit mode. It wires Save/Update to submitReport(storeUrl). The SubmitView base then reads the
 * widgets through getSubmitParameters, so onCreateView must have run before any submit.
 */
package com.teldalor.suzapp.fragments.chemist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.AvailableAmountOption;
import com.teldalor.suzapp.fragments.common.AvailableLocation;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.reports.SubmitView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChemistFormView extends SubmitView {
    private final AvailableAmountOption amountoption[];
    private final AvailableLocation locations[];
    private final ChemistModel chemist;
    private final String storeUrl;
    private final String dashboardUrl;
    /**
     * The widget fields stay null until onCreateView assigns them, and getSubmitParameters reads
     * them.
     */
    private EditText nameField;
    private EditText phoneField;
    private EditText emailField;
    private EditText personfield;
    private Spinner amountSpinner;
    private Spinner locationSpinner;


    public ChemistFormView(JSONObject dashboardParametersJsonObject, DashboardHeadingWithMenubar menu) throws JSONException {
        super(menu);
        // getJSONArray and getString throw JSONException if a key is absent, so the constructor
        // fails unless amountoption, locations, storeUrl and dashboardUrl are all present.
        JSONArray amountoptionAarray = dashboardParametersJsonObject.getJSONArray("amountoption");
        this.amountoption = new AvailableAmountOption[amountoptionAarray.length()];
        for (int i = 0; i < amountoptionAarray.length(); i++) {
            this.amountoption[i] = new AvailableAmountOption(amountoptionAarray.getJSONObject(i));
        }

        JSONArray locationArray = dashboardParametersJsonObject.getJSONArray("locations");
        this.locations = new AvailableLocation[locationArray.length()];
        for (int i = 0; i < locationArray.length(); i++) {
            this.locations[i] = new AvailableLocation(locationArray.getJSONObject(i));
        }
        this.storeUrl = dashboardParametersJsonObject.getString("storeUrl");
        this.dashboardUrl = dashboardParametersJsonObject.getString("dashboardUrl");
        // The chemist key is optional. Null means a new chemist is being added.
        this.chemist = dashboardParametersJsonObject.has("chemist")?new ChemistModel(dashboardParametersJsonObject.getJSONObject("chemist")):null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        intialiseSharedPrefrences(parent);
        View fragmentView = layoutInflater.inflate(R.layout.fragment_chemist_form_view, parent, false);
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

        TextView personLabel = fragmentView.findViewById(R.id.personfield);
        personLabel.setText("Contact Person :");
        this.personfield = fragmentView.findViewById(R.id.personData);

        TextView amountfield = fragmentView.findViewById(R.id.amountfield);
        amountfield.setText("Amount Ratio :");
        this.amountSpinner = fragmentView.findViewById(R.id.amountData);

        // The platform ArrayAdapter shows each option through its toString(), and the spinner's
        // item order is the array order that getSelectedAmount indexes into.
        ArrayAdapter<AvailableAmountOption> amountOptionAdapter = new ArrayAdapter<AvailableAmountOption>(parent.getContext(), android.R.layout.simple_spinner_item, amountoption);
        this.amountSpinner.setAdapter(amountOptionAdapter);

        TextView locationField = fragmentView.findViewById(R.id.Locationfield);
        locationField.setText("Locations :");

        this.locationSpinner = fragmentView.findViewById(R.id.chemistLocationData);

        ArrayAdapter<AvailableLocation> locationAdapter = new ArrayAdapter<AvailableLocation>(parent.getContext(), android.R.layout.simple_spinner_item,locations);
        this.locationSpinner.setAdapter(locationAdapter);


        Button submitButton = fragmentView.findViewById(R.id.submitButton);
        // Edit mode: copies the stored chemist's values into the widgets and selects the spinner
        // entries whose ids match the stored ones.
        if(this.chemist!=null){
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            heading.setText("Edit Chemist Details");
            nameField.setText(this.chemist.getName());
            emailField.setText(this.chemist.getEmail());
            this.phoneField.setText(this.chemist.getPhone());
            this.personfield.setText(this.chemist.getContact_person());
            this.amountSpinner.setSelection(getSelectedAmount());
            this.locationSpinner.setSelection(getSelectedLocation());
            submitButton.setText("Update");
        }else{
            heading.setText("Add Chemist Details");
            submitButton.setText("Save");
        }




        // Both add and update submit to the same storeUrl. Only the button text differs between
        // the modes.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(storeUrl);
            }
        });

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
     * Linear search for the first option whose id equals the chemist's amount. For option ids 3,
     * 5, 7 and an amount of 5 it returns 1. It returns -1 when no id matches. Call it only when
     * chemist is non-null.
     */
    private int getSelectedAmount() {
        for (int i = 0; i < amountoption.length; i++) {
            if (this.amountoption[i].getId() == this.chemist.getAmount()) {
                return i;
            }
        }
        return -1;

    }
    /**
     * Same search over locations by location_id. For location ids 10 and 20 and a location_id of
     * 20 it returns 1, and with no match it returns -1.
     */
    private int getSelectedLocation() {
        for (int i = 0; i < locations.length; i++) {
            if(this.locations[i].getId()==this.chemist.getLocation_id()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the request body from the widgets' current state. The amount and location_id values
     * are the ids of the selected spinner entries, not their labels. A JSONException is printed
     * and whatever keys were already put are returned.
     */
    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject params = new JSONObject();

        try {

            params.put("contact_person",this.personfield.getText().toString());
            params.put("amount",((AvailableAmountOption)amountSpinner.getSelectedItem()).getId());
            params.put("email",this.emailField.getText().toString());
            params.put("name",this.nameField.getText().toString());
            params.put("phone",this.phoneField.getText().toString());
            params.put("location_id",((AvailableLocation)this.locationSpinner.getSelectedItem()).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
