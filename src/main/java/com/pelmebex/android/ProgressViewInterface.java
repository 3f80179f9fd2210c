/*
 * Contract for views that show progress given as a double fraction.
 */
package com.pelmebex.android;

public interface ProgressViewInterface {
	public abstract void setProgress(double progress);
}
