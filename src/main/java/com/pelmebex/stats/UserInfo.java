/*
 * Carries the user's identifier and tokens, and decides from them whether stats sync may run.
 */
package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.Locale;

/**
 * A simple class that just holds some useful information about the current user
 *
 */
public class UserInfo {

    //UUID = unique identifier of the user
    //It must be set, otherwise stats sync stays disabled
    private String uuid;
    /**
     * Set only through the constructors; no setter changes it.
     */
    private String apiToken;
    private String amfToken;
    /**
     * Once disableStatsSync sets it, nothing in this class clears it.
     */
    private boolean isUserStatsSyncDisabled = false;

    public UserInfo(String uuid) {
        this.uuid = uuid;
    }

    public UserInfo(String uuid, String apiToken) {
        this(uuid);
        this.apiToken = apiToken;
    }

    public UserInfo(String uuid, String apiToken, String amfToken) {
        this(uuid, apiToken);
        this.amfToken = amfToken;
    }

    @ObjectiveCName("disableStatsSync")
    public void disableStatsSync() {
        isUserStatsSyncDisabled = true;
    }

    @ObjectiveCName("amfToken")
    public String getAmfToken() {
        return amfToken;
    }

    @ObjectiveCName("apiToken")
    public String getApiToken() {
        return apiToken;
    }

    @ObjectiveCName("uuid")
    public String getUuid() {
        return uuid;
    }

    @ObjectiveCName("isUserStatsSyncDisabled")
    public boolean isUserStatsSyncDisabled() {
        // Sync counts as disabled when it was switched off or when uuid or amfToken is null or
        // empty. A user built with only a uuid therefore stays disabled until setAmfToken supplies
        // a non-empty token.
        return isUserStatsSyncDisabled || uuid == null || uuid.isEmpty() || amfToken == null || amfToken.isEmpty();
    }

    @ObjectiveCName("setAmfToken:")
    public void setAmfToken(String amfToken) {
        this.amfToken = amfToken;
    }

    @ObjectiveCName("setUuid:")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
	public String toString(){
		// Formatting with Locale.US keeps the output independent of the device locale.
		String output="apiToken: %s\namfToken: %s\nuuid: %s\ndisabled %b";
		output=String.format(Locale.US,output,apiToken, amfToken, uuid, isUserStatsSyncDisabled);
		return output;
	}

}
