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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the reporting API stand-in (see ReportingServer). Plans: the plan calendar, the day form of each work type, saving and updating a day's plan, a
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

    private final ReportingServer s;

    PlanApi(ReportingServer server) {
        s = server;
        s.get("/employee/plan", this::calendar);
        s.post("/employee/plan", c -> save(c, null));
        s.get("/employee/plan/work/{id}", c -> obj("type", "planDateForm",
                "content", content(c.employee, s.find("work_types", c.intParam("id")).getInt("id"), null,
                        c.query("planDate", null))));
        s.get("/employee/plan/doctors/{id}",
                c -> obj("Doctors", s.visitables(VISITABLE_KINDS[0], ownLocation(c.employee, c.intParam("id")))));
        s.get("/employee/plan/junior/{id}", this::juniorPlan);
        s.get("/employee/plans", c -> s.monthList(c, "plan", "date", -9, 2, p -> {
            String[] row = describe(p);
            return obj("date", row[0], "field", row[1], "duration", row[2], "status", p.opt("status"), "showUrl", planUrl(p));
        }));
        s.get("/employee/plans/download", c -> s.monthSheet(c, "plan", "date", "Planning",
                new String[] {"Date", "Work Type", "Duration", "Locations", "Status"}, this::describe));
        s.get("/employee/plans/{id}", c -> form(c, s.teamEntry(c, "plan")));
        s.post("/employee/plans/{id}", c -> save(c, s.teamEntry(c, "plan")));
        s.post("/employee/plans/{id}/status/{decision}", c -> s.review(c, "plan", "date"));
    }

    // ---- calendar and forms

    private JSONObject calendar(Call c) throws JSONException {
        JSONArray days = new JSONArray();
        for (JSONObject p : plans(c.employee.getInt("id"), ReportingServer.month(c).toString())) {
            days.put(s.calendarDay(p.getString("date"), p, planUrl(p)));
        }
        return s.calendar(c, "/employee/plan").put("type", "plan").put("plans", days)
                .put("dashboardUrl", s.url("/employee/dashboard")).put("storeUrl", s.url("/employee/plan"))
                .put("durations", s.list("durations")).put("works", s.works("/employee/plan/work/"));
    }

    /** A saved plan's form: its own for its owner, to review ("admin") for the owner's manager. */
    private JSONObject form(Call c, JSONObject plan) throws JSONException {
        JSONObject owner = s.find("employees", plan.getInt("employee_id"));
        String date = plan.getString("date");
        return obj("type", "fieldDetails", "works", s.works("/employee/plan/work/"), "durations", s.list("durations"),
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
        JSONObject items = s.formItems(e, field, plan, "/employee/plan", l -> s.visitables(VISITABLE_KINDS[0], l));
        if (field == 10 || field == 12) {
            JSONArray locations = new JSONArray();
            for (int id : ids(e.getJSONArray("location_ids"))) {
                JSONObject l = s.location(id);
                for (String[] kind : VISITABLE_KINDS) l.put(kind[2], s.visitables(kind, id));
                locations.put(l);
            }
            items = obj("multilocation", obj("value", locations), "juniorPlans", field == 12 ? juniors(e, date) : null);
        }
        return obj("field", field, "form_items", items);
    }

    /** "Work With:" for joint field work: nobody (0), then each junior, whose plan of the date it loads. */
    private JSONObject juniors(JSONObject e, String date) throws JSONException {
        List<Integer> juniors = ids(e.optJSONArray("juniors"));
        if (date == null || juniors.isEmpty()) return null;
        JSONArray value = new JSONArray().put(obj("id", 0, "name", "None",
                "url", s.url("/employee/plan/junior/0?date=" + date)));
        for (int id : juniors) {
            value.put(obj("id", id, "name", s.name("employees", id),
                    "url", s.url("/employee/plan/junior/" + id + "?date=" + date)));
        }
        return obj("value", value);
    }

    /** A junior's field work of the date as the manager's joint field work form (junior 0: an empty one). */
    private JSONObject juniorPlan(Call c) throws JSONException {
        int id = c.intParam("id");
        String date = date(c.query("date", ""), "plan_date").toString();
        JSONObject plan = obj("showdate", shown(date), "date", date, "duration", 1, "field", 12, "employee", id,
                "locplan", new JSONArray());
        if (id != 0) {
            if (!ids(c.employee.optJSONArray("juniors")).contains(id)) throw fail(404, "No such junior.");
            JSONObject found = null;
            for (JSONObject p : plans(id, date)) {
                if (p.getInt("field") == 10 || p.getInt("field") == 12) found = p;
            }
            if (found == null) {
                throw invalid("employee", s.name("employees", id) + " has no field work planned on " + shown(date) + ".");
            }
            plan.put("duration", found.getInt("duration")).put("locplan", found.getJSONArray("locplan"));
        }
        return obj("type", "juniorPlan", "content", content(c.employee, 12, null, date), "plans", plan);
    }

    // ---- saving

    private JSONObject save(Call c, JSONObject plan) throws JSONException {
        int me = c.employee.getInt("id");
        ReportingServer.checkChangeable(c, plan, "plan");
        String date = date(c.text("plan_date"), "plan_date").toString();
        s.checkTime(c, plan, plans(me, date), "plan", date);
        int duration = c.body.optInt("duration"), field = c.body.optInt("type_id");
        JSONArray locplan = locplan(c, field);
        String message = "The plan for " + shown(date) + " has been " + (plan == null ? "saved." : "updated.");
        if (plan == null) {
            plan = obj("id", s.nextId("plans"), "employee_id", me);
            s.list("plans").put(plan);
        }
        plan.put("date", date).put("duration", duration).put("field", field).put("status", JSONObject.NULL)
                .put("locplan", locplan);
        return created(c, message);
    }

    /** The places (and for camps and field work, whom) a posted plan visits, checked against what the form offers. */
    private JSONArray locplan(Call c, int field) throws JSONException {
        JSONObject e = c.employee;
        if (field == 3) return transitLocplan(c);
        if (field == 10 || field == 12) return fieldWork(c);
        int location = c.body.optInt("location_id");
        if (field == 1 && location != e.getInt("headquarter_id")) {
            throw invalid("location_id", "Admin work is at the headquarters.");
        }
        JSONObject entry = obj("location_id", ownLocation(e, location));
        if (field == 8) {
            int doctor = c.body.optInt("visitable_id");
            boolean there = false;
            JSONArray doctors = s.visitables(VISITABLE_KINDS[0], location);
            for (int i = 0; i < doctors.length(); i++) there |= doctors.getJSONObject(i).getInt("id") == doctor;
            if (!there) throw invalid("visitable_id", "Choose a doctor of that location.");
            entry.put("visitables", new JSONArray().put(obj("id", doctor, "class", VISITABLE_KINDS[0][4])));
        }
        return new JSONArray().put(entry);
    }

    private JSONArray fieldWork(Call c) throws JSONException {
        Map<String, Object[]> offered = s.fieldWorkOffer(c.employee);
        Map<Integer, JSONArray> chosen = new LinkedHashMap<>();
        for (String key : new String[] {"visitable_id", "chemist_id"}) {
            JSONArray values = c.body.optJSONArray(key);
            for (int i = 0; values != null && i < values.length(); i++) {
                Object[] v = offered.get(String.valueOf(values.get(i)));
                if (v == null || (v[1] == VISITABLE_KINDS[2]) != key.equals("chemist_id")) {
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

    // ---- plan list and download

    /** Date, work type, duration and locations of a plan, as people read them. */
    private String[] describe(JSONObject p) throws JSONException {
        List<String> places = new ArrayList<>();
        JSONArray locplan = p.getJSONArray("locplan");
        for (int i = 0; i < locplan.length(); i++) {
            places.add(s.name("locations", locplan.getJSONObject(i).getInt("location_id")));
        }
        return new String[] {shown(p.getString("date")), s.name("work_types", p.getInt("field")),
                s.name("durations", p.getInt("duration")), String.join(", ", places)};
    }

    // ---- data

    /** An employee's plans whose date starts with the prefix (a month yyyy-MM or a date), by date. */
    private List<JSONObject> plans(int employeeId, String datePrefix) throws JSONException {
        return s.entries("plans", "date", employeeId, datePrefix);
    }

    private String planUrl(JSONObject plan) throws JSONException {
        return s.url("/employee/plans/" + plan.getInt("id"));
    }
}
