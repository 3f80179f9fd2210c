package com.pelmebex.stats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects device specific information into a JSON object.
 *
 */
public abstract class DeviceInfo {

    /**
     * Every key here is queried and written to the JSON, so adding a key needs platform support in
     * getData.
     */
    private String[] infoDescriptors = new String[]{"app_name", "app_version_num",
            "device_name", "device_model", "hardware_vendor", "memory_amount_free",
            "memory_amount_total", "network_type", "network_operator",
            "mango_platform_name", "os_build_num", "os_name",
            "os_version", "screen_size", "screen_res"};

    /**
     * Override this method on each platform to return a String
     * value for the given device info type.  Plain strings are used
     * instead of enum or int constants so they can be added to easily.
     *
     * String values should NOT include quotes.
     * <br>
     * Valid types are defined in String array infoDescriptors
     */
    protected abstract String getData(String infoType);

    /**
     * Only app_name has a fallback; every other key falls back to an empty string.
     */
    protected String getDefault(String infoType) {
        String defaultStr = "";
        if (infoType.equals("app_name"))
            defaultStr = "Mango Conversations Mobile App";
        return defaultStr;
    }

    public JSONObject buildJSON() throws JSONException {
        JSONObject infoForJSON = new JSONObject();
        for (String infoType : infoDescriptors) {
            String data = getData(infoType);
            // A null from getData fails here, so implementations must return an empty string when
            // they have no value.
            if (data.isEmpty()) {
                data = getDefault(infoType);
            }
            infoForJSON.put(infoType, data);
        }
        return infoForJSON;
    }

}
