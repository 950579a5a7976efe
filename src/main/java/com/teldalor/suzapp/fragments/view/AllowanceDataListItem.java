/*
 * Holds one allowance row, either parsed from a server JSON object or created empty and filled
 * through the setters, as the metro, additional and total rows are. Parsed rows join each location
 * with its type.
 */
package com.teldalor.suzapp.fragments.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllowanceDataListItem {
    private final String date;
    private final int sl;
    private double amount;
    private String[] locations;
    /**
     * locations and locationTypes are read by the same index, so locationTypes needs at least as
     * many entries as locations or getString throws JSONException; for example "Depot" and "Field"
     * give "Depot : Field".
     */
    public AllowanceDataListItem(JSONObject object) throws JSONException {
        this.sl = object.getInt("sl");
        date = object.getString("reportDate");
        JSONArray locations = object.getJSONArray("locations");
        JSONArray locationTypes = object.getJSONArray("locationTypes");
        this.locations = new String[locations.length()];
        for (int i = 0; i<locations.length(); ++i) {
            this.locations[i] = locations.getString(i)+" : "+locationTypes.getString(i);
        }
        amount = object.getDouble("allowance");
    }
    /**
     * Rows built this way get an empty date and sl 0; locations stays null and amount stays 0
     * until the setters are called.
     */
    public AllowanceDataListItem(){
        date = "";
        sl = 0;
    }

    public void setLocations(String[] locations) {
        this.locations = locations;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getSl() {
        return sl;
    }

    public String getDate() {
        return date;
    }

    public String[] getLocations() {
        return locations;
    }

    public double getAmount() {
        return amount;
    }
}
