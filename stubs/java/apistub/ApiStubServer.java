/*
 * Stand-in for the app's REST API server (which can't be had here): a small in-memory HTTP
 * server answering the endpoints the app's Retrofit interface calls (login, register, subscribe,
 * home, series, topics, medias, streaming) plus GET /images/<name> for placeholder banners.
 * Content comes from a small JSON data file (stubs/data.json); users and subscribers live in memory.
 * JDK (com.sun.net.httpserver) + Gson 2.8.5 only.
 */
package apistub;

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
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiStubServer {

    private static final String[] TOPIC_FIELDS = {"id", "category_id", "name", "host", "banner", "status",
            "isDelete", "added", "addedBy", "edited", "editedBy", "deleted", "deletedBy", "isHome"};
    private static final String[] SERIES_EXTRA_FIELDS = {"sub_category_id", "gener_id", "video_type",
            "video_description", "video_link", "isSlider", "isTrending", "sliderBanner", "defaultBannerYutube"};
    private static final Map<String, String> DEFAULTS = Map.of("status", "1", "isDelete", "0",
            "added", "2023-01-01 00:00:00", "addedBy", "1", "isHome", "1");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final AtomicInteger requests = new AtomicInteger();
    private final JsonObject data;
    private final Path imagesDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, User> users = new HashMap<>();          // key: lower-cased email
    private final Map<String, Boolean> subscribers = new HashMap<>(); // key: lower-cased email
    private int nextUserId = 1;

    private static final class User {
        final int id; final String name, email, mobile, password;
        User(int id, String name, String email, String mobile, String password) {
            this.id = id; this.name = name; this.email = email; this.mobile = mobile; this.password = password;
        }
    }

    private ApiStubServer(int port, Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        this.data = new JsonParser().parse(text).getAsJsonObject();
        Path parent = dataFile.toAbsolutePath().getParent();
        this.imagesDir = parent.resolve("images");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) serving the given data file. */
    public static ApiStubServer start(int port, Path dataFile) throws IOException {
        ApiStubServer s = new ApiStubServer(port, dataFile);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    /** Number of HTTP requests received so far (any path, any method). */
    public int requestCount() { return requests.get(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        ApiStubServer s = start(port, dataFile);
        System.out.println("ApiStubServer listening on http://127.0.0.1:" + s.port() + "/ (data " + dataFile + ")");
    }

    // ---- dispatch -------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/images/") && method.equals("GET")) { serveImage(ex, path.substring(8)); return; }
            switch (method + " " + path) {
                case "POST /login": sendJson(ex, login(readBody(ex))); break;
                case "POST /register": sendJson(ex, register(readBody(ex))); break;
                case "POST /subscribe": sendJson(ex, subscribe(readBody(ex))); break;
                case "GET /home": sendJson(ex, home(ex)); break;
                case "GET /series": sendJson(ex, list(ex, categories("series", false))); break;
                case "GET /topics": sendJson(ex, list(ex, categories("topics", false))); break;
                case "GET /medias": sendJson(ex, list(ex, medias(query(ex)))); break;
                case "GET /streaming": sendJson(ex, streaming()); break;
                default: sendText(ex, 404, "Not found: " + method + " " + path);
            }
        } catch (BadRequest e) {
            sendText(ex, 400, e.getMessage());
        } catch (RuntimeException e) {
            sendText(ex, 500, "Stub server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        BadRequest(String m) { super(m); }
    }

    // ---- accounts -------------------------------------------------------------------------------

    private synchronized Map<String, Object> register(JsonObject body) {
        String name = str(body, "name"), email = str(body, "email"), mobile = str(body, "mobile");
        String password = str(body, "password"), confirm = str(body, "confirm_password");
        String refusal = null;
        if (email.isEmpty() || password.isEmpty()) refusal = "Email and password are required";
        else if (!password.equals(confirm)) refusal = "Password and confirm password do not match";
        else if (users.containsKey(key(email))) refusal = "The email has already been taken";
        Map<String, Object> r = new LinkedHashMap<>();
        if (refusal != null) {
            r.put("access_token", ""); r.put("status", false); r.put("message", refusal); r.put("users_id", 0);
            return r;
        }
        User u = new User(nextUserId++, name, email, mobile, password);
        users.put(key(email), u);
        r.put("access_token", token()); r.put("status", true);
        r.put("message", "Registration successful"); r.put("users_id", u.id);
        return r;
    }

    private synchronized Map<String, Object> login(JsonObject body) {
        User u = users.get(key(str(body, "email")));
        boolean ok = u != null && u.password.equals(str(body, "password"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("access_token", ok ? token() : "");
        r.put("status", ok);
        r.put("message", ok ? "Login successful" : "Invalid email or password");
        r.put("note", ok ? "Welcome back, " + (u.name.isEmpty() ? u.email : u.name) : "");
        return r;
    }

    private synchronized Map<String, Object> subscribe(JsonObject body) {
        String email = str(body, "email");
        Map<String, Object> r = new LinkedHashMap<>();
        if (email.isEmpty()) {
            r.put("message", "Email is required"); r.put("email", ""); r.put("status", "0");
        } else if (subscribers.containsKey(key(email))) {
            r.put("message", "You have already subscribed"); r.put("email", email); r.put("status", "0");
        } else {
            subscribers.put(key(email), true);
            r.put("message", "Subscribed successfully"); r.put("email", email); r.put("status", "1");
        }
        return r;
    }

    private static String key(String email) { return email.trim().toLowerCase(Locale.ROOT); }

    private static String token() { return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""); }

    // ---- content --------------------------------------------------------------------------------

    private Map<String, Object> home(HttpExchange ex) {
        String images = imagesUrl(ex);
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> m : categories("medias", false)) if ("1".equals(m.get("isTrending"))) top.add(m);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", true);
        r.put("slider", data.get("slider").getAsString());
        r.put("series_topic_Url", images);
        r.put("top_Url", images);
        r.put("android_app_version", data.get("android_app_version").getAsInt());
        r.put("android_is_force_update", data.get("android_is_force_update").getAsBoolean());
        r.put("series", categories("series", false));
        r.put("topics", categories("topics", true));
        r.put("top", top);
        return r;
    }

    private Map<String, Object> list(HttpExchange ex, List<Map<String, Object>> items) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", true);
        r.put("data", items);
        r.put("bannerUrl", imagesUrl(ex));
        return r;
    }

    private List<Map<String, Object>> medias(Map<String, String> q) {
        String id = q.getOrDefault("id", ""), keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : categories("medias", false)) {
            boolean match = id.equals("0")
                    ? !keyword.isEmpty() && ((String) m.get("name")).toLowerCase(Locale.ROOT).contains(keyword)
                    : !id.isEmpty() && id.equals(m.get("category_id"));
            if (match) out.add(m);
        }
        return out;
    }

    private Map<String, Object> streaming() {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("streaming")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", str(o, "url")); d.put("message", str(o, "message")); d.put("status", str(o, "status"));
            entries.add(d);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", true);
        r.put("data", entries);
        return r;
    }

    /** The data file's array `section` as Series objects (or Topics objects when asTopics). */
    private List<Map<String, Object>> categories(String section, boolean asTopics) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray arr = data.has(section) ? data.getAsJsonArray(section) : new JsonArray();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : TOPIC_FIELDS) m.put(f, o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : DEFAULTS.getOrDefault(f, ""));
            if (!asTopics) for (String f : SERIES_EXTRA_FIELDS) m.put(f, o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : null);
            out.add(m);
        }
        return out;
    }

    private String imagesUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/images/";
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        Path file = imagesDir.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !file.startsWith(imagesDir) || !Files.isRegularFile(file)) {
            sendText(ex, 404, "No such image: " + name);
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    // ---- HTTP helpers ---------------------------------------------------------------------------

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) throw new BadRequest("Request body must be a JSON object");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new BadRequest("Malformed JSON body: " + e.getMessage());
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
