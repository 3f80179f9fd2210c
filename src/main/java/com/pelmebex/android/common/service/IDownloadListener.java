/*
 * Callbacks a download reports through: cancellation, progress as a progress/max pair, and
 * completion.
 */
package com.pelmebex.android.common.service;

public interface IDownloadListener<T> {
	public void onCancel(T result);
	public void onProgress(T result, int progress, int max);
	public void onFinish(T result);
}
