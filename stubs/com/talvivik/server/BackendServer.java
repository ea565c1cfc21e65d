// Stands in for the app's REST backend (ApiService, DrmService, WebInterface): a small HTTP server on localhost.
package com.talvivik.server;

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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every endpoint of the app's Retrofit interfaces from an in-memory state and the seed
 * catalogue (seed.json beside this class). The last path segment names the endpoint, so any base
 * path works; uploads are served back under files/, seed media under media/.
 */
public class BackendServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the HTTP status and the message put in {"status":0,"msg":...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query, form, JSON and multipart text fields in one map, uploaded files apart. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String opt(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) {
            String v = opt(k);
            if (v.isEmpty()) throw new Fail(400, "Missing field " + k);
            return v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(opt(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();

    private final Map<String, String> verbs = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final String baseUrl;
    final Store store;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        AccountApi.register(this, store);
        ContentApi.register(this, store);
        TestApi.register(this, store);
        SocialApi.register(this, store);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    /** The base URL for talvivik.base_url and talvivik.drm_url, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** The SMS stand-in: the last OTP sent to a mobile number, or null. */
    public static String lastOtp(String mobile) {
        return OTPS.get(mobile);
    }

    static void sendOtp(String mobile, String otp) {
        OTPS.put(mobile, otp);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    void route(String verb, String name, Handler h) {
        verbs.put(name, verb);
        routes.put(name, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.split("/");
            String name = seg.length == 0 ? "" : seg[seg.length - 1];
            if (seg.length >= 2 && (seg[seg.length - 2].equals("files") || seg[seg.length - 2].equals("media"))) {
                byte[] body = seg[seg.length - 2].equals("files") ? store.files.get(name) : Store.media(name);
                if (body == null) throw new Fail(404, "No such file");
                send(ex, 200, body, "application/octet-stream");
                return;
            }
            Handler h = routes.get(name);
            if (h == null) throw new Fail(404, "Unknown endpoint " + path);
            if (!verbs.get(name).equals(ex.getRequestMethod())) throw new Fail(405, "Use " + verbs.get(name));
            Req r = parse(ex);
            synchronized (store) {
                out = h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (Exception e) {
            code = 500;
            out = error(String.valueOf(e));
        }
        String text = out instanceof String ? (String) out : GSON.toJson((JsonElement) out);
        send(ex, code, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JsonObject error(String msg) {
        return o("status", 0, "msg", msg);
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new Fail(400, "Expected a JSON object");
            e.getAsJsonObject().entrySet().forEach(m ->
                    r.p.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString()));
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into text fields and files (parts with a filename). */
    private static void multipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "Multipart body without boundary");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher m = NAME.matcher(head);
            if (!m.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(m.group(1), bytes);
                Matcher f = FILENAME.matcher(head);
                if (f.find()) r.p.put(m.group(1) + ".filename", f.group(1));   // keeps the upload's extension
            }
            else r.p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A JSON object from name/value pairs; values go through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray a(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The object's string member, or "" when absent or null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
