package com.teldalor.suzapp.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stand-in for the reporting API server that the app talks to, for tests and local runs.
 * It serves http://127.0.0.1:&lt;port&gt;/api from the data file (stubs/data.json), loaded into
 * memory afresh for each instance, and keeps what the app changes in that copy only.
 * <p>
 * Areas add their paths in a constructor taking this server (see {@link #AREAS}), through
 * {@link #get}, {@link #post} or {@link #route}. Every reply is a JSON object with
 * Content-Type application/json (or a file the handler puts in {@link Call#file}): a handler
 * returns it and may set {@link Call#status}, or throws
 * {@link #invalid} (422 {"errors":{field:message}}) or {@link #fail}. Routes need a known Bearer
 * token (401 otherwise) unless registered as open. Shared stores are lists in {@link #data}:
 * "plans", "reports" (a report counts as visits through its "employee_id", "report_date"
 * yyyy-MM-dd and "visits" [{"kind":"doctor"|"cip"|"chemist","id":n}]).
 * <p>
 * It uses only org.json calls that behave alike in Android's org.json and in org.json:json.
 */
public class ReportingServer {

    /** Area classes of this package, each with a constructor (ReportingServer); absent ones are skipped. */
    static final String[] AREAS = {"AccountApi", "MasterDataApi", "PlanApi", "ReportApi", "AnalyticsApi"};

    /** What field work visits: kind, data list, form key, the key shown in brackets, stored class. */
    public static final String[][] VISITABLE_KINDS = {
            {"doctor", "doctors", "doc", "speciality", "App\\Models\\Doctor"},
            {"cip", "cips", "cip", "associated_hospital", "App\\Models\\Cip"},
            {"chemist", "chemists", "chemist", "contact_person", "App\\Models\\Chemist"}};
    /** A plan's or report's status as people read it: 0, 1, or 2 for pending (null). */
    public static final String[] STATUS = {"Rejected", "Accepted", "Pending"};
    /** Rows a page of the plan and report lists. */
    static final int LIST_PAGE_SIZE = 10;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    /** One request: what was asked, by whom, and the status the reply will carry. */
    public static final class Call {
        public final String method, path;
        public final Map<String, String> query, params = new HashMap<>();
        public final JSONObject body;
        /** The signed-in employee (null on open routes) and the token sent. */
        public JSONObject employee;
        public String token;
        public int status = 200;
        /** A file to send as the reply instead of the JSON object: its bytes, name and content type. */
        public byte[] file;
        public String fileName, fileType;

        Call(String method, String path, Map<String, String> query, JSONObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** Makes the reply a one-sheet .xlsx workbook of these text rows under this file name; returns an empty object to return. */
        public JSONObject xlsx(String name, List<String[]> rows) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Workbook book = new Workbook(out, "suzapp stand-in", "1.0");
            Worksheet sheet = book.newWorksheet("Sheet1");
            for (int i = 0; i < rows.size(); i++) {
                for (int j = 0; j < rows.get(i).length; j++) sheet.value(i, j, rows.get(i)[j]);
            }
            book.finish();
            file = out.toByteArray();
            fileName = name;
            fileType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            return new JSONObject();
        }

        /** A {name} segment of the route's path. */
        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw fail(404, "Not found.");
            }
        }

        public String query(String name, String fallback) {
            String v = query.get(name);
            return v == null ? fallback : v;
        }

        /** A body value as text; "" when absent or JSON null. */
        public String text(String key) {
            return body.isNull(key) ? "" : String.valueOf(body.opt(key)).trim();
        }
    }

    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    /** What a day form offers at a location, e.g. its doctors. */
    public interface Offer {
        JSONArray at(int location) throws JSONException;
    }

    /** What a list or a sheet makes of one plan or report. */
    public interface EntryView<T> {
        T of(JSONObject entry) throws JSONException;
    }

    /** Thrown by a handler to reply with an error status. */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JSONObject body;

        Failure(int status, JSONObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] segments, Map<String, String> params) {
            if (!this.method.equals(method) || segments.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public final JSONObject data;
    private final HttpServer http;
    private final String base;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean log;

    /** Loads the data file and starts serving on 127.0.0.1 at the port (0 = any free one). */
    public ReportingServer(String dataFile, int port) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(dataFile + ": " + e.getMessage(), e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
        for (String area : AREAS) {
            try {
                Class.forName(ReportingServer.class.getPackage().getName() + "." + area)
                        .getDeclaredConstructor(ReportingServer.class).newInstance(this);
            } catch (ClassNotFoundException notYet) {
                // that area is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        http.createContext("/api", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ReportingServer server = new ReportingServer(args.length > 1 ? args[1] : "stubs/data.json",
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.log = true;
        System.out.println("Reporting API stand-in at " + server.baseUrl());
    }

    /** http://127.0.0.1:&lt;port&gt;/api */
    public String baseUrl() {
        return base;
    }

    /** An absolute URL of this server for a path below /api, e.g. url("/employee/dashboard"). */
    public String url(String path) {
        return base + path;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- routes

    /** Registers a handler for a method and a path below /api; "{name}" segments match any one segment. */
    public void route(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, path, open, handler));
    }

    public void get(String path, Handler handler) {
        route("GET", path, false, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, false, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        JSONObject reply;
        Call call = null;
        try {
            String path = exchange.getRequestURI().getRawPath().substring(4).replaceAll("/+$", "");
            call = new Call(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange));
            reply = dispatch(call, exchange.getRequestHeaders().getFirst("Authorization"));
            status = call.status;
        } catch (Failure f) {
            status = f.status;
            reply = f.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = obj("message", "Server error: " + e);
        }
        if (log) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (call != null && call.file != null && status == 200) {
            bytes = call.file;
            exchange.getResponseHeaders().set("Content-Type", call.fileType);
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + call.fileName);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject dispatch(Call call, String authorization) throws Exception {
        String[] segments = call.path.split("/");
        for (Route route : routes) {
            call.params.clear();
            if (!route.matches(call.method, segments, call.params)) continue;
            if (!route.open) {
                call.token = authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring(7) : null;
                Integer id = call.token == null ? null : sessions.get(call.token);
                if (id == null) throw fail(401, "Unauthenticated.");
                call.employee = find("employees", id);
            }
            return route.handler.handle(call);
        }
        throw fail(404, "No such page: " + call.method + " /api" + call.path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw fail(400, "The body is not a JSON object.");
        }
    }

    // ---- replies

    /** A JSON object from key, value pairs; a null value leaves its key out. */
    public static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            try {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return o;
    }

    public static Failure fail(int status, String message) {
        return new Failure(status, obj("message", message));
    }

    /** 422 with one field's message, which the app shows in its error dialog. */
    public static Failure invalid(String field, String message) {
        return new Failure(422, obj("errors", obj(field, message)));
    }

    /** Sets 201 and returns {"message": message}: the app's success reply for forms. */
    public static JSONObject created(Call call, String message) {
        call.status = 201;
        return obj("message", message);
    }

    /**
     * Page links for a list at url (which carries its filters): firstPage, previousPage, nextPage and
     * lastPage as {url}, each left out where there is no such page, and currentPage {page, last}.
     */
    public static JSONObject pagination(String url, int page, int last) throws JSONException {
        String join = url.contains("?") ? "&page=" : "?page=";
        JSONObject p = obj("currentPage", obj("page", page, "last", last));
        if (page > 1) {
            p.put("firstPage", obj("url", url + join + 1)).put("previousPage", obj("url", url + join + (page - 1)));
        }
        if (page < last) {
            p.put("nextPage", obj("url", url + join + (page + 1))).put("lastPage", obj("url", url + join + last));
        }
        return p;
    }

    /** Puts the page (query "page") of rows, perPage a page, under key into reply, with its pagination at url. */
    public static JSONObject page(Call c, JSONObject reply, String key, List<JSONObject> rows, int perPage, String url)
            throws JSONException {
        int last = Math.max(1, (rows.size() + perPage - 1) / perPage);
        int page = Math.min(Math.max(1, Integer.parseInt(c.query("page", "1"))), last);
        return reply.put(key, new JSONArray(rows.subList((page - 1) * perPage, Math.min(rows.size(), page * perPage))))
                .put("pagination", pagination(url, page, last));
    }

    // ---- data

    /** A list of the data (e.g. "doctors", "plans", "reports"), made empty if absent. */
    public JSONArray list(String name) throws JSONException {
        if (!data.has(name)) data.put(name, new JSONArray());
        return data.getJSONArray(name);
    }

    /** The entry with this id in a list, or a 404 reply. */
    public JSONObject find(String list, int id) throws JSONException {
        JSONArray items = list(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optInt("id", -1) == id) return items.getJSONObject(i);
        }
        throw fail(404, "No such entry in " + list + ": " + id);
    }

    /** The name of the entry with this id in a list. */
    public String name(String list, int id) throws JSONException {
        return find(list, id).getString("name");
    }

    public boolean exists(String list, int id) throws JSONException {
        try {
            find(list, id);
            return true;
        } catch (Failure notFound) {
            return false;
        }
    }

    /** One more than the highest id in a list. */
    public int nextId(String list) throws JSONException {
        int id = 0;
        JSONArray all = list(list);
        for (int i = 0; i < all.length(); i++) id = Math.max(id, all.getJSONObject(i).getInt("id"));
        return id + 1;
    }

    public static List<Integer> ids(JSONArray array) throws JSONException {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.getInt(i));
        return ids;
    }

    public static boolean isManager(JSONObject employee) {
        return "manager".equals(employee.optString("role"));
    }

    /** The employee and his juniors. */
    public List<JSONObject> team(JSONObject employee) throws JSONException {
        List<JSONObject> team = new ArrayList<>(Collections.singletonList(employee));
        for (int id : ids(employee.getJSONArray("juniors"))) team.add(find("employees", id));
        return team;
    }

    /** The employee a call is about: one of the team that a manager picked (query "employee"), or himself. */
    public JSONObject subject(Call c) throws JSONException {
        for (JSONObject e : team(c.employee)) {
            if (String.valueOf(e.getInt("id")).equals(c.query("employee", ""))) return e;
        }
        return c.employee;
    }

    /** Location ids of a doctor, CIP (location_ids) or chemist (location_id). */
    public static List<Integer> locationIds(JSONObject v) throws JSONException {
        return v.has("location_id") ? Collections.singletonList(v.getInt("location_id")) : ids(v.getJSONArray("location_ids"));
    }

    /** The location id if it is one of the employee's, else a 422. */
    public static int ownLocation(JSONObject e, int location) throws JSONException {
        if (!ids(e.getJSONArray("location_ids")).contains(location)) throw invalid("location_id", "Choose one of your locations.");
        return location;
    }

    /** A transit day's two places, both the employee's own and different: its locplan. */
    public static JSONArray transitLocplan(Call c) throws JSONException {
        int from = ownLocation(c.employee, c.body.optInt("location_idFrom")), to = ownLocation(c.employee, c.body.optInt("location_idTo"));
        if (from == to) throw invalid("location_idTo", "The from and to locations must differ.");
        return new JSONArray().put(obj("location_id", from, "transit", "from")).put(obj("location_id", to, "transit", "to"));
    }

    // ---- sessions

    public String signIn(JSONObject employee) throws JSONException {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        sessions.put(token, employee.getInt("id"));
        return token;
    }

    public void signOut(String token) {
        sessions.remove(token);
    }

    public void signOutEverywhere(int employeeId) {
        sessions.values().removeIf(id -> id == employeeId);
    }

    // ---- shared views of the data

    /**
     * The month calendar keys (CalendarView): year, month, monthNo, day (today, or the last day of a
     * past month, 0 for a future one), firstday (column of the 1st, Sunday = 1), totalDay,
     * preMnUrl and nextMnUrl (path + "?month=yyyy-MM"), and holidays [{day}]. The month comes from
     * the query "month" (yyyy-MM), today's by default.
     */
    public JSONObject calendar(Call call, String path) throws JSONException {
        YearMonth month = month(call);
        LocalDate today = LocalDate.now();
        YearMonth now = YearMonth.from(today);
        int day = month.equals(now) ? today.getDayOfMonth() : month.isBefore(now) ? month.lengthOfMonth() : 0;
        JSONArray holidays = new JSONArray();
        JSONArray all = list("holidays");
        for (int i = 0; i < all.length(); i++) {
            LocalDate date = LocalDate.parse(all.getJSONObject(i).getString("date"));
            if (YearMonth.from(date).equals(month)) holidays.put(obj("day", date.getDayOfMonth()));
        }
        return obj("year", month.getYear(),
                "month", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "monthNo", month.getMonthValue(), "day", day,
                "firstday", month.atDay(1).getDayOfWeek().getValue() % 7 + 1,
                "totalDay", month.lengthOfMonth(),
                "preMnUrl", url(path + "?month=" + month.minusMonths(1)),
                "nextMnUrl", url(path + "?month=" + month.plusMonths(1)),
                "holidays", holidays);
    }

    public static YearMonth month(Call call) {
        return month(call, "month");
    }

    /** The month (yyyy-MM) of the query key, this one by default. */
    public static YearMonth month(Call call, String key) {
        try {
            return YearMonth.parse(call.query(key, YearMonth.now().toString()));
        } catch (java.time.DateTimeException e) {
            throw invalid(key, "The month must look like 2025-03.");
        }
    }

    /** Visits of one doctor, CIP or chemist (kind "doctor", "cip", "chemist") in an employee's stored reports of a month. */
    public int visits(int employeeId, String kind, int id, YearMonth month) throws JSONException {
        return visits(employeeId, kind, id, month.atDay(1), month.atEndOfMonth());
    }

    /** The same between two days, both counted. */
    public int visits(int employeeId, String kind, int id, LocalDate from, LocalDate to) throws JSONException {
        int count = 0;
        JSONArray reports = list("reports");
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.getJSONObject(i);
            if (report.optInt("employee_id") != employeeId || !between(report.optString("report_date"), from, to)) continue;
            JSONArray visits = report.optJSONArray("visits");
            for (int j = 0; visits != null && j < visits.length(); j++) {
                JSONObject v = visits.getJSONObject(j);
                if (kind.equals(v.optString("kind")) && v.optInt("id") == id) count++;
            }
        }
        return count;
    }

    /** Whether a yyyy-MM-dd date lies from one day to another, both counted. */
    public static boolean between(String date, LocalDate from, LocalDate to) {
        return date.compareTo(from.toString()) >= 0 && date.compareTo(to.toString()) <= 0;
    }

    /** An employee as EmployeeForm reads it (myProfile and teamMember). */
    public JSONObject employeeDetails(JSONObject e) throws JSONException {
        JSONArray locations = new JSONArray();
        for (int id : ids(e.optJSONArray("location_ids"))) {
            JSONObject l = find("locations", id);
            locations.put(obj("id", id, "name", l.getString("name"),
                    "location_type", find("location_types", l.getInt("location_type_id")).getString("name")));
        }
        String role = e.getString("role");
        return obj("name", e.getString("name"), "email", e.getString("email"), "phone", e.getString("phone"),
                "location", find("locations", e.getInt("headquarter_id")).getString("name"),
                "manager", e.isNull("manager_id") ? "None" : find("employees", e.getInt("manager_id")).getString("name"),
                "role", role.substring(0, 1).toUpperCase(Locale.ENGLISH) + role.substring(1),
                "designation", e.getString("designation"), "doj", e.getString("joining_date"),
                "locations", locations);
    }

    // ---- plans and reports: "what" is "plan" or "report", kept in the list what + "s" with its date under dateKey

    /** A yyyy-MM-dd date as the app shows it, e.g. 07-Mar-2025. */
    public static String shown(String date) {
        return LocalDate.parse(date).format(SHOWN);
    }

    /** A posted yyyy-MM-dd date, else a 422 on field. */
    public static LocalDate date(String text, String field) {
        try {
            return LocalDate.parse(text);
        } catch (java.time.DateTimeException e) {
            throw invalid(field, "The date must look like 2025-03-07.");
        }
    }

    /** A location as the day forms offer it: id and name. */
    public JSONObject location(int id) throws JSONException {
        return obj("id", id, "name", name("locations", id));
    }

    /** The work types as the day forms offer them, each with the url of its form (path + id). */
    public JSONArray works(String path) throws JSONException {
        JSONArray works = new JSONArray();
        JSONArray all = list("work_types");
        for (int i = 0; i < all.length(); i++) {
            int id = all.getJSONObject(i).getInt("id");
            works.put(obj("name", name("work_types", id), "url", url(path + id), "id", id));
        }
        return works;
    }

    /** A calendar day's plan or report: its day of the month, its duration's name and the url of its form. */
    public JSONObject calendarDay(String date, JSONObject entry, String url) throws JSONException {
        return obj("day", LocalDate.parse(date).getDayOfMonth(), "duration", name("durations", entry.getInt("duration")),
                "storeUrl", url);
    }

    /** The active doctors, CIPs or chemists (a row of VISITABLE_KINDS) at a location, as field work offers them. */
    public JSONArray visitables(String[] kind, int location) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray all = list(kind[1]);
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (!locationIds(v).contains(location) || v.optInt("status", 1) != 1) continue;
            found.put(obj("id", v.getInt("id"), "name", v.getString("name"), "phone", v.getString("phone"),
                    kind[3], v.getString(kind[3]), "value", location + "-" + kind[0] + "-" + v.getInt("id")));
        }
        return found;
    }

    /**
     * A day form's items for the work types that plans and reports offer alike, or null for field work
     * (10, 12): admin work (1) at the headquarters; a camp (8) at one of the employee's locations, each
     * linking to its doctors (area + "/doctors/" + id), with the doctors of the saved entry's location
     * (else of the first); the others at any of the employee's locations.
     */
    public JSONObject formItems(JSONObject e, int field, JSONObject saved, String area, Offer doctors) throws JSONException {
        if (field == 10 || field == 12) return null;
        JSONArray locations = new JSONArray();
        for (int id : ids(e.getJSONArray("location_ids"))) locations.put(location(id));
        if (field == 1) return obj("adminHQ", obj("value", location(e.getInt("headquarter_id"))));
        if (field != 8) return obj("allPlanLocation", obj("value", locations));
        for (int i = 0; i < locations.length(); i++) {
            JSONObject l = locations.getJSONObject(i);
            l.put("url", url(area + "/doctors/" + l.getInt("id")));
        }
        int chosen = saved != null ? saved.getJSONArray("locplan").getJSONObject(0).getInt("location_id")
                : locations.getJSONObject(0).getInt("id");
        return obj("allDoctorLocation", obj("value", locations), "allDoctor", obj("value", doctors.at(chosen)));
    }

    /** What field work offers the employee: each form value ("location-kind-id") with {location, kind, id}. */
    public Map<String, Object[]> fieldWorkOffer(JSONObject e) throws JSONException {
        Map<String, Object[]> offered = new HashMap<>();
        for (int location : ids(e.getJSONArray("location_ids"))) {
            for (String[] kind : VISITABLE_KINDS) {
                JSONArray all = visitables(kind, location);
                for (int i = 0; i < all.length(); i++) {
                    JSONObject v = all.getJSONObject(i);
                    offered.put(v.getString("value"), new Object[] {location, kind, v.getInt("id")});
                }
            }
        }
        return offered;
    }

    /** An employee's entries of a list ("plans", "reports") whose date starts with the prefix (yyyy-MM or a date), by date. */
    public List<JSONObject> entries(String list, String dateKey, int employeeId, String datePrefix) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = list(list);
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (entry.getInt("employee_id") == employeeId && entry.getString(dateKey).startsWith(datePrefix)) found.add(entry);
        }
        found.sort(Comparator.comparing(entry -> entry.optString(dateKey)));
        return found;
    }

    /** The plan or report of the route's id if the signed-in employee or one of their juniors owns it, else a 404. */
    public JSONObject teamEntry(Call c, String what) throws JSONException {
        JSONObject entry = find(what + "s", c.intParam("id"));
        for (JSONObject e : team(c.employee)) {
            if (e.getInt("id") == entry.getInt("employee_id")) return entry;
        }
        throw fail(404, "No such " + what + ".");
    }

    /** A 403 unless the signed-in employee owns the saved plan or report (null: a new one), a 422 once it is accepted. */
    public static void checkChangeable(Call c, JSONObject entry, String what) throws JSONException {
        if (entry == null) return;
        if (entry.getInt("employee_id") != c.employee.getInt("id")) throw fail(403, "Only its owner changes a " + what + ".");
        if (entry.optInt("status", -1) == 1) throw invalid(what + "_date", "An accepted " + what + " can't be changed.");
    }

    /**
     * A 422 unless the posted duration and work type (type_id) are known and no other of the day's
     * plans or reports (sameDay, which may hold the saved entry itself) takes that time; a full day
     * (duration 1) takes all of it.
     */
    public void checkTime(Call c, JSONObject entry, List<JSONObject> sameDay, String what, String date) throws JSONException {
        int duration = c.body.optInt("duration");
        if (!exists("durations", duration)) throw invalid("duration", "Choose a duration.");
        if (!exists("work_types", c.body.optInt("type_id"))) throw invalid("type_id", "Choose a work type.");
        for (JSONObject other : sameDay) {
            int taken = other.getInt("duration");
            if (other != entry && (taken == 1 || duration == 1 || taken == duration)) {
                throw invalid("duration", "The " + what + " for " + shown(date) + " already takes that time.");
            }
        }
    }

    /** The manager's decision on a junior's plan or report: route segment {decision} 1 accepts it, 0 rejects it. */
    public JSONObject review(Call c, String what, String dateKey) throws JSONException {
        JSONObject entry = teamEntry(c, what);
        JSONObject owner = find("employees", entry.getInt("employee_id"));
        if (owner.getInt("id") == c.employee.getInt("id")) throw fail(403, "The manager reviews a " + what + ".");
        String decision = c.param("decision");
        if (!decision.equals("1") && !decision.equals("0")) throw fail(404, "Not found.");
        entry.put("status", Integer.parseInt(decision));
        return created(c, owner.getString("name") + "'s " + what + " for " + shown(entry.getString(dateKey)) + " has been "
                + STATUS[entry.getInt("status")].toLowerCase(Locale.ENGLISH) + ".");
    }

    /** The employee whose plans or reports a list shows: query "employee" (the user by default), one of the team, else a 404. */
    public JSONObject listedEmployee(Call c) throws JSONException {
        String id = c.query("employee", String.valueOf(c.employee.getInt("id")));
        for (JSONObject e : team(c.employee)) {
            if (id.equals(String.valueOf(e.getInt("id")))) return e;
        }
        throw fail(404, "No such employee in your team.");
    }

    /**
     * The plan or report list (type what + "List") of the listed employee's month (query "month_year"):
     * the team to choose from, the download link, the page (query "page"; 1 unless one to four digits)
     * of rows, LIST_PAGE_SIZE a page, with its pagination, and the months offered, from fromMonth to
     * toMonth months from this one.
     */
    public JSONObject monthList(Call c, String what, String dateKey, int fromMonth, int toMonth, EntryView<JSONObject> row)
            throws JSONException {
        JSONObject shown = listedEmployee(c);
        YearMonth month = month(c, "month_year");
        List<JSONObject> entries = entries(what + "s", dateKey, shown.getInt("id"), month.toString());
        int last = Math.max(1, (entries.size() + LIST_PAGE_SIZE - 1) / LIST_PAGE_SIZE);
        String asked = c.query("page", "1");
        int page = Math.max(1, Math.min(last, asked.matches("[0-9]{1,4}") ? Integer.parseInt(asked) : 1));
        JSONArray rows = new JSONArray();
        for (JSONObject entry : entries.subList((page - 1) * LIST_PAGE_SIZE, Math.min(entries.size(), page * LIST_PAGE_SIZE))) {
            rows.put(row.of(entry));
        }
        String path = "/employee/" + what + "s";
        JSONObject employees = new JSONObject();
        for (JSONObject e : team(c.employee)) {
            employees.put(String.valueOf(e.getInt("id")),
                    obj("url", url(path + "?employee=" + e.getInt("id")), "name", e.getString("name")));
        }
        JSONArray months = new JSONArray();
        for (int i = fromMonth; i <= toMonth; i++) months.put(YearMonth.now().plusMonths(i).toString());
        String query = "?employee=" + shown.getInt("id") + "&month_year=" + month;
        return obj("type", what + "List", "employees", obj("employees", employees, "selected", String.valueOf(shown.getInt("id"))),
                "download", url(path + "/download" + query), "dashboardUrl", url("/employee/dashboard"),
                what + "s", obj(what + "s", rows, "pagination", pagination(url(path + query), page, last)),
                what + "MonthYears", obj("selected", month.toString(), "dates", months));
    }

    /**
     * The same month's plans or reports as a sheet named month_Name_fileSuffix.xlsx: the header, then
     * per entry what describe makes of it and its status.
     */
    public JSONObject monthSheet(Call c, String what, String dateKey, String fileSuffix, String[] header,
                                 EntryView<String[]> describe) throws JSONException, IOException {
        JSONObject shown = listedEmployee(c);
        YearMonth month = month(c, "month_year");
        List<String[]> rows = new ArrayList<>();
        rows.add(header);
        for (JSONObject entry : entries(what + "s", dateKey, shown.getInt("id"), month.toString())) {
            List<String> row = new ArrayList<>(Arrays.asList(describe.of(entry)));
            row.add(STATUS[entry.optInt("status", 2)]);
            rows.add(row.toArray(new String[0]));
        }
        return c.xlsx(month + "_" + shown.getString("name").replace(' ', '_') + "_" + fileSuffix + ".xlsx", rows);
    }
}
