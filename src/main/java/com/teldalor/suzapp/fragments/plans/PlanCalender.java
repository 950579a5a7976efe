/*
 * Supplies the plan-specific parts of a calendar built by PlanReportCalander. It keeps the works
 * and durations arrays read from the content JSON and passes them, along with the inherited
 * storeUrl, into each PlanDate cell it creates. It also sets the calendar's heading text.
 */
package com.teldalor.suzapp.fragments.plans;

import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.PlanReportCalander;
import com.teldalor.suzapp.fragments.common.PlanReportData;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanCalender extends PlanReportCalander {

	private final JSONArray works;
	private final JSONArray dur;

	public PlanCalender(JSONObject content, DashboardHeadingWithMenubar menu)
			throws JSONException {
		super(content, menu);
		// Both keys are required: a missing works or durations array makes the constructor throw
		// JSONException before any cell is built.
		works = content.getJSONArray("works");
		dur = content.getJSONArray("durations");

	}

	@Override
	protected ArrayList<PlanReportData> getReportData(int date) {
		return null;
	}

	@Override
	protected PlanDate getCommonDate(int weekdayColumn, String display,
			final Date calDate, ArrayList<PlanReportData> planData,
			ArrayList<PlanReportData> reportData, int holiday) {
		return new PlanDate(display, calDate, planData,
				storeUrl, holiday, weekdayColumn, works, dur);
	}

	@Override
	protected String getCalendarHeadingText() {
		return "Plan Calendar";
	}
}
