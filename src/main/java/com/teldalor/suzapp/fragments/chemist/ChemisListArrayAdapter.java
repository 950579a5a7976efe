/*
 * Builds one display row per chemist for a list or drop-down, using an array of ChemistListData
 * held by this adapter. Each row shows fixed labels beside the chemist's values, a status switch
 * and an edit control. Toggling the switch passes the item's status URL and the new state to
 * statusClicked. Tapping edit passes the item's edit URL to editClicked. Both of these come from
 * the ListArrayAdapter base class, which also receives the MainContainer.
 */
package com.teldalor.suzapp.fragments.chemist;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.ListArrayAdapter;
import com.teldalor.suzapp.fragments.common.MainContainer;

public class ChemisListArrayAdapter extends ListArrayAdapter<ChemistListData> {

    /**
     * Same array that is handed to the superclass; rows are read from it by position.
     */
    private final ChemistListData items[];
    public ChemisListArrayAdapter(@NonNull Context context, int resource, @NonNull ChemistListData[] objects, MainContainer container) {
        super(context, resource, objects, container);
        this.items=objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a fresh row on every call and never reuses convertView, so each call builds new
     * views. The list and the drop-down both get the same layout.
     */
    private View getCustomView(int position,View convertView,
                               ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View row = inflater.inflate(R.layout.fragment_chemist_tr_view, parent, false);
        // Position must be a valid index into items, or an ArrayIndexOutOfBoundsException is
        // thrown.
        final ChemistListData item = items[position];

        TextView nameLabel = row.findViewById(R.id.editedByField);
        nameLabel.setText("Name : ");

        TextView emailfield = row.findViewById(R.id.emailfield);
        emailfield.setText("Email : ");

        TextView phonefield = row.findViewById(R.id.phonefield);
        phonefield.setText("Phone : ");

        TextView personfield = row.findViewById(R.id.personfield);
        personfield.setText("Contact Person : ");

        TextView amountfield = row.findViewById(R.id.amountfield);
        amountfield.setText("Amount : ");

        TextView actionfield = row.findViewById(R.id.actionfield);
        actionfield.setText("Action : ");

        TextView statusLabel = row.findViewById(R.id.managerfield);
        statusLabel.setText("Status : ");

        TextView nameData = row.findViewById(R.id.editedByData);
        nameData.setText(item.getName());

        TextView emailData = row.findViewById(R.id.emailData);
        emailData.setText(item.getEmail());

        TextView phoneData= row.findViewById(R.id.phoneData);
        phoneData.setText(item.getPhone());

        TextView personData= row.findViewById(R.id.dojData);
        personData.setText(item.getContact_person());

        TextView amountData= row.findViewById(R.id.amountData);
        // Amount is shown as the raw string from the list data, not as an option label.
        amountData.setText(item.getAmount());



        Switch statusswitch = row.findViewById(R.id.action);
        // A status of 1 shows the switch on, and any other value shows it off. The state is set
        // before the listener is attached, so this first setting does not call statusClicked.
        statusswitch.setChecked(item.getStatus() == 1);
        statusswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The captured item supplies its own status URL, so each row's switch acts only on
                // its own chemist.
                statusClicked(compoundButton, item.getStatusUrl(), isChecked);
            }
        });

        View edit = row.findViewById(R.id.editImg);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editClicked(item.getEditUrl());
            }
        });
        return row;
    }


    /**
     * Gives the base class no success-dialog listener for this adapter.
     */
    @Override
    protected DialogInterface.OnClickListener getSuccessClick(final CompoundButton compoundButton, final boolean isChecked) {
        return null;
    }
}
