/*
 * Stand-in for the recycling service's server, which can't be had here: a small working
 * replacement on the JDK's HTTP server. It keeps its data in memory, loaded from stubs/seed.json,
 * answers the form-encoded POSTs that the app sends in the JSON envelope its beans read
 * ({"result","code","msg","total","content"}), and computes every answer from its data and the
 * request. Start: StubServer.main(port).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {
    /** One answer of the server: the envelope, or raw bytes for files and pictures. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A request: its form fields (and the text fields of a multipart body), files and caller. */
    public static class Req {
        public final String path;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The staff member that the token belongs to (null on open routes). */
        public Map<String, Object> staff;
        public byte[] body;

        Req(String path) {
            this.path = path;
        }

        public String param(String name) {
            return form.get(name);
        }

        public String param(String name, String orElse) {
            String v = form.get(name);
            return v == null ? orElse : v;
        }

        public int intParam(String name, int orElse) {
            try {
                return Integer.parseInt(form.get(name).trim());
            } catch (RuntimeException e) {
                return orElse;
            }
        }

        public double doubleParam(String name, double orElse) {
            try {
                return Double.parseDouble(form.get(name).trim());
            } catch (RuntimeException e) {
                return orElse;
            }
        }
    }

    /** Raw bytes answered as they are, with their content type. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> open = new ConcurrentHashMap<>();
    /** token -> staff record. */
    public final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    /** The data: each top-level key of the seed file is a table of records. */
    public final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);

    public StubServer(int port, Path seed) throws IOException {
        load(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        Routes.registerAll(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = new StubServer(port, seedPath());
        s.start();
        System.out.println("stub server on " + s.base());
    }

    /** stubs/seed.json, from the project folder or the system property stub.seed. */
    public static Path seedPath() {
        return Paths.get(System.getProperty("stub.seed", "stubs/seed.json"));
    }

    /** A server on a free loopback port, started. */
    public static StubServer startOnFreePort() throws IOException {
        StubServer s = new StubServer(0, seedPath());
        s.start();
        return s;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A route that needs a valid token. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that anyone may call. */
    public void openRoute(String path, Route route) {
        routes.put(path, route);
        open.put(path, true);
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of a table whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** A dictionary entry, as the app's select lists read them. */
    public static Map<String, Object> entry(Object key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dicKey", key);
        m.put("dicValue", value);
        return m;
    }

    public static Map<String, Object> ok(Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", true);
        m.put("code", "200");
        m.put("msg", "成功");
        m.put("content", content);
        return m;
    }

    public static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", false);
        m.put("code", code);
        m.put("msg", msg);
        m.put("content", null);
        return m;
    }

    /** One page of rows ("page" from 1, "pagecount" rows), with the total of all rows. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, Req req) {
        int page = Math.max(1, req.intParam("page", 1));
        int count = Math.max(1, req.intParam("pagecount", 10));
        int from = Math.min(rows.size(), (page - 1) * count);
        int to = Math.min(rows.size(), from + count);
        Map<String, Object> m = ok(new ArrayList<>(rows.subList(from, to)));
        m.put("total", rows.size());
        return m;
    }

    /** True when key is empty or any of the fields contains it. */
    public static boolean matches(Map<String, Object> row, String key, String... fields) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        for (String f : fields) {
            Object v = row.get(f);
            if (v != null && String.valueOf(v).contains(key.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Now, as the app shows times. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The resident with that id (table residents), or null. */
    public Map<String, Object> resident(Object id) {
        return find("residents", "id", id);
    }

    /**
     * Changes a resident's points and records the change in pointRecords, which the resident's
     * point records list. Returns the new balance.
     */
    public long addPoints(Map<String, Object> resident, long delta, String reason, Req req) {
        long points = ((Number) resident.get("points")).longValue() + delta;
        resident.put("points", points);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId());
        record.put("userId", resident.get("id"));
        record.put("points", delta);
        record.put("balance", points);
        record.put("reason", reason);
        record.put("staffName", req.staff == null ? null : req.staff.get("name"));
        record.put("time", now());
        table("pointRecords").add(0, record);
        return points;
    }

    /** A PNG of a QR code that encodes the value as JSON, as the app's QR screens show it. */
    public static Raw qrPng(Object value) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        com.google.zxing.client.j2se.MatrixToImageWriter.writeToStream(new com.google.zxing.qrcode.QRCodeWriter().encode(
                GSON.toJson(value), com.google.zxing.BarcodeFormat.QR_CODE, 240, 240,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8")), "PNG", png);
        return new Raw("image/png", png.toByteArray());
    }

    public String newToken(Map<String, Object> staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, staff);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req req = read(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                answer = new Raw("text/plain", ("no such path " + req.path).getBytes(StandardCharsets.UTF_8));
                send(ex, 404, (Raw) answer);
                return;
            }
            if (!open.containsKey(req.path)) {
                String token = req.param("token");
                if (token == null || token.isEmpty()) {
                    send(ex, 200, json(fail("20001", "未登录")));
                    return;
                }
                req.staff = sessions.get(token);
                if (req.staff == null) {
                    send(ex, 200, json(fail("20002", "登录已失效，请重新登录")));
                    return;
                }
            }
            synchronized (this) {
                answer = route.handle(req);
            }
        } catch (Exception e) {
            answer = fail("500", "服务器错误: " + e);
        }
        send(ex, 200, answer instanceof Raw ? (Raw) answer : json(answer));
    }

    private static Raw json(Object o) {
        return new Raw("application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestURI().getPath());
        byte[] body = readAll(ex.getRequestBody());
        req.body = body;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.form);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(type, body, req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    static void parseForm(String text, Map<String, String> form) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void load(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> data = GSON.fromJson(r,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : e.getValue()) {
                    rows.add(normalize(row));
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    /** Gson reads every number as a double; whole numbers go back to long so they print as such. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> normalize(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            out.put(e.getKey(), normalizeValue(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object normalizeValue(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return ((Double) v).longValue();
        }
        if (v instanceof Map) {
            return normalize((Map<String, Object>) v);
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                list.add(normalizeValue(o));
            }
            return list;
        }
        return v;
    }
}
