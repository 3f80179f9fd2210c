/*
 * Reports device facts from the given Context's resources: a density scale label, a screen-size
 * platform label, and an integer device type taken from a string resource.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.pelmebex.android.R;

public class DeviceInfoUtil {

    private static final String PLATFORM_ANDROID_L = "android_l";
    private static final String PLATFORM_ANDROID_M = "android_m";
    private static final String PLATFORM_ANDROID_S = "android_s";

    /**
     * Scale labels as strings, each being the density relative to the 160 dpi baseline.
     */
    private static final String LDPI = "0.75";
    private static final String MDPI = "1.0";
    private static final String HDPI = "1.5";
    private static final String XHDPI = "2.0";
    private static final String XXHDPI = "3.0";
    private static final String XXXHDPI = "4.0";

    /**
     * Codes returned by getDeviceType.
     */
    public static final int DEVICE_TYPE_PHONE = 0;
    public static final int DEVICE_TYPE_SMALL_TABLET = 1;
    public static final int DEVICE_TYPE_LARGE_TABLET = 2;

    private final Context context;

    public DeviceInfoUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns the scale string for the display's density
     *
     * @return the scale string for the display's density
     */
    public String getScaleForDensity() {
        String scale;
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // Only exact matches of the listed density buckets get their own label; any in-between
        // density, such as 420 dpi, falls back to "1.0".
        if (density == DisplayMetrics.DENSITY_LOW) {
            scale = LDPI;
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            scale = MDPI;
        } else if (density == DisplayMetrics.DENSITY_HIGH) {
            scale = HDPI;
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            scale = XHDPI;
        } else if (density == DisplayMetrics.DENSITY_XXHIGH) {
            scale = XXHDPI;
        } else if (density == DisplayMetrics.DENSITY_XXXHIGH) {
            scale = XXHDPI;
        } else {
            scale = MDPI;
        }
        return scale;
    }

    /**
     * Gets the platform, which is one of android_s, android_m, or android_l,
     * representing small screens, medium screens, and large screens respectively.
     *
     * @return the platform representing the device's screen size
     */
    public String getPlatform() {
        String platform;
        Configuration config = context.getResources().getConfiguration();
        int smallestWidthDips = config.smallestScreenWidthDp;
        // The thresholds apply to the smallest width in dp, so rotation does not change the
        // result. For example, 800 gives android_l, 600 gives android_m and 411 gives android_s.
        if (smallestWidthDips >= 720) {
            platform = PLATFORM_ANDROID_L;
        } else if (smallestWidthDips >= 600) {
            platform = PLATFORM_ANDROID_M;
        } else {
            platform = PLATFORM_ANDROID_S;
        }
        return platform;
    }

    public int getDeviceType() {
        String deviceType = context.getString(R.string.device_type);
        int deviceTypeInt = DEVICE_TYPE_PHONE;
        // Any text other than exactly "small tablet" or "large tablet" leaves the phone code.
        switch (deviceType) {
            case "small tablet":
                deviceTypeInt = DEVICE_TYPE_SMALL_TABLET;
                break;
            case "large tablet":
                deviceTypeInt = DEVICE_TYPE_LARGE_TABLET;
                break;
        }
        return deviceTypeInt;
    }

}
