/*
 * Declares an empty generic interface with two type parameters.
 */
package com.talmenex.stats.internal;

public interface Function1<R, T1> {

}
