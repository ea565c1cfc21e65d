// Stand-in for Firebase Realtime Database's reference: a location in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.parse(pathString));
        return new DatabaseReference(db, childPath);
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public String getKey() {
        return key();
    }

    /** Replaces the data here with the value, mapped as ValueMapper does; null removes it. */
    public Task<Void> setValue(Object value) {
        db.write(path, ValueMapper.toTree(value));
        return Task.forResult(null);
    }

    /** Runs the handler on the data here and stores its result in one step, unless it aborts. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        synchronized (db) {
            result = handler.doTransaction(new MutableData(db.read(path)));
            if (result.data != null) db.write(path, result.data.value);
        }
        handler.onComplete(null, result.data != null, new DataSnapshot(key(), db.read(path)));
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
