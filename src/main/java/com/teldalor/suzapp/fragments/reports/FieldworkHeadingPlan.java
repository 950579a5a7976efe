package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentFieldworkHeadingBinding;

/**
 * Base of a field-work location section: a heading (fieldWorkHeading) and a container
 * (fieldWorkContainer) that subclasses fill.
 */
public class FieldworkHeadingPlan extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentFieldworkHeadingBinding.inflate(inflater, container, false).getRoot();
    }
}
