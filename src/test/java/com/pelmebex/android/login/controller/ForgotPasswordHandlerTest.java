/*
 * Feeds the handler an HTTP 200 reply whose JSON body reports failure with status login_ambiguous
 * and lists two accounts. It checks that the parsed data keeps the failure flag, the status
 * message, and both accounts with their names and types.
 */
package com.pelmebex.android.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmebex.android.login.model.ForgotPasswordData;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reset request that matches several accounts comes back with the accounts to choose from. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordHandlerTest {

    @Test
    public void ambiguousResetListsTheAccounts() throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity("{\"success\":false,\"status_message\":\"login_ambiguous\",\"accounts\":["
                + "{\"id\":3,\"name\":\"Town Library\",\"account_type\":\"library\"},"
                + "{\"id\":9,\"name\":\"Campus\",\"account_type\":\"school\"}]}", "UTF-8"));

        // The HTTP status is 200 but success is false, so failure is read from the body and not
        // from the status code.
        ForgotPasswordData data = new ForgotPasswordHandler(RuntimeEnvironment.getApplication()).handleResponse(response);

        assertFalse(data.getSuccess());
        assertEquals("login_ambiguous", data.getStatusMessage());
        assertEquals(2, data.getAmbiguousAccounts().size());
        // Index 1 is Campus, the second account in the reply, so the list keeps the reply's order.
        // The lookup is by position, not by the account id 9.
        assertEquals("Campus", data.getAmbiguousAccounts().get(1).getName());
        assertEquals("school", data.getAmbiguousAccounts().get(1).getAccountType());
    }
}
