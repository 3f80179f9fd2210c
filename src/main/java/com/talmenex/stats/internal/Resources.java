/*
 * Reads a named resource from this class's class loader as a string, and fails fast when the
 * loader or the resource is missing.
 */
package com.talmenex.stats.internal;

import java.net.URL;

import javax.annotation.Nonnull;

public abstract class Resources {

    private Resources() {}

    private static URL findResource(final String name) {
        final ClassLoader loader = Resources.class.getClassLoader();
        Preconditions.checkNotNull(loader, "classLoader");
        final URL url = loader.getResource(name);
        if (url == null) {
            throw new IllegalArgumentException(name + ": resource not found");
        }
        return url;
    }

    public static @Nonnull String readString(final String name) {
        // Passing openStream as a method reference leaves opening the stream to IOHelper.
        return IOHelper.readFully(findResource(name)::openStream);
    }
}
