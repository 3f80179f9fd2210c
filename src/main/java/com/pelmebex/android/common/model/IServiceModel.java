package com.pelmebex.android.common.model;

/**
 * Marks the data objects that the server calls' handlers return.
 */
public interface IServiceModel {
}
