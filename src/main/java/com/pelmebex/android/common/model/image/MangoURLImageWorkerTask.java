/*
 * Downloads an image from a URL into a local file, then returns what the inherited
 * readImageFromFile decodes from that file. The file at fullImagePath links the two steps, so the
 * download has to run first.
 */
package com.pelmebex.android.common.model.image;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class MangoURLImageWorkerTask extends MangoImageReaderWorkerTask {

	String urlString;
	
	public MangoURLImageWorkerTask(String url, View v, MangoImage image, String path, boolean isBackground, String cacheName, MangoLruCache memCache) {
		super(v, image, path, isBackground, cacheName, memCache);
		urlString = url;
	}
	
	@Override
	protected Bitmap doInBackground(Integer... params) {
		// download the image to the file here
		
		readImageFromUrl();
		
		// then read it into memory
		return readImageFromFile();
	}

	/**
	 * Copies the URL's stream into fullImagePath in 2048-byte chunks, and does nothing when the
	 * URL or the path is null. Any exception is printed and swallowed, so doInBackground still
	 * goes on to read the file. It always returns null.
	 */
	private Bitmap readImageFromUrl() {
		
		if(urlString != null && fullImagePath != null) {
			// download the file here
			InputStream is;
			try {
				URL url = new URL(urlString);
				is = url.openStream ();
				OutputStream os = new FileOutputStream (fullImagePath);
				
				byte[] b = new byte[2048];
				int length;
				// read returns -1 at the end of the stream, and only the first length bytes of
				// each read are written.
				while ((length = is.read(b)) != -1) {
				    os.write(b, 0, length);
				}
				
				is.close();
				os.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return null;
		
	}
}
