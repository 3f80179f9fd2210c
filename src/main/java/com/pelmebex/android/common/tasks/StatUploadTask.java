package com.pelmebex.android.common.tasks;

import android.content.Context;

import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.common.service.ITaskListener;
import com.pelmebex.android.common.util.URLHelper;
import com.pelmebex.android.update.controller.UpdateTask;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import roboguice.util.Strings;

/**
 * Uploads the statistics log as a multipart form and deletes the log once the server has accepted
 * the upload.
 */
public class StatUploadTask extends UpdateTask<Boolean> {
	@SuppressWarnings("unused")
	private static final String TAG = "StatUploadTask";
	private static final String USERAGENT = "android";
	private final UserStatistics stats;
	private final String token;
	
	public StatUploadTask(Context context, UserStatistics stats, String token, ITaskListener<Boolean> listener) {
		super(listener, context);
		this.stats = stats;
		this.token = token;
	}

	@Override
	public Boolean call() throws Exception {
		File statsFile = stats.getLogFile();
		
		// return success immediately if file does not exist or if there is
		// nothing to do
		if(!statsFile.exists())
			return true;	// if the file does not exist, return success
		
		long fileSize = statsFile.length();
		// A file shorter than 7 bytes is treated as holding no statistics and is left in place.
		if(fileSize < 7L)
			return true;	// if there is no data in the stats file, return success
		
		// create string builder with a large enough buffer size for the file and HTTP POST form
		StringBuilder sb = new StringBuilder((int)(fileSize + 100));
		
		// read all of the data from the file 
		String data = Strings.toString(new FileInputStream(statsFile));
		String boundary = "P3jqbPn8aPOa06Fx";
		
		// Each part opens with "--" plus the boundary; the closing delimiter adds a trailing "--".
		sb.append(String.format("--%s\r\n", boundary));
		sb.append("Content-Disposition: form-data; name=\"amf_token\"\r\n");
		sb.append("\r\n");
		sb.append(String.format("%s\r\n", this.token));
		sb.append(String.format("--%s\r\n", boundary));
		sb.append("Content-Disposition: form-data; name=\"data\"; filename=\"stats.log\"\r\n");
		sb.append("Content-Type: application/octet-stream\r\n");
		sb.append("\r\n");
		sb.append(data);
		sb.append(String.format("\r\n--%s--\r\n", boundary));

		// create the multipart HttpPost
		URI uri = URI.create(URLHelper.getStatUploadPath());
		HttpPost request = new HttpPost(uri);
		// The boundary named here must match the one written into the body, or the server cannot
		// split the parts.
		request.addHeader("Content-Type", String.format("multipart/form-data; boundary=%s", boundary));
		// The body is built as text, so the log is sent in its UTF-8 encoding.
		StringEntity entity = new StringEntity(sb.toString(), "UTF-8");
		request.setEntity(entity);

		// submit the request
		CloseableHttpClient client = HttpClients.custom().setUserAgent(USERAGENT).build();
		// Only a 2xx response status counts as success; otherwise the log is kept.
		CloseableHttpResponse response = client.execute(request);
		int status = response.getStatusLine().getStatusCode();
		response.close();
		client.close();
		if(status < 200 || status >= 300)
			return false;
			
		// if everything was successful, delete the statistics file 
		statsFile.delete();
		return true;
	}
	
	@Override 
	protected void onFinally() throws RuntimeException {
		super.onFinally();
	}
}
