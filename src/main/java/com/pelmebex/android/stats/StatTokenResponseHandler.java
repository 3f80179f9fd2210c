/*
 * Pulls the "stats_token" string out of the JSON body of a successful HTTP response, and returns
 * null for any other status or for a body that cannot be read that way.
 */
package com.pelmebex.android.stats;

import com.pelmebex.android.common.http.MangoResponseHandler;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class StatTokenResponseHandler extends MangoResponseHandler<String> {

    @Override
    public String handleResponse(HttpResponse response) throws IllegalStateException, IOException, ClientProtocolException {
        String amfToken = null;

        // A status other than 200 returns null without reading the body.
        if (response.getStatusLine().getStatusCode() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                amfToken = jsonObject.getString("stats_token");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return amfToken;
    }
}
