/*
 * Adapter for the notification list that fills one row per NotificationListData. Each row has
 * label/value pairs, a status icon chosen by the item's status, and an edit image. Tapping that
 * image passes the row's URL to the inherited editClicked. The MainContainer given to the
 * constructor is passed on to ListArrayAdapter.
 */
package com.teldalor.suzapp.fragments.notifications;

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

public class NotificationListArrayAdapter extends ListArrayAdapter<NotificationListData> {

    /**
     * The same array given to the superclass, indexed by row position in getCustomView.
     */
    private final NotificationListData[] notifications;

    public NotificationListArrayAdapter(Context context, int layout, NotificationListData[] listObject, MainContainer mContainer){
        super(context, layout, listObject, mContainer);
        this.notifications = listObject;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        return getCustomView(pos,convertView,parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {


        // Declared final so the click listener below can capture this row's item. Each listener
        // then opens its own row's URL and not the last one bound.
        final NotificationListData data = notifications[position];
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // A fresh row is inflated each time and convertView is overwritten, so recycled rows are
        // not reused.
        convertView = inflater.inflate(R.layout.fragment_notifiation_tr_view, parent, false);

        ((TextView)convertView.findViewById(R.id.editedByField)).setText("Edited by : ");
        ((TextView)convertView.findViewById(R.id.visitableTypeField)).setText("Type : ");
        ((TextView)convertView.findViewById(R.id.visitableField)).setText("Name : ");
        ((TextView)convertView.findViewById(R.id.fieldTypeField)).setText("Edit field : ");
        ((TextView)convertView.findViewById(R.id.dateField)).setText("Edit date : ");
        ((TextView)convertView.findViewById(R.id.statusField)).setText("Status : ");
        ((TextView)convertView.findViewById(R.id.statusByField)).setText("Status by : ");
        ((TextView)convertView.findViewById(R.id.actionfield)).setText("Action : ");

        ((TextView)convertView.findViewById(R.id.editedByData)).setText(data.getEmployeeName());
        ((TextView)convertView.findViewById(R.id.visitableTypeData)).setText(data.getType());
        ((TextView)convertView.findViewById(R.id.visitableData)).setText(data.getVisitableName());
        ((TextView)convertView.findViewById(R.id.fieldTypeData)).setText(data.getChangeField());
        ((TextView)convertView.findViewById(R.id.dateData)).setText(data.getCreatedDate());
        ((ImageView)convertView.findViewById(R.id.statusDataImage)).setImageDrawable(this.getContext().getDrawable(data.getStatus()));
        ((TextView)convertView.findViewById(R.id.statusByData)).setText(data.getApprover());

        convertView.findViewById(R.id.editImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editClicked(data.getUrl());
                }
          });
        return convertView;
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(CompoundButton compoundButton, boolean isChecked) {
        return null;
    }
}
