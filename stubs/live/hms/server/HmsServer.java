// Stand-in for the live video SDK's servers on localhost: token, init and room layout over HTTP, and the JSON-RPC
// signalling websocket. A small table maps room codes to a room and a role; the role's permissions gate the calls
// that need them. Rooms live in memory for as long as they have peers (a peer whose socket drops keeps its place for a
// short grace period, until a new socket with its peer id takes it back): peers and their tracks (announced to the
// others and offered to subscribers as SDP; no media flows), chat, role changes, removal and ending the room, mute
// requests, names and metadata, hand raise, peer list pages, the session store, polls and quizzes with their
// responses, results and leaderboard, and RTMP, recording and HLS states (nothing is recorded or streamed).
package live.hms.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP handlers on a loopback port issue tokens and keep them in tokens. Each accepted signalling
 * socket gets its own daemon thread, which reads frames and passes each text message to call while
 * holding the server's lock, so joins, leaves and rooms are changed under that lock. A client must
 * call join before any other method; until then, calls that carry an id are refused with 400.
 * Replies and notifications go out through Conn.frame, which is synchronized per connection
 * because the socket's own thread and the threads of other peers' calls both write to it. start
 * binds ephemeral ports, so useForSdk must run after it to publish the chosen port.
 */
public final class HmsServer {
    /**
     * This is a fixed two-role table rather than roles from a room's template. The host may
     * publish and holds every permission checked here. The viewer publishes nothing and may only
     * read polls. Both roles subscribe to hosts only.
     */
    private static final JsonObject ROLES = JsonParser.parseString("{\"host\":{\"name\":\"host\",\"publishParams\":{\"allowed\":[\"audio\",\"video\",\"screen\"]},"
            + "\"subscribeParams\":{\"subscribeToRoles\":[\"host\"],\"maxSubsBitRate\":3200},\"permissions\":{\"endRoom\":true,\"removeOthers\":true,"
            + "\"mute\":true,\"unmute\":true,\"changeRole\":true,\"rtmpStreaming\":true,\"browserRecording\":true,\"hlsStreaming\":true,"
            + "\"pollRead\":true,\"pollWrite\":true},\"priority\":1,\"version\":1},"
            + "\"viewer\":{\"name\":\"viewer\",\"publishParams\":{\"allowed\":[]},"
            + "\"subscribeParams\":{\"subscribeToRoles\":[\"host\"],\"maxSubsBitRate\":3200},\"permissions\":{\"pollRead\":true},\"priority\":1,\"version\":1}}")
            .getAsJsonObject();

    /** Room codes: the app's viewer codes, and one host code per room; each gives {room, role}. */
    private static final Map<String, String[]> CODES = Map.of(
            "neet-bio-live", new String[]{"neet-bio-live", "viewer"},
            "neet-bio-host", new String[]{"neet-bio-live", "host"});

    /** The permission each gated method needs (mute requests need mute or unmute, RTMP and recording are checked where asked). */
    private static final Map<String, String> NEEDS = Map.of("role-change-request", "changeRole", "peer-leave-request", "removeOthers",
            "end-room", "endRoom", "hls-start", "hlsStreaming", "hls-stop", "hlsStreaming", "hls-timed-metadata", "hlsStreaming",
            "poll-info-set", "pollWrite", "poll-questions-set", "pollWrite", "poll-start", "pollWrite", "poll-stop", "pollWrite");

    /** How long a peer whose socket closed keeps its place in the room. */
    private static final long GRACE_MS = 10_000;

    private final HttpServer http;
    private final ServerSocket ws;
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Set<String> locked = ConcurrentHashMap.newKeySet();

    private static final class Grant { String room, userId, role; }

    /** A call the server refuses, with its JSON-RPC error. */
    private static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String message) { super(message); this.code = code; }
    }

    /** A room's session: it starts with the first peer to join and ends when the last one leaves. */
    private static final class Room {
        final String id, sessionId = UUID.randomUUID().toString(), name;
        final long startedAt = System.currentTimeMillis();
        final Map<String, Conn> peers = new LinkedHashMap<>();
        final Map<String, String[]> roleRequests = new HashMap<>();
        final Map<String, JsonObject> store = new HashMap<>();
        final Map<String, Poll> polls = new LinkedHashMap<>();
        JsonObject rtmp, recording;
        JsonArray hls;
        Room(String name) { this.name = name; this.id = roomId(name); }
    }

    private static final class Poll {
        final JsonObject info;
        JsonArray questions = new JsonArray();
        final List<JsonObject> answers = new ArrayList<>();
        Poll(JsonObject info) { this.info = info; }
    }

    /** A find-peer result, handed out a page at a time. */
    private static final class Page {
        final List<String> ids;
        int next;
        Page(List<String> ids) { this.ids = ids; }
    }

    /** One signalling socket; after join it is a peer of its room. */
    private static final class Conn {
        OutputStream out;
        final String peerId;
        final Grant grant;
        String name, data, role, offered = "";
        long joinedAt;
        Room room;
        JsonObject tracks = new JsonObject();
        final Set<String> groups = new LinkedHashSet<>(), keys = new HashSet<>();
        final Map<String, Page> pages = new HashMap<>();
        Conn(OutputStream out, String peerId, Grant grant) { this.out = out; this.peerId = peerId; this.grant = grant; this.role = grant.role; }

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
                // the reader sees the closed socket; the peer waits for a new one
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
            p.addProperty("role", role);
            p.add("groups", array(groups.toArray()));
            p.add("info", info);
            return p;
        }

        /** The peer as peer-list, on-peer-update and find-peer give it. */
        JsonObject peer() {
            JsonObject p = info();
            p.addProperty("realtime", true);
            p.add("tracks", tracks);
            p.addProperty("joined_at", joinedAt);
            return p;
        }
    }

    private HmsServer() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/v2/token", this::token);
        http.createContext("/init", this::init);
        http.createContext("/v2/layouts/ui", this::layout);
        // Client event reports are accepted and discarded; every request gets an empty object with
        // status 200.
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
        String[] entry = CODES.get(code.trim());
        if (entry == null) {
            reply(x, 404, "{\"message\":\"Room code not found\"}");
            return;
        }
        if (locked.contains(entry[0])) {
            reply(x, 403, "{\"message\":\"The room is locked\"}");
            return;
        }
        Grant g = new Grant();
        g.room = entry[0];
        g.userId = text(body, "user_id") != null ? text(body, "user_id") : UUID.randomUUID().toString();
        g.role = entry[1];
        JsonObject claims = new JsonObject();
        claims.addProperty("room_id", roomId(g.room));
        claims.addProperty("user_id", g.userId);
        claims.addProperty("role", g.role);
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        // The token is an unsigned JWT with alg none and a random third part. It is checked only
        // by lookup in tokens, so it is valid only on this server and only while the server runs.
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, g);
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        // Nothing here checks this expiry: a token stays valid in tokens until the server stops.
        res.addProperty("expiresAt", java.time.Instant.now().plusSeconds(86400).toString());
        reply(x, 200, res.toString());
    }

    private Grant bearer(HttpExchange x) {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7));
    }

    private void init(HttpExchange x) throws IOException {
        if (bearer(x) == null) {
            reply(x, 401, "{\"message\":\"Token not authorized\"}");
            return;
        }
        // The endpoint and settings are fixed. The STUN address points at a port this server does
        // not listen on.
        reply(x, 200, "{\"endpoint\":\"ws://localhost:" + ws.getLocalPort() + "/ws\",\"log_level\":\"INFO\",\"policy\":\"\","
                + "\"rtcConfiguration\":{\"ice_servers\":[{\"urls\":[\"stun:localhost:3478\"]}]},\"config\":{\"enabledFlags\":[]}}");
    }

    /** A plain layout for the token's role: a theme, the preview's join form, chat and the participant list; a host may go live and moderate chat. */
    private void layout(HttpExchange x) throws IOException {
        Grant g = bearer(x);
        if (g == null) {
            reply(x, 401, "{\"message\":\"Token not authorized\"}");
            return;
        }
        boolean host = g.role.equals("host");
        // The layout is fixed apart from the role and room name, where a real layout service would
        // serve a configured one. Only the host gets the go-live button and the chat moderation
        // switches.
        reply(x, 200, "{\"data\":[{\"id\":\"" + roomId(g.room) + "-" + g.role + "\",\"role\":\"" + g.role + "\",\"template_id\":\"live-class\","
                + "\"themes\":[{\"default\":true,\"name\":\"dark\",\"palette\":{\"primary_default\":\"#2572ED\",\"background_default\":\"#0B0E15\","
                + "\"surface_default\":\"#191B23\",\"on_surface_high\":\"#EFF0FA\"}}],\"screens\":{\"preview\":{\"default\":{\"elements\":{"
                + "\"preview_header\":{\"title\":\"" + g.room + "\"},\"join_form\":{\"join_btn_label\":\"Join Now\",\"join_btn_type\":\""
                + (host ? "JOIN_BTN_TYPE_JOIN_AND_GO_LIVE\",\"go_live_btn_label\":\"Go Live\"" : "JOIN_BTN_TYPE_JOIN_ONLY\"") + "}}}},"
                + "\"conferencing\":{\"default\":{\"elements\":{\"participant_list\":{},\"chat\":{\"public_chat_enabled\":true,\"private_chat_enabled\":true,"
                + "\"chat_title\":\"Chat\",\"message_placeholder\":\"Send a message\",\"real_time_controls\":{\"can_disable_chat\":" + host
                + ",\"can_block_user\":" + host + ",\"can_hide_message\":" + host + "}}}}},\"leave\":{}}}],\"last\":\"\"}");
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
        OutputStream out = null;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = socket.getOutputStream();
            // The handshake checks only the token, the peer id and Sec-WebSocket-Key. The path,
            // the Upgrade header and the protocol version are not checked, and any request line
            // method is accepted.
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
            c = resume(query.get("peer"), grant, out);
            if (c == null) c = new Conn(out, query.get("peer"), grant);
            // The policy is sent as soon as the socket opens, before join, so the client learns
            // its role first.
            c.notify("on-policy-change", policy(c.role));
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                long n = b1 & 0x7f;
                // The FIN bit is never read, and continuation frames (opcode 0) fall through
                // unhandled. A message split over several frames is therefore lost, whereas RFC
                // 6455 reassembles fragments. A 64-bit length is cast to int when the buffer is
                // allocated.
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
            // a broken socket ends this peer like a leave, unless it comes back in time
        } finally {
            if (c != null) drop(c, out);
        }
    }

    /** A peer of the grant's room whose socket dropped comes back on a new socket with its peer id; null when the room has no such peer. */
    private synchronized Conn resume(String peerId, Grant grant, OutputStream out) {
        Room room = rooms.get(grant.room);
        Conn c = room == null ? null : room.peers.get(peerId);
        if (c != null) synchronized (c) { c.out = out; }
        return c;
    }

    /** A closed socket: its peer stays in the room for the grace period, then leaves unless a new socket took it back. */
    private void drop(Conn c, OutputStream out) {
        try {
            // The sleep holds this socket's thread for the whole grace period. Only a socket that
            // was in a room waits; one that never joined leaves at once.
            if (c.room != null) Thread.sleep(GRACE_MS);
        } catch (InterruptedException ignored) {
            // leaves now
        }
        synchronized (this) {
            // If resume has swapped in a newer stream, the peer came back and stays.
            if (c.out == out) leave(c);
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
        synchronized (this) {
            try {
                JsonObject result = call(c, method == null ? "" : method, id, params);
                if (result != null) result(c, id, result);
            } catch (Refusal r) {
                if (id == null) return;
                JsonObject reply = new JsonObject(), e = new JsonObject();
                e.addProperty("code", r.code);
                e.addProperty("message", r.getMessage());
                reply.addProperty("id", id);
                reply.add("error", e);
                c.send(reply);
            }
        }
    }

    /** Serves one method of a peer; gives its result, or null when it has none or has answered itself. */
    private JsonObject call(Conn c, String method, String id, JsonObject p) {
        if (method.equals("join")) {
            join(c, id, p);
            return null;
        }
        Room room = c.room;
        if (room == null) {
            if (id != null) throw new Refusal(400, "The peer is not in a room: " + method);
            return null;
        }
        String need = method.equals("track-update-request") ? (bool(p, "mute") ? "mute" : "unmute")
                : method.equals("change-track-mute-state-request") ? (bool(p, "value") ? "mute" : "unmute") : NEEDS.get(method);
        if (need != null) can(c, need);
        long now = System.currentTimeMillis();
        switch (method) {
            case "offer": publish(c, id, p); return null;
            case "leave": leave(c); return null;
            case "answer": case "trickle": case "analytics": return null; // no media flows through this server
            case "track-update": {
                JsonObject changed = new JsonObject();
                for (Map.Entry<String, JsonElement> t : p.getAsJsonObject("tracks").entrySet())
                    if (c.tracks.has(t.getKey()) && !c.tracks.get(t.getKey()).equals(t.getValue())) changed.add(t.getKey(), t.getValue());
                changed.entrySet().forEach(t -> c.tracks.add(t.getKey(), t.getValue()));
                if (changed.size() > 0) tell(room, c, "on-track-update", obj("peer", c.info(), "tracks", changed));
                return null;
            }
            case "broadcast": {
                String to = text(p, "peer_id");
                boolean toRoles = p.has("roles") && p.get("roles").isJsonArray() && p.getAsJsonArray("roles").size() > 0;
                if (to != null) peer(room, to);
                JsonObject b = obj("peer", c.info(), "private", to != null, "roles", toRoles ? p.get("roles") : null, "timestamp", now,
                        "info", p.get("info"), "message_id", UUID.randomUUID().toString());
                for (Conn o : others(room, c)) if (to != null ? o.peerId.equals(to) : !toRoles || has(p.get("roles"), o.role)) o.notify("on-broadcast", b);
                return obj("timestamp", now, "message_id", b.get("message_id"));
            }
            case "role-change-request": {
                String role = text(p, "role");
                if (role == null || !ROLES.has(role)) throw new Refusal(400, "No role " + role);
                List<Conn> to = new ArrayList<>();
                if (text(p, "requested_for") != null) to.add(peer(room, text(p, "requested_for")));
                else for (Conn o : room.peers.values()) if (has(p.get("roles"), o.role)) to.add(o);
                for (Conn t : to) {
                    if (bool(p, "force") || t == c) {
                        changeRole(t, role);
                        continue;
                    }
                    String token = UUID.randomUUID().toString();
                    room.roleRequests.put(token, new String[]{t.peerId, role});
                    t.notify("on-role-change-request", obj("requested_by", c.peerId, "role", role, "token", token));
                }
                return new JsonObject();
            }
            case "role-change": {
                String[] asked = room.roleRequests.get(text(p, "token"));
                if (asked == null || !asked[0].equals(c.peerId)) throw new Refusal(404, "No role change was asked of this peer with this token");
                room.roleRequests.remove(text(p, "token"));
                changeRole(c, asked[1]);
                return new JsonObject();
            }
            case "peer-leave-request": {
                Conn t = peer(room, text(p, "requested_for"));
                t.notify("on-peer-leave-request", obj("requested_by", c.peerId, "reason", text(p, "reason"), "timeout", 0, "room_end", false));
                leave(t);
                return new JsonObject();
            }
            case "end-room":
                // A locked room stays locked until the server stops, because nothing removes names
                // from locked. While locked, its codes get 403 at /v2/token.
                if (bool(p, "lock")) locked.add(room.name);
                // The caller is left in the room. It leaves only if it sends leave itself or its
                // socket drops.
                for (Conn t : others(room, c)) {
                    t.notify("on-peer-leave-request", obj("requested_by", c.peerId, "reason", text(p, "reason"), "timeout", 0, "room_end", true));
                    leave(t);
                }
                return new JsonObject();
            case "track-update-request":
                peer(room, text(p, "requested_for")).notify("on-track-update-request", obj("requested_by", c.peerId,
                        "track_id", text(p, "track_id"), "stream_id", text(p, "stream_id"), "mute", bool(p, "mute")));
                return new JsonObject();
            case "change-track-mute-state-request": {
                JsonObject ask = p.deepCopy();
                ask.remove("requested_for");
                ask.addProperty("requested_by", c.peerId);
                for (Conn o : others(room, c)) if (absent(p, "roles") || has(p.get("roles"), o.role)) o.notify("on-change-track-mute-state-request", ask);
                return new JsonObject();
            }
            case "peer-update":
                if (!absent(p, "name")) c.name = text(p, "name");
                if (!absent(p, "data")) c.data = text(p, "data");
                tell(room, c, "on-peer-update", c.peer());
                return new JsonObject();
            case "group-add": case "group-remove": {
                Conn t = peer(room, text(p, "peer_id"));
                if (method.equals("group-add")) t.groups.add(text(p, "name")); else t.groups.remove(text(p, "name"));
                tell(room, null, "on-peer-update", t.peer());
                return new JsonObject();
            }
            case "find-peer": {
                List<String> ids = new ArrayList<>();
                for (Conn o : room.peers.values())
                    if ((absent(p, "group") || o.groups.contains(text(p, "group"))) && (absent(p, "role") || o.role.equals(text(p, "role")))
                            && (absent(p, "peers") || has(p.get("peers"), o.peerId))) ids.add(o.peerId);
                String iterator = UUID.randomUUID().toString();
                c.pages.put(iterator, new Page(ids));
                return page(c, iterator, p.get("limit").getAsInt());
            }
            case "peer-iter-next": return page(c, text(p, "iterator"), p.get("limit").getAsInt());
            case "set-metadata": {
                String key = text(p, "key");
                JsonObject old = room.store.get(key);
                JsonElement data = absent(p, "data") ? JsonNull.INSTANCE : p.get("data");
                JsonObject v = obj("key", key, "data", data, "change_version", old == null ? 1 : old.get("change_version").getAsLong() + 1,
                        "updated_by", c.peerId, "updated_at", now, "version", "1.1");
                room.store.put(key, v);
                for (Conn o : others(room, c)) if (o.keys.contains(key)) o.notify("on-metadata-change", obj("values", array(v)));
                return obj("change_version", v.get("change_version"), "data", data, "updated_at", now, "version", "1.1");
            }
            case "get-metadata": {
                JsonObject v = room.store.get(text(p, "key"));
                return v != null ? v : obj("key", text(p, "key"), "data", null, "change_version", 0, "updated_at", 0, "version", "1.1");
            }
            case "listen-metadata-change":
                c.keys.clear();
                p.getAsJsonArray("keys").forEach(k -> c.keys.add(k.getAsString()));
                return obj("total", c.keys.size(), "version", "1.1");
            case "poll-info-set": {
                String pollId = absent(p, "poll_id") ? UUID.randomUUID().toString() : text(p, "poll_id");
                if (room.polls.containsKey(pollId) && !"created".equals(text(room.polls.get(pollId).info, "state")))
                    throw new Refusal(409, "Poll " + pollId + " has already started");
                JsonObject info = p.deepCopy();
                info.addProperty("poll_id", pollId);
                info.addProperty("state", "created");
                info.addProperty("created_by", c.peerId);
                room.polls.put(pollId, new Poll(info));
                return obj("poll_id", pollId, "version", "1.0");
            }
            case "poll-questions-set": {
                Poll poll = poll(room, p);
                poll.questions = p.getAsJsonArray("questions");
                return obj("poll_id", text(p, "poll_id"), "total_questions", poll.questions.size(), "version", "1.0");
            }
            case "poll-start": case "poll-stop": {
                Poll poll = poll(room, p);
                boolean start = method.equals("poll-start");
                poll.info.addProperty("state", start ? "started" : "stopped");
                poll.info.addProperty(start ? "started_at" : "stopped_at", now);
                poll.info.addProperty(start ? "started_by" : "stopped_by", c.peerId);
                tell(room, null, start ? "on-poll-start" : "on-poll-stop", obj("version", "1.0", "polls", array(start ? poll.info
                        : obj("poll_id", text(p, "poll_id"), "stopped_by", c.peerId, "stopped_at", now, "duration", poll.info.get("duration")))));
                return new JsonObject();
            }
            case "poll-questions-get": {
                Poll poll = poll(room, p);
                JsonArray questions = new JsonArray();
                int more = 0;
                for (JsonElement q : poll.questions)
                    if (index(q) >= p.get("index").getAsInt()) { if (questions.size() < p.get("count").getAsInt()) questions.add(q); else more++; }
                return obj("poll_id", text(p, "poll_id"), "version", "1.0", "last", more == 0, "questions", questions);
            }
            case "poll-response": {
                Poll poll = poll(room, p);
                if (!"started".equals(text(poll.info, "state"))) throw new Refusal(400, "Poll " + text(p, "poll_id") + " is not running");
                JsonArray result = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("responses")) {
                    JsonObject a = e.getAsJsonObject().deepCopy(), q = null;
                    for (JsonElement x : poll.questions) if (index(x) == a.get("question").getAsInt()) q = x.getAsJsonObject();
                    if (q == null) throw new Refusal(400, "No question " + a.get("question") + " in poll " + text(p, "poll_id"));
                    boolean correct = correct(q.get("answer"), a);
                    poll.answers.removeIf(r -> text(r.getAsJsonObject("peer"), "peerid").equals(c.peerId)
                            && r.getAsJsonObject("response").get("question").equals(a.get("question")));
                    a.addProperty("response_id", UUID.randomUUID().toString());
                    poll.answers.add(obj("peer", obj("hash", c.peerId, "peerid", c.peerId, "userid", c.grant.userId, "username", c.name),
                            "final", true, "response", a, "correct", correct, "weight", q.getAsJsonObject("question").get("weight")));
                    result.add(obj("question", a.get("question"), "correct", correct));
                }
                tell(room, null, "on-poll-stats", obj("version", "1.0", "polls", array(obj("poll_id", text(p, "poll_id"), "questions", stats(poll)))));
                return obj("poll_id", text(p, "poll_id"), "result", result, "version", "1.0");
            }
            case "poll-result": {
                Poll poll = poll(room, p);
                Set<String> voters = new HashSet<>();
                poll.answers.forEach(r -> voters.add(text(r.getAsJsonObject("peer"), "peerid")));
                return obj("poll_id", text(p, "poll_id"), "total_response", poll.answers.size(), "user_count", voters.size(),
                        "max_user", room.peers.size(), "questions", stats(poll));
            }
            case "poll-responses": {
                Poll poll = poll(room, p);
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject r : poll.answers) if (!bool(p, "self") || text(r.getAsJsonObject("peer"), "peerid").equals(c.peerId)) shown.add(r);
                int from = p.get("index").getAsInt(), to = Math.min(shown.size(), from + p.get("count").getAsInt());
                return obj("poll_id", text(p, "poll_id"), "version", "1.0", "last", to >= shown.size(),
                        "responses", array(shown.subList(Math.min(from, to), to).toArray()));
            }
            case "poll-leaderboard": {
                Poll poll = poll(room, p);
                Map<String, JsonObject> byPeer = new LinkedHashMap<>();
                for (JsonObject r : poll.answers) {
                    JsonObject e = byPeer.computeIfAbsent(text(r.getAsJsonObject("peer"), "peerid"), k -> obj("peer", r.get("peer"),
                            "score", 0, "total_responses", 0, "correct_responses", 0, "duration", 0));
                    add(e, "total_responses", 1);
                    add(e, "duration", r.getAsJsonObject("response").has("duration") ? r.getAsJsonObject("response").get("duration").getAsLong() : 0);
                    if (bool(r, "correct")) {
                        add(e, "correct_responses", 1);
                        add(e, "score", r.get("weight").getAsLong());
                    }
                }
                List<JsonObject> board = new ArrayList<>(byPeer.values());
                board.sort((a, b) -> Long.compare(b.get("score").getAsLong(), a.get("score").getAsLong()));
                long from = p.get("position").getAsLong(), count = p.get("count").getAsLong(), correctUsers = 0, time = 0, score = 0;
                JsonArray entries = new JsonArray();
                for (int i = 0; i < board.size(); i++) {
                    JsonObject e = board.get(i);
                    e.addProperty("position", i + 1);
                    if (i >= from && i < from + count) entries.add(e);
                    correctUsers += e.get("correct_responses").getAsLong() > 0 ? 1 : 0;
                    time += e.get("duration").getAsLong();
                    score += e.get("score").getAsLong();
                }
                int n = Math.max(1, board.size());
                return obj("questions", entries, "total_users", room.peers.size(), "voted_users", board.size(), "correct_users", correctUsers,
                        "avg_time", time / n, "avg_score", (float) score / n, "has_next", from + count < board.size());
            }
            case "poll-list": {
                List<JsonObject> match = new ArrayList<>();
                boolean after = absent(p, "start");
                for (Poll poll : room.polls.values()) {
                    if (after && text(poll.info, "state").equals(text(p, "state"))) match.add(poll.info);
                    after |= text(poll.info, "poll_id").equals(text(p, "start"));
                }
                int count = p.get("count").getAsInt();
                return obj("last", match.size() > count ? text(match.get(count - 1), "poll_id") : "",
                        "polls", array(match.subList(0, Math.min(count, match.size())).toArray()));
            }
            case "rtmp-start": {
                boolean rtmp = p.has("rtmp_urls") && p.getAsJsonArray("rtmp_urls").size() > 0, record = bool(p, "record");
                if (!rtmp && !record) throw new Refusal(400, "Neither RTMP nor recording was asked for");
                if (rtmp) can(c, "rtmpStreaming");
                if (record) can(c, "browserRecording");
                if (rtmp) tell(room, null, "on-rtmp-update", room.rtmp = obj("state", "started", "started_at", now, "updated_at", now));
                if (record) tell(room, null, "on-record-update", room.recording = obj("type", "Browser", "state", "started", "started_at", now, "updated_at", now));
                return new JsonObject();
            }
            case "rtmp-stop":
                if (room.rtmp == null && room.recording == null) throw new Refusal(400, "Neither RTMP nor recording is running");
                if (room.rtmp != null) can(c, "rtmpStreaming");
                if (room.recording != null) can(c, "browserRecording");
                for (JsonObject state : new JsonObject[]{room.rtmp, room.recording}) {
                    if (state == null) continue;
                    state.addProperty("state", "stopped");
                    state.addProperty("stopped_at", now);
                    state.addProperty("updated_at", now);
                    tell(room, null, state == room.rtmp ? "on-rtmp-update" : "on-record-update", state);
                }
                room.rtmp = room.recording = null;
                return new JsonObject();
            case "hls-start": case "hls-stop": {
                boolean start = method.equals("hls-start");
                if (start == (room.hls != null)) throw new Refusal(400, start ? "HLS is already running" : "HLS is not running");
                if (start) room.hls = absent(p, "variants") ? array(obj("meeting_url", null, "metadata", "")) : p.getAsJsonArray("variants").deepCopy();
                for (JsonElement v : room.hls) {
                    v.getAsJsonObject().addProperty("state", start ? "started" : "stopped");
                    v.getAsJsonObject().addProperty(start ? "started_at" : "updated_at", now);
                }
                tell(room, null, "on-hls-update", obj("variants", room.hls, "hls_recording", p.get("hls_recording")));
                if (!start) room.hls = null;
                return new JsonObject();
            }
            case "hls-timed-metadata":
                if (room.hls == null) throw new Refusal(400, "HLS is not running");
                // The call checks only that HLS is running and then drops the cues.
                return new JsonObject(); // the cues would go into the stream, and nothing is streamed
            default:
                throw new Refusal(404, "Method not supported: " + method);
        }
    }

    private void join(Conn c, String id, JsonObject params) {
        // A room's session exists only while it has peers. When the last one leaves, the room is
        // removed, so a later join starts a new session with a fresh session id and start time.
        Room room = rooms.computeIfAbsent(c.grant.room, Room::new);
        c.name = text(params, "name");
        c.data = text(params, "data");
        c.joinedAt = System.currentTimeMillis();
        c.room = room;
        List<Conn> others = others(room, c);
        room.peers.put(c.peerId, c);
        JsonElement offer = params.get("offer");
        result(c, id, offer != null && offer.isJsonObject() ? answer(offer.getAsJsonObject()) : new JsonObject());
        JsonObject peers = new JsonObject(), roomInfo = new JsonObject(), list = new JsonObject();
        for (Conn o : others) peers.add(o.peerId, o.peer());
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
        subscribe(room);
    }

    private synchronized void leave(Conn c) {
        Room room = c.room;
        if (room == null || !room.peers.remove(c.peerId, c)) return;
        c.room = null;
        tell(room, null, "on-peer-leave", c.info());
        if (room.peers.isEmpty()) rooms.remove(room.name); else subscribe(room);
    }

    /** A publisher's offer: its tracks are kept, announced to the others and offered to their subscribers. */
    private void publish(Conn c, String id, JsonObject p) {
        JsonObject tracks = p.has("tracks") ? p.getAsJsonObject("tracks") : new JsonObject(), added = new JsonObject();
        for (Map.Entry<String, JsonElement> t : tracks.entrySet()) if (!c.tracks.has(t.getKey())) added.add(t.getKey(), t.getValue());
        c.tracks = tracks;
        result(c, id, answer(p.getAsJsonObject("desc")));
        if (added.size() > 0) tell(c.room, c, "on-track-add", obj("peer", c.info(), "tracks", added));
        subscribe(c.room);
    }

    /** Offers each peer whose subscription changed the tracks of the peers its role subscribes to, one sending section a track. */
    private static void subscribe(Room room) {
        for (Conn s : room.peers.values()) {
            StringBuilder media = new StringBuilder();
            JsonElement roles = ROLES.getAsJsonObject(s.role).getAsJsonObject("subscribeParams").get("subscribeToRoles");
            for (Conn o : room.peers.values()) {
                if (o == s || !has(roles, o.role)) continue;
                for (Map.Entry<String, JsonElement> t : o.tracks.entrySet())
                    media.append("m=").append(text(t.getValue().getAsJsonObject(), "type")).append(" 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:")
                            .append(t.getKey()).append("\r\na=sendonly\r\na=msid:").append(text(t.getValue().getAsJsonObject(), "stream_id"))
                            .append(' ').append(t.getKey()).append("\r\n");
            }
            if (media.toString().equals(s.offered)) continue;
            s.offered = media.toString();
            // The offer has no ICE credentials, fingerprint or rtpmap for payload 96. It only
            // tells the client which tracks exist; no real connection can form from it.
            s.notify("offer", obj("type", "offer", "sdp", "v=0\r\no=- " + System.nanoTime() + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n" + media));
        }
    }

    private void changeRole(Conn t, String role) {
        t.role = role;
        t.notify("on-policy-change", policy(role));
        tell(t.room, t, "on-peer-update", t.peer());
        subscribe(t.room);
    }

    private static JsonObject policy(String role) {
        return obj("name", role, "known_roles", ROLES, "template_id", "live-class");
    }

    private static void can(Conn c, String permission) {
        JsonElement granted = ROLES.getAsJsonObject(c.role).getAsJsonObject("permissions").get(permission);
        if (granted == null || !granted.getAsBoolean()) throw new Refusal(403, "The " + c.role + " role has no " + permission + " permission");
    }

    private static Conn peer(Room room, String peerId) {
        Conn o = peerId == null ? null : room.peers.get(peerId);
        if (o == null) throw new Refusal(404, "No peer " + peerId + " in the room");
        return o;
    }

    private static List<Conn> others(Room room, Conn c) {
        List<Conn> others = new ArrayList<>(room.peers.values());
        others.remove(c);
        return others;
    }

    /** Notifies every peer of the room but one (none left out when null). */
    private static void tell(Room room, Conn except, String method, JsonObject params) {
        for (Conn o : others(room, except)) o.notify(method, params);
    }

    private static JsonObject page(Conn c, String iterator, int limit) {
        Page page = c.pages.get(iterator);
        if (page == null) throw new Refusal(404, "No peer iterator " + iterator);
        JsonArray peers = new JsonArray();
        for (; page.next < page.ids.size() && peers.size() < limit; page.next++) {
            Conn o = c.room.peers.get(page.ids.get(page.next));
            if (o != null) peers.add(o.peer());
        }
        return obj("iterator", iterator, "limit", limit, "total", page.ids.size(), "eof", page.next >= page.ids.size(), "peers", peers);
    }

    private static Poll poll(Room room, JsonObject p) {
        Poll poll = room.polls.get(text(p, "poll_id"));
        if (poll == null) throw new Refusal(404, "No poll " + text(p, "poll_id"));
        return poll;
    }

    private static int index(JsonElement question) {
        return question.getAsJsonObject().getAsJsonObject("question").get("index").getAsInt();
    }

    /** Whether a response gives the question's answer: its option, its set of options, or its text (case and trim as the answer says). */
    private static boolean correct(JsonElement answer, JsonObject a) {
        if (answer == null || !answer.isJsonObject() || bool(a, "skipped")) return false;
        JsonObject k = answer.getAsJsonObject();
        if (!absent(k, "option")) return k.get("option").getAsInt() == a.get("option").getAsInt();
        if (!absent(k, "options")) return !absent(a, "options") && strings(k.get("options")).equals(strings(a.get("options")));
        String text = text(a, "text"), want = text(k, "text");
        if (text == null || want == null || want.isEmpty()) return false;
        if (bool(k, "trim")) { text = text.trim(); want = want.trim(); }
        return bool(k, "case") ? text.equals(want) : text.equalsIgnoreCase(want);
    }

    /** Per question: responses, skips, correct ones and the votes of each option. */
    private static JsonArray stats(Poll poll) {
        JsonArray stats = new JsonArray();
        for (JsonElement e : poll.questions) {
            JsonArray options = e.getAsJsonObject().has("options") && e.getAsJsonObject().get("options").isJsonArray()
                    ? e.getAsJsonObject().getAsJsonArray("options") : new JsonArray();
            long[] votes = new long[options.size()];
            long total = 0, skipped = 0, correct = 0;
            for (JsonObject r : poll.answers) {
                JsonObject a = r.getAsJsonObject("response");
                if (a.get("question").getAsInt() != index(e)) continue;
                total++;
                skipped += bool(a, "skipped") ? 1 : 0;
                correct += bool(r, "correct") ? 1 : 0;
                for (int i = 0; i < votes.length; i++) {
                    String option = options.get(i).getAsJsonObject().get("index").getAsString();
                    if (!absent(a, "option") && a.get("option").getAsString().equals(option) || has(a.get("options"), option)) votes[i]++;
                }
            }
            stats.add(obj("question", index(e), "type", e.getAsJsonObject().getAsJsonObject("question").get("type"),
                    "options", array(java.util.Arrays.stream(votes).boxed().toArray()), "correct", correct, "skipped", skipped, "total", total));
        }
        return stats;
    }

    private static void result(Conn c, String id, JsonObject result) {
        if (id == null) return;
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.add("result", result);
        c.send(r);
    }

    /** A JSON object of key, value pairs (null values are JSON nulls). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray array(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new com.google.gson.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new com.google.gson.JsonPrimitive((Boolean) v);
        return new com.google.gson.JsonPrimitive(v.toString());
    }

    private static void add(JsonObject o, String key, long n) {
        o.addProperty(key, o.get(key).getAsLong() + n);
    }

    private static boolean has(JsonElement array, String value) {
        return array != null && array.isJsonArray() && strings(array).contains(value);
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> s = new HashSet<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> s.add(e.getAsString()));
        return s;
    }

    private static boolean absent(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull();
    }

    private static boolean bool(JsonObject o, String key) {
        return !absent(o, key) && o.get(key).getAsBoolean();
    }

    private static String roomId(String room) {
        return UUID.nameUUIDFromBytes(room.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The server's answer to an offer: each section accepted, receiving what the peer sends. */
    private static JsonObject answer(JsonObject offer) {
        // The answer contains only each section's media line, mid and reversed direction. With no
        // ICE or DTLS attributes, the client's transport cannot connect, so media never flows.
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
