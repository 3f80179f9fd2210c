/*
 * Runs StatTokenResponseHandler on a hand-built 200 reply with a one-key JSON body and expects the
 * stats_token value back as a plain string. The body carries no success flag, and the token is
 * still expected back without one.
 */
package com.pelmebex.android.stats;

import static org.junit.Assert.assertEquals;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old app's stats-token reply gives the token it holds. */
@RunWith(RobolectricTestRunner.class)
public class StatTokenResponseHandlerTest {

    @Test
    public void readsTheStatsToken() throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity("{\"stats_token\":\"tok-42\"}", "UTF-8"));

        assertEquals("tok-42", new StatTokenResponseHandler().handleResponse(response));
    }
}
