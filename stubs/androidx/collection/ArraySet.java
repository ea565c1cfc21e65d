// Stand-in for androidx.collection's ArraySet: the platform's array-backed set behind the java.util.Set interface.
package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArraySet<E> extends AbstractSet<E> {
    private final android.util.ArraySet<E> mSet = new android.util.ArraySet<>();

    @Override
    public boolean add(E value) {
        return mSet.add(value);
    }

    @Override
    public Iterator<E> iterator() {
        return mSet.iterator();
    }

    @Override
    public int size() {
        return mSet.size();
    }
}
