package com.pelmebex.android.update.model;

import com.pelmebex.android.common.model.Dialect;

/**
 * Result of a dialect update: the dialect that the server's reply was read into.
 */
public class UpdateDialectData {
    public Dialect dialect;
}
