/*
 * An adapter that shows each string in its array as one missed-call row, placed in the doctorName
 * text view. Drop-down and normal rows use the same builder.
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

public class MissedCallListAdapter extends ListArrayAdapter<String>
{
    /**
     * This is the same array handed to the superclass; position indexes into it and must lie
     * within its bounds.
     */
    private final String[] list;
    public MissedCallListAdapter(Context context, int resource, String[] objects,final MainContainer mainContainer) {
        super(context, resource, objects,mainContainer);
        this.list=objects;
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(final CompoundButton switchBtn, final boolean flip) {
        // This adapter supplies no dialog click listener for switch buttons.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }

    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }
    /**
     * A new missed_call_row is inflated on every call, whatever resource the constructor received,
     * and convertView is not reused.
     */
    private View getCustomView(final int position, final View convertView, final ViewGroup parent) {
        final LayoutInflater inflater=LayoutInflater.from(getContext());
        final View view =inflater.inflate(R.layout.missed_call_row,parent,false);
        ((TextView) view.findViewById(R.id.doctorName)).setText(list[position]);
        return view;
    }
}
