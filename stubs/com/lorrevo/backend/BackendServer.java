/*
 * Stand-in for the app's own backend server (CommunityApplication.serverUrl + /ba/..., /html5/... and the
 * upload.do multipart upload), which can't be had: a small working HTTP server on loopback. It keeps its
 * data in memory, seeded from seed.json beside this file, and computes every answer from that data and the
 * request. Replies use the app's envelope {code, msg_cn, msg_en, data}; code 10000 is success.
 */
package com.lorrevo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers each HTTP request through one path-keyed dispatch. serve gathers the query, urlencoded
 * body and multipart fields into a Call. If the path matches an entry in the files map, it returns
 * those bytes, as a 206 partial reply when a bytes= Range header is present; otherwise it hands
 * the Call to the Route registered for that exact path, or replies 404. answer wraps the route's
 * result in the envelope, passing through as HTML any String that begins with "<", and turning a
 * Failure into its code with the message in both msg fields. Routes share the JSON tables through
 * table, find and nextId, and find the caller through the tokens map that login fills and logout
 * empties.
 */
public class BackendServer {
    public static final int OK = 10000;
    public static final int BAD_PARAM = 10001;
    public static final int NOT_FOUND = 10004;
    public static final int TOKEN_INVALID = 50001;

    /** One endpoint: returns the reply's data, or throws Failure for an error code. */
    public interface Route {
        Object handle(Call call) throws Failure;
    }

    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: its query, form and multipart fields, and an uploaded file. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public byte[] file;
        public String fileName;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> all(String key) {
            List<String> values = params.get(key);
            return values == null ? new ArrayList<String>() : values;
        }

        public String require(String key) throws Failure {
            String value = get(key);
            if (value == null || value.isEmpty()) {
                throw new Failure(BAD_PARAM, "missing " + key);
            }
            return value;
        }

        public int getInt(String key, int fallback) {
            String value = get(key);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        void add(String key, String value) {
            List<String> values = params.get(key);
            if (values == null) {
                params.put(key, values = new ArrayList<>());
            }
            values.add(value);
        }
    }

    public final JsonObject db;
    public final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    private HttpServer http;
    public String url;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        AccountRoutes.register(this);
        DashboardRoutes.register(this);
        ProfileRoutes.register(this);
        VideoRoutes.register(this);
        ImRoutes.register(this);
        ArticleRoutes.register(this);
        AnswerRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free loopback port and returns the server's base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** Gives a session token to a user; requests carry it as access_token. */
    public String login(JsonObject user) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + user.get("id").getAsInt();
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public void logout(Call call) {
        tokens.remove(call.get("access_token"));
    }

    /** The user whose token the request carries. */
    public JsonObject user(Call call) throws Failure {
        Integer id = tokens.get(call.get("access_token"));
        if (id == null) {
            throw new Failure(TOKEN_INVALID, "not logged in");
        }
        return find("users", "id", String.valueOf(id));
    }

    /** One page of a list: items from index*size, at most size of them. */
    public static JsonArray page(JsonArray items, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = index * size; i < items.size() && i < (index + 1) * size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** Items from the offset on, at most size of them (the lists that send the item count as pageIndex). */
    public static JsonArray slice(JsonArray items, int offset, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < items.size() && i < Math.max(0, offset) + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** A stored path ("/files/...") as a URL of this server; full URLs stay as they are. */
    public String link(String path) {
        return path == null || path.isEmpty() || !path.startsWith("/") ? path : url + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        parseForm(call, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(call, body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim());
        } else if (body.length > 0) {
            parseForm(call, new String(body, StandardCharsets.UTF_8));
        }
        byte[] stored = files.get(call.path);
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (stored != null && range != null && range.startsWith("bytes=")) {
            // One block of a stored file, as a file server answers a Range request (the app's downloader fetches in blocks).
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? stored.length - 1 : Math.min(Integer.parseInt(ends[1]), stored.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + stored.length);
            exchange.sendResponseHeaders(206, to - from + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stored, from, to - from + 1);
            }
            return;
        }
        if (stored != null) {
            send(exchange, "image/jpeg", stored);
            return;
        }
        Route route = routes.get(call.path);
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String reply = answer(route, call);
        send(exchange, reply.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The route's HTML page, or its reply as JSON. One request at a time: the tests' thread reads the data too (find). */
    private synchronized String answer(Route route, Call call) {
        JsonObject reply = new JsonObject();
        try {
            Object data = route.handle(call);
            if (data instanceof String && ((String) data).startsWith("<")) {
                return (String) data;
            }
            reply.addProperty("code", OK);
            reply.addProperty("msg_cn", "成功");
            reply.addProperty("msg_en", "success");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        } catch (Failure f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg_cn", f.getMessage());
            reply.addProperty("msg_en", f.getMessage());
        }
        return reply.toString();
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(Call call, String text) throws IOException {
        if (text == null || text.trim().startsWith("{")) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                call.add(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(Call call, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"");
            String fileName = between(head, "filename=\"");
            if (fileName != null) {
                call.file = value.getBytes(StandardCharsets.ISO_8859_1);
                call.fileName = fileName;
            } else if (name != null) {
                call.add(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf('"', i + start.length()));
    }
}
