/*
 * Runs StatsResponseHandler on two replies that differ only in the success flag. It expects the
 * token back for true and null for false.
 */
package com.pelmebex.android.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old app's stats reply gives its token only when the server reports success. */
@RunWith(RobolectricTestRunner.class)
public class StatsResponseHandlerTest {

    @Test
    public void tokenOnlyOnSuccess() throws Exception {
        assertEquals("tok-7", new StatsResponseHandler().handleResponse(reply("{\"success\":true,\"stats_token\":\"tok-7\"}")));
        // The false reply still carries a stats_token, so the null shows the flag alone decides.
        assertNull(new StatsResponseHandler().handleResponse(reply("{\"success\":false,\"stats_token\":\"tok-7\"}")));
    }

    /**
     * Wraps a JSON body in a 200 reply encoded as UTF-8.
     */
    private static BasicHttpResponse reply(String body) throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity(body, "UTF-8"));
        return response;
    }
}
