package com.pelmebex.android.signUp.controller;

import android.content.Context;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.signUp.model.NewUser;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewUserHandler extends MangoResponseHandler<NewUser> {
	
	private Context context;
	
	public NewUserHandler(Context context){
		super();
		this.context = context;
	}
	
	/**
	 * Returns an empty NewUser on any status other than 200.
	 */
	@Override
	public NewUser handleResponse(HttpResponse http)
		throws IllegalStateException, IOException,
		ClientProtocolException {
		NewUser newUser = new NewUser();
		Boolean isSuccess = false;
		
		if (http.getStatusLine().getStatusCode() == 200) {
			try{
				// Success is read before the user object is fetched, so a response without "user"
				// still reports success.
				JSONObject jsonObject = new JSONObject(EntityUtils.toString(http.getEntity()));
				isSuccess = jsonObject.getBoolean("success");
				newUser.setSuccess(isSuccess);
				
				JSONObject userObject = jsonObject.getJSONObject("user");
				JSONArray errorObject = userObject.optJSONArray("errors");
				if (errorObject != null) {
					String[] errors = new String[errorObject.length()];
					// Each error entry is kept as its toString form, whatever JSON type it has.
					for (int i=0; i<errorObject.length(); i++) {
						errors[i] = errorObject.get(i).toString();
					}
					newUser.setErrors(errors);
				}
				newUser.setFirstName(userObject.getString("first_name"));
				newUser.setLastName(userObject.getString("last_name"));
				newUser.setName(userObject.getString("name"));
				newUser.setUsername(userObject.getString("username"));
				newUser.setEmail(userObject.getString("email"));
				newUser.setExternalUserId(userObject.getString("external_user_id"));
				newUser.setUuid(userObject.getString("uuid"));
				// Errors are read first; the other fields are set in order, and an exception at any
				// step keeps the ones already set and drops the rest.
				newUser.setAccount(Account.buildFromJson(userObject.getJSONObject("account")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return newUser;
	}
	
}
