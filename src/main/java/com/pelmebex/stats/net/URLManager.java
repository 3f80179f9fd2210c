/*
 * Builds the stats SDK's download, upload and token endpoint URLs. A single process-wide instance
 * is fixed to one environment when first created. Each getter picks that environment's https
 * template, fills in the API version where needed, and moves the path onto the configurable
 * server. getInstance(EnvType) must run before the no-argument getInstance().
 */
package com.pelmebex.stats.net;

import java.util.Locale;

/**
 * URLManager maintains all urls people care about,
 * that Stats SDK communicates with
 */
public class URLManager {

    public enum EnvType {
        INVALID,
        QA,
        STAGING,
        PRODUCTION,
    }

    /**
     * Fills the %s in the download and upload templates; the token URL carries its own version in
     * its string.
     */
    private static final String version = "v1";

    private final EnvType envType;

    /**
     * Set only by the first getInstance(EnvType) call; later calls keep the original environment
     * and ignore their argument.
     */
    private static URLManager instance;

    /**
     * The server that answers every stats URL in place of the environment's host, paths kept
     * (e.g. "http://127.0.0.1:8089/"); the app sets it from its own server address setting.
     */
    private static String serverUrl = System.getProperty("pelmebex.server", "http://localhost:8089/");

    /**
     * onServer reads the field on every call, so a change applies to URLs built afterwards; the
     * value needs a trailing slash because the path is appended directly.
     */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    private static String onServer(String url) {
        return serverUrl + url.replaceFirst("^https://[^/]+/", "");
    }

    private URLManager(EnvType envType) {
        this.envType = envType;
    }

    /**
     * Throws AssertionError until getInstance(EnvType) has created the instance.
     */
    public static URLManager getInstance() {
        if (instance == null) {
            throw new AssertionError("URLManager not yet instantiated");
        }

        return instance;
    }

    public static URLManager getInstance(EnvType type) {
        if (instance == null) {
            instance = new URLManager(type);
        }

        return instance;
    }

    public String getAPIDownload() {
        String url;

        // INVALID reaches the default branch and throws AssertionError; the same holds in the
        // other getters.
        switch (this.envType) {
            case PRODUCTION: {
                url = "https://api.tutorhub.example/api/%s/reporting/summary_by_uuid";
                break;
            }
            case STAGING: {
                url = "https://api-staging.qa.tutorhub.example/api/%s/reporting/summary_by_uuid";
                break;
            }
            case QA: {
                url = "https://api.qa.tutorhub.example/api/%s/reporting/summary_by_uuid";
                break;
            }
            default: {
                throw new AssertionError("Invalid environment type");
            }
        }

        // Locale.US keeps the formatted result independent of the device's default locale.
        return onServer(String.format(Locale.US, url, URLManager.version));
    }

    public String getAPIUpload() {
        String url;

        switch (this.envType) {
            case PRODUCTION: {
                url = "https://api.tutorhub.example/api/%s/reporting/events";
                break;
            }
            case STAGING: {
                url = "https://api-staging.qa.tutorhub.example/api/%s/reporting/events";
                break;
            }
            case QA: {
                url = "https://api.qa.tutorhub.example/api/%s/reporting/events";
                break;
            }
            default: {
                throw new AssertionError("Invalid environment type");
            }
        }

        return onServer(String.format(Locale.US, url, URLManager.version));
    }

    public EnvType getEnvironment() {
        return this.envType;
    }

    public String getStatsToken() {
        String url;

        switch (this.envType) {
            case PRODUCTION: {
                url = "https://connect.tutorhub.example/api/v4/users/me/stats_token";
                break;
            }
            case STAGING: {
                url = "https://connect-staging.qa.tutorhub.example/api/v4/users/me/stats_token";
                break;
            }
            case QA: {
                url = "https://connect.qa.tutorhub.example/api/v4/users/me/stats_token";
                break;
            }
            default: {
                throw new AssertionError("Invalid environment type");
            }
        }

        return onServer(url);
    }
}
