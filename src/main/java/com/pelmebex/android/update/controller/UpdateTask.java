/*
 * Forwards the outcome of a RoboAsyncTask to an optional ITaskListener: a result goes to
 * onSuccess, and an exception goes to onFailure as only its localized message. The superclass
 * handler runs first in both cases.
 */
package com.pelmebex.android.update.controller;

import android.content.Context;

import com.pelmebex.android.common.service.ITaskListener;

import roboguice.util.RoboAsyncTask;

public abstract class UpdateTask<T> extends RoboAsyncTask<T> {

    private final ITaskListener<T> listener;

    public UpdateTask(ITaskListener<T> listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onSuccess(T t) throws Exception {
        super.onSuccess(t);
        if (listener != null) {
            listener.onSuccess(this, t);
        }
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        super.onException(e);
        if (listener != null) {
            // Only the message is passed on, and it can be null for an exception that has no
            // message.
            listener.onFailure(this, e.getLocalizedMessage());
        }
    }
}
