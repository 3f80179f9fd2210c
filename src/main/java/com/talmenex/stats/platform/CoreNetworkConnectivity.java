/*
 * Declares an empty public interface with no members.
 */
package com.talmenex.stats.platform;

public interface CoreNetworkConnectivity {
}
