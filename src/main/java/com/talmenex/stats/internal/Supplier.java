package com.talmenex.stats.internal;

/**
 * Supplies a value of type T.
 *
 * @param <T> the type of the value
 */
public interface Supplier<T> {

    /**
     * Returns the value.
     */
    T get();
}
