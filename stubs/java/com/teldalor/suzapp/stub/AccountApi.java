package com.teldalor.suzapp.stub;

import static com.teldalor.suzapp.stub.ReportingServer.created;
import static com.teldalor.suzapp.stub.ReportingServer.invalid;
import static com.teldalor.suzapp.stub.ReportingServer.obj;

import com.teldalor.suzapp.stub.ReportingServer.Call;

import java.time.YearMonth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Part of the reporting API stand-in (see ReportingServer): the API root, sign-in, forgot password, the header menu, the dashboard, own profile, password and logout. */
final class AccountApi {

    /** The header menu: label, path, and whether only managers get it. The other areas serve these paths. */
    static final Object[][] MENU = {
            {"Dashboard", "/employee/dashboard", false},
            {"Plan", "/employee/plan", false},
            {"Plan List", "/employee/plans", false},
            {"Report", "/employee/report", false},
            {"Report List", "/employee/reports", false},
            {"Allowances", "/employee/allowances", false},
            {"Locations", "/employee/locations", false},
            {"Doctors", "/employee/doctors", false},
            {"Add Doctor", "/employee/doctors/create", false},
            {"Chemists", "/employee/chemists", false},
            {"Add Chemist", "/employee/chemists/create", false},
            {"CIPs", "/employee/cips", false},
            {"Add CIP", "/employee/cips/create", false},
            {"Call Frequency", "/employee/analytics/call-frequency", false},
            {"Missed Calls", "/employee/analytics/missed-calls", false},
            {"My Team", "/employee/team", true},
            {"Change Requests", "/employee/notifications", true},
    };

    private final ReportingServer s;

    AccountApi(ReportingServer server) {
        s = server;
        s.route("GET", "", true, c -> obj("type", "login",
                "employeeUrl", s.url("/employee/login"), "employeeFPUrl", s.url("/employee/forgot-password")));
        s.route("POST", "/employee/login", true, this::login);
        s.route("POST", "/employee/forgot-password", true, this::forgotPassword);
        s.get("/employee/menubar", this::menubar);
        s.get("/employee/dashboard", this::dashboard);
        s.get("/employee/profile", c -> obj("type", "myProfile", "updateUrl", s.url("/employee/profile"),
                "employee", s.employeeDetails(c.employee)));
        s.post("/employee/profile", this::updatePhone);
        s.post("/employee/password", this::changePassword);
        s.post("/employee/logout", c -> {
            s.signOut(c.token);
            c.status = 210;
            return obj("message", "You have been logged out.");
        });
    }

    private JSONObject byEmail(String email) throws JSONException {
        JSONArray all = s.list("employees");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("email").equalsIgnoreCase(email)) return all.getJSONObject(i);
        }
        return null;
    }

    private JSONObject login(Call c) throws JSONException {
        if (c.text("email").isEmpty()) throw invalid("email", "The email field is required.");
        if (c.text("password").isEmpty()) throw invalid("password", "The password field is required.");
        JSONObject e = byEmail(c.text("email"));
        if (e == null || !e.getString("password").equals(c.body.optString("password"))) {
            throw invalid("email", "These credentials do not match our records.");
        }
        return obj("type", "loginSuccess", "token", s.signIn(e),
                "sidebarUrl", s.url("/employee/menubar"), "url", s.url("/employee/dashboard"));
    }

    private JSONObject forgotPassword(Call c) throws JSONException {
        String email = c.text("email");
        if (email.isEmpty()) throw invalid("email", "The email field is required.");
        if (byEmail(email) == null) throw invalid("email", "We can't find a user with that email address.");
        return created(c, "We have emailed a password reset link to " + email + ".");
    }

    private JSONObject menubar(Call c) throws JSONException {
        JSONArray entries = new JSONArray();
        for (Object[] m : MENU) {
            if (!(Boolean) m[2] || ReportingServer.isManager(c.employee)) {
                entries.put(obj("name", m[0], "url", s.url((String) m[1]), "iconId", ((String) m[0]).toLowerCase().replace(' ', '_')));
            }
        }
        return obj("type", "menubar", "sidebar", entries, "name", c.employee.getString("name"),
                "profileUrl", s.url("/employee/profile"), "logoutUrl", s.url("/employee/logout"),
                "changePasswordUrl", s.url("/employee/password"));
    }

    private JSONObject dashboard(Call c) throws JSONException {
        YearMonth month = ReportingServer.month(c);
        return s.calendar(c, "/employee/dashboard").put("type", "dashboard")
                .put("doctorVisit", visitRows(c.employee, "doctors", "doctor", month))
                .put("cipVisit", visitRows(c.employee, "cips", "cip", month));
    }

    /** One row per active doctor or CIP of the employee's locations: its category's target and the visits reported. */
    private JSONArray visitRows(JSONObject employee, String list, String kind, YearMonth month) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray all = s.list(list);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            boolean mine = false;
            for (int id : ReportingServer.ids(v.optJSONArray("location_ids"))) {
                mine |= ReportingServer.ids(employee.getJSONArray("location_ids")).contains(id);
            }
            if (!mine || v.optInt("status", 1) != 1) continue;
            rows.put(obj("name", v.getString("name"),
                    "visit_target", s.find("categories", v.getInt("category_id")).getInt("visit_target"),
                    "visit_count", s.visits(employee.getInt("id"), kind, v.getInt("id"), month)));
        }
        return rows;
    }

    private JSONObject updatePhone(Call c) throws JSONException {
        String phone = c.text("phone");
        if (!phone.matches("\\+?[0-9 ]{7,15}")) throw invalid("phone", "The phone must have 7 to 15 digits.");
        c.employee.put("phone", phone);
        return created(c, "Your profile has been updated.");
    }

    private JSONObject changePassword(Call c) throws JSONException {
        if (!c.employee.getString("password").equals(c.body.optString("old_password"))) {
            throw invalid("old_password", "The old password is incorrect.");
        }
        String password = c.body.optString("new_password");
        if (password.length() < 6) throw invalid("new_password", "The new password must be at least 6 characters.");
        if (!password.equals(c.body.optString("confirm_password"))) {
            throw invalid("confirm_password", "The password confirmation does not match.");
        }
        c.employee.put("password", password);
        s.signOutEverywhere(c.employee.getInt("id"));
        return created(c, "Your password has been changed. Please sign in again.");
    }
}
