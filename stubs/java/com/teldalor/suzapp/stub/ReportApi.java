package com.teldalor.suzapp.stub;

import static com.teldalor.suzapp.stub.ReportingServer.created;
import static com.teldalor.suzapp.stub.ReportingServer.fail;
import static com.teldalor.suzapp.stub.ReportingServer.ids;
import static com.teldalor.suzapp.stub.ReportingServer.invalid;
import static com.teldalor.suzapp.stub.ReportingServer.obj;

import com.teldalor.suzapp.stub.ReportingServer.Call;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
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
 * Reports: the report calendar, the day form of each work type (prefilled from the day's plan or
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

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    /** What field work visits: kind, data list, form key, the key shown in brackets, stored class. */
    private static final String[][] KINDS = {
            {"doctor", "doctors", "doc", "speciality", "App\\Models\\Doctor"},
            {"cip", "cips", "cip", "associated_hospital", "App\\Models\\Cip"},
            {"chemist", "chemists", "chemist", "contact_person", "App\\Models\\Chemist"}};
    private static final String[] STATUS = {"Rejected", "Accepted", "Pending"};

    private final ReportingServer s;

    ReportApi(ReportingServer server) {
        s = server;
        s.get("/employee/report", this::calendar);
        s.post("/employee/report", c -> save(c, null));
        s.get("/employee/report/plan/{id}", this::planned);
        s.get("/employee/report/work/{id}", c -> obj("type", "reportDateForm",
                "content", content(c.employee, s.find("work_types", c.intParam("id")).getInt("id"), null)));
        s.get("/employee/report/doctors/{id}", c -> obj("Doctors", visitables(KINDS[0], own(c.employee, c.intParam("id")))));
        s.get("/employee/reports", this::list);
        s.get("/employee/reports/download", this::listDownload);
        s.get("/employee/reports/{id}", c -> form(c, report(c)));
        s.post("/employee/reports/{id}", c -> save(c, report(c)));
        s.post("/employee/reports/{id}/status/{decision}", this::review);
        s.get("/employee/allowances", this::allowances);
        s.get("/employee/allowances/download", this::allowanceDownload);
    }

    // ---- calendar and forms

    private JSONObject calendar(Call c) throws JSONException {
        int me = c.employee.getInt("id");
        String month = ReportingServer.month(c).toString();
        JSONArray plans = new JSONArray(), reports = new JSONArray();
        for (JSONObject p : mine("plans", "date", me, month)) {
            plans.put(day(p.getString("date"), p, s.url("/employee/report/plan/" + p.getInt("id"))));
        }
        for (JSONObject r : mine("reports", "report_date", me, month)) reports.put(day(r.getString("report_date"), r, reportUrl(r)));
        return s.calendar(c, "/employee/report").put("type", "reportCalender").put("plans", plans).put("report", reports)
                .put("dashboardUrl", s.url("/employee/dashboard")).put("storeUrl", s.url("/employee/report"))
                .put("durations", s.list("durations"));
    }

    private JSONObject day(String date, JSONObject entry, String url) throws JSONException {
        return obj("day", LocalDate.parse(date).getDayOfMonth(), "duration", name("durations", entry.getInt("duration")), "storeUrl", url);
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
        JSONArray works = new JSONArray();
        JSONArray all = s.list("work_types");
        for (int i = 0; i < all.length(); i++) {
            int id = all.getJSONObject(i).getInt("id");
            works.put(obj("name", name("work_types", id), "url", s.url("/employee/report/work/" + id), "id", id));
        }
        return obj("type", type, "works", works, "durations", s.list("durations"), "content", content(owner, field, item), key, item);
    }

    /** The form's content: the work type and what its section offers the employee, given the plan or report it shows. */
    private JSONObject content(JSONObject e, int field, JSONObject item) throws JSONException {
        JSONArray locations = new JSONArray();
        for (int id : ids(e.getJSONArray("location_ids"))) locations.put(location(id));
        JSONObject content = obj("field", field);
        JSONObject items;
        if (field == 1) {
            items = obj("adminHQ", obj("value", location(e.getInt("headquarter_id"))));
        } else if (field == 8) {
            for (int i = 0; i < locations.length(); i++) {
                JSONObject l = locations.getJSONObject(i);
                l.put("url", s.url("/employee/report/doctors/" + l.getInt("id")));
            }
            int chosen = item != null ? item.getJSONArray("locplan").getJSONObject(0).getInt("location_id")
                    : locations.getJSONObject(0).getInt("id");
            items = obj("allDoctorLocation", obj("value", locations), "allDoctor", obj("value", visitables(KINDS[0], chosen)));
        } else if (field == 10 || field == 12) {
            JSONArray employees = new JSONArray();
            JSONArray all = s.list("employees");
            for (int i = 0; i < all.length(); i++) {
                JSONObject other = all.getJSONObject(i);
                if (other.getInt("id") != e.getInt("id")) employees.put(obj("id", other.getInt("id"), "name", other.getString("name")));
            }
            content.put("medicine", s.list("medicines")).put("visit", s.list("visit_kinds")).put("employee", employees);
            items = obj("multilocation", obj("value", fieldWorkLocations(e, item)));
        } else {
            items = obj("allPlanLocation", obj("value", locations));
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
            JSONObject l = location(id);
            for (String[] kind : KINDS) {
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

    private JSONObject location(int id) throws JSONException {
        return obj("id", id, "name", name("locations", id));
    }

    /** The active doctors, CIPs or chemists at a location, as field work and camps offer them (with their class). */
    private JSONArray visitables(String[] kind, int location) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray all = s.list(kind[1]);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            boolean there = v.has("location_ids") ? ids(v.getJSONArray("location_ids")).contains(location)
                    : v.optInt("location_id") == location;
            if (!there || v.optInt("status", 1) != 1) continue;
            found.put(obj("id", v.getInt("id"), "name", v.getString("name"), "phone", v.getString("phone"),
                    kind[3], v.getString(kind[3]), "value", location + "-" + kind[0] + "-" + v.getInt("id"), "class", kind[4]));
        }
        return found;
    }

    // ---- saving and review

    private JSONObject save(Call c, JSONObject report) throws JSONException {
        int me = c.employee.getInt("id");
        if (report != null && report.getInt("employee_id") != me) throw fail(403, "Only its owner changes a report.");
        if (report != null && report.optInt("status", -1) == 1) throw invalid("report_date", "An accepted report can't be changed.");
        LocalDate date = date(c.text("report_date"));
        if (date.isAfter(LocalDate.now())) throw invalid("report_date", "A day still to come can't be reported.");
        int duration = c.body.optInt("duration"), field = c.body.optInt("type_id");
        if (!exists("durations", duration)) throw invalid("duration", "Choose a duration.");
        if (!exists("work_types", field)) throw invalid("type_id", "Choose a work type.");
        for (JSONObject other : mine("reports", "report_date", me, date.toString())) {
            int taken = other.getInt("duration");
            if (other != report && (taken == 1 || duration == 1 || taken == duration)) {
                throw invalid("duration", "The report for " + shown(date.toString()) + " already takes that time.");
            }
        }
        if (!(c.body.opt("lat") instanceof Number) || !(c.body.opt("long") instanceof Number)) {
            throw invalid("lat", "The report needs the device's location.");
        }
        JSONObject details = details(c, field);
        String message = "The report for " + shown(date.toString()) + " has been " + (report == null ? "saved." : "updated.");
        if (report == null) {
            int id = 0;
            for (int i = 0; i < s.list("reports").length(); i++) id = Math.max(id, s.list("reports").getJSONObject(i).getInt("id"));
            report = obj("id", id + 1, "employee_id", me);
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
            int from = own(e, c.body.optInt("location_idFrom")), to = own(e, c.body.optInt("location_idTo"));
            if (from == to) throw invalid("location_idTo", "The from and to locations must differ.");
            double km = number(c, "km", "Enter the km travelled.");
            if (km <= 0) throw invalid("km", "Enter the km travelled.");
            if (c.text("mode").isEmpty()) throw invalid("mode", "Enter the mode of transport.");
            JSONArray locplan = new JSONArray().put(obj("location_id", from, "transit", "from"))
                    .put(obj("location_id", to, "transit", "to"));
            return obj("locplan", locplan, "transit", obj("transport_mode", c.text("mode"), "distance", km), "visits", visits);
        }
        if (field == 10 || field == 12) return fieldWork(c);
        int location = own(e, c.body.optInt("location_id"));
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
            if (!has(visitables(KINDS[0], location), KINDS[0][4], doctor)) {
                throw invalid("visitable_id", "Choose a doctor of that location.");
            }
            entry.put("visitables", new JSONArray().put(obj("id", doctor, "class", KINDS[0][4])));
            visits.put(obj("kind", KINDS[0][0], "id", doctor));
        }
        return details;
    }

    /** One row per doctor, CIP or chemist posted (six aligned arrays), kept under its location. */
    private JSONObject fieldWork(Call c) throws JSONException {
        Map<String, Object[]> offered = new LinkedHashMap<>();
        for (int location : ids(c.employee.getJSONArray("location_ids"))) {
            for (String[] kind : KINDS) {
                JSONArray all = visitables(kind, location);
                for (int i = 0; i < all.length(); i++) {
                    offered.put(all.getJSONObject(i).getString("value"), new Object[] {location, kind, all.getJSONObject(i).getInt("id")});
                }
            }
        }
        JSONArray visitable = array(c, "visitable_id"), chemist = array(c, "chemist_id"), visit = array(c, "visit_id");
        Map<Integer, JSONArray> rows = new LinkedHashMap<>();
        JSONArray visits = new JSONArray();
        for (int i = 0; i < visit.length(); i++) {
            boolean isChemist = visitable.isNull(i);
            Object[] v = offered.get(String.valueOf(isChemist ? chemist.opt(i) : visitable.opt(i)));
            if (v == null || (v[1] == KINDS[2]) != isChemist) {
                throw invalid("visitable_id", "Report the doctors, CIPs and chemists of the list.");
            }
            int kind = visit.optInt(i);
            if (!exists("visit_kinds", kind)) throw invalid("visit_id", "Choose how each call went.");
            List<Integer> medicines = ids(array(c, "medicine_id").optJSONArray(i)), with = ids(array(c, "employee_id").optJSONArray(i));
            for (int id : medicines) if (!exists("medicines", id)) throw invalid("medicine_id", "Choose medicines of the list.");
            for (int id : with) {
                if (!exists("employees", id) || id == c.employee.getInt("id")) {
                    throw invalid("employee_id", "Choose colleagues of the list.");
                }
            }
            String[] type = (String[]) v[1];
            rows.computeIfAbsent((Integer) v[0], l -> new JSONArray()).put(obj("id", v[2], "class", type[4], "visit", kind,
                    "remarks", array(c, "remark_visitables").optString(i), "medicines", new JSONArray(medicines),
                    "visited_with", new JSONArray(with)));
            if (name("visit_kinds", kind).equals("Visited")) visits.put(obj("kind", type[0], "id", v[2]));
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

    private JSONObject review(Call c) throws JSONException {
        JSONObject r = report(c);
        JSONObject owner = s.find("employees", r.getInt("employee_id"));
        if (owner.getInt("id") == c.employee.getInt("id")) throw fail(403, "The manager reviews a report.");
        String decision = c.param("decision");
        if (!decision.equals("1") && !decision.equals("0")) throw fail(404, "Not found.");
        r.put("status", Integer.parseInt(decision));
        return created(c, owner.getString("name") + "'s report for " + shown(r.getString("report_date")) + " has been "
                + STATUS[r.getInt("status")].toLowerCase(Locale.ENGLISH) + ".");
    }

    // ---- report list, allowance list and downloads

    private JSONObject list(Call c) throws JSONException {
        JSONObject shown = listed(c);
        YearMonth month = listMonth(c);
        List<JSONObject> reports = mine("reports", "report_date", shown.getInt("id"), month.toString());
        int last = Math.max(1, (reports.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        String asked = c.query("page", "1");
        int page = Math.max(1, Math.min(last, asked.matches("[0-9]{1,4}") ? Integer.parseInt(asked) : 1));
        JSONArray rows = new JSONArray();
        for (JSONObject r : reports.subList((page - 1) * PAGE_SIZE, Math.min(reports.size(), page * PAGE_SIZE))) {
            String[] row = describe(r);
            rows.put(obj("date", row[0], "field", row[1], "duration", row[2], "daily_allowance", row[4], "tr_allowence", row[5],
                    "statusUrl", reportUrl(r) + "/status", "status", r.get("status"), "showUrl", reportUrl(r)));
        }
        JSONObject employees = new JSONObject();
        for (JSONObject e : team(c)) {
            employees.put(String.valueOf(e.getInt("id")),
                    obj("url", s.url("/employee/reports?employee=" + e.getInt("id")), "name", e.getString("name")));
        }
        JSONArray months = new JSONArray();
        for (int i = -11; i <= 0; i++) months.put(YearMonth.now().plusMonths(i).toString());
        String query = "?employee=" + shown.getInt("id") + "&month_year=" + month;
        return obj("type", "reportList", "employees", obj("employees", employees, "selected", String.valueOf(shown.getInt("id"))),
                "download", s.url("/employee/reports/download" + query), "dashboardUrl", s.url("/employee/dashboard"),
                "reports", obj("reports", rows, "pagination", ReportingServer.pagination(s.url("/employee/reports" + query), page, last)),
                "reportMonthYears", obj("selected", month.toString(), "dates", months));
    }

    private JSONObject listDownload(Call c) throws JSONException, IOException {
        JSONObject shown = listed(c);
        YearMonth month = listMonth(c);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "Work Type", "Duration", "Locations", "Daily Allowance", "Travel Allowance", "Status"});
        for (JSONObject r : mine("reports", "report_date", shown.getInt("id"), month.toString())) {
            String[] row = describe(r);
            rows.add(new String[] {row[0], row[1], row[2], row[3], row[4], row[5], STATUS[r.optInt("status", 2)]});
        }
        return c.xlsx(month + "_" + shown.getString("name").replace(' ', '_') + "_Reporting.xlsx", rows);
    }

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
        for (JSONObject r : mine("reports", "report_date", c.employee.getInt("id"), month.toString())) {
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
                    locations.put(name("locations", id));
                    types.put(name("location_types", s.find("locations", id).getInt("location_type_id")));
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
        for (int id : locationIds(r)) places.add(name("locations", id));
        double[] a = allowance(r);
        return new String[] {shown(r.getString("report_date")), name("work_types", r.getInt("field")),
                name("durations", r.getInt("duration")), String.join(", ", places), money(a[0]), money(a[2])};
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    // ---- data

    /** A report of the signed-in employee or of one of their juniors. */
    private JSONObject report(Call c) throws JSONException {
        JSONObject report = s.find("reports", c.intParam("id"));
        for (JSONObject e : team(c)) {
            if (e.getInt("id") == report.getInt("employee_id")) return report;
        }
        throw fail(404, "No such report.");
    }

    /** The signed-in employee and their juniors: whose reports they may see. */
    private List<JSONObject> team(Call c) throws JSONException {
        List<JSONObject> team = new ArrayList<>();
        team.add(c.employee);
        for (int id : ids(c.employee.optJSONArray("juniors"))) team.add(s.find("employees", id));
        return team;
    }

    private JSONObject listed(Call c) throws JSONException {
        String id = c.query("employee", String.valueOf(c.employee.getInt("id")));
        for (JSONObject e : team(c)) {
            if (id.equals(String.valueOf(e.getInt("id")))) return e;
        }
        throw fail(404, "No such employee in your team.");
    }

    private static YearMonth listMonth(Call c) {
        try {
            return YearMonth.parse(c.query("month_year", YearMonth.now().toString()));
        } catch (DateTimeException e) {
            throw invalid("month_year", "The month must look like 2025-03.");
        }
    }

    /** An employee's entries of a list ("plans", "reports") whose date starts with the prefix, by date. */
    private List<JSONObject> mine(String list, String dateKey, int employeeId, String datePrefix) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = s.list(list);
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (entry.getInt("employee_id") == employeeId && entry.getString(dateKey).startsWith(datePrefix)) found.add(entry);
        }
        found.sort(Comparator.comparing(entry -> entry.optString(dateKey)));
        return found;
    }

    private String reportUrl(JSONObject report) throws JSONException {
        return s.url("/employee/reports/" + report.getInt("id"));
    }

    private String name(String list, int id) throws JSONException {
        return s.find(list, id).getString("name");
    }

    private boolean exists(String list, int id) throws JSONException {
        try {
            s.find(list, id);
            return true;
        } catch (ReportingServer.Failure notFound) {
            return false;
        }
    }

    /** The location id if it is one of the employee's, else a 422. */
    private static int own(JSONObject e, int location) throws JSONException {
        if (!ids(e.getJSONArray("location_ids")).contains(location)) throw invalid("location_id", "Choose one of your locations.");
        return location;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeException e) {
            throw invalid("report_date", "The date must look like 2025-03-07.");
        }
    }

    private static String shown(String date) {
        return LocalDate.parse(date).format(SHOWN);
    }
}
