/*
 * Renders allowance rows, each showing a date, a nested list of location strings and the amount
 * with two decimals. The main view and the drop-down view both come from one builder, which
 * inflates a new row on each call and reads the item by position.
 */
package com.teldalor.suzapp.fragments.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.utility.UiUtility;

public class AllowanceListArrayAdapter extends ListArrayAdapter<AllowanceDataListItem>  {
    /**
     * Read by position in getCustomView; this is the array passed to the constructor, shared with
     * its caller.
     */
    private final AllowanceDataListItem[] allowanceDataListItems;

    public AllowanceListArrayAdapter(Context context, int resource, AllowanceDataListItem[] objects, MainContainer container) {
        super(context, resource, objects, container);
        this.allowanceDataListItems = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(final int position, View convertView, ViewGroup parent) {
        // The trailing metro, additional and total rows have an empty date, so their date field
        // shows blank.
        final AllowanceDataListItem allowanceDataListItem = allowanceDataListItems[position];
        // convertView is ignored, so every call inflates a new row.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.fragment_allowance_list, parent, false);
        ((TextView)row.findViewById(R.id.dateLabel)).setText("Date : ");
        ((TextView)row.findViewById(R.id.locationLabel)).setText("Location : ");
        ((TextView)row.findViewById(R.id.amountLabel)).setText("Allowance Amount : ");
        ((TextView)row.findViewById(R.id.dateField)).setText(allowanceDataListItem.getDate());
        ((ListView)row.findViewById(R.id.locationField)).setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, allowanceDataListItem.getLocations()));
        // The nested ListView is sized to fit all its children, so every location line shows
        // inside the row; the amount below uses the default locale with two decimals, so 320.0
        // becomes "320.00".
        UiUtility.setListViewHeightBasedOnChildren(row.findViewById(R.id.locationField));
        ((TextView)row.findViewById(R.id.amountField)).setText(String.format("%.2f", allowanceDataListItem.getAmount() ));
        return row;
    }

    @Override
    protected DialogInterface.OnClickListener getSuccessClick(CompoundButton clickedButton, boolean intendedState) {
        return null;
    }
}
