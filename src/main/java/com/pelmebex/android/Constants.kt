package com.pelmebex.android

/**
 * App-wide settings. The app's server is at [BASE_URL]: the system property "pelmebex.server"
 * sets it (e.g. -Dpelmebex.server=http://localhost:8089/), otherwise it is a server on this
 * machine. The addresses of the app's own pages are on that server.
 */
object Constants {

    /**
     * Read once, when the object loads. Being a var, it can be changed later, and the URL getters
     * below follow the change because they build each address on every read.
     */
    var BASE_URL: String = System.getProperty("pelmebex.server", "http://localhost:8089/")

    /**
     * QA builds (system property "pelmebex.qa" set to true) use the services' QA setups.
     */
    val QA_ENVIRONMENT: Boolean = java.lang.Boolean.getBoolean("pelmebex.qa")

    /**
     * Base of the dialect and course updates.
     */
    val DATA_UPDATE_URL: String
        get() = BASE_URL + "data/"

    /**
     * The data policy page is this plus the device locale and ".html", e.g. "data_consent/en-US.html".
     */
    val DATA_CONSENT_URL: String
        get() = BASE_URL + "data_consent/"

    val PRIVACY_POLICY_URL: String
        get() = BASE_URL + "privacy"

    val TERMS_CONDITIONS_URL: String
        get() = BASE_URL + "terms"

    val GDPR_REQUEST_URL: String
        get() = BASE_URL + "gdpr"

    val ZENDESK_URL: String
        get() = BASE_URL + "support"
}
