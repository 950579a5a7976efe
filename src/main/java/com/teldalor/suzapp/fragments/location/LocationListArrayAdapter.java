/*
 * Shows each location as a row with a "Name : " and a "Type : " label, each followed by its value.
 * getView and getDropDownView both hand off to getCustomView, so list rows and dropdown rows look
 * the same. getCustomView builds each row from the array given to the constructor, using the row's
 * position as the index.
 */
package com.teldalor.suzapp.fragments.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.teldalor.suzapp.R;

public class LocationListArrayAdapter<S> extends ArrayAdapter<LocationListData> {

    /**
     * The same array that is handed to the superclass, so a position from getView indexes straight
     * into it.
     */
    private LocationListData[] items;

    public LocationListArrayAdapter(Context context, int resource, LocationListData[] objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        return getCustomView(pos,convertView,parent);
    }

    @Override
    public View getDropDownView(int pos, View convertView, ViewGroup parent) {
        return getCustomView(pos, convertView, parent);
    }

    /**
     * A new row is inflated on every call and the recycled convertView is replaced rather than
     * reused, so no text from an earlier location can carry over into this row.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        convertView = inflater.inflate(R.layout.fragment_location_list_view, parent, false);

        LocationListData data = items[position];

        ((TextView)convertView.findViewById(R.id.editedByField)).setText("Name : ");
        ((TextView)convertView.findViewById(R.id.typefield)).setText("Type : ");


        ((TextView)convertView.findViewById(R.id.editedByData)).setText(data.getName());
        ((TextView)convertView.findViewById(R.id.typeData)).setText(data.getType());

        return convertView;
    }
}
