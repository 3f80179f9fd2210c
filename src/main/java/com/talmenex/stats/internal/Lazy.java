/*
 * Wraps a supplier so its value is computed on the first get and cached afterwards; equality,
 * hashing and printing build on that cached value, and the volatile supplier field doubles as the
 * computed flag.
 */
package com.talmenex.stats.internal;

import java.util.Objects;

import javax.annotation.Nullable;

public final class Lazy<T> implements Supplier<T> {
    private volatile Supplier<? extends T> supplier;
    private T value;

    public Lazy(final Supplier<? extends T> supplier) {
        Preconditions.checkNotNull(supplier, "supplier");
        if (supplier instanceof Lazy<?>) {
            throw new IllegalArgumentException("supplier is a Lazy<?>");
        }
        this.supplier = supplier;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Comparing forces both instances to compute their values.
        return obj == this || obj instanceof Lazy
            && Objects.equals(((Lazy<?>) obj).get(), this.get());
    }

    @Override
    public T get() {
        // Double-checked: the supplier is cleared once the value has been computed.
        if (this.supplier != null) {
            synchronized (this) {
                if (this.supplier != null) {
                    this.value = this.supplier.get();
                    // Clearing the supplier after storing the value marks it computed, and the
                    // volatile write publishes the value to other threads; a null result is cached
                    // too.
                    this.supplier = null;
                }
            }
        }
        return this.value;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.get());
    }

    @Override
    public String toString() {
        // Shows ? until the value is computed, so toString never invokes the supplier.
        return "Lazy{" +
            "value=" + (this.supplier == null ? this.value : "?") +
            '}';
    }
}
