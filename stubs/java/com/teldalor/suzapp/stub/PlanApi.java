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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plans: the plan calendar, the day form of each work type, saving and updating a day's plan, a
 * junior's plan to work with, the manager's review, and the plan list with its .xlsx download.
 * <p>
 * A plan is stored in the shared "plans" list much as the plan form reads it back ("plans" of a
 * fieldDetails reply): {"id", "employee_id", "date": "yyyy-MM-dd", "status": null (pending) | 1
 * (accepted) | 0 (rejected), "duration": a durations id, "field": the work_types id (type_id posted),
 * "locplan": [{"location_id", "transit": "from" | "to" (transit only), "visitables": [{"id",
 * "class": "App\\Models\\Doctor" | "App\\Models\\Cip" | "App\\Models\\Chemist"}] (camp/campaign
 * and field work only)}]}. Field work keeps only the locations where something is chosen. The form
 * offers each doctor, CIP and chemist with the value "location-kind-id" (e.g. "2-cip-3"), which is
 * what it posts back.
 */
final class PlanApi {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    /** What field work visits: kind, data list, form key, the key shown in brackets, stored class. */
    private static final String[][] KINDS = {
            {"doctor", "doctors", "doc", "speciality", "App\\Models\\Doctor"},
            {"cip", "cips", "cip", "associated_hospital", "App\\Models\\Cip"},
            {"chemist", "chemists", "chemist", "contact_person", "App\\Models\\Chemist"}};
    private static final String[] STATUS = {"Rejected", "Accepted", "Pending"};

    private final ReportingServer s;

    PlanApi(ReportingServer server) {
        s = server;
        s.get("/employee/plan", this::calendar);
        s.post("/employee/plan", c -> save(c, null));
        s.get("/employee/plan/work/{id}", c -> obj("type", "planDateForm",
                "content", content(c.employee, s.find("work_types", c.intParam("id")).getInt("id"), null,
                        c.query("planDate", null))));
        s.get("/employee/plan/doctors/{id}",
                c -> obj("Doctors", visitables(KINDS[0], own(c.employee, c.intParam("id")))));
        s.get("/employee/plan/junior/{id}", this::juniorPlan);
        s.get("/employee/plans", this::list);
        s.get("/employee/plans/download", this::download);
        s.get("/employee/plans/{id}", c -> form(c, plan(c)));
        s.post("/employee/plans/{id}", c -> save(c, plan(c)));
        s.post("/employee/plans/{id}/status/{decision}", this::review);
    }

    // ---- calendar and forms

    private JSONObject calendar(Call c) throws JSONException {
        JSONArray days = new JSONArray();
        for (JSONObject p : plans(c.employee.getInt("id"), ReportingServer.month(c).toString())) {
            days.put(obj("day", LocalDate.parse(p.getString("date")).getDayOfMonth(),
                    "duration", name("durations", p.getInt("duration")), "storeUrl", planUrl(p)));
        }
        return s.calendar(c, "/employee/plan").put("type", "plan").put("plans", days)
                .put("dashboardUrl", s.url("/employee/dashboard")).put("storeUrl", s.url("/employee/plan"))
                .put("durations", s.list("durations")).put("works", works());
    }

    private JSONArray works() throws JSONException {
        JSONArray works = new JSONArray();
        JSONArray all = s.list("work_types");
        for (int i = 0; i < all.length(); i++) {
            int id = all.getJSONObject(i).getInt("id");
            works.put(obj("name", name("work_types", id), "url", s.url("/employee/plan/work/" + id), "id", id));
        }
        return works;
    }

    /** A saved plan's form: its own for its owner, to review ("admin") for the owner's manager. */
    private JSONObject form(Call c, JSONObject plan) throws JSONException {
        JSONObject owner = s.find("employees", plan.getInt("employee_id"));
        String date = plan.getString("date");
        return obj("type", "fieldDetails", "works", works(), "durations", s.list("durations"),
                "content", content(owner, plan.getInt("field"), plan, date),
                "plans", obj("showdate", shown(date), "date", date, "duration", plan.getInt("duration"),
                        "url", planUrl(plan), "field", plan.getInt("field"), "status", plan.opt("status"),
                        "locplan", plan.getJSONArray("locplan"), "employee", 0),
                "view", owner.getInt("id") == c.employee.getInt("id") ? "emp" : "admin",
                "statusUrl", planUrl(plan) + "/status",
                "disabled", plan.optInt("status", -1) == 1);
    }

    /** The form's content: the work type and what its section offers the employee (date: for juniors' plans). */
    private JSONObject content(JSONObject e, int field, JSONObject plan, String date) throws JSONException {
        JSONArray locations = new JSONArray();
        for (int id : ids(e.getJSONArray("location_ids"))) locations.put(location(id));
        JSONObject items;
        if (field == 1) {
            items = obj("adminHQ", obj("value", location(e.getInt("headquarter_id"))));
        } else if (field == 8) {
            for (int i = 0; i < locations.length(); i++) {
                JSONObject l = locations.getJSONObject(i);
                l.put("url", s.url("/employee/plan/doctors/" + l.getInt("id")));
            }
            int chosen = plan != null ? plan.getJSONArray("locplan").getJSONObject(0).getInt("location_id")
                    : locations.getJSONObject(0).getInt("id");
            items = obj("allDoctorLocation", obj("value", locations),
                    "allDoctor", obj("value", visitables(KINDS[0], chosen)));
        } else if (field == 10 || field == 12) {
            for (int i = 0; i < locations.length(); i++) {
                JSONObject l = locations.getJSONObject(i);
                for (String[] kind : KINDS) l.put(kind[2], visitables(kind, l.getInt("id")));
            }
            items = obj("multilocation", obj("value", locations), "juniorPlans", field == 12 ? juniors(e, date) : null);
        } else {
            items = obj("allPlanLocation", obj("value", locations));
        }
        return obj("field", field, "form_items", items);
    }

    private JSONObject location(int id) throws JSONException {
        return obj("id", id, "name", name("locations", id));
    }

    /** The active doctors, CIPs or chemists at a location, as field work offers them. */
    private JSONArray visitables(String[] kind, int location) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray all = s.list(kind[1]);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            boolean there = v.has("location_ids") ? ids(v.getJSONArray("location_ids")).contains(location)
                    : v.optInt("location_id") == location;
            if (!there || v.optInt("status", 1) != 1) continue;
            found.put(obj("id", v.getInt("id"), "name", v.getString("name"), "phone", v.getString("phone"),
                    kind[3], v.getString(kind[3]), "value", location + "-" + kind[0] + "-" + v.getInt("id")));
        }
        return found;
    }

    /** "Work With:" for joint field work: nobody (0), then each junior, whose plan of the date it loads. */
    private JSONObject juniors(JSONObject e, String date) throws JSONException {
        List<Integer> juniors = ids(e.optJSONArray("juniors"));
        if (date == null || juniors.isEmpty()) return null;
        JSONArray value = new JSONArray().put(obj("id", 0, "name", "None",
                "url", s.url("/employee/plan/junior/0?date=" + date)));
        for (int id : juniors) {
            value.put(obj("id", id, "name", name("employees", id),
                    "url", s.url("/employee/plan/junior/" + id + "?date=" + date)));
        }
        return obj("value", value);
    }

    /** A junior's field work of the date as the manager's joint field work form (junior 0: an empty one). */
    private JSONObject juniorPlan(Call c) throws JSONException {
        int id = c.intParam("id");
        String date = date(c.query("date", "")).toString();
        JSONObject plan = obj("showdate", shown(date), "date", date, "duration", 1, "field", 12, "employee", id,
                "locplan", new JSONArray());
        if (id != 0) {
            if (!ids(c.employee.optJSONArray("juniors")).contains(id)) throw fail(404, "No such junior.");
            JSONObject found = null;
            for (JSONObject p : plans(id, date)) {
                if (p.getInt("field") == 10 || p.getInt("field") == 12) found = p;
            }
            if (found == null) {
                throw invalid("employee", name("employees", id) + " has no field work planned on " + shown(date) + ".");
            }
            plan.put("duration", found.getInt("duration")).put("locplan", found.getJSONArray("locplan"));
        }
        return obj("type", "juniorPlan", "content", content(c.employee, 12, null, date), "plans", plan);
    }

    // ---- saving and review

    private JSONObject save(Call c, JSONObject plan) throws JSONException {
        int me = c.employee.getInt("id");
        if (plan != null && plan.getInt("employee_id") != me) throw fail(403, "Only its owner changes a plan.");
        if (plan != null && plan.optInt("status", -1) == 1) {
            throw invalid("plan_date", "An accepted plan can't be changed.");
        }
        String date = date(c.text("plan_date")).toString();
        int duration = c.body.optInt("duration"), field = c.body.optInt("type_id");
        if (!exists("durations", duration)) throw invalid("duration", "Choose a duration.");
        if (!exists("work_types", field)) throw invalid("type_id", "Choose a work type.");
        for (JSONObject other : plans(me, date)) {
            int taken = other.getInt("duration");
            if (other != plan && (taken == 1 || duration == 1 || taken == duration)) {
                throw invalid("duration", "The plan for " + shown(date) + " already takes that time.");
            }
        }
        JSONArray locplan = locplan(c, field);
        String message = "The plan for " + shown(date) + " has been " + (plan == null ? "saved." : "updated.");
        if (plan == null) {
            int id = 0;
            JSONArray all = s.list("plans");
            for (int i = 0; i < all.length(); i++) id = Math.max(id, all.getJSONObject(i).getInt("id"));
            plan = obj("id", id + 1, "employee_id", me);
            s.list("plans").put(plan);
        }
        plan.put("date", date).put("duration", duration).put("field", field).put("status", JSONObject.NULL)
                .put("locplan", locplan);
        return created(c, message);
    }

    /** The places (and for camps and field work, whom) a posted plan visits, checked against what the form offers. */
    private JSONArray locplan(Call c, int field) throws JSONException {
        JSONObject e = c.employee;
        if (field == 3) {
            int from = own(e, c.body.optInt("location_idFrom")), to = own(e, c.body.optInt("location_idTo"));
            if (from == to) throw invalid("location_idTo", "The from and to locations must differ.");
            return new JSONArray().put(obj("location_id", from, "transit", "from"))
                    .put(obj("location_id", to, "transit", "to"));
        }
        if (field == 10 || field == 12) return fieldWork(c);
        int location = c.body.optInt("location_id");
        if (field == 1 && location != e.getInt("headquarter_id")) {
            throw invalid("location_id", "Admin work is at the headquarters.");
        }
        JSONObject entry = obj("location_id", own(e, location));
        if (field == 8) {
            int doctor = c.body.optInt("visitable_id");
            boolean there = false;
            JSONArray doctors = visitables(KINDS[0], location);
            for (int i = 0; i < doctors.length(); i++) there |= doctors.getJSONObject(i).getInt("id") == doctor;
            if (!there) throw invalid("visitable_id", "Choose a doctor of that location.");
            entry.put("visitables", new JSONArray().put(obj("id", doctor, "class", KINDS[0][4])));
        }
        return new JSONArray().put(entry);
    }

    private JSONArray fieldWork(Call c) throws JSONException {
        Map<String, Object[]> offered = new HashMap<>();
        for (int location : ids(c.employee.getJSONArray("location_ids"))) {
            for (String[] kind : KINDS) {
                JSONArray all = visitables(kind, location);
                for (int i = 0; i < all.length(); i++) {
                    JSONObject v = all.getJSONObject(i);
                    offered.put(v.getString("value"), new Object[] {location, kind, v.getInt("id")});
                }
            }
        }
        Map<Integer, JSONArray> chosen = new LinkedHashMap<>();
        for (String key : new String[] {"visitable_id", "chemist_id"}) {
            JSONArray values = c.body.optJSONArray(key);
            for (int i = 0; values != null && i < values.length(); i++) {
                Object[] v = offered.get(String.valueOf(values.get(i)));
                if (v == null || (v[1] == KINDS[2]) != key.equals("chemist_id")) {
                    throw invalid(key, "Choose the doctors, CIPs and chemists from the list.");
                }
                chosen.computeIfAbsent((Integer) v[0], l -> new JSONArray())
                        .put(obj("id", v[2], "class", ((String[]) v[1])[4]));
            }
        }
        if (chosen.isEmpty()) throw invalid("visitable_id", "Choose at least one doctor, CIP or chemist to visit.");
        JSONArray locplan = new JSONArray();
        for (Map.Entry<Integer, JSONArray> l : chosen.entrySet()) {
            locplan.put(obj("location_id", l.getKey(), "visitables", l.getValue()));
        }
        return locplan;
    }

    private JSONObject review(Call c) throws JSONException {
        JSONObject plan = plan(c);
        JSONObject owner = s.find("employees", plan.getInt("employee_id"));
        if (owner.getInt("id") == c.employee.getInt("id")) throw fail(403, "The manager reviews a plan.");
        String decision = c.param("decision");
        if (!decision.equals("1") && !decision.equals("0")) throw fail(404, "Not found.");
        plan.put("status", Integer.parseInt(decision));
        return created(c, owner.getString("name") + "'s plan for " + shown(plan.getString("date")) + " has been "
                + STATUS[plan.getInt("status")].toLowerCase(Locale.ENGLISH) + ".");
    }

    // ---- plan list and download

    private JSONObject list(Call c) throws JSONException {
        JSONObject shown = listed(c);
        YearMonth month = listMonth(c);
        List<JSONObject> plans = plans(shown.getInt("id"), month.toString());
        int last = Math.max(1, (plans.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        String asked = c.query("page", "1");
        int page = Math.max(1, Math.min(last, asked.matches("[0-9]{1,4}") ? Integer.parseInt(asked) : 1));
        JSONArray rows = new JSONArray();
        for (JSONObject p : plans.subList((page - 1) * PAGE_SIZE, Math.min(plans.size(), page * PAGE_SIZE))) {
            String[] row = describe(p);
            rows.put(obj("date", row[0], "field", row[1], "duration", row[2], "status", p.opt("status"),
                    "showUrl", planUrl(p)));
        }
        JSONObject employees = new JSONObject();
        for (JSONObject e : team(c)) {
            employees.put(String.valueOf(e.getInt("id")),
                    obj("url", s.url("/employee/plans?employee=" + e.getInt("id")), "name", e.getString("name")));
        }
        JSONArray months = new JSONArray();
        for (int i = -9; i <= 2; i++) months.put(YearMonth.now().plusMonths(i).toString());
        String query = "?employee=" + shown.getInt("id") + "&month_year=" + month;
        return obj("type", "planList",
                "employees", obj("employees", employees, "selected", String.valueOf(shown.getInt("id"))),
                "download", s.url("/employee/plans/download" + query), "dashboardUrl", s.url("/employee/dashboard"),
                "plans", obj("plans", rows,
                        "pagination", ReportingServer.pagination(s.url("/employee/plans" + query), page, last)),
                "planMonthYears", obj("selected", month.toString(), "dates", months));
    }

    /** The month's plans as a sheet, under the name the app gives the file. */
    private JSONObject download(Call c) throws JSONException, IOException {
        JSONObject shown = listed(c);
        YearMonth month = listMonth(c);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Date", "Work Type", "Duration", "Locations", "Status"});
        for (JSONObject p : plans(shown.getInt("id"), month.toString())) {
            String[] row = describe(p);
            rows.add(new String[] {row[0], row[1], row[2], row[3], STATUS[p.optInt("status", 2)]});
        }
        return c.xlsx(month + "_" + shown.getString("name").replace(' ', '_') + "_Planning.xlsx", rows);
    }

    /** Date, work type, duration and locations of a plan, as people read them. */
    private String[] describe(JSONObject p) throws JSONException {
        List<String> places = new ArrayList<>();
        JSONArray locplan = p.getJSONArray("locplan");
        for (int i = 0; i < locplan.length(); i++) {
            places.add(name("locations", locplan.getJSONObject(i).getInt("location_id")));
        }
        return new String[] {shown(p.getString("date")), name("work_types", p.getInt("field")),
                name("durations", p.getInt("duration")), String.join(", ", places)};
    }

    /** The signed-in employee and their juniors: whose plans they may see. */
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

    // ---- data

    /** A plan of the signed-in employee or of one of their juniors. */
    private JSONObject plan(Call c) throws JSONException {
        JSONObject plan = s.find("plans", c.intParam("id"));
        for (JSONObject e : team(c)) {
            if (e.getInt("id") == plan.getInt("employee_id")) return plan;
        }
        throw fail(404, "No such plan.");
    }

    /** An employee's plans whose date starts with the prefix (a month yyyy-MM or a date), by date. */
    private List<JSONObject> plans(int employeeId, String datePrefix) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = s.list("plans");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getInt("employee_id") == employeeId && p.getString("date").startsWith(datePrefix)) found.add(p);
        }
        found.sort(Comparator.comparing(p -> p.optString("date")));
        return found;
    }

    private String planUrl(JSONObject plan) throws JSONException {
        return s.url("/employee/plans/" + plan.getInt("id"));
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
        if (!ids(e.getJSONArray("location_ids")).contains(location)) {
            throw invalid("location_id", "Choose one of your locations.");
        }
        return location;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeException e) {
            throw invalid("plan_date", "The date must look like 2025-03-07.");
        }
    }

    private static String shown(String date) {
        return LocalDate.parse(date).format(SHOWN);
    }
}
