package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query builder (see {@link Realm}). Conditions are joined with AND; or()
 * starts a new group, and AND binds tighter than OR as in Realm. A field name may be a dotted
 * path through links, lists and linking objects; a condition holds if any value on the path
 * meets it.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        // An unknown field name throws only when an object is tested, not when the condition is
        // added as in Realm.
        groups.get(groups.size() - 1).add(item -> Realm.pathValues(item, fieldName).stream().anyMatch(test));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> v instanceof Number && value != null
                ? ((Number) v).longValue() == value.longValue() : Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        // An empty array matches nothing in this stub, unlike Realm, which throws
        // IllegalArgumentException.
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return add(fieldName, v -> v instanceof Number && list.contains(((Number) v).intValue()));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object item) {
        for (List<Predicate<Object>> group : groups) {
            if (group.stream().allMatch(test -> test.test(item))) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        // The results keep the conditions as they are now, not as the query is changed later.
        List<List<Predicate<Object>>> conditions = new ArrayList<>();
        for (List<Predicate<Object>> group : groups) {
            conditions.add(new ArrayList<>(group));
        }
        return new RealmResults<>(realm, () -> {
            List<E> found = new ArrayList<>();
            for (E item : realm.store.objectsOf(clazz)) {
                if (matches(conditions, item)) {
                    found.add(item);
                }
            }
            return found;
        });
    }

    public E findFirst() {
        synchronized (realm.store) {
            for (E item : realm.store.objectsOf(clazz)) {
                if (matches(groups, item)) {
                    return item;
                }
            }
            return null;
        }
    }
}
