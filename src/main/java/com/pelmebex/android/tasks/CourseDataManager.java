package com.pelmebex.android.tasks;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds what the course-data tasks share; one instance per process.
 */
public class CourseDataManager {

	private static CourseDataManager instance;

	private final OkHttpClient downloadClient;

	private CourseDataManager() {
		// Built once, so every download shares these timeouts: 30 s to connect and 60 s between
		// reads.
		downloadClient = new OkHttpClient.Builder()
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.build();
	}

	/**
	 * Synchronized so two threads calling at once cannot create two instances.
	 */
	public static synchronized CourseDataManager getInstance() {
		if (instance == null) {
			instance = new CourseDataManager();
		}
		return instance;
	}

	/**
	 * The client the image downloads share, so they share its connection pool.
	 */
	public OkHttpClient getDownloadClient() {
		return downloadClient;
	}
}
