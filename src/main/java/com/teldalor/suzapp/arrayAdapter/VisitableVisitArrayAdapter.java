/*
 * Renders each VisitableVisitData as one row of the visit_details_for_dashboard layout, showing
 * the upper-cased name and the target and done counts, both tinted with the item's getColour
 * result. List rows and drop-down rows share one builder, so both look the same.
 */
package com.teldalor.suzapp.arrayAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;

public class VisitableVisitArrayAdapter<S> extends ArrayAdapter<VisitableVisitData> {

    /**
     * The same array given to the superclass; rows are read from it by position.
     */
    private VisitableVisitData[] items;
    public VisitableVisitArrayAdapter(@NonNull Context context, int resource, @NonNull VisitableVisitData[] objects) {
        super(context, resource, objects);
        this.items=objects;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Sent to the same builder so a Spinner's open list matches its closed row.
        return getCustomView(position,convertView,parent);
    }

    private View getCustomView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater layoutInflater=LayoutInflater.from(getContext());
        // A new row is inflated on each call; passing parent with false takes its layout params
        // without attaching, since the list attaches the returned view.
        View view=layoutInflater.inflate(R.layout.visit_details_for_dashboard,parent,false);
        VisitableVisitData data=items[position];
        TextView name=view.findViewById(R.id.VisitableName);
        name.setText(data.getName());
        name.setAllCaps(true);
        TextView targetVisit=view.findViewById(R.id.targetVisit);
        // %d follows the default locale, so a target of 5 reads as Target Visit : 5.
        targetVisit.setText(String.format("Target Visit : %d",data.getTargetVisit()));
        targetVisit.setTextColor(data.getColour());
        TextView visitDone=view.findViewById(R.id.visitDone);
        visitDone.setText(String.format("Visit Done: %d",data.getVisitCount()));
        visitDone.setTextColor(data.getColour());

        return view;
    }
}
