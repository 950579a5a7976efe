package com.teldalor.suzapp.stub;

import static com.teldalor.suzapp.stub.ReportingServer.created;
import static com.teldalor.suzapp.stub.ReportingServer.fail;
import static com.teldalor.suzapp.stub.ReportingServer.ids;
import static com.teldalor.suzapp.stub.ReportingServer.invalid;
import static com.teldalor.suzapp.stub.ReportingServer.locationIds;
import static com.teldalor.suzapp.stub.ReportingServer.obj;

import com.teldalor.suzapp.stub.ReportingServer.Call;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the reporting API stand-in (see ReportingServer). Locations, doctors, chemists, CIPs, the team and change requests: the lists (search, a manager's
 * employee filter, pages), the add and edit forms, status switches, location tags and list downloads.
 * Location tags are kept in the list "location_tags"; change requests in "change_requests"
 * (employee_id, kind "doctor"|"cip", visitable_id, field, from, to, created_at, status, approver_id).
 */
final class MasterDataApi {

    static final int PER_PAGE = 3;

    /** Doctors, CIPs or chemists: the data list, the path, the reply types and the texts the form posts besides the name. */
    private static final class Kind {
        final String list, path, listType, formType, label;
        /** Doctors and CIPs: a category, dates, several locations that can be tagged, a download. */
        final boolean visitable;
        final String[] fields;

        Kind(String list, String formType, String label, boolean visitable, String... fields) {
            this.list = list;
            this.path = "/employee/" + list;
            this.listType = formType + "List";
            this.formType = formType;
            this.label = label;
            this.visitable = visitable;
            this.fields = fields;
        }
    }

    private final ReportingServer s;

    MasterDataApi(ReportingServer server) {
        s = server;
        s.get("/employee/locations", this::locations);
        s.get("/employee/team", this::team);
        s.get("/employee/team/{id}", c -> obj("type", "teamMember", "updateUrl", s.url(c.path),
                "employee", s.employeeDetails(junior(c, c.intParam("id")))));
        s.get("/employee/notifications", this::changeRequests);
        s.get("/employee/notifications/{id}", this::changeRequest);
        s.post("/employee/notifications/{id}", this::decide);
        for (Kind k : new Kind[] {
                new Kind("doctors", "doctor", "Doctor", true, "email", "phone", "speciality", "qualification"),
                new Kind("cips", "cip", "CIP", true, "email", "phone", "associated_hospital"),
                new Kind("chemists", "chemist", "Chemist", false, "email", "phone", "contact_person")}) {
            s.get(k.path, c -> options(c, listReply(c, k.listType, k.path, k.list, rows(c, k), "name", true))
                    .put("storeUrl", s.url(k.path)).put("downloadUrl", k.visitable ? link(k.path + "/download", c) : null));
            s.get(k.path + "/create", c -> form(c, k, null));
            s.get(k.path + "/{id}/edit", c -> form(c, k, s.find(k.list, c.intParam("id"))));
            s.post(k.path, c -> store(c, k, null));
            s.post(k.path + "/{id}", c -> store(c, k, s.find(k.list, c.intParam("id"))));
            s.get(k.path + "/{id}/status", c -> {
                JSONObject v = s.find(k.list, c.intParam("id"));
                v.put("status", v.getInt("status") == 1 ? 0 : 1);
                return created(c, v.getString("name") + (v.getInt("status") == 1 ? " is active again." : " is now inactive."));
            });
            if (!k.visitable) continue;
            s.get(k.path + "/download", c -> c.xlsx(k.label + "s.xlsx", table(k, found(c, rows(c, k), "name"))));
            s.post(k.path + "/{id}/locations/{location}/tag", c -> {
                int id = s.find(k.list, c.intParam("id")).getInt("id");
                s.list("location_tags").put(obj("list", k.list, "visitable_id", id, "location_id", c.intParam("location"),
                        "lat", c.body.getDouble("lat"), "long", c.body.getDouble("long")));
                return created(c, "The location has been tagged.").put("url", s.url(k.path + "/" + id + "/edit"));
            });
        }
    }

    // ---- lists

    /** An absolute URL of path with the filters of this call that have a value (search, employee) but those left out. */
    private String link(String path, Call c, String... leaveOut) throws JSONException {
        StringBuilder query = new StringBuilder();
        for (String name : new String[] {"search", "employee"}) {
            String value = c.query(name, "");
            if (value.isEmpty() || Arrays.asList(leaveOut).contains(name)) continue;
            query.append(query.length() == 0 ? '?' : '&').append(name).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return s.url(path + query);
    }

    /** The rows whose text under key contains the query "search", ignoring case. */
    private static List<JSONObject> found(Call c, JSONArray rows, String key) throws JSONException {
        String search = c.query("search", "").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(key).toLowerCase(Locale.ROOT).contains(search)) found.add(rows.getJSONObject(i));
        }
        return found;
    }

    /**
     * A list screen's reply: the page (query "page") of the rows found, PER_PAGE a page, with the search,
     * searchUrl, dashboardUrl and pagination; with byEmployee, a manager also gets selectableEmployees
     * (himself and his juniors), employeeSelected and employeeUrl. Each URL keeps the other filters.
     */
    private JSONObject listReply(Call c, String type, String path, String key, JSONArray rows, String searchKey,
                                 boolean byEmployee) throws JSONException {
        JSONObject reply = ReportingServer.page(c, obj("type", type, "search", c.query("search", ""),
                "searchUrl", link(path, c, "search"), "dashboardUrl", s.url("/employee/dashboard")),
                key, found(c, rows, searchKey), PER_PAGE, link(path, c));
        if (byEmployee && ReportingServer.isManager(c.employee)) {
            JSONArray team = new JSONArray();
            for (JSONObject e : s.team(c.employee)) team.put(obj("id", e.getInt("id"), "name", e.getString("name")));
            reply.put("selectableEmployees", team).put("employeeSelected", s.subject(c).getInt("id"))
                    .put("employeeUrl", link(path, c, "employee"));
        }
        return reply;
    }

    private JSONObject locations(Call c) throws JSONException {
        JSONArray rows = new JSONArray();
        for (int id : ids(c.employee.getJSONArray("location_ids"))) {
            JSONObject l = s.find("locations", id);
            rows.put(obj("name", l.getString("name"), "type", s.find("location_types", l.getInt("location_type_id")).getString("name")));
        }
        return listReply(c, "locationList", "/employee/locations", "locations", rows, "name", false);
    }

    private JSONObject team(Call c) throws JSONException {
        JSONArray rows = new JSONArray();
        List<JSONObject> team = s.team(c.employee);
        for (JSONObject e : team.subList(1, team.size())) {
            rows.put(s.employeeDetails(e).put("editUrl", s.url("/employee/team/" + e.getInt("id"))));
        }
        return listReply(c, "employeeteamList", "/employee/team", "employees", rows, "name", false);
    }

    private JSONObject junior(Call c, int id) throws JSONException {
        if (!ids(c.employee.getJSONArray("juniors")).contains(id)) throw fail(404, "Not in your team: " + id);
        return s.find("employees", id);
    }

    /** The list rows of the doctors, CIPs or chemists at the listed employee's locations. */
    private JSONArray rows(Call c, Kind k) throws JSONException {
        List<Integer> mine = ids(s.subject(c).getJSONArray("location_ids"));
        JSONArray rows = new JSONArray();
        JSONArray all = s.list(k.list);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (Collections.disjoint(mine, locationIds(v))) continue;
            String base = k.path + "/" + v.getInt("id");
            JSONObject row = obj("name", v.getString("name"), "status", v.getInt("status"),
                    "editUrl", s.url(base + "/edit"), "statusUrl", s.url(base + "/status"));
            for (String f : k.fields) row.put(f, v.getString(f));
            if (k.visitable) row.put("category", s.find("categories", v.getInt("category_id")).getString("name"));
            else row.put("amount", s.find("amount_options", v.getInt("amount_id")).getString("name"));
            rows.put(row);
        }
        return rows;
    }

    /** The rows as a table: a header of the column names, then a line a row. */
    private static List<String[]> table(Kind k, List<JSONObject> rows) throws JSONException {
        List<String> columns = new ArrayList<>(List.of("name"));
        columns.addAll(List.of(k.fields));
        columns.addAll(List.of("category", "status"));
        List<String[]> table = new ArrayList<>();
        table.add(columns.toArray(new String[0]));
        for (JSONObject row : rows) {
            String[] line = new String[columns.size()];
            for (int j = 0; j < line.length; j++) line[j] = String.valueOf(row.get(columns.get(j)));
            table.add(line);
        }
        return table;
    }

    // ---- forms

    /** Adds what the lists and forms offer: the employee's locations, the categories and the amount options. */
    private JSONObject options(Call c, JSONObject reply) throws JSONException {
        JSONArray locations = new JSONArray();
        for (int id : ids(c.employee.getJSONArray("location_ids"))) locations.put(s.find("locations", id));
        return reply.put("locations", locations).put("categories", s.list("categories")).put("amountoption", s.list("amount_options"));
    }

    /** The add form (v null) or the edit form of v. */
    private JSONObject form(Call c, Kind k, JSONObject v) throws JSONException {
        JSONObject reply = options(c, obj("type", k.formType, "dashboardUrl", s.url("/employee/dashboard"),
                "storeUrl", s.url(v == null ? k.path : k.path + "/" + v.getInt("id"))));
        if (v == null) return reply;
        JSONObject model = obj("name", v.getString("name"));
        for (String f : k.fields) model.put(f, v.getString(f));
        if (!k.visitable) return reply.put(k.formType, model.put("amount", v.getInt("amount_id")).put("location_id", v.getInt("location_id")));
        JSONArray tagged = new JSONArray();
        for (int id : locationIds(v)) {
            JSONObject tag = tag(k, v.getInt("id"), id);
            tagged.put(obj("id", id,
                    "tagUrl", tag != null ? JSONObject.NULL : s.url(k.path + "/" + v.getInt("id") + "/locations/" + id + "/tag"),
                    "showTag", tag == null ? JSONObject.NULL : "geo:" + tag.get("lat") + "," + tag.get("long") + "?q=" + tag.get("lat") + "," + tag.get("long")));
        }
        return reply.put(k.formType, model.put("category", v.getInt("category_id")).put("locations", tagged)
                .put("dob", v.getString("dob")).put("anniversary", v.getString("anniversary")));
    }

    /** The stored place of a doctor's or CIP's location, or null. */
    private JSONObject tag(Kind k, int id, int location) throws JSONException {
        JSONArray tags = s.list("location_tags");
        for (int i = 0; i < tags.length(); i++) {
            JSONObject t = tags.getJSONObject(i);
            if (t.getString("list").equals(k.list) && t.getInt("visitable_id") == id && t.getInt("location_id") == location) return t;
        }
        return null;
    }

    /** Save (v null: a new active entry) or Update: name, the texts, then category, locations and dates, or amount and location. */
    private JSONObject store(Call c, Kind k, JSONObject v) throws JSONException {
        if (c.text("name").isEmpty()) throw invalid("name", "The name field is required.");
        JSONArray locations = c.body.optJSONArray("location_id");
        if (k.visitable && (locations == null || locations.length() == 0)) throw invalid("location_id", "Select at least one location.");
        boolean added = v == null;
        if (added) {
            v = obj("id", s.nextId(k.list), "status", 1);
            s.list(k.list).put(v);
        }
        v.put("name", c.text("name"));
        for (String f : k.fields) v.put(f, c.text(f));
        if (k.visitable) {
            v.put("category_id", c.body.getInt("category_id")).put("location_ids", locations)
                    .put("dob", c.text("dob")).put("anniversary", c.text("anniversary"));
        } else {
            v.put("amount_id", c.body.getInt("amount")).put("location_id", c.body.getInt("location_id"));
        }
        return created(c, k.label + (added ? " added." : " updated."));
    }

    // ---- change requests

    /** A change request of one of the manager's juniors. */
    private JSONObject request(Call c, int id) throws JSONException {
        JSONObject r = s.find("change_requests", id);
        junior(c, r.getInt("employee_id"));
        return r;
    }

    private JSONObject changed(JSONObject r) throws JSONException {
        return s.find(r.getString("kind") + "s", r.getInt("visitable_id"));
    }

    private JSONObject changeRequests(Call c) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray all = s.list("change_requests");
        List<Integer> juniors = ids(c.employee.getJSONArray("juniors"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (!juniors.contains(r.getInt("employee_id"))) continue;
            rows.put(obj("id", r.getInt("id"), "sl", rows.length() + 1,
                    "employee_name", s.find("employees", r.getInt("employee_id")).getString("name"),
                    "visitable_name", changed(r).getString("name"), "type", r.getString("kind").toUpperCase(Locale.ROOT),
                    "change_field", r.getString("field").replace('_', ' '), "created_at", r.getString("created_at"),
                    "status", r.getString("status"),
                    "approver", r.isNull("approver_id") ? "" : s.find("employees", r.getInt("approver_id")).getString("name"),
                    "url", s.url("/employee/notifications/" + r.getInt("id"))));
        }
        return listReply(c, "notificationList", "/employee/notifications", "notifications", rows, "visitable_name", false);
    }

    private JSONObject changeRequest(Call c) throws JSONException {
        JSONObject r = request(c, c.intParam("id"));
        return obj("type", "NotificationForm", "notification", obj(
                "changed_by", s.find("employees", r.getInt("employee_id")).getString("name"),
                "type", r.getString("kind").toUpperCase(Locale.ROOT), "name", changed(r).getString("name"),
                "changeDate", LocalDateTime.parse(r.getString("created_at").substring(0, 19)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")),
                "changeField", r.getString("field").replace('_', ' '), "fromValue", r.getString("from"), "toValue", r.getString("to"),
                "url", s.url(c.path)));
    }

    /** status 1 approves (the change is made to the doctor or CIP), anything else rejects. */
    private JSONObject decide(Call c) throws JSONException {
        JSONObject r = request(c, c.intParam("id"));
        boolean approved = c.body.optInt("status") == 1;
        if (approved) changed(r).put(r.getString("field"), r.getString("to"));
        r.put("status", approved ? "APPROVED" : "REJECTED").put("approver_id", c.employee.getInt("id"));
        return created(c, "The change to " + changed(r).getString("name") + " has been " + (approved ? "approved." : "rejected."));
    }
}
