/*
 * Checks that UserInformationHandler turns a hand-built 200 reply into LoginData carrying the
 * user's email, type, uuid and account type; the reply's JSON nests an account object inside the
 * user.
 */
package com.pelmebex.android.signUp.controller;

import static org.junit.Assert.assertEquals;

import com.pelmebex.android.login.model.LoginData;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user reply gives the signed-in user's email, type, uuid and account. */
@RunWith(RobolectricTestRunner.class)
public class UserInformationHandlerTest {

    @Test
    public void readsTheUser() throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity("{\"user\":{\"email\":\"ana@example.org\",\"type\":\"patron\","
                + "\"uuid\":\"u-1\",\"account\":{\"id\":5,\"name\":\"Town Library\",\"account_type\":\"library\"}}}", "UTF-8"));

        LoginData data = new UserInformationHandler(RuntimeEnvironment.getApplication()).handleResponse(response);

        // Email is read as a public field and the rest through getters; the account type comes
        // from the nested account's account_type key.
        assertEquals("ana@example.org", data.user.email);
        assertEquals("patron", data.user.getType());
        assertEquals("u-1", data.user.getUuid());
        assertEquals("library", data.user.getAccount().getAccountType());
    }
}
