/*
 * Checks the chemist and CIP screens. Each test signs in, opens a list from the menu, and then
 * flips an active switch or adds or edits through the form. It returns to the list to see the
 * saved values. Validation is checked by submitting an incomplete form and dismissing the error
 * dialog, then the missing input is filled in and the form is sent again. selected() reads a
 * spinner's current item so the form can be compared with the list columns.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.chemist.ChemistFormView;
import com.teldalor.suzapp.fragments.chemist.ChemistTrView;
import com.teldalor.suzapp.fragments.cip.CipFormView;
import com.teldalor.suzapp.fragments.cip.CipTrView;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The chemist and CIP lists and forms, against the stand-in. */
public class ChemistCipTest extends ListScreenTest {

    private String selected(int spinnerId) {
        // getSelectedItem returns null on an empty spinner, so this call throws there.
        return ((Spinner) find(spinnerId)).getSelectedItem().toString();
    }

    @Test
    public void chemistListSwitchesAndEditsAmountAndLocation() {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        open("Chemists", ChemistTrView.class);
        // On chemist rows the name and the contact person sit in the editedByData and dojData
        // views.
        assertEquals(Arrays.asList("Camp Medicos", "Hadapsar Pharmacy"), column(R.id.editedByData));
        assertEquals(Arrays.asList("Imran Khan", "Deepa Jadhav"), column(R.id.dojData));
        assertEquals("25,000 - 1,00,000", rowText(0, R.id.amountData));
        // This list hides the download button for this user.
        assertEquals(View.GONE, find(R.id.downloadButton).getVisibility());
        // Switching the second chemist off shows a success dialog. The switch is checked again
        // after the edit to see that the change held.
        status(1).setChecked(false);
        assertEquals("Hadapsar Pharmacy is now inactive.", dismiss("Success"));

        edit(0, ChemistFormView.class);
        assertEquals("Edit Chemist Details", text(R.id.cipFormHeading));
        assertEquals("Imran Khan", text(R.id.personData));
        assertEquals("25,000 - 1,00,000", selected(R.id.amountData));
        assertEquals("Pune Camp", selected(R.id.chemistLocationData));
        type(R.id.personData, "Salma Khan");
        ((Spinner) find(R.id.amountData)).setSelection(2);
        ((Spinner) find(R.id.chemistLocationData)).setSelection(1);
        assertEquals("Chemist updated.", submit());
        waitFor(ChemistTrView.class);
        assertEquals("Salma Khan", rowText(0, R.id.dojData));
        assertEquals("Above 1,00,000", rowText(0, R.id.amountData));
        assertFalse(status(1).isChecked());
        edit(0, ChemistFormView.class);
        assertEquals("Hadapsar", selected(R.id.chemistLocationData));
    }

    @Test
    public void addChemistSavesTheContactAndAmount() {
        signIn("priya.nair@suzan.example", "priya-2024");
        open("Add Chemist", ChemistFormView.class);
        assertEquals("Save", text(R.id.submitButton));
        type(R.id.personData, "Anil Rane");
        tap(R.id.submitButton);
        // A contact alone is not enough, because the name is required.
        assertEquals("The name field is required.", dismiss("Error"));
        type(R.id.editedByData, "Lonavala Medical");
        ((Spinner) find(R.id.chemistLocationData)).setSelection(1);
        assertEquals("Chemist added.", submit());
        waitFor(DashboardView.class);
        open("Chemists", ChemistTrView.class);
        assertEquals(Arrays.asList("Pimpri Chemists", "Lonavala Medical"), column(R.id.editedByData));
        assertEquals("Anil Rane", rowText(1, R.id.dojData));
        // An amount left unchosen is saved as the first option, "Below 25,000".
        assertEquals("Below 25,000", rowText(1, R.id.amountData));
    }

    @Test
    public void cipListSwitchesAndEditsTheHospital() {
        signIn("priya.nair@suzan.example", "priya-2024");
        open("CIPs", CipTrView.class);
        assertEquals(Collections.singletonList("Ms. Nisha Gupta"), column(R.id.editedByData));
        assertEquals("YCM Hospital", rowText(0, R.id.hospitalData));
        CompoundButton active = status(0);
        assertTrue(active.isChecked());
        active.setChecked(false);
        assertEquals("Ms. Nisha Gupta is now inactive.", dismiss("Success"));

        edit(0, CipFormView.class);
        assertEquals("Edit Cip Details", text(R.id.cipFormHeading));
        assertEquals("17/08/1990", text(R.id.dobData));
        assertEquals("Regular", selected(R.id.categoryData));
        // An untagged location row shows TAG.
        assertEquals("TAG", ((TextView) row(R.id.doctorLocationData, 0).findViewById(R.id.tagButton)).getText().toString());
        type(R.id.hospitalData, "Aditya Birla Hospital");
        assertEquals("CIP updated.", submit());
        waitFor(CipTrView.class);
        assertEquals("Aditya Birla Hospital", rowText(0, R.id.hospitalData));
        assertFalse(status(0).isChecked());
    }

    @Test
    public void addCipSavesTheHospitalAndLocations() {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        open("Add CIP", CipFormView.class);
        assertEquals("Add Cip Details", text(R.id.cipFormHeading));
        type(R.id.editedByData, "Sr. Rekha Iyer");
        type(R.id.hospitalData, "Sahyadri Hospital");
        tap(R.id.submitButton);
        // Saving needs at least one ticked location.
        assertEquals("Select at least one location.", dismiss("Error"));
        // Clicking the checkbox ticks the first location.
        row(R.id.doctorLocationData, 0).findViewById(R.id.locationCheckbox).performClick();
        pickDate(R.id.dobData, 1992, 1, 30);
        assertEquals("CIP added.", submit());
        waitFor(DashboardView.class);
        open("CIPs", CipTrView.class);
        search("rekha", CipTrView.class);
        assertEquals(Collections.singletonList("Sahyadri Hospital"), column(R.id.hospitalData));
        edit(0, CipFormView.class);
        assertEquals("30/01/1992", text(R.id.dobData));
        // An anniversary that was never picked comes back as empty text.
        assertEquals("", text(R.id.anniversaryData));
    }
}
