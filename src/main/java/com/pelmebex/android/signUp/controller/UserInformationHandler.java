/*
 * Reads a user-information response into a LoginData, filling only its user field: email, type,
 * uuid and the nested account. isSuccess, message and token are never set here, so isSuccess stays
 * null. A non-200 status leaves user null.
 */
package com.pelmebex.android.signUp.controller;

import android.content.Context;
import android.util.Log;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.login.model.LoginData;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class UserInformationHandler extends MangoResponseHandler<LoginData> {

    private static final String TAG = "UserInformationHandler";
	private Context context;
	
	public UserInformationHandler(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public LoginData handleResponse(HttpResponse http)
		throws IllegalStateException, IOException { 
		LoginData loginData = new LoginData();

		if (http.getStatusLine().getStatusCode() == 200) {
			try{
				JSONObject jsonObject = new JSONObject(EntityUtils.toString(http.getEntity()));
				JSONObject userObj = jsonObject.getJSONObject("user");
                // The User is attached before its fields are read. A failure partway leaves a User
                // holding only the fields read so far.
                loginData.user = new User();
                loginData.user.email = userObj.getString("email");
                loginData.user.setType(userObj.getString("type"));
                loginData.user.setUuid(userObj.getString("uuid"));
                loginData.user.setAccount(Account.buildFromJson(userObj.getJSONObject("account")));
			} catch (Exception e) {
				// Failures are logged, not thrown, so callers must check user and its fields for
				// null.
				Log.e(TAG, "Error retrieving uuid: " + e);
			}
		}
		
		return loginData;
	}
}
