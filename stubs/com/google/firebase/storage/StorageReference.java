// Stand-in for Firebase Storage's reference: nothing is stored or fetched through it.
package com.google.firebase.storage;

public final class StorageReference {
    StorageReference() {
    }

    public StorageReference child(String pathString) {
        return new StorageReference();
    }
}
