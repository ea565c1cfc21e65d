// Stand-in for Firebase Realtime Database's MutableData: the data a transaction reads and changes.
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return new DataSnapshot(null, value).getValue(valueType);
    }

    public void setValue(Object value) {
        this.value = ValueMapper.toTree(value);
    }
}
