/*
 * A list and drop-down adapter that shows each CallFrequency as one row with its name and its
 * visit count. The adapter keeps its own reference to the array it was given, and rows are looked
 * up in that array by position.
 */
package com.teldalor.suzapp.fragments.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;

public class CallFrequencyListAdapter extends ListArrayAdapter<CallFrequency>
{
    private final CallFrequency[] callFrequencies;
    /**
     * The resource id goes only to the superclass; rows are always inflated from
     * R.layout.call_frequency.
     */
    public CallFrequencyListAdapter(final Context context, final int resource, final CallFrequency[] objects,final MainContainer mainContainer) {
        super(context, resource, objects,mainContainer);
        this.callFrequencies=objects;
    }

    /**
     * This adapter supplies no dialog click listener for switch buttons.
     */
    @Override
    protected DialogInterface.OnClickListener getSuccessClick(final CompoundButton switchBtn, final boolean flip) {
        return null;
    }

    /**
     * Drop-down and normal rows share one builder, so both look the same.
     */
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }

    public View getView(int position, View convertView, final ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }
    /**
     * A new row is inflated on every call and convertView is not reused.
     */
    private View getCustomView(final int position, final View convertView, final ViewGroup parent) {
        // position must lie within the array passed to the constructor.
        final CallFrequency callFrequency=callFrequencies[position];
        final LayoutInflater inflater=LayoutInflater.from(getContext());
        final View view =inflater.inflate(R.layout.call_frequency,parent,false);
        ((TextView) view.findViewById(R.id.nameValue)).setText(callFrequency.getName());
        ((TextView) view.findViewById(R.id.countValue)).setText(String.format("%d",callFrequency.getVisits()));
        return view;
    }
}
