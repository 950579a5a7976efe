package com.teldalor.suzapp.stub;

import static com.teldalor.suzapp.stub.ReportingServer.ids;
import static com.teldalor.suzapp.stub.ReportingServer.invalid;
import static com.teldalor.suzapp.stub.ReportingServer.locationIds;
import static com.teldalor.suzapp.stub.ReportingServer.obj;

import com.teldalor.suzapp.stub.ReportingServer.Call;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the reporting API stand-in (see ReportingServer). Call frequency and missed calls of one employee (query "employee": a manager's pick of his team,
 * otherwise the user) between start_date and end_date (yyyy-MM-dd, both counted; by default the
 * first of this month and today), a page of MasterDataApi.PER_PAGE rows at a time. Visits are those
 * of the stored reports; missed calls are the doctors, CIPs and chemists of the stored plans of those
 * days that no report of those days visited.
 */
final class AnalyticsApi {

    private static final String[] KINDS = {"doctor", "cip", "chemist"};
    private static final String CALLS = "/employee/analytics/call-frequency", MISSED = "/employee/analytics/missed-calls";

    /** A reply row for a doctor, CIP or chemist (kind) and its visits in the range, or null to leave it out. */
    private interface Row {
        JSONObject of(String kind, JSONObject visitable, int visits) throws JSONException;
    }

    private final ReportingServer s;

    AnalyticsApi(ReportingServer server) {
        s = server;
        s.get(CALLS, c -> {
            List<Integer> mine = ids(s.subject(c).getJSONArray("location_ids"));
            return reply(c, "callFrequency", CALLS, "visitableFrequency", (kind, v, visits) ->
                    Collections.disjoint(mine, locationIds(v)) ? null : obj("name", v.getString("name"), "count", visits));
        });
        s.get(MISSED, c -> {
            Set<String> planned = planned(s.subject(c).getInt("id"), range(c));
            return reply(c, "missedCalls", MISSED, "missedCalls", (kind, v, visits) ->
                    visits > 0 || !planned.contains(kind + v.getInt("id")) ? null : obj("name", v.getString("name")));
        });
    }

    /** start_date and end_date of the call. */
    private static LocalDate[] range(Call c) {
        return new LocalDate[] {date(c, "start_date", LocalDate.now().withDayOfMonth(1)), date(c, "end_date", LocalDate.now())};
    }

    private static LocalDate date(Call c, String name, LocalDate fallback) {
        try {
            return LocalDate.parse(c.query(name, fallback.toString()));
        } catch (DateTimeException e) {
            throw invalid(name, "The date must look like 2025-03-31.");
        }
    }

    /** The page of rows, the employees to choose from ("selected" the one shown), the dates and dateUrl. */
    private JSONObject reply(Call c, String type, String path, String key, Row rows) throws JSONException {
        LocalDate[] range = range(c);
        int employee = s.subject(c).getInt("id");
        List<JSONObject> found = new ArrayList<>();
        for (String kind : KINDS) {
            JSONArray all = s.list(kind + "s");
            for (int i = 0; i < all.length(); i++) {
                JSONObject v = all.getJSONObject(i);
                JSONObject row = rows.of(kind, v, s.visits(employee, kind, v.getInt("id"), range[0], range[1]));
                if (row != null) found.add(row);
            }
        }
        JSONObject employees = new JSONObject();
        for (JSONObject e : s.team(c.employee)) {
            employees.put(String.valueOf(e.getInt("id")), obj("name", e.getString("name"), "url", link(path, range, e.getInt("id"))));
        }
        return ReportingServer.page(c, obj("type", type, "start_date", range[0].toString(), "end_date", range[1].toString(),
                "dateUrl", link(path, null, employee), "employees", employees, "selected", employee),
                key, found, MasterDataApi.PER_PAGE, link(path, range, employee));
    }

    /** path with the dates (unless null) and the employee. */
    private String link(String path, LocalDate[] range, int employee) {
        return s.url(path + "?" + (range == null ? "" : "start_date=" + range[0] + "&end_date=" + range[1] + "&") + "employee=" + employee);
    }

    /** "kind" + id of each doctor, CIP and chemist in the employee's plans of the days asked for. */
    private Set<String> planned(int employee, LocalDate[] range) throws JSONException {
        Set<String> planned = new HashSet<>();
        JSONArray plans = s.list("plans");
        for (int i = 0; i < plans.length(); i++) {
            JSONObject plan = plans.getJSONObject(i);
            if (plan.optInt("employee_id") != employee || !ReportingServer.between(plan.optString("date"), range[0], range[1])) continue;
            JSONArray locplan = plan.optJSONArray("locplan");
            for (int j = 0; locplan != null && j < locplan.length(); j++) {
                JSONArray visitables = locplan.getJSONObject(j).optJSONArray("visitables");
                for (int k = 0; visitables != null && k < visitables.length(); k++) {
                    String type = visitables.getJSONObject(k).getString("class");
                    planned.add(type.substring(type.lastIndexOf('\\') + 1).toLowerCase(Locale.ROOT) + visitables.getJSONObject(k).getInt("id"));
                }
            }
        }
        return planned;
    }
}
