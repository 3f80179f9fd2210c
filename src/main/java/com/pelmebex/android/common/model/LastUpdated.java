package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * When the course and dialect catalogue was last brought up to date; the catalogue requests ask
 * the server only for what changed since then.
 */
@Table(name = "LastUpdated")
public class LastUpdated extends MangoModel {

    @Column
    private long lastUpdated;

    /**
     * A row that was never given a time holds 0, the field's default.
     */
    public long getLastUpdated() {
        return lastUpdated;
    }
}
