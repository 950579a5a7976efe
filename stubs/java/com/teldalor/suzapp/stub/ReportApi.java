package com.teldalor.suzapp.stub;

import static com.teldalor.suzapp.stub.ReportingServer.VISITABLE_KINDS;
import static com.teldalor.suzapp.stub.ReportingServer.created;
import static com.teldalor.suzapp.stub.ReportingServer.date;
import static com.teldalor.suzapp.stub.ReportingServer.fail;
import static com.teldalor.suzapp.stub.ReportingServer.ids;
import static com.teldalor.suzapp.stub.ReportingServer.invalid;
import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static com.teldalor.suzapp.stub.ReportingServer.ownLocation;
import static com.teldalor.suzapp.stub.ReportingServer.shown;
import static com.teldalor.suzapp.stub.ReportingServer.transitLocplan;

import com.teldalor.suzapp.stub.ReportingServer.Call;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the reporting API stand-in (see ReportingServer). Reports: the report calendar, the day form of each work type (prefilled from the day's plan or
 * from the saved report), saving and updating a day's report, the manager's review, the report
 * list and the allowance list, each with its .xlsx download.
 * <p>
 * A report is stored in the shared "reports" list much as the report form reads it back ("reports"
 * of a reportfieldDetails reply): {"id", "employee_id", "report_date": "yyyy-MM-dd", "status": null
 * (pending) | 1 (accepted) | 0 (rejected), "duration": a durations id, "field": the work_types id
 * (type_id posted), "remarks", "lat", "long", "locplan": [{"location_id", "transit": "from" | "to"
 * (transit only), "visitables": [{"id", "class": "App\\Models\\Doctor" | "App\\Models\\Cip" |
 * "App\\Models\\Chemist", and for field work "visit": a visit_kinds id, "remarks", "medicines":
 * [ids], "visited_with": [employee ids]}] (camp/campaign and field work only)}], "purpose":
 * {"purpose"} (admin work), "cme": {"visit_count", "cost"} (CME), "transit": {"transport_mode",
 * "distance": km} (transit), and "visits": [{"kind": "doctor" | "cip" | "chemist", "id"}], the calls
 * made: the camp's doctor, and each field-work row whose visit kind is "Visited". Field work keeps
 * a row for every doctor, CIP and chemist the form offered: the plan's, the saved report's, or with
 * neither all of the employee's locations.
 * <p>
 * Allowances, from "allowance_rules" of the data: a report earns the highest "daily" and "metro"
 * amount of its locations' types, half of them for a part-day duration, and a transit report
 * "per_km" for each km. The allowance list has a row per reported day with its reports' daily
 * allowances; the month's metro amounts make the Metro row and its travel allowance the additional
 * row.
 */
final class ReportApi {

    private final ReportingServer s;

    ReportApi(ReportingServer server) {
        s = server;
        s.get("/employee/report", this::calendar);
        s.post("/employee/report", c -> save(c, null));
        s.get("/employee/report/plan/{id}", this::planned);
        s.get("/employee/report/work/{id}", c -> obj("type", "reportDateForm",
                "content", content(c.employee, s.find("work_types", c.intParam("id")).getInt("id"), null)));
        s.get("/employee/report/doctors/{id}",
                c -> obj("Doctors", visitables(VISITABLE_KINDS[0], ownLocation(c.employee, c.intParam("id")))));
        s.get("/employee/reports", c -> s.monthList(c, "report", "report_date", -11, 0, r -> {
            String[] row = describe(r);
            return obj("date", row[0], "field", row[1], "duration", row[2], "daily_allowance", row[4], "tr_allowence", row[5],
                    "statusUrl", reportUrl(r) + "/status", "status", r.get("status"), "showUrl", reportUrl(r));
        }));
        s.get("/employee/reports/download", c -> s.monthSheet(c, "report", "report_date", "Reporting",
                new String[] {"Date", "Work Type", "Duration", "Locations", "Daily Allowance", "Travel Allowance", "Status"},
                this::describe));
        s.get("/employee/reports/{id}", c -> form(c, s.teamEntry(c, "report")));
        s.post("/employee/reports/{id}", c -> save(c, s.teamEntry(c, "report")));
        s.post("/employee/reports/{id}/status/{decision}", c -> s.review(c, "report", "report_date"));
        s.get("/employee/allowances", this::allowances);
        s.get("/employee/allowances/download", this::allowanceDownload);
    }

    // ---- calendar and forms

    private JSONObject calendar(Call c) throws JSONException {
        int me = c.employee.getInt("id");
        String month = ReportingServer.month(c).toString();
        JSONArray plans = new JSONArray(), reports = new JSONArray();
        for (JSONObject p : s.entries("plans", "date", me, month)) {
            plans.put(s.calendarDay(p.getString("date"), p, s.url("/employee/report/plan/" + p.getInt("id"))));
        }
        for (JSONObject r : reports(me, month)) reports.put(s.calendarDay(r.getString("report_date"), r, reportUrl(r)));
        return s.calendar(c, "/employee/report").put("type", "reportCalender").put("plans", plans).put("report", reports)
                .put("dashboardUrl", s.url("/employee/dashboard")).put("storeUrl", s.url("/employee/report"))
                .put("durations", s.list("durations"));
    }

    /** A new report's form, prefilled from one of the employee's plans. */
    private JSONObject planned(Call c) throws JSONException {
        JSONObject plan = s.find("plans", c.intParam("id"));
        if (plan.getInt("employee_id") != c.employee.getInt("id")) throw fail(404, "No such plan.");
        String date = plan.getString("date");
        return dayForm("reportDateForm", c.employee, plan.getInt("field"), "plans", obj("showdate", shown(date), "date", date,
                "duration", plan.getInt("duration"), "url", s.url("/employee/report"), "locplan", plan.getJSONArray("locplan")));
    }

    /** A saved report's form: its own for its owner, to review ("admin") for the owner's manager. */
    private JSONObject form(Call c, JSONObject r) throws JSONException {
        JSONObject owner = s.find("employees", r.getInt("employee_id"));
        String date = r.getString("report_date");
        JSONObject item = obj("status", r.get("status"), "remarks", r.getString("remarks"), "showdate", shown(date),
                "date", date, "duration", r.getInt("duration"), "url", reportUrl(r), "locplan", r.getJSONArray("locplan"),
                "purpose", r.opt("purpose"), "cme", r.opt("cme"), "transit", r.opt("transit"));
        return dayForm("reportfieldDetails", owner, r.getInt("field"), "reports", item)
                .put("view", owner.getInt("id") == c.employee.getInt("id") ? "emp" : "admin")
                .put("disabled", r.optInt("status", -1) == 1).put("statusUrl", reportUrl(r) + "/status");
    }

    private JSONObject dayForm(String type, JSONObject owner, int field, String key, JSONObject item) throws JSONException {
        return obj("type", type, "works", s.works("/employee/report/work/"), "durations", s.list("durations"),
                "content", content(owner, field, item), key, item);
    }

    /** The form's content: the work type and what its section offers the employee, given the plan or report it shows. */
    private JSONObject content(JSONObject e, int field, JSONObject item) throws JSONException {
        JSONObject content = obj("field", field);
        JSONObject items = s.formItems(e, field, item, "/employee/report", l -> visitables(VISITABLE_KINDS[0], l));
        if (field == 10 || field == 12) {
            JSONArray employees = new JSONArray();
            JSONArray all = s.list("employees");
            for (int i = 0; i < all.length(); i++) {
                JSONObject other = all.getJSONObject(i);
                if (other.getInt("id") != e.getInt("id")) employees.put(obj("id", other.getInt("id"), "name", other.getString("name")));
            }
            content.put("medicine", s.list("medicines")).put("visit", s.list("visit_kinds")).put("employee", employees);
            items = obj("multilocation", obj("value", fieldWorkLocations(e, item)));
        }
        return content.put("form_items", items);
    }

    /** The employee's locations with the doctors, CIPs and chemists to report: those of the plan or report, else all there. */
    private JSONArray fieldWorkLocations(JSONObject e, JSONObject item) throws JSONException {
        JSONArray value = new JSONArray();
        for (int id : ids(e.getJSONArray("location_ids"))) {
            JSONArray chosen = null;
            for (int i = 0; item != null && i < item.getJSONArray("locplan").length(); i++) {
                JSONObject l = item.getJSONArray("locplan").getJSONObject(i);
                if (l.getInt("location_id") == id) chosen = l.getJSONArray("visitables");
            }
            if (item != null && chosen == null) continue;
            JSONObject l = s.location(id);
            for (String[] kind : VISITABLE_KINDS) {
                JSONArray offered = new JSONArray(), all = visitables(kind, id);
                for (int i = 0; i < all.length(); i++) {
                    if (chosen == null || has(chosen, kind[4], all.getJSONObject(i).getInt("id"))) offered.put(all.get(i));
                }
                l.put(kind[2], offered);
            }
            value.put(l);
        }
        return value;
    }

    /** Whether visitables ([{"id", "class"}]) hold this one. */
    private static boolean has(JSONArray visitables, String type, int id) throws JSONException {
        for (int i = 0; i < visitables.length(); i++) {
            JSONObject v = visitables.getJSONObject(i);
            if (v.getInt("id") == id && type.equals(v.optString("class"))) return true;
        }
        return false;
    }

    /** The active doctors, CIPs or chemists at a location, as field work and camps offer them, with their class. */
    private JSONArray visitables(String[] kind, int location) throws JSONException {
        JSONArray found = s.visitables(kind, location);
        for (int i = 0; i < found.length(); i++) found.getJSONObject(i).put("class", kind[4]);
        return found;
    }

    // ---- saving

    private JSONObject save(Call c, JSONObject report) throws JSONException {
        int me = c.employee.getInt("id");
        ReportingServer.checkChangeable(c, report, "report");
        LocalDate date = date(c.text("report_date"), "report_date");
        if (date.isAfter(LocalDate.now())) throw invalid("report_date", "A day still to come can't be reported.");
        s.checkTime(c, report, reports(me, date.toString()), "report", date.toString());
        int duration = c.body.optInt("duration"), field = c.body.optInt("type_id");
        if (!(c.body.opt("lat") instanceof Number) || !(c.body.opt("long") instanceof Number)) {
            throw invalid("lat", "The report needs the device's location.");
        }
        JSONObject details = details(c, field);
        String message = "The report for " + shown(date.toString()) + " has been " + (report == null ? "saved." : "updated.");
        if (report == null) {
            report = obj("id", s.nextId("reports"), "employee_id", me);
            s.list("reports").put(report);
        }
        for (String key : new String[] {"purpose", "cme", "transit"}) report.remove(key);
        report.put("report_date", date.toString()).put("duration", duration).put("field", field).put("status", JSONObject.NULL)
                .put("remarks", c.text("remarks")).put("lat", c.body.getDouble("lat")).put("long", c.body.getDouble("long"));
        for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
            String key = keys.next();
            report.put(key, details.get(key));
        }
        return created(c, message);
    }

    /** The work type's part of a posted report, checked: its locplan, its own keys and the calls made. */
    private JSONObject details(Call c, int field) throws JSONException {
        JSONObject e = c.employee;
        JSONArray visits = new JSONArray();
        if (field == 3) {
            JSONArray locplan = transitLocplan(c);
            double km = number(c, "km", "Enter the km travelled.");
            if (km <= 0) throw invalid("km", "Enter the km travelled.");
            if (c.text("mode").isEmpty()) throw invalid("mode", "Enter the mode of transport.");
            return obj("locplan", locplan, "transit", obj("transport_mode", c.text("mode"), "distance", km), "visits", visits);
        }
        if (field == 10 || field == 12) return fieldWork(c);
        int location = ownLocation(e, c.body.optInt("location_id"));
        JSONObject entry = obj("location_id", location);
        JSONObject details = obj("locplan", new JSONArray().put(entry), "visits", visits);
        if (field == 1) {
            if (location != e.getInt("headquarter_id")) throw invalid("location_id", "Admin work is at the headquarters.");
            if (c.text("purpose").isEmpty()) throw invalid("purpose", "Enter the purpose.");
            details.put("purpose", obj("purpose", c.text("purpose")));
        } else if (field == 2) {
            int doctors;
            try {
                doctors = Integer.parseInt(c.text("noOf"));
            } catch (NumberFormatException notWhole) {
                doctors = 0;
            }
            if (doctors < 1) throw invalid("noOf", "Enter how many doctors came.");
            double cost = number(c, "cost", "Enter the cost.");
            if (cost < 0) throw invalid("cost", "Enter the cost.");
            details.put("cme", obj("visit_count", doctors, "cost", cost));
        } else if (field == 8) {
            int doctor = c.body.optInt("visitable_id");
            if (!has(visitables(VISITABLE_KINDS[0], location), VISITABLE_KINDS[0][4], doctor)) {
                throw invalid("visitable_id", "Choose a doctor of that location.");
            }
            entry.put("visitables", new JSONArray().put(obj("id", doctor, "class", VISITABLE_KINDS[0][4])));
            visits.put(obj("kind", VISITABLE_KINDS[0][0], "id", doctor));
        }
        return details;
    }

    /** One row per doctor, CIP or chemist posted (six aligned arrays), kept under its location. */
    private JSONObject fieldWork(Call c) throws JSONException {
        Map<String, Object[]> offered = s.fieldWorkOffer(c.employee);
        JSONArray visitable = array(c, "visitable_id"), chemist = array(c, "chemist_id"), visit = array(c, "visit_id");
        Map<Integer, JSONArray> rows = new LinkedHashMap<>();
        JSONArray visits = new JSONArray();
        for (int i = 0; i < visit.length(); i++) {
            boolean isChemist = visitable.isNull(i);
            Object[] v = offered.get(String.valueOf(isChemist ? chemist.opt(i) : visitable.opt(i)));
            if (v == null || (v[1] == VISITABLE_KINDS[2]) != isChemist) {
                throw invalid("visitable_id", "Report the doctors, CIPs and chemists of the list.");
            }
            int kind = visit.optInt(i);
            if (!s.exists("visit_kinds", kind)) throw invalid("visit_id", "Choose how each call went.");
            List<Integer> medicines = ids(array(c, "medicine_id").optJSONArray(i)), with = ids(array(c, "employee_id").optJSONArray(i));
            for (int id : medicines) if (!s.exists("medicines", id)) throw invalid("medicine_id", "Choose medicines of the list.");
            for (int id : with) {
                if (!s.exists("employees", id) || id == c.employee.getInt("id")) {
                    throw invalid("employee_id", "Choose colleagues of the list.");
                }
            }
            String[] type = (String[]) v[1];
            rows.computeIfAbsent((Integer) v[0], l -> new JSONArray()).put(obj("id", v[2], "class", type[4], "visit", kind,
                    "remarks", array(c, "remark_visitables").optString(i), "medicines", new JSONArray(medicines),
                    "visited_with", new JSONArray(with)));
            if (s.name("visit_kinds", kind).equals("Visited")) visits.put(obj("kind", type[0], "id", v[2]));
        }
        if (rows.isEmpty()) throw invalid("visitable_id", "There is no doctor, CIP or chemist to report.");
        JSONArray locplan = new JSONArray();
        for (Map.Entry<Integer, JSONArray> l : rows.entrySet()) locplan.put(obj("location_id", l.getKey(), "visitables", l.getValue()));
        return obj("locplan", locplan, "visits", visits);
    }

    private static JSONArray array(Call c, String key) {
        JSONArray a = c.body.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private static double number(Call c, String key, String message) {
        try {
            return Double.parseDouble(c.text(key));
        } catch (NumberFormatException e) {
            throw invalid(key, message);
        }
    }

    // ---- allowance list, and the rows of the report list

    /** The signed-in employee's reported days of a month with the allowance each earns. */
    private JSONObject allowances(Call c) throws JSONException {
        YearMonth month = ReportingServer.month(c);
        double[] sums = new double[4];
        JSONArray rows = allowanceDays(c, month, sums);
        JSONArray months = new JSONArray();
        for (int i = -11; i <= 0; i++) {
            YearMonth m = YearMonth.now().plusMonths(i);
            months.put(obj("month", m.toString(), "url", s.url("/employee/allowances?month=" + m)));
        }
        return obj("type", "allowanceList", "allowances", rows,
                "additional", obj("metro", sums[1], "reason", travel(sums), "additional", sums[2]),
                "months", months, "selectedDate", month.toString(), "dashboardUrl", s.url("/employee/dashboard"),
                "employees", new JSONArray().put(obj("name", c.employee.getString("name"))),
                "download", s.url("/employee/allowances/download?month=" + month));
    }

    private JSONObject allowanceDownload(Call c) throws JSONException, IOException {
        YearMonth month = ReportingServer.month(c);
        double[] sums = new double[4];
        JSONArray days = allowanceDays(c, month, sums);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "Locations", "Allowance"});
        for (int i = 0; i < days.length(); i++) {
            JSONObject day = days.getJSONObject(i);
            List<String> places = new ArrayList<>();
            for (int j = 0; j < day.getJSONArray("locations").length(); j++) {
                places.add(day.getJSONArray("locations").getString(j) + " : " + day.getJSONArray("locationTypes").getString(j));
            }
            rows.add(new String[] {day.getString("reportDate"), String.join(", ", places), money(day.getDouble("allowance"))});
        }
        rows.add(new String[] {"", "Metro", money(sums[1])});
        rows.add(new String[] {"", travel(sums), money(sums[2])});
        rows.add(new String[] {"", "Total Allowance", money(sums[0] + sums[1] + sums[2])});
        return c.xlsx(month + "_" + c.employee.getString("name") + "_Allowance.xlsx", rows);
    }

    /**
     * A row per reported day of the signed-in employee in the month: its date, its reports'
     * locations and their types, and their daily allowances; adds each report's allowances to sums.
     */
    private JSONArray allowanceDays(Call c, YearMonth month, double[] sums) throws JSONException {
        Map<String, List<JSONObject>> days = new TreeMap<>();
        for (JSONObject r : reports(c.employee.getInt("id"), month.toString())) {
            days.computeIfAbsent(r.getString("report_date"), d -> new ArrayList<>()).add(r);
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> d : days.entrySet()) {
            List<Integer> seen = new ArrayList<>();
            JSONArray locations = new JSONArray(), types = new JSONArray();
            double daily = 0;
            for (JSONObject r : d.getValue()) {
                double[] a = allowance(r);
                daily += a[0];
                for (int i = 0; i < sums.length; i++) sums[i] += a[i];
                for (int id : locationIds(r)) {
                    if (seen.contains(id)) continue;
                    seen.add(id);
                    locations.put(s.name("locations", id));
                    types.put(s.name("location_types", s.find("locations", id).getInt("location_type_id")));
                }
            }
            rows.put(obj("sl", rows.length() + 1, "reportDate", shown(d.getKey()), "locations", locations, "locationTypes", types,
                    "allowance", daily));
        }
        return rows;
    }

    private static String travel(double[] sums) {
        return String.format(Locale.ENGLISH, "Travel allowance (%.1f km)", sums[3]);
    }

    /** The daily, metro and travel allowance a report earns, and its km. */
    private double[] allowance(JSONObject r) throws JSONException {
        JSONObject rules = s.data.getJSONObject("allowance_rules");
        JSONArray byType = rules.getJSONArray("location_types");
        double daily = 0, metro = 0;
        for (int id : locationIds(r)) {
            int type = s.find("locations", id).getInt("location_type_id");
            for (int i = 0; i < byType.length(); i++) {
                JSONObject rule = byType.getJSONObject(i);
                if (rule.getInt("location_type_id") != type) continue;
                daily = Math.max(daily, rule.getDouble("daily"));
                metro = Math.max(metro, rule.getDouble("metro"));
            }
        }
        double share = r.getInt("duration") == 1 ? 1 : 0.5;
        double km = r.has("transit") ? r.getJSONObject("transit").getDouble("distance") : 0;
        return new double[] {daily * share, metro * share, km * rules.getDouble("per_km"), km};
    }

    private static List<Integer> locationIds(JSONObject r) throws JSONException {
        List<Integer> found = new ArrayList<>();
        JSONArray locplan = r.getJSONArray("locplan");
        for (int i = 0; i < locplan.length(); i++) found.add(locplan.getJSONObject(i).getInt("location_id"));
        return found;
    }

    /** Date, work type, duration, locations, daily and travel allowance of a report, as people read them. */
    private String[] describe(JSONObject r) throws JSONException {
        List<String> places = new ArrayList<>();
        for (int id : locationIds(r)) places.add(s.name("locations", id));
        double[] a = allowance(r);
        return new String[] {shown(r.getString("report_date")), s.name("work_types", r.getInt("field")),
                s.name("durations", r.getInt("duration")), String.join(", ", places), money(a[0]), money(a[2])};
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    // ---- data

    /** An employee's reports whose date starts with the prefix (a month yyyy-MM or a date), by date. */
    private List<JSONObject> reports(int employeeId, String datePrefix) throws JSONException {
        return s.entries("reports", "report_date", employeeId, datePrefix);
    }

    private String reportUrl(JSONObject report) throws JSONException {
        return s.url("/employee/reports/" + report.getInt("id"));
    }
}
