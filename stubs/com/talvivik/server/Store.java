// Stands in for the app backend's database: the seed catalogue and what the app has sent, in memory.
package com.talvivik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import static com.talvivik.server.BackendServer.o;
import static com.talvivik.server.BackendServer.s;

final class Store {
    final String base;
    private final JsonObject seed;
    private final AtomicInteger seq = new AtomicInteger(1000);

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> doubts = new ArrayList<>();
    final List<JsonObject> answers = new ArrayList<>();
    final List<JsonObject> answerComments = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();      // payments, addresses, reports, issues
    /** feed or comment id -> user id -> 1 like, -1 dislike. */
    final Map<String, Map<String, Integer>> likes = new HashMap<>();
    /** poll post id -> user id -> option index. */
    final Map<String, Map<String, Integer>> polls = new HashMap<>();
    /** answer id -> user id -> "1" up, "2" down. */
    final Map<String, Map<String, String>> votes = new HashMap<>();
    /** "kind|user|id" for the bookmarks of feeds, community posts, doubts and questions. */
    final Set<String> marks = new LinkedHashSet<>();
    final Map<String, Map<String, JsonObject>> carts = new HashMap<>();
    final Map<String, String> coupons = new HashMap<>();
    /** "user|test" -> {answers: {qid: option}, submitted, right, wrong, marks, time}. */
    final Map<String, JsonObject> attempts = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Store(String base) {
        this.base = base;
        // Classes that began an hour before the server started: one streamed (PlayerActivity) and one by post URL
        // (MediaPlayActivity) within the class chat's 5-hour window.
        String anHourBefore = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3_600_000L));
        this.seed = JsonParser.parseString(new String(beside("seed.json"), StandardCharsets.UTF_8).replace("{base}", base).replace("{an hour before start}", anHourBefore)).getAsJsonObject();
        for (JsonElement p : seed.getAsJsonArray("posts")) posts.add(p.getAsJsonObject());
    }

    /** A file beside this class: from the class path, else from stubs/ under the working directory. */
    private static byte[] beside(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
            return Files.readAllBytes(Path.of("stubs/com/talvivik/server", name));
        } catch (IOException e) {
            throw new IllegalStateException(name + " not found: " + e);
        }
    }

    /** The bytes served for a seed media name: a one-page PDF for .pdf names, else a placeholder body of the name. */
    static byte[] media(String name) {
        if (name.endsWith(".pdf")) return beside("page.pdf");
        return ("stand-in media " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
    }

    String id() {
        return String.valueOf(seq.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    JsonObject config() {
        return seed.getAsJsonObject("config").deepCopy();
    }

    /** A copy of a seed catalogue. */
    JsonArray list(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    /** Keeps the items whose field equals the value, for each non-empty value given as field, value. */
    static JsonArray where(JsonArray items, String... fv) {
        JsonArray out = new JsonArray();
        outer:
        for (JsonElement e : items) {
            for (int i = 0; i < fv.length; i += 2) {
                if (fv[i + 1] != null && !fv[i + 1].isEmpty() && !fv[i + 1].equals(s(e.getAsJsonObject(), fv[i]))) continue outer;
            }
            out.add(e);
        }
        return out;
    }

    /** The seed item with that id, or a 404. */
    JsonObject find(String key, String field, String id) {
        JsonArray hit = where(list(key), field, id);
        if (id.isEmpty() || hit.isEmpty()) throw new BackendServer.Fail(404, "No such " + field + " " + id);
        return hit.get(0).getAsJsonObject();
    }

    /** Ten items a page: "offset" when sent, else the 0-based "page". */
    static JsonArray page(JsonArray items, BackendServer.Req r) {
        int from = r.p.containsKey("offset") ? r.num("offset", 0) : r.num("page", 0) * 10;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < items.size() && out.size() < 10; i++) out.add(items.get(i));
        return out;
    }

    static JsonArray newestFirst(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) out.add(items.get(i).deepCopy());
        return out;
    }

    JsonObject userOrNull(String id) {
        return users.get(id);
    }

    /** The user named by user_id, or a 400/404. */
    JsonObject user(BackendServer.Req r) {
        JsonObject u = users.get(r.need("user_id"));
        if (u == null) throw new BackendServer.Fail(404, "Unknown user " + r.opt("user_id"));
        return u;
    }

    JsonObject userBy(String field, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject u : users.values()) if (value.equalsIgnoreCase(s(u, field))) return u;
        return null;
    }

    JsonObject newUser(String mobile) {
        String id = id();
        JsonObject u = o("dlb_u_id", id, "dlb_u_name", "", "dlb_u_email", "", "dlb_u_phone", mobile, "dlb_u_dob", "",
                "dlb_u_gender", "", "dlb_u_city", "", "dlb_u_state", "", "dlb_u_country", "India", "dlb_u_image_thumb", "",
                "dlb_is_admin", "0", "dlb_m_verified", mobile.isEmpty() ? "0" : "1", "user_type", "1",
                "complete", "0", "password", "", "group_id", "", "exam_id", "");
        users.put(id, u);
        return u;
    }

    /** The user in the User model's shape, without the server's own fields. */
    static JsonObject publicUser(JsonObject u) {
        JsonObject c = u.deepCopy();
        for (String k : new String[]{"password", "complete", "group_id", "exam_id", "address"}) c.remove(k);
        return c;
    }

    static String otp() {
        return String.valueOf(1000 + new java.security.SecureRandom().nextInt(9000));
    }

    boolean marked(String kind, String user, String id) {
        return marks.contains(kind + "|" + user + "|" + id);
    }

    void mark(String kind, String user, String id, boolean on) {
        if (on) marks.add(kind + "|" + user + "|" + id);
        else marks.remove(kind + "|" + user + "|" + id);
    }

    /** Ids of one user's bookmarks of a kind, in the order they were made. */
    List<String> markedIds(String kind, String user) {
        List<String> ids = new ArrayList<>();
        String prefix = kind + "|" + user + "|";
        for (String m : marks) if (m.startsWith(prefix)) ids.add(m.substring(prefix.length()));
        return ids;
    }

    /** A package is open to a user when it is free; paid ones stay locked (no verified payment here). */
    static int active(JsonObject pkg) {
        return "0".equals(s(pkg, "dlb_pkg_offerprice")) || "0".equals(s(pkg, "dlb_pkg_price")) ? 1 : 0;
    }

    /** Seed packages with activstatus and the current date filled in. */
    JsonArray packages(String group, String exam, String pkg) {
        JsonArray out = where(list("packages"), "dlb_grp_id", group, "dlb_xm_id", exam, "dlb_pkg_id", pkg);
        for (JsonElement e : out) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("activstatus", active(p));
            p.addProperty("current_date", now());
        }
        return out;
    }

    JsonObject test(String id) {
        return find("tests", "dlb_te_id", id);
    }

    /** All questions of a seed test, subjects flattened. */
    static List<JsonObject> questions(JsonObject test) {
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement sj : test.getAsJsonArray("subject"))
            for (JsonElement q : sj.getAsJsonObject().getAsJsonArray("question_list")) qs.add(q.getAsJsonObject());
        return qs;
    }

    JsonObject question(String qid) {
        for (JsonElement t : list("tests"))
            for (JsonObject q : questions(t.getAsJsonObject())) if (qid.equals(s(q, "dlb_q_id"))) return withTest(q, t);
        return null;
    }

    private static JsonObject withTest(JsonObject q, JsonElement t) {
        q.addProperty("dlb_te_id", s(t.getAsJsonObject(), "dlb_te_id"));
        return q;
    }

    JsonObject attempt(String user, String test) {
        return attempts.get(user + "|" + test);
    }

    List<JsonObject> submitted(String test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : attempts.values())
            if (test.equals(s(a, "test_id")) && a.get("submitted").getAsBoolean()) out.add(a);
        return out;
    }

    int likeCount(String id) {
        int n = 0;
        for (int v : likes.getOrDefault(id, Map.of()).values()) if (v == 1) n++;
        return n;
    }

    int myLike(String id, String user) {
        return likes.getOrDefault(id, Map.of()).getOrDefault(user, 0);
    }
}
