package com.teldalor.suzapp.fragments.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.databinding.FragmentCheckBoxViewBinding;
import com.teldalor.suzapp.fragments.common.IdItem;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Checkbox list of items, preselected by id. The checked state is kept in the adapter, because
 * rows are inflated afresh on every getView.
 */
public class ItemArrayAdapter<T extends IdItem> extends ArrayAdapter<T> {

    protected final T[] items;
    private final boolean[] checked;

    /**
     * selected holds item ids, not positions. It may be null, which leaves every box unchecked.
     */
    public ItemArrayAdapter(@NonNull Context context, int resource, T[] items, int[] selected) {
        super(context, resource, items);
        this.items = items;
        checked = new boolean[items.length];
        if (selected != null) {
            for (int i = 0; i < items.length; i++) {
                for (int id : selected) {
                    if (items[i].getId() == id) {
                        checked[i] = true;
                    }
                }
            }
        }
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
     * convertView is ignored, so every call inflates a new row. Subclasses that inflate their own
     * row pass its CheckBox to initialiseCheckBox.
     */
    protected View getCustomView(int position, View convertView, ViewGroup parent) {
        FragmentCheckBoxViewBinding binding = FragmentCheckBoxViewBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        initialiseCheckBox(position, binding.commonCheckBox);
        return binding.getRoot();
    }

    /**
     * Labels the box with the item's toString and keeps its checked state in the adapter. The
     * state is set before the listener is attached, so filling the row records nothing.
     */
    protected void initialiseCheckBox(int position, CheckBox checkBox) {
        checkBox.setText(items[position].toString());
        checkBox.setChecked(checked[position]);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checked[position] = isChecked;
            }
        });
    }

    public ArrayList<T> getSelectedItems() {
        ArrayList<T> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (checked[i]) {
                selectedItems.add(items[i]);
            }
        }
        return selectedItems;
    }

    /**
     * Ids of the checked items, in list order. A JSONArray, because Android's org.json writes any
     * other array or list as a string.
     */
    public JSONArray getSelectedItemIds() {
        JSONArray ids = new JSONArray();
        for (T item : getSelectedItems()) {
            ids.put(item.getId());
        }
        return ids;
    }
}
