/*
 * Turns one JSON selection record into a fixed holder of an id, a type label, remarks, and arrays
 * of medicine and employee ids. The id and class keys are required, so a missing one throws out of
 * the constructor. Remarks and the two arrays are read together in one try block. If any of those
 * three fails, all three fall back to empty remarks and null arrays, and no partial result is
 * kept.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectedFieldWorkVisitable {
   private final int id;
   private final String type;
   private final String remarks;
   private final int medicines[];
   private final int employees[];

    public SelectedFieldWorkVisitable(JSONObject jsonObject) throws  JSONException {
        id = jsonObject.getInt("id");
        // An unrecognised class string gives a null type rather than an exception.
        type = getType(jsonObject.getString("class"));
        int[] empData = null;
        int med[] = null;
        String rmrk = "";
        // Remarks are read first and the employees last, so a failure on "visited_with" also
        // throws away medicines that were already parsed.
        try {
            rmrk = jsonObject.getString("remarks");
            JSONArray medJsonArray = jsonObject.getJSONArray("medicines");
            med = new int[medJsonArray.length()];
            for (int index = 0; index < medJsonArray.length(); index++) {
                med[index] = medJsonArray.getInt(index);
            }
            JSONArray employeesIdArray = jsonObject.getJSONArray("visited_with");
            empData = new int[employeesIdArray.length()];
            for (int index = 0; index < employeesIdArray.length(); index++) {
                empData[index] = employeesIdArray.getInt(index);
            }
        }
        catch(JSONException exception) {
            // Incomplete selection data: discard everything read so far
            empData = null;
            med = null;
            rmrk = "";
        }
        // The values are built in locals so each final field is assigned exactly once, after the
        // try/catch has settled.
        employees = empData;
        medicines = med;
        remarks = rmrk;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRemarks() {
        return remarks;
    }

    public int[] getEmployees() {
        return employees;
    }

    public int[] getMedicines() {
        return medicines;
    }

    /**
     * The switch matches the run-time text App\Models\Doctor and similar; the doubled backslashes
     * are only Java escaping. Any other text returns null.
     */
    private static String getType(String typeText) {
        switch(typeText) {
            case "App\\Models\\Cip" :
                return "CIP";
            case "App\\Models\\Chemist" :
                return "CHEMIST";
            case "App\\Models\\Doctor" :
                return "DOCTOR";
            case "App\\Models\\Visitable" :
                return "VISITABLE";
        }
        return null;
    }
}
