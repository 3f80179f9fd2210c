/*
 * Runs one handler instance over two JSON replies. One is a success carrying an API token, the
 * other an ambiguous failure carrying two accounts. This shows that the same handler parses both
 * shapes one after the other.
 */
package com.pelmebex.android.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmebex.android.login.model.LoginData;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A login reply gives the user's token; an ambiguous one lists the accounts to choose from. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseHandlerTest {

    @Test
    public void tokenOrAccountsToChooseFrom() throws Exception {
        LoginResponseHandler handler = new LoginResponseHandler(RuntimeEnvironment.getApplication());

        // The token ends up on the parsed user, which is reached through the public user field.
        LoginData signedIn = handler.handleResponse(reply("{\"success\":true,\"api_token\":\"tok-9\"}"));
        assertTrue(signedIn.getIsSuccess());
        assertEquals("tok-9", signedIn.user.getApiToken());

        LoginData ambiguous = handler.handleResponse(reply("{\"success\":false,\"status_message\":\"login_ambiguous\","
                + "\"accounts\":[{\"id\":3,\"name\":\"Town Library\"},{\"id\":8,\"name\":\"Campus\"}]}"));
        assertFalse(ambiguous.getIsSuccess());
        // The ambiguous case sets its own flag in addition to the success flag being false.
        assertTrue(ambiguous.getAmbiguous());
        // Here the accounts are looked up by their id, 8, not by their position in the reply.
        assertEquals("Campus", ambiguous.getAmbiguousAccounts().get(8).getName());
    }

    /**
     * Wraps a body in a 200 OK response with a UTF-8 entity, so the JSON body is the only thing
     * that differs between the cases.
     */
    private static BasicHttpResponse reply(String body) throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity(body, "UTF-8"));
        return response;
    }
}
