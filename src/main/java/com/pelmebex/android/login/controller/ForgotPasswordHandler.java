/*
 * Parses a password-reset reply into ForgotPasswordData holding a success flag, a status message
 * and a list of accounts. Only a 200 status is parsed, and any exception is printed and swallowed;
 * in both cases the setters are never reached, so the returned object keeps its own defaults.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.login.model.ForgotPasswordData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ForgotPasswordHandler extends MangoResponseHandler<ForgotPasswordData> {
	private Context context;
	
	public ForgotPasswordHandler(Context context) {
		this.context = context;
	}
	
	@Override
	public ForgotPasswordData handleResponse(HttpResponse response) throws IllegalStateException, IOException, ClientProtocolException {
		List<Account> accountList = new ArrayList<Account>();
		Boolean success = false;
		// A single space is the message when the reply gives none or reports success.
		String statusMessage = " ";
		
		ForgotPasswordData data = new ForgotPasswordData();
        if(response.getStatusLine().getStatusCode() == 200) {
        	try {
        		JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
        		success = jsonObject.getBoolean("success");
        		
        		// The message and accounts are read only on failure; a successful reply gets an
        		// empty list.
        		if (!success) {
	        		if (jsonObject.has("status_message")) {
	        			statusMessage = jsonObject.getString("status_message");
	        		}
	        		
	        		if(jsonObject.has("accounts")) {
	        			JSONArray accountsArray = jsonObject.getJSONArray("accounts");
	        			// One account that fails to build throws and skips all three setters
	        			// below.
	        			for(int i = 0; i < accountsArray.length(); i++) {
	        				Account acct = Account.buildFromJson(accountsArray.getJSONObject(i));
	        				accountList.add(acct);
	        			}
	        		}
        		}
        		
        		data.setSuccess(success);
        		data.setAccounts(accountList);
        		data.setStatusMessage(statusMessage);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
		return data;
	}

}
