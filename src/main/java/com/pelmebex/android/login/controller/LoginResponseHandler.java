/*
 * Converts the login HTTP response into a LoginData. The result always carries a user whose
 * library has empty course and dialect maps, and success stays false unless a 200 reply reports
 * success, in which case the API token is stored. A failed login is checked against the localized
 * ambiguous-login message: a match records the candidate accounts keyed by id, otherwise the
 * server's status message is stored. JSON that cannot be read leaves these defaults in place.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;

import com.pelmebex.android.R;
import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.login.model.LoginData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler extends MangoResponseHandler<LoginData> {

    //Should asynch task context be saved here?
    private Context context;

    public LoginResponseHandler(Context context) {
        this.context = context;
    }

    @Override
    public LoginData handleResponse(HttpResponse response)
            throws IllegalStateException, IOException, ClientProtocolException {
        // Create Information to return
        LoginData data = new LoginData();
        User user = new User();
        Library library = new Library(context);
        HashMap<Integer, Course> courses = new HashMap<>();
        library.setCourses(courses);
        HashMap<Integer, Dialect> dialects = new HashMap<>();
        library.setDialects(dialects);
        user.setLibrary(library);
        data.user = user;
        data.setIsSuccess(false);

        // Only a 200 response is parsed for a login result
        if (response.getStatusLine().getStatusCode() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                // A missing "success" key throws, and the catch leaves the result unsuccessful.
                if (jsonObject.getBoolean("success")) {
                    user.setApiToken(jsonObject.getString("api_token"));
                    data.setIsSuccess(true);
                    data.setAmbiguous(false);
                } else {
                    checkAmbiguousLogin(jsonObject, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Matches status_message against the R.string.login_ambiguous resource, so the comparison
     * follows the device's localized text.
     */
    private void checkAmbiguousLogin(JSONObject jsonObject, LoginData data) {
        try {
            String message = jsonObject.getString("status_message");

            if (context.getResources().getString(R.string.login_ambiguous).equals(message)) {
                JSONArray accountsJsonArray = jsonObject.getJSONArray("accounts");

                Map<Integer, Account> accounts = new HashMap<Integer, Account>();
                JSONObject jsonAccount;
                int length = accountsJsonArray.length();
                for (int i = 0; i < length; i++) {
                    jsonAccount = (JSONObject) accountsJsonArray.get(i);
                    Account nextAccount = Account.buildFromJson(jsonAccount);
                    // Accounts are keyed by id, so a repeated id keeps only the last entry.
                    accounts.put(nextAccount.getId(), nextAccount);
                }

                Set<Integer> accKeys = accounts.keySet();
                Iterator<Integer> i = accKeys.iterator();
                while (i.hasNext()) {
                    Account account = accounts.get(i.next());
                }

                data.setAmbiguous(true);
                data.setAmbiguousAccounts(accounts);
            } else {
                // A plain failure keeps ambiguous false and stores the server's message for the
                // caller.
                data.setAmbiguous(false);
                data.setMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
