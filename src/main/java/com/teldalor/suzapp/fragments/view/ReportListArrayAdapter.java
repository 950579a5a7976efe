/*
 * Renders report rows like the plan list, with two more columns, daily and travel allowance, plus
 * a status icon and an edit image that passes the row's showUrl to editClicked. Both views come
 * from one builder that inflates a new row on each call and looks up the item by position in the
 * array passed to the constructor.
 */
package com.teldalor.suzapp.fragments.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;

public class ReportListArrayAdapter extends ListArrayAdapter<ReportListData>
{
    /**
     * Reassigned for every row built, so after a call it refers only to the latest row's icon.
     */
    private ImageView status;
    private final ReportListData[] items;

    public ReportListArrayAdapter(Context context, int resource, ReportListData[] items, MainContainer mainContainer) {
        super(context, resource, items, mainContainer);
        this.items = items;
    }


    public View getView(final int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent);
    }


    private View getCustomView(final int position, View convertView, ViewGroup parent)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // convertView is ignored here as well, so scrolling inflates a new row each time.
        View v = layoutInflater.inflate(R.layout.fragment_view_report_tr_view,parent,false);
        final ReportListData item = items[position];

        ((TextView)v.findViewById(R.id.datefield)).setText("Date : ");
        ((TextView)v.findViewById(R.id.workfield)).setText("Work Type : ");
        ((TextView)v.findViewById(R.id.durationfield)).setText("Duration : ");
        ((TextView)v.findViewById(R.id.dailyAllowencefield)).setText("DailyAllowance : ");
        ((TextView)v.findViewById(R.id.TravelAllowancefield)).setText("Travel Allowance : ");
        ((TextView)v.findViewById(R.id.actionfield)).setText("View : ");
        ((TextView)v.findViewById(R.id.statusfield)).setText("Status : ");

        ((TextView)v.findViewById(R.id.dateData)).setText(item.getDate());
        ((TextView)v.findViewById(R.id.workData)).setText(item.getField());
        ((TextView)v.findViewById(R.id.durationData)).setText(item.getDuration());
        ((TextView)v.findViewById(R.id.dailyAllowenceData)).setText(item.getDaily_allowance());
        ((TextView)v.findViewById(R.id.TravelAllowanceData)).setText(item.getTr_allowence());

        // The allowance columns above show the server's strings exactly as received, with no
        // number formatting, unlike the two-decimal amounts of the allowance list.
        status = v.findViewById(R.id.status);
        // Same status mapping as the plan list: "null" gives blank, "1" a check and "0" a cross;
        // any other value sets no image.
        if(item.getStatus().equals("null")) {
            status.setImageResource(R.drawable.blank);
        }
        else if(item.getStatus().equals("1")) {
            status.setImageResource(R.drawable.check_solid);
        }
        else if (item.getStatus().equals("0")) {
            status.setImageResource(R.drawable.xmark_solid);
        }
        // The listener holds the item captured for this position, so each row opens its own
        // showUrl.
        v.findViewById(R.id.editImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editClicked(item.getShowUrl());

            }
        });
        return v;
    }
    /**
     * Drop-down rows reuse the main row's layout and bindings.
     */
    public View getDropDownView(int position,View convertView,ViewGroup parent)
    {
        return getCustomView(position, convertView, parent);
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(CompoundButton clickedButton, boolean intendedState) {
        return null;
    }
}
