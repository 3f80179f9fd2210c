/*
 * Outcome callbacks for a SafeAsyncTask: the typed result on success, or a string on failure.
 */
package com.pelmebex.android.common.service;

import roboguice.util.SafeAsyncTask;

public interface ITaskListener<T> {
	public void onSuccess(SafeAsyncTask<T> task, T result);
	public void onFailure(SafeAsyncTask<T> task, String result);
}
