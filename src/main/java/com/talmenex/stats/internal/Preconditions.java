package com.talmenex.stats.internal;

public final class Preconditions {

    private Preconditions() {}

    /**
     * Returns reference, or throws a NullPointerException naming it when it is null.
     */
    public static <T> T checkNotNull(final T reference, final String name) {
        if (reference == null) {
            throw new NullPointerException(name + " is null");
        }
        return reference;
    }
}
