/*
 * Pulls the "stats_token" string out of a 200 response's JSON body, but only when the body's
 * "success" flag is true. In every other case it returns null.
 */
package com.pelmebex.android.stats;

import com.pelmebex.android.common.http.MangoResponseHandler;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class StatsResponseHandler extends MangoResponseHandler<String> {

    @Override
    public String handleResponse(HttpResponse response) throws IllegalStateException, IOException, ClientProtocolException {
        String amfToken = null;

        if (response.getStatusLine().getStatusCode() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                // A false flag leaves the result null. A missing or non-boolean flag throws, and
                // the catch below also turns that into null.
                if (jsonObject.getBoolean("success")) {
                    amfToken = jsonObject.getString("stats_token");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return amfToken;
    }
}
