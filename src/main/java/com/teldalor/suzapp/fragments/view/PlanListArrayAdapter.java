/*
 * Renders plan rows, each showing date, work type, duration, a status icon and an edit image that
 * passes the row's show URL to editClicked. The main view and the drop-down view share one builder
 * that inflates a new row on each call and reads the item by position from the array given to the
 * constructor.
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

public class PlanListArrayAdapter extends ListArrayAdapter<PlanListData> {
    /**
     * Reassigned on every getCustomView call, so it refers only to the last row built; each row's
     * icon is set through it right after the lookup.
     */
    private ImageView status;
    private final PlanListData[] items;

    public PlanListArrayAdapter(Context context, int resource, PlanListData[] items, MainContainer mainContainer) {
        super(context, resource,items, mainContainer);
        this.items= items;
    }

    public View getView(final int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }
    private View getCustomView(final int position, View convertView, ViewGroup parent){
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // convertView is not reused; each call inflates a new layout.
        View v = layoutInflater.inflate(R.layout.fragment_view_plan_tr_list,parent,false);
        final PlanListData item = items[position];
        ((TextView)v.findViewById(R.id.datefield)).setText("Date : ");
        ((TextView)v.findViewById(R.id.workfield)).setText("Work Type : ");
        ((TextView)v.findViewById(R.id.durationfield)).setText("Duration : ");
        ((TextView)v.findViewById(R.id.actionfield)).setText("View : ");
        ((TextView)v.findViewById(R.id.statusfield)).setText("Status : ");

        ((TextView)v.findViewById(R.id.dateData)).setText(item.getDate());
        ((TextView)v.findViewById(R.id.workData)).setText(item.getField());
        ((TextView)v.findViewById(R.id.durationData)).setText(item.getDuration());
        status = v.findViewById(R.id.status);
        // Status is compared as text: "null" (what getString returns for a JSON null) shows a
        // blank icon, "1" a check and "0" a cross; any other value sets no image here.
        if(item.getStatus().equals("null")) {
            status.setImageResource(R.drawable.blank);
        }
        else if(item.getStatus().equals("1")) {
            status.setImageResource(R.drawable.check_solid);
        }
        else if (item.getStatus().equals("0")) {
            status.setImageResource(R.drawable.xmark_solid);
        }
        // Each listener captures its own row's item, so a tap opens that row's showUrl.
        v.findViewById(R.id.editImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editClicked(item.getShowUrl());
            }
        });
        return v;
    }
    /**
     * Drop-down rows use the same layout and bindings as the main list.
     */
    public View getDropDownView(int position,View convertView,ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(CompoundButton clickedButton, boolean intendedState) {
        return null;
    }
}
