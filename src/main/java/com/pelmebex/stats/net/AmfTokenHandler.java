/*
 * Asks the stats token URL for a token by sending the given API token in the X-ApiToken header,
 * and is meant to run on its own thread. Once run returns, didSucceed and getAmfToken give the
 * result. A non-200 response or any exception leaves the token null.
 */
package com.pelmebex.stats.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONTokener;

public class AmfTokenHandler implements Runnable {

	private final String apiToken;
	private String amfToken;
	private boolean success;
	
	/**
	 * The value is in milliseconds and is used for both the connect and read timeouts, 30 seconds
	 * each.
	 */
	private static final int TIMEOUT = 30000;
	
	public AmfTokenHandler(String apiToken) {
		this.apiToken = apiToken;
	}
	
	public boolean didSucceed() {
		return success;
	}
	
	public String getAmfToken() { return amfToken; }
	
	@Override
	public void run() {
    	HttpURLConnection conn = null;
    	try {	    		
    		String urlStr = URLManager.getInstance().getStatsToken();
        	URL url = new URL(urlStr);
        	
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);

            conn.addRequestProperty("X-ApiToken", this.apiToken);
            
            // Reading the InputStream is what actually sends the request.
            InputStream in = conn.getInputStream();
            
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            
            String line;
            while ((line = br.readLine()) != null) {
          	  sb.append(line);
            }
            br.close();
                        
            // The body is read before the status is checked; for error codes of 400 and up,
            // getInputStream throws instead, which goes to the catch block.
            if (conn.getResponseCode() == 200) {
            	String inputStr = sb.toString();
            	JSONTokener jsonTokener = new JSONTokener(inputStr);
            	// nextValue parses a single JSON value. The body is expected to be a JSON string
            	// literal; any other type makes the cast below throw ClassCastException, which the
            	// catch turns into failure.
            	Object jsonValue = jsonTokener.nextValue();
            	
            	this.amfToken = (String) jsonValue;
            	this.success = true;
            }
            
            else {
            	// non 200 response code
            	this.amfToken = null;
            }        
        } catch (Exception e) {
        	this.success = false;
        	this.amfToken = null;
        } finally {
        	// Runs on both success and failure so the connection is always released.
        	if (conn != null) conn.disconnect();
        }
	}
	
}
