package com.pelmebex.android;

/** Permissions-related constants for this application. */
public final class Manifest {
	
	/**
	 * Custom permission name used for cloud-to-device messaging.
	 */
	public static final class permission {
		/** Constant value: "com.pelmebex.android.permission.C2D_MESSAGE" */
		public static final String C2D_MESSAGE = "com.pelmebex.android.permission.C2D_MESSAGE";
	}
	
}
