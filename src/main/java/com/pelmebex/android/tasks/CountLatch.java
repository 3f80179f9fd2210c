package com.pelmebex.android.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * A count-down latch for a group of course-data tasks that also remembers whether any of them
 * failed; a task that fails sets success to false, and it stays false.
 */
public class CountLatch extends CountDownLatch {

	/**
	 * Volatile, so a failure set on one task's thread is seen by the thread that reads it.
	 */
	private volatile boolean success = true;

	public CountLatch(int count) {
		super(count);
	}

	/**
	 * Final only once every task has reported; before that it can still turn false.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		// Only a failure is recorded, so a later task's success cannot hide an earlier failure.
		if (!success) {
			this.success = false;
		}
	}
}
