/*
 * Builds the add or edit form for one day's plan from a JSON menu. The constructor picks the mode
 * by whether a plans object is present, then reads the dates, URLs, role and status. It turns the
 * works and durations arrays into spinner items and picks a ReportViews for extra fields by the
 * content field code. onCreateView lays out the form and the admin accept/reject controls.
 * Changing the work type reloads the form from the server on a background thread.
 * getSubmitParameters gathers the selections when SubmitView submits to url.
 */
package com.teldalor.suzapp.fragments.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.DurationItem;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.fragments.common.WorkItems;
import com.teldalor.suzapp.fragments.reports.SubmitView;
import com.teldalor.suzapp.utility.ConnectionUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SinglePlan extends SubmitView {

	/**
	 * Submit target: taken from the plan when editing, otherwise from the menu.
	 */
	private final String url;
	private final JSONArray jsonWorks;
	private final WorkItems[] works;
	private Spinner workSpinner;
	private Spinner durationSpinner;
	private final DurationItem[] durations;
	private TextView date;
	private final String displayDate;
	private final JSONArray jsonDurations;
	private final String headingText;
	private LinearLayout fieldDetails;
	private ReportViews fieldDetailsController;
	/**
	 * plansurl is the base for accept/reject requests. status holds the string 1, 0 or null, where
	 * null means no decision has been shown yet.
	 */
	private String plansurl, formDate, status;
	private final JSONObject plan;
	/**
	 * Viewer role from the view key: admin switches the form to review mode, and any other value
	 * gives the employee view.
	 */
	private String senior;
	private boolean disable;
	private final String buttonText;
	/**
	 * Index of the work whose id matches the plan's field, or -1 if no work matches.
	 */
	private final int selectedWorkIndex;
	private final int selectedDurationIndex;

	public SinglePlan(JSONObject menu, DashboardHeadingWithMenubar heading)
			throws JSONException {
		super(heading);
		String headingText = "Add Plan Details";
		String buttonLabel;

		JSONObject existingPlan = null;
		try {
			// A missing plans key throws JSONException, which is how add mode is chosen; the stack
			// trace is printed even in this normal case.
			existingPlan = menu.getJSONObject("plans");
			headingText = "Edit Plan Details";
			buttonLabel = "UPDATE";
		} catch (JSONException e) {
			e.printStackTrace();
			buttonLabel = "SAVE";
		}
		this.plan = existingPlan;
		this.headingText = headingText;
		this.buttonText = buttonLabel;

		String showDate;
		String formDate;
		boolean disable;
		String senior, statusUrl;
		String planStaus = "null";
		int durationId = -1, workId = -1;
		// In edit mode, the role, disabled flag and status URL come from the menu with defaults.
		// The dates, duration, URL and work id come from the plan, and a plan without status keeps
		// the string null.
		if (plan != null) {
			disable = false;
			if (menu.has("disabled"))
				disable = menu.getBoolean("disabled");
			senior = "emp";
			if (menu.has("view"))
				senior = menu.getString("view");
			statusUrl = "";
			if (menu.has("statusUrl"))
				statusUrl = menu.getString("statusUrl");
			if (plan.has("status")) {
				planStaus = plan.getString("status");
			}
			showDate = plan.getString("showdate");
			formDate = plan.getString("date");
			durationId = plan.getInt("duration");
			url = plan.getString("url");
			workId = plan.getInt("field");
		} else {
			disable = false;
			senior = "emp";
			statusUrl = "";
			planStaus = "null";
			showDate = menu.getString("showdate");
			formDate = menu.getString("date");
			url = menu.getString("url");
			// Add mode leaves durationId at -1 and takes the work id from the content block.
			workId = menu.getJSONObject("content").getInt("field");
		}
		this.disable = disable;
		this.senior = senior;
		this.plansurl = statusUrl;
		this.status = planStaus;
		this.formDate = formDate;
		this.displayDate = showDate;

		this.jsonWorks = menu.getJSONArray("works");
		this.works = new WorkItems[jsonWorks.length()];

		int selectedWorkIndex = -1;
		// This is a linear scan, so if several works share the id, the last one wins.
		for (int i = 0; i < jsonWorks.length(); i++) {
			works[i] = new WorkItems(jsonWorks.getJSONObject(i));
			if (workId == works[i].getId())
				selectedWorkIndex = i;
		}
		this.selectedWorkIndex = selectedWorkIndex;

		this.jsonDurations = menu.getJSONArray("durations");
		this.durations = new DurationItem[jsonDurations.length()];
		// Defaults to index 0, so a new plan (durationId = -1) or an unmatched duration id selects
		// the first duration.
		int selectedDurationIndex = 0;
		for (int i = 0; i < jsonDurations.length(); i++) {
			durations[i] = new DurationItem(jsonDurations.getJSONObject(i));
			if (durationId == durations[i].getId())
				selectedDurationIndex = i;
		}
		this.selectedDurationIndex = selectedDurationIndex;

		// Must run after the works and durations setup, because FieldWorkPlanView receives both
		// arrays and url.
		initialiseFieldDetailsController(menu.getJSONObject("content"));
	}

	private void initialiseFieldDetailsController(JSONObject content)
			throws JSONException {
		// Without form_items, the work type has no extra fields, and nothing is added to the
		// layout or to the submit parameters.
		if (!content.has("form_items")) {
			fieldDetailsController = null;
			return;
		}
		JSONObject formItems = content.getJSONObject("form_items");
		// Maps the work field code to its field-detail view. Codes 10 and 12 share
		// FieldWorkPlanView, codes 5, 6 and 11 share ClosingWorkPlanView, and unlisted codes get
		// none.
		switch (content.getInt("field")) {
		case 1:
			fieldDetailsController = new AdminPlanView(formItems, plan);
			break;
		case 10:
		case 12:
			fieldDetailsController = new FieldWorkPlanView(formItems, plan, this,
					jsonWorks, jsonDurations, url);
			break;
		case 2:
			fieldDetailsController = new CmePlanView(formItems, plan);
			break;
		case 3:
			fieldDetailsController = new TransitPlanView(formItems, plan);
			break;
		case 5:
		case 6:
		case 11:
			fieldDetailsController = new ClosingWorkPlanView(formItems, plan);
			break;
		case 8:
			fieldDetailsController = new CampCampaignPlanView(formItems, plan);
			break;

		default:
			fieldDetailsController = null;
			break;

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.single_plan, container, false);
		((TextView) rootView.findViewById(R.id.reportFormHeading))
				.setText(headingText);
		date = rootView.findViewById(R.id.reportDate);
		date.setText("Date: " + displayDate);
		((TextView) rootView.findViewById(R.id.workTypeHeading))
				.setText("Work Type");

		Button submit = rootView.findViewById(R.id.submitButton);
		submit.setText(buttonText);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SinglePlan.this.submitReport(url);

			}
		});

		// Admins review rather than submit, so the submit button is hidden for them.
		if (senior.equals("admin")) {
			submit.setVisibility(View.GONE);
			if (status.equals("null")) {

				rootView.findViewById(R.id.statusShow)
						.setVisibility(View.GONE);
				Button accept = rootView.findViewById(R.id.accept);
				accept.setText("Accept");
				accept.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Accept and reject post to the status URL with a suffix: a statusUrl of
						// s/7 becomes s/7/1 for accept and s/7/0 for reject.
						SinglePlan.this.submitReport(plansurl + "/" + "1");

					}
				});
				Button reject = rootView.findViewById(R.id.reject);
				reject.setText("Reject");
				reject.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SinglePlan.this.submitReport(plansurl + "/" + "0");

					}
				});

			}

			// A decided status hides the accept/reject buttons and shows the outcome instead.
			if (status.equals("1")) {
				rootView.findViewById(R.id.statusButton)
						.setVisibility(View.GONE);
				((TextView) rootView.findViewById(R.id.reportstatusHeading))
						.setText("Report Status : ");
				((TextView) rootView.findViewById(R.id.reportstatus))
						.setText("Accepted");
			}
			if (status.equals("0")) {
				rootView.findViewById(R.id.statusButton)
						.setVisibility(View.GONE);
				((TextView) rootView.findViewById(R.id.reportstatusHeading))
						.setText("Report Status : ");
				((TextView) rootView.findViewById(R.id.reportstatus))
						.setText("Rejected");
			}
		} else {

			// Employees never see accept/reject. A disabled plan also loses its submit button, and
			// any status other than 1 or 0 reads as Pending.
			rootView.findViewById(R.id.statusButton).setVisibility(View.GONE);

			if (disable) {
				submit.setVisibility(View.GONE);
			}
			if (status.equals("1")) {
				((TextView) rootView.findViewById(R.id.reportstatusHeading))
						.setText("Plan Status : ");
				((TextView) rootView.findViewById(R.id.reportstatus))
						.setText("Accepted");
			} else if (status.equals("0")) {
				((TextView) rootView.findViewById(R.id.reportstatusHeading))
						.setText("Plan Status : ");
				((TextView) rootView.findViewById(R.id.reportstatus))
						.setText("Rejected");
			} else {
				((TextView) rootView.findViewById(R.id.reportstatusHeading))
						.setText("Plan Status : ");
				((TextView) rootView.findViewById(R.id.reportstatus))
						.setText("Pending");
			}
		}

		workSpinner = rootView.findViewById(R.id.workTypeId);
		ArrayAdapter<WorkItems> workAdapter = new ArrayAdapter<WorkItems>(
				getContext(), android.R.layout.simple_spinner_item, works);
		workSpinner.setAdapter(workAdapter);
		workSpinner.setSelection(selectedWorkIndex);
		workSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int itemPosition, long itemId) {

				// The spinner reports its initial selection too. Comparing with selectedWorkIndex
				// stops that event, or a reselection of the original work, from reloading the
				// form.
				if (itemPosition != selectedWorkIndex)
					workItemSelected((WorkItems) parent
							.getItemAtPosition(itemPosition));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		((TextView) rootView.findViewById(R.id.durationHeading))
				.setText("Duration");

		durationSpinner = rootView.findViewById(R.id.duration);

		ArrayAdapter<DurationItem> durationAdapter = new ArrayAdapter<DurationItem>(
				getContext(), android.R.layout.simple_spinner_item, durations);
		durationSpinner.setAdapter(durationAdapter);
		durationSpinner.setSelection(selectedDurationIndex);

		rootView.findViewById(R.id.backButton).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						backButtonClicked();
					}
				});

		// The extra fields are inflated into the fieldDetails container only when a controller was
		// chosen.
		if (fieldDetailsController != null) {
			fieldDetails = rootView
					.findViewById(R.id.fieldDetails);
			fieldDetailsController.getView(fieldDetails, inflater);
		}

		return rootView;
	}

	private void workItemSelected(final WorkItems item) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Fetches the form for the newly chosen work type on the same date; a null
				// response leaves the current form in place.
				JSONObject res = ConnectionUtility.getResponse(
						item.getUrl(formDate), ConnectionUtility.Method.GET, null, getActivity());
				if (res == null) {
					return;
				}
				// Recovers the display date from the label, which was written as Date: plus
				// displayDate. Index 1 is the first space-separated word after that prefix.
				String[] dateParts = date.getText().toString().split(" ");
				try {
					// Copies this form's context into the response under the same keys the
					// constructor reads. The replacement form then keeps the lists, dates, URLs,
					// role and disabled flag.
					res.put("works", jsonWorks);
					res.put("durations", jsonDurations);
					res.put("showdate", dateParts[1]);
					res.put("date", formDate);

					res.put("statusUrl", plansurl);
					res.put("url", url);
					res.put("view", senior);

					res.put("disabled", disable);
					System.out.println(res.toString(2));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				showInstead(res);
			}
		}).start();
	}

	@Override
	protected JSONObject getSubmitParameters() {
		JSONObject result = new JSONObject();
		try {
			// Sends ids, not labels: the selected duration id, the form date and the work type id.
			// The field-detail view then adds its own keys to the same object.
			result.put("duration",
					((DurationItem) durationSpinner.getSelectedItem()).getId());
			result.put("plan_date", formDate);
			result.put("type_id",
					((WorkItems) workSpinner.getSelectedItem()).getId());
			if (fieldDetailsController != null) {
				fieldDetailsController.getParameters(result);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
