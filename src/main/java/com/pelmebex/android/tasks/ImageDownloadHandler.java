/*
 * Downloads image files named by a JSON map of ids to URLs into the app's files directory, working
 * through messages sent to this Handler on the given Looper. Each message carries the map in obj
 * and chooses the file-name prefix through arg1. Every entry becomes a file named prefix plus id,
 * and its download is queued asynchronously on the shared OkHttp client. Any rejected name, read
 * error, failed request, non-success response or write error sets the shared CountLatch's success
 * flag to false.
 */
package com.pelmebex.android.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelmebex.android.common.MangoApplication;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageDownloadHandler extends Handler {

	public static final int IMAGE_TYPE_ICON = 0;
	public static final int IMAGE_TYPE_HEADER = 1;

	private static final String TAG = "ImageDownloadHandler";
	private CountLatch countLatch;

	public ImageDownloadHandler(Looper looper, CountLatch countLatch) {
		super(looper);
		this.countLatch = countLatch;
	}

	@Override
	public void handleMessage(Message msg) {
		String imageTypePrefix;
		// Any arg1 other than IMAGE_TYPE_ICON, not just IMAGE_TYPE_HEADER, gets the "header_"
		// prefix.
		if(msg.arg1 == IMAGE_TYPE_ICON) {
			imageTypePrefix = "icon_";
		} else {
			imageTypePrefix = "header_";
		}

		// The sender must put a JSONObject in obj; any other type throws ClassCastException here.
		JSONObject imageList = (JSONObject) msg.obj;
		downloadImages(imageList, imageTypePrefix);
	}

	private void downloadImages(JSONObject imageList, String imageTypePrefix) {
		Iterator iterator = imageList.keys();

		OkHttpClient httpClient = CourseDataManager.getInstance().getDownloadClient();

		// enqueue returns at once, so this loop ends before the downloads do, and the callbacks
		// run on OkHttp's threads rather than this Looper.
		while(iterator.hasNext()) {
			try {
				String id = (String) iterator.next();
				String url = imageList.getString(id);
				// For example, id "42" with IMAGE_TYPE_ICON gives the file "icon_42".
				final String imageFileName = imageTypePrefix + id;
				File filesDir = MangoApplication.getInstance().getFilesDir();
				final File writtenFile = new File(filesDir, imageFileName);
				// An id such as "../../x" would turn "icon_../../x" into a path outside filesDir,
				// so that entry is skipped and counted as a failure.
				if (!isInsideDirectory(filesDir, writtenFile)) {
					countLatch.setSuccess(false);
					continue;
				}

				Request request = new Request.Builder()
						.url(url)
						.build();

				httpClient.newCall(request).enqueue(new okhttp3.Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						countLatch.setSuccess(false);
					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						if (response.isSuccessful()) {
							BufferedSink sink = Okio.buffer(Okio.sink(writtenFile));
							try {
								sink.writeAll(response.body().source());
								sink.close();
							} catch (IOException e) {
								countLatch.setSuccess(false);
								try {
									sink.close();
								} catch (IOException ignored) {
								}
								writtenFile.delete();
							}
						} else {
							countLatch.setSuccess(false);
						}
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
				// A failure to read one entry is recorded, and the loop goes on to the next key.
				countLatch.setSuccess(false);
			}
		}

	}

	private static boolean isInsideDirectory(File dir, File file) {
		try {
			// The trailing separator stops a sibling such as ".../files2" from matching
			// ".../files". Canonical paths resolve ".." segments, and an IOException counts as
			// outside.
			String dirPath = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(dirPath);
		} catch (IOException e) {
			return false;
		}
	}
}
