package com.teldalor.suzapp.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    public static List<Integer> ids(JSONArray array) throws JSONException {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.getInt(i));
        return ids;
    }

    public static boolean isManager(JSONObject employee) {
        return "manager".equals(employee.optString("role"));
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
        try {
            return YearMonth.parse(call.query("month", YearMonth.now().toString()));
        } catch (java.time.DateTimeException e) {
            throw invalid("month", "The month must look like 2025-03.");
        }
    }

    /** Visits of one doctor, CIP or chemist (kind "doctor", "cip", "chemist") in an employee's stored reports of a month. */
    public int visits(int employeeId, String kind, int id, YearMonth month) throws JSONException {
        int count = 0;
        JSONArray reports = list("reports");
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.getJSONObject(i);
            if (report.optInt("employee_id") != employeeId
                    || !report.optString("report_date").startsWith(month.toString())) continue;
            JSONArray visits = report.optJSONArray("visits");
            for (int j = 0; visits != null && j < visits.length(); j++) {
                JSONObject v = visits.getJSONObject(j);
                if (kind.equals(v.optString("kind")) && v.optInt("id") == id) count++;
            }
        }
        return count;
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
}
