// Stands in for the help-desk REST backend, which cannot be had here. It is a small working server
// written from the app's own calls (service/Service.kt and the models it reads), with its data in
// stubs/stubbackend/data.json. Each start loads a fresh copy of that data; all state is kept in the
// instance.
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubBackend {

    private static final String DATA_FILE = "stubs/stubbackend/data.json";
    private static final long TOKEN_LIFETIME = 24 * 60 * 60;

    private static class Session {
        final int staffId;
        final long expire;

        Session(int staffId, long expire) {
            this.staffId = staffId;
            this.expire = expire;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final JsonObject data;
    private final HttpServer server;
    private String lastLanguage;

    private StubBackend(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubBackend start(int port) {
        try {
            StubBackend backend = new StubBackend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("StubBackend listening on http://127.0.0.1:" + port + "/");
    }

    /** The stored ticket as it stands now (a copy, replies included), or null. */
    public synchronized JsonObject ticket(int id) {
        JsonObject t = findTicket(id);
        return t == null ? null : t.deepCopy();
    }

    /** The Content-Language header of the last call that sent one, or null. */
    public synchronized String lastLanguage() {
        return lastLanguage;
    }

    /** Whether the staff member is working now (staff/work/{status}). */
    public synchronized boolean isWorking(int staffId) {
        JsonObject s = find("staff", staffId);
        return s != null && s.get("is_working").getAsInt() == 1;
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject res;
        String language = ex.getRequestHeaders().getFirst("Content-Language");
        if (language != null) lastLanguage = language;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = body.isBlank() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            res = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getQuery(),
                    ex.getRequestHeaders().getFirst("Authorization"), req);
            if (res == null) {
                code = 404;
                res = new JsonObject();
                res.addProperty("status", false);
            }
        } catch (RuntimeException e) {
            code = 500;
            res = new JsonObject();
            res.addProperty("status", false);
            res.addProperty("error", String.valueOf(e));
        }
        byte[] out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String method, String path, String query, String auth, JsonObject req) {
        String call = method + " " + path;
        String arg = path.substring(path.lastIndexOf('/') + 1);
        if (call.equals("POST /staff/login")) return login(req);

        Session me = session(auth);
        if (call.equals("GET /staff/check")) return me == null ? denied(null) : check(me, auth);
        if (call.equals("POST /staff/filter/status")) return me == null ? denied(null) : filterStatus();
        if (call.equals("POST /staff/filter/platform")) return me == null ? denied(new JsonArray()) : filterItems("platforms", req);
        if (call.equals("POST /staff/filter/departmant")) return me == null ? denied(new JsonArray()) : filterItems("departmants", req);
        if (call.equals("POST /staff/filter/staff")) return me == null ? denied(new JsonArray()) : filterItems("staff", req);
        if (call.equals("POST /staff/filter/domain")) return me == null ? denied(new JsonArray()) : filterDomain(req);
        if (call.equals("POST /staff/ticket/get")) return me == null ? refusedList() : tickets(req);
        if (call.equals("GET /staff/favorites")) return me == null ? denied(new JsonArray()) : favorites(me);
        if (call.equals("GET /staff/platform/get")) return me == null ? denied(new JsonArray()) : platforms(query);
        if (call.equals("GET /staff/departmant/get")) return me == null ? denied(new JsonArray()) : departmants(me, query);
        if (call.equals("GET /staff/template/get")) return me == null ? denied(new JsonArray()) : templates();
        if (call.equals("GET /staff/work/" + arg)) return me == null ? denied(new JsonArray()) : work(me, arg);
        if (call.equals("GET /staff/ticket/get/" + arg)) return me == null ? denied(new JsonArray()) : ticketDetail(arg);
        if (call.equals("GET /staff/ticket/getSuitableStaffs/" + arg)) return me == null ? denied(new JsonArray()) : suitableStaffs(arg);
        if (call.equals("POST /staff/ticket/assign/" + arg)) return me == null ? denied(new JsonArray()) : assign(arg, req);
        if (call.equals("POST /staff/ticket/changeStatus/" + arg)) return me == null ? denied(new JsonArray()) : changeStatus(arg, req);
        if (call.equals("POST /staff/ticket/changePlatform/" + arg)) return me == null ? denied(new JsonArray()) : changePlatform(arg, req);
        if (call.equals("POST /staff/ticket/changeDepartmant/" + arg)) return me == null ? denied(new JsonArray()) : changeDepartmant(arg, req);
        if (call.equals("POST /staff/ticket/addComments/" + arg)) {
            if (me == null) return replyAnswer(false, "unauthorized", "token", "Please log in again.");
            return addComment(me, arg, req);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Calls

    private JsonObject login(JsonObject req) {
        String email = str(req, "username");
        String password = str(req, "password");
        for (JsonElement e : data.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("email").getAsString().equalsIgnoreCase(email.trim())
                    && s.get("password").getAsString().equals(password)
                    && s.get("is_active").getAsInt() == 1) {
                byte[] bytes = new byte[24];
                random.nextBytes(bytes);
                StringBuilder token = new StringBuilder();
                for (byte b : bytes) token.append(String.format("%02x", b));
                long expire = now() + TOKEN_LIFETIME;
                sessions.put(token.toString(), new Session(s.get("id").getAsInt(), expire));
                s.addProperty("last_login", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                return ok(staffSession(s, token.toString(), expire), new JsonArray());
            }
        }
        return refused(null, "login_failed", "password", "Wrong e-mail or password.");
    }

    private JsonObject check(Session me, String auth) {
        String token = auth.substring("Bearer ".length()).trim();
        return ok(staffSession(find("staff", me.staffId), token, me.expire), new JsonArray());
    }

    private JsonObject filterStatus() {
        JsonObject out = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("statuses")) {
            JsonObject s = e.getAsJsonObject();
            out.add(s.get("key").getAsString(), s.deepCopy());
        }
        return ok(out, new JsonArray());
    }

    private JsonObject filterItems(String table, JsonObject req) {
        String search = str(req, "search").toLowerCase(Locale.ROOT);
        List<String> selecteds = strings(req, "selecteds");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            String value = table.equals("staff")
                    ? o.get("name").getAsString() + " " + o.get("surname").getAsString()
                    : o.get("name").getAsString();
            if (!value.toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("key", o.get("id").getAsInt());
            item.addProperty("selected", selecteds.contains(o.get("id").getAsString()) ? 1 : 0);
            item.addProperty("value", value);
            out.add(item);
        }
        return ok(out, new JsonArray());
    }

    private JsonObject filterDomain(JsonObject req) {
        String search = str(req, "search").toLowerCase(Locale.ROOT);
        List<String> selecteds = strings(req, "selecteds");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("domains")) {
            String domain = e.getAsString();
            if (!domain.toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("key", domain);
            item.addProperty("selected", selecteds.contains(domain) ? 1 : 0);
            item.addProperty("value", domain);
            out.add(item);
        }
        return ok(out, new JsonArray());
    }

    private JsonObject tickets(JsonObject req) {
        List<String> staffIds = strings(req, "staff_id");
        List<String> statuses = strings(req, "status");
        List<String> priorities = strings(req, "priority");
        List<String> platforms = strings(req, "platform");
        List<String> departmants = strings(req, "departmant");
        List<String> domains = strings(req, "domain");
        String search = str(req, "search").trim().toLowerCase(Locale.ROOT);
        boolean idle = req.has("idle") && req.get("idle").getAsInt() == 1;
        boolean ascending = false;
        for (String o : strings(req, "order")) ascending |= o.toLowerCase(Locale.ROOT).contains("asc");

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!matches(staffIds, t.get("staff_id").getAsString())) continue;
            if (!matches(statuses, t.get("status").getAsString())) continue;
            if (!matches(priorities, t.get("priority").getAsString())) continue;
            if (!matches(platforms, t.get("platform_id").getAsString())) continue;
            if (!matches(departmants, t.get("departmant_id").getAsString())) continue;
            if (!matches(domains, t.get("domain").getAsString())) continue;
            // An idle ticket is one no staff member has taken yet.
            if (idle && t.get("staff_id").getAsInt() != 0) continue;
            if (!search.isEmpty()) {
                String text = (t.get("code").getAsString() + " " + t.get("title").getAsString() + " "
                        + t.get("user_name").getAsString() + " " + t.get("user_surname").getAsString() + " "
                        + t.get("user_email").getAsString()).toLowerCase(Locale.ROOT);
                if (!text.contains(search)) continue;
            }
            found.add(t);
        }
        final int direction = ascending ? 1 : -1;
        found.sort((a, b) -> {
            int c = Long.compare(a.get("update_time").getAsLong(), b.get("update_time").getAsLong());
            if (c == 0) c = Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt());
            return c * direction;
        });

        int start = Math.max(0, req.has("start") ? req.get("start").getAsInt() : 0);
        int limit = req.has("limit") ? req.get("limit").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = start; i < found.size() && i < start + limit; i++) out.add(listTicket(found.get(i)));

        JsonObject res = new JsonObject();
        res.add("data", out);
        res.addProperty("total", found.size());
        res.addProperty("status", true);
        return res;
    }

    private JsonObject favorites(Session me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("favorites")) {
            if (e.getAsJsonObject().get("staff_id").getAsInt() == me.staffId) out.add(e.deepCopy());
        }
        return ok(out, new JsonArray());
    }

    private JsonObject platforms(String query) {
        boolean count = query != null && query.contains("fetch_count=");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("platforms")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("api_key", "");
            item.addProperty("departmants", "");
            item.addProperty("departmants2", "");
            item.addProperty("description", p.get("description").getAsString());
            item.addProperty("email", p.get("email").getAsString());
            item.addProperty("id", p.get("id").getAsInt());
            item.addProperty("key", p.get("key").getAsString());
            item.addProperty("name", p.get("name").getAsString());
            item.addProperty("record_time", "2024-01-01 00:00:00");
            item.addProperty("secret_key", "");
            item.addProperty("settings", "{}");
            item.addProperty("update_time", "2024-01-01 00:00:00");
            if (count) item.addProperty("notsolved_ticket_count", notSolved("platform_id", p.get("id").getAsInt()));
            out.add(item);
        }
        JsonObject res = ok(out, new JsonArray());
        res.addProperty("total", out.size());
        return res;
    }

    private JsonObject departmants(Session me, String query) {
        boolean count = query != null && query.contains("fetch_count=");
        JsonObject roles = find("staff", me.staffId).getAsJsonObject("departmants");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("departmants")) {
            JsonObject d = e.getAsJsonObject();
            String id = d.get("id").getAsString();
            JsonObject item = new JsonObject();
            // auth is the asking staff member's role in the department ("organizer", "member" or "").
            item.addProperty("auth", roles.has(id) ? roles.get(id).getAsString() : "");
            item.addProperty("description", d.get("description").getAsString());
            if (count) item.addProperty("id", d.get("id").getAsInt());
            else item.addProperty("id", id);
            item.addProperty("name", d.get("name").getAsString());
            item.addProperty("order_number", d.get("order_number").getAsString());
            item.addProperty("parent", "0");
            item.addProperty("record_time", "2024-01-01 00:00:00");
            item.addProperty("settings", "{}");
            item.addProperty("type", "ticket");
            item.addProperty("update_time", "2024-01-01 00:00:00");
            if (count) item.addProperty("notsolved_ticket_count", notSolved("departmant_id", d.get("id").getAsInt()));
            out.add(item);
        }
        JsonObject res = ok(out, new JsonArray());
        res.addProperty("total", String.valueOf(out.size()));
        return res;
    }

    private JsonObject templates() {
        return ok(templateNodes(data.getAsJsonArray("templates"), ""), new JsonArray());
    }

    private JsonArray templateNodes(JsonArray nodes, String parentKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            // The key is the whole id path, e.g. "2_7_8" for node 8 in folder 7 in folder 2.
            String key = parentKey.isEmpty() ? n.get("id").getAsString() : parentKey + "_" + n.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.add("children", templateNodes(n.getAsJsonArray("children"), key));
            item.addProperty("content", n.get("content").getAsString());
            item.addProperty("folder", n.get("folder").getAsBoolean());
            item.addProperty("id", n.get("id").getAsInt());
            item.addProperty("key", key);
            item.addProperty("title", n.get("title").getAsString());
            out.add(item);
        }
        return out;
    }

    private JsonObject work(Session me, String status) {
        if (!status.equals("0") && !status.equals("1"))
            return refused(new JsonArray(), "invalid_status", "status", "Unknown work status.");
        JsonObject s = find("staff", me.staffId);
        s.addProperty("is_working", Integer.parseInt(status));
        if (status.equals("1")) s.addProperty("start_work_time", now());
        JsonObject res = new JsonObject();
        res.add("data", new JsonArray());
        res.addProperty("status", true);
        return res;
    }

    private JsonObject ticketDetail(String id) {
        JsonObject t = findTicket(id);
        if (t == null) {
            JsonObject res = refused(new JsonArray(), "ticket_not_found", "id", "Ticket not found.");
            res.addProperty("total", 0);
            return res;
        }
        JsonObject detail = listTicket(t);
        detail.add("attachments", new JsonArray());
        JsonArray datas = new JsonArray();
        // The first reply is the opening message, which the detail gives as its content.
        JsonArray replies = t.getAsJsonArray("replies");
        for (int i = 1; i < replies.size(); i++) datas.add(reply(t, replies.get(i).getAsJsonObject()));
        detail.add("datas", datas);
        JsonArray list = new JsonArray();
        list.add(detail);
        JsonObject res = ok(list, new JsonArray());
        res.addProperty("total", 1);
        return res;
    }

    private JsonObject suitableStaffs(String ticketId) {
        JsonObject t = findTicket(ticketId);
        if (t == null) return refused(new JsonArray(), "ticket_not_found", "id", "Ticket not found.");
        String dept = t.get("departmant_id").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("is_active").getAsInt() != 1 || !s.getAsJsonObject("departmants").has(dept)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("email", s.get("email").getAsString());
            item.addProperty("id", s.get("id").getAsInt());
            item.addProperty("is_active", s.get("is_active").getAsInt());
            item.addProperty("is_working", s.get("is_working").getAsInt());
            item.addProperty("last_login", s.get("last_login").getAsString());
            item.addProperty("level", s.get("level").getAsString());
            item.addProperty("name", s.get("name").getAsString());
            item.addProperty("rating_value", s.get("rating_value").getAsString());
            item.addProperty("record_time", s.get("record_time").getAsInt());
            item.addProperty("start_work_time", s.has("start_work_time") ? s.get("start_work_time").getAsInt() : 0);
            item.addProperty("surname", s.get("surname").getAsString());
            item.addProperty("update_time", s.get("update_time").getAsInt());
            out.add(item);
        }
        return ok(out, new JsonArray());
    }

    private JsonObject assign(String ticketId, JsonObject req) {
        JsonObject t = findTicket(ticketId);
        JsonObject s = req.has("staff_id") ? find("staff", req.get("staff_id").getAsInt()) : null;
        JsonObject res = new JsonObject();
        boolean done = t != null && s != null && s.get("is_active").getAsInt() == 1
                && s.getAsJsonObject("departmants").has(t.get("departmant_id").getAsString());
        if (done) {
            t.addProperty("staff_id", s.get("id").getAsInt());
            t.addProperty("staff_assignment_time", now());
            t.addProperty("update_time", now());
        }
        res.addProperty("status", done);
        return res;
    }

    private JsonObject changeStatus(String ticketId, JsonObject req) {
        JsonObject t = findTicket(ticketId);
        String status = str(req, "status");
        if (t == null || findStatus(status) == null)
            return refused(new JsonArray(), "invalid_request", "status", "Unknown ticket or status.");
        t.addProperty("status", status);
        t.addProperty("update_time", now());
        return ok(new JsonArray(), new JsonArray());
    }

    private JsonObject changePlatform(String ticketId, JsonObject req) {
        JsonObject t = findTicket(ticketId);
        if (t == null || !req.has("platform_id") || find("platforms", req.get("platform_id").getAsInt()) == null)
            return refused(new JsonArray(), "invalid_request", "platform_id", "Unknown ticket or platform.");
        t.addProperty("platform_id", req.get("platform_id").getAsInt());
        t.addProperty("update_time", now());
        return ok(new JsonArray(), new JsonArray());
    }

    private JsonObject changeDepartmant(String ticketId, JsonObject req) {
        JsonObject t = findTicket(ticketId);
        if (t == null || !req.has("departmant_id") || find("departmants", req.get("departmant_id").getAsInt()) == null)
            return refused(new JsonArray(), "invalid_request", "departmant_id", "Unknown ticket or department.");
        t.addProperty("departmant_id", req.get("departmant_id").getAsInt());
        t.addProperty("update_time", now());
        return ok(new JsonArray(), new JsonArray());
    }

    private JsonObject addComment(Session me, String ticketId, JsonObject req) {
        JsonObject t = findTicket(ticketId);
        if (t == null) return replyAnswer(false, "ticket_not_found", "id", "Ticket not found.");
        String content = str(req, "content");
        if (content.isBlank()) return replyAnswer(false, "content_required", "content", "The reply is empty.");
        int nextId = 1;
        for (JsonElement e : data.getAsJsonArray("tickets")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("replies"))
                nextId = Math.max(nextId, r.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", nextId);
        reply.addProperty("staff_id", me.staffId);
        reply.addProperty("content", content);
        reply.addProperty("record_time", now());
        t.getAsJsonArray("replies").add(reply);
        t.addProperty("update_time", now());
        return replyAnswer(true, "comment_added", "", "Your reply was sent.");
    }

    // ---------------------------------------------------------------------------------------------
    // Shapes

    private JsonObject listTicket(JsonObject t) {
        JsonObject staff = find("staff", t.get("staff_id").getAsInt());
        JsonObject platform = find("platforms", t.get("platform_id").getAsInt());
        JsonObject departmant = find("departmants", t.get("departmant_id").getAsInt());
        JsonObject status = findStatus(t.get("status").getAsString());
        JsonArray replies = t.getAsJsonArray("replies");
        long lastStaffReply = 0;
        long lastUserReply = 0;
        int lastReplyStaff = 0;
        for (JsonElement e : replies) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("staff_id").getAsInt() == 0) lastUserReply = r.get("record_time").getAsLong();
            else {
                lastStaffReply = r.get("record_time").getAsLong();
                lastReplyStaff = r.get("staff_id").getAsInt();
            }
        }

        JsonObject o = new JsonObject();
        o.addProperty("attachments", "");
        o.addProperty("bcc", "");
        o.addProperty("cc", "");
        o.addProperty("code", t.get("code").getAsString());
        o.addProperty("content", replies.size() > 0 ? replies.get(0).getAsJsonObject().get("content").getAsString() : "");
        o.addProperty("created_from", platform.get("key").getAsString());
        o.addProperty("customer_status", "");
        o.addProperty("departmant_id", departmant.get("id").getAsInt());
        o.addProperty("departmant_name", departmant.get("name").getAsString());
        o.addProperty("domain", t.get("domain").getAsString());
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("ip", "203.0.113.10");
        o.addProperty("is_private", 0);
        o.addProperty("language", "en");
        o.addProperty("last_reply_staff", lastReplyStaff);
        o.addProperty("platform_email", platform.get("email").getAsString());
        o.addProperty("platform_id", platform.get("id").getAsInt());
        o.addProperty("platform_name", platform.get("name").getAsString());
        o.addProperty("priority", t.get("priority").getAsString());
        o.addProperty("priority_title", data.getAsJsonObject("priorities").get(t.get("priority").getAsString()).getAsString());
        o.addProperty("rating_note", "");
        o.addProperty("rating_value", 0);
        o.addProperty("record_time", t.get("record_time").getAsLong());
        o.addProperty("reply_count", replies.size());
        o.addProperty("reply_time", lastStaffReply);
        o.addProperty("staff_assignment_time", t.has("staff_assignment_time") ? t.get("staff_assignment_time").getAsLong() : 0);
        o.addProperty("staff_email", staff == null ? "" : staff.get("email").getAsString());
        o.addProperty("staff_id", t.get("staff_id").getAsInt());
        o.addProperty("staff_name", staff == null ? "" : staff.get("name").getAsString());
        o.addProperty("staff_surname", staff == null ? "" : staff.get("surname").getAsString());
        o.addProperty("status", status.get("key").getAsString());
        o.addProperty("status_title", status.get("value").getAsString());
        o.addProperty("supervisor_description", "");
        o.addProperty("supervisor_id", 0);
        o.addProperty("supervisor_status", "");
        o.addProperty("title", t.get("title").getAsString());
        o.addProperty("update_time", t.get("update_time").getAsLong());
        o.addProperty("user_email", t.get("user_email").getAsString());
        o.addProperty("user_id", t.get("user_id").getAsInt());
        o.addProperty("user_name", t.get("user_name").getAsString());
        o.addProperty("user_phone", t.get("user_phone").getAsString());
        o.addProperty("user_reply_time", lastUserReply);
        o.addProperty("user_surname", t.get("user_surname").getAsString());
        return o;
    }

    private JsonObject reply(JsonObject t, JsonObject r) {
        int staffId = r.get("staff_id").getAsInt();
        JsonObject staff = staffId == 0 ? null : find("staff", staffId);
        JsonObject o = new JsonObject();
        o.add("attachments", new JsonArray());
        o.addProperty("bcc", "");
        o.addProperty("cc", "");
        o.addProperty("content", r.get("content").getAsString());
        o.addProperty("created_from", staff == null ? find("platforms", t.get("platform_id").getAsInt()).get("key").getAsString() : "staff");
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("ip", "");
        o.addProperty("record_time", r.get("record_time").getAsLong());
        o.addProperty("staff_email", staff == null ? "" : staff.get("email").getAsString());
        o.addProperty("staff_id", staffId);
        o.addProperty("staff_name", staff == null ? "" : staff.get("name").getAsString());
        o.addProperty("staff_surname", staff == null ? "" : staff.get("surname").getAsString());
        o.addProperty("ticket_id", t.get("id").getAsInt());
        o.addProperty("update_time", r.get("record_time").getAsLong());
        o.addProperty("user_email", staff == null ? t.get("user_email").getAsString() : "");
        o.addProperty("user_id", staff == null ? t.get("user_id").getAsInt() : 0);
        o.addProperty("user_name", staff == null ? t.get("user_name").getAsString() : "");
        o.addProperty("user_surname", staff == null ? t.get("user_surname").getAsString() : "");
        return o;
    }

    private JsonObject staffSession(JsonObject s, String token, long expire) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.get("id").getAsInt());
        o.addProperty("name", s.get("name").getAsString());
        o.addProperty("surname", s.get("surname").getAsString());
        o.addProperty("email", s.get("email").getAsString());
        o.addProperty("level", s.get("level").getAsString());
        o.addProperty("is_working", s.get("is_working").getAsString());
        o.addProperty("api_token", token);
        o.addProperty("api_token_expire", expire);
        return o;
    }

    private static JsonObject ok(JsonElement payload, JsonArray messages) {
        JsonObject res = new JsonObject();
        res.add("data", payload);
        res.add("messages", messages);
        res.addProperty("status", true);
        return res;
    }

    /** A call without a valid token. */
    private static JsonObject denied(JsonElement emptyData) {
        return refused(emptyData, "unauthorized", "token", "Please log in again.");
    }

    /** A refusal: HTTP 200 with status false; emptyData is left out when null. */
    private static JsonObject refused(JsonElement emptyData, String code, String field, String message) {
        JsonObject msg = new JsonObject();
        msg.addProperty("code", code);
        msg.addProperty("field", field);
        msg.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(msg);
        JsonObject res = new JsonObject();
        if (emptyData != null) res.add("data", emptyData);
        res.add("messages", messages);
        res.addProperty("status", false);
        return res;
    }

    private static JsonObject refusedList() {
        JsonObject res = new JsonObject();
        res.add("data", new JsonArray());
        res.addProperty("total", 0);
        res.addProperty("status", false);
        return res;
    }

    /** addComments answers messages as one object, not a list. */
    private static JsonObject replyAnswer(boolean status, String code, String field, String message) {
        JsonObject msg = new JsonObject();
        msg.addProperty("code", code);
        msg.addProperty("field", field);
        msg.addProperty("message", message);
        JsonObject res = new JsonObject();
        res.add("messages", msg);
        res.addProperty("status", status);
        return res;
    }

    // ---------------------------------------------------------------------------------------------
    // Look-ups

    private Session session(String auth) {
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Session s = sessions.get(auth.substring("Bearer ".length()).trim());
        if (s == null) return null;
        if (s.expire <= now()) {
            sessions.remove(auth.substring("Bearer ".length()).trim());
            return null;
        }
        return s;
    }

    private JsonObject find(String table, int id) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findTicket(String id) {
        try {
            return findTicket(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject findTicket(int id) {
        return find("tickets", id);
    }

    private JsonObject findStatus(String key) {
        for (JsonElement e : data.getAsJsonArray("statuses")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject();
        }
        return null;
    }

    private int notSolved(String field, int id) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get(field).getAsInt() == id && !t.get("status").getAsString().equals("solved")) n++;
        }
        return n;
    }

    private static boolean matches(List<String> wanted, String value) {
        return wanted.isEmpty() || wanted.contains(value);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsString());
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
