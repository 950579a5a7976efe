package com.teldalor.suzapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentSplashBinding;

/**
 * Launch screen that fills the fragment container until the first screen from the server replaces
 * it.
 */
public class Splash extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSplashBinding.inflate(inflater, container, false).getRoot();
    }
}
