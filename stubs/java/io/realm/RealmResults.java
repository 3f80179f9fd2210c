package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's query results (see {@link Realm}). Like the real ones they are live: the
 * content is worked out again whenever the store has changed since it was last read.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Supplier<List<E>> source;
    private List<E> snapshot;
    private long snapshotVersion = -1;

    RealmResults(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    private List<E> current() {
        synchronized (realm.store) {
            if (snapshot == null || snapshotVersion != realm.store.version) {
                snapshot = source.get();
                snapshotVersion = realm.store.version;
            }
            return snapshot;
        }
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    /** Results ordered ascending by the value of the given field (nulls first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(realm, () -> {
            List<E> sorted = new ArrayList<>(current());
            sorted.sort(Comparator.comparing(item -> (Comparable) Realm.fieldValue(item, fieldName),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
            return sorted;
        });
    }
}
