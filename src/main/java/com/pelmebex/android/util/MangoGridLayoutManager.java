/*
 * Grid layout manager whose column count comes from a device type string resource: two columns for
 * either tablet value, one for anything else.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.pelmebex.android.R;

public class MangoGridLayoutManager extends GridLayoutManager {

    public MangoGridLayoutManager(Context context) {
        // The span count is computed in a static helper because the super call needs it before the
        // instance exists.
        super(context, getSpanCountForGrid(context));
    }

    private static int getSpanCountForGrid(Context context) {
        String deviceType = context.getString(R.string.device_type);
        int deviceTypeInt;
        switch (deviceType) {
            case "small tablet":
            case "large tablet":
                deviceTypeInt = 2;
                break;
            case "phone":
            default:
                deviceTypeInt = 1;
                break;
        }
        return deviceTypeInt;
    }
}
