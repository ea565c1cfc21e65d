// Stand-in for Firebase Realtime Database: an in-memory tree whose listeners run on the main thread on change.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Keys that are 32-bit integers sort first, by value; the others follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    /** null, a leaf or an ordered map; each write copies the path it changes, so snapshots never change. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final int[] lastRandom = new int[12];
    private long lastPushTime;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parse(path));
    }

    /**
     * Segments are not validated here, while Firebase throws DatabaseException for a path
     * containing '.', '#', '$', '[' or ']'.
     */
    static List<String> parse(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return segments;
    }

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            root = put(root, path, 0, value);
        }
        post(this::dispatch);
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> copy = newNode();
        if (node instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> children = (Map<String, Object>) node;
            copy.putAll(children);
        }
        Object child = put(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    /** A key that sorts after every key made before it: 8 characters of time, then 12 random ones. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < 12; i++) lastRandom[i] = random.nextInt(64);
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) key[i] = PUSH_CHARS.charAt((int) (now % 64));
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }

    void listen(Query query, Object listener) {
        synchronized (this) {
            registrations.add(new Registration(query, listener));
        }
        post(this::dispatch);
    }

    synchronized void unlisten(Object listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    private void dispatch() {
        List<Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
        }
        for (Registration r : current) {
            Object now;
            synchronized (this) {
                if (!registrations.contains(r)) continue;
                now = r.query.view();
            }
            // Writes made before a dispatch runs reach each listener as one change, and a value
            // that comes back to what was last delivered raises nothing, while Firebase raises
            // events for each local write.
            if (r.delivered && Objects.equals(now, r.last)) continue;
            Object before = r.last;
            r.last = now;
            r.delivered = true;
            if (r.listener instanceof ValueEventListener) {
                ((ValueEventListener) r.listener).onDataChange(new DataSnapshot(r.query.key(), now));
            } else {
                fireChildEvents((ChildEventListener) r.listener, children(before), children(now));
            }
        }
    }

    /**
     * Only removed, added and changed events are raised, with removals first, and onChildMoved and
     * onCancelled never fire here, while Firebase reports moves under an ordered query.
     */
    private static void fireChildEvents(ChildEventListener listener, Map<String, Object> before, Map<String, Object> now) {
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!now.containsKey(e.getKey())) listener.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot child = new DataSnapshot(e.getKey(), e.getValue());
            if (!before.containsKey(e.getKey())) listener.onChildAdded(child, previous);
            else if (!Objects.equals(before.get(e.getKey()), e.getValue())) listener.onChildChanged(child, previous);
            previous = e.getKey();
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : newNode();
    }

    private static Integer asInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        // Without a main looper, listeners run at once on the writing thread, while Firebase
        // always delivers them on the main thread.
        if (main == null) r.run(); else new Handler(main).post(r);
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        boolean delivered;
        Object last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
