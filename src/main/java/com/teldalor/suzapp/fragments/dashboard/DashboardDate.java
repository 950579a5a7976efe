/*
 * A dashboard calendar cell that keeps CommonDate's text handling and only replaces the colour
 * with a fixed light grey.
 */
package com.teldalor.suzapp.fragments.dashboard;

import android.graphics.Color;

import com.teldalor.suzapp.fragments.common.CommonDate;

public class DashboardDate extends CommonDate {
    public DashboardDate(String text) {
        super(text);
        colour = Color.parseColor("#f2f2f2");
    }
}
