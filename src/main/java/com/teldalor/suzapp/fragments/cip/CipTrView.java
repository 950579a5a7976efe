/*
 * Builds a list screen from a server JSON object. It reads the location and category arrays and a
 * store URL, and turns each entry of "cips" into a CipListData row. It hands those rows to a
 * CipListArrayAdapter when the base list view asks for its adapter, and gives fixed texts for the
 * file name, heading and nav bar.
 */
package com.teldalor.suzapp.fragments.cip;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CipTrView extends CommonListView {
    private final JSONArray locations;
    private final JSONArray categories;
    private final String storeUrl;
    private final CipListData[] cipLists;

    /**
     * Any of the keys read here that is missing throws JSONException out of the constructor, so no
     * half-built view is returned.
     */
    public CipTrView(JSONObject jsonObject, DashboardHeadingWithMenubar menu) throws JSONException {
        super(jsonObject,menu);

        locations=jsonObject.getJSONArray("locations");
        categories=jsonObject.getJSONArray("categories");
        storeUrl=jsonObject.getString("storeUrl");

        JSONArray cipArray = jsonObject.getJSONArray("cips");
        // The array is sized from "cips", so an empty JSON array gives an empty list.
        this.cipLists=new CipListData[cipArray.length()];

        for (int a=0;a<cipArray.length();a++)
        {
            this.cipLists[a]=new CipListData(cipArray.getJSONObject(a));
        }
    }

    @Override
    protected ListAdapter getListAdapter() {
        // The adapter receives the parsed rows, the row layout, and this view itself.
        return new CipListArrayAdapter(getContext(), R.layout.fragment_cip_tr_view,cipLists,this);
    }

    @Override
    protected String getFileName() {
        return "Cips.xlsx";
    }

    @Override
    protected String getHeadingText() {
        return "Cip List";
    }

    @Override
    protected String getNavBarText() {
        return "Cip";
    }


}
