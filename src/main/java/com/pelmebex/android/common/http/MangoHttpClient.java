package com.pelmebex.android.common.http;

import android.util.Log;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;

/**
 * Runs one request and returns what its handler made of the reply, or null when the request
 * itself fails (no connection, bad reply).
 */
public class MangoHttpClient {
    private static final String TAG = "MangoHttpClient";

    public Object executeRequest(HttpUriRequest request, MangoResponseHandler<?> handler) {
        // A fresh client for each request, closed when the call returns, so no connection is kept
        // between requests.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            return client.execute(request, handler);
        } catch (IOException e) {
            // An IOException thrown by the handler also ends up here and gives null.
            Log.e(TAG, "Request to " + request.getURI() + " failed", e);
            return null;
        }
    }
}
