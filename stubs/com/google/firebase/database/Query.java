// Stand-in for Firebase Realtime Database's query: a location, optionally limited to its last children by key.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final int limitLast;

    Query(FirebaseDatabase db, List<String> path, int limitLast) {
        this.db = db;
        this.path = path;
        this.limitLast = limitLast;
    }

    /**
     * A limit of zero or less means no limit in this stub, while Firebase's limitToLast throws for
     * it.
     */
    public Query limitToLast(int limit) {
        return new Query(db, path, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unlisten(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(listener);
    }

    public Task<DataSnapshot> get() {
        // Completes at once from local data, while Firebase's get may wait on the server.
        return Task.forResult(new DataSnapshot(key(), view()));
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The data this query sees now. */
    Object view() {
        Object value = db.read(path);
        Map<String, Object> children = FirebaseDatabase.children(value);
        if (limitLast <= 0 || children.size() <= limitLast) return value;
        TreeMap<String, Object> last = FirebaseDatabase.newNode();
        int skip = children.size() - limitLast;
        for (Map.Entry<String, Object> e : children.entrySet()) {
            if (skip-- <= 0) last.put(e.getKey(), e.getValue());
        }
        return last;
    }
}
