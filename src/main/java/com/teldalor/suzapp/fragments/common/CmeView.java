/*
 * Report form section for CME entries: a location spinner plus visit count and cost inputs. These
 * are prefilled from the previous submission's first locplan entry and its "cme" object. getView
 * must run before getParameters, which sends location_id, noOf and cost from the widgets.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.reports.CmeCost;
import com.teldalor.suzapp.fragments.reports.CmeVisit;
import com.teldalor.suzapp.fragments.reports.LocationSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmeView extends ReportViews{
    private LocationSpinner locationSpinner;
    private CmeVisit cmeVisit;
    private CmeCost cmeCost;
    private Location[] locations;
    private int selectionLocationId;
    private int visits=0;
    private double cost=0;

    public CmeView(JSONObject dashboard,JSONObject previousSubmission){
        try {

            if(previousSubmission!=null){
                // A submission without "locplan" throws to the outer catch, which skips loading
                // the locations and leaves them null.
                JSONObject locplan = previousSubmission.getJSONArray("locplan").getJSONObject(0);
                selectionLocationId=locplan.getInt("location_id");
                // The inner try keeps a missing "cme" object from affecting the rest. Visits and
                // cost stay 0, while the location is still restored and the locations still load.
                try{
                    JSONObject cmeObject = previousSubmission.getJSONObject("cme");
                    visits=cmeObject.getInt("visit_count");
                    cost=cmeObject.getDouble("cost");
                }catch (JSONException e){
                    System.out.println("no cme report stored");
                }
            }
            else{
                // Explicitly sets the same value the field would have by default.
                selectionLocationId=0;
            }

            JSONArray loactions = dashboard.getJSONObject("allPlanLocation").getJSONArray("value");
            this.locations = new Location[loactions.length()];
            for (int a=0;a<loactions.length();a++){
                JSONObject loaction=loactions.getJSONObject(a);
                this.locations[a]=new Location(loaction);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getView(LinearLayout mainl, LayoutInflater layoutInflater) {
        locationSpinner=new LocationSpinner("Location",locations,selectionLocationId);
        mainl.addView(locationSpinner.onCreateView(layoutInflater,mainl,null));

        cmeVisit=new CmeVisit(visits);
        mainl.addView(cmeVisit.onCreateView(layoutInflater,mainl,null));

        cmeCost=new CmeCost(cost);
        mainl.addView(cmeCost.onCreateView(layoutInflater,mainl,null));
    }

    @Override
    public void getParameters(JSONObject previousPara) throws JSONException {
        previousPara.put("location_id",locationSpinner.getSelectedLocationId());
        // The stored count is read as visit_count but sent under the key noOf.
        previousPara.put("noOf",cmeVisit.getVisitCount());
        previousPara.put("cost",cmeCost.getCost());
    }
}
