// Stand-in for the live video SDK's servers on localhost: token and init over HTTP, the JSON-RPC signalling websocket, rooms in memory.
package live.hms.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class HmsServer {
    private static final String ROLES = "{\"host\":{\"name\":\"host\",\"publishParams\":{\"allowed\":[\"audio\",\"video\",\"screen\"]},"
            + "\"subscribeParams\":{\"subscribeToRoles\":[\"host\"],\"maxSubsBitRate\":3200},\"permissions\":{},\"priority\":1,\"version\":1},"
            + "\"viewer\":{\"name\":\"viewer\",\"publishParams\":{\"allowed\":[]},"
            + "\"subscribeParams\":{\"subscribeToRoles\":[\"host\"],\"maxSubsBitRate\":3200},\"permissions\":{},\"priority\":1,\"version\":1}}";

    private final HttpServer http;
    private final ServerSocket ws;
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();

    private static final class Grant { String roomCode, userId, role; }

    private static final class Room {
        final String id = UUID.randomUUID().toString(), sessionId = UUID.randomUUID().toString(), name;
        final long startedAt = System.currentTimeMillis();
        final Map<String, Conn> peers = new LinkedHashMap<>();
        Room(String name) { this.name = name; }
    }

    /** One signalling socket; after join it is a peer of its room. */
    private static final class Conn {
        final OutputStream out;
        final String peerId;
        final Grant grant;
        String name, data;
        long joinedAt;
        Conn(OutputStream out, String peerId, Grant grant) { this.out = out; this.peerId = peerId; this.grant = grant; }

        synchronized void frame(int opcode, byte[] payload) {
            try {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                b.write(0x80 | opcode);
                int n = payload.length;
                if (n < 126) b.write(n);
                else if (n < 65536) { b.write(126); b.write(n >> 8); b.write(n); }
                else { b.write(127); for (int i = 7; i >= 0; i--) b.write(i > 3 ? 0 : n >> (8 * i)); }
                b.write(payload);
                out.write(b.toByteArray());
                out.flush();
            } catch (IOException ignored) {
                // the reader sees the closed socket and drops the peer
            }
        }

        void send(JsonObject message) { message.addProperty("jsonrpc", "2.0"); frame(1, message.toString().getBytes(StandardCharsets.UTF_8)); }

        void notify(String method, JsonObject params) {
            JsonObject m = new JsonObject();
            m.addProperty("method", method);
            m.add("params", params);
            send(m);
        }

        JsonObject info() {
            JsonObject info = new JsonObject(), p = new JsonObject();
            info.addProperty("name", name);
            info.addProperty("data", data);
            info.addProperty("user_id", grant.userId);
            p.addProperty("peer_id", peerId);
            p.addProperty("role", grant.role);
            p.add("groups", new JsonArray());
            p.add("info", info);
            return p;
        }
    }

    private HmsServer() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/v2/token", this::token);
        http.createContext("/init", this::init);
        http.createContext("/v2/client/report", x -> reply(x, 200, "{}"));
        http.start();
        ws = new ServerSocket(0, 50, local);
        Thread t = new Thread(this::accept, "hms-signal");
        t.setDaemon(true);
        t.start();
    }

    public static HmsServer start() throws IOException { return new HmsServer(); }

    public String url() { return "http://localhost:" + http.getAddress().getPort(); }

    /** Points the SDK's token, init, layout and event endpoints at this server. */
    public HmsServer useForSdk() {
        System.setProperty("hms.auth.url", url());
        System.setProperty("hms.init.url", url() + "/init");
        System.setProperty("hms.api.url", url());
        System.setProperty("hms.event.url", url() + "/v2/client/report");
        return this;
    }

    public void stop() {
        http.stop(0);
        try { ws.close(); } catch (IOException ignored) { }
    }

    // ---- HTTP

    private void token(HttpExchange x) throws IOException {
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String code = text(body, "code");
        if (!"POST".equals(x.getRequestMethod()) || code == null || code.trim().isEmpty()) {
            reply(x, 400, "{\"message\":\"A room code is required\"}");
            return;
        }
        Grant g = new Grant();
        g.roomCode = code.trim();
        g.userId = text(body, "user_id") != null ? text(body, "user_id") : UUID.randomUUID().toString();
        g.role = "viewer";
        Room room = rooms.computeIfAbsent(g.roomCode, Room::new);
        JsonObject claims = new JsonObject();
        claims.addProperty("room_id", room.id);
        claims.addProperty("user_id", g.userId);
        claims.addProperty("role", g.role);
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, g);
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.addProperty("expiresAt", java.time.Instant.now().plusSeconds(86400).toString());
        reply(x, 200, res.toString());
    }

    private void init(HttpExchange x) throws IOException {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.containsKey(auth.substring(7))) {
            reply(x, 401, "{\"message\":\"Token not authorized\"}");
            return;
        }
        reply(x, 200, "{\"endpoint\":\"ws://localhost:" + ws.getLocalPort() + "/ws\",\"log_level\":\"INFO\",\"policy\":\"\","
                + "\"rtcConfiguration\":{\"ice_servers\":[{\"urls\":[\"stun:localhost:3478\"]}]},\"config\":{\"enabledFlags\":[]}}");
    }

    private static void reply(HttpExchange x, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    // ---- websocket (RFC 6455, text frames, no extensions)

    private void accept() {
        while (!ws.isClosed()) {
            try {
                Socket s = ws.accept();
                Thread t = new Thread(() -> serve(s), "hms-signal-peer");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Conn c = null;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            OutputStream out = socket.getOutputStream();
            String target = line(in).split(" ")[1];
            Map<String, String> headers = new ConcurrentHashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            Map<String, String> query = query(target);
            Grant grant = query.get("token") == null ? null : tokens.get(query.get("token"));
            String key = headers.get("sec-websocket-key");
            if (grant == null || key == null || query.get("peer") == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            c = new Conn(out, query.get("peer"), grant);
            JsonObject policy = new JsonObject();
            policy.addProperty("name", grant.role);
            policy.add("known_roles", JsonParser.parseString(ROLES));
            policy.addProperty("template_id", "live-class");
            c.notify("on-policy-change", policy);
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                long n = b1 & 0x7f;
                if (n == 126) n = in.readUnsignedShort(); else if (n == 127) n = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] p = new byte[(int) n];
                in.readFully(p);
                for (int i = 0; i < p.length; i++) p[i] ^= mask[i & 3];
                int opcode = b0 & 0x0f;
                if (opcode == 8) { c.frame(8, p); break; }
                if (opcode == 9) c.frame(10, p);
                else if (opcode == 1) message(c, new String(p, StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // a broken socket ends this peer like a leave
        } finally {
            if (c != null) leave(c);
        }
    }

    private static String line(DataInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) if (ch != '\r') sb.append((char) ch);
        return sb.toString();
    }

    private static Map<String, String> query(String target) {
        Map<String, String> q = new LinkedHashMap<>();
        int i = target.indexOf('?');
        if (i < 0) return q;
        for (String kv : target.substring(i + 1).split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(kv.substring(0, e), URLDecoder.decode(kv.substring(e + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- JSON-RPC

    private void message(Conn c, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String method = text(m, "method"), id = text(m, "id");
        JsonObject params = m.has("params") && m.get("params").isJsonObject() ? m.getAsJsonObject("params") : new JsonObject();
        switch (method == null ? "" : method) {
            case "join": join(c, id, params); break;
            case "offer": result(c, id, answer(params.getAsJsonObject("desc"))); break;
            case "leave": leave(c); break;
            case "answer": case "trickle": case "track-update": case "analytics": break; // no media flows through this server
            default:
                if (id != null) {
                    JsonObject r = new JsonObject(), e = new JsonObject();
                    e.addProperty("code", 404);
                    e.addProperty("message", "Method not supported: " + method);
                    r.addProperty("id", id);
                    r.add("error", e);
                    c.send(r);
                }
        }
    }

    private void join(Conn c, String id, JsonObject params) {
        Room room = rooms.get(c.grant.roomCode);
        List<Conn> others;
        JsonObject peers = new JsonObject();
        synchronized (room) {
            c.name = text(params, "name");
            c.data = text(params, "data");
            c.joinedAt = System.currentTimeMillis();
            room.peers.put(c.peerId, c);
            others = new ArrayList<>(room.peers.values());
            others.remove(c);
        }
        JsonElement offer = params.get("offer");
        result(c, id, offer != null && offer.isJsonObject() ? answer(offer.getAsJsonObject()) : new JsonObject());
        for (Conn o : others) {
            JsonObject p = o.info();
            p.addProperty("realtime", true);
            p.add("tracks", new JsonObject());
            p.addProperty("joined_at", o.joinedAt);
            peers.add(o.peerId, p);
        }
        JsonObject roomInfo = new JsonObject(), list = new JsonObject();
        roomInfo.addProperty("room_id", room.id);
        roomInfo.addProperty("session_id", room.sessionId);
        roomInfo.addProperty("name", room.name);
        roomInfo.addProperty("started_at", room.startedAt);
        list.add("peers", peers);
        list.add("room", roomInfo);
        list.addProperty("peer_count", others.size() + 1);
        c.notify("peer-list", list);
        JsonObject joined = c.info();
        joined.addProperty("joined_at", c.joinedAt);
        for (Conn o : others) o.notify("on-peer-join", joined);
    }

    private void leave(Conn c) {
        Room room = rooms.get(c.grant.roomCode);
        List<Conn> others;
        synchronized (room) {
            if (!room.peers.remove(c.peerId, c)) return;
            others = new ArrayList<>(room.peers.values());
        }
        for (Conn o : others) o.notify("on-peer-leave", c.info());
    }

    private static void result(Conn c, String id, JsonObject result) {
        if (id == null) return;
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.add("result", result);
        c.send(r);
    }

    /** The server's answer to an offer: each section accepted, receiving what the peer sends. */
    private static JsonObject answer(JsonObject offer) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        String sections = text(offer, "sdp") == null ? "" : text(offer, "sdp");
        for (String section : sections.split("\r?\nm=|^m=")) {
            if (!section.startsWith("audio") && !section.startsWith("video") && !section.startsWith("application")) continue;
            String[] lines = section.split("\r?\n");
            sdp.append("m=").append(lines[0]).append("\r\nc=IN IP4 0.0.0.0\r\n");
            String direction = null;
            for (String l : lines) {
                if (l.startsWith("a=mid:")) sdp.append(l).append("\r\n");
                if (l.equals("a=sendonly") || l.equals("a=sendrecv")) direction = "a=recvonly";
                if (l.equals("a=recvonly")) direction = "a=sendonly";
                if (l.equals("a=inactive")) direction = l;
            }
            if (direction != null) sdp.append(direction).append("\r\n");
        }
        JsonObject a = new JsonObject();
        a.addProperty("type", "answer");
        a.addProperty("sdp", sdp.toString());
        return a;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
