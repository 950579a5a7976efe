/*
 * Chemist list screen built on CommonListView. The constructor reads the dashboard parameters and
 * turns each entry of the chemists array into a ChemistListData. It also keeps the locations and
 * amount options as raw JSON arrays along with the store and dashboard URLs. getListAdapter wraps
 * the chemists in a ChemisListArrayAdapter, passing this screen as the adapter's MainContainer.
 */
package com.teldalor.suzapp.fragments.chemist;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChemistTrView extends CommonListView {

    private final JSONArray locations;
    private final JSONArray amountoption;
    private final String storeUrl;
    private final String dashboardUrl;
    private final ChemistListData[] chemistLists;

    public ChemistTrView(JSONObject dashboardParameters, DashboardHeadingWithMenubar menu) throws JSONException {
        // The superclass receives the whole parameters object as well.
        super(dashboardParameters,menu);
        this.locations = dashboardParameters.getJSONArray("locations");
        this.amountoption = dashboardParameters.getJSONArray("amountoption");
        this.storeUrl = dashboardParameters.getString("storeUrl");
        this.dashboardUrl = dashboardParameters.getString("dashboardUrl");
        // A missing chemists key throws JSONException, while an empty array yields an empty list.
        JSONArray chemistArray = dashboardParameters.getJSONArray("chemists");
        this.chemistLists = new ChemistListData[chemistArray.length()];
        for (int i = 0; i < chemistArray.length(); i++) {
            this.chemistLists[i] = new ChemistListData(chemistArray.getJSONObject(i));
        }
    }

    @Override
    protected ListAdapter getListAdapter() {
        // The row layout passed here is the same one the adapter inflates itself for each row.
        return new ChemisListArrayAdapter(getContext(), R.layout.fragment_chemist_tr_view, chemistLists, this);
    }

    @Override
    protected String getFileName() {
        return null;
    }

    @Override
    protected String getHeadingText() {
        return "Chemist List";
    }

    @Override
    protected String getNavBarText() {
        return "Chemist";
    }
}
