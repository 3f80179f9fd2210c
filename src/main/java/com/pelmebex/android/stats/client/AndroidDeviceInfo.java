/*
 * Supplies device and environment values to the stats library's DeviceInfo by answering getData
 * for a fixed set of string keys. Most values come from android.os.Build or from system services
 * fetched through the stored Context on each call.
 */
package com.pelmebex.android.stats.client;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.pelmebex.stats.DeviceInfo;

public class AndroidDeviceInfo extends DeviceInfo {

    private final Context context;

    public AndroidDeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Keys must match exactly and are case-sensitive. An unlisted key and memory_amount_total both
     * yield an empty string, so a caller cannot tell missing data from an unknown key.
     */
    @Override
    protected String getData(String key) {
        if (key.equals("app_version_num"))
            return getAppVersion();
        else if (key.equals("device_name"))
            return getDeviceName();
        else if (key.equals("device_model"))
            return getDeviceModel();
        else if (key.equals("hardware_vendor"))
            return getManufacturer();
        else if (key.equals("mango_platform_name"))
            return getMangoPlatform();
        else if (key.equals("memory_amount_free"))
            return getMemoryAmountFree();
        else if (key.equals("memory_amount_total"))
            return getMemoryAmountTotal();
        else if (key.equals("network_type"))
            return getNetworkType();
        else if (key.equals("network_operator"))
            return getNetworkOperator();
        else if (key.equals("os_name"))
            return getOSName();
        else if (key.equals("os_version"))
            return getOSVersion();
        else if (key.equals("os_build_num"))
            return getOSBuildNum();
        else if (key.equals("screen_size"))
            return getScreenSize();
        else if (key.equals("screen_res"))
            return getScreenResolution();

        return "";
    }

    private String getAppVersion() {
        // app_version_num is always this fixed number, returned as the string "428".
        int appVersion = 428;
        return Integer.toString(appVersion);
    }

    private String getDeviceName() {
        return android.os.Build.DEVICE;
    }

    private String getManufacturer() {
        // The hardware_vendor key is answered with Build.BRAND.
        return android.os.Build.BRAND;
    }

    private String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    private String getMangoPlatform() {
        return "Android";
    }

    private String getMemoryAmountFree() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // availMem is in bytes, and dividing by 0x100000 (1,048,576) gives fractional mebibytes.
        // Example: 1,610,612,736 bytes becomes "1536.0".
        double availableMegs = mi.availMem / (double) 0x100000L;
        return Double.toString(availableMegs);
    }

    private String getMemoryAmountTotal() {
        return "";
    }

    private String getNetworkType() {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        String value = "";
        // Joins type and subtype names with ": ", for example "MOBILE: LTE". A missing or
        // unconnected network gives "No active network".
        if (activeNetwork != null && activeNetwork.isConnected())
            value = activeNetwork.getTypeName() + ": " + activeNetwork.getSubtypeName();
        else
            value = "No active network";

        return value;
    }

    private String getNetworkOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }

    private String getOSName() {
        // os_name reports the same SDK string as os_version.
        return getOSVersion();
    }

    private String getOSVersion() {
        // Build.VERSION.SDK is the API level as a string, for example "28".
        return android.os.Build.VERSION.SDK;
    }

    private String getOSBuildNum() {
        return android.os.Build.DISPLAY;
    }

    private String getScreenSize() {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        int width = size.x;
        int height = size.y;

        // Height comes first: a display 1080 wide and 1920 high gives "1920X1080".
        // getScreenResolution uses the same order.
        return height + "X" + width;

    }

    private String getScreenResolution() {

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        return heightPixels + "X" + widthPixels;


    }
}
